/*
 * Descriptor that exposes a single boolean setting and builds a DeductionDayCenterOpenedPlugin
 * from the configured value, under a fixed plugin id.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.properties.BooleanProperty;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPluginDescriptor;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;

public class DeductionDayCenterOpenedPluginDescriptor extends DeductionDayValidationPluginDescriptor<DeductionDayCenterOpenedPlugin>{

	/**
	 * Defaults to true, so the center check is active unless the configuration turns it off.
	 */
	private static final BooleanProperty CENTER_MUST_HAVE_OPENED = new BooleanProperty("centerMustHaveOpened", 
			"Center must have opened", 
			"Deduction day change not posible if center hasn't opened yet", true);
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		
		return Arrays.asList(CENTER_MUST_HAVE_OPENED);
	}

	@Override
	public DeductionDayCenterOpenedPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		boolean centerMustHaveOpened = configuration.getValue(CENTER_MUST_HAVE_OPENED);
		return new DeductionDayCenterOpenedPlugin(centerMustHaveOpened);
	}

	@Override
	public String getPluginId() {
		// Fixed identifier, equal to the plugin class's simple name.
		return "DeductionDayCenterOpenedPlugin";
	}
}
