/*
 * Immutable pair of BigDecimal bounds with no check on their order or on null; toString shows
 * both, e.g. [1, 5] or [null, 5].
 */
package com.dorviren.clublead.util;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A range of values, from and to.
 */
public class ValueInterval implements Serializable {

    private static final long serialVersionUID = 1L;

    private final BigDecimal from;

    private final BigDecimal to;

    public ValueInterval(final BigDecimal from, final BigDecimal to) {
        this.from = from;
        this.to = to;
    }

    public BigDecimal getFrom() {
        return from;
    }

    public BigDecimal getTo() {
        return to;
    }

    @Override
    public String toString() {
        return "[" + from + ", " + to + "]";
    }
}
