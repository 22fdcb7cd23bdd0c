/*
 * An XML document type.
 * Localname: AccountingCustomerParty
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AccountingCustomerPartyDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one AccountingCustomerParty(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class AccountingCustomerPartyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AccountingCustomerPartyDocument
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while the class layout
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The base class binds this object to the given schema type, and that type decides how child
     * elements read from the store are typed.
     */
    public AccountingCustomerPartyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insert of the child element goes through this name, so namespace and local
     * name must match the XML exactly or the accessors see no element.
     */
    private static final javax.xml.namespace.QName ACCOUNTINGCUSTOMERPARTY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "AccountingCustomerParty");
    
    
    /**
     * Gets the "AccountingCustomerParty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType getAccountingCustomerParty()
    {
        // Store access runs under the store's monitor, so threads reading and writing the same
        // document tree take turns.
        synchronized (monitor())
        {
            // Fails before touching the store if this object has been detached from its document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType target = null;
            // Index 0 picks the first matching child, and the cast holds because the store builds
            // children with the schema-bound type.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType)get_store().find_element_user(ACCOUNTINGCUSTOMERPARTY$0, 0);
            if (target == null)
            {
                // Null means the element is absent, so callers must check before using the result.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AccountingCustomerParty" element
     */
    public void setAccountingCustomerParty(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType accountingCustomerParty)
    {
        // Singleton mode reuses the first existing element or creates one, so repeated calls keep
        // a single child instead of stacking new ones.
        generatedSetterHelperImpl(accountingCustomerParty, ACCOUNTINGCUSTOMERPARTY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AccountingCustomerParty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType addNewAccountingCustomerParty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType target = null;
            // Always appends a fresh empty child without looking for one already there, so after a
            // second call the getter still returns the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomerPartyType)get_store().add_element_user(ACCOUNTINGCUSTOMERPARTY$0);
            return target;
        }
    }
}
