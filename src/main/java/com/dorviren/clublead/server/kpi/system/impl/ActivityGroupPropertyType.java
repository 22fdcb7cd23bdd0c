package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A property type which allows selecting an activity group.
 * 
 */
public class ActivityGroupPropertyType implements PropertyType<Integer>
{
    /**
     * Only stored and exposed through isIncludeAll; no method of this class reads it.
     */
    private final boolean includeAll;

    /**
     * Constructor for activity group property type
     * 
     * @param includeAll whether all entries are selectable
     */
    public ActivityGroupPropertyType(boolean includeAll)
    {
        this.includeAll = includeAll;
    }

    /**
     * Include all entries?
     * 
     * @return whether all entries are selectable
     */
    public boolean isIncludeAll()
    {
        return includeAll;
    }

    @Override
    public boolean useDocument()
    {
        return false;
    }

    @Override
    public Integer getDefaultValue()
    {
        // No default, so an unset property reads as null.
        return null;
    }

    @Override
    public String toDisplayString(Integer value, BundleHandle bundle)
    {
        return value == null ? "" : value.toString();
    }

    @Override
    public PropertyValue format(Integer value)
    {
        // Plain decimal text; 42 is stored as "42" and parse turns it back into 42. Null, the
        // default, stores no value.
        return value == null ? null : new PropertyValue(value.toString());
    }

    @Override
    public Integer parse(PropertyValue value) throws PropertyParseException
    {
        // A null value yields null. Text that is not a decimal integer throws
        // NumberFormatException rather than PropertyParseException.
        if (value != null) {
            return Integer.parseInt(value.getTextValue());
        }
        return null;
    }
}
