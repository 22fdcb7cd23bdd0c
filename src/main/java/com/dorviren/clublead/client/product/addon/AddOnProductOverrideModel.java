package com.dorviren.clublead.client.product.addon;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.product.BaseProductOverrideModel;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.subscription.AddOnProductDefinitionKey;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The Model for AddOnProductOverride.
 */
@Slf4j
public final class AddOnProductOverrideModel extends BaseProductOverrideModel<AddOnProductDefinitionKey, AddOnProductOverrideData> {

    /**
     * Constructor.
     *
     * @param viewMode                   the view mode, e.g. edit, create.
     * @param addOnProductDefinitionKey The AddOnProduct definition key.
     * @param scopeOverride              the scope
     */
    AddOnProductOverrideModel(final ViewMode viewMode, @NonNull final AddOnProductDefinitionKey addOnProductDefinitionKey, final Scope scopeOverride) {
        // The base model keeps all state. This type only fixes the key and data types for add-on
        // products.
        super(viewMode, addOnProductDefinitionKey, scopeOverride);
    }
}
