/*
 * Offers the NetSuite journal plug-in to the plug-in framework. It exposes no properties, and
 * getPluginInstance ignores the configuration it receives.
 */
package dk.talnotia.eclub.gl.export.netsuite;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

/**
 * Chooses the NetSuite CSV journal as the finance export format. It has no settings.
 */
public class NetSuiteFinanceExportPluginDescriptor extends ClubLeadPluginDescriptor<NetSuiteFinanceExportPlugin> {

	private static final long serialVersionUID = 1L;

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.emptyList();
	}

	@Override
	public NetSuiteFinanceExportPlugin getPluginInstance(final PropertyConfiguration configuration) {
		// Every call returns a new plug-in, so one export's instance shares no instance state with
		// another export.
		return new NetSuiteFinanceExportPlugin();
	}
}
