/*
 * Narrows GenericWrapper to Integer values for integer keys.
 */
package com.dorviren.clublead.util.wrapper;


/**
 * Base of the keys that wrap one integer id. Two wrappers are equal when they are of the same
 * class and wrap the same value, so keys of different kinds never compare equal.
 */
public abstract class IntegerWrapper extends GenericWrapper<Integer> {

    private static final long serialVersionUID = 1L;

    /**
     * The int is boxed on the way to GenericWrapper, so the null check there never fails.
     */
    protected IntegerWrapper(final int value) {
        super(value);
    }

    /**
     * @return the wrapped value
     */
    @Override
    public Integer get() {
        return super.get();
    }
}
