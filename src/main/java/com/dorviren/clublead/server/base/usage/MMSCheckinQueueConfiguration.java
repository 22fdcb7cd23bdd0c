/*
 * Holds the connection string settings for the check-in queue, a normal one and a test one. They
 * are declared as string properties and exposed through PropertyHolder. The keys are unprefixed,
 * which sets them apart from the agreement queue's prefixed keys.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.util.Arrays;
import java.util.Collection;

public class MMSCheckinQueueConfiguration
        implements PropertyHolder {


    public static final Property<String> CONNECTION_STRING = new SimpleProperty<>("connectionString", new StringPropertyType(), false);
    public static final Property<String> TEST_CONNECTION_STRING = new SimpleProperty<>("testConnectionString", new StringPropertyType(), false);

    /**
     * Returns both constants as a fixed-size list. A new setting must be added here to be exposed.
     */
    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(
            CONNECTION_STRING,
                TEST_CONNECTION_STRING
        );
    }
}
