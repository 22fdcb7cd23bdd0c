/*
 * Maps direct-debit apply categories to the one-character codes the control row writes; the
 * control row uses SECURITY.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.outgoing;

public enum  SCBOutgoingDDApplyCode {
    SECURITY("C"),
    SALE_AND_SERVICE("S"),
    INSURANCE_AND_LOAD("G"),
    CREDIT_CARD("X"),
    ELECTRIC("1"),
    ;

    private String code;

    SCBOutgoingDDApplyCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
