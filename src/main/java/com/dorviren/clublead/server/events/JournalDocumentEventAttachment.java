/*
 * Attachment for a journal entry's document, loaded through JournalService by key on first use and
 * kept in a field. getDocument and getFileName therefore share one lookup, and the signed document
 * is preferred when present.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.util.MIMEDocument;

public class JournalDocumentEventAttachment implements EventAttachment {

    private final JournalEntryKey journalEntryKey;

    /**
     * Cache for the looked-up entry, null until the first access.
     */
    private JournalEntryDTO journalEntry;

    public JournalDocumentEventAttachment(JournalEntryKey journalEntryId) {
        journalEntryKey = journalEntryId;
    }

    @Override
    public MIMEDocument getDocument() {
        JournalEntryDTO journalEntry = getJournalEntry();
        // A signed document takes precedence over the plain one.
        if (journalEntry.getSignedDocument().isPresent()) {
            return journalEntry.getSignedDocument().get();
        } else {
            return journalEntry.getDocument();
        }
    }

    @Override
    public String getFileName() {
        JournalEntryDTO journalEntry = getJournalEntry();
        return journalEntry.getDocumentName();
    }

    private JournalEntryDTO getJournalEntry() {
        // If the lookup returns null, the field stays null and the next call looks up again.
        if (journalEntry == null) {
            JournalService journalService = ServiceLookup.byType(JournalService.class);
            journalEntry = journalService.getJournalEntry(journalEntryKey);
        }
        return journalEntry;
    }

}
