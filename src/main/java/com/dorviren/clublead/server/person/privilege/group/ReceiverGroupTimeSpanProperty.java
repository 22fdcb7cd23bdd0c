/*
 * Describes a time-span property whose id is supplied by the caller, so one class serves several
 * differently keyed settings. Its name and description are looked up in the bundle under the id
 * plus .name and the id plus .description. The default span goes into a TimeSpanPropertyType that
 * each instance owns.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ReceiverGroupTimeSpanProperty implements Property<TimeSpan> {
    private final TimeSpanPropertyType type;
    private final String id;

    /**
     * For example, the id adjust yields the bundle keys adjust.name and adjust.description.
     */
    public ReceiverGroupTimeSpanProperty(String id, TimeSpan defaultValue) {
        this.id = id;
        this.type = new TimeSpanPropertyType(defaultValue);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return bundleHandle.getText(id+".name");
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return bundleHandle.getText(id+".description");
    }

    @Override
    public PropertyType<TimeSpan> getType() {
        // The raw cast bridges the TimeSpanPropertyType field to the generic
        // PropertyType<TimeSpan> that the interface requires.
        return (PropertyType) type;
    }

    @Override
    public void validateValue(TimeSpan timeSpan, BundleHandle bundleHandle) throws PropertyValidationException {
        // Only a missing span is refused; zero or negative spans are not checked here.
        if (timeSpan == null) {
            throw new PropertyValidationException("You must select a value");
        }
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
