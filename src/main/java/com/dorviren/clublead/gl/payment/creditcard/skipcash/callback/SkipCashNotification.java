/*
 * Gson-bound model of one SkipCash callback, with fields filled from capitalised JSON keys.
 * Statuses are exposed only through two checks built on StatusId, and toAuthorizationString
 * flattens selected fields into one string.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.callback;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashStatus;
import com.google.gson.annotations.SerializedName;

public class SkipCashNotification {
    @SerializedName("PaymentId")
    private String paymentId;
    @SerializedName("Amount")
    private String amount;
    /**
     * A missing StatusId stays 0 and therefore reads as NEW.
     */
    @SerializedName("StatusId")
    private int statusId;
    @SerializedName("TransactionId")
    private String transactionId;
    /**
     * This is kept as raw text and parsed by the notification service, which falls back to the
     * current date.
     */
    @SerializedName("FinishedDate")
    private String finishedDate;
    @SerializedName("Custom1")
    private String custom1;
    @SerializedName("VisaId")
    private String visaId;

    public String getFinishedDate() {
        return finishedDate;
    }

    public String getCustom1() {
        return custom1;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Unknown ids throw IllegalArgumentException, so both status checks below throw too instead of
     * returning false.
     */
    private SkipCashStatus getStatus() {
        return SkipCashStatus.getById(statusId);
    }

    public boolean isRefunded() {
        return getStatus() == SkipCashStatus.REFUNDED;
    }

    public boolean isRefundFailed() {
        return getStatus() == SkipCashStatus.REFUND_FAILED;
    }

    public String getPaymentId() {
        return paymentId;
    }

    /**
     * Fields are written in a fixed order with FinishedDate left out, and null fields appear as
     * the text "null".
     */
    public String toAuthorizationString() {
        return "PaymentId=" + paymentId + ",Amount=" + amount + ",StatusId="
                + statusId + ",TransactionId=" + transactionId + ",Custom1=" + custom1 + ",VisaId=" + visaId;
    }

    @Override
    public String toString() {
        return "SkipCashNotification{"
                + "paymentId='" + paymentId + '\''
                + ", amount='" + amount + '\''
                + ", statusId=" + statusId
                + ", transactionId='" + transactionId + '\''
                + ", custom1='" + custom1 + '\''
                + ", visaId='" + visaId + '\''
                + '}';
    }
}
