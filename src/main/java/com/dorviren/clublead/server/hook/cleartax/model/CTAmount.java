/*
 * Money amount exchanged as JSON with the e-invoicing API. Value and currency stay fixed once
 * built, and adding produces a new instance.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * A money amount in the invoice currency: {"currencyID": "SAR", "value": 12.50}. Immutable;
 * {@link #add(BigDecimal)} gives a new amount.
 */
public class CTAmount implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Currency of every amount sent (the e-invoicing scope is Saudi Arabia). */
    public static final String DEFAULT_CURRENCY = "SAR";

    @JsonProperty("currencyID")
    private String currencyId;

    @JsonProperty("value")
    private BigDecimal value;

    /** For JSON reading only. */
    CTAmount() {
    }

    /** A null value counts as zero. */
    public CTAmount(BigDecimal value) {
        this(value, DEFAULT_CURRENCY);
    }

    public CTAmount(BigDecimal value, String currencyId) {
        // Replacing null with zero keeps the value non-null for instances built here, and add,
        // equals, hashCode and toString all dereference it.
        this.value = value == null ? BigDecimal.ZERO : value;
        this.currencyId = currencyId;
    }

    public BigDecimal getValue() {
        return value;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /** This amount plus the given one (null adds nothing), in the same currency. */
    public CTAmount add(BigDecimal amount) {
        // BigDecimal.add keeps the larger scale: 12.50 plus 2.5 gives 15.00, tagged with this
        // amount's currency.
        return new CTAmount(amount == null ? value : value.add(amount), currencyId);
    }

    /** Equal when the currency matches and the values are numerically equal (1.0 equals 1.00). */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CTAmount)) {
            return false;
        }
        CTAmount other = (CTAmount) obj;
        // compareTo is used because BigDecimal.equals also compares scale.
        return Objects.equals(currencyId, other.currencyId) && value.compareTo(other.value) == 0;
    }

    @Override
    public int hashCode() {
        // Stripping trailing zeros makes 1.00 and 1.0 both hash as 1, which keeps hashCode
        // consistent with the scale-blind equals.
        return Objects.hash(currencyId, value.stripTrailingZeros());
    }

    @Override
    public String toString() {
        // toPlainString avoids exponent form, so a value of 1E+3 prints as 1000 SAR.
        return value.toPlainString() + " " + currencyId;
    }
}
