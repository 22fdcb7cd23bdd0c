/*
 * Declares the two settings of the access control web plugin and builds a plugin from a
 * configuration that holds their values. getProperties exposes the settings, getType marks the
 * hook as a web hook, and getPluginInstance reads both values and passes them to the plugin
 * constructor.
 */
package com.dorviren.clublead.server.hook.web;

import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link IntegrationHookDescriptor} for {@link ScheidtBachmannAccessControlPlugin}.
 * Defines default {@link Property} values etc.
 */
public class ScheidtBachmannAccessControlDescriptor extends
	IntegrationHookDescriptor<ScheidtBachmannAccessControlPlugin> {

    /**
     * The default path comes from getDefaultValue, overridden in an anonymous subclass. Incoming
     * request paths must end with this value for the plugin to be chosen.
     */
    private static final Property<String> REQUEST_PATH =
	    new StringProperty("dorvirenPath", "Dorviren path (in)", "Path on Dorviren server receiving messages") {
	        @Override
		public String getDefaultValue() {
	            return "staff-auth/scheidt-bachmann/access-control";
	        };
	    };

    /**
     * true is passed as the last argument. getPerson applies this flag only to card values that
     * have the RF ID shape.
     */
    private static final Property<Boolean> BYTE_SWAP = new BooleanProperty("UseByteSwap", "Use byte swap",
	    "Use byte swap on incoming card number", true);

    @Override
    public Collection<? extends Property<?>> getProperties() {
	return Arrays.asList(REQUEST_PATH, BYTE_SWAP);
    }

    @Override
    public IntegrationHookType getType() {
	// WEB matches the plugin being a WebHookExecutor, which selects requests by path.
	return IntegrationHookType.WEB;
    }

    @Override
    public ScheidtBachmannAccessControlPlugin getPluginInstance(PropertyConfiguration configuration)
	    throws PropertyParseException {
	// A value that cannot be parsed throws PropertyParseException, and the plugin constructor
	// rejects a null value.
	return new ScheidtBachmannAccessControlPlugin(configuration.getValue(REQUEST_PATH), configuration
		.getValue(BYTE_SWAP));
    }
}
