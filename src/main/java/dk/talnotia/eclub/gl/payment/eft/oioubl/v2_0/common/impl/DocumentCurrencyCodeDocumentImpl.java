/*
 * An XML document type.
 * Localname: DocumentCurrencyCode
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one DocumentCurrencyCode(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class DocumentCurrencyCodeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeDocument
{
    /**
     * Fixed serial version for the Serializable contract inherited from the base class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class; this object wraps a document whose content is the
     * DocumentCurrencyCode element.
     */
    public DocumentCurrencyCodeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the DocumentCurrencyCode element in the basic-components namespace; every lookup,
     * set and insert in this class goes through it.
     */
    private static final javax.xml.namespace.QName DOCUMENTCURRENCYCODE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "DocumentCurrencyCode");
    
    
    /**
     * Gets the "DocumentCurrencyCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType getDocumentCurrencyCode()
    {
        // Locks the document monitor and checks attachment first, so the read cannot race with
        // edits from another thread on the same document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType target = null;
            // Only the first DocumentCurrencyCode child is considered; null comes back when the
            // document is still empty.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType)get_store().find_element_user(DOCUMENTCURRENCYCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DocumentCurrencyCode" element
     */
    public void setDocumentCurrencyCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType documentCurrencyCode)
    {
        // Writes the first DocumentCurrencyCode element and creates it when absent, so repeated
        // calls never add a second root.
        generatedSetterHelperImpl(documentCurrencyCode, DOCUMENTCURRENCYCODE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DocumentCurrencyCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType addNewDocumentCurrencyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType target = null;
            // Appends a new empty element even if one already exists; getDocumentCurrencyCode
            // keeps returning the earlier one in that case.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DocumentCurrencyCodeType)get_store().add_element_user(DOCUMENTCURRENCYCODE$0);
            return target;
        }
    }
}
