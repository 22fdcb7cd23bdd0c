/*
 * Immutable holder for the data kept about a recurring payment setup: two references, a card
 * summary, an expiry date and a payment method variant. All values are set once in the constructor
 * and exposed through getters. toString lists every field by name.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

public class RecurrenceInformation {

    private final String initialReference;
    private final String cardSummary;
    private final String clearingReference;
    private final SimpleDate expiryDate;
    private final String paymentMethodVariant;

    /**
     * No validation is done; any argument may be null and is stored as given.
     */
    public RecurrenceInformation(String initialReference, String cardSummary, String clearingReference, SimpleDate expiryDate,
            String paymentMethodVariant) {
        this.initialReference = initialReference;
        this.cardSummary = cardSummary;
        this.clearingReference = clearingReference;
        this.expiryDate = expiryDate;
        this.paymentMethodVariant = paymentMethodVariant;
    }

    public String getInitialReference() {
        return initialReference;
    }

    public String getCardSummary() {
        return cardSummary;
    }

    public String getClearingReference() {
        return clearingReference;
    }

    public SimpleDate getExpiryDate() {
        return expiryDate;
    }

    public String getPaymentMethodVariant() {
        return paymentMethodVariant;
    }

    /**
     * Includes the card summary and clearing reference verbatim, so the output carries exactly
     * what was stored.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("initialReference", initialReference)
                .add("cardSummary", cardSummary)
                .add("clearingReference", clearingReference)
                .add("expiryDate", expiryDate)
                .add("paymentMethodVariant", paymentMethodVariant)
                .toString();
    }
}
