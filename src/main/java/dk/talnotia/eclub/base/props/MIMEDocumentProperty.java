/*
 * An optional property whose value is a whole document, sharing the single
 * MIMEDocumentPropertyType instance with every other such property.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.MIMEDocument;

/**
 * A document property; it may be left without a document.
 */
public class MIMEDocumentProperty extends SimpleProperty<MIMEDocument>
{
    private static final long serialVersionUID = 1L;

    public MIMEDocumentProperty( String id )
    {
        super( id, MIMEDocumentPropertyType.INSTANCE, false );
    }
}
