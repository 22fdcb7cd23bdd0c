/*
 * Describes one LTPS transaction by id, amount, voided flag and batch status, and decides from the
 * batch status whether it may be voided.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;

public class LtpsTransaction {
    private Long tranId;
    private BigDecimal tranAmount;
    private Boolean isVoided;
    private Long batchStatusId;

    public Long getTranId() {
        return tranId;
    }

    public BigDecimal getTranAmount() {
        return tranAmount;
    }

    public Boolean isVoided() {
        return isVoided;
    }

    public Long getBatchStatusId() {
        return batchStatusId;
    }

    /**
     * True only for batch status 1 or 2, so 3 gives false; the Long is unboxed for the comparison,
     * so batchStatusId must not be null here.
     */
    public boolean mayVoid() {
        return batchStatusId == 1 || batchStatusId == 2;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("tranId", tranId)
                          .add("tranAmount", tranAmount)
                          .add("isVoided", isVoided)
                          .add("batchStatusId", batchStatusId)
                          .toString();
    }
}
