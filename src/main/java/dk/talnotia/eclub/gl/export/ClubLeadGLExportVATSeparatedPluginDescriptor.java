/*
 * Registers the VAT-separated ClubLead export with one boolean setting, and builds a plugin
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

public class ClubLeadGLExportVATSeparatedPluginDescriptor extends ClubLeadPluginDescriptor<ClubLeadGLExportVATSeparatedPlugin> {

	private static final long serialVersionUID = 1L;
	
	/**
	 * When true, both the main line and any VAT line also carry the VAT rate, info type and info;
	 * when false those columns are empty.
	 */
	public static final Property<Boolean> ADDITIONAL_INFO = (Property) new BooleanProperty("additionalInfo","Additional info","Additional info",false);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singleton(ADDITIONAL_INFO);
	}
	
	@Override
	public ClubLeadGLExportVATSeparatedPlugin getPluginInstance(
			PropertyConfiguration configuration) throws PropertyParseException {
		// Each call returns a fresh plugin, so the buffer and totals never carry over between
		// exports.
		return new ClubLeadGLExportVATSeparatedPlugin(configuration.getValue(ADDITIONAL_INFO));
	}
}
