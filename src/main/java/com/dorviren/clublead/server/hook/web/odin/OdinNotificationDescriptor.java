/*
 * Describes the Odin webhook hook as a web-type integration hook whose only configurable property
 * is the inbound URL path. getPluginInstance builds an OdinNotificationPlugin from that configured
 * path.
 */
package com.dorviren.clublead.server.hook.web.odin;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Collection;
import java.util.Collections;

public class OdinNotificationDescriptor extends IntegrationHookDescriptor<OdinNotificationPlugin> {

	/**
	 * The fourth argument passes "/odin/notification" along with the key, label and description.
	 */
	private static final Property<String> PATH = new StringProperty(
			"odinPath",
			"Odin path (in)",
			"URL path for webhook notifications from Odin",
			"/odin/notification");

	@Override
	public IntegrationHookType getType() {
		return IntegrationHookType.WEB;
	}

	@Override
	public OdinNotificationPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		// Only the path is configured here; the plugin resolves its own services when it is
		// constructed.
		return new OdinNotificationPlugin(configuration.getValue(PATH));
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singletonList(PATH);
	}
}
