/*
 * Immutable, serializable carrier in which either part is optional: the formatted contract, the
 * journal entry, or both may be null, and the getters hand them back unchanged, so callers must
 * null-check each before use.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.templates.FormattedDocument;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Contract form and related journal entry bundled together
 */
public class JournalDocumentBundleDTO implements Serializable {

    private final @Nullable FormattedDocument contract;

    private final @Nullable JournalEntryDTO journalEntry;

    public JournalDocumentBundleDTO( @Nullable FormattedDocument contract, @Nullable JournalEntryDTO journalEntry) {
        this.contract = contract;
        this.journalEntry = journalEntry;
    }

    public @Nullable FormattedDocument getContract() {
        return contract;
    }

    public @Nullable JournalEntryDTO getJournalEntry() {
        return journalEntry;
    }

}
