/*
 * An XML document type.
 * Localname: PayableRoundingAmount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PayableRoundingAmount(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class PayableRoundingAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountDocument
{
    /**
     * Fixed serialization version, so Java serialization does not derive one from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here is what the base class checks this document's single child
     * against.
     */
    public PayableRoundingAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name identify the child; a PayableRoundingAmount in any other namespace
     * is invisible to the methods below.
     */
    private static final javax.xml.namespace.QName PAYABLEROUNDINGAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PayableRoundingAmount");
    
    
    /**
     * Gets the "PayableRoundingAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType getPayableRoundingAmount()
    {
        // Locks the monitor shared by the whole XML tree, so concurrent callers cannot interleave
        // with edits to it.
        synchronized (monitor())
        {
            // Throws if this document object has been removed from its tree.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType target = null;
            // Takes the first matching child at index 0; the cast relies on the schema binding
            // this element to PayableRoundingAmountType.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType)get_store().find_element_user(PAYABLEROUNDINGAMOUNT$0, 0);
            // With no such element the getter returns null, so callers must check before reading
            // the rounding amount or its currency.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PayableRoundingAmount" element
     */
    public void setPayableRoundingAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType payableRoundingAmount)
    {
        // Singleton mode finds the child at index 0 or creates it, then copies the value in;
        // calling it twice still leaves one PayableRoundingAmount holding the second value.
        generatedSetterHelperImpl(payableRoundingAmount, PAYABLEROUNDINGAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PayableRoundingAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType addNewPayableRoundingAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType target = null;
            // Always appends, even if a PayableRoundingAmount exists already; after two calls
            // there are two children and the getter returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayableRoundingAmountType)get_store().add_element_user(PAYABLEROUNDINGAMOUNT$0);
            return target;
        }
    }
}
