/*
 * Declares the local EJB contract for journal work: creating receipts, documents and entries,
 * reading and updating entries, checking health certificates and deleting entries. The receipt and
 * document creators are generic, taking a JournalEntryType<T> with a matching T ref, so each
 * reference value must fit its kind's RefType. Entries cross this boundary as
 * JournalEntryCreateDTO, JournalEntryUpdateDTO and JournalEntryDTO. getEntries,
 * getExpiredHealthCertificates and deleteJournalEntryAndSchedulePurge work with JournalEntry
 * objects directly.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.DualFormattable;
import com.dorviren.common.person.JournalEntryKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.person.status.ExpiredHealthCertificateStatus;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface JournalService {

    <T> @NonNull SignableReceiptDTO createPersonReceipt(@NonNull PersonKey personKey, TemplateLayout layout, DualFormattable formattable, String note, JournalEntryType<T> type, T ref);

    <T> @NonNull SignableReceiptDTO createCashRegisterReceipt(@NonNull CenterKey centerKey, @Nullable PersonKey personKey, CashRegisterTransactionPrintMode printMode, DualFormattable formattable, String note, JournalEntryType<T> type, T ref);

    <T> SignableDocumentDTO createDocument(@NonNull CenterKey centerKey, @NonNull PersonKey personKey, boolean isTerminal, boolean autoSign, TemplateLayout layout, DualFormattable formattable, String note, JournalEntryType<T> type, T ref);

    <T> @NonNull SignableReceiptDTO createReceipt(@NonNull CenterKey centerKey, @NonNull PersonKey personKey, boolean isFirstPayment, boolean printOnly, DualFormattable formattable, String note, JournalEntryType<T> type, T ref);

    /**
     * The only method here that declares ClientException, so callers must catch it or rethrow it.
     */
    DocumentationShowResultDTO createDocumentationEntry(FederatedIntegerKey federatedIntegerKey, DocumentationShowDTO documentationShowDTO, boolean canSign) throws ClientException;

    /**
     * Unlike the next overload, this one takes no EntityChangeContext; the other accepts a
     * nullable one.
     */
    JournalEntryDTO createJournalEntry(JournalEntryCreateDTO journalEntryDTO, boolean addToHistory);

    JournalEntryDTO createJournalEntry(final JournalEntryCreateDTO journalEntryCreateDTO, final @Nullable EntityChangeContext changeContext, final boolean addToHistory);

    /**
     * Takes a credential key next to the create DTO and has no addToHistory flag.
     */
    JournalEntryDTO createJournalEntryConversion(JournalEntryCreateDTO journalEntryDTO, long credentialKey);

    JournalEntryDTO updateJournalEntry(JournalEntryUpdateDTO journalEntryUpdateDTO);

    /**
     * Takes an int id; the overload with a non-null JournalEntryKey is the one not marked
     * deprecated.
     */
    @Deprecated
    JournalEntryDTO getJournalEntry(int id);

    JournalEntryDTO getJournalEntry(@NonNull JournalEntryKey id);

    Collection<JournalEntryDTO> getUnsignedDocuments(PersonKey personKey);

    /**
     * The shorter overload lacks the includeAwaitingSignature flag.
     */
    Collection<JournalEntryDTO> getUnsignedDocuments(PersonKey personKey, boolean includeAwaitingSignature);

    <R> List<JournalEntry> getEntries(JournalEntryType<R> type, R ref);

    /**
     * Returns Guava's Optional, not java.util.Optional, so absence is tested with isPresent.
     */
    Optional<JournalEntryDTO> getLatestHealthCertificate(FederatedIntegerKey personidcenter);

    List<SignatureConfigurationData> filterConfigurations(List<SignatureConfigurationData> templates, @NonNull PersonKey personKey);

    JournalEntryDTO getDTO(JournalEntry journalEntry, boolean asTerminal);

    boolean isMissingOrExpiredHealthCertificate(FederatedIntegerKey personidcenter);

    /**
     * May return null, unlike getExpiredHealthCertificates, whose list is declared non-null.
     */
    @Nullable ExpiredHealthCertificateStatus getHealthCertificateDashboardStatus(PersonKey personKey);

    void deleteJournalEntry(JournalEntryKey journalEntryKey);

    @NonNull List<JournalEntry> getExpiredHealthCertificates(@NonNull CenterKey centerKey, @NonNull SimpleDate basisDate);

    /**
     * Takes the entity itself, whereas deleteJournalEntry takes only its key.
     */
    void deleteJournalEntryAndSchedulePurge(JournalEntry journalEntry);
}
