package dk.talnotia.eclub.subscription.policy;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;

import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.Nullable;

/**
 * NOTE: policy instances *MUST* be stateless and thereby also threadsafe !
 */
public interface RenewalPolicy extends SubscriptionPolicy {

    /**
     * Returns the renewal policy type
     *
     * @return an <code>EFTRenewalPolicyType</code>
     */
    EFTRenewalPolicyType getType();

    /**
     * Returns a RenewalData
     *
     * @param paymentCycle the payment cycle factory to use in calculation (must be not be null)
     * @param startDate the substription start date (must be not be null)
     * @param lastPayedDate the 'last payed date' (may be null)
     * @param today today (must be not be null)
     * @param periodLength period length (must be not be null)
     * @return a RenewalData
     */
    RenewalData getData(PaymentCycleFactory paymentCycle, SimpleDate startDate, SimpleDate lastPayedDate, SimpleDate today, TimeSpan periodLength);

    /**
     * Returns the first charged
     *
     * @param periodLength the period to be charged in the future (must be not be null)
     * @param freeWeeksDate the free weeks date (can be null)
     * @param cycleFactory the cycle factory (must be not be null)
     * @return the first charge date (is not be null)
     */
    SimpleDate getSyncDate(TimeSpan periodLength, SimpleDate freeWeeksDate, PaymentCycleFactory cycleFactory);

    /**
     * Returns the first charged
     *
     * @param periodLength the period to be charged in the future (must be not be null)
     * @param freeWeeksDate the free weeks date (can be null)
     * @param proratadTo the subscription pro rata date (can be null)
     * @param cycleFactory the cycle factory (must be not be null)
     * @return the first charge date (is not be null)
     */
    SimpleDate getSyncDate(TimeSpan periodLength, SimpleDate freeWeeksDate, @Nullable SimpleDate proratadTo, PaymentCycleFactory cycleFactory);

    /**
     * Should the difference between current start date and date added to the first period
     *
     * @return true if should adjust the length of first period
     */
    boolean adjustDiffLengthFromFirstPeriod();
}
