/*
 * Creates and updates setting definitions and overrides, and deletes overrides, by handing each
 * call to a new DocumentationSettingStore built on the injected entity manager. No store is kept
 * between calls. Every operation therefore runs only against the entity manager the container
 * injects for that call.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Creates and changes documentation setting definitions and overrides, stored as
 * {@link DocumentationSettingEntity} rows. A new definition is a draft.
 */
@Stateless
public class DocumentationSettingEntityServiceBean implements DocumentationSettingEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull DocumentationSetting createDefinition(@NonNull Scope scope, @NonNull DocumentationSettingDefinitionDTO definitionData,
            @NonNull DocumentationSettingOverrideDTO overrideData) {
        // A new store is made per call and holds nothing across calls.
        return new DocumentationSettingStore(em).createDefinition(scope, definitionData, overrideData);
    }

    @Override
    public @NonNull DocumentationSetting updateDefinition(@NonNull DocumentationSettingKey definitionKey,
            @NonNull DocumentationSettingDefinitionDTO definitionData, @NonNull DocumentationSettingOverrideDTO overrideData) {
        return new DocumentationSettingStore(em).updateDefinition(definitionKey, definitionData, overrideData);
    }

    @Override
    public @NonNull DocumentationSetting createOverride(@NonNull DocumentationSettingKey definitionKey, @NonNull Scope scope,
            @NonNull DocumentationSettingOverrideDTO overrideData) {
        // An override needs the key of an existing definition and a scope of its own.
        return new DocumentationSettingStore(em).createOverride(definitionKey, scope, overrideData);
    }

    @Override
    public @NonNull DocumentationSetting updateOverride(@NonNull DocumentationSettingKey overrideKey,
            @NonNull DocumentationSettingOverrideDTO overrideData) {
        return new DocumentationSettingStore(em).updateOverride(overrideKey, overrideData);
    }

    @Override
    public void deleteOverride(@NonNull DocumentationSettingKey overrideKey) {
        // This bean offers no way to delete a definition, only overrides.
        new DocumentationSettingStore(em).deleteOverride(overrideKey);
    }
}
