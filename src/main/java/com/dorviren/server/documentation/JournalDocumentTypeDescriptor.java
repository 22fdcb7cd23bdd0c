package com.dorviren.server.documentation;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Identifies a journal document type: the journal entry type id, plus, for custom document types,
 * which custom type (the id alone is the same for all of them).
 */
public interface JournalDocumentTypeDescriptor {

    /** The journal entry type id. */
    int getId();

    /** The custom document type; null for the built-in types. */
    default @Nullable CustomJournalDocumentTypeKey getCustomJournalDocumentTypeKey() {
        return null;
    }
}
