/*
 * XML Type:  ExternalPersonIdentification1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalPersonIdentification1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML ExternalPersonIdentification1Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalPersonIdentification1Code.
 */
public class ExternalPersonIdentification1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalPersonIdentification1Code
{
    /**
     * Serialization version identifier. Altering it breaks reading instances serialized with 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructs a simple-content string holder (false) for this code type. sType's facets govern
     * which string values JavaStringHolderEx accepts.
     */
    public ExternalPersonIdentification1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Constructor for subclasses. It forwards the caller-chosen flag to the superclass as its
     * complex-content marker.
     */
    protected ExternalPersonIdentification1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
