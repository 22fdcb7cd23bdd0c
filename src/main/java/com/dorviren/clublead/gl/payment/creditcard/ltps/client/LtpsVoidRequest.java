/*
 * Immutable request to reverse one LTPS transaction, holding only its id; the class is visible
 * within its package only.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.google.common.base.MoreObjects;

/**
 * Helper class to serialize LTPS reverse transaction request.
 */
class LtpsVoidRequest {

    private final long tranId;

    LtpsVoidRequest(long tranId) {
        this.tranId = tranId;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("tranId", tranId)
                          .toString();
    }

}
