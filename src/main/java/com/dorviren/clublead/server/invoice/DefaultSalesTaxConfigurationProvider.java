/*
 * Looks up the sales tax configuration for a VAT rate and scope through a BaseFacade obtained from
 * FacadeFactory, and returns the facade's Optional as is.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.VATRate;

public class DefaultSalesTaxConfigurationProvider implements SalesTaxConfigurationProvider {

	@Override
	public Optional<SalesTaxConfigurationDTO> getSalesTaxConfiguration(final VATRate rate, final Scope scope) {
		final BaseFacade baseFacade = FacadeFactory.getFacade(BaseFacade.class);
		try {
			return baseFacade.getSalesTaxConfiguration(rate, scope);
		} finally {
			FacadeFactory.releaseFacade(baseFacade);
		}
	}
}
