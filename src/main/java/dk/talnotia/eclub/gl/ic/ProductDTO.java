/*
 * Holds one product's data for both the local and the master product interface, so a single
 * mutable object can carry either view. The copy constructors fill it from an interface: the
 * ProductInterface constructor copies the shared fields, and the local and master variants call it
 * first and then add their own fields. Prices come from two sources. productPrice, minPrice and
 * costPrice are plain values, while productPrices is a set of dated prices that getPriceOnDate,
 * getCurrentPrice and hasFuturePriceChangeScheduled search against a "today" taken from the
 * product key's center. equals compares most fields and hashCode uses only the key, name and
 * global id. clone copies the keys and group set and shares the other references.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.product.Commissionable;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.ProductInterface;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Natural ordering (compareTo) is by name only, while equals compares many fields, so two products
 * can compare as 0 without being equal.
 */
public class ProductDTO implements LocalProductInterface, MasterProductInterface, Serializable,
        Cloneable, Comparable<ProductInterface>, Formattable {

    /**
     * Shared logger; getCurrentPrice warns through it, setBarcodes traces through it at debug
     * level, and equals reports which field check failed at trace level.
     */
    private static final Logger log = LoggerFactory.getLogger(ProductDTO.class);
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 3372476523474256391L;

    private String comments;
    /**
     * Starts non-null and setBarcodes swaps null for an empty list, so equals can build a HashSet
     * from it without a null check.
     */
    private List<Barcode> barcodes = new ArrayList<>();
    /**
     * Has no null guard, unlike barcodes; setDeletedBarcodes stores whatever list it is given.
     */
    private List<Barcode> deletedBarcodes = new ArrayList<>();
    private String externalId;
    private String globalId;
    private String defaultStoreGlobalId;
    private boolean purchaseRequiresPrivilege;
    private boolean returnable;
    private Integer requiredSalesRole;
    private Integer requiredChangeRole;
    private String requiredSalesRoleName;
    private String requiredChangeRoleName;
    private boolean isBlocked;
    private boolean isAnonymousSaleAllowed;

    /**
     * New products default to visible in sale but hidden on web and the mobile API until set
     * otherwise.
     */
    private boolean shownInSale = true;
    private boolean shownOnWeb = false;
    private boolean shownOnMobileAPI = false;

    private boolean soldOutsideHomeCenter;

    private Integer maxBuyQTY;
    private TimeSpan maxBuyQTYPeriod;
    private FrequencyRestrictionType restrictionType;

    /**
     * minPrice, productPrice and costPrice are the plain price values compared by equals for keyed
     * products; normalPrice is set only through its setter and is exported by toTemplateData.
     */
    private BigDecimal minPrice;

    private BigDecimal normalPrice;

    private boolean sponsored;
    private FederatedIntegerKey incomingAccount;
    private String incomingAccountGlobalId;
    private FederatedIntegerKey expenseAccount;
    private String expenseAccountGlobalId;
    private FederatedIntegerKey refundAccount;
    private String refundAccountGlobalId;
    /**
     * Dated price entries; may be null. getPriceOnDate treats null as "no price", equals compares
     * it for products without a key, and hasFuturePriceChangeScheduled expects it to be non-null.
     */
    protected Collection<ProductPriceDTO> productPrices;
    private BigDecimal productPrice;
    protected BigDecimal costPrice;

    private Integer masterProductPK;
    private Scope scope;
    private Integer definitionKey;
    private DefinitionState state;

    /**
     * Cached master prices with their own getters and setters; nothing else in this class reads or
     * derives them.
     */
    private BigDecimal masterProductCachedCostPrice;
    private BigDecimal masterProductCachedPrice;

    /**
     * Account display names are held apart from the account keys and global ids; toString prints
     * each name next to its key and global id.
     */
    private String incomeAccountName;
    private String expenceAccountName;
    private String refundAccountName;
    private Integer productAccountConfigurationId;
    private Colour productColour;
    private String infoText;

    private Integer clientProfileId;

    private String overridePriceAndTextRoleName;
    private Integer overridePriceAndTextRole;

    /**
     * The Boolean starts as null, and isInstallmentPlanConfigAvailable maps null to false, so
     * "never set" and "false" behave the same for callers.
     */
    private List<InstallmentPlanConfigDTO> selectedInstallmentPlanConfigs = null;
    private Boolean installmentPlanConfigAvailable = null;

    /**
     * These Optional fields start absent. Their setters reject null through checkNotNull, but the
     * copy constructors assign whatever the source interface returns.
     */
    private Optional<WebSalesDescription> webSalesDescription = Optional.absent();

    private Optional<Integer> salesCommission = Optional.absent();
    private Optional<Integer> salesUnits = Optional.absent();
    private Optional<Integer> periodCommission = Optional.absent();
    /**
     * Stored as a nullable BigDecimal and wrapped by getFlatRateCommission with
     * Optional.fromNullable; the ProductInterface constructor unwraps it with orNull.
     */
    private @Nullable BigDecimal flatRateCommission;

    private boolean printsQROnReceipt;

    private Optional<Boolean> singleUse = Optional.absent();

    private Integer assignedStaffGroup;

    /**
     * Public mutable fields, also reachable through the deprecated getters and setters; equals and
     * toString ignore them.
     */
    @Deprecated
    public String xmlRefundAccountGlobalId;

    @Deprecated
    public String xmlExpenseAccountGlobalId;

    @Deprecated
    public String xmlIncomingAccountGlobalId;

    @Deprecated
    public String xmlWriteOffAccountGlobalId;

    /**
     * Has no initializer, so it is null until set; getLastRecount turns null into absent.
     */
    private Optional<Long> lastRecount;

    /**
     * setCommissionable replaces null with Commissionable.getDefault(), but the constructors
     * assign the source value directly, so this field can still be null.
     */
    private Commissionable commissionable;

    /**
     * Keyed constructor: with a non-null key, setProductKey will refuse any later change to it.
     */
    public ProductDTO(FederatedIntegerKey localProductKey, String name) {
        this.productKey = localProductKey;
        this.name = name;
    }

    /**
     * Creates a product known only by its global id; productKey stays null, so equals compares
     * productPrices rather than the plain prices.
     */
    public ProductDTO(String globalId, String name) {
        this.globalId = globalId;
        this.name = name;
    }

    public ProductDTO() {
    }

    public ProductDTO(ProductType productType) {
        this.productType = productType;
    }

    /**
     * Copies the fields shared by local and master products. The group keys go into a new HashSet
     * so later edits to the set do not reach the source. Barcodes pass through setBarcodes, which
     * turns a null list into an empty one. The flat-rate commission is unwrapped from its Optional
     * into the nullable field.
     */
    public ProductDTO(ProductInterface product) {
        this.name = product.getName();
        this.comments = product.getComments();
        this.productType = product.getProductType();
        this.productGroupKeys = product.getProductGroupKeys() != null ?
                new HashSet<Integer>(product.getProductGroupKeys()) : null;
        this.primaryProductGroupKey = product.getPrimaryProductGroupKey();
        this.primaryProductGroupName = product.getPrimaryProductGroupName();
        this.externalId = product.getExternalId();
        this.globalId = product.getGlobalId();
        this.purchaseRequiresPrivilege = product.isPurchaseRequiresPrivilege();
        this.returnable = product.isReturnable();
        this.shownInSale = product.isShownInSale();
        this.shownOnWeb = product.isShownOnWeb();
        this.shownOnMobileAPI = product.isShownOnMobileAPI();
        this.requiredSalesRole = product.getRequiredSalesRole();
        this.requiredSalesRoleName = product.getRequiredSalesRoleName();
        this.requiredChangeRole = product.getRequiredChangeRole();
        this.maxBuyQTY = product.getMaxBuyQTY();
        this.maxBuyQTYPeriod = product.getMaxBuyQTYPeriod();
        this.restrictionType = product.getRestrictionType();
        setBarcodes(product.getBarcodes());
        this.productAccountConfigurationId = product.getProductAccountConfigurationId();
        this.infoText = product.getInfoText();
        this.overridePriceAndTextRole = product.getOverridePriceAndTextRole();
        this.overridePriceAndTextRoleName = product.getOverridePriceAndTextRoleName();
        this.webSalesDescription = product.getWebSalesDescription();
        this.soldOutsideHomeCenter = product.getSoldOutsideHomeCenter();
        this.salesCommission = product.getSalesCommission();
        this.salesUnits = product.getSalesUnits();
        this.periodCommission = product.getPeriodCommission();
        this.flatRateCommission = product.getFlatRateCommission().orNull();
        this.assignedStaffGroup = product.getAssignedStaffGroup();
        this.singleUse = product.isSingleUse();
        this.commissionable = product.getCommissionable();
    }

    /**
     * The cast sends this call to the ProductInterface constructor. Without it, the call would
     * resolve to this same constructor, which is a recursive constructor call and does not
     * compile. The local-only fields are set afterwards and overwrite anything the base
     * constructor set for the same fields.
     */
    public ProductDTO(LocalProductInterface product) {
        this((ProductInterface) product);
        this.isBlocked = product.isBlocked();
        // validCopy gives this DTO its own key object, so clone and equals work on a value this
        // instance holds rather than the source's key.
        this.productKey = FederatedIntegerKey.validCopy(product.getProductKey());
        this.incomingAccount = product.getIncomingAccount();
        this.expenseAccount = product.getExpenseAccount();
        this.refundAccount = product.getRefundAccount();
        this.soldOutsideHomeCenter = product.getSoldOutsideHomeCenter();
        this.incomeAccountName = product.getIncomeAccountName();
        this.expenceAccountName = product.getExpenceAccountName();
        this.refundAccountName = product.getRefundAccountName();
        this.costPrice = product.getCostPrice();
        this.productPrice = product.getPrice();
        this.minPrice = product.getMinPrice();
        this.sponsored = product.isSponsored();
        this.installmentPlanConfigAvailable = product.isInstallmentPlanConfigAvailable();
        this.shownOnMobileAPI = product.isShownOnMobileAPI();
        this.webSalesDescription = product.getWebSalesDescription();
        this.assignedStaffGroup = product.getAssignedStaffGroup();
        this.lastRecount = product.getLastRecount();
        this.singleUse = product.isSingleUse();
    }

    /**
     * Same chaining as the local constructor, but it takes the master-only fields instead.
     * productPrices keeps the collection the source returns; no new collection is built here.
     */
    public ProductDTO(MasterProductInterface product) {
        this((ProductInterface) product);
        this.incomingAccountGlobalId = product.getIncomingAccountGlobalId();
        this.expenseAccountGlobalId = product.getExpenseAccountGlobalId();
        this.refundAccountGlobalId = product.getRefundAccountGlobalId();
        this.masterProductPK = product.getMasterProductPK();
        this.scope = product.getScope();
        this.definitionKey = product.getDefinitionKey();
        this.state = product.getState();
        this.productPrices = product.getProductPrices();
        this.webSalesDescription = product.getWebSalesDescription();
        this.soldOutsideHomeCenter = product.getSoldOutsideHomeCenter();
        this.assignedStaffGroup = product.getAssignedStaffGroup();
        this.singleUse = product.isSingleUse();
        this.requiredChangeRole = product.getRequiredChangeRole();
        this.commissionable = product.getCommissionable();
    }

    @Override
    public Scope getScope() {
        return scope;
    }

    @Override
    public void setScope(Scope scope) {
        this.scope = scope;
    }

    @Override
    public Integer getMasterProductPK() {
        return masterProductPK;
    }

    @Override
    public String getIncomeAccountName() {
        return incomeAccountName;
    }

    @Override
    public String getExpenceAccountName() {
        return expenceAccountName;
    }

    @Override
    public String getRefundAccountName() {
        return refundAccountName;
    }

    @Override
    public void setIncomeAccountName(String iName) {
        this.incomeAccountName = iName;
    }

    @Override
    public void setExpenceAccountName(String iName) {
        this.expenceAccountName = iName;
    }

    @Override
    public void setRefundAccountName(String iName) {
        this.refundAccountName = iName;
    }

    @Override
    public void setMasterProductPK(Integer pk) {
        this.masterProductPK = pk;
    }

    private FederatedIntegerKey productKey;

    @Override
    public FederatedIntegerKey getProductKey() {
        return productKey;
    }

    /**
     * Converts the federated key into a ProductKey, returning null instead of converting when
     * there is no key yet.
     */
    @Override
    public ProductKey getKey() {
        if (productKey == null) {
            return null;
        } else {
            return ProductKey.fromFederatedIntegerKey(productKey);
        }
    }

    /**
     * The key is write-once: a second non-null assignment throws. Setting it again while it is
     * still null is allowed, and cleanKeys resets it to null so a later call can succeed.
     */
    @Override
    public void setProductKey(FederatedIntegerKey key) {
        if (this.productKey != null) {
            throw new IllegalStateException("Cannot change the PK of a product");
        }
        this.productKey = key;
    }

    @Override
    public Collection<ProductPriceDTO> getProductPrices() {
        return this.productPrices;
    }

    @Override
    public void setProductPrices(Collection<ProductPriceDTO> productPrices) {
        this.productPrices = productPrices;
    }

    @Override
    public BigDecimal getMasterProductCachedCostPrice() {
        return masterProductCachedCostPrice;
    }

    @Override
    public void setMasterProductCachedCostPrice(BigDecimal cost) {
        masterProductCachedCostPrice = cost;
    }

    @Override
    public BigDecimal getMasterProductCachedPrice() {
        return masterProductCachedPrice;
    }

    @Override
    public void setMasterProductCachedPrice(BigDecimal price) {
        masterProductCachedPrice = price;
    }

    /**
     * Falls back in three stages. First it tries the price in force today. If there is none, it
     * sorts a copy of productPrices by ProductPriceDTO's natural order, logs a warning and returns
     * the first entry. It returns null when the collection is null or empty. Sorting a copy leaves
     * the stored collection untouched.
     */
    @Override
    public ProductPriceDTO getCurrentPrice() {
        SimpleDate today = getToday();
        ProductPriceDTO price = getPriceOnDate(today);
        if (price != null) {
            return price;
        }

        if (productPrices != null && !productPrices.isEmpty()) {
            List<ProductPriceDTO> prices = new ArrayList<>(productPrices);
            Collections.sort(prices);
            log.warn("getCurrentPrice() was called without any current price present (" + today + ")! "
                    + "Returning next price instead (" +
                    prices.get(0) + ")!");
            return prices.get(0);
        }
        return null;
    }

    /**
     * Today is taken in the time zone of the product's center when a key exists. Without a key it
     * uses the global scope's earliest time zone, so unsaved products get a date that is valid
     * everywhere the scope covers.
     */
    private SimpleDate getToday() {
        SimpleDate today;
        if (productKey != null) {
            today = SimpleDate.getToday(getProductKey().cmpCenter);
        } else {
            today = SimpleDate.getToday(ScopeProvider.getGlobal().getEarliestTimeZone());
        }
        return today;
    }

    /**
     * Picks the entry with the latest start date that is not after the given date. For example,
     * with start days 10, 40 and 90 and a query on day 50, the entries for days 10 and 40 qualify
     * and day 40 wins. When two entries share a start date, the strict before check keeps the one
     * met first during iteration. It returns null when nothing starts on or before the date.
     */
    @Override
    public ProductPriceDTO getPriceOnDate(SimpleDate date) {
        ProductPriceDTO current = null;
        SimpleDate currentDate = null;
        if (productPrices != null) {
            for (ProductPriceDTO price : productPrices) {
                SimpleDate priceDate = price.getStartDate();
                // Each price must have a start date; a null start date fails here when after is
                // called on it.
                if (!priceDate.after(date) && (currentDate == null || currentDate.before(priceDate))) {
                    current = price;
                    currentDate = priceDate;
                }
            }
        }

        return current;
    }

    /**
     * Returns the single plain price field, which is separate from the dated productPrices used by
     * getPriceOnDate.
     */
    @Override
    public BigDecimal getPrice() {
        return productPrice;
    }

    @Override
    public void setPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    @Override
    public BigDecimal getCostPrice() {
        return costPrice;
    }

    @Override
    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    @Override
    public void setNormalPrice(BigDecimal price) {
        normalPrice = price;
    }

    @Override
    public BigDecimal getNormalPrice() {
        return normalPrice;
    }

    @Override
    public boolean isSponsored() {
        return sponsored;
    }

    @Override
    public void setSponsored(boolean b) {
        this.sponsored = b;
    }

    @Override
    public List<Barcode> getBarcodes() {
        return barcodes;
    }

    private String name;

    private ProductType productType;
    private Set<Integer> productGroupKeys;
    private Integer primaryProductGroupKey;
    private String primaryProductGroupName;

    @Override
    public String getComments() {
        return comments;
    }

    @Override
    public FederatedIntegerKey getExpenseAccount() {
        return expenseAccount;
    }

    @Override
    public FederatedIntegerKey getRefundAccount() {
        return refundAccount;
    }

    @Override
    public String getExternalId() {
        return externalId;
    }

    @Override
    public FederatedIntegerKey getIncomingAccount() {
        return incomingAccount;
    }

    @Override
    public boolean isBlocked() {
        return isBlocked;
    }

    @Override
    public Integer getMaxBuyQTY() {
        return maxBuyQTY;
    }

    @Override
    public TimeSpan getMaxBuyQTYPeriod() {
        return maxBuyQTYPeriod;
    }

    @Override
    public void setMaxBuyQTYPeriod(TimeSpan maxBuyQTYPeriod) {
        this.maxBuyQTYPeriod = maxBuyQTYPeriod;
    }

    @Override
    public FrequencyRestrictionType getRestrictionType() {
        return restrictionType;
    }

    @Override
    public void setRestrictionType(FrequencyRestrictionType restrictionType) {
        this.restrictionType = restrictionType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ProductType getProductType() {
        return productType;
    }

    /**
     * Gives the product type's resource key name, or null when no type has been set.
     */
    public String getProductTypeAsString() {
        if (productType != null) {
            return productType.getResourceKeyName();
        }

        return null;
    }

    @Override
    public boolean isPurchaseRequiresPrivilege() {
        return this.purchaseRequiresPrivilege;
    }

    @Override
    public boolean isReturnable() {
        return returnable;
    }

    /**
     * A null argument is replaced by a new empty list so that getBarcodes and equals never see
     * null. When debug logging is on, a stack trace is logged so the caller that passed null can
     * be found. A non-null list is stored as given, so later changes to it are visible here.
     */
    public void setBarcodes(List<Barcode> barcodes) {
        if (barcodes == null) {
            if (log.isDebugEnabled()) {
                log.debug("tracer bullet", new RuntimeException("setBarcodes should not be called with null argument"));
            }
            this.barcodes = new ArrayList<>();
        } else {
            this.barcodes = barcodes;
        }
    }

    @Override
    public void setComments(String string) {
        comments = string;
    }

    @Override
    public void setExpenseAccount(FederatedIntegerKey key) {
        expenseAccount = key;
    }

    @Override
    public void setRefundAccount(FederatedIntegerKey key) {
        refundAccount = key;
    }

    @Override
    public void setExternalId(String string) {
        this.externalId = string;
    }

    /**
     * The deprecated misspelled setter only forwards to setIncomingAccount.
     */
    @Override
    @Deprecated
    public void setIncomingAcount(FederatedIntegerKey key) {
        setIncomingAccount(key);
    }

    @Override
    public void setIncomingAccount(FederatedIntegerKey key) {
        this.incomingAccount = key;
    }

    @Override
    public void setBlocked(boolean b) {
        this.isBlocked = b;
    }

    @Override
    public void setMaxBuyQTY(Integer i) {
        maxBuyQTY = i;
    }

    @Override
    public void setName(String string) {
        name = string;
    }

    @Override
    public void setProductType(ProductType i) {
        productType = i;
    }

    @Override
    public void setPurchaseRequiresPrivilege(boolean b) {
        purchaseRequiresPrivilege = b;
    }

    @Override
    public void setReturnable(boolean returnable) {
        this.returnable = returnable;
    }

    /**
     * Prints the product key as a login name, or "null" when there is none, next to the global id.
     * The barcodes are wrapped in a singleton list, so they print inside an extra pair of
     * brackets.
     */
    @Override
    public String toString() {
        return "<product "
                + "productKey=(\"" + (productKey == null ?
                        "null" :
                        productKey.toLoginName(LoginNameType.PRODUCT)) + "\", "
                + "\"" + globalId + "\") "
                + "productType=\"" + productType + "\" "
                + "name=\"" + name + "\" "
                + "comments=\"" + comments + "\" "
                + "infoText=\"" + infoText + "\" "
                + "productGroupKeys=" + productGroupKeys + " "
                + "primaryProductGroupKey=" + primaryProductGroupKey + " "
                + "primaryProductGroupName=" + primaryProductGroupName + " "
                + "costPrice=\"" + costPrice + "\" "
                + "minPrice=\"" + minPrice + "\" "
                + "isBlocked=\"" + isBlocked + "\" "
                + "productPrice=\"" + productPrice + "\" "
                + "shownInSale=\"" + shownInSale + "\" "
                + "showOnWeb=\"" + shownOnWeb + "\" "
                + "externalId=\"" + externalId + "\" "
                + "incomingAccount=(\"" + incomingAccount + "\", \"" + incomingAccountGlobalId + "\", \"" + incomeAccountName + "\") "
                + "expenseAccount=(\"" + expenseAccount + "\", \"" + expenseAccountGlobalId + "\", \"" + expenceAccountName + "\") "
                + "refundAccount=(\"" + refundAccount + "\", \"" + refundAccountGlobalId + "\", \"" + refundAccountName + "\") "
                + "maxBuyQty=\"" + maxBuyQTY + "\" "
                + "maxBuyQtyPeriod=\"" + maxBuyQTYPeriod + "\" "
                + "restrictionType=\"" + restrictionType + "\" "
                + "barCode=\"" + Collections.singletonList(barcodes) + "\" "
                + "salesCommission=\"" + salesCommission + "\" "
                + "salesUnits=\"" + salesUnits + "\" "
                + "periodCommission=\"" + periodCommission + "\" "
                + "flatRateCommission=\"" + flatRateCommission + "\" "
                + "webSalesDescription=\"" + webSalesDescription + "\" "
                + "commissionable=\"" + commissionable + "\""
                + ">";
    }

    @Override
    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    @Override
    public String getGlobalId() {
        return globalId;
    }

    @Override
    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    @Override
    public BigDecimal getMinPrice() {
        return minPrice;
    }

    /**
     * Object.clone makes a shallow copy, and then the three federated keys and the group-key set
     * are replaced by copies. The other reference fields, such as barcodes, productPrices and
     * refundAccount, stay shared between the clone and the original.
     */
    @Override
    public Object clone() {
        try {
            ProductDTO cloned = (ProductDTO) super.clone();
            cloned.expenseAccount = FederatedIntegerKey.validCopy(expenseAccount);
            cloned.incomingAccount = FederatedIntegerKey.validCopy(incomingAccount);
            cloned.productKey = FederatedIntegerKey.validCopy(productKey);
            cloned.productGroupKeys = productGroupKeys != null ? new HashSet<>(productGroupKeys) : null;
            return cloned;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone cannot throw here; the exception is
            // wrapped only because the compiler requires it to be handled.
            throw new EJBException(e); //Will never happen
        }
    }

    /**
     * Accepts only ProductDTO instances, including subclasses. Fields are checked in a fixed order
     * and the first mismatch returns false. Every field that hashCode uses (productKey, name,
     * globalId) is compared here, so equal objects always have equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProductDTO)) {
            return false;
        }
        ProductDTO dto = (ProductDTO) o;

        if (!Objects.equals(this.productKey, dto.productKey)) {
            log.trace("productKey TEST failed");
            return false;
        } else if (!Objects.equals(this.name, dto.name)) {
            log.trace("name TEST failed");
            return false;
        } else if (!Objects.equals(this.comments, dto.comments)) {
            log.trace("comments TEST failed");
            return false;
        } else if (this.productType != dto.productType) {
            log.trace("productType TEST failed");
            return false;
        } else if (!Objects.equals(this.productGroupKeys, dto.productGroupKeys)) {
            log.trace("productGroupKeys TEST failed");
            return false;
        } else if (!Objects.equals(this.primaryProductGroupKey, dto.primaryProductGroupKey)) {
            return false;
        } else if (!Objects.equals(this.primaryProductGroupName, dto.primaryProductGroupName)) {
            return false;
        } else if (!new HashSet<Barcode>(this.barcodes).equals(new HashSet<Barcode>(dto.barcodes))) {
            return false;
        } else if (!Objects.equals(this.externalId, dto.externalId)) {
            log.trace("externalId TEST failed");
            return false;
        } else if (!Objects.equals(this.globalId, dto.globalId)) {
            log.trace("globalId TEST failed");
            return false;
        } else if (!Objects.equals(this.defaultStoreGlobalId, dto.defaultStoreGlobalId)) {
            log.trace("defaultStoreGlobalId TEST failed");
            return false;
        } else if (this.purchaseRequiresPrivilege != dto.purchaseRequiresPrivilege) {
            log.trace("purchaseRequiresPrivilege TEST failed");
            return false;
        } else if (this.returnable != dto.returnable) {
            return false;
        } else if (!Objects.equals(this.requiredSalesRole, dto.requiredSalesRole)) {
            log.trace("requiredSalesRole TEST failed");
            return false;
        } else if (!Objects.equals(this.requiredSalesRoleName, dto.requiredSalesRoleName)) {
            log.trace("requiredSalesRole TEST failed");
            return false;
        } else if (!Objects.equals(this.overridePriceAndTextRole, dto.overridePriceAndTextRole)) {
            log.trace("overridePriceAndTextRole TEST failed");
            return false;
        } else if (!Objects.equals(this.overridePriceAndTextRoleName, dto.overridePriceAndTextRoleName)) {
            log.trace("overridePriceAndTextRoleName TEST failed");
            return false;
        } else if (this.isBlocked != dto.isBlocked) {
            log.trace("isBlocked TEST failed");
            return false;
        } else if (!Objects.equals(this.maxBuyQTY, dto.maxBuyQTY)) {
            log.trace("maxBuyQTY TEST failed");
            return false;
        } else if (!Objects.equals(this.maxBuyQTYPeriod, dto.maxBuyQTYPeriod)) {
            log.trace("maxBuyQTYPeriode TEST failed");
            return false;
        } else if (!Objects.equals(this.restrictionType, dto.restrictionType)) {
            log.trace("restrictionType TEST failed");
            return false;
        } else if (!Objects.equals(this.incomingAccount, dto.incomingAccount)) {
            log.trace("incomingAccount TEST failed");
            return false;
        } else if (!Objects.equals(this.incomingAccountGlobalId, dto.incomingAccountGlobalId)) {
            log.trace("incomingAccountGlobalId TEST failed");
            return false;
        } else if (!Objects.equals(this.expenseAccount, dto.expenseAccount)) {
            log.trace("expenseAccount TEST failed");
            return false;
        } else if (!Objects.equals(this.expenseAccountGlobalId, dto.expenseAccountGlobalId)) {
            log.trace("expenseAccountGlobalId TEST failed");
            return false;
        } else if (!Objects.equals(this.infoText, dto.infoText)) {
            log.trace("infoText TEST failed");
            return false;
        } else if (!Objects.equals(this.webSalesDescription, dto.webSalesDescription)) {
            log.trace("webSalesDescription TEST failed");
            return false;
        } else if (getProductKey() != null) { //Not a new product
            if (!equalsNullable(this.productPrice, dto.productPrice)) {
                log.trace("productPrice TEST failed");
                return false;
            } else if (!equalsNullable(this.minPrice, dto.minPrice)) {
                log.trace("minPrice TEST failed");
                return false;
            } else if (!equalsNullable(this.costPrice, dto.costPrice)) {
                log.trace("costPrice TEST failed");
                return false;
            }
        } else {
            // The two one-sided null cases fail first, so the loops below can assume both
            // collections are non-null.
            if (this.productPrices == null && dto.productPrices != null) {
                log.trace("productPrices TEST failed - this was null, input was not!");
                return false;
            } else if (this.productPrices != null && dto.productPrices == null) {
                log.trace("productPrices TEST failed - this was not null, input was!");
                return false;
            } else if (this.productPrices != null) {
                // Checking containment in both directions compares the collections as sets: order
                // and repeat counts are ignored, so [P, P, Q] equals [P, Q].
                for (ProductPriceDTO productPriceDTO : productPrices) {
                    if (!dto.productPrices.contains(productPriceDTO)) {
                        log.trace("Failed productPrices - input did not contain price that this instace holds");
                        return false;
                    }
                }

                for (ProductPriceDTO productPriceDTO : dto.productPrices) {
                    if (!this.productPrices.contains(productPriceDTO)) {
                        log.trace("Failed productPrices - this instance did not contain price that the input holds");
                        return false;
                    }
                }

            }

        }

        // assignedStaffGroup is only compared when both instances have one. A null on either side
        // matches any value on the other.
        if (assignedStaffGroup != null && dto.getAssignedStaffGroup() != null
                && !assignedStaffGroup.equals(dto.getAssignedStaffGroup())) {
            return false;
        }

        if (this.shownOnWeb != dto.isShownOnWeb()) {
            return false;
        }

        // singleUse is an Optional and may be null, so Objects.equals is used; two nulls match,
        // but null does not match absent.
        if (!Objects.equals(this.singleUse, dto.isSingleUse())) {
            return false;
        }

        if (this.shownOnMobileAPI != dto.isShownOnMobileAPI()) {
            return false;
        }

        if (!Objects.equals(this.salesCommission, dto.salesCommission)) {
            return false;
        }

        if (!Objects.equals(this.salesUnits, dto.salesUnits)) {
            return false;
        }

        if (!Objects.equals(this.periodCommission, dto.periodCommission)) {
            return false;
        }

        if (!Objects.equals(this.flatRateCommission, dto.flatRateCommission)) {
            return false;
        }

        if (!Objects.equals(this.commissionable, dto.commissionable)) {
            return false;
        }

        // Both booleans are autoboxed for Objects.equals, which gives the same result as a plain
        // != test.
        return Objects.equals(this.soldOutsideHomeCenter, dto.soldOutsideHomeCenter);
    }

    @Override
    public int hashCode() {
        // Uses only three fields, all of which equals compares; the fields that change most, such
        // as prices and flags, are left out, so the hash stays stable while they change.
        return Objects.hash(productKey, name, globalId);
    }

    /**
     * Protected hook for equals' price checks. BigDecimal.equals is sensitive to scale, so 1.0 and
     * 1.00 are treated as different; a subclass can override this hook to compare differently.
     */
    protected boolean equalsNullable(BigDecimal a, BigDecimal b) {
        return Objects.equals(a, b);
    }

    @Override
    public boolean isShownInSale() {
        return shownInSale;
    }

    @Override
    public boolean isShownOnWeb() {
        return shownOnWeb;
    }

    @Override
    public void setShownInSale(boolean b) {
        this.shownInSale = b;
    }

    @Override
    public void setShownOnWeb(boolean b) {
        this.shownOnWeb = b;
    }

    /**
     * Clears both identifiers. This also lifts setProductKey's write-once guard and makes equals
     * and hashCode treat the object as a product without a key.
     */
    void cleanKeys() {
        productKey = null;
        globalId = null;
    }

    @Override
    public String getRequiredSalesRoleName() {
        return requiredSalesRoleName;
    }

    @Override
    public void setRequiredSalesRoleName(String string) {
        requiredSalesRoleName = string;
    }

    @Override
    public Integer getRequiredSalesRole() {
        return requiredSalesRole;
    }

    @Override
    public Integer getRequiredChangeRole() {
        return requiredChangeRole;
    }

    @Override
    public void setRequiredSalesRole(Integer integer) {
        requiredSalesRole = integer;
    }

    @Override
    public void setRequiredChangeRole(Integer roleId) {
        requiredChangeRole = roleId;
    }

    @Override
    public String getIncomingAccountGlobalId() {
        return incomingAccountGlobalId;
    }

    @Override
    public void setIncomingAccountGlobalId(String id) {
        incomingAccountGlobalId = id;
    }

    @Override
    public String getExpenseAccountGlobalId() {
        return expenseAccountGlobalId;
    }

    @Override
    public String getRefundAccountGlobalId() {
        return refundAccountGlobalId;
    }

    /**
     * The id is ignored for subscription, clip-card and transfer products. The check reads the
     * current productType, so the type must be set before this call; an id stored while the type
     * was null or different stays in place after the type changes.
     */
    @Override
    public void setExpenseAccountGlobalId(String id) {
        if (productType != ProductType.SUBSCRIPTION_NEW
                && productType != ProductType.SUBSCRIPTION_PERIOD
                && productType != ProductType.CLIPCARD
                && productType != ProductType.TRANSFER) {
            expenseAccountGlobalId = id;
        }
    }

    @Override
    public void setRefundAccountGlobalId(String id) {
        refundAccountGlobalId = id;
    }

    public String getDefaultStoreGlobalId() {
        return defaultStoreGlobalId;
    }

    public void setDefaultStoreGlobalId(String id) {
        this.defaultStoreGlobalId = id;
    }

    @Override
    public boolean isAnonymousSaleAllowed() {
        return this.isAnonymousSaleAllowed;
    }

    @Override
    public void setAnonymousSaleAllowed(boolean b) {
        this.isAnonymousSaleAllowed = b;
    }

    @Override
    public Set<Integer> getProductGroupKeys() {
        return productGroupKeys;
    }

    @Override
    public void setProductGroupKeys(Set<Integer> productGroupKeys) {
        this.productGroupKeys = productGroupKeys;
    }

    @Override
    public Integer getPrimaryProductGroupKey() {
        return primaryProductGroupKey;
    }

    @Override
    public void setPrimaryProductGroupKey(Integer primaryProductGroupKey) {
        this.primaryProductGroupKey = primaryProductGroupKey;
    }

    private String oldProductGroupGlobalId;

    public String getOldProductGroupGlobalId() {
        return oldProductGroupGlobalId;
    }

    public void setOldProductGroupGlobalId(String oldProductGroupGlobalId) {
        this.oldProductGroupGlobalId = oldProductGroupGlobalId;
    }

    @Override
    public String getPrimaryProductGroupName() {
        return primaryProductGroupName;
    }

    @Override
    public void setPrimaryProductGroupName(String primaryProductGroupName) {
        this.primaryProductGroupName = primaryProductGroupName;
    }

    /**
     * Orders names case-insensitively, with a null name sorting before any non-null name. For
     * example, "apple" comes before "Banana", and a product without a name comes before both.
     */
    @Override
    public int compareTo(ProductInterface p) {
        if (this.name == null && p.getName() == null) {
            return 0;
        } else if (this.name != null && p.getName() != null) {
            return String.CASE_INSENSITIVE_ORDER.compare(name, p.getName());
        } else {
            return this.name == null ? -1 : 1;
        }
    }

    /**
     * Exposes only the cost, normal and current price to templates, as nodes named after them; any
     * of them may be null.
     */
    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("costPrice", getCostPrice());
        data.addNode("normalPrice", getNormalPrice());
        data.addNode("price", getPrice());

        return data;
    }

    /**
     * Uses a cost and minimum price of 100, a normal price of 200 and a current price of 150. It
     * has no key, so equals on it compares productPrices.
     */
    public static ProductDTO getDefaultTestInstance() {
        ProductDTO prod = new ProductDTO();
        prod.setName("My product");
        prod.setCostPrice(new BigDecimal("100"));
        prod.setMinPrice(new BigDecimal("100"));
        prod.setNormalPrice(new BigDecimal("200"));
        prod.setPrice(new BigDecimal("150"));
        return prod;
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

    @Override
    public Integer getProductAccountConfigurationId() {
        return productAccountConfigurationId;
    }

    @Override
    public void setProductAccountConfigurationId(Integer productAccountConfiguration) {
        this.productAccountConfigurationId = productAccountConfiguration;
    }

    @Override
    @Deprecated
    public void setXmlIncomingAccountGlobalId(String xmlIncomingAccountGlobalId) {
        this.xmlIncomingAccountGlobalId = xmlIncomingAccountGlobalId;
    }

    @Override
    @Deprecated
    public void setXmlExpenseAccountGlobalId(String xmlExpenseAccountGlobalId) {
        this.xmlExpenseAccountGlobalId = xmlExpenseAccountGlobalId;
    }

    @Override
    @Deprecated
    public void setXmlRefundAccountGlobalId(String xmlRefundAccountGlobalId) {
        this.xmlRefundAccountGlobalId = xmlRefundAccountGlobalId;
    }

    @Override
    @Deprecated
    public void setXmlWriteOffAccountGlobalId(String xmlWriteOffAccountGlobalId) {
        this.xmlWriteOffAccountGlobalId = xmlWriteOffAccountGlobalId;
    }

    @Override
    @Deprecated
    public String getXmlIncomingAccountGlobalId() {
        return xmlIncomingAccountGlobalId;
    }

    @Override
    @Deprecated
    public String getXmlExpenseAccountGlobalId() {
        return xmlExpenseAccountGlobalId;
    }

    @Override
    @Deprecated
    public String getXmlRefundAccountGlobalId() {
        return xmlRefundAccountGlobalId;
    }

    @Override
    @Deprecated
    public String getXmlWriteOffAccountGlobalId() {
        return xmlWriteOffAccountGlobalId;
    }

    @Override
    public Integer getDefinitionKey() {
        return definitionKey;
    }

    @Override
    public void setDefinitionKey(Integer definitionKey) {
        this.definitionKey = definitionKey;
    }

    @Override
    public DefinitionState getState() {
        return state;
    }

    @Override
    public void setState(DefinitionState state) {
        this.state = state;
    }

    public void setDeletedBarcodes(List<Barcode> deletedBarCodes) {
        this.deletedBarcodes = deletedBarCodes;
    }

    public List<Barcode> getDeletedBarcodes() {
        return this.deletedBarcodes;
    }

    @Override
    public Colour getProductColour() {
        return productColour;
    }

    @Override
    public void setProductColour(Colour productColour) {
        this.productColour = productColour;
    }

    @Override
    public String getInfoText() {
        return infoText;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    @Override
    public Integer getClientProfileId() {
        return clientProfileId;
    }

    @Override
    public void setClientProfileId(Integer clientProfileId) {
        this.clientProfileId = clientProfileId;
    }

    @Override
    public String getOverridePriceAndTextRoleName() {
        return overridePriceAndTextRoleName;
    }

    @Override
    public void setOverridePriceAndTextRoleName(String overridePriceAndTextRoleName) {
        this.overridePriceAndTextRoleName = overridePriceAndTextRoleName;
    }

    @Override
    public Integer getOverridePriceAndTextRole() {
        return overridePriceAndTextRole;
    }

    @Override
    public void setOverridePriceAndTextRole(Integer overridePriceAndTextRole) {
        this.overridePriceAndTextRole = overridePriceAndTextRole;
    }

    @Override
    public List<InstallmentPlanConfigDTO> getSelectedInstallmentPlanConfigs() {
        return selectedInstallmentPlanConfigs;
    }

    @Override
    public void setSelectedInstallmentPlanConfigs(List<InstallmentPlanConfigDTO> selectedInstallmentPlanConfigs) {
        this.selectedInstallmentPlanConfigs = selectedInstallmentPlanConfigs;
    }

    /**
     * Converts the three-state field to a plain boolean, mapping null to false.
     */
    @Override
    public boolean isInstallmentPlanConfigAvailable() {
        return Boolean.TRUE.equals(installmentPlanConfigAvailable);
    }

    @Override
    public void setInstallmentPlanConfigAvailable(boolean isInstallmentPlanConfigAvailable) {
        this.installmentPlanConfigAvailable = isInstallmentPlanConfigAvailable;
    }

    @Override
    public Optional<WebSalesDescription> getWebSalesDescription() {
        return webSalesDescription;
    }

    /**
     * Rejects null, so "no description" has to be passed as an absent Optional.
     */
    @Override
    public void setWebSalesDescription(Optional<WebSalesDescription> mapiProductConfiguration) {
        this.webSalesDescription = Preconditions.checkNotNull(mapiProductConfiguration);
    }

    @Override
    public Optional<Integer> getSalesCommission() {
        return salesCommission;
    }

    @Override
    public void setSalesCommission(Optional<Integer> salesCommission) {
        // The Optional commission setters all use checkNotNull, so after a setter call the field
        // is never null.
        this.salesCommission = Preconditions.checkNotNull(salesCommission);
    }

    @Override
    public Optional<Integer> getSalesUnits() {
        return salesUnits;
    }

    @Override
    public void setSalesUnits(Optional<Integer> salesUnits) {
        this.salesUnits = Preconditions.checkNotNull(salesUnits);
    }

    @Override
    public Integer getAssignedStaffGroup() {
        return assignedStaffGroup;
    }

    @Override
    public void setAssignedStaffGroup(Integer assignedStaffGroup) {
        this.assignedStaffGroup = assignedStaffGroup;
    }

    @Override
    public Optional<Integer> getPeriodCommission() {
        return this.periodCommission;
    }

    @Override
    public void setPeriodCommission(Optional<Integer> periodCommission) {
        this.periodCommission = Preconditions.checkNotNull(periodCommission);
    }

    /**
     * Each call wraps the nullable field in a new Optional, so a null flat rate comes back as
     * absent.
     */
    @Override
    public Optional<BigDecimal> getFlatRateCommission() {
        return Optional.fromNullable(flatRateCommission);
    }

    /**
     * Accepts null and stores it as is; null means no flat-rate commission.
     */
    @Override
    public void setFlatRateCommission(BigDecimal flatRateCommission) {
        this.flatRateCommission = flatRateCommission;
    }

    @Override
    public boolean isShownOnMobileAPI() {
        return shownOnMobileAPI;
    }

    @Override
    public void setShownOnMobileAPI(boolean shownOnMobileAPI) {
        this.shownOnMobileAPI = shownOnMobileAPI;
    }

    @Override
    public boolean getSoldOutsideHomeCenter() {
        return soldOutsideHomeCenter;
    }

    @Override
    public void setSoldOutsideHomeCenter(boolean soldOutsideHomeCenter) {
        this.soldOutsideHomeCenter = soldOutsideHomeCenter;
    }

    /**
     * Returns true as soon as any price starts today or later. Because the check is "not before",
     * a price whose start date is today counts as scheduled. It iterates getProductPrices
     * directly, so the collection must be non-null.
     */
    @Override
    public boolean hasFuturePriceChangeScheduled() {
        SimpleDate today = getToday();
        for (ProductPriceDTO price : getProductPrices()) {
            if (!price.getStartDate().before(today)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean printsQROnReceipt() {
        return printsQROnReceipt;
    }

    @Override
    public void setPrintsQROnReceipt(boolean printsQROnReceipt) {
        this.printsQROnReceipt = printsQROnReceipt;
    }

    @Override
    public void setLastRecount(Optional<Long> lastRecount) {
        this.lastRecount = lastRecount;
    }

    /**
     * Maps a null field to absent, so callers always receive an Optional.
     */
    @Override
    public Optional<Long> getLastRecount() {
        return lastRecount != null ? lastRecount : Optional.<Long> absent();
    }

    /**
     * Builds the reduced view from the fields as they are. The flat-rate commission is passed as
     * the raw nullable value rather than an Optional, and commissionable is passed even if it is
     * null.
     */
    @Override
    public SimpleProductDTO asSimpleProduct() {
        return new SimpleProductDTO(
                productKey,
                name,
                globalId,
                productGroupKeys,
                productPrice,
                minPrice,
                costPrice,
                purchaseRequiresPrivilege,
                productType,
                externalId,
                salesCommission,
                salesUnits,
                periodCommission,
                flatRateCommission,
                commissionable);
    }

    @Override
    public Optional<Boolean> isSingleUse() {
        return singleUse;
    }

    /**
     * Unlike the other Optional setters, this one does not check for null, so isSingleUse can
     * return null.
     */
    public void setSingleUse(Optional<Boolean> singleUse) {
        this.singleUse = singleUse;
    }

    @Override
    public Commissionable getCommissionable() {
        return commissionable;
    }

    @Override
    public void setCommissionable(@Nullable Commissionable commissionable) {
        // Null is replaced by the default, so after this setter runs getCommissionable does not
        // return null.
        this.commissionable = commissionable == null ? Commissionable.getDefault() : commissionable;
    }
}
