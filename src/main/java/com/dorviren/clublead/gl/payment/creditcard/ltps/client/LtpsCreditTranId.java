/*
 * Transaction and batch ids that LtpsAuthResponse.LtpsAuth carries for a created charge.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.google.common.base.MoreObjects;

/**
 * Identifies a credit transaction in LTPS, e.g. a charge to refund.
 */
public class LtpsCreditTranId {

    /**
     * Boxed Longs, filled only by the JSON parse, so any id the reply omits is null.
     */
    private Long creditTranId;
    private Long batchId;
    private Long batchNumber;

    public Long getCreditTranId() {
        return creditTranId;
    }

    public Long getBatchId() {
        return batchId;
    }

    public Long getBatchNumber() {
        return batchNumber;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("creditTranId", creditTranId)
                .add("batchId", batchId)
                .add("batchNumber", batchNumber)
                .toString();
    }

}
