/*
 * XML Type:  Exact4AlphaNumericText
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Exact4AlphaNumericText
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML Exact4AlphaNumericText(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Exact4AlphaNumericText.
 */
public class Exact4AlphaNumericTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Exact4AlphaNumericText
{
    /**
     * An explicit value stops the serialization runtime from computing an identifier from the
     * class shape, so a rebuilt class still reads earlier streams.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the holder for a simple value; the string is held and checked against the facets of
     * sType by the XMLBeans base class, and false says the content is not complex.
     */
    public Exact4AlphaNumericTextImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * For subclasses only: the boolean goes straight to the base class to mark whether the content
     * is complex.
     */
    protected Exact4AlphaNumericTextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
