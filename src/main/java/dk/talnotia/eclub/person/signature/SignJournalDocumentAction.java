/*
 * Loads a journal entry by id and starts signing it. The entry's existing signatures are excluded
 * when it is turned into a signable object. Receipt-layout entries go to
 * `SignExistingReceiptAction` and all others to `SignExistingDocumentAction`, each started through
 * `runIfValid`.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.journal.JournalEntryToSignableFunction;
import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.templates.TemplateLayout;

import org.eclipse.swt.widgets.Shell;

/**
 * Handles a request for signing an existing {@link JournalEntryDTO} using a
 * signature device.
 */
public class SignJournalDocumentAction extends ClubLeadAction {

    /**
     * Shell handed on to whichever signing action is chosen.
     */
    private final Shell parentShell;
    /**
     * Id of the journal entry to load; it is wrapped in a `JournalEntryKey` in `run`.
     */
    private final Integer journalEntryId;

    public SignJournalDocumentAction(Shell parentShell, Integer journalEntryId) {
        this.parentShell = parentShell;
        this.journalEntryId = journalEntryId;
    }

    @Override
    public void run() {
        // The facade call blocks while showing "Loading document" and returns the full entry.
        JournalEntryDTO journalEntry = FacadeClient
                .blocking(JournalFacade.class, "Loading document")
                .getJournalEntry(JournalEntryKey.of(journalEntryId));
        TemplateLayout documentLayout = journalEntry.getDocumentLayout();
        // The function skips signatures already on the entry, so the signer starts from an
        // unsigned document.
        Signable signable = JournalEntryToSignableFunction.excludeExistingSignatures().apply(journalEntry);
        // The cast below assumes that a RECEIPT layout always yields a `SignableReceiptDTO`; any
        // other type would throw `ClassCastException`.
        if (documentLayout == TemplateLayout.RECEIPT) {
            SignableReceiptDTO signableReceipt = (SignableReceiptDTO) signable;
            new SignExistingReceiptAction(parentShell, signableReceipt).runIfValid();
        } else {
            SignableDocumentDTO signableDocument = (SignableDocumentDTO) signable;
            // Every non-receipt layout is handled as a general signable document.
            new SignExistingDocumentAction(parentShell, signableDocument).runIfValid();
        }
    }
}
