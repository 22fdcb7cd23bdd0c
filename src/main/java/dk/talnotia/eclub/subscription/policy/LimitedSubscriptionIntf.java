package dk.talnotia.eclub.subscription.policy;

import com.dorviren.clublead.server.campaign.SubscriptionFreePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriod;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleProvider;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionPeriodPart;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A minimal subscription interface.
 */
public interface LimitedSubscriptionIntf {

    SubscriptionKey getKey();

    int getCenter();

    SimpleDate getBilledUntilDate();

    SimpleDate getBillFromDate();

    SimpleDate getBindingEndDate();

    SimpleDate getEndDate();

    SimpleDate getCreationDate();

    SimpleDate getStartDate();

    FederatedIntegerKey getOwnerPk();

    boolean isMainSubscription();

    /**
     * Kept separate from getBindingEndDate, so an add-on can be checked against its main
     * subscription.
     */
    SimpleDate getMainSubscriptionBindingEndDate();

    /**
     * Boxed Integer, so it can be null when no override applies.
     */
    Integer getRenewalPolicyOverride();

    SimpleDate getLatestAddonBindingEndDate();

    /**
     * Counted in months. The freeze methods below count in days.
     */
    int getSavedFreeMonths();

    /**
     * Get the start-up free period.
     * 
     * @return the start-up free period that is in effect on this subscription. If no start-up period was ever set on the subscription, it will return Optional.absent().
     */
    Optional<SubscriptionFreePeriodDTO> getStartupFreePeriod();

    /**
     * Get number of saved free days available on this subscription.
     * 
     * @return max number of saved free days that can be used on this subscription for freezes.
     */
    int getSavedFreeDaysAvailable();

    /**
     * Get amount of days used on freezes within the InitialPeriod on this subscription.
     * 
     * @param initialPeriodEndDate the date on which the initial period ends, if any. If null, then we use the beginning of all freezes on this subscription as the "cutoff", when considering if
     *            those freezes are within the InitialPeriod.
     * 
     * @return number of days used for freezes. This will only count those days used on freezes within the binding period of the subscription.
     */
    int getSavedFreeDaysUsedOnOrAfter(SimpleDate initialPeriodEndDate);

    SimpleDate getToday();

    TimeSpan getPeriod();

    /**
     * Boxed Integer, so it can be null, unlike the int counters.
     */
    Integer getBindingPeriodCount();

    boolean getAutomaticStopOnBindingEndDate();

    SubscriptionTypeType getType();

    /**
     * Both a factory and a provider are exposed; callers pick whichever fits their cycle creation.
     */
    PaymentCycleFactory getPaymentCycle();
    
    PaymentCycleProvider getPaymentCycleProvider();
    
    List<SubscriptionPeriodPart> getActiveSubscriptionPeriodParts();
    
    /**
     * Never null, but can be empty. The interval must not be null.
     */
    @NonNull
    List<SubscriptionReducedPeriod> getSubscriptionReducedPeriods(@NonNull SimpleDateInterval jointInterval);

    /**
     * Returns the same interface, so a chain of transfers can be followed one step at a time.
     */
    LimitedSubscriptionIntf getTransferredFrom();

    /**
     * @return true, if the subscription is an active Course/Clipcard Subscription
     */
    boolean isCourseClipCardSubscription();
}
