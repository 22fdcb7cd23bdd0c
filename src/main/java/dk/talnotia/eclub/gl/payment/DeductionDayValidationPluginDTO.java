/*
 * Describes one deduction-day validation plugin as a serializable value made of its id, its
 * property descriptors and its configuration. Equality, the hash code and toString all use these
 * three fields. The configuration is the only field that can change after construction.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyHolder;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

/**
 * Deduction day validation descriptor container for same plugin. It does not contains implementation specific objects.
 *
 *
 */
public class DeductionDayValidationPluginDTO implements PropertyHolder, Serializable {

    /**
     * Plugin id
     */
    private final String pluginId;
    /**
     * Plugin descriptor properties
     */
    private final Collection<? extends Property<?>> properties;


    /**
     * Configuration
     */
    private PropertyConfiguration configuration;

    public DeductionDayValidationPluginDTO(String pluginId,
                                           PropertyConfiguration configuration,
                                           Collection<? extends Property<?>> properties) {
        this.pluginId = pluginId;
        this.properties = properties;
        // Goes through the setter, so any override of setConfiguration also runs during
        // construction.
        setConfiguration(configuration);
    }

    public Collection<? extends Property<?>> getProperties() {
        // Returns the stored collection reference that the constructor received.
        return properties;
    }

    /**
     * @return the configuration for the plugin
     */
    public PropertyConfiguration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(PropertyConfiguration configuration) {
        // Changing the configuration changes hashCode and equals, so the object must not be
        // changed while it is a key in a hash-based set or map.
        this.configuration = configuration;
    }

    public String getPluginId() {
        return pluginId;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects get equal hash codes.
        return Objects.hash(pluginId, properties, configuration);
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so a null argument returns false, and an instance of a
        // subclass can compare equal.
        if (object instanceof DeductionDayValidationPluginDTO) {
            DeductionDayValidationPluginDTO that = (DeductionDayValidationPluginDTO) object;
            return
                    Objects.equals(this.pluginId, that.pluginId)
                            && Objects.equals(this.properties, that.properties)
                            && Objects.equals(this.configuration, that.configuration);
        }
        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("pluginId", pluginId)
                .add("properties", properties)
                .add("configuration", configuration)
                .toString();
    }
}
