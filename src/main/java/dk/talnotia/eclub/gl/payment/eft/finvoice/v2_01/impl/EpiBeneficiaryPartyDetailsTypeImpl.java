/*
 * XML Type:  EpiBeneficiaryPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML EpiBeneficiaryPartyDetailsType(@).
 *
 * This is a complex type.
 */
public class EpiBeneficiaryPartyDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public EpiBeneficiaryPartyDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The complex-content base keeps the child elements in the store, and every accessor below
        // reaches them through get_store().
        super(sType);
    }
    
    /**
     * Unqualified child element names; each accessor group uses exactly one of these as its store
     * key.
     */
    private static final javax.xml.namespace.QName EPINAMEADDRESSDETAILS$0 = 
        new javax.xml.namespace.QName("", "EpiNameAddressDetails");
    private static final javax.xml.namespace.QName EPIBEI$2 = 
        new javax.xml.namespace.QName("", "EpiBei");
    private static final javax.xml.namespace.QName EPIACCOUNTID$4 = 
        new javax.xml.namespace.QName("", "EpiAccountID");
    
    
    /**
     * Gets the "EpiNameAddressDetails" element
     */
    public java.lang.String getEpiNameAddressDetails()
    {
        // Reads through the store under the document monitor, after the orphan check, like every
        // accessor in this class.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first child with this name; every accessor here treats the
            // element as one optional occurrence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPINAMEADDRESSDETAILS$0, 0);
            // A missing element returns null, which matches isSetEpiNameAddressDetails() returning
            // false.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiNameAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235 xgetEpiNameAddressDetails()
    {
        // Returns the typed token object, or null when absent, so callers can validate it or
        // handle it as XML instead of as a plain string.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235)get_store().find_element_user(EPINAMEADDRESSDETAILS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "EpiNameAddressDetails" element
     */
    public boolean isSetEpiNameAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting elements rather than by reading a value, so an
            // element that is present with empty text still counts as set.
            return get_store().count_elements(EPINAMEADDRESSDETAILS$0) != 0;
        }
    }
    
    /**
     * Sets the "EpiNameAddressDetails" element
     */
    public void setEpiNameAddressDetails(java.lang.String epiNameAddressDetails)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPINAMEADDRESSDETAILS$0, 0);
            // The element is created only when absent, so repeated calls overwrite the same first
            // occurrence instead of adding siblings.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPINAMEADDRESSDETAILS$0);
            }
            target.setStringValue(epiNameAddressDetails);
        }
    }
    
    /**
     * Sets (as xml) the "EpiNameAddressDetails" element
     */
    public void xsetEpiNameAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235 epiNameAddressDetails)
    {
        // Same find-or-add rule as the string setter, but the new value comes from a typed object.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235)get_store().find_element_user(EPINAMEADDRESSDETAILS$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType235)get_store().add_element_user(EPINAMEADDRESSDETAILS$0);
            }
            // set takes the whole value from the given typed object.
            target.set(epiNameAddressDetails);
        }
    }
    
    /**
     * Unsets the "EpiNameAddressDetails" element
     */
    public void unsetEpiNameAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; check isSetEpiNameAddressDetails() first when
            // it is unclear whether the element exists.
            get_store().remove_element(EPINAMEADDRESSDETAILS$0, 0);
        }
    }
    
    /**
     * Gets the "EpiBei" element
     */
    public java.lang.String getEpiBei()
    {
        // The EpiBei accessors follow the same single optional element pattern as
        // EpiNameAddressDetails, with GenericNMtokenType811 as the typed view.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIBEI$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiBei" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 xgetEpiBei()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811)get_store().find_element_user(EPIBEI$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "EpiBei" element
     */
    public boolean isSetEpiBei()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one EpiBei child is present, whatever its text.
            return get_store().count_elements(EPIBEI$2) != 0;
        }
    }
    
    /**
     * Sets the "EpiBei" element
     */
    public void setEpiBei(java.lang.String epiBei)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIBEI$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPIBEI$2);
            }
            // Overwrites an existing EpiBei, or the element that was just added when none existed.
            target.setStringValue(epiBei);
        }
    }
    
    /**
     * Sets (as xml) the "EpiBei" element
     */
    public void xsetEpiBei(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 epiBei)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811)get_store().find_element_user(EPIBEI$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType811)get_store().add_element_user(EPIBEI$2);
            }
            target.set(epiBei);
        }
    }
    
    /**
     * Unsets the "EpiBei" element
     */
    public void unsetEpiBei()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first EpiBei occurrence.
            get_store().remove_element(EPIBEI$2, 0);
        }
    }
    
    /**
     * Gets the "EpiAccountID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType getEpiAccountID()
    {
        // EpiAccountID is a complex child, so the getter returns the typed object itself rather
        // than a string, and this class has no isSet or unset for it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType)get_store().find_element_user(EPIACCOUNTID$4, 0);
            // The result is null when the element is absent, so callers must check it before
            // reading its contents.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiAccountID" element
     */
    public void setEpiAccountID(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType epiAccountID)
    {
        // Delegates to the base class helper in singleton mode, which works on the element at
        // index 0 and creates it when it is absent; locking and the orphan check happen inside the
        // helper.
        generatedSetterHelperImpl(epiAccountID, EPIACCOUNTID$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiAccountID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType addNewEpiAccountID()
    {
        // Always appends a new element, even when one exists, while getEpiAccountID() keeps
        // reading the first, so call this only when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType target = null;
            // The returned object is empty and already part of the document; callers fill it in
            // place.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiAccountIDType)get_store().add_element_user(EPIACCOUNTID$4);
            return target;
        }
    }
}
