/*
 * Describes a multiple-choice property over every ParticipationState constant, with nothing
 * selected by default. The id defaults to ParticipationStates and the second constructor replaces
 * it, but the name and description keys stay the same for either id.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;

public class ParticipationStatesProperty implements Property<ParticipationState[]>
{

    private String id = "ParticipationStates";

    public ParticipationStatesProperty()
    {
    }

    /**
     * The id is stored as given; no check is made for null or empty text.
     */
    public ParticipationStatesProperty(String id)
    {
        this.id = id;
    }

    @Override
    public String getId()
    {
        return id;
    }

    public String getName(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ParticipationStatesProperty.name");
    }

    public String getDescription(BundleHandle bundleHandle)
    {
        return bundleHandle.getText("ParticipationStatesProperty.description");
    }

    /**
     * A new type is built on each call, listing the constants in declaration order.
     */
    @Override
    public PropertyType<ParticipationState[]> getType()
    {
        return new SelectEnumMultiplePropertyType<>(Arrays.asList(ParticipationState.values()), new ParticipationState[]{});
    }

    /**
     * Every value is accepted, as the body is empty.
     */
    @Override
    public void validateValue(ParticipationState[] value, BundleHandle bundleHandle) throws PropertyValidationException
    {
    }

    public void setRequired(boolean required) {
      // unused
    }

    public boolean isInitialRequired() {
      return false;
    }
}
