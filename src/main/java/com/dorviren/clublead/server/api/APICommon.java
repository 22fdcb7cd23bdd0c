package com.dorviren.clublead.server.api;

import com.dorviren.clublead.server.subscription.FreezeStartInThePastException;

import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.policy.RenewalData;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.time.SimpleDate;

public class APICommon
{

    /**
     * Returns the end date for a freeze of a subscription using the payment cycle method.
     * 
     * @param paymentCycles
     * @param subscription
     * @param renewalPolicy
     * @param paymentCycleFactory
     * @param creationDate
     * @param freezeStart
     * @param freezeDate
     *            the date the first payment cycle starts from
     * @return
     * @throws FreezeStartInThePastException
     *             if the freeze starts before today
     */
    public static final SimpleDate getEndDateForPaymentCycleFreeze(int paymentCycles, SubscriptionDTO subscription, RenewalPolicy renewalPolicy, PaymentCycleFactory paymentCycleFactory, SimpleDate creationDate, SimpleDate freezeStart, SimpleDate freezeDate) throws FreezeStartInThePastException
    {
        // The day counts as "today" in the subscription's own center, taken from the center part
        // of its key. A freeze that starts today is allowed; only earlier starts throw.
        if ( freezeStart.before(SimpleDate.getToday(subscription.getSubscriptionKey().toFederatedIntegerKey().getCenter())) )
        {
            throw new FreezeStartInThePastException(freezeStart);
        }

        RenewalData rd = null;
        SimpleDate payFrom = freezeDate;

        // Make rd the last renewal data, as this is the one needed for freezing
        for (int i = 0; i < paymentCycles; i++)
        {
            rd = renewalPolicy.getData(paymentCycleFactory, payFrom, creationDate, freezeStart, subscription.getPeriod());
            // Each cycle starts the day after the previous one is billed until. For example, a
            // cycle billed until the 31st makes the next one start on the 1st.
            payFrom = rd.getBillUntil().getNextDay();
        }

        SimpleDate freezeEnd = rd.getBillUntil();

        // With an end date set, the freeze is capped so it never runs past the subscription's end.
        // Without one, the last cycle's bill-until date is used unchanged.
        if ( subscription.getEndDate() != null && freezeEnd.after(subscription.getEndDate()) )
        {
            freezeEnd = subscription.getEndDate();
        }
        return freezeEnd;
    }

}
