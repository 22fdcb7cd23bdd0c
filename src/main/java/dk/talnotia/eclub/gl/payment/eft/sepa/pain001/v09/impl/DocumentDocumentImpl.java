/*
 * An XML document type.
 * Localname: Document
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * A document containing one Document(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09) element.
 *
 * This is a complex type.
 */
public class DocumentDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DocumentDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Wraps a whole document whose top-level element is Document; the schema type goes to the base
     * class.
     */
    public DocumentDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Local name Document in the pain.001.001.09 namespace; a root element with another name or
     * namespace is not found by getDocument.
     */
    private static final javax.xml.namespace.QName DOCUMENT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Document");
    
    
    /**
     * Gets the "Document" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document getDocument()
    {
        // Takes the lock, checks that the object is still attached, then returns the first
        // Document child, or null when the document has no such element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document)get_store().find_element_user(DOCUMENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Document" element
     */
    public void setDocument(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document document)
    {
        // Singleton setter helper at index 0, so only the first Document element is addressed.
        generatedSetterHelperImpl(document, DOCUMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Document" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document addNewDocument()
    {
        // Appends a new, empty Document element without checking for an existing one. The caller
        // fills it in, for instance through addNewCstmrCdtTrfInitn on the result.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Document)get_store().add_element_user(DOCUMENT$0);
            return target;
        }
    }
}
