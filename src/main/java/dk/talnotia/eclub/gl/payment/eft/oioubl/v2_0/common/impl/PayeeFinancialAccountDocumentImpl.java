/*
 * An XML document type.
 * Localname: PayeeFinancialAccount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayeeFinancialAccountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PayeeFinancialAccount(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class PayeeFinancialAccountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PayeeFinancialAccountDocument
{
    /**
     * Fixed serialization version, so Java serialization does not derive one from the class
     * layout.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here tells the base class which single child element this document
     * allows.
     */
    public PayeeFinancialAccountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Unlike the amount and date documents, this name uses the aggregate-components namespace, so
     * the child is matched there and not under the basic-components namespace.
     */
    private static final javax.xml.namespace.QName PAYEEFINANCIALACCOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PayeeFinancialAccount");
    
    
    /**
     * Gets the "PayeeFinancialAccount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType getPayeeFinancialAccount()
    {
        // Locks the store's shared monitor, so threads working on the same tree do not interleave.
        synchronized (monitor())
        {
            // Throws if this document object has been removed from its tree.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType target = null;
            // Index 0 selects the first PayeeFinancialAccount child; the cast relies on the schema
            // giving it FinancialAccountType.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType)get_store().find_element_user(PAYEEFINANCIALACCOUNT$0, 0);
            // Without the element the getter returns null, so account details must be null-checked
            // by callers.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PayeeFinancialAccount" element
     */
    public void setPayeeFinancialAccount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType payeeFinancialAccount)
    {
        // Singleton mode reuses the existing child or creates one, then copies the given account
        // into it, so repeated calls never add a second account.
        generatedSetterHelperImpl(payeeFinancialAccount, PAYEEFINANCIALACCOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Appends a new empty account every time; if one already exists, the document then
            // holds two and the getter still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.FinancialAccountType)get_store().add_element_user(PAYEEFINANCIALACCOUNT$0);
            return target;
        }
    }
}
