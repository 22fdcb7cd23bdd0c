/*
 * Serves reads and definition changes for custom journal document types as a stateless session
 * bean. Each method builds a fresh CustomJournalDocumentTypeStore on the injected EntityManager
 * and delegates to it. A read returns either whole definitions with all their override data or
 * definitions resolved for one scope. A change touches only definition rows; because an override
 * reports its definition's state, a state change shows on the overrides as well.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads custom journal document types with their overrides and changes their state, scope and
 * availability (see {@link DefinitionOrOverrideStore} for visibility and resolution). A deleted
 * type keeps its rows in the state {@link DefinitionState#DELETED}.
 */
@Stateless
public class CustomJournalDocumentTypeServiceBean implements CustomJournalDocumentTypeService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull List<CustomJournalDocumentTypeFullDTO> getDefinitionsAndOverrides(@NonNull Scope scope,
            @NonNull Collection<DefinitionState> states) {
        // Keeps definitions in the given states whose scope contains the given scope or lies
        // within it, so definitions made above and below the scope both appear.
        return store().getDefinitionsAndOverrides(scope, states);
    }

    @Override
    public @NonNull CustomJournalDocumentTypeFullDTO getDefinitionAndOverrides(@NonNull CustomJournalDocumentTypeKey definitionKey) {
        return store().getDefinitionAndOverrides(definitionKey);
    }

    @Override
    public @NonNull List<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> getResolved(
            @NonNull Scope scope, @NonNull Collection<CustomJournalDocumentTypeKey> keysToAlwaysInclude) {
        return store().getResolved(scope, keysToAlwaysInclude);
    }

    @Override
    public @NonNull List<ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>> getResolved(
            @NonNull Scope scope, @Nullable CustomJournalDocumentTypeKey keyToAlwaysInclude) {
        // A null key becomes an empty set, so only definitions usable in the scope are returned;
        // otherwise that one definition is added whatever its state or availability.
        return store().getResolved(scope,
                keyToAlwaysInclude == null ? Collections.<CustomJournalDocumentTypeKey>emptySet() : Collections.singleton(keyToAlwaysInclude));
    }

    @Override
    public @NonNull ResolvedDTO<CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> getResolved(
            @NonNull CustomJournalDocumentTypeKey definitionKey, @NonNull Scope scope) {
        // Throws for an unknown key or an override key; unlike the list form, it resolves the
        // definition whatever its state or availability.
        return store().getResolved(definitionKey, scope);
    }

    @Override
    public void activateDefinitions(@NonNull Collection<CustomJournalDocumentTypeKey> definitionKeys) {
        // An active definition becomes usable by the list form of getResolved in the scopes it
        // covers, and its overrides report ACTIVE too.
        store().setState(definitionKeys, DefinitionState.ACTIVE);
    }

    @Override
    public void inactivateDefinitions(@NonNull Collection<CustomJournalDocumentTypeKey> definitionKeys) {
        store().setState(definitionKeys, DefinitionState.INACTIVE);
    }

    @Override
    public void deleteDefinition(@NonNull CustomJournalDocumentTypeKey definitionKey) {
        store().deleteDefinition(definitionKey);
    }

    @Override
    public void increaseDefinitionScope(@NonNull CustomJournalDocumentTypeKey definitionKey) {
        // Moves the definition to the parent of its scope; at the top scope it throws
        // IllegalStateException.
        store().increaseDefinitionScope(definitionKey);
    }

    @Override
    public void setDefinitionAvailability(@NonNull CustomJournalDocumentTypeKey definitionKey, @NonNull ScopeList availability) {
        store().setDefinitionAvailability(definitionKey, availability);
    }

    private CustomJournalDocumentTypeStore store() {
        return new CustomJournalDocumentTypeStore(em);
    }
}
