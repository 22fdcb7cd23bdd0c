/*
 * Maps one row of the table that holds both custom journal document type definitions and their
 * overrides; a row is an override exactly when DEFINITION_ID is set. The store builds rows through
 * the two package-private constructors: one makes a draft definition, the other makes an override
 * that points at its definition. The store lists rows through the two named queries, which return
 * either all definitions or the overrides of one definition, each ordered by id.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A custom journal document type definition or one of its overrides (DEFINITION_ID names the
 * definition), a row of CUSTOM_JOURNAL_DOCUMENT_TYPES.
 */
@NamedQueries({
    // The store finds these queries by the entity name plus the suffixes findDefinitions and
    // findOverrides, so renaming either one breaks the lookup; findOverrides takes the definition
    // entity as positional parameter 1.
    @NamedQuery(name = "CustomJournalDocumentType.findDefinitions",
            query = "SELECT e FROM CustomJournalDocumentType e WHERE e.definition IS NULL ORDER BY e.id"),
    @NamedQuery(name = "CustomJournalDocumentType.findOverrides",
            query = "SELECT e FROM CustomJournalDocumentType e WHERE e.definition = ?1 ORDER BY e.id"),
})
@Entity(name = "CustomJournalDocumentType")
@Table(name = "CUSTOM_JOURNAL_DOCUMENT_TYPES")
public class CustomJournalDocumentTypeEntity extends DefinitionOrOverrideEntityBase<CustomJournalDocumentTypeEntity,
        CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO>
        implements CustomJournalDocumentType {

    // Null on a definition; the base class derives isDefinition, the definition key and an
    // override's state from this field.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DEFINITION_ID")
    private CustomJournalDocumentTypeEntity definition;

    protected CustomJournalDocumentTypeEntity() {
    }

    CustomJournalDocumentTypeEntity(int id, Scope scope, CustomJournalDocumentTypeDefinitionDTO definitionData,
            CustomJournalDocumentTypeOverrideDTO overrideData) {
        super(id, scope, DefinitionState.DRAFT, definitionData, overrideData);
    }

    CustomJournalDocumentTypeEntity(int id, CustomJournalDocumentTypeEntity definition, Scope scope,
            CustomJournalDocumentTypeOverrideDTO overrideData) {
        // Passing null state and null definition data leaves both columns empty on an override, so
        // its state is always read through its definition.
        super(id, scope, null, null, overrideData);
        this.definition = definition;
    }

    @Override
    protected CustomJournalDocumentTypeEntity getDefinition() {
        return definition;
    }

    @Override
    protected CustomJournalDocumentTypeKey toKey(int id) {
        return CustomJournalDocumentTypeKey.of(id);
    }
}
