package com.dorviren.server.documentation;

import com.dorviren.server.scope.DefinitionOrOverrideService;

import javax.ejb.Local;

/**
 * Reads custom journal document types with their overrides.
 */
@Local
public interface CustomJournalDocumentTypeService extends DefinitionOrOverrideService<CustomJournalDocumentTypeKey,
        CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO, CustomJournalDocumentTypeFullDTO> {
}
