/*
 * Persists a subscription type as a JPA entity on the SUBSCRIPTIONTYPES table. Its key is the same
 * center and id as the product row it extends, and it translates between its raw column values and
 * a LocalSubscriptionProductInterface DTO. Creation runs ejbCreate, which validates, finds or
 * creates the product, sets the key and copies scalar columns, and then ejbPostCreate, which
 * handles related products, privilege grants and the freeze limit blob.
 * updateSubscriptionProductDTO repeats those steps for an existing row. Protected getCmp/setCmp
 * accessors hold raw shorts, ints and strings, and transient public getters turn them into
 * TimeUnit, TimeSpan, Optional and enum values.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.grant.LocalSubscriptionPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestriction;
import com.dorviren.clublead.server.product.AgeBetweenRange;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.intf.ClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.priv.LocalSubscriptionPrivilegeGranter;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.RoleUtil;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.subscription.SubscriptionInfoClientStatus;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.reassign.ReassignConfigurationDTO;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.TimeSpanProvider;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;
import dk.talnotia.eclub.util.jdbc.FreezeLimitDAO;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.persistence.AttributeOverride;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Most queries take the center as the positional parameter ?1, and findByCenterAndProductGlobalId
 * adds the product global id as ?2. findGlobal selects types whose product has no global id.
 * findActiveByClipcardProduct uses the named parameters clipcardTypeCenter and clipcardTypeId and
 * keeps only types whose own product is not blocked.
 */
@NamedQueries({ @NamedQuery(name = "SubscriptionType.findByProductNew", query = "SELECT OBJECT(s) FROM SubscriptionType AS s WHERE s.cmrProductNew = ?1"),
        @NamedQuery(name = "SubscriptionType.findMainSubscriptions", query = "SELECT OBJECT(s) FROM SubscriptionType AS s WHERE s.cmpIsAddOnSubscription = FALSE AND s.cmpCenter = ?1"),
        @NamedQuery(name = "SubscriptionType.findByCenterAndProductGlobalId", query = "SELECT OBJECT(s) FROM SubscriptionType AS s WHERE s.cmpCenter = ?1 AND s.cmrProduct.cmpGlobalId = ?2 "),
        @NamedQuery(name = "SubscriptionType.findByCenter", query = "SELECT OBJECT(s) FROM SubscriptionType AS s WHERE s.cmpCenter = ?1"),
        @NamedQuery(name = "SubscriptionType.findGlobal", query = "SELECT OBJECT(s) FROM SubscriptionType AS s WHERE s.cmrProduct.cmpGlobalId IS NULL"),
        @NamedQuery(name = "SubscriptionType.findActiveByClipcardProduct", query = "SELECT OBJECT(s) FROM SubscriptionType AS s WHERE s.cmrRecurringClipcardProduct.cmpCenter = :clipcardTypeCenter AND s.cmrRecurringClipcardProduct.cmpId = :clipcardTypeId AND s.cmrProduct.cmpBlocked=false") })
@Entity(name = "SubscriptionType")
@Table(name = "SUBSCRIPTIONTYPES")
public class SubscriptionTypeEntity extends FederatedIntegerKeyBaseEntity implements TimeSpanProvider, SubscriptionType {

    // Used for the debug traces in updateOrCreateCmrFields and for the errors logged when a
    // related product's global id matches nothing.
    private static final Logger log = LoggerFactory.getLogger(SubscriptionTypeEntity.class);

    // Each of these constants repeats the name of one named query above so code in this package
    // can run the query by name; renaming a query means changing both the annotation and its
    // constant.
    static final String FIND_BY_PRODUCT_NEW = "SubscriptionType.findByProductNew";

    static final String FIND_MAIN_SUBSCRIPTIONS = "SubscriptionType.findMainSubscriptions";

    static final String FIND_BY_CENTER_AND_PRODUCT_GLOBAL_ID = "SubscriptionType.findByCenterAndProductGlobalId";

    static final String FIND_BY_CENTER = "SubscriptionType.findByCenter";

    static final String FIND_GLOBAL = "SubscriptionType.findGlobal";

    static final String FIND_ACTIVE_BY_CLIPCARD_PRODUCT = "SubscriptionType.findActiveByClipcardProduct";

    // Holds a TimeUnit id, or null; getRoundUpEndOfUnit turns null into a null TimeUnit.
    private Integer roundUpEndUnit;

    private boolean automaticStopOnBindingEndDate;

    // Holds the name of a StartDateRestriction constant. Blank or null reads back as NONE, and
    // setCmpFields leaves this column untouched for CLIPCARD types.
    private String startDateRestriction;

    // The start date limitation is stored as a count plus a unit external name; setCmpFields
    // writes both or clears both, and getStartDateLimitation needs both non-null to build a span.
    private Integer startDateLimitCount;

    private String startDateLimitUnit;

    private Boolean isPriceUpdateExcluded;

    private boolean isAddOnSubscription;

    // Holds a SubscriptionClearingHouseTypeRestriction id, resolved by
    // getClearingHouseTypeRestriction.
    private int clearingHouseRestriction;

    private String infoText;

    private int rank;

    private int renewWindow;

    // Holds a role primary key. Both the Cmp accessors and the transient RequiredChangeRole
    // accessors read and write this one field, and getRequiredChangeRoleName looks the key up.
    private Integer requiredChangeRole;

    private Integer bindingPeriodCount;

    private Boolean extendBindingByInitial;

    private Integer initalPeriodCount;

    private Boolean extendBindingByProrata;

    private Integer prorataPeriodCount;

    // Holds a ProductRestrictionSex id; setCmpFields stores BOTH when the DTO has no product
    // restriction.
    private short sexRestriction;

    // A single age limit, written only when the age type is not a between restriction; the min and
    // max fields below hold the range for between types.
    private int ageRestrictionValue;

    private Integer ageRestrictionMinValue;

    private Integer ageRestrictionMaxValue;

    // Holds a ProductRestrictionAgeType id; it decides whether setCmpFields fills the single value
    // or the min and max pair.
    private short ageRestrictionType;

    // Together with periodUnit this is the subscription period: count 3 with unit id u becomes new
    // TimeSpan(3, TimeUnit.get(u)) in getPeriodSpan, and calculateEndDate adds it to the start
    // date.
    private int periodCount;

    private int periodUnit;

    private boolean floatingPeriod;

    private boolean useIndividualPrice;

    // Holds a SubscriptionTypeType id narrowed to short; getType resolves it and
    // findMainSubscriptions does not look at it.
    private short type;

    // Related product rows, each joined through its own pair of center and id columns declared on
    // the matching getter.
    private Product productBuyoutFee;

    private Product productAdminFee;

    private Product productTransfer;

    private Product productFreezePeriod;

    private Product productFreezeStart;

    private Product prorataProduct;

    private Product productNew;

    // The product row that shares this entity's CENTER and ID columns. The relation is mapped
    // read-only, so ejbCreate and the product builder method assign it explicitly.
    private ProductEntity product;

    private boolean reactivationAllowed;

    // Keeps the freeze limit in the FREEZELIMIT column through a FreezeLimitDAO wrapped in a
    // BlobDAOCache. It has no mapped accessor, so it is read and written only through the ejbLoad,
    // ejbCreate, setObject, ejbStore, ejbPersist and ejbRemove calls this entity makes.
    private final BlobDAOEJBAdapter<FederatedIntegerKey, FreezeLimit> freezeLimitField = new BlobDAOCache(new FreezeLimitDAO(
            ClubLeadDataModel.SUBSCRIPTIONTYPES.FREEZELIMIT));

    private Integer freezePricePercentage;
    private String autoRenewBindingUnit;
    private Integer autoRenewBindingCount;
    private String autoRenewBindingNoticeUnit;
    private Integer autoRenewBindingNoticeCount;
    private Integer clips;
    private Boolean saleStartupClipcard;
    private Product recurringClipcardProduct;
    // Holds PackSize.format output, or null when the DTO has no pack size;
    // getRecurringClipcardPackSize parses it back.
    private String recurringClipcardPackSize;
    private boolean unrestrictedFreezeAllowed;
    // Kept only for recurring types that have a buyout fee product; updateOrCreateCmrFields clears
    // it to null for every other case.
    private Integer buyoutFeePercentage;
    // True exactly when the last DTO carried a reassign configuration; getReassignConfiguration
    // returns absent whenever it is false.
    private boolean canBeReassigned; // Transfer membership

    private Product reassignProduct;
    private Integer reassignTemplate;
    // The four restriction columns are written together by setReassignFrequencyRestriction, all
    // set or all null, and a null quantity means there is no restriction.
    private Integer reassignRestrictionQuantity;
    private Integer reassignRestrictionTimeSpanValue;
    private Integer reassignRestrictionTimeSpanUnit;
    private Integer reassignRestrictionTypeId;

    // An embedded key stored in DOCUMENTATION_SETTING_ID through the attribute override on its
    // getter; the column may be null.
    private DocumentationSettingKey documentationSettingKey;

    // Stored by enum constant name; null means no family membership type.
    private @Nullable SubscriptionFamilyMembershipType familyMembershipType;

    private boolean renewalRequiresPrivilege;

    // The before and after day counts pass through setters that store a null argument as 0.
    private boolean isMemberOperationsRestrictedAroundDeductionDate;
    private Integer memberOperationsRestrictedDaysBeforeDeductionDate;
    private Integer memberOperationRestrictedDaysAfterDeductionDate;

    @Override
    @Transient
    public @NonNull SubscriptionTypeKey getSubscriptionTypeKey() {
        // The entity's federated key is also the product key, so this only rewraps it as a
        // subscription type key.
        return SubscriptionTypeKey.fromFederatedIntegerKey(getKey());
    }

    // JPA reads and writes columns through these annotated getCmp getters and their setCmp
    // partners, so each pair must keep matching property names. The public transient getters
    // further down convert the raw values.
    @Column(name = "ST_TYPE")
    protected short getCmpType() {
        return type;
    }

    /**
     * @param type
     *            to set
     */
    public void setCmpType(final short type) {
        this.type = type;
    }

    @Column(name = "USE_INDIVIDUAL_PRICE")
    protected boolean getCmpUseIndividualPrice() {
        return useIndividualPrice;
    }

    protected void setCmpUseIndividualPrice(final boolean useIndividualPrice) {
        this.useIndividualPrice = useIndividualPrice;
    }

    @Column(name = "FLOATINGPERIOD")
    protected boolean getCmpFloatingPeriod() {
        return floatingPeriod;
    }

    protected void setCmpFloatingPeriod(final boolean floatingPeriod) {
        this.floatingPeriod = floatingPeriod;
    }

    @Column(name = "PERIODUNIT")
    protected int getCmpPeriodUnit() {
        return periodUnit;
    }

    protected void setCmpPeriodUnit(final int periodUnit) {
        this.periodUnit = periodUnit;
    }

    @Column(name = "PERIODCOUNT")
    protected int getCmpPeriodCount() {
        return periodCount;
    }

    protected void setCmpPeriodCount(final int periodCount) {
        this.periodCount = periodCount;
    }

    @Column(name = "AGE_RESTRICTION_TYPE")
    protected short getCmpAgeRestrictionType() {
        return ageRestrictionType;
    }

    protected void setCmpAgeRestrictionType(final short ageRestrictionType) {
        this.ageRestrictionType = ageRestrictionType;
    }

    @Column(name = "AGE_RESTRICTION_MIN_VALUE")
    protected Integer getCmpAgeRestrictionMinValue() {
        return ageRestrictionMinValue;
    }

    protected void setCmpAgeRestrictionMinValue(final Integer ageRestrictionMinValue) {
        this.ageRestrictionMinValue = ageRestrictionMinValue;
    }

    @Column(name = "AGE_RESTRICTION_MAX_VALUE")
    protected Integer getCmpAgeRestrictionMaxValue() {
        return ageRestrictionMaxValue;
    }

    protected void setCmpAgeRestrictionMaxValue(final Integer ageRestrictionMaxValue) {
        this.ageRestrictionMaxValue = ageRestrictionMaxValue;
    }

    @Column(name = "AGE_RESTRICTION_VALUE")
    protected int getCmpAgeRestrictionValue() {
        return ageRestrictionValue;
    }

    protected void setCmpAgeRestrictionValue(final int ageRestrictionValue) {
        this.ageRestrictionValue = ageRestrictionValue;
    }

    @Column(name = "SEX_RESTRICTION")
    protected short getCmpSexRestriction() {
        return sexRestriction;
    }

    protected void setCmpSexRestriction(final short sexRestriction) {
        this.sexRestriction = sexRestriction;
    }

    @Column(name = "PRORATAPERIODCOUNT")
    protected Integer getCmpProrataPeriodCount() {
        return prorataPeriodCount;
    }

    protected void setCmpProrataPeriodCount(final Integer prorataPeriodCount) {
        this.prorataPeriodCount = prorataPeriodCount;
    }

    @Column(name = "EXTEND_BINDING_BY_PRORATA")
    protected Boolean getCmpExtendBindingByProrata() {
        return extendBindingByProrata;
    }

    protected void setCmpExtendBindingByProrata(final Boolean extendBindingByProrata) {
        this.extendBindingByProrata = extendBindingByProrata;
    }

    @Column(name = "INITIALPERIODCOUNT")
    protected Integer getCmpInitalPeriodCount() {
        return initalPeriodCount;
    }

    protected void setCmpInitalPeriodCount(final Integer initalPeriodCount) {
        this.initalPeriodCount = initalPeriodCount;
    }

    @Column(name = "EXTEND_BINDING_BY_INITIAL")
    protected Boolean getCmpExtendBindingByInitial() {
        return extendBindingByInitial;
    }

    protected void setCmpExtendBindingByInitial(final Boolean extendBindingByInitial) {
        this.extendBindingByInitial = extendBindingByInitial;
    }

    @Column(name = "BINDINGPERIODCOUNT")
    protected Integer getCmpBindingPeriodCount() {
        return bindingPeriodCount;
    }

    protected void setCmpBindingPeriodCount(final Integer bindingPeriodCount) {
        this.bindingPeriodCount = bindingPeriodCount;
    }

    /**
     * @return renew window
     */
    @Override
    @Column(name = "RENEW_WINDOW")
    public int getCmpRenewWindow() {
        return this.renewWindow;
    }

    protected void setCmpRenewWindow(final int renewWindow) {
        this.renewWindow = renewWindow;
    }

    /**
     * @return rank
     */
    @Override
    @Column(name = "RANK")
    public int getCmpRank() {
        return this.rank;
    }

    protected void setCmpRank(final int rank) {
        this.rank = rank;
    }

    @Column(name = "INFO_TEXT")
    protected String getCmpInfoText() {
        return infoText;
    }

    protected void setCmpInfoText(final String infoText) {
        this.infoText = infoText;
    }

    @Column(name = "CLEARING_HOUSE_RESTRICTION")
    protected int getCmpClearingHouseRestriction() {
        return clearingHouseRestriction;
    }

    protected void setCmpClearingHouseRestriction(final int clearingHouseRestriction) {
        this.clearingHouseRestriction = clearingHouseRestriction;
    }

    // Uses the same CENTER and ID columns as the entity's own key, so both join columns are
    // neither insertable nor updatable: the key decides which product is linked and this relation
    // only reads it. REFRESH and PERSIST cascade to the product.
    @OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH, CascadeType.PERSIST })
    @JoinColumns({
            @JoinColumn(name = "CENTER", referencedColumnName = "CENTER", updatable = false, insertable = false),
            @JoinColumn(name = "ID", referencedColumnName = "ID", updatable = false, insertable = false) })
    protected ProductEntity getCmrProduct() {
        return product;
    }

    /**
     * @param product
     *            to set
     */
    protected void setCmrProduct(final ProductEntity product) {
        this.product = product;
    }

    // The creation product. updateOrCreateCmrFields creates it from the DTO's creation product or
    // updates it in place, and the findByProductNew query filters on this relation.
    @OneToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class)
    @JoinColumns({
            @JoinColumn(name = "PRODUCTNEW_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "PRODUCTNEW_ID", referencedColumnName = "ID") })
    protected Product getCmrProductNew() {
        return productNew;
    }

    protected void setCmrProductNew(final Product productNew) {
        this.productNew = productNew;
    }

    // The prorata product, which this type owns. updateOrCreateCmrFields builds its DTO with
    // MandatoryProrataProductBuilder and blocks the product when no DTO is built.
    @OneToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class)
    @JoinColumns({
            @JoinColumn(name = "PRORATAPRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "PRORATAPRODUCT_ID", referencedColumnName = "ID") })
    protected Product getCmrProrataProduct() {
        return prorataProduct;
    }

    protected void setCmrProrataProduct(final Product prorataProduct) {
        this.prorataProduct = prorataProduct;
    }

    @Column(name = "IS_ADDON_SUBSCRIPTION")
    protected boolean getCmpIsAddOnSubscription() {
        return isAddOnSubscription;
    }

    protected void setCmpIsAddOnSubscription(final boolean isAddOnSubscription) {
        this.isAddOnSubscription = isAddOnSubscription;
    }

    // The freeze start product is looked up by key or global id rather than created, so several
    // types may point at the same row.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class)
    @JoinColumns({
            @JoinColumn(name = "FREEZESTARTUPPRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "FREEZESTARTUPPRODUCT_ID", referencedColumnName = "ID") })
    protected Product getCmrProductFreezeStart() {
        return productFreezeStart;
    }

    protected void setCmrProductFreezeStart(final Product freezedStartProduct) {
        this.productFreezeStart = freezedStartProduct;
    }

    // The freeze period product is created per type by updateOrCreateCmrFields. When the DTO drops
    // it, it is blocked, not unlinked, and getDTO then reports it as null.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class)
    @JoinColumns({
            @JoinColumn(name = "FREEZEPERIODPRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "FREEZEPERIODPRODUCT_ID", referencedColumnName = "ID") })
    protected Product getCmrProductFreezePeriod() {
        return productFreezePeriod;
    }

    protected void setCmrProductFreezePeriod(final Product productFreezePeriod) {
        this.productFreezePeriod = productFreezePeriod;
    }

    // Handled like the freeze period product: created when first supplied, updated and unblocked
    // when supplied again, and blocked when the DTO omits it.
    @OneToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class)
    @JoinColumns({
            @JoinColumn(name = "TRANSFERPRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "TRANSFERPRODUCT_ID", referencedColumnName = "ID") })
    protected Product getCmrProductTransfer() {
        return productTransfer;
    }

    protected void setCmrProductTransfer(final Product productTransfer) {
        this.productTransfer = productTransfer;
    }

    // The admin fee product is looked up by key or global id, never created here, and set to null
    // when the DTO has none or the global id is unknown.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class)
    @JoinColumns({
            @JoinColumn(name = "ADMINFEEPRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "ADMINFEEPRODUCT_ID", referencedColumnName = "ID") })
    protected Product getCmrProductAdminFee() {
        return productAdminFee;
    }

    protected void setCmrProductAdminFee(final Product productAdminFee) {
        this.productAdminFee = productAdminFee;
    }

    @Column(name = "IS_PRICE_UPDATE_EXCLUDED")
    protected Boolean getCmpIsPriceUpdateExcluded() {
        return isPriceUpdateExcluded;
    }

    protected void setCmpIsPriceUpdateExcluded(final Boolean excludePriceUpdate) {
        isPriceUpdateExcluded = excludePriceUpdate;
    }

    @Column(name = "START_DATE_LIMIT_UNIT")
    protected String getCmpStartDateLimitUnit() {
        return startDateLimitUnit;
    }

    protected void setCmpStartDateLimitUnit(final String startDateLimitUnit) {
        this.startDateLimitUnit = startDateLimitUnit;
    }

    @Column(name = "START_DATE_LIMIT_COUNT")
    protected Integer getCmpStartDateLimitCount() {
        return startDateLimitCount;
    }

    protected void setCmpStartDateLimitCount(final Integer startDateLimitCount) {
        this.startDateLimitCount = startDateLimitCount;
    }

    @Column(name = "START_DATE_RESTRICTION")
    protected String getCmpStartDateRestriction() {
        return startDateRestriction;
    }

    protected void setCmpStartDateRestriction(final String startDateRestriction) {
        this.startDateRestriction = startDateRestriction;
    }

    @Column(name = "AUTO_STOP_ON_BINDING_END_DATE")
    protected boolean getCmpAutomaticStopOnBindingEndDate() {
        return automaticStopOnBindingEndDate;
    }

    protected void setCmpAutomaticStopOnBindingEndDate(final boolean automaticStopOnBindingEndDate) {
        this.automaticStopOnBindingEndDate = automaticStopOnBindingEndDate;
    }

    @Column(name = "ROUNDUP_END_UNIT")
    protected Integer getCmpRoundUpEndUnit() {
        return roundUpEndUnit;
    }

    protected void setCmpRoundUpEndUnit(final Integer roundUpEndUnit) {
        this.roundUpEndUnit = roundUpEndUnit;
    }

    @Column(name = "AUTORENEW_BINDING_UNIT")
    protected String getCmpAutoRenewBindingUnit() {
        return autoRenewBindingUnit;
    }

    protected void setCmpAutoRenewBindingUnit(final String autoRenewBindingUnit) {
        this.autoRenewBindingUnit = autoRenewBindingUnit;
    }

    @Column(name = "AUTORENEW_BINDING_COUNT")
    protected Integer getCmpAutoRenewBindingCount() {
        return autoRenewBindingCount;
    }

    protected void setCmpAutoRenewBindingCount(final Integer autoRenewBindingCount) {
        this.autoRenewBindingCount = autoRenewBindingCount;
    }

    @Column(name = "AUTORENEW_BINDING_NOTICE_UNIT")
    protected String getCmpAutoRenewBindingNoticeUnit() {
        return autoRenewBindingNoticeUnit;
    }

    protected void setCmpAutoRenewBindingNoticeUnit(final String autoRenewBindingNoticeUnit) {
        this.autoRenewBindingNoticeUnit = autoRenewBindingNoticeUnit;
    }

    @Column(name = "AUTORENEW_BINDING_NOTICE_COUNT")
    protected Integer getCmpAutoRenewBindingNoticeCount() {
        return autoRenewBindingNoticeCount;
    }

    protected void setCmpAutoRenewBindingNoticeCount(final Integer autoRenewBindingNoticeCount) {
        this.autoRenewBindingNoticeCount = autoRenewBindingNoticeCount;
    }

    // Set only for recurring types whose DTO names a buyout fee product; otherwise it is cleared
    // together with the percentage.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class)
    @JoinColumns({
            @JoinColumn(name = "BUYOUTFEEPRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "BUYOUTFEEPRODUCT_ID", referencedColumnName = "ID") })
    protected Product getCmrProductBuyoutFee() {
        return productBuyoutFee;
    }

    protected void setCmrProductBuyoutFee(final Product productBuyoutFee) {
        this.productBuyoutFee = productBuyoutFee;
    }

    @Column(name = "BUYOUT_FEE_PERCENTAGE")
    protected Integer getCmpBuyoutFeePercentage() {
        return this.buyoutFeePercentage;
    }

    protected void setCmpBuyoutFeePercentage(final Integer buyoutFeePercentage) {
        this.buyoutFeePercentage = buyoutFeePercentage;
    }

    // Stored as the enum constant's name through EnumType.STRING, so renaming a constant would
    // make existing rows unreadable.
    @Enumerated(EnumType.STRING)
    @Column(name = "FAMILY_MEMBERSHIP_TYPE")
    public @Nullable SubscriptionFamilyMembershipType getFamilyMembershipType() {
        return familyMembershipType;
    }

    public void setFamilyMembershipType(@Nullable SubscriptionFamilyMembershipType familyMembershipType) {
        this.familyMembershipType = familyMembershipType;
    }

    // Points at the clipcard product for clipcard and course types. findActiveByClipcardProduct
    // matches on this relation's center and id, and REFRESH and PERSIST cascade to it.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class, cascade = { CascadeType.REFRESH, CascadeType.PERSIST })
    @JoinColumns({
            @JoinColumn(name = "REC_CLIPCARD_PRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "REC_CLIPCARD_PRODUCT_ID", referencedColumnName = "ID") })
    protected Product getCmrRecurringClipcardProduct() {
        return recurringClipcardProduct;
    }

    protected void setCmrRecurringClipcardProduct(final Product recurringClipcardProduct) {
        this.recurringClipcardProduct = recurringClipcardProduct;
    }

    // setCmpFields sets the clip count from the DTO only for CLIPCARD types and clears it to null
    // for all others.
    @Column(name = "REC_CLIPCARD_PRODUCT_CLIPS")
    protected Integer getCmpRecurringClipcardProductClips() {
        return clips;
    }

    protected void setCmpRecurringClipcardProductClips(final Integer clips) {
        this.clips = clips;
    }

    // Boxed so non-clipcard types can store null; isSaleStartupClipcard reads null as false.
    @Column(name = "SALE_STARTUP_CLIPCARD")
    protected Boolean getCmpSaleStartupClipcard() {
        return saleStartupClipcard;
    }

    protected void setCmpSaleStartupClipcard(final Boolean saleStartupClipcard) {
        this.saleStartupClipcard = saleStartupClipcard;
    }

    @Column(name = "REACTIVATION_ALLOWED")
    protected boolean getCmpReactivationAllowed() {
        return reactivationAllowed;
    }

    protected void setCmpReactivationAllowed(final Boolean isAllowed) {
        reactivationAllowed = isAllowed;
    }

    @Column(name = "UNRESTRICTED_FREEZE_ALLOWED")
    protected boolean getCmpUnrestrictedFreezeAllowed() {
        return unrestrictedFreezeAllowed;
    }

    protected void setCmpUnrestrictedFreezeAllowed(final boolean unrestrictedFreezeAllowed) {
        this.unrestrictedFreezeAllowed = unrestrictedFreezeAllowed;
    }

    // Written by updateReassignConfiguration and read by getReassignConfiguration to decide
    // whether any reassign configuration exists.
    @Column(name = "CAN_BE_REASSIGNED")
    public boolean isCanBeReassigned() {
        return canBeReassigned;
    }

    public void setCanBeReassigned(boolean canBeReassigned) {
        this.canBeReassigned = canBeReassigned;
    }

    // Mapped like the Cmr relations even though its accessors lack that prefix. The fee product is
    // looked up by key or global id in updateReassignConfiguration, never created.
    @OneToOne(fetch = FetchType.LAZY, targetEntity = ProductEntity.class)
    @JoinColumns({
            @JoinColumn(name = "REASSIGN_PRODUCT_CENTER", referencedColumnName = "CENTER"),
            @JoinColumn(name = "REASSIGN_PRODUCT_ID", referencedColumnName = "ID") })
    protected Product getReassignProduct() {
        return reassignProduct;
    }

    protected void setReassignProduct(final Product reassignProduct) {
        this.reassignProduct = reassignProduct;
    }

    // Holds the template key from the reassign configuration; null becomes an absent Optional in
    // getReassignConfiguration.
    @Column(name = "REASSIGN_TEMPLATE")
    protected Integer getReassignTemplate() {
        return this.reassignTemplate;
    }

    protected void setReassignTemplate(Integer reassignTemplate) {
        this.reassignTemplate = reassignTemplate;
    }

    @Column(name = "REASSIGN_RESTRICT_QUANTITY")
    protected Integer getReassignRestrictionQuantity() {
        return reassignRestrictionQuantity;
    }

    protected void setReassignRestrictionQuantity(Integer reassignRestrictQuantity) {
        this.reassignRestrictionQuantity = reassignRestrictQuantity;
    }

    // Holds the span length of the reassign frequency restriction, paired with the unit id in the
    // next column.
    @Column(name = "REASSIGN_RESTRICT_SPAN_VALUE")
    protected Integer getReassignRestrictionTimeSpanValue() {
        return reassignRestrictionTimeSpanValue;
    }

    protected void setReassignRestrictionTimeSpanValue(Integer reassignRestrictionTimeSpanValue) {
        this.reassignRestrictionTimeSpanValue = reassignRestrictionTimeSpanValue;
    }

    // Holds a TimeUnit id, unboxed with intValue in getReassignFrequencyRestriction whenever a
    // quantity is present.
    @Column(name = "REASSIGN_RESTRICT_SPAN_UNIT")
    protected Integer getReassignRestrictionTimeSpanUnit() {
        return reassignRestrictionTimeSpanUnit;
    }

    protected void setReassignRestrictionTimeSpanUnit(Integer reassignRestrictionTimeSpanUnit) {
        this.reassignRestrictionTimeSpanUnit = reassignRestrictionTimeSpanUnit;
    }

    // Holds a FrequencyRestrictionType id for the reassign restriction.
    @Column(name = "REASSIGN_RESTRICT_TYPE_ID")
    protected Integer getReassignRestrictionTypeId() {
        return reassignRestrictionTypeId;
    }

    protected void setReassignRestrictionTypeId(Integer reassignRestrictionTypeId) {
        this.reassignRestrictionTypeId = reassignRestrictionTypeId;
    }

    @Column(name = "REC_CLIPCARD_PACK_SIZE")
    protected String getCmpRecurringClipcardPackSize() {
        return recurringClipcardPackSize;
    }

    protected void setCmpRecurringClipcardPackSize(final String recurringClipcardPackSize) {
        this.recurringClipcardPackSize = recurringClipcardPackSize;
    }

    @Override
    @Transient
    public Optional<PackSize> getRecurringClipcardPackSize() {
        // PackSize.parseNullable parses the stored text. Since setCmpFields stores PackSize.format
        // output or null, format and parse must stay inverse.
        return PackSize.parseNullable(getCmpRecurringClipcardPackSize());
    }

    // The override maps the embedded key's id onto DOCUMENTATION_SETTING_ID and allows it to be
    // null for types without a documentation setting.
    @Override
    @Embedded
    @AttributeOverride(name = "key.id", column = @Column(name = "DOCUMENTATION_SETTING_ID", nullable = true))
    public @Nullable DocumentationSettingKey getDocumentationSettingKey() {
        return documentationSettingKey;
    }

    @Override
    public void setDocumentationSettingKey(DocumentationSettingKey documentationSettingKey) {
        this.documentationSettingKey = documentationSettingKey;
    }

    @Column(name = "RENEWAL_REQUIRES_PRIVILEGE")
    protected boolean getCmpRenewalRequiresPrivilege() {
        return renewalRequiresPrivilege;
    }

    @Override
    @Transient
    public boolean getRenewalRequiresPrivilege() {
        // Transient view of the RENEWAL_REQUIRES_PRIVILEGE column for the SubscriptionType
        // interface.
        return getCmpRenewalRequiresPrivilege();
    }

    // The Boolean argument is unboxed into the primitive field; setCmpFields passes the DTO's
    // isRenewalRequiresPrivilege value.
    protected void setCmpRenewalRequiresPrivilege(final Boolean renewalRequiresPrivilege) {
        this.renewalRequiresPrivilege = renewalRequiresPrivilege;
    }

    @Column(name = "IS_MEMBER_OPERATIONS_RESTRICTED_AROUND_DEDUCTION_DATE")
    protected boolean isCmpMemberOperationsRestrictedAroundDeductionDate() {
        return isMemberOperationsRestrictedAroundDeductionDate;
    }

    protected void setCmpMemberOperationsRestrictedAroundDeductionDate(final boolean isMemberOperationsRestricted) {
        isMemberOperationsRestrictedAroundDeductionDate = isMemberOperationsRestricted;
    }

    // Public and mapped directly. Both setCmpFields and updateOrCreateCmrFields assign it from the
    // DTO's freeze price percentage.
    @Override
    @Column(name = "FREEZE_PRICE_PERCENTAGE")
    public Integer getFreezePricePercentage() {
        return freezePricePercentage;
    }

    public void setFreezePricePercentage(final Integer freezePricePercentage) {
        this.freezePricePercentage = freezePricePercentage;
    }

    @Override
    @Transient
    public boolean isMemberOperationsRestrictedAroundDeductionDate() {
        // Transient view of the deduction date flag; the day counts below apply around that date.
        return isCmpMemberOperationsRestrictedAroundDeductionDate();
    }

    @Column(name = "MEMBER_OPERATIONS_RESTRICTED_DAYS_BEFORE_DEDUCTION_DATE")
    protected Integer getCmpMemberOperationsRestrictedDaysBeforeDeductionDate() {
        return memberOperationsRestrictedDaysBeforeDeductionDate;
    }

    protected void setCmpMemberOperationsRestrictedDaysBeforeDeductionDate(final Integer restrictedDaysBeforeDeductionDate) {
        // A null count is stored as 0, and JPA loads the column through this setter, so a loaded
        // null also reads back as 0.
        memberOperationsRestrictedDaysBeforeDeductionDate = restrictedDaysBeforeDeductionDate != null ? restrictedDaysBeforeDeductionDate : 0;
    }

    @Override
    @Transient
    public Integer getMemberOperationsRestrictedDaysBeforeDeductionDate() {
        return getCmpMemberOperationsRestrictedDaysBeforeDeductionDate();
    }

    @Column(name = "MEMBER_OPERATIONS_RESTRICTED_DAYS_AFTER_DEDUCTION_DATE")
    protected Integer getCmpMemberOperationsRestrictedDaysAfterDeductionDate() {
        return memberOperationRestrictedDaysAfterDeductionDate;
    }

    protected void setCmpMemberOperationsRestrictedDaysAfterDeductionDate(final Integer restrictedDaysAfterDeductionDate) {
        // Same null-to-0 rule as the days-before setter; e.g. a DTO value of null is stored and
        // returned as 0.
        memberOperationRestrictedDaysAfterDeductionDate = restrictedDaysAfterDeductionDate != null ? restrictedDaysAfterDeductionDate : 0;
    }

    @Override
    @Transient
    public Integer getMemberOperationRestrictedDaysAfterDeductionDate() {
        return getCmpMemberOperationsRestrictedDaysAfterDeductionDate();
    }

    // First half of creation. It validates the DTO, reuses the product named by the DTO's key or
    // creates one when the key is null, and copies that product's center and id into this entity's
    // key. It then links the product and copies the scalar columns. ejbPostCreate must follow,
    // because related products, grants and the freeze limit blob need the key. With checkFeature
    // false the license check is skipped.
    public void ejbCreate(final CenterInfo center, final LocalSubscriptionProductInterface subscriptionProduct,
            final boolean checkFeature)
    {
        validate(subscriptionProduct, center, checkFeature);
        FederatedIntegerKey productKey = subscriptionProduct.getProductKey();
        // creates the product if it does not exist yet
        if (productKey == null) {
            Product product = getProductEntityService().create(center, subscriptionProduct);
            productKey = (FederatedIntegerKey) product.getPrimaryKey_2();
        }
        // The key comes from the product because getSequenceType throws, so the base class must
        // never generate one; a new key object is built from the product key's center and id.
        setKey(new FederatedIntegerKey(productKey.getCenter(), productKey.getId()));
        // The product relation is read-only over the key columns, so it is set by hand (as ClipcardTypeEntity does).
        setCmrProduct((ProductEntity) getProductEntityService().get(com.dorviren.clublead.server.product.ProductKey.fromFederatedIntegerKey(productKey)));
        // Scalar columns are copied after the key and product are set, and
        // updateSubscriptionProductDTO reuses the same copy.
        setCmpFields(subscriptionProduct);
    }

    // Enforces creation rules on the DTO. EFT types need a binding period, and an auto-renew
    // length or notice needs a binding period to renew. For example, a DTO with no binding period
    // and a notice of one unit throws. Failures are thrown as EJBException.
    private void validate(
            final LocalSubscriptionProductInterface subscriptionProduct,
            final CenterInfo center,
            final boolean checkFeature) {
        if (checkFeature) {
            ensureFeature(center, subscriptionProduct);
        }
        if (subscriptionProduct.getType() == SubscriptionTypeType.EFT && subscriptionProduct.getBindingPeriod() == null) {
            throw new EJBException("BindingPeriod must be set for EFT subscription");
        }
        if (subscriptionProduct.getBindingPeriod() == null
                && (subscriptionProduct.getAutoRenewBindingPeriodLength() != null || subscriptionProduct.getAutoRenewBindingPeriodNotice() != null)) {
            throw new EJBException("Binding period can not get renewed when binding period is not set");
        }
    }

    @Override
    @Transient
    protected FederatedIntegerSequenceType getSequenceType() {
        // Keys are copied from the product in ejbCreate, so sequence-based key generation in the
        // base class must not run; reaching this method throws.
        throw new EJBException(
                "This method should not be called, as commonCreate() should not be called. Pk should be manually set");
    }

    // Only types whose SubscriptionTypeType has an associated feature type are checked, by passing
    // that feature and the center to checkLicense; other types pass without a lookup.
    private void ensureFeature(CenterInfo center, LocalSubscriptionProductInterface subscriptionProduct) {

        if (subscriptionProduct.getType().getAssociatedFeatureType().isPresent()) {
            final LicenseResolver licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
            licenseResolver.checkLicense(subscriptionProduct.getType().getAssociatedFeatureType().get(), center);
        }
    }

    @Transient
    protected ProductEntityService getProductEntityService() {
        // Creation, update and the recurring clipcard global id lookup all use this product home.
        return ProductUtil.getLocalHome();

    }

    // Copies every scalar column from the DTO for both creation and update, so a column left out
    // here is never refreshed on update. The DTO must supply a period and a clearing house
    // restriction, since both are dereferenced without null checks, and non-clipcard DTOs must
    // also supply a start date restriction.
    private void setCmpFields(final LocalSubscriptionProductInterface dto) {
        setCmpIsAddOnSubscription(dto.isAddOn());
        setCmpUseIndividualPrice(dto.getUseIndividualPrice());
        setCmpFloatingPeriod(dto.isFloatingPeriod());
        // Course types always store a prorata count of 0, whatever the DTO holds.
        setCmpProrataPeriodCount(dto.getType().isCourse() ? Integer.valueOf(0) : dto.getProrataPeriodCount());
        setCmpExtendBindingByProrata(dto.getExtendBindingByProrata());
        setCmpInitalPeriodCount(dto.getInitialPeriodCount());
        setCmpExtendBindingByInitial(dto.getExtendBindingByInitial());

        setCmpRank(dto.getRank());
        setCmpIsPriceUpdateExcluded(dto.isPriceUpdateExcluded());
        setCmpBindingPeriodCount(dto.getBindingPeriod());
        setCmpRenewWindow(dto.getRenewWindow());

        final ProductRestrictionDTO productRestrictionDTO = dto.getProductRestriction();
        // With no product restriction the type gets NORESTRICTION for age and BOTH for sex.
        if (productRestrictionDTO != null) {
            ProductRestrictionAgeType productRestrictionAgeType = productRestrictionDTO.getAgeType();
            setAgeRestrictionType(productRestrictionAgeType);
            // Between types carry a range value and others an int value, and each cast matches its
            // age type. Only the columns for that shape are written; for example, switching from a
            // range to a single age leaves the old min and max columns as they were.
            if (productRestrictionAgeType.isBetweenRestriction()) {
                ProductRestrictionAgeRangeValue rangeValue = (ProductRestrictionAgeRangeValue) productRestrictionDTO.getAgeValue();
                setCmpAgeRestrictionMinValue(rangeValue.getValue().getMin());
                setCmpAgeRestrictionMaxValue(rangeValue.getValue().getMax());
            } else {
                ProductRestrictionAgeIntValue productRestrictionIntValue = (ProductRestrictionAgeIntValue) productRestrictionDTO
                        .getAgeValue();
                setCmpAgeRestrictionValue(productRestrictionIntValue.getValue().intValue());
            }
            setSexRestriction(dto.getProductRestriction().getSex());
        } else {
            setAgeRestrictionType(ProductRestrictionAgeType.NORESTRICTION);
            setSexRestriction(ProductRestrictionSex.BOTH);
        }
        setCmpPeriodCount(dto.getPeriod().getValue());
        setCmpPeriodUnit(dto.getPeriod().getUnit().getId());
        setCmpType((short) dto.getType().getId());
        setCmpInfoText(dto.getInfoText());
        setCmpClearingHouseRestriction(dto.getClearingHouseTypeRestriction().getId());
        // The count and unit external name are written together or cleared together, since
        // getStartDateLimitation and getDTO rebuild the span only when both are present.
        if (dto.getStartDateLimidation() == null) {
            setCmpStartDateLimitCount(null);
            setCmpStartDateLimitUnit(null);
        } else {
            setCmpStartDateLimitCount(dto.getStartDateLimidation().getValue());
            setCmpStartDateLimitUnit(dto.getStartDateLimidation().getUnit().getExternalName());
        }
        // CLIPCARD types keep whatever start date restriction is already stored, because the DTO's
        // value is only read for other types.
        if (dto.getType() != SubscriptionTypeType.CLIPCARD) {
            setCmpStartDateRestriction(dto.getStartDateRestriction().name());
        }
        // The clip count and startup sale flag are kept only for CLIPCARD types and cleared to
        // null for every other type.
        setCmpRecurringClipcardProductClips(SubscriptionTypeType.CLIPCARD == dto.getType() ? dto.getRecurringClipcardProductClips() : null);
        setCmpSaleStartupClipcard(SubscriptionTypeType.CLIPCARD == dto.getType() ? Boolean.valueOf(dto.isSaleStartupClipcard()) : null);
        setCmpAutomaticStopOnBindingEndDate(dto.getAutomaticStopOnBindingEndDate());
        // A null round-up unit is stored as null; otherwise the TimeUnit id is stored and
        // getRoundUpEndOfUnit resolves it.
        setCmpRoundUpEndUnit(dto.getRoundUpEndOfUnit() == null ? null : dto.getRoundUpEndOfUnit().getId());
        // Like the start date limitation, the auto-renew length and notice are each stored as a
        // count plus a unit external name, both or neither.
        if (dto.getAutoRenewBindingPeriodLength() == null) {
            setCmpAutoRenewBindingCount(null);
            setCmpAutoRenewBindingUnit(null);
        } else {
            setCmpAutoRenewBindingCount(dto.getAutoRenewBindingPeriodLength().getValue());
            setCmpAutoRenewBindingUnit(dto.getAutoRenewBindingPeriodLength().getUnit().getExternalName());
        }
        if (dto.getAutoRenewBindingPeriodNotice() == null) {
            setCmpAutoRenewBindingNoticeCount(null);
            setCmpAutoRenewBindingNoticeUnit(null);
        } else {
            setCmpAutoRenewBindingNoticeCount(dto.getAutoRenewBindingPeriodNotice().getValue());
            setCmpAutoRenewBindingNoticeUnit(dto.getAutoRenewBindingPeriodNotice().getUnit().getExternalName());
        }
        setCmpUnrestrictedFreezeAllowed(dto.isUnrestrictedFreezeAllowed());
        setFreezePricePercentage(dto.getFreezePricePercentage());
        // Writes the same field that getRequiredChangeRole reads.
        setCmpRequiredChangeRole(dto.getRequiredChangeRole());
        setCmpReactivationAllowed(dto.isReactivationAllowed());
        // Stores the formatted pack size, or null when the DTO's Optional is absent, so
        // getRecurringClipcardPackSize reads absent back.
        if (dto.getRecurringClipcardPackSize().isPresent()) {
            setCmpRecurringClipcardPackSize(dto.getRecurringClipcardPackSize().get().format());
        } else {
            setCmpRecurringClipcardPackSize(null);
        }
        setDocumentationSettingKey(dto.getDocumentationSettingKey());
        setFamilyMembershipType(dto.getFamilyMembershipType());
        setCmpRenewalRequiresPrivilege(dto.isRenewalRequiresPrivilege());
        setCmpMemberOperationsRestrictedAroundDeductionDate(dto.isMemberOperationsRestrictedAroundDeductionDate());
        // These setters turn null DTO day counts into 0.
        setCmpMemberOperationsRestrictedDaysBeforeDeductionDate(dto.getMemberOperationsRestrictedDaysBeforeDeductionDate());
        setCmpMemberOperationsRestrictedDaysAfterDeductionDate(dto.getMemberOperationsRestrictedDaysAfterDeductionDate());
    }

    // Second half of creation, run once the key exists. It creates or links related products,
    // registers privilege grants when the DTO carries a grant collection, and creates the freeze
    // limit blob under the primary key. A null grant collection skips grant handling; an empty one
    // is still passed to the grant service.
    public void ejbPostCreate(final CenterInfo center,
            final LocalSubscriptionProductInterface subscriptionProduct)
    {
        updateOrCreateCmrFields(center, subscriptionProduct);
        if (subscriptionProduct.getPrivilegeGrants() != null) {
            createGrants(subscriptionProduct.getPrivilegeGrants());
        }
        // The blob is created in the cache and stored at once, so the freeze limit is written
        // during post-create; ejbPersist later persists it under the primary key.
        freezeLimitField.ejbCreate(getPk(), subscriptionProduct.getFreezeLimit());
        freezeLimitField.ejbStore();
    }

    @Transient
    private String getProductId(Product product) {
        // Used only for debug output; a null product gives null instead of failing.
        if (product == null)
            return null;
        return ((FederatedIntegerKey) product.getPrimaryKey_2()).toLoginName(LoginNameType.PRODUCT);
    }

    // Reconciles each related product with the DTO in one of two ways. Owned products (creation,
    // freeze period, transfer, prorata) are created from the DTO when absent and updated when
    // present. Shared products (admin fee, freeze start, buyout fee, recurring clipcard, reassign
    // fee) are found by product key or, without a key, by global id in this center. Any
    // ObjectNotFoundException not caught locally becomes an EJBException naming the type and its
    // product's global id.
    private void updateOrCreateCmrFields(final CenterInfo center, final LocalSubscriptionProductInterface subscriptionProduct) {
        try {
            ProductService productService = ServiceLookup.byType(ProductService.class);
            Product creationProduct = getCmrProductNew();
            if (log.isDebugEnabled()) {
                log.debug("updateOrCreateCmrFields: creationProduct={}", getProductId(creationProduct));
                log.debug("updateOrCreateCmrFields: subscriptionProduct.getCreationProduct()=" + subscriptionProduct.getCreationProduct());
            }
            // The creation product is never blocked or unlinked: without a DTO creation product,
            // an existing one stays as it is.
            if (creationProduct == null) {
                if (subscriptionProduct.getCreationProduct() != null) {
                    setCmrProductNew(getProductEntityService().create(center, subscriptionProduct.getCreationProduct()));
                }
            } else {
                if (subscriptionProduct.getCreationProduct() != null) {
                    creationProduct.updateProductDTO(subscriptionProduct.getCreationProduct());
                }
            }

            // WARNING: Handling of the admin feeProduct is done differently than other products
            // in this entity bean: it is looked up by its global id when it has no productKey.
            // Care should be taken if this is changed to match the convention of handling other products.
            if (subscriptionProduct.getAdminFeeProduct() != null) {
                FederatedIntegerKey adminFeeProductKey = subscriptionProduct.getAdminFeeProduct().getProductKey();
                // Without a key the admin fee product is found by global id in this center; an
                // unknown global id is logged and leaves the admin fee null instead of failing the
                // update.
                if (adminFeeProductKey == null) {
                    String globalId = subscriptionProduct.getAdminFeeProduct().getGlobalId();
                    try {
                        Product adminFeeProduct = productService.getProductByGlobalId(globalId, getCenterKey());
                        setCmrProductAdminFee(adminFeeProduct);
                    } catch (ObjectNotFoundException e) {
                        log.error("No product could be found with the globalid '{}' in center {}. Admin fee product will be set to null",
                                globalId, getCmpCenter());
                        setCmrProductAdminFee(null);
                    }
                } else {
                    // A lookup by key that fails throws ObjectNotFoundException, which the outer
                    // catch turns into an EJBException.
                    Product adminFeeProduct = productService.getProduct(adminFeeProductKey);
                    setCmrProductAdminFee(adminFeeProduct);
                }
            } else {
                setCmrProductAdminFee(null);
            }

            Product freezeProduct = getCmrProductFreezePeriod();
            if (log.isDebugEnabled()) {
                log.debug("updateOrCreateCmrFields: freezeProduct= {}", getProductId(freezeProduct));
                log.debug("updateOrCreateCmrFields: subscriptionProduct.getFreezePeriodProduct()=" + subscriptionProduct.getFreezePeriodProduct());
            }
            if (freezeProduct == null) {
                if (subscriptionProduct.getFreezePeriodProduct() != null) {
                    setCmrProductFreezePeriod(getProductEntityService().create(center, subscriptionProduct.getFreezePeriodProduct()));
                }
            } else {
                // Unblocking before updating makes a freeze period product blocked by an earlier
                // update usable again once the DTO names it.
                if (subscriptionProduct.getFreezePeriodProduct() != null) {
                    freezeProduct.setBlocked(false);
                    freezeProduct.updateProductDTO(subscriptionProduct.getFreezePeriodProduct());
                } else {
                    // set blocked if the productDTO is not set for subscription type
                    freezeProduct.setBlocked(true);
                }
            }
            // The freeze price percentage follows the DTO on this path as well, so ejbPostCreate
            // also applies it.
            setFreezePricePercentage(subscriptionProduct.getFreezePricePercentage());

            // The freeze start product follows the same key-or-global-id rules as the admin fee,
            // including the logged fallback to null.
            if (subscriptionProduct.getFreezeStartProduct() != null) {
                FederatedIntegerKey freezeStartProductKey = subscriptionProduct.getFreezeStartProduct().getProductKey();
                if (freezeStartProductKey == null) {
                    String globalId = subscriptionProduct.getFreezeStartProduct().getGlobalId();
                    try {
                        Product freezedStartProduct = productService.getProductByGlobalId(globalId, getCenterKey());
                        setCmrProductFreezeStart(freezedStartProduct);
                    } catch (ObjectNotFoundException e) {
                        log.error("No product could be found with the globalid '{}' in center {}.Freeze start product will be set to null",
                                globalId, getCmpCenter());
                        setCmrProductFreezeStart(null);
                    }
                } else {
                    Product freezedStartProduct = productService.getProduct(freezeStartProductKey);
                    setCmrProductFreezeStart(freezedStartProduct);
                }
            } else {
                setCmrProductFreezeStart(null);
            }

            Product transferProduct = getCmrProductTransfer();
            if (log.isDebugEnabled()) {
                log.debug("updateOrCreateCmrFields: transferProduct= {}", getProductId(transferProduct));
                log.debug("updateOrCreateCmrFields: subscriptionProduct.getTransferProduct()=" + subscriptionProduct.getTransferProduct());
            }
            // The transfer product gets the same create, update or block handling as the freeze
            // period product.
            if (transferProduct == null) {
                if (subscriptionProduct.getTransferProduct() != null) {
                    setCmrProductTransfer(getProductEntityService().create(center, subscriptionProduct.getTransferProduct()));
                }
            } else {
                if (subscriptionProduct.getTransferProduct() != null) {
                    transferProduct.setBlocked(false);
                    transferProduct.updateProductDTO(subscriptionProduct.getTransferProduct());
                } else {
                    // set blocked if the productDTO is not set for subscription type
                    transferProduct.setBlocked(true);
                }
            }

            // An absent reassign configuration clears the flag, fee product, template and
            // restriction; a present one resolves its fee product like the other shared products.
            updateReassignConfiguration(subscriptionProduct.getReassignConfiguration(), productService);

            Product prorataProduct = getCmrProrataProduct();
            if (log.isDebugEnabled()) {
                log.debug("updateOrCreateCmrFields: proRataProduct={}", getProductId(prorataProduct));
                log.debug("updateOrCreateCmrFields: subscriptionProduct.getProRataProduct()= {}",
                        subscriptionProduct.getProrataProduct());
            }
            // The prorata DTO comes from MandatoryProrataProductBuilder, not directly from the
            // DTO's own prorata product. A null result creates nothing when no prorata product
            // exists and blocks an existing one.
            if (prorataProduct == null) {
                ProductDTO prorataProductDTO = getProrataPeriodProduct(subscriptionProduct);
                if (prorataProductDTO != null) {
                    setCmrProrataProduct(getProductEntityService().create(center, prorataProductDTO));
                }
            } else {
                ProductDTO prorataProductDTO = getProrataPeriodProduct(subscriptionProduct);
                if (prorataProductDTO != null) {
                    prorataProduct.setBlocked(false);
                    prorataProduct.updateProductDTO(prorataProductDTO);
                } else {
                    prorataProduct.setBlocked(true);
                }
            }

            // Buyout fee product
            if (subscriptionProduct.getType().isRecurring()
                    && subscriptionProduct.getBuyoutFeeProduct() != null) {
                FederatedIntegerKey buyoutFeeProductKey = subscriptionProduct.getBuyoutFeeProduct().getProductKey();
                if (buyoutFeeProductKey == null) {
                    String globalId = subscriptionProduct.getBuyoutFeeProduct().getGlobalId();
                    try {
                        Product buyoutFeeProduct = productService.getProductByGlobalId(globalId, getCenterKey());
                        setCmrProductBuyoutFee(buyoutFeeProduct);
                    } catch (ObjectNotFoundException e) {
                        log.error("No product could be found with the globalid '" + globalId + "' in center " + getCmpCenter()
                                + ". Buyout fee product will be set to null");
                        setCmrProductBuyoutFee(null);
                    }
                } else {
                    Product buyoutFeeProduct = productService.getProduct(buyoutFeeProductKey);
                    setCmrProductBuyoutFee(buyoutFeeProduct);
                }
                setCmpBuyoutFeePercentage(subscriptionProduct.getBuyoutFeePercentage().orNull());
            } else {
                setCmrProductBuyoutFee(null);
                setCmpBuyoutFeePercentage(null);
            }

            // Clipcard and course types resolve their recurring clipcard product. Unlike the fee
            // products, an unknown global id throws RecurringClipcardUnavailableException. A DTO
            // without a clipcard product is only logged, which leaves any earlier link in place.
            if (subscriptionProduct.getType().isClipcard() || subscriptionProduct.getType().isCourse()) {
                if (subscriptionProduct.getRecurringClipcardProduct() != null) {
                    FederatedIntegerKey recurringClipcardProductKey = subscriptionProduct.getRecurringClipcardProduct().getProductKey();
                    if (recurringClipcardProductKey == null) {
                        String globalId = subscriptionProduct.getRecurringClipcardProduct().getGlobalId();
                        log.debug("Handling recurring clipcard for product {}: finding clipcard with globalid {} in center {} ", getPk(), globalId,
                                getCmpCenter());
                        // This home lookup signals a miss with null rather than an exception,
                        // hence the explicit null check.
                        Product recurringClipcardProduct = ProductUtil.getLocalHome().get(getCenterKey(), globalId);
                        if (recurringClipcardProduct == null) {
                            throw new RecurringClipcardUnavailableException(getCmpCenter(), globalId);
                        }
                        setCmrRecurringClipcardProduct(recurringClipcardProduct);
                    } else {
                        Product recurringClipcardProduct = productService.getProduct(recurringClipcardProductKey);
                        setCmrRecurringClipcardProduct(recurringClipcardProduct);
                    }
                } else {
                    log.error("Missing clipcard product for recurring clipcard {}", getPk());
                }
            }
        } catch (ObjectNotFoundException e) {
            // Any ObjectNotFoundException from a lookup by key ends up here and is rethrown with
            // the type's login name and product global id.
            throw new EJBException("Error while setting CMR fields for subscriptionType Id=" + getPK().toLoginName(LoginNameType.SUBSCRIPTION_TYPE)
                    + ", GlobalId=" + getProduct().getGlobalId(), e);
        }
    }

    private ProductDTO getProrataPeriodProduct(final LocalSubscriptionProductInterface subscriptionProductDTO) {
        // Whatever the builder returns decides whether a prorata product exists: null means none
        // is created and an existing one is blocked.
        return MandatoryProrataProductBuilder.buildLocalProduct(subscriptionProductDTO);

    }

    // Update-path counterpart of the grant and freeze limit steps in ejbPostCreate. setObject
    // replaces the cached freeze limit before ejbStore writes it, and a null grant collection
    // leaves the existing grants alone.
    private void updateBlobFields(final LocalSubscriptionProductInterface subscriptionProduct) {
        if (subscriptionProduct.getPrivilegeGrants() != null) {
            updateGrants(subscriptionProduct.getPrivilegeGrants());
        }
        freezeLimitField.setObject(subscriptionProduct.getFreezeLimit());
        freezeLimitField.ejbStore();
    }

    @Override
    @Transient
    public ProductEntity getProduct() {
        return getCmrProduct();
    }

    @Override
    @Transient
    public Product getProductNew() {
        return getCmrProductNew();
    }

    @Override
    @Transient
    public Product getAdminFeeProduct() {
        return getCmrProductAdminFee();
    }

    @Override
    @Transient
    public Product getProrataProduct() {
        return getCmrProrataProduct();
    }

    @Override
    @Transient
    public Product getProductFreezePeriod() {
        return getCmrProductFreezePeriod();
    }

    // Builds a fresh DTO from the product's own DTO plus this type's columns and relations.
    // Transfer, freeze period and freeze start products are reported as null when blocked.
    // Creation, admin fee and buyout products are included whatever their blocked state, and
    // prorata is set only when linked. Grants come from the grant service and the freeze limit
    // from the blob cache.
    @Override
    @Transient
    public @NonNull LocalSubscriptionProductInterface getDTO() {
        final LocalProductInterface productDTO = getCmrProduct().getProductDTO();
        final LocalSubscriptionProductInterface sub = new SubscriptionProductDTO(productDTO);
        sub.setType(getType());
        sub.setUseIndividualPrice(getCmpUseIndividualPrice());
        // The stored count and unit id are rebuilt into the period span, e.g. count 1 with unit id
        // u gives new TimeSpan(1, TimeUnit.get(u)).
        sub.setPeriod(new TimeSpan(getCmpPeriodCount(), TimeUnit.get(getCmpPeriodUnit())));
        sub.setBindingPeriod(getCmpBindingPeriodCount());
        sub.setProrataPeriodCount(getCmpProrataPeriodCount());
        sub.setExtendBindingByProrata(getCmpExtendBindingByProrata());
        sub.setInitialPeriodCount(getCmpInitalPeriodCount());
        sub.setExtendBindingByInitial(getCmpExtendBindingByInitial());
        sub.setRenewWindow(getCmpRenewWindow());
        sub.setRank(getCmpRank());
        sub.setPriceUpdateExcluded(getCmpIsPriceUpdateExcluded());
        sub.setAddOnSubscription(getCmpIsAddOnSubscription());
        sub.setStartDateRestriction(getStartDateRestriction());
        sub.setRequiredChangeRole(getCmpRequiredChangeRole());
        sub.setRequiredChangeRoleName(getRequiredChangeRoleName());

        Product prod = getCmrProductTransfer();
        sub.setTransferProduct(prod != null && !prod.isBlocked() ? (ProductDTO) prod.getProductDTO() : null);
        prod = getCmrProductFreezePeriod();
        sub.setFreezePeriodProduct(prod != null && !prod.isBlocked() ? (ProductDTO) prod.getProductDTO() : null);
        prod = getCmrProductFreezeStart();
        sub.setFreezeStartProduct(prod != null && !prod.isBlocked() ? (ProductDTO) prod.getProductDTO() : null);
        prod = getCmrProductNew();
        sub.setCreationProduct(prod != null ? (ProductDTO) prod.getProductDTO() : null);
        // Whether the type may be sold outside its home center is taken from the product's DTO,
        // not from a column of this entity.
        sub.setSoldOutsideHomeCenter(productDTO.getSoldOutsideHomeCenter());

        prod = getCmrProductAdminFee();
        sub.setAdminFeeProduct(prod != null ? (ProductDTO) prod.getProductDTO() : null);

        Product proRataProd = getCmrProrataProduct();
        if (proRataProd != null) {
            sub.setProrataProduct((ProductDTO) proRataProd.getProductDTO());
        }

        // buyout fee product
        prod = getCmrProductBuyoutFee();
        sub.setBuyoutFeeProduct(prod != null ? (ProductDTO) prod.getProductDTO() : null);
        sub.setBuyoutFeePercentage(getBuyoutFeePercentage());

        // Both the single age value and the min and max pair are passed; the age type decides
        // which of them applies.
        ProductRestrictionDTO productRestrictionDTO = new ProductRestrictionDTO(getAgeRestrictionType(), Integer.valueOf(getCmpAgeRestrictionValue()),
                getSexRestriction(), getCmpAgeRestrictionMinValue(), getCmpAgeRestrictionMaxValue());
        sub.setProductRestriction(productRestrictionDTO);
        sub.setPrivilegeGrants(getGrants());
        sub.setFreezeLimit(freezeLimitField.getObject());
        sub.setFreezePricePercentage(getFreezePricePercentage());
        sub.setInfoText(getCmpInfoText());
        sub.setRank(getCmpRank());
        sub.setClearingHouseTypeRestriction(getClearingHouseTypeRestriction());

        // A start date limitation is rebuilt only when both count and unit were stored, matching
        // how setCmpFields writes them.
        if (getCmpStartDateLimitCount() != null && getCmpStartDateLimitUnit() != null) {
            sub.setStartDateLimidation(new TimeSpan(getCmpStartDateLimitCount().intValue(), TimeUnit.get(getCmpStartDateLimitUnit())));
        } else {
            sub.setStartDateLimidation(null);
        }
        sub.setRoundUpEndOfUnit(getRoundUpEndOfUnit());

        sub.setUnrestrictedFreezeAllowed(isUnrestrictedFreezeAllowed());
        final Product recurringClipcardProduct = getCmrRecurringClipcardProduct();
        // The recurring clipcard product is mapped to its clipcard type by center and global id,
        // so the DTO carries the clipcard's full DTO and product key. A missing clipcard type
        // becomes an EJBException. Clips, the startup sale flag and the pack size are set only in
        // this branch.
        if (recurringClipcardProduct != null) {
            try {
                ClipcardType clipcardType = ClipcardTypeUtil.getLocalHome().findByCenterAndProductGlobalId(
                        recurringClipcardProduct.getKey().getCenterKey(), recurringClipcardProduct.getGlobalId());

                sub.setRecurringClipcardProduct(new ClipcardProductDTO((ClipcardProductInterface) clipcardType.getDTO()));
                sub.getRecurringClipcardProduct().setProductKey(clipcardType.getDTO().getProductKey());
                sub.setRecurringClipcardProductClips(getRecurringClipcardProductClips());
                sub.setSaleStartupClipcard(isSaleStartupClipcard());
                sub.setRecurringClipcardPackSize(getRecurringClipcardPackSize());
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        }

        // The auto-renew length and notice are rebuilt only from complete count and unit pairs and
        // are otherwise set to null explicitly.
        if (getCmpAutoRenewBindingCount() != null && getCmpAutoRenewBindingUnit() != null) {
            sub.setAutoRenewBindingPeriodLength(new TimeSpan(getCmpAutoRenewBindingCount(), TimeUnit.get(getCmpAutoRenewBindingUnit())));
        } else {
            sub.setAutoRenewBindingPeriodLength(null);
        }
        if (getCmpAutoRenewBindingNoticeCount() != null && getCmpAutoRenewBindingNoticeUnit() != null) {
            sub.setAutoRenewBindingPeriodNotice(new TimeSpan(getCmpAutoRenewBindingNoticeCount(), TimeUnit
                    .get(getCmpAutoRenewBindingNoticeUnit())));
        } else {
            sub.setAutoRenewBindingPeriodNotice(null);
        }

        final Product transferMemberProd = getReassignProduct();
        // The reassign configuration is left out of the DTO only when its reassign product is
        // blocked. A type that can be reassigned but has no fee product still gets its
        // configuration here, as returned by getReassignConfiguration.
        if (transferMemberProd == null || !transferMemberProd.isBlocked()) {
            sub.setReassignConfiguration(getReassignConfiguration());
        }

        sub.setDocumentationSettingKey(getDocumentationSettingKey());

        sub.setFamilyMembershipType(getFamilyMembershipType());

        return sub;
    }

    @Override
    @Transient
    public FreezeLimit getFreezeLimit() {
        // Reads from the blob cache, which ejbLoad fills, so it reflects the row only after
        // loading.
        return freezeLimitField.getObject();
    }

    // Update path mirroring creation. The license check always runs, but validate's binding period
    // checks do not. Then the product, scalar columns, related products and blob fields are
    // updated in that order, and the center comes from the global scope provider for this key.
    @Override
    public void updateSubscriptionProductDTO(final LocalSubscriptionProductInterface subscriptionProductDTO) {
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(getPk());
        ensureFeature(center, subscriptionProductDTO);
        getCmrProduct().updateProductDTO(subscriptionProductDTO);
        setCmpFields(subscriptionProductDTO);
        updateOrCreateCmrFields(center, subscriptionProductDTO);
        updateBlobFields(subscriptionProductDTO);
    }

    @Override
    @Transient
    public Product getTransferProduct() {
        return getCmrProductTransfer();
    }

    // Absent unless the type can be reassigned. Otherwise it is present even with no fee product
    // or template, which become absent Optionals, and the frequency restriction may be null.
    @Override
    @Transient
    public Optional<ReassignConfigurationDTO> getReassignConfiguration() {
        if (!isCanBeReassigned()) {
            return Optional.absent();
        }

        Product reassignFee = getReassignProduct();
        Optional<ProductDTO> productDTO = reassignFee == null ? Optional.<ProductDTO> absent() : Optional.of((ProductDTO) reassignFee
                .getProductDTO());

        Optional<Integer> templateKey = Optional.fromNullable(getReassignTemplate());

        return Optional.of(new ReassignConfigurationDTO(productDTO, templateKey, getReassignFrequencyRestriction()));
    }

    // A non-null quantity means setReassignFrequencyRestriction wrote all four columns together,
    // so the span value, unit and type are read without null checks. For example, quantity 2, span
    // value 1, unit id u and type id t give FrequencyRestriction(2, TimeSpan(1, TimeUnit.get(u)),
    // FrequencyRestrictionType.get(t)).
    @Transient
    private @Nullable FrequencyRestriction getReassignFrequencyRestriction() {
        FrequencyRestriction reassignFrequencyRestriction;
        if (getReassignRestrictionQuantity() != null) {
            TimeSpan timeSpan = new TimeSpan(getReassignRestrictionTimeSpanValue(), TimeUnit.get(getReassignRestrictionTimeSpanUnit().intValue()));
            reassignFrequencyRestriction = new FrequencyRestriction(getReassignRestrictionQuantity(), timeSpan, FrequencyRestrictionType
                    .get(getReassignRestrictionTypeId()));
        } else {
            reassignFrequencyRestriction = null;
        }
        return reassignFrequencyRestriction;
    }

    // Splits a restriction into its count, span unit id, span value and type id, or nulls all
    // four, so getReassignFrequencyRestriction only needs to test the quantity.
    @Transient
    private void setReassignFrequencyRestriction(@Nullable final FrequencyRestriction frequencyRestriction) {
        if (frequencyRestriction == null) {
            setReassignRestrictionQuantity(null);
            setReassignRestrictionTimeSpanUnit(null);
            setReassignRestrictionTimeSpanValue(null);
            setReassignRestrictionTypeId(null);
        } else {
            setReassignRestrictionQuantity(frequencyRestriction.getCount());
            setReassignRestrictionTimeSpanUnit(frequencyRestriction.getSpan().getUnit().getId());
            setReassignRestrictionTimeSpanValue(frequencyRestriction.getSpan().getValue());
            setReassignRestrictionTypeId(frequencyRestriction.getType().getId());
        }
    }

    // A present configuration sets the flag and resolves the fee product by key or by global id in
    // this center, falling back to null with an error log when the global id is unknown. An absent
    // configuration clears the flag, product, template and restriction together, so
    // getReassignConfiguration returns absent.
    private void updateReassignConfiguration(Optional<ReassignConfigurationDTO> reassignConfiguration, ProductService productService)
            throws ObjectNotFoundException {
        if (reassignConfiguration.isPresent()) {
            setCanBeReassigned(true);
            if (reassignConfiguration.get().getProduct().isPresent()) {
                FederatedIntegerKey productKey = reassignConfiguration.get().getProduct().get().getProductKey();
                if (productKey == null) {
                    String globalId = reassignConfiguration.get().getProduct().get().getGlobalId();
                    try {
                        Product feeProduct = productService.getProductByGlobalId(globalId, getCenterKey());
                        setReassignProduct(feeProduct);
                    } catch (ObjectNotFoundException e) {
                        log.error("No product could be found with the globalid '{}' in center {}. Reassign product will be set to null", globalId,
                                getCmpCenter());
                        setReassignProduct(null);
                    }
                } else {
                    Product feeProduct = productService.getProduct(productKey);
                    setReassignProduct(feeProduct);
                }
            } else {
                setReassignProduct(null);
            }
            FrequencyRestriction frequencyRestriction = reassignConfiguration.get().getReassignFrequencyRestriction();
            setReassignFrequencyRestriction(frequencyRestriction);
            setReassignTemplate(reassignConfiguration.get().getTemplateKey().orNull());
        } else {
            setCanBeReassigned(false);
            setReassignProduct(null);
            setReassignTemplate(null);
            setReassignFrequencyRestriction(null);
        }
    }

    /**
     * EJB callback
     */
    @Override
    @PostLoad
    public void ejbLoad() {
        super.ejbLoad();
        freezeLimitField.ejbLoad(getPk());
    }

    /**
     * EJB callback
     */
    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {
        freezeLimitField.ejbRemove();
        stopGrants();
        super.ejbRemove();
    }

    /**
     * EJB callback
     */
    @PostPersist
    public void ejbPersist() {
        freezeLimitField.ejbPersist(getPrimaryKey());
    }

    /**
     * EJB callback
     */
    @Override
    @PostUpdate
    public void ejbStore() {
        super.ejbStore();
    }

    @Override
    @Transient
    public boolean isMainSubscription() {
        // A type is either main or add-on, so this is the negation of the add-on column, the same
        // split findMainSubscriptions makes per center.
        return !isAddOnSubscription();
    }

    @Override
    @Transient
    public boolean isAddOnSubscription() {
        return getCmpIsAddOnSubscription();
    }

    @Override
    @Transient
    public @NonNull SubscriptionTypeType getType() {
        return SubscriptionTypeType.get(getCmpType());
    }

    @Override
    @Transient
    public TimeUnit getPeriodUnit() {
        return TimeUnit.get(getCmpPeriodUnit());
    }

    @Override
    @Transient
    public int getPeriodCount() {
        return getCmpPeriodCount();
    }

    @Override
    @Transient
    public TimeSpan getPeriodSpan() {
        return new TimeSpan(getPeriodCount(), getPeriodUnit());
    }

    @Override
    @Transient
    public TimeSpan getStartDateLimitation() {
        // Returns null unless both count and unit are stored; e.g. count 2 with unit name n gives
        // new TimeSpan(2, TimeUnit.get(n)).
        if (getCmpStartDateLimitCount() != null && getCmpStartDateLimitUnit() != null) {
            return new TimeSpan(getCmpStartDateLimitCount().intValue(), TimeUnit.get(getCmpStartDateLimitUnit()));
        }
        return null;
    }

    @Override
    @Transient
    public StartDateRestriction getStartDateRestriction() {
        // Blank or null stored text maps to NONE. Any other text must be an exact
        // StartDateRestriction constant name, because Enum.valueOf throws IllegalArgumentException
        // for anything else.
        String startDateRestriction = getCmpStartDateRestriction();
        if (StringUtils.isBlank(startDateRestriction)) {
            return StartDateRestriction.NONE;
        }
        return StartDateRestriction.valueOf(startDateRestriction);
    }

    @Override
    @Transient
    public boolean getAutomaticStopOnBindingEndDate() {
        return getCmpAutomaticStopOnBindingEndDate();
    }

    @Override
    @Transient
    public TimeUnit getRoundUpEndOfUnit() {
        // A null unit id means no round-up unit and yields null rather than a TimeUnit.
        final Integer unitId = getCmpRoundUpEndUnit();
        return unitId == null ? null : TimeUnit.get(unitId.intValue());
    }

    @Override
    @Transient
    public Integer getInitialPeriodCount() {
        return getCmpInitalPeriodCount();
    }

    @Override
    @Transient
    public boolean isBlocked() {
        // Blocking lives on the product row; this type has no blocked column of its own.
        return getCmrProduct().isBlocked();
    }

    @Override
    @Transient
    public String getName() {
        return getCmrProduct().getName();
    }

    @Override
    @Transient
    public boolean isPriceUpdateExcluded() {
        return getCmpIsPriceUpdateExcluded();
    }

    // Add-on types throw, and recurring types return null because they have no end. For other
    // types the end date is the start plus the period, stepped back one day, so the start day
    // counts as part of the period; e.g. a 10-day period from day d ends on day d + 9.
    @Override
    public SimpleDate calculateEndDate(final SimpleDate startDate) {
        if (isAddOnSubscription()) {
            throw new IllegalStateException("Cannot calculate end date for an addon subscription");
        }
        if (getType().isRecurring()) {
            // Recurring subscriptions will never end
            return null;
        }
        SimpleDate endDate = startDate.add(getPeriodUnit(), getPeriodCount());
        endDate = endDate.getPrevious(TimeUnit.DAY);
        return endDate;
    }

    @Override
    @Transient
    public IClientStatus getClientStatus() {
        // A blank info text produces no client status; any other text is wrapped in a
        // SubscriptionInfoClientStatus.
        final String infoText = getCmpInfoText();
        if (StringUtils.isBlank(infoText)) {
            return null;
        } else {
            return new SubscriptionInfoClientStatus(infoText);
        }
    }

    @Transient
    private ProductRestrictionAgeType getAgeRestrictionType() {
        // Converts the stored short back into the age type whose id setAgeRestrictionType
        // narrowed.
        return ProductRestrictionAgeType.get(getCmpAgeRestrictionType());
    }

    private void setAgeRestrictionType(ProductRestrictionAgeType ageType) {
        setCmpAgeRestrictionType((short) ageType.getId());
    }

    @Transient
    private ProductRestrictionSex getSexRestriction() {
        return ProductRestrictionSex.get(getCmpSexRestriction());
    }

    private void setSexRestriction(ProductRestrictionSex sex) {
        setCmpSexRestriction((short) sex.getId());
    }

    // Identifies this type to the grant service by its key and its product's name; a new granter
    // is built on each call.
    @Transient
    private LocalSubscriptionPrivilegeGranter getGranter() {
        return new LocalSubscriptionPrivilegeGranter(getPk(), getCmrProduct().getName());
    }

    @Transient
    private List<PrivilegeGrantDTO> getGrants() {
        // Current grants are looked up by this type's key through the local subscription granter
        // service.
        PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
        return grantService.getCurrentGrants(new LocalSubscriptionPrivilegeGranterService(), getPk());
    }

    // Creation also goes through the service's updateGrants, with the same granter as later
    // updates.
    private void createGrants(final Collection<PrivilegeGrantDTO> grants) {
        PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
        grantService.updateGrants(getGranter(), grants);
    }

    private void updateGrants(final Collection<PrivilegeGrantDTO> grants) {
        PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
        grantService.updateGrants(getGranter(), grants);
    }

    // Called from ejbRemove so grants tied to this type stop when the row is removed.
    private void stopGrants() {
        PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
        grantService.stopGrants(getGranter());
    }

    @Override
    @Transient
    public boolean getUseIndividualPrice() {
        return getCmpUseIndividualPrice();
    }

    @Override
    @Transient
    public Product getProductFreezeStart() {
        return getCmrProductFreezeStart();
    }

    @Override
    @Transient
    public Integer getProrataPeriodCount() {
        return getCmpProrataPeriodCount();
    }

    @Override
    @Transient
    public Boolean getExtendBindingByProrata() {
        return getCmpExtendBindingByProrata();
    }

    @Override
    @Transient
    public Boolean getExtendBindingByInitial() {
        return getCmpExtendBindingByInitial();
    }

    @Override
    @Transient
    public Integer getBindingPeriodCount() {
        return getCmpBindingPeriodCount();
    }

    @Override
    @Transient
    public Integer getRank() {
        return getCmpRank();
    }

    @Override
    @Transient
    public SubscriptionClearingHouseTypeRestriction getClearingHouseTypeRestriction() {
        return SubscriptionClearingHouseTypeRestriction.get(getCmpClearingHouseRestriction());
    }

    @Override
    @Transient
    public Product getBuyoutFeeProduct() {
        return getCmrProductBuyoutFee();
    }

    @Override
    @Transient
    public Optional<Integer> getBuyoutFeePercentage() {
        return Optional.fromNullable(getCmpBuyoutFeePercentage());
    }

    @Override
    @Transient
    public Product getRecurringClipcardProduct() {
        return getCmrRecurringClipcardProduct();
    }

    @Override
    @Transient
    public Integer getRecurringClipcardProductClips() {
        return getCmpRecurringClipcardProductClips();
    }

    // Mapped to CHANGE_REQUIREDROLE, and the transient RequiredChangeRole accessors below share
    // its field.
    @Column(name = "CHANGE_REQUIREDROLE")
    public Integer getCmpRequiredChangeRole() {
        return requiredChangeRole;
    }

    @Column(name = "CHANGE_REQUIREDROLE")
    public void setCmpRequiredChangeRole(final Integer requiredChangeRole) {
        this.requiredChangeRole = requiredChangeRole;
    }

    // Reads the same field as getCmpRequiredChangeRole, without any conversion.
    @Override
    @Transient
    public Integer getRequiredChangeRole() {
        return this.requiredChangeRole;
    }

    @Transient
    public void setRequiredChangeRole(Integer roleId) {
        this.requiredChangeRole = roleId;
    }

    // Returns null when no role is set or when the stored role key is not found; other lookup
    // failures propagate.
    @Override
    @Transient
    public String getRequiredChangeRoleName() {

        try {
            if (getRequiredChangeRole() != null) {
                final String roleName = RoleUtil.getLocalHome().findByPrimaryKey(getRequiredChangeRole()).getRoleName();
                return roleName;
            }
        } catch (final ObjectNotFoundException ignored) {
            // an unknown role has no name
        }
        return null;
    }

    @Override
    @Transient
    public boolean isSaleStartupClipcard() {
        // A null stored flag, as held by non-clipcard types, reads as false.
        return getCmpSaleStartupClipcard() != null ? getCmpSaleStartupClipcard().booleanValue() : false;
    }

    @Override
    @Transient
    public TimeSpan getTimeSpan() {
        // Implements TimeSpanProvider with the subscription period.
        return getPeriodSpan();
    }

    @Override
    @Transient
    public TimeSpan getAutoRenewBindingPeriodNotice() {
        // Returns null unless both notice count and unit are stored, matching how setCmpFields
        // writes them.
        if (getCmpAutoRenewBindingNoticeCount() == null || getCmpAutoRenewBindingNoticeUnit() == null) {
            return null;
        }
        return new TimeSpan(getCmpAutoRenewBindingNoticeCount(), TimeUnit.get(getCmpAutoRenewBindingNoticeUnit()));
    }

    @Override
    @Transient
    public TimeSpan getAutoRenewBindingPeriod() {
        // Same rule as the notice: a span is returned only when both count and unit are present.
        if (getCmpAutoRenewBindingCount() == null || getCmpAutoRenewBindingUnit() == null) {
            return null;
        }
        return new TimeSpan(getCmpAutoRenewBindingCount(), TimeUnit.get(getCmpAutoRenewBindingUnit()));
    }

    @Override
    @Transient
    public boolean isUnrestrictedFreezeAllowed() {
        return getCmpUnrestrictedFreezeAllowed();
    }

    @Override
    @Transient
    public boolean isReactivationAllowed() {
        return getCmpReactivationAllowed();
    }

    // Fluent setters that write fields directly, skipping setCmpFields' conversions and
    // validation; each returns this for chaining, e.g. new
    // SubscriptionTypeEntity().id(k).type(t).periodCount(1).
    public SubscriptionTypeEntity id(final SubscriptionTypeKey key) {
        setKey(key.toFederatedIntegerKey());
        return this;
    }

    public SubscriptionTypeEntity type(final SubscriptionTypeType type) {
        // Stores the type id narrowed to short, the same encoding setCmpFields uses.
        this.type = (short) type.getId();
        return this;
    }

    public SubscriptionTypeEntity periodUnit(final TimeUnit timeUnit) {
        // Stores the TimeUnit id, which getPeriodUnit resolves back.
        this.periodUnit = timeUnit.getId();
        return this;
    }

    public SubscriptionTypeEntity periodCount(final int count) {
        this.periodCount = count;
        return this;
    }

    public SubscriptionTypeEntity renewalWindow(final int window) {
        this.renewWindow = window;
        return this;
    }

    public SubscriptionTypeEntity product(final ProductEntity productEntity) {
        // Sets only the product relation; the key must be set separately with id, because the
        // relation's join columns are not insertable.
        this.product = productEntity;
        return this;
    }

}
