/*
 * Fits the generic DefinitionOrOverrideStore to documentation settings. It passes the entity
 * class, an entity name and an id sequence to the base store. It also supplies the hooks that map
 * a key to a row id and build definition rows, override rows and full DTOs.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import javax.persistence.EntityManager;

/**
 * The documentation settings with their overrides, as {@link DocumentationSettingEntity} rows.
 */
class DocumentationSettingStore extends DefinitionOrOverrideStore<DocumentationSettingEntity, DocumentationSettingKey,
        DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO, DocumentationSettingFullDTO> {

    DocumentationSettingStore(EntityManager em) {
        // The entity class, the entity name string and the sequence type are all handed to the
        // base store together.
        super(em, DocumentationSettingEntity.class, "DocumentationSetting", IntegerSequenceType.DOCUMENTATION_SETTING_ID);
    }

    @Override
    protected int toId(DocumentationSettingKey key) {
        // The key's int value is used as the row id.
        return key.toInt();
    }

    @Override
    protected DocumentationSettingEntity newDefinition(int id, Scope scope, DocumentationSettingDefinitionDTO definitionData,
            DocumentationSettingOverrideDTO overrideData) {
        return new DocumentationSettingEntity(id, scope, definitionData, overrideData);
    }

    @Override
    protected DocumentationSettingEntity newOverride(int id, DocumentationSettingEntity definition, Scope scope,
            DocumentationSettingOverrideDTO overrideData) {
        // An override row holds a reference to its definition entity and its own scope, but no
        // definition data of its own.
        return new DocumentationSettingEntity(id, definition, scope, overrideData);
    }

    @Override
    protected DocumentationSettingFullDTO newDefinitionAndOverrides(DocumentationSettingKey definitionKey, DefinitionState state,
            ScopeList availability, DocumentationSettingDefinitionDTO definitionData) {
        return new DocumentationSettingFullDTO(definitionKey, state, availability, definitionData);
    }
}
