/*
 * Callback receiving one flag saying whether collective payment was lost to failures.
 */
package com.dorviren.clublead.client.gl.payment;

import java.io.Serializable;

public interface PaymentCompletionTask extends Serializable {
    void paymentCompleted(final boolean collectivePaymentLostDueToFailures);
}
