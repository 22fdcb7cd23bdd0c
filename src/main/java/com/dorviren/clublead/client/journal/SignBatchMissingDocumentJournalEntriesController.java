/*
 * Backs a dialog that lists unsigned journal entries with a yes/no choice for each. When the user
 * confirms, the chosen entries are signed one after another and the dialog closes. The model
 * receives the entries in its constructor and keeps one BooleanField per entry in
 * mapJournalEntrySelection. Each chosen entry is converted with excludeExistingSignatures, so only
 * signatures still missing are requested.
 */
package com.dorviren.clublead.client.journal;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.templates.TemplateLayout;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog controller that lets the user pick journal entries with missing signatures and signs the selected ones.
 */
public final class SignBatchMissingDocumentJournalEntriesController extends BaseDialogController<SignBatchMissingDocumentJournalEntriesModel> {
    private static final Logger log = LoggerFactory.getLogger(SignBatchMissingDocumentJournalEntriesController.class);

    private final SignBatchMissingDocumentJournalEntriesDialog dialog;

    public SignBatchMissingDocumentJournalEntriesController(Shell parent, Collection<JournalEntryDTO> unsignedJornalEntries) {
        super(new SignBatchMissingDocumentJournalEntriesModel(unsignedJornalEntries));

        dialog = new SignBatchMissingDocumentJournalEntriesDialog(parent, this);
        initController();
    }

    @Override
    public SignBatchMissingDocumentJournalEntriesDialog getDialog() {
        return dialog;
    }

    /**
     * Signs the selected journal entries.
     */
    public void ok() {

        // Builds a list with all journal entries where field is true ("yes")
        List<JournalEntryDTO> validEntries = Lists.newArrayList();
        // The map is fetched again for each key, so the selection state is read from the model at
        // confirmation time.
        for (JournalEntryDTO journalEntry : getModel().mapJournalEntrySelection.get().keySet()) {
            BooleanField selectionField = getModel().mapJournalEntrySelection.get().get(journalEntry);
            // A field that was never set counts as not selected, the same as one set to false.
            if (!selectionField.isNull() && selectionField.get()) {
                validEntries.add(journalEntry);
            }
        }

        // Signs those entries
        signEntries(validEntries);

        // The dialog closes only after signEntries has run the signing action for every chosen
        // entry.
        close();
    }

    /**
     * Calls the sign document action for all the journal entries that were selected
     * 
     * @param journalEntries the journal entries to sign
     */
    public void signEntries(List<JournalEntryDTO> journalEntries) {
        for (JournalEntryDTO journalEntry : journalEntries) {
            TemplateLayout documentLayout = journalEntry.getDocumentLayout();
            // A new converter is made per entry. Signatures the entry already has are left out of
            // the configuration data, so only missing ones are offered for signing.
            Signable signable = JournalEntryToSignableFunction.excludeExistingSignatures().apply(journalEntry);
            // This layout test matches the one in JournalEntryToSignableFunction.apply, which is
            // what keeps both casts below valid; if one test changes without the other, the cast
            // fails at runtime.
            if (documentLayout == TemplateLayout.RECEIPT) {
                SignableReceiptDTO signableReceipt = (SignableReceiptDTO) signable;
                new SignExistingReceiptAction(getDialog().getShell(), signableReceipt).runIfValid();
            } else {
                SignableDocumentDTO signableDocument = (SignableDocumentDTO) signable;
                new SignExistingDocumentAction(getDialog().getShell(), signableDocument).runIfValid();
            }
        }
    }
}
