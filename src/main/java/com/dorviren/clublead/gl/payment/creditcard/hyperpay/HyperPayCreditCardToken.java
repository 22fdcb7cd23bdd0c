/*
 * Parses a stored HyperPay card token string into a card type, a registration token and, for two
 * formats, an initial transaction id and a recurring agreement id. The separator in the string
 * picks the format, and "$" is checked before "@". A string with neither separator is kept whole
 * as a generic token, and its extra ids stay null.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay;

import java.util.Objects;

class HyperPayCreditCardToken {

    private static final String MADA_SEPERATOR = "@";
    private static final String MASTERCARD_SEPARATOR = "$";

    private final HyperPayCardType cardType;

    private String token;
    private String initialTransactionId;
    private String recurringAgreementId;

    HyperPayCreditCardToken(String token) {
        Objects.requireNonNull(token, "HyperPay card token must not be null");

        if (token.contains(MASTERCARD_SEPARATOR)) {
            this.cardType = HyperPayCardType.MASTERCARD;
            // String.split takes a regex, so "$" must be escaped, while "@" needs no escaping. For
            // example, "abc$tx1$ag9" gives token abc, initial id tx1 and agreement id ag9.
            split(token, "\\" + MASTERCARD_SEPARATOR);
        } else if (token.contains(MADA_SEPERATOR)) {
            this.cardType = HyperPayCardType.MADA;
            split(token, MADA_SEPERATOR);
        } else {
            this.cardType = HyperPayCardType.GENERIC;
            this.token = token;
        }
    }

    private void split(String token, String separator) {
        String[] parts = token.split(separator);
        this.token = parts[0];
        // Missing parts stay null, so "abc$tx1" has no agreement id. Parts after the third are
        // ignored. split drops trailing empty strings, so "abc$$" yields only the token.
        this.initialTransactionId = parts.length > 1 ? parts[1] : null;
        this.recurringAgreementId = parts.length > 2 ? parts[2] : null;
    }

    HyperPayCardType getCardType() {
        return cardType;
    }

    String getToken() {
        return token;
    }

    String getInitialTransactionId() {
        return initialTransactionId;
    }

    String getRecurringAgreementId() {
        return recurringAgreementId;
    }

}
