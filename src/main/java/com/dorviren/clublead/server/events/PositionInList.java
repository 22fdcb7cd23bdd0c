/*
 * Immutable int position that compares, hashes and prints by its value. saveConfigurations gives
 * each stored condition one, counting from 0 in list order.
 */
package com.dorviren.clublead.server.events;

import java.io.Serializable;

/**
 * The position of an item in an ordered list (0 is first).
 */
public final class PositionInList implements Serializable, Comparable<PositionInList> {

    private static final long serialVersionUID = 1L;

    private final int position;

    /**
     * Any int is accepted, including negative values.
     */
    public PositionInList(int position) {
        this.position = position;
    }

    public int toInt() {
        return position;
    }

    @Override
    public int compareTo(PositionInList other) {
        // Integer.compare cannot overflow the way subtraction would, so Integer.MIN_VALUE still
        // sorts before 1.
        return Integer.compare(position, other.position);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PositionInList && ((PositionInList) obj).position == position;
    }

    @Override
    public int hashCode() {
        return position;
    }

    @Override
    public String toString() {
        return Integer.toString(position);
    }
}
