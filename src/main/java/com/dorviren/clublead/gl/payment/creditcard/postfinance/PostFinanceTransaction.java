/*
 * Carries the fields of a PostFinance transaction, keeping the three timestamps as raw strings and
 * parsing them only when read. Completion and failure times are optional and come back null when
 * unset, while the notification timestamp is required. Every read parses again, so a malformed
 * string surfaces as a DateTimeParseException at the caller.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class PostFinanceTransaction {
    private long id;

    private PostFinanceTransactionState state;

    private String merchantReference;
    private FailureReason failureReason;

    private BigDecimal authorizationAmount;
    private BigDecimal refundedAmount;

    /**
     * Timestamps are stored as the strings received; the getters below convert them to
     * SimpleDateTime.
     */
    private String completedOn;
    private String failedOn;
    private String creditorId;
    private String notificationTimeStamp;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public PostFinanceTransactionState getState() {
        return state;
    }

    public void setState(PostFinanceTransactionState state) {
        this.state = state;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public FailureReason getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(FailureReason failureReason) {
        this.failureReason = failureReason;
    }

    public BigDecimal getAuthorizationAmount() {
        return authorizationAmount;
    }

    public void setAuthorizationAmount(BigDecimal authorizationAmount) {
        this.authorizationAmount = authorizationAmount;
    }

    public SimpleDateTime getCompletedOn() {
       if(completedOn != null ) {
           // ISO_OFFSET_DATE_TIME requires an offset such as +01:00 or Z. Parsing into
           // LocalDateTime then discards it, keeping the local time as written without shifting it
           // to another zone.
           LocalDateTime parsedDateTime = LocalDateTime.parse(this.completedOn, DateTimeFormatter.ISO_OFFSET_DATE_TIME);

           return new SimpleDateTime(parsedDateTime);
       }

        return null;
    }

    public void setCompletedOn(String completedOn) {
        this.completedOn = completedOn;
    }

    public SimpleDateTime getFailedOn() {
        if(failedOn != null ) {
            // Same parsing rule as getCompletedOn: the offset is required but dropped.
            LocalDateTime parsedDateTime = LocalDateTime.parse(this.failedOn, DateTimeFormatter.ISO_OFFSET_DATE_TIME);

            return new SimpleDateTime(parsedDateTime);
        }

        return null;
    }

    public void setFailedOn(String failedOn) {
        this.failedOn = failedOn;
    }

    public BigDecimal getRefundedAmount() {
        return refundedAmount;
    }

    public void setRefundedAmount(BigDecimal refundedAmount) {
        this.refundedAmount = refundedAmount;
    }

    public String getCreditorId(){
        return creditorId;
    }

    public void setCreditorId(String creditorId) {
        this.creditorId = creditorId;
    }

    public SimpleDateTime getNotificationTimeStamp() {
            // There is no null check here, so an unset timestamp throws. The pattern letter Z
            // expects an offset without a colon, such as +0100, which is again dropped from the
            // LocalDateTime.
            LocalDateTime parsedDateTime = LocalDateTime.parse(this.notificationTimeStamp, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
            return new SimpleDateTime(parsedDateTime);
    }

    public void setNotificationTimeStamp(String timeStamp) {
        this.notificationTimeStamp = timeStamp;
    }
}
