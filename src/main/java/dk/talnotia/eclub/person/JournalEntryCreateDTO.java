/*
 * Carries everything needed to create one journal entry for a person. Instances come only from the
 * static factories, because every constructor is private. Each factory fixes the entry type and
 * fills the matching subset of fields, leaving the rest null or false. Contract, questionnaire,
 * document and receipt factories take a FormattedDocument and derive from it the file name, the
 * MIME document, the signable flag and one signature request per signature configuration.
 * JournalService filters those configurations for the person first. References are always stored
 * as a collection, and the entry type decides whether callers read them through getReference or
 * getReferences.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.server.documentation.DocumentationRequirementItemKey;
import com.dorviren.server.documentation.JournalDocumentType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

/**
 * R is the type of the reference linked to the entry; the factories use FederatedIntegerKey,
 * FederatedIntegerSubKey, Integer or Object, and several return the raw type.
 */
public final class JournalEntryCreateDTO<R> implements Serializable {
    private static final long serialVersionUID = -1510669490292783032L;

    /**
     * Always held as a PersonKey; constructors that receive a FederatedIntegerKey convert it with
     * PersonKey.orNull first.
     */
    private final PersonKey personKey;
    private final JournalDocumentType type;
    private final String name;
    private final String text;
    private final String documentName;
    private final MIMEDocument document;
    private final boolean signable;
    private final List<JournalEntrySignatureCreateDTO> signatureCreateList;
    /**
     * Holds a single reference as a one-element list; it is null for factories that pass no
     * reference at all.
     */
    private final Collection<R> references;
    private final TemplateLayout documentLayout;
    private final SimpleDate issueDate;
    private final SimpleDate expirationDate;
    /**
     * Null from every factory that has no accessRoleKeys parameter.
     */
    private final Set<Integer> accessRoleKeys;
    /**
     * Unlike the final fields, this is filled after construction through its setter and stays null
     * until then.
     */
    private @Nullable JournalEntryKey replacedJournalEntryKey;
    private DocumentationRequirementItemKey documentationRequirementItemKey;


    /**
     * Converts the federated person key, then delegates to the main constructor, so every instance
     * ends up storing a PersonKey.
     */
    private JournalEntryCreateDTO(FederatedIntegerKey personKey, JournalDocumentType type, String name, String text,
                                  String documentName,
                                  TemplateLayout documentLayout, MIMEDocument document, boolean signable,
                                  List<JournalEntrySignatureCreateDTO> signatureCreateList,
                                  Collection<R> references, SimpleDate issueDate, SimpleDate expirationDate,
                                  Set<Integer> accessRoleKeys) {
        this(PersonKey.orNull(personKey), type, name, text, documentName, documentLayout, document, signable,
                signatureCreateList, references, issueDate, expirationDate, accessRoleKeys);
    }

    /**
     * Stores the given list, collection and set objects themselves rather than copies, so changes
     * the caller makes later are visible here.
     */
    private JournalEntryCreateDTO(PersonKey personKey, JournalDocumentType type, String name, String text,
                                  String documentName,
                                  TemplateLayout documentLayout, MIMEDocument document, boolean signable,
                                  List<JournalEntrySignatureCreateDTO> signatureCreateList,
                                  Collection<R> references, SimpleDate issueDate, SimpleDate expirationDate,
                                  Set<Integer> accessRoleKeys) {
        this.personKey = personKey;
        this.type = type;
        this.name = name;
        this.text = text;
        this.documentName = documentName;
        this.documentLayout = documentLayout;
        this.document = document;
        this.signable = signable;
        this.signatureCreateList = signatureCreateList;
        this.references = references;
        this.expirationDate = expirationDate;
        this.issueDate = issueDate;
        this.accessRoleKeys = accessRoleKeys;
    }

    /**
     * Wraps one reference in a fixed-size list. A null reference therefore becomes a list holding
     * one null, and getReference still returns null for it.
     */
    private JournalEntryCreateDTO(FederatedIntegerKey personKey, JournalDocumentType type, String name, String text,
                                  String documentName,
                                  TemplateLayout documentLayout, MIMEDocument document, boolean signable,
                                  List<JournalEntrySignatureCreateDTO> signatureCreateList,
                                  R reference, SimpleDate issueDate, SimpleDate expirationDate,
                                  Set<Integer> accessRoleKeys) {
        this(personKey, type, name, text, documentName, documentLayout, document, signable, signatureCreateList, Arrays.asList(reference),
                issueDate, expirationDate, accessRoleKeys);
    }


    public PersonKey getPersonKey() {
        return personKey;
    }

    public JournalDocumentType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getDocumentName() {
        return documentName;
    }

    public MIMEDocument getDocument() {
        return document;
    }

    /**
     * Only valid for types without multiple references; otherwise Preconditions throws
     * IllegalArgumentException. Returns the first stored reference, or null when the collection is
     * null or empty.
     */
    public R getReference() {
        Preconditions.checkArgument(!type.hasMultipleReferences(), "Journal entry type uses multiple references");
        if (references != null && !references.isEmpty()) {
            return references.iterator().next();
        }
        return null;
    }

    /**
     * The mirror check of getReference: it throws IllegalArgumentException unless the type uses
     * multiple references. It returns the stored collection as is, which can be null.
     */
    public Collection<R> getReferences() {
        Preconditions.checkArgument(type.hasMultipleReferences(), "Journal entry type does not use multiple references");
        return references;
    }

    public boolean isSignable() {
        return signable;
    }

    public List<JournalEntrySignatureCreateDTO> getSignatureCreateList() {
        return signatureCreateList;
    }

    public TemplateLayout getDocumentLayout() {
        return documentLayout;
    }

    public SimpleDate getExpirationDate() {
        return expirationDate;
    }

    public SimpleDate getIssueDate() {
        return issueDate;
    }

    public Set<Integer> getAccessRoleKeys() {
        return accessRoleKeys;
    }

    public @Nullable JournalEntryKey getReplacedJournalEntryKey() {
        return replacedJournalEntryKey;
    }

    /**
     * Set by the caller after a factory call when the new entry should point to an earlier entry
     * it replaces.
     */
    public void setReplacedJournalEntryKey(JournalEntryKey replacedJournalEntryKey) {
        this.replacedJournalEntryKey = replacedJournalEntryKey;
    }

    public DocumentationRequirementItemKey getDocumentationRequirementItemKey() {
        return documentationRequirementItemKey;
    }

    /**
     * Like the replaced key, this is not part of any factory and must be set afterwards when
     * needed.
     */
    public void setDocumentationRequirementItemKey(DocumentationRequirementItemKey documentationRequirementItemKey) {
        this.documentationRequirementItemKey = documentationRequirementItemKey;
    }

    /**
     * The plainest note: type NOTE with name and text only; no document, no signatures, no
     * references, no dates, no roles and not signable.
     */
    public static JournalEntryCreateDTO<Object> getNoteSimple(FederatedIntegerKey personKey, String name, String text) {
        return new JournalEntryCreateDTO<>(personKey, JournalEntryType.NOTE, name, text, null, null, null, false, null, null, null, null, null);
    }

    /**
     * Converts to a federated key, which the constructor turns back into a PersonKey; a null
     * personKey fails here with a NullPointerException.
     */
    public static JournalEntryCreateDTO getNoteSimple(PersonKey personKey, String name, String text) {
        return getNoteSimple(personKey.toFederatedIntegerKey(), name, text);
    }

    /**
     * Same shape as a simple note, only with the SUBSCRIPTION_REASSIGNED type.
     */
    public static JournalEntryCreateDTO getSubscriptionReassigned(FederatedIntegerKey personKey, String name, String text) {
        return new JournalEntryCreateDTO<>(personKey, JournalEntryType.SUBSCRIPTION_REASSIGNED, name, text, null, null, null, false, null, null, null, null, null);
    }

    /**
     * Simple note whose visibility is limited to the given role keys.
     */
    public static JournalEntryCreateDTO getNoteSimple(FederatedIntegerKey personKey, String name, String text,
                                                      Set<Integer> accessRoleKeys) {
        return new JournalEntryCreateDTO<>(personKey, JournalEntryType.NOTE, name, text, null, null, null, false,
                null, null, null, null, accessRoleKeys);
    }

    /**
     * The employee key is stored in the reference position, so getReference on this entry yields
     * the employee key.
     */
    public static JournalEntryCreateDTO getDoctorNoteSimple(FederatedIntegerKey personKey, String name, String text,
                                                            FederatedIntegerKey employeeKey) {
        return new JournalEntryCreateDTO<>(personKey, JournalEntryType.DOCTOR_NOTE, name, text, null, null, null, false,
                null, employeeKey, null, null, null);
    }

    public static JournalEntryCreateDTO getDoctorNoteSimple(FederatedIntegerKey personKey, String name, String text,
                                                            FederatedIntegerKey employeeKey,
                                                            Set<Integer> accessRoleKeys) {
        return new JournalEntryCreateDTO<>(personKey, JournalEntryType.DOCTOR_NOTE, name, text, null, null, null, false,
                null, employeeKey, null, null, accessRoleKeys);
    }

    /**
     * Note with an attached document under the given file name; no layout is set and the entry is
     * not signable.
     */
    public static JournalEntryCreateDTO getNoteDocument(FederatedIntegerKey personKey, String name, String text,
                                                        String documentName, MIMEDocument document) {
        return new JournalEntryCreateDTO<>(personKey, JournalEntryType.NOTE, name, text, documentName,
                null, document, false, null, null, null, null, null);
    }

    public static JournalEntryCreateDTO getNoteDocument(FederatedIntegerKey personKey, String name, String text,
                                                        String documentName, MIMEDocument document,
                                                        Set<Integer> accessRoleKeys) {
        return new JournalEntryCreateDTO<>(personKey, JournalEntryType.NOTE, name, text, documentName,
                null, document, false, null, null, null, null, accessRoleKeys);
    }

    /**
     * Generic document entry of any JournalEntryType. The employee key becomes the reference and
     * the issue and expiration dates are kept; the raw constructor call leaves R unchecked.
     */
    public static JournalEntryCreateDTO getJournalEntryDocument(FederatedIntegerKey personKey, JournalEntryType type, String name, String text,
                                                                String documentName, MIMEDocument document,
                                                                FederatedIntegerKey employeeKey,
                                                                SimpleDate issueDate, SimpleDate expirationDate) {
        return new JournalEntryCreateDTO(personKey, type, name, text, documentName, null, document, false, null, employeeKey, issueDate, expirationDate, null);
    }

    /**
     * Same as the overload above but accepts any JournalDocumentType and adds access role keys.
     */
    public static JournalEntryCreateDTO getJournalEntryDocument(FederatedIntegerKey personKey, JournalDocumentType type,
                                                                String name, String text,
                                                                String documentName, MIMEDocument document,
                                                                FederatedIntegerKey employeeKey,
                                                                SimpleDate issueDate, SimpleDate expirationDate,
                                                                Set<Integer> accessRoleKeys) {
        return new JournalEntryCreateDTO(personKey, type, name, text, documentName, null, document, false, null, employeeKey, issueDate, expirationDate, accessRoleKeys);
    }

    /**
     * Builds a contract entry. It resolves the person's center to get the locale and reads the
     * localized entry name for the type's template type. The file name is the type's external name
     * plus the document's default extension, so "subscription" with "pdf" gives
     * "subscription.pdf". Text is left null; the layout, document and signable flag come from the
     * contract. The reference is wrapped in a one-element list.
     */
    private static <R> JournalEntryCreateDTO<R> getContract(PersonKey personKey, FormattedDocument contract,
                                                            Map<Integer, FederatedIntegerKey> signatureKeys, R referenceKey,
                                                            JournalEntryType<R> type) {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(
                personKey.getCenterId());
        String name = ServerBundleHandleFactory.getGeneral(center.getLocale()).getText(type.getTemplateType());
        String documentName = type.getExternalName() + "." + contract.getDocument().getType().getDefaultExtension();
        List<JournalEntrySignatureCreateDTO> signatureCreateDTOs = getSignatureCreateDTOs(personKey, contract,
                signatureKeys);
        return new JournalEntryCreateDTO<>(personKey, type, name, null,
                documentName, contract.getDocumentLayout(), contract.getDocument(), contract.isSignable(),
                signatureCreateDTOs, Collections.singletonList(referenceKey), null, null, null);
    }

    /**
     * The subject doubles as the entry name and as the base of the file name, with spaces replaced
     * by underscores, so "Health check" with "pdf" becomes "Health_check.pdf". The questionnaire
     * answer key, converted to a sub key, is the single reference.
     */
    public static JournalEntryCreateDTO<FederatedIntegerSubKey> getQuestionnaireDocumentCreateDTO(PersonKey personKey, FormattedDocument document,
                                                                                                  String entrySubject, Map<Integer, FederatedIntegerKey> signatureKeys,
                                                                                                  QuestionnaireAnswerKey questionnaireAnswerKey) {

        JournalEntryType<FederatedIntegerSubKey> type = JournalEntryType.QUESTIONNAIRE_COMPLETED;
        String documentName = entrySubject.replace(" ", "_") + "." + document.getDocument().getType().getDefaultExtension();
        ArrayList<JournalEntrySignatureCreateDTO> signatureCreateDTOs = getSignatureCreateDTOs(personKey, document,
                signatureKeys);
        return new JournalEntryCreateDTO<>(personKey.toFederatedIntegerKey(), type, entrySubject, null, documentName,
                document.getDocumentLayout(), document.getDocument(), document.isSignable(), signatureCreateDTOs,
                questionnaireAnswerKey.toFederatedIntegerSubKey(), null, null, null);
    }

    /**
     * Creates one signature request per filtered configuration, giving each the signer key stored
     * under its rank. A null map is replaced by an empty one, so every signer key is then null.
     * With {1→K} and configurations of rank 1 and 2 the result is (rank 1, K) and (rank 2, null).
     * Returns an empty list when there is no configuration.
     */
    private static ArrayList<JournalEntrySignatureCreateDTO> getSignatureCreateDTOs(PersonKey personKey, FormattedDocument document,
                                                                                    Map<Integer, FederatedIntegerKey> signatureKeys) {
        ArrayList<JournalEntrySignatureCreateDTO> journalEntrySignatureCreateDTOs = new ArrayList<>();

        List<SignatureConfigurationData> configurationDatas = getFilteredConfiguration(document, personKey);
        if (configurationDatas != null) {
            signatureKeys = signatureKeys != null ? signatureKeys : new HashMap<>();
            for (SignatureConfigurationData data : configurationDatas) {
                journalEntrySignatureCreateDTOs.add(new JournalEntrySignatureCreateDTO(data,
                        signatureKeys.get(data.getRank())));
            }
        }
        return journalEntrySignatureCreateDTOs;
    }

    /**
     * isAggregated only chooses between the aggregated and the plain subscription contract type;
     * everything else comes from getContract.
     */
    public static JournalEntryCreateDTO<FederatedIntegerKey> getSubscriptionContract(PersonKey personKey,
                                                                                     FormattedDocument contract, Map<Integer, FederatedIntegerKey> signatureKeys,
                                                                                     FederatedIntegerKey subscriptionKey, boolean isAggregated) {
        return getContract(personKey, contract, signatureKeys, subscriptionKey,
                (isAggregated ? JournalEntryType.AGGREGATED_SUBSCRIPTION_CONTRACT :
                        JournalEntryType.SUBSCRIPTION_CONTRACT));
    }

    public static JournalEntryCreateDTO<FederatedIntegerKey> getAddonContract(PersonKey personKey,
                                                                              FormattedDocument contract, Map<Integer, FederatedIntegerKey> signatureKeys, FederatedIntegerKey subscriptionKey) {
        return getContract(personKey, contract, signatureKeys, subscriptionKey, JournalEntryType.ADDON_CONTRACT);
    }

    public static JournalEntryCreateDTO<FederatedIntegerSubKey> getClipcardContract(PersonKey personKey,
                                                                                    FormattedDocument contract, Map<Integer, FederatedIntegerKey> signatureKeys,
                                                                                    FederatedIntegerSubKey clipcardKey) {
        return getContract(personKey, contract, signatureKeys, clipcardKey, JournalEntryType.CLIPCARD_CONTRACT);
    }


    /**
     * No signature key map is passed, so every signature request built for this contract has a
     * null signer key.
     */
    public static JournalEntryCreateDTO<FederatedIntegerKey> getSubscriptionTransferredContract(PersonKey personKey,
                                                                                                FormattedDocument contract,
                                                                                                FederatedIntegerKey subscriptionKey) {
        return getContract(personKey, contract, null, subscriptionKey, JournalEntryType.REASSIGN_SUBSCRIPTION_CONTRACT);
    }


    /**
     * Documentation entry with name and text only, built through the raw constructor.
     */
    public static JournalEntryCreateDTO getDocumentation(FederatedIntegerKey personKey, String name, String text) {
        return new JournalEntryCreateDTO(personKey, JournalEntryType.DOCUMENTATION, name, text, null,
                null, null, false, null, null, null, null, null);
    }

    /**
     * The formatted document is optional. Without it, the file name and document are null,
     * signable is false and the signature list is empty. With it, the file name is the type's
     * external name plus the default extension. The layout comes from the parameter, not from the
     * formatted document. Signature requests never get a signer key here.
     */
    public static <T> JournalEntryCreateDTO<T> getDocument(PersonKey personKey, JournalEntryType<T> type, String name, String text, TemplateLayout documentLayout,
                                                           FormattedDocument formattedDocument, T reference) {

        String documentName = formattedDocument != null ? type.getExternalName() + "."
                + formattedDocument.getDocument().getType().getDefaultExtension() : null;
        MIMEDocument document = formattedDocument != null ? formattedDocument.getDocument() : null;
        boolean signable = formattedDocument != null ? formattedDocument.isSignable() : false;
        ArrayList<JournalEntrySignatureCreateDTO> list = new ArrayList<>();
        // Safe to call before the null check below, because getFilteredConfiguration itself
        // returns null for a null document.
        List<SignatureConfigurationData> configurationDatas = getFilteredConfiguration(formattedDocument, personKey);
        if (formattedDocument != null && configurationDatas != null) {
            for (SignatureConfigurationData data : configurationDatas) {
                list.add(new JournalEntrySignatureCreateDTO(data, null));
            }
        }
        return new JournalEntryCreateDTO<>(personKey, type, name, text, documentName,
                documentLayout, document, signable, list,
                Collections.singletonList(reference), null, null, null);
    }

    /**
     * Signable comes from the parameter rather than from the document. The signature key map is
     * always empty, so every signature request has a null signer key. The file name is fixed to
     * "receipt." plus the document's default extension, for example "receipt.pdf", or null without
     * a document.
     */
    public static <T> JournalEntryCreateDTO<T> getReceipt(PersonKey personKey, JournalEntryType<T> type, String name, String text,
                                                          TemplateLayout receiptLayout, FormattedDocument formattedDocument,
                                                          boolean signable, T reference) {
        List<JournalEntrySignatureCreateDTO> signatures = new ArrayList<>();
        Map<Integer, FederatedIntegerKey> signatureKeys = new HashMap<>();
        List<SignatureConfigurationData> configurationDatas = getFilteredConfiguration(formattedDocument, personKey);
        if (configurationDatas != null) {
            for (SignatureConfigurationData data : configurationDatas) {
                signatures.add(new JournalEntrySignatureCreateDTO(data,
                        signatureKeys.get(data.getRank())));
            }
        }
        MIMEDocument receipt = null;
        if (formattedDocument != null) {
            receipt = formattedDocument.getDocument();
        }
        return new JournalEntryCreateDTO<>(personKey, type,
                name, text, receipt != null ? "receipt." +
                receipt.getType().getDefaultExtension() : null, receiptLayout, receipt,
                signable,
                signatures, Collections.singletonList(reference), null, null, null);
    }

    /**
     * Passes an empty reference list, so getReference on this entry returns null.
     */
    public static JournalEntryCreateDTO<Integer> getFeeDaysAddedNote(FederatedIntegerKey personKey, String name, String text) {
        return new JournalEntryCreateDTO<>(personKey, JournalEntryType.SAVED_FREE_DAYS_ADDED, name, text, null, null, null, false, null, Arrays.<Integer>asList(), null, null, null);
    }

    /**
     * Returns null when there is no document or it has no signature configuration. Otherwise it
     * asks the JournalService found through ServiceLookup to filter the configurations for this
     * person; callers treat a null result as no signatures.
     */
    private static List<SignatureConfigurationData> getFilteredConfiguration(FormattedDocument document, PersonKey personKey) {
        if (document == null || document.getSignaturesConfigurationData() == null) {
            return null;
        }
        return ServiceLookup.byType(JournalService.class).filterConfigurations(document.getSignaturesConfigurationData(), personKey);
    }

    /**
     * Lists the fields through Guava's toStringHelper, including the full text and document
     * objects.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("personKey", personKey)
                .add("type", type)
                .add("name", name)
                .add("text", text)
                .add("documentName", documentName)
                .add("document", document)
                .add("signable", signable)
                .add("signatureCreateList", signatureCreateList)
                .add("references", references)
                .add("documentLayout", documentLayout)
                .add("issueDate", issueDate)
                .add("expirationDate", expirationDate)
                .add("accessRoleKeys", accessRoleKeys)
                .add("replacedJournalEntryKey", replacedJournalEntryKey)
                .toString();
    }
}
