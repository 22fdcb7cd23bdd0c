/*
 * XML Type:  DateAndDateTimeChoice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML DateAndDateTimeChoice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class DateAndDateTimeChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice
{
    /**
     * Fixed serialization version for this value class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans builds instances through this constructor, passing in the schema type that the
     * object then reports and is checked against.
     */
    public DateAndDateTimeChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Dt child in the camt.053.001.02 namespace. Every Dt accessor below
     * looks the element up by this name alone.
     */
    private static final javax.xml.namespace.QName DT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Dt");
    /**
     * Qualified name of the DtTm child. The DtTm accessors use it in the same way and never look
     * at Dt.
     */
    private static final javax.xml.namespace.QName DTTM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "DtTm");
    
    
    /**
     * Gets the "Dt" element
     */
    public java.util.Calendar getDt()
    {
        // monitor() is the lock for the backing store. It is held for both the lookup and the
        // read, so another thread cannot change the element between them.
        synchronized (monitor())
        {
            // Fails if this object has been detached from its document, before any store access is
            // tried.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 takes the first Dt child. A null result means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$0, 0);
            if (target == null)
            {
                // An absent Dt reads as null rather than failing, so a caller can test for either
                // alternative this way as well as through isSetDt.
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            // Returns the typed element object held in the store, or null when Dt is absent.
            // Changes made through it alter this element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(DT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Dt" element
     */
    public boolean isSetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the Dt children, so the result is true for one or more.
            return get_store().count_elements(DT$0) != 0;
        }
    }
    
    /**
     * Sets the "Dt" element
     */
    public void setDt(java.util.Calendar dt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first call creates Dt and later calls overwrite it, so setDt never
            // adds a second Dt. Example: two calls with different dates leave one Dt holding the
            // second date.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DT$0);
            }
            // Nothing here touches DtTm, so if both were set both remain. Call unsetDtTm when
            // switching to Dt.
            target.setCalendarValue(dt);
        }
    }
    
    /**
     * Sets (as xml) the "Dt" element
     */
    public void xsetDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate dt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(DT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().add_element_user(DT$0);
            }
            // Takes the value of the given ISODate into the element that was found or created
            // above.
            target.set(dt);
        }
    }
    
    /**
     * Unsets the "Dt" element
     */
    public void unsetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Dt child.
            get_store().remove_element(DT$0, 0);
        }
    }
    
    /**
     * Gets the "DtTm" element
     */
    public java.util.Calendar getDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getDt, but by the DtTm name. An absent DtTm gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTTM$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "DtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime xgetDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().find_element_user(DTTM$2, 0);
            // Returns the stored ISODateTime element itself, or null, so writes through it change
            // DtTm.
            return target;
        }
    }
    
    /**
     * True if has "DtTm" element
     */
    public boolean isSetDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one DtTm child exists, whatever the state of Dt.
            return get_store().count_elements(DTTM$2) != 0;
        }
    }
    
    /**
     * Sets the "DtTm" element
     */
    public void setDtTm(java.util.Calendar dtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing DtTm or creates one, so repeated calls keep a single element and
            // any Dt present is left in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTTM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DTTM$2);
            }
            target.setCalendarValue(dtTm);
        }
    }
    
    /**
     * Sets (as xml) the "DtTm" element
     */
    public void xsetDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime dtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().find_element_user(DTTM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().add_element_user(DTTM$2);
            }
            // Takes the value of the given ISODateTime into the DtTm element found or created
            // above.
            target.set(dtTm);
        }
    }
    
    /**
     * Unsets the "DtTm" element
     */
    public void unsetDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DtTm child only, leaving Dt alone.
            get_store().remove_element(DTTM$2, 0);
        }
    }
}
