/*
 * Holds the fields of one recurring card payment and renders them as a UTF-8 form-encoded body for
 * IPayWayRequest. The transaction type is set in the constructor rather than taken as an argument,
 * so every instance is a payment.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class PayWayRecurringPaymentRequest implements IPayWayRequest {

    private String customerNumber;
    private String merchantId;
    /**
     * The amount is kept as text exactly as the caller formatted it. createRecurringPaymentRequest
     * supplies the output of BigDecimal.toString.
     */
    private String principalAmount;
    private String currency;
    private String orderNumber;
    private String transactionType;

    public PayWayRecurringPaymentRequest(String customerNumber, String merchantId, String principalAmount, String currency, String orderNumber) {
        this.customerNumber = customerNumber;
        this.merchantId = merchantId;
        this.principalAmount = principalAmount;
        this.currency = currency;
        this.orderNumber = orderNumber;
        this.transactionType = PayWayTransactionType.PAYMENT.getValue();
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Builds a new entity on each call and adds the pairs in a fixed order. With customer "C1",
     * amount "49.90" and currency "aud", the body reads
     * customerNumber=C1&transactionType=...&merchantId=...&principalAmount=49.90&currency=aud&orderNumber=...,
     * with each value URL-encoded as UTF-8.
     */
    @Override
    public UrlEncodedFormEntity getUrlEncodedFormEntity() {
        final List<BasicNameValuePair> nvps = new ArrayList<>();
        nvps.add(new BasicNameValuePair("customerNumber", customerNumber));
        nvps.add(new BasicNameValuePair("transactionType", transactionType));
        nvps.add(new BasicNameValuePair("merchantId", merchantId));
        nvps.add(new BasicNameValuePair("principalAmount", principalAmount));
        nvps.add(new BasicNameValuePair("currency", currency));
        nvps.add(new BasicNameValuePair("orderNumber", orderNumber));
        return new UrlEncodedFormEntity(nvps, StandardCharsets.UTF_8);
    }

}
