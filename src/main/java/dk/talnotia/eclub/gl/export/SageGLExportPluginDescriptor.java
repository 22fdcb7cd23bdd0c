/*
 * Registers the Sage export plugin, which declares no properties; each request returns a fresh
 * plugin and ignores the configuration it is given.
 */
package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class SageGLExportPluginDescriptor extends ClubLeadPluginDescriptor<SageGLExportPlugin> {

	public Collection<? extends Property<?>> getProperties() {
		// An empty list means nothing can be configured for this plugin.
		return Collections.emptyList();
	}

	public SageGLExportPlugin getPluginInstance(PropertyConfiguration aConfiguration) throws PropertyParseException
	{
		return new SageGLExportPlugin();
	}
}
