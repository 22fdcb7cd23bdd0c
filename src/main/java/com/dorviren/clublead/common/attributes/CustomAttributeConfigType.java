package com.dorviren.clublead.common.attributes;

/**
 * How the value of a custom attribute is entered: as free text, as a date, or by choosing one of
 * the configured values.
 */
public enum CustomAttributeConfigType {
    TEXT,
    DATE,
    SINGLE_SELECTION,
    NUMBER
}
