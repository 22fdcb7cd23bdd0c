/*
 * Checks getItemFinalizationTime against item proxies that answer only state, type and journal
 * entry. A completed contract item's time is its journal entry's creation time, read as epoch
 * milliseconds; an incomplete item gets null even with an entry, and an expired item with no entry
 * gets null.
 */
package com.dorviren.server.documentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dk.talnotia.eclub.person.JournalEntry;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DocumentationRequirementItemEntityServiceBeanTest {

    private final DocumentationRequirementItemEntityServiceBean service = new DocumentationRequirementItemEntityServiceBean();

    @Test
    void finishedDocumentItemIsFinalizedWhenItsJournalEntryWasMadeAndAnOpenItemIsNot() {
        // The entry answers its creation time as epoch milliseconds, and the expected Instant is
        // built from the same 1_700_000_000_000L.
        JournalEntry entry = stub(JournalEntry.class, Map.of("getCreationTime", 1_700_000_000_000L));

        assertEquals(Instant.ofEpochMilli(1_700_000_000_000L), service.getItemFinalizationTime(
                item(DocumentationRequirementItemState.COMPLETED, DocumentationRequirementItemType.CONTRACT, entry)));
        assertNull(service.getItemFinalizationTime(
                item(DocumentationRequirementItemState.INCOMPLETE, DocumentationRequirementItemType.CONTRACT, entry)));
        assertNull(service.getItemFinalizationTime(
                item(DocumentationRequirementItemState.EXPIRED, DocumentationRequirementItemType.CUSTOM_JOURNAL_DOCUMENT, null)));
    }

    private static DocumentationRequirementItem item(DocumentationRequirementItemState state,
            DocumentationRequirementItemType type, JournalEntry entry) {
        // A HashMap is used instead of Map.of because Map.of rejects null values, and the expired
        // case passes a null entry.
        java.util.HashMap<String, Object> answers = new java.util.HashMap<>();
        answers.put("getState", state);
        answers.put("getType", type);
        answers.put("getItemInstanceJournalEntry", entry);
        return stub(DocumentationRequirementItem.class, answers);
    }

    /** An implementation answering the named methods with the given values and null otherwise. */
    private static <T> T stub(Class<T> type, Map<String, Object> answers) {
        // Methods without an answer return null, so an unanswered method returning a primitive
        // would throw NullPointerException on unboxing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> answers.get(method.getName())));
    }
}
