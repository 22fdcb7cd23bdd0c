/*
 * Keeps an image as a MIMEDocument that the property value carries whole rather than as text,
 * which is why useDocument reports true. Only the shared INSTANCE exists: the private constructor
 * stops other instances, and readResolve swaps any deserialized copy for INSTANCE.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;

/**
 * An image, stored as a document.
 */
public final class ImagePropertyType implements PropertyType<MIMEDocument>, Serializable
{
    private static final long serialVersionUID = 1L;

    public static final ImagePropertyType INSTANCE = new ImagePropertyType();

    private ImagePropertyType()
    {
    }

    @Override
    public boolean useDocument()
    {
        return true;
    }

    @Override
    public PropertyValue format( MIMEDocument value )
    {
        // Unlike the text types, a null image formats to a null value instead of empty text.
        return value == null ? null : new PropertyValue( value );
    }

    @Override
    public MIMEDocument parse( PropertyValue value )
    {
        return value == null ? null : value.getMimeDocument();
    }

    @Override
    public MIMEDocument getDefaultValue()
    {
        return null;
    }

    @Override
    public String toDisplayString( MIMEDocument value, BundleHandle bundle )
    {
        return value == null ? "" : value.getType() + " (" + value.getValue().length + " bytes)";
    }

    private Object readResolve()
    {
        return INSTANCE;
    }
}
