/*
 * Exposes PrivilegeSanctionDelayConfiguration as a property type by passing the storage mode,
 * formatting and parsing to its own converter. The default is a new configuration with only the
 * 15-minute default delay. The display string shows only the default delay, leaving out group
 * overrides, and it needs a non-null value.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

public final class PrivilegeSanctionDelayConfigurationPropertyType implements PropertyType<PrivilegeSanctionDelayConfiguration> {

    private final PrivilegeSanctionDelayConfigurationPropertyValueConverter converter = new PrivilegeSanctionDelayConfigurationPropertyValueConverter();

    @Override
    public boolean useDocument () {
        return converter.useDocument();
    }

    @Override
    public PropertyValue format (PrivilegeSanctionDelayConfiguration value) {
        return converter.format( value );
    }

    @Override
    public PrivilegeSanctionDelayConfiguration parse (PropertyValue value) throws PropertyParseException {
        return converter.parse( value );
    }

    @Override
    public PrivilegeSanctionDelayConfiguration getDefaultValue () {
        return PrivilegeSanctionDelayConfiguration.createDefault();
    }

    @Override
    public String toDisplayString (PrivilegeSanctionDelayConfiguration value, BundleHandle bundle) {
        return value.defaultOverride().toDisplayString( bundle );
    }

}
