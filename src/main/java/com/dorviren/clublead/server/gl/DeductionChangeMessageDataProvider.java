/*
 * Holds a receiver, a payment agreement sub-key and a payment cycle configuration and passes them
 * unchanged to a LazyLoadingDeductionChangeEventData whenever event data is requested.
 */
package com.dorviren.clublead.server.gl;

import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.LazyLoadingDeductionChangeEventData;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.person.PersonTO;

public class DeductionChangeMessageDataProvider extends BaseEventDataProvider {

    private PersonTO receiver;
    private FederatedIntegerSubKey paymentAgreementKey;
    private PaymentCycleConfigDTO paymentCycle;

    public DeductionChangeMessageDataProvider(PersonTO receiver, FederatedIntegerSubKey paymentAgreementKey, PaymentCycleConfigDTO paymentCycle) {
        this.receiver = receiver;
        this.paymentAgreementKey = paymentAgreementKey;
        this.paymentCycle = paymentCycle;
    }

    @Override
    public EventData getEventData() {
        // A new event data object is built on each call, so callers needing the same instance must
        // keep the result.
        return new LazyLoadingDeductionChangeEventData(receiver, paymentAgreementKey, paymentCycle);
    }

}
