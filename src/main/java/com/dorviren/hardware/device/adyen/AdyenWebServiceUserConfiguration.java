/*
 * Declares username and password properties for a web service user and hands both back from
 * getProperties.
 */
package com.dorviren.hardware.device.adyen;

import dk.talnotia.eclub.base.props.PasswordPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.util.Arrays;
import java.util.Collection;

public class AdyenWebServiceUserConfiguration implements PropertyHolder {

    public static final SimpleProperty<String> USERNAME = new SimpleProperty<>("username",
            new StringPropertyType(), true);

    /**
     * Built with the same password type and arguments as the security key passphrase.
     */
    public static final SimpleProperty<String> PASSWORD = new SimpleProperty<>("password",
            new PasswordPropertyType(50, 1, null, null), true);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Builds a fixed-size list with the username first, which cannot be resized.
        return Arrays.asList(USERNAME, PASSWORD);
    }

}
