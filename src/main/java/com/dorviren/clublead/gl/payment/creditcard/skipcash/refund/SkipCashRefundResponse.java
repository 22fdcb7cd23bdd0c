/*
 * Gson target for the refund reply. A non-null resultObj carries the gateway's refund id, and
 * returnCode, errorCode and errorMessage describe the outcome. SkipCashRefundService checks
 * resultObj first to choose between a pending and a rejected refund message.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.refund;

import com.google.gson.annotations.SerializedName;

public final class SkipCashRefundResponse {
    @SerializedName("resultObj")
    private SkipCashRefundResponseResultObj resultObj;
    /**
     * A field missing from the JSON keeps its Java default: 0 for both codes and null for
     * errorMessage and resultObj, so a missing errorCode is later reported as "0".
     */
    @SerializedName("returnCode")
    private int returnCode;
    @SerializedName("errorCode")
    private int errorCode;
    @SerializedName("errorMessage")
    private String errorMessage;

    public int getReturnCode() {
        return this.returnCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public SkipCashRefundResponseResultObj getResultObj() {
        return this.resultObj;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("SkipCashRefundResponse{resultObj=").append(this.resultObj)
                                  .append(", returnCode=").append(this.returnCode).append(", errorCode=")
                                  .append(this.errorCode).append(", errorMessage='").append(this.errorMessage)
                                  .append('\'').append('}').toString();
    }
}
