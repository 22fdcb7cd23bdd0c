/*
 * Describes a from-date setting edited with a date property type. It supplies a fixed id and a
 * fixed English name, returns no description, and rejects a missing value during validation.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.BundleHandle;

public class FromDateProperty implements Property<SimpleDate>
{
    @Override
    public String getId()
    {
        return "FROM_DATE";
    }

    @Override
    public String getName(final BundleHandle bundleHandle)
    {
        // Returns the same English text whatever bundle is passed.
        return "From date";
    }

    @Override
    public String getDescription(final BundleHandle bundleHandle)
    {
        return null;
    }

    @Override
    public PropertyType<SimpleDate> getType()
    {
        return (PropertyType) new DatePropertyType();
    }

    @Override
    public void validateValue(final SimpleDate value, final BundleHandle bundleHandle) throws PropertyValidationException
    {
        // Null is the only rejected value; every non-null date passes.
        if (value == null)
        {
            throw new PropertyValidationException("No from date selected");
        }
    }

    /**
     * Ignores the flag, so validateValue keeps rejecting null whatever a caller sets here.
     */
    @Override
    public void setRequired(final boolean required)
    {
        // the from date is always required
    }

    @Override
    public boolean isInitialRequired()
    {
        return false;
    }
}
