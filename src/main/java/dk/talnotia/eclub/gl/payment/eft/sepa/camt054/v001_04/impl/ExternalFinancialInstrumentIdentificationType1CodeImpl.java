/*
 * XML Type:  ExternalFinancialInstrumentIdentificationType1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ExternalFinancialInstrumentIdentificationType1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML ExternalFinancialInstrumentIdentificationType1Code(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ExternalFinancialInstrumentIdentificationType1Code.
 */
public class ExternalFinancialInstrumentIdentificationType1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ExternalFinancialInstrumentIdentificationType1Code
{
    /**
     * Declared explicitly so the serialized form does not depend on an identifier computed from
     * the class structure, which would change whenever this class is regenerated differently.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * No fields are added here; JavaStringHolderEx keeps the string value and enforces the schema
     * constraints described by sType, and this public form always passes false as its flag.
     */
    public ExternalFinancialInstrumentIdentificationType1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Subclass-only constructor that lets the caller pick the superclass flag; b is forwarded
     * exactly as given.
     */
    protected ExternalFinancialInstrumentIdentificationType1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
