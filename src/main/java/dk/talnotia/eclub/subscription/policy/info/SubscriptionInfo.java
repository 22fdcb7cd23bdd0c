/*
 * Declares the read-only inputs that consumers of a SubscriptionInfo need: new, period and
 * admin-fee products with their privileges and optional price overrides, the person, the payment
 * cycle factory, the renewal policy, existing campaign price changes, today, the subscription
 * center and subscription-type details. It extends TimeSpanProvider, so any implementation also
 * acts as a time-span source. The nullability annotations form the contract. Price overrides may
 * be null, while products, person, today, center, the campaign change list and the subscription
 * product must not be.
 */
package dk.talnotia.eclub.subscription.policy.info;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.SubscriptionPriceChangeDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpanProvider;

import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public interface SubscriptionInfo extends TimeSpanProvider {

    @Nullable
    BigDecimal getNewPriceOverride();

    @Nullable
    BigDecimal getUnitPeriodPriceOverride();

    ResolvedPrivilege getNewPrivilege();

    @NonNull
    Product getNewProduct();

    Product getAdminFeeProduct();

    @Nullable
    BigDecimal getAdminFeePriceOverride();

    ResolvedPrivilege getAdminFeePrivilege();

    ResolvedPrivilege getPeriodPrivilege();

    @NonNull
    Product getPeriodProduct();

    @NonNull
    PersonNotCreated getPerson();

    /**
     * Null warnings are suppressed here, so this accessor makes no non-null promise.
     */
    @SuppressWarnings("null")
    PaymentCycleFactory getPaymentCycleFactory();

    RenewalPolicy getRenewalPolicy();

    @NonNull
    List<SubscriptionPriceChangeDTO> getExistingSubscriptionCampaignPriceChanges();

    @NonNull
    SimpleDate getToday();

    @NonNull
    CenterInfo getSubscriptionCenter();

    boolean isInitialPeriodStriclyMoreThanMinimum();

    Integer getSubscriptionTypeInitialPeriodCount();

    SubscriptionTypeType getSubscriptionType();

    int getSubscriptionTypeRank();

    /**
     * Returns the SubscriptionType product itself, unlike getSubscriptionType, which returns only
     * its SubscriptionTypeType category.
     */
    @NonNull
    SubscriptionType getSubscriptionProduct();
}
