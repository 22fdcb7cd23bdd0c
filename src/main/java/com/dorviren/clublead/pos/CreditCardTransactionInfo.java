/*
 * Mutable record of one card transaction, keyed by an order id fixed at construction. Every other
 * field starts as null and is filled in through setters as the payment goes forward.
 * CaptureCallbacks uses this type in both directions: getCreditCardTransactionInfo looks a record
 * up by order id, and saveTransactionResult persists whatever fields have been set on it.
 */
package com.dorviren.clublead.pos;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;

import java.math.BigDecimal;

public class CreditCardTransactionInfo {
    /**
     * The only final field. It identifies the record for
     * CaptureCallbacks.getCreditCardTransactionInfo.
     */
    private final String orderId;
    private CenterInfo center;
    private BigDecimal amount;
    private CaptureType captureType;
    /**
     * Set through setTransactionId, separately from orderId, and null until a setter assigns it.
     */
    private String transactionId;
    private String authorizationCode;
    private String accountNumber;
    private CreditCardType cardType;
    private ExpirationDate expirationDate;
    private String recurringAgreementRef;
    /**
     * Holds one of the PaymentState constants once set. It is null before any state is recorded.
     */
    private PaymentState paymentState;
    /**
     * Free-form code string stored as given. No method here reads or interprets it.
     */
    private String returnCode;

    public CreditCardTransactionInfo(String orderId) {
        this.orderId = orderId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public CreditCardType getCardType() {
        return cardType;
    }

    public void getCardType(CreditCardType cardType) {
        this.cardType = cardType;
    }

    public String getRecurringAgreementRef() {
        return recurringAgreementRef;
    }

    /**
     * Returns null until setPaymentState has been called, so readers must not assume INITIALIZED.
     */
    public PaymentState getPaymentState() {
        return paymentState;
    }

    public CaptureType getCaptureType() {
        return captureType;
    }

    public ExpirationDate getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public CenterInfo getCenter() {
        return center;
    }
    
    public String getOrderId() {
        return orderId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setRecurringAgreementRef(String recurringAgreementRef) {
        this.recurringAgreementRef = recurringAgreementRef;
    }

    public void setPaymentState(PaymentState paymentState) {
        this.paymentState = paymentState;
    }

    public void setCenter(CenterInfo center) {
        this.center = center;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCaptureType(CaptureType captureType) {
        this.captureType = captureType;
    }

    /**
     * This is the setter that assigns cardType; getCardType only returns the stored value.
     */
    public void setCardType(CreditCardType cardType) {
        this.cardType = cardType;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }
    
}
