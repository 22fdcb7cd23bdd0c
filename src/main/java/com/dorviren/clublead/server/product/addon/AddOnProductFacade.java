/*
 * Remote EJB interface for add-on products. It reads a product resolved for a given scope, and it
 * creates and updates definitions and their scope-specific overrides through this package's DTOs.
 * Both create methods return a non-null AddOnProductDefinitionKey, and the update methods return
 * nothing.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

@Remote
public interface AddOnProductFacade {

    /**
     * Returns an AddOnProductDTO for the given definition, using the provided scope to find
     * the matching override
     */
    AddOnProductDTO getAddOnProduct(
            final @NonNull AddOnProductDefinitionKey definitionKey,
            final Scope scope);

    @NonNull
    AddOnProductDefinitionKey createAddOnProductDefinition(
            final AddOnProductDefinitionCreateDTO createDTO);

    void updateAddOnProductDefinition(
            final AddOnProductDefinitionUpdateDTO updateDTO);

    @NonNull
    AddOnProductDefinitionKey createAddOnProductOverride(
            final AddOnProductOverrideCreateDTO1 createDTO);

    void updateAddOnProductOverride(
            final AddOnProductOverrideUpdateDTO1 updateDTO);

}
