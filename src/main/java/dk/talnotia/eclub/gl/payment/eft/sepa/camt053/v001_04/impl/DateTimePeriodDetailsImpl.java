/*
 * XML Type:  DateTimePeriodDetails
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateTimePeriodDetails
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML DateTimePeriodDetails(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class DateTimePeriodDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateTimePeriodDetails
{
    private static final long serialVersionUID = 1L;
    
    public DateTimePeriodDetailsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the start and end elements, which carry a date-time rather than a plain date.
     */
    private static final javax.xml.namespace.QName FRDTTM$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "FrDtTm");
    private static final javax.xml.namespace.QName TODTTM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "ToDtTm");
    
    
    /**
     * Gets the "FrDtTm" element
     */
    public java.util.Calendar getFrDtTm()
    {
        // Each accessor holds the document monitor and checks for detachment before reaching the
        // store, so find and use are not split by another thread.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first FrDtTm child is read; an absent element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRDTTM$0, 0);
            if (target == null)
            {
                return null;
            }
            // The lexical date-time is parsed into a Calendar carrying the time of day as well as
            // the date, with a time zone only when the text gives one.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "FrDtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime xgetFrDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime target = null;
            // Live ISODateTime view of the start, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().find_element_user(FRDTTM$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "FrDtTm" element
     */
    public void setFrDtTm(java.util.Calendar frDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup before add keeps a single FrDtTm element however often this is called.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRDTTM$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRDTTM$0);
            }
            // Start and end are written independently; nothing here checks their order.
            target.setCalendarValue(frDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "FrDtTm" element
     */
    public void xsetFrDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime frDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime target = null;
            // XML-typed setter: the missing child is created first, then takes the value of the
            // ISODateTime passed in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().find_element_user(FRDTTM$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().add_element_user(FRDTTM$0);
            }
            target.set(frDtTm);
        }
    }
    
    /**
     * Gets the "ToDtTm" element
     */
    public java.util.Calendar getToDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first ToDtTm child as a Calendar, or null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TODTTM$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ToDtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime xgetToDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime target = null;
            // Live ISODateTime view of the end, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().find_element_user(TODTTM$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ToDtTm" element
     */
    public void setToDtTm(java.util.Calendar toDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on ToDtTm, so repeated calls overwrite one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TODTTM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TODTTM$2);
            }
            target.setCalendarValue(toDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "ToDtTm" element
     */
    public void xsetToDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime toDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().find_element_user(TODTTM$2, 0);
            if (target == null)
            {
                // A missing ToDtTm is appended so the set below always has a target.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().add_element_user(TODTTM$2);
            }
            target.set(toDtTm);
        }
    }
}
