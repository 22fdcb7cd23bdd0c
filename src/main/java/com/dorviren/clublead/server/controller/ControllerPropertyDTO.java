/*
 * Immutable pair of a property key and its value, compared by both fields and printed as
 * key=value.
 */
package com.dorviren.clublead.server.controller;

import dk.talnotia.eclub.base.props.SystemPropertyKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * One client property sent to a hardware controller with its configuration: the property key and
 * its value (of the key's type).
 */
public final class ControllerPropertyDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final SystemPropertyKey<?> key;
    private final Object value;

    public ControllerPropertyDTO(SystemPropertyKey<?> key, Object value) {
        this.key = key;
        this.value = value;
    }

    public SystemPropertyKey<?> getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) is false; each field is compared with
        // Objects.equals, so a null key or value equals only another null.
        return obj instanceof ControllerPropertyDTO && Objects.equals(key, ((ControllerPropertyDTO) obj).key)
                && Objects.equals(value, ((ControllerPropertyDTO) obj).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @Override
    public String toString() {
        // A null value prints as "null", as in key=null.
        return key + "=" + value;
    }
}
