/*
 * Adds a second reading path to the document-based configuration type, for a stored value that has
 * text but no document. The text is checked against the type of the backwards value property and
 * then placed, unparsed, into the defaults. Formatting is inherited, so anything written
 * afterwards is a configuration document.
 */
package dk.talnotia.eclub.base.props;

/**
 * A whole property configuration as one value, for a setting that used to hold a single plain value
 * before it became a configuration. A stored configuration document is read as such; a stored plain
 * text value (the form written before) is read as the value of the backwards value property, in a
 * configuration that otherwise holds the defaults.
 */
public class PropertyConfigurationWithBackwardsValuePropertyType extends PropertyConfigurationPropertyType
{
    private static final long serialVersionUID = 1L;

    private final transient Property<?> backwardsValueProperty;

    /**
     * @param backwardsValueProperty the property of the holder that the former plain value is now
     */
    public PropertyConfigurationWithBackwardsValuePropertyType( PropertyHolder propertyHolder, Property<?> backwardsValueProperty )
    {
        super( propertyHolder );
        this.backwardsValueProperty = backwardsValueProperty;
    }

    /**
     * @throws PropertyParseException when the document is not a stored configuration, or the plain
     *             value is not a value of the backwards value property
     */
    @Override
    public PropertyConfiguration parse( PropertyValue value ) throws PropertyParseException
    {
        // Only a value with text and no document takes the old path; a null value, any document,
        // or missing text goes to the configuration parser.
        if ( value == null || value.getMimeDocument() != null || value.getTextValue() == null )
        {
            return super.parse( value );
        }
        PropertyValue plain = new PropertyValue( value.getTextValue() );
        // fails on a value the property does not take
        this.backwardsValueProperty.getType().parse( plain );
        PropertyConfiguration configuration = getDefaultValue();
        if ( configuration == null )
        {
            configuration = new PropertyConfiguration();
        }
        // Example: stored text "5" yields the holder's defaults with this property's entry set to
        // the text value "5", the same object the check above parsed.
        configuration.setValue( this.backwardsValueProperty.getId(), plain );
        return configuration;
    }
}
