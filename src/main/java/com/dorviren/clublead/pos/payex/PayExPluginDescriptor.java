/*
 * Declares the three settings of the PayEx web capture plugin and turns a stored configuration of
 * them into a PayExPlugin. getProperties hands the three shared constants to the caller in a fixed
 * order. getPluginInstance reads the same constants back from the configuration, so a property
 * must appear in both to take effect.
 */
package com.dorviren.clublead.pos.payex;

import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Configuration properties for the PayEx web capture plugin.
 *
 */
public class PayExPluginDescriptor extends ClubLeadPluginDescriptor<PayExPlugin> {

    static final Property<String> ACCOUNT_NUMBER = (Property) new StringProperty("AccountNumber", "Account number", "Merchant account number given by PayEx");
    static final Property<String> ENCRYPTION_KEY = (Property) new PasswordStringProperty("EncryptionKey", "Encryption key", "Key for signing the requests to PayEx");
    static final Property<Boolean> TEST = (Property) new BooleanProperty("Test", "Test environment", "Use the PayEx test environment", false);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // A new list is built on each call, so a caller may change the returned collection without
        // touching the constants.
        Collection<Property<?>> properties = new ArrayList<>();
        properties.add(ACCOUNT_NUMBER);
        properties.add(ENCRYPTION_KEY);
        properties.add(TEST);
        return properties;
    }

    @Override
    public PayExPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        String accountNumber = configuration.getValue(ACCOUNT_NUMBER);
        Boolean test = configuration.getValue(TEST);
        try {
            // The account number is trimmed and parsed as a long, so " 12345 " gives 12345. A
            // missing number becomes empty text, which Long.parseLong rejects. A missing Test
            // value counts as false.
            return new PayExPlugin(Long.parseLong(accountNumber == null ? "" : accountNumber.trim()),
                    configuration.getValue(ENCRYPTION_KEY), test != null && test);
        } catch (IllegalArgumentException e) {
            // NumberFormatException is an IllegalArgumentException, so an absent or non-numeric
            // account number ends up here as a PropertyParseException. So does any
            // IllegalArgumentException from the PayExPlugin constructor.
            throw new PropertyParseException("Provided properties are insufficient to instantiate PayExPlugin", e);
        }
    }
}
