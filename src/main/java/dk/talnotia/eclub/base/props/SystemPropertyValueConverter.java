package dk.talnotia.eclub.base.props;

/**
 * Pass-through converter for generic property values, stored as documents.
 */
public final class SystemPropertyValueConverter implements PropertyValueConverter<PropertyValue> {
    /**
     * The converter holds no state, so one shared instance serves every caller, and the private
     * constructor keeps it the only one.
     */
    private static final PropertyValueConverter<PropertyValue> INSTANCE = new SystemPropertyValueConverter();

    private SystemPropertyValueConverter() {
    }

    /**
     * Values are held as documents, and both format and parse pass them through unchanged.
     */
    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(PropertyValue value) {
        return value;
    }

    @Override
    public PropertyValue parse(PropertyValue value) throws PropertyParseException {
        return value;
    }

    /**
     * Returns the shared instance of the converter
     */
    public static PropertyValueConverter<PropertyValue> getInstance() {
        return INSTANCE;
    }
}
