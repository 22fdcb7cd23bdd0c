/*
 * XML Type:  ExternalFinancialInstitutionIdentification1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ExternalFinancialInstitutionIdentification1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML ExternalFinancialInstitutionIdentification1Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ExternalFinancialInstitutionIdentification1Code.
 */
public class ExternalFinancialInstitutionIdentification1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ExternalFinancialInstitutionIdentification1Code
{
    /**
     * Fixed serial version; Java serialization compares this value, so keeping it stable keeps
     * earlier serialized instances readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor that gives the schema type to the string holder superclass with its flag
     * set to false.
     */
    public ExternalFinancialInstitutionIdentification1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclasses use this form to pick the superclass flag themselves; the schema type is passed
     * on unchanged in both constructors.
     */
    protected ExternalFinancialInstitutionIdentification1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
