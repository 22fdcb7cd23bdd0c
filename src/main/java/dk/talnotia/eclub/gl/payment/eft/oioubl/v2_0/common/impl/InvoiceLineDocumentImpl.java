/*
 * An XML document type.
 * Localname: InvoiceLine
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one InvoiceLine(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class InvoiceLineDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineDocument
{
    private static final long serialVersionUID = 1L;
    
    public InvoiceLineDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element key in the CommonAggregateComponents-2 namespace. Lookups match both namespace
     * and local name, so an InvoiceLine element in any other namespace is not found.
     */
    private static final javax.xml.namespace.QName INVOICELINE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "InvoiceLine");
    
    
    /**
     * Gets the "InvoiceLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType getInvoiceLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType target = null;
            // Index 0 selects the first InvoiceLine child. The result is null when the document
            // holds none, for example right after an empty document is created.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType)get_store().find_element_user(INVOICELINE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceLine" element
     */
    public void setInvoiceLine(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType invoiceLine)
    {
        // The singleton kind with index 0 makes the shared helper target the first InvoiceLine and
        // add one when none exists, so repeated sets keep a single root.
        generatedSetterHelperImpl(invoiceLine, INVOICELINE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType addNewInvoiceLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType target = null;
            // Always appends. If an InvoiceLine already exists, a second one is added, and
            // getInvoiceLine still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoiceLineType)get_store().add_element_user(INVOICELINE$0);
            return target;
        }
    }
}
