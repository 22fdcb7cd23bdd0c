/*
 * Names a journal document type by its id together with an optional custom type key, and finds a
 * matching type in a collection by both. Built-in types keep the default null key.
 */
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

    /**
     * @return the first of the types with this id and custom document type, null when none has them
     */
    default <T extends JournalDocumentTypeDescriptor> @Nullable T findIn(final java.util.Collection<T> types) {
        // The scan follows the collection's iteration order, so when there are duplicates the
        // first match wins.
        for (final T type : types) {
            // Objects.equals lets two null keys match. For example, id 5 with no key matches id 5
            // with no key, but not id 5 with a custom key.
            if (type.getId() == getId() && java.util.Objects.equals(type.getCustomJournalDocumentTypeKey(), getCustomJournalDocumentTypeKey())) {
                return type;
            }
        }
        return null;
    }
}
