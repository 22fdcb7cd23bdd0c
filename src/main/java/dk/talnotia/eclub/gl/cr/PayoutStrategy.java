/*
 * Two ways of paying out: to a single method, or split as the original tender was.
 */
package dk.talnotia.eclub.gl.cr;

public enum PayoutStrategy {

    SINGLE_PAYMENT_METHOD,

    ORIGINAL_SPLIT_TENDER;

    public boolean isOriginalSplitTender() {
        return this == ORIGINAL_SPLIT_TENDER;
    }

    public boolean isSinglePaymentMethod() {
        return this == SINGLE_PAYMENT_METHOD;
    }
}
