/*
 * Gives the shared implementation of a definition-and-override facade for any concrete kind of
 * definition. Subclasses supply two services through the abstract getters. The read service
 * answers queries and handles activation, deletion, scope and availability changes. The entity
 * service creates and updates definitions and overrides and deletes overrides. Each create or
 * update writes through the entity service and then re-reads the whole definition, with its
 * overrides, from the read service. Callers therefore always get back the full group and never
 * just the row they changed.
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
 * DOO is the stored entity and DOOK its key type, shared by definitions and overrides. DD is the
 * data a definition carries, OD the data an override carries, and DAOD the DTO that bundles a
 * definition with its overrides.
 */
public abstract class DefinitionOrOverrideFacadeBeanBase<
	DOO extends DefinitionOrOverride<DOOK>,
	DOOK extends Key<DOOK>,
	DD extends IDefinitionData,
	OD extends IOverrideData<OD>,
	DAOD extends DefinitionAndOverridesDTO<DOOK, DD, OD>>
	implements DefinitionOrOverrideFacadeBase<DOOK, DD, OD, DAOD> {

	@Override
	public @NonNull List<DAOD> getDefinitionsAndOverrides(
		@NonNull Scope scope,
		@NonNull Collection<DefinitionState> states) {
		return getDefinitionOrOverrideService().getDefinitionsAndOverrides(scope, states);
	}

	/**
	 * This overload takes a collection of keys that must appear in the resolved list. The next
	 * overload takes a single key, which may be null.
	 */
	@Override
	public @NonNull List<ResolvedDTO<DOOK, DD, OD>> getResolved(
		@NonNull Scope scope,
		@NonNull Collection<DOOK> keysToAlwaysInclude) {
		return getDefinitionOrOverrideService().getResolved(scope, keysToAlwaysInclude);
	}

	@Override
	public @NonNull List<ResolvedDTO<DOOK, DD, OD>> getResolved(
		@NonNull Scope scope,
		@Nullable DOOK keyToAlwaysInclude) {
		return getDefinitionOrOverrideService().getResolved(scope, keyToAlwaysInclude);
	}

	@Override
	public @NonNull ResolvedDTO<DOOK, DD, OD> getResolved(@NonNull DOOK definitionKey, @NonNull Scope scope) {
		return getDefinitionOrOverrideService().getResolved(definitionKey, scope);
	}

	/**
	 * Creating a definition also needs override data. The result is read back by the new entity's
	 * key, so it reflects what was stored rather than the input objects.
	 */
	@Override
	public @NonNull DAOD createDefinition(
		@NonNull Scope scope,
		@NonNull DD definitionData,
		@NonNull OD overrideData) {
		DOO definition = getDefinitionOrOverrideEntityService().createDefinition(scope, definitionData, overrideData);
		return getDefinitionOrOverrideService().getDefinitionAndOverrides(definition.getKey());
	}

	/**
	 * The re-read uses the key the entity service returns, not the definitionKey argument.
	 */
	@Override
	public @NonNull DAOD updateDefinition(
		@NonNull DOOK definitionKey,
		@NonNull DD definitionData,
		@NonNull OD overrideData) {
		DOO definition = getDefinitionOrOverrideEntityService().updateDefinition(definitionKey, definitionData, overrideData);
		return getDefinitionOrOverrideService().getDefinitionAndOverrides(definition.getKey());
	}

	/**
	 * The new override's getDefinitionKey, not its own key, is used for the re-read. The caller
	 * therefore receives the parent definition with all its overrides, including the new one.
	 */
	@Override
	public @NonNull DAOD createOverride(
		@NonNull DOOK definitionKey,
		@NonNull Scope scope,
		@NonNull OD overrideData) {
		DOO override = getDefinitionOrOverrideEntityService().createOverride(definitionKey, scope, overrideData);
		return getDefinitionOrOverrideService().getDefinitionAndOverrides(override.getDefinitionKey());
	}

	/**
	 * Like createOverride, the return value is the parent definition's group, found through the
	 * updated override's getDefinitionKey.
	 */
	@Override
	public @NonNull DAOD updateOverride(
		@NonNull DOOK overrideKey,
		@NonNull OD overrideData) {
		DOO override = getDefinitionOrOverrideEntityService().updateOverride(overrideKey, overrideData);
		return getDefinitionOrOverrideService().getDefinitionAndOverrides(override.getDefinitionKey());
	}

	/**
	 * Unlike deleteDefinition, this goes through the entity service and returns nothing, so
	 * callers must reload the group themselves.
	 */
	@Override
	public void deleteOverride(@NonNull DOOK overrideKey) {
		getDefinitionOrOverrideEntityService().deleteOverride(overrideKey);
	}

	@Override
	public void activateDefinitions(@NonNull Collection<DOOK> definitionKeys) {
		getDefinitionOrOverrideService().activateDefinitions(definitionKeys);
	}

	@Override
	public void inactivateDefinitions(@NonNull Collection<DOOK> definitionKeys) {
		getDefinitionOrOverrideService().inactivateDefinitions(definitionKeys);
	}

	@Override
	public void deleteDefinition(@NonNull DOOK definitionKey) {
		getDefinitionOrOverrideService().deleteDefinition(definitionKey);
	}

	@Override
	public void increaseDefinitionScope(@NonNull DOOK definitionKey) {
		getDefinitionOrOverrideService().increaseDefinitionScope(definitionKey);
	}

	/**
	 * Availability is set one key at a time with the same ScopeList. An empty collection makes no
	 * calls. A duplicate key is simply set twice.
	 */
	@Override
	public void setDefinitionAvailabilities(@NonNull Collection<DOOK> definitionKeys, @NonNull ScopeList availability) {
		// The service is fetched once and reused in the lambda instead of calling the abstract
		// getter for every key.
		DefinitionOrOverrideService<DOOK, DD, OD, DAOD> service = getDefinitionOrOverrideService();
		definitionKeys.forEach(definitionKey ->
			service.setDefinitionAvailability(definitionKey, availability)
		);
	}

	/**
	 * Supplies the query and lifecycle service. It is called afresh by each method, so subclasses
	 * must return a usable instance on every call.
	 */
	protected abstract @NonNull DefinitionOrOverrideService<DOOK, DD, OD, DAOD> getDefinitionOrOverrideService();

	/**
	 * Supplies the service that creates and updates definitions and overrides and deletes
	 * overrides, returning the stored entity.
	 */
	protected abstract @NonNull DefinitionOrOverrideEntityService<DOO, DOOK, DD, OD> getDefinitionOrOverrideEntityService();
}
