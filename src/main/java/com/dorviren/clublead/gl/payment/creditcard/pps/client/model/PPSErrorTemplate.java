/*
 * Holds a PPS error response as read by Gson, with errorMessage and errorDetails mapped from the
 * JSON keys "message" and "details" and errorCode from its own field name; hasError looks at the
 * code alone, and getFullErrorMessage folds the details into one line.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PPSErrorTemplate {
    private String errorCode;

    @SerializedName("message")
    private String errorMessage;

    @SerializedName("details")
    private List<String> errorDetails;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public List<String> getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(final List<String> errorDetails) {
        this.errorDetails = errorDetails;
    }

    public boolean hasError() {
        return errorCode != null;
    }

    public boolean hasErrorDetails() {
        return errorDetails != null && !errorDetails.isEmpty();
    }

    /**
     * Requires errorMessage to be set, since the StringBuilder is seeded with it; details are
     * joined with spaces inside parentheses, so message "Declined" with details ["Card",
     * "expired"] yields "Declined (Card expired)", while null or empty details leave the message
     * unchanged.
     */
    public String getFullErrorMessage() {
        // Append error details
        StringBuilder errorMessageBuilder = new StringBuilder(getErrorMessage());

        if (hasErrorDetails()) {
            errorMessageBuilder.append(" (");
            errorMessageBuilder.append(String.join(" ", getErrorDetails()));
            errorMessageBuilder.append(")");
        }

        return errorMessageBuilder.toString();
    }

    /* Default overrides */

    @Override
    public String toString() {
        return "PPSErrorTemplate{" +
            "errorCode='" + errorCode + '\'' +
            ", message='" + errorMessage + '\'' +
            ", details=" + errorDetails +
            '}';
    }
}
