package com.dorviren.clublead.hardware.device.creditcardterm;

import com.dorviren.clublead.server.gl.cr.PaymentCardType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Defines the result of a credit card purchase.
 *
 */
public final class CreditCardPurchaseResult  implements Serializable {

    /**
     * Instances are serialized. Changing the fields without updating this breaks reading of
     * earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /** The amount charged on the card holders card. */
    private final BigDecimal amount;

    /** Defined by the credit card terminal and should be used with this purchase. */
    private final CreditCardTransactionReference reference;

    /** Specifies the type of action needed in order to complete the purchase. */
    private final CreditCardPurchaseAction action;

    /** Full card number (PAN). */
    private final String cardNumber;

    /** Set to {@code true} if reversal is supported for this purchase. */
    private final boolean reversalSupported;

    /** An identification of the card type e.g. VISA, MASTERCARD, ... returned by the ePay device. */
    private String cardName;

    /** The response of the server payment transaction, if any. */
    private ServerPaymentTransactionResponse serverPaymentTransactionResponse;

    private final boolean isTransactionCommitted;

    /**
     * Starts absent, so the getter never returns null unless a constructor replaces it. Only the
     * constructor taking paymentRegisterResult does, and it rejects null.
     */
    private Optional<Object> serverPaymentRegisterResult = Optional.absent();

    private Optional<PaymentCardType> paymentCardType;

    /**
     * Stays null unless the surcharge constructor is used, so callers must treat null as no
     * surcharge.
     */
    private BigDecimal surchargeAmount;


    /**
     * Convenient constructor of a CreditCardPurchaseResult.
     */
    public CreditCardPurchaseResult(final BigDecimal amount, final CreditCardTransactionReference reference,
            final CreditCardPurchaseAction action, final String cardNumber, String cardName, final boolean reversalSupported,
            boolean isTransactionCommitted, Optional<PaymentCardType> paymentCardType) {
        this.amount = amount;
        this.reference = reference;
        this.action = action;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.reversalSupported = reversalSupported;
        this.isTransactionCommitted = isTransactionCommitted;
        this.paymentCardType = paymentCardType;
    }

    /**
     * Convenient Constructor
     * <p>
     * Set reversalSupported to true and isTransactionCommited to false. Useful for credit card
     * terminals that are not transaction safe.
     */
    public CreditCardPurchaseResult(final BigDecimal amount, final CreditCardTransactionReference reference,
            final CreditCardPurchaseAction action, final String cardNumber, String cardName, Optional<PaymentCardType> paymentCardType) {
        // Terminals that are not transaction safe get reversalSupported true and
        // isTransactionCommitted false.
        this(amount, reference, action, cardNumber, cardName, true, false, paymentCardType);
    }

    /**
     * Convenient Constructor
     * <p>
     * Like {@code #CreditCardPurchaseResult(BigDecimal, CreditCardTransactionReference,
     * CreditCardPurchaseAction, String, String, Optional)} but with no cardname and no payment card type.
     */
    public CreditCardPurchaseResult(final BigDecimal amount, final CreditCardTransactionReference reference,
            final CreditCardPurchaseAction action, final String cardNumber) {
        // Card name is null here, so getCardName returns null for results built this way.
        this(amount, reference, action, cardNumber, null, PaymentCardType.absent());
    }

    /**
     *  Convenient Contructor
     */
    public CreditCardPurchaseResult(BigDecimal amount,
            CreditCardTransactionReference reference,
            CreditCardPurchaseAction action,
            String cardNumber, String cardName, ServerPaymentTransactionResponse serverPaymentTransactionResponse,
            Optional<PaymentCardType> paymentCardType) {
        this(amount, reference, action, cardNumber, cardName, paymentCardType);
        // Set after delegating, because the chained constructors leave
        // serverPaymentTransactionResponse null.
        this.serverPaymentTransactionResponse = serverPaymentTransactionResponse;
    }

    /**
     *  Constructor with a server payment registration result; the card name is not kept.
     */
    public CreditCardPurchaseResult(BigDecimal amount,
            CreditCardTransactionReference reference,
            CreditCardPurchaseAction action,
            String cardNumber, String cardName, ServerPaymentTransactionResponse serverPaymentTransactionResponse,
            boolean reversalSupported, boolean isTransactionCommitted, Optional<Object> paymentRegisterResult, Optional<PaymentCardType> paymentCardType) {
        // The cardName argument is not passed on, so getCardName returns null for results built
        // here.
        this(amount, reference, action, cardNumber, null, reversalSupported, isTransactionCommitted, paymentCardType);
        this.serverPaymentTransactionResponse = serverPaymentTransactionResponse;
        // An absent Optional is accepted and null is rejected. This keeps the getter's result
        // non-null.
        serverPaymentRegisterResult = Preconditions.checkNotNull(paymentRegisterResult);
    }

    /**
     *  Constructor with a surcharge amount
     */
    public CreditCardPurchaseResult(BigDecimal amount,
            CreditCardTransactionReference reference,
            CreditCardPurchaseAction action,
            String cardNumber, String cardName, ServerPaymentTransactionResponse serverPaymentTransactionResponse,
            Optional<PaymentCardType> paymentCardType, BigDecimal surchargeAmount) {
        this(amount, reference, action, cardNumber, cardName, paymentCardType);
        this.serverPaymentTransactionResponse = serverPaymentTransactionResponse;
        // Both fields are set after delegating. The chained constructors know neither of them.
        this.surchargeAmount = surchargeAmount;
    }

    public ServerPaymentTransactionResponse getServerPaymentTransactionResponse () {
        return serverPaymentTransactionResponse;
    }

    /**
     * @return the desired action that should be performed after the credit card was received in
     * order to complete the purchase.
     */
    public CreditCardPurchaseAction getRequiredAction() {
        return action;
    }

    /**
     *
     * @return the amount that was charged on the card holder's account
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * @return the transaction reference for this transaction.
     */
    public CreditCardTransactionReference getReference() {
        return reference;
    }

    /**
     *
     * @return the retrieved full credit card number
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardName() {
        return cardName;
    }

    /**
     *
     * @return true if reversal is supported for this type of credit card purchases
     */
    public boolean isReversalSupported() {
        return reversalSupported;
    }


    /**
     *
     * @return true if this transaction with this credit card terminal cannot be cancelled
     */
    public boolean isTransactionCommitted() {
        return isTransactionCommitted;
    }


    /**
     * @return the servers payment registration result
     */
    public Optional<Object> getServerPaymentRegisterResult() {
        return serverPaymentRegisterResult;
    }

    /**
     * @return an optional PaymentCardType
     */
    public Optional<PaymentCardType> getPaymentCardType() {
        return paymentCardType;
    }

    /**
     * @return the surcharge amount that was associated with this purchase
     */
    public BigDecimal getSurchargeAmount() {
        return surchargeAmount;
    }

    @Override
    public String toString() {
        // The card number is replaced by "(undisclosed)" so that the PAN never appears in logs.
        // isTransactionCommitted and serverPaymentRegisterResult are left out of this string.
        return MoreObjects.toStringHelper(this)
                .add("amount", amount)
                .add("reference", reference)
                .add("action", action)
                .add("cardNumber", "(undisclosed)")
                .add("reversalSupported", reversalSupported)
                .add("cardName", cardName)
                .add("serverPaymentTransactionResponse", serverPaymentTransactionResponse)
                .add("paymentCardType", paymentCardType)
                .add("surchargeAmount", surchargeAmount)
                .toString();
    }
}
