/*
 * XML Type:  Priority2Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML Priority2Code(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code.
 */
public class Priority2CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the holder for this enumerated code; the superclass reads the allowed string values
     * from the schema type passed in.
     */
    public Priority2CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes false because the type is atomic and carries no child elements.
        super(sType, false);
    }
    
    /**
     * Subclass entry point that passes the content flag through unchanged.
     */
    protected Priority2CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
