/*
 * Common read view of definitions and overrides, used as the entity type of
 * DefinitionOrOverrideEntityService. Callers tell the two kinds apart with isDefinition and reach
 * an override's definition through getDefinitionKey.
 */
package com.dorviren.server.scope;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * An entity that is either a definition (made in one scope, valid there and below) or an override
 * of a definition in a lower scope. Overrides share the definition's key as their definition key.
 *
 * @param <K> the key type of definitions and overrides
 */
public interface DefinitionOrOverride<K extends Key<K>> {

    /** The key of this definition or override. */
    K getKey();

    /** The key of the definition: this entity's own key when it is a definition. */
    K getDefinitionKey();

    boolean isDefinition();

    /**
     * For a definition, the top scope where it is valid; for an override, the lower scope in which
     * it changes its definition.
     */
    Scope getScope();

    DefinitionState getState();
}
