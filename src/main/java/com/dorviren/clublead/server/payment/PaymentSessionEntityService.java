package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.server.paymentsession.PaymentSession;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads stored payment sessions.
 */
@Local
public interface PaymentSessionEntityService {

    /** The payment session with the key, or null when there is none (for example after a commit removed it). */
    @Nullable
    PaymentSession getPaymentSession(PaymentSessionKey paymentSessionKey);
}
