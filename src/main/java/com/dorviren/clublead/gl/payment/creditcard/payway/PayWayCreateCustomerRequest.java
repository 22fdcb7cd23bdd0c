/*
 * Holds a single-use token and a merchant id and encodes them as a UTF-8 form body for the
 * customer-creation call.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class PayWayCreateCustomerRequest implements IPayWayRequest {

    private String singleUseTokenId;
    private String merchantId;

    public PayWayCreateCustomerRequest(String singleUseTokenId, String merchantId) {
        this.singleUseTokenId = singleUseTokenId;
        this.merchantId = merchantId;
    }

    public String getSingleUseTokenId() {
        return singleUseTokenId;
    }

    public String getMerchantId() {
        return merchantId;
    }


    /**
     * A new entity is built on each call, with the token pair first and the merchant pair second.
     * Both values are encoded as stored, and neither is checked for null or empty.
     */
    @Override
    public UrlEncodedFormEntity getUrlEncodedFormEntity() {
        List <BasicNameValuePair> nvps = new ArrayList <BasicNameValuePair>();
        nvps.add(new BasicNameValuePair("singleUseTokenId", singleUseTokenId));
        nvps.add(new BasicNameValuePair("merchantId", merchantId));

        return new UrlEncodedFormEntity(nvps, StandardCharsets.UTF_8);
    }

}
