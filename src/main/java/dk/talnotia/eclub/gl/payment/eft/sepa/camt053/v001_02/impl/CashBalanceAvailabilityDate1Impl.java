/*
 * XML Type:  CashBalanceAvailabilityDate1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailabilityDate1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML CashBalanceAvailabilityDate1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class CashBalanceAvailabilityDate1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalanceAvailabilityDate1
{
    /**
     * The class has no instance fields; both children live in the XmlBeans store, so this
     * serialization version stays fixed.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type for CashBalanceAvailabilityDate1 is handed to the base class, which binds
     * this object to it.
     */
    public CashBalanceAvailabilityDate1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both children, NbOfDays and ActlDt, are handled as optional. Each can be tested with isSet
     * and removed with unset, and its getter returns null when it is absent.
     */
    private static final javax.xml.namespace.QName NBOFDAYS$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "NbOfDays");
    private static final javax.xml.namespace.QName ACTLDT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "ActlDt");
    
    
    /**
     * Gets the "NbOfDays" element
     */
    public java.lang.String getNbOfDays()
    {
        // Locks the document-wide monitor shared by all accessors, so this lookup cannot
        // interleave with a write from another thread.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first NbOfDays child, at index 0, is considered.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFDAYS$0, 0);
            if (target == null)
            {
                return null;
            }
            // The day count is returned as the raw element text and is not parsed into a number,
            // so callers must convert it themselves.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfDays" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15PlusSignedNumericText xgetNbOfDays()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15PlusSignedNumericText target = null;
            // Returns the typed element without converting its text, or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15PlusSignedNumericText)get_store().find_element_user(NBOFDAYS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "NbOfDays" element
     */
    public boolean isSetNbOfDays()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every NbOfDays child, so true means at least one exists, not exactly one.
            return get_store().count_elements(NBOFDAYS$0) != 0;
        }
    }
    
    /**
     * Sets the "NbOfDays" element
     */
    public void setNbOfDays(java.lang.String nbOfDays)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A NbOfDays child that already exists is reused, so repeated calls overwrite one
            // element instead of adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFDAYS$0, 0);
            if (target == null)
            {
                // Appends a new NbOfDays only on the first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFDAYS$0);
            }
            // The string is stored as given; no numeric check happens at this point.
            target.setStringValue(nbOfDays);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfDays" element
     */
    public void xsetNbOfDays(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15PlusSignedNumericText nbOfDays)
    {
        // This is the typed form of setNbOfDays, using the same find-or-create steps. The value
        // comes from another Max15PlusSignedNumericText object through set().
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15PlusSignedNumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15PlusSignedNumericText)get_store().find_element_user(NBOFDAYS$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15PlusSignedNumericText)get_store().add_element_user(NBOFDAYS$0);
            }
            target.set(nbOfDays);
        }
    }
    
    /**
     * Unsets the "NbOfDays" element
     */
    public void unsetNbOfDays()
    {
        // Removes the first NbOfDays child under the shared monitor; getNbOfDays then returns null
        // if no other NbOfDays remains.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(NBOFDAYS$0, 0);
        }
    }
    
    /**
     * Gets the "ActlDt" element
     */
    public java.util.Calendar getActlDt()
    {
        // Uses the same locking, detachment check and first-child lookup as getNbOfDays, applied
        // to ActlDt.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTLDT$2, 0);
            if (target == null)
            {
                return null;
            }
            // XmlBeans converts the element's text into a java.util.Calendar; an absent ActlDt has
            // already returned null above.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ActlDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetActlDt()
    {
        // Returns the ISODate element object itself, or null when absent, for callers that need
        // the XML object rather than a Calendar.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(ACTLDT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "ActlDt" element
     */
    public boolean isSetActlDt()
    {
        // Locks and checks the same way as the other accessors before counting.
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one ActlDt child exists.
            return get_store().count_elements(ACTLDT$2) != 0;
        }
    }
    
    /**
     * Sets the "ActlDt" element
     */
    public void setActlDt(java.util.Calendar actlDt)
    {
        // Find-or-create on the first ActlDt, so it never creates a duplicate.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACTLDT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACTLDT$2);
            }
            // setCalendarValue writes the Calendar back into the element as text.
            target.setCalendarValue(actlDt);
        }
    }
    
    /**
     * Sets (as xml) the "ActlDt" element
     */
    public void xsetActlDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate actlDt)
    {
        // The typed setter follows the same steps as setActlDt, taking the value from another
        // ISODate object through set().
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(ACTLDT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().add_element_user(ACTLDT$2);
            }
            target.set(actlDt);
        }
    }
    
    /**
     * Unsets the "ActlDt" element
     */
    public void unsetActlDt()
    {
        // Removal is done under the shared monitor, like every other accessor.
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ActlDt child, at index 0.
            get_store().remove_element(ACTLDT$2, 0);
        }
    }
}
