/*
 * Bundles the inputs for a new subscription sale into two parts. The shared sale data holds
 * center, person, start date, clearing house, secondary cards, deduction day, company agreement,
 * campaign code and recurring service. The per-subscription creation data holds type, add-ons,
 * price overrides, clipcard counts and payment agreement. Each convenience constructor delegates
 * to the full constructor, which builds both parts and fills the rest with defaults: null
 * overrides, absent Optionals, an empty secondary card list and false for rounding. The first
 * constructor instead takes both parts prebuilt.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Holds the common and creation data for the sale of a new subscription, with constructors
 * that fill in default values for everything not given.
 *
 */
public class GetNewSubscriptionDTOParameters implements Serializable {

    private static final long serialVersionUID = -788454758288619939L;

    /**
     * The references are final, but the creation data is built and then changed through setters in
     * the full constructor. The getters return these same instances, so callers can still change
     * their contents.
     */
    private final @NonNull NewSubscriptionCommonData salesCommonData;
    private final @NonNull NewSubscriptionCreationData subscriptionCreationData;

    public GetNewSubscriptionDTOParameters(
            // @formatter:off
            final @NonNull NewSubscriptionCommonData salesCommonData,
            final @NonNull NewSubscriptionCreationData subscriptionCreationData) {
            // @formatter:on

        this.salesCommonData = salesCommonData;
        this.subscriptionCreationData = subscriptionCreationData;
    }

    /**
     * Minimal form: the center is read from the owner key via getCenterKey. Person type and
     * clearing house are null, and there is no company agreement, campaign, price override or
     * clipcard setting.
     */
    public GetNewSubscriptionDTOParameters(
            // @formatter:off
            final @NonNull PersonKey ownerKey,
            final @NonNull SubscriptionTypeKey subscriptionTypeKey,
                                 SimpleDate startDate,
            final List<SubscriptionAddonCreateDTO> addOns) {
            // @formatter:on

        this(ownerKey.getCenterKey(), ownerKey, null, subscriptionTypeKey, startDate, (ClearingHouseType) null, addOns,
                Collections.<SecondaryMemberCardDTO>emptyList(), (BigDecimal) null, (BigDecimal) null, (BigDecimal) null,
                (BigDecimal) null, (BigDecimal) null, (BigDecimal) null, false, null, (CompanyAgreementKey) null,
                (String) null, Optional.<Integer>absent(), Optional.<FederatedIntegerSubKey>absent(), Optional.<Integer>absent(), null);
    }

    /**
     * Same defaults as the minimal form, except that the company agreement is passed through, null
     * included.
     */
    public GetNewSubscriptionDTOParameters(
            // @formatter:off
            final @NonNull PersonKey ownerKey,
            final @NonNull SubscriptionTypeKey subscriptionTypeKey,
            final @Nullable CompanyAgreementKey companyAgreementKey,
                                 SimpleDate startDate,
            final List<SubscriptionAddonCreateDTO> addOns) {
            // @formatter:on

        this(ownerKey.getCenterKey(), ownerKey, null, subscriptionTypeKey, startDate, (ClearingHouseType) null, addOns,
                Collections.<SecondaryMemberCardDTO>emptyList(), (BigDecimal) null, (BigDecimal) null, (BigDecimal) null,
                (BigDecimal) null, (BigDecimal) null, (BigDecimal) null, false, null, companyAgreementKey,
                (String) null, Optional.<Integer>absent(), Optional.<FederatedIntegerSubKey>absent(), Optional.<Integer>absent(), null);
    }

    /**
     * Unlike the other owner-based forms, this one gets the center through the global
     * ScopeProvider lookup rather than from the key itself. Only the period price override,
     * campaign code, clipcard counts and payment agreement are carried through. The full
     * constructor takes these in another order, with the startup clips before the payment
     * agreement key, so the delegation reorders them.
     */
    public GetNewSubscriptionDTOParameters(
            // @formatter:off
            final @NonNull PersonKey ownerKey,
            final @NonNull SubscriptionTypeKey subscriptionTypeKey,
                                 SimpleDate startDate,
            final List<SubscriptionAddonCreateDTO> addOns,
                             BigDecimal overridePeriodProductPrice,
            final String campaignCode,
            final Optional<FederatedIntegerSubKey> paymentAgreementKey,
            final Optional<Integer> overrideStartupClipcardClips,
            final Optional<Integer> recurringClipcardClips) {
            // @formatter:on
        this(ScopeProvider.getGlobal().getCenter(ownerKey).getKey(), ownerKey, null, subscriptionTypeKey, startDate,
                (ClearingHouseType) null, addOns, Collections.<SecondaryMemberCardDTO>emptyList(),
                overridePeriodProductPrice, (BigDecimal) null, (BigDecimal) null, (BigDecimal) null, (BigDecimal) null,
                (BigDecimal) null, false, null, (CompanyAgreementKey) null, campaignCode,
                overrideStartupClipcardClips, paymentAgreementKey, recurringClipcardClips, null);
    }

    /**
     * Keyed by center rather than by owner: the person key and type may be null, and the clearing
     * house given here moves to its slot after the start date in the full constructor.
     */
    public GetNewSubscriptionDTOParameters(
            // @formatter:off
            final CenterKey centerKey,
            final @Nullable PersonKey personKey,
            final @Nullable PersonType personType,
            final @Nullable ClearingHouseType clearingHouseType,
            final @NonNull SubscriptionTypeKey subscriptionTypeKey,
                                 SimpleDate startDate,
            final List<SubscriptionAddonCreateDTO> addOns) {
            // @formatter:on
        this(centerKey, personKey, personType, subscriptionTypeKey, startDate, clearingHouseType, addOns,
                Collections.<SecondaryMemberCardDTO>emptyList(), (BigDecimal) null, (BigDecimal) null, (BigDecimal) null,
                (BigDecimal) null, (BigDecimal) null, (BigDecimal) null, false, null, (CompanyAgreementKey) null,
                (String) null, Optional.<Integer>absent(), Optional.<FederatedIntegerSubKey>absent(), Optional.<Integer>absent(), null);
    }

    /**
     * The center, person, person type, start date, clearing house, secondary cards, deduction day,
     * company agreement, campaign code and recurring service go into the common data, where two
     * more arguments are fixed to null and false. The subscription type, add-ons, all price
     * overrides, the rounding flag, clipcard counts and payment agreement key go into the creation
     * data.
     */
    public GetNewSubscriptionDTOParameters(
            // @formatter:off
            final CenterKey centerKey,
            final @Nullable PersonKey personKey,
            final @Nullable PersonType personType,
            final @NonNull SubscriptionTypeKey subscriptionTypeKey,
                                 SimpleDate startDate,
            final @Nullable ClearingHouseType clearingHouseType,
            final List<SubscriptionAddonCreateDTO> addOnProducts,
            final @NonNull List<SecondaryMemberCardDTO> secondaryMemberCards,
                           BigDecimal overridePeriodPrice,
                           BigDecimal prepaidPrice,
                           BigDecimal overrideJoiningFee,
                           BigDecimal overrideAdminFee,
                           BigDecimal overrideInitialPeriodUnitPrice,
                           BigDecimal overrideProrataPeriodUnitPrice,
                           boolean roundInitialPeriodEndDateUp,
                           Integer paymentAgreementDeductionDay,
            final @Nullable CompanyAgreementKey companyAgreementKey,
            final @Nullable String campaignCode,
            final Optional<Integer> overrideStartupClipcardClips,
            final Optional<FederatedIntegerSubKey> paymentAgreementToUseKey,
            final Optional<Integer> recurringClipcardClips,
            final @Nullable SaleRecurringServiceProductDTO recurringService) {
            // @formatter:on
        salesCommonData = new NewSubscriptionCommonData(
                // @formatter:off
                centerKey,
                personKey,
                personType,
                startDate,
                clearingHouseType,
                secondaryMemberCards,
                paymentAgreementDeductionDay,
                companyAgreementKey,
                campaignCode,
                null,
                false,
                recurringService);
        // The creation data starts from the subscription type alone; every other value is applied
        // through the setters that follow, nulls and absent Optionals included.
        subscriptionCreationData = new NewSubscriptionCreationData(
                // @formatter:off
                subscriptionTypeKey);
        subscriptionCreationData.setSubscriptionAddOns(addOnProducts);
        subscriptionCreationData.setOverridePeriodPrice(overridePeriodPrice);
        subscriptionCreationData.setPrepaidPrice(prepaidPrice);
        subscriptionCreationData.setOverrideJoiningFee(overrideJoiningFee);
        subscriptionCreationData.setOverrideAdminFee(overrideAdminFee);
        subscriptionCreationData.setOverrideInitialPeriodUnitPrice(overrideInitialPeriodUnitPrice);
        subscriptionCreationData.setOverrideProrataPeriodUnitPrice(overrideProrataPeriodUnitPrice);
        // The rounding flag is false in every convenience constructor, so only the full
        // constructor can turn it on.
        subscriptionCreationData.setRoundInitialPeriodEndDateUp(roundInitialPeriodEndDateUp);
        subscriptionCreationData.setOverrideStartClipcardClips(overrideStartupClipcardClips);
        subscriptionCreationData.setRecurringClipcardClips(recurringClipcardClips);
        // Of the convenience forms, only the one with clipcard arguments passes a real key here;
        // the others pass absent.
        subscriptionCreationData.setPaymentAgreementToUseKey(paymentAgreementToUseKey);
    }

    public @NonNull NewSubscriptionCommonData getSalesCommonData() {
        return salesCommonData;
    }

    public @NonNull NewSubscriptionCreationData getSubscriptionCreationData() {
        return subscriptionCreationData;
    }

    /**
     * Output is built from the two parts' own toString results, so its detail depends on those
     * classes.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("salesCommonData", salesCommonData)
                .add("subscriptionCreationData", subscriptionCreationData).toString();
    }

}
