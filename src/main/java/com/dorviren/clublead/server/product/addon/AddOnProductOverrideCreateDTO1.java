/*
 * Bundles the input for creating an add-on override: the definition key it belongs to, the scope
 * it applies to and the override values. All three are declared non-null and are passed unchanged
 * to OverrideCreateDTO.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.base.scope.OverrideCreateDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import org.eclipse.jdt.annotation.NonNull;

public class AddOnProductOverrideCreateDTO1 extends OverrideCreateDTO<AddOnProductDefinitionKey, AddOnProductOverrideData> {

    public AddOnProductOverrideCreateDTO1(
            final @NonNull AddOnProductDefinitionKey definitionKey,
            final @NonNull Scope scope,
            final @NonNull AddOnProductOverrideData overrideData) {
        super(definitionKey, scope, overrideData);
    }

}
