/*
 * Stores a whole PropertyConfiguration as a single property value. format turns it into XML and
 * wraps that as a document value, and parse reads the document's root element back into a
 * configuration. The holder describes which properties the configuration may contain and is used
 * only to build a readable display string. The default configuration is fixed at construction, and
 * values are always documents, never text.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.Serializable;
import java.util.Collections;

/**
 * A whole property configuration as one value, stored as an XML document.
 */
public class PropertyConfigurationPropertyType implements PropertyType<PropertyConfiguration>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is null after deserialization; toDisplayString then falls back to the
     * configuration's own toString.
     */
    private final transient PropertyHolder propertyHolder;
    private final PropertyConfiguration defaultValue;

    /**
     * A configuration of properties not known in advance.
     */
    public PropertyConfigurationPropertyType()
    {
        this( new SimplePropertyHolder( Collections.<Property<?>>emptyList() ), new PropertyConfiguration() );
    }

    public PropertyConfigurationPropertyType( PropertyHolder propertyHolder )
    {
        // The default is taken from the holder once, here, and is not looked up again on later
        // calls.
        this( propertyHolder, propertyHolder.getDefaults() );
    }

    public PropertyConfigurationPropertyType( PropertyHolder propertyHolder, PropertyConfiguration defaultValue )
    {
        this.propertyHolder = propertyHolder;
        this.defaultValue = defaultValue;
    }

    /**
     * @return the properties the configuration holds
     */
    public PropertyHolder getPropertyHolder()
    {
        return this.propertyHolder;
    }

    @Override
    public boolean useDocument()
    {
        return true;
    }

    @Override
    public PropertyValue format( PropertyConfiguration value )
    {
        // A null configuration formats to null rather than to an empty value.
        return value == null ? null : new PropertyValue( XmlUtil.toMIMEDocument( value.toXml() ) );
    }

    /**
     * @throws PropertyParseException when the document is not a stored configuration
     */
    @Override
    public PropertyConfiguration parse( PropertyValue value ) throws PropertyParseException
    {
        // A value holding only text, with no document, reads as no configuration.
        if ( value == null || value.getMimeDocument() == null )
        {
            return null;
        }
        try
        {
            return PropertyConfiguration.fromXml( XmlUtil.getRootElement( value.getMimeDocument() ) );
        }
        catch ( IllegalArgumentException e )
        {
            // Any IllegalArgumentException from reading the document or building the configuration
            // is rethrown as a parse failure.
            throw new PropertyParseException( "Not a stored configuration", e );
        }
    }

    @Override
    public PropertyConfiguration getDefaultValue()
    {
        return this.defaultValue == null ? null : this.defaultValue.copy();
    }

    @Override
    public String toDisplayString( PropertyConfiguration value, BundleHandle bundle )
    {
        if ( value == null )
        {
            return "";
        }
        return this.propertyHolder != null && bundle != null ? value.toDisplayString( this.propertyHolder, bundle ) : value.toString();
    }
}
