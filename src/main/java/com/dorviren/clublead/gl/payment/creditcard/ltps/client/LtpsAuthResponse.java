/*
 * Parsed reply to the retail-auth POST, holding a single LtpsAuth under the key authResponse.
 * Neither class has constructors or setters, so values come only from the JSON parse of the
 * response body. Any property missing from the JSON stays null.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;

/**
 * Response to POST {LTPS-URL}/payment-services-gateway-api/retail-auth
 */
public class LtpsAuthResponse {

    /**
     * Null if the reply had no authResponse object, so callers must check before reading the
     * nested fields.
     */
    private LtpsAuth authResponse;

    public LtpsAuth getAuthResponse() {
        return authResponse;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("authResponse", authResponse)
                .toString();
    }

    /**
     * Outcome of one authorization attempt. Status and network id are boxed Longs, so an absent
     * value is null rather than 0.
     */
    public static class LtpsAuth {
        /**
         * Ids of the transaction created by the auth, as a nested object rather than a bare
         * number.
         */
        private LtpsCreditTranId creditTranId;
        private Long authStatus;
        private String avsResponseCode;
        private String authErrorCode;
        private String responseMessage;
        private String cardTypeCode;
        private Long authNetworkId;
        private String authSource;
        /**
         * BigDecimal keeps the exact decimal amount as sent, with no rounding through double.
         */
        private BigDecimal requestedAmount;
        private BigDecimal surchargeAmount;

        public LtpsCreditTranId getCreditTranId() {
            return creditTranId;
        }

        public Long getAuthStatus() {
            return authStatus;
        }

        public String getAvsResponseCode() {
            return avsResponseCode;
        }

        public String getAuthErrorCode() {
            return authErrorCode;
        }

        public String getResponseMessage() {
            return responseMessage;
        }

        public String getCardTypeCode() {
            return cardTypeCode;
        }

        public Long getAuthNetworkId() {
            return authNetworkId;
        }

        public String getAuthSource() {
            return authSource;
        }

        public BigDecimal getRequestedAmount() {
            return requestedAmount;
        }

        public BigDecimal getSurchargeAmount() {
            return surchargeAmount;
        }

        @Override
        public String toString() {
            // Prints every field as received, with nothing masked.
            return MoreObjects.toStringHelper(this)
                    .add("creditTranId", creditTranId)
                    .add("authStatus", authStatus)
                    .add("avsResponseCode", avsResponseCode)
                    .add("authErrorCode", authErrorCode)
                    .add("responseMessage", responseMessage)
                    .add("cardTypeCode", cardTypeCode)
                    .add("authNetworkId", authNetworkId)
                    .add("authSource", authSource)
                    .add("requestedAmount", requestedAmount)
                    .add("surchargeAmount", surchargeAmount)
                    .toString();
        }

    }
}
