/*
 * Implements the reads and changes shared by definition-or-override tables on one EntityManager;
 * subclasses supply key-to-id conversion and the constructors for rows and full DTOs. Reads load
 * every definition through the named query and filter them in memory by state, scope and
 * availability. Each kept definition is built into a DTO holding its own-scope override data plus
 * that of every override. Changes look up the row by key, check that it is a definition or an
 * override as required, and set fields on the managed entity, which leaves the write to the
 * persistence context. New rows take ids from the shared integer sequence and are persisted.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;

/**
 * Reads and changes the definitions and overrides of one definition-or-override table for the
 * session beans of that kind. A definition is visible in a scope when one of the two scopes lies
 * within the other; it resolves in a scope within its own scope, with the override data of each
 * scope on the path down applied in turn (see {@link DefinitionAndOverridesDTO#getResolved(Scope)}).
 *
 * @param <E> the entity class
 * @param <K> the key of definitions and overrides
 * @param <DD> the definition data
 * @param <OD> the override data
 * @param <DAOD> a definition with all its overrides
 */
abstract class DefinitionOrOverrideStore<E extends DefinitionOrOverrideEntityBase<E, K, DD, OD>, K extends Key<K>,
        DD extends IDefinitionData, OD extends IOverrideData<OD>, DAOD extends DefinitionAndOverridesDTO<K, DD, OD>> {

    private final EntityManager em;

    private final Class<E> entityClass;

    /**
     * Used both to build the named query names and in exception messages.
     */
    private final String entityName;

    private final IntegerSequenceType sequenceType;

    /**
     * @param entityName the entity name; its named queries are entityName.findDefinitions and
     *            entityName.findOverrides (by definition)
     */
    DefinitionOrOverrideStore(EntityManager em, Class<E> entityClass, String entityName, IntegerSequenceType sequenceType) {
        this.em = em;
        this.entityClass = entityClass;
        this.entityName = entityName;
        this.sequenceType = sequenceType;
    }

    protected abstract int toId(K key);

    protected abstract E newDefinition(int id, Scope scope, DD definitionData, OD overrideData);

    protected abstract E newOverride(int id, E definition, Scope scope, OD overrideData);

    protected abstract DAOD newDefinitionAndOverrides(K definitionKey, DefinitionState state, ScopeList availability, DD definitionData);

    E find(K key) {
        // The key's id is the primary key, so one lookup finds definitions and overrides alike; an
        // unknown key throws EJBException instead of returning null.
        E entity = em.find(entityClass, toId(key));
        if (entity == null) {
            throw new EJBException("No " + entityName + " with key " + key);
        }
        return entity;
    }

    E findDefinition(K key) {
        E entity = find(key);
        // Methods that change definition-only fields go through this check, so an override key is
        // rejected rather than given, for example, a state that getState would never report.
        if (!entity.isDefinition()) {
            throw new IllegalArgumentException(key + " is an override, not a definition of " + entityName);
        }
        return entity;
    }

    private List<E> findDefinitions() {
        return em.createNamedQuery(entityName + ".findDefinitions", entityClass).getResultList();
    }

    private List<E> findOverrides(E definition) {
        return em.createNamedQuery(entityName + ".findOverrides", entityClass).setParameter(1, definition).getResultList();
    }

    // reading

    DAOD toDefinitionAndOverrides(E definition) {
        DAOD dto = newDefinitionAndOverrides(definition.getKey(), definition.getState(), definition.getAvailability(),
                definition.getDefinitionData());
        // The definition's own override data goes in first, under its own scope and key, and then
        // each override's data in id order; a definition without overrides still yields one entry.
        dto.addOverrideData(definition.getScope(), definition.getKey(), definition.getOverrideData());
        for (E override : findOverrides(definition)) {
            dto.addOverrideData(override.getScope(), override.getKey(), override.getOverrideData());
        }
        return dto;
    }

    List<DAOD> getDefinitionsAndOverrides(Scope scope, Collection<DefinitionState> states) {
        List<DAOD> result = new ArrayList<>();
        for (E definition : findDefinitions()) {
            Scope definitionScope = definition.getScope();
            // Visibility works both ways: for a definition made at scope A, asking at A, at a
            // scope below A, or at a scope above A includes it, and a scope that neither contains
            // A nor lies within it excludes it.
            if (states.contains(definition.getState()) && (definitionScope.contains(scope) || scope.contains(definitionScope))) {
                result.add(toDefinitionAndOverrides(definition));
            }
        }
        return result;
    }

    DAOD getDefinitionAndOverrides(K definitionKey) {
        return toDefinitionAndOverrides(findDefinition(definitionKey));
    }

    /**
     * The active definitions made in or above the scope and available there, and the given ones
     * whatever their state, each resolved for the scope.
     */
    List<ResolvedDTO<K, DD, OD>> getResolved(Scope scope, Collection<K> keysToAlwaysInclude) {
        List<ResolvedDTO<K, DD, OD>> result = new ArrayList<>();
        for (E definition : findDefinitions()) {
            // A key to always include skips the state, scope and availability checks, so an
            // inactive or deleted definition still resolves; override keys never match, because
            // only definitions are iterated.
            if (keysToAlwaysInclude.contains(definition.getKey()) || isUsableIn(definition, scope)) {
                result.add(toDefinitionAndOverrides(definition).getResolved(scope));
            }
        }
        return result;
    }

    private static boolean isUsableIn(DefinitionOrOverrideEntityBase<?, ?, ?, ?> definition, Scope scope) {
        ScopeList availability = definition.getAvailability();
        // Unlike the listing method, only scopes that the definition's scope contains count here,
        // and an availability list narrows them further: a definition at A whose list does not
        // contain a scope C below A is not usable in C.
        return definition.getState() == DefinitionState.ACTIVE && definition.getScope().contains(scope)
                && (availability == null || availability.contains(scope));
    }

    ResolvedDTO<K, DD, OD> getResolved(K definitionKey, Scope scope) {
        return getDefinitionAndOverrides(definitionKey).getResolved(scope);
    }

    // changing definitions

    void setState(Collection<K> definitionKeys, DefinitionState state) {
        for (K key : definitionKeys) {
            // Keys are handled one at a time, so a bad key throws after earlier definitions in the
            // collection have already been changed on their managed entities.
            findDefinition(key).setState(state);
        }
    }

    /**
     * A deleted definition keeps its rows, in the state {@link DefinitionState#DELETED}.
     */
    void deleteDefinition(K definitionKey) {
        findDefinition(definitionKey).setState(DefinitionState.DELETED);
    }

    void increaseDefinitionScope(K definitionKey) {
        E definition = findDefinition(definitionKey);
        // Overrides keep their scopes, which lie below the old scope and so also below its parent,
        // so they remain valid.
        Scope parent = definition.getScope().getParent();
        if (parent == null) {
            throw new IllegalStateException(entityName + " " + definitionKey + " is defined at the top scope");
        }
        definition.setScope(parent);
    }

    void setDefinitionAvailability(K definitionKey, ScopeList availability) {
        findDefinition(definitionKey).setAvailability(availability);
    }

    // creating and updating

    E createDefinition(Scope scope, DD definitionData, OD overrideData) {
        // The id is drawn from the sequence cache before persist, so the returned entity already
        // carries its key.
        E definition = newDefinition(IntegerSequenceCache.getInstance().getKey(sequenceType), scope, definitionData, overrideData);
        em.persist(definition);
        return definition;
    }

    E updateDefinition(K definitionKey, DD definitionData, OD overrideData) {
        // Both data replace the stored bytes as a whole; state, scope, availability and overrides
        // stay as they were.
        E definition = findDefinition(definitionKey);
        definition.setDefinitionData(definitionData);
        definition.setOverrideData(overrideData);
        return definition;
    }

    /**
     * @throws OverrideAlreadyExistsException when the scope is the definition's own or the
     *             definition has an override there
     * @throws IllegalArgumentException when the scope does not lie below the definition's scope
     */
    E createOverride(K definitionKey, Scope scope, OD overrideData) {
        E definition = findDefinition(definitionKey);
        Scope definitionScope = definition.getScope();
        // The definition's own scope already has override data on the definition row, so an
        // override there counts as already existing.
        if (definitionScope.equals(scope)) {
            throw new OverrideAlreadyExistsException();
        }
        // Running after the equality check means an equal scope is always reported as an existing
        // override, whether or not contains treats a scope as containing itself.
        if (!definitionScope.contains(scope)) {
            throw new IllegalArgumentException("An override of " + entityName + " " + definitionKey + " must lie below " + definitionScope);
        }
        // Duplicates are found by scanning the definition's overrides; a second createOverride for
        // the same scope throws.
        for (E override : findOverrides(definition)) {
            if (override.getScope().equals(scope)) {
                throw new OverrideAlreadyExistsException();
            }
        }
        E override = newOverride(IntegerSequenceCache.getInstance().getKey(sequenceType), definition, scope, overrideData);
        em.persist(override);
        return override;
    }

    /**
     * The key may also be that of a definition: its override data is that of its own scope.
     */
    E updateOverride(K overrideKey, OD overrideData) {
        E override = find(overrideKey);
        override.setOverrideData(overrideData);
        return override;
    }

    /**
     * @throws IllegalArgumentException when the key is that of a definition
     */
    void deleteOverride(K overrideKey) {
        E override = find(overrideKey);
        // Definitions are never removed from the table; deleteDefinition only marks them DELETED,
        // and their override rows stay.
        if (override.isDefinition()) {
            throw new IllegalArgumentException(overrideKey + " is a definition of " + entityName + ", not an override");
        }
        // Only this override row is removed, which frees its scope for a later createOverride; the
        // definition and its other overrides are unaffected.
        em.remove(override);
    }
}
