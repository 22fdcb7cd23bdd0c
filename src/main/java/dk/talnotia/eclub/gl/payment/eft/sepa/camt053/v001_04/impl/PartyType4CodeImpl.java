/*
 * XML Type:  PartyType4Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML PartyType4Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code.
 */
public class PartyType4CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyType4Code
{
    /**
     * Fixed serialization version, so instances serialized earlier stay readable only while this
     * value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public construction always binds the holder to the given schema type and passes false as the
     * base class flag.
     */
    public PartyType4CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected variant lets a subclass choose the base class flag itself instead of the fixed
     * false above.
     */
    protected PartyType4CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
