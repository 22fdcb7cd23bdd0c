/*
 * Immutable result of a completed web capture. It holds the card number and type, the transaction
 * id, the expiry date and an optional recurring payment agreement reference.
 * WebCapturePlugin.getTransactionResult returns it.
 */
package com.dorviren.clublead.pos;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.time.SimpleDate;

public class WebCapturePayment {
    
    private final String cardNumber;
    private final CreditCardType cardType;
    private final String transactionId;
    private final SimpleDate expirationDate;
    /**
     * Included in the constructor and getter but left out of toString.
     */
    private final String recurringPaymentAgreement;
    
    public WebCapturePayment(String cardNumber, CreditCardType cardType, String transactionId, SimpleDate expirationDate,
            String recurringPaymentAgreement) {
        // Explicit call to the Object constructor; it has no effect beyond the implicit one.
        super();
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.transactionId = transactionId;
        this.expirationDate = expirationDate;
        this.recurringPaymentAgreement = recurringPaymentAgreement;
    }


    public String getCardNumber() {
        return cardNumber;
    }

    public CreditCardType getCardType() {
        return cardType;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public SimpleDate getExpirationDate() {
        return expirationDate;
    }

    @Override
    public String toString() {
        return "WebCapturePayment [cardNumber=" + cardNumber + ", cardType=" + cardType
                + ", transactionId=" + transactionId + ", expirationDate=" + expirationDate + "]";
    }


    public String getRecurringPaymentAgreement() {
        return recurringPaymentAgreement;
    }
    
    
}
