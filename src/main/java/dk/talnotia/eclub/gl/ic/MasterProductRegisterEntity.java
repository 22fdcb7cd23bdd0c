/*
 * Stores master product register rows, where each row is either a product definition or a
 * per-scope override of one. A definition's DEFINITION_KEY points at its own row, and an override
 * points at its definition. Scalar columns cache the name, price, type, state, account
 * configuration ids and commission settings for queries, while the full product object lives in a
 * blob handled through productField. Creation runs in two phases: an ejbCreate variant fills the
 * columns and checks global ids, then the matching ejbPostCreate variant sets relations, grants
 * and the blob under the new key. After that, update, updateDefinition and updateOverride rewrite
 * columns and blob, getProduct rebuilds a product object from both, and a state change on a
 * definition is pushed to all of its overrides.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.gl.ProductAccountConfiguration;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationUtil;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.privilege.ProductPrivilegeRefUtil;
import com.dorviren.clublead.server.privilege.grant.AccessProductPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.AddonPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.GlobalCardPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.GlobalSubscriptionPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantUsageDeduction;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranterService;
import com.dorviren.clublead.server.product.AccessProductOverrideData;
import com.dorviren.clublead.server.product.BaseProductOverrideData;
import com.dorviren.clublead.server.product.ProductAvailabilityEntity;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupEntity;
import com.dorviren.clublead.server.product.ProductGroupUtil;
import com.dorviren.clublead.server.product.PurchasingFrequencyDTO;
import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.clublead.server.product.addon.AddOnProductOverrideData;
import com.dorviren.clublead.server.product.recurringservice.RecurringServiceProductOverrideData;
import com.dorviren.clublead.server.subscription.SubscriptionCacheService;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.clublead.util.wrapper.GenericWrapper;
import com.dorviren.common.template.TemplateKey;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.product.MasterProductRegisterKey;
import com.dorviren.server.translation.TranslationService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.LastModifiedTimestampedMasterScopeEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.gl.gl.MasterAccountUtil;
import dk.talnotia.eclub.gl.ic.intf.AddOnProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterAddOnProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.priv.AccessProductPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.AddonPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.GlobalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.GlobalSubscriptionPrivilegeGranter;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleKey;
import dk.talnotia.eclub.person.RoleUtil;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.BlobDAOCache;
import dk.talnotia.eclub.util.jdbc.BlobDAOEJBAdapter;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.PostUpdate;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Queries that compare p.cmpId with p.cmrProductDefinition.cmpId return only definition rows,
 * because only a definition references itself. The other queries return definitions and overrides
 * alike. Parameters are positional, so callers must pass scope type id, scope id, type id and
 * state name in the order of each ?n.
 */
@NamedQueries({
@NamedQuery(name = MasterProductRegisterEntity.FIND_BY_SCOPE,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2"),
@NamedQuery(name = MasterProductRegisterEntity.FIND_BY_SCOPE_AND_GLOBAL_ID,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmpGlobalId = ?3"),
@NamedQuery(name = MasterProductRegisterEntity.FIND_BY_GLOBAL_ID,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE p.cmpGlobalId = ?1"),
@NamedQuery(name = MasterProductRegisterEntity.FIND_BY_GLOBAL_I_D_AND_STATE,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE p.cmpGlobalId = ?1 AND p.cmpState = ?2"),
@NamedQuery(name = MasterProductRegisterEntity.FIND_BY_PRODUCT_TYPE_AND_STATE,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE p.cmpCachedProductType = ?1 AND p.cmpState = ?2 AND (p.cmpId = p.cmrProductDefinition.cmpId) "),
@NamedQuery(name = MasterProductRegisterEntity.FIND_BY_PRODUCT_TYPE,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE p.cmpCachedProductType = ?1"),
@NamedQuery(name = MasterProductRegisterEntity.FIND_ALL_DEFINITIONS,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE (p.cmpId = p.cmrProductDefinition.cmpId) "),
@NamedQuery(name = MasterProductRegisterEntity.FIND_ALL_DEFINITIONS_BY_STATE,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE p.cmpState = ?1 AND (p.cmpId = p.cmrProductDefinition.cmpId) "),
@NamedQuery(name = MasterProductRegisterEntity.FIND_MASTER_BY_GLOBAL_ID,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE p.cmpGlobalId = ?1 AND (p.cmpId = p.cmrProductDefinition.cmpId) "),
@NamedQuery(name = MasterProductRegisterEntity.FIND_BY_PRODUCT_ACCOUNT_CONFIGURATION_ID,
		query = "select object (p) from MasterProductRegister as p " + "where p.cmpProductAccountConfigurationId = ?1"),
@NamedQuery(name = MasterProductRegisterEntity.FIND_BY_SCOPE_AND_PRODUCT_TYPE_AND_STATE,
		query = "SELECT OBJECT(p) FROM " + "MasterProductRegister AS p "
				+ "WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmpCachedProductType = ?3 AND p.cmpState = ?4 AND (p.cmpId = p.cmrProductDefinition.cmpId)"),})
@Entity(name = "MasterProductRegister")
@Table(name = "MASTERPRODUCTREGISTER")
public class MasterProductRegisterEntity extends LastModifiedTimestampedMasterScopeEntity implements MasterProductRegister {

	// Legacy type column kept for getOldAvailable, which treats 1 and 3 as available. Every create
	// path writes 0 here.
	private int oldType;
	private Integer buyoutFeeConfigurationId;
	private Integer periodCommission;
	private Integer salesUnits;
	private Integer salesCommission;
	private String webname;
	private BigDecimal flatRateCommission;
	private String mapiDescription;
	private Integer mapiRank;
	private String mapiSellingPoints;
	private Long lastStateChange;
	// Holds the id of a SubscriptionClearingHouseTypeRestriction and is turned back into the enum
	// by getClearingHouseTypeRestriction.
	private int clearingHouseRestriction;
	private String infoText;
	private Integer contractTemplateId;
	// Integer form of a DocumentationSettingKey; it is written only when documentation settings
	// are in use, and getProduct wraps it back into a key.
	private @Nullable Integer documentationSettingKey;
	private boolean useContractTemplate;
	private boolean useDocumentationSettings;
	private Integer adminFeeConfigurationId;
	private Integer prorataAccountConfigurationId;
	private Integer creationAccountConfigurationId;
	private Integer productAccountConfigurationId;
	// Name of a DefinitionState, or null before a state has been set; getState parses it with
	// valueOf.
	private String state;
	private String cachedExternalId;
	// Id of a ProductType, converted by getCachedProductType and setCachedProductType so queries
	// can filter by a plain integer.
	private Integer cachedProductType;
	private BigDecimal cachedProductCostPrice;
	private BigDecimal cachedProductPrice;
	private String cachedProductName;
	private String globalId;

	private int definitionKey;
	// Rows whose DEFINITION_KEY points at this row. For a definition this includes the definition
	// row itself, which is why updateStateOnOverrides skips its own key.
	private Collection<MasterProductRegisterEntity> productOverrides;
	// The definition row; on a definition this is the entity itself, and getCmpDefinitionKey reads
	// its key from here.
	private MasterProductRegister productDefinition;
	private Collection<ProductAvailabilityEntity> productAvailabilities;

	private ProductGroup primaryProductGroup;

	// Linked product groups from the MASTER_PROD_AND_PROD_GRP_LINK join table; setProductGroups
	// replaces the whole list.
	private Collection<ProductGroup> productGroups;

	private MasterProductGroup masterProductGroup;

	// Not null once setCommissionable has run, because that setter swaps null for
	// Commissionable.getDefault().
	private Commissionable commissionable;

	// These names must match the name attributes of the @NamedQuery annotations above, so a query
	// can be renamed only in both places together.
	static final String FIND_BY_SCOPE = "MasterProductRegister.findByScope";
	static final String FIND_BY_SCOPE_AND_GLOBAL_ID = "MasterProductRegister.findByScopeAndGlobalId";
	static final String FIND_BY_GLOBAL_ID = "MasterProductRegister.findByGlobalId";
	static final String FIND_BY_GLOBAL_I_D_AND_STATE = "MasterProductRegister.findByGlobalIDAndState";
	static final String FIND_BY_PRODUCT_TYPE_AND_STATE = "MasterProductRegister.findByProductTypeAndState";
	static final String FIND_BY_PRODUCT_TYPE = "MasterProductRegister.findByProductType";
	static final String FIND_ALL_DEFINITIONS = "MasterProductRegister.findAllDefinitions";
	static final String FIND_ALL_DEFINITIONS_BY_STATE = "MasterProductRegister.findAllDefinitionsByState";
	static final String FIND_MASTER_BY_GLOBAL_ID = "MasterProductRegister.findMasterByGlobalId";
	static final String FIND_BY_PRODUCT_ACCOUNT_CONFIGURATION_ID = "MasterProductRegister.findByProductAccountConfigurationId";
	static final String FIND_BY_SCOPE_AND_PRODUCT_TYPE_AND_STATE = "MasterProductRegister.findByScopeAndProductTypeAndState";

	private static final Logger log = LoggerFactory.getLogger(MasterProductRegisterEntity.class);

	// Holds the full product object as a blob keyed by this row's integer key. Only the cached
	// columns are queryable, so anything stored only in the blob is visible only through
	// getProduct.
	private final BlobDAOEJBAdapter<Integer, MasterProductInterface> productField = new BlobDAOCache<>(new MasterProductRegisterDAO());
	// Read by setHasFuturePriceChange, which unboxes it to compare with the new value.
	private Boolean hasFuturePriceChange;
	private boolean printsQROnReceipt;
	private Integer recurringClipcardId;
	private Integer clips;
	private Boolean saleStartupClipcard;
	// A PackSize in its format() form, read back with PackSize.parseNullable. Clipcards use it for
	// their clip packs and subscriptions for the recurring clipcard pack.
	private String clipcardPackSize;
	private Integer buyoutFeePercentage;
	private Integer freezePricePercentage;
	// Tri-state: null means not set; see isSingleUse.
	private Boolean singleUse;
	// Primary key of a role; getProduct resolves it to a role name for the product object.
	private Integer requiredRoleChange;
	private @Nullable SubscriptionFamilyMembershipType familyMembershipType;

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		// Returns the master product register sequence instead of the base entity's default.
		return IntegerSequenceType.MASTER_PRODUCT_REGISTER_ID;
	}

	@Transient
	protected int getCmpDefinitionKey() {
		// Returns the key of the definition row, which equals this row's key for a definition. It
		// can only be read after the ejbCreate variants have set the definition relation.
		return getCmrProductDefinition().getPrimaryKey();
	}

	// Legacy link to a master product group; the only reader here is the deprecated
	// getGlobalProductGroup.
	@Deprecated
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = MasterProductGroupEntity.class)
	@JoinColumn(name = "MASTERPRODUCTGROUP")
	protected MasterProductGroup getCmrMasterProductGroup() {
		return masterProductGroup;
	}

	@Deprecated
	protected void setCmrMasterProductGroup(MasterProductGroup masterProductGroup) {
		this.masterProductGroup = masterProductGroup;
	}

	// For overrides, null means the name is inherited; getProductOverrideData turns non-null into
	// overrideName = true.
	@Column(name = "CACHED_PRODUCTNAME")
	protected String getCmpCachedProductName() {
		return cachedProductName;
	}

	protected void setCmpCachedProductName(String productName) {
		this.cachedProductName = productName;
	}

	// For overrides, null means the price is inherited. ejbCreateOverride and updateOverride write
	// it only when the override data has its price flag set.
	@Column(name = "CACHED_PRODUCTPRICE")
	protected BigDecimal getCmpCachedProductPrice() {
		return cachedProductPrice;
	}

	protected void setCmpCachedProductPrice(BigDecimal productPrice) {
		this.cachedProductPrice = productPrice;
	}

	@Column(name = "CACHED_PRODUCTCOSTPRICE")
	protected BigDecimal getCmpCachedProductCostPrice() {
		return cachedProductCostPrice;
	}

	protected void setCmpCachedProductCostPrice(BigDecimal productCostPrice) {
		this.cachedProductCostPrice = productCostPrice;
	}

	@Column(name = "CACHED_PRODUCTTYPE")
	protected Integer getCmpCachedProductType() {
		return cachedProductType;
	}

	protected void setCmpCachedProductType(Integer productType) {
		this.cachedProductType = productType;
	}

	@Column(name = "CACHED_EXTERNAL_ID")
	protected String getCmpCachedExternalId() {
		return cachedExternalId;
	}

	protected void setCmpCachedExternalId(String externalId) {
		this.cachedExternalId = externalId;
	}

	// Whether a price change is scheduled after today; the create paths work it out against today
	// in the scope's latest time zone.
	@Column(name = "HAS_FUTURE_PRICE_CHANGE")
	protected Boolean getCmpHasFuturePriceChange() {
		return hasFuturePriceChange;
	}

	protected void setCmpHasFuturePriceChange(Boolean hasFuturePriceChange) {
		this.hasFuturePriceChange = hasFuturePriceChange;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@ManyToMany(fetch = FetchType.LAZY, targetEntity = ProductGroupEntity.class)
	@JoinTable(name = "MASTER_PROD_AND_PROD_GRP_LINK", joinColumns = @JoinColumn(name = "MASTER_PRODUCT_ID"),
			inverseJoinColumns = @JoinColumn(name = "PRODUCT_GROUP_ID"))
	protected Collection<ProductGroup> getCmrProductGroups() {
		return productGroups;
	}

	// Takes a List even though the mapped getter returns a Collection; setProductGroups always
	// builds an ArrayList for it.
	protected void setCmrProductGroups(List<ProductGroup> productGroups) {
		this.productGroups = productGroups;
	}

	@ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductGroupEntity.class)
	@JoinColumn(name = "PRIMARY_PRODUCT_GROUP_ID")
	protected ProductGroup getCmrPrimaryProductGroup() {
		return primaryProductGroup;
	}

	protected void setCmrPrimaryProductGroup(ProductGroup primaryProductGroups) {
		this.primaryProductGroup = primaryProductGroups;
	}

	// Primary key of a ProductAccountConfiguration. setAccounts turns it into account global ids,
	// and getProduct also passes it to the transfer and freeze sub-products.
	@Column(name = "PRODUCT_ACCOUNT_CONFIG_ID")
	protected Integer getCmpProductAccountConfigurationId() {
		return productAccountConfigurationId;
	}

	protected void setCmpProductAccountConfigurationId(Integer productAccountConfigurationId) {
		this.productAccountConfigurationId = productAccountConfigurationId;
	}

	// Account configuration of the subscription's creation sub-product, applied to it by
	// getProduct through setAccounts.
	@Column(name = "CREATION_ACCOUNT_CONFIG_ID")
	protected Integer getCmpCreationAccountConfigurationId() {
		return creationAccountConfigurationId;
	}

	protected void setCmpCreationAccountConfigurationId(Integer creationAccountConfigurationId) {
		this.creationAccountConfigurationId = creationAccountConfigurationId;
	}

	// Account configuration of the prorata sub-product; stays null when the subscription has no
	// prorata product.
	@Column(name = "PRORATA_ACCOUNT_CONFIG_ID")
	protected Integer getCmpProrataAccountConfigurationId() {
		return prorataAccountConfigurationId;
	}

	protected void setCmpProrataAccountConfigurationId(Integer prorataAccountonfigurationId) {
		this.prorataAccountConfigurationId = prorataAccountonfigurationId;
	}

	// Despite the column name, this holds the definition key of the admin fee product, and
	// getProduct looks it up with findByPrimaryKey on this register.
	@Column(name = "ADMIN_FEE_CONFIG_ID")
	protected Integer getCmpAdminFeeConfigurationId() {
		return adminFeeConfigurationId;
	}

	protected void setCmpAdminFeeConfigurationId(Integer adminFeeConfigurationId) {
		this.adminFeeConfigurationId = adminFeeConfigurationId;
	}

	@Column(name = "USE_CONTRACT_TEMPLATE")
	protected boolean getCmpUseContractTemplate() {
		return useContractTemplate;
	}

	protected void setCmpUseContractTemplate(boolean useContractTemplate) {
		this.useContractTemplate = useContractTemplate;
	}

	// Only written when useContractTemplate is true and a template is given; update clears it
	// otherwise.
	@Column(name = "CONTRACT_TEMPLATE_ID")
	protected Integer getCmpContractTemplateId() {
		return contractTemplateId;
	}

	protected void setCmpContractTemplateId(Integer contractTemplateId) {
		this.contractTemplateId = contractTemplateId;
	}

	// Only subscriptions write this flag; for other types it keeps its default.
	protected void setUseDocumentationSettings(boolean useDocumentationSettings) {
		this.useDocumentationSettings = useDocumentationSettings;
	}

	@Column(name = "USE_DOCUMENTATION_SETTINGS")
	protected boolean getUseDocumentationSettings() {
		return this.useDocumentationSettings;
	}

	protected void setDocumentationSettingKey(@Nullable Integer documentationSettingKey) {
		this.documentationSettingKey = documentationSettingKey;
	}

	@Column(name = "DOCUMENTATION_SETTINGS_ID")
	protected @Nullable Integer getDocumentationSettingKey() {
		return documentationSettingKey;
	}


	@Column(name = "INFO_TEXT")
	protected String getCmpInfoText() {
		return infoText;
	}

	protected void setCmpInfoText(String infoText) {
		this.infoText = infoText;
	}

	@Column(name = "CLEARING_HOUSE_RESTRICTION")
	protected int getCmpClearingHouseRestriction() {
		return clearingHouseRestriction;
	}

	protected void setCmpClearingHouseRestriction(int clearingHouseRestriction) {
		this.clearingHouseRestriction = clearingHouseRestriction;
	}

	// Server time in milliseconds of the last real state change, written by setState.
	@Column(name = "LAST_STATE_CHANGE")
	protected Long getCmpLastStateChange() {
		return lastStateChange;
	}

	protected void setCmpLastStateChange(Long lastStateChange) {
		this.lastStateChange = lastStateChange;
	}

	// Untranslated web name; getWebSalesDescription passes it through the translation service
	// before returning it.
	@Column(name = "WEBNAME")
	protected String getWebname() {
		return webname;
	}

	protected void setWebname(String webname) {
		this.webname = webname;
	}

	// Selling points in the text form made by SellingPoints.formatForPersistence.
	@Column(name = "MAPI_SELLING_POINTS")
	protected String getCmpMapiSellingPoints() {
		return mapiSellingPoints;
	}

	protected void setCmpMapiSellingPoints(String sellingPoints) {
		this.mapiSellingPoints = sellingPoints;
	}

	@Column(name = "MAPI_RANK")
	protected Integer getCmpMapiRank() {
		return mapiRank;
	}

	protected void setCmpMapiRank(Integer mapiRank) {
		this.mapiRank = mapiRank;
	}

	@Column(name = "MAPI_DESCRIPTION")
	protected String getCmpMapiDescription() {
		return mapiDescription;
	}

	protected void setCmpMapiDescription(String mapiDescription) {
		this.mapiDescription = mapiDescription;
	}

	@Column(name = "SALES_COMMISSION")
	protected Integer getCmpSalesCommission() {
		return salesCommission;
	}

	protected void setCmpSalesCommission(Integer salesCommission) {
		this.salesCommission = salesCommission;
	}

	@Column(name = "SALES_UNITS")
	protected Integer getCmpSalesUnits() {
		return salesUnits;
	}

	protected void setCmpSalesUnits(Integer salesUnits) {
		this.salesUnits = salesUnits;
	}

	@Column(name = "PERIOD_COMMISSION")
	protected Integer getCmpPeriodCommission() {
		return periodCommission;
	}

	protected void setCmpPeriodCommission(Integer periodCommission) {
		this.periodCommission = periodCommission;
	}

	@Column(name = "FLAT_RATE_COMMISSION")
	protected BigDecimal getCmpFlatRateCommission() {
		return flatRateCommission;
	}

	protected void setCmpFlatRateCommission(BigDecimal flatRateCommission) {
		this.flatRateCommission = flatRateCommission;
	}

	@Column(name = "PRINT_QR_ON_RECEIPT")
	protected boolean getCmpPrintsQROnReceipt() {
		return printsQROnReceipt;
	}

	protected void setCmpPrintsQROnReceipt(boolean printsQROnReceipt) {
		this.printsQROnReceipt = printsQROnReceipt;
	}

	// Availability rows that point at this row as master; getAvailability and
	// getProductAvailabilities read them only on definitions.
	@OneToMany(mappedBy = "cmrProductMaster", fetch = FetchType.LAZY)
	protected Collection<ProductAvailabilityEntity> getCmrProductAvailabilities() {
		return productAvailabilities;
	}

	protected void setCmrProductAvailabilities(Collection<ProductAvailabilityEntity> productAvailabilities) {
		this.productAvailabilities = productAvailabilities;
	}

	// Self-reference for definitions and a pointer to the definition for overrides; isDefinition
	// and the definition-only queries depend on this.
	@ManyToOne(fetch = FetchType.LAZY, targetEntity = MasterProductRegisterEntity.class)
	@JoinColumn(name = "DEFINITION_KEY")
	protected MasterProductRegister getCmrProductDefinition() {
		return productDefinition;
	}

	protected void setCmrProductDefinition(MasterProductRegister productDefinition) {
		this.productDefinition = productDefinition;
	}

	// Definition key of the recurring clipcard product, which getProduct loads in full through its
	// own getProduct.
	@Column(name = "RECURRING_CLIPCARD_ID")
	protected Integer getCmpRecurringClipcardId() {
		return recurringClipcardId;
	}

	protected void setCmpRecurringClipcardId(Integer recurringClipcardId) {
		this.recurringClipcardId = recurringClipcardId;
	}

	@Column(name = "RECURRING_CLIPCARD_CLIPS")
	protected Integer getCmpRecurringClipcardClips() {
		return clips;
	}

	protected void setCmpRecurringClipcardClips(Integer clips) {
		this.clips = clips;
	}

	// Null when the subscription was created without a recurring clipcard; update writes it even
	// when none is given.
	@Column(name = "SALE_STARTUP_CLIPCARD")
	protected Boolean getCmpSaleStartupClipcard() {
		return saleStartupClipcard;
	}

	protected void setCmpSaleStartupClipcard(Boolean saleStartupClipcard) {
		this.saleStartupClipcard = saleStartupClipcard;
	}

	@Column(name = "CLIPCARD_PACK_SIZE")
	protected String getCmpClipcardPackSize() {
		return clipcardPackSize;
	}

	protected void setCmpClipcardPackSize(String clipcardPackSize) {
		this.clipcardPackSize = clipcardPackSize;
	}

	// Definition key of the buyout fee product rather than an account configuration; getProduct
	// rebuilds a SERVICE product from it.
	@Column(name = "BUYOUT_FEE_CONFIG_ID")
	protected Integer getCmpBuyoutFeeConfigurationId() {
		return buyoutFeeConfigurationId;
	}

	protected void setCmpBuyoutFeeConfigurationId(Integer buyoutFeeConfigurationId) {
		this.buyoutFeeConfigurationId = buyoutFeeConfigurationId;
	}

	@Column(name = "BUYOUT_FEE_PERCENTAGE")
	public Integer getCmpBuyoutFeePercentage() {
		return buyoutFeePercentage;
	}

	public void setCmpBuyoutFeePercentage(Integer buyoutFeePercentage) {
		this.buyoutFeePercentage = buyoutFeePercentage;
	}

	@Column(name = "FREEZE_PRICE_PERCENTAGE")
	public Integer getCmpFreezePricePercentage() {
		return freezePricePercentage;
	}

	public void setCmpFreezePricePercentage(Integer freezePricePercentage) {
		this.freezePricePercentage = freezePricePercentage;
	}

	// Inverse side of the definition relation, so on a definition it also contains the definition
	// row itself.
	@OneToMany(mappedBy = "cmrProductDefinition", fetch = FetchType.LAZY)
	protected Collection<MasterProductRegisterEntity> getCmrProductOverrides() {
		return productOverrides;
	}

	protected void setCmrProductOverrides(Collection<MasterProductRegisterEntity> productOverrides) {
		this.productOverrides = productOverrides;
	}

	// Role key required to change the product; update writes it before the permission check.
	@Column(name = "CHANGE_REQUIREDROLE")
	public Integer getCmpRequiredRoleChange() {
		return requiredRoleChange;
	}

	public void setCmpRequiredRoleChange(Integer requiredRoleId) {
		this.requiredRoleChange = requiredRoleId;
	}

	// Stored as the enum name; only subscription products set it.
	@Enumerated(EnumType.STRING)
	@Column(name = "FAMILY_MEMBERSHIP_TYPE")
	public @Nullable SubscriptionFamilyMembershipType getFamilyMembershipType() {
		return familyMembershipType;
	}

	public void setFamilyMembershipType(@Nullable SubscriptionFamilyMembershipType familyMembershipType) {
		this.familyMembershipType = familyMembershipType;
	}

	// Creates a row from a full product object. A non-null productRegisterEntity makes the row an
	// override of that definition, and null makes the row its own definition. The steps are:
	// permission check, key allocation, global id length check, column fill, validation, then
	// type-specific columns for subscriptions, clipcards and add-ons. The blob is written later by
	// ejbPostCreate. The return value is always null.
	public Integer ejbCreate(MasterProductInterface product, MasterProductRegisterEntity productRegisterEntity)
			throws GlobalIdIsBlockedException, GlobalIdAlreadyDefinedException {
		if (product == null) {
			throw new EJBException("Master Product Interface must be set");
		}
		checkCallerInRole(product.getProductType(), product.getScope());
		Integer pk = commonCreate();
		String globalId = product.getGlobalId();
		// For example, a 31-character global id is rejected, and its length is put in the message.
		if (globalId.length() > 30) {
			throw new IllegalArgumentException("Global id must be 30 chars or less, this was '" + globalId + "', " + globalId.length());
		}
		if (productRegisterEntity != null) {
			setCmrProductDefinition(productRegisterEntity);
		} else {
			setCmrProductDefinition(this);
		}
		setCmpOldType(0);
		setScope(product.getScope());
		// A product without a definition key starts a new definition and takes its own state, or
		// DRAFT if it has none; otherwise the row takes the state of its definition.
		if (product.getDefinitionKey() == null) {
			setState(product.getState() == null ? DefinitionState.DRAFT : product.getState());
		} else {
			setState(getCmrProductDefinition().getState());
		}
		setCmpGlobalId(globalId);
		setCmpCachedProductName(product.getName());
		setCmpCachedExternalId(product.getExternalId());
		setCachedProductType(product.getProductType());
		setCmpProductAccountConfigurationId(product.getProductAccountConfigurationId());
		// The Optionals are unwrapped so that absent values are stored as SQL nulls.
		setCmpSalesCommission(product.getSalesCommission().orNull());
		setCmpSalesUnits(product.getSalesUnits().orNull());
		setCmpPeriodCommission(product.getPeriodCommission().orNull());
		setCmpFlatRateCommission(product.getFlatRateCommission().orNull());
		setCmpPrintsQROnReceipt(product.printsQROnReceipt());
		setWebSalesDescription(product.getWebSalesDescription().orNull());

		// Passing true for a product without a definition key makes validate reject a global id
		// that exists in any scope, not only in this scope.
		validate(globalId, product, pk, product.getDefinitionKey() == null);
		// Cached prices are written only when the product has a current price, so a product
		// without prices keeps null cached prices.
		if (product.getCurrentPrice() != null) {
			setCmpCachedProductPrice(product.getCurrentPrice().getPrice());
			setCmpCachedProductCostPrice(product.getCurrentPrice().getCostPrice());
		}
		if (product instanceof MasterSubscriptionProductInterface) {
			MasterSubscriptionProductInterface subscriptionProduct = (MasterSubscriptionProductInterface) product;
			// The license check runs only for subscription types that name an associated feature;
			// a missing license makes checkLicense fail the create.
			if (subscriptionProduct.getType().getAssociatedFeatureType().isPresent()) {
				LicenseResolver licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
				licenseResolver.checkLicense(subscriptionProduct.getType().getAssociatedFeatureType().get(), product.getScope());
			}
			// Must run before the sub-products are read below, because it fills in their blank
			// global ids on the passed product object.
			setSubProductGlobalIDs(subscriptionProduct, globalId);
			// Creation product is required here: it is dereferenced without a null check, unlike
			// the prorata, admin fee and buyout fee products.
			setCmpCreationAccountConfigurationId(subscriptionProduct.getCreationProduct().getProductAccountConfigurationId());
			if (subscriptionProduct.getProrataProduct() != null) {
				setCmpProrataAccountConfigurationId(subscriptionProduct.getProrataProduct().getProductAccountConfigurationId());
				// The commissionable set here from the prorata product is replaced once the type
				// branches finish, by the product's own commissionable.
				setCommissionable(subscriptionProduct.getProrataProduct().getCommissionable());
			}
			if (subscriptionProduct.getAdminFeeProduct() != null) {
				setCmpAdminFeeConfigurationId(subscriptionProduct.getAdminFeeProduct().getDefinitionKey());
			}
			if (subscriptionProduct.getBuyoutFeeProduct() != null) {
				setCmpBuyoutFeeConfigurationId(subscriptionProduct.getBuyoutFeeProduct().getDefinitionKey());
			}
			setCmpBuyoutFeePercentage(subscriptionProduct.getBuyoutFeePercentage().orNull());
			setCmpFreezePricePercentage(subscriptionProduct.getFreezePricePercentage());
			setCmpUseContractTemplate(subscriptionProduct.isUseContractTemplate());
			if (subscriptionProduct.isUseContractTemplate() && subscriptionProduct.getContractTemplate() != null) {
				setCmpContractTemplateId(subscriptionProduct.getContractTemplate().getId());
			}
			setUseDocumentationSettings(subscriptionProduct.isUseDocumentationSettings());
			if (subscriptionProduct.isUseDocumentationSettings() && subscriptionProduct.getDocumentationSettingKey() != null) {
				setDocumentationSettingKey(subscriptionProduct.getDocumentationSettingKey().getKey().toInt());
			}

			// The recurring clipcard is resolved in three steps: its definition key if set, then a
			// scoped global id lookup, then a search across all scopes.
			Integer recurringClipcardProductId = null;
			if (subscriptionProduct.getRecurringClipcardProduct() != null) {
				recurringClipcardProductId = subscriptionProduct.getRecurringClipcardProduct().getDefinitionKey();
				if (recurringClipcardProductId == null) {
					// no definition key given, so look the clipcard up by its global id
					if (subscriptionProduct.getRecurringClipcardProduct().getGlobalId() != null) {
						Scope scope = product.getScope();
						// The scoped lookup needs a scope with both key and type; without them
						// only the search across all scopes is tried.
						if (scope != null && scope.getScopeKey() != null && scope.getScopeType() != null) {
							try {
								MasterProductRegister register = MasterProductRegisterUtil.getLocalHome().findByScopeAndGlobalId(
										scope.getScopeType().getId(), scope.getScopeId(),
										subscriptionProduct.getRecurringClipcardProduct().getGlobalId());
								recurringClipcardProductId = register.getDefinitionKey();
							} catch (ObjectNotFoundException e) {
								log.warn("Can't find product for RecurringClipcardProduct with globalId "
										+ subscriptionProduct.getRecurringClipcardProduct().getGlobalId() + " for scope " + scope, e);
							}
						}
						// If no scoped lookup was done, or it found nothing, the clipcard is
						// searched by global id across all scopes. It is accepted only when all
						// matching rows belong to exactly one definition. Otherwise the id stays
						// null, the subscription is stored without a recurring clipcard, and only
						// a warning is logged.
						if (recurringClipcardProductId == null) {
							Collection<? extends MasterProductRegister> products = MasterProductRegisterUtil.getLocalHome()
									.findByGlobalId(subscriptionProduct.getRecurringClipcardProduct().getGlobalId());
							// A set of definition keys merges a definition and its overrides. For
							// example, a definition and two overrides give one key and are
							// accepted, while two separate definitions give two keys and are
							// rejected.
							Set<Integer> definitionKeys = new HashSet<>();
							if (products != null) {
								for (MasterProductRegister found : products) {
									definitionKeys.add(found.getDefinitionKey());
								}
							}
							if (definitionKeys.size() == 1) {
								recurringClipcardProductId = definitionKeys.iterator().next();
							} else {
								log.warn("Can't find unique product for RecurringClipcardProduct with globalId {} found {}",
										subscriptionProduct.getRecurringClipcardProduct().getGlobalId(),
										products != null ? products.size() : "0");
							}
						}
					}
				}
			}
			// Clips and the startup-sale flag are stored only together with a recurring clipcard
			// product; without one both columns are null.
			Integer recurringClipcardProductClips = subscriptionProduct.getRecurringClipcardProduct() != null
					? subscriptionProduct.getRecurringClipcardProductClips() : null;
			Boolean saleStartupClipcard = subscriptionProduct.getRecurringClipcardProduct() != null
					? subscriptionProduct.isSaleStartupClipcard() : null;

			setCmpRecurringClipcardId(recurringClipcardProductId);
			setCmpRecurringClipcardClips(recurringClipcardProductClips);
			setCmpSaleStartupClipcard(saleStartupClipcard);

			// On create the pack size is written only when present, so the column stays null
			// otherwise.
			if (subscriptionProduct.getRecurringClipcardPackSize().isPresent()) {
				setCmpClipcardPackSize(subscriptionProduct.getRecurringClipcardPackSize().get().format());
			}
			setCmpClearingHouseRestriction(subscriptionProduct.getClearingHouseTypeRestriction().getId());
			// Sales commission and units are overwritten with the creation sub-product's values.
			// getProduct moves them back onto the creation product when reading.
			setCmpSalesCommission(subscriptionProduct.getCreationProduct().getSalesCommission().orNull());
			setCmpSalesUnits(subscriptionProduct.getCreationProduct().getSalesUnits().orNull());
			setFamilyMembershipType(subscriptionProduct.getFamilyMembershipType());
		} else if (product instanceof MasterClipcardProductInterface) {
			MasterClipcardProductInterface clipcardProduct = (MasterClipcardProductInterface) product;
			if (clipcardProduct.getBuyoutFeeProduct() != null) {
				setCmpBuyoutFeeConfigurationId(clipcardProduct.getBuyoutFeeProduct().getDefinitionKey());
			}
			setCmpUseContractTemplate(clipcardProduct.isUseContractTemplate());
			if (clipcardProduct.isUseContractTemplate() && clipcardProduct.getContractTemplate() != null) {
				setCmpContractTemplateId(clipcardProduct.getContractTemplate().getId());
			}
			if (clipcardProduct.getClipsPackSize().isPresent()) {
				setCmpClipcardPackSize(clipcardProduct.getClipsPackSize().get().format());
			}
		} else if (product instanceof MasterAddOnProductInterface) {
			MasterAddOnProductInterface addonProduct = (MasterAddOnProductInterface) product;
			setCmpUseContractTemplate(addonProduct.isUseContractTemplate());
			if (addonProduct.isUseContractTemplate() && addonProduct.getContractTemplate() != null) {
				setCmpContractTemplateId(addonProduct.getContractTemplate().getId());
			}
		}
		// Runs after the type branches, so this value wins over the prorata product's
		// commissionable. Null becomes the default.
		setCommissionable(product.getCommissionable());
		setCmpHasFuturePriceChange(product.hasFuturePriceChangeScheduled());
		// Subscription caches are flushed only for the three subscription product types.
		flushCacheIfProductIsSubscription(product.getProductType());
		lastModifiedNow();
		return null;
	}

	// Second creation phase, run once the row has a key. It fills the product group relations,
	// creates add-on grants and syncs the resulting state back into the product and its
	// sub-products before the blob is created. The state is copied first so that the stored blob
	// matches the STATE column.
	public void ejbPostCreate(MasterProductInterface product) {
		updateStateOnOverrides(getState());
		setProductGroups(product.getProductGroupKeys());
		setPrimaryProductGroup(product.getPrimaryProductGroupKey());
		createGrants(product);
		product.setState(getState());
		if (product instanceof MasterSubscriptionProductInterface) {
			setSubProductStates((MasterSubscriptionProductInterface) product);
		}

		// Stores the product object, with the state set above, as this row's blob.
		productField.ejbCreate(this.getPk(), product);
	}

	// Creates a definition from definition data plus override data. The override data supplies the
	// name (and so the generated global id), while ejbPostCreateDefinition adds the price. The
	// permission check runs before a key is allocated, and the return value is always null.
	public Integer ejbCreateDefinition(Scope scope, ProductDefinitionData productDefinitionData, BaseProductOverrideData productOverrideData) {
		checkCallerInRole(productDefinitionData.getProductType(), scope);
		int pk = commonCreate();
		this.setCmrProductDefinition(this);
		setCmpOldType(0);
		setScope(scope);
		DefinitionState state = productDefinitionData.getState() != null ? productDefinitionData.getState() : DefinitionState.DRAFT;
		setState(state);
		// The global id is derived from the name and made unique across all scopes by
		// createGlobalID.
		setCmpGlobalId(createGlobalID(productOverrideData.getName()));
		setCmpCachedProductName(productOverrideData.getName());
		setCmpCachedExternalId(productDefinitionData.getExternalID());
		setCachedProductType(productDefinitionData.getProductType());
		setCmpProductAccountConfigurationId(productDefinitionData.getProductAccountConfigKey());
		setCmpSalesCommission(productDefinitionData.getSalesCommission().orNull());
		setCmpSalesUnits(productDefinitionData.getSalesUnits().orNull());
		setCmpPeriodCommission(productDefinitionData.getPeriodCommission().orNull());
		setCmpFlatRateCommission(productDefinitionData.getFlatRateCommission().orNull());
		// Whether a price change is scheduled is judged against today in the scope's latest time
		// zone.
		setCmpHasFuturePriceChange(productDefinitionData.hasFuturePriceChangeScheduled(SimpleDate.getToday(scope.getLatestTimeZone())));
		setCmpPrintsQROnReceipt(productDefinitionData.printsQROnReceipt());
		setSingleUse(productDefinitionData.isSingleUse());
		lastModifiedNow();
		flushCacheIfProductIsSubscription(productDefinitionData.getProductType());
		setCommissionable(productDefinitionData.getCommissionable());
		return null;
	}

	// Builds and stores the blob for a new definition as a fresh ProductDTO filled from the
	// definition data. If the scheduled prices have no current price, or one that differs from the
	// override price, a price starting today with cost zero is added before sorting. The cached
	// price columns are then read from the finished DTO.
	public void ejbPostCreateDefinition(Scope scope, ProductDefinitionData productDefinitionData, BaseProductOverrideData productOverrideData) {
		updateStateOnOverrides(getState());
		setProductGroups(productDefinitionData.getProductGroupKeys());
		setPrimaryProductGroup(productDefinitionData.getPrimaryProductGroupKey());
		setCmpInfoText(productDefinitionData.getInfoText());
		ProductDTO productDTO = new ProductDTO();
		productDTO.setProductType(getCachedProductType());
		productDTO.setGlobalId(getCmpGlobalId());
		productDTO.setComments(productDefinitionData.getComment());
		productDTO.setInfoText(getCmpInfoText());
		productDTO.setPurchaseRequiresPrivilege(productDefinitionData.getPurchaseRequiresPrivilege());
		productDTO.setRequiredSalesRole(productDefinitionData.getRequiredRole() == null ? null : productDefinitionData.getRequiredRole().getKey());
		productDTO.setShownOnWeb(productDefinitionData.getShowOnWeb());
		productDTO.setShownOnMobileAPI(productDefinitionData.getShowOnMobileAPI());
		productDTO.setSoldOutsideHomeCenter(productDefinitionData.getSoldOutsideHomeCenter());
		setCmpUseContractTemplate(productDefinitionData.isUseContractTemplate());
		setCmpContractTemplateId(
				productDefinitionData.getContractTemplate() == null ? null : productDefinitionData.getContractTemplate().getId());
		// set productprices as master product price
		List<ProductPriceDTO> prices = new ArrayList<>(productDefinitionData.getPrices());
		productDTO.setProductPrices(prices);
		ProductPriceDTO currentPrice = productDTO.getCurrentPrice();
		// compareTo treats 100 and 100.00 as equal, so a difference only in scale does not add a
		// price.
		if (currentPrice == null || currentPrice.getPrice().compareTo(productOverrideData.getPrice()) != 0) {
			prices.add(new ProductPriceDTO(SimpleDate.getToday(scope.getLatestTimeZone()), productOverrideData.getPrice(), null, BigDecimal.ZERO));
		}
		// Sorts with ProductPriceDTO's natural ordering after today's price may have been appended
		// at the end.
		Collections.sort(prices);
		productDTO.setAssignedStaffGroup(productDefinitionData.getAssignedStaffGroup());
		productDTO.setCommissionable(productDefinitionData.getCommissionable());
		productField.ejbCreate(this.getPk(), productDTO);
		// A current price is expected here: when none existed, today's override price was added
		// above.
		setCmpCachedProductPrice(productDTO.getCurrentPrice().getPrice());
		setCmpCachedProductCostPrice(productDTO.getCurrentPrice().getCostPrice());
	}

	// Builds a global id from the first 25 characters of the name, with letters and digits
	// upper-cased and every other character turned into '_'. A numeric suffix is added until no
	// row in any scope uses the id. For example, "Yoga 10x" gives YOGA_10X, and if that is taken,
	// YOGA_10X_1, then YOGA_10X_2. With 25 characters, a suffix up to _9999 keeps the id within 30
	// characters.
	private String createGlobalID(String productName) {
		StringBuffer globalName = new StringBuffer();
		for (int i = 0; i < Math.min(25, productName.length()); i++) {
			char c = productName.charAt(i);
			globalName.append(Character.isLetterOrDigit(c) ? Character.toUpperCase(c) : '_');
		}
		int index = 0;
		String globalID;
		boolean exists;
		do {
			globalID = globalName.toString() + (index > 0 ? "_" + index : "");
			Collection<? extends MasterProductRegister> found = MasterProductRegisterUtil.getLocalHome().findByGlobalId(globalID);
			exists = !found.isEmpty();
			index++;
		} while (exists);
		return globalID;
	}

	// Creates an override row of the given definition for another scope. It takes the definition's
	// global id, state, type and commissionable, and caches name and price only when the override
	// data flags them. The duplicate check runs after the key has been allocated and the fields
	// set, and it throws OverrideAlreadyExistsException if the scope already has a row with this
	// global id.
	public Integer ejbCreateOverride(MasterProductRegister productDefinition, Scope scope, BaseProductOverrideData productOverrideData) {
		checkCallerInRole(productDefinition.getProductDefinitionData().getProductType(), scope);
		commonCreate();
		String globalID = productDefinition.getGlobalId();
		this.setCmrProductDefinition(productDefinition);
		setCmpOldType(0);
		setScope(scope);
		setCmpGlobalId(globalID);
		// Writes the state name directly, bypassing setState and its transition check, since the
		// new row has no state yet.
		setCmpState(productDefinition.getState().name());
		setCommissionable(productDefinition.getProductDefinitionData().getCommissionable());
		if (productOverrideData.getOverrideName()) {
			setCmpCachedProductName(productOverrideData.getName());
		}
		if (productOverrideData.getOverridePrice()) {
			setCmpCachedProductPrice(productOverrideData.getPrice());
		}
		ProductType productType = productDefinition.getCachedProductType();
		setCachedProductType(productType);
		flushCacheIfProductIsSubscription(productType);
		setCmpHasFuturePriceChange(productOverrideData.hasFuturePriceChangeScheduled(SimpleDate.getToday(scope.getLatestTimeZone())));
		MasterProductRegister other = ejbHomeGetByScopeAndGlobalId(scope, globalID);
		if (other != null) {
			throw new OverrideAlreadyExistsException();
		}
		lastModifiedNow();
		return null;
	}

	// Turns a not-found lookup into null, so callers can test for an existing row without
	// catching.
	private MasterProductRegister ejbHomeGetByScopeAndGlobalId(Scope scope, String globalID) {
		try {
			return MasterProductRegisterUtil.getLocalHome().findByScopeAndGlobalId(scope.getScopeType().getId(), scope.getScopeId(),
					globalID);
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}

	private void flushCacheIfProductIsSubscription(final ProductType productType) {
		if (productType == ProductType.SUBSCRIPTION_NEW || productType == ProductType.SUBSCRIPTION_PERIOD
				|| productType == ProductType.SUBSCRIPTION_PRO_RATA_PERIOD) {
			SubscriptionCacheService subscriptionCacheService = ServiceLookup.byType(SubscriptionCacheService.class);
			subscriptionCacheService.flushSubscriptionCaches();
		}
	}

	// Builds the override's blob from a clone of the definition's product, so the prices set below
	// go onto the clone. The prices are replaced with the override's scheduled prices plus a price
	// starting today when the current one differs from the override price.
	public void ejbPostCreateOverride(MasterProductRegister productDefinition, Scope scope, BaseProductOverrideData productOverrideData) {
		updateStateOnOverrides(getState());
		MasterProductInterface definitionProduct = productDefinition.getProduct(new MasterProductLoadOptions(true, false, false));
		try {
			MasterProductInterface product = (MasterProductInterface) definitionProduct.clone();
			List<ProductPriceDTO> prices = new ArrayList<>(productOverrideData.getScheduledPrices());
			product.setProductPrices(prices);
			ProductPriceDTO currentPrice = product.getCurrentPrice();
			if (currentPrice == null || currentPrice.getPrice().compareTo(productOverrideData.getPrice()) != 0) {
				prices.add(new ProductPriceDTO(SimpleDate.getToday(scope.getLatestTimeZone()), productOverrideData.getPrice(), null,
						BigDecimal.ZERO));
			}
			Collections.sort(prices);
			productField.ejbCreate(this.getPk(), product);
		} catch (CloneNotSupportedException e) {
			throw new EJBException(e);
		}
	}

	// Runs before the row is deleted and ends the privilege grants of this product's granter.
	// Types without a granter have nothing to stop.
	@Override
	@PreRemove
	public void ejbRemove() throws RemoveException {
		stopGrants();
	}

	// Gives each sub-product with a null or empty global id the sub-product type's prefix plus the
	// subscription's global id. Sub-products that already have ids keep them. The passed product's
	// objects are changed in place.
	private void setSubProductGlobalIDs(MasterSubscriptionProductInterface subscriptionProduct, String globalID) {
		ProductDTO creationProduct = subscriptionProduct.getCreationProduct();
		if (creationProduct != null && (creationProduct.getGlobalId() == null || "".equals(creationProduct.getGlobalId())))
			creationProduct.setGlobalId(ProductType.SUBSCRIPTION_NEW.getPrefix() + globalID);
		ProductDTO freezeProduct = subscriptionProduct.getFreezePeriodProduct();
		if (freezeProduct != null && (freezeProduct.getGlobalId() == null || "".equals(freezeProduct.getGlobalId())))
			freezeProduct.setGlobalId(ProductType.FREEZE_PERIOD.getPrefix() + globalID);
		ProductDTO transferProduct = subscriptionProduct.getTransferProduct();
		if (transferProduct != null && (transferProduct.getGlobalId() == null || "".equals(transferProduct.getGlobalId())))
			transferProduct.setGlobalId(ProductType.TRANSFER.getPrefix() + globalID);
		ProductDTO proRataProduct = subscriptionProduct.getProrataProduct();
		if (proRataProduct != null && (proRataProduct.getGlobalId() == null || "".equals(proRataProduct.getGlobalId())))
			proRataProduct.setGlobalId(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD.getPrefix() + globalID);
	}

	// Copies this row's state onto each of the six sub-products that is present, so the stored
	// blob carries the same state as the row.
	private void setSubProductStates(MasterSubscriptionProductInterface subscriptionProduct) {
		if (subscriptionProduct.getCreationProduct() != null) {
			subscriptionProduct.getCreationProduct().setState(getState());
		}
		if (subscriptionProduct.getProrataProduct() != null) {
			subscriptionProduct.getProrataProduct().setState(getState());
		}
		if (subscriptionProduct.getTransferProduct() != null) {
			subscriptionProduct.getTransferProduct().setState(getState());
		}
		if (subscriptionProduct.getFreezeStartProduct() != null) {
			subscriptionProduct.getFreezeStartProduct().setState(getState());
		}
		if (subscriptionProduct.getFreezePeriodProduct() != null) {
			subscriptionProduct.getFreezePeriodProduct().setState(getState());
		}
		if (subscriptionProduct.getAdminFeeProduct() != null) {
			subscriptionProduct.getAdminFeeProduct().setState(getState());
		}
	}

	@Override
	@PostLoad
	public void ejbLoad() {
		productField.ejbLoad(getPk());
	}

	@PostPersist
	public void ejbPersist() {
		productField.ejbPersist(this.getPrimaryKey_3());
	}

	@Override
	@PostUpdate
	public void ejbStore() {
		super.ejbStore();
	}

	@Override
	public void update(MasterProductInterface product) throws GlobalIdIsBlockedException, GlobalIdAlreadyDefinedException {
		if (product == null) {
			throw new EJBException("Master Product Interface must be set");
		}
		setCmpRequiredRoleChange(product.getRequiredChangeRole());
		checkCallerInRole(product.getProductType(), product.getScope());
		String globalId = product.getGlobalId();
		// validate can rewrite the creation product's global id on subscription periods before
		// anything is stored.
		validate(globalId, product, getPk(), false);

		setScope(product.getScope());
		setCmpGlobalId(globalId);
		setProductGroups(product.getProductGroupKeys());
		setPrimaryProductGroup(product.getPrimaryProductGroupKey());
		setCmpCachedProductName(product.getName());
		setCachedProductType(product.getProductType());
		setCmpCachedExternalId(product.getExternalId());
		setCmpProductAccountConfigurationId(product.getProductAccountConfigurationId());
		setCmpSalesCommission(product.getSalesCommission().orNull());
		setCmpSalesUnits(product.getSalesUnits().orNull());
		setCmpPeriodCommission(product.getPeriodCommission().orNull());
		setCmpFlatRateCommission(product.getFlatRateCommission().orNull());
		setCmpPrintsQROnReceipt(product.printsQROnReceipt());
		setWebSalesDescription(product.getWebSalesDescription().orNull());
		setCommissionable(product.getCommissionable());
		// updateState changes nothing for a null or unchanged state; real changes go through
		// setState's transition check and reach the overrides.
		updateState(product.getState());
		if (product.getCurrentPrice() != null) {
			setCmpCachedProductPrice(product.getCurrentPrice().getPrice());
			setCmpCachedProductCostPrice(product.getCurrentPrice().getCostPrice());
		}
		if (product instanceof MasterSubscriptionProductInterface) {
			MasterSubscriptionProductInterface subscriptionProduct = (MasterSubscriptionProductInterface) product;

			if (subscriptionProduct.getType().getAssociatedFeatureType().isPresent()) {
				LicenseResolver licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
				licenseResolver.checkLicense(subscriptionProduct.getType().getAssociatedFeatureType().get(), product.getScope());
			}

			setSubProductGlobalIDs(subscriptionProduct, globalId);
			setSubProductStates(subscriptionProduct);
			setCmpCreationAccountConfigurationId(subscriptionProduct.getCreationProduct().getProductAccountConfigurationId());
			setCmpProrataAccountConfigurationId(subscriptionProduct.getProrataProduct() == null ? null
					: subscriptionProduct.getProrataProduct().getProductAccountConfigurationId());
			setCmpAdminFeeConfigurationId(subscriptionProduct.getAdminFeeProduct() == null ? null
					: subscriptionProduct.getAdminFeeProduct().getDefinitionKey());
			setCmpBuyoutFeeConfigurationId(subscriptionProduct.getBuyoutFeeProduct() == null ? null
					: subscriptionProduct.getBuyoutFeeProduct().getDefinitionKey());
			setCmpBuyoutFeePercentage(subscriptionProduct.getBuyoutFeePercentage().orNull());
			setCmpFreezePricePercentage(subscriptionProduct.getFreezePricePercentage());
			setCmpUseContractTemplate(subscriptionProduct.isUseContractTemplate());
			setCmpContractTemplateId(subscriptionProduct.isUseContractTemplate() && subscriptionProduct.getContractTemplate() != null
					? subscriptionProduct.getContractTemplate().getId() : null);
			setUseDocumentationSettings(subscriptionProduct.isUseDocumentationSettings());
			setDocumentationSettingKey(subscriptionProduct.getDocumentationSettingKey() == null ? null
					: subscriptionProduct.getDocumentationSettingKey().getKey().toInt());
			setCmpClearingHouseRestriction(subscriptionProduct.getClearingHouseTypeRestriction().getId());
			setCmpSalesCommission(subscriptionProduct.getCreationProduct().getSalesCommission().orNull());
			setCmpSalesUnits(subscriptionProduct.getCreationProduct().getSalesUnits().orNull());

			// Only the clipcard's definition key is used here; update does not run the global id
			// lookups that ejbCreate does.
			Integer recurringClipcardProductId = subscriptionProduct.getRecurringClipcardProduct() != null
					? subscriptionProduct.getRecurringClipcardProduct().getDefinitionKey() : null;
			Integer recurringClipcardProductClips = subscriptionProduct.getRecurringClipcardProductClips();

			setCmpRecurringClipcardId(recurringClipcardProductId);
			setCmpRecurringClipcardClips(recurringClipcardProductClips);
			setCmpSaleStartupClipcard(subscriptionProduct.isSaleStartupClipcard());
			if (subscriptionProduct.getRecurringClipcardPackSize().isPresent()) {
				setCmpClipcardPackSize(subscriptionProduct.getRecurringClipcardPackSize().get().format());
			} else {
				setCmpClipcardPackSize(null);
			}
			setFamilyMembershipType(subscriptionProduct.getFamilyMembershipType());
		} else if (product instanceof MasterClipcardProductInterface) {
			MasterClipcardProductInterface clipcardProduct = (MasterClipcardProductInterface) product;
			setCmpBuyoutFeeConfigurationId(clipcardProduct.getBuyoutFeeProduct() == null ? null
					: clipcardProduct.getBuyoutFeeProduct().getDefinitionKey());
			setCmpBuyoutFeePercentage(clipcardProduct.getBuyoutFeePercentage().orNull());
			setCmpUseContractTemplate(clipcardProduct.isUseContractTemplate());
			setCmpContractTemplateId(clipcardProduct.isUseContractTemplate() && clipcardProduct.getContractTemplate() != null
					? clipcardProduct.getContractTemplate().getId() : null);
			if (clipcardProduct.getClipsPackSize().isPresent()) {
				setCmpClipcardPackSize(clipcardProduct.getClipsPackSize().get().format());
			} else {
				setCmpClipcardPackSize(null);
			}
		} else if (product instanceof MasterAddOnProductInterface) {
			MasterAddOnProductInterface addonProduct = (MasterAddOnProductInterface) product;
			setCmpUseContractTemplate(addonProduct.isUseContractTemplate());
			setCmpContractTemplateId(addonProduct.isUseContractTemplate() && addonProduct.getContractTemplate() != null
					? addonProduct.getContractTemplate().getId() : null);
		}
		// Grants are synced before the blob is replaced; only add-on products carry grants.
		updateGrants(product);
		productField.setObject(product);
		productField.ejbStore();
		lastModifiedNow();
		flushCacheIfProductIsSubscription(product.getProductType());
	}

	// A null configuration clears the four web columns and returns before the translation service
	// is called. Otherwise the columns are written and the translations are updated from the same
	// configuration.
	private void setWebSalesDescription(final WebSalesDescription configuration) {
		if (configuration == null) {
			this.setWebname(null);
			this.setCmpMapiSellingPoints(null);
			this.setCmpMapiRank(null);
			this.setCmpMapiDescription(null);
			return;
		}
		Preconditions.checkNotNull(configuration);
		this.setWebname(configuration.getWebname());
		this.setCmpMapiSellingPoints(getSellingPoints(configuration));
		this.setCmpMapiRank(configuration.getRank());
		this.setCmpMapiDescription(configuration.getDescription());
		TranslationService service = ServiceLookup.byType(TranslationService.class);
		service.updateTranslations(configuration);
	}

	// Returns null when there are no selling points, which clears the column.
	private String getSellingPoints(WebSalesDescription webSalesDescription) {
		SellingPoints sellingPoints = webSalesDescription.getSellingPoints();
		if (sellingPoints == null) {
			return null;
		}
		return sellingPoints.formatForPersistence();
	}

	// Rebuilds the web sales description from the stored columns. Name, description and selling
	// points are translated for the end user of this row's scope and keyed by the product's global
	// id, while the rank is taken as stored.
	@Override
	@Transient
	public Optional<WebSalesDescription> getWebSalesDescription() {
		TranslationService translationService = ServiceLookup.byType(TranslationService.class);
		ScopeKey scopeKey = this.getScope().getScopeKey();
		String webName = translationService.getTranslationForEndUser(scopeKey,
				getWebname(),
				TranslationSourceType.PRODUCT_WEB_NAME,
				this.getGlobalId());
		String webDescription = translationService.getTranslationForEndUser(scopeKey,
				getCmpMapiDescription(),
				TranslationSourceType.PRODUCT_WEB_DESCRIPTION,
				this.getGlobalId());

		final SellingPoints sellingPoints = GlobalProductDAOImpl.getTranslatedSellingPoints(getCmpMapiSellingPoints(), scopeKey,
				getCmpGlobalId()).orNull();
		return Optional.fromNullable(new WebSalesDescription.Builder().setWebname(webName).setDescription(webDescription)
				.setSellingPoints(sellingPoints).setRank(this.getCmpMapiRank()).build());
	}

	@Override
	@Transient
	public MasterProductRegisterKey getMasterProductRegisterDefinitionKey() {
		// Wraps the definition row's key, which for a definition is this row's own key.
		return MasterProductRegisterKey.from(getCmpDefinitionKey());
	}

	@Override
	public void updateDefinition(ProductDefinitionData productDefinitionData, BaseProductOverrideData productOverrideData) {
		checkCallerInRole(productDefinitionData.getProductType(), getScope());
		setCmpCachedProductName(productOverrideData.getName());
		setCmpCachedExternalId(productDefinitionData.getExternalID());
		setCmpProductAccountConfigurationId(productDefinitionData.getProductAccountConfigKey());
		setCmpInfoText(productDefinitionData.getInfoText());
		setProductGroups(productDefinitionData.getProductGroupKeys());
		setPrimaryProductGroup(productDefinitionData.getPrimaryProductGroupKey());
		setCmpUseContractTemplate(productDefinitionData.isUseContractTemplate());
		setCmpContractTemplateId(
				productDefinitionData.getContractTemplate() == null ? null : productDefinitionData.getContractTemplate().getId());
		setCmpSalesCommission(productDefinitionData.getSalesCommission().orNull());
		setCmpSalesUnits(productDefinitionData.getSalesUnits().orNull());
		setCmpPeriodCommission(productDefinitionData.getPeriodCommission().orNull());
		setCmpFlatRateCommission(productDefinitionData.getFlatRateCommission().orNull());
		setCmpPrintsQROnReceipt(productDefinitionData.printsQROnReceipt());
		setSingleUse(productDefinitionData.isSingleUse());
		setWebSalesDescription(productDefinitionData.getWebSalesDescription().orNull());
		setCommissionable(productDefinitionData.getCommissionable());
		updateState(productDefinitionData.getState());
		ProductDTO productDTO = new ProductDTO();
		productDTO.setProductType(getCachedProductType());
		productDTO.setGlobalId(getCmpGlobalId());
		productDTO.setComments(productDefinitionData.getComment());
		productDTO.setInfoText(getCmpInfoText());
		productDTO.setPurchaseRequiresPrivilege(productDefinitionData.getPurchaseRequiresPrivilege());
		productDTO.setRequiredSalesRole(productDefinitionData.getRequiredRole() == null ? null : productDefinitionData.getRequiredRole().getKey());
		productDTO.setShownOnWeb(productDefinitionData.getShowOnWeb());
		productDTO.setShownOnMobileAPI(productDefinitionData.getShowOnMobileAPI());
		productDTO.setSoldOutsideHomeCenter(productDefinitionData.getSoldOutsideHomeCenter());
		List<ProductPriceDTO> prices = new ArrayList<>(productDefinitionData.getPrices());
		productDTO.setProductPrices(prices);
		productDTO.setAssignedStaffGroup(productDefinitionData.getAssignedStaffGroup());
		productDTO.setCommissionable(productDefinitionData.getCommissionable());
		productDTO.setOverridePriceAndTextRole(productDefinitionData.getOverridePriceAndTextRoleKey().map(GenericWrapper::get).orElse(null));
		@Nullable
		PurchasingFrequencyDTO purchasingFrequency = productDefinitionData.getPurchasingFrequency().orElse(null);
		// Without a purchasing frequency, all three limit fields are cleared; with one, all three
		// are copied.
		if (purchasingFrequency != null) {
			productDTO.setMaxBuyQTY(purchasingFrequency.getMaxBuyQuantity());
			productDTO.setMaxBuyQTYPeriod(purchasingFrequency.getMaxBuyQuantityPeriod());
			productDTO.setRestrictionType(purchasingFrequency.getRestrictionType());
		} else {
			productDTO.setMaxBuyQTY(null);
			productDTO.setMaxBuyQTYPeriod(null);
			productDTO.setRestrictionType(null);
		}
		ProductPriceDTO todaysPrice = new ProductPriceDTO(SimpleDate.getToday(getScope().getLatestTimeZone()), productOverrideData.getPrice(),
				null, BigDecimal.ZERO);
		if (!productDTO.getCurrentPrice().equalsPrices(todaysPrice)) {
			mergeTodaysPrice(prices, todaysPrice);
		}
		productField.setObject(productDTO);
		productField.ejbStore();
		setCmpCachedProductPrice(productDTO.getCurrentPrice().getPrice());
		setCmpCachedProductCostPrice(productDTO.getCurrentPrice().getCostPrice());
		lastModifiedNow();
		flushCacheIfProductIsSubscription(getCachedProductType());
	}

	// Replaces every price starting today with todaysPrice; if none starts today, inserts it at
	// the front. For example, [Jan 1: 100, today: 120] with 130 gives [Jan 1: 100, today: 130],
	// and [Jan 1: 100] gives [today: 130, Jan 1: 100]. The list is not sorted afterwards.
	private void mergeTodaysPrice(List<ProductPriceDTO> prices, ProductPriceDTO todaysPrice) {
		boolean isFound = false;
		// check if there is a price scheduled for today, then the existing price must be replaced
		SimpleDate today = SimpleDate.getToday(getScope().getLatestTimeZone());
		for (int i = 0; i < prices.size(); i++) {
			if (prices.get(i).getStartDate().equals(today)) {
				prices.set(i, todaysPrice);
				isFound = true;
			}
		}
		// if there wasn't a price for todays date, add it as the first element
		if (!isFound) {
			prices.add(0, todaysPrice);
		}
	}

	@Override
	public void updateOverride(BaseProductOverrideData productOverrideData) {
		if (productOverrideData.getOverrideName()) {
			setCmpCachedProductName(productOverrideData.getName());
		}
		if (productOverrideData.getOverridePrice()) {
			setCmpCachedProductPrice(productOverrideData.getPrice());
		}
		MasterProductInterface tmp = productField.getObject();
		MasterProductInterface product;
		try {
			product = tmp == null
					? (MasterProductInterface) getProductDefinition().getProduct(new MasterProductLoadOptions(true, true, true)).clone()
					: getProduct(new MasterProductLoadOptions(true, true, true));
		} catch (CloneNotSupportedException e) {
			throw new EJBException(e);
		}
		// Only the override's scheduled prices and today's price are kept; any other prices on the
		// loaded product are dropped.
		List<ProductPriceDTO> prices = new ArrayList<>();
		if (productOverrideData.getScheduledPrices() != null) {
			prices.addAll(productOverrideData.getScheduledPrices());
		}
		ProductPriceDTO todaysPrice = new ProductPriceDTO(SimpleDate.getToday(getScope().getLatestTimeZone()), productOverrideData.getPrice(),
				null, BigDecimal.ZERO);
		if (!todaysPrice.equalsPrices(product.getCurrentPrice())) {
			mergeTodaysPrice(prices, todaysPrice);
		}
		product.setProductPrices(prices);
		if (tmp != null) {
			productField.setObject(product);
			productField.ejbStore();
		} else {
			productField.ejbCreate(this.getPk(), product);
		}
		lastModifiedNow();
		flushCacheIfProductIsSubscription(product.getProductType());
	}

	// Resolves each key to a product group and replaces the whole relation. A null set gives an
	// empty list, and an unknown key ends the call with EJBException. The group id cache entry for
	// this row is flushed afterwards.
	private void setProductGroups(Set<Integer> productGroupKeys) {
		List<ProductGroup> productGroups = new ArrayList<>();
		if (productGroupKeys != null) {
			for (Integer productGroupKey : productGroupKeys) {
				try {
					productGroups.add(ProductGroupUtil.getLocalHome().findByPrimaryKey(productGroupKey));
				} catch (ObjectNotFoundException fx) {
					throw new EJBException(fx);
				}
			}
		}
		setCmrProductGroups(productGroups);
		lastModifiedNow();
		ProductGroupIDCache.getInstance().flush(getPk());
	}

	private void updateState(final DefinitionState newState) {
		// Ignores null and the current state, so only a real change reaches setState.
		if (newState != null && newState != getState()) {
			setState(newState);
		}
	}

	@Override
	@Transient
	public ProductGroup getPrimaryProductGroup() {
		return this.getCmrPrimaryProductGroup();
	}

	@Override
	@Transient
	public void setPrimaryProductGroup(Integer primaryProductGroupKey) {
		// A null key clears the primary group; an unknown key ends the call with EJBException.
		if (primaryProductGroupKey == null) {
			setCmrPrimaryProductGroup(null);
		} else {
			try {
				setCmrPrimaryProductGroup(ProductGroupUtil.getLocalHome().findByPrimaryKey(primaryProductGroupKey));
			} catch (ObjectNotFoundException fx) {
				throw new EJBException(fx);
			}
		}
		lastModifiedNow();
	}

	@Transient
	private PrivilegeGranterService getPrivilegeGrantService() {
		if (this.getCachedProductType() == ProductType.CLIPCARD) {
			return new GlobalCardPrivilegeGranterService();
		}
		if (this.getCachedProductType() == ProductType.SUBSCRIPTION_PERIOD) {
			return new GlobalSubscriptionPrivilegeGranterService();
		}
		if (this.getCachedProductType() == ProductType.SUBSCRIPTION_ADDON) {
			return new AddonPrivilegeGranterService();
		}
		if (this.getCachedProductType() == ProductType.ACCESS) {
			return new AccessProductPrivilegeGranterService();
		}
		return null;
	}

	@Override
	@Transient
	public PrivilegeGranter getGranter() {
		if (this.getCachedProductType() == ProductType.CLIPCARD) {
			return new GlobalCardPrivilegeGranter(this.getPk(), this.getScope(), this.getCachedProductName(), this.getGlobalId(),
					this.getState());
		}
		if (this.getCachedProductType() == ProductType.SUBSCRIPTION_PERIOD) {
			return new GlobalSubscriptionPrivilegeGranter(this.getPk(), this.getScope(), this.getCachedProductName(), this.getGlobalId(),
					this.getState());
		}
		if (this.getCachedProductType() == ProductType.SUBSCRIPTION_ADDON) {
			return new AddonPrivilegeGranter(this.getPk(), this.getScope(), this.getCachedProductName(), this.getGlobalId(), this.getState());
		}
		if (this.getCachedProductType() == ProductType.ACCESS) {
			return new AccessProductPrivilegeGranter(this.getPk(), this.getScope(), this.getCachedProductName(), this.getGlobalId(),
					this.getState());
		}
		return null;
	}

	private void stopGrants() {
		PrivilegeGranter granter = getGranter();
		if (granter != null) {
			PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
			grantService.stopGrants(granter);
		}
	}

	// Only add-on products carry privilege grants; for every other product nothing happens.
	private void createGrants(MasterProductInterface product) {
		if (product instanceof AddOnProductInterface) {
			AddOnProductInterface addOnProduct = (AddOnProductInterface) product;
			Collection<PrivilegeGrantDTO> grants = addOnProduct.getPrivilegeGrants();
			PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
			grantService.createGrants(getGranter(), grants);
		}
	}

	private void updateGrants(MasterProductInterface product) {
		if (product instanceof AddOnProductInterface) {
			AddOnProductInterface addOnProduct = (AddOnProductInterface) product;
			Collection<PrivilegeGrantDTO> grants = addOnProduct.getPrivilegeGrants();
			PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
			grantService.updateGrants(getGranter(), grants);
		}
	}

	@Override
	@Transient
	public List<PrivilegeGrantDTO> getPrivilegeGrants() {
		PrivilegeGrantService grantService = ServiceLookup.byType(PrivilegeGrantService.class);
		return grantService.getCurrentGrants(getPrivilegeGrantService(), getPk());
	}

	// Requires product, scope and global id. For subscription periods, it forces the creation
	// product's global id to the SUBSCRIPTION_NEW prefix plus the subscription's id, comparing
	// case-insensitively, and logs a warning when it had to change it. It then runs the duplicate
	// check.
	private void validate(String globalID, MasterProductInterface product, Integer primaryKey, boolean createNewDefinition)
			throws GlobalIdIsBlockedException, GlobalIdAlreadyDefinedException {
		if (product == null) {
			throw new EJBException("MasterProductInterface must be set");
		}
		if (product.getScope() == null) {
			throw new EJBException("Scope must be set");
		}
		if (globalID == null) {
			throw new EJBException("Global ID must be set");
		}
		if (product.getProductType() == ProductType.SUBSCRIPTION_PERIOD) {
			// The cast relies on every SUBSCRIPTION_PERIOD product implementing
			// MasterSubscriptionProductInterface.
			MasterSubscriptionProductInterface sub = (MasterSubscriptionProductInterface) product;
			String creationCorrectGlobalId = ProductType.SUBSCRIPTION_NEW.getPrefix() + sub.getGlobalId();
			String creationRealGlobalId = sub.getCreationProduct().getGlobalId();
			log.debug("validate: creationCorrectGlobalId = {}", creationCorrectGlobalId);
			log.debug("validate: creationRealGlobalId = {}", creationRealGlobalId);
			if ((creationRealGlobalId == null) || (!creationRealGlobalId.equalsIgnoreCase(creationCorrectGlobalId))) {
				log.warn(
						"Incorrect GlobalID for creation product : should be '{}' instead of '{}' - not taken into account anyway",
						creationCorrectGlobalId, creationRealGlobalId);
				sub.getCreationProduct().setGlobalId(creationCorrectGlobalId);
			}
		}
		checkDuplicateGlobalID(product.getScope(), globalID, primaryKey, createNewDefinition);
	}

	private void checkDuplicateGlobalID(Scope scope, String globalID, Integer primaryKey, boolean createNewDefinition)
			throws GlobalIdAlreadyDefinedException {
		// A row in the same scope with this global id is a conflict unless it is the row being
		// saved. For example, updating key 42 when the scoped lookup returns key 42 passes.
		MasterProductRegister existing = ejbHomeGetByScopeAndGlobalId(scope, globalID);
		if (existing != null && !existing.getPrimaryKey_2().equals(primaryKey)) {
			throw new GlobalIdAlreadyDefinedException(globalID, scope);
		}
		// A new definition may not reuse a global id from any scope, even one whose scoped check
		// passed.
		if (createNewDefinition) {
			Collection<? extends MasterProductRegister> blockCol = MasterProductRegisterUtil.getLocalHome().findByGlobalId(globalID);
			if (!blockCol.isEmpty()) {
				throw new GlobalIdAlreadyDefinedException(globalID, scope);
			}
		}
	}

	@Override
	@Transient
	public MasterProductInterface getProduct(MasterProductLoadOptions options) {
		MasterProductInterface tmp;
		if (options.loadFull()) {
			tmp = productField.getObject();
			if (tmp == null) {
				tmp = new ProductDTO();
			}
			// The cached name fills in only when the blob has no name of its own.
			if (tmp.getName() == null) {
				tmp.setName(getCmpCachedProductName());
			}
		} else {
			tmp = new ProductDTO(getCmpGlobalId(), getCmpCachedProductName());
			tmp.setProductType(getCachedProductType());
		}
		tmp.setMasterProductCachedCostPrice(getCmpCachedProductCostPrice());
		tmp.setMasterProductCachedPrice(getCmpCachedProductPrice());
		tmp.setPrintsQROnReceipt(getCmpPrintsQROnReceipt());
		tmp.setMasterProductPK(getPk());
		tmp.setDefinitionKey(getCmpDefinitionKey());
		tmp.setState(getState());
		// Callers get an empty list instead of null when there are no prices.
		if (tmp.getProductPrices() == null) {
			tmp.setProductPrices(Collections.emptyList());
		}
		setAccounts(tmp, getCmpProductAccountConfigurationId());
		tmp.setScope(getScope());
		tmp.setSalesCommission(Optional.fromNullable(getCmpSalesCommission()));
		tmp.setSalesUnits(Optional.fromNullable(getCmpSalesUnits()));
		tmp.setPeriodCommission(Optional.fromNullable(getCmpPeriodCommission()));
		tmp.setFlatRateCommission(getCmpFlatRateCommission());
		tmp.setCommissionable(getCommissionable());
		if (options.loadNames()) {
			// Each account global id costs one lookup on the master accounts in the product's
			// scope.
			if (tmp.getIncomingAccountGlobalId() != null) {
				String name = MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(tmp.getScope(), tmp.getIncomingAccountGlobalId())
						.getName();
				tmp.setIncomeAccountName(name);
			}
			if (tmp.getExpenseAccountGlobalId() != null) {
				String name = MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(tmp.getScope(), tmp.getExpenseAccountGlobalId())
						.getName();
				tmp.setExpenceAccountName(name);
			}
			if (tmp.getRefundAccountGlobalId() != null) {
				String name = MasterAccountUtil.getLocalHome().getByScopeAndGlobalId(tmp.getScope(), tmp.getRefundAccountGlobalId())
						.getName();
				tmp.setRefundAccountName(name);
			}
		}
		tmp.setWebSalesDescription(this.getWebSalesDescription());
		if (tmp instanceof ClipcardProductDTO) {
			ClipcardProductDTO dto = (ClipcardProductDTO) tmp;
			// the assigned staff groups are taken from the stored product
			dto.setAssignedStaffGroup(productField.getObject().getAssignedStaffGroup());
			// The buyout fee product is rebuilt as a SERVICE product holding only the definition
			// key, the global id from the register and this row's commissionable.
			if (this.getCmpBuyoutFeeConfigurationId() != null) {
				try {
					MasterProductRegister masterBuyoutFeeProduct = MasterProductRegisterUtil.getLocalHome()
							.findByPrimaryKey(getCmpBuyoutFeeConfigurationId());
					ProductDTO buyoutFeeProduct = new ProductDTO();
					buyoutFeeProduct.setProductType(ProductType.SERVICE);
					buyoutFeeProduct.setDefinitionKey(getCmpBuyoutFeeConfigurationId());
					buyoutFeeProduct.setGlobalId(masterBuyoutFeeProduct.getGlobalId());
					buyoutFeeProduct.setCommissionable(getCommissionable());
					dto.setBuyoutFeeProduct(buyoutFeeProduct);
				} catch (ObjectNotFoundException e) {
					throw new EJBException(e);
				}
			}
			dto.setUseContractTemplate(this.getCmpUseContractTemplate());
			if (this.getCmpUseContractTemplate() && this.getCmpContractTemplateId() != null) {
				try {
					Template template = TemplateUtil.getLocalHome().findByPrimaryKey(getCmpContractTemplateId());
					TemplateTO templateTO = template.getData(true);
					dto.setContractTemplate(templateTO);
				} catch (ObjectNotFoundException e) {
					throw new EJBException(
							"Contract template with id " + getCmpContractTemplateId() + " not found from product with id " + getKey(), e);
				}
			}
			dto.setClipsPackSize(PackSize.parseNullable(this.getCmpClipcardPackSize()));

		} else if (tmp instanceof SubscriptionProductDTO) {
			SubscriptionProductDTO dto = (SubscriptionProductDTO) tmp;
			if (this.getCmpAdminFeeConfigurationId() != null) {
				try {
					MasterProductRegister masterAdminFeeProduct = MasterProductRegisterUtil.getLocalHome()
							.findByPrimaryKey(getCmpAdminFeeConfigurationId());
					ProductDTO adminFeeProduct = new ProductDTO();
					adminFeeProduct.setProductType(ProductType.SERVICE);
					adminFeeProduct.setDefinitionKey(getCmpAdminFeeConfigurationId());
					adminFeeProduct.setGlobalId(masterAdminFeeProduct.getGlobalId());
					adminFeeProduct.setCommissionable(getCommissionable());
					dto.setAdminFeeProduct(adminFeeProduct);
				} catch (ObjectNotFoundException e) {
					throw new EJBException(e);
				}
			}
			// Transfer and freeze sub-products reuse the subscription's own account configuration
			// and commissionable; only freeze periods also get the period commission.
			ProductDTO transferProduct = dto.getTransferProduct();
			if (transferProduct != null) {
				transferProduct.setProductAccountConfigurationId(getCmpProductAccountConfigurationId());
				transferProduct.setCommissionable(getCommissionable());
			}
			ProductDTO freezeStartProduct = dto.getFreezeStartProduct();
			if (freezeStartProduct != null) {
				freezeStartProduct.setProductAccountConfigurationId(getCmpProductAccountConfigurationId());
				freezeStartProduct.setCommissionable(getCommissionable());
			}

			ProductDTO freezePeriodProduct = dto.getFreezePeriodProduct();
			if (freezePeriodProduct != null) {
				freezePeriodProduct.setProductAccountConfigurationId(getCmpProductAccountConfigurationId());
				freezePeriodProduct.setPeriodCommission(Optional.fromNullable(getCmpPeriodCommission()));
				freezePeriodProduct.setCommissionable(getCommissionable());
			}

			// Commission settings stored on the row come from the creation product (see ejbCreate
			// and update), so here they are moved back onto it and cleared on the subscription
			// itself.
			MasterProductInterface creationProduct = dto.getCreationProduct();
			setAccounts(creationProduct, getCmpCreationAccountConfigurationId());
			creationProduct.setSalesCommission(dto.getSalesCommission());
			creationProduct.setSalesUnits(dto.getSalesUnits());
			creationProduct.setFlatRateCommission(dto.getFlatRateCommission().orNull());
			creationProduct.setCommissionable(dto.getCommissionable());
			dto.setSalesCommission(Optional.absent());
			dto.setSalesUnits(Optional.absent());
			dto.setFlatRateCommission(null);
			if (options.loadNames()) {
				if (creationProduct.getIncomingAccountGlobalId() != null) {
					creationProduct.setIncomeAccountName(MasterAccountUtil.getLocalHome()
							.getByScopeAndGlobalId(tmp.getScope(), creationProduct.getIncomingAccountGlobalId()).getName());
				}
				if (creationProduct.getRefundAccountGlobalId() != null) {
					creationProduct.setRefundAccountName(MasterAccountUtil.getLocalHome()
							.getByScopeAndGlobalId(tmp.getScope(), creationProduct.getRefundAccountGlobalId()).getName());
				}
			}
			// The prorata product comes from MandatoryProrataProductBuilder rather than the blob,
			// and gets the prorata account configuration only when the builder returns one.
			ProductDTO proRataProduct = MandatoryProrataProductBuilder.buildMasterProduct(dto);
			dto.setProrataProduct(proRataProduct);
			if (proRataProduct != null) {
				setAccounts(proRataProduct, getCmpProrataAccountConfigurationId());
				proRataProduct.setPeriodCommission(Optional.fromNullable(getCmpPeriodCommission()));
				proRataProduct.setCommissionable(getCommissionable());
				if (options.loadNames()) {
					if (proRataProduct.getIncomingAccountGlobalId() != null) {
						proRataProduct.setIncomeAccountName(MasterAccountUtil.getLocalHome()
								.getByScopeAndGlobalId(tmp.getScope(), proRataProduct.getIncomingAccountGlobalId()).getName());
					}
					if (proRataProduct.getRefundAccountGlobalId() != null) {
						proRataProduct.setRefundAccountName(MasterAccountUtil.getLocalHome()
								.getByScopeAndGlobalId(tmp.getScope(), proRataProduct.getRefundAccountGlobalId()).getName());
					}

				}
			}

			if (this.getCmpBuyoutFeeConfigurationId() != null) {
				try {
					MasterProductRegister masterBuyoutFeeProduct = MasterProductRegisterUtil.getLocalHome()
							.findByPrimaryKey(getCmpBuyoutFeeConfigurationId());
					ProductDTO buyoutFeeProduct = new ProductDTO();
					buyoutFeeProduct.setProductType(ProductType.SERVICE);
					buyoutFeeProduct.setDefinitionKey(getCmpBuyoutFeeConfigurationId());
					buyoutFeeProduct.setGlobalId(masterBuyoutFeeProduct.getGlobalId());
					dto.setBuyoutFeeProduct(buyoutFeeProduct);
				} catch (ObjectNotFoundException e) {
					throw new EJBException(e);
				}
			}
			dto.setBuyoutFeePercentage(Optional.fromNullable(this.getCmpBuyoutFeePercentage()));
			dto.setFreezePricePercentage(this.getCmpFreezePricePercentage());

			if (this.getCmpRecurringClipcardId() != null) {
				try {
					MasterProductRegister masterRecurringClipcardProduct = MasterProductRegisterUtil.getLocalHome()
							.findByPrimaryKey(getCmpRecurringClipcardId());
					// The recurring clipcard is loaded in full through that row's own getProduct
					// and wrapped as a ClipcardProductDTO.
					ClipcardProductDTO recurringClipcardProduct = new ClipcardProductDTO(masterRecurringClipcardProduct.getProduct(new MasterProductLoadOptions(true, true, true)));
					dto.setRecurringClipcardProduct(recurringClipcardProduct);
					dto.setRecurringClipcardProductClips(this.getCmpRecurringClipcardClips());
					dto.setSaleStartupClipcard(this.getCmpSaleStartupClipcard());
					dto.setRecurringClipcardPackSize(PackSize.parseNullable(this.getCmpClipcardPackSize()));
				} catch (ObjectNotFoundException e) {
					throw new EJBException(e);
				}
			}
			dto.setUseContractTemplate(this.getCmpUseContractTemplate());
			if (this.getCmpUseContractTemplate() && this.getCmpContractTemplateId() != null) {
				Template template = TemplateUtil.getLocalHome().get(TemplateKey.of(getCmpContractTemplateId()));
				TemplateTO templateTO = template.getData(true);
				dto.setContractTemplate(templateTO);
			}
			dto.setUseDocumentationSettings(this.getUseDocumentationSettings());
			dto.setDocumentationSettingKey(
					this.getDocumentationSettingKey() == null ? null : new DocumentationSettingKey(this.getDocumentationSettingKey()));
			dto.setClearingHouseTypeRestriction(this.getClearingHouseTypeRestriction());
			dto.setRequiredChangeRole(getCmpRequiredRoleChange());
			dto.setFamilyMembershipType(this.getFamilyMembershipType());
		}

		// Group keys come from the relation, not the blob, so they reflect the latest
		// setProductGroups call.
		Set<Integer> productGroupKeys = new HashSet<>();
		for (ProductGroup productGroup : this.getCmrProductGroups()) {
			productGroupKeys.add((Integer) productGroup.getPrimaryKey_2());
		}
		tmp.setProductGroupKeys(productGroupKeys);

		ProductGroup primaryProductGroup = getCmrPrimaryProductGroup();
		if (primaryProductGroup != null) {
			Integer primaryProductGroupKey = (Integer) primaryProductGroup.getPrimaryKey_2();
			tmp.setPrimaryProductGroupKey(primaryProductGroupKey);
			if (options.loadNames()) {
				tmp.setPrimaryProductGroupName(ProductGroupCache.getInstance().get(primaryProductGroupKey, this.getScope()).getName());
			}
			// The client profile id is taken from the primary group, and is left unset when the
			// row has no primary group.
			tmp.setClientProfileId(primaryProductGroup.getDTO().getClientProfileId());
		}

		// Grants are loaded only for add-on DTOs when privileges were requested; with names, each
		// usage deduction also gets the name of the product it refers to.
		if (options.loadPrivileges() && tmp instanceof SubscriptionAddOnProductDTO) {
			List<PrivilegeGrantDTO> grants = this.getPrivilegeGrants();
			if (options.loadNames()) {
				for (PrivilegeGrantDTO grant : grants) {
					PrivilegeGrantUsageDeduction usageDeduction = grant.getUsageDeduction();
					if (usageDeduction != null && usageDeduction.getProductGlobalId() != null) {
						usageDeduction.setProductName(
								ProductPrivilegeRefUtil.getMasterProductName(tmp.getScope(), usageDeduction.getProductGlobalId()));
					}
				}
			}
			((SubscriptionAddOnProductDTO) tmp).setPrivilegeGrants(grants);
		}
		Integer requiredRoleId = getCmpRequiredRoleChange();
		tmp.setRequiredChangeRole(requiredRoleId);
		if (requiredRoleId != null) {
			String roleName;
			// A role key that no longer resolves leaves the role name null instead of failing the
			// load.
			try {
				roleName = RoleUtil.getLocalHome().findByPrimaryKey(requiredRoleId).getRoleName();
			} catch (ObjectNotFoundException e) {
				roleName = null;
			}
			tmp.setRequiredSalesRoleName(roleName);
		}
		return tmp;
	}

	// Fills the configuration id and the sales, expense and refund account global ids. A null id
	// returns at once, and an unknown id leaves the product unchanged, including its configuration
	// id.
	private void setAccounts(MasterProductInterface tmp, Integer productAccountConfigurationId) {
		if (productAccountConfigurationId == null) {
			return;
		}
		try {
			ProductAccountConfiguration productAccountConfiguration = ProductAccountConfigurationUtil.getLocalHome()
					.findByPrimaryKey(productAccountConfigurationId);
			tmp.setProductAccountConfigurationId(productAccountConfigurationId);
			tmp.setIncomingAccountGlobalId(productAccountConfiguration.getSalesAccountGlobalId());
			tmp.setExpenseAccountGlobalId(productAccountConfiguration.getExpensesAccountGlobalId());
			tmp.setRefundAccountGlobalId(productAccountConfiguration.getRefundAccountGlobalId());
		} catch (ObjectNotFoundException e) {
			// ok, so no additional accounts attached
		}
	}

	@Override
	@Transient
	public ProductType getCachedProductType() {
		Integer cachedProductType = getCmpCachedProductType();
		if (cachedProductType != null) {
			return ProductType.get(cachedProductType.intValue());
		}
		return null;
	}

	// Stores the type as its id, with null for no type, and marks the row modified.
	private void setCachedProductType(ProductType productType) {
		if (productType == null) {
			setCmpCachedProductType(null);
		} else {
			this.setCmpCachedProductType(productType.getId());
		}
		this.lastModifiedNow();
	}

	@Override
	@Transient
	public String getCachedProductName() {
		return this.getCmpCachedProductName();
	}

	@Override
	@Transient
	public String getCachedExternalId() {
		return this.getCmpCachedExternalId();
	}

	public void setCachedProductName(String name) {
		this.setCmpCachedProductName(name);
		this.lastModifiedNow();
	}

	@Override
	@Transient
	public BigDecimal getCachedProductPrice() {
		return this.getCmpCachedProductPrice();
	}

	@Override
	@Transient
	public boolean isUseContractTemplate() {
		return this.getCmpUseContractTemplate();
	}

	@Override
	@Transient
	public TemplateTO getContractTemplate() {
		if (this.getCmpContractTemplateId() == null) {
			return null;
		}
		return TemplateUtil.getLocalHome().get(TemplateKey.of(this.getCmpContractTemplateId())).getData(true);
	}

	public void setCachedProductPrice(BigDecimal price) {
		this.setCmpCachedProductPrice(price);
		this.lastModifiedNow();
	}

	@Deprecated
	@Transient
	public MasterProductGroup getGlobalProductGroup() {
		return this.getCmrMasterProductGroup();
	}

	@Override
	@Transient
	public SubscriptionClearingHouseTypeRestriction getClearingHouseTypeRestriction() {
		return SubscriptionClearingHouseTypeRestriction.get(this.getCmpClearingHouseRestriction());
	}

	@Override
	@Transient
	public DefinitionState getState() {
		if (getCmpState() == null) {
			return null;
		}
		return DefinitionState.valueOf(getCmpState());
	}

	@Override
	@Transient
	public void setHasFuturePriceChange(boolean hasFuturePriceChange) {
		boolean current = getCmpHasFuturePriceChange();
		if (current != hasFuturePriceChange) {
			setCmpHasFuturePriceChange(hasFuturePriceChange);
		}
		if (hasFuturePriceChange) {
			this.lastModifiedNow();
		}
	}

	@Override
	@WithSpan
	public void setState(DefinitionState state) {
		if ((state != getState())) {
			if (!DefinitionState.isValidStateChange(getState(), state)) {
				throw new EJBException("Changing state from '" + getState() + "' to '" + state + "' is not allowed!");
			}
			setCmpState(state.name());
			setCmpLastStateChange(ServerTimeSource.getMillis());
			updateStateOnOverrides(state);
			lastModifiedNow();
		}
	}

	// Only a definition pushes its state. Its own row is in its overrides collection and is
	// skipped. Each override's setState call stops at that override, because an override is not a
	// definition.
	private void updateStateOnOverrides(DefinitionState state) {
		if (this.isDefinition()) { // set state in all overrides too
			if (getProductOverrides() == null) {
				return;
			}
			for (MasterProductRegisterEntity override : getProductOverrides()) {
				if (!override.getPrimaryKey_3().equals(this.getPk())) {
					override.setState(state);
				}
			}
		}
	}

	@Override
	public void setCachedPrices(BigDecimal cachedPrice, BigDecimal cachedCostPrice) {
		// Nothing is written and the modification time is unchanged when both values are equal by
		// BigDecimals.equalValues.
		if (BigDecimals.equalValues(cachedPrice, getCmpCachedProductPrice())
				&& BigDecimals.equalValues(cachedCostPrice, getCmpCachedProductCostPrice())) {
			return;
		}
		setCmpCachedProductPrice(cachedPrice);
		setCmpCachedProductCostPrice(cachedCostPrice);
		this.lastModifiedNow();
	}

	public void checkCallerInRole(ProductType productType, Scope scope) throws SecurityException {
		// A null type fails in Preconditions with NullPointerException. Otherwise the caller must
		// hold the type's edit action in the given scope.
		Preconditions.checkNotNull(productType);
		getSecurityChecker().checkCallerInScopedRole(productType.getEditAction(), scope);
	}

	@Override
	@Transient
	public Collection<ProductGroup> getProductGroups() {
		return getCmrProductGroups();
	}

	public void setProductAccountConfigurationId(Integer id) {
		setCmpProductAccountConfigurationId(id);
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean isDefinition() {
		// True when the definition relation points at this row, which is set up by
		// ejbCreateDefinition, or by ejbCreate when no definition entity is passed.
		return getCmpDefinitionKey() == getCmpId();
	}

	@Override
	@Transient
	public Integer getDefinitionKey() {
		return getCmpDefinitionKey();
	}

	@Override
	@Transient
	public boolean isOverride() {
		return !isDefinition();
	}

	@Override
	@Transient
	public MasterProductRegister getProductDefinition() {
		// Only valid on overrides; a definition throws EJBException instead of returning itself.
		if (!isOverride()) {
			throw new EJBException();
		}
		return getCmrProductDefinition();
	}

	@Override
	@Transient
	public Collection<MasterProductRegisterEntity> getProductOverrides() {
		// Only valid on definitions, and the returned collection includes the definition's own
		// row.
		if (!isDefinition()) {
			throw new EJBException();
		}
		return getCmrProductOverrides();
	}

	@Override
	@Transient
	public ScopeList getAvailability() {
		// Collects the scope of each availability row; only definitions carry availability.
		if (!isDefinition()) {
			throw new EJBException();
		}
		ScopeList availability = new ScopeList();
		for (ProductAvailabilityEntity productAvailability : getCmrProductAvailabilities()) {
			availability.add(productAvailability.getScope());
		}
		return availability;
	}

	@Override
	@Transient
	public Collection<ProductAvailabilityEntity> getProductAvailabilities() {
		if (!isDefinition()) {
			throw new EJBException();
		}
		return getCmrProductAvailabilities();
	}

	@Deprecated
	@Column(name = "MASTERPRODUCTREGISTERTYPE")
	protected int getCmpOldType() {
		return oldType;
	}

	@Deprecated
	protected void setCmpOldType(int type) {
		this.oldType = type;
	}

	@Override
	@Deprecated
	@Transient
	public boolean getOldAvailable() {
		return getCmpOldType() == 1 || getCmpOldType() == 3;
	}

	@Override
	@Transient
	public ProductDefinitionData getProductDefinitionData() {
		if (isOverride()) {
			throw new EJBException();
		}
		try {
			MasterProductInterface product = getProduct(new MasterProductLoadOptions(true, true, true));

			Set<Integer> productGroupKeys = new HashSet<>();
			Set<ProductGroupDTO> productGroups = new HashSet<>();
			for (ProductGroup productGroup : getCmrProductGroups()) {
				productGroupKeys.add((Integer) productGroup.getPrimaryKey_2());
				ProductGroupDTO resolvedNode = productGroup.getFullDTO().getResolvedNode(getScope());
				if (resolvedNode == null) {
					log.warn("Could not resolve product group: {} in scope: {}", productGroup.getName(), getScope());
					continue;
				}
				productGroups.add(resolvedNode);
			}
			ProductGroupDTO primaryProductGroup = getCmrPrimaryProductGroup().getFullDTO().getResolvedNode(getScope());

			ProductAccountConfigurationDTO productAccountConfiguration = ProductAccountConfigurationUtil.getLocalHome()
					.findByPrimaryKey(getCmpProductAccountConfigurationId()).toDTO();
			RoleDTO requiredSalesRole = null;

			if (product.getRequiredSalesRole() != null) {
				requiredSalesRole = RoleUtil.getLocalHome().findByPrimaryKey(product.getRequiredSalesRole()).getRoleDTO();
			}
			RoleKey overridePriceAndTextRoleKey = product.getOverridePriceAndTextRole() == null ? null
					: RoleKey.from(product.getOverridePriceAndTextRole());
			// A purchasing frequency is built only when a maximum buy quantity is set.
			PurchasingFrequencyDTO purchaseFrequency = product.getMaxBuyQTY() == null ? null
					: new PurchasingFrequencyDTO(product.getMaxBuyQTY(), product.getMaxBuyQTYPeriod(), product.getRestrictionType());
			return new ProductDefinitionData(getCachedProductType(), getCmpGlobalId(),
					product.getComments(), getCmpCachedExternalId(), getCmpInfoText(), productGroupKeys, productGroups,
					primaryProductGroup.getRootKey(), primaryProductGroup, getCmpProductAccountConfigurationId(), productAccountConfiguration,
					product.isPurchaseRequiresPrivilege(), product.printsQROnReceipt(), requiredSalesRole, product.isShownOnWeb(),
					product.isShownOnMobileAPI(), product.getSoldOutsideHomeCenter(), product.getProductPrices(), getAvailability(),
					isUseContractTemplate(), getContractTemplate(), Optional.fromNullable(getCmpSalesCommission()),
					Optional.fromNullable(getCmpSalesUnits()), product.getAssignedStaffGroup(),
					Optional.fromNullable(getCmpPeriodCommission()), getCmpFlatRateCommission(), isSingleUse(),
					this.getWebSalesDescription().orNull(), getCommissionable(), getState(), overridePriceAndTextRoleKey, purchaseFrequency);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@Transient
	public BaseProductOverrideData getProductOverrideData() {
		ProductType productType = getCachedProductType();
		BaseProductOverrideData<?> overrideData;
		if (productType == ProductType.SUBSCRIPTION_ADDON) {
			overrideData = new AddOnProductOverrideData();
		} else if (productType == ProductType.ACCESS) {
			overrideData = new AccessProductOverrideData();
		} else if (productType == ProductType.RECURRING_SERVICE) {
			overrideData = new RecurringServiceProductOverrideData();
		} else {
			throw new EJBException("This type of product doesn't use the override framework");
		}
		MasterProductInterface product = getProduct(new MasterProductLoadOptions(true, false, true));
		overrideData.setName(getCmpCachedProductName());
		overrideData.setOverrideName(getCmpCachedProductName() != null);
		overrideData.setPrice(getCmpCachedProductPrice());
		overrideData.setOverridePrice(getCmpCachedProductPrice() != null);
		overrideData.setScheduledPrices(product.getProductPrices());
		return overrideData;
	}

	@Override
	@Transient
	public MasterProductRegisterTO getMasterProductRegisterTO() {
		// A light transfer object with only id, global id and state.
		return new MasterProductRegisterTO(getCmpId(), getCmpGlobalId(), getState());
	}

	@Override
	@Transient
	public String getInfoText() {
		return getCmpInfoText();
	}

	/**
	 * Marks the product as modified now.
	 */
	@Override
	public void updateLastModified() {
		this.lastModifiedNow();
	}

	/**
	 * Used by JPA to access the column.
	 * 
	 * @see #isSingleUse()
	 * @see #setSingleUse(Optional)
	 */
	@Column(name = "SINGLE_USE", nullable = true)
	private Boolean getSingleUseValue() {
		return this.singleUse;
	}

	/**
	 * Used by JPA to assign to the column.
	 * 
	 * @see #isSingleUse()
	 * @see #setSingleUse(Optional)
	 */
	private void setSingleUseValue(final Boolean singleUse) {
		this.singleUse = singleUse;
	}

	/**
	 * The "single use" attribute of the product. It is <code>Optional.absent()</code> when not
	 * set and true or false when it has been set to true or false respectively.
	 */
	@Transient
	public Optional<Boolean> isSingleUse() {
		return Optional.fromNullable(getSingleUseValue());
	}

	/**
	 * See {@link #isSingleUse()} for a description.
	 */
	@Transient
	public void setSingleUse(final Optional<Boolean> singleUse) {
		this.setSingleUseValue(singleUse.orNull());
	}

	@Enumerated(EnumType.STRING)
	@Column(name = "commissionable")
	public Commissionable getCommissionable() {
		return commissionable;
	}
	
	public void setCommissionable(@Nullable Commissionable commissionable) {
		// Null becomes Commissionable.getDefault(), so the stored column holds a value even when
		// callers pass none.
		this.commissionable = commissionable == null ?  Commissionable.getDefault() : commissionable;
	}

}
