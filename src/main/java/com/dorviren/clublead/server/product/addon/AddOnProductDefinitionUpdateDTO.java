/*
 * Bundles an add-on definition update, consisting of the definition key, new definition data and
 * override data. All three are declared non-null and are passed unchanged to the generic
 * DefinitionUpdateDTO base.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.base.scope.DefinitionUpdateDTO;

import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import org.eclipse.jdt.annotation.NonNull;

public class AddOnProductDefinitionUpdateDTO extends DefinitionUpdateDTO<AddOnProductDefinitionKey, AddOnProductDefinitionData, AddOnProductOverrideData> {

    public AddOnProductDefinitionUpdateDTO(
            final @NonNull AddOnProductDefinitionKey definitionKey,
            final @NonNull AddOnProductDefinitionData definitionData,
            final @NonNull AddOnProductOverrideData overrideData) {
        super(definitionKey, definitionData, overrideData);
    }

}
