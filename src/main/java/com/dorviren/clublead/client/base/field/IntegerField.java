/*
 * Persisting Integer field. The int constructor autoboxes the start value and sets it after
 * construction.
 */
package com.dorviren.clublead.client.base.field;

public class IntegerField extends Field<Integer> {

    public IntegerField(int startValue) {
        this();
        set(startValue);
    }

    public IntegerField() {
        super(Integer.class);
    }
}
