/*
 * Exposes an auto-restart configuration as a property type, handing storage and parsing to
 * AutoRestartOnSystemUpdateConfigurationPropertyValueConverter while keeping its own default value
 * and building the display text. useDocument, format and parse each return whatever the converter
 * returns.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.restart.AutoRestartOnSystemUpdateConfiguration;

import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * A {@link PropertyType} implementation handling the {@link AutoRestartOnSystemUpdateConfiguration}.
 */
public final class AutoRestartOnSystemUpdateConfigurationPropertyType
        implements PropertyType<AutoRestartOnSystemUpdateConfiguration> {

    /**
     * The converter keeps no state, so one per instance is enough.
     */
    private final AutoRestartOnSystemUpdateConfigurationPropertyValueConverter valueConverter
            = new AutoRestartOnSystemUpdateConfigurationPropertyValueConverter();

    private AutoRestartOnSystemUpdateConfiguration defaultValue;

    /**
     * Constructs a new instance using the given default value.
     *
     * @param defaultValue a {@link AutoRestartOnSystemUpdateConfiguration}, which should be used by default
     */
    public AutoRestartOnSystemUpdateConfigurationPropertyType(final AutoRestartOnSystemUpdateConfiguration defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * {@inheritDoc}
     */
    public boolean useDocument() {
        return valueConverter.useDocument();
    }

    /**
     * {@inheritDoc}
     */
    public PropertyValue format(final AutoRestartOnSystemUpdateConfiguration value) {
        return valueConverter.format(value);
    }

    /**
     * {@inheritDoc}
     */
    public AutoRestartOnSystemUpdateConfiguration parse(final PropertyValue value)
            throws PropertyParseException {
        return valueConverter.parse(value);
    }

    /**
     * {@inheritDoc}
     */
    public AutoRestartOnSystemUpdateConfiguration getDefaultValue() {
        // Returned exactly as given to the constructor, which may be null.
        return defaultValue;
    }

    /**
     * {@inheritDoc}
     */
    public String toDisplayString(
            final AutoRestartOnSystemUpdateConfiguration value,
            final BundleHandle bundle) {
        // A null or disabled configuration gives the disabled text; an enabled one gives the
        // enabled text, then ". ", then the bundle text looked up for the restart delay object
        // itself.
        if (value != null && value.isEnabled()) {
            return bundle.getText("AutoRestartOnSystemUpdateConfiguration.enabled") + ". "
                    + bundle.getText(value.getRestartDelay());
        } else {
            return bundle.getText("AutoRestartOnSystemUpdateConfiguration.disabled");
        }
    }
}
