/*
 * XML Type:  PhoneNumber
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML PhoneNumber(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber.
 */
public class PhoneNumberImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PhoneNumber
{
    /**
     * Version tag for Java serialization through the XMLBeans value base classes.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds a standalone string value of the given schema type; false marks it as simple content,
     * so the restriction facets carried by sType govern the string.
     */
    public PhoneNumberImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected form passes the content flag through unchanged, so a subclass can choose it
     * itself.
     */
    protected PhoneNumberImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
