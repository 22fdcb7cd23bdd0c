/*
 * Pairs a typed attribute name with a value in final fields, and builds equality, hash and text
 * form from both parts. ExtendedAttributeRUDValue extends it.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.util.AttributeName;

import java.io.Serializable;
import java.util.Objects;

/**
 * An extended attribute together with a value of the attribute's type, e.g. "shoe size = 42".
 *
 * @param <I> the attribute's value type
 */
public class ExtendedAttributeNameValue<I> implements Serializable {

    private static final long serialVersionUID = 1L;

    private final AttributeName<I> name;
    private final I value;

    public ExtendedAttributeNameValue(AttributeName<I> name, I value) {
        this.name = name;
        this.value = value;
    }

    public AttributeName<I> getName() {
        return name;
    }

    public I getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        // Because of the exact-class check, an ExtendedAttributeRUDValue never equals a plain
        // name-value that has the same name and value.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        ExtendedAttributeNameValue<?> other = (ExtendedAttributeNameValue<?>) obj;
        // Objects.equals lets a null name or value equal another null.
        return Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        // An attribute with id shoeSize and value 42 prints as shoeSize=42, and with a null name
        // as null=42.
        return (name == null ? null : name.getId()) + "=" + value;
    }
}
