/*
 * XML Type:  RegulatoryReportingType1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReportingType1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML RegulatoryReportingType1Code(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReportingType1Code.
 */
public class RegulatoryReportingType1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReportingType1Code
{
    private static final long serialVersionUID = 1L;
    
    public RegulatoryReportingType1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Always passes false for the base-class flag. The protected constructor below lets a
        // subclass choose that flag itself.
        super(sType, false);
    }
    
    protected RegulatoryReportingType1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Passes both the schema type and the caller's flag straight to the enumeration-holder
        // base, which keeps the code value as a string-backed enumeration.
        super(sType, b);
    }
}
