/*
 * XML Type:  ExternalDocumentLineType1Code
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExternalDocumentLineType1Code
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML ExternalDocumentLineType1Code(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExternalDocumentLineType1Code.
 */
public class ExternalDocumentLineType1CodeImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExternalDocumentLineType1Code
{
    /**
     * A pinned serialization identifier, so instances serialized earlier keep deserializing;
     * altering it makes them fail.
     */
    private static final long serialVersionUID = 1L;
    
    public ExternalDocumentLineType1CodeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type tells the string holder which restrictions the text must meet, and false
        // records that this is an atomic value.
        super(sType, false);
    }
    
    /**
     * Hands the caller's flag to the base, so a derived type with simple content inside a complex
     * type can reuse this holder.
     */
    protected ExternalDocumentLineType1CodeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
