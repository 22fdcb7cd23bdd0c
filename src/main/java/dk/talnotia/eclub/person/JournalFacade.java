package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.person.MissingDocumentSignatureException;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.JournalDocumentType;

import dk.talnotia.eclub.CannotDeleteJournalEntryException;
import dk.talnotia.eclub.NoSuchJournalEntryException;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.signature.SignatureTemplateData;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.Map;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/** Interface for persisting and restoring data related to persons journal. */
@Remote
public interface JournalFacade {

    /**
     * Retrieve journal entry.
     *
     * @deprecated use {@code getJournalEntry(JournalEntryKey)} instead
     * @param id id of the journal entry
     * @return descriptor of the journal entry
     */
    @Deprecated
    JournalEntryDTO getJournalEntry(int id);

    /**
     * Retrieve journal entry.
     *
     * @param key key of the journal entry
     * @return data transfer object for journal entry
     */
    JournalEntryDTO getJournalEntry(@NonNull JournalEntryKey key);

    /**
     * Create new journal entry.
     *
     * @param journalEntryDTO DTO describing the journal entry
     * @return newly created journal entry
     */
    JournalEntryDTO createJournalEntry(JournalEntryCreateDTO journalEntryDTO) throws ClientException;

    /**
     * Update existing journal entry.
     *
     * @param journalEntryDTO DTO describing updated journal entry
     * @return updated journal entry
     */
    JournalEntryDTO updateJournalEntry(JournalEntryUpdateDTO journalEntryDTO);

    /**
     * Delete journal entry.
     *
     * @param journalEntryID id of the journal entry to delete
     * @throws NoSuchJournalEntryException          if the requested journal entry does not exist
     * @throws CannotDeleteJournalEntryException if the journal entry can not be deleted
     */
    void deleteJournalEntry(Integer journalEntryID) throws NoSuchJournalEntryException, CannotDeleteJournalEntryException;

    /**
     * Returns an indication true/false, based on the preference set in journal entry and used in the mobile interface.
     *
     * @param key key of the person
     */
    boolean hasBlockedPersonalInterface(FederatedIntegerKey key);

    /**
     * Get filtered list of journals.
     *
     * @param personKey id of the person which journal should be provided
     * @param filter    filter matcher returning true if entry should be persisted in the result
     * @return filtered list of journals
     */
    TableDataDTO getJournalHistory(FederatedIntegerKey personKey, JournalFilterDTO filter);

    /**
     * Stores a signed document along with its journal entry
     *
     * @param signedDocumentDTO the signed document
     * @param journalEntryId    id of the journal entry previously issued for this document or {@code null} to generate new
     * @return new SignatureTemplateData
     */
    SignatureTemplateData signDocument(SignedDocumentDTO signedDocumentDTO, @Nullable Integer journalEntryId);

    /**
     * Store new journal entry with given text and document signed by person
     * @param signed document signed by person
     * @throws com.dorviren.clublead.server.person.MissingDocumentSignatureException in case of missing or invalid signature
     */
    SignatureTemplateData addSignedDocumentToJournalNote(SignedDocumentDTO signed) throws MissingDocumentSignatureException;

    /** Retrieve documents from person's journal
     * @param personKey id of the person
     * @return documents journal entry DTO collection
     */
    Collection<JournalEntryDTO> getDocuments(FederatedIntegerKey personKey);

    /**
     * Retrieve journal entries related to person
     *
     * @param personKey id of the person
     * @param interval interval of the journal entries
     * @param documentType type of the document to limit query to
     * @return journal entry DTO collection
     */
    Collection<JournalEntryDTO> getJournalEntries(FederatedIntegerKey personKey, SimpleDateInterval interval,
            JournalDocumentType documentType);

    /**
     * Retrieve journal entries related to person
     *
     * @param personKey id of the person
     * @param interval interval of the journal entries
     * @param documents allowed subset of documents for journal entries
     * @param customDocumentType id of the custom document type for journal entries
     * @return journal entry DTO collection
     */
    Collection<JournalEntryDTO> getJournalEntries(FederatedIntegerKey personKey, SimpleDateInterval interval,
            JournalEntryType[] documents, @Nullable CustomJournalDocumentTypeKey customDocumentType, Integer count);

    /**
     * Retrieve journal entries related to person
     *
     * @param personKey id of the person
     * @param interval interval of the journal entries
     * @param documentType type of document restricting query
     * @return journal entry DTO collection
     */
    Collection<JournalEntryDTO> getJournalEntries(FederatedIntegerKey personKey, SimpleDateInterval interval,
            JournalDocumentType documentType, Integer limit);

    /**
     * Find and returns a key to a journal entry based on a reference id
     * @param refEntryType journal entry type of the entry to look for
     * @param refJournalEntryType journal entry type of the entry potentially containing reference
     * @param refId id in reference table
     * @return id of the journal entry
     */
    Integer getJournalEntryKeyByRef(JournalEntryType refEntryType, JournalEntryType refJournalEntryType, Object refId);


    /**
     * Create a documentation entry for the person.
     *
     * @param personKey person for which the dto is filled.
     * @param documentationShowDTO contains information about what type of document will be generated and
     * PaymentSpecDocumentDTO if such document will be generated.
     * @param addSignature if signature should be added to the document
     * @return the document generated according to the request type
     */
    DocumentationShowResultDTO createDocumentationEntry(FederatedIntegerKey personKey,
                                                        DocumentationShowDTO documentationShowDTO
                                                        , boolean addSignature) throws ClientException;

    /**
     * Get new instance of a subscription contract journal entry template filled with required
     * data gathered from the server.
     * @param personKey key of the person, for which the entry should be created
     * @param contractDocument applicable contract document
     * @param products map from suggested durations to product keys
     * @param payerKey payer performed the transaction, null if not applicable (e.g. with upfront payment is off)
     * @param sendCopy flag, indicating whether to send a copy to member's email
     * @return new instance of JournalEntryCreateDTO template
     */
    JournalEntryCreateDTO getSubscriptionContract(PersonKey personKey, FormattedDocument contractDocument,
                                      Map<Integer, FederatedIntegerKey> products, FederatedIntegerKey payerKey, boolean sendCopy);

    /**
     * Get new instance of an add-on contract journal entry template filled with required data gathered from the server.
     * @param personKey key of the person, for which the entry should be created
     * @param contractDocument applicable contract document
     * @param products map from suggested additional durations to product keys
     * @param additionalPayer additional payer with payer relation to addition initiator
     * @return new instance of JournalEntryCreateDTO template
     */
    JournalEntryCreateDTO getAddonContract(PersonKey personKey, FormattedDocument contractDocument,
                           Map<Integer, FederatedIntegerKey> products, FederatedIntegerKey additionalPayer);

    /**
     * Retrieves journal entries which are documents for given person which have empty signature
     *
     * @param personKey id of person who's journal should be returned
     * @return list of JournalEntryDTO
     */
    Collection<JournalEntryDTO> getUnsignedJournalNoteDocuments(PersonKey personKey);

    /**
     * Retrieves journal entries for given person but only those that are unsigned
     *
     * @param key Key of person in question
     * @return list of JournalEntryDTO
     */
    Collection<JournalEntryDTO> getUnsignedJournalNotes(PersonKey key);

    /**
     * Provides an empty table specified by entry type.
     *
     * @param entryType section type
     * @return table with columns set up
     */
    TableDataDTO getEmptyTable(HackJournalEntryType entryType);

}
