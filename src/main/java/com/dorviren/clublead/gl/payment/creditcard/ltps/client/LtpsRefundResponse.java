/*
 * Holds the result of an LTPS refund as a two-level wrapper: the response carries a refund object,
 * and that object carries the credit transaction id. Both levels print through Guava's
 * toStringHelper for logging.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.google.common.base.MoreObjects;

/**
 * Helper class to deserialize LTPS Refund response.
 */
public class LtpsRefundResponse {

    private LtpsRefund postTransactionResponse;

    public LtpsRefund getPostTransactionResponse() {
        return postTransactionResponse;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("postTransactionResponse", postTransactionResponse)
                          .toString();
    }
    
    public static class LtpsRefund {
        private LtpsCreditTranId creditTranId;

        public LtpsCreditTranId getCreditTranId() {
            return creditTranId;
        }

        /**
         * Printing nests, giving output shaped like
         * LtpsRefundResponse{postTransactionResponse=LtpsRefund{creditTranId=...}}, with null
         * values shown as null.
         */
        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                              .add("creditTranId", creditTranId)
                              .toString();
        }
    }
}
