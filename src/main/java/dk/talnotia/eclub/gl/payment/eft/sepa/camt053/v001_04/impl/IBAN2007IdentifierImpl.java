/*
 * XML Type:  IBAN2007Identifier
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.IBAN2007Identifier
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML IBAN2007Identifier(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.IBAN2007Identifier.
 */
public class IBAN2007IdentifierImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.IBAN2007Identifier
{
    /**
     * Kept at 1 so serialized instances stay compatible for as long as the class keeps this value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds a string holder to sType and always passes false as the base class flag; the value is
     * stored and read by the inherited holder.
     */
    public IBAN2007IdentifierImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected form for subclasses, which hand their own flag b to the string holder base.
     */
    protected IBAN2007IdentifierImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
