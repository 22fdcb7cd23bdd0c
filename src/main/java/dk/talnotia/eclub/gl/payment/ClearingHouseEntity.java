/*
 * Maps one clearing house row in CLEARINGHOUSES and its payment cycle configs in the
 * CLEARINGHOUSE_PAYMENT_CYCLES join table. Protected getCmp/setCmp accessors carry the column
 * mappings and hold raw values: state and payment type as enum names, plugin type as an id, fee
 * products as master product keys, and properties as XML bytes. The public typed accessors are
 * @Transient and convert to and from those raw values. ejbCreate fills a new row from a
 * ClearingHouseDTO, and getDTO rebuilds a DTO by resolving the plugin's configuration and loading
 * each fee product. Creditors are not mapped here: they are fetched through
 * ClearingHouseCreditorUtil's service and filtered by scope, then combined with the cycle configs
 * in buildData.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.GeneratedPaymentType;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.MasterProductLoadOptions;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A clearing house: the plugin type (CTYPE, as PaymentCollectionDAO reads it), the bank and payment
 * file settings, the fee products (kept by master product key) and the payment cycle configs
 * assigned to it (CLEARINGHOUSE_PAYMENT_CYCLES). Its creditors are the clearing house creditor rows
 * that name it, read through the creditor entity service.
 */
@NamedQueries({
        // State is compared as a string, so callers bind the enum constant name as ?1; the
        // non-deleted queries exclude that one value with <>, and the payment type queries select
        // rows whose GENERATED_PAYMENT_TYPE is set.
        @NamedQuery(name = ClearingHouseEntity.FIND_ALL, query = "SELECT OBJECT(c) FROM ClearingHouse AS c"),
        @NamedQuery(name = ClearingHouseEntity.FIND_NON_DELETED, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpState <> ?1"),
        @NamedQuery(name = ClearingHouseEntity.FIND_BY_STATE, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpState = ?1"),
        @NamedQuery(name = ClearingHouseEntity.FIND_NON_DELETED_BY_NAME, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpState <> ?1 AND c.cmpName = ?2"),
        @NamedQuery(name = ClearingHouseEntity.FIND_NON_DELETED_BY_SCOPE, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpState <> ?1 AND c.scopeKey.scopeType = ?2 AND c.scopeKey.scopeId = ?3"),
        @NamedQuery(name = ClearingHouseEntity.FIND_BY_STATE_AND_SCOPE, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpState = ?1 AND c.scopeKey.scopeType = ?2 AND c.scopeKey.scopeId = ?3"),
        @NamedQuery(name = ClearingHouseEntity.FIND_BY_STATE_AND_PLUGIN_TYPE, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpState = ?1 AND c.cmpPluginType = ?2"),
        @NamedQuery(name = ClearingHouseEntity.FIND_BY_STATE_AND_DATA_SUPPLIER, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpState = ?1 AND c.cmpDataSupplierId = ?2"),
        @NamedQuery(name = ClearingHouseEntity.FIND_BY_STATE_DATA_SUPPLIER_AND_PLUGIN_TYPE, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpState = ?1 AND c.cmpDataSupplierId = ?2 AND c.cmpPluginType = ?3"),
        @NamedQuery(name = ClearingHouseEntity.FIND_WITH_PAYMENT_TYPE, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpGeneratedPaymentType IS NOT NULL"),
        @NamedQuery(name = ClearingHouseEntity.FIND_BY_STATE_WITH_PAYMENT_TYPE, query = "SELECT OBJECT(c) FROM ClearingHouse AS c WHERE c.cmpState = ?1 AND c.cmpGeneratedPaymentType IS NOT NULL"),
})
@Entity(name = "ClearingHouse")
@Table(name = "CLEARINGHOUSES")
public class ClearingHouseEntity extends IntegerScopeBaseEntity implements ClearingHouse {

    // These names are the keys of the named queries above and must match the strings callers pass
    // to createNamedQuery.
    static final String FIND_ALL = "ClearingHouse.findAll";
    static final String FIND_NON_DELETED = "ClearingHouse.findNonDeleted";
    static final String FIND_BY_STATE = "ClearingHouse.findByState";
    static final String FIND_NON_DELETED_BY_NAME = "ClearingHouse.findNonDeletedByName";
    static final String FIND_NON_DELETED_BY_SCOPE = "ClearingHouse.findNonDeletedByScope";
    static final String FIND_BY_STATE_AND_SCOPE = "ClearingHouse.findByStateAndScope";
    static final String FIND_BY_STATE_AND_PLUGIN_TYPE = "ClearingHouse.findByStateAndPluginType";
    static final String FIND_BY_STATE_AND_DATA_SUPPLIER = "ClearingHouse.findByStateAndDataSupplier";
    static final String FIND_BY_STATE_DATA_SUPPLIER_AND_PLUGIN_TYPE = "ClearingHouse.findByStateDataSupplierAndPluginType";
    static final String FIND_WITH_PAYMENT_TYPE = "ClearingHouse.findWithPaymentType";
    static final String FIND_BY_STATE_WITH_PAYMENT_TYPE = "ClearingHouse.findByStateWithPaymentType";

    private String name;
    private String state;
    // The plugin type id, turned back into a ClearingHousePluginType by Type.getById in getType.
    private int pluginType;
    private String dataSupplierId;
    private String externalClearinghouseId;
    private String generatedPaymentType;
    private byte[] propertiesConfiguration;
    private boolean useClearingHouseNotification;
    private boolean availableOnWeb;
    private boolean payerGivesAuthorizationExternally;
    private boolean agreementSignatureRequired;
    private boolean creditCardEndAgreementOnExpiryDate;
    private boolean cancelAgreementOnRepSCRejection;
    private boolean useCycleBookDateForCollectionFees;
    private boolean enableCardOnFile;
    private boolean enableDynamicTransactionFee;
    // The four fee fields hold master product keys and are null when no product is set; getDTO
    // loads the products from them.
    private Integer defaultCollectionFeeId;
    private Integer invalidCollectionFeeId;
    private Integer rejectionFeeId;
    private Integer dynamicTransactionFeeId;
    // Nullable; getDTO reports a null delay as 0.
    private Integer rejectionFeeDelay;
    private int lastSerial;
    // Starts as an empty list so that addPaymentCycleConfig and contains work on a house before
    // the provider loads the relation.
    private Collection<PaymentCycleConfig> paymentCycleConfigs = new ArrayList<>();

    @Column(name = "NAME")
    protected String getCmpName() {
        return name;
    }

    protected void setCmpName(String name) {
        this.name = name;
    }

    /** The state by enum constant name. */
    @Column(name = "STATE")
    protected String getCmpState() {
        return state;
    }

    protected void setCmpState(String state) {
        this.state = state;
    }

    /** The plugin type by its id. */
    @Column(name = "CTYPE")
    protected int getCmpPluginType() {
        return pluginType;
    }

    protected void setCmpPluginType(int pluginType) {
        this.pluginType = pluginType;
    }

    @Column(name = "DATA_SUPPLIER_ID")
    protected String getCmpDataSupplierId() {
        return dataSupplierId;
    }

    protected void setCmpDataSupplierId(String dataSupplierId) {
        this.dataSupplierId = dataSupplierId;
    }

    @Column(name = "EXTERNAL_ID")
    protected String getCmpExternalClearinghouseId() {
        return externalClearinghouseId;
    }

    protected void setCmpExternalClearinghouseId(String externalClearinghouseId) {
        this.externalClearinghouseId = externalClearinghouseId;
    }

    /** The generated payment type by enum constant name; null when none is set. */
    @Column(name = "GENERATED_PAYMENT_TYPE")
    protected String getCmpGeneratedPaymentType() {
        return generatedPaymentType;
    }

    protected void setCmpGeneratedPaymentType(String generatedPaymentType) {
        this.generatedPaymentType = generatedPaymentType;
    }

    /** The property configuration as the XML that {@link PropertyConfiguration#toXml()} writes. */
    @Column(name = "PROPERTIES_CONFIGURATION")
    protected byte[] getCmpPropertiesConfiguration() {
        return propertiesConfiguration;
    }

    protected void setCmpPropertiesConfiguration(byte[] propertiesConfiguration) {
        this.propertiesConfiguration = propertiesConfiguration;
    }

    @Column(name = "USE_NOTIFICATION")
    protected boolean getCmpUseClearingHouseNotification() {
        return useClearingHouseNotification;
    }

    protected void setCmpUseClearingHouseNotification(boolean useClearingHouseNotification) {
        this.useClearingHouseNotification = useClearingHouseNotification;
    }

    @Column(name = "AVAILABLE_ON_WEB")
    protected boolean getCmpAvailableOnWeb() {
        return availableOnWeb;
    }

    protected void setCmpAvailableOnWeb(boolean availableOnWeb) {
        this.availableOnWeb = availableOnWeb;
    }

    @Column(name = "PAYER_AUTHORIZES_EXTERNALLY")
    protected boolean getCmpPayerGivesAuthorizationExternally() {
        return payerGivesAuthorizationExternally;
    }

    protected void setCmpPayerGivesAuthorizationExternally(boolean payerGivesAuthorizationExternally) {
        this.payerGivesAuthorizationExternally = payerGivesAuthorizationExternally;
    }

    @Column(name = "AGREEMENT_SIGNATURE_REQUIRED")
    protected boolean getCmpAgreementSignatureRequired() {
        return agreementSignatureRequired;
    }

    protected void setCmpAgreementSignatureRequired(boolean agreementSignatureRequired) {
        this.agreementSignatureRequired = agreementSignatureRequired;
    }

    @Column(name = "CC_END_AGREEMENT_ON_EXPIRY")
    protected boolean getCmpCreditCardEndAgreementOnExpiryDate() {
        return creditCardEndAgreementOnExpiryDate;
    }

    protected void setCmpCreditCardEndAgreementOnExpiryDate(boolean creditCardEndAgreementOnExpiryDate) {
        this.creditCardEndAgreementOnExpiryDate = creditCardEndAgreementOnExpiryDate;
    }

    @Column(name = "CANCEL_AGREEMENT_ON_REP_SC_REJ")
    protected boolean getCmpCancelAgreementOnRepSCRejection() {
        return cancelAgreementOnRepSCRejection;
    }

    protected void setCmpCancelAgreementOnRepSCRejection(boolean cancelAgreementOnRepSCRejection) {
        this.cancelAgreementOnRepSCRejection = cancelAgreementOnRepSCRejection;
    }

    @Column(name = "USE_CYCLE_BOOK_DATE_FOR_FEES")
    protected boolean getCmpUseCycleBookDateForCollectionFees() {
        return useCycleBookDateForCollectionFees;
    }

    protected void setCmpUseCycleBookDateForCollectionFees(boolean useCycleBookDateForCollectionFees) {
        this.useCycleBookDateForCollectionFees = useCycleBookDateForCollectionFees;
    }

    @Column(name = "ENABLE_CARD_ON_FILE")
    protected boolean getCmpEnableCardOnFile() {
        return enableCardOnFile;
    }

    protected void setCmpEnableCardOnFile(boolean enableCardOnFile) {
        this.enableCardOnFile = enableCardOnFile;
    }

    @Column(name = "ENABLE_DYNAMIC_TRANSACTION_FEE")
    protected boolean getCmpEnableDynamicTransactionFee() {
        return enableDynamicTransactionFee;
    }

    protected void setCmpEnableDynamicTransactionFee(boolean enableDynamicTransactionFee) {
        this.enableDynamicTransactionFee = enableDynamicTransactionFee;
    }

    @Column(name = "DEFAULT_COLLECTION_FEE_ID")
    protected Integer getCmpDefaultCollectionFeeId() {
        return defaultCollectionFeeId;
    }

    protected void setCmpDefaultCollectionFeeId(Integer defaultCollectionFeeId) {
        this.defaultCollectionFeeId = defaultCollectionFeeId;
    }

    @Column(name = "INVALID_COLLECTION_FEE_ID")
    protected Integer getCmpInvalidCollectionFeeId() {
        return invalidCollectionFeeId;
    }

    protected void setCmpInvalidCollectionFeeId(Integer invalidCollectionFeeId) {
        this.invalidCollectionFeeId = invalidCollectionFeeId;
    }

    @Column(name = "REJECTION_FEE_ID")
    protected Integer getCmpRejectionFeeId() {
        return rejectionFeeId;
    }

    protected void setCmpRejectionFeeId(Integer rejectionFeeId) {
        this.rejectionFeeId = rejectionFeeId;
    }

    @Column(name = "DYNAMIC_TRANSACTION_FEE_ID")
    protected Integer getCmpDynamicTransactionFeeId() {
        return dynamicTransactionFeeId;
    }

    protected void setCmpDynamicTransactionFeeId(Integer dynamicTransactionFeeId) {
        this.dynamicTransactionFeeId = dynamicTransactionFeeId;
    }

    @Column(name = "REJECTION_FEE_DELAY")
    protected Integer getCmpRejectionFeeDelay() {
        return rejectionFeeDelay;
    }

    protected void setCmpRejectionFeeDelay(Integer rejectionFeeDelay) {
        this.rejectionFeeDelay = rejectionFeeDelay;
    }

    /** The last serial handed out by {@link #getNextSerial()}. */
    @Column(name = "LAST_SERIAL")
    protected int getCmpLastSerial() {
        return lastSerial;
    }

    protected void setCmpLastSerial(int lastSerial) {
        this.lastSerial = lastSerial;
    }

    // Many-to-many: a payment cycle config may be linked to several houses, and each link is a row
    // of the join table keyed by both ids.
    @ManyToMany(targetEntity = PaymentCycleConfigEntity.class)
    @JoinTable(name = "CLEARINGHOUSE_PAYMENT_CYCLES", joinColumns = @JoinColumn(name = "CLEARINGHOUSE_ID"),
            inverseJoinColumns = @JoinColumn(name = "PAYMENT_CYCLE_CONFIG_ID"))
    protected Collection<PaymentCycleConfig> getCmrPaymentCycleConfigs() {
        return paymentCycleConfigs;
    }

    protected void setCmrPaymentCycleConfigs(Collection<PaymentCycleConfig> paymentCycleConfigs) {
        this.paymentCycleConfigs = paymentCycleConfigs;
    }

    @Transient
    @Override
    protected IntegerSequenceType getSequenceType() {
        // Names CLEARING_HOUSE_ID as the integer sequence type of this entity; @Transient keeps it
        // from being mapped as a column.
        return IntegerSequenceType.CLEARING_HOUSE_ID;
    }

    /**
     * A new clearing house starts as DRAFT, the only state a house that does not exist yet may
     * take (ClearingHouseState).
     */
    public Integer ejbCreate(ClearingHouseDTO dto) {
        // The key is taken from the base class before any field is set, and it is returned at the
        // end as the new row's id.
        Integer key = super.commonCreate();
        // The DTO's state is not used: every new house gets DRAFT here.
        setCmpState(ClearingHouseState.DRAFT.name());
        setName(dto.getName());
        // The DTO must carry a plugin type, because setType reads its id.
        setType(dto.getType());
        setDataSupplierId(dto.getSupplierId());
        setScope(dto.getScope());
        setExternalClearinghouseId(dto.getExternalClearinghouseId());
        setGeneratedPaymentType(dto.getGeneratedPaymentType());
        setAvailableOnWeb(dto.isAvailableOnWeb());
        setPayerGivesAuthorizationExternally(dto.isPayerGivesAuthorizationExternally());
        setAgreementSignatureRequired(dto.isAgreementSignatureRequired());
        setCreditCardEndAgreementOnExpiryDate(dto.getCreditCardEndAgreementOnExpiryDate());
        setCancelAgreementOnRepSCRejection(dto.isCancelAgreementOnRepSCRejection());
        setUseCycleBookDateForCollectionFees(dto.isUseCycleBookDateForCollectionFees());
        setEnableCardOnFile(dto.isEnableCardOnFile());
        // Each fee is stored as its master product key, or null when the DTO has no product for
        // it.
        setDefaultCollectionFee(dto.getValidAgreementFee());
        setInvalidCollectionFee(dto.getInvalidAgreementFee());
        setRejectionFee(dto.getRejectionFee());
        setRejectionFeeDelay(dto.getRejectionFeeDelay());
        // A null configuration leaves the column null, and anything else is written as XML bytes.
        setPropertiesConfiguration(dto.getPropertiesConfiguration());
        setEnableDynamicTransactionFee(dto.isEnableDynamicTransactionFee());
        setDynamicTransactionFee(dto.getDynamicTransactionFee());
        return key;
    }

    @Transient
    @Override
    public ClearingHouseType getClearingHouseType() {
        // Derived from the plugin type, so it always follows the stored CTYPE id.
        return getType().getClearingHouseType();
    }

    @Override
    public void setState(final ClearingHouseState state) {
        // Stored by constant name, which the state queries compare against; the state passed in
        // must not be null.
        setCmpState(state.name());
    }

    @Transient
    @Override
    public ClearingHouseState getState() {
        // A null column reads as null; a stored name that no constant has makes valueOf throw
        // IllegalArgumentException.
        return getCmpState() == null ? null : ClearingHouseState.valueOf(getCmpState());
    }

    @Transient
    @Override
    public String getName() {
        return getCmpName();
    }

    @Override
    public void setName(String name) {
        setCmpName(name);
    }

    @Transient
    @Override
    public PropertyConfiguration getPropertiesConfiguration() {
        byte[] xml = getCmpPropertiesConfiguration();
        // The reverse of setPropertiesConfiguration: the stored bytes are parsed to an XML root
        // element and read back into a new PropertyConfiguration on each call.
        return xml == null ? null : PropertyConfiguration.fromXml(XmlUtil.getRootElement(xml));
    }

    @Override
    public void setPropertiesConfiguration(PropertyConfiguration properties) {
        setCmpPropertiesConfiguration(properties == null ? null : XmlUtil.toByteArray(properties.toXml()));
    }

    @Override
    public void setDefaultCollectionFee(MasterProductInterface fee) {
        setCmpDefaultCollectionFeeId(productKey(fee));
    }

    @Override
    public void setInvalidCollectionFee(MasterProductInterface fee) {
        setCmpInvalidCollectionFeeId(productKey(fee));
    }

    @Override
    public void setEnableDynamicTransactionFee(boolean enabled) {
        setCmpEnableDynamicTransactionFee(enabled);
    }

    @Override
    public void setDynamicTransactionFee(MasterProductInterface fee) {
        setCmpDynamicTransactionFeeId(productKey(fee));
    }

    @Override
    public void setRejectionFee(MasterProductInterface fee) {
        setCmpRejectionFeeId(productKey(fee));
    }

    @Transient
    @Override
    public ClearingHousePluginType getType() {
        // Resolves the stored id to its plugin type on each call.
        return Type.getById(ClearingHousePluginType.class, getCmpPluginType());
    }

    @Override
    public void setType(ClearingHousePluginType type) {
        setCmpPluginType(type.getId());
    }

    @Transient
    @Override
    public String getDataSupplierId() {
        return getCmpDataSupplierId();
    }

    @Override
    public void setDataSupplierId(String dataSupplierId) {
        setCmpDataSupplierId(dataSupplierId);
    }

    @Transient
    @Override
    public String getExternalClearinghouseId() {
        return getCmpExternalClearinghouseId();
    }

    @Override
    public void setExternalClearinghouseId(String externalClearinghouseId) {
        setCmpExternalClearinghouseId(externalClearinghouseId);
    }

    @Override
    public void updateScope(Scope scope) {
        // Delegates to the base class's setScope, so the change lands in the scope key that the
        // scope queries match.
        setScope(scope);
    }

    @Transient
    @Override
    public int getNextSerial() {
        // Increments the stored counter before reading it, so with LAST_SERIAL at 41 the call
        // stores 42 and returns 42; the first serial of a house whose counter is 0 is 1.
        setCmpLastSerial(getCmpLastSerial() + 1);
        return getCmpLastSerial();
    }

    /**
     * Without all, the creditors that are not deleted; with all, every creditor of this house.
     */
    @Override
    public Collection<ClearingHouseCreditor> getCreditors(final boolean all) {
        // Creditors are looked up through the creditor entity service on each call, not through a
        // mapped relation of this entity.
        ClearingHouseCreditorEntityService creditorService = ClearingHouseCreditorUtil.getLocalHome();
        Collection<ClearingHouseCreditor> creditors = new ArrayList<>();
        if (all) {
            // With all, every creditor in the table is loaded and only those whose key names this
            // house are kept, deleted ones included.
            for (ClearingHouseCreditor creditor : creditorService.findAll()) {
                if (creditor.getKey().getClearingHouseId() == getKey().intValue()) {
                    creditors.add(creditor);
                }
            }
        } else {
            // Without all, the per-house query leaves out creditors in the DELETED state.
            creditors.addAll(creditorService.findNonDeletedByClearingHouse(this));
        }
        return creditors;
    }

    /**
     * The creditors of {@link #getCreditors(boolean)} whose scope contains the given scope, the
     * rule ClearingHouseFacadeBean.getClearingHouseCreditors(int, Scope) applies.
     */
    @Override
    public Collection<ClearingHouseCreditor> getCreditors(final Scope scope, final boolean all) {
        Collection<ClearingHouseCreditor> creditors = new ArrayList<>();
        for (ClearingHouseCreditor creditor : getCreditors(all)) {
            // A creditor at a broader scope passes for a narrower scope it contains, so asking at
            // a low scope also yields the creditors placed above it.
            if (creditor.getScope().contains(scope)) {
                creditors.add(creditor);
            }
        }
        return creditors;
    }

    @Override
    public ClearingHouseData getClearingHouseData(final boolean all) {
        // Unlike the scoped variant, every linked payment cycle config is included here, whatever
        // its scope.
        return buildData(getCreditors(all), getCmrPaymentCycleConfigs());
    }

    @Override
    public void addPaymentCycleConfig(PaymentCycleConfig config) {
        // Checking contains first keeps the same config from being linked twice; this relies on
        // PaymentCycleConfig's equals.
        if (!getCmrPaymentCycleConfigs().contains(config)) {
            getCmrPaymentCycleConfigs().add(config);
        }
    }

    @Override
    public void removePaymentCycleConfig(PaymentCycleConfig config) {
        // Removing a config that is not linked leaves the collection unchanged.
        getCmrPaymentCycleConfigs().remove(config);
    }

    /**
     * The creditors and payment cycle configs whose scope contains the given scope.
     */
    @Override
    public ClearingHouseData getClearingHouseData(final Scope scope, final boolean all) {
        Collection<PaymentCycleConfig> configs = new ArrayList<>();
        // Configs use the same rule as creditors: a config passes when its scope contains the
        // given one.
        for (PaymentCycleConfig config : getCmrPaymentCycleConfigs()) {
            if (config.getScope().contains(scope)) {
                configs.add(config);
            }
        }
        return buildData(getCreditors(scope, all), configs);
    }

    private ClearingHouseData buildData(Collection<ClearingHouseCreditor> creditors, Collection<PaymentCycleConfig> configs) {
        // getDTO runs first because its configuration is passed to every creditor's getDTO; each
        // call resolves the plugin and loads all fee products again.
        ClearingHouseDTO dto = getDTO();
        ClearingHouseData data = new ClearingHouseData(dto);
        IClearingHouseConfiguration configuration = dto.getConfiguration();
        for (ClearingHouseCreditor creditor : creditors) {
            // Each creditor's DTO is built with the house's configuration, so all creditors in the
            // result share it.
            data.addCreditor(creditor.getDTO(configuration));
        }
        for (PaymentCycleConfig config : configs) {
            data.addPaymentCycleConfig(config.getDTO());
        }
        return data;
    }

    /**
     * The configuration is the one of the house's plugin type; the fee products are read by their
     * master product keys.
     */
    @Transient
    @Override
    public ClearingHouseDTO getDTO() {
        ClearingHousePluginType type = getType();
        // The configuration comes from the plugin registered for this house's type, not from a
        // column of this row.
        IClearingHouseConfiguration configuration =
                ClearingHousePluginFactory.getInstance().getPlugin(type).getClearingHouseConfiguration();
        // A null delay in the column is passed on as 0, because the DTO takes an int.
        Integer delay = getRejectionFeeDelay();
        return new ClearingHouseDTO(getKey(), getName(), type, getDataSupplierId(), getState(),
                getGeneratedPaymentType(), getUseClearingHouseNotification(), getScope(), getExternalClearinghouseId(),
                configuration, getCmpAvailableOnWeb(), getPayerGivesAuthorizationExternally(),
                isAgreementSignatureRequired(), getCreditCardEndAgreementOnExpiryDate(),
                getCmpCancelAgreementOnRepSCRejection(), getCmpUseCycleBookDateForCollectionFees(), isEnableCardOnFile(),
                product(getCmpDefaultCollectionFeeId()), product(getCmpInvalidCollectionFeeId()),
                product(getCmpRejectionFeeId()), delay == null ? 0 : delay.intValue(), getPropertiesConfiguration(),
                isEnableDynamicTransactionFee(), product(getCmpDynamicTransactionFeeId()));
    }

    private static Integer productKey(MasterProductInterface product) {
        // The inverse of product: a missing product is stored as a null key.
        return product == null ? null : product.getMasterProductPK();
    }

    private static MasterProductInterface product(Integer key) {
        // A null key means no fee product is set, so null is returned without a lookup.
        if (key == null) {
            return null;
        }
        try {
            // The product is loaded through the master product register with all three load
            // options set to true.
            return MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(key.intValue())
                    .getProduct(new MasterProductLoadOptions(true, true, true));
        } catch (ObjectNotFoundException e) {
            // A stored key whose product no longer exists is rethrown unchecked, so getDTO and
            // buildData fail for the whole house, not just for that one fee.
            throw new EJBException(e);
        }
    }

    @Transient
    @Override
    public boolean getUseClearingHouseNotification() {
        return getCmpUseClearingHouseNotification();
    }

    @Override
    public void setUseClearingHouseNotification(boolean notify) {
        setCmpUseClearingHouseNotification(notify);
    }

    @Override
    public void setAvailableOnWeb(boolean availableOnWeb) {
        setCmpAvailableOnWeb(availableOnWeb);
    }

    @Transient
    @Override
    public boolean getPayerGivesAuthorizationExternally() {
        return getCmpPayerGivesAuthorizationExternally();
    }

    @Override
    public void setPayerGivesAuthorizationExternally(final boolean payerGivesAuthorizationExternally) {
        setCmpPayerGivesAuthorizationExternally(payerGivesAuthorizationExternally);
    }

    @Transient
    @Override
    public boolean getCreditCardEndAgreementOnExpiryDate() {
        return getCmpCreditCardEndAgreementOnExpiryDate();
    }

    @Override
    public void setCreditCardEndAgreementOnExpiryDate(final boolean creditCardEndAgreementOnExpiryDate) {
        setCmpCreditCardEndAgreementOnExpiryDate(creditCardEndAgreementOnExpiryDate);
    }

    @Transient
    @Override
    public boolean isAgreementSignatureRequired() {
        return getCmpAgreementSignatureRequired();
    }

    @Override
    public void setAgreementSignatureRequired(boolean agreementSignatureRequired) {
        setCmpAgreementSignatureRequired(agreementSignatureRequired);
    }

    @Transient
    @Override
    public boolean isEnableCardOnFile() {
        return getCmpEnableCardOnFile();
    }

    @Override
    public void setEnableCardOnFile(boolean enableCardOnFile) {
        setCmpEnableCardOnFile(enableCardOnFile);
    }

    @Override
    public void setGeneratedPaymentType(GeneratedPaymentType generatedPaymentType) {
        // Stored by constant name; null clears the column, which takes the house out of the
        // with-payment-type queries.
        setCmpGeneratedPaymentType(generatedPaymentType == null ? null : generatedPaymentType.name());
    }

    @Transient
    @Override
    public GeneratedPaymentType getGeneratedPaymentType() {
        // A stored name that no GeneratedPaymentType constant has makes valueOf throw
        // IllegalArgumentException.
        return getCmpGeneratedPaymentType() == null ? null : GeneratedPaymentType.valueOf(getCmpGeneratedPaymentType());
    }

    @Override
    public void setCancelAgreementOnRepSCRejection(boolean value) {
        setCmpCancelAgreementOnRepSCRejection(value);
    }

    @Transient
    @Override
    public boolean isEnableDynamicTransactionFee() {
        return getCmpEnableDynamicTransactionFee();
    }

    @Override
    public void setUseCycleBookDateForCollectionFees(boolean useCycleBookDateForCollectionFees) {
        setCmpUseCycleBookDateForCollectionFees(useCycleBookDateForCollectionFees);
    }

    @Transient
    @Override
    public Integer getRejectionFeeDelay() {
        // Returns the raw nullable value; only getDTO replaces null with 0.
        return getCmpRejectionFeeDelay();
    }

    @Override
    public void setRejectionFeeDelay(Integer rejectionFeeDelay) {
        setCmpRejectionFeeDelay(rejectionFeeDelay);
    }
}
