/*
 * XML Type:  Max15NumericText
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML Max15NumericText(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText.
 */
public class Max15NumericTextImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText
{
    /**
     * Fixed serial version keeps the serialized form stable across recompiles.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds a plain atomic holder. The value is kept as a string, so any digit or length check
     * comes only from the facets in sType.
     */
    public Max15NumericTextImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected so that subtypes can forward their own flag for complex content.
     */
    protected Max15NumericTextImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
