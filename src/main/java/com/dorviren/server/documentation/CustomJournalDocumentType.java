package com.dorviren.server.documentation;

import com.dorviren.server.scope.DefinitionOrOverride;

/**
 * A custom journal document type definition or one of its overrides (entity).
 */
public interface CustomJournalDocumentType extends DefinitionOrOverride<CustomJournalDocumentTypeKey> {
}
