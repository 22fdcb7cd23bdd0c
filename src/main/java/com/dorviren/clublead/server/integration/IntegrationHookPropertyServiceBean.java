/*
 * Resolves the ClearTax outgoing configuration for a scope. The IntegrationService supplies the
 * scope's resolved hooks, the first active CLEAR_TAX_OUTGOING hook is chosen, and its stored
 * config bytes are parsed into a ClearTaxOutgoingConfig.
 */
package com.dorviren.clublead.server.integration;

import com.dorviren.clublead.server.core.entities.IntegrationHookEntity;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookStatus;
import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Optional;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

@Stateless
public class IntegrationHookPropertyServiceBean implements IntegrationHookPropertyService {

    @EJB
    private IntegrationService integrationService;

    @Override
    public Optional<ClearTaxOutgoingConfig> getClearTaxConfiguration(Scope scope) {
        try {
            Optional<IntegrationHookEntity> integrationHook = findIntegrationHook(scope);

            ClearTaxOutgoingConfig clearTaxOutgoingConfig = null;

            if (integrationHook.isPresent()) {
                clearTaxOutgoingConfig = createConfig(integrationHook.get());
            }

            // Empty when no matching hook exists; createConfig runs only for a present hook.
            return Optional.ofNullable(clearTaxOutgoingConfig);
        } catch (PropertyParseException e) {
            // Parse failures become an unchecked EJBException, which the container treats as a
            // system exception rather than an empty result.
            throw new EJBException("Could not create configuration for ClearTax", e);
        }
    }

    private Optional<IntegrationHookEntity> findIntegrationHook(Scope scope) {
        // When several active ClearTax hooks resolve, the first in the service's returned order
        // wins.
        return integrationService.getResolvedIntegrationHooks(scope).stream()
                .filter(integrationHookEntity -> integrationHookEntity.getStatus() == IntegrationHookStatus.ACTIVE)
                .filter(integrationHookEntity -> integrationHookEntity.getHookSpecification() == IntegrationHook.CLEAR_TAX_OUTGOING)
                .findFirst();
    }

    private static ClearTaxOutgoingConfig createConfig(IntegrationHookEntity integrationHook) throws PropertyParseException {
        // The entity's config holds serialized property bytes; a PropertyParseException here
        // propagates to getClearTaxConfiguration.
        PropertyConfiguration config = PropertyConfiguration.fromDatabaseBytes(integrationHook.getConfig());
        return ClearTaxOutgoingConfig.createConfig(config);
    }
}
