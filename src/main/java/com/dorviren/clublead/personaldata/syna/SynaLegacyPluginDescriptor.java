/*
 * Declares the three credential settings of the legacy Syna plugin and builds a SynaLegacyPlugin
 * from them. No default values are given, so any unset value reaches the plugin unchanged.
 */
package com.dorviren.clublead.personaldata.syna;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

@Deprecated
public class SynaLegacyPluginDescriptor extends ClubLeadPluginDescriptor<SynaLegacyPlugin> {

    public static final Property<String> CUSTOMER_NUMBER = new StringProperty("CustomerNumber", "Customer number", "Customer number for using the service");
    public static final Property<String> USER_ID = new StringProperty("UserID", "User ID", "User ID for using the service");
    /**
     * PasswordStringProperty marks this value as a password.
     */
    public static final Property<String> PASSWORD = new PasswordStringProperty("Password", "Password", "Password for using the service");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // The properties are listed in this order: customer number, user ID, password.
        return Arrays.asList(CUSTOMER_NUMBER, USER_ID, PASSWORD);
    }

    @Override
    public SynaLegacyPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        String customerNumber = configuration.getValue(CUSTOMER_NUMBER);
        String userID = configuration.getValue(USER_ID);
        String password = configuration.getValue(PASSWORD);

        // The arguments follow the constructor order; a swap here would put the wrong value into
        // the request XML.
        return new SynaLegacyPlugin(customerNumber, userID, password);
    }
}
