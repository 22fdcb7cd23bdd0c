package com.dorviren.server.documentation;

import com.dorviren.server.scope.DefinitionOrOverrideEntityService;

import javax.ejb.Local;

/**
 * Creates and changes custom journal document type definitions and overrides.
 */
@Local
public interface CustomJournalDocumentTypeEntityService extends DefinitionOrOverrideEntityService<CustomJournalDocumentType,
        CustomJournalDocumentTypeKey, CustomJournalDocumentTypeDefinitionDTO, CustomJournalDocumentTypeOverrideDTO> {
}
