/*
 * Declares a generic contract for managing definitions and the per-scope overrides attached to
 * them. DOOK keys each definition, DD holds definition data and OD holds override data, and DAOD
 * bundles these three. Reads either return the bundles filtered by definition state, or resolved
 * views for a scope. Writes create or update a definition together with an override, add, replace
 * or delete overrides, switch definitions active or inactive, delete them, widen their scope and
 * set where they are available.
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

public interface DefinitionOrOverrideFacadeBase<DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>, DAOD extends DefinitionAndOverridesDTO<DOOK, DD, OD>> {

	/**
	 * Retrieve definitions and overrides in the specified scope.
	 * @param scope The scope in which to get definitions and overrides (override scopes can be more narrow than the returned scope entries).
	 * @param states The definition states to include
	 */
	public @NonNull List<DAOD> getDefinitionsAndOverrides(@NonNull Scope scope, @NonNull Collection<DefinitionState> states);

	public @NonNull List<ResolvedDTO<DOOK, DD, OD>> getResolved(@NonNull Scope scope, @NonNull Collection<DOOK> supportedKeys);

	/**
	 * Overload for a single key rather than a collection; the key may be null, and the result is
	 * still a list.
	 */
	public @NonNull List<ResolvedDTO<DOOK, DD, OD>> getResolved(@NonNull Scope scope, @Nullable DOOK supportedKeys);

	/**
	 * Resolves one known key in the scope and returns a single result rather than a list.
	 */
	public @NonNull ResolvedDTO<DOOK, DD, OD> getResolved(@NonNull DOOK key, @NonNull Scope scope);

	/**
	 * A new definition always comes with an initial override for the given scope.
	 */
	public @NonNull DAOD createDefinition(@NonNull Scope scope, @NonNull DD definition, @NonNull OD override);

	public @NonNull DAOD updateDefinition(@NonNull DOOK key, @NonNull DD definition, @NonNull OD override);

	public @NonNull DAOD createOverride(@NonNull DOOK key, @NonNull Scope scope, @NonNull OD override);

	/**
	 * No scope is passed, so the key alone identifies the override to replace.
	 */
	public @NonNull DAOD updateOverride(@NonNull DOOK key, @NonNull OD override);

	public void deleteOverride(@NonNull DOOK key);

	public void activateDefinitions(@NonNull Collection<DOOK> keys);

	public void inactivateDefinitions(@NonNull Collection<DOOK> keys);

	public void deleteDefinition(@NonNull DOOK key);

	public void increaseDefinitionScope(@NonNull DOOK key);

	public void setDefinitionAvailabilities(@NonNull Collection<DOOK> supportedKeys, @NonNull ScopeList scopes);
}
