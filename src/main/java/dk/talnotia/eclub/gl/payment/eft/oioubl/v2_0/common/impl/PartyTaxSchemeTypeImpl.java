/*
 * XML Type:  PartyTaxSchemeType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML PartyTaxSchemeType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class PartyTaxSchemeTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for PartyTaxSchemeType from the XMLBeans type system; super ties
     * this instance to it.
     */
    public PartyTaxSchemeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * RegistrationName and CompanyID use the CommonBasicComponents namespace, while
     * RegistrationAddress and TaxScheme use CommonAggregateComponents; if a QName carries the
     * wrong namespace, the store treats it as a different element and every accessor for it
     * misses.
     */
    private static final javax.xml.namespace.QName REGISTRATIONNAME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "RegistrationName");
    private static final javax.xml.namespace.QName COMPANYID$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "CompanyID");
    private static final javax.xml.namespace.QName REGISTRATIONADDRESS$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "RegistrationAddress");
    private static final javax.xml.namespace.QName TAXSCHEME$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "TaxScheme");
    
    
    /**
     * Gets the "RegistrationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType getRegistrationName()
    {
        // Uses the tree-wide monitor, as every locked accessor in this class does, so the read
        // cannot overlap a locked write to the same document.
        synchronized (monitor())
        {
            // Fails fast with an exception if this PartyTaxScheme has already been removed from
            // its parent.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType target = null;
            // RegistrationName is handled as a single element, so only index 0 is ever read; when
            // it is absent the result is null.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType)get_store().find_element_user(REGISTRATIONNAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RegistrationName" element
     */
    public boolean isSetRegistrationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence by count: 0 means absent, and any larger count means set. The count
            // can exceed 1 if addNewRegistrationName was called more than once.
            return get_store().count_elements(REGISTRATIONNAME$0) != 0;
        }
    }
    
    /**
     * Sets the "RegistrationName" element
     */
    public void setRegistrationName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType registrationName)
    {
        // Fills the existing first RegistrationName or creates one, so unlike
        // addNewRegistrationName it never leaves two RegistrationName children.
        generatedSetterHelperImpl(registrationName, REGISTRATIONNAME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RegistrationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType addNewRegistrationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType target = null;
            // Appends unconditionally, so calling it while isSetRegistrationName is already true
            // leaves two children, and getRegistrationName still returns the older one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType)get_store().add_element_user(REGISTRATIONNAME$0);
            return target;
        }
    }
    
    /**
     * Unsets the "RegistrationName" element
     */
    public void unsetRegistrationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first RegistrationName child; if two were appended, one remains and
            // isSetRegistrationName is still true afterwards.
            get_store().remove_element(REGISTRATIONNAME$0, 0);
        }
    }
    
    /**
     * Gets the "CompanyID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType getCompanyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType target = null;
            // CompanyID is read from index 0, as RegistrationName is; a null here is the absence
            // signal, so callers that need the value must test for null or call isSetCompanyID
            // first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType)get_store().find_element_user(COMPANYID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CompanyID" element
     */
    public boolean isSetCompanyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts CompanyID children only, so other elements of this party tax scheme do not
            // affect the result.
            return get_store().count_elements(COMPANYID$2) != 0;
        }
    }
    
    /**
     * Sets the "CompanyID" element
     */
    public void setCompanyID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType companyID)
    {
        // Takes the same singleton write path as setRegistrationName, keyed by the CompanyID
        // QName.
        generatedSetterHelperImpl(companyID, COMPANYID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CompanyID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType addNewCompanyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType target = null;
            // Creates a new empty CompanyID after any existing ones; the caller fills the returned
            // object, which is already part of the document.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType)get_store().add_element_user(COMPANYID$2);
            return target;
        }
    }
    
    /**
     * Unsets the "CompanyID" element
     */
    public void unsetCompanyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CompanyID child only, and any later ones move up to index 0.
            get_store().remove_element(COMPANYID$2, 0);
        }
    }
    
    /**
     * Gets the "RegistrationAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType getRegistrationAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // RegistrationAddress uses AddressType, the same Java type PartyTypeImpl uses for
            // PostalAddress; only the QName tells the two apart in the XML.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().find_element_user(REGISTRATIONADDRESS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RegistrationAddress" element
     */
    public boolean isSetRegistrationAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more RegistrationAddress children exist.
            return get_store().count_elements(REGISTRATIONADDRESS$4) != 0;
        }
    }
    
    /**
     * Sets the "RegistrationAddress" element
     */
    public void setRegistrationAddress(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType registrationAddress)
    {
        // Writes into the first RegistrationAddress, creating it if absent, so an existing address
        // is overwritten in place rather than duplicated.
        generatedSetterHelperImpl(registrationAddress, REGISTRATIONADDRESS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RegistrationAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType addNewRegistrationAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // The new empty RegistrationAddress goes after any existing one, so it becomes visible
            // through getRegistrationAddress only when no address existed before.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().add_element_user(REGISTRATIONADDRESS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "RegistrationAddress" element
     */
    public void unsetRegistrationAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, getRegistrationAddress returns null unless a second
            // RegistrationAddress had been appended earlier.
            get_store().remove_element(REGISTRATIONADDRESS$4, 0);
        }
    }
    
    /**
     * Gets the "TaxScheme" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType getTaxScheme()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType target = null;
            // TaxScheme has no isSet or unset accessor in this class, so a null from this getter
            // is the only presence test, and none of these methods can remove a TaxScheme once one
            // has been added.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType)get_store().find_element_user(TAXSCHEME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxScheme" element
     */
    public void setTaxScheme(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType taxScheme)
    {
        // Singleton write keyed by the TaxScheme QName: it fills the first TaxScheme or creates
        // it.
        generatedSetterHelperImpl(taxScheme, TAXSCHEME$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxScheme" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType addNewTaxScheme()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType target = null;
            // Appends a TaxScheme even if one exists; because there is no unset method, a
            // duplicate made this way stays in the document.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType)get_store().add_element_user(TAXSCHEME$6);
            return target;
        }
    }
}
