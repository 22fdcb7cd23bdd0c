/*
 * Carries extra card and refusal details from an Adyen notification as a Serializable Gson bean.
 * @SerializedName maps each field to its JSON key. @Expose marks fields for a Gson instance built
 * to include only exposed fields. The no-argument constructor lets deserialization create an empty
 * instance before filling fields.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdditionalData implements Serializable {

    @SerializedName("authCode") @Expose private String authCode;

    @SerializedName("cardSummary") @Expose private String cardSummary;

    @SerializedName("expiryDate") @Expose private String expiryDate;

    /**
     * The raw refusal text, set only by deserialization or the setter; the three-argument
     * constructor leaves it null.
     */
    @SerializedName("refusalReasonRaw") @Expose private String refusalReasonRaw;

    /**
     * No args constructor for use in serialization
     */
    public AdditionalData() {
    }

    /**
     * Fills only the authorisation code, card summary and expiry date; refusalReasonRaw stays null
     * until set.
     */
    public AdditionalData(String authCode, String cardSummary, String expiryDate) {
        this.authCode = authCode;
        this.cardSummary = cardSummary;
        this.expiryDate = expiryDate;
    }

    /**
     * 
     * @return
     *     The authCode
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     * 
     * @param authCode
     *     The authCode
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * 
     * @return
     *     The cardSummary
     */
    public String getCardSummary() {
        return cardSummary;
    }

    /**
     * 
     * @param cardSummary
     *     The cardSummary
     */
    public void setCardSummary(String cardSummary) {
        this.cardSummary = cardSummary;
    }

    /**
     * 
     * @return
     *     The expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * 
     * @param expiryDate
     *     The expiryDate
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * 
     * @return
     *     The refusalReasonRaw
     */
    public String getRefusalReasonRaw() {
        // Returns null when the notification carried no raw refusal reason.
        return refusalReasonRaw;
    }

    /**
     * 
     * @param refusalReasonRaw
     *     The refusalReasonRaw
     */
    public void setRefusalReasonRaw(String refusalReasonRaw) {
        this.refusalReasonRaw = refusalReasonRaw;
    }

    /**
     * Lists all four fields by name, with null values shown as "null", for logging.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("authCode", authCode)
                .add("cardSummary", cardSummary)
                .add("expiryDate", expiryDate)
                .add("refusalReasonRaw", refusalReasonRaw)
                .toString();
    }
    
}
