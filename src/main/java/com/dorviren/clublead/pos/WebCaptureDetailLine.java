/*
 * Immutable order line for a web capture. It holds an external id, a text, a quantity, a
 * VAT-inclusive price, a VAT amount and one or more VAT rates.
 */
package com.dorviren.clublead.pos;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

public class WebCaptureDetailLine {

    private final String externalId;
    private final String text;
    private final int quantity;
    private final BigDecimal priceInclVat;
    private final BigDecimal vatPrice;
    /**
     * A collection, so one line can carry several rates. The single-rate constructor wraps its
     * rate in a collection of one.
     */
    private final Collection<BigDecimal> vatRates;

    /**
     * vatRates is stored by reference without a copy, so later changes to the caller's collection
     * show through getVatRates.
     */
    public WebCaptureDetailLine(String externalId, String text, int quantity, BigDecimal priceInclVat, BigDecimal vatPrice, Collection<BigDecimal> vatRates) {
        this.externalId = externalId;
        this.text = text;
        this.quantity = quantity;
        this.priceInclVat = priceInclVat;
        this.vatPrice = vatPrice;
        this.vatRates = vatRates;
    }

    public WebCaptureDetailLine(String externalId, String text, int quantity, BigDecimal priceInclVat, BigDecimal vatPrice, BigDecimal vatRate) {
        // Collections.singleton gives an immutable one-element set; a null rate yields a set
        // holding null.
        this(externalId, text, quantity, priceInclVat, vatPrice, Collections.singleton(vatRate));
    }

    public String getExternalId() {
        return externalId;
    }

    public String getText() {
        return text;
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getPriceInclVat() {
        return priceInclVat;
    }

    public BigDecimal getVatPrice() {
        return vatPrice;
    }

    public Collection<BigDecimal> getVatRates() {
        return vatRates;
    }
}
