/*
 * XML Type:  Max5NumericText
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max5NumericText
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML Max5NumericText(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max5NumericText.
 */
public class Max5NumericTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max5NumericText
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XmlBeans type system with the resolved schema type. Digits are held as text,
     * so for example 00123 keeps its leading zeros.
     */
    public Max5NumericTextImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Always passes false for the holder flag; the protected constructor forwards a flag that
        // a subclass chooses.
        super(sType, false);
    }
    
    protected Max5NumericTextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
