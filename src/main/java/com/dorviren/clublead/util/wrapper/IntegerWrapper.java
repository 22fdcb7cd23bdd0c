package com.dorviren.clublead.util.wrapper;

import java.io.Serializable;

/**
 * Base of the keys that wrap one integer id. Two wrappers are equal when they are of the same
 * class and wrap the same value, so keys of different kinds never compare equal.
 */
public abstract class IntegerWrapper implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int value;

    protected IntegerWrapper(final int value) {
        this.value = value;
    }

    /**
     * @return the wrapped value
     */
    public Integer get() {
        return value;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj != null && obj.getClass() == getClass() && ((IntegerWrapper) obj).value == value;
    }

    @Override
    public int hashCode() {
        return 31 * getClass().getName().hashCode() + value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
