/*
 * Describes a multiple-choice property whose value is a list of person statuses; its id, name key
 * and range of offered statuses are set at construction. With includeAll set, all statuses from
 * PersonStatus.getAll are offered, otherwise only those from PersonStatus.getEditableAndDeleted;
 * nothing is selected by default.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

public class PersonStatusesProperty implements Property<List<PersonStatus>>
{
    private final String id;
    private final String bundleKey;
    /**
     * Not final, but written only by the constructor.
     */
    private boolean includeAllStates;

    public PersonStatusesProperty()
    {
        // The default uses id PersonStatuses, name key PersonStatusesProperty.name and the
        // narrower editable-and-deleted list.
        this("PersonStatuses", "PersonStatusesProperty.name", false);
    }

    public PersonStatusesProperty(final String id, final String bundleKey, boolean includeAll)
    {
        this.id = id;
        this.bundleKey = bundleKey;
        this.includeAllStates = includeAll;
    }

    @Override
    public String getId()
    {
        return id;
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText(bundleKey);
    }

    /**
     * The description key is fixed, whatever name key was passed in.
     */
    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("PersonStatusesProperty.description");
    }

    @Override
    public PropertyType<List<PersonStatus>> getType()
    {
        return new SelectTypeMultiplePropertyType<>(includeAllStates ? Arrays.asList(PersonStatus.getAll()) : Arrays.asList(PersonStatus.getEditableAndDeleted()),
                new PersonStatus[]{});
    }

    /**
     * No check is made, so any list passes.
     */
    @Override
    public void validateValue(List<PersonStatus> value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    public void setRequired(boolean required) {
      // unused
    }

    public boolean isInitialRequired() {
      return false;
    }
}
