/*
 * An XML document type.
 * Localname: AccountingSupplierParty
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AccountingSupplierPartyDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one AccountingSupplierParty(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class AccountingSupplierPartyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AccountingSupplierPartyDocument
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while the class layout
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public AccountingSupplierPartyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The base class binds this object to the given schema type, and that type decides how the
        // supplier child is typed when read from the store.
        super(sType);
    }
    
    /**
     * The single key for finding, setting and appending the child; a different namespace or local
     * name would leave the getter returning null for valid documents.
     */
    private static final javax.xml.namespace.QName ACCOUNTINGSUPPLIERPARTY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "AccountingSupplierParty");
    
    
    /**
     * Gets the "AccountingSupplierParty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType getAccountingSupplierParty()
    {
        // Taking the store's monitor keeps this read consistent with concurrent setters on the
        // same tree.
        synchronized (monitor())
        {
            // Raises an error instead of reading if this object is no longer attached to a live
            // document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType target = null;
            // Only the first matching child, index 0, is looked up; any later duplicates are
            // ignored by this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType)get_store().find_element_user(ACCOUNTINGSUPPLIERPARTY$0, 0);
            if (target == null)
            {
                // An empty document yields null here rather than an exception.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AccountingSupplierParty" element
     */
    public void setAccountingSupplierParty(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType accountingSupplierParty)
    {
        // Overwrites the first existing element in place, or creates it when absent, so the
        // document keeps one supplier child.
        generatedSetterHelperImpl(accountingSupplierParty, ACCOUNTINGSUPPLIERPARTY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AccountingSupplierParty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType addNewAccountingSupplierParty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType target = null;
            // Appends unconditionally; on a document that already has the element this adds a
            // second sibling rather than replacing it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType)get_store().add_element_user(ACCOUNTINGSUPPLIERPARTY$0);
            return target;
        }
    }
}
