/*
 * Describes a multiple-choice property whose value is a list of person types; it offers all types
 * from PersonType.getAll, with none selected by default. The id and the bundle key for the name
 * are set at construction, while the description key is fixed.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

public class PersonTypesProperty implements Property<List<PersonType>>
{
    private final String id;
    private final String bundleKey;

    @Override
    public String getId()
    {
        return id;
    }

    public PersonTypesProperty()
    {
        // The default uses id PersonTypes with name key PersonTypesProperty.name.
        this("PersonTypes", "PersonTypesProperty.name");
    }

    public PersonTypesProperty(final String id, final String bundleKey)
    {
        this.id = id;
        this.bundleKey = bundleKey;
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText(bundleKey);
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PersonTypesProperty.description");
    }

    @Override
    public PropertyType<List<PersonType>> getType()
    {
        // The offered list is fetched anew on each call to getType.
        return new SelectTypeMultiplePropertyType<>(Arrays.asList(PersonType.getAll()), new PersonType[]{});
    }

    /**
     * Any list, empty or null, passes.
     */
    @Override
    public void validateValue(List<PersonType> value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    public void setRequired(boolean required) {
      // unused
    }

    /**
     * Returns false, so the property is not required at first.
     */
    public boolean isInitialRequired() {
      return false;
    }
}
