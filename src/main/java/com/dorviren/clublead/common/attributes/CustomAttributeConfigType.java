/*
 * Lists the ways a custom attribute's value is entered, each with a resource key for showing its
 * name.
 */
package com.dorviren.clublead.common.attributes;

import dk.talnotia.eclub.base.Localizable;

/**
 * How the value of a custom attribute is entered: as free text, as a date, or by choosing one of
 * the configured values.
 */
public enum CustomAttributeConfigType implements Localizable {
    TEXT,
    DATE,
    SINGLE_SELECTION,
    NUMBER;

    @Override
    public String getResourceKeyName() {
        // Gives for example "CustomAttributeConfigType.DATE"; getDeclaringClass keeps the enum's
        // name even for a constant that has a body.
        return getDeclaringClass().getSimpleName() + "." + name();
    }
}
