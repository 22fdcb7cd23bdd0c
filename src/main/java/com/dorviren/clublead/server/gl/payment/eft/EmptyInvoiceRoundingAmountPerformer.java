/*
 * A performer that never books anything and always reports NOT_DONE, returned when no rounding
 * policy applies.
 */
package com.dorviren.clublead.server.gl.payment.eft;

import dk.talnotia.eclub.gl.payment.PaymentRequest;

public class EmptyInvoiceRoundingAmountPerformer implements InvoiceRoundingAmountPerformer {

    @Override
    public RoundingResult perform(PaymentRequest paymentRequest) {
        return RoundingResult.NOT_DONE;
    }
}
