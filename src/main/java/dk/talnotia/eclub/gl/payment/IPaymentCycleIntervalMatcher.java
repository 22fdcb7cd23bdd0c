package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.time.TimeSpan;

/**
 * Date matching for payment cycles. The first overload treats a missing end date as open-ended.
 */
public interface IPaymentCycleIntervalMatcher {

    /**
     * Checks whether a date falls between start date or end date - if there is any end date at all
     */
    public boolean isMatch(TimeSpan date, PaymentCycleConfigDTO paymentCycle);

    /**
     * Checks whether two intervals (start date and end date) match or not
     */
    public boolean isMatch(TimeSpan paymentCycleDto, TimeSpan paymentCycleConfig2);
}
