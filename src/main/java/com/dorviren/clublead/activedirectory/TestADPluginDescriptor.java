/*
 * Declares the two properties of the test AD plugin and builds the plugin from them: a password
 * suffix (default "AD") and a password value that simulates an unavailable service.
 */
package com.dorviren.clublead.activedirectory;

import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

public class TestADPluginDescriptor extends ClubLeadPluginDescriptor<TestActiveDirectoryPlugin> {

    public static final Property<String> SUFFIX = new StringProperty("suffix", "Suffix", "Suffix added to the meployee password to authenticate") {
        @Override
        public String getDefaultValue() {
            return "AD";
        }
    };

    /**
     * A login password equal to this value makes the plugin throw UnableToConnectToADException
     * without checking anything else.
     */
    public static final Property<String> NO_CONNECTION = new StringProperty("noConnection", "No connection", "A password that will simulate an unavailable Azure service") {
        @Override
        public String getDefaultValue() {
            return "noConnection";
        }
    };

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(SUFFIX, NO_CONNECTION);
    }

    @Override
    public TestActiveDirectoryPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        String suffix = configuration.getValue(SUFFIX);
        String noConnection = configuration.getValue(NO_CONNECTION);
        // The plugin's constructor rejects a null suffix, so a configuration that resolves the
        // suffix to null fails here with NullPointerException.
        return new TestActiveDirectoryPlugin(suffix, noConnection);
    }

}
