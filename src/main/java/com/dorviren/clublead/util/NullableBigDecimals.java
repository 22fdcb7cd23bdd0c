/*
 * Each method handles the null operands itself and leaves the rest to BigDecimal, using
 * BigDecimals.nullToZero where a null must count as zero.
 */
package com.dorviren.clublead.util;

import java.math.BigDecimal;

/**
 * Arithmetic on amounts that may be missing: a null operand counts as zero, and a result is null
 * only when every operand is null.
 */
public final class NullableBigDecimals {

    private NullableBigDecimals() {
    }

    public static boolean isZeroOrNull(final BigDecimal value) {
        return value == null || value.signum() == 0;
    }

    /**
     * @return the sum of the non-null values; null if all are null
     */
    public static BigDecimal sum(final BigDecimal... values) {
        BigDecimal sum = null;
        for (final BigDecimal value : values) {
            if (value != null) {
                // The first non-null value starts the sum, so (null, 2, null, 3) gives 5, while a
                // call with no values gives null.
                sum = sum == null ? value : sum.add(value);
            }
        }
        return sum;
    }

    /**
     * @return a - b, a null operand counting as zero; null if both are null
     */
    public static BigDecimal subtract(final BigDecimal a, final BigDecimal b) {
        if (a == null && b == null) {
            return null;
        }
        // With exactly one null, that operand counts as zero: (5, null) gives 5 and (null, 5)
        // gives -5.
        return BigDecimals.nullToZero(a).subtract(BigDecimals.nullToZero(b));
    }

    /**
     * @return the smaller value, ignoring a null one; null if both are null
     */
    public static BigDecimal min(final BigDecimal a, final BigDecimal b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        // On equal values a is returned, so for 2.0 and 2.00 the result keeps a's scale.
        return a.compareTo(b) <= 0 ? a : b;
    }
}
