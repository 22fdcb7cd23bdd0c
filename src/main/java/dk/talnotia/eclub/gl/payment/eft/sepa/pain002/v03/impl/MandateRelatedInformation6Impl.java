/*
 * XML Type:  MandateRelatedInformation6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML MandateRelatedInformation6(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class MandateRelatedInformation6Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6
{
    /**
     * Fixed serialization version for this class; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the complex-content base class, whose store holds the child
     * elements that every accessor below reads and writes.
     */
    public MandateRelatedInformation6Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Nothing else is initialised here; the class keeps no instance fields, so all state lives
        // in the backing store.
        super(sType);
    }
    
    /**
     * Qualified names of the child elements, all in the pain.002.001.03 namespace. Each accessor
     * family works only through its own constant, so a wrong local name here makes the getters
     * find nothing and the setters write an element under that wrong name.
     */
    private static final javax.xml.namespace.QName MNDTID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "MndtId");
    /**
     * Signature date, exposed both as a Calendar and as the schema's ISODate type.
     */
    private static final javax.xml.namespace.QName DTOFSGNTR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DtOfSgntr");
    /**
     * The only boolean-valued child; its getter returns false rather than null when the element is
     * absent.
     */
    private static final javax.xml.namespace.QName AMDMNTIND$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "AmdmntInd");
    /**
     * The only complex child, so it has add-new and helper-based setters instead of plain value
     * and x-prefixed variants.
     */
    private static final javax.xml.namespace.QName AMDMNTINFDTLS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "AmdmntInfDtls");
    /**
     * Signature text, exposed as a String and as the Max1025Text type.
     */
    private static final javax.xml.namespace.QName ELCTRNCSGNTR$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ElctrncSgntr");
    /**
     * First and final collection dates are stored independently; nothing in this class checks
     * their order.
     */
    private static final javax.xml.namespace.QName FRSTCOLLTNDT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "FrstColltnDt");
    private static final javax.xml.namespace.QName FNLCOLLTNDT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "FnlColltnDt");
    /**
     * Frequency code, exposed as the Frequency1Code enum and as its XML type.
     */
    private static final javax.xml.namespace.QName FRQCY$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Frqcy");
    
    
    /**
     * Gets the "MndtId" element
     */
    public java.lang.String getMndtId()
    {
        // Every accessor holds the object's monitor, so a find-then-add sequence on the store is
        // not interleaved with another thread's change to the same document.
        synchronized (monitor())
        {
            // check_orphaned rejects the call if this object is no longer attached to its
            // document, before the store is touched.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 reads only the first MndtId; if the store holds two, the second one is
            // ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MNDTID$0, 0);
            if (target == null)
            {
                // A missing element yields null, so null here means the element is not set, not
                // that its text is empty.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MndtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            // Returns the live typed node from the store without conversion, or null when the
            // element is absent; changes made through it apply directly to this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(MNDTID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "MndtId" element
     */
    public boolean isSetMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every occurrence: one or two MndtId elements both give true,
            // and zero gives false.
            return get_store().count_elements(MNDTID$0) != 0;
        }
    }
    
    /**
     * Sets the "MndtId" element
     */
    public void setMndtId(java.lang.String mndtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add means repeated calls never stack elements: the first call on an object
            // without MndtId creates the element, and later calls overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MNDTID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MNDTID$0);
            }
            // The argument goes straight to setStringValue; how a null value is handled is left to
            // XmlBeans.
            target.setStringValue(mndtId);
        }
    }
    
    /**
     * Sets (as xml) the "MndtId" element
     */
    public void xsetMndtId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text mndtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            // Same find-or-add as the String setter, but the value comes from another Max35Text
            // object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(MNDTID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(MNDTID$0);
            }
            // set gives the node in this document the argument's value; the argument object itself
            // is not inserted into the tree.
            target.set(mndtId);
        }
    }
    
    /**
     * Unsets the "MndtId" element
     */
    public void unsetMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the occurrence at index 0; use isSetMndtId when the element may be
            // absent.
            get_store().remove_element(MNDTID$0, 0);
        }
    }
    
    /**
     * Gets the "DtOfSgntr" element
     */
    public java.util.Calendar getDtOfSgntr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTOFSGNTR$2, 0);
            if (target == null)
            {
                // A null return means no signature date element; there is no default date.
                return null;
            }
            // getCalendarValue converts the element's date text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "DtOfSgntr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate xgetDtOfSgntr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            // Null when the element is absent, exactly as getDtOfSgntr, but without converting to
            // Calendar.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(DTOFSGNTR$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "DtOfSgntr" element
     */
    public boolean isSetDtOfSgntr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DTOFSGNTR$2) != 0;
        }
    }
    
    /**
     * Sets the "DtOfSgntr" element
     */
    public void setDtOfSgntr(java.util.Calendar dtOfSgntr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTOFSGNTR$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DTOFSGNTR$2);
            }
            // setCalendarValue writes the Calendar back as the element's date text, into the
            // element found or just added above.
            target.setCalendarValue(dtOfSgntr);
        }
    }
    
    /**
     * Sets (as xml) the "DtOfSgntr" element
     */
    public void xsetDtOfSgntr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate dtOfSgntr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(DTOFSGNTR$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().add_element_user(DTOFSGNTR$2);
            }
            // Sets the value of the existing or newly added element from the given ISODate.
            target.set(dtOfSgntr);
        }
    }
    
    /**
     * Unsets the "DtOfSgntr" element
     */
    public void unsetDtOfSgntr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first signature date element; the other children are left as they are.
            get_store().remove_element(DTOFSGNTR$2, 0);
        }
    }
    
    /**
     * Gets the "AmdmntInd" element
     */
    public boolean getAmdmntInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMDMNTIND$4, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false, so callers that
                // must tell them apart check isSetAmdmntInd first.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "AmdmntInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TrueFalseIndicator xgetAmdmntInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TrueFalseIndicator)get_store().find_element_user(AMDMNTIND$4, 0);
            // Unlike getAmdmntInd, this returns null when the element is missing, so absence stays
            // visible.
            return target;
        }
    }
    
    /**
     * True if has "AmdmntInd" element
     */
    public boolean isSetAmdmntInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(AMDMNTIND$4) != 0;
        }
    }
    
    /**
     * Sets the "AmdmntInd" element
     */
    public void setAmdmntInd(boolean amdmntInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMDMNTIND$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AMDMNTIND$4);
            }
            // Writes the boolean into the single element, so setting false leaves an element
            // present and isSetAmdmntInd returns true.
            target.setBooleanValue(amdmntInd);
        }
    }
    
    /**
     * Sets (as xml) the "AmdmntInd" element
     */
    public void xsetAmdmntInd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TrueFalseIndicator amdmntInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TrueFalseIndicator)get_store().find_element_user(AMDMNTIND$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TrueFalseIndicator)get_store().add_element_user(AMDMNTIND$4);
            }
            target.set(amdmntInd);
        }
    }
    
    /**
     * Unsets the "AmdmntInd" element
     */
    public void unsetAmdmntInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getAmdmntInd returns false again through the missing-element
            // default.
            get_store().remove_element(AMDMNTIND$4, 0);
        }
    }
    
    /**
     * Gets the "AmdmntInfDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 getAmdmntInfDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 target = null;
            // Returns the live complex child itself; changes to the returned object edit this
            // document. The null check below returns the same value as the lookup.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6)get_store().find_element_user(AMDMNTINFDTLS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AmdmntInfDtls" element
     */
    public boolean isSetAmdmntInfDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True also when several AmdmntInfDtls elements exist, although the getter sees only
            // the first.
            return get_store().count_elements(AMDMNTINFDTLS$6) != 0;
        }
    }
    
    /**
     * Sets the "AmdmntInfDtls" element
     */
    public void setAmdmntInfDtls(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 amdmntInfDtls)
    {
        // Takes no lock and makes no orphan check here; it delegates to the base-class setter
        // helper with the singleton kind, which acts on the first AmdmntInfDtls occurrence.
        generatedSetterHelperImpl(amdmntInfDtls, AMDMNTINFDTLS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AmdmntInfDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 addNewAmdmntInfDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6 target = null;
            // Always appends, even when one already exists: two calls leave two AmdmntInfDtls
            // elements, while the getter and unset still act only on index 0. The returned child
            // is empty, and the caller fills it in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6)get_store().add_element_user(AMDMNTINFDTLS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "AmdmntInfDtls" element
     */
    public void unsetAmdmntInfDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the whole first AmdmntInfDtls subtree, including any details added through
            // addNewAmdmntInfDtls.
            get_store().remove_element(AMDMNTINFDTLS$6, 0);
        }
    }
    
    /**
     * Gets the "ElctrncSgntr" element
     */
    public java.lang.String getElctrncSgntr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCSGNTR$8, 0);
            if (target == null)
            {
                // Null means no electronic signature element is present.
                return null;
            }
            // Returns the element's text as it is stored.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ElctrncSgntr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text xgetElctrncSgntr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text target = null;
            // Returns the Max1025Text node, so the caller can use XmlBeans operations such as
            // validation on that value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text)get_store().find_element_user(ELCTRNCSGNTR$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "ElctrncSgntr" element
     */
    public boolean isSetElctrncSgntr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELCTRNCSGNTR$8) != 0;
        }
    }
    
    /**
     * Sets the "ElctrncSgntr" element
     */
    public void setElctrncSgntr(java.lang.String elctrncSgntr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCSGNTR$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELCTRNCSGNTR$8);
            }
            // Overwrites the text of the single element, creating it on first use.
            target.setStringValue(elctrncSgntr);
        }
    }
    
    /**
     * Sets (as xml) the "ElctrncSgntr" element
     */
    public void xsetElctrncSgntr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text elctrncSgntr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text)get_store().find_element_user(ELCTRNCSGNTR$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max1025Text)get_store().add_element_user(ELCTRNCSGNTR$8);
            }
            // Sets the value of the existing or new element from the given Max1025Text.
            target.set(elctrncSgntr);
        }
    }
    
    /**
     * Unsets the "ElctrncSgntr" element
     */
    public void unsetElctrncSgntr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first electronic signature element only.
            get_store().remove_element(ELCTRNCSGNTR$8, 0);
        }
    }
    
    /**
     * Gets the "FrstColltnDt" element
     */
    public java.util.Calendar getFrstColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRSTCOLLTNDT$10, 0);
            if (target == null)
            {
                // Null means the first collection date is not set.
                return null;
            }
            // Converts the element's date text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "FrstColltnDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate xgetFrstColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(FRSTCOLLTNDT$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "FrstColltnDt" element
     */
    public boolean isSetFrstColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FRSTCOLLTNDT$10) != 0;
        }
    }
    
    /**
     * Sets the "FrstColltnDt" element
     */
    public void setFrstColltnDt(java.util.Calendar frstColltnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRSTCOLLTNDT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRSTCOLLTNDT$10);
            }
            // Writes the Calendar as date text; the final collection date is not consulted or
            // adjusted.
            target.setCalendarValue(frstColltnDt);
        }
    }
    
    /**
     * Sets (as xml) the "FrstColltnDt" element
     */
    public void xsetFrstColltnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate frstColltnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(FRSTCOLLTNDT$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().add_element_user(FRSTCOLLTNDT$10);
            }
            // Sets the value of the existing or new first collection date element from the given
            // ISODate.
            target.set(frstColltnDt);
        }
    }
    
    /**
     * Unsets the "FrstColltnDt" element
     */
    public void unsetFrstColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first collection date only; FnlColltnDt is untouched.
            get_store().remove_element(FRSTCOLLTNDT$10, 0);
        }
    }
    
    /**
     * Gets the "FnlColltnDt" element
     */
    public java.util.Calendar getFnlColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FNLCOLLTNDT$12, 0);
            if (target == null)
            {
                // Null means the final collection date is not set.
                return null;
            }
            // Converts the element's date text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "FnlColltnDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate xgetFnlColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(FNLCOLLTNDT$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "FnlColltnDt" element
     */
    public boolean isSetFnlColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FNLCOLLTNDT$12) != 0;
        }
    }
    
    /**
     * Sets the "FnlColltnDt" element
     */
    public void setFnlColltnDt(java.util.Calendar fnlColltnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FNLCOLLTNDT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FNLCOLLTNDT$12);
            }
            // Writes the Calendar as date text; the first collection date is not consulted or
            // adjusted.
            target.setCalendarValue(fnlColltnDt);
        }
    }
    
    /**
     * Sets (as xml) the "FnlColltnDt" element
     */
    public void xsetFnlColltnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate fnlColltnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(FNLCOLLTNDT$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().add_element_user(FNLCOLLTNDT$12);
            }
            // Sets the value of the existing or new final collection date element from the given
            // ISODate.
            target.set(fnlColltnDt);
        }
    }
    
    /**
     * Unsets the "FnlColltnDt" element
     */
    public void unsetFnlColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the final collection date only; FrstColltnDt is untouched.
            get_store().remove_element(FNLCOLLTNDT$12, 0);
        }
    }
    
    /**
     * Gets the "Frqcy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code.Enum getFrqcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRQCY$14, 0);
            if (target == null)
            {
                // Null means no frequency code is present.
                return null;
            }
            // getEnumValue maps the stored text to an enum constant of the element's schema type,
            // and the cast narrows it to Frequency1Code.Enum.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Frqcy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code xgetFrqcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code)get_store().find_element_user(FRQCY$14, 0);
            // Returns the Frequency1Code node, which carries the code in its XML form, or null
            // when absent.
            return target;
        }
    }
    
    /**
     * True if has "Frqcy" element
     */
    public boolean isSetFrqcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(FRQCY$14) != 0;
        }
    }
    
    /**
     * Sets the "Frqcy" element
     */
    public void setFrqcy(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code.Enum frqcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRQCY$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRQCY$14);
            }
            // setEnumValue stores the enum constant's text in the single Frqcy element found or
            // added above.
            target.setEnumValue(frqcy);
        }
    }
    
    /**
     * Sets (as xml) the "Frqcy" element
     */
    public void xsetFrqcy(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code frqcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code)get_store().find_element_user(FRQCY$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code)get_store().add_element_user(FRQCY$14);
            }
            // Sets the value of the existing or new element from the given Frequency1Code.
            target.set(frqcy);
        }
    }
    
    /**
     * Unsets the "Frqcy" element
     */
    public void unsetFrqcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first frequency element; getFrqcy then returns null.
            get_store().remove_element(FRQCY$14, 0);
        }
    }
}
