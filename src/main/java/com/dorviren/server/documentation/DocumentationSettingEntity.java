/*
 * Maps a documentation setting row that is either a definition or an override of one. A row with a
 * null DEFINITION_ID is a definition, and the findDefinitions query relies on that. An override
 * points at its definition. Shared fields and behaviour come from the base class, which this class
 * supplies through getDefinition and toKey.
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
 * A documentation setting definition or one of its overrides (DEFINITION_ID names the
 * definition), a row of DOCUMENTATION_SETTINGS.
 */
@NamedQueries({
    // Both queries order by id, so results come back in a stable id order.
    @NamedQuery(name = "DocumentationSetting.findDefinitions",
            query = "SELECT e FROM DocumentationSetting e WHERE e.definition IS NULL ORDER BY e.id"),
    @NamedQuery(name = "DocumentationSetting.findOverrides",
            query = "SELECT e FROM DocumentationSetting e WHERE e.definition = ?1 ORDER BY e.id"),
})
@Entity(name = "DocumentationSetting")
@Table(name = "DOCUMENTATION_SETTINGS")
public class DocumentationSettingEntity extends DefinitionOrOverrideEntityBase<DocumentationSettingEntity, DocumentationSettingKey,
        DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> implements DocumentationSetting {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DEFINITION_ID")
    private DocumentationSettingEntity definition;

    protected DocumentationSettingEntity() {
    }

    // Creates a definition: it has no definition link, its state is DRAFT, and it carries both
    // definition and override data.
    DocumentationSettingEntity(int id, Scope scope, DocumentationSettingDefinitionDTO definitionData,
            DocumentationSettingOverrideDTO overrideData) {
        super(id, scope, DefinitionState.DRAFT, definitionData, overrideData);
    }

    // Creates an override: it links to its definition and passes a null state and null definition
    // data to the base, carrying only override data.
    DocumentationSettingEntity(int id, DocumentationSettingEntity definition, Scope scope, DocumentationSettingOverrideDTO overrideData) {
        super(id, scope, null, null, overrideData);
        this.definition = definition;
    }

    @Override
    protected DocumentationSettingEntity getDefinition() {
        return definition;
    }

    @Override
    protected DocumentationSettingKey toKey(int id) {
        // Wraps the row id in a key for the base class.
        return new DocumentationSettingKey(id);
    }
}
