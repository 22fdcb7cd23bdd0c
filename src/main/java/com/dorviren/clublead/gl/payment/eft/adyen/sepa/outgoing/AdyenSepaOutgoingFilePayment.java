/*
 * Builds the three CSV lines for one payment: an authorisation line with the record number,
 * merchant account and payment reference; a payment details line with the amount in minor units,
 * the currency exponent and the currency code; and an IBAN line with the cleaned account holder
 * name, country and IBAN. A null merchant account, reference, country or IBAN throws
 * NullPointerException.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa.outgoing;

import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenAmountFormatter;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenCurrencyExponent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

class AdyenSepaOutgoingFilePayment implements AdyenSepaOutgoingFileEntry {
    private final String row;

    AdyenSepaOutgoingFilePayment(long recordNo, BigDecimal amount, Currency currency, String accountHolder, String country, String iban, String fullPaymentReference, String merchantAccount) {
        String authLine = String.format("L,%d,MerchantAccount,%s,Authorisation,%s,", recordNo, Objects.requireNonNull(merchantAccount), Objects.requireNonNull(fullPaymentReference));
        String subLine1 = String.format("SL,1,PaymentDetails,%s,%s,%s,,,,,", toCents(amount, currency), AdyenCurrencyExponent.get(currency), currency.getCurrencyCode());
        String subLine2 = String.format("SL,2,IBAN,%s,%s,%s,", clean(accountHolder), Objects.requireNonNull(country), Objects.requireNonNull(iban));

        row = String.join(AdyenSepaOutgoingConfig.FILE_NEWLINE, authLine, subLine1, subLine2, "");
    }

    @Override
    public String toCsv() {
        return row;
    }

    /**
     * Formatting is delegated to the shared Adyen amount formatter, which the incoming handler
     * also uses to parse amounts back.
     */
    private String toCents(BigDecimal amount, Currency currency) {
        return AdyenAmountFormatter.format(amount, currency);
    }

    // Strips line breaks, commas and quotes so the value cannot break the CSV layout
    private String clean(String s) {
        return s.replaceAll("\r\n|\r|\n|,|\"", "");
    }
}
