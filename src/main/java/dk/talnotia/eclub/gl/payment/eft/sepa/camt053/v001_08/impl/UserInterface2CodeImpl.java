/*
 * XML Type:  UserInterface2Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UserInterface2Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML UserInterface2Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UserInterface2Code.
 */
public class UserInterface2CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UserInterface2Code
{
    /**
     * Serialization version id; a serialized instance only loads back while this value stays the
     * same.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds the holder for sType as simple content by handing false to the superclass's
     * complex-content flag, so the value is a single string checked against the enumeration.
     */
    public UserInterface2CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected form that lets a subclass decide the complex-content flag.
     */
    protected UserInterface2CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
