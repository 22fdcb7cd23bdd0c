/*
 * Defines the fixed set of journal entry kinds. Each kind is a constant built by the private
 * constructor with a numeric id, a resource key, an external name, a reference type, a template
 * and four flags. The type parameter R is the Java type of the reference an entry of that kind
 * points to, and it is bound through the RefType<R> argument. Service methods taking
 * JournalEntryType<T> with a T ref therefore get a compile-time match between kind and reference.
 * Lookups by id, or over all kinds, go through Type's static getById and getAll keyed on this
 * class. getTypes, getCompanyTypes and allContractTypes pick fixed subsets out of these constants.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;
import com.dorviren.server.documentation.JournalDocumentType;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TemplateType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class JournalEntryType<R> extends Type<JournalEntryType<R>>
        implements JournalDocumentType {
    private static final long serialVersionUID = 7185196421530076010L;

    // public persontype types
    public static final JournalEntryType<FederatedIntegerKey> SUBSCRIPTION_CONTRACT = new JournalEntryType<>(1, "JournalEntryType.SubscriptionContract", "SubscriptionContract", RefType.FIK, TemplateType.CUSTOMER_CONTRACT, false, false, true, false);

    /**
     * After the two names, the constructor arguments are: reference type, template, isSystem,
     * canBeCreatedByStaff, requiresAttachment, hasMultipleReferences. Here there is no RefType, so
     * this raw-typed kind carries no typed reference. It is system, creatable by staff and needs
     * an attachment.
     */
    public static final JournalEntryType DOCUMENTATION = new JournalEntryType<>(2, "JournalEntryType.Documentation", "Documentation", null, TemplateType.PERSONTYPE_DOCUMENTATION_RECEIPT, true, true, true, false);

    /**
     * A kind with no reference and no template that staff may create and that needs no attachment;
     * getCompanyTypes returns it as the single kind for companies.
     */
    public static final JournalEntryType NOTE = new JournalEntryType<>(3, "JournalEntryType.Note", "Note", null, null, false, true, false, false);

    @Deprecated
    public static final JournalEntryType STATUS = new JournalEntryType<>(8, "JournalEntryType.Status", "Status", null, null, true, false, false, false );

    // private person types
    public static final JournalEntryType<FederatedIntegerSubKey> PAYMENT_AGREEMENT_CONTRACT = new JournalEntryType<>(11, "JournalEntryType.PaymentAgreementContract", "PaymentAgreementContract", RefType.FISK, TemplateType.EFT_AGREEMENT, false, false, true, false);

    /**
     * The generic argument must agree with the RefType passed, because the constructor takes
     * RefType<R>. So FISK pairs with FederatedIntegerSubKey, FIK with FederatedIntegerKey and
     * INTEGER with Integer, and the compiler rejects a mismatch.
     */
    public static final JournalEntryType<FederatedIntegerSubKey> CASHOUT = new JournalEntryType<>(12, "JournalEntryType.Cashout", "Cashout", RefType.FISK, TemplateType.CASHOUT_RECEIPT, true, false, true, false);

    public static final JournalEntryType<Integer> FREEZE_CREATION = new JournalEntryType<>(13, "JournalEntryType.FreezeCreation", "FreezeCreation", RefType.INTEGER, TemplateType.CREATE_FREEZE_RECEIPT, true, false, true, false);

    public static final JournalEntryType<Integer> FREEZE_CANCELLATION = new JournalEntryType<>(14, "JournalEntryType.FreezeCancellation", "FreezeCancellation", RefType.INTEGER, TemplateType.CANCEL_FREEZE_RECEIPT, true, false, true, false);

    public static final JournalEntryType<Integer> FREEZE_CHANGE = new JournalEntryType<>(15, "JournalEntryType.FreezeChange", "FreezeChange", RefType.INTEGER, TemplateType.CHANGE_FREEZE_RECEIPT, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerSubKey> OTHER_PAYER_START = new JournalEntryType<>(16, "JournalEntryType.OtherPayerStart", "OtherPayerStart", RefType.FISK, TemplateType.OTHER_EFT_PAYER, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerSubKey> OTHER_PAYER_STOP = new JournalEntryType<>(17, "JournalEntryType.OtherPayerStop", "OtherPayerStop", RefType.FISK, TemplateType.OTHER_EFT_PAYER_STOPPED, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerKey> SUBSCRIPTION_TERMINATION = new JournalEntryType<>(18, "JournalEntryType.SubscriptionTermination", "SubscriptionTermination", RefType.FIK, TemplateType.EFT_SUBSCRIPTION_TERMINATION, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerKey> SUBSCRIPTION_TERMINATION_CANCELLATION = new JournalEntryType<>(19, "JournalEntryType.SubscriptionTerminationCancellation", "SubscriptionTerminationCancellation", RefType.FIK, TemplateType.EFT_CANCEL_SUBSCRIPTION_TERMINATION, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerSubKey> PAYMENT_NOTE = new JournalEntryType<>(20, "JournalEntryType.PaymentNote", "PaymentNote", RefType.FISK, TemplateType.PAYMENT_NOTE, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerKey> ACCOUNT_PAYMENT_NOTE = new JournalEntryType<>(21, "JournalEntryType.AccountPaymentNote", "AccountPaymentNote", RefType.FIK, TemplateType.ACCOUNT_PAYMENT_NOTE, true, false, true, false);

    public static final JournalEntryType<Integer> SAVED_FREE_DAYS_USE = new JournalEntryType<>(22, "JournalEntryType.SavedFreeDaysUse", "SavedFreeDaysUse", RefType.INTEGER, TemplateType.SAVED_FREE_DAYS_USE_RECEIPT, true, false, true, false);

    public static final JournalEntryType<Integer> FREE_PERIOD_ASSIGNMENT = new JournalEntryType<>(23, "JournalEntryType.FreePeriodAssignment", "FreePeriodAssignment", RefType.INTEGER, TemplateType.ASSIGN_FREE_PERIOD_RECEIPT, true, false, true, false);

    public static final JournalEntryType<Integer> FREE_PERIOD_CANCELLATION = new JournalEntryType<>(24, "JournalEntryType.FreePeriodCancellation", "FreePeriodCancellation", RefType.INTEGER, TemplateType.CANCEL_FREE_PERIOD_RECEIPT, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerKey> CASH_ACCOUNT_CREDIT = new JournalEntryType<>(25, "JournalEntryType.CashAccountCredit", "CashAccountCredit", RefType.FIK, TemplateType.CASH_ACCOUNT_CREDIT, true, false, true, false);

    public static final JournalEntryType<Integer> ADDON_TERMINATION = new JournalEntryType<>(26, "JournalEntryType.AddonTermination", "AddonTermination", RefType.INTEGER, TemplateType.ADDON_TEMINATION, true, false, true, false);

    public static final JournalEntryType<Integer> ADDON_TERMINATION_CANCELLATION = new JournalEntryType<>(27, "JournalEntryType.AddonTerminationCancellation", "AddonTerminationCancellation", RefType.INTEGER, TemplateType.ADDON_TEMINATION_CANCELLATION, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerKey> CHILD_RELATION_CONTRACT = new JournalEntryType<>(28, "JournalEntryType.ChildRelationContract", "ChildRelationContract", RefType.FIK, TemplateType.CHILD_RELATION_CONTRACT, true, false, true, false);

    /**
     * Apart from DOCUMENTATION and NOTE, this and HEALTH_CERTIFICATE are the only staff-creatable
     * kinds. Both share the JOURNAL_ENTRY_CREATED template with CUSTOM_JOURNAL_DOCUMENT_TYPE.
     */
    public static final JournalEntryType<FederatedIntegerKey> DOCTOR_NOTE = new JournalEntryType<>(29, "JournalEntryType.DoctorNote", "DoctorNote", RefType.FIK, TemplateType.JOURNAL_ENTRY_CREATED, true, true, true, false);

    public static final JournalEntryType<FederatedIntegerKey> ADDON_CONTRACT = new JournalEntryType<>(30, "JournalEntryType.AddonContract", "AddonContract", RefType.FIK, TemplateType.ADDON_CUSTOMER_CONTRACT, false, false, true, false);

    public static final JournalEntryType<FederatedIntegerKey> HEALTH_CERTIFICATE = new JournalEntryType<>(31, "JournalEntryType.HealthCertificate", "HealthCertificate", RefType.FIK, TemplateType.JOURNAL_ENTRY_CREATED, true, true, true, false);

    public static final JournalEntryType<FederatedIntegerSubKey> CREDITCARD_AGREEMENT_CONTRACT = new JournalEntryType<>(32, "JournalEntryType.CreditCardAgreementContract", "CreditCardAgreementContract", RefType.FISK, TemplateType.CREDITCARD_AGREEMENT, false, false, true, false);

    public static final JournalEntryType<FederatedIntegerSubKey> CLIPCARD_BUYOUT = new JournalEntryType<>(33, "JournalEntryType.ClipcardBuyout", "ClipcardBuyout", RefType.FISK, TemplateType.CLIPCARD_BUYOUT, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerSubKey> CLIPCARD_CONTRACT = new JournalEntryType<>(34, "JournalEntryType.ClipcardContract", "ClipcardContract", RefType.FISK, TemplateType.CLIPCARD_CONTRACT, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerKey> REASSIGN_SUBSCRIPTION_CONTRACT = new JournalEntryType<>(35, "JournalEntryType.ReassignSubscriptionContract", "ReassignSubscriptionContract", RefType.FIK, TemplateType.REASSIGN_SUBSCRIPTION_CONTRACT, false, false, true, false);

    /**
     * The only kind whose hasMultipleReferences flag is true.
     */
    public static final JournalEntryType<FederatedIntegerKey> AGGREGATED_SUBSCRIPTION_CONTRACT = new JournalEntryType<>(36, "JournalEntryType.AggregatedSubscriptionContract", "AggregatedSubscriptionContract", RefType.FIK, TemplateType.AGGREGATED_CUSTOMER_CONTRACT, false, false, true, true);

    /**
     * Its external name is FreePeriodChange, which differs from the suffix of its resource key.
     */
    public static final JournalEntryType<Integer> FREE_PERIOD_STOP_DATE_CHANGE = new JournalEntryType<>(37, "JournalEntryType.FreePeriodStopDateChange", "FreePeriodChange", RefType.INTEGER, TemplateType.CHANGE_FREE_PERIOD_RECEIPT, true, false, true, false);

    public static final JournalEntryType<FederatedIntegerSubKey> QUESTIONNAIRE_COMPLETED = new JournalEntryType<>(38, "JournalEntryType.QuestionnaireCompleted", "QuestionnaireCompleted", RefType.FISK, TemplateType.QUESTIONNAIRE_COMPLETED, true, false, true, false);

    /**
     * isCustomType answers true for this kind alone. Although it is a system kind, it needs no
     * attachment.
     */
    public static final JournalEntryType<FederatedIntegerKey> CUSTOM_JOURNAL_DOCUMENT_TYPE = new JournalEntryType<>(39, "JournalEntryType.CustomJournalDocumentType", "CustomJournalDocumentType", RefType.FIK, TemplateType.JOURNAL_ENTRY_CREATED, true, false, false, false);

    /**
     * Uses the same template as CLIPCARD_BUYOUT but references a FederatedIntegerKey instead of a
     * sub key.
     */
    public static final JournalEntryType<FederatedIntegerKey> MULTIPLE_CLIPCARD_BUYOUT = new JournalEntryType<>(40, "JournalEntryType.MultipleClipcardBuyout", "MultipleClipcardBuyout", RefType.FIK, TemplateType.CLIPCARD_BUYOUT, true, false, true, false);

    //
    // INTERNAL TYPES JUST TO KEEP TRACK OF STUFF - They should never be created manually nor be available in template
    //

    public static final JournalEntryType<Integer> SAVED_FREE_DAYS_ADDED = new JournalEntryType<>(41, "JournalEntryType.SavedFreeDaysAdded", "SavedFreeDaysAdded", RefType.INTEGER, null, true, false, false, false);

    /**
     * Like SAVED_FREE_DAYS_ADDED, this kind is system, has no template, cannot be created by staff
     * and needs no attachment.
     */
    public static final JournalEntryType<Integer> SUBSCRIPTION_REASSIGNED = new JournalEntryType<>(42, "JournalEntryType.SubscriptionReassigned", "SubscriptionReassigned", RefType.INTEGER, null, true, false, false, false);

    //
    // END OF INTERNAL TYPES ----------------------------------------------------------------------------------------------------------------------------

    private final boolean isSystem;
    /**
     * Null for DOCUMENTATION, NOTE and STATUS, so getReferenceType may return null.
     */
    private final RefType<R> referenceType;
    /**
     * Null for NOTE, STATUS and the two internal kinds, so callers of getTemplateType must allow
     * for null.
     */
    private final TemplateType templateType;
    private final boolean canBeCreatedByStaff;
    /**
     * False for NOTE, STATUS, CUSTOM_JOURNAL_DOCUMENT_TYPE and the two internal kinds, and true
     * for every other kind.
     */
    private final boolean requiresAttachment;
    private final boolean hasMultipleReferences;

    /**
     * Private, so new kinds can only be added as constants in this class. A null RefType leaves R
     * unbound, which is why the kinds without a reference are declared raw.
     */
    private JournalEntryType(int id, String resourceKeyName, String externalName, RefType<R> referenceType, TemplateType templateType, boolean isSystem, boolean canBeCreatedByStaff, boolean requiresAttachment, boolean hasMultipleReferences) {
        super(id, resourceKeyName, externalName);
        this.referenceType = referenceType;
        this.templateType = templateType;
        this.isSystem = isSystem;
        this.canBeCreatedByStaff = canBeCreatedByStaff;
        this.requiresAttachment = requiresAttachment;
        this.hasMultipleReferences = hasMultipleReferences;
    }

    @Override
    public RefType<R> getReferenceType() {
        return referenceType;
    }

    @Override
    public TemplateType getTemplateType() {
        return templateType;
    }

    @Override
    public boolean hasMultipleReferences() {
        return hasMultipleReferences;
    }

    /**
     * Delegates to Type.getById with this class and casts the result. What comes back for an
     * unknown id is decided there.
     */
    public static JournalEntryType<?> get(int id) {
        return (JournalEntryType<?>) getById(JournalEntryType.class, id);
    }

    /**
     * A null or zero id selects every kind flagged isSystem, found by scanning getAll. For
     * example, DOCUMENTATION (2) is included and NOTE (3) is not. Any other id yields a
     * one-element array holding get(id).
     */
    public static JournalEntryType[] getTypes(Integer id) {
        if (id == null || id == 0) {
            List<JournalEntryType> systemList = new ArrayList<JournalEntryType>();
            for (JournalEntryType type : getAll()) {
                if (type.isSystem) {
                    systemList.add(type);
                }
            }
            return systemList.toArray(new JournalEntryType[] {});
        } else {
            return new JournalEntryType<?>[] {get(id)};
        }
    }

    /**
     * Returns a raw list, so elements reach callers without their reference type argument.
     */
    public static List<JournalEntryType> getAll() {
        return Type.getAll(JournalEntryType.class);
    }

    @Override
    public boolean requiresAttachement() {
        return requiresAttachment;
    }

    /**
     * True for DOCUMENTATION, NOTE, DOCTOR_NOTE and HEALTH_CERTIFICATE only.
     */
    public boolean canBeCreatedByStaff() {
        return canBeCreatedByStaff;
    }

    /**
     * Template data: the id, the localized name and the external name, as for custom document
     * types.
     */
    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("id", getId());
        data.addLocalizable("name", this);
        data.addNode("extname", getExternalName());
        return data;
    }

    /**
     * Returns null for every kind here, including CUSTOM_JOURNAL_DOCUMENT_TYPE, even though
     * isCustomType is true for that one.
     */
    @Override
    public CustomJournalDocumentTypeKey getCustomJournalDocumentTypeKey() {
        return null;
    }

    /**
     * No role key is tied to any of these kinds.
     */
    @Override
    public RoleKey getRequiredRoleKey() {
        return null;
    }

    /**
     * Compares ids, so only id 39 answers true. For example, NOTE checks 39 == 3 and gets false.
     */
    @Override
    public boolean isCustomType() {
        return JournalEntryType.CUSTOM_JOURNAL_DOCUMENT_TYPE.getId() == this.getId();
    }

    /**
     * Yields the bare id, e.g. "3" for NOTE, so string conversions show numbers, not names.
     */
    @Override
    public String toString() {
        return Integer.toString(this.getId());
    }

    /**
     * Returns an immutable one-element collection holding NOTE.
     */
    public static Collection<JournalDocumentType> getCompanyTypes() {
        return Collections.singletonList((JournalDocumentType) JournalEntryType.NOTE);
    }

    /**
     * Lists the eight contract kinds in alphabetical order of constant name. Arrays.asList gives a
     * fixed-size list, so add or remove throws. The raw cast is what lets the JournalEntryType
     * array be returned as a list of JournalDocumentType.
     */
    public static List<JournalDocumentType> allContractTypes() {
        return (List) Arrays.asList(new JournalEntryType<?>[] { JournalEntryType.ADDON_CONTRACT, JournalEntryType.AGGREGATED_SUBSCRIPTION_CONTRACT, JournalEntryType.CHILD_RELATION_CONTRACT, JournalEntryType.CLIPCARD_CONTRACT, JournalEntryType.CREDITCARD_AGREEMENT_CONTRACT, JournalEntryType.PAYMENT_AGREEMENT_CONTRACT, JournalEntryType.REASSIGN_SUBSCRIPTION_CONTRACT, JournalEntryType.SUBSCRIPTION_CONTRACT });
    }
}
