/*
 * Serializable holder of the MIMEDocument with a signature image. The reference is set once in the
 * constructor and returned as is by the getter, with no check for null.
 */
package dk.talnotia.eclub.cards.creditcard;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;

/**
 * The signature a card holder gave on a payment terminal, as an image, for the staff to compare
 * with the signature on the card.
 */
public class CreditCardSignatureData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final MIMEDocument signature;

    public CreditCardSignatureData(final MIMEDocument signature) {
        this.signature = signature;
    }

    public MIMEDocument getSignature() {
        return signature;
    }
}
