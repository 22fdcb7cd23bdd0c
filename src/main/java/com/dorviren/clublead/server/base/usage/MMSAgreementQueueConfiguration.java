/*
 * Holds the connection string settings for the agreement status queue, one for normal use and one
 * for testing. Both keys carry an "agreementStatus" prefix, so they do not clash with the check-in
 * queue's plain "connectionString" keys.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.util.Arrays;
import java.util.Collection;

public class MMSAgreementQueueConfiguration
        implements PropertyHolder {


    public static final Property<String> CONNECTION_STRING = new SimpleProperty<>("agreementStatusConnectionString", new StringPropertyType(), false);
    public static final Property<String> TEST_CONNECTION_STRING = new SimpleProperty<>("agreementStatusTestConnectionString", new StringPropertyType(), false);

    /**
     * Both constants must be listed here to be exposed. The list is fixed-size and follows
     * declaration order.
     */
    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(
            CONNECTION_STRING,
                TEST_CONNECTION_STRING
        );
    }
}
