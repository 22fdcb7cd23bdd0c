/*
 * An XML document type.
 * Localname: PaymentMeans
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PaymentMeans(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class PaymentMeansDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansDocument
{
    private static final long serialVersionUID = 1L;
    
    public PaymentMeansDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name the store is searched by; matching uses both the namespace URI and the local
     * name, so only a PaymentMeans element in the CommonAggregateComponents-2 namespace is found.
     */
    private static final javax.xml.namespace.QName PAYMENTMEANS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PaymentMeans");
    
    
    /**
     * Gets the "PaymentMeans" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType getPaymentMeans()
    {
        // Locking the store's monitor keeps this lookup from interleaving with other threads that
        // edit the same XML tree.
        synchronized (monitor())
        {
            // Fails at once if this object has been detached from its document, rather than
            // reading a tree it no longer belongs to.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType target = null;
            // Index 0 picks the first PaymentMeans child; when there is none the store yields
            // null, and that null is what the caller gets.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType)get_store().find_element_user(PAYMENTMEANS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PaymentMeans" element
     */
    public void setPaymentMeans(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType paymentMeans)
    {
        // The singleton helper writes into the first PaymentMeans child, creating it when missing,
        // so repeated calls keep a single element.
        generatedSetterHelperImpl(paymentMeans, PAYMENTMEANS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PaymentMeans" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType addNewPaymentMeans()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType target = null;
            // Appends unconditionally: if a PaymentMeans child already exists, a second one is
            // added and getPaymentMeans still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType)get_store().add_element_user(PAYMENTMEANS$0);
            return target;
        }
    }
}
