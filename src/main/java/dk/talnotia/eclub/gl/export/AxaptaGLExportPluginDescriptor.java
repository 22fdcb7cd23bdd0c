/*
 * Builds the database-writing plugin, which takes no configuration: the property list is empty and
 * each call returns a new instance.
 */
package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class AxaptaGLExportPluginDescriptor extends ClubLeadPluginDescriptor<AxaptaGLExportPlugin> {

    public Collection<? extends Property<?>> getProperties() {
        return Collections.emptyList();
    }

    /**
     * A new instance per call keeps statements and counters from being shared between exports.
     */
    public AxaptaGLExportPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        return new AxaptaGLExportPlugin();
    }
}
