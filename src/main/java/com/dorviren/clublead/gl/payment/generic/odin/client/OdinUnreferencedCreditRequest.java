/*
 * Builds an unreferenced credit for a merchant and payment method, converting the dollar amount to
 * cents once in the constructor so getAmount already returns cents.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import java.math.BigDecimal;
import java.math.BigInteger;

class OdinUnreferencedCreditRequest {
    private final String merchantId;
    private final String paymentMethodId;
    private final BigInteger amount;

    private Metadata metadata;

    public OdinUnreferencedCreditRequest(String merchantId, String paymentMethodId, BigDecimal amountInDollars, Metadata metadata) {
        this.merchantId = merchantId;
        this.paymentMethodId = paymentMethodId;
        // A BigDecimal of dollars goes in and a BigInteger of cents is stored; the response
        // classes convert the other way, from cents to dollars, when read.
        this.amount = OdinAmount.ofDollars(amountInDollars).toCents();
        this.metadata = metadata;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public BigInteger getAmount() {
        return amount;
    }

    public Metadata getMetadata() {
        return metadata;
    }
}
