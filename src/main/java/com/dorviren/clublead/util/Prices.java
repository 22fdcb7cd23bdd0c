/*
 * Price arithmetic around round: sum and multiply compute exactly with BigDecimal and round only
 * once at the end, while divide rounds inside the division itself.
 */
package com.dorviren.clublead.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Arithmetic on prices: results have two decimals, rounded half up. Null operands of sum count as
 * zero; round passes null through.
 */
public final class Prices {

    public static final RoundingMode DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP;

    /**
     * The number of decimals of a price.
     */
    private static final int SCALE = 2;

    /**
     * Has scale 2, so a sum of no values gives 0.00 rather than 0.
     */
    public static final BigDecimal ZERO = BigDecimal.ZERO.setScale(SCALE);

    private Prices() {
    }

    /**
     * @return the value with two decimals, e.g. 10.005 gives 10.01; null gives null
     */
    public static BigDecimal round(final BigDecimal value) {
        return value == null ? null : value.setScale(SCALE, DEFAULT_ROUNDING_MODE);
    }

    /**
     * @return the rounded sum of the values, a null value counting as zero
     */
    public static BigDecimal sum(final BigDecimal... values) {
        BigDecimal sum = ZERO;
        for (final BigDecimal value : values) {
            if (value != null) {
                sum = sum.add(value);
            }
        }
        // One rounding after all additions: 0.004 + 0.004 gives 0.01, whereas rounding each part
        // first would give 0.00.
        return round(sum);
    }

    public static BigDecimal multiply(final BigDecimal price, final BigDecimal factor) {
        // e.g. 9.99 * 3 gives 29.97, and 1.15 * 0.5 gives 0.575, which rounds to 0.58.
        return round(price.multiply(factor));
    }

    public static BigDecimal multiply(final BigDecimal price, final int factor) {
        return multiply(price, BigDecimal.valueOf(factor));
    }

    /**
     * @return price / divisor with two decimals
     * @throws ArithmeticException if the divisor is zero
     */
    public static BigDecimal divide(final BigDecimal price, final BigDecimal divisor) {
        // The quotient is rounded straight to two decimals, so a quotient that never ends, such as
        // 10 / 3, gives 3.33 instead of throwing.
        return price.divide(divisor, SCALE, DEFAULT_ROUNDING_MODE);
    }

    public static BigDecimal divide(final BigDecimal price, final int divisor) {
        return divide(price, BigDecimal.valueOf(divisor));
    }
}
