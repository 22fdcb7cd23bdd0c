package com.dorviren.server.documentation;

import com.dorviren.server.scope.DefinitionOrOverrideEntityService;

import javax.ejb.Local;

/**
 * Creates and changes documentation setting definitions and overrides.
 */
@Local
public interface DocumentationSettingEntityService extends DefinitionOrOverrideEntityService<DocumentationSetting,
        DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> {
}
