/*
 * Describes a multiple-choice property with the fixed id ParticipationCancelationReasons that
 * offers every ParticipationCancelationReason constant and has none selected by default. Name and
 * description come from the resource bundle.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;

public class ParticipationCancelationReasonsProperty implements Property<ParticipationCancelationReason[]>
{

    @Override
    public String getId()
    {
        return "ParticipationCancelationReasons";
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ParticipationCancelationReasonsProperty.name");
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ParticipationCancelationReasonsProperty.description");
    }

    /**
     * The choice list is built from values() on each call, so it lists the constants in
     * declaration order, with an empty array as the default.
     */
    @Override
    public PropertyType<ParticipationCancelationReason[]> getType()
    {
        return new SelectEnumMultiplePropertyType<>(Arrays.asList(ParticipationCancelationReason.values()), new ParticipationCancelationReason[]{});
    }

    /**
     * No check runs, so every selection, including an empty one, passes.
     */
    @Override
    public void validateValue(ParticipationCancelationReason[] value, BundleHandle bundleHandle) throws PropertyValidationException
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
