/*
 * Event payload that tells a receiver about a deduction change on a payment agreement. It carries
 * the agreement key and the payment cycle, exposes both to templates through toTemplateData, and
 * derives its session id from the agreement key. Events built from the same agreement key
 * therefore report the same session id.
 */
package com.dorviren.clublead.gl.payment;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;

public class DeductionChangeMessageData extends EventData {
    
    private final FederatedIntegerSubKey paymentAgreementKey;
    private final PaymentCycleConfigDTO paymentCycle;
    
    public DeductionChangeMessageData(PersonTO receiver, FederatedIntegerSubKey paymentAgreementKey, PaymentCycleConfigDTO paymentCycle) {
        super(receiver);
        this.paymentAgreementKey = paymentAgreementKey;
        this.paymentCycle = paymentCycle;
    }
    
    @Override
    public Data toTemplateData() {
        // Starts from the base class data so the receiver's nodes stay, then adds the two payment
        // nodes on top.
        Data data = super.toTemplateData();
        
        data.addNode("paymentAgreementKey", paymentAgreementKey, SubLoginNameType.PAYMENT_AGREEMENT);
        data.addNode("paymentCycle", paymentCycle);
        
        return data;
    }
    
    public FederatedIntegerSubKey getPaymentAgreementKey() {
        return paymentAgreementKey;
    }

    public PaymentCycleConfigDTO getPaymentCycle() {
        return paymentCycle;
    }

    @Override
    public String getSessionId() {
        // The key is rendered as a payment-agreement login name; a null key throws a
        // NullPointerException here.
        return paymentAgreementKey.toLoginName(SubLoginNameType.PAYMENT_AGREEMENT);
    }
}
