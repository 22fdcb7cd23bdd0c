/*
 * XML Type:  PartyIdentification135
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML PartyIdentification135(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class PartyIdentification135Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the instance to the given schema type. The five child elements below are kept only in
     * the backing store, not in fields of this object.
     */
    public PartyIdentification135Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each key pairs the pain.001.001.09 namespace with one local name (Nm, PstlAdr, Id,
     * CtryOfRes, CtctDtls). Lookups need both parts to match.
     */
    private static final javax.xml.namespace.QName NM$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Nm");
    private static final javax.xml.namespace.QName PSTLADR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PstlAdr");
    private static final javax.xml.namespace.QName ID$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Id");
    private static final javax.xml.namespace.QName CTRYOFRES$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CtryOfRes");
    private static final javax.xml.namespace.QName CTCTDTLS$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CtctDtls");
    
    
    /**
     * Gets the "Nm" element
     */
    public java.lang.String getNm()
    {
        // Every accessor locks on monitor() and then runs check_orphaned(). Together these stop
        // interleaved edits and stop use of an object already removed from its document before
        // get_store() is reached.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first Nm is read; further Nm elements are invisible to these accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$0, 0);
            // A missing Nm gives null, separate from a present Nm that has no text.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text xgetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            // Returns the Max140Text child or null, leaving the document unchanged either way.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(NM$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Nm" element
     */
    public boolean isSetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Nm children, so it is true once any Nm exists.
            return get_store().count_elements(NM$0) != 0;
        }
    }
    
    /**
     * Sets the "Nm" element
     */
    public void setNm(java.lang.String nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first Nm is reused, so setNm overwrites: setNm("X") then setNm("Y") leaves one
            // Nm holding Y.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NM$0);
            }
            target.setStringValue(nm);
        }
    }
    
    /**
     * Sets (as xml) the "Nm" element
     */
    public void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(NM$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().add_element_user(NM$0);
            }
            // Copies the value of nm into the stored element; the nm object is not attached to
            // this document.
            target.set(nm);
        }
    }
    
    /**
     * Unsets the "Nm" element
     */
    public void unsetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Nm; the other four children are untouched.
            get_store().remove_element(NM$0, 0);
        }
    }
    
    /**
     * Gets the "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PostalAddress24 getPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PostalAddress24 target = null;
            // The PostalAddress24 returned is the child held by this document, so setting fields
            // on it changes this party's address. Null means PstlAdr is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PostalAddress24)get_store().find_element_user(PSTLADR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PstlAdr" element
     */
    public boolean isSetPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PSTLADR$2) != 0;
        }
    }
    
    /**
     * Sets the "PstlAdr" element
     */
    public void setPstlAdr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PostalAddress24 pstlAdr)
    {
        // Singleton setter helper: reuses the first PstlAdr or creates one, then copies the
        // content of pstlAdr into it. Later edits to pstlAdr do not reach this document.
        generatedSetterHelperImpl(pstlAdr, PSTLADR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PostalAddress24 addNewPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PostalAddress24 target = null;
            // Adds a new, empty PstlAdr on every call. If one already exists there are now two,
            // and getPstlAdr() keeps returning the earlier one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PostalAddress24)get_store().add_element_user(PSTLADR$2);
            return target;
        }
    }
    
    /**
     * Unsets the "PstlAdr" element
     */
    public void unsetPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first PstlAdr.
            get_store().remove_element(PSTLADR$2, 0);
        }
    }
    
    /**
     * Gets the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice target = null;
            // Id here is a nested Party38Choice rather than a string. Its OrgId and PrvtId are
            // reached through the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice)get_store().find_element_user(ID$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Id" element
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any Id exists, even an empty one just made by addNewId().
            return get_store().count_elements(ID$4) != 0;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice id)
    {
        // Copies the content of id, including whichever OrgId or PrvtId it holds, into the first
        // Id of this party, creating that Id if it is absent.
        generatedSetterHelperImpl(id, ID$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice addNewId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice target = null;
            // A typical build path is addNewId() and then addNewOrgId() or addNewPrvtId() on the
            // result, which adds the nested element inside this party's Id. Each call adds another
            // Id.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Party38Choice)get_store().add_element_user(ID$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Id" element
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Id together with everything nested inside it.
            get_store().remove_element(ID$4, 0);
        }
    }
    
    /**
     * Gets the "CtryOfRes" element
     */
    public java.lang.String getCtryOfRes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // CtryOfRes is read as plain text from the first matching element, or null if absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRYOFRES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CtryOfRes" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode xgetCtryOfRes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode target = null;
            // Returns the CountryCode-typed child or null, without creating it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode)get_store().find_element_user(CTRYOFRES$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "CtryOfRes" element
     */
    public boolean isSetCtryOfRes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CTRYOFRES$6) != 0;
        }
    }
    
    /**
     * Sets the "CtryOfRes" element
     */
    public void setCtryOfRes(java.lang.String ctryOfRes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first CtryOfRes, so setting it twice leaves a single element holding the
            // last value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRYOFRES$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTRYOFRES$6);
            }
            target.setStringValue(ctryOfRes);
        }
    }
    
    /**
     * Sets (as xml) the "CtryOfRes" element
     */
    public void xsetCtryOfRes(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode ctryOfRes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode)get_store().find_element_user(CTRYOFRES$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CountryCode)get_store().add_element_user(CTRYOFRES$6);
            }
            // Copies the value of ctryOfRes into the stored element rather than attaching the
            // object passed in.
            target.set(ctryOfRes);
        }
    }
    
    /**
     * Unsets the "CtryOfRes" element
     */
    public void unsetCtryOfRes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first CtryOfRes.
            get_store().remove_element(CTRYOFRES$6, 0);
        }
    }
    
    /**
     * Gets the "CtctDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Contact4 getCtctDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Contact4 target = null;
            // Returns the Contact4 child held by this party, or null; edits made through the
            // returned object apply to this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Contact4)get_store().find_element_user(CTCTDTLS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CtctDtls" element
     */
    public boolean isSetCtctDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts CtctDtls children; any count above zero gives true.
            return get_store().count_elements(CTCTDTLS$8) != 0;
        }
    }
    
    /**
     * Sets the "CtctDtls" element
     */
    public void setCtctDtls(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Contact4 ctctDtls)
    {
        // Singleton setter helper: reuses or creates the first CtctDtls and copies the content of
        // ctctDtls into it.
        generatedSetterHelperImpl(ctctDtls, CTCTDTLS$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CtctDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Contact4 addNewCtctDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Contact4 target = null;
            // Always adds a new, empty CtctDtls, even when one is already present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Contact4)get_store().add_element_user(CTCTDTLS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "CtctDtls" element
     */
    public void unsetCtctDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first CtctDtls and leaves Nm, PstlAdr, Id and CtryOfRes as they
            // are.
            get_store().remove_element(CTCTDTLS$8, 0);
        }
    }
}
