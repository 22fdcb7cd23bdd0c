/*
 * Turns a JournalEntryDTO into a Signable. Receipt layouts become a SignableReceiptDTO and every
 * other layout becomes a SignableDocumentDTO, and each carries signature configuration data taken
 * from the entry's signatures. The factory all keeps every signature. The factory
 * excludeExistingSignatures overrides the package-private getConfigurationDatas to drop signatures
 * that are already present before it delegates to the base conversion.
 */
package com.dorviren.clublead.client.journal;

import com.dorviren.common.person.JournalEntryKey;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalEntrySignatureDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.List;

public class JournalEntryToSignableFunction implements Function<JournalEntryDTO, Signable> {
    /**
     * The private constructor forces callers to use the two factories; the anonymous subclass in
     * excludeExistingSignatures can still call it because it is nested here.
     */
    private JournalEntryToSignableFunction() {
    }

    public static JournalEntryToSignableFunction all() {
        return new JournalEntryToSignableFunction();
    }

    public static JournalEntryToSignableFunction excludeExistingSignatures() {
        return new JournalEntryToSignableFunction() {
            @Override
            List<SignatureConfigurationData> getConfigurationDatas(List<JournalEntrySignatureDTO> journalEntrySignatures) {
                // The check repeats before filtering, so a null or empty list returns null without
                // building a predicate.
                if (journalEntrySignatures == null || journalEntrySignatures.isEmpty()) {
                    return null;
                }

                // Get the signature configuration data of entry signatures where the signature have not been performed
                // already
                journalEntrySignatures = Lists.newArrayList(Iterables.filter(journalEntrySignatures, new Predicate<JournalEntrySignatureDTO>() {
                    @Override
                    public boolean apply(JournalEntrySignatureDTO entrySignature) {
                        return (!entrySignature.isSignaturePresent());
                    }
                }));

                return super.getConfigurationDatas(journalEntrySignatures);
            }
        };
    }

    @Override
    public Signable apply(JournalEntryDTO journalEntry) {
        // A null entry fails at once with NullPointerException instead of somewhere deeper in the
        // conversion.
        Preconditions.checkNotNull(journalEntry);

        TemplateLayout documentLayout = journalEntry.getDocumentLayout();
        if (documentLayout == TemplateLayout.RECEIPT) {
            return getSignableReceipt(journalEntry);
        } else {
            return getSignableDocument(journalEntry);
        }
    }

    private SignableReceiptDTO getSignableReceipt(JournalEntryDTO journalEntry) {
        TemplateType templateType = journalEntry.getType().getTemplateType();
        PersonKey personKey = PersonKey.orNull(journalEntry.getPersonKey());
        MIMEDocument document = journalEntry.getDocument();

        // Create the data for the Signable object
        JournalEntryKey journalEntryKey = journalEntry.getJournalEntryKey();
        String journalEntryName = journalEntry.getName();
        // The receipt text is the document read as a string, or null when the entry has no
        // document.
        String receipt = (document != null ? document.getValueAsString() : null);
        Formattable data = null;

        return new SignableReceiptDTO(journalEntryKey, personKey, journalEntryName, receipt, receipt, personKey.getCenterKey(), templateType, journalEntry.getDocumentLayout(),
                data, getConfigurationDatas(journalEntry.getSignatures()));
    }

    private SignableDocumentDTO getSignableDocument(JournalEntryDTO journalEntry) {
        return new SignableDocumentDTO(
                journalEntry.getKey(),
                PersonKey.orNull(journalEntry.getPersonKey()),
                journalEntry.getName(),
                new FormattedDocument(journalEntry.getDocumentLayout(), journalEntry.getSignedDocument().or(journalEntry.getDocument()), true, getConfigurationDatas(journalEntry
                        .getSignatures())), null);
    }

    List<SignatureConfigurationData> getConfigurationDatas(List<JournalEntrySignatureDTO> journalEntrySignatures) {
        if (journalEntrySignatures == null || journalEntrySignatures.isEmpty()) {
            return null;
        }

        // Get the signature configuration data
        List<SignatureConfigurationData> signatureConfigurations = Lists.transform(journalEntrySignatures, new Function<JournalEntrySignatureDTO, SignatureConfigurationData>() {
            @Override
            public SignatureConfigurationData apply(JournalEntrySignatureDTO entrySignature) {
                return entrySignature.getSignatureConfigurationData();
            }
        });

        return signatureConfigurations;
    }
}
