/*
 * Looks up the ClearTax outgoing configuration for a scope, returned as an Optional that may be
 * empty.
 */
package com.dorviren.clublead.server.integration;

import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Optional;

public interface IntegrationHookPropertyService {
    Optional<ClearTaxOutgoingConfig> getClearTaxConfiguration(Scope unitSelection);
}
