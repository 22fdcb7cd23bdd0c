/*
 * XML Type:  FinancialInstitutionIdentification18
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.FinancialInstitutionIdentification18
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML FinancialInstitutionIdentification18(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class FinancialInstitutionIdentification18Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.FinancialInstitutionIdentification18
{
    /**
     * Serialization version for this complex-content bean, held constant so stored instances stay
     * readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates the bean for sType. Its six optional children, BICFI, ClrSysMmbId, LEI, Nm, PstlAdr
     * and Othr, live in the XMLBeans store rather than in fields, and each child has its own
     * accessor group keyed by one of the names below.
     */
    public FinancialInstitutionIdentification18Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names for the six children; every accessor matches on namespace plus local name,
     * so a child in any namespace other than camt.053.001.08 is invisible to these methods.
     */
    private static final javax.xml.namespace.QName BICFI$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "BICFI");
    private static final javax.xml.namespace.QName CLRSYSMMBID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ClrSysMmbId");
    private static final javax.xml.namespace.QName LEI$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "LEI");
    private static final javax.xml.namespace.QName NM$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Nm");
    private static final javax.xml.namespace.QName PSTLADR$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "PstlAdr");
    private static final javax.xml.namespace.QName OTHR$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Othr");
    
    
    /**
     * Gets the "BICFI" element
     */
    public java.lang.String getBICFI()
    {
        // Every accessor takes the object's monitor before touching the store, so reads and writes
        // on the same document do not interleave.
        synchronized (monitor())
        {
            // Rejects use of a bean detached from its document before any store access happens.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first BICFI child; when none exists the method returns null, so an
            // absent element is distinct from an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BICFI$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BICFI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BICFIDec2014Identifier xgetBICFI()
    {
        // Returns the live BICFIDec2014Identifier node rather than a text snapshot; writes through
        // it change the document, and it is null when BICFI is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BICFIDec2014Identifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BICFIDec2014Identifier)get_store().find_element_user(BICFI$0, 0);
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
            // A count above zero means present, even when the element is empty.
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
            // Find-or-add means this method never creates a second BICFI: the first call adds the
            // node, later calls overwrite its text. For example, setBICFI("A") then setBICFI("B")
            // leaves one BICFI reading "B".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BICFI$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BICFI$0);
            }
            target.setStringValue(bicfi);
        }
    }
    
    /**
     * Sets (as xml) the "BICFI" element
     */
    public void xsetBICFI(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BICFIDec2014Identifier bicfi)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BICFIDec2014Identifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BICFIDec2014Identifier)get_store().find_element_user(BICFI$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BICFIDec2014Identifier)get_store().add_element_user(BICFI$0);
            }
            // The node kept in the document is the target found or created above; the argument
            // only supplies the value through set.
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
            // Removes the first BICFI child; the other five children are untouched.
            get_store().remove_element(BICFI$0, 0);
        }
    }
    
    /**
     * Gets the "ClrSysMmbId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemMemberIdentification2 getClrSysMmbId()
    {
        // Complex children come back as the live bean held in the store, so edits to the returned
        // object change this document; null when ClrSysMmbId is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemMemberIdentification2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemMemberIdentification2)get_store().find_element_user(CLRSYSMMBID$2, 0);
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
            // True when at least one ClrSysMmbId child exists, whatever its content.
            return get_store().count_elements(CLRSYSMMBID$2) != 0;
        }
    }
    
    /**
     * Sets the "ClrSysMmbId" element
     */
    public void setClrSysMmbId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemMemberIdentification2 clrSysMmbId)
    {
        // Unlike the text setters, this delegates to the XMLBeans setter helper; the singleton
        // kind with index 0 aims it at the first ClrSysMmbId, creating that child when it is
        // absent.
        generatedSetterHelperImpl(clrSysMmbId, CLRSYSMMBID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ClrSysMmbId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemMemberIdentification2 addNewClrSysMmbId()
    {
        // Always adds a new ClrSysMmbId, even when one already exists. After two calls the
        // document holds two, and getClrSysMmbId still returns the first, so callers wanting a
        // single element check isSetClrSysMmbId first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemMemberIdentification2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemMemberIdentification2)get_store().add_element_user(CLRSYSMMBID$2);
            // The returned node is empty and already attached to the document; nested content is
            // built by filling this object in place.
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
            // Removes only the first ClrSysMmbId; a second one added through addNewClrSysMmbId
            // would remain.
            get_store().remove_element(CLRSYSMMBID$2, 0);
        }
    }
    
    /**
     * Gets the "LEI" element
     */
    public java.lang.String getLEI()
    {
        // LEI follows the BICFI pattern: first-element read under the monitor, null when absent,
        // text taken from the stored simple value.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEI$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "LEI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LEIIdentifier xgetLEI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LEIIdentifier target = null;
            // Typed access to the LEI node as LEIIdentifier; null when there is no LEI child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LEIIdentifier)get_store().find_element_user(LEI$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "LEI" element
     */
    public boolean isSetLEI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test, independent of the LEI's text.
            return get_store().count_elements(LEI$4) != 0;
        }
    }
    
    /**
     * Sets the "LEI" element
     */
    public void setLEI(java.lang.String lei)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the existing LEI first so repeated setLEI calls rewrite one node instead of
            // adding duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LEI$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LEI$4);
            }
            target.setStringValue(lei);
        }
    }
    
    /**
     * Sets (as xml) the "LEI" element
     */
    public void xsetLEI(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LEIIdentifier lei)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LEIIdentifier target = null;
            // Same find-or-add as setLEI, but the value arrives as a typed LEIIdentifier and is
            // applied through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LEIIdentifier)get_store().find_element_user(LEI$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.LEIIdentifier)get_store().add_element_user(LEI$4);
            }
            target.set(lei);
        }
    }
    
    /**
     * Unsets the "LEI" element
     */
    public void unsetLEI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first LEI only; BICFI and the other children stay.
            get_store().remove_element(LEI$4, 0);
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
            // Nm is read from the first matching child, with null signalling that the name element
            // is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$6, 0);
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text xgetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            // Returns the Nm node typed as Max140Text, live in the document, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().find_element_user(NM$6, 0);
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
            // True once any Nm child exists, even an empty one.
            return get_store().count_elements(NM$6) != 0;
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
            // Reuses an existing Nm node when present; only the first call on a bean without Nm
            // adds one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NM$6);
            }
            target.setStringValue(nm);
        }
    }
    
    /**
     * Sets (as xml) the "Nm" element
     */
    public void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            // Typed setter for Nm: finds or adds the node, then applies the Max140Text value to
            // it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().find_element_user(NM$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().add_element_user(NM$6);
            }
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
            // Removes the first Nm child; later calls to getNm return null unless another Nm
            // remains.
            get_store().remove_element(NM$6, 0);
        }
    }
    
    /**
     * Gets the "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PostalAddress24 getPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PostalAddress24 target = null;
            // PstlAdr is a complex child, returned as the stored PostalAddress24 bean; null when
            // the address is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PostalAddress24)get_store().find_element_user(PSTLADR$8, 0);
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
            // Presence check by count; true even for an address element with no content.
            return get_store().count_elements(PSTLADR$8) != 0;
        }
    }
    
    /**
     * Sets the "PstlAdr" element
     */
    public void setPstlAdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PostalAddress24 pstlAdr)
    {
        // Goes through the XMLBeans setter helper with the singleton kind and index 0, so it
        // targets the first PstlAdr and creates it when none exists.
        generatedSetterHelperImpl(pstlAdr, PSTLADR$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PostalAddress24 addNewPstlAdr()
    {
        // Always adds another PstlAdr; two calls leave two address elements while getPstlAdr reads
        // only the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PostalAddress24 target = null;
            // The new address node is empty; street, town and similar fields are set on the
            // returned bean afterwards.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PostalAddress24)get_store().add_element_user(PSTLADR$8);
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
            // Removes just the first PstlAdr child.
            get_store().remove_element(PSTLADR$8, 0);
        }
    }
    
    /**
     * Gets the "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericFinancialIdentification1 getOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericFinancialIdentification1 target = null;
            // Othr comes back as the stored GenericFinancialIdentification1 bean, or null when
            // there is no Othr child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericFinancialIdentification1)get_store().find_element_user(OTHR$10, 0);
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
            return get_store().count_elements(OTHR$10) != 0;
        }
    }
    
    /**
     * Sets the "Othr" element
     */
    public void setOthr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericFinancialIdentification1 othr)
    {
        // Delegates to the XMLBeans setter helper; the singleton kind with index 0 targets the
        // first Othr, creating it if absent.
        generatedSetterHelperImpl(othr, OTHR$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Othr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericFinancialIdentification1 addNewOthr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericFinancialIdentification1 target = null;
            // Adds a new empty Othr even when one exists, so repeated calls accumulate elements
            // while getOthr returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericFinancialIdentification1)get_store().add_element_user(OTHR$10);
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
            // Removes only the first Othr; the remaining five children are unaffected.
            get_store().remove_element(OTHR$10, 0);
        }
    }
}
