/*
 * XML Type:  PaymentMeansType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML PaymentMeansType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class PaymentMeansTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the XMLBeans base class, which ties this object's store to
     * PaymentMeansType.
     */
    public PaymentMeansTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * ID, PaymentMeansCode and PaymentDueDate are all looked up in the CommonBasicComponents-2
     * namespace; an element with the same local name in another namespace is not matched.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ID");
    private static final javax.xml.namespace.QName PAYMENTMEANSCODE$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PaymentMeansCode");
    private static final javax.xml.namespace.QName PAYMENTDUEDATE$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PaymentDueDate");
    /**
     * Unlike the three names above, this child is matched in the CommonAggregateComponents-2
     * namespace, the same one the PaymentMeans element itself uses.
     */
    private static final javax.xml.namespace.QName PAYEEFINANCIALACCOUNT$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PayeeFinancialAccount");
    
    
    /**
     * Gets the "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID()
    {
        // Every accessor here follows the same pattern: take the monitor, check that the object is
        // still attached, then act on the store. Reads and edits on one document therefore never
        // interleave across threads.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Only the first ID child is reachable through this getter; any further ID elements
            // stay in the tree but cannot be read through it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ID" element
     */
    public boolean isSetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all ID children, so it is true for one or for several; getID returns non-null
            // exactly when this returns true.
            return get_store().count_elements(ID$0) != 0;
        }
    }
    
    /**
     * Sets the "ID" element
     */
    public void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id)
    {
        // Overwrites the first ID child, or creates one when the count is zero; with two ID
        // children present, only the first changes.
        generatedSetterHelperImpl(id, ID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Adds a child even when one already exists, so setID followed by addNewID leaves two
            // ID elements; checking isSetID first avoids this.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ID" element
     */
    public void unsetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; if a second ID had been appended, it remains
            // and becomes the one getID returns.
            get_store().remove_element(ID$0, 0);
        }
    }
    
    /**
     * Gets the "PaymentMeansCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType getPaymentMeansCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType target = null;
            // No isSet or unset accessor exists for PaymentMeansCode, so a null return here is the
            // only way this class reports that the element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType)get_store().find_element_user(PAYMENTMEANSCODE$2, 0);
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
        // Because there is no unset method, this setter and addNewPaymentMeansCode are the only
        // ways this class changes PaymentMeansCode, and neither of them removes it.
        generatedSetterHelperImpl(paymentMeansCode, PAYMENTMEANSCODE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // The new, empty child is returned so the caller can fill in its content directly in
            // the tree.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentMeansCodeType)get_store().add_element_user(PAYMENTMEANSCODE$2);
            return target;
        }
    }
    
    /**
     * Gets the "PaymentDueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType getPaymentDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType target = null;
            // A null return here and a false from isSetPaymentDueDate always occur together,
            // because both test whether the store holds any PaymentDueDate child.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType)get_store().find_element_user(PAYMENTDUEDATE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PaymentDueDate" element
     */
    public boolean isSetPaymentDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A nonzero count means at least one due date is present; zero is the only case that
            // gives false.
            return get_store().count_elements(PAYMENTDUEDATE$4) != 0;
        }
    }
    
    /**
     * Sets the "PaymentDueDate" element
     */
    public void setPaymentDueDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType paymentDueDate)
    {
        generatedSetterHelperImpl(paymentDueDate, PAYMENTDUEDATE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Like the other addNew methods, this appends a child; calling it twice yields two
            // PaymentDueDate elements, and the getter reads only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PaymentDueDateType)get_store().add_element_user(PAYMENTDUEDATE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "PaymentDueDate" element
     */
    public void unsetPaymentDueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops only the first PaymentDueDate child, so after a double add one element still
            // remains and isSetPaymentDueDate stays true.
            get_store().remove_element(PAYMENTDUEDATE$4, 0);
        }
    }
    
    /**
     * Gets the "PayeeFinancialAccount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType getPayeeFinancialAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType target = null;
            // Returns the first PayeeFinancialAccount child, or null when the store has none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType)get_store().find_element_user(PAYEEFINANCIALACCOUNT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PayeeFinancialAccount" element
     */
    public boolean isSetPayeeFinancialAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is taken under the same lock as the getter, so the answer matches the
            // store at the moment of the call.
            return get_store().count_elements(PAYEEFINANCIALACCOUNT$6) != 0;
        }
    }
    
    /**
     * Sets the "PayeeFinancialAccount" element
     */
    public void setPayeeFinancialAccount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType payeeFinancialAccount)
    {
        // Replaces the first PayeeFinancialAccount child's content, or creates the element when
        // the store has none.
        generatedSetterHelperImpl(payeeFinancialAccount, PAYEEFINANCIALACCOUNT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PayeeFinancialAccount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType addNewPayeeFinancialAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType target = null;
            // The returned account element starts empty; its own content has to be filled in
            // through the object returned here.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType)get_store().add_element_user(PAYEEFINANCIALACCOUNT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "PayeeFinancialAccount" element
     */
    public void unsetPayeeFinancialAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes at most one element per call, the first PayeeFinancialAccount, leaving any
            // later ones in place.
            get_store().remove_element(PAYEEFINANCIALACCOUNT$6, 0);
        }
    }
}
