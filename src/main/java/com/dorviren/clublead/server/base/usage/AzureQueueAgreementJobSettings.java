/*
 * Defines the named, typed settings of the agreement queue job as shared constants and exposes
 * them through the PropertyHolder contract. Each SimpleProperty pairs a key string with a property
 * type and passes false as its third argument.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;

public class AzureQueueAgreementJobSettings
        implements PropertyHolder {

    public static final Property<Boolean> SWITCH_OFF = new SimpleProperty<>("switchOff", BooleanPropertyType.NO, false);
    /**
     * Its integer type takes the arguments (0, null, 0), where the check-in job's prefetch count
     * takes (1, null, 50).
     */
    public static final Property<Integer> PREFETCH_COUNT = new SimpleProperty<>("prefetchCount", new IntegerPropertyType(0, null, 0), false);
    /**
     * Its type is built from a 55-second TimeSpan, second units and true.
     */
    public static final Property<TimeSpan> PROCESS_TIME = new SimpleProperty<>("processTime", new TimeSpanPropertyType(new TimeSpan(55, TimeUnit.SECOND), TimeUnit.SECOND, true), false);
    public static final Property<Integer> STOP_AFTER_ERRORS = new SimpleProperty<>("stopAfterErrors", new IntegerPropertyType(1, null, 50), false);

    /**
     * Returns a fixed-size list in declaration order. A constant that is not listed here is not
     * returned, so a new setting must be added in both places.
     */
    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(
            SWITCH_OFF,
            PREFETCH_COUNT,
            PROCESS_TIME,
            STOP_AFTER_ERRORS);
    }
}
