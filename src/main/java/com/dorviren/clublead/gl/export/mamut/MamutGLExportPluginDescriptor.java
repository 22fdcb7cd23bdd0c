/*
 * Registers the ledger export with the plugin framework. It declares no configurable properties.
 * getPluginInstance ignores the configuration and returns a new plugin on every call, so exports
 * never share buffer or journal-number state.
 */
package com.dorviren.clublead.gl.export.mamut;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class MamutGLExportPluginDescriptor extends
		ClubLeadPluginDescriptor<MamutGLExportPlugin>
{

	@Override
	public Collection<? extends Property<?>> getProperties()
	{
		return Collections.emptyList();
	}


	@Override
	public MamutGLExportPlugin getPluginInstance( PropertyConfiguration configuration )
			throws PropertyParseException
	{
		return new MamutGLExportPlugin();
	}
}
