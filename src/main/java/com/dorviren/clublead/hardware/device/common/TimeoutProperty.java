/*
 * Defines the integer device property, in seconds, for how long a device may take to start, where
 * 0 turns the timeout off. The default is fixed per instance at construction. Values are parsed as
 * integers with no list of allowed choices, and validation rejects only negatives.
 */
package com.dorviren.clublead.hardware.device.common;

import dk.talnotia.eclub.properties.BaseProperty;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;

import java.util.Collection;

/**
 * Property to be used for device timeout.
 */
public class TimeoutProperty extends BaseProperty<Integer> {

    /**
     * Returned by getDefaultValue. It is set once by a constructor and is 5 when the no-argument
     * constructor is used.
     */
    private final int defaultTimeout;

    /**
     * Creates the property.
     */
    public TimeoutProperty(int timoutSeconds) {
        this.defaultTimeout = timoutSeconds;
    }

    /**
     * Creates the property with a 5 seconds timeout value.
     */
    public TimeoutProperty() {
        this.defaultTimeout = 5;
    }

    @Override
    public String getId() {
        return "timeout";
    }

    @Override
    public String getName() {
        return "Timeout (seconds)";
    }

    @Override
    public String getDescription() {
        return "Amount of seconds before timeout when device starts. 0 means no timeout";
    }


    @Override
    public Integer getDefaultValue() {
        return defaultTimeout;
    }

    @Override
    public PossibleValuesType getPossibleValuesType() {
        return PossibleValuesType.NONE;
    }

    @Override
    public Collection<Integer> getPossibleValues() {
        // The null here goes with PossibleValuesType.NONE: no list of allowed values is offered.
        return null;
    }

    @Override
    public PropertyParser<Integer> getParser() {
        return new IntegerPropertyParser();
    }


    @Override
    public void validateValue(Integer value) throws PropertyValidationException {
        // A null value passes. Only values below zero, such as -1, are rejected, and 0 is allowed
        // because it means no timeout.
        if (value != null && value < 0) {
            throw new PropertyValidationException("The value must be at least 0");
        }
    }

}
