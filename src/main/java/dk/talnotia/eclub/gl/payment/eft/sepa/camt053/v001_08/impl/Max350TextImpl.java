/*
 * XML Type:  Max350Text
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max350Text
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML Max350Text(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max350Text.
 */
public class Max350TextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max350Text
{
    /**
     * Pinned serialization identifier, independent of the class layout.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The public route always uses false as the base-class flag; the string is held and checked by
     * the library base class against the given SchemaType.
     */
    public Max350TextImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected entry for subclasses choosing the flag themselves.
     */
    protected Max350TextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
