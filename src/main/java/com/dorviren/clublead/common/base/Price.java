/*
 * Wraps a BigDecimal as a price that is rounded once, in the constructor, so every stored amount
 * already carries the rounding of Prices.round. Equality, hashing and ordering then compare the
 * numeric value and ignore scale.
 */
package com.dorviren.clublead.common.base;

import com.dorviren.clublead.util.Prices;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An amount of money as a price: two decimals, rounded half up. Two prices are equal when their
 * amounts are.
 */
public final class Price implements Serializable, Comparable<Price> {

    private static final long serialVersionUID = 1L;

    public static final Price ZERO = new Price(BigDecimal.ZERO);

    private final BigDecimal amount;

    public Price(final BigDecimal amount) {
        this.amount = Prices.round(amount);
    }

    public BigDecimal toBigDecimal() {
        return amount;
    }

    @Override
    public int compareTo(final Price other) {
        return amount.compareTo(other.amount);
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof Price && amount.compareTo(((Price) obj).amount) == 0;
    }

    @Override
    public int hashCode() {
        // Strips trailing zeros so that amounts which compare equal, such as 1.5 and 1.50, also
        // hash alike. This keeps hashCode consistent with the compareTo-based equals even when
        // scales differ.
        return amount.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return amount.toPlainString();
    }
}
