/*
 * An XML document type.
 * Localname: PayableAmount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PayableAmount(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class PayableAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountDocument
{
    /**
     * Fixed serialization version, so Java serialization does not derive one from the class layout
     * and reject saved instances after a compatible change.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the base class, which uses it to decide which child elements and
     * values this document may hold.
     */
    public PayableAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insert below matches on namespace plus local name, so a PayableAmount
     * element in any other namespace is never found by these methods.
     */
    private static final javax.xml.namespace.QName PAYABLEAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PayableAmount");
    
    
    /**
     * Gets the "PayableAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType getPayableAmount()
    {
        // Reads and writes lock the store's shared monitor, so threads touching the same XML tree
        // take turns instead of seeing a half-made change.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its tree, instead of reading a detached
            // store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType target = null;
            // Index 0 picks the first matching child; the cast relies on the schema binding this
            // element to PayableAmountType.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType)get_store().find_element_user(PAYABLEAMOUNT$0, 0);
            // An absent element gives null, not an empty holder, so callers must check before
            // reading the amount.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PayableAmount" element
     */
    public void setPayableAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType payableAmount)
    {
        // Singleton mode reuses the child at index 0 if there is one, otherwise creates it, then
        // copies the given value in, so at most one PayableAmount results from repeated calls.
        generatedSetterHelperImpl(payableAmount, PAYABLEAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PayableAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType addNewPayableAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType target = null;
            // Appends every time: calling this when a PayableAmount already exists leaves two
            // children, and getPayableAmount keeps returning the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableAmountType)get_store().add_element_user(PAYABLEAMOUNT$0);
            return target;
        }
    }
}
