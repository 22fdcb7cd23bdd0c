/*
 * Declares the authority, client id and scope properties of the MSAL-based Azure AD plugin and
 * builds the plugin from a configuration. The scope text is turned into a set of scopes before the
 * plugin is constructed.
 */
package com.dorviren.clublead.activedirectory;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.google.common.base.Strings;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

public final class MSALAzureADPluginDescriptor extends ClubLeadPluginDescriptor<MSALAzureActiveDirectoryPlugin> {

    public static final Property<String> AUTHORITY = new StringProperty("authority", "Authority", "URL of the authentication context") {
        @Override
        public String getDefaultValue() {
            return "https://login.microsoftonline.com/organizations";
        }
    };

    public static final Property<String> CLIENTID = (Property) new PasswordStringProperty("clientId", "Client Id", "Client ID, obtained after registering Dorviren in the Active Directory");

    /**
     * Several scopes may be given in one comma-separated value; parseScope splits it.
     */
    public static final Property<String> SCOPE = new StringProperty("scope", "Scope", "Scope to authentication clients for. Specify multiple scopes separated by comma") {
        @Override
        public String getDefaultValue() {
            return "https://graph.windows.net/.default";
        }
    };

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(AUTHORITY, CLIENTID, SCOPE);
    }

    @Override
    public MSALAzureActiveDirectoryPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        String authority = configuration.getValue(AUTHORITY);
        String clientId = configuration.getValue(CLIENTID);
        // A null or empty scope value yields an empty set rather than failing here.
        Set<String> scopes = parseScope(configuration.getValue(SCOPE));

        return new MSALAzureActiveDirectoryPlugin(authority, clientId, scopes);
    }

    /**
     * Splits on commas, trims each part and drops empty parts, so " a, b,,a " gives {"a", "b"}.
     * Duplicates collapse and order is not kept. A null, empty or all-blank value gives an empty
     * set.
     */
    private Set<String> parseScope(String propertyValue) {
        if (Strings.isNullOrEmpty(propertyValue)) {
            return Collections.emptySet();
        }

        return Arrays.asList(propertyValue.split(",")).stream()
            .map(x -> x.trim())
            .filter(x -> x.length() > 0)
            .collect(Collectors.toSet());
    }
}
