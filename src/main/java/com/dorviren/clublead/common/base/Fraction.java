/*
 * Holds exact rational numbers for arithmetic without rounding. Every constructor goes through the
 * (int, int) one, which brings the number to lowest terms with a positive divisor. That is why
 * equals can compare the fields directly and why compareTo can rely on a positive divisor. The
 * arithmetic methods build new instances and throw ArithmeticException when an int result would
 * overflow.
 */
package com.dorviren.clublead.common.base;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * An exact rational number, dividend/divisor, always kept in lowest terms with a positive divisor.
 * The text form is "3/4", or "3" when the divisor is 1.
 */
public final class Fraction implements Serializable, Comparable<Fraction> {

    private static final long serialVersionUID = 1L;

    public static final Fraction ZERO = new Fraction(0, 1);

    public static final Fraction ONE = new Fraction(1, 1);

    private final int dividend;

    private final int divisor;

    /**
     * Zero.
     */
    public Fraction() {
        this(0, 1);
    }

    /**
     * @throws ArithmeticException if the divisor is zero
     */
    public Fraction(final int dividend, final int divisor) {
        if (divisor == 0) {
            throw new ArithmeticException("Division by zero: " + dividend + "/0");
        }
        // Example: 6/-8 gives sign -1 and gcd 2, so the dividend is -1*6/2 = -3 and the divisor is
        // -1*-8/2 = 4, giving -3/4. Zero is always kept as 0/1, because gcd(0, n) = n.
        final int sign = divisor < 0 ? -1 : 1;
        final int gcd = Math.max(1, gcd(Math.abs(dividend), Math.abs(divisor)));
        this.dividend = sign * dividend / gcd;
        this.divisor = sign * divisor / gcd;
    }

    /**
     * Reads the text form, e.g. "3/4", "-1/2" or "2".
     *
     * @throws NumberFormatException if the text is no fraction
     */
    public Fraction(final String text) {
        // The text is split twice, once per part, since this(...) must be the first statement. For
        // example " 3 / 4 " gives 3 and 4 after trimming.
        this(parseDividend(text), parseDivisor(text));
    }

    private static int parseDividend(final String text) {
        final int slash = text.indexOf('/');
        return Integer.parseInt((slash < 0 ? text : text.substring(0, slash)).trim());
    }

    private static int parseDivisor(final String text) {
        final int slash = text.indexOf('/');
        // Text without a slash is a whole number, for example "2" gives 2/1.
        return slash < 0 ? 1 : Integer.parseInt(text.substring(slash + 1).trim());
    }

    /**
     * @return the greatest common divisor of two non-negative numbers; gcd(0, n) is n
     */
    public static int gcd(final int a, final int b) {
        // This is Euclid's algorithm: gcd(8, 6) runs (8, 6), (6, 2), (2, 0) and gives 2.
        int x = a;
        int y = b;
        while (y != 0) {
            final int r = x % y;
            x = y;
            y = r;
        }
        return x;
    }

    /**
     * @return the smaller of the two
     */
    public static Fraction min(final Fraction a, final Fraction b) {
        // On a tie, a is returned.
        return a.compareTo(b) <= 0 ? a : b;
    }

    public int getDividend() {
        return dividend;
    }

    public int getDivisor() {
        return divisor;
    }

    public Fraction add(final Fraction other) {
        // a/b + c/d = (a*d + c*b)/(b*d), reduced by the constructor; for example 1/2 + 1/3 = (3 +
        // 2)/6 = 5/6.
        return new Fraction(Math.addExact(Math.multiplyExact(dividend, other.divisor), Math.multiplyExact(other.dividend, divisor)),
                Math.multiplyExact(divisor, other.divisor));
    }

    public Fraction subtract(final Fraction other) {
        // Negates the dividend only, so the divisor stays positive before add.
        return add(new Fraction(-other.dividend, other.divisor));
    }

    public Fraction multiply(final Fraction other) {
        return new Fraction(Math.multiplyExact(dividend, other.dividend), Math.multiplyExact(divisor, other.divisor));
    }

    /**
     * @throws ArithmeticException if the other is zero
     */
    public Fraction divide(final Fraction other) {
        return multiply(other.invert());
    }

    /**
     * @throws ArithmeticException if the divisor is zero
     */
    public Fraction divide(final int divisor) {
        // With 0 the inner 0/1 is inverted to 1/0, and the constructor throws.
        return divide(new Fraction(divisor, 1));
    }

    /**
     * @return divisor/dividend
     * @throws ArithmeticException if this is zero
     */
    public Fraction invert() {
        return new Fraction(divisor, dividend);
    }

    /**
     * @return the amount times this fraction, with the given number of decimals
     */
    public BigDecimal multiply(final BigDecimal amount, final int scale, final RoundingMode roundingMode) {
        // The amount is multiplied before it is divided, so it is rounded only once: 10.00 times
        // 1/3 at scale 2 with HALF_UP is 10.00/3 = 3.33.
        return amount.multiply(BigDecimal.valueOf(dividend)).divide(BigDecimal.valueOf(divisor), scale, roundingMode);
    }

    /**
     * @return the value as a decimal number, to 34 significant digits
     */
    public BigDecimal getRatio() {
        // DECIMAL128 rounds HALF_EVEN, so 1/3 gives 0.333... to 34 digits.
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), MathContext.DECIMAL128);
    }

    @Override
    public int compareTo(final Fraction other) {
        // The cross products are taken in long, so they can't overflow. The comparison holds
        // because both divisors are positive: 1/3 against 1/2 compares 2 with 3, so 1/3 is
        // smaller.
        return Long.compare((long) dividend * other.divisor, (long) other.dividend * divisor);
    }

    @Override
    public boolean equals(final Object obj) {
        // Lowest terms make this a comparison of values: new Fraction(2, 4) equals new Fraction(1,
        // 2).
        return obj instanceof Fraction && ((Fraction) obj).dividend == dividend && ((Fraction) obj).divisor == divisor;
    }

    @Override
    public int hashCode() {
        return 31 * dividend + divisor;
    }

    @Override
    public String toString() {
        return divisor == 1 ? String.valueOf(dividend) : dividend + "/" + divisor;
    }
}
