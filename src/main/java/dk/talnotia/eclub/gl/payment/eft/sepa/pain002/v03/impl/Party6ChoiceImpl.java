/*
 * XML Type:  Party6Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Party6Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML Party6Choice(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class Party6ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Party6Choice
{
    /**
     * Serialization version for this value class, which keeps no element data in instance fields;
     * the OrgId and PrvtId children live in the store returned by get_store().
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the base class, which uses it to decide which Java types
     * the child elements in the store come back as.
     */
    public Party6ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for the OrgId child in the pain.002.001.03 namespace; every lookup, count,
     * add and remove for OrgId is keyed on it, so a wrong name here would make the element
     * invisible to all of those methods.
     */
    private static final javax.xml.namespace.QName ORGID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgId");
    /**
     * Same role for the PrvtId child. Nothing in this class clears one child when the other is
     * set, so keeping only one of OrgId and PrvtId present is left to the caller.
     */
    private static final javax.xml.namespace.QName PRVTID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "PrvtId");
    
    
    /**
     * Gets the "OrgId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OrganisationIdentification4 getOrgId()
    {
        // Every store access holds the document's shared monitor, and check_orphaned runs first so
        // a value detached from its document fails at once instead of reading stale data.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OrganisationIdentification4 target = null;
            // Index 0 asks for the first OrgId child; when there is none the store returns null
            // and that null is returned, so null means the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OrganisationIdentification4)get_store().find_element_user(ORGID$0, 0);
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
            // Present means at least one OrgId child exists; the count is compared with zero, not
            // one.
            return get_store().count_elements(ORGID$0) != 0;
        }
    }
    
    /**
     * Sets the "OrgId" element
     */
    public void setOrgId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OrganisationIdentification4 orgId)
    {
        // The singleton kind makes the helper reuse the first OrgId child or create one, then copy
        // the argument's content into it, so later changes to the argument do not reach this
        // document.
        generatedSetterHelperImpl(orgId, ORGID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OrganisationIdentification4 addNewOrgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OrganisationIdentification4 target = null;
            // Always appends a new empty OrgId, even when one already exists, so calling it twice
            // leaves two OrgId children; setOrgId replaces instead.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OrganisationIdentification4)get_store().add_element_user(ORGID$0);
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
            // Removes only the first OrgId child; PrvtId is not touched.
            get_store().remove_element(ORGID$0, 0);
        }
    }
    
    /**
     * Gets the "PrvtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PersonIdentification5 getPrvtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PersonIdentification5 target = null;
            // Same first-child lookup as getOrgId; null means no PrvtId child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PersonIdentification5)get_store().find_element_user(PRVTID$2, 0);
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
            // True when at least one PrvtId child is present, whether or not OrgId is also set.
            return get_store().count_elements(PRVTID$2) != 0;
        }
    }
    
    /**
     * Sets the "PrvtId" element
     */
    public void setPrvtId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PersonIdentification5 prvtId)
    {
        // Reuses or creates the single PrvtId child and copies the argument into it, leaving any
        // OrgId child in place.
        generatedSetterHelperImpl(prvtId, PRVTID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PrvtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PersonIdentification5 addNewPrvtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PersonIdentification5 target = null;
            // Appends an empty PrvtId without touching OrgId; callers building this choice should
            // fill in one branch only.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PersonIdentification5)get_store().add_element_user(PRVTID$2);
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
            // Removes the first PrvtId child only.
            get_store().remove_element(PRVTID$2, 0);
        }
    }
}
