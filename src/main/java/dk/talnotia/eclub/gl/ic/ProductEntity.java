/*
 * Stores one product row of the PRODUCTS table as a container-managed entity and serves it through
 * the Product interface. Creation runs ejbCreate, which takes a key from the inherited
 * federated-key base, validates the DTO and copies its scalar values. ejbPostCreate then links the
 * product groups and checks the caller's local edit role. updateProductDTO repeats the same check,
 * validate, copy and link steps on an existing row. Most setters refresh the inherited
 * last-modified timestamp. Reads build DTOs by resolving stored ids into GL accounts, roles,
 * cached product groups and translated web texts.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.gl.ProductAccountConfiguration;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationUtil;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestriction;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductGroupEntity;
import com.dorviren.clublead.server.product.ProductGroupEntityService;
import com.dorviren.clublead.server.product.ProductGroupUtil;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductKeyAndExternalId;
import com.dorviren.clublead.server.product.SellingPoints;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationService;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerKeyEntity;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.AccountUtil;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleUtil;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.Bundle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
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
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every query filters on the center id except findByGlobalId and
 * findByProductAccountConfigurationId. The NotBlocked and Unblocked variants also skip blocked
 * rows. findUnblockedLocalsByCenter counts a product with a null global id as local.
 * findByGlobalIdInCenter is the finder that create validation uses to reject a second product with
 * the same global id in one center.
 */
@NamedQueries({
	@NamedQuery(name = "Product.findByCenter", query = "SELECT OBJECT(c) FROM Product AS c WHERE c.cmpCenter = :centerId"),
	@NamedQuery(name = "Product.findUnblockedLocalsByCenter", query = "SELECT OBJECT(p) FROM Product AS p WHERE p.cmpCenter = :centerId and p.cmpGlobalId IS NULL and p.cmpBlocked=false "),
	@NamedQuery(name = "Product.findByGlobalIdInCenter", query = "SELECT OBJECT(c) FROM Product AS c WHERE c.cmpGlobalId = :globalId AND c.cmpCenter = :centerId"),
	@NamedQuery(name = "Product.findByGlobalId", query = "SELECT OBJECT(c) FROM Product AS c WHERE c.cmpGlobalId = :globalId"),
	@NamedQuery(name = "Product.findByCenterAndType", query = "SELECT OBJECT(c) FROM Product AS c WHERE c.cmpCenter = :centerId AND c.cmpType = :type "),
	@NamedQuery(name = "Product.findNoneBlockedByCenterAndType", query = "SELECT OBJECT(c) FROM Product AS c WHERE c.cmpCenter = :centerId AND c.cmpType = :type AND c.cmpBlocked=false"),
	@NamedQuery(name = "Product.findNotBlockedByExternalIdAndCenter", query = "SELECT OBJECT(c) FROM Product AS c WHERE c.cmpExternalId = :externalId AND c.cmpCenter = :centerId AND c.cmpBlocked=false"),
	@NamedQuery(name = "Product.findNotBlockedByGlobalIdAndCenter", query = "SELECT OBJECT(c) FROM Product AS c WHERE c.cmpGlobalId = :globalId AND c.cmpCenter = :centerId AND c.cmpBlocked=false"),
	@NamedQuery(name = "Product.findByCenterAndName", query = "SELECT OBJECT(c) FROM Product AS c WHERE c.cmpCenter = :centerId AND c.cmpName = :name"),
	@NamedQuery(name = "Product.findByProductAccountConfigurationId", query = "select object (p) from Product as p where p.cmpProductAccountConfigurationId = :configurationId") })
@Entity(name = "Product")
@Table(name = "PRODUCTS")
public class ProductEntity extends LastModifiedTimestampedFederatedIntegerKeyEntity implements Product {

	// Resource-bundle keys that getLocalizedProductName looks up to replace the generated prefix
	// of new-subscription, pro-rata, transfer and freeze product names with national text.
	private static final String CREATION = "Creation";
	private static final String PRORATA = "ProRata";
	private static final String TRANSFER = "Transfer";
	private static final String FREEZE = "Freeze";

	// Web and mobile sales texts. setMapiProductConfiguration or webSaleDescription write all four
	// together, and getWebSalesDescription reads them back through translation.
	private String webname;
	private String mapiDescription;
	private Integer mapiRank;
	private String mapiSellingPoints;

	// Nullable. getProductDTO treats null the same as false when it decides whether an installment
	// plan is available.
	private Boolean installmentPlanConfigAvailable;
	private Integer overridePriceAndTextRole;
	// Id of a ProductAccountConfiguration. getAccountEntity resolves it to the sales, expense and
	// refund GL accounts, and null means the product has none of them.
	private Integer productAccountConfigurationId;
	private Integer periodCommission;
	private Integer salesUnits;
	private BigDecimal flatRateCommission;

	private Integer assignedStaffGroup;

	private Integer salesCommission;
	private Integer restrictionType;
	private boolean showOnMobileAPI;
	private boolean showOnWeb;
	private boolean showInSale;
	private boolean returnable;
	private boolean purchaseRequiresPrivilege;
	private Integer requiredSalesRole;
	// Together with restrictionType, these columns form a purchase frequency limit: a period type
	// holding a TimeUnit id, a period count and a maximum quantity. getFrequencyRestriction needs
	// all of them set.
	private Integer maxBuyQuantityPeriodType;
	private Integer maxBuyQuantityPeriod;
	private Integer maxBuyQuantity;
	private boolean soldOutsideHomeCenter;
	private BigDecimal minPrice;
	private BigDecimal price;
	private String name;
	private String externalId;
	private BigDecimal costPrice;
	private String comment;
	// Holds a ProductType id, which getType maps back to the enum.
	private int type;
	private boolean blocked;
	// setValuesFromDTO keeps this once it is set. Only setGlobalId and the fluent globalId method
	// overwrite it.
	private String globalId;
	// Both relations point at ProductGroupEntity. setCmrFromDTO sets them independently, so
	// nothing here ties the primary group to the collection.
	private ProductGroup primaryProductGroup;
	private Collection<? extends ProductGroup> productGroups;
	// setCommissionable stores the default value in place of null, so a value written through it
	// is never null.
	private Commissionable commissionable;

	private static final Logger log = LoggerFactory.getLogger(ProductEntity.class);

	// --- CMPs ---

	protected @Column(name = "GLOBALID")
	String getCmpGlobalId() {
		return globalId;
	}

	protected void setCmpGlobalId(String globalId) {
		this.globalId = globalId;
	}

	protected @Column(name = "BLOCKED")
	boolean getCmpBlocked() {
		return blocked;
	}

	protected void setCmpBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	protected @Column(name = "PTYPE")
	int getCmpType() {
		return type;
	}

	protected void setCmpType(int type) {
		this.type = type;
	}

	protected @Column(name = "COMENT")
	String getCmpComment() {
		return comment;
	}

	protected void setCmpComment(String comment) {
		this.comment = comment;
	}

	protected @Column(name = "COST_PRICE")
	BigDecimal getCmpCostPrice() {
		return costPrice;
	}

	protected void setCmpCostPrice(BigDecimal costPrice) {
		this.costPrice = costPrice;
	}

	protected @Column(name = "EXTERNAL_ID")
	String getCmpExternalId() {
		return externalId;
	}

	protected void setCmpExternalId(String externalId) {
		this.externalId = externalId;
	}

	protected @Column(name = "NAME")
	String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	protected @Column(name = "PRICE")
	BigDecimal getCmpPrice() {
		return price;
	}

	protected void setCmpPrice(BigDecimal price) {
		this.price = price;
	}

	protected @Column(name = "MIN_PRICE")
	BigDecimal getCmpMinPrice() {
		return minPrice;
	}

	protected void setCmpMinPrice(BigDecimal minPrice) {
		this.minPrice = minPrice;
	}

	protected @Column(name = "SOLD_OUTSIDE_HOME_CENTER")
	boolean getCmpSoldOutsideHomeCenter() {
		return soldOutsideHomeCenter;
	}

	protected void setCmpSoldOutsideHomeCenter(boolean soldOutsideHomeCenter) {
		this.soldOutsideHomeCenter = soldOutsideHomeCenter;
	}

	protected @Column(name = "MAX_BUY_QTY")
	Integer getCmpMaxBuyQuantity() {
		return maxBuyQuantity;
	}

	protected void setCmpMaxBuyQuantity(Integer maxBuyQuantity) {
		this.maxBuyQuantity = maxBuyQuantity;
	}

	protected @Column(name = "MAX_BUY_QTY_PERIOD")
	Integer getCmpMaxBuyQuantityPeriod() {
		return maxBuyQuantityPeriod;
	}

	protected void setCmpMaxBuyQuantityPeriod(Integer maxBuyQuantityPeriod) {
		this.maxBuyQuantityPeriod = maxBuyQuantityPeriod;
	}

	protected @Column(name = "MAX_BUY_QTY_PERIOD_TYPE")
	Integer getCmpMaxBuyQuantityPeriodType() {
		return maxBuyQuantityPeriodType;
	}

	protected void setCmpMaxBuyQuantityPeriodType(Integer maxBuyQuantityPeriodType) {
		this.maxBuyQuantityPeriodType = maxBuyQuantityPeriodType;
	}

	protected @Column(name = "REQUIREDROLE")
	Integer getCmpRequiredSalesRole() {
		return requiredSalesRole;
	}

	protected void setCmpRequiredSalesRole(Integer requiredSalesRole) {
		this.requiredSalesRole = requiredSalesRole;
	}

	protected @Column(name = "NEEDS_PRIVILEGE")
	boolean getCmpPurchaseRequiresPrivilege() {
		return purchaseRequiresPrivilege;
	}

	protected void setCmpPurchaseRequiresPrivilege(boolean purchaseRequiresPrivilege) {
		this.purchaseRequiresPrivilege = purchaseRequiresPrivilege;
	}

	protected @Column(name = "PRINT_QR_ON_RECEIPT")
	boolean getCmpPrintsQROnReceipt() {
		return printsQROnReceipt;
	}

	protected void setCmpPrintsQROnReceipt(boolean printsQROnReceipt) {
		this.printsQROnReceipt = printsQROnReceipt;
	}

	protected @Column(name = "RETURNABLE")
	boolean getCmpReturnable() {
		return returnable;
	}

	protected void setCmpReturnable(boolean returnable) {
		this.returnable = returnable;
	}

	protected @Column(name = "SHOW_IN_SALE")
	boolean getCmpShowInSale() {
		return showInSale;
	}

	protected void setCmpShowInSale(boolean showInSale) {
		this.showInSale = showInSale;
	}

	protected @Column(name = "SHOW_ON_WEB")
	boolean getCmpShowOnWeb() {
		return showOnWeb;
	}

	protected void setCmpShowOnWeb(boolean showOnWeb) {
		this.showOnWeb = showOnWeb;
	}

	protected @Column(name = "SHOW_ON_MOBILE_API")
	boolean getCmpShowOnMobileAPI() {
		return showOnMobileAPI;
	}

	protected void setCmpShowOnMobileAPI(boolean showOnMobileAPI) {
		this.showOnMobileAPI = showOnMobileAPI;
	}

	protected @Column(name = "RESTRICTION_TYPE")
	Integer getCmpRestrictionType() {
		return restrictionType;
	}

	protected void setCmpRestrictionType(Integer restrictionType) {
		this.restrictionType = restrictionType;
	}

	protected @Column(name = "SALES_COMMISSION")
	Integer getCmpSalesCommission() {
		return salesCommission;
	}

	protected void setCmpSalesCommission(Integer salesCommission) {
		this.salesCommission = salesCommission;
	}

	protected @Column(name = "ASSIGNED_STAFF_GROUP")
	Integer getCmpAssignedStaffGroup() {
		return assignedStaffGroup;
	}

	protected void setCmpAssignedStaffGroup(Integer assignedStaffGroup) {
		this.assignedStaffGroup = assignedStaffGroup;
	}

	protected @Column(name = "SALES_UNITS")
	Integer getCmpSalesUnits() {
		return salesUnits;
	}

	protected void setCmpSalesUnits(Integer salesUnits) {
		this.salesUnits = salesUnits;
	}

	protected @Column(name = "PERIOD_COMMISSION")
	Integer getCmpPeriodCommission() {
		return periodCommission;
	}

	protected void setCmpPeriodCommission(Integer periodCommission) {
		this.periodCommission = periodCommission;
	}

	protected @Column(name = "FLAT_RATE_COMMISSION")
	BigDecimal getCmpFlatRateCommission() {
		return flatRateCommission;
	}

	protected void setCmpFlatRateCommission(BigDecimal flatRateCommission) {
		this.flatRateCommission = flatRateCommission;
	}

	// The join table links the product's composite key (center and id) to each group's id. The
	// collection is loaded lazily on first access.
	protected @ManyToMany(fetch = FetchType.LAZY, targetEntity = ProductGroupEntity.class)
	@JoinTable(name = "PRODUCT_AND_PRODUCT_GROUP_LINK", joinColumns = {
			@JoinColumn(name = "PRODUCT_CENTER", referencedColumnName = "CENTER"),
			@JoinColumn(name = "PRODUCT_ID", referencedColumnName = "ID") }, inverseJoinColumns = @JoinColumn(name = "PRODUCT_GROUP_ID", referencedColumnName = "ID"))
	Collection<? extends ProductGroup> getCmrProductGroups() {
		return productGroups;
	}

	protected void setCmrProductGroups(Collection<? extends ProductGroup> productGroups) {
		this.productGroups = productGroups;
	}

	protected @ManyToOne(fetch = FetchType.LAZY, targetEntity = ProductGroupEntity.class)
	@JoinColumn(name = "PRIMARY_PRODUCT_GROUP_ID")
	ProductGroup getCmrPrimaryProductGroup() {
		return primaryProductGroup;
	}

	protected void setCmrPrimaryProductGroup(ProductGroup primaryProductGroups) {
		this.primaryProductGroup = primaryProductGroups;
	}

	protected @Column(name = "PRODUCT_ACCOUNT_CONFIG_ID")
	Integer getCmpProductAccountConfigurationId() {
		return productAccountConfigurationId;
	}

	protected void setCmpProductAccountConfigurationId(Integer productAccountConfigurationId) {
		this.productAccountConfigurationId = productAccountConfigurationId;
	}

	protected @Column(name = "OVERRIDE_PRICE_AND_TEXT_ROLE")
	Integer getCmpOverridePriceAndTextRole() {
		return overridePriceAndTextRole;
	}

	protected void setCmpOverridePriceAndTextRole(Integer overridePriceAndTextRole) {
		this.overridePriceAndTextRole = overridePriceAndTextRole;
	}

	protected @Column(name = "IPC_AVAILABLE")
	Boolean getCmpInstallmentPlanConfigAvailable() {
		return installmentPlanConfigAvailable;
	}

	protected void setCmpInstallmentPlanConfigAvailable(Boolean installmentPlanConfigAvailable) {
		this.installmentPlanConfigAvailable = installmentPlanConfigAvailable;
	}

	protected @Column(name = "MAPI_SELLING_POINTS")
	String getCmpMapiSellingPoints() {
		return mapiSellingPoints;
	}

	protected void setCmpMapiSellingPoints(String sellingPoints) {
		this.mapiSellingPoints = sellingPoints;
	}

	protected @Column(name = "MAPI_RANK")
	Integer getCmpMapiRank() {
		return mapiRank;
	}

	protected void setCmpMapiRank(Integer mapiRank) {
		this.mapiRank = mapiRank;
	}

	protected @Column(name = "MAPI_DESCRIPTION")
	String getCmpMapiDescription() {
		return mapiDescription;
	}

	protected void setCmpMapiDescription(String mapiDescription) {
		this.mapiDescription = mapiDescription;
	}

	protected @Column(name = "WEBNAME")
	String getWebname() {
		return webname;
	}

	protected void setWebname(String webname) {
		this.webname = webname;
	}

	// setName and setValuesFromDTO pass names through StringUtils.abbreviate with this limit. A
	// 100-character name becomes its first 77 characters plus "...", and a null name passes
	// through unchanged.
	private final int MAX_NAME_LENGTH = 80;

	private boolean printsQROnReceipt;
	// Stored in LAST_RECOUNT_DATE and exposed as an Optional by getLastRecountDate.
	// setValuesFromDTO does not copy it, so DTO updates leave it as it was.
	private Long lastRecount;
	// Nullable. isSingleUse maps null to Optional.absent, and a DTO without a value clears it.
	private Boolean singleUse;
	@Column(name = "LAST_RECOUNT_DATE")
	public Long getCmpLastRecount() {
		return lastRecount;
	}

	public void setCmpLastRecount(Long lastRecount) {
		this.lastRecount = lastRecount;
	}
	/****************************** Validation *******************************/

	private void createValidate(final Integer centerId, final ProductType type, final BigDecimal price,
			final BigDecimal minPrice, final BigDecimal costPrice, final String globalId, final String name)
	{
		// Passes false so that validate runs the duplicate global id check for a new row.
		validate(centerId, type, price, minPrice, costPrice, globalId, name, false);

	}

	private void updateValidate(final Integer centerId, final ProductType type, final BigDecimal price,
			final BigDecimal minPrice, final BigDecimal costPrice, final String globalId, final String name)
	{
		// Passes true, which skips the duplicate global id check. The existing row itself would
		// otherwise match its own global id.
		validate(centerId,type, price, minPrice, costPrice, globalId, name, true);
	}



	// Checks run in this order: type present, name present, price present unless pro-rata, minimum
	// price not above price, each given amount within validateMoney's limit, and on create no
	// product in the center already holding the global id. For example, price 100.00 with minPrice
	// 120.00 throws, while a null minPrice or costPrice is accepted.
	private void validate(final Integer centerId, final ProductType type,
			final BigDecimal price, final BigDecimal minPrice,
			final BigDecimal costPrice, final String globalId,
			final String name , final boolean validateForUpdate)
	{
		if (type == null)
		{
			throw new EJBException("Null product type for globalId " + globalId + " and name " + name);
		}
		if (name == null)
		{
			throw new EJBException("Null product name for globalId " + globalId + " and name " + name);
		}
		if (price == null)
		{
			// SUBSCRIPTION_PRO_RATA_PERIOD is the only type that may go without a price. Every
			// other type with a null price is rejected.
			if (type != ProductType.SUBSCRIPTION_PRO_RATA_PERIOD){
				throw new EJBException("Null price");
			}
		}else{
			validateMoney(price);
		}
		if (minPrice != null)
		{
			// compareTo ignores scale, so a price of 100.0 with a minimum of 100.00 counts as
			// equal and passes.
			if (price.compareTo(minPrice) < 0){
				throw new EJBException("Price (" + price.toString() + ") below minimum price (" + minPrice.toString() + ")");
			}
			validateMoney(minPrice);
		}
		if (costPrice != null)
		{
			validateMoney(costPrice);
		}
		try {
			// The finder is queried only when a global id is given and the call is a create. A
			// product found in the same center aborts the create.
			if ( globalId != null &&
					!validateForUpdate &&
					ProductUtil.getLocalHome().findByGlobalIdInCenter(globalId, CenterKey.of(centerId)) != null)
			{
				throw new EJBException("Cannot create two product with the same globalId (" + globalId + ") in one center (" + centerId + ")."  );
			}
		} catch (IllegalStateException e)  {
			throw new EJBException(e);
		}
		catch (ObjectNotFoundException e)
		{
		}

	}
     
	/****************************** EJB Methods *******************************/

	public FederatedIntegerKey ejbCreate(final CenterInfo center, final LocalProductInterface productDTO) {
		// The key is assigned first and written into the DTO before validation and copying.
		// setValuesFromDTO reads getKey for the bundle lookup in getLocalizedProductName and uses
		// the DTO's product key in its warning.
		FederatedIntegerKey pk = commonCreate(center);
		productDTO.setProductKey(pk);
		this.validateDTOValuesForCreate(center.getId(), productDTO);
		this.setValuesFromDTO(productDTO);
		this.lastModifiedNow();
		// Under EJB container-managed persistence, ejbCreate returns null and the container takes
		// the key from the persistent fields.
		return null;
	}

	// Relationship fields are set here, not in ejbCreate, as the EJB entity lifecycle requires.
	// The edit-role check runs after the scalar values were copied, and setProductGroups inside
	// setCmrFromDTO also performs it.
	public void ejbPostCreate(final CenterInfo center, final LocalProductInterface productDTO) throws ObjectNotFoundException {
		this.setCmrFromDTO(productDTO);
		this.checkProductRoles();
	}

	// Names the sequence that the inherited federated-key handling draws new product ids from.
	@Transient
	@Override
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.PRODUCT_ID;
	}

	// Rebuilds both group relations from the DTO's keys. A key with no matching group throws
	// ObjectNotFoundException before anything is assigned, so the old links stay in place.
	private void setCmrFromDTO(final LocalProductInterface productDTO) throws ObjectNotFoundException {

		List<ProductGroup> productGroups = new ArrayList<>();
		if (productDTO.getProductGroupKeys() != null) {
			for (final Integer productGroupKey : productDTO.getProductGroupKeys()) {
				productGroups.add(this.getProductGroupLocalHome().findByPrimaryKey(productGroupKey));
			}
		}
		// Replaces the whole collection. Null keys produce an empty list and remove every link.
		// The call goes through setProductGroups, so it also checks the role and flushes the group
		// id cache.
		this.setProductGroups(productGroups);

		// The primary group follows the DTO alone: a null key clears it even when the collection
		// is not empty.
		if (productDTO.getPrimaryProductGroupKey() == null) {
			this.setCmrPrimaryProductGroup(null);
		} else {
			this.setCmrPrimaryProductGroup(this.getProductGroupLocalHome().findByPrimaryKey(productDTO.getPrimaryProductGroupKey()));
		}
	}

	// Both homes are fetched from their util classes on every call. @Transient keeps these getters
	// out of the persistence mapping.
	@Transient
	protected AccountEntityService getAccountEntityService() {
		return AccountUtil.getLocalHome();
	}

	@Transient
	protected ProductGroupEntityService getProductGroupLocalHome() {
		return ProductGroupUtil.getLocalHome();
	}

	// Rounds to two decimals with HALF_EVEN and limits the plain text of the absolute value to 19
	// characters, sign excluded. For example, 1234567890123456.789 rounds to 1234567890123456.79,
	// which is 19 characters and passes. One more integer digit gives 20 characters and throws.
	private void validateMoney(BigDecimal money) {
		BigDecimal amt = money.setScale(2, RoundingMode.HALF_EVEN);
		if (amt.abs().toString().length() > 19) {
			throw new EJBException("Amount too large: " + amt.toString());
		}
	}

	/*********************************** getters/setters ****************************************/
	@Override
	@Transient
	public ProductKey getProductKey() {
		// Converts the inherited federated key into the product-specific key type.
		return ProductKey.fromFederatedIntegerKey(getKey());
	}

	@Override
	@Transient
	public String getGlobalId() {
		return getCmpGlobalId();
	}

	// Overwrites unconditionally, unlike setValuesFromDTO, which only fills a null global id.
	@Override
	public void setGlobalId(String globalId) {
		setCmpGlobalId(globalId);
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean isBlocked() {
		return getCmpBlocked();
	}

	// Requiring a privilege always blocks anonymous sale. Otherwise only GOOD, SERVICE and ACCESS
	// products qualify. For example, a GOOD without the privilege flag returns true, and a
	// SUBSCRIPTION_NEW returns false.
	@Override
	@Transient
	public boolean isAnonymousSaleAllowed() {
		ProductType type = getType();
		if (getCmpPurchaseRequiresPrivilege()) {
			return false;
		}
		if (!(type == ProductType.GOOD || type == ProductType.SERVICE || type == ProductType.ACCESS)){
			return false;
		}
		return true;
	}

	// The role check comes first, so a caller without edit rights changes nothing.
	@Override
	public void setBlocked(final boolean blocked) {
		this.checkProductRoles();
		setCmpBlocked(blocked);
		lastModifiedNow();
	}

	@Override
	@Transient
	public ProductType getType() {
		return ProductType.get(getCmpType());
	}

	// Stores the enum's id. Its only caller, setValuesFromDTO, runs after validation has rejected
	// a null type.
	private void setType(final ProductType type) {
		setCmpType(type.getId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	// Shortens to MAX_NAME_LENGTH before storing. Unlike setValuesFromDTO, it does not localize
	// the generated prefix.
	@Override
	public void setName(String name) {
		name = StringUtils.abbreviate(name, MAX_NAME_LENGTH);
		setCmpName(name);
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getComment() {
		return getCmpComment();
	}

	// Requires the local product-edit role before the comment is written.
	@Override
	public void setComment(final String comment) {
		this.checkProductRoles();
		setCmpComment(comment);
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getExternalId() {
		return getCmpExternalId();
	}
	
	@Override
	@Transient
	public Optional<ExternalId> getOptionalExternalId() {
		// Wraps the raw column value and yields absent when it is null.
		return ExternalId.fromNullable(getCmpExternalId());
	}

	@Override
	@Transient
	public ProductKeyAndExternalId getProductKeyAndExternalId() {
		// An absent external id is passed on as null.
		return ProductKeyAndExternalId.of(getProductKey(), getOptionalExternalId().orNull());
	}
	
	@Override
	@Transient
	public Integer getAssignedStaffGroup() {
		return getCmpAssignedStaffGroup();
	}

	@Override
	public void setAssignedStaffGroup(Integer assignedStaffGroup) {
		setCmpAssignedStaffGroup(assignedStaffGroup);
		lastModifiedNow();
	}

	@Override
	public void setExternalId(final String externalId) {
		setCmpExternalId(externalId);
		lastModifiedNow();
	}

	// The income account is the configuration's sales account.
	@Override
	@Transient
	public Account getIncomeAccountEntity() {
		return this.getAccountEntity(ProductAccountConfiguration::getSalesAccountGlobalId);
	}

	// Returns null when no configuration id is stored or when the configuration holds no global id
	// for the requested account. It then finds that account by global id within this product's
	// center. A missing configuration or account becomes an EJBException.
	@Transient
	private Account getAccountEntity(final AccountConfigGlobalIdProvider provider){
		String accountGlobalId = null;
		try {
			if (getCmpProductAccountConfigurationId() == null) {
				return null;
			}
			final ProductAccountConfiguration productAccountConfiguration = ProductAccountConfigurationUtil.getLocalHome().findByPrimaryKey(getCmpProductAccountConfigurationId());
			accountGlobalId = provider.getGlobalId(productAccountConfiguration);
			if (accountGlobalId == null) {
				return null;
			}
			return getAccountEntityService().findByCenterAndGlobalId(getCmpCenter(), accountGlobalId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException("Cannot find GL Account with global ID " + accountGlobalId + " in center " + getCmpCenter(), e);
		}
	}

	@Override
	@Transient
	public Integer getMaxBuyQuantity() {
		return getCmpMaxBuyQuantity();
	}

	// For SUBSCRIPTION_PERIOD products a non-null limit is replaced by null and a warning is
	// logged. Null is stored as given, and the timestamp is refreshed in both branches.
	@Override
	public void setMaxBuyQuantity(final Integer maxBuyQuantity) {
		if (this.getType() == ProductType.SUBSCRIPTION_PERIOD && maxBuyQuantity != null) {
			log.warn("A MaxBuyQuantity was set on a subscription period product. This restriction will be deleted. Set it on creation product ");
			setCmpMaxBuyQuantity(null);
		} else {
			setCmpMaxBuyQuantity(maxBuyQuantity);
		}
		lastModifiedNow();
	}

	// Returns null when no count is stored. Otherwise it pairs the count with the TimeUnit whose
	// id is in the period-type column, so a count of 3 becomes TimeSpan(3, that unit).
	@Override
	@Transient
	public TimeSpan getMaxBuyQuantityPeriod() {
		final Integer count = getCmpMaxBuyQuantityPeriod();
		if (count == null) {
			return null;
		}
		final TimeUnit unit = TimeUnit.get(getCmpMaxBuyQuantityPeriodType());
		return new TimeSpan(count, unit);
	}

	// Null when no restriction type is stored. Otherwise the stored id is mapped to
	// FrequencyRestrictionType.
	@Override
	@Transient
	public FrequencyRestrictionType getRestrictionType() {
		final Integer type = getCmpRestrictionType();
		if (type == null) {
			return null;
		}
		return FrequencyRestrictionType.get(type);
	}

	@Override
	@Transient
	public boolean getPurchaseRequiresPrivilege() {
		return getCmpPurchaseRequiresPrivilege();
	}

	@Override
	public void setPurchaseRequiresPrivilege(final boolean requiresPrivilege) {
		setCmpPurchaseRequiresPrivilege(requiresPrivilege);
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean getReturnable() {
		return getCmpReturnable();
	}

	@Override
	public void setReturnable(final boolean returnable) {
		setCmpReturnable(returnable);
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean getShowInSale() {
		return getCmpShowInSale();
	}

	@Override
	public void setShowInSale(final boolean showInSale) {
		setCmpShowInSale(showInSale);
		lastModifiedNow();
	}

	@Override
	public void setShowOnWeb(final boolean showOnWeb) {
		setCmpShowOnWeb(showOnWeb);
		lastModifiedNow();
	}

	@Override
	@Transient
	public boolean getShowOnWeb() {
		return getCmpShowOnWeb();
	}

	@Override
	@Transient
	public boolean getShowOnMobileAPI() {
		return getCmpShowOnMobileAPI();
	}

	@Override
	@Transient
	public boolean getSoldOutsideHomeCenter() {
		return getCmpSoldOutsideHomeCenter();
	}

	@Override
	public void setSoldOutsideHomeCenter(final boolean soldOutsideHomeCenter) {
		setCmpSoldOutsideHomeCenter(soldOutsideHomeCenter);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Integer getRequiredSalesRole() {
		return getCmpRequiredSalesRole();
	}

	// Returns null when no role id is stored. A stored id with no matching role throws an
	// EJBException instead of returning null.
	@Override
	@Transient
	public Role getRequiredSalesRoleEntity() {
		if (getCmpRequiredSalesRole() != null) {
			try {
				return RoleUtil.getLocalHome().findByPrimaryKey(getCmpRequiredSalesRole());
			} catch (final ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		return null;
	}

	@Override
	public void setRequiredSalesRole(final Integer requiredSalesRole) {
		setCmpRequiredSalesRole(requiredSalesRole);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Account getExpenseAccount() {
		return this.getAccountEntity(ProductAccountConfiguration::getExpensesAccountGlobalId);
	}

	@Override
	@Transient
	public @Nullable Account getRefundAccount() {
		return this.getAccountEntity(ProductAccountConfiguration::getRefundAccountGlobalId);
	}

	@Override
	@Transient
	public Collection<? extends ProductGroup> getProductGroups() {
		return getCmrProductGroups();
	}



	// The role check runs first. After the link change, this product's entry in
	// ProductGroupIDCache is flushed so later reads do not see the old group ids.
	@Override
	public void setProductGroups(final Collection<? extends ProductGroup> productGroups) {
		this.checkProductRoles();
		this.setCmrProductGroups(productGroups);
		ProductGroupIDCache.getInstance().flush(this.getPk());
		lastModifiedNow();
	}

	@Override
	@Transient
	public ProductGroup getPrimaryProductGroup() {
		return getCmrPrimaryProductGroup();
	}

	@Override
	@Transient
	public BigDecimal getPrice() {
		return getCmpPrice();
	}

	@Override
	@Transient
	public BigDecimal getMinPrice() {
		return getCmpMinPrice();
	}

	// Unlike validate, this rejects null. The minimum must not exceed the current price: price
	// 50.00 with minimum 60.00 throws, and 50.00 with 50.00 passes.
	@Override
	public void setMinPrice(final BigDecimal minPrice) {
		this.checkProductRoles();
		if (minPrice == null) {
			throw new EJBException("Null minimum price");
		}
		validateMoney(minPrice);
		if (this.getPrice().compareTo(minPrice) < 0) {
			throw new EJBException("Minimum price above price");
		}
		setCmpMinPrice(minPrice);
		lastModifiedNow();
	}

	@Override
	@Transient
	public BigDecimal getCostPrice() {
		return getCmpCostPrice();
	}

	// Null is allowed and clears the cost price. A non-null value must pass validateMoney.
	@Override
	public void setCostPrice(final BigDecimal costPrice) {
		this.checkProductRoles();
		if (costPrice != null) {
			validateMoney(costPrice);
		}
		setCmpCostPrice(costPrice);
		lastModifiedNow();
	}

	private void validateDTOValuesForUpdate(final Integer centerId, final LocalProductInterface product) {
		this.updateValidate(centerId, product.getProductType(), product.getPrice(), product.getMinPrice(), product.getCostPrice(),
				product.getGlobalId(), product.getName());
	}

	private void validateDTOValuesForCreate(final Integer centerId, final LocalProductInterface product) {
		this.createValidate(centerId, product.getProductType(), product.getPrice(), product.getMinPrice(), product.getCostPrice(),
				product.getGlobalId(), product.getName());
	}

	// Copies every scalar DTO value into the columns without checking roles. Callers validate
	// first, and relations are set separately by setCmrFromDTO.
	private void setValuesFromDTO(final LocalProductInterface dto) {
		setCmpBlocked(dto.isBlocked());
		setCmpComment(dto.getComments());
		setCmpCostPrice(dto.getCostPrice());
		setCmpExternalId(dto.getExternalId());
		// an existing global id is never changed
		final String currentGlobalId = getCmpGlobalId();
		// On create the column is still null, so the DTO's value is taken. On update the DTO's
		// global id is ignored once one exists.
		if (currentGlobalId == null) {
			setCmpGlobalId(dto.getGlobalId());
		}
		// For SUBSCRIPTION_PERIOD all four frequency columns are cleared even if the DTO carries a
		// limit. A maxBuyQTY of 2 ends up stored as null. The warning names the product by login
		// name, or by the DTO name when no key is set.
		if ((dto.getProductType() == ProductType.SUBSCRIPTION_PERIOD) && ((dto.getMaxBuyQTY() != null) || (dto.getMaxBuyQTYPeriod() != null))) {
			log.warn("A purchase frequency restriction was set on a subscription period product. This "
					+ "restriction will be deleted. Set it on creation product " + ((dto.getProductKey() != null) ? dto.getProductKey().toLoginName(LoginNameType.PRODUCT) : dto.getName()));
			setCmpMaxBuyQuantity(null);
			setCmpMaxBuyQuantityPeriod(null);
			setCmpMaxBuyQuantityPeriodType(null);
			setCmpRestrictionType(null);
		} else {
			setCmpMaxBuyQuantity(dto.getMaxBuyQTY());
			// A period in the DTO also requires a restriction type, because its id is read without
			// a null check. Without a period, the period, unit and type are cleared while the
			// quantity is still copied.
			if (dto.getMaxBuyQTYPeriod() != null) {
				setCmpMaxBuyQuantityPeriod(dto.getMaxBuyQTYPeriod().getValue());
				setCmpMaxBuyQuantityPeriodType(dto.getMaxBuyQTYPeriod().getUnit().getId());
				setCmpRestrictionType(dto.getRestrictionType().getId());
			} else {
				setCmpMaxBuyQuantityPeriod(null);
				setCmpMaxBuyQuantityPeriodType(null);
				setCmpRestrictionType(null);
			}
		}

		setCmpMinPrice(dto.getMinPrice());
		// Localization happens before abbreviation, so the length limit applies to the translated
		// name.
		String name = getLocalizedProductName(dto.getName(), dto.getProductType()); // Preserve and localize prefix
		name = StringUtils.abbreviate(name, MAX_NAME_LENGTH);
		setCmpName(name);
		setCmpAssignedStaffGroup(dto.getAssignedStaffGroup());
		setCmpPrice(dto.getPrice());
		setCmpPurchaseRequiresPrivilege(dto.isPurchaseRequiresPrivilege());
		setCmpReturnable(dto.isReturnable());
		setCmpRequiredSalesRole(dto.getRequiredSalesRole());
		// Type is written after the name because getLocalizedProductName takes the type from the
		// DTO, not from this row.
		setType(dto.getProductType());
		setCmpShowInSale(dto.isShownInSale());
		setCmpShowOnWeb(dto.isShownOnWeb());
		setCmpPrintsQROnReceipt(dto.printsQROnReceipt());
		setCmpShowOnMobileAPI(dto.isShownOnMobileAPI());
		setCmpProductAccountConfigurationId(dto.getProductAccountConfigurationId());
		setCmpOverridePriceAndTextRole(dto.getOverridePriceAndTextRole());
		setCmpInstallmentPlanConfigAvailable(dto.isInstallmentPlanConfigAvailable());
		// An absent web sales description clears all four web text columns.
		setMapiProductConfiguration(dto);
		// The DTO's Optionals are unwrapped into nullable columns, so absent becomes null.
		setCmpSalesCommission(dto.getSalesCommission().orNull());
		setCmpSalesUnits(dto.getSalesUnits().orNull());
		setCmpPeriodCommission(dto.getPeriodCommission().orNull());
		setCmpFlatRateCommission(dto.getFlatRateCommission().orNull());
		setCmpSoldOutsideHomeCenter(dto.getSoldOutsideHomeCenter());
		setSingleUseValue(dto.isSingleUse().orNull());
		// A null value from the DTO becomes Commissionable.getDefault().
		setCommissionable(dto.getCommissionable());

		lastModifiedNow();
	}

	// Writes the four web text columns from the description when one is present, and nulls them
	// all otherwise.
	private void setMapiProductConfiguration(ProductInterface product) {
		if (product.getWebSalesDescription().isPresent()) {
			WebSalesDescription configuration = product.getWebSalesDescription().get();
			this.setWebname(configuration.getWebname());
			// Selling points are stored in their persistence format. A null set of selling points
			// stays null.
			final String formattedSellingPoints = configuration.getSellingPoints() != null ? configuration.getSellingPoints().formatForPersistence() : null;
			this.setCmpMapiSellingPoints(formattedSellingPoints);
			this.setCmpMapiRank(configuration.getRank());
			this.setCmpMapiDescription(configuration.getDescription());
		} else {
			this.setWebname(null);
			this.setCmpMapiSellingPoints(null);
			this.setCmpMapiRank(null);
			this.setCmpMapiDescription(null);
		}
	}

	// Translates the stored web name and description for end users in the center's scope, using
	// the global id as the translation source id. Selling points are translated the same way, and
	// the rank is passed through untranslated.
	@Override
	public @Transient
	@Nullable WebSalesDescription getWebSalesDescription() {
		final TranslationService translationService = ServiceLookup.byType(TranslationService.class);
		final String webName = translationService.getTranslationForEndUser(
				this.getPK().getCenterKey().getScopeKey(),
				this.getWebname(),
				TranslationSourceType.PRODUCT_WEB_NAME,
				this.getGlobalId());
		final String webDescription = translationService.getTranslationForEndUser(
				this.getPK().getCenterKey().getScopeKey(),
				this.getCmpMapiDescription(),
				TranslationSourceType.PRODUCT_WEB_DESCRIPTION,
				this.getGlobalId());
		// Absent translated selling points are passed to the builder as null.
		final SellingPoints sellingPoints = GlobalProductDAOImpl.getTranslatedSellingPoints(this.getCmpMapiSellingPoints(), this.getCenterInfo().getScopeKey(), this.getCmpGlobalId()).orNull();

		return new WebSalesDescription.Builder()
				.setWebname(webName)
				.setDescription(webDescription)
				.setSellingPoints(sellingPoints)
				.setRank(this.getCmpMapiRank())
				.build();
	}

	// Builds a full client DTO. Stored ids are resolved into GL accounts, role names, cached
	// product-group names and the client profile, and the installment-plan flag and translated web
	// texts are derived here rather than stored.
	@Override
	public @Transient LocalProductInterface getProductDTO() {

		LocalProductInterface dto = new ProductDTO(getPk(), getName());
		dto.setBlocked(this.isBlocked());
		dto.setComments(getComment());

		// Each of the three accounts is optional. Its id and name are set only when
		// getAccountEntity finds one.
		Account incomeAcc = this.getIncomeAccountEntity();
		if (incomeAcc != null) {
			dto.setIncomingAccount(incomeAcc.getPk());
			dto.setIncomeAccountName(incomeAcc.getName());
		}
		Account expenceAcc = this.getExpenseAccount();
		if (expenceAcc != null) {
			dto.setExpenseAccount(expenceAcc.getPk());
			dto.setExpenceAccountName(expenceAcc.getName());
		}
		Account refundAcc = this.getRefundAccount();
		if (refundAcc != null) {
			dto.setRefundAccount(refundAcc.getPk());
			dto.setRefundAccountName(refundAcc.getName());
		}
		dto.setAssignedStaffGroup(getAssignedStaffGroup());
		dto.setExternalId(getExternalId());
		dto.setGlobalId(this.getGlobalId());
		dto.setMaxBuyQTY(getMaxBuyQuantity());
		dto.setMaxBuyQTYPeriod(getMaxBuyQuantityPeriod());
		dto.setRestrictionType(getRestrictionType());
		dto.setName(getName());

		final Integer primaryProductGroupKey;
		primaryProductGroupKey = (getCmrPrimaryProductGroup() == null) ? null
				: getCmrPrimaryProductGroup().getPrimaryKey();

		// Without a stored primary group, the first group in the collection's iteration order is
		// reported as primary. For groups {7, 12} and no primary, whichever of them iterates first
		// becomes the DTO's primary key.
		Integer primaryProductGroupKeyLocal = primaryProductGroupKey;
		final Set<Integer> productGroupKeys = new HashSet<>();
		for (final ProductGroup productGroup : getCmrProductGroups()) {
			final Integer productGroupKey = productGroup.getPrimaryKey();
			productGroupKeys.add(productGroupKey);

			if (primaryProductGroupKeyLocal == null) {
				primaryProductGroupKeyLocal = productGroupKey;
			}
		}

		dto.setProductGroupKeys(productGroupKeys);
		dto.setPrimaryProductGroupKey(primaryProductGroupKeyLocal);

		final CenterInfo centerInfo = this.getCenterInfo();
		// The primary group's name and client profile both come from ProductGroupCache. This is
		// skipped when the product has no groups at all.
		if (primaryProductGroupKeyLocal != null) {
			dto.setPrimaryProductGroupName(ProductGroupCache.getInstance()
					.get(primaryProductGroupKeyLocal.intValue(), centerInfo).getName());
			final ProductGroupDTO primaryProductGroupDTO = ProductGroupCache.getInstance()
					.get(dto.getPrimaryProductGroupKey().intValue(), centerInfo);
			dto.setClientProfileId(primaryProductGroupDTO.getClientProfileId());
		}

		dto.setAnonymousSaleAllowed(this.isAnonymousSaleAllowed());
		dto.setProductType(this.getType());
		dto.setPurchaseRequiresPrivilege(this.getPurchaseRequiresPrivilege());
		dto.setReturnable(this.getReturnable());
		dto.setRequiredSalesRole(this.getRequiredSalesRole());
		// A stored sales role id with no matching role row becomes an EJBException.
		try {
			if (dto.getRequiredSalesRole() != null) {
				final Role role = RoleUtil.getLocalHome().findByPrimaryKey(dto.getRequiredSalesRole());
				dto.setRequiredSalesRoleName(role.getRoleName());
			}
		} catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}

		dto.setOverridePriceAndTextRole(this.getOverridePriceAndTextRole());
		final Role overridePriceAndTextRole = this.getOverridePriceAndTextRoleEntity();
		if (overridePriceAndTextRole != null) {
			dto.setOverridePriceAndTextRoleName(overridePriceAndTextRole.getRoleName());
		}
		dto.setPrice(this.getPrice());
		dto.setCostPrice(this.getCostPrice());
		dto.setMinPrice(this.getMinPrice());
		dto.setShownInSale(this.getShowInSale());
		dto.setShownOnWeb(this.getShowOnWeb());
		dto.setShownOnMobileAPI(this.getShowOnMobileAPI());
		dto.setSoldOutsideHomeCenter(this.getSoldOutsideHomeCenter());
		dto.setProductAccountConfigurationId(this.getCmpProductAccountConfigurationId());
		// Any linked group with installment plans enabled makes a plan available, even when the
		// product's own flag is null or false.
		final boolean anyProductGroupWithInstallmentPlanEnabled =  getCmrProductGroups().stream().anyMatch(pg -> pg.isInstallmentPlanEnabled());
		// Access products never offer a plan. For example, a GOOD with a null flag in one enabled
		// group gets true, and an access product with the flag TRUE gets false.
		final boolean isInstallmentPlanAvailable = !this.getType().isAccessProduct() && (Boolean.TRUE.equals(this.getCmpInstallmentPlanConfigAvailable()) || anyProductGroupWithInstallmentPlanEnabled);
		dto.setInstallmentPlanConfigAvailable(isInstallmentPlanAvailable);
		dto.setWebSalesDescription(Optional.fromNullable(getWebSalesDescription()));
		dto.setSalesCommission(Optional.fromNullable(getCmpSalesCommission()));
		dto.setSalesUnits(Optional.fromNullable(getCmpSalesUnits()));
		dto.setPeriodCommission(Optional.fromNullable(getCmpPeriodCommission()));
		dto.setFlatRateCommission(getCmpFlatRateCommission());
		dto.setCommissionable(getCommissionable());
		dto.setLastRecount(getLastRecountDate());
		return dto;
	}

	// A lighter DTO made only from this row's own columns and group keys, without looking up
	// accounts, roles or translations.
	public @Override
	@Transient
	@NonNull
	SimpleProductDTO getSimpleDTO() {
		final Set<Integer> productGroupKeys = getProductGroupKeys();
		return new SimpleProductDTO(getPrimaryKey(), getName(), getGlobalId(), productGroupKeys, getPrice(), getMinPrice(), getCostPrice(), getPurchaseRequiresPrivilege(), getType(), getExternalId(), getSalesCommission(), getSalesUnits(), getPeriodCommission(), getCmpFlatRateCommission(), getCommissionable());
	}

	// Same sequence as creation: role check, validation without the duplicate global id check,
	// scalar copy, then relation rebuild. A missing group key becomes an EJBException.
	@Override
	public void updateProductDTO(final LocalProductInterface productDTO) {
		this.checkProductRoles();
		// Uses the center part of this row's own key as the center id.
		this.validateDTOValuesForUpdate(this.getPk().cmpCenter, productDTO);
		this.setValuesFromDTO(productDTO);
		try {
			this.setCmrFromDTO(productDTO);
		} catch (final ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		lastModifiedNow();
	}

	// Does nothing when no role is required. Otherwise the security checker throws if the caller
	// lacks the role in local scope.
	@Override
	public void checkRequiredSalesRole() {
		final Role role = getRequiredSalesRoleEntity();
		if (role != null) {
			this.getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(role.getRoleName());
		}
	}

	// Non-throwing form of checkRequiredSalesRole. It returns true when no role is required.
	@Override
	public boolean hasCallerRequiredSalesRole() {
		final Role role = getRequiredSalesRoleEntity();
		if (role != null) {
			return this.getLocalScopeSecurityChecker().isCallerInLocalScopedRole(role.getRoleName());
		}
		return true;
	}

	// Every edit guard goes through here to the single local product-edit action check.
	private void checkProductRoles() {
		this.checkProductRolesForEdit();
	}

	private void checkProductRolesForEdit() {
		this.getLocalScopeSecurityChecker().checkCallerInLocalScopedRole(Actions.EDIT_LOCAL_PRODUCT);
	}

	/**
	 * Prepare product name for client use<br>
	 * It currently localizes generated names which begin with a hardcoded part of the name such as "Creation", "Transfer", etc.
	 * @param name Full product name including any generated prefix, for example Creation 1 Month
	 * @param productType Product type for generating static prefix, for example SUBSCRIPTION_NEW
	 * @return the name with its generated prefix replaced by the localized text, or the name unchanged
	 */
	private @Transient String getLocalizedProductName(final String name, final ProductType productType) {
		String translationText = null;
		if (productType == ProductType.SUBSCRIPTION_NEW) {
			translationText = CREATION;
		} else if (productType == ProductType.SUBSCRIPTION_PRO_RATA_PERIOD) {
			translationText = PRORATA;
		} else if (productType == ProductType.TRANSFER) {
			translationText = TRANSFER;
		} else if (productType == ProductType.FREEZE_PERIOD) {
			translationText = FREEZE;
		} else {
			return name;
		}

		// The national translation bundle is looked up for this row's center, so the key must
		// already be set.
		final String prefix = ServerBundleHandleFactory.get(Bundle.NATIONAL_TRANSLATION, getKey().getCenterKey()).getText(translationText);
		// With no bundle text the name is returned unchanged. Otherwise replaceAll treats the
		// type's prefix as a regular expression and replaces every match with the localized text
		// plus a space.
		return (prefix == null) ? name : name.replaceAll(productType.getPrefix(), prefix + " ");
	}

	@Override
	public void setProductAccountConfigurationId(final Integer id) {
		setCmpProductAccountConfigurationId(id);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Integer getProductAccountConfigurationId() {
		return getCmpProductAccountConfigurationId();
	}

	@Override
	@Transient
	public Integer getOverridePriceAndTextRole() {
		return getCmpOverridePriceAndTextRole();
	}

	// Returns null when no override role id is stored. A stored id without a matching role throws
	// an EJBException.
	@Override
	@Transient
	public Role getOverridePriceAndTextRoleEntity() {
		if (getCmpOverridePriceAndTextRole() != null) {
			try {
				return RoleUtil.getLocalHome().findByPrimaryKey(getCmpOverridePriceAndTextRole());
			} catch (final ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		return null;
	}

	@Override
	public void setOverridePriceAndTextRole(final Integer overridePriceAndTextRole) {
		setCmpOverridePriceAndTextRole(overridePriceAndTextRole);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Boolean getInstallmentPlanConfigAvailable() {
		return getCmpInstallmentPlanConfigAvailable();
	}

	@Override
	public void setInstallmentPlanConfigAvailable(final Boolean installmentPlanConfigAvailable) {
		setCmpInstallmentPlanConfigAvailable(installmentPlanConfigAvailable);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<Integer> getSalesCommission() {
		return Optional.fromNullable(getCmpSalesCommission());
	}

	@Override
	@Transient
	public Optional<Integer> getSalesUnits() {
		return Optional.fromNullable(getCmpSalesUnits());
	}

	@Override
	@Transient
	public Optional<Integer> getPeriodCommission() {
		return Optional.fromNullable(getCmpPeriodCommission());
	}

	@Override
	@Transient
	public Optional<BigDecimal> getFlatRateCommission() {
		return Optional.fromNullable(getCmpFlatRateCommission());
	}

	@Override
	@Column(name = "COMMISSIONABLE")
	@Enumerated(EnumType.STRING)
	public Commissionable getCommissionable() {
		return this.commissionable;
	}

	// Null is replaced with Commissionable.getDefault(). This setter does not refresh the
	// last-modified timestamp.
	@Override
	public void setCommissionable(@Nullable Commissionable commissionable) {
		this.commissionable = commissionable == null ? Commissionable.getDefault() : commissionable;
	}

	@Override
	@Transient
	public String getDescription() {
		return getCmpMapiDescription();
	}

	@Override
	@Transient
	public boolean printsQROnReceipt() {
		return this.getCmpPrintsQROnReceipt();
	}

	@Override
	@Transient
	public Optional<Long> getLastRecountDate() {
		return Optional.fromNullable(getCmpLastRecount());
	}

	// Stores the value without refreshing the last-modified timestamp. Reads return it through
	// getLastRecountDate as an Optional.
	@Override
	public void setLastRecountDate(long recountDate) {
		setCmpLastRecount(recountDate);
	}

	// Private column mapping behind the Optional-based isSingleUse and setSingleUse.
	@Column(name = "SINGLE_USE", nullable = true)
	private Boolean getSingleUseValue() {
		return this.singleUse;
	}

	private void setSingleUseValue(final Boolean singleUse) {
		this.singleUse = singleUse;
	}



	@Override
	@Transient
	public Optional<Boolean> isSingleUse() {
		return Optional.fromNullable(getSingleUseValue());
	}



	// An absent Optional stores null. The Optional argument itself must not be null.
	@Override
	@Transient
	public void setSingleUse(Optional<Boolean> singleUse) {
		setSingleUseValue(singleUse.orNull());
	}

	// Collects the linked groups' primary keys into a HashSet, so an empty collection yields an
	// empty set.
	@Override
	@Transient
	public Set<Integer> getProductGroupKeys() {
		final Set<Integer> productGroupKeys = new HashSet<>();
		for (final ProductGroup productGroup : getCmrProductGroups()) {
			productGroupKeys.add(productGroup.getPrimaryKey());
		}
		return productGroupKeys;
	}

	// Present only when quantity, period and restriction type are all stored. For example, a
	// quantity of 2 with no period gives absent.
	@Transient
	@Override
	public Optional<FrequencyRestriction> getFrequencyRestriction() {
		if (getMaxBuyQuantity() == null || getMaxBuyQuantityPeriod() == null || getRestrictionType() == null) {
			return Optional.absent();
		}
		return Optional.of(new FrequencyRestriction(getMaxBuyQuantity(), getMaxBuyQuantityPeriod(), getRestrictionType()));
	}

	// Fluent setters return this for chaining. Each one delegates to a plain setter, so globalId
	// and externalId also refresh the timestamp.
	public ProductEntity globalId(String globalId) {
		this.setGlobalId(globalId);
		return this;
	}

	public ProductEntity externalId(String externalId) {
		this.setExternalId(externalId);
		return this;
	}

	// Replaces the inherited key with the federated form of the given product key.
	public ProductEntity key(ProductKey key) {
		this.setKey(key.toFederatedIntegerKey());
		return this;
	}

	// Sets the same four web text columns as setMapiProductConfiguration. Here the static
	// formatter receives the selling points as they are, even when they are null.
	public ProductEntity webSaleDescription(final WebSalesDescription description) {
		this.setWebname(description.getWebname());
		this.setCmpMapiRank(description.getRank());
		this.setCmpMapiDescription(description.getDescription());
		this.setCmpMapiSellingPoints(SellingPoints.formatForPersistence(description.getSellingPoints()));
		return this;
	}

	// Picks one account global id out of a configuration. getIncomeAccountEntity,
	// getExpenseAccount and getRefundAccount pass method references to
	// ProductAccountConfiguration's getters.
	private interface AccountConfigGlobalIdProvider {
		@Transient String getGlobalId(final ProductAccountConfiguration configuration);
	}
}
