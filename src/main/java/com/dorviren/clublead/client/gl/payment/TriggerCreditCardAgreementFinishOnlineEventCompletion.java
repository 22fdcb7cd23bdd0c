/*
 * A payment-completion task that, when payment completes, makes a blocking accounts-receivable
 * facade call to trigger the card-agreement finish-online event for the person and agreement held
 * in its data.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ic.TriggerCreditCardAgreementFinishOnlineData;

import java.util.Objects;

public class TriggerCreditCardAgreementFinishOnlineEventCompletion implements PaymentCompletionTask {

    private final TriggerCreditCardAgreementFinishOnlineData data;

    public TriggerCreditCardAgreementFinishOnlineEventCompletion(final TriggerCreditCardAgreementFinishOnlineData data) {
        // Null data is rejected at construction, so paymentCompleted reads it without checks.
        this.data = Objects.requireNonNull(data);
    }

    @Override
    public void paymentCompleted(final boolean lastTask) {
        FacadeClient.blocking(AccountReceivableFacade.class)
                .triggerCreditCardAgreementFinishOnlineEvent(data.getPersonKey(), data.getAgreementKey());
    }
}
