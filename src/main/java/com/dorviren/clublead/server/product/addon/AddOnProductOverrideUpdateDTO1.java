/*
 * Bundles an add-on override update: the override's key, typed as AddOnProductDefinitionKey, and
 * the new override data. Both are declared non-null and are passed to OverrideUpdateDTO.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.base.scope.OverrideUpdateDTO;

import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import org.eclipse.jdt.annotation.NonNull;

public class AddOnProductOverrideUpdateDTO1 extends OverrideUpdateDTO<AddOnProductDefinitionKey, AddOnProductOverrideData> {

    public AddOnProductOverrideUpdateDTO1(
            final @NonNull AddOnProductDefinitionKey overrideKey,
            final @NonNull AddOnProductOverrideData overrideData) {
        super(overrideKey, overrideData);
    }

}
