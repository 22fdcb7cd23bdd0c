/*
 * Describes the incoming web hook: its display name, its WEB type and its two settings, the
 * incoming path (default "/mafis/request") and the tariff attribute id from MafisCommon.
 * getPluginInstance reads both values from the configuration and passes them to a new
 * MafisRequestPlugin.
 */
package com.dorviren.clublead.server.hook.mafis.web;

import com.dorviren.clublead.properties.StringProperty;
import com.dorviren.clublead.server.hook.IntegrationHookDescriptor;
import com.dorviren.clublead.server.hook.IntegrationHookType;
import com.dorviren.clublead.server.hook.mafis.MafisCommon;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

public class MafisRequestDescriptor extends IntegrationHookDescriptor<MafisRequestPlugin> {

	private static final long serialVersionUID = 237645982L;

	static final Property<String> mafisPath = new StringProperty( "dorvirenPath", "Dorviren path (in)", "Path on Dorviren server receiving messages from Mafis" ) {
		@Override
		public String getDefaultValue() {
			return "/mafis/request";
		}
	};

	@Override
	public String getName() {
		return "MAFIS: Member entry";
	}

	@Override
	public Collection<Property<?>> getProperties() {
		// The same two properties listed here are the ones read in getPluginInstance; a property
		// added here must also be read there to reach the plugin.
		return Arrays.<Property<?>> asList( mafisPath, MafisCommon.tariffAttributeId );
	}

	@Override
	public MafisRequestPlugin getPluginInstance( PropertyConfiguration configuration ) throws PropertyParseException {
		// A value that fails to parse surfaces as PropertyParseException to the caller.
		return new MafisRequestPlugin( configuration.getValue( mafisPath ), configuration.getValue( MafisCommon.tariffAttributeId ) );
	}

	@Override
	public IntegrationHookType getType() {
		return IntegrationHookType.WEB;
	}

}
