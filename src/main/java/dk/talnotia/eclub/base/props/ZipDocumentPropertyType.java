/*
 * Converts a ZipDocument to a property value and back: the name goes in the text and the bytes go
 * in a zip document. Only the one INSTANCE exists; readResolve returns it after deserialization so
 * no second copy appears.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.ZipDocument;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * A zip file, stored as a document of type application/zip with the file name as text.
 */
public final class ZipDocumentPropertyType implements PropertyType<ZipDocument>, Serializable
{
    private static final long serialVersionUID = 1L;

    public static final ZipDocumentPropertyType INSTANCE = new ZipDocumentPropertyType();

    private ZipDocumentPropertyType()
    {
    }

    @Override
    public boolean useDocument()
    {
        return true;
    }

    @Override
    public PropertyValue format( ZipDocument value )
    {
        // A null zip gives a null value, not an empty one.
        return value == null ? null : new PropertyValue( value.getName(), MIMEDocument.getFromBytes( MIMEType.ZIP, value.getValue() ) );
    }

    @Override
    public ZipDocument parse( PropertyValue value )
    {
        // Without a document there is no zip, even when a name is stored.
        if ( value == null || value.getMimeDocument() == null )
        {
            return null;
        }
        return new ZipDocument( value.getTextValue(), value.getMimeDocument().getValue() );
    }

    @Override
    public ZipDocument getDefaultValue()
    {
        return null;
    }

    @Override
    public String toDisplayString( ZipDocument value, BundleHandle bundle )
    {
        // Shows the name and the byte count; a 2048-byte file named a.zip gives "a.zip (2048
        // bytes)".
        return value == null ? "" : value.getName() + " (" + value.getValue().length + " bytes)";
    }

    private Object readResolve()
    {
        return INSTANCE;
    }
}
