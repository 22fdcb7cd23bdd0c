/*
 * Registers the VAT-included ClubLead export with one boolean setting, and creates a plugin
 * instance from a configuration.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.properties.BooleanProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class ClubLeadGLExportVATIncludedPluginDescriptor extends ClubLeadPluginDescriptor<ClubLeadGLExportVATIncludedPlugin> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * When true, each transaction line also carries the VAT rate, info type and info columns; when
	 * false those columns stay empty.
	 */
	public static final Property<Boolean> ADDITIONAL_INFO = (Property) new BooleanProperty("additionalInfo","Additional info","Additional info",false);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singleton(ADDITIONAL_INFO);
	}
	
	@Override
	public ClubLeadGLExportVATIncludedPlugin getPluginInstance(
			PropertyConfiguration configuration) throws PropertyParseException {
		// A new instance per call keeps the line buffer and the counters apart between exports.
		return new ClubLeadGLExportVATIncludedPlugin(configuration.getValue(ADDITIONAL_INFO));
	}

}
