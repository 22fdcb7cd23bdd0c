/*
 * Holds property values in their stored form, keyed by property id in insertion order, and
 * converts them through each property's PropertyType. setValue formats a value into a
 * PropertyValue, and getValue parses it back or falls back to the type's default. A missing entry
 * is kept apart from a default, so hasValue, getValue with useDefault false and getValueOptional
 * can tell an unset property from one set to its default. The whole map also goes to and from a
 * "properties" XML element, with documents kept as Base64 of their Java-serialized form.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;

/**
 * The configured values of a set of properties, stored by property id in their stored form. A
 * property without a stored value has its type's default value.
 */
public class PropertyConfiguration implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String XML_ELEMENT = "properties";
    private static final String XML_PROPERTY = "property";
    private static final String XML_ID = "id";
    private static final String XML_DOCUMENT = "document";

    /**
     * Keys are property ids and values are stored forms; both setValue methods remove the entry on
     * null input rather than store a null.
     */
    private final Map<String, PropertyValue> values = new LinkedHashMap<>();

    public PropertyConfiguration()
    {
    }

    /**
     * @return a configuration holding the default value of each property of the holder, as it
     *         applies in the scope (the scope may be null)
     */
    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public static PropertyConfiguration getDefault( PropertyHolder holder, Scope scope )
    {
        PropertyConfiguration configuration = new PropertyConfiguration();
        for ( Property property : holder.getProperties() )
        {
            // A scope-specific default is used only when the property supports one and a scope is
            // given; otherwise, including whenever the scope is null, the type's default applies.
            Object value = property instanceof ScopedDefaultValueProperty && scope != null
                ? ( (ScopedDefaultValueProperty) property ).getDefaultValue( scope )
                : property.getType().getDefaultValue();
            // Null defaults are not stored, so those properties stay unset and hasValue is false
            // for them.
            if ( value != null )
            {
                configuration.setValue( property, value );
            }
        }
        return configuration;
    }

    /**
     * @return the value of the property, or its type's default when none is stored
     * @throws PropertyParseException when the stored value is not a value of the property's type
     */
    public <T> T getValue( Property<T> property )
    {
        PropertyValue value = this.values.get( property.getId() );
        if ( value == null )
        {
            // The default is returned but not stored, so a later hasValue still answers false; for
            // MapiFeaturePropertyType each call gives a new empty map.
            return typeOf( property ).getDefaultValue();
        }
        // Parse errors surface here as PropertyParseException, which is unchecked, since decode
        // below throws it without declaring it.
        return typeOf( property ).parse( value );
    }

    /**
     * @param useDefault whether a property without a stored value gives its type's default value
     *            (as {@link #getValue(Property)}) or null
     * @return the value of the property
     * @throws PropertyParseException when the stored value is not a value of the property's type
     */
    public <T> T getValue( Property<T> property, boolean useDefault )
    {
        // Only a missing key gives null here; a stored entry is always parsed, even one whose text
        // is empty.
        if ( !useDefault && !this.values.containsKey( property.getId() ) )
        {
            return null;
        }
        return getValue( property );
    }

    /**
     * @return the stored value of the property, absent when none is stored or it is null
     */
    public <T> Optional<T> getValueOptional( Property<T> property )
    {
        PropertyValue value = this.values.get( property.getId() );
        // Absent both when nothing is stored and when the stored form parses to null, e.g. an
        // empty text under a LongPropertyType; fromNullable keeps that null from throwing.
        return value == null ? Optional.<T>absent() : Optional.fromNullable( typeOf( property ).parse( value ) );
    }

    /**
     * @return the stored form of the value of the property id, or null when none is stored
     */
    public PropertyValue getValue( String propertyId )
    {
        return this.values.get( propertyId );
    }

    /**
     * @return the type of the property's value
     */
    @SuppressWarnings( "unchecked" )
    private static <T> PropertyType<T> typeOf( Property<T> property )
    {
        // Narrows the raw type that Property.getType returns to PropertyType<T>; the cast is
        // unchecked and relies on implementations returning PropertyType<T>, as Property
        // documents.
        return property.getType();
    }

    /**
     * Stores the value; null removes the stored value, so the property has its default again. The
     * value must be of the property's value class; it is taken as an Object so that properties
     * walked as {@code Property<?>} can be given values read elsewhere.
     *
     * @throws ClassCastException when the value is not of the property's value class
     */
    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public void setValue( Property<?> property, Object value )
    {
        if ( value == null )
        {
            this.values.remove( property.getId() );
        }
        else
        {
            // The raw call lets any Object reach format; a value of the wrong class fails there
            // with ClassCastException before put runs, so the map is left as it was.
            this.values.put( property.getId(), property.getType().format( value ) );
        }
    }

    /**
     * Stores the stored form of a value; null removes the stored value.
     */
    public void setValue( String propertyId, PropertyValue value )
    {
        if ( value == null )
        {
            this.values.remove( propertyId );
        }
        else
        {
            this.values.put( propertyId, value );
        }
    }

    public boolean hasValue( Property<?> property )
    {
        return this.values.containsKey( property.getId() );
    }

    public void remove( Property<?> property )
    {
        this.values.remove( property.getId() );
    }

    public Set<String> getPropertyIds()
    {
        return Collections.unmodifiableSet( this.values.keySet() );
    }

    /**
     * @return the stored text of each property id
     */
    public Map<String, String> toMap()
    {
        Map<String, String> map = new LinkedHashMap<>();
        for ( Map.Entry<String, PropertyValue> entry : this.values.entrySet() )
        {
            // Only the text part is copied and documents are left out.
            map.put( entry.getKey(), entry.getValue().getTextValue() );
        }
        return map;
    }

    /**
     * @return one line "name: value" per property of the holder, values as their types show them
     */
    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public String toDisplayString( PropertyHolder holder, BundleHandle bundleHandle )
    {
        StringBuilder sb = new StringBuilder();
        for ( Property property : holder.getProperties() )
        {
            if ( sb.length() > 0 )
            {
                sb.append( '\n' );
            }
            // getValue fills in defaults, so unset properties show their default; a stored value
            // that cannot be parsed throws out of this method.
            sb.append( property.getName( bundleHandle ) ).append( ": " )
                .append( property.getType().toDisplayString( getValue( property ), bundleHandle ) );
        }
        return sb.toString();
    }

    public boolean isEmpty()
    {
        return this.values.isEmpty();
    }

    public PropertyConfiguration copy()
    {
        PropertyConfiguration copy = new PropertyConfiguration();
        // Copies the map only; the PropertyValue objects are shared with this configuration.
        copy.values.putAll( this.values );
        return copy;
    }

    /**
     * Checks the value of each property of the holder against the property's rules.
     *
     * @throws PropertyValidationException at the first value that is not allowed or cannot be read
     */
    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public void validate( PropertyHolder holder, BundleHandle bundleHandle ) throws PropertyValidationException
    {
        // Runs in the holder's order and stops at the first failure; ids stored here that the
        // holder does not list are not checked.
        for ( Property property : holder.getProperties() )
        {
            Object value;
            try
            {
                value = getValue( property );
            }
            catch ( PropertyParseException e )
            {
                // A parse failure becomes a validation failure naming the property id, so callers
                // handle one exception type.
                throw new PropertyValidationException( "Invalid value of " + property.getId() + ": " + e.getMessage(), e );
            }
            property.validateValue( value, bundleHandle );
        }
    }

    /**
     * @return the values as an element named "properties", read back by {@link #fromXml(Element)}
     */
    public Element toXml()
    {
        Element root = new Element( XML_ELEMENT );
        for ( Map.Entry<String, PropertyValue> entry : this.values.entrySet() )
        {
            Element element = new Element( XML_PROPERTY );
            element.setAttribute( XML_ID, entry.getKey() );
            PropertyValue value = entry.getValue();
            // Text and document are written independently, the text as the element's content and
            // the document as a Base64 attribute, so one element can hold both.
            if ( value.getTextValue() != null )
            {
                element.setText( value.getTextValue() );
            }
            if ( value.getMimeDocument() != null )
            {
                element.setAttribute( XML_DOCUMENT, encode( value.getMimeDocument() ) );
            }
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
        if ( root == null )
        {
            return configuration;
        }
        for ( Object child : root.getChildren( XML_PROPERTY ) )
        {
            Element element = (Element) child;
            String document = element.getAttributeValue( XML_DOCUMENT );
            String text = element.getText();
            // getText gives "" when the element has no text. With a document present, that empty
            // text is read back as null, so a document-only value comes back as it was; without a
            // document the empty text is kept as "". An element without an id attribute is stored
            // under a null key.
            configuration.values.put( element.getAttributeValue( XML_ID ),
                new PropertyValue( document != null && text.isEmpty() ? null : text, document == null ? null : decode( document ) ) );
        }
        return configuration;
    }

    private static String encode( MIMEDocument document )
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The MIMEDocument is written with Java serialization and then Base64-encoded so it fits
        // in an XML attribute; an I/O failure becomes an unchecked IllegalStateException.
        try ( ObjectOutputStream out = new ObjectOutputStream( bytes ) )
        {
            out.writeObject( document );
        }
        catch ( IOException e )
        {
            throw new IllegalStateException( "Cannot store document", e );
        }
        return Base64.getEncoder().encodeToString( bytes.toByteArray() );
    }

    private static MIMEDocument decode( String text )
    {
        try ( ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( Base64.getDecoder().decode( text ) ) ) )
        {
            // Reverses encode; malformed Base64 throws IllegalArgumentException from the decoder,
            // which is not caught here, while stream and class errors become
            // PropertyParseException.
            return (MIMEDocument) in.readObject();
        }
        catch ( IOException | ClassNotFoundException e )
        {
            throw new PropertyParseException( "Cannot read stored document", e );
        }
    }

    @Override
    public boolean equals( Object obj )
    {
        // Compares stored forms, not parsed values, so two configurations differ when one stores a
        // property's default and the other leaves it unset.
        return obj instanceof PropertyConfiguration && this.values.equals( ( (PropertyConfiguration) obj ).values );
    }

    @Override
    public int hashCode()
    {
        return this.values.hashCode();
    }

    @Override
    public String toString()
    {
        return this.values.toString();
    }
}
