/*
 * Body of an Adyen Classic refund request that names the payment being refunded by its original
 * reference and carries the amount already formatted with its currency; Gson serializes its fields
 * as the JSON keys.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenAmountFormatter;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

public class AdyenClassicRefundRequest implements IAdyenClassicRequest {

    private String merchantAccount;
    private String originalReference;
    private String reference;
    private AdyenClassicAmount modificationAmount;

    public AdyenClassicRefundRequest(String merchantAccount,
                                     String originalReference,
                                     String reference,
                                     BigDecimal amount,
                                     Currency currency) {

        // Merchant account, original reference, amount and currency are required and throw
        // NullPointerException if null; reference alone may be null.
        this.merchantAccount = Objects.requireNonNull(merchantAccount);
        this.originalReference = Objects.requireNonNull(originalReference);
        this.reference = reference;
        // The amount is formatted once here with the same formatter used for payments, and the
        // currency code comes from the same currency, so the two always agree.
        this.modificationAmount = new AdyenClassicAmount(AdyenAmountFormatter.format(
                Objects.requireNonNull(amount),
                Objects.requireNonNull(currency)), currency.getCurrencyCode());
    }

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public String getOriginalReference() {
        return originalReference;
    }

    public String getReference() {
        return reference;
    }

    public AdyenClassicAmount getModificationAmount() {
        return modificationAmount;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                        .add("merchantAccount", merchantAccount)
                        .add("originalReference", originalReference)
                        .add("reference", reference)
                        .add("modificationAmount", modificationAmount)
                        .toString();
    }
}
