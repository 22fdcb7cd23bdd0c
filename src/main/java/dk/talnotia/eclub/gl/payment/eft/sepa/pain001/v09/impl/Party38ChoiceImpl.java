/*
 * XML Type:  Party38Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML Party38Choice(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class Party38ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Ties the instance to the given schema type. The OrgId and PrvtId children are held only in
     * the backing store reached through get_store().
     */
    public Party38ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The OrgId and PrvtId keys are namespace-qualified, so only children in the pain.001.001.09
     * namespace are matched.
     */
    private static final javax.xml.namespace.QName ORGID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "OrgId");
    private static final javax.xml.namespace.QName PRVTID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PrvtId");
    
    
    /**
     * Gets the "OrgId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OrganisationIdentification29 getOrgId()
    {
        // Takes the document lock, then check_orphaned() rejects an object already detached before
        // the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OrganisationIdentification29 target = null;
            // Returns the first OrgId object held by the store, or null when OrgId is absent;
            // nothing is created here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OrganisationIdentification29)get_store().find_element_user(ORGID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgId" element
     */
    public boolean isSetOrgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts OrgId children, so any number above zero gives true.
            return get_store().count_elements(ORGID$0) != 0;
        }
    }
    
    /**
     * Sets the "OrgId" element
     */
    public void setOrgId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OrganisationIdentification29 orgId)
    {
        // Delegates to the XMLBeans setter helper in singleton mode. It reuses the first OrgId or
        // creates one, then copies the content of orgId into it. PrvtId is left as it is, so
        // switching branches also takes unsetPrvtId().
        generatedSetterHelperImpl(orgId, ORGID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OrganisationIdentification29 addNewOrgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OrganisationIdentification29 target = null;
            // Always adds a new OrgId, even when one already exists. Calling addNewOrgId() twice
            // leaves two OrgId elements, and getOrgId() still returns the earlier one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OrganisationIdentification29)get_store().add_element_user(ORGID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgId" element
     */
    public void unsetOrgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first OrgId; PrvtId is not touched.
            get_store().remove_element(ORGID$0, 0);
        }
    }
    
    /**
     * Gets the "PrvtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PersonIdentification13 getPrvtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PersonIdentification13 target = null;
            // PrvtId uses its own key, so reads and writes of PrvtId and OrgId stay independent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PersonIdentification13)get_store().find_element_user(PRVTID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PrvtId" element
     */
    public boolean isSetPrvtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRVTID$2) != 0;
        }
    }
    
    /**
     * Sets the "PrvtId" element
     */
    public void setPrvtId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PersonIdentification13 prvtId)
    {
        // Singleton setter: reuses or creates the first PrvtId and copies the content of prvtId
        // into it. Any OrgId remains present.
        generatedSetterHelperImpl(prvtId, PRVTID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PrvtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PersonIdentification13 addNewPrvtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PersonIdentification13 target = null;
            // Adds a new, empty PrvtId on every call, so a caller filling in an existing PrvtId
            // should use getPrvtId() instead.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PersonIdentification13)get_store().add_element_user(PRVTID$2);
            return target;
        }
    }
    
    /**
     * Unsets the "PrvtId" element
     */
    public void unsetPrvtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first PrvtId and never touches an OrgId.
            get_store().remove_element(PRVTID$2, 0);
        }
    }
}
