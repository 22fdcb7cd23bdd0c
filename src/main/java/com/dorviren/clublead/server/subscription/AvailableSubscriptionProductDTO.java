/*
 * Holds one subscription product offered for sale, with its prices, restrictions and web-sale
 * settings, as a serializable value that can be sorted, compared and turned into template data.
 * Most fields are fixed at construction. Only the clearing-house restriction and the change type
 * can be set afterwards. Most getters return fields directly, but the creation and admin-fee
 * getters prefer a campaign price when one is present. Sorting uses a nested comparator for
 * subscription types, then role requirement, rank and name. equals and hashCode cover one field
 * set, while equalsForConfiguration compares prices by configuration and covers a partly different
 * set.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.Fraction;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionClearingHouseTypeRestriction;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A representation of the available product.
 */
public class AvailableSubscriptionProductDTO implements Serializable, Comparable<AvailableSubscriptionProductDTO>, Formattable {

    /**
     * Fixed serialization id; since the class is Serializable, changing it makes instances
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -3419895759822650500L;
    /**
     * compareTo uses this type order first: EFT sorts before CLIPCARD, which sorts before CASH,
     * and every other type follows by descending id, as built by SubscriptionTypeTypeOrder below.
     */
    private static final SubscriptionTypeTypeOrder SUBSCRIPTION_TYPE_TYPE_ORDER =
        new SubscriptionTypeTypeOrder(SubscriptionTypeType.EFT, SubscriptionTypeType.CLIPCARD, SubscriptionTypeType.CASH);

    private final FederatedIntegerKey key;
    private final SimpleProductDTO simpleProduct;
    private final String externalId;
    private final SubscriptionTypeType subscriptionProductType;
    /**
     * Held by reference exactly as given to the constructor and may be null, as in the test
     * instance; it takes part in equals, hashCode and equalsForConfiguration.
     */
    private Set<FederatedIntegerKey> potentialMainSubscriptionKeys;
    private final boolean isMain;
    private final int rank;
    private final TimeSpan period;
    private final Integer bindingPeriodValue;
    private final ProductPrice creationPrice;
    private final ProductPrice proRataPrice;
    private final ProductPrice adminFeePrice;
    private final ProductPrice changeFeePrice;
    private final ProductPrice periodPrice;
    private final ProductPrice campaignPrice;
    /**
     * When non-null, replaces creationPrice in getCreationPrice; equalsForConfiguration compares
     * it, but equals and hashCode do not.
     */
    private final ProductPrice creationCampaignPrice;
    private final boolean existing;
    /**
     * Null means no role is needed; compareTo places products with a null role name before those
     * that need a role.
     */
    private final String requiredRoleName;
    private final ProductRestrictionDTO productRestrictionDTO;
    private final ProductGroupDTO primaryProductGroupDTO;
    /**
     * May be changed after construction through the setter.
     */
    private SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction;
    private String adminFeeName;
    private final TimeUnit roundUpEndOfUnit;
    private final StartDateRestriction startDateRestriction;
    private final Optional<TimeSpan> startDateLimitations;
    private final boolean mapiMostPopular;
    private final Optional<WebSalesDescription> webSalesDescription;
    private final boolean allowSellOutsideHomeCenter;
    /**
     * When non-null, replaces adminFeePrice in getAdminFeePrice; equals, hashCode and
     * equalsForConfiguration all leave it out.
     */
    private final ProductPrice adminFeeCampaignPrice;
    private final BigDecimal contractValue;
    private final Optional<RecurringClipcardForSubscriptionDTO> recurringClipcardForSubscription;
    private final boolean showOnWeb;
    private final SimpleDateInterval campaignPeriod;
    private final @Nullable SubscriptionCampaignFreePeriodInfo subscriptionCampaignFreePeriod;
    /**
     * The constructor does not set it, so it stays null until setSubscriptionChangeType is called;
     * no comparison or hash method reads it.
     */
    private @Nullable ChangeSubscriptionType subscriptionChangeType;
    private final boolean hasRecurringClipcardProduct;

    /**
     * Constructor.
     *
     * @param key The ID for this product as defined in the IC database.
     * @param simpleProduct The simple product DTO to which this product links.
     * @param externalId The external products ID
     * @param subscriptionProductType The type of the subscription product.
     * @param isMain Whether this is a main product.
     * @param mainSubscriptionProductKeys The keys of the subscription products that are valid to be main, if any.
     * @param rank The products rank.
     * @param period the period including unit (of time)
     * @param bindingPeriodValue The binding period.
     * @param creationPrice The subscription creation price.
     * @param proRataPrice The subscription pro rata price.
     * @param adminFeePrice The administration fee price.
     * @param changeFeePrice The price for changing this product to a different product
     * @param periodPrice The price for a period.
     * @param campaignPrice the campaign price
     * @param existing Defines, if this particular product is already owned by the member (for a different period).
     * @param requiredRoleName The role name needed to buy this product.
     * @param productRestrictionDTO The restriction this product has.
     * @param clearingHouseTypeRestriction The clearing house type this product is restricted to.
     * @param roundUpEndOfUnit The unit (hour, day, month, etc.) to whose end the subscription period end date is rounded up.
     * @param startDateRestriction Start date restriction for this product.
     * @param startDateLimitations The time span that new sales are limited to be sold with.
     */
    public AvailableSubscriptionProductDTO(final FederatedIntegerKey key, final SimpleProductDTO simpleProduct,
            final String externalId, final SubscriptionTypeType subscriptionProductType,
            final boolean isMain, final Set<FederatedIntegerKey> mainSubscriptionProductKeys,
            final int rank, final TimeSpan period, final Integer bindingPeriodValue, final ProductPrice creationPrice,
            final ProductPrice proRataPrice, final ProductPrice adminFeePrice, final ProductPrice adminFeeCampaignPrice, final String adminFeeName,
            final ProductPrice changeFeePrice, final ProductPrice periodPrice, final ProductPrice campaignPrice,
            final boolean existing, final  String requiredRoleName, final ProductRestrictionDTO productRestrictionDTO,
            final ProductGroupDTO primaryProductGroupDTO, final ProductPrice creationCampaignPrice,
            final SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction,
            final TimeUnit roundUpEndOfUnit, final StartDateRestriction startDateRestriction,
            final Optional<TimeSpan> startDateLimitations,
            final boolean mapiMostPopular, final Optional<WebSalesDescription> webSalesDescription,
            final boolean allowSellOutsideHomeCenter, final BigDecimal contractValue,
            final Optional<RecurringClipcardForSubscriptionDTO> recurringClipcardForSubscription,
            final boolean showOnWeb, final SimpleDateInterval campaignPeriod,
            final @Nullable SubscriptionCampaignFreePeriodInfo subscriptionCampaignFreePeriod,
            final boolean hasRecurringClipcardProduct) {

        // Only subscriptionProductType, webSalesDescription and recurringClipcardForSubscription
        // are checked, and each throws NullPointerException when null. Every other argument,
        // including the price objects and the key set, is stored as passed by reference. In the
        // positional order, adminFeeCampaignPrice and adminFeeName come right after adminFeePrice,
        // and creationCampaignPrice comes after primaryProductGroupDTO.
        this.key = key;
        this.simpleProduct = simpleProduct;
        this.externalId = externalId;
        this.adminFeeCampaignPrice = adminFeeCampaignPrice;
        this.contractValue = contractValue;
        this.subscriptionProductType = Preconditions.checkNotNull(subscriptionProductType);
        this.isMain = isMain;
        this.potentialMainSubscriptionKeys = mainSubscriptionProductKeys;
        this.rank = rank;
        this.period = period;
        this.bindingPeriodValue = bindingPeriodValue;
        this.creationPrice = creationPrice;
        this.adminFeePrice = adminFeePrice;
        this.adminFeeName = adminFeeName;
        this.changeFeePrice = changeFeePrice;
        this.proRataPrice = proRataPrice;
        this.periodPrice = periodPrice;
        this.campaignPrice = campaignPrice;
        this.existing = existing;
        this.requiredRoleName = requiredRoleName;
        this.productRestrictionDTO = productRestrictionDTO;
        this.primaryProductGroupDTO = primaryProductGroupDTO;
        this.creationCampaignPrice = creationCampaignPrice;
        this.clearingHouseTypeRestriction = clearingHouseTypeRestriction;
        this.roundUpEndOfUnit = roundUpEndOfUnit;
        this.startDateRestriction = startDateRestriction;
        this.startDateLimitations = startDateLimitations;
        this.mapiMostPopular = mapiMostPopular;
        this.webSalesDescription = Preconditions.checkNotNull(webSalesDescription);
        this.allowSellOutsideHomeCenter = allowSellOutsideHomeCenter;
        this.recurringClipcardForSubscription = Preconditions.checkNotNull(recurringClipcardForSubscription);
        this.showOnWeb = showOnWeb;
        this.campaignPeriod = campaignPeriod;
        this.subscriptionCampaignFreePeriod = subscriptionCampaignFreePeriod;
        this.hasRecurringClipcardProduct = hasRecurringClipcardProduct;
    }

    /**
     * The federated product key.
     *
     * @return the federated product key.
     */
    public FederatedIntegerKey getKey() {
        return key;
    }

    public ProductKey getProductKey() {
        // Derived from key on every call rather than kept as a field.
        return ProductKey.fromFederatedIntegerKey(key);
    }

    public String getName() {
        // Delegates to simpleProduct, so simpleProduct must be non-null; compareTo uses this name
        // to break ties between equal ranks.
        return simpleProduct.getName();
    }

    public String getExternalId() {
        return externalId;
    }

    public SubscriptionTypeType getSubscriptionProductType() {
        return subscriptionProductType;
    }

    public Set<FederatedIntegerKey> getPotentialMainSubscriptionKeys() {
        // Returns the stored set itself, which may be null; a caller changing its contents changes
        // what equals and hashCode see.
        return potentialMainSubscriptionKeys;
    }

    public boolean isMain() {
        return this.isMain;
    }

    public Set<Integer> getProductGroupKeys() {
        // Read from simpleProduct on each call, so simpleProduct must be non-null.
        return simpleProduct.getProductGroupKeys();
    }

    /**
     * @return relative rank placed among other subscription product.
     */
    public int getRank(){
        // compareTo sorts higher ranks first, so rank 5 comes before rank 2 among products of the
        // same type and role status.
        return rank;
    }

    public TimeSpan getPeriod() {
        return period;
    }

    /**
     * @return the binding period.
     */
    public Integer getBindingPeriodValue() {
        // Boxed, so it may be null; the test instance uses 12.
        return bindingPeriodValue;
    }

    /**
     * @return the subscription creation price.
     */
    public ProductPrice getCreationPrice() {
        // The campaign creation price takes precedence: when creationCampaignPrice is set, it is
        // returned. When it is null, as in the test instance, creationPrice is returned.
        return creationCampaignPrice != null ? creationCampaignPrice : creationPrice;
    }

    /**
     * @return the subscription pro rata price.
     */
    public ProductPrice getProRataPrice() {
        return proRataPrice;
    }

    /**
     * @return the subscription administration fee price.
     */
    public ProductPrice getAdminFeePrice() {
        // Same precedence as getCreationPrice: adminFeeCampaignPrice wins when non-null. In the
        // test instance it is the default price prorated by 9/10, so this getter returns that
        // prorated price, not adminFeePrice.
        return adminFeeCampaignPrice != null ? adminFeeCampaignPrice : adminFeePrice;
    }

    /**
     * @return the price to change this product to a different product.
     */
    public ProductPrice getChangeFeePrice() {
        return changeFeePrice;
    }

    /**
     * @return the subscription price per period.
     */
    public ProductPrice getPeriodPrice() {
        return periodPrice;
    }

    /**
     * @return the subscription campaign price.
     */
    public ProductPrice getCampaignPrice() {
        return campaignPrice;
    }

    public ProductPrice getCreationCampaignPrice() {
        return creationCampaignPrice;
    }

    /**
     * @return <code>true</code> if user already owns the product (maybe for different period), <code>false</code> otherwise.
     */
    public boolean getExisting(){
        return existing;
    }

    /**
     * @return the role name needed to buy this product.
     */
    public String getRequiredRoleName(){
        return requiredRoleName;
    }

    public SubscriptionClearingHouseTypeRestriction getClearingHouseTypeRestriction() {
        return clearingHouseTypeRestriction;
    }

    public void setClearingHouseTypeRestriction(
            SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction) {
        // The only way to change this field after construction. equals and hashCode ignore it, so
        // a hashed instance keeps its hash, but the result of equalsForConfiguration can change.
        this.clearingHouseTypeRestriction = clearingHouseTypeRestriction;
    }

    /**
     * @return true if any of prices has been rebated
     */
    public boolean isRebated() {
        // creationPrice and periodPrice are read without null checks, so both must be set before
        // calling; each of the other prices counts only when present.
        return creationPrice.isRebated()
            || (proRataPrice != null && proRataPrice.isRebated())
            || (adminFeePrice != null && adminFeePrice.isRebated())
            || (changeFeePrice != null && changeFeePrice.isRebated())
            || periodPrice.isRebated()
            || (campaignPrice != null && campaignPrice.isRebated()
            || (creationCampaignPrice != null && creationCampaignPrice.isRebated())
        );
    }

    /**
     * @return A set of all discount texts (preferable web text) on the prices
     */
    public Set<String> getDiscountWebTexts() {
        // A HashSet, so two rebated prices with the same granter web text give a single entry, and
        // iteration order is not defined; when no price is rebated the set is empty.
        final HashSet<String> discountWebTexts = new HashSet<String>();
        // Only the period, campaign and creation prices are inspected. For each rebated one, the
        // text is reached through its privilege, that privilege's source and the granter, so a
        // rebated price needs all three links present.
        if (periodPrice != null && periodPrice.isRebated()){
            discountWebTexts.add(periodPrice.getPrivilege().getSource().getGranter().getWebText());
        }
        if (campaignPrice != null && campaignPrice.isRebated()){
            discountWebTexts.add(campaignPrice.getPrivilege().getSource().getGranter().getWebText());
        }
        if (creationPrice != null && creationPrice.isRebated()){
            discountWebTexts.add(creationPrice.getPrivilege().getSource().getGranter().getWebText());
        }
        return discountWebTexts;
    }

    /**
     * @return the {@link ProductPrice} that should be displayed for the subscription product, which is the period price.
     */
    public ProductPrice getDisplayPrice() {
        // Returns the raw period price, even when a campaign price exists.
        return periodPrice;
    }

    @Override
    public int compareTo(final AvailableSubscriptionProductDTO other) {
        // Subscription type decides first, so an EFT product comes before any CASH product,
        // whatever their rank or name.
        final int subscriptionTypeTypeComparisonResult =
            SUBSCRIPTION_TYPE_TYPE_ORDER.compare(this.subscriptionProductType, other.subscriptionProductType);
        if (subscriptionTypeTypeComparisonResult != 0) {
            return subscriptionTypeTypeComparisonResult;
        }

        // role-products last
        if (getRequiredRoleName() == null && other.getRequiredRoleName() != null) {
            // A negative result sorts this product first: a product with no required role comes
            // before one that needs a role.
            return -1;
        } else if (other.getRequiredRoleName() == null && getRequiredRoleName() != null) {
            return 1;
        }

        //sort by rank
        if (rank == other.rank) {
            //same rank so sort alphabetically
            return this.getName().compareTo(other.getName());
        } else if (rank > other.rank){
            // The order is reversed from natural int order so the higher rank comes first: with
            // this rank 3 and other rank 1 the result is -1. Equal ranks fall back to
            // String.compareTo on names, which is case-sensitive.
            return -1;
        } else {
            return 1;
        }
    }

    @Override
    public String toString() {
        // Prints a subset of fields, with prices as stored rather than as the campaign-preferring
        // getters return them. The recurring clipcard option appears under the label packSize.
        return MoreObjects.toStringHelper(this)
                .add("bindingPeriodValue", bindingPeriodValue)
                .add("campaignPrice", campaignPrice)
                .add("creationPrice", creationPrice)
                .add("externalId", externalId)
                .add("key", key)
                .add("isMain", isMain)
                .add("period", period)
                .add("periodPrice", periodPrice)
                .add("proRataPrice", proRataPrice)
                .add("adminFeePrice", adminFeePrice)
                .add("changeFeePrice", changeFeePrice)
                .add("rank", rank)
                .add("simpleProduct", simpleProduct)
                .add("subscriptionProductType", subscriptionProductType)
                .add("roundUpEndOfUnit", roundUpEndOfUnit)
                .add("allowSellOutsideHomeCenter", allowSellOutsideHomeCenter)
                .add("packSize", recurringClipcardForSubscription)
                .add("showOnWeb", showOnWeb)
                .add("campaignPeriod", campaignPeriod)
                .add("webSalesDescription", webSalesDescription)
				.add("subscriptionCampaignFreePeriod", subscriptionCampaignFreePeriod)
                .add("hasRecurringClipcardProduct", hasRecurringClipcardProduct)
                .toString();
    }

    public SimpleProductDTO getSimpleProduct() {
        return simpleProduct;
    }

    /**
     * Returns the code for a website contract
     * @return the upper-case external type name, an underscore and the product login name
     */
    public String getCodeForWebSale(){
        // Joins the type's upper-cased external name, an underscore and the key's product login
        // name. With external name "eft" and login name "x7", the result is "EFT_x7". toUpperCase
        // without an argument uses the default locale.
        return this.getSubscriptionProductType().getExternalName().toUpperCase()+ "_"+this.getKey().toLoginName(LoginNameType.PRODUCT);
    }
    @Override
    public Data toTemplateData() {
        // Gives templates only the key, the product, type, period, binding period and the stored
        // prices; the key is rendered as a product login name.
        Data data = new Data();
        data.addNode("key", this.key, LoginNameType.PRODUCT);
        data.addNode("simpleProduct", simpleProduct);
        data.addNode("externalId", externalId);
        data.addNode("subscriptionProductType", subscriptionProductType);
        data.addNode("period", period);
        data.addNode("bindingPeriodValue", bindingPeriodValue);
        // Uses the raw creationPrice, not getCreationPrice, so a creation campaign price does not
        // reach templates.
        data.addNode("creationPrice", creationPrice);
        data.addNode("proRataPrice", proRataPrice);
        // Uses the raw adminFeePrice as well, so adminFeeCampaignPrice does not reach templates.
        data.addNode("adminFeePrice", adminFeePrice);
        data.addNode("changeFeePrice", changeFeePrice);
        data.addNode("periodPrice", periodPrice);
        data.addNode("campaignPrice", campaignPrice);
        return data;
    }

    /**
     * Returns an instance with fixed test values.  USE ONLY for testing purpose.
     *
     * @return The created instance.
     */
    public static AvailableSubscriptionProductDTO getDefaultTestInstance() {
        // Absent rather than null, because the constructor rejects a null Optional here.
        final Optional<WebSalesDescription> webSalesDescription = Optional.absent();
        final boolean mapiMostPopular = false;

        // Arguments are positional. The fourth price is the admin fee campaign price. The nulls
        // after the false existing flag fill requiredRoleName, productRestrictionDTO,
        // primaryProductGroupDTO and creationCampaignPrice. The main-key set, roundUpEndOfUnit,
        // campaignPeriod and the free-period info are null too.
        return new AvailableSubscriptionProductDTO(TestDataConstants.KEY, SimpleProductDTO.getDefaultTestInstance(), "",
            SubscriptionTypeType.CASH, true, null, 1, TestDataConstants.TIME_SPAN, 12,
            ProductPrice.getDefaultTestInstance(), ProductPrice.getDefaultTestInstance(),
            ProductPrice.getDefaultTestInstance(), ProductPrice.getDefaultTestInstance().prorate(new Fraction(9, 10)),
            "Administration Fee", ProductPrice.getDefaultTestInstance(), ProductPrice.getDefaultTestInstance(),
            ProductPrice.getDefaultTestInstance(), false, null, null,
            null, null, SubscriptionClearingHouseTypeRestriction.NO_RESTRICTION, null, StartDateRestriction.NONE,
            Optional.of(TimeSpan.ONE_MONTH), mapiMostPopular, webSalesDescription, false, BigDecimal.TEN,
            Optional.<RecurringClipcardForSubscriptionDTO>absent(), false, null, null, false);
    }

    public static TestData[] getTestDataInstances() {
        // One entry, wrapping the default instance with a description and an empty third argument.
        return new TestData [] {
            new TestData(AvailableSubscriptionProductDTO.getDefaultTestInstance(),
                "Default test instance",
                "")
        };
    }

    public ProductRestrictionDTO getProductRestrictionDTO() {
        return productRestrictionDTO;
    }

    public ProductGroupDTO getPrimaryProductGroupDTO() {
        return primaryProductGroupDTO;
    }

    public String getAdminFeeName() {
        return adminFeeName;
    }

    public StartDateRestriction getStartDateRestriction() {
        return startDateRestriction;
    }

    public Optional<TimeSpan> getStartDateLimitations() {
        // Unlike webSalesDescription, this Optional is not null-checked at construction; the test
        // instance uses one month.
        return startDateLimitations;
    }

    public boolean isMapiMostPopular() {
        return mapiMostPopular;
    }

    public Optional<WebSalesDescription> getWebSalesDescription() {
        // Never null, since the constructor checks it; absent when the product has no description.
        return webSalesDescription;
    }

    public boolean isAllowSellOutsideHomeCenter() {
        return allowSellOutsideHomeCenter;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects hash alike. The two
        // fields with setters are not included, so calling a setter never changes the hash.
        return Objects.hash(adminFeePrice, changeFeePrice, bindingPeriodValue, campaignPrice, creationPrice,
            existing, externalId, isMain, key, period, periodPrice, potentialMainSubscriptionKeys,
            primaryProductGroupDTO, proRataPrice, productRestrictionDTO, rank, requiredRoleName, simpleProduct,
            subscriptionProductType, roundUpEndOfUnit, webSalesDescription, recurringClipcardForSubscription,
            showOnWeb, campaignPeriod, subscriptionCampaignFreePeriod, hasRecurringClipcardProduct);
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof AvailableSubscriptionProductDTO) {
            AvailableSubscriptionProductDTO that = ((AvailableSubscriptionProductDTO) object);
            // Primitive fields are boxed for Objects.equals. adminFeeName, both campaign override
            // prices, contractValue, the start-date settings, mapiMostPopular,
            // allowSellOutsideHomeCenter and clearingHouseTypeRestriction are not compared.
            return Objects.equals(this.adminFeePrice, that.adminFeePrice)
                && Objects.equals(this.changeFeePrice, that.changeFeePrice)
                && Objects.equals(this.bindingPeriodValue, that.bindingPeriodValue)
                && Objects.equals(this.campaignPrice, that.campaignPrice)
                && Objects.equals(this.creationPrice, that.creationPrice)
                && Objects.equals(this.existing, that.existing)
                && Objects.equals(this.externalId, that.externalId)
                && Objects.equals(this.isMain, that.isMain)
                && Objects.equals(this.key, that.key)
                && Objects.equals(this.period, that.period)
                && Objects.equals(this.periodPrice, that.periodPrice)
                && Objects.equals(this.potentialMainSubscriptionKeys, that.potentialMainSubscriptionKeys)
                && Objects.equals(this.primaryProductGroupDTO, that.primaryProductGroupDTO)
                && Objects.equals(this.proRataPrice, that.proRataPrice)
                && Objects.equals(this.productRestrictionDTO, that.productRestrictionDTO)
                && Objects.equals(this.rank, that.rank)
                && Objects.equals(this.requiredRoleName, that.requiredRoleName)
                && Objects.equals(this.simpleProduct, that.simpleProduct)
                && Objects.equals(this.subscriptionProductType, that.subscriptionProductType)
                && Objects.equals(this.roundUpEndOfUnit, that.roundUpEndOfUnit)
                && Objects.equals(this.webSalesDescription, that.webSalesDescription)
                && Objects.equals(this.recurringClipcardForSubscription, that.recurringClipcardForSubscription)
                && Objects.equals(this.showOnWeb, that.showOnWeb)
                && Objects.equals(this.campaignPeriod, that.campaignPeriod)
                && Objects.equals(this.subscriptionCampaignFreePeriod, that.subscriptionCampaignFreePeriod)
                && Objects.equals(this.hasRecurringClipcardProduct, that.hasRecurringClipcardProduct);
        }
        // Any object that is not an instance of this class is unequal, and so is null.
        return false;
    }

    /**
     * Compares the subscription product's configuration.
     * @param other the AvailableSubscriptionProductDTO to compare to.
     * @return true if the configuration of the subscription product instance is the same.
     */
    public boolean equalsForConfiguration(final AvailableSubscriptionProductDTO other) {
        // Prices are compared with ProductPrice.equalsConfiguration instead of equals.
        return Objects.equals(key, other.key)
            && Objects.equals(simpleProduct, other.simpleProduct)
            && Objects.equals(externalId, other.externalId)
            && Objects.equals(subscriptionProductType, other.subscriptionProductType)
            && Objects.equals(isMain, other.isMain)
            && Objects.equals(potentialMainSubscriptionKeys, other.potentialMainSubscriptionKeys)
            && Objects.equals(rank, other.rank)
            && Objects.equals(period, other.period)
            && Objects.equals(bindingPeriodValue, other.bindingPeriodValue)
            && arePricesEqual(creationPrice, other.creationPrice)
            && arePricesEqual(adminFeePrice, other.adminFeePrice)
            && Objects.equals(adminFeeName, other.adminFeeName)
            && arePricesEqual(changeFeePrice, other.changeFeePrice)
            && arePricesEqual(proRataPrice, other.proRataPrice)
            && arePricesEqual(periodPrice, other.periodPrice)
            && arePricesEqual(campaignPrice, other.campaignPrice)
            && Objects.equals(existing, other.existing)
            && Objects.equals(requiredRoleName, other.requiredRoleName)
            && Objects.equals(productRestrictionDTO, other.productRestrictionDTO)
            && Objects.equals(primaryProductGroupDTO, other.primaryProductGroupDTO)
            && arePricesEqual(creationCampaignPrice, other.creationCampaignPrice)
            && Objects.equals(clearingHouseTypeRestriction, other.clearingHouseTypeRestriction)
            && Objects.equals(webSalesDescription, other.webSalesDescription)
            && Objects.equals(getRoundUpEndOfUnit(), other.getRoundUpEndOfUnit())
            && Objects.equals(allowSellOutsideHomeCenter, other.allowSellOutsideHomeCenter)
            && Objects.equals(recurringClipcardForSubscription, other.recurringClipcardForSubscription)
            && Objects.equals(showOnWeb, other.showOnWeb)
            && Objects.equals(hasRecurringClipcardProduct, other.hasRecurringClipcardProduct);
    }

    private boolean arePricesEqual(ProductPrice price1, ProductPrice price2) {
        // Two nulls count as equal, and a null against a price counts as unequal. When price1 is
        // set, ProductPrice.equalsConfiguration decides, and price2 may still be null there.
        if (price1 == null) {
            if (price2 == null) return true;
            return false;
        }
        return price1.equalsConfiguration(price2);
    }

    /**
     * Ranks types by their position in a list fixed at construction; SUBSCRIPTION_TYPE_TYPE_ORDER
     * builds it once.
     */
    private static final class SubscriptionTypeTypeOrder implements Comparator<SubscriptionTypeType>, Serializable {
        private final ImmutableList<SubscriptionTypeType> canonicalOrder;

        public SubscriptionTypeTypeOrder(SubscriptionTypeType... types) {
            // The explicitly given types lead, in the order they were passed.
            final List<SubscriptionTypeType> first = Arrays.asList(types);
            final List<SubscriptionTypeType> all = Arrays.asList(SubscriptionTypeType.getAll());

            final ImmutableList.Builder<SubscriptionTypeType> b = ImmutableList.builder();
            b.addAll(first);
            // A hash set holds each type from getAll once; removing the explicit ones leaves only
            // those still to be placed.
            final Set<SubscriptionTypeType> remaining = Sets.newHashSet();
            remaining.addAll(all);
            remaining.removeAll(first);
            if (!remaining.isEmpty()) {
                // types not given explicitly follow, by descending id
                final List<SubscriptionTypeType> remainingOrdered = Lists.newArrayList(remaining);
                Collections.sort(remainingOrdered, new Comparator<SubscriptionTypeType>() {

                    @Override
                    public int compare(SubscriptionTypeType o1, SubscriptionTypeType o2) {
                        // The arguments are swapped so ids sort in descending order: ids 7 and 4
                        // place 7 before 4.
                        return Integer.compare(o2.getId(), o1.getId());
                    }
                });
                b.addAll(remainingOrdered);
            }
            canonicalOrder = b.build();
        }

        @Override
        public int compare(SubscriptionTypeType o1, SubscriptionTypeType o2) {
            // indexOf returns -1 for a type absent from canonicalOrder, so such a type would sort
            // before every listed one; each call scans the list linearly.
            int i1 = canonicalOrder.indexOf(o1);
            int i2 = canonicalOrder.indexOf(o2);
            return Integer.compare(i1, i2);
        }
    }

	public ProductPrice getAdminFeeCampaignPrice() {
		return adminFeeCampaignPrice;
	}

	public TimeUnit getRoundUpEndOfUnit() {
        return roundUpEndOfUnit;
	}

	public BigDecimal getContractValue() {
		return contractValue;
	}

    public Optional<RecurringClipcardForSubscriptionDTO> getRecurringClipcardForSubscription() {
        // Never null, since the constructor checks it; absent when no recurring clipcard is
        // attached.
        return recurringClipcardForSubscription;
    }

    public boolean isShowOnWeb() {
        return showOnWeb;
    }

    public SimpleDateInterval getCampaignPeriod() {
        // May be null, as in the test instance.
        return campaignPeriod;
    }

    public @Nullable ChangeSubscriptionType getSubscriptionChangeType() {
        // Null until the setter has been called.
        return subscriptionChangeType;
    }

    public void setSubscriptionChangeType(@Nullable ChangeSubscriptionType subscriptionChangeType) {
        // equals, hashCode, equalsForConfiguration and compareTo ignore this field, so setting it
        // leaves every comparison unchanged.
        this.subscriptionChangeType = subscriptionChangeType;
    }

    public @Nullable SubscriptionCampaignFreePeriodInfo getSubscriptionCampaignFreePeriod() {
        // May be null, as in the test instance.
        return subscriptionCampaignFreePeriod;
    }

    public boolean hasRecurringClipcardProduct() {
        return hasRecurringClipcardProduct;
    }
}
