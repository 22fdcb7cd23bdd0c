package com.dorviren.clublead.exap;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;

/**
 * Finds the person that an extracted row of another target type belongs to.
 */
public interface TargetTypePersonKeyConverter {

    /**
     * @return the owner of the subscription
     */
    PersonKey fromSubscription(SubscriptionKey key);

    /**
     * @return the person whose payment agreement it is
     */
    PersonKey fromPaymentAgreement(PaymentAgreementKey key);
}
