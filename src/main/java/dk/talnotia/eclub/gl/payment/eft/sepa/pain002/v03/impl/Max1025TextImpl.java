/*
 * XML Type:  Max1025Text
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML Max1025Text(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text.
 */
public class Max1025TextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor taking the schema type for Max1025Text and passing false for the base
     * class flag. Length and other restriction facets come from that schema type through
     * JavaStringHolderEx rather than from code here.
     */
    public Max1025TextImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected variant that lets a subclass pass its own flag to JavaStringHolderEx together with
     * the schema type.
     */
    protected Max1025TextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
