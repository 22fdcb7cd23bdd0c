/*
 * Declares the configurable properties of the ADAL-based Azure AD plugin and builds the plugin
 * from a configuration that holds them. The authority has a fixed default, and the client id is
 * declared as a PasswordStringProperty.
 */
package com.dorviren.clublead.activedirectory;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

public class AzureADPluginDescriptor extends ClubLeadPluginDescriptor<AzureActiveDirectoryPlugin> {

    public static final Property<String> AUTHORITY = new StringProperty("authority", "Authority", "URL of the authentication context") {
        @Override
        public String getDefaultValue() {
            return "https://login.windows.net/common";
        }
    };

    /**
     * The cast through the raw Property type lets the field be typed Property<String>.
     */
    public static final Property<String> CLIENTID = (Property) new PasswordStringProperty("clientId", "Client Id", "Client ID, obtained after registering Dorviren in the Active Directory");

    /**
     * Lists exactly the two properties that getPluginInstance reads.
     */
    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(AUTHORITY, CLIENTID);
    }

    /**
     * Values are taken as the configuration resolves them, so whether a default applies is decided
     * there; nothing is checked here.
     */
    @Override
    public AzureActiveDirectoryPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        String authority = configuration.getValue(AUTHORITY);
        String clientId = configuration.getValue(CLIENTID);


        return new AzureActiveDirectoryPlugin(authority, clientId);
    }

}
