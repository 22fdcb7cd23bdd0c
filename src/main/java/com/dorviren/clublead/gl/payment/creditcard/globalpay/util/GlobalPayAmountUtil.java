/*
 * Converts a decimal amount and a currency code into a GlobalPayAmount held in minor units. Both
 * createAmount overloads end in the BigDecimal version, which validates first, trims and
 * uppercases the code, looks up the currency's scale, multiplies, rounds half-up to a whole number
 * and requires the result to fit in a long. Bad input surfaces as IllegalArgumentException,
 * overflow included; the string overload can also throw NumberFormatException, itself an
 * IllegalArgumentException, from the BigDecimal constructor.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.util;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayAmount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.HashSet;
import java.util.Set;

public final class GlobalPayAmountUtil {
    // {@link GlobalPayAmount} is an object holding an amount (in minor units) and a
    // currency code.
    //
    // Amounts given in major units are converted to minor units using the number of
    // fraction digits of the currency.

    private static final Set<String> SUPPORTED_CURRENCY_CODES = Collections.unmodifiableSet(
        new HashSet<>(
            Arrays.asList(
                "AFN", "DZD", "ARS", "AMD", "AWG", "AUD", "AZN", "BSD", "BHD", "THB", "PAB", "BBD",
                "BYN", "BZD", "BMD", "VEF", "BOB", "BRL", "BND", "BGN", "BIF", "CVE", "CAD", "CLP",
                "COP", "KMF", "CDF", "NIO", "CRC", "CUP", "CZK", "GMD", "DKK", "MKD", "DJF", "STD",
                "DOP", "VND", "XCD", "EGP", "SVC", "ETB", "EUR", "FKP", "FJD", "HUF", "GHS", "GIP",
                "HTG", "PYG", "GNF", "GYD", "HKD", "UAH", "ISK", "INR", "IRR", "IQD", "JMD", "JOD",
                "KES", "PGK", "HRK", "KWD", "AOA", "MMK", "LAK", "GEL", "LBP", "ALL", "HNL", "SLL",
                "LRD", "LYD", "SZL", "LSL", "MGA", "MWK", "MYR", "MUR", "MXN", "MDL", "MAD", "MZN",
                "BOV", "NGN", "ERN", "NAD", "NPR", "ANG", "ILS", "TWD", "NZD", "BTN", "KPW", "NOK",
                "MRO", "TOP", "PKR", "MOP", "CUC", "UYU", "PHP", "GBP", "BWP", "QAR", "GTQ", "ZAR",
                "OMR", "KHR", "RON", "MVR", "IDR", "RUB", "RWF", "SHP", "SAR", "RSD", "SCR", "SGD",
                "PEN", "SBD", "KGS", "SOS", "TJS", "SSP", "LKR", "XSU", "SDG", "SRD", "SEK", "CHF",
                "SYP", "BDT", "WST", "TZS", "KZT", "TTD", "MNT", "TND", "TRY", "TMT", "AED", "UGX",
                "CLF", "COU", "USD", "UZS", "VUV", "KRW", "YER", "JPY", "CNY", "ZMW", "ZWL", "PLN"
            )
        )
    );

    /**
     * The string is parsed by new BigDecimal before any validation, so "10.5" works, while "10,5"
     * fails with NumberFormatException and null fails with NullPointerException.
     */
    public static GlobalPayAmount createAmount(String amount, String currency) {
        return createAmount(new BigDecimal(amount), currency);
    }

    public static GlobalPayAmount createAmount(BigDecimal amount, String currency) {
        // Validation runs before trim here, so a null or blank currency gives
        // IllegalArgumentException instead of NullPointerException. validate normalizes only its
        // own copy, so this line's trim and uppercase are still needed: " eur " passes validation
        // and is stored as "EUR".
        validate(amount, currency);
        currency = currency.trim().toUpperCase();

        GlobalPayAmount finalAmount = new GlobalPayAmount();

        finalAmount.setCurrency(currency);

        int scale = getScale(currency);
        long amountValue;
        try {
            BigDecimal multiplier = BigDecimal.TEN.pow(scale);
            BigDecimal scaledAmount = amount.multiply(multiplier);
            // After setScale(0) there is no fraction left, so longValueExact throws only when the
            // value lies outside the long range, and the catch turns that into
            // IllegalArgumentException.
            amountValue = scaledAmount.setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException(
                "Amount is too large or not representable as long after conversion",
                e
            );
        }

        finalAmount.setValue(amountValue);

        return finalAmount;
    }

    private static int getScale(String currency) {
        // JPY is scaled with 2 decimals instead of its ISO 4217 default.
        if ("JPY".equals(currency)) {
            // So 1500 JPY becomes a value of 150000 rather than 1500.
            return 2;
        }

        // For other codes the JDK's ISO 4217 data gives the digit count; EUR has 2, so 12.345 EUR
        // becomes 1234.5 and rounds half-up to 1235, while -12.345 rounds away from zero to -1235.
        Currency curr = Currency.getInstance(currency);
        return curr.getDefaultFractionDigits();
    }

    private static void validate(BigDecimal amount, String currency) {
        if (amount == null) {
            throw new IllegalArgumentException("Amount must not be null.");
        }

        if (currency == null || currency.trim().isEmpty()) {
            throw new IllegalArgumentException("Currency code must not be null or empty.");
        }

        // This reassignment changes only the local parameter, not the caller's variable, which is
        // why createAmount normalizes again.
        currency = currency.trim().toUpperCase();

        // Codes outside this fixed list are rejected even when the JDK knows them.
        if (!SUPPORTED_CURRENCY_CODES.contains(currency)) {
            throw new IllegalArgumentException("Unsupported currency code: " + currency);
        }
    }
}
