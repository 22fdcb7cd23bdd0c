/*
 * Describes a receiver group plugin whose members are persons who have held one configured status
 * for a length of time between a minimum and a maximum. The plugin publishes its properties for
 * configuration. getTester reads the stored values under the plugin id and hands them to
 * PersonStatusReceiverGroupPluginTester, which does the actual evaluation.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Defines a plugin for defining receiver groups by person status and their
 * duration in those states.
 * 
 */

public final class PersonStatusReceiverGroupPlugin extends BasePersonReceiverGroupPlugin {

    public static final ReceiverGroupPersonStatusProperty PERSON_STATUS_PROPERTY = new ReceiverGroupPersonStatusProperty();

    /** Holds the minimum duration of the status. */
    public static final ReceiverGroupTimeSpanProperty MIN_DURATION_PROPERTY = new ReceiverGroupTimeSpanProperty("minDurationInStatus",
            new TimeSpan(0, TimeUnit.DAY));

    /** Holds the maximum duration of the status. */
    public static final ReceiverGroupTimeSpanProperty MAX_DURATION_PROPERTY = new ReceiverGroupTimeSpanProperty("maxDurationInStatus",
            new TimeSpan(99, TimeUnit.YEAR));

    @Override
    public String getId() {
        // getTester also uses this id to look up the stored configuration, so changing it stops
        // earlier configurations from being found under this plugin.
        return "STATUS";
    }

    @Override
    public String getResourceKeyName() {
        return "ReceiverGroupPlugin.PersonStatus";
    }

    @Override
    public Collection<Property<?>> getProperties() {
        // Copies the base properties into a new list so the collection from the superclass is not
        // altered, then appends status, minimum and maximum duration in that order.
        Collection<Property<?>> properties = new ArrayList<Property<?>>(super.getProperties());
        properties.add(PERSON_STATUS_PROPERTY);
        properties.add(MIN_DURATION_PROPERTY);
        properties.add(MAX_DURATION_PROPERTY);
        return properties;
    }

    @Override
    public ReceiverGroupPluginTester getTester(MultiplePropertyConfiguration configuration) {
        // The configuration section is keyed by getId, so each value below comes only from this
        // plugin's own stored properties, and the tester receives them unchanged.
        PropertyConfiguration properties = configuration.getPropertyConfiguration(getId());
        List<ReceiverGroupPersonTarget> personTarget = properties.getValue(PERSON_TARGET_PROPERTY);
        PersonStatus targetPersonStatus = properties.getValue(PERSON_STATUS_PROPERTY);
        TimeSpan minDurationInStatus = properties.getValue(MIN_DURATION_PROPERTY);
        TimeSpan maxDurationInStatus = properties.getValue(MAX_DURATION_PROPERTY);
        return new PersonStatusReceiverGroupPluginTester(personTarget, targetPersonStatus, minDurationInStatus, maxDurationInStatus);
    }

    @Override
    public LicenseType getRequiredLicense() {
        return null;
    }

}
