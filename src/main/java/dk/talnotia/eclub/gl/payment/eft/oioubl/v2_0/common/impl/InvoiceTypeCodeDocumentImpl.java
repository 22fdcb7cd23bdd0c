/*
 * An XML document type.
 * Localname: InvoiceTypeCode
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one InvoiceTypeCode(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class InvoiceTypeCodeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeDocument
{
    /**
     * Fixed serialization version for this store-backed class; changing it makes instances
     * serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed straight to the complex-content base, which uses it to decide how
     * the wrapped element is read and written.
     */
    public InvoiceTypeCodeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace-qualified name of the single child element; both the lookup and the append below
     * key on it, so a child in another namespace is never matched.
     */
    private static final javax.xml.namespace.QName INVOICETYPECODE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "InvoiceTypeCode");
    
    
    /**
     * Gets the "InvoiceTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType getInvoiceTypeCode()
    {
        // Holds the store-wide lock so the lookup sees a consistent tree while other threads edit
        // the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before any store access
            // is tried.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType target = null;
            // Index 0 selects the first matching child; when there is none, the method returns
            // null and nothing is created.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType)get_store().find_element_user(INVOICETYPECODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceTypeCode" element
     */
    public void setInvoiceTypeCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType invoiceTypeCode)
    {
        // The singleton helper works on the child at index 0, adding it first when it is absent,
        // so repeated calls reuse one element.
        generatedSetterHelperImpl(invoiceTypeCode, INVOICETYPECODE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType addNewInvoiceTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType target = null;
            // Always appends a fresh empty element, even when one already exists, so calling this
            // on a filled document leaves two children; the setter replaces instead.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceTypeCodeType)get_store().add_element_user(INVOICETYPECODE$0);
            return target;
        }
    }
}
