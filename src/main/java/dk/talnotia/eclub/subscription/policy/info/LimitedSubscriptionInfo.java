/*
 * Adapts a Subscription entity to the LimitedSubscriptionIntf view used by subscription policies.
 * Most methods pass straight through to the wrapped subscription or its subscription type. A few
 * derive values: the net saved free days used from a date, the latest addon binding end date, and
 * a payment cycle built from sponsorship and period data. Entity homes and services for reduced
 * periods, blocked periods, period parts and payment data are looked up on each call. The wrapper
 * stores nothing but the subscription reference.
 */
package dk.talnotia.eclub.subscription.policy.info;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.gl.payment.SubscriptionSponsorInfo;
import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriod;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodType;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodUtil;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriod;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodType;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodUtil;
import com.dorviren.clublead.server.time.SimpleDateService;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.SubscriptionFullySponsoredChecker;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleProvider;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPartEntityService;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.LimitedSubscriptionIntf;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

public class LimitedSubscriptionInfo implements LimitedSubscriptionIntf {

    /**
     * Every method reads through this reference. It is set once in the constructor and never
     * null-checked, so a null subscription fails on the first method call.
     */
    private Subscription subscription;

    public LimitedSubscriptionInfo(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public SubscriptionKey getKey() {
        // Converts the entity's federated key into the SubscriptionKey type that the interface
        // exposes.
        return SubscriptionKey.fromFederatedIntegerKey(subscription.getKey());
    }

    @Override
    public int getCenter() {
        // The center comes from the subscription's key, and getToday uses it to choose whose
        // "today" applies.
        return subscription.getKey().getCenter();
    }

    @Override
    public SimpleDate getBilledUntilDate() {
        return subscription.getBilledUntilDate();
    }

    @Override
    public SimpleDate getBillFromDate() {
        return subscription.getBillFromDate();
    }

    @Override
    public SimpleDate getBindingEndDate() {
        return subscription.getBindingEndDate();
    }

    @Override
    public SimpleDate getEndDate() {
        return subscription.getEndDate();
    }

    @Override
    public SimpleDate getCreationDate() {
        return subscription.getCreationDate();
    }

    @Override
    public SimpleDate getStartDate() {
        return subscription.getStartDate();
    }

    @Override
    public FederatedIntegerKey getOwnerPk() {
        return subscription.getOwnerPk();
    }

    @Override
    public boolean isMainSubscription() {
        return subscription.isMainSubscription();
    }

    @Override
    public SimpleDate getMainSubscriptionBindingEndDate() {
        return subscription.getMainSubscriptionBindingEndDate();
    }

    @Override
    public Integer getRenewalPolicyOverride() {
        // Exposes the override as its Integer id through EFTRenewalPolicyType.getId rather than as
        // the enum value.
        return EFTRenewalPolicyType.getId(subscription.getRenewalPolicyOverride());
    }

    @Override
    public int getSavedFreeMonths() {
        // A missing saved-free-months value is reported as 0, so callers always get a plain int.
        return subscription.getSavedFreeMonths() == null ? 0 : subscription.getSavedFreeMonths();
    }
    
    @Override
    public Optional<SubscriptionFreePeriodDTO> getStartupFreePeriod() {
        return subscription.getStartupFreePeriod();
    }
    
    @Override
    public int getSavedFreeDaysAvailable() {
        return subscription.getSavedFreeDaysAvailable();
    }
    
    @Override
    public SimpleDate getToday() {
        // Today is taken for the subscription's own center, not for a global default.
        return SimpleDate.getToday(getCenter());
    }

    @Override
    public SimpleDate getLatestAddonBindingEndDate() {
        // Stays null when no assigned addon has a binding end date, and the method then returns
        // null.
        SimpleDate latestAddonBindingEndDate = null;
        for (SubscriptionAddon addon : subscription.getAssignedAddons(false)) {
            // The first non-null addon date is taken as it is, and later ones are merged with
            // getMax. For example, addons ending 1 March, none and 15 February give 1 March.
            if (addon.getBindingEndDate() != null && latestAddonBindingEndDate != null) {
                latestAddonBindingEndDate = SimpleDate.getMax(latestAddonBindingEndDate, addon.getBindingEndDate());
            } else if (addon.getBindingEndDate() != null) {
                latestAddonBindingEndDate = addon.getBindingEndDate();
            }
        }
        return latestAddonBindingEndDate;
    }

    @Override
    public int getSavedFreeDaysUsedOnOrAfter(SimpleDate date) {
        // Net count of saved free days: days from SAVED_FREE_DAYS_USE reduced periods minus days
        // from blocked periods of the same type, both clipped so they start no earlier than date.
        // The total is not clamped, so it can be negative if blocked days outweigh used days.
        int days = 0;
        List<SubscriptionReducedPeriod> reducedPeriods = SubscriptionReducedPeriodUtil.getLocalHome()
                .findBySubscriptionTypeAndNotBefore(subscription,
                        SubscriptionReducedPeriodType.SAVED_FREE_DAYS_USE.name(), date.getDateForSQL());
        for (SubscriptionReducedPeriod period : reducedPeriods) {
            SimpleDateInterval interval = period.getInterval();
            // A period that began before date counts only from date to its end. A period from 1 to
            // 10 March with date 5 March contributes the days of 5 to 10 March.
            if (interval.getFromDate().before(date)) {
                days += new SimpleDateInterval(date, interval.getToDate()).getDays();
            } else {
                days += interval.getDays();
            }
        }

        List<SubscriptionBlockedPeriod> blockedPeriods = SubscriptionBlockedPeriodUtil.getLocalHome()
                .findBySubscriptionTypeAndNotBefore(subscription,
                        SubscriptionBlockedPeriodType.SAVED_FREE_DAYS_USE.name(), date.getDateForSQL());
        // Blocked periods are subtracted with the same clipping rule, built from their start and
        // end dates because they carry no interval object.
        for (SubscriptionBlockedPeriod period : blockedPeriods) {
            if (period.getStartDate().before(date)) {
                days -= new SimpleDateInterval(date, period.getEndDate()).getDays();
            } else {
                days -= new SimpleDateInterval(period.getStartDate(), period.getEndDate()).getDays();
            }
        }
        return days;
    }
    
    @Override
    public List<SubscriptionPeriodPart> getActiveSubscriptionPeriodParts() {
        // Queries active period parts by the subscription's key through a service looked up on
        // every call.
        return ServiceLookup.byType(SubscriptionPeriodPartEntityService.class).findActiveBySubscription(subscription.getSubscriptionKey());
    }
    
    @Override
    public @NonNull List<SubscriptionReducedPeriod> getSubscriptionReducedPeriods(@NonNull SimpleDateInterval interval) {
        // Both interval ends are converted to SQL dates, and periods overlapping that range are
        // returned.
        return SubscriptionReducedPeriodUtil.getLocalHome().findBySubscriptionOverlapping(subscription, interval.getFromDate().getDateForSQL(), interval.getToDate().getDateForSQL());
    }
    
    @Override
    public LimitedSubscriptionIntf getTransferredFrom() {
        // A new wrapper is built on every call, or null when there is no source subscription.
        Subscription transferredFrom = subscription.getTransferredFrom();
        return transferredFrom == null ? null : new LimitedSubscriptionInfo(transferredFrom);
    }

    @Override
    public TimeSpan getPeriod() {
        SubscriptionType type = subscription.getSubscriptionType();
        // The period is the subscription type's period count paired with its period unit.
        return new TimeSpan(type.getPeriodCount(), type.getPeriodUnit());
    }

    @Override
    public Integer getBindingPeriodCount() {
        return subscription.getSubscriptionType().getBindingPeriodCount();
    }

    @Override
    public boolean getAutomaticStopOnBindingEndDate() {
        return subscription.getSubscriptionType().getAutomaticStopOnBindingEndDate();
    }

    @Override
    public SubscriptionTypeType getType() {
        return subscription.getSubscriptionType().getType();
    }

    @Override
    public PaymentCycleFactory getPaymentCycle() {
        SubscriptionType subscriptionType = subscription.getSubscriptionType();
        PaymentAccountService pas = ServiceLookup.byType(PaymentAccountService.class);
        ProductPriceService pps = ServiceLookup.byType(ProductPriceService.class);
        SimpleDateService sds = ServiceLookup.byType(SimpleDateService.class);
        SystemPropertyProvider spp = SystemPropertyCache.getInstance();
        Clock clock = Clocks.defaultClock();
        // Full sponsorship is checked with freshly looked-up price and date services, cached
        // system properties and the default clock.
        SubscriptionFullySponsoredChecker isfs = new SubscriptionFullySponsoredChecker(pps, sds, spp, clock);
        boolean isFullySponsored = isfs.isFullySponsored(subscription);
        // Only types that are recurring and not clipcards pass a period span. fromNullable turns a
        // missing span into absent rather than failing.
        Optional<TimeSpan> subscriptionInterval = subscriptionType.getType().isRecurringNotClipcard() ? Optional
                .fromNullable(subscriptionType.getPeriodSpan()) : Optional.absent();
        SubscriptionSponsorInfo subscriptionInfo = new SubscriptionSponsorInfo(isFullySponsored, subscriptionInterval);
        // The payment account service picks the cycle for the owner, using the sponsor info and
        // the subscription's chosen payment agreement key.
        return pas.getPaymentCycle(subscription.getOwnerPk(), subscriptionInfo,
                subscription.getPaymentAgreementKeyToUse());
    }

    @Override
    public PaymentCycleProvider getPaymentCycleProvider() {
        // Returns the same object getPaymentCycle builds, so each call repeats all the lookups and
        // the sponsorship check.
        return getPaymentCycle();
    }

    @Override
    public boolean isCourseClipCardSubscription() {
        // True only for course-type subscriptions whose type also names a recurring clipcard
        // product.
        return getType().isCourse() && subscription.getSubscriptionType().getRecurringClipcardProduct() != null;
    }

}
