/*
 * An XML document type.
 * Localname: PaymentMeansCode
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PaymentMeansCode(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class PaymentMeansCodeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeDocument
{
    /**
     * Fixed serialization version, so Java serialization does not derive one from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here tells the base class which single child this document holds.
     */
    public PaymentMeansCodeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name together identify the child; a PaymentMeansCode under another
     * namespace is not matched.
     */
    private static final javax.xml.namespace.QName PAYMENTMEANSCODE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PaymentMeansCode");
    
    
    /**
     * Gets the "PaymentMeansCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType getPaymentMeansCode()
    {
        // Locks the monitor shared by the whole tree, so readers and writers on other threads wait
        // their turn.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType target = null;
            // Index 0 takes the first PaymentMeansCode child; the cast relies on the schema giving
            // it PaymentMeansCodeType.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType)get_store().find_element_user(PAYMENTMEANSCODE$0, 0);
            // A missing element gives null, not an empty code, so callers must check before using
            // it.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PaymentMeansCode" element
     */
    public void setPaymentMeansCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType paymentMeansCode)
    {
        // Singleton mode reuses or creates the child at index 0 and copies the value in, so the
        // document keeps at most one code through this setter.
        generatedSetterHelperImpl(paymentMeansCode, PAYMENTMEANSCODE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PaymentMeansCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType addNewPaymentMeansCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType target = null;
            // Appends without checking for an existing code: a second call leaves two
            // PaymentMeansCode children, and the getter sees only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType)get_store().add_element_user(PAYMENTMEANSCODE$0);
            return target;
        }
    }
}
