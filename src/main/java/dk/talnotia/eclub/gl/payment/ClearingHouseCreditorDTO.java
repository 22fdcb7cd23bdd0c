/*
 * Holds one clearing house creditor's settings as a serializable value: its key, scope, matching
 * fields, ledger account keys and names, linked creditors, state and display texts. The
 * constructors check the required account keys and the Optional refund and fee accounts. After
 * that, callers read or replace values through getters and setters. isMatchingCreditorFields tests
 * an incoming payment's fields against this creditor, and toTemplateData flattens the values into
 * template Data. clone gives a copy with its own deposit and liability keys, equals and hashCode
 * compare a fixed subset of fields, and compareTo orders by name only.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.InvoiceFeeAccountKey;
import com.dorviren.clublead.gl.RefundAccountKey;
import com.dorviren.clublead.gl.RejectionFeeAccountKey;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.eft.fi.SuoraVeloitusConfiguration;
import dk.talnotia.eclub.gl.payment.eft.pbs.PBSTotalConfiguration;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearingHouseCreditorDTO implements Serializable, Cloneable, Formattable, Comparable<ClearingHouseCreditorDTO>, Scoped
{
    private static final Logger log = LoggerFactory.getLogger(ClearingHouseCreditorDTO.class);

    /**
     * Final and assigned straight from the constructor with no null check; getKey and
     * toTemplateData read the clearing house id and creditor id from it, so rendering needs it
     * non-null.
     */
    private final ClearingHouseCreditorPK key;

    /**
     * Only the scope's key is kept, not the Scope itself; getScope looks the Scope up again
     * through the global ScopeProvider on each call. The constructor and setScope both dereference
     * the Scope they are given, so a null scope fails there.
     */
    private ScopeKey scopeKey;

    private String name;
    /**
     * Final with no setter, so the flag is fixed for the life of the object; clone copies it as
     * is.
     */
    private final boolean disableUnplacedPayments;

    /**
     * Fields for the creditor may be null. All fields that are not null must match the corresponding fields on 
     * the incoming payment in order to be accepted by this creditor on placement.
     */
    private ClearingHouseCreditorFields creditorFields;

    /**
     * Deposit and liability keys are never null: both constructors and both setters reject null
     * through Util.checkAgainstNull, and clone relies on this when it reads their cmpCenter and
     * cmpId.
     */
    private FederatedIntegerKey depositAccountKey;
    private String depositAccountName;
    private FederatedIntegerKey liabilityAccountKey;
    private String liabilityAccountName;
    /**
     * Rejection and indemnity keys and names have no null check and stay outside equals and
     * hashCode, so two creditors that differ only in these values are equal.
     */
    private FederatedIntegerKey rejectionAccountKey;
    private String rejectionAccountName;
    private FederatedIntegerKey indemnityAccountKey;
    private String indemnityAccountName;

    private ClearingHouseCreditorPK defaultCreditorKey;

    /**
     * Checked against null in the constructor and never reassigned afterwards; the getter hands
     * out this same collection.
     */
    private Collection<ClearingHouseCreditorPK> receivingForCreditorKeys;

    private ClearingHouseCreditorState state;
    /**
     * Only the second constructor assigns this and there is no setter, so an object built with the
     * first constructor keeps it null, while toTemplateData calls name() on it.
     */
    private ClearingHouseType clearingHouseType;
    private FullPaymentReferenceModifier referenceModifier;
    private String webText;

    /**
     * Final, fixed at construction, and part of equals and hashCode.
     */
    private final Integer sellerCenterId;

    private PropertyConfiguration propertiesConfiguration;

    private String description;
    
    /**
     * May be null, as in both test instances; replaced as a whole by setReceiverCreditorKey and
     * left out of equals and hashCode.
     */
    private Collection<ClearingHouseCreditorPK> receiverCreditorKeys;
   
    /**
     * The constructor passes each of these Optionals through Preconditions.checkNotNull, so null
     * throws NullPointerException while absent() is accepted for "no account"; the setters below
     * skip that check.
     */
    private Optional<RefundAccountKey> refundAccountKey;
    private Optional<String> refundAccountName;
    private Optional<InvoiceFeeAccountKey> invoiceFeeAccountKey;
    private Optional<String> invoiceFeeAccountName;
    private Optional<RejectionFeeAccountKey> rejectionFeeAccountKey;
    private Optional<String> rejectionFeeAccountName;
    
    /**
     * Base constructor: it validates the deposit, liability and receiving-for values first, so a
     * bad call fails before any field is set. clearingHouseType is not a parameter here and stays
     * null.
     */
    public ClearingHouseCreditorDTO(
            ClearingHouseCreditorPK key,
            Scope scope,
            String name,
            boolean disableUnplacedPayments,
            ClearingHouseCreditorFields creditorFields,
            FederatedIntegerKey depositAccountKey,
            String depositAccountName,
            FederatedIntegerKey liabilityAccountKey,
            String liabilityAccountName,
            FederatedIntegerKey rejectionAccountKey,
            String rejectionAccountName,
            FederatedIntegerKey indemnityAccountKey,
            String indemnityAccountName,
            Optional<RefundAccountKey> refundAccountKey,
            Optional<String> refundAccountName,
            Optional<InvoiceFeeAccountKey> invoiceFeeAccountKey,
            Optional<String> invoiceFeeAccountName,
            Optional<RejectionFeeAccountKey> rejectionFeeAccountKey,
            Optional<String> rejectionFeeAccountName,
            ClearingHouseCreditorPK defaultCreditorKey,
            Collection<ClearingHouseCreditorPK> receiverCreditorKeys,
            Collection<ClearingHouseCreditorPK> receivingForCreditorKeys,
            ClearingHouseCreditorState state,
            FullPaymentReferenceModifier referenceModifier,
            String webText,
            Integer sellerCenterId,
            PropertyConfiguration propertiesConfiguration,
            String description)
    {
        Util.checkAgainstNull(depositAccountKey, "depositAccountKey");
        Util.checkAgainstNull(liabilityAccountKey, "liabilityAccountKey");
        Util.checkAgainstNull(receivingForCreditorKeys, "receivingForCreditorKeys");

        this.key = key;
        this.scopeKey = scope.getScopeKey();
        this.name = name;
        this.disableUnplacedPayments = disableUnplacedPayments;
        this.creditorFields = creditorFields;
        this.depositAccountKey = depositAccountKey;
        this.depositAccountName = depositAccountName;
        this.liabilityAccountKey = liabilityAccountKey;
        this.liabilityAccountName = liabilityAccountName;
        this.rejectionAccountKey = rejectionAccountKey;
        this.rejectionAccountName = rejectionAccountName;
        this.indemnityAccountKey = indemnityAccountKey;
        this.indemnityAccountName = indemnityAccountName;
        this.refundAccountKey = Preconditions.checkNotNull(refundAccountKey);
        this.refundAccountName = Preconditions.checkNotNull(refundAccountName);
        this.invoiceFeeAccountKey = Preconditions.checkNotNull(invoiceFeeAccountKey);
        this.invoiceFeeAccountName = Preconditions.checkNotNull(invoiceFeeAccountName);
        // The rejection fee Optionals go in through their setters rather than direct assignment;
        // the checkNotNull wrapped around each call still enforces the non-null rule, since the
        // setters themselves do not.
        this.setRejectionFeeAccountKey(Preconditions.checkNotNull(rejectionFeeAccountKey));
        this.setRejectionFeeAccountName(Preconditions.checkNotNull(rejectionFeeAccountName));
        this.defaultCreditorKey = defaultCreditorKey;
        this.receiverCreditorKeys = receiverCreditorKeys;
        this.receivingForCreditorKeys = receivingForCreditorKeys;
        this.state = state;
        this.referenceModifier = referenceModifier;
        this.webText = webText;

        this.sellerCenterId = sellerCenterId;
        this.propertiesConfiguration = propertiesConfiguration;
        this.description = description;
    }

    /**
     * Takes the same values as the base constructor plus a clearing house type; it delegates all
     * checks and assignments, then sets the type, which the test instances and toTemplateData
     * depend on.
     */
    public ClearingHouseCreditorDTO(
            ClearingHouseCreditorPK key,
            Scope scope,
            String name,
            boolean disableUnplacedPayments,
            ClearingHouseCreditorFields creditorFields,
            FederatedIntegerKey depositAccountKey,
            String depositAccountName,
            FederatedIntegerKey liabilityAccountKey,
            String liabilityAccountName,
            FederatedIntegerKey rejectionAccountKey,
            String rejectionAccountName,
            FederatedIntegerKey indemnityAccountKey,
            String indemnityAccountName,
            Optional<RefundAccountKey> refundAccountKey,
            Optional<String> refundAccountName,
            Optional<InvoiceFeeAccountKey> invoiceFeeAccountKey,
            Optional<String> invoiceFeeAccountName,
            Optional<RejectionFeeAccountKey> rejectionFeeAccountKey,
            Optional<String> rejectionFeeAccountName,
            ClearingHouseCreditorPK defaultCreditorKey,
            Collection<ClearingHouseCreditorPK> receiverCreditorKeys,
            Collection<ClearingHouseCreditorPK> receivingForCreditorKeys,
            ClearingHouseCreditorState state,
            ClearingHouseType clearingHouseType,
            FullPaymentReferenceModifier referenceModifier,
            String webText,
            Integer sellerCenterId,
            PropertyConfiguration propertiesConfiguration,
            String description
    )
    {
        this(key,
            scope,
            name,
            disableUnplacedPayments,
            creditorFields,
            depositAccountKey,
            depositAccountName,
            liabilityAccountKey,
            liabilityAccountName,
            rejectionAccountKey,
            rejectionAccountName,
            indemnityAccountKey,
            indemnityAccountName,
            refundAccountKey,
            refundAccountName,
            invoiceFeeAccountKey,
            invoiceFeeAccountName,
            rejectionFeeAccountKey,
            rejectionFeeAccountName,
            defaultCreditorKey,
            receiverCreditorKeys,
            receivingForCreditorKeys,
            state,
            referenceModifier,
            webText,
            sellerCenterId,
            propertiesConfiguration,
            description
        );

        this.clearingHouseType = clearingHouseType;
    }

    public ClearingHouseCreditorPK getKey()
    {
        return key;
    }

    /**
     * Returns whatever the global ScopeProvider maps the stored key to at call time, not a Scope
     * captured at construction.
     */
    @Override
    public Scope getScope()
    {
        return ScopeProvider.getGlobal().getScope(scopeKey);
    }

    /**
     * Dereferences the given scope, so null throws NullPointerException; only its key is stored.
     */
    public void setScope(Scope scope)
    {
        this.scopeKey = scope.getScopeKey();
    }

    public String getName()
    {
        return name;
    }

    /**
     * name feeds equals, hashCode and compareTo, so renaming an instance already used as a key in
     * a hash-based collection leaves it filed under its old hash.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    public boolean getDisableUnplacedPayments()
    {
        return disableUnplacedPayments;
    }

    public ClearingHouseCreditorFields getCreditorFields()
    {
        return creditorFields;
    }

    /**
     * Accepts null without a check, although isMatchingCreditorFields and toTemplateData
     * dereference the stored fields.
     */
    public void setCreditorFields(ClearingHouseCreditorFields creditorFields)
    {
        this.creditorFields = creditorFields;
    }

    public FederatedIntegerKey getDepositAccountKey()
    {
        return depositAccountKey;
    }

    /**
     * Rejects null, so the non-null rule for the deposit key holds after construction too.
     */
    public void setDepositAccountKey(FederatedIntegerKey depositAccountKey)
    {
        Util.checkAgainstNull(depositAccountKey, "depositAccountKey");
        this.depositAccountKey = depositAccountKey;
    }

    public String getDepositAccountName()
    {
        return depositAccountName;
    }

    public FederatedIntegerKey getLiabilityAccountKey()
    {
        return liabilityAccountKey;
    }

    public void setLiabilityAccountKey(FederatedIntegerKey liabilityAccountKey)
    {
        Util.checkAgainstNull(liabilityAccountKey, "liabilityAccountKey");
        this.liabilityAccountKey = liabilityAccountKey;
    }

    public String getLiabilityAccountName()
    {
        return liabilityAccountName;
    }

    public FederatedIntegerKey getRejectionAccountKey()
    {
        return rejectionAccountKey;
    }

    public void setRejectionAccountKey(FederatedIntegerKey rejectionAccountKey)
    {
        this.rejectionAccountKey = rejectionAccountKey;
    }

    public String getRejectionAccountName()
    {
        return rejectionAccountName;
    }

    public void setRejectionAccountName(String rejectionAccountName)
    {
        this.rejectionAccountName = rejectionAccountName;
    }

    public FederatedIntegerKey getIndemnityAccountKey()
    {
        return indemnityAccountKey;
    }

    public void setIndemnityAccountKey(FederatedIntegerKey indemnityAccountKey)
    {
        this.indemnityAccountKey = indemnityAccountKey;
    }

    public String getIndemnityAccountName()
    {
        return indemnityAccountName;
    }

    public void setIndemnityAccountName(String indemnityAccountName)
    {
        this.indemnityAccountName = indemnityAccountName;
    }

    public Optional<RefundAccountKey> getRefundAccountKey()
    {
        return refundAccountKey;
    }

    /**
     * Accepts null, unlike the constructor; absent() is the value meaning no refund account, and
     * the getters return the stored Optional as is.
     */
    public void setRefundAccountKey(Optional<RefundAccountKey> refundAccountKey)
    {
        this.refundAccountKey = refundAccountKey;
    }

    public Optional<String> getRefundAccountName()
    {
        return refundAccountName;
    }

    public void setRefundAccountName(Optional<String> refundAccountName)
    {
        this.refundAccountName = refundAccountName;
    }

    public Optional<InvoiceFeeAccountKey> getInvoiceFeeAccountKey()
    {
        return invoiceFeeAccountKey;
    }

    public void setInvoiceFeeAccountKey(Optional<InvoiceFeeAccountKey> invoiceFeeAccountKey)
    {
        this.invoiceFeeAccountKey = invoiceFeeAccountKey;
    }

    public Optional<String> getInvoiceFeeAccountName()
    {
        return invoiceFeeAccountName;
    }

    public void setInvoiceFeeAccountName(Optional<String> invoiceFeeAccountName)
    {
        this.invoiceFeeAccountName = invoiceFeeAccountName;
    }

    public Optional<RejectionFeeAccountKey> getRejectionFeeAccountKey()
    {
        return rejectionFeeAccountKey;
    }

    public void setRejectionFeeAccountKey(Optional<RejectionFeeAccountKey> rejectionFeeAccountKey)
    {
        this.rejectionFeeAccountKey = rejectionFeeAccountKey;
    }

    public Optional<String> getRejectionFeeAccountName()
    {
        return rejectionFeeAccountName;
    }

    public void setRejectionFeeAccountName(Optional<String> rejectionFeeAccountName)
    {
        this.rejectionFeeAccountName = rejectionFeeAccountName;
    }

    public ClearingHouseCreditorPK getDefaultCreditorKey()
    {
        return defaultCreditorKey;
    }

    public void setDefaultCreditorKey(ClearingHouseCreditorPK defaultCreditorKey)
    {
        this.defaultCreditorKey = defaultCreditorKey;
    }

    public ClearingHouseCreditorState getState()
    {
        return state;
    }

    public void setState(ClearingHouseCreditorState state)
    {
        this.state = state;
    }

    public FullPaymentReferenceModifier getReferenceModifier()
    {
        return referenceModifier;
    }

    public void setReferenceModifier(FullPaymentReferenceModifier referenceModifier)
    {
        this.referenceModifier = referenceModifier;
    }

    public PropertyConfiguration getPropertiesConfiguration()
    {
        return propertiesConfiguration;
    }

    public void setPropertiesConfiguration(PropertyConfiguration propertiesConfiguration)
    {
        this.propertiesConfiguration = propertiesConfiguration;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Orders by name alone, so two different creditors with the same name compare as 0; a null
     * name on either side throws NullPointerException.
     */
    @Override
    public int compareTo(ClearingHouseCreditorDTO other)
    {
        return name.compareTo(other.name);
    }

    /*
     * Some of the fields do not take part in hashCode() and equals().
     */
    @Override
    public int hashCode()
    {
        // Hashes exactly the fields that equals compares. Left out are the rejection and indemnity
        // account keys and names, the receiver and receiving-for keys, the clearing house type,
        // the reference modifier, the web text and the description, so changing any of these keeps
        // the hash the same.
        return Objects.hash(key, scopeKey, name, disableUnplacedPayments, creditorFields,
            depositAccountKey, depositAccountName,liabilityAccountKey, liabilityAccountName,
            refundAccountKey, refundAccountName, invoiceFeeAccountKey, invoiceFeeAccountName, getRejectionFeeAccountKey(),
            getRejectionFeeAccountName(), defaultCreditorKey, state, sellerCenterId,
            propertiesConfiguration);
    }

    /*
     * Some of the fields do not take part in hashCode() and equals().
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof ClearingHouseCreditorDTO))
        {
            return false;
        }

        ClearingHouseCreditorDTO other = (ClearingHouseCreditorDTO)obj;

        // EqualsBuilder counts two nulls as equal and compares other values with their equals, so
        // a null state or name on both sides still matches; the appended fields must stay in step
        // with hashCode so that equal objects hash alike.
        EqualsBuilder equals = new EqualsBuilder();
        equals.append(other.key, key);
        equals.append(other.scopeKey, scopeKey);
        equals.append(other.name, name);
        equals.append(other.disableUnplacedPayments, disableUnplacedPayments);

        equals.append(other.creditorFields, creditorFields);
        equals.append(other.depositAccountKey, depositAccountKey);
        equals.append(other.depositAccountName, depositAccountName);
        equals.append(other.liabilityAccountKey, liabilityAccountKey);
        equals.append(other.liabilityAccountName, liabilityAccountName);
        equals.append(other.refundAccountKey, refundAccountKey);
        equals.append(other.refundAccountName, refundAccountName);
        equals.append(other.invoiceFeeAccountKey, invoiceFeeAccountKey);
        equals.append(other.invoiceFeeAccountName, invoiceFeeAccountName);
        equals.append(other.getRejectionFeeAccountKey(), this.getRejectionFeeAccountKey());
        equals.append(other.getRejectionFeeAccountName(), this.getRejectionFeeAccountName());
        equals.append(other.defaultCreditorKey, defaultCreditorKey);
        equals.append(other.state, state);

        equals.append(other.sellerCenterId, sellerCenterId);
        equals.append(other.propertiesConfiguration, propertiesConfiguration);

        return equals.isEquals();
    }

    @Override
    public String toString()
    {
        // Shows only the key, scope key, name, state and seller center id; account and field
        // values are left out.
        return "[ClearingHouseCreditorDTO:"
                + " key=" + key
                + " scopeKey=" + scopeKey
                + " name=" + name
                + " state=" + state
                + " sellerCenterId=" + sellerCenterId
                + "]";
    }

    @Override
    public Object clone()
    {
        try
        {
            // super.clone copies every field reference, so the copy shares creditorFields, the
            // Optionals, the collections and the other keys with this object; only the deposit and
            // liability keys are rebuilt below as new FederatedIntegerKey objects.
            ClearingHouseCreditorDTO newOne = (ClearingHouseCreditorDTO)super.clone();
            // deposit, liability
            newOne.depositAccountKey = new FederatedIntegerKey(depositAccountKey.cmpCenter, depositAccountKey.cmpId);
            newOne.liabilityAccountKey = new FederatedIntegerKey(liabilityAccountKey.cmpCenter, liabilityAccountKey.cmpId);

            return newOne;
        }
        catch (CloneNotSupportedException x)
        {
            // Object.clone throws this only for classes that do not implement Cloneable, which
            // this class does; the wrap turns the checked exception into an unchecked one.
            throw new RuntimeException("CloneNotSupportedException caught in ClearingHouseCreditor", x);
        }
    }

    @Override
    public Data toTemplateData()
    {
        // Requires the key, clearingHouseType and creditorFields to be non-null, since each is
        // dereferenced below; each field node receives whatever getValue returns for its type.
        Data data = new Data();
        data.addNode("clearingHouseId", this.getKey().getClearingHouseId());
        data.addNode("creditorId", this.getKey().getCreditorId());
        data.addNode("name", this.getName());
        data.addNode("disableUnplacedPayments",this.disableUnplacedPayments);
        data.addNode("clearingHouseType", this.clearingHouseType.name());
        data.addNode("field1",this.creditorFields.getValue(ClearingHouseCreditorFieldType.FIELD_1));
        data.addNode("field2",this.creditorFields.getValue(ClearingHouseCreditorFieldType.FIELD_2));
        data.addNode("field3",this.creditorFields.getValue(ClearingHouseCreditorFieldType.FIELD_3));
        data.addNode("field4",this.creditorFields.getValue(ClearingHouseCreditorFieldType.FIELD_4));
        data.addNode("field5",this.creditorFields.getValue(ClearingHouseCreditorFieldType.FIELD_5));
        data.addNode("field6",this.creditorFields.getValue(ClearingHouseCreditorFieldType.FIELD_6));
        data.addNode("webName",this.getWebText());
       
        data.addNode("sellerCenterId",this.getSellerCenterId());
                
        // These four nodes repeat values already added above under other names: cvrNumber is the
        // creditor id, and bankRegNumber, bankAccountNumber and externalCreditorId are FIELD_1,
        // FIELD_3 and FIELD_6.
        data.addNode("cvrNumber",this.getKey().getCreditorId());
        data.addNode("bankRegNumber",this.creditorFields.getValue(ClearingHouseCreditorFieldType.FIELD_1));
        data.addNode("bankAccountNumber",this.creditorFields.getValue(ClearingHouseCreditorFieldType.FIELD_3));
        data.addNode("externalCreditorId",this.creditorFields.getValue(ClearingHouseCreditorFieldType.FIELD_6));
        return data;
    }
    
    /**
     * Utility method for creating new clearing house creditor data transfer object for unit testing.
     * 
     * @return clearing house creditor data transfer object
     */
    public static ClearingHouseCreditorDTO getDefaultTestInstance()
    {
        // Fills only the bank registration and account number fields, taken from the default
        // BankAccount test instance. Every account key is TestDataConstants.KEY, account names are
        // null or absent, receiver keys are null and the receiving-for list is empty.
        Map<ClearingHouseCreditorField, String> fields = new HashMap<>();
        fields.put(PBSTotalConfiguration.BANK_REGISTRATION_NUMBER,BankAccount.getDefaultTestInstance().getRegistrationNumber());
        fields.put(PBSTotalConfiguration.BANK_ACCOUNT_NUMBER,BankAccount.getDefaultTestInstance().getAccountNumber());

        // Uses the constructor that takes a clearing house type, so the instance has EFT set and
        // can be rendered by toTemplateData.
        ClearingHouseCreditorDTO creditorDTO = new ClearingHouseCreditorDTO(
                new ClearingHouseCreditorPK(1, "Default EFT"),
                ScopeProvider.getGlobal(),
                "EFT All clubs",
                false,
                new ClearingHouseCreditorFields(fields),
                TestDataConstants.KEY,
                null,
                TestDataConstants.KEY,
                null,
                TestDataConstants.KEY,
                null,
                TestDataConstants.KEY, // indemnity
                null,
                RefundAccountKey.fromNullable(TestDataConstants.KEY),
                Optional.<String>absent(),
                InvoiceFeeAccountKey.fromNullable(TestDataConstants.KEY),
                Optional.<String>absent(),
                RejectionFeeAccountKey.fromNullable(TestDataConstants.KEY),
                Optional.<String>absent(),
                new ClearingHouseCreditorPK(0, "All clubs"),
                null,
                new ArrayList<ClearingHouseCreditorPK>(),
                ClearingHouseCreditorState.ACTIVE,
                ClearingHouseType.EFT,
                null,
                "Web text",
                Integer.valueOf(111),
                null,
                "Test instance"
        );
        return creditorDTO;
    }

    /**
     * Builds the same values as getDefaultTestInstance, except that the two bank fields come from
     * the SuoraVeloitusConfiguration keys and the FI BankAccount test instance, and the
     * description differs.
     */
    public static ClearingHouseCreditorDTO getFITestInstance()
    {
        Map<ClearingHouseCreditorField, String> fields = new HashMap<>();
        fields.put(SuoraVeloitusConfiguration.BANK_REGISTRATION_NUMBER,BankAccount.getFITestInstance().getRegistrationNumber());
        fields.put(SuoraVeloitusConfiguration.BANK_ACCOUNT_NUMBER,BankAccount.getFITestInstance().getAccountNumber());

        ClearingHouseCreditorDTO creditorDTO = new ClearingHouseCreditorDTO(
                new ClearingHouseCreditorPK(1, "Default EFT"),
                ScopeProvider.getGlobal(),
                "EFT All clubs",
                false,
                new ClearingHouseCreditorFields(fields),
                TestDataConstants.KEY,
                null,
                TestDataConstants.KEY,
                null,
                TestDataConstants.KEY,
                null,
                TestDataConstants.KEY, // indemnity
                null,
                RefundAccountKey.fromNullable(TestDataConstants.KEY),
                Optional.<String>absent(),
                InvoiceFeeAccountKey.fromNullable(TestDataConstants.KEY),
                Optional.<String>absent(),
                RejectionFeeAccountKey.fromNullable(TestDataConstants.KEY),
                Optional.<String>absent(),
                new ClearingHouseCreditorPK(0, "All clubs"),
                null,
                new ArrayList<ClearingHouseCreditorPK>(), // receiving for
                ClearingHouseCreditorState.ACTIVE,
                ClearingHouseType.EFT,
                null, "Web text",
                Integer.valueOf(111),
                null,
                "FI Test instance"
        );
        return creditorDTO;
    }

    public String getWebText() {
        return webText;
    }

    public void setWebText(String webText) {
        this.webText = webText;
    }

    /**
     * Only incoming values constrain the result: a field type with a null incoming value is
     * skipped, and any non-null incoming value must equal this creditor's value for that type, so
     * a null stored value fails. Example: with stored FIELD_1 "A" and FIELD_3 null, incoming
     * FIELD_1 "A" alone returns true, while incoming FIELD_1 "A" plus FIELD_3 "B" returns false at
     * FIELD_3. The parameter shadows the field, hence this.creditorFields for the stored side.
     */
    public boolean isMatchingCreditorFields(ClearingHouseCreditorFields creditorFields)
    {
        for (ClearingHouseCreditorFieldType fieldType : ClearingHouseCreditorFieldType.values())
        {
            String in = creditorFields.getValue(fieldType);
            // A missing incoming value cannot exclude anything
            if (in != null)
            {
                // There are two permutations that cannot match
                // null, value --> catches in != null && this.value == null
                // value, othervalue --> catches in != null && this.value != null
                // If the two do not match, return false
                if (!in.equals(this.creditorFields.getValue(fieldType)))
                {
                    // Logged at trace level just before returning on the first mismatch; later
                    // field types are not checked.
                    log.trace("Creditor field {}, incoming value {}, expected {}", fieldType, in, this.creditorFields.getValue(fieldType));
                    return false;
                }
            }
        }

        return true;
    }

    public Integer getSellerCenterId()
    {
        return sellerCenterId;
    }
    
    public Collection<ClearingHouseCreditorPK> getReceiverCreditorKeys()
    {
        return receiverCreditorKeys;
    }

    /**
     * Replaces the whole collection reference, null included; the getter returns it unchanged.
     */
    public void setReceiverCreditorKey(Collection<ClearingHouseCreditorPK> receiverCreditorKeys)
    {
        this.receiverCreditorKeys= receiverCreditorKeys;
    }

    /**
     * Returns the stored collection itself, so any change a caller makes to it changes this
     * object.
     */
    public Collection<ClearingHouseCreditorPK> getReceivingForCreditorKeys()
    {
        return this.receivingForCreditorKeys;
    }
}
