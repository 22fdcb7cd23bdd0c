package com.dorviren.controller.util;

/**
 * A minimalistic implementation of Guava's Preconditions.
 */
public final class Preconditions {

    /**
     * Throws without a message, unlike calls that add context.
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }

}
