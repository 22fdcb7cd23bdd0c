/*
 * XML Type:  TaxPeriod1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxPeriod1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML TaxPeriod1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class TaxPeriod1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxPeriod1
{
    /**
     * Fixed serialization version; changing it would make instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class. All values live as child elements in the backing
     * store, and the methods below only locate, add or remove those children.
     */
    public TaxPeriod1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Yr child, an ISODate element exposed as a Calendar by getYr and setYr.
     */
    private static final javax.xml.namespace.QName YR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Yr");
    /**
     * Qualified name of Tp. Its content is read and written as a TaxRecordPeriod1Code enumeration
     * entry, not as free text.
     */
    private static final javax.xml.namespace.QName TP$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Tp");
    /**
     * Qualified name of FrToDt, the complex child holding a DatePeriodDetails object.
     */
    private static final javax.xml.namespace.QName FRTODT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FrToDt");
    
    
    /**
     * Gets the "Yr" element
     */
    public java.util.Calendar getYr()
    {
        // Locking the document's monitor keeps the lookup and the conversion below atomic with
        // respect to other threads using the same store.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so stale references fail
            // at once instead of touching a dead store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first Yr child, at index 0, is considered.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(YR$0, 0);
            if (target == null)
            {
                // A missing Yr gives null, never a default date.
                return null;
            }
            // Converts the element's lexical date text into a Calendar; the null return above
            // ensures this line only runs when Yr exists.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "Yr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate xgetYr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate target = null;
            // Returns the live ISODate element from the document, or null when Yr is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate)get_store().find_element_user(YR$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Yr" element
     */
    public boolean isSetYr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any Yr child exists; a count of two also reads as set.
            return get_store().count_elements(YR$0) != 0;
        }
    }
    
    /**
     * Sets the "Yr" element
     */
    public void setYr(java.util.Calendar yr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first Yr if present and adds one only on a miss, so repeated calls
            // overwrite instead of duplicating.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(YR$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(YR$0);
            }
            // Writes the Calendar into the element as its date value through the simple-value
            // interface.
            target.setCalendarValue(yr);
        }
    }
    
    /**
     * Sets (as xml) the "Yr" element
     */
    public void xsetYr(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate yr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate target = null;
            // Typed variant of setYr: the same find-or-add, but the target is an ISODate that
            // takes the given object's value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate)get_store().find_element_user(YR$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISODate)get_store().add_element_user(YR$0);
            }
            target.set(yr);
        }
    }
    
    /**
     * Unsets the "Yr" element
     */
    public void unsetYr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Yr only.
            get_store().remove_element(YR$0, 0);
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code.Enum getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Tp child of this element; a Tp nested deeper, for example inside FrToDt, is
            // not a direct child and is not matched.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$2, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue yields the enumeration entry matching the element's text, cast here to
            // the generated TaxRecordPeriod1Code.Enum type.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code xgetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code target = null;
            // Returns the Tp element typed as TaxRecordPeriod1Code, live in the document, or null
            // when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code)get_store().find_element_user(TP$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Tp" element
     */
    public boolean isSetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts direct Tp children; nonzero means set.
            return get_store().count_elements(TP$2) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code.Enum tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add on the first Tp, so the setter keeps a single Tp however often it is
            // called.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TP$2);
            }
            // Stores the enumeration entry's string form as the element text.
            target.setEnumValue(tp);
        }
    }
    
    /**
     * Sets (as xml) the "Tp" element
     */
    public void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code)get_store().find_element_user(TP$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TaxRecordPeriod1Code)get_store().add_element_user(TP$2);
            }
            // Typed enum setter with the same find-then-add order as setTp.
            target.set(tp);
        }
    }
    
    /**
     * Unsets the "Tp" element
     */
    public void unsetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Tp child only.
            get_store().remove_element(TP$2, 0);
        }
    }
    
    /**
     * Gets the "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DatePeriodDetails getFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DatePeriodDetails target = null;
            // FrToDt is handed back as the nested DatePeriodDetails element itself, or null when
            // none exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DatePeriodDetails)get_store().find_element_user(FRTODT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "FrToDt" element
     */
    public boolean isSetFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one FrToDt child is present.
            return get_store().count_elements(FRTODT$4) != 0;
        }
    }
    
    /**
     * Sets the "FrToDt" element
     */
    public void setFrToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DatePeriodDetails frToDt)
    {
        // Base-class singleton setter at index 0: writes into the first FrToDt, adding one only if
        // none exists.
        generatedSetterHelperImpl(frToDt, FRTODT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DatePeriodDetails addNewFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DatePeriodDetails target = null;
            // Adds without checking for an existing FrToDt, so calling this while one is already
            // present leaves two, and the other FrToDt accessors see only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DatePeriodDetails)get_store().add_element_user(FRTODT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "FrToDt" element
     */
    public void unsetFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FrToDt together with its nested content.
            get_store().remove_element(FRTODT$4, 0);
        }
    }
}
