/*
 * Binds the generic definition-or-override store to custom journal document types. It supplies the
 * entity class, the entity name that prefixes the named queries, the id sequence, and factories
 * for entity rows and the full DTO. The session beans create one per call around their
 * EntityManager.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import javax.persistence.EntityManager;

/**
 * The custom journal document types with their overrides, as {@link CustomJournalDocumentTypeEntity}
 * rows.
 */
class CustomJournalDocumentTypeStore extends DefinitionOrOverrideStore<CustomJournalDocumentTypeEntity, CustomJournalDocumentTypeKey,
        CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFullDTO> {

    CustomJournalDocumentTypeStore(EntityManager em) {
        // The name must equal the @Entity name, because the queries are looked up as that name
        // plus .findDefinitions and .findOverrides; definitions and overrides draw their ids from
        // this one sequence.
        super(em, CustomJournalDocumentTypeEntity.class, "CustomJournalDocumentType", IntegerSequenceType.CUSTOM_JOURNAL_DOCUMENT_TYPE_ID);
    }

    @Override
    protected int toId(CustomJournalDocumentTypeKey key) {
        return key.get();
    }

    @Override
    protected CustomJournalDocumentTypeEntity newDefinition(int id, Scope scope, CustomJournalDocumentTypeDefinitionDTO definitionData,
            CustomJournalDocumentTypeOverrideDTO overrideData) {
        return new CustomJournalDocumentTypeEntity(id, scope, definitionData, overrideData);
    }

    @Override
    protected CustomJournalDocumentTypeEntity newOverride(int id, CustomJournalDocumentTypeEntity definition, Scope scope,
            CustomJournalDocumentTypeOverrideDTO overrideData) {
        return new CustomJournalDocumentTypeEntity(id, definition, scope, overrideData);
    }

    @Override
    protected CustomJournalDocumentTypeFullDTO newDefinitionAndOverrides(CustomJournalDocumentTypeKey definitionKey,
            DefinitionState state, ScopeList availability, CustomJournalDocumentTypeDefinitionDTO definitionData) {
        // The DTO starts without override data; toDefinitionAndOverrides then adds the
        // definition's own override data and that of each override.
        return new CustomJournalDocumentTypeFullDTO(definitionKey, state, availability, definitionData);
    }
}
