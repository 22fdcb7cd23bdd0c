/*
 * XML Type:  Max3NumericText
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max3NumericText
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML Max3NumericText(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max3NumericText.
 */
public class Max3NumericTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max3NumericText
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XmlBeans type system with the resolved schema type. Digits are held as text,
     * so for example 042 keeps its leading zero.
     */
    public Max3NumericTextImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // This public form fixes the holder flag to false. A subclass can pass its own flag
        // through the protected constructor.
        super(sType, false);
    }
    
    protected Max3NumericTextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
