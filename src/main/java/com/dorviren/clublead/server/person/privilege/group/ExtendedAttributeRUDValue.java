/*
 * Adds a delete flag to a name-value pair, so one list can carry both attributes to set and
 * attributes to remove. The flag takes part in equals, hashCode and toString.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.util.AttributeName;

/**
 * An extended attribute value to set on a person, or, when {@link #isAttributeToDelete()}, the
 * attribute to remove from him (the value is then ignored).
 *
 * @param <I> the attribute's value type
 */
public class ExtendedAttributeRUDValue<I> extends ExtendedAttributeNameValue<I> {

    private static final long serialVersionUID = 1L;

    private final boolean attributeToDelete;

    public ExtendedAttributeRUDValue(AttributeName<I> name, I value, boolean attributeToDelete) {
        super(name, value);
        this.attributeToDelete = attributeToDelete;
    }

    public boolean isAttributeToDelete() {
        return attributeToDelete;
    }

    @Override
    public boolean equals(Object obj) {
        // super.equals has already required the same class, so the cast always applies. Two values
        // that differ only in the flag are not equal.
        return super.equals(obj) && attributeToDelete == ((ExtendedAttributeRUDValue<?>) obj).attributeToDelete;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives different values for true and false, so a set entry and a delete
        // entry with the same name and value always hash differently.
        return 31 * super.hashCode() + Boolean.hashCode(attributeToDelete);
    }

    @Override
    public String toString() {
        // A delete entry for id shoeSize prints as delete shoeSize, with no value. Otherwise the
        // parent form is used, such as shoeSize=42.
        return attributeToDelete ? "delete " + (getName() == null ? null : getName().getId()) : super.toString();
    }
}
