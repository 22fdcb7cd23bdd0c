/*
 * Holds one subscription product's settings as an immutable bundle. The constructor stores each of
 * its 28 arguments as given, and the getters return them unchanged. No argument is checked, so
 * null, out-of-range or contradictory values pass straight through to callers. Only two getters do
 * more than return a field: the name and the product group keys are read from the period product
 * on each call. The only conversion is for the web sales description, which arrives as a plain,
 * possibly null value and is kept as an Optional.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionClearingHouseTypeRestriction;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

public class UnfilteredSubscriptionProductDTO {

    private final FederatedIntegerKey key;

    /**
     * This is the source for both getName and getProductGroupKeys, so those calls throw
     * NullPointerException if the object was built with a null period product. The raw object is
     * also exposed through getPeriodProductDTO.
     */
    private final SimpleProductDTO periodProductDTO;

    private final String externalId;

    private final SubscriptionTypeType subscriptionProductType;

    private final boolean isMain;

    private final int rank;

    private final TimeSpan period;

    /**
     * This is boxed, so the constructor accepts null; a caller that unboxes the result of
     * getBindingPeriodValue into an int would then throw.
     */
    private final Integer bindingPeriodValue;

    private final ProductPrice periodPrice;

    private final ProductRestrictionDTO productRestrictionDTO;

    private final ProductGroupDTO primaryProductGroupDTO;

    private final SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction;

    private final String roleName;

    private final SimpleProductDTO proRataProductDTO;

    private final SimpleProductDTO creationProductDTO;

    private final SimpleProductDTO adminFeeProductDTO;

    private final boolean showOnWeb;

    private final boolean adminFeeShowOnWeb;

    private final boolean onlyAvailableOnMobileAPI;

    private final TimeUnit roundUpEndOfUnit;

    private final StartDateRestriction startDateRestriction;

    /**
     * This arrives already wrapped, unlike webSalesDescription, so a null passed here is stored as
     * null rather than as an absent Optional.
     */
    private final Optional<TimeSpan> startDateLimitations;

    private final boolean mapiMostPopular;

    /**
     * This is the only field whose Optional is built here, from a nullable constructor argument,
     * so it is absent rather than null when that argument is null.
     */
    private final Optional<WebSalesDescription> webSalesDescription;

    private final boolean allowSellOutsideHomeCenter;

    /**
     * This is kept independently of hasRecurringClipcardProduct: nothing here requires that flag
     * to be true when this Optional is present, or the reverse.
     */
    private final Optional<RecurringClipcardForSubscriptionDTO> recurringClipcardForSubscription;

    /**
     * This is the only field that stays a raw nullable reference instead of an Optional, so
     * callers of getFamilyMembershipType must check for null themselves.
     */
    private final @Nullable SubscriptionFamilyMembershipType familyMembershipType;

    private final boolean hasRecurringClipcardProduct;

    /**
     * Argument order matters because several parameters share a type, such as the three
     * consecutive booleans showOnWeb, adminFeeShowOnWeb and onlyAvailableOnMobileAPI. The same
     * holds for the four SimpleProductDTO values periodProductDTO, proRataProductDTO,
     * creationProductDTO and adminFeeProductDTO, so swapped arguments compile without error and
     * silently land in the wrong field.
     */
    public UnfilteredSubscriptionProductDTO(FederatedIntegerKey key,
            SimpleProductDTO periodProductDTO,
            String externalId,
            SubscriptionTypeType subscriptionProductType,
            boolean isMain,
            int rank,
            TimeSpan period,
            Integer bindingPeriodValue,
            ProductPrice periodPrice,
            ProductRestrictionDTO productRestrictionDTO,
            ProductGroupDTO primaryProductGroupDTO,
            SubscriptionClearingHouseTypeRestriction clearingHouseTypeRestriction,
            String roleName,
            SimpleProductDTO proRataProductDTO,
            SimpleProductDTO creationProductDTO,
            SimpleProductDTO adminFeeProductDTO,
            boolean showOnWeb,
            boolean adminFeeShowOnWeb,
            boolean onlyAvailableOnMobileAPI,
            TimeUnit roundUpEndOfUnit,
            StartDateRestriction startDateRestriction,
            Optional<TimeSpan> startDateLimitations,
            boolean mapiMostPopular,
            WebSalesDescription webSalesDescription,
            boolean allowSellOutsideHomeCenter,
            Optional<RecurringClipcardForSubscriptionDTO> recurringClipcardForSubscription,
            @Nullable SubscriptionFamilyMembershipType familyMembershipType,
            boolean hasRecurringClipcardProduct) {
        // Each field is assigned exactly as received with no null checks, so a missing required
        // value only shows up later, at the first getter or delegating call that uses it.
        this.key = key;
        this.periodProductDTO = periodProductDTO;
        this.externalId = externalId;
        this.subscriptionProductType = subscriptionProductType;
        this.isMain = isMain;
        this.rank = rank;
        this.period = period;
        this.bindingPeriodValue = bindingPeriodValue;
        this.periodPrice = periodPrice;
        this.productRestrictionDTO = productRestrictionDTO;
        this.primaryProductGroupDTO = primaryProductGroupDTO;
        this.clearingHouseTypeRestriction = clearingHouseTypeRestriction;
        this.roleName = roleName;
        this.proRataProductDTO = proRataProductDTO;
        this.creationProductDTO = creationProductDTO;
        this.adminFeeProductDTO = adminFeeProductDTO;
        this.showOnWeb = showOnWeb;
        this.adminFeeShowOnWeb = adminFeeShowOnWeb;
        this.onlyAvailableOnMobileAPI = onlyAvailableOnMobileAPI;
        this.roundUpEndOfUnit = roundUpEndOfUnit;
        this.startDateRestriction = startDateRestriction;
        this.startDateLimitations = startDateLimitations;
        this.mapiMostPopular = mapiMostPopular;
        // fromNullable turns a null argument into Optional.absent(), so getWebSalesDescription
        // never returns null.
        this.webSalesDescription = Optional.fromNullable(webSalesDescription);
        this.allowSellOutsideHomeCenter = allowSellOutsideHomeCenter;
        this.recurringClipcardForSubscription = recurringClipcardForSubscription;
        this.familyMembershipType = familyMembershipType;
        this.hasRecurringClipcardProduct = hasRecurringClipcardProduct;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    /**
     * This is read from the period product on each call rather than stored, so it returns whatever
     * that object returns at call time and needs that object to be non-null.
     */
    public String getName() {
        return periodProductDTO.getName();
    }

    public String getExternalId() {
        return externalId;
    }

    public SubscriptionTypeType getSubscriptionProductType() {
        return subscriptionProductType;
    }

    public boolean isMain() {
        return isMain;
    }

    /**
     * This delegates the same way getName does: the returned set is whatever the period product
     * returns, with no copy made here.
     */
    public Set<Integer> getProductGroupKeys() {
        return periodProductDTO.getProductGroupKeys();
    }

    public int getRank() {
        return rank;
    }

    /**
     * This is returned as stored; the constructor does not compare it with the binding period
     * value or the start date limitations.
     */
    public TimeSpan getPeriod() {
        return period;
    }

    public Integer getBindingPeriodValue() {
        return bindingPeriodValue;
    }

    public ProductPrice getPeriodPrice() {
        return periodPrice;
    }

    public SubscriptionClearingHouseTypeRestriction getClearingHouseTypeRestriction() {
        return clearingHouseTypeRestriction;
    }

    public SimpleProductDTO getPeriodProductDTO() {
        return periodProductDTO;
    }

    public ProductRestrictionDTO getProductRestrictionDTO() {
        return productRestrictionDTO;
    }

    public ProductGroupDTO getPrimaryProductGroupDTO() {
        return primaryProductGroupDTO;
    }

    public String getRoleName() {
        return roleName;
    }

    public SimpleProductDTO getProRataProductDTO() {
        return proRataProductDTO;
    }

    public SimpleProductDTO getCreationProductDTO() {
        return creationProductDTO;
    }

    public SimpleProductDTO getAdminFeeProductDTO() {
        return adminFeeProductDTO;
    }

    public boolean isShowOnWeb() {
        return showOnWeb;
    }

    public boolean isAdminFeeShowOnWeb() {
        return adminFeeShowOnWeb;
    }

    public boolean isOnlyAvailableOnMobileAPI() {
        return onlyAvailableOnMobileAPI;
    }

    public TimeUnit getRoundUpEndOfUnit() {
        return roundUpEndOfUnit;
    }

    public StartDateRestriction getStartDateRestriction() {
        return startDateRestriction;
    }

    public Optional<TimeSpan> getStartDateLimitations() {
        return startDateLimitations;
    }

    public Optional<WebSalesDescription> getWebSalesDescription() {
        return webSalesDescription;
    }

    public boolean isMapiMostPopular() {
        return mapiMostPopular;
    }

    public boolean isAllowSellOutsideHomeCenter() {
        return allowSellOutsideHomeCenter;
    }

    /**
     * This returns the caller-supplied Optional itself, which is null if null was passed in,
     * unlike getWebSalesDescription.
     */
    public Optional<RecurringClipcardForSubscriptionDTO> getRecurringClipcardForSubscription() {
        return recurringClipcardForSubscription;
    }

    public @Nullable SubscriptionFamilyMembershipType getFamilyMembershipType() {
        return familyMembershipType;
    }

    /**
     * This answers from the stored flag alone and does not look at
     * getRecurringClipcardForSubscription.
     */
    public boolean hasRecurringClipcardProduct() {
        return hasRecurringClipcardProduct;
    }

    @Override
    public String toString() {
        // This lists all 28 fields, including the whole period product rather than only its name,
        // and prints the Optional fields in their wrapped form.
        return MoreObjects.toStringHelper(this)
                          .add("key", key)
                          .add("periodProductDTO", periodProductDTO)
                          .add("externalId", externalId)
                          .add("subscriptionProductType", subscriptionProductType)
                          .add("isMain", isMain)
                          .add("rank", rank)
                          .add("period", period)
                          .add("bindingPeriodValue", bindingPeriodValue)
                          .add("periodPrice", periodPrice)
                          .add("productRestrictionDTO", productRestrictionDTO)
                          .add("primaryProductGroupDTO", primaryProductGroupDTO)
                          .add("clearingHouseTypeRestriction", clearingHouseTypeRestriction)
                          .add("roleName", roleName)
                          .add("proRataProductDTO", proRataProductDTO)
                          .add("creationProductDTO", creationProductDTO)
                          .add("adminFeeProductDTO", adminFeeProductDTO)
                          .add("showOnWeb", showOnWeb)
                          .add("adminFeeShowOnWeb", adminFeeShowOnWeb)
                          .add("onlyAvailableOnMobileAPI", onlyAvailableOnMobileAPI)
                          .add("roundUpEndOfUnit", roundUpEndOfUnit)
                          .add("startDateRestriction", startDateRestriction)
                          .add("startDateLimitations", startDateLimitations)
                          .add("mapiMostPopular", mapiMostPopular)
                          .add("webSalesDescription", webSalesDescription)
                          .add("allowSellOutsideHomeCenter", allowSellOutsideHomeCenter)
                          .add("recurringClipcardForSubscription", recurringClipcardForSubscription)
                          .add("familyMembershipType", familyMembershipType)
                          .add("hasRecurringClipcardProduct", hasRecurringClipcardProduct)
                          .toString();
    }

}
