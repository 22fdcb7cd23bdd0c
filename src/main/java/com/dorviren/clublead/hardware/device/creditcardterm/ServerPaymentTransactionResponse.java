/*
 * Holds one payment server response as returned by ServerPurchaseCallback.doPurchase: the outcome
 * as a ServerPaymentCode, the server's own result code and details, and the identifiers of the
 * card, order, member and transaction. Every field is fixed at construction except the
 * clearinghouse recurring reference, which setClearingHouseRecurringReference can replace later.
 * Optional fields use Guava's Optional, while the approval code, receipt number and card holder
 * name may be null.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class ServerPaymentTransactionResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay readable for as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -2351521685982341828L;
    private final String transactionId;
    private final String resultCode;
    private final String resultDetails;
    /**
     * Holds the classification of the outcome, while resultCode and resultDetails hold the
     * server's own code and text.
     */
    private final ServerPaymentCode serverPaymentCode;
    private final CreditCardType cardType;
    private final String orderId;
    /**
     * Guava Optional, absent when the response has no expiry date; the recurring reference and the
     * authorization code work the same way.
     */
    private final Optional<SimpleDate> cardExpiryDate;
    private final String memberId;
    private final String cardHolderName;
    /**
     * The only non-final field, so an instance can change after construction through its setter.
     */
    private Optional<ClearingHouseRecurringRef> clearingHouseRecurringReference;
    private final Optional<CardTransactionAuthorizationCode> authorizationCode;
    private final @Nullable String approvalCode;
    private final @Nullable String receiptNumber;

    /**
     * The argument order differs from the field order: resultCode and resultDetails come first,
     * transactionId is fourth and memberId comes after receiptNumber, so swapping these String
     * arguments by position still compiles.
     */
    public ServerPaymentTransactionResponse(String resultCode, String resultDetails,
            ServerPaymentCode serverPaymentCode, String transactionId,
            CreditCardType cardType, String orderId,
            Optional<SimpleDate> cardExpiryDate,
            Optional<ClearingHouseRecurringRef> clearingHouseRecurringReference,
            Optional<CardTransactionAuthorizationCode> authorizationCode,
            @Nullable String approvalCode,
            @Nullable String receiptNumber,
            String memberId,
            @Nullable String cardHolderName) {
        this.resultCode = resultCode;
        this.resultDetails = resultDetails;
        this.serverPaymentCode = serverPaymentCode;
        this.transactionId = transactionId;
        this.cardType = cardType;
        this.orderId = orderId;
        this.cardExpiryDate = cardExpiryDate;
        this.clearingHouseRecurringReference = clearingHouseRecurringReference;
        this.authorizationCode = authorizationCode;
        this.approvalCode = approvalCode;
        this.receiptNumber = receiptNumber;
        this.memberId = memberId;
        this.cardHolderName = cardHolderName;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public ServerPaymentCode getServerPaymentCode() {
        return serverPaymentCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultDetails() {
        return resultDetails;
    }

    public CreditCardType getCardType() {
        return cardType;
    }

    public String getOrderId() {
        return orderId;
    }

    public Optional<SimpleDate> getCardExpiryDate() {
        return cardExpiryDate;
    }

    public Optional<ClearingHouseRecurringRef> getClearingHouseRecurringReference() {
        return clearingHouseRecurringReference;
    }

    public void setClearingHouseRecurringReference(ClearingHouseRecurringRef ref) {
        // Optional.of rejects null with NullPointerException, so this setter can set a reference
        // but never clear it back to absent.
        this.clearingHouseRecurringReference = Optional.of(ref);
    }

    public String getMemberId() {
        return this.memberId;
    }

    public Optional<CardTransactionAuthorizationCode> getAuthorizationCode() {
        return this.authorizationCode;
    }

    public @Nullable String getApprovalCode() {
        return approvalCode;
    }

    public @Nullable String getReceiptNumber() {
        return receiptNumber;
    }

    /**
     * May return null even without the annotation, because the constructor accepts a nullable
     * name.
     */
    public String getCardHolderName() {
        return cardHolderName;
    }

    @Override
    public String toString() {
        // Prints every field, including the card holder name and the member id.
        return MoreObjects.toStringHelper(this)
                .add("transactionId", transactionId)
                .add("resultCode", resultCode)
                .add("resultDetails", resultDetails)
                .add("serverPaymentCode", serverPaymentCode)
                .add("cardType", cardType)
                .add("orderId", orderId)
                .add("cardExpiryDate", cardExpiryDate)
                .add("clearingHouseRecurringReference", clearingHouseRecurringReference)
                .add("authorizationCode", authorizationCode)
                .add("approvalCode", approvalCode)
                .add("receiptNumber", receiptNumber)
                .add("memberId", memberId)
                .add("cardHolderName", cardHolderName)
                .toString();
    }
}
