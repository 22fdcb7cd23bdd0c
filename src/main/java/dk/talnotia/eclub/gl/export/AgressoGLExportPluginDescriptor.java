/*
 * Declares the one configurable client property and builds a plugin from it; the configured value
 * goes straight to the plugin constructor, where a blank value makes the plugin pick a client per
 * country.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Collection;
import java.util.Collections;

public class AgressoGLExportPluginDescriptor extends ClubLeadPluginDescriptor<AgressoGLExportPlugin>{

    /**
     * The raw cast stores the string property under the Property<String> type that getValue is
     * called with.
     */
    public static final Property<String> CLIENT = (Property) new StringProperty("client", "Agresso client", "Agresso client id", 10);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        return Collections.singleton(CLIENT);
    }

    @Override
    public AgressoGLExportPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        return new AgressoGLExportPlugin(configuration.getValue(CLIENT));
    }
}
