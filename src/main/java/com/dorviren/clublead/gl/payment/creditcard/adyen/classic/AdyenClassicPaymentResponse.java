/*
 * Result of a successful Adyen Classic call, filled by Gson from the response JSON; isSuccess
 * reads the result code, and toString lists every field for logging.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

import com.google.common.base.MoreObjects;

public class AdyenClassicPaymentResponse {

    private String pspReference;
    private String response;
    private String resultCode;
    private String authCode;
    private String refusalReason;
    private AdyenClassicAdditionalData additionalData;

    public String getPspReference() {
        return pspReference;
    }

    public String getResponse() {
        return response;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getRefusalReason() {
        return refusalReason;
    }

    public AdyenClassicAdditionalData getAdditionalData() {
        return additionalData;
    }

    public void setPspReference(String pspReference) {
        this.pspReference = pspReference;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }

    public void setAdditionalData(AdyenClassicAdditionalData additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * True only for the exact, case-sensitive result code Authorised; a null result code gives
     * false instead of throwing because the literal is the receiver of equals.
     */
    public boolean isSuccess() {
        return "Authorised".equals(getResultCode());
    }

    @Override
    public String toString() {
        // additionalData is printed through its own toString, which is not overridden.
        return MoreObjects.toStringHelper(this)
                        .add("pspReference", pspReference)
                        .add("response", response)
                        .add("resultCode", resultCode)
                        .add("authCode", authCode)
                        .add("refusalReason", refusalReason)
                        .add("additionalData", additionalData)
                        .toString();
    }
}
