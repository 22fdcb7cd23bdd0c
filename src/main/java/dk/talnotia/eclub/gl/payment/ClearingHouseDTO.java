/*
 * Carries a clearing house's settings between layers: identity (id, name, supplier and external
 * ids, plugin type, state), a scope kept only as its key, the plugin configuration, web and
 * agreement flags, and fee products. Queries such as reversal support, outgoing agreement files
 * and collection fees are worked out on each call from the configuration, plugin type or fee
 * fields, not stored. Equality and hashing cover a chosen subset of fields, while ordering uses
 * the name alone. toTemplateData hands a few of these values, plus the resolved scope name, to
 * templates.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.GeneratedPaymentType;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ClearingHouseDTO implements Serializable, Cloneable, Formattable, Comparable, Scoped {

    /**
     * Fixed so that Java serialization does not derive a value from the class shape; changing it
     * makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = -6068033701628538370L;
    private String supplierId;
    private String externalClearinghouseId;
    private String name;
    /**
     * The plugin type; getClearingHouseType, isUpdateDeductionDateForCancelling and the
     * paymentType template node are all read from it, so the first two need it set.
     */
    private ClearingHousePluginType type;
    /**
     * Stays null when the first constructor is used, since it takes no id.
     */
    private Integer id;
    private ClearingHouseState state;
    private GeneratedPaymentType generatedPaymentType;
    /**
     * Table whose row keys are ClearingHouseCreditorPK values; getClearingHouseCreditorsAsArray
     * reads them back in row order.
     */
    private TableDataDTO creditorTable;
    /**
     * Only the key is held, not the Scope itself; getScope resolves it again on every call.
     */
    private ScopeKey scopeKey;
    /**
     * Answers the reversal and agreement-file questions; the first constructor leaves it null
     * until setConfiguration is called.
     */
    private IClearingHouseConfiguration configuration;
    private boolean useClearingHouseNotification;
    private boolean availableOnWeb;
    /**
     * Filled from externalAuthorization in the first constructor and from finishSignupOnWeb in the
     * second.
     */
    private boolean payerGivesAuthorizationExternally;
    private boolean agreementSignatureRequired;
    private boolean creditCardEndAgreementOnExpiryDate;
    private boolean cancelAgreementOnRepSCRejection;
    private boolean useCycleBookDateForCollectionFees;
    private boolean enableCardOnFile;
    private boolean enableDynamicTransactionFee;
    private MasterProductInterface dynamicTransactionFee;
    /**
     * Fee products, where null means no fee of that kind; isCollectionFeesEnabled looks only at
     * the valid and invalid agreement fees.
     */
    private MasterProductInterface validAgreementFee;
    private MasterProductInterface invalidAgreementFee;
    private MasterProductInterface rejectionFee;
    private int rejectionFeeDelay;
    private PropertyConfiguration propertiesConfiguration;

    /**
     * Builds a DTO without id, state, configuration or notification flag, which stay null or false
     * until set later.
     */
    @SuppressWarnings("squid:S107")
    public ClearingHouseDTO(String name, ClearingHousePluginType type, String supplierId,
                            Scope scope, String externalClearinghouseId, GeneratedPaymentType generatedPaymentType, boolean availableOnWeb,
                            boolean externalAuthorization, boolean agreementSignatureRequired, boolean creditCardEndAgreementOnExpiryDate,
                            boolean cancelAgreementOnRepSCRejection, boolean useCycleBookDateForCollectionFees, boolean enableCardOnFile,
                            MasterProductInterface validAgreementFee, MasterProductInterface invalidAgreementFee,
                            MasterProductInterface rejectionFee, int rejectionFeeDelay, PropertyConfiguration propertiesConfiguration, boolean enableDynamicTransactionFee,
                            MasterProductInterface dynamicTransactionFee) {
        this.supplierId = supplierId;
        this.name = name;
        this.type = type;
        // The scope is dereferenced here, so a null scope throws NullPointerException and the
        // remaining fields are not assigned.
        this.scopeKey = scope.getScopeKey();
        this.generatedPaymentType = generatedPaymentType;
        this.externalClearinghouseId = externalClearinghouseId;
        this.availableOnWeb = availableOnWeb;
        setPayerGivesAuthorizationExternally(externalAuthorization);
        setAgreementSignatureRequired(agreementSignatureRequired);
        setCreditCardEndAgreementOnExpiryDate(creditCardEndAgreementOnExpiryDate);
        this.cancelAgreementOnRepSCRejection = cancelAgreementOnRepSCRejection;
        this.useCycleBookDateForCollectionFees = useCycleBookDateForCollectionFees;
        this.validAgreementFee = validAgreementFee;
        this.invalidAgreementFee = invalidAgreementFee;
        this.rejectionFee = rejectionFee;
        this.rejectionFeeDelay = rejectionFeeDelay;
        this.propertiesConfiguration = propertiesConfiguration;
        this.enableCardOnFile = enableCardOnFile;
        this.enableDynamicTransactionFee = enableDynamicTransactionFee;
        this.dynamicTransactionFee = dynamicTransactionFee;
    }

    /**
     * Full constructor that also takes the id, state, notification flag and configuration; the
     * scope is again read only for its key, so it must not be null.
     */
    @SuppressWarnings("squid:S107")
    public ClearingHouseDTO(Integer houseId, String name, ClearingHousePluginType type, String supplierId,
                            ClearingHouseState state, GeneratedPaymentType generatedPaymentType,
                            boolean useClearingHouseNotification, Scope scope, String externalClearinghouseId,
                            IClearingHouseConfiguration configuration, boolean availableOnWeb, boolean finishSignupOnWeb,
                            boolean agreementSignatureRequired, boolean creditCardEndAgreementOnExpiryDate,
                            boolean cancelAgreementOnRepSCRejection, boolean useCycleBookDateForCollectionFees, boolean enableCardOnFile,
                            MasterProductInterface validAgreementFee,
                            MasterProductInterface invalidAgreementFee, MasterProductInterface rejectionFee,
                            int rejectionFeeDelay, PropertyConfiguration propertiesConfiguration, boolean enableDynamicTransactionFee,
                            MasterProductInterface dynamicTransactionFee) {
        this.id = houseId;
        this.supplierId = supplierId;
        this.name = name;
        this.type = type;
        this.state = state;
        this.generatedPaymentType = generatedPaymentType;
        this.availableOnWeb = availableOnWeb;
        this.scopeKey = scope.getScopeKey();
        this.externalClearinghouseId = externalClearinghouseId;
        this.useClearingHouseNotification = useClearingHouseNotification;
        this.configuration = configuration;
        setPayerGivesAuthorizationExternally(finishSignupOnWeb);
        setAgreementSignatureRequired(agreementSignatureRequired);
        setCreditCardEndAgreementOnExpiryDate(creditCardEndAgreementOnExpiryDate);
        this.cancelAgreementOnRepSCRejection = cancelAgreementOnRepSCRejection;
        this.useCycleBookDateForCollectionFees = useCycleBookDateForCollectionFees;
        this.validAgreementFee = validAgreementFee;
        this.invalidAgreementFee = invalidAgreementFee;
        this.rejectionFee = rejectionFee;
        this.rejectionFeeDelay = rejectionFeeDelay;
        this.propertiesConfiguration = propertiesConfiguration;
        this.enableCardOnFile = enableCardOnFile;
        this.enableDynamicTransactionFee = enableDynamicTransactionFee;
        this.dynamicTransactionFee = dynamicTransactionFee;
    }

    public IClearingHouseConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(IClearingHouseConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Orders by name alone, ignoring every other field, so two houses with the same name compare
     * as 0. The argument is cast, so anything other than a ClearingHouseDTO throws
     * ClassCastException, and both names must be non-null.
     */
    @Override
    public int compareTo(Object o) {
        return this.name.compareTo(((ClearingHouseDTO) o).name);
    }

    public void setClearingHouseCreditors(TableDataDTO creditorTable) {
        this.creditorTable = creditorTable;
    }

    /**
     * Check if payments for this clearing house support reversal
     *
     * @return <code>true</code> if reversal is supported
     */
    public boolean canReversePayments() {
        // Delegates to the configuration, so it must be set; true only when the plugin
        // configuration reports REVERSAL as a supported request type.
        return configuration.supportsRequestType(PaymentRequestType.REVERSAL);
    }

    /**
     * Check if out going agreement files are supported/produced for this clearing house.
     *
     * @return <code>true</code> if signup or signoff files are produced
     */
    public boolean isOutgoingAgreementFileSupported() {
        // True when either direction is sent as a file; for example, signup sent as FILE with
        // signoff sent another way still gives true.
        return configuration.getAgreementSignupSendType() == AgreementSignupSendType.FILE
                || configuration.getAgreementSignoffSendType() == AgreementSignoffSendType.FILE;
    }

    public TableDataDTO getClearingHouseCreditors() {
        return creditorTable;
    }

    /**
     * Returns null, not an empty array, when no table is set or it has no rows. Otherwise it
     * returns one key per row in row order, so three rows give an array of length 3. Each row key
     * is cast, so a key of another type throws ClassCastException.
     */
    public ClearingHouseCreditorPK[] getClearingHouseCreditorsAsArray() {
        ClearingHouseCreditorPK[] chc = null;
        if (creditorTable != null && creditorTable.getRowCount() > 0) {
            chc = new ClearingHouseCreditorPK[creditorTable.getRowCount()];
            for (int i = 0; i < chc.length; i++) {
                chc[i] = (ClearingHouseCreditorPK) creditorTable.getRow(i).getKey();
            }
        }
        return chc;
    }

    /**
     * Same as {@link #getId()}; some callers use this name.
     */
    public Integer getId_2() {
        return getId();
    }

    public Integer getId() {
        return id;
    }

    public void setState(ClearingHouseState state) {
        this.state = state;
    }

    public void setGeneratedPaymentType(GeneratedPaymentType generatedPaymentType) {
        this.generatedPaymentType = generatedPaymentType;
    }

    public GeneratedPaymentType getGeneratedPaymentType() {
        return generatedPaymentType;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String newSupplierId) {
        supplierId = newSupplierId;
    }

    public ClearingHousePluginType getType() {
        return type;
    }

    /**
     * Derived from the plugin type on each call, so type must not be null.
     */
    public ClearingHouseType getClearingHouseType() {
        return type.getClearingHouseType();
    }

    public void setType(ClearingHousePluginType newType) {
        type = newType;
    }

    public void setName(String newName) {
        name = newName;
    }

    public String getName() {
        return name;
    }

    public ClearingHouseState getState() {
        return state;
    }

    public boolean isUseClearingHouseNotification() {
        return useClearingHouseNotification;
    }

    public void setUseClearingHouseNotification(boolean useClearingHouseNotification) {
        this.useClearingHouseNotification = useClearingHouseNotification;
    }

    /**
     * Object.clone copies each field shallowly, so the copy shares the creditor table,
     * configuration, fee products and property configuration with the original.
     */
    @Override
    public Object clone() {
        try {
            ClearingHouseDTO newOne = (ClearingHouseDTO) super.clone();
            newOne.id = id;
            return newOne;
        } catch (CloneNotSupportedException cx) {
            throw new RuntimeException("ClearingHouseDTO caught CloneNotSupportedException: ", cx);
        }
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields that equals compares, so equal objects hash alike. The
        // creditor table, configuration, notification, web, authorization, signature,
        // rejection-cancel, cycle-book-date and card-on-file flags, and the valid, invalid and
        // rejection fees are left out of both.
        return new HashCodeBuilder(17, 31).append(state).append(generatedPaymentType).append(id)
                .append(name).append(supplierId).append(type).append(scopeKey)
                .append(externalClearinghouseId).append(propertiesConfiguration)
                .append(creditCardEndAgreementOnExpiryDate)
                .append(enableDynamicTransactionFee).append(dynamicTransactionFee)
                .append(rejectionFeeDelay).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null as well as unrelated types, so no null check is needed before
        // the cast.
        if (!(other instanceof ClearingHouseDTO)) {
            return false;
        }
        ClearingHouseDTO otherDTO = (ClearingHouseDTO) other;
        EqualsBuilder equals = new EqualsBuilder();
        equals.append(otherDTO.state, state);
        equals.append(otherDTO.generatedPaymentType, generatedPaymentType);
        equals.append(otherDTO.id, id).append(otherDTO.name, name);
        equals.append(otherDTO.supplierId, supplierId).append(otherDTO.type, type);
        equals.append(otherDTO.scopeKey, scopeKey);
        equals.append(otherDTO.externalClearinghouseId, externalClearinghouseId);
        equals.append(otherDTO.propertiesConfiguration, propertiesConfiguration);
        equals.append(otherDTO.creditCardEndAgreementOnExpiryDate, creditCardEndAgreementOnExpiryDate);
        equals.append(otherDTO.enableDynamicTransactionFee, enableDynamicTransactionFee);
        equals.append(otherDTO.dynamicTransactionFee, dynamicTransactionFee);
        equals.append(otherDTO.rejectionFeeDelay, rejectionFeeDelay);
        return equals.isEquals();
    }

    public ScopeKey getScopeKey() {
        return this.scopeKey;
    }

    @Override
    @WithSpan
    public Scope getScope() {
        // Looks the scope up from the stored key through the global provider each time, and
        // @WithSpan records an OpenTelemetry span around that lookup.
        return ScopeProvider.getGlobal().getScope(scopeKey);
    }

    public void setScope(Scope scope) {
        // Stores only the key, so the scope must be non-null.
        this.scopeKey = scope.getScopeKey();
    }

    public void setPropertiesConfiguration(PropertyConfiguration propertiesConfiguration) {
        this.propertiesConfiguration = propertiesConfiguration;
    }

    public PropertyConfiguration getPropertiesConfiguration() {
        return this.propertiesConfiguration;
    }

    @Override
    public String toString() {
        return "ClearingHouseDTO [supplierId=" + supplierId
                + ", externalClearinghouseId=" + externalClearinghouseId
                + ", name=" + name
                + ", type=" + type
                + ", id=" + id
                + ", state=" + state
                + ", GeneratePaymentType=" + generatedPaymentType
                + ", creditorTable=" + creditorTable
                + ", scopeKey=" + scopeKey
                + ", configuration=" + configuration
                + ", useClearingHouseNotification=" + useClearingHouseNotification
                + ", availableOnWeb=" + availableOnWeb
                + ", payerGivesAuthorizationExternally=" + payerGivesAuthorizationExternally
                + ", validAgreementFee=" + validAgreementFee
                + ", invalidAgreementFee=" + invalidAgreementFee
                + ", rejectionFee=" + rejectionFee
                + ", rejectionFeeDelay=" + rejectionFeeDelay
                + ", propertiesConfiguration=" + propertiesConfiguration
                + ", agreementSignatureRequired=" + agreementSignatureRequired
                + ", enableDynamicTransactionFee=" + enableDynamicTransactionFee
                + ", dynamicTransactionFee=" + dynamicTransactionFee
                + "]";
    }

    public String getExternalClearinghouseId() {
        return externalClearinghouseId;
    }

    public void setExternalClearinghouseId(String externalClearinghouseId) {
        this.externalClearinghouseId = externalClearinghouseId;
    }

    /**
     * Fixed sample with id 5, state ACTIVE, the global scope, no configuration, every flag false,
     * no fee products, no property configuration and a rejection fee delay of 0.
     */
    public static ClearingHouseDTO getTestClearingHouseDTO() {
        return new ClearingHouseDTO(5, "Test clearing house", ClearingHousePluginType.DK_EFT_PBS,
                "21479578",
                ClearingHouseState.ACTIVE, GeneratedPaymentType.NONE,
                false, ScopeProvider.getGlobal(), "463 309",
                null, false, false, false, false, false, false, false, null,
                null,
                null, 0, null, false, null);
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("name", getName());
        // The type and paymentType nodes are added only when a plugin type is set, because both
        // are read from it; the other nodes are added without a null check.
        if (getType() != null) {
            data.addNode("type", getType().getExternalName());
            data.addNode("paymentType", getClearingHouseType().name());
        }
        data.addNode("supplierId", getSupplierId());
        // Resolves the scope through the global provider, so the stored key must resolve to a
        // scope for getName to be called.
        data.addNode("scope", getScope().getName());
        data.addNode("externalClearingHouseId", getExternalClearinghouseId());
        data.addNode("creditCardEndAgreementOnExpiryDate", getCreditCardEndAgreementOnExpiryDate());

        return data;

    }

    public boolean isAvailableOnWeb() {
        return availableOnWeb;
    }

    public void setAvailableOnWeb(boolean availableOnWeb) {
        this.availableOnWeb = availableOnWeb;
    }

    public void setPayerGivesAuthorizationExternally(boolean finishSignupOnWeb) {
        payerGivesAuthorizationExternally = finishSignupOnWeb;
    }

    public boolean isPayerGivesAuthorizationExternally() {
        return payerGivesAuthorizationExternally;
    }

    public void setAgreementSignatureRequired(boolean agreementSignatureRequired) {
        this.agreementSignatureRequired = agreementSignatureRequired;
    }

    public boolean isAgreementSignatureRequired() {
        return this.agreementSignatureRequired;
    }

    public boolean isCollectionFeesEnabled() {
        // Only the valid and invalid agreement fees count, so a rejection fee alone leaves this
        // false.
        return this.validAgreementFee != null || this.invalidAgreementFee != null;
    }

    public MasterProductInterface getValidAgreementFee() {
        return validAgreementFee;
    }

    public MasterProductInterface getRejectionFee() {
        return rejectionFee;
    }

    public MasterProductInterface getInvalidAgreementFee() {
        return invalidAgreementFee;
    }

    public void setValidAgreementFee(MasterProductInterface validAgreementFee) {
        this.validAgreementFee = validAgreementFee;
    }

    public void setInvalidAgreementFee(MasterProductInterface invalidAgreementFee) {
        this.invalidAgreementFee = invalidAgreementFee;
    }

    public void setRejectionFee(MasterProductInterface rejectionFee) {
        this.rejectionFee = rejectionFee;
    }

    public int getRejectionFeeDelay() {
        return rejectionFeeDelay;
    }

    public void setRejectionFeeDelay(int rejectionFeeDelay) {
        this.rejectionFeeDelay = rejectionFeeDelay;
    }

    public boolean isUpdateDeductionDateForCancelling() {
        // Delegates to the plugin type, which must be set.
        return type.isUpdateDeductionDateForCancelling();
    }

    public boolean getCreditCardEndAgreementOnExpiryDate() {
        return creditCardEndAgreementOnExpiryDate;
    }

    public void setCreditCardEndAgreementOnExpiryDate(boolean creditCardEndAgreementOnExpiryDate) {
        this.creditCardEndAgreementOnExpiryDate = creditCardEndAgreementOnExpiryDate;
    }

    public boolean isCancelAgreementOnRepSCRejection() {
        return cancelAgreementOnRepSCRejection;
    }

    public void setCancelAgreementOnRepSCRejection(boolean cancelAgreementOnRepSCRejection) {
        this.cancelAgreementOnRepSCRejection = cancelAgreementOnRepSCRejection;
    }

    public boolean isUseCycleBookDateForCollectionFees() {
        return useCycleBookDateForCollectionFees;
    }

    public void setUseCycleBookDateForCollectionFees(boolean useCycleBookDateForCollectionFees) {
        this.useCycleBookDateForCollectionFees = useCycleBookDateForCollectionFees;
    }

    public boolean isEnableCardOnFile() {
        return enableCardOnFile;
    }

    public void setEnableCardOnFile(boolean enableCardOnFile) {
        this.enableCardOnFile = enableCardOnFile;
    }

    public MasterProductInterface getDynamicTransactionFee() {
        return dynamicTransactionFee;
    }

    public void setDynamicTransactionFee(MasterProductInterface dynamicTransactionFee) {
        this.dynamicTransactionFee = dynamicTransactionFee;
    }

    /**
     * This toggle and the dynamic fee product are held separately, and neither setter changes the
     * other.
     */
    public boolean isEnableDynamicTransactionFee() {
        return enableDynamicTransactionFee;
    }

    public void setEnableDynamicTransactionFee(boolean enableDynamicCollectionFee) {
        this.enableDynamicTransactionFee = enableDynamicCollectionFee;
    }
}
