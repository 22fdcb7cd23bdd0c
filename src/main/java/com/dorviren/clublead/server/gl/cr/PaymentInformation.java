/*
 * Mutable, serializable carrier of one basket payment: every field starts null and is read and
 * written only through plain getters and setters, with no checks between them. Nothing ties the
 * fields together in code, so a caller sets whichever apply (method or account receivable, card
 * details, agreement and card-on-file flags) and a reader must allow any of them to be null.
 * toString prints only the amount, method, account receivable type and reference.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * How a shopping basket was paid by an API caller: the amount, the payment method or account
 * receivable it was paid through, the external payment reference and, for card payments, the card
 * number, type and authorisation code. A payment agreement together with the card-on-file flag
 * means the card stored on that agreement was charged.
 */
public class PaymentInformation implements Serializable {

    /**
     * Fixed at 1; keep it when changing fields in a compatible way, and change it when serialized
     * instances of the old form must no longer be read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * BigDecimal keeps the scale of the paid amount; it stays null until setAmountPaid is called.
     */
    private BigDecimal amountPaid;
    private Integer paymentMethodId;
    private AccountReceivableType accountReceivableType;
    private String paymentReference;
    private String accountNumber;
    private CreditCardType creditCardType;
    private String authCode;
    private PaymentAgreementKey paymentAgreementKey;
    /**
     * Boolean, not boolean: null means the flag was never set, which is distinct from false.
     */
    private Boolean cardOnFilePayment;
    private Boolean externalCardOnFilePayment;

    public BigDecimal getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(BigDecimal amountPaid) {
        this.amountPaid = amountPaid;
    }

    /** The configurable payment method paid with; null for payments on account. */
    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    /** The account the payment is booked on, for payments on account. */
    public AccountReceivableType getAccountReceivableType() {
        return accountReceivableType;
    }

    public void setAccountReceivableType(AccountReceivableType accountReceivableType) {
        this.accountReceivableType = accountReceivableType;
    }

    public String getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(String paymentReference) {
        this.paymentReference = paymentReference;
    }

    /** The (masked) card or account number; null or empty when no card was used. */
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public CreditCardType getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(CreditCardType creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public PaymentAgreementKey getPaymentAgreementKey() {
        return paymentAgreementKey;
    }

    public void setPaymentAgreementKey(PaymentAgreementKey paymentAgreementKey) {
        this.paymentAgreementKey = paymentAgreementKey;
    }

    /**
     * Returns the wrapper: a null flag unboxed in a condition throws NullPointerException, so
     * compare with Boolean.TRUE.equals when it may be unset.
     */
    public Boolean isCardOnFilePayment() {
        return cardOnFilePayment;
    }

    public void setCardOnFilePayment(Boolean cardOnFilePayment) {
        this.cardOnFilePayment = cardOnFilePayment;
    }

    /** The card was stored by the external payment provider (not on a payment agreement). */
    public Boolean isExternalCardOnFilePayment() {
        return externalCardOnFilePayment;
    }

    public void setExternalCardOnFilePayment(Boolean externalCardOnFilePayment) {
        this.externalCardOnFilePayment = externalCardOnFilePayment;
    }

    /**
     * Card number, card type, auth code and agreement are left out; e.g. amount 150.00 and method
     * 4 with nothing else set print PaymentInformation[150.00, method=4, account=null,
     * reference=null].
     */
    @Override
    public String toString() {
        return "PaymentInformation[" + amountPaid + ", method=" + paymentMethodId + ", account=" + accountReceivableType
                + ", reference=" + paymentReference + "]";
    }
}
