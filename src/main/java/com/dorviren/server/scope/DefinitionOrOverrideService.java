/*
 * Read and management side for definitions and their overrides. Reads return either a DAOD holding
 * a definition with all its overrides, or a ResolvedDTO in which the definition is combined with
 * the overrides that apply in one scope. The write operations change a definition's state, move it
 * one scope level up, limit where below its scope it is available, or delete it together with its
 * overrides. Creating and editing the entities themselves is done through
 * DefinitionOrOverrideEntityService.
 */
package com.dorviren.server.scope;

import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads definitions with their overrides and changes their state, scope and availability.
 *
 * @param <K> key of definitions and overrides
 * @param <DD> definition data
 * @param <OD> override data
 * @param <DAOD> DTO of a definition with all its overrides
 */
public interface DefinitionOrOverrideService<K extends Key<K>, DD extends IDefinitionData, OD extends IOverrideData<OD>,
        DAOD extends DefinitionAndOverridesDTO<K, DD, OD>> {

    /** The definitions visible in the scope in one of the states, each with all its overrides. */
    @NonNull List<DAOD> getDefinitionsAndOverrides(@NonNull Scope scope, @NonNull Collection<DefinitionState> states);

    /** The definition with all its overrides. */
    @NonNull DAOD getDefinitionAndOverrides(@NonNull K definitionKey);

    /**
     * The active definitions visible in the scope resolved with the overrides that apply there,
     * plus the given definitions whatever their state.
     */
    @NonNull List<ResolvedDTO<K, DD, OD>> getResolved(@NonNull Scope scope, @NonNull Collection<K> keysToAlwaysInclude);

    /** As {@link #getResolved(Scope, Collection)} with at most one key to always include. */
    @NonNull List<ResolvedDTO<K, DD, OD>> getResolved(@NonNull Scope scope, @Nullable K keyToAlwaysInclude);

    /** The definition resolved with the overrides that apply in the scope. */
    @NonNull ResolvedDTO<K, DD, OD> getResolved(@NonNull K definitionKey, @NonNull Scope scope);

    /**
     * Active definitions are what getResolved returns for a scope without their key having to be
     * passed as one to always include.
     */
    void activateDefinitions(@NonNull Collection<K> definitionKeys);

    /**
     * An inactivated definition drops out of getResolved for a scope unless its key is passed to
     * always include. It can still be read through getDefinitionsAndOverrides when its state is
     * among those requested.
     */
    void inactivateDefinitions(@NonNull Collection<K> definitionKeys);

    /** Deletes the definition and all its overrides. */
    void deleteDefinition(@NonNull K definitionKey);

    /** Moves the definition one scope level up (e.g. from a center to its area). */
    void increaseDefinitionScope(@NonNull K definitionKey);

    /** Limits where below its scope the definition can be used. */
    void setDefinitionAvailability(@NonNull K definitionKey, @NonNull ScopeList availability);
}
