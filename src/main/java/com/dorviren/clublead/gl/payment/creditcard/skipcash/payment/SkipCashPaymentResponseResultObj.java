/*
 * Holds the result object of a SkipCash payment response. Gson fills the non-final fields by
 * reflection, and the payment service reads the ids, amount and status to build its confirmation.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.payment;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashStatus;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "squid:S116"})
public final class SkipCashPaymentResponseResultObj {

    @SerializedName("paymentId")
    private String paymentId;

    @SerializedName("amount")
    private String amount;

    // Kept as a raw number, and it stays 0 when the JSON has no statusId.
    @SerializedName("statusId")
    private int statusId;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("custom1")
    private String custom1;

    public String getCustom1() {
        return custom1;
    }

    public String getPaymentId() {
        return paymentId;
    }

    // Returned as the JSON string. The service parses it into a BigDecimal itself.
    public String getAmount() {
        return amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    // Translates the stored number through SkipCashStatus.getById on every call instead of keeping
    // an enum field.
    public SkipCashStatus getStatus() {
        return SkipCashStatus.getById(statusId);
    }

    @Override
    public String toString() {
        return "SkipCashPaymentResponseResultObj{" + "paymentId='" + paymentId + '\'' + ", amount='" + amount + '\'' +
                ", statusId=" + statusId + ", transactionId='" + transactionId + '\'' + ", custom1='" + custom1 + '\'' +
                '}';
    }
}
