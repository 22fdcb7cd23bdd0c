/*
 * XML Type:  FinancialInstitutionIdentification8
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML FinancialInstitutionIdentification8(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class FinancialInstitutionIdentification8Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.FinancialInstitutionIdentification8
{
    /**
     * Serialization version identifier for this bean. Changing it breaks reading instances
     * serialized with 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The type system instantiates this bean with its schema type. Children are reached through
     * the superclass's get_store().
     */
    public FinancialInstitutionIdentification8Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the five children, all in the camt.053.001.04 namespace. The getters
     * match on these exact names.
     */
    private static final javax.xml.namespace.QName BICFI$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "BICFI");
    /**
     * ClrSysMmbId is a complex child, so it is handled as a typed bean rather than as a string.
     */
    private static final javax.xml.namespace.QName CLRSYSMMBID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "ClrSysMmbId");
    private static final javax.xml.namespace.QName NM$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Nm");
    /**
     * PstlAdr, like ClrSysMmbId and Othr, is a complex child with get, set, addNew and unset
     * accessors but no string form.
     */
    private static final javax.xml.namespace.QName PSTLADR$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "PstlAdr");
    private static final javax.xml.namespace.QName OTHR$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Othr");
    
    
    /**
     * Gets the "BICFI" element
     */
    public java.lang.String getBICFI()
    {
        // All accessors hold the monitor() lock, so a find followed by an add in a setter is not
        // interleaved with other code holding the same lock.
        synchronized (monitor())
        {
            // Throws if this bean is no longer attached to a document, before any store access.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first BICFI child. A null result means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BICFI$0, 0);
            if (target == null)
            {
                // Absence yields null, not an empty string. isSetBICFI answers the same question
                // without reading the value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BICFI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BICFIIdentifier xgetBICFI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BICFIIdentifier target = null;
            // The live BICFIIdentifier element is returned, so edits through it change the
            // document. It is null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BICFIIdentifier)get_store().find_element_user(BICFI$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "BICFI" element
     */
    public boolean isSetBICFI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Present means at least one BICFI child exists.
            return get_store().count_elements(BICFI$0) != 0;
        }
    }
    
    /**
     * Sets the "BICFI" element
     */
    public void setBICFI(java.lang.String bicfi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing BICFI element and adds one only if none exists, so
            // repeated calls overwrite rather than append.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BICFI$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BICFI$0);
            }
            // The string is stored as the element's text.
            target.setStringValue(bicfi);
        }
    }
    
    /**
     * Sets (as xml) the "BICFI" element
     */
    public void xsetBICFI(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BICFIIdentifier bicfi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BICFIIdentifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BICFIIdentifier)get_store().find_element_user(BICFI$0, 0);
            // Same find-or-create as setBICFI. The typed argument's value is then copied in by
            // set, and the argument itself is not attached.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BICFIIdentifier)get_store().add_element_user(BICFI$0);
            }
            target.set(bicfi);
        }
    }
    
    /**
     * Unsets the "BICFI" element
     */
    public void unsetBICFI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first BICFI child.
            get_store().remove_element(BICFI$0, 0);
        }
    }
    
    /**
     * Gets the "ClrSysMmbId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2 getClrSysMmbId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2 target = null;
            // Returns the live nested bean, so changes made through it change this document. It is
            // null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2)get_store().find_element_user(CLRSYSMMBID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ClrSysMmbId" element
     */
    public boolean isSetClrSysMmbId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ClrSysMmbId child exists.
            return get_store().count_elements(CLRSYSMMBID$2) != 0;
        }
    }
    
    /**
     * Sets the "ClrSysMmbId" element
     */
    public void setClrSysMmbId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2 clrSysMmbId)
    {
        // The XmlBeans singleton setter helper targets index 0. It creates the element if missing
        // and copies the given bean's content into it, so the caller's object is not itself
        // inserted.
        generatedSetterHelperImpl(clrSysMmbId, CLRSYSMMBID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ClrSysMmbId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2 addNewClrSysMmbId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2 target = null;
            // Unlike the setter, this always adds a new element. Calling it when one already
            // exists leaves two ClrSysMmbId children, and the getters only see the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ClearingSystemMemberIdentification2)get_store().add_element_user(CLRSYSMMBID$2);
            return target;
        }
    }
    
    /**
     * Unsets the "ClrSysMmbId" element
     */
    public void unsetClrSysMmbId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ClrSysMmbId child. A second one left by repeated addNew calls
            // would remain.
            get_store().remove_element(CLRSYSMMBID$2, 0);
        }
    }
    
    /**
     * Gets the "Nm" element
     */
    public java.lang.String getNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Nm child, or null when Nm is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$4, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text. Its Max140Text restriction is visible only through
            // xgetNm.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text xgetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text target = null;
            // Typed as Max140Text, so the returned element carries that restriction. It is the
            // live element or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text)get_store().find_element_user(NM$4, 0);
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
            // True when at least one Nm child exists.
            return get_store().count_elements(NM$4) != 0;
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
            // Find-or-create, so repeated setNm calls replace the single Nm value rather than
            // appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NM$4);
            }
            target.setStringValue(nm);
        }
    }
    
    /**
     * Sets (as xml) the "Nm" element
     */
    public void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text)get_store().find_element_user(NM$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max140Text)get_store().add_element_user(NM$4);
            }
            // Copies the given Max140Text value into the element found or created above.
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
            // Removes the first Nm child only.
            get_store().remove_element(NM$4, 0);
        }
    }
    
    /**
     * Gets the "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6 getPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6 target = null;
            // Returns the live PostalAddress6 bean, so edits through it change this document. It
            // is null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6)get_store().find_element_user(PSTLADR$6, 0);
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
            // True when at least one PstlAdr child exists.
            return get_store().count_elements(PSTLADR$6) != 0;
        }
    }
    
    /**
     * Sets the "PstlAdr" element
     */
    public void setPstlAdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6 pstlAdr)
    {
        // Copies the given address into the first PstlAdr element through the singleton helper,
        // creating that element when none exists.
        generatedSetterHelperImpl(pstlAdr, PSTLADR$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6 addNewPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6 target = null;
            // Always appends a fresh empty PstlAdr, even when one exists. Populate the returned
            // bean directly, since getPstlAdr reads only the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PostalAddress6)get_store().add_element_user(PSTLADR$6);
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
            // Removes the first PstlAdr child.
            get_store().remove_element(PSTLADR$6, 0);
        }
    }
    
    /**
     * Gets the "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1 getOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1 target = null;
            // First Othr child as a live GenericFinancialIdentification1 bean, or null when
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1)get_store().find_element_user(OTHR$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Othr" element
     */
    public boolean isSetOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Othr child exists.
            return get_store().count_elements(OTHR$8) != 0;
        }
    }
    
    /**
     * Sets the "Othr" element
     */
    public void setOthr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1 othr)
    {
        // Singleton setter: reuses or creates the first Othr element and copies the argument's
        // content into it.
        generatedSetterHelperImpl(othr, OTHR$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1 addNewOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1 target = null;
            // Appends a new empty Othr each call, so calling this after setOthr or a previous
            // addNewOthr leaves more than one Othr child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GenericFinancialIdentification1)get_store().add_element_user(OTHR$8);
            return target;
        }
    }
    
    /**
     * Unsets the "Othr" element
     */
    public void unsetOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Othr child. Any later ones stay in the document.
            get_store().remove_element(OTHR$8, 0);
        }
    }
}
