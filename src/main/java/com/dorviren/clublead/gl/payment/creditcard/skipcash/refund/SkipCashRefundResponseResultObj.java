/*
 * Nested result of a refund reply; its refundId is the gateway's identifier for the refund and
 * becomes part of the payment reference in a pending refund message.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.refund;

import com.google.gson.annotations.SerializedName;

public final class SkipCashRefundResponseResultObj {
    @SerializedName("refundId")
    private String refundId;

    public String getRefundId() {
        return this.refundId;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("SkipCashRefundResponseResultObj{refundId='").append(this.refundId)
                                  .append('\'').append('}').toString();
    }
}
