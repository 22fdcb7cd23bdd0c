/*
 * Int helpers that treat a null Integer as zero, for one value and for the sum of the values a
 * function maps elements to.
 */
package com.dorviren.clublead.util;

import com.google.common.base.Function;

/**
 * Small helpers for Integer values.
 */
public final class Integers {

    public static final Integer ZERO = Integer.valueOf(0);

    public static final Integer ONE = Integer.valueOf(1);

    private Integers() {
    }

    public static int nullToZero(final Integer value) {
        return value == null ? 0 : value.intValue();
    }

    /**
     * @return the sum of the numbers the function gives for the elements, a null number counting
     *         as zero; zero for no elements
     */
    public static <T> int sum(final Iterable<? extends T> elements, final Function<? super T, Integer> number) {
        int sum = 0;
        for (final T element : elements) {
            // int addition wraps on overflow without error, e.g. two numbers of Integer.MAX_VALUE
            // sum to -2.
            sum += nullToZero(number.apply(element));
        }
        return sum;
    }
}
