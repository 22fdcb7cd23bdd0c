/*
 * Holds the details of one card payment as a serializable value: amount, card data, transaction
 * references and terminal codes. Each shorter constructor fills its missing arguments with null or
 * Optional.absent() and delegates, step by step, to the 18-argument constructor. That constructor
 * is the only one that assigns fields. It requires the amount and every Optional argument to be
 * non-null and derives the card type when none is given. readObject restores absent defaults for
 * the two Optional fields that are not final.
 */
package com.dorviren.clublead.server.gl.cr;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.pos.PaymentState;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.CreditCardTypeMatcher;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

public final class ClientCardPaymentInfoDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds of this class, as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 3081729015814411084L;

    private final BigDecimal amount;
    private final String cardNumber;
    private final Optional<String> cardExpiracy;
    private final String cardName;
    private final CreditCardType cardType;

    private final String transactionId;
    /**
     * Not final so that readObject can replace a null left by deserialization with
     * Optional.absent(); the same holds for paymentCardType.
     */
    private Optional<CardTransactionAuthorizationCode> authorizationCode;
    private final String returnCode;
    private final String orderId;
    private final String recurringAgreementRef;

    private final PaymentState paymentSate;

    private final CashRegisterTransactionMarker cashRegisterTransactionMarker;

    private Optional<PaymentCardType> paymentCardType;

    private final Optional<String> currencyCode;
    private final Optional<String> ppAccountId;

    private final Optional<String> transactionResponseMsg;

    /**
     * Plain nullable fields rather than Optional. Only the last two constructors can set them;
     * every other path passes null.
     */
    private final @Nullable String approvalCode;
    private final @Nullable String receiptNumber;

    /**
     * Leaves the card type null, so the main constructor derives it from the card number or name.
     */
    public ClientCardPaymentInfoDTO(BigDecimal amount, String cardNumber, String cardName, CashRegisterTransactionMarker cashRegisterTransactionMarker) {
        this(amount, cardNumber, cardName, null, null, null, null, null, null, cashRegisterTransactionMarker);
    }

    public ClientCardPaymentInfoDTO(BigDecimal amount, String cardNumber, String cardName) {
        this(amount, cardNumber, cardName, null, null, null, null, null, null);
    }

    public ClientCardPaymentInfoDTO(BigDecimal amount, String cardNumber, String cardName, CreditCardType type, String transactionId) {
        this(amount, cardNumber, cardName, type, transactionId, null, null, null, null);
    }

    /**
     * Passes no transaction marker. The chain below adds an absent authorization code and an
     * absent payment card type.
     */
    public ClientCardPaymentInfoDTO(BigDecimal amount, String cardNumber, String cardName, CreditCardType type, String transactionId, String returnCode, String orderId, String recurringPaymentRef,
            PaymentState paymentState) {
        this(amount, cardNumber, cardName, type, transactionId, returnCode, orderId, recurringPaymentRef, paymentState, null);
    }

    public ClientCardPaymentInfoDTO(BigDecimal amount, String cardNumber, String cardName, CreditCardType type, String transactionId, String returnCode, String orderId, String recurringPaymentRef,
            PaymentState paymentState, CashRegisterTransactionMarker cashRegisterTransactionMarker) {
        this(amount, cardNumber, cardName, type, transactionId, CardTransactionAuthorizationCode.absent(), returnCode, orderId, recurringPaymentRef, paymentState, cashRegisterTransactionMarker,
                PaymentCardType.absent());
    }

    public ClientCardPaymentInfoDTO(BigDecimal amount, String cardNumber, String cardName, CreditCardType type, String transactionId,
            Optional<CardTransactionAuthorizationCode> authorizationCode, String returnCode, String orderId, String recurringPaymentRef, PaymentState paymentState,
            CashRegisterTransactionMarker cashRegisterTransactionMarker, Optional<PaymentCardType> paymentCardType) {
        this(amount, cardNumber, Optional.absent(), cardName, type, transactionId, authorizationCode, returnCode, orderId, recurringPaymentRef, paymentState, cashRegisterTransactionMarker,
                paymentCardType, Optional.absent(), Optional.absent(), Optional.absent());
    }

    public ClientCardPaymentInfoDTO(BigDecimal amount, String cardNumber, Optional<String> cardExpiracy, String cardName, CreditCardType type, String transactionId,
            Optional<CardTransactionAuthorizationCode> authorizationCode, String returnCode, String orderId, String recurringPaymentRef, PaymentState paymentState,
            CashRegisterTransactionMarker cashRegisterTransactionMarker, Optional<PaymentCardType> paymentCardType, Optional<String> currencyCode, Optional<String> ppAccountId, Optional<String> transactionResponseMsg) {
        this(amount, cardNumber, cardExpiracy, cardName, type, transactionId, authorizationCode, returnCode, orderId, recurringPaymentRef, paymentState, cashRegisterTransactionMarker,
                paymentCardType, currencyCode, ppAccountId, transactionResponseMsg, null, null);
    }

    /**
     * Passes null for the recurring agreement reference and the payment state, and absent for
     * expiry, currency, account id and response message.
     */
    public ClientCardPaymentInfoDTO(BigDecimal amount,
            String cardNumber,
            String cardName,
            CreditCardType creditCardType,
            String transactionId,
            Optional<CardTransactionAuthorizationCode> creditCardAuthorizationCode,
            String resultCode,
            String orderId,
            CashRegisterTransactionMarker marker,
            Optional<PaymentCardType> paymentCardType,
            @Nullable String approvalCode,
            @Nullable String receiptNumber) {

        this(amount, cardNumber, Optional.<String> absent(), cardName, creditCardType, transactionId, creditCardAuthorizationCode, resultCode, orderId, null, null, marker,
                paymentCardType,
                Optional.<String> absent(), Optional.<String> absent(), Optional.<String> absent(), approvalCode, receiptNumber);
    }

    public ClientCardPaymentInfoDTO(BigDecimal amount, String cardNumber, Optional<String> cardExpiracy, String cardName, CreditCardType type, String transactionId,
            Optional<CardTransactionAuthorizationCode> authorizationCode, String returnCode, String orderId, String recurringPaymentRef, PaymentState paymentState,
            CashRegisterTransactionMarker cashRegisterTransactionMarker, Optional<PaymentCardType> paymentCardType, Optional<String> currencyCode, Optional<String> ppAccountId,
            Optional<String> transactionResponseMsg, @Nullable final String approvalCode, @Nullable final String receiptNumber) {

        // Throws NullPointerException when amount is missing; the plain String fields are not
        // checked and may be null.
        checkNotNull(amount);

        this.amount = amount;
        this.cardNumber = cardNumber;
        this.cardExpiracy = checkNotNull(cardExpiracy);
        this.cardName = cardName;
        this.paymentSate = paymentState;
        this.cashRegisterTransactionMarker = cashRegisterTransactionMarker;

        // Card type resolution: an explicit type wins, then a match on the card number, then one
        // on the card name. If all three give null, the field stays null.
        CreditCardType cardType = type;
        if (cardType == null) {
            cardType = CreditCardTypeMatcher.INSTANCE.findCardType(cardNumber);
        }
        if (cardType == null) {
            cardType = CreditCardTypeMatcher.findCardTypeFromName(cardName);
        }
        this.cardType = cardType;

        this.transactionId = transactionId;

        // checkNotNull on each Optional means callers must pass Optional.absent(), never null, to
        // mean no value.
        this.authorizationCode = checkNotNull(authorizationCode);
        this.returnCode = returnCode;
        this.orderId = orderId;
        this.recurringAgreementRef = recurringPaymentRef;
        this.paymentCardType = checkNotNull(paymentCardType);
        this.currencyCode = checkNotNull(currencyCode);
        this.ppAccountId = checkNotNull(ppAccountId);
        this.transactionResponseMsg = checkNotNull(transactionResponseMsg);
        this.approvalCode = approvalCode;
        this.receiptNumber = receiptNumber;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public Optional<String> getCardExpiracy() {
        return cardExpiracy;
    }

    public String getCardName() {
        return cardName;
    }

    public CreditCardType getCardType() {
        return cardType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public Optional<CardTransactionAuthorizationCode> getAuthorizationCode() {
        return authorizationCode;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRecurringAgreementRef() {
        return recurringAgreementRef;
    }

    public PaymentState getPaymentSate() {
        return paymentSate;
    }

    public CashRegisterTransactionMarker getCashRegisterTransactionMarker() {
        return cashRegisterTransactionMarker;
    }

    public Optional<PaymentCardType> getPaymentCardType() {
        return this.paymentCardType;
    }

    public Optional<String> getCurrencyCode() {
        return currencyCode;
    }

    public Optional<String> getPpAccountId() {
        return ppAccountId;
    }

    public Optional<String> getTransactionResponseMsg() {
        return transactionResponseMsg;
    }

    public @Nullable String getApprovalCode() {
        return approvalCode;
    }

    public @Nullable String getReceiptNumber() {
        return receiptNumber;
    }

    /**
     * Runs after default deserialization. A stream that holds no value for authorizationCode or
     * paymentCardType leaves them null, so they are reset to absent and the getters keep returning
     * an Optional.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (this.authorizationCode == null) {
            this.authorizationCode = Optional.absent();
        }
        if (this.paymentCardType == null) {
            this.paymentCardType = Optional.absent();
        }
    }

    /**
     * Builds the text with Guava's toStringHelper. Optional fields print in their Optional form,
     * and expiry, currency, account id and response message are not included.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("amount", this.amount)
                .add("cardNumber", this.cardNumber)
                .add("cardName", this.cardName)
                .add("cardType", this.cardType)
                .add("transactionId", this.transactionId)
                .add("authorizationCode", this.authorizationCode)
                .add("returnCode", this.returnCode)
                .add("orderId", this.orderId)
                .add("recurringAgreementRef", this.recurringAgreementRef)
                .add("paymentSate", this.paymentSate)
                .add("cashRegisterTransactionMarker", this.cashRegisterTransactionMarker)
                .add("paymentCardType", this.paymentCardType)
                .add("approvalCode", this.approvalCode)
                .add("receiptNumber", this.receiptNumber)
                .toString();
    }

}
