/*
 * Serves creation and updating of custom journal document type rows as a stateless session bean.
 * Each call builds a fresh CustomJournalDocumentTypeStore on the injected EntityManager and
 * delegates to it. The store keeps nothing but that manager and fixed configuration, so a new
 * instance per call changes no behaviour, and every change lands in the container-managed
 * persistence context of the current call.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Creates and changes custom journal document type definitions and overrides, stored as
 * {@link CustomJournalDocumentTypeEntity} rows. A new definition is a draft.
 */
@Stateless
public class CustomJournalDocumentTypeEntityServiceBean implements CustomJournalDocumentTypeEntityService {

    /**
     * Same persistence unit as CustomJournalDocumentTypeServiceBean, so rows written here are the
     * rows that bean reads and changes.
     */
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull CustomJournalDocumentType createDefinition(@NonNull Scope scope, @NonNull CustomJournalDocumentTypeDefinitionDTO definitionData,
            @NonNull CustomJournalDocumentTypeOverrideDTO overrideData) {
        return new CustomJournalDocumentTypeStore(em).createDefinition(scope, definitionData, overrideData);
    }

    @Override
    public @NonNull CustomJournalDocumentType updateDefinition(@NonNull CustomJournalDocumentTypeKey definitionKey,
            @NonNull CustomJournalDocumentTypeDefinitionDTO definitionData, @NonNull CustomJournalDocumentTypeOverrideDTO overrideData) {
        return new CustomJournalDocumentTypeStore(em).updateDefinition(definitionKey, definitionData, overrideData);
    }

    @Override
    public @NonNull CustomJournalDocumentType createOverride(@NonNull CustomJournalDocumentTypeKey definitionKey, @NonNull Scope scope,
            @NonNull CustomJournalDocumentTypeOverrideDTO overrideData) {
        // Throws OverrideAlreadyExistsException when the scope is the definition's own or already
        // has an override, and IllegalArgumentException when the scope lies outside the
        // definition's scope.
        return new CustomJournalDocumentTypeStore(em).createOverride(definitionKey, scope, overrideData);
    }

    @Override
    public @NonNull CustomJournalDocumentType updateOverride(@NonNull CustomJournalDocumentTypeKey overrideKey,
            @NonNull CustomJournalDocumentTypeOverrideDTO overrideData) {
        // Also accepts a definition key, in which case it replaces the override data of the
        // definition's own scope.
        return new CustomJournalDocumentTypeStore(em).updateOverride(overrideKey, overrideData);
    }

    @Override
    public void deleteOverride(@NonNull CustomJournalDocumentTypeKey overrideKey) {
        // Rejects a definition key; definitions are only marked deleted, through
        // CustomJournalDocumentTypeService.
        new CustomJournalDocumentTypeStore(em).deleteOverride(overrideKey);
    }
}
