/*
 * Declares a local EJB view with one operation that takes a payment agreement and a completed
 * state and reports a boolean outcome.
 */
package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import javax.ejb.Local;

@Local
public interface PaymentAgreementEventService {

    boolean triggerPaymentAgreementCompletedEvent(PaymentAgreement paymentAgreement, PaymentAgreementState completedState);
}
