/*
 * XML Type:  Exact1NumericText
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Exact1NumericText
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML Exact1NumericText(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Exact1NumericText.
 */
public class Exact1NumericTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Exact1NumericText
{
    /**
     * Pinned to 1 so Java serialization does not compute an identifier from the class structure,
     * keeping earlier serialized values loadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * sType supplies the schema constraints JavaStringHolderEx checks the held string against;
     * this public form always passes false as the superclass flag.
     */
    public Exact1NumericTextImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses pick the superclass flag themselves; b is forwarded unchanged.
     */
    protected Exact1NumericTextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
