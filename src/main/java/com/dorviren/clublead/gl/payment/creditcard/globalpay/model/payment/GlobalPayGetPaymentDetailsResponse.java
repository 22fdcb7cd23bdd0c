/*
 * Mutable response that holds the status and amount of a looked-up payment on top of the
 * GlobalPayBaseResponse fields; both start null and are filled through the setters.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayAmount;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayBaseResponse;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayPaymentStatus;

public class GlobalPayGetPaymentDetailsResponse extends GlobalPayBaseResponse {
    /**
     * Stays null until setPaymentStatus is called; nothing in this class maps a missing status to
     * UNKNOWN.
     */
    private GlobalPayPaymentStatus paymentStatus;
    private GlobalPayAmount paymentAmount;

    public GlobalPayPaymentStatus getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(GlobalPayPaymentStatus paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public GlobalPayAmount getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(GlobalPayAmount paymentAmount) {
        this.paymentAmount = paymentAmount;
    }
}
