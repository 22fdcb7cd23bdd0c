/*
 * XML Type:  ExchangeRateType1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML ExchangeRateType1Code(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code.
 */
public class ExchangeRateType1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRateType1Code
{
    /**
     * A fixed identifier keeps serialized enumeration holders compatible; changing it makes older
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    public ExchangeRateType1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // This holder maps stored text onto enumeration constants, which is what getEnumValue in
        // ExchangeRate1Impl hands back; false marks the value as a plain atomic string rather than
        // complex content.
        super(sType, false);
    }
    
    /**
     * Subclasses can choose the content flag themselves while reusing the enumeration mapping.
     */
    protected ExchangeRateType1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
