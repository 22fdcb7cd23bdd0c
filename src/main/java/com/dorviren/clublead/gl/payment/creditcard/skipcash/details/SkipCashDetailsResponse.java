/*
 * Gson target for a details reply, keeping only the result object, the return code and the error
 * message.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.details;

import com.google.gson.annotations.SerializedName;

public final class SkipCashDetailsResponse {

    /**
     * Object may be null when response indicate an error
     */
    @SerializedName("resultObj")
    private SkipCashDetailsResponseResultObj resultObj;
    @SerializedName("returnCode")
    private int returnCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    public int getReturnCode() {
        return returnCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public SkipCashDetailsResponseResultObj getResultObj() { return resultObj;  }

    /**
     * When resultObj is absent, as in an error reply, this falls back to the four-letter text
     * "null", not a null reference. A result object without a reasonCode still yields a real null.
     */
    public String getReasonCode() {
        return resultObj != null ? resultObj.getReasonCode() : "null";
    }

    @Override
    public String toString() {
        return "SkipCashDetailsResponse{" +
                "resultObj=" + resultObj +
                ", returnCode=" + returnCode +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
}
