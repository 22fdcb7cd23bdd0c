/*
 * XML Type:  DocumentType5Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DocumentType5Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML DocumentType5Code(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DocumentType5Code.
 */
public class DocumentType5CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DocumentType5Code
{
    /**
     * Fixed at 1 to keep the serialized form stable for as long as the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public DocumentType5CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passing false marks the value as a stand-alone simple type; the enumeration base limits
        // it to the codes listed in the schema type.
        super(sType, false);
    }
    
    protected DocumentType5CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Subclasses pass their own complex-content flag through here.
        super(sType, b);
    }
}
