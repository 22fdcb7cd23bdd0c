/*
 * XML Type:  PostalAddress6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PostalAddress6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML PostalAddress6(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class PostalAddress6Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.PostalAddress6
{
    /**
     * Fixed serialization version; changing it breaks deserialization of instances stored with the
     * old value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans constructs this with the bound schema type. The complex-content base uses that type
     * to resolve children and to order new elements.
     */
    public PostalAddress6Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the children, one constant per element. Every accessor below finds,
     * counts, adds and removes elements in the store only through these names, so each must match
     * the schema namespace and local name exactly.
     */
    private static final javax.xml.namespace.QName ADRTP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "AdrTp");
    private static final javax.xml.namespace.QName DEPT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Dept");
    private static final javax.xml.namespace.QName SUBDEPT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "SubDept");
    private static final javax.xml.namespace.QName STRTNM$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "StrtNm");
    private static final javax.xml.namespace.QName BLDGNB$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "BldgNb");
    private static final javax.xml.namespace.QName PSTCD$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "PstCd");
    private static final javax.xml.namespace.QName TWNNM$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "TwnNm");
    private static final javax.xml.namespace.QName CTRYSUBDVSN$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CtrySubDvsn");
    private static final javax.xml.namespace.QName CTRY$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Ctry");
    /**
     * AdrLine is the one repeating child. Its accessors use an index into the sequence of AdrLine
     * siblings, whereas the other names are only ever used with index 0.
     */
    private static final javax.xml.namespace.QName ADRLINE$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "AdrLine");
    
    
    /**
     * Gets the "AdrTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code.Enum getAdrTp()
    {
        // Locks the document monitor for the whole lookup, so the find and the read see one
        // consistent state.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first AdrTp child; null means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADRTP$0, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element's text to a constant of the AddressType2Code
            // enumeration. The cast narrows it to that type's Enum class, which is the only
            // enumeration this element is bound to.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "AdrTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code xgetAdrTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code)get_store().find_element_user(ADRTP$0, 0);
            // Returns the typed element held in the document, not a copy, or null when AdrTp is
            // absent.
            return target;
        }
    }
    
    /**
     * True if has "AdrTp" element
     */
    public boolean isSetAdrTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one AdrTp element exists, regardless of its content.
            return get_store().count_elements(ADRTP$0) != 0;
        }
    }
    
    /**
     * Sets the "AdrTp" element
     */
    public void setAdrTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code.Enum adrTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADRTP$0, 0);
            if (target == null)
            {
                // New elements are placed by the store according to the schema's element order,
                // not the order of calls. For example, setting Ctry and then AdrTp still puts
                // AdrTp before Ctry in the output.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADRTP$0);
            }
            // Writes the enum constant's text form into the element.
            target.setEnumValue(adrTp);
        }
    }
    
    /**
     * Sets (as xml) the "AdrTp" element
     */
    public void xsetAdrTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code adrTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code)get_store().find_element_user(ADRTP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AddressType2Code)get_store().add_element_user(ADRTP$0);
            }
            // Copies the given object's value into this document's element; the caller's object
            // stays separate.
            target.set(adrTp);
        }
    }
    
    /**
     * Unsets the "AdrTp" element
     */
    public void unsetAdrTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AdrTp child, so isSetAdrTp turns false and getAdrTp returns null
            // afterwards.
            get_store().remove_element(ADRTP$0, 0);
        }
    }
    
    /**
     * Gets the "Dept" element
     */
    public java.lang.String getDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEPT$2, 0);
            // Absent Dept yields null rather than an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Dept" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text xgetDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(DEPT$2, 0);
            // Live Max70Text element from the store, or null when Dept is absent.
            return target;
        }
    }
    
    /**
     * True if has "Dept" element
     */
    public boolean isSetDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DEPT$2) != 0;
        }
    }
    
    /**
     * Sets the "Dept" element
     */
    public void setDept(java.lang.String dept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DEPT$2, 0);
            // Upsert: the first call creates Dept and later calls overwrite the same element.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DEPT$2);
            }
            // The plain string setter writes the text as given. The Max70Text restrictions are
            // checked only when the value or document is validated.
            target.setStringValue(dept);
        }
    }
    
    /**
     * Sets (as xml) the "Dept" element
     */
    public void xsetDept(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text dept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(DEPT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().add_element_user(DEPT$2);
            }
            // Copies the given Max70Text value into the element owned by this document.
            target.set(dept);
        }
    }
    
    /**
     * Unsets the "Dept" element
     */
    public void unsetDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Dept child only.
            get_store().remove_element(DEPT$2, 0);
        }
    }
    
    /**
     * Gets the "SubDept" element
     */
    public java.lang.String getSubDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBDEPT$4, 0);
            // First SubDept child, or null when absent.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubDept" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text xgetSubDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(SUBDEPT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "SubDept" element
     */
    public boolean isSetSubDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts SubDept elements; a value of 0 means it was never set or has been unset.
            return get_store().count_elements(SUBDEPT$4) != 0;
        }
    }
    
    /**
     * Sets the "SubDept" element
     */
    public void setSubDept(java.lang.String subDept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBDEPT$4, 0);
            if (target == null)
            {
                // Created on first use, so a SubDept element exists only after a setter has run.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBDEPT$4);
            }
            target.setStringValue(subDept);
        }
    }
    
    /**
     * Sets (as xml) the "SubDept" element
     */
    public void xsetSubDept(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text subDept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(SUBDEPT$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().add_element_user(SUBDEPT$4);
            }
            // Copies the value in; the argument is not attached to this document.
            target.set(subDept);
        }
    }
    
    /**
     * Unsets the "SubDept" element
     */
    public void unsetSubDept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SubDept child.
            get_store().remove_element(SUBDEPT$4, 0);
        }
    }
    
    /**
     * Gets the "StrtNm" element
     */
    public java.lang.String getStrtNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRTNM$6, 0);
            // Missing StrtNm yields null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "StrtNm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text xgetStrtNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(STRTNM$6, 0);
            // Returns the stored element itself, so edits through it change the document directly.
            return target;
        }
    }
    
    /**
     * True if has "StrtNm" element
     */
    public boolean isSetStrtNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STRTNM$6) != 0;
        }
    }
    
    /**
     * Sets the "StrtNm" element
     */
    public void setStrtNm(java.lang.String strtNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STRTNM$6, 0);
            if (target == null)
            {
                // Created at the schema position for StrtNm among its siblings, regardless of
                // which fields were set first.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STRTNM$6);
            }
            target.setStringValue(strtNm);
        }
    }
    
    /**
     * Sets (as xml) the "StrtNm" element
     */
    public void xsetStrtNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text strtNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(STRTNM$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().add_element_user(STRTNM$6);
            }
            // Copies the value of the given Max70Text into the stored element.
            target.set(strtNm);
        }
    }
    
    /**
     * Unsets the "StrtNm" element
     */
    public void unsetStrtNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first StrtNm child.
            get_store().remove_element(STRTNM$6, 0);
        }
    }
    
    /**
     * Gets the "BldgNb" element
     */
    public java.lang.String getBldgNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BLDGNB$8, 0);
            // Missing BldgNb yields null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BldgNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text xgetBldgNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text target = null;
            // Typed as Max16Text, the schema's shorter text type, unlike the 70-character street
            // and department fields.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text)get_store().find_element_user(BLDGNB$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "BldgNb" element
     */
    public boolean isSetBldgNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(BLDGNB$8) != 0;
        }
    }
    
    /**
     * Sets the "BldgNb" element
     */
    public void setBldgNb(java.lang.String bldgNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BLDGNB$8, 0);
            if (target == null)
            {
                // Creates BldgNb on first set; later calls overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BLDGNB$8);
            }
            target.setStringValue(bldgNb);
        }
    }
    
    /**
     * Sets (as xml) the "BldgNb" element
     */
    public void xsetBldgNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text bldgNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text)get_store().find_element_user(BLDGNB$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text)get_store().add_element_user(BLDGNB$8);
            }
            // Copies the value of the given Max16Text into the stored element.
            target.set(bldgNb);
        }
    }
    
    /**
     * Unsets the "BldgNb" element
     */
    public void unsetBldgNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first BldgNb child.
            get_store().remove_element(BLDGNB$8, 0);
        }
    }
    
    /**
     * Gets the "PstCd" element
     */
    public java.lang.String getPstCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PSTCD$10, 0);
            // Missing PstCd yields null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PstCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text xgetPstCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text)get_store().find_element_user(PSTCD$10, 0);
            // Returns the live Max16Text element, or null when PstCd is absent.
            return target;
        }
    }
    
    /**
     * True if has "PstCd" element
     */
    public boolean isSetPstCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PSTCD$10) != 0;
        }
    }
    
    /**
     * Sets the "PstCd" element
     */
    public void setPstCd(java.lang.String pstCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PSTCD$10, 0);
            if (target == null)
            {
                // Creates PstCd on first set; later calls overwrite the same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PSTCD$10);
            }
            target.setStringValue(pstCd);
        }
    }
    
    /**
     * Sets (as xml) the "PstCd" element
     */
    public void xsetPstCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text pstCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text)get_store().find_element_user(PSTCD$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max16Text)get_store().add_element_user(PSTCD$10);
            }
            // Copies the value in; the caller's object is not attached.
            target.set(pstCd);
        }
    }
    
    /**
     * Unsets the "PstCd" element
     */
    public void unsetPstCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PstCd child.
            get_store().remove_element(PSTCD$10, 0);
        }
    }
    
    /**
     * Gets the "TwnNm" element
     */
    public java.lang.String getTwnNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TWNNM$12, 0);
            // Missing TwnNm yields null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TwnNm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetTwnNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            // Typed as Max35Text, like CtrySubDvsn.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(TWNNM$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "TwnNm" element
     */
    public boolean isSetTwnNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TWNNM$12) != 0;
        }
    }
    
    /**
     * Sets the "TwnNm" element
     */
    public void setTwnNm(java.lang.String twnNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TWNNM$12, 0);
            if (target == null)
            {
                // Creates TwnNm on first set; later calls overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TWNNM$12);
            }
            target.setStringValue(twnNm);
        }
    }
    
    /**
     * Sets (as xml) the "TwnNm" element
     */
    public void xsetTwnNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text twnNm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(TWNNM$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().add_element_user(TWNNM$12);
            }
            // Copies the value of the given Max35Text into the stored element.
            target.set(twnNm);
        }
    }
    
    /**
     * Unsets the "TwnNm" element
     */
    public void unsetTwnNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TwnNm child.
            get_store().remove_element(TWNNM$12, 0);
        }
    }
    
    /**
     * Gets the "CtrySubDvsn" element
     */
    public java.lang.String getCtrySubDvsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRYSUBDVSN$14, 0);
            // Missing CtrySubDvsn yields null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CtrySubDvsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetCtrySubDvsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(CTRYSUBDVSN$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "CtrySubDvsn" element
     */
    public boolean isSetCtrySubDvsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while any CtrySubDvsn element exists.
            return get_store().count_elements(CTRYSUBDVSN$14) != 0;
        }
    }
    
    /**
     * Sets the "CtrySubDvsn" element
     */
    public void setCtrySubDvsn(java.lang.String ctrySubDvsn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRYSUBDVSN$14, 0);
            if (target == null)
            {
                // Creates CtrySubDvsn on first set; later calls overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTRYSUBDVSN$14);
            }
            target.setStringValue(ctrySubDvsn);
        }
    }
    
    /**
     * Sets (as xml) the "CtrySubDvsn" element
     */
    public void xsetCtrySubDvsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text ctrySubDvsn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(CTRYSUBDVSN$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().add_element_user(CTRYSUBDVSN$14);
            }
            // Copies the value of the given Max35Text into the stored element.
            target.set(ctrySubDvsn);
        }
    }
    
    /**
     * Unsets the "CtrySubDvsn" element
     */
    public void unsetCtrySubDvsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CtrySubDvsn child.
            get_store().remove_element(CTRYSUBDVSN$14, 0);
        }
    }
    
    /**
     * Gets the "Ctry" element
     */
    public java.lang.String getCtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRY$16, 0);
            // Missing Ctry yields null. Otherwise the raw element text is returned as a String,
            // without conversion through CountryCode.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Ctry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CountryCode xgetCtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CountryCode target = null;
            // Typed access as CountryCode, which is the schema type bound to this element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CountryCode)get_store().find_element_user(CTRY$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "Ctry" element
     */
    public boolean isSetCtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CTRY$16) != 0;
        }
    }
    
    /**
     * Sets the "Ctry" element
     */
    public void setCtry(java.lang.String ctry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRY$16, 0);
            if (target == null)
            {
                // Creates Ctry on first set; later calls overwrite it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTRY$16);
            }
            target.setStringValue(ctry);
        }
    }
    
    /**
     * Sets (as xml) the "Ctry" element
     */
    public void xsetCtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CountryCode ctry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CountryCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CountryCode)get_store().find_element_user(CTRY$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CountryCode)get_store().add_element_user(CTRY$16);
            }
            // Copies the value of the given CountryCode into the stored element.
            target.set(ctry);
        }
    }
    
    /**
     * Unsets the "Ctry" element
     */
    public void unsetCtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Ctry child.
            get_store().remove_element(CTRY$16, 0);
        }
    }
    
    /**
     * Gets a List of "AdrLine" elements
     */
    public java.util.List<java.lang.String> getAdrLineList()
    {
        // A view over the AdrLine elements that holds no data of its own. Each method calls back
        // into the indexed accessors of this object, so the list always reflects the current
        // document, and each call takes the lock on its own.
        final class AdrLineList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return PostalAddress6Impl.this.getAdrLineArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // Reads the old text before overwriting it, because List.set must return the
                // replaced value.
                java.lang.String old = PostalAddress6Impl.this.getAdrLineArray(i);
                PostalAddress6Impl.this.setAdrLineArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { PostalAddress6Impl.this.insertAdrLine(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Captures the text first, because the element no longer exists once removeAdrLine
                // has run.
                java.lang.String old = PostalAddress6Impl.this.getAdrLineArray(i);
                PostalAddress6Impl.this.removeAdrLine(i);
                return old;
            }
            
            @Override
            public int size()
                { return PostalAddress6Impl.this.sizeOfAdrLineArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // A fresh view is created on each call. check_orphaned here only rejects a
            // disconnected object at creation; later calls on the view are checked again by the
            // accessors they use.
            return new AdrLineList();
        }
    }
    
    /**
     * Gets array of all "AdrLine" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getAdrLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Temporary list that the store fills with every AdrLine element in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text>();
            get_store().find_all_element_users(ADRLINE$18, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Copies each element's text into a new array. The result is a snapshot: later changes
            // to the document do not show in it, and writes to the array do not reach the
            // document.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "AdrLine" element
     */
    public java.lang.String getAdrLineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the i-th AdrLine by position among AdrLine siblings only, ignoring the
            // other child elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADRLINE$18, i);
            if (target == null)
            {
                // The store returns null past the end, which becomes an exception. For example,
                // with two address lines, index 2 throws.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "AdrLine" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text> xgetAdrLineList()
    {
        // Same live view as getAdrLineList, but it exposes the typed Max70Text elements instead of
        // their text.
        final class AdrLineList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text get(int i)
                { return PostalAddress6Impl.this.xgetAdrLineArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text old = PostalAddress6Impl.this.xgetAdrLineArray(i);
                // Copies the value of o into the existing i-th element; o itself is not placed in
                // the list.
                PostalAddress6Impl.this.xsetAdrLineArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text o)
                { PostalAddress6Impl.this.insertNewAdrLine(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text remove(int i)
            {
                // Keeps a reference to the element before it is removed, so it can be returned as
                // the List contract requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text old = PostalAddress6Impl.this.xgetAdrLineArray(i);
                PostalAddress6Impl.this.removeAdrLine(i);
                return old;
            }
            
            @Override
            public int size()
                { return PostalAddress6Impl.this.sizeOfAdrLineArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // A new view object on each call; it holds only a reference back to this object.
            return new AdrLineList();
        }
    }
    
    /**
     * Gets array of all "AdrLine" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text[] xgetAdrLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text>();
            // Collects all AdrLine elements in document order.
            get_store().find_all_element_users(ADRLINE$18, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text[targetList.size()];
            // The array is pre-sized to the count, so toArray fills it in place. Its entries are
            // the live elements, but the array itself is a snapshot of which elements existed at
            // the time of the call.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "AdrLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text xgetAdrLineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(ADRLINE$18, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns the live element at position i.
            return target;
        }
    }
    
    /**
     * Returns number of "AdrLine" element
     */
    public int sizeOfAdrLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The number of AdrLine children, which is also the exclusive upper bound for the
            // indexed accessors. For example, a count of 3 allows indexes 0 to 2.
            return get_store().count_elements(ADRLINE$18);
        }
    }
    
    /**
     * Sets array of all "AdrLine" element
     */
    public void setAdrLineArray(java.lang.String[] adrLineArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole AdrLine sequence so it ends up with exactly adrLineArray.length
            // elements. For example, with 3 existing lines and a 2-entry array, the first two are
            // overwritten and the third is removed.
            arraySetterHelper(adrLineArray, ADRLINE$18);
        }
    }
    
    /**
     * Sets ith "AdrLine" element
     */
    public void setAdrLineArray(int i, java.lang.String adrLine)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Writes only to an existing position and never creates one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADRLINE$18, i);
            if (target == null)
            {
                // Setting past the end throws rather than growing the sequence; use insertAdrLine
                // or addAdrLine to add lines.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(adrLine);
        }
    }
    
    /**
     * Sets (as xml) array of all "AdrLine" element
     */
    public void xsetAdrLineArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text[]adrLineArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-sequence replacement as the String version, copying each typed value into
            // the matching element.
            arraySetterHelper(adrLineArray, ADRLINE$18);
        }
    }
    
    /**
     * Sets (as xml) ith "AdrLine" element
     */
    public void xsetAdrLineArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text adrLine)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().find_element_user(ADRLINE$18, i);
            if (target == null)
            {
                // Like the String setter, this rejects positions beyond the current count.
                throw new IndexOutOfBoundsException();
            }
            // Copies the value of adrLine into the existing element at i.
            target.set(adrLine);
        }
    }
    
    /**
     * Inserts the value as the ith "AdrLine" element
     */
    public void insertAdrLine(int i, java.lang.String adrLine)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts a new AdrLine before the current i-th one. For example, with two lines, i =
            // 0 puts the new line first and moves the old ones to indexes 1 and 2.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ADRLINE$18, i);
            // Fills the new element's text right after it is created, while still holding the
            // lock, so the empty element cannot be seen on its own.
            target.setStringValue(adrLine);
        }
    }
    
    /**
     * Appends the value as the last "AdrLine" element
     */
    public void addAdrLine(java.lang.String adrLine)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing AdrLine. If there are none yet, the store places it
            // where the schema order requires, not simply at the end of the address.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADRLINE$18);
            target.setStringValue(adrLine);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AdrLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text insertNewAdrLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            // Returns the new empty element for the caller to fill. Until that happens, the
            // document holds an AdrLine with no text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().insert_element_user(ADRLINE$18, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AdrLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text addNewAdrLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text target = null;
            // Appends an empty typed element and hands it to the caller, who must set its value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max70Text)get_store().add_element_user(ADRLINE$18);
            return target;
        }
    }
    
    /**
     * Removes the ith "AdrLine" element
     */
    public void removeAdrLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th AdrLine. Later lines shift down by one, so any index above i that a
            // caller is holding now points one element further on.
            get_store().remove_element(ADRLINE$18, i);
        }
    }
}
