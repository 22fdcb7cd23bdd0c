/*
 * Supplies the ClubLead account-sum plugin, which has no configurable properties; each call
 * returns a new plugin whatever configuration is passed in.
 */
package dk.talnotia.eclub.gl.export.clublead;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class ClubLeadGLAccountSumPluginDescriptor extends ClubLeadPluginDescriptor<ClubLeadGLAccountSumPlugin> {


	public Collection<? extends Property<?>> getProperties() {
		return Collections.emptyList();
	}

	public ClubLeadGLAccountSumPlugin getPluginInstance(PropertyConfiguration aConfiguration) throws PropertyParseException
	{
		// A fresh instance per call keeps the summary map of one export apart from another's.
		return new ClubLeadGLAccountSumPlugin();
	}
}
