/*
 * Declares three security key properties (identifier, passphrase, version) as shared static
 * constants and exposes them through getProperties. Instances hold no state of their own.
 */
package com.dorviren.hardware.device.adyen;

import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.PasswordPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.util.Arrays;
import java.util.Collection;

public class AdyenSecurityKeyConfiguration implements PropertyHolder {

    public static final SimpleProperty<String> KEY_IDENTIFIER = new SimpleProperty<>("key_identifier",
            new StringPropertyType(), true);

    /**
     * Uses a password property type, unlike the plain string type of the identifier.
     */
    public static final SimpleProperty<String> KEY_PASSPHRASE = new SimpleProperty<>("key_passphrase",
            new PasswordPropertyType(50, 1, null, null), true);

    public static final SimpleProperty<Integer> KEY_VERSION = new SimpleProperty<>("key_version",
            new IntegerPropertyType(1), true);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Builds a new fixed-size list on every call, in declaration order; adding or removing
        // elements throws UnsupportedOperationException.
        return Arrays.asList(KEY_IDENTIFIER, KEY_PASSPHRASE, KEY_VERSION);
    }

}
