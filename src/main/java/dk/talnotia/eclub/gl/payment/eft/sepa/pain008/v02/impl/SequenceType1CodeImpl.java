/*
 * XML Type:  SequenceType1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.SequenceType1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.impl;
/**
 * An XML SequenceType1Code(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.SequenceType1Code.
 */
public class SequenceType1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.SequenceType1Code
{
    private static final long serialVersionUID = 1L;
    
    public SequenceType1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor passes the schema type on and fixes the
        // JavaStringEnumerationHolderEx flag to false.
        super(sType, false);
    }
    
    /**
     * Subclasses use this protected form to pass their own flag. Storage of the enumerated string
     * stays entirely in the superclass.
     */
    protected SequenceType1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
