/*
 * Exposes the pincode as the plugin's single configurable property, a password-type string with a
 * default, and builds an EniroPlugin from the value a configuration holds for it.
 */
package dk.talnotia.eclub.person.eniro;

import com.dorviren.clublead.properties.PasswordStringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

public class EniroPluginDescriptor extends ClubLeadPluginDescriptor<EniroPlugin> {

    final static Property<String> PINCODE_PROPERTY = new PasswordStringProperty("pincode", "Pincode",
        "Pincode for using the service") {

        @Override
        public String getDefaultValue() {
            return "1234";
        }
    };

    @Override
    public EniroPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
        // Reading through the shared property constant ties the stored value to the same key and
        // default that getProperties advertises.
        final String pincode = configuration.getValue(PINCODE_PROPERTY);

        return new EniroPlugin(pincode);
    }

    public Collection<? extends Property<?>> getProperties() {
        return Arrays.asList(PINCODE_PROPERTY);
    }
}
