/*
 * An XML document type.
 * Localname: Invoice
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:Invoice-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.impl;
/**
 * A document containing one Invoice(@urn:oasis:names:specification:ubl:schema:xsd:Invoice-2) element.
 *
 * This is a complex type.
 */
public class InvoiceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceDocument
{
    /**
     * Fixed at 1 so that Java serialization does not derive a version from the class shape.
     * Changing it stops earlier serialized instances from loading.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system calls this with the document's schema type. The base class keeps
     * that type and uses it to give the child found under INVOICE$0 its generated Java type.
     */
    public InvoiceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup below matches both the namespace and the local name. A change to either makes
     * getInvoice return null for parsed documents.
     */
    private static final javax.xml.namespace.QName INVOICE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:Invoice-2", "Invoice");
    
    
    /**
     * Gets the "Invoice" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType getInvoice()
    {
        // Reads and writes go through the monitor of the whole XML store. This stops a lookup from
        // interleaving with a concurrent edit of the same tree.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its store, instead of reading a tree
            // it no longer belongs to.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType target = null;
            // Index 0 selects the first Invoice child. The result is null when the document holds
            // no root element yet.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType)get_store().find_element_user(INVOICE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Invoice" element
     */
    public void setInvoice(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType invoice)
    {
        // Singleton mode writes into the Invoice at index 0 and creates that element first when
        // there is none.
        generatedSetterHelperImpl(invoice, INVOICE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Invoice" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType addNewInvoice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType target = null;
            // Unlike setInvoice, this appends without checking for an existing Invoice. Calling it
            // twice leaves two children, and getInvoice still returns the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.maindoc.InvoiceType)get_store().add_element_user(INVOICE$0);
            return target;
        }
    }
}
