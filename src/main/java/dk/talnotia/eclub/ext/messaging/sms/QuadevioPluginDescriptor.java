/*
 * Declares the four connection settings the plugin needs and builds plugins from a configuration
 * of them. getPluginInstance reads the settings, adds "-test" to the username on a test server,
 * then returns the cached plugin for that host, port and username or constructs and caches a new
 * one. The cache is a static map, so plugins outlive any one descriptor and are shared by all of
 * them.
 */
package dk.talnotia.eclub.ext.messaging.sms;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.BaseProperty;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class QuadevioPluginDescriptor extends ClubLeadPluginDescriptor<QuadevioPlugin> {

    /**
     * Key over host, port and username only; a configuration that differs just in password gets
     * the plugin already cached, with the password it was built with.
     */
    private static class QuadevioPluginCacheKey {
        String keyHost;
        Integer keyPort;
        String keyUsername;

        public QuadevioPluginCacheKey(String host, Integer port, String username) {
            this.keyHost = host;
            this.keyPort = port;
            this.keyUsername = username;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            QuadevioPluginCacheKey other = (QuadevioPluginCacheKey) obj;
            // Each field matches when both sides are null or equal, so keys built from missing
            // settings can still match.
            return ((keyHost == null ? other.keyHost == null : keyHost.equals(other.keyHost))
                    && (keyPort == null ? other.keyPort == null : keyPort.equals(other.keyPort))
                    && (keyUsername == null ? other.keyUsername == null : keyUsername.equals(other.keyUsername)));
        }

        @Override
        public int hashCode() {
            // Sum of the field hashes with null as 0; keys that are equal have equal fields and so
            // equal sums.
            return (keyHost == null ? 0 : keyHost.hashCode()) + (keyPort == null ? 0 : keyPort.hashCode())
                    + (keyUsername == null ? 0 : keyUsername.hashCode());
        }

    }

    /**
     * Entries are only ever added, so each distinct host, port and username keeps its plugin and
     * its registered transceiver listener for the life of the class.
     */
    private static final Map<QuadevioPluginCacheKey, QuadevioPlugin> cachedPlugins = new HashMap<QuadevioPluginCacheKey, QuadevioPlugin>();

    private static final Property<String> HOST = (Property) new StringProperty("quadevioHost", "Quadevio SMS Host", "URL of the Host to connect to");
    private static final Property<Integer> PORT = new BaseProperty<Integer>() {

        @Override
        public String getId() {
            return "quadevioPort";
        }

        @Override
        public String getName() {
            return "Quadevio SMS Port";
        }

        @Override
        public String getDescription() {
            return "Port to connect to";
        }

        @Override
        public PossibleValuesType getPossibleValuesType() {
            return PossibleValuesType.NONE;
        }

        @Override
        public Integer getDefaultValue() {
            // Default port is 0, and validateValue accepts every value, so only
            // IntegerPropertyParser can reject input.
            return Integer.valueOf(0);
        }

        @Override
        public Collection<Integer> getPossibleValues() {
            return null;
        }

        @Override
        public void validateValue(Integer value) throws PropertyValidationException {
        }

        @Override
        public PropertyParser<Integer> getParser() {
            return (PropertyParser) new IntegerPropertyParser();
        }

    };
    private static final Property<String> USERNAME = (Property) new StringProperty("quadevioUsername", "Username", "Name of the user that should login to quadevio");
    private static final Property<String> PASSWORD = (Property) new PasswordStringProperty("quadevioPassword", "Password", "Password for the user");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Arrays.<Property<?>>asList(HOST, PORT, USERNAME, PASSWORD);
    }

    @Override
    public synchronized QuadevioPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        String host = configuration.getValue(HOST);
        Integer port = configuration.getValue(PORT);
        String username = configuration.getValue(USERNAME);
        String password = configuration.getValue(PASSWORD);

        // The suffix reaches both the cache key and the plugin, e.g. "club" becomes "club-test"; a
        // null username becomes "null-test" by string concatenation, so the constructor's null
        // check does not see it.
        if (Version.getServerVersion().isTest()) {
            username += "-test";
        }

        QuadevioPluginCacheKey cacheKey = new QuadevioPluginCacheKey(host, port, username);

        QuadevioPlugin plugin = cachedPlugins.get(cacheKey);

        if (plugin == null) {
            try {
                plugin = new QuadevioPlugin(host, port, username, password);
            } catch (IllegalArgumentException e) {
                // Nothing is cached on failure, so a later call with corrected settings tries
                // again.
                throw new PropertyParseException("Provided properties are insufficient to instatiate QuadevioPlugin", e);
            }
            cachedPlugins.put(cacheKey, plugin);
        }
        return plugin;
    }

}
