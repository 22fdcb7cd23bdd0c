/*
 * Immutable pair of an optional text and an optional MIME document, compared and hashed by both
 * parts; either part or both may be null.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.Objects;

/**
 * The stored form of a property value: a text, a document, or both.
 */
public final class PropertyValue implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String textValue;
    private final MIMEDocument document;

    public PropertyValue( String textValue )
    {
        this( textValue, null );
    }

    public PropertyValue( MIMEDocument document )
    {
        this( null, document );
    }

    public PropertyValue( String textValue, MIMEDocument document )
    {
        this.textValue = textValue;
        this.document = document;
    }

    public String getTextValue()
    {
        return this.textValue;
    }

    public MIMEDocument getMimeDocument()
    {
        return this.document;
    }

    /**
     * @return true when there is neither a text nor a document
     */
    public boolean isEmpty()
    {
        // An empty text counts the same as no text, so new PropertyValue("") is empty, while a
        // value holding only a document is not.
        return ( this.textValue == null || this.textValue.isEmpty() ) && this.document == null;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof PropertyValue ) )
        {
            return false;
        }
        PropertyValue other = (PropertyValue) obj;
        // A PropertyValue("") and a PropertyValue((String) null) are not equal, although both are
        // empty.
        return Objects.equals( this.textValue, other.textValue ) && Objects.equals( this.document, other.document );
    }

    @Override
    public int hashCode()
    {
        return Objects.hash( this.textValue, this.document );
    }

    @Override
    public String toString()
    {
        // Text is preferred over the document; with neither part set, this returns "null" from
        // String.valueOf.
        return this.textValue != null ? this.textValue : String.valueOf( this.document );
    }
}
