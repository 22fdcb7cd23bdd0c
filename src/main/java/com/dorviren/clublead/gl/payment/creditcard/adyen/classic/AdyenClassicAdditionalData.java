/*
 * Mutable holder for the extra fields of an Adyen Classic payment reply;
 * AdyenClassicPaymentResponse carries one as additionalData, and Gson fills it from the response
 * JSON in AdyenClassicClient.sendRequest.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

/**
 * Has no toString override, so when AdyenClassicPaymentResponse prints it, only the default
 * class-name-and-hash text appears.
 */
public class AdyenClassicAdditionalData {

    /**
     * Gson maps JSON keys onto these field names by reflection, so renaming a field leaves it null
     * after parsing; any key missing from the reply also leaves its field null.
     */
    private String authCode;
    private String avsResult;
    private String cardSummary;
    private String refusalReasonRaw;
    private String expiryDate;
    private String cvcResult;
    private String paymentMethodVariant;
    private String alias;
    private String acquirerCode;
    private String acquirerReference;

    public String getAuthCode() {
        return authCode;
    }

    public String getAvsResult() {
        return avsResult;
    }

    public String getCardSummary() {
        return cardSummary;
    }

    public String getRefusalReasonRaw() {
        return refusalReasonRaw;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCvcResult() {
        return cvcResult;
    }

    public String getAlias() {
        return alias;
    }

    public String getAcquirerCode() {
        return acquirerCode;
    }

    public String getAcquirerReference() {
        return acquirerReference;
    }

    public String getPaymentMethodVariant() {
        return paymentMethodVariant;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAvsResult(String avsResult) {
        this.avsResult = avsResult;
    }

    public void setCardSummary(String cardSummary) {
        this.cardSummary = cardSummary;
    }

    public void setRefusalReasonRaw(String refusalReasonRaw) {
        this.refusalReasonRaw = refusalReasonRaw;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setCvcResult(String cvcResult) {
        this.cvcResult = cvcResult;
    }

    public void setPaymentMethodVariant(String paymentMethodVariant) {
        this.paymentMethodVariant = paymentMethodVariant;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAcquirerCode(String acquirerCode) {
        this.acquirerCode = acquirerCode;
    }

    public void setAcquirerReference(String acquirerReference) {
        this.acquirerReference = acquirerReference;
    }
}
