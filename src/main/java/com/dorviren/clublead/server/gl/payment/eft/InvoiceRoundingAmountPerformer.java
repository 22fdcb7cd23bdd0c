/*
 * Contract for settling the small difference between a payment request's expected amount and its
 * received amount.
 */
package com.dorviren.clublead.server.gl.payment.eft;

import dk.talnotia.eclub.gl.payment.PaymentRequest;

public interface InvoiceRoundingAmountPerformer {

    enum RoundingResult {
        NOT_DONE,
        DONE;
    }

    RoundingResult perform(PaymentRequest paymentRequest);
}
