/*
 * Describes the Dutch postcode plugin to the plugin framework: it exposes a single schema-name
 * property and builds an NLPostcodePlugin from a configuration.
 */
package com.dorviren.clublead.address.nlpostcode;

import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;

public class NLPostcodePluginDescriptor extends ClubLeadPluginDescriptor<NLPostcodePlugin> {

	/**
	 * Falls back to NETHERLANDS when the configuration holds no value.
	 */
	public static final Property<String> SCHEMANAME = new StringProperty("schemaname", "Schema name", "Name of the schema that stores the postal codes for Netherlands") { 
		@Override
		public String getDefaultValue() {
			return "NETHERLANDS";
		}
	};
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(SCHEMANAME);
	}

	@Override
	public NLPostcodePlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		String schemaName = configuration.getValue(SCHEMANAME);
		// Blank values are rejected and the name is trimmed, so " NL " yields schema NL. A plugin
		// built here therefore always qualifies its table name.
		if (StringUtils.isBlank(schemaName)) {
			throw new PropertyParseException("Schema name must not be blank");
		}
		return new NLPostcodePlugin(schemaName.trim());
	}

}
