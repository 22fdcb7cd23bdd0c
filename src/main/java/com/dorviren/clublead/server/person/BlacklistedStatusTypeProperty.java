/*
 * Property definition for choosing a person blacklisted status from a single-select list of every
 * PersonBlacklistedStatus value. The name text comes from the bundle under the key given at
 * construction and the description from a fixed key. Any value passes validation.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.props.ConfigurableByProperties;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.person.PersonBlacklistedStatus;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

public class BlacklistedStatusTypeProperty implements Property<PersonBlacklistedStatus>,
    ConfigurableByProperties, Serializable
{
    private final String bundleKey;
    private final String id;
    private final PropertyBindingConfigurator binderConfig;
    /**
     * Passed through to the select type on each getType call; package-private and set only by the
     * constructor.
     */
    final boolean includeAllSelection;

    public BlacklistedStatusTypeProperty(String id, String bundleKey,
        PropertyBindingConfigurator binderConfig,
        boolean includeAllSelection)
    {
        this.bundleKey = bundleKey;
        this.id = id;
        this.binderConfig = binderConfig;
        this.includeAllSelection = includeAllSelection;
    }

    @Override
    public String getId()
    {
        return this.id;
    }

    public String getName(BundleHandle bundleHandle)
    {
        // Looks up the bundle text with no format arguments.
        return bundleHandle.getText(this.bundleKey, new Object[0]);
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("BlacklistedStatusTypeProperty.description", new Object[0]);
    }

    /**
     * The body is empty, so no value is rejected and this never throws
     * PropertyValidationException.
     */
    @Override
    public void validateValue(PersonBlacklistedStatus value, BundleHandle bundleHandle)
        throws PropertyValidationException
    {
    }

    @Override
    public PropertyType<PersonBlacklistedStatus> getType()
    {
        // A new type is built on every call, with its options taken from
        // PersonBlacklistedStatus.getAll().
        return new SelectTypeSinglePropertyType<>(PersonBlacklistedStatus.getAll(), null,
            false, includeAllSelection);
    }

    public PropertyBindingConfigurator getPropertyBindingConfigurator()
    {
        return this.binderConfig;
    }

    /**
     * Has no effect: required state is not tracked, and isInitialRequired reports false.
     */
    public void setRequired(boolean b)
    {
        //not in use
    }

    public boolean isInitialRequired()
    {
        return false;
    }
}
