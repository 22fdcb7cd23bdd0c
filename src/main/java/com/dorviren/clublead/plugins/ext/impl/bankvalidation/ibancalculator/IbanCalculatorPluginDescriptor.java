/*
 * Declares the username and password configuration properties for the IBAN calculator plugin and
 * builds the plugin from a configuration. getProperties exposes both properties. getPluginInstance
 * reads their values, rejects a blank value with PropertyParseException before any plugin is made,
 * and then passes both strings to the IbanCalculatorPlugin constructor.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.ibancalculator;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class IbanCalculatorPluginDescriptor extends ClubLeadPluginDescriptor<IbanCalculatorPlugin>
{
    public static final Property<String> USERNAME = (Property) new StringProperty("ibanCalculatorUsername", "iban-bic.com username",
            "The user name with which you log in to iban-bic.com.");
    /**
     * The password uses PasswordStringProperty, while the username uses a plain StringProperty.
     */
    public static final Property<String> PASSWORD = (Property) new PasswordStringProperty("ibanCalculatorPassword", "iban-bic.com password",
            "The password with which you log in to iban-bic.com.");

    public Collection<? extends Property<?>> getProperties()
    {
        // The list order is username then password. Arrays.asList gives a fixed-size list.
        return Arrays.asList(USERNAME, PASSWORD);
    }

    @Override
    public IbanCalculatorPlugin getPluginInstance(final PropertyConfiguration configuration) throws PropertyParseException
    {
        final String username = configuration.getValue(USERNAME);
        final String password = configuration.getValue(PASSWORD);
        // isBlank treats null, "" and whitespace such as "  " as blank. The username is checked
        // first, so when both values are blank the exception names the username.
        if (StringUtils.isBlank(username))
            throw new PropertyParseException("Username must not be blank");
        if (StringUtils.isBlank(password))
            throw new PropertyParseException("Password must not be blank");

        // Each call creates a new plugin instance from the checked values.
        return new IbanCalculatorPlugin(username, password);
    }

}
