/*
 * XML Type:  Instruction3Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML Instruction3Code(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code.
 */
public class Instruction3CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code
{
    private static final long serialVersionUID = 1L;
    
    public Instruction3CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // JavaStringEnumerationHolderEx maps the stored text to one of the schema type's
        // enumerated values, so only the codes that type lists are valid.
        super(sType, false);
    }
    
    /**
     * The protected constructor lets a subclass choose the flag that the public one fixes to
     * false.
     */
    protected Instruction3CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
