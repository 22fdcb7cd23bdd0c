/*
 * Serves documentation settings by handing every call to a DocumentationSettingStore built over
 * the injected entity manager, so the bean keeps no state of its own between calls. Reads return
 * full DTOs or resolved settings. State, scope and availability changes pass straight through to
 * the store. The two getDocumentationSetting methods resolve one setting either for a scope the
 * caller gives or for the center of the person who owns a requirement.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads documentation settings with their overrides and changes their state, scope and
 * availability (see {@link DefinitionOrOverrideStore} for visibility and resolution). A deleted
 * setting keeps its rows in the state {@link DefinitionState#DELETED}.
 */
@Stateless
public class DocumentationSettingServiceBean implements DocumentationSettingService {

    /**
     * The one persistence context of this bean; each store made by store() works through it.
     */
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull List<DocumentationSettingFullDTO> getDefinitionsAndOverrides(@NonNull Scope scope,
            @NonNull Collection<DefinitionState> states) {
        return store().getDefinitionsAndOverrides(scope, states);
    }

    @Override
    public @NonNull DocumentationSettingFullDTO getDefinitionAndOverrides(@NonNull DocumentationSettingKey definitionKey) {
        return store().getDefinitionAndOverrides(definitionKey);
    }

    @Override
    public @NonNull List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> getResolved(
            @NonNull Scope scope, @NonNull Collection<DocumentationSettingKey> keysToAlwaysInclude) {
        return store().getResolved(scope, keysToAlwaysInclude);
    }

    @Override
    public @NonNull List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> getResolved(
            @NonNull Scope scope, @Nullable DocumentationSettingKey keyToAlwaysInclude) {
        // A null key becomes an empty set and a key k becomes the one-element set {k}, so the
        // store's collection overload always gets a non-null collection.
        return store().getResolved(scope,
                keyToAlwaysInclude == null ? Collections.<DocumentationSettingKey>emptySet() : Collections.singleton(keyToAlwaysInclude));
    }

    @Override
    public @NonNull ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> getResolved(
            @NonNull DocumentationSettingKey definitionKey, @NonNull Scope scope) {
        return store().getResolved(definitionKey, scope);
    }

    @Override
    public void activateDefinitions(@NonNull Collection<DocumentationSettingKey> definitionKeys) {
        // Every key in the collection is set to the same state in one store call;
        // inactivateDefinitions does the same with INACTIVE.
        store().setState(definitionKeys, DefinitionState.ACTIVE);
    }

    @Override
    public void inactivateDefinitions(@NonNull Collection<DocumentationSettingKey> definitionKeys) {
        store().setState(definitionKeys, DefinitionState.INACTIVE);
    }

    @Override
    public void deleteDefinition(@NonNull DocumentationSettingKey definitionKey) {
        store().deleteDefinition(definitionKey);
    }

    @Override
    public void increaseDefinitionScope(@NonNull DocumentationSettingKey definitionKey) {
        store().increaseDefinitionScope(definitionKey);
    }

    @Override
    public void setDefinitionAvailability(@NonNull DocumentationSettingKey definitionKey, @NonNull ScopeList availability) {
        store().setDefinitionAvailability(definitionKey, availability);
    }

    @Override
    public @NonNull ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> getDocumentationSetting(
            @NonNull DocumentationSettingKey key, @NonNull Scope scope) {
        // Same path as getResolved(key, scope): both end in store().getResolved with the key and
        // the scope.
        return store().getResolved(key, scope);
    }

    /**
     * The scope of the requirement's owner is the owner's center.
     */
    @Override
    public @NonNull ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> getDocumentationSetting(
            @NonNull DocumentationRequirement documentationRequirement) {
        // The owner's center is found from the center key inside the source owner's person key,
        // through the global scope provider.
        Scope ownerCenter = ScopeProvider.getGlobal().getCenter(documentationRequirement.getSourceOwner().getPersonKey().getCenterKey());
        // The requirement gives only the setting key; the scope always comes from the owner, never
        // from the requirement itself.
        return store().getResolved(documentationRequirement.getDocumentationSettingKey(), ownerCenter);
    }

    /**
     * A new store is built for every call, so no store instance is ever shared between calls or
     * threads.
     */
    private DocumentationSettingStore store() {
        return new DocumentationSettingStore(em);
    }
}
