/*
 * One-letter payment-term codes; the control row writes the MONTH code.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.outgoing;

public enum SCBOutgoingTermPayment {
    MONTH("M"),
    HALF_MONTH("H"),
    WEEK("W");

    private String code;

    SCBOutgoingTermPayment(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
