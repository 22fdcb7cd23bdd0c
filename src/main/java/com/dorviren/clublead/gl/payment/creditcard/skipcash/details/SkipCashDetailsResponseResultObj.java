/*
 * Holds reasonCode, the one field of a details result that is read. Gson fills it from the JSON,
 * and toString shows it for logging.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.details;

import com.google.gson.annotations.SerializedName;

public final class SkipCashDetailsResponseResultObj {

    @SerializedName("reasonCode")
    private String reasonCode;

    public String getReasonCode() {
        return reasonCode;
    }

    @Override
    public String toString() {
        return "SkipCashDetailsResponseResultObj{" +
                "reasonCode='" + reasonCode + '\'' +
                '}';
    }
}
