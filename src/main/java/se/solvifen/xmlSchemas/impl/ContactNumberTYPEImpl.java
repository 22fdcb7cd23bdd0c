package se.solvifen.xmlSchemas.impl;

import se.solvifen.xmlSchemas.ContactNumberTYPE;

/**
 * An XML contactNumberTYPE.
 *
 * This is an atomic type that is a restriction of a string type.
 */
public class ContactNumberTYPEImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements ContactNumberTYPE
{
    /**
     * Fixed so serialized instances stay compatible while the fields of this class are unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public ContactNumberTYPEImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false; the protected one lets subclasses choose
        // this flag.
        super(sType, false);
    }
    
    protected ContactNumberTYPEImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
