/*
 * XML Type:  CountryCode
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML CountryCode(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode.
 */
public class CountryCodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode
{
    /**
     * Fixed serialization identifier, kept at 1L; the class declares no instance fields of its
     * own.
     */
    private static final long serialVersionUID = 1L;
    
    public CountryCodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The false flag is forwarded to JavaStringHolderEx, which holds the value as a Java
        // string under the restriction that sType describes.
        super(sType, false);
    }
    
    protected CountryCodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Lets a subclass pick the base-class flag itself instead of the fixed false.
        super(sType, b);
    }
}
