/*
 * Pairs each configuration kind with a target type and the properties that configure it. getByType
 * filters the constants by target type. Because the constant list is empty, values() is empty and
 * every lookup returns an empty list.
 */
package com.dorviren.server.event.message;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.Property;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Ready-made kinds of push message targets that are configured through properties (instead of
 * URL and credentials) for one target type. Stored by name.
 * <p>
 * No such kind is known yet, so there are no constants: every target type is configured through
 * URL and credentials.
 */
public enum PushMessagePropertyConfiguration implements Localizable {
    /**
     * The lone semicolon ends the empty constant list so that the fields and methods can follow
     * it.
     */
    ;

    private final PushMessageTargetType targetType;
    private final List<Property<?>> properties;

    PushMessagePropertyConfiguration(PushMessageTargetType targetType, Property<?>... properties) {
        this.targetType = targetType;
        // A read-only view of the varargs array, so a kind's property list cannot be changed
        // through getProperties.
        this.properties = Collections.unmodifiableList(Arrays.asList(properties));
    }

    /** The configuration kinds offered for the target type; empty for none or a null type. */
    public static List<PushMessagePropertyConfiguration> getByType(PushMessageTargetType targetType) {
        // A new list is built on each call, so callers may change the result without affecting the
        // enum.
        List<PushMessagePropertyConfiguration> result = new ArrayList<>();
        for (PushMessagePropertyConfiguration configuration : values()) {
            // Enum constants are compared by identity; a null argument matches only a constant
            // whose target type is null.
            if (configuration.targetType == targetType) {
                result.add(configuration);
            }
        }
        return result;
    }

    public PushMessageTargetType getTargetType() {
        return targetType;
    }

    /** The properties a target of this kind is configured with. */
    public Collection<Property<?>> getProperties() {
        return properties;
    }

    @Override
    public String getResourceKeyName() {
        // The resource key is the fixed prefix, a dot and the constant name.
        return "PushMessagePropertyConfiguration." + name();
    }
}
