/*
 * Contract for looking up the sales tax configuration of a VAT rate within a scope. The Optional
 * result may be absent.
 */
package com.dorviren.clublead.server.invoice;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.VATRate;

public interface SalesTaxConfigurationProvider {

    Optional<SalesTaxConfigurationDTO> getSalesTaxConfiguration(VATRate vatRate, Scope scope);

}
