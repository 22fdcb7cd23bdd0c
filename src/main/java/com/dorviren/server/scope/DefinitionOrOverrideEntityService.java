/*
 * Write side for definitions and overrides. A definition is created with the override data for its
 * own scope. Overrides are then created against the definition's key, but are updated and deleted
 * by their own key. State changes and deleting a definition belong to DefinitionOrOverrideService.
 */
package com.dorviren.server.scope;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Creates, changes and deletes the entities of definitions and overrides.
 *
 * @param <DOO> the entity type
 * @param <K> key of definitions and overrides
 * @param <DD> definition data
 * @param <OD> override data
 */
public interface DefinitionOrOverrideEntityService<DOO extends DefinitionOrOverride<K>, K extends Key<K>, DD extends IDefinitionData,
        OD extends IOverrideData<OD>> {

    /** Creates a definition in the scope, with the override data that applies in its own scope. */
    @NonNull DOO createDefinition(@NonNull Scope scope, @NonNull DD definitionData, @NonNull OD overrideData);

    /**
     * Addressed by the definition key; it replaces both the definition data and the override data
     * of the definition's own scope, matching createDefinition.
     */
    @NonNull DOO updateDefinition(@NonNull K definitionKey, @NonNull DD definitionData, @NonNull OD overrideData);

    /** Creates an override of the definition in a scope below the definition's scope. */
    @NonNull DOO createOverride(@NonNull K definitionKey, @NonNull Scope scope, @NonNull OD overrideData);

    /**
     * Takes the override's own key, not its definition key, and only the override data can change.
     */
    @NonNull DOO updateOverride(@NonNull K overrideKey, @NonNull OD overrideData);

    void deleteOverride(@NonNull K overrideKey);
}
