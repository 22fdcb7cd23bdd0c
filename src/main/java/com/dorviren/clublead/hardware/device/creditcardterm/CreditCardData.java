package com.dorviren.clublead.hardware.device.creditcardterm;

import dk.talnotia.eclub.cards.creditcard.ExpirationDate;

import java.io.Serializable;

/**
 * Data from a credit card that is needed for some dealings.
 *
 */
public final class CreditCardData implements Serializable {

    private final String pan;
    private final ExpirationDate expirationDate;
    private final String cv2;

    /**
     * Instantiates a new credit card data with the information found on a credit card or the
     * printed information from the swiped credit card.
     *
     * @param pan            the pan - primary account number
     * @param expirationDate the expiration date
     * @param cv2            a optional Card Verification Value, may be {@code null} or empty if not
     *                       provided.
     */
    public CreditCardData(String pan, ExpirationDate expirationDate, String cv2) {
        this.pan = pan;
        this.expirationDate = expirationDate;
        this.cv2 = cv2;
    }

    /** Returns the Primary Account Number or credit card number. **/
    public String getPan() {
        return pan;
    }

    /** Returns the expiration date from the credit card. */
    public ExpirationDate getExpirationDate() {
        return expirationDate;
    }

    /** Returns the card verification value or null. */
    public String getCv2() {
        return cv2;
    }

    /**
     * Debug string with some information for this credit card; the card number and card
     * verification value are not disclosed.
     *
     * @return a debug string with some information for this credit card.
     */
    @Override
    public String toString() {
        // Shows only whether a CVV was given, printed as "null" or "(undisclosed)", so the PAN and
        // CVV never reach logs.
        return "(undisclosed), " + expirationDate + ", " + (cv2 == null ? null : "(undisclosed)");
    }

}
