/*
 * Static helpers on BigDecimal that keep no state beyond a few constants. Each method calls
 * BigDecimal directly, and the int overloads wrap the int with BigDecimal.valueOf and delegate to
 * the BigDecimal form. Quotients are rounded to DECIMAL128, so a quotient that never ends still
 * gives a result.
 */
package com.dorviren.clublead.util;

import com.google.common.base.Function;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Arithmetic on amounts that keeps full precision: only round() rounds. Null operands are not
 * allowed unless a method says otherwise; see NullableBigDecimals for null-tolerant forms.
 */
public final class BigDecimals {

    /**
     * HALF_UP settles a tie away from zero: 2.345 at scale 2 gives 2.35 and -2.345 gives -2.35.
     */
    public static final RoundingMode DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP;

    public static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    public static final BigDecimal THOUSAND = BigDecimal.valueOf(1000);

    /**
     * Precision of quotients, so that e.g. 1 / 3 does not throw for lack of an exact result.
     */
    private static final MathContext DIVISION_CONTEXT = MathContext.DECIMAL128;

    private BigDecimals() {
    }

    public static BigDecimal nullToZero(final BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    public static boolean isZero(final BigDecimal value) {
        // signum ignores scale, so 0.00 counts as zero, which equals(BigDecimal.ZERO) would deny;
        // a null value throws NullPointerException.
        return value.signum() == 0;
    }

    public static boolean isZeroOrNull(final BigDecimal value) {
        return value == null || value.signum() == 0;
    }

    /**
     * True when both are null or both have the same value whatever their scale (2.0 equals 2.00).
     */
    public static boolean equalValues(final BigDecimal a, final BigDecimal b) {
        if (a == null || b == null) {
            // Reached when at least one is null; reference equality is then true only when both
            // are null.
            return a == b;
        }
        // compareTo rather than equals, because equals also compares scale.
        return a.compareTo(b) == 0;
    }

    /**
     * @return the sum of the values; zero for none
     */
    public static BigDecimal sum(final BigDecimal... values) {
        BigDecimal sum = BigDecimal.ZERO;
        for (final BigDecimal value : values) {
            // A null element makes add throw NullPointerException. The result takes the largest
            // scale of its addends, e.g. 1.5 + 2.25 gives 3.75.
            sum = sum.add(value);
        }
        return sum;
    }

    /**
     * @return the sum of the amounts the function gives for the elements; zero for none
     */
    public static <T> BigDecimal sum(final Iterable<? extends T> elements, final Function<? super T, BigDecimal> amount) {
        BigDecimal sum = BigDecimal.ZERO;
        for (final T element : elements) {
            // The function must not give null for any element, or add throws.
            sum = sum.add(amount.apply(element));
        }
        return sum;
    }

    public static BigDecimal subtract(final BigDecimal a, final BigDecimal b) {
        return a.subtract(b);
    }

    public static BigDecimal multiply(final BigDecimal a, final BigDecimal b) {
        return a.multiply(b);
    }

    public static BigDecimal multiply(final BigDecimal a, final int b) {
        return a.multiply(BigDecimal.valueOf(b));
    }

    /**
     * @return a / b to 34 significant digits
     * @throws ArithmeticException if b is zero
     */
    public static BigDecimal divide(final BigDecimal a, final BigDecimal b) {
        // DECIMAL128 rounds the 34th digit half even, not with DEFAULT_ROUNDING_MODE. A divide(b)
        // with no context would throw ArithmeticException on a quotient that never ends, such as 1
        // / 3.
        return a.divide(b, DIVISION_CONTEXT);
    }

    public static BigDecimal divide(final BigDecimal a, final int b) {
        return divide(a, BigDecimal.valueOf(b));
    }

    /**
     * @return the value with the given number of decimals, rounded half up
     */
    public static BigDecimal round(final BigDecimal value, final int scale) {
        // setScale adds or drops decimals: 2 at scale 2 gives 2.00, and 2.345 at scale 2 gives
        // 2.35.
        return value.setScale(scale, DEFAULT_ROUNDING_MODE);
    }

    /**
     * @return the same value without trailing zeros after the decimal point, e.g. 2.50 gives 2.5
     *         and 100 stays 100; null gives null
     */
    public static BigDecimal stripTrailingZeros(final BigDecimal value) {
        if (value == null) {
            return null;
        }
        final BigDecimal stripped = value.stripTrailingZeros();
        // stripTrailingZeros turns 100 into 1E+2, with scale -2. Setting the scale back to 0 gives
        // 100 again, so toString shows no exponent.
        return stripped.scale() < 0 ? stripped.setScale(0) : stripped;
    }
}
