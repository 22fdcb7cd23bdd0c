/*
 * Persisting Long field that uses the default equality comparator.
 */
package com.dorviren.clublead.client.base.field;

public class LongField extends Field<Long> {

    public LongField() {
        super(Long.class);
    }
}
