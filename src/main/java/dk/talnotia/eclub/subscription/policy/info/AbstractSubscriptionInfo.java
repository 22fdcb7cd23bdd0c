/*
 * Gathers what pricing and scheduling need for a subscription of a given type for a person who may
 * not exist yet. The constructor fixes the three products (new, optional admin fee, period), the
 * privilege resolved for each one, optional price overrides, and the payment cycle factory and
 * renewal policy taken from one RenewalAndCycleInfo. The center, today's date, the time span and
 * the initial-period flag are looked up again on every call. ChangeInfo extends it to describe a
 * switch from an existing subscription.
 */
package dk.talnotia.eclub.subscription.policy.info;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.SubscriptionPriceChangeDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class AbstractSubscriptionInfo implements SubscriptionInfo {

    private final @NonNull PersonNotCreated person;
    private final @NonNull SubscriptionType subscriptionType;
    private final @NonNull Product newProduct;
    /**
     * Null when the subscription type has no admin fee product, and adminFeePrivilege is then null
     * as well.
     */
    private final Product adminFeeProduct;
    private final @NonNull Product periodProduct;
    /**
     * Each privilege is resolved once in the constructor from a price lookup for the person's
     * privilege receiver.
     */
    private ResolvedPrivilege newPrivilege, adminFeePrivilege, periodPrivilege;
    /**
     * Null means there is no override. ChangeInfo passes null for the first two and sets only the
     * unit period override.
     */
    private final @Nullable BigDecimal newPriceOverride, adminFeePriceOverride, unitPeriodPriceOverride;

    private final PaymentCycleFactory paymentCycleFactory;
    private final RenewalPolicy renewalPolicy;
    private final @Nullable String campaignCode;

    protected AbstractSubscriptionInfo(
            @NonNull PersonNotCreated person,
            @NonNull SubscriptionType subscriptionType,
            @Nullable BigDecimal newPriceOverride,
            @Nullable BigDecimal adminFeePriceOverride,
            @Nullable BigDecimal unitPeriodPriceOverride,
            @NonNull RenewalAndCycleInfo renewalAndCycleInfo,
            @Nullable String campaignCode) {

        this.person = person;
        this.subscriptionType = subscriptionType;
        this.newProduct = subscriptionType.getProductNew();
        this.adminFeeProduct = subscriptionType.getAdminFeeProduct();
        this.periodProduct = subscriptionType.getProduct();
        this.campaignCode = campaignCode;
        // Only the privilege from the price lookup is kept, and the looked-up price itself is
        // discarded.
        this.newPrivilege = ProductPriceUtil.getPriceForPrivilegeReceiver(person.toPrivilegeReceiver(), newProduct.getSimpleDTO()).getPrivilege();
        // The null check keeps a type without an admin fee product from failing here.
        this.adminFeePrivilege = adminFeeProduct == null ? null : ProductPriceUtil.getPriceForPrivilegeReceiver(person.toPrivilegeReceiver(), adminFeeProduct.getSimpleDTO()).getPrivilege();
        this.periodPrivilege = ProductPriceUtil.getPriceForPrivilegeReceiver(person.toPrivilegeReceiver(), periodProduct.getSimpleDTO()).getPrivilege();
        this.newPriceOverride = newPriceOverride;
        this.adminFeePriceOverride = adminFeePriceOverride;
        this.unitPeriodPriceOverride = unitPeriodPriceOverride;
        // Both come from the same RenewalAndCycleInfo, so the renewal policy and the payment cycle
        // stay paired.
        this.paymentCycleFactory = renewalAndCycleInfo.getPaymentCycleFactory();
        this.renewalPolicy = renewalAndCycleInfo.getRenewalPolicy();

    }

    @Override
    public final @Nullable BigDecimal getNewPriceOverride() {
        return newPriceOverride;
    }

    @Override
    public final @Nullable BigDecimal getAdminFeePriceOverride() {
        return adminFeePriceOverride;
    }

    @Override
    public final ResolvedPrivilege getAdminFeePrivilege() {
        return adminFeePrivilege;
    }

    @Override
    public final @Nullable BigDecimal getUnitPeriodPriceOverride() {
        return unitPeriodPriceOverride;
    }

    @Override
    public final ResolvedPrivilege getNewPrivilege() {
        return newPrivilege;
    }

    @Override
    public final @NonNull Product getNewProduct() {
        return newProduct;
    }

    @Override
    public final Product getAdminFeeProduct() {
        return adminFeeProduct;
    }

    @Override
    public final ResolvedPrivilege getPeriodPrivilege() {
        return periodPrivilege;
    }

    @Override
    public final @NonNull Product getPeriodProduct() {
        return periodProduct;
    }

    @Override
    public @NonNull PersonNotCreated getPerson() {
        return person;
    }

    @Override
    public @NonNull SubscriptionType getSubscriptionProduct() {
        return subscriptionType;
    }

    /**
     * A new mutable list is returned on each call, so a caller that adds to it does not affect
     * later calls.
     */
    @Override
    public @NonNull List<SubscriptionPriceChangeDTO> getExistingSubscriptionCampaignPriceChanges() {
        // do nothing (ChangeInfo will override)
        return Lists.newArrayList();
    }

    /**
     * The center comes from the center part of the subscription type's key, not from the person,
     * and it is resolved through the global scope provider on every call.
     */
    @Override
    public final @NonNull CenterInfo getSubscriptionCenter() {
        return ScopeProvider.getGlobal().getCenter(subscriptionType.getKey().getCenter());
    }

    /**
     * Recomputed per call for the subscription center, so two calls made either side of midnight
     * return different dates.
     */
    @Override
    public final @NonNull SimpleDate getToday() {
        return SimpleDate.getToday(getSubscriptionCenter());
    }

    @Override
    public PaymentCycleFactory getPaymentCycleFactory() {
        return paymentCycleFactory;
    }

    @Override
    public RenewalPolicy getRenewalPolicy() {
        return renewalPolicy;
    }

    public @Nullable String getCampaignCode() {
        return campaignCode;
    }

    /**
     * Read from system properties for the subscription center on every call and unboxed with
     * booleanValue().
     */
    @Override
    public boolean isInitialPeriodStriclyMoreThanMinimum() {
        return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.INITIAL_PERIOD_SUPERIOD_TO_MIN_INITIAL_PERIOD, getSubscriptionCenter()).booleanValue();
    }

    @Override
    public Integer getSubscriptionTypeInitialPeriodCount() {
        return getSubscriptionProduct().getInitialPeriodCount();
    }

    /**
     * Returns the kind of subscription type (SubscriptionTypeType), whereas getSubscriptionProduct
     * returns the SubscriptionType itself.
     */
    @Override
    public SubscriptionTypeType getSubscriptionType() {
        return getSubscriptionProduct().getType();
    }

    @Override
    public int getSubscriptionTypeRank() {
        return getSubscriptionProduct().getCmpRank();
    }

    /**
     * Builds a new TimeSpan on each call from the type's period count and unit; for example, count
     * 3 with unit YEAR gives a three-year span.
     */
    @Override
    public TimeSpan getTimeSpan() {
        return new TimeSpan(getSubscriptionProduct().getPeriodCount(), getSubscriptionProduct().getPeriodUnit());
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("person", person)
                .add("subscriptionType", subscriptionType)
                .add("newProduct", newProduct)
                .add("adminFeeProduct", adminFeeProduct)
                .add("periodProduct", periodProduct)
                .add("newPrivilege", newPrivilege)
                .add("adminFeePrivilege", adminFeePrivilege)
                .add("periodPrivilege", periodPrivilege)
                .add("newPriceOverride", newPriceOverride)
                .add("adminFeePriceOverride", adminFeePriceOverride)
                .add("unitPeriodPriceOverride", unitPeriodPriceOverride)
                .add("paymentCycleFactory", paymentCycleFactory)
                .add("renewalPolicy", renewalPolicy)
                .add("campaignCode", campaignCode)
                .toString();
    }

}
