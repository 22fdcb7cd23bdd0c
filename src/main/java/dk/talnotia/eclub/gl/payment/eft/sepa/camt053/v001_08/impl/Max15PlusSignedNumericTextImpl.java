/*
 * XML Type:  Max15PlusSignedNumericText
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15PlusSignedNumericText
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML Max15PlusSignedNumericText(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15PlusSignedNumericText.
 */
public class Max15PlusSignedNumericTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15PlusSignedNumericText
{
    /**
     * Pinned serialization identifier, not derived from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Despite the numeric name, the value is kept as a Java string by JavaStringHolderEx and is
     * never converted to a number here; what text is allowed is decided by the given SchemaType,
     * and the base-class flag is always false.
     */
    public Max15PlusSignedNumericTextImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected form letting subclasses supply the flag themselves.
     */
    protected Max15PlusSignedNumericTextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
