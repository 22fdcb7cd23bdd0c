/*
 * Describes a string-valued property with the fixed id REJECT_REASON_CODE. Its localized name and
 * description are read from the given bundle under RejectReasonCode keys. It is never initially
 * required, and setRequired has no effect on that. Validation refuses only a null value.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Set;

/**
 * Contains reject reason codes
 *
 */
public class RejectReasonCodeProperty implements Property<String>
{

    /** The value list containing reject reason codes **/
    private final Set<String> rejectReasonCodes = null;

    public String getId()
    {
        return "REJECT_REASON_CODE";
    }

    public String getName(BundleHandle bundle)
    {
        // No arguments are supplied for the bundle text; the same applies to the description key
        // below.
        return bundle.getText("RejectReasonCode.name", new Object[0]);
    }

    public String getDescription(BundleHandle bundle)
    {
        return bundle.getText("RejectReasonCode.description", new Object[0]);
    }

    public boolean isInitialRequired()
    {
        return false;
    }

    public void setRequired(boolean required)
    {
        // Intentionally does nothing
    }

    @Override
    public void validateValue(String value, BundleHandle bundle) throws PropertyValidationException
    {
        // Only null is refused. An empty string or any other string passes, since no further check
        // follows.
        if (value == null)
        {
            throw new PropertyValidationException("Value can not be null");
        }

    }

    @Override
    public PropertyType<String> getType()
    {
        return null;
    }

}
