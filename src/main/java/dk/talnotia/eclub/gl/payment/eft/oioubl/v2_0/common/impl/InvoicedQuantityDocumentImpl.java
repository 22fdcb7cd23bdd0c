/*
 * An XML document type.
 * Localname: InvoicedQuantity
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one InvoicedQuantity(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class InvoicedQuantityDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed unchanged to the XmlComplexContentImpl base, which binds this
     * wrapper to it; the wrapper keeps no other state.
     */
    public InvoicedQuantityDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the one child element this wrapper manages; every accessor below finds the
     * child in the store by this exact namespace and local name, so a mismatch would make them see
     * no element.
     */
    private static final javax.xml.namespace.QName INVOICEDQUANTITY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "InvoicedQuantity");
    
    
    /**
     * Gets the "InvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType getInvoicedQuantity()
    {
        // Locking on the shared monitor keeps the lookup from interleaving with edits to the same
        // XML store from other threads; check_orphaned then rejects a wrapper that is no longer
        // attached to its document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType target = null;
            // Index 0 picks the first matching child; the store yields null when there is none,
            // and that null is returned to the caller.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType)get_store().find_element_user(INVOICEDQUANTITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InvoicedQuantity" element
     */
    public void setInvoicedQuantity(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType invoicedQuantity)
    {
        // Delegates to the base setter helper in singleton mode at index 0, so locking and
        // creating the element when it is missing are left to that helper.
        generatedSetterHelperImpl(invoicedQuantity, INVOICEDQUANTITY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoicedQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType addNewInvoicedQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType target = null;
            // add_element_user appends without checking: calling this when an InvoicedQuantity
            // child already exists leaves two, and getInvoicedQuantity still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.InvoicedQuantityType)get_store().add_element_user(INVOICEDQUANTITY$0);
            return target;
        }
    }
}
