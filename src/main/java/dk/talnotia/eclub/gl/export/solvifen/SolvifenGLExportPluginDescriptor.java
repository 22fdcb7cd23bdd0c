/*
 * Exposes no configurable properties and returns a new SolvifenGLExportPlugin on every
 * getPluginInstance call without reading the configuration, so each export gets its own plugin
 * state.
 */
package dk.talnotia.eclub.gl.export.solvifen;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class SolvifenGLExportPluginDescriptor extends ClubLeadPluginDescriptor<SolvifenGLExportPlugin> {

    public Collection<? extends Property<?>> getProperties() {
        return Collections.emptyList();
    }

    @Override
    public SolvifenGLExportPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        return new SolvifenGLExportPlugin();
    }
}
