/*
 * Boolean field that persists by default. Its constructors can set a start value.
 */
package com.dorviren.clublead.client.base.field;

public class BooleanField extends Field<Boolean> {

    public BooleanField() {
        super(Boolean.class);
    }

    public BooleanField(boolean startValue) {
        this();
        set(startValue);
    }

    /**
     * Same, but the caller chooses whether the value persists.
     */
    public BooleanField(boolean startValue, boolean persist) {
        super(Boolean.class, persist);
        this.set(startValue);
    }

}
