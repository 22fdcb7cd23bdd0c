/*
 * Registers the Fusion export with a single text setting, the ledger ID, and creates the plugin
 * from a configuration.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class FusionGLExportPluginDescriptor extends ClubLeadPluginDescriptor<FusionGLExportPlugin> {


	private static final long serialVersionUID = 1L;
	
	/**
	 * The configured value is written unchanged as the second field of every exported Fusion line.
	 */
	public static final Property<String> LEDGER_ID = (Property) new StringProperty("ledgerid","Ledger ID","Ledger ID (Column B)",true);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singleton(LEDGER_ID);
	}

	@Override
	public FusionGLExportPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		// Each call builds a new plugin that holds the ledger ID read from this configuration.
		return new FusionGLExportPlugin(configuration.getValue(LEDGER_ID));
	}

}
