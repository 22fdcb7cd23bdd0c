/*
 * XML Type:  ChargeType1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML ChargeType1Code(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType1Code.
 */
public class ChargeType1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ChargeType1Code
{
    /**
     * Serialization version of this charge type enumeration holder; it stays fixed while the class
     * layout remains compatible.
     */
    private static final long serialVersionUID = 1L;
    
    public ChargeType1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor pins the base class flag to false; subclasses that need the other
        // value use the protected constructor.
        super(sType, false);
    }
    
    /**
     * Hands the subclass's flag straight to the base class.
     */
    protected ChargeType1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
