/*
 * Looks up how many minor-unit digits a currency uses, listing only currencies whose count is not
 * 2.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen;

import java.util.Currency;

/**
 * Number of minor-unit digits per currency, for currencies that differ from the default of 2.
 */
public final class AdyenCurrencyExponent {
    public enum AdyenCurrency {
        BHD(3), CVE(0), DJF(0),
        LYD(3),
        MRO(1), OMR(3),
        PYG(0),
        GHC(0), GNF(0),
        IDR(0),
        JOD(3), JPY(0),
        KMF(0), KRW(0), KWD(3),
        RWF(0),
        TND(3),
        UGX(0),
        VND(0), VUV(0),
        XAF(0), XOF(0), XPF(0);

        int exponent;

        AdyenCurrency(int exponent) {
            this.exponent = exponent;
        }

        public int getExponent() {
            return exponent;
        }
    }

    /**
     * The currency code is matched against the enum names, and valueOf throws for an unlisted
     * code, which the catch turns into 2, so JPY gives 0, KWD gives 3 and EUR gives 2. A null
     * currency throws NullPointerException before the lookup.
     */
    public static int get(Currency currency) {

        try {
            AdyenCurrency adyenCurrency = AdyenCurrency.valueOf(currency.getCurrencyCode());
            return adyenCurrency.getExponent();
        } catch (IllegalArgumentException e) {
            // Default value
            return 2;
        }
    }
}
