/*
 * Converts an optional integer to its stored text form and back, with null as both the default and
 * the empty value.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ActivityPropertyType implements PropertyType<Integer>
{
    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public Integer getDefaultValue()
    {
        return null;
    }

    @Override
    public String toDisplayString(Integer value, BundleHandle bundle)
    {
        // Null shows as an empty string.
        return value == null ? "" : value.toString();
    }

    @Override
    public PropertyValue format(Integer value)
    {
        // For example 42 is stored as "42"; null stores no value.
        return value == null ? null : new PropertyValue(value.toString());
    }

    @Override
    public Integer parse(PropertyValue value) throws PropertyParseException
    {
        if (value != null) {
            // Text that is not a decimal integer makes Integer.parseInt throw
            // NumberFormatException.
            return Integer.parseInt(value.getTextValue());
        }
        return null;
    }
}
