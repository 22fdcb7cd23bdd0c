/*
 * An XML document type.
 * Localname: PaymentDueDate
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PaymentDueDate(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class PaymentDueDateDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateDocument
{
    /**
     * Fixed serialization version, so Java serialization does not derive one from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up so the base class knows this document's single allowed child.
     */
    public PaymentDueDateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups and inserts below match this exact namespace and local name and nothing else.
     */
    private static final javax.xml.namespace.QName PAYMENTDUEDATE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PaymentDueDate");
    
    
    /**
     * Gets the "PaymentDueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType getPaymentDueDate()
    {
        // All access goes through the monitor shared by the whole XML tree.
        synchronized (monitor())
        {
            // Fails fast if this document object has been detached.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType target = null;
            // Takes the first PaymentDueDate child at index 0; the cast relies on the schema
            // binding it to PaymentDueDateType.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType)get_store().find_element_user(PAYMENTDUEDATE$0, 0);
            // A document without a due date returns null instead of a default date, so callers
            // must check.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PaymentDueDate" element
     */
    public void setPaymentDueDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType paymentDueDate)
    {
        // Singleton mode finds or creates the child at index 0 and copies the given date in;
        // setting twice keeps one PaymentDueDate holding the later value.
        generatedSetterHelperImpl(paymentDueDate, PAYMENTDUEDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PaymentDueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType addNewPaymentDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType target = null;
            // Adds a new empty date element each call; with one already present there would be
            // two, and getPaymentDueDate reads only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType)get_store().add_element_user(PAYMENTDUEDATE$0);
            return target;
        }
    }
}
