/*
 * Jackson-bound model of a payment's details as read from a JSON response. Each private field is
 * filled from the JSON property named in its annotation and is exposed only through a getter.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeBaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so only the listed
 * properties are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StripeGetPaymentDetailsResponse extends StripeBaseResponse
{
    @JsonProperty("id")
    private String paymentIntentId;

    /**
     * Amounts are boxed Long, so a property that is absent or JSON null stays null instead of 0;
     * callers must check before unboxing.
     */
    @JsonProperty("amount")
    private Long amount;

    @JsonProperty("amount_received")
    private Long amountReceived;

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("customer")
    private String customerId;

    @JsonProperty("metadata")
    private Map<String, String> metadata;

    @JsonProperty("payment_method")
    private String paymentMethodId;

    /**
     * Mapped through StripePaymentStatus, whose constants carry the matching JSON strings.
     */
    @JsonProperty("status")
    private StripePaymentStatus status;


    public String getPaymentIntentId()
    {
        return paymentIntentId;
    }


    public Long getAmount()
    {
        return amount;
    }


    public Long getAmountReceived()
    {
        return amountReceived;
    }


    public String getCurrency()
    {
        return currency;
    }


    public String getCustomerId()
    {
        return customerId;
    }


    public Map<String, String> getMetadata()
    {
        return metadata;
    }


    public String getPaymentMethodId()
    {
        return paymentMethodId;
    }


    public StripePaymentStatus getStatus()
    {
        return status;
    }
}
