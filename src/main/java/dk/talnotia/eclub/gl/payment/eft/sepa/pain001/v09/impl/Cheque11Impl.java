/*
 * XML Type:  Cheque11
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML Cheque11(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class Cheque11Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to XmlComplexContentImpl; every field of the cheque is a child element
     * in the store behind get_store(), so this class keeps no per-instance state of its own.
     */
    public Cheque11Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Twelve element names, all in the pain.001.001.09 namespace; each accessor group below works
     * through exactly one of these, and the store matches children on namespace and local name
     * together.
     */
    private static final javax.xml.namespace.QName CHQTP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChqTp");
    private static final javax.xml.namespace.QName CHQNB$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChqNb");
    private static final javax.xml.namespace.QName CHQFR$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChqFr");
    private static final javax.xml.namespace.QName DLVRYMTD$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "DlvryMtd");
    private static final javax.xml.namespace.QName DLVRTO$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "DlvrTo");
    private static final javax.xml.namespace.QName INSTRPRTY$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "InstrPrty");
    private static final javax.xml.namespace.QName CHQMTRTYDT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChqMtrtyDt");
    private static final javax.xml.namespace.QName FRMSCD$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "FrmsCd");
    private static final javax.xml.namespace.QName MEMOFLD$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "MemoFld");
    private static final javax.xml.namespace.QName RGNLCLRZONE$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "RgnlClrZone");
    private static final javax.xml.namespace.QName PRTLCTN$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PrtLctn");
    private static final javax.xml.namespace.QName SGNTR$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Sgntr");
    
    
    /**
     * Gets the "ChqTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code.Enum getChqTp()
    {
        // Locks the store's monitor and runs check_orphaned so a node already detached from its
        // document is refused. The first ChqTp child's text is turned into a ChequeType2Code.Enum
        // constant by getEnumValue; an absent element gives null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHQTP$0, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChqTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code xgetChqTp()
    {
        // Returns the ChequeType2Code node itself with no enum conversion, so it can be edited in
        // place; null when ChqTp is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code)get_store().find_element_user(CHQTP$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "ChqTp" element
     */
    public boolean isSetChqTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more ChqTp children.
            return get_store().count_elements(CHQTP$0) != 0;
        }
    }
    
    /**
     * Sets the "ChqTp" element
     */
    public void setChqTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code.Enum chqTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reuses the ChqTp at index 0 or appends one, then stores the enum constant through
            // setEnumValue, so a second call replaces the first value instead of adding a sibling.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHQTP$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHQTP$0);
            }
            target.setEnumValue(chqTp);
        }
    }
    
    /**
     * Sets (as xml) the "ChqTp" element
     */
    public void xsetChqTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code chqTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same find-or-create step, but the new content is taken from a ChequeType2Code object
            // through set.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code)get_store().find_element_user(CHQTP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeType2Code)get_store().add_element_user(CHQTP$0);
            }
            target.set(chqTp);
        }
    }
    
    /**
     * Unsets the "ChqTp" element
     */
    public void unsetChqTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ChqTp child only.
            get_store().remove_element(CHQTP$0, 0);
        }
    }
    
    /**
     * Gets the "ChqNb" element
     */
    public java.lang.String getChqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Text of the first ChqNb, a Max35Text node; null when there is none.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHQNB$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetChqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the Max35Text node for ChqNb rather than its text; null if absent.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(CHQNB$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "ChqNb" element
     */
    public boolean isSetChqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero reports true.
            return get_store().count_elements(CHQNB$2) != 0;
        }
    }
    
    /**
     * Sets the "ChqNb" element
     */
    public void setChqNb(java.lang.String chqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Find-or-create on index 0 keeps at most the one ChqNb that this setter touches; the
            // string is then written into it.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHQNB$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHQNB$2);
            }
            target.setStringValue(chqNb);
        }
    }
    
    /**
     * Sets (as xml) the "ChqNb" element
     */
    public void xsetChqNb(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text chqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // As setChqNb, but the value is carried over from a Max35Text object through set.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(CHQNB$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(CHQNB$2);
            }
            target.set(chqNb);
        }
    }
    
    /**
     * Unsets the "ChqNb" element
     */
    public void unsetChqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 of ChqNb.
            get_store().remove_element(CHQNB$2, 0);
        }
    }
    
    /**
     * Gets the "ChqFr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 getChqFr()
    {
        synchronized (monitor())
        {
            // ChqFr is a complex NameAndAddress16, so the node itself is returned for the caller
            // to read or edit; null when the element is missing.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16)get_store().find_element_user(CHQFR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ChqFr" element
     */
    public boolean isSetChqFr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ChqFr child exists.
            return get_store().count_elements(CHQFR$4) != 0;
        }
    }
    
    /**
     * Sets the "ChqFr" element
     */
    public void setChqFr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 chqFr)
    {
        // Delegates to the inherited helper in singleton mode at index 0, the same slot getChqFr
        // reads; unlike the simple setters, no lock or orphan check is written here.
        generatedSetterHelperImpl(chqFr, CHQFR$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ChqFr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 addNewChqFr()
    {
        synchronized (monitor())
        {
            // Always appends through add_element_user; if a ChqFr already exists a second one is
            // added and getChqFr keeps returning the first, so unsetChqFr first when replacing.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16)get_store().add_element_user(CHQFR$4);
            return target;
        }
    }
    
    /**
     * Unsets the "ChqFr" element
     */
    public void unsetChqFr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ChqFr child.
            get_store().remove_element(CHQFR$4, 0);
        }
    }
    
    /**
     * Gets the "DlvryMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice getDlvryMtd()
    {
        synchronized (monitor())
        {
            // First DlvryMtd child as a ChequeDeliveryMethod1Choice node, or null when none
            // exists.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice)get_store().find_element_user(DLVRYMTD$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DlvryMtd" element
     */
    public boolean isSetDlvryMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports true once DlvryMtd has one or more children.
            return get_store().count_elements(DLVRYMTD$6) != 0;
        }
    }
    
    /**
     * Sets the "DlvryMtd" element
     */
    public void setDlvryMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice dlvryMtd)
    {
        // Singleton helper at index 0, matching the slot that getDlvryMtd reads.
        generatedSetterHelperImpl(dlvryMtd, DLVRYMTD$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DlvryMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice addNewDlvryMtd()
    {
        synchronized (monitor())
        {
            // Appends a fresh empty DlvryMtd; with one already present a second follows it, and
            // getDlvryMtd still returns the first.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChequeDeliveryMethod1Choice)get_store().add_element_user(DLVRYMTD$6);
            return target;
        }
    }
    
    /**
     * Unsets the "DlvryMtd" element
     */
    public void unsetDlvryMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 of DlvryMtd.
            get_store().remove_element(DLVRYMTD$6, 0);
        }
    }
    
    /**
     * Gets the "DlvrTo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 getDlvrTo()
    {
        synchronized (monitor())
        {
            // Same NameAndAddress16 type as ChqFr but under a separate element name, so the two
            // addresses never share a node; null when DlvrTo is absent.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16)get_store().find_element_user(DLVRTO$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DlvrTo" element
     */
    public boolean isSetDlvrTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any DlvrTo child.
            return get_store().count_elements(DLVRTO$8) != 0;
        }
    }
    
    /**
     * Sets the "DlvrTo" element
     */
    public void setDlvrTo(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 dlvrTo)
    {
        // Inherited singleton helper on index 0 of DlvrTo.
        generatedSetterHelperImpl(dlvrTo, DLVRTO$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DlvrTo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 addNewDlvrTo()
    {
        synchronized (monitor())
        {
            // Appends an empty DlvrTo even when one exists; getDlvrTo reads only the first.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16)get_store().add_element_user(DLVRTO$8);
            return target;
        }
    }
    
    /**
     * Unsets the "DlvrTo" element
     */
    public void unsetDlvrTo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DlvrTo child.
            get_store().remove_element(DLVRTO$8, 0);
        }
    }
    
    /**
     * Gets the "InstrPrty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code.Enum getInstrPrty()
    {
        synchronized (monitor())
        {
            // Reads the first InstrPrty and converts its text to a Priority2Code.Enum through
            // getEnumValue; null when the element is missing.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRPRTY$10, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstrPrty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code xgetInstrPrty()
    {
        synchronized (monitor())
        {
            // Returns the Priority2Code node without enum conversion; null if InstrPrty is absent.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code)get_store().find_element_user(INSTRPRTY$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstrPrty" element
     */
    public boolean isSetInstrPrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when InstrPrty appears one or more times.
            return get_store().count_elements(INSTRPRTY$10) != 0;
        }
    }
    
    /**
     * Sets the "InstrPrty" element
     */
    public void setInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code.Enum instrPrty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Overwrites the InstrPrty at index 0, or appends one when missing, then stores the
            // enum constant through setEnumValue.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRPRTY$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTRPRTY$10);
            }
            target.setEnumValue(instrPrty);
        }
    }
    
    /**
     * Sets (as xml) the "InstrPrty" element
     */
    public void xsetInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code instrPrty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Find-or-create as in setInstrPrty; content comes from a Priority2Code object through
            // set.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code)get_store().find_element_user(INSTRPRTY$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Priority2Code)get_store().add_element_user(INSTRPRTY$10);
            }
            target.set(instrPrty);
        }
    }
    
    /**
     * Unsets the "InstrPrty" element
     */
    public void unsetInstrPrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first InstrPrty.
            get_store().remove_element(INSTRPRTY$10, 0);
        }
    }
    
    /**
     * Gets the "ChqMtrtyDt" element
     */
    public java.util.Calendar getChqMtrtyDt()
    {
        synchronized (monitor())
        {
            // The first ChqMtrtyDt's text is returned as a Calendar through getCalendarValue on
            // the ISODate node; an absent element gives null.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHQMTRTYDT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChqMtrtyDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate xgetChqMtrtyDt()
    {
        synchronized (monitor())
        {
            // The ISODate node itself, for reading or editing its text in place; null when
            // missing.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(CHQMTRTYDT$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "ChqMtrtyDt" element
     */
    public boolean isSetChqMtrtyDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts ChqMtrtyDt children; above zero is true.
            return get_store().count_elements(CHQMTRTYDT$12) != 0;
        }
    }
    
    /**
     * Sets the "ChqMtrtyDt" element
     */
    public void setChqMtrtyDt(java.util.Calendar chqMtrtyDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reuses or creates the ChqMtrtyDt at index 0, then setCalendarValue writes the
            // Calendar in the form the ISODate type defines.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHQMTRTYDT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHQMTRTYDT$12);
            }
            target.setCalendarValue(chqMtrtyDt);
        }
    }
    
    /**
     * Sets (as xml) the "ChqMtrtyDt" element
     */
    public void xsetChqMtrtyDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate chqMtrtyDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same find-or-create step, filled from another ISODate object through set.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(CHQMTRTYDT$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().add_element_user(CHQMTRTYDT$12);
            }
            target.set(chqMtrtyDt);
        }
    }
    
    /**
     * Unsets the "ChqMtrtyDt" element
     */
    public void unsetChqMtrtyDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 of ChqMtrtyDt.
            get_store().remove_element(CHQMTRTYDT$12, 0);
        }
    }
    
    /**
     * Gets the "FrmsCd" element
     */
    public java.lang.String getFrmsCd()
    {
        synchronized (monitor())
        {
            // Text of the first FrmsCd, held as Max35Text; null when there is none.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRMSCD$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FrmsCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetFrmsCd()
    {
        synchronized (monitor())
        {
            // Returns the FrmsCd Max35Text node; null if absent.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(FRMSCD$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "FrmsCd" element
     */
    public boolean isSetFrmsCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more FrmsCd children.
            return get_store().count_elements(FRMSCD$14) != 0;
        }
    }
    
    /**
     * Sets the "FrmsCd" element
     */
    public void setFrmsCd(java.lang.String frmsCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Writes into the FrmsCd at index 0, creating it first when it is missing.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRMSCD$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRMSCD$14);
            }
            target.setStringValue(frmsCd);
        }
    }
    
    /**
     * Sets (as xml) the "FrmsCd" element
     */
    public void xsetFrmsCd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text frmsCd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // As setFrmsCd, but the value comes from a Max35Text object through set.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(FRMSCD$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(FRMSCD$14);
            }
            target.set(frmsCd);
        }
    }
    
    /**
     * Unsets the "FrmsCd" element
     */
    public void unsetFrmsCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FrmsCd only.
            get_store().remove_element(FRMSCD$14, 0);
        }
    }
    
    /**
     * Gets a List of "MemoFld" elements
     */
    public java.util.List<java.lang.String> getMemoFldList()
    {
        // Live list view over the MemoFld children that caches nothing: every operation calls back
        // into the indexed accessors below, so size and contents always reflect the store at that
        // moment. AbstractList maps add(e) to add(size(), e); with two memos, add("x") calls
        // insertMemoFld(2, "x") and appends a third.
        final class MemoFldList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return Cheque11Impl.this.getMemoFldArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read before the write so the List contract can return it;
                // getMemoFldArray(i) throws IndexOutOfBoundsException for a missing index before
                // anything changes.
                java.lang.String old = Cheque11Impl.this.getMemoFldArray(i);
                Cheque11Impl.this.setMemoFldArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { Cheque11Impl.this.insertMemoFld(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Captures the text before the node is gone; later memos move down one index,
                // which AbstractList's iterator relies on when removing during iteration.
                java.lang.String old = Cheque11Impl.this.getMemoFldArray(i);
                Cheque11Impl.this.removeMemoFld(i);
                return old;
            }
            
            @Override
            public int size()
                { return Cheque11Impl.this.sizeOfMemoFldArray(); }
            
        }
        
        // The view is built under the lock after the orphan check, but the lock is released on
        // return; each list call then locks again on its own, so a sequence such as get followed
        // by set is not atomic against other threads.
        synchronized (monitor())
        {
            check_orphaned();
            return new MemoFldList();
        }
    }
    
    /**
     * Gets array of all "MemoFld" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getMemoFldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every MemoFld node in document order, then copies out each node's text. The
            // array is a snapshot: later edits do not show in it, and with no memos it is empty
            // rather than null.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text>();
            get_store().find_all_element_users(MEMOFLD$16, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "MemoFld" element
     */
    public java.lang.String getMemoFldArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An index past the last memo, e.g. i = 2 with two memos, finds no node and throws
            // IndexOutOfBoundsException, unlike the single-element getters, which return null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMOFLD$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "MemoFld" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text> xgetMemoFldList()
    {
        // Same live view as the string list, but elements are Max35Text nodes, so get hands out
        // the document's own node rather than its text.
        final class MemoFldList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text get(int i)
                { return Cheque11Impl.this.xgetMemoFldArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text o)
            {
                // Reads the old node before set overwrites its content; the returned object is
                // that node, so it shows the new content after the call.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text old = Cheque11Impl.this.xgetMemoFldArray(i);
                Cheque11Impl.this.xsetMemoFldArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text o)
                { Cheque11Impl.this.insertNewMemoFld(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text remove(int i)
            {
                // The returned node is read before removal; later elements shift down one index.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text old = Cheque11Impl.this.xgetMemoFldArray(i);
                Cheque11Impl.this.removeMemoFld(i);
                return old;
            }
            
            @Override
            public int size()
                { return Cheque11Impl.this.sizeOfMemoFldArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Built under the lock, but each list call locks separately afterwards.
            return new MemoFldList();
        }
    }
    
    /**
     * Gets array of all "MemoFld" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[] xgetMemoFldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the nodes themselves in document order, so the array is a snapshot of which
            // memos exist while edits through any element still reach the document; empty when
            // there are none.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text>();
            get_store().find_all_element_users(MEMOFLD$16, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "MemoFld" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetMemoFldArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Throws IndexOutOfBoundsException when no MemoFld exists at i instead of returning
            // null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(MEMOFLD$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "MemoFld" element
     */
    public int sizeOfMemoFldArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Both list views use this count for size, so it bounds every index they accept.
            return get_store().count_elements(MEMOFLD$16);
        }
    }
    
    /**
     * Sets array of all "MemoFld" element
     */
    public void setMemoFldArray(java.lang.String[] memoFldArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole sequence is handed to the inherited arraySetterHelper under this lock,
            // rather than index by index as in setMemoFldArray(int, String).
            arraySetterHelper(memoFldArray, MEMOFLD$16);
        }
    }
    
    /**
     * Sets ith "MemoFld" element
     */
    public void setMemoFldArray(int i, java.lang.String memoFld)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only overwrites an existing memo and never grows the sequence; an index equal to the
            // count throws IndexOutOfBoundsException, so new lines go through addMemoFld or
            // insertMemoFld.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MEMOFLD$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(memoFld);
        }
    }
    
    /**
     * Sets (as xml) array of all "MemoFld" element
     */
    public void xsetMemoFldArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text[]memoFldArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed counterpart of setMemoFldArray(String[]), also passed whole to
            // arraySetterHelper.
            arraySetterHelper(memoFldArray, MEMOFLD$16);
        }
    }
    
    /**
     * Sets (as xml) ith "MemoFld" element
     */
    public void xsetMemoFldArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text memoFld)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Overwrites the existing node at i from the given Max35Text; a missing index throws
            // rather than creating one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(MEMOFLD$16, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(memoFld);
        }
    }
    
    /**
     * Inserts the value as the ith "MemoFld" element
     */
    public void insertMemoFld(int i, java.lang.String memoFld)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places a new node at position i among MemoFld children and
            // pushes the ones from i upward; inserting at 0 into [a, b] gives [new, a, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(MEMOFLD$16, i);
            target.setStringValue(memoFld);
        }
    }
    
    /**
     * Appends the value as the last "MemoFld" element
     */
    public void addMemoFld(java.lang.String memoFld)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Appends after the last MemoFld, whatever the current count.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MEMOFLD$16);
            target.setStringValue(memoFld);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "MemoFld" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text insertNewMemoFld(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Returns the empty node inserted at i for the caller to fill; the list view's add
            // uses it before calling set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().insert_element_user(MEMOFLD$16, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "MemoFld" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text addNewMemoFld()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Appends an empty Max35Text after the last memo and returns it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(MEMOFLD$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "MemoFld" element
     */
    public void removeMemoFld(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the memo at i; those after it move down one index.
            get_store().remove_element(MEMOFLD$16, i);
        }
    }
    
    /**
     * Gets the "RgnlClrZone" element
     */
    public java.lang.String getRgnlClrZone()
    {
        synchronized (monitor())
        {
            // Text of the first RgnlClrZone, a Max35Text; null when there is none.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RGNLCLRZONE$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RgnlClrZone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetRgnlClrZone()
    {
        synchronized (monitor())
        {
            // The RgnlClrZone node itself, or null when absent.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(RGNLCLRZONE$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "RgnlClrZone" element
     */
    public boolean isSetRgnlClrZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any RgnlClrZone child.
            return get_store().count_elements(RGNLCLRZONE$18) != 0;
        }
    }
    
    /**
     * Sets the "RgnlClrZone" element
     */
    public void setRgnlClrZone(java.lang.String rgnlClrZone)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Writes into the RgnlClrZone at index 0, creating it when missing, so calls overwrite
            // instead of appending.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RGNLCLRZONE$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RGNLCLRZONE$18);
            }
            target.setStringValue(rgnlClrZone);
        }
    }
    
    /**
     * Sets (as xml) the "RgnlClrZone" element
     */
    public void xsetRgnlClrZone(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text rgnlClrZone)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Find-or-create, then set copies the typed value from the given Max35Text.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(RGNLCLRZONE$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(RGNLCLRZONE$18);
            }
            target.set(rgnlClrZone);
        }
    }
    
    /**
     * Unsets the "RgnlClrZone" element
     */
    public void unsetRgnlClrZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RgnlClrZone only.
            get_store().remove_element(RGNLCLRZONE$18, 0);
        }
    }
    
    /**
     * Gets the "PrtLctn" element
     */
    public java.lang.String getPrtLctn()
    {
        synchronized (monitor())
        {
            // Returns the first PrtLctn's text, or null when PrtLctn is missing.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRTLCTN$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PrtLctn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetPrtLctn()
    {
        synchronized (monitor())
        {
            // The PrtLctn Max35Text node; null if absent.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(PRTLCTN$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "PrtLctn" element
     */
    public boolean isSetPrtLctn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count above zero means PrtLctn is set.
            return get_store().count_elements(PRTLCTN$20) != 0;
        }
    }
    
    /**
     * Sets the "PrtLctn" element
     */
    public void setPrtLctn(java.lang.String prtLctn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reuses index 0 or appends PrtLctn, then writes the string.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRTLCTN$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRTLCTN$20);
            }
            target.setStringValue(prtLctn);
        }
    }
    
    /**
     * Sets (as xml) the "PrtLctn" element
     */
    public void xsetPrtLctn(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text prtLctn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // As setPrtLctn, with content from a Max35Text through set.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(PRTLCTN$20, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(PRTLCTN$20);
            }
            target.set(prtLctn);
        }
    }
    
    /**
     * Unsets the "PrtLctn" element
     */
    public void unsetPrtLctn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes index 0 of PrtLctn.
            get_store().remove_element(PRTLCTN$20, 0);
        }
    }
    
    /**
     * Gets a List of "Sgntr" elements
     */
    public java.util.List<java.lang.String> getSgntrList()
    {
        // Same live-view pattern as the MemoFld list, backed by the Sgntr accessors; the text
        // comes from Max70Text nodes, and each operation reads the store again.
        final class SgntrList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return Cheque11Impl.this.getSgntrArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old signature text is read first so it can be returned; a missing index
                // throws before the write.
                java.lang.String old = Cheque11Impl.this.getSgntrArray(i);
                Cheque11Impl.this.setSgntrArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { Cheque11Impl.this.insertSgntr(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Keeps the removed text for the return value; later signatures shift down one
                // index.
                java.lang.String old = Cheque11Impl.this.getSgntrArray(i);
                Cheque11Impl.this.removeSgntr(i);
                return old;
            }
            
            @Override
            public int size()
                { return Cheque11Impl.this.sizeOfSgntrArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only construction is locked; each list call locks again on its own.
            return new SgntrList();
        }
    }
    
    /**
     * Gets array of all "Sgntr" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getSgntrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The list is typed Max70Text, while the loop reads each node's text through the
            // SimpleValue interface; the result is a snapshot, empty when there are no signatures.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text>();
            get_store().find_all_element_users(SGNTR$22, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "Sgntr" element
     */
    public java.lang.String getSgntrArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing index throws IndexOutOfBoundsException rather than returning null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SGNTR$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "Sgntr" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text> xgetSgntrList()
    {
        // Node view of the signatures: get returns the document's Max70Text node, and add inserts
        // an empty node before filling it with set.
        final class SgntrList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text get(int i)
                { return Cheque11Impl.this.xgetSgntrArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text o)
            {
                // The returned object is the same node that is then overwritten, so it shows the
                // new content after the call.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text old = Cheque11Impl.this.xgetSgntrArray(i);
                Cheque11Impl.this.xsetSgntrArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text o)
                { Cheque11Impl.this.insertNewSgntr(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text remove(int i)
            {
                // Read before removal; later signatures shift down one index.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text old = Cheque11Impl.this.xgetSgntrArray(i);
                Cheque11Impl.this.removeSgntr(i);
                return old;
            }
            
            @Override
            public int size()
                { return Cheque11Impl.this.sizeOfSgntrArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Constructed under the lock, which is released on return.
            return new SgntrList();
        }
    }
    
    /**
     * Gets array of all "Sgntr" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text[] xgetSgntrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text>();
            // Returns the Max70Text nodes in document order; the array is a snapshot of which
            // signatures exist, while edits through its elements still reach the document.
            get_store().find_all_element_users(SGNTR$22, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "Sgntr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text xgetSgntrArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text target = null;
            // Throws IndexOutOfBoundsException when no Sgntr exists at i.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text)get_store().find_element_user(SGNTR$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Sgntr" element
     */
    public int sizeOfSgntrArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Source of size() for both signature list views, so every index they accept is below
            // this count.
            return get_store().count_elements(SGNTR$22);
        }
    }
    
    /**
     * Sets array of all "Sgntr" element
     */
    public void setSgntrArray(java.lang.String[] sgntrArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole string array to the inherited arraySetterHelper under this lock.
            arraySetterHelper(sgntrArray, SGNTR$22);
        }
    }
    
    /**
     * Sets ith "Sgntr" element
     */
    public void setSgntrArray(int i, java.lang.String sgntr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites an existing signature only; index equal to the count throws, so growth
            // goes through addSgntr or insertSgntr.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SGNTR$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(sgntr);
        }
    }
    
    /**
     * Sets (as xml) array of all "Sgntr" element
     */
    public void xsetSgntrArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text[]sgntrArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed array form, likewise passed whole to arraySetterHelper.
            arraySetterHelper(sgntrArray, SGNTR$22);
        }
    }
    
    /**
     * Sets (as xml) ith "Sgntr" element
     */
    public void xsetSgntrArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text sgntr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text target = null;
            // Overwrites the node at i from the given Max70Text; a missing index throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text)get_store().find_element_user(SGNTR$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(sgntr);
        }
    }
    
    /**
     * Inserts the value as the ith "Sgntr" element
     */
    public void insertSgntr(int i, java.lang.String sgntr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // New Sgntr at position i, pushing later signatures up by one; inserting at 1 into [a,
            // b] gives [a, new, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SGNTR$22, i);
            target.setStringValue(sgntr);
        }
    }
    
    /**
     * Appends the value as the last "Sgntr" element
     */
    public void addSgntr(java.lang.String sgntr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Appends after the last signature.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SGNTR$22);
            target.setStringValue(sgntr);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Sgntr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text insertNewSgntr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text target = null;
            // Returns the empty node inserted at i for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text)get_store().insert_element_user(SGNTR$22, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Sgntr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text addNewSgntr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text target = null;
            // Appends an empty Max70Text after the last signature and returns it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max70Text)get_store().add_element_user(SGNTR$22);
            return target;
        }
    }
    
    /**
     * Removes the ith "Sgntr" element
     */
    public void removeSgntr(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the signature at i; those after it move down one index.
            get_store().remove_element(SGNTR$22, i);
        }
    }
}
