/*
 * Holds the stored text of property values, keyed by property id. setValue formats values with
 * each property's parser and getValue parses them back, falling back to the property's default
 * when no text is stored. Listeners added through addPropertyChangeListener hear of each setValue.
 * Configurations are written and read as XML elements and as database bytes holding a whole XML
 * document. Equality and hash code depend only on the stored texts, so listeners do not affect
 * them.
 */
package dk.talnotia.eclub.properties;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * The configured values of a set of properties, stored as text by property id. A property without
 * a stored value has its default value.
 */
public class PropertyConfiguration implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String XML_ELEMENT = "configuration";
    private static final String XML_PROPERTY = "property";
    private static final String XML_ID = "id";

    /**
     * Insertion order is kept so that toMap, toXml and toString list ids in the order they were
     * first set. Values are parser text, not typed values.
     */
    private final Map<String, String> values = new LinkedHashMap<>();

    /** Listeners are not part of the value: not serialized, copied or compared. */
    private transient PropertyChangeSupport changeSupport;

    public PropertyConfiguration()
    {
    }

    public PropertyConfiguration( Map<String, String> values )
    {
        // The entries are copied, so later changes to the given map do not reach this
        // configuration.
        this.values.putAll( values );
    }

    /**
     * @return a configuration holding the default value of each property
     */
    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public static PropertyConfiguration getDefault( Collection<? extends Property<?>> properties )
    {
        // Defaults are stored as text now, so a later change to a property's default does not
        // reach this configuration.
        PropertyConfiguration configuration = new PropertyConfiguration();
        for ( Property property : properties )
        {
            Object value = property.getDefaultValue();
            // A null default is left absent; getValue then gives null anyway.
            if ( value != null )
            {
                configuration.setValue( property, value );
            }
        }
        return configuration;
    }

    /**
     * @return the value of the property, or its default when none is stored
     * @throws PropertyParseException when the stored text is not a value of the property
     */
    public <T> T getValue( Property<T> property ) throws PropertyParseException
    {
        String text = this.values.get( property.getId() );
        if ( text == null )
        {
            // A default is returned as it is, without parsing, so getValue only fails on stored
            // text.
            return property.getDefaultValue();
        }
        // The text is parsed again on every call. A bad stored text therefore throws at each read,
        // not when it was stored.
        return property.getParser().parse( text );
    }

    /**
     * Stores the value; null removes it, so the property has its default again.
     */
    public <T> void setValue( Property<T> property, T value )
    {
        String old;
        if ( value == null )
        {
            // Removing gives the previous text as old, or null if none was stored.
            old = this.values.remove( property.getId() );
        }
        else
        {
            // The value is stored in its written form; for example an amount of 12.5 is kept as
            // "12.50".
            old = this.values.put( property.getId(), property.getParser().format( value ) );
        }
        // Stays null until the first listener is added, so setValue fires nothing before then.
        if ( this.changeSupport != null )
        {
            // PropertyChangeSupport fires nothing when the old and new texts are equal and
            // non-null, so setting the same value twice notifies once.
            this.changeSupport.firePropertyChange( property.getId(), old, this.values.get( property.getId() ) );
        }
    }

    /**
     * The listener is told of each {@link #setValue} that changes a stored text; the event names the
     * property id and carries the old and new stored texts (null when none).
     */
    public synchronized void addPropertyChangeListener( PropertyChangeListener listener )
    {
        if ( this.changeSupport == null )
        {
            // Created on first use.
            this.changeSupport = new PropertyChangeSupport( this );
        }
        this.changeSupport.addPropertyChangeListener( listener );
    }

    public synchronized void removePropertyChangeListener( PropertyChangeListener listener )
    {
        if ( this.changeSupport != null )
        {
            this.changeSupport.removePropertyChangeListener( listener );
        }
    }

    /**
     * Checks each property's value: it must be readable and allowed.
     *
     * @throws PropertyValidationException at the first value that is not
     */
    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public void validate( Collection<? extends Property<?>> properties ) throws PropertyValidationException
    {
        for ( Property property : properties )
        {
            Object value;
            try
            {
                // Properties without stored text are checked through their default.
                value = getValue( property );
            }
            catch ( PropertyParseException e )
            {
                throw new PropertyValidationException( "Invalid value of " + property.getId() + ": " + e.getMessage(), e );
            }
            // The parsed value, or the default, must equal one of the possible values. A null
            // value skips this check but still reaches validateValue.
            if ( value != null && property.getPossibleValues() != null && !property.getPossibleValues().contains( value ) )
            {
                throw new PropertyValidationException( "Value of " + property.getId() + " is not one of the possible values" );
            }
            // The property's own rule runs last, only after the value was read and found among the
            // possible values.
            property.validateValue( value );
        }
    }

    /**
     * @return the stored text of each property id
     */
    public Map<String, String> toMap()
    {
        // A copy, so callers can change it without touching this configuration.
        return new LinkedHashMap<>( this.values );
    }

    public boolean isEmpty()
    {
        return this.values.isEmpty();
    }

    public PropertyConfiguration copy()
    {
        // The copy has the same texts but no listeners.
        return new PropertyConfiguration( this.values );
    }

    /**
     * @return true when both are null, or both hold the same texts
     */
    public static boolean equalByValues( PropertyConfiguration a, PropertyConfiguration b )
    {
        // Two null configurations are equal; a null and a non-null one are not.
        if ( a == null || b == null )
        {
            return a == b;
        }
        return a.values.equals( b.values );
    }

    public Element toXml()
    {
        // The shape is a configuration element with one property child per stored id, holding an
        // id attribute and the stored text.
        Element root = new Element( XML_ELEMENT );
        for ( Map.Entry<String, String> entry : this.values.entrySet() )
        {
            Element element = new Element( XML_PROPERTY );
            element.setAttribute( XML_ID, entry.getKey() );
            element.setText( entry.getValue() );
            root.addContent( element );
        }
        return root;
    }

    /**
     * Reads an element written by {@link #toXml()}; null gives an empty configuration.
     */
    public static PropertyConfiguration fromXml( Element root )
    {
        PropertyConfiguration configuration = new PropertyConfiguration();
        if ( root != null )
        {
            // Only property children are read, and any other content is ignored.
            for ( Object child : root.getChildren( XML_PROPERTY ) )
            {
                Element element = (Element) child;
                // For a repeated id the later element wins. An empty element stores the empty text
                // rather than leaving the id absent.
                configuration.values.put( element.getAttributeValue( XML_ID ), element.getText() );
            }
        }
        return configuration;
    }

    /**
     * @return the configuration as the UTF-8 XML document stored in the database
     * @throws IOException when the document cannot be written
     */
    public byte[] toDatabaseBytes() throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The root element built by toXml becomes the root of a whole document.
        new XMLOutputter().output( new Document( toXml() ), out );
        return out.toByteArray();
    }

    /**
     * Reads what {@link #toDatabaseBytes()} wrote; null or no bytes give an empty configuration.
     *
     * @throws PropertyParseException when the bytes are not such a document
     */
    public static PropertyConfiguration fromDatabaseBytes( byte[] bytes )
    {
        // Empty input means nothing was stored, and gives a configuration in which every property
        // has its default.
        if ( bytes == null || bytes.length == 0 )
        {
            return new PropertyConfiguration();
        }
        try
        {
            return fromXml( new SAXBuilder().build( new ByteArrayInputStream( bytes ) ).getRootElement() );
        }
        catch ( JDOMException | IOException e )
        {
            // Both XML and stream errors become the unchecked PropertyParseException, so callers
            // need not declare them.
            throw new PropertyParseException( "Stored configuration cannot be read", e );
        }
    }

    public static PropertyConfiguration toPropertyConfiguration( byte[] bytes )
    {
        // The same as fromDatabaseBytes.
        return fromDatabaseBytes( bytes );
    }

    @Override
    public boolean equals( Object obj )
    {
        // Only the stored texts take part; listeners are ignored.
        return obj instanceof PropertyConfiguration && equalByValues( this, (PropertyConfiguration) obj );
    }

    @Override
    public int hashCode()
    {
        // Hashing the map matches equals, which compares the maps.
        return Objects.hashCode( this.values );
    }

    @Override
    public String toString()
    {
        return this.values.toString();
    }
}
