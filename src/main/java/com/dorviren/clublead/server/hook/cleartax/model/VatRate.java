/*
 * Immutable percentage rate used in tax categories, read from and written to JSON as a plain
 * number.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A VAT rate in percent (15 for 15 %), written to JSON as a bare number. Rates that are
 * numerically equal are equal, so 15 and 15.00 fall into the same tax subtotal.
 */
public class VatRate implements Serializable {

    private static final long serialVersionUID = 1L;

    private final BigDecimal percent;

    /** A null rate counts as zero. */
    @JsonCreator
    public VatRate(BigDecimal percent) {
        // @JsonCreator makes Jackson pass a bare JSON number straight to this constructor, and
        // @JsonValue on the getter writes it back the same way.
        this.percent = percent == null ? BigDecimal.ZERO : percent;
    }

    @JsonValue
    public BigDecimal getPercent() {
        return percent;
    }

    public boolean isZero() {
        // signum ignores scale, so 0 and 0.00 both count as zero.
        return percent.signum() == 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VatRate && percent.compareTo(((VatRate) obj).percent) == 0;
    }

    @Override
    public int hashCode() {
        // Stripping trailing zeros gives 15.00 and 15 the same hash, which matches the
        // compareTo-based equals.
        return percent.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return percent.toPlainString() + "%";
    }
}
