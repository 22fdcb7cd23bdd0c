/*
 * XML Type:  CopyDuplicate1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CopyDuplicate1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML CopyDuplicate1Code(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CopyDuplicate1Code.
 */
public class CopyDuplicate1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CopyDuplicate1Code
{
    /**
     * Fixed serialization version for this holder class; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor for an ordinary enumerated string value, passing false as the holder
     * flag; the schema type sType supplies the list of codes the holder accepts.
     */
    public CopyDuplicate1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets a subclass choose the holder flag itself instead of the false used by the public
     * constructor; both arguments go to the enumeration holder unchanged.
     */
    protected CopyDuplicate1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
