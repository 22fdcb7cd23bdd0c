/*
 * Gathers the per-subscription choices for creating a subscription: a required subscription type
 * key plus optional price and fee overrides, clipcard clip counts, a recurring end date, the
 * payment agreement to use, a reactivated subscription key and an assigned employee. Only the type
 * key is set by the constructor and is final. Everything else starts at a default (Guava
 * Optional.absent(), an empty list, false or null) and is changed through setters. The BigDecimal
 * setters take a plain value and wrap it, while the other setters store the Optional they are
 * given.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class NewSubscriptionCreationData implements Serializable {

    private static final long serialVersionUID = 6099092205474476261L;
    /**
     * The only value the constructor requires, and the only one that cannot be replaced later.
     */
    private final @NonNull SubscriptionTypeKey subscriptionTypeKey;
    /**
     * The default from Collections.emptyList() is immutable; the setter replaces the whole list
     * rather than adding to it.
     */
    private List<SubscriptionAddonCreateDTO> subscriptionAddOns = Collections.emptyList();

    /**
     * An absent value means no override was requested. Each price and fee getter returns its
     * Optional directly.
     */
    private Optional<BigDecimal> overridePeriodPrice = Optional.absent();
    private Optional<BigDecimal> prepaidPrice = Optional.absent();
    private Optional<BigDecimal> overrideJoiningFee = Optional.absent();
    private Optional<BigDecimal> overrideAdminFee = Optional.absent();
    private Optional<BigDecimal> overrideInitialPeriodUnitPrice = Optional.absent();
    private Optional<BigDecimal> overrideProrataPeriodUnitPrice = Optional.absent();
    /**
     * Stays false unless setRoundInitialPeriodEndDateUp(true) is called.
     */
    private boolean roundInitialPeriodEndDateUp = false;

    private Optional<FederatedIntegerKey> reactivatedSubscriptionKey = Optional.absent();

    private Optional<Integer> overrideStartClipcardClips = Optional.absent();
    private Optional<Integer> recurringClipcardClips = Optional.absent();

    private Optional<SimpleDate> recurringEndDate = Optional.absent();
    private Optional<FederatedIntegerSubKey> paymentAgreementToUseKey = Optional.absent();

    /**
     * Null until setAssignedEmployeeKey is called; null is also a valid value to set.
     */
    private @Nullable
    PersonKey assignedEmployeeKey;

    /**
     * Stores the key without a null check. Every other field keeps its declared default.
     */
    public NewSubscriptionCreationData(final @NonNull SubscriptionTypeKey subscriptionTypeKey) {
        this.subscriptionTypeKey = subscriptionTypeKey;
    }

    /**
     * Stores the list reference as given, so the caller's later changes to it show through, and a
     * null argument is stored as null.
     */
    public void setSubscriptionAddOns(final List<SubscriptionAddonCreateDTO> subscriptionAddOns) {
        this.subscriptionAddOns = subscriptionAddOns;
    }

    /**
     * Optional.fromNullable maps null to absent. For example, setOverridePeriodPrice(new
     * BigDecimal("199.00")) makes the getter return Optional.of(199.00), and a later
     * setOverridePeriodPrice(null) makes it return absent again. The five setters that follow work
     * the same way.
     */
    public void setOverridePeriodPrice(final BigDecimal overridePeriodPrice) {
        this.overridePeriodPrice = Optional.fromNullable(overridePeriodPrice);
    }

    public void setPrepaidPrice(final BigDecimal prepaidPrice) {
        this.prepaidPrice = Optional.fromNullable(prepaidPrice);
    }

    public void setOverrideJoiningFee(final BigDecimal overrideJoiningFee) {
        this.overrideJoiningFee = Optional.fromNullable(overrideJoiningFee);
    }

    public void setOverrideAdminFee(final BigDecimal overrideAdminFee) {
        this.overrideAdminFee = Optional.fromNullable(overrideAdminFee);
    }

    public void setOverrideInitialPeriodUnitPrice(final BigDecimal overrideInitialPeriodUnitPrice) {
        this.overrideInitialPeriodUnitPrice = Optional.fromNullable(overrideInitialPeriodUnitPrice);
    }

    public void setOverrideProrataPeriodUnitPrice(final BigDecimal overrideProrataPeriodUnitPrice) {
        this.overrideProrataPeriodUnitPrice = Optional.fromNullable(overrideProrataPeriodUnitPrice);
    }


    public void setRoundInitialPeriodEndDateUp(final boolean roundInitialPeriodEndDateUp) {
        this.roundInitialPeriodEndDateUp = roundInitialPeriodEndDateUp;
    }

    /**
     * Takes the Optional itself and stores it without a check, unlike setRecurringClipcardClips
     * and setRecurringEndDate.
     */
    public void setOverrideStartClipcardClips(final Optional<Integer> overrideStartClipcardClips) {
        this.overrideStartClipcardClips = overrideStartClipcardClips;
    }

    public @NonNull SubscriptionTypeKey getSubscriptionTypeKey() {
        return subscriptionTypeKey;
    }

    public List<SubscriptionAddonCreateDTO> getSubscriptionAddOns() {
        return subscriptionAddOns;
    }

    public Optional<BigDecimal> getOverridePeriodPrice() {
        return overridePeriodPrice;
    }

    public Optional<BigDecimal> getPrepaidPrice() {
        return prepaidPrice;
    }

    public Optional<BigDecimal> getOverrideJoiningFee() {
        return overrideJoiningFee;
    }

    public Optional<BigDecimal> getOverrideAdminFee() {
        return overrideAdminFee;
    }

    public Optional<BigDecimal> getOverrideInitialPeriodUnitPrice() {
        return overrideInitialPeriodUnitPrice;
    }

    public Optional<BigDecimal> getOverrideProrataPeriodUnitPrice() {
        return overrideProrataPeriodUnitPrice;
    }

    public boolean isRoundInitialPeriodEndDateUp() {
        return roundInitialPeriodEndDateUp;
    }

    public Optional<Integer> getOverrideStartClipcardClips() {
        return overrideStartClipcardClips;
    }

    public Optional<FederatedIntegerKey> getReactivatedSubscriptionKey() {
        return reactivatedSubscriptionKey;
    }

    /**
     * No null check here either, so a null argument is stored and returned from
     * getReactivatedSubscriptionKey.
     */
    public void setReactivatedSubscriptionKey(final Optional<FederatedIntegerKey> reactivatedSubscriptionKey) {
        this.reactivatedSubscriptionKey = reactivatedSubscriptionKey;
    }

    public Optional<Integer> getRecurringClipcardClips() {
        return recurringClipcardClips;
    }

    public void setRecurringClipcardClips(final Optional<Integer> recurringClipcardClips) {
        // Preconditions.checkNotNull throws NullPointerException when the argument is null, so a
        // caller clearing this value must pass Optional.absent().
        this.recurringClipcardClips = Preconditions.checkNotNull(recurringClipcardClips);
    }

    public Optional<FederatedIntegerSubKey> getPaymentAgreementToUseKey() {
        return paymentAgreementToUseKey;
    }

    /**
     * Stores the argument unchecked, so null is kept as null rather than turned into absent.
     */
    public void setPaymentAgreementToUseKey(final Optional<FederatedIntegerSubKey> paymentAgreementToUseKey) {
        this.paymentAgreementToUseKey = paymentAgreementToUseKey;
    }

    public void setRecurringEndDate(final Optional<SimpleDate> recurringEndDate) {
        // As with the clip count, a null argument throws NullPointerException, and
        // Optional.absent() is the way to clear the date.
        this.recurringEndDate = Preconditions.checkNotNull(recurringEndDate);
    }

    public Optional<SimpleDate> getRecurringEndDate() {
        return recurringEndDate;
    }

    public @Nullable
    PersonKey getAssignedEmployeeKey() {
        return assignedEmployeeKey;
    }

    public void setAssignedEmployeeKey(final @Nullable PersonKey assignedEmployeeKey) {
        this.assignedEmployeeKey = assignedEmployeeKey;
    }

    @Override
    public String toString() {
        // The output leaves out overrideStartClipcardClips and recurringEndDate.
        return MoreObjects.toStringHelper(this).add("subscriptionTypeKey", subscriptionTypeKey)
                .add("subscriptionAddOns", subscriptionAddOns).add("overridePeriodPrice", overridePeriodPrice)
                .add("prepaidPrice", prepaidPrice).add("overrideJoiningFee", overrideJoiningFee)
                .add("overrideAdminFee", overrideAdminFee)
                .add("overrideInitialPeriodUnitPrice", overrideInitialPeriodUnitPrice)
                .add("overrideProrataPeriodUnitPrice", overrideProrataPeriodUnitPrice)
                .add("roundInitialPeriodEndDateUp", roundInitialPeriodEndDateUp)
                .add("reactivatedSubscriptionKey", reactivatedSubscriptionKey)
                .add("recurringClipcardClips", recurringClipcardClips)
                .add("paymentAgreementToUseKey", paymentAgreementToUseKey)
                .add("assignedEmployeeKey", assignedEmployeeKey)
                .toString();
    }
}
