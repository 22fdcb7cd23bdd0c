/*
 * XML Type:  DateAndDateTime2Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML DateAndDateTime2Choice(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class DateAndDateTime2ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice
{
    /**
     * Pins the serialization version to 1, so Java serialization uses this fixed value instead of
     * computing one from the class structure.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this instance stands for and passes it to the complex-content base
     * class, whose store (get_store) backs every accessor below.
     */
    public DateAndDateTime2ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name in the pain.001.001.09 namespace that every Dt accessor uses to find, count,
     * add or remove the child element; a wrong local name would make getDt return null instead of
     * failing.
     */
    private static final javax.xml.namespace.QName DT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Dt");
    /**
     * Qualified name for the DtTm child, used by the DtTm accessors in the same way DT$0 is used
     * for Dt.
     */
    private static final javax.xml.namespace.QName DTTM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "DtTm");
    
    
    /**
     * Gets the "Dt" element
     */
    public java.util.Calendar getDt()
    {
        // Every accessor locks the document's shared monitor, so readers and writers working on
        // the same XML tree never see a store that another thread has only partly changed.
        synchronized (monitor())
        {
            // Fails at once if this object has been detached from its document, rather than
            // reading a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first Dt child; a null result means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$0, 0);
            if (target == null)
            {
                // An absent Dt gives null rather than an exception, so callers must handle null or
                // ask isSetDt first.
                return null;
            }
            // Converts the element's lexical date text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate xgetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            // Returns the typed ISODate node from the tree itself, so changes made through it edit
            // the document; null when Dt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(DT$0, 0);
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
            // Counts Dt children: zero gives false, one or more gives true.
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
            // Reuses the first Dt when present and appends a new one only when none exists, so
            // calling setDt twice rewrites one element instead of adding a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DT$0);
            }
            // Nothing here removes an existing DtTm, so switching the choice from DtTm to Dt also
            // needs a call to unsetDtTm.
            target.setCalendarValue(dt);
        }
    }
    
    /**
     * Sets (as xml) the "Dt" element
     */
    public void xsetDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate dt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            // Same find-or-append step as setDt, typed as ISODate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(DT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().add_element_user(DT$0);
            }
            // Copies the value of the given ISODate into the element in the tree; the object
            // passed in is not inserted.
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
            // Removes only the first Dt child, at index 0.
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
            // Same lookup as getDt, but for DtTm; a missing element again gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTTM$2, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's date-time text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "DtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime xgetDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime target = null;
            // Returns the typed ISODateTime node from the tree, or null when DtTm is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime)get_store().find_element_user(DTTM$2, 0);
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
            // Gives true as soon as one DtTm child exists.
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
            // Find-or-append, so repeated calls update the single DtTm element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTTM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DTTM$2);
            }
            // Any Dt already present stays in place; call unsetDt when DtTm must be the only
            // alternative.
            target.setCalendarValue(dtTm);
        }
    }
    
    /**
     * Sets (as xml) the "DtTm" element
     */
    public void xsetDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime dtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime)get_store().find_element_user(DTTM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODateTime)get_store().add_element_user(DTTM$2);
            }
            // Copies the value of the given ISODateTime into the tree's element rather than
            // inserting the passed object.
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
            // Removes only the first DtTm child, at index 0.
            get_store().remove_element(DTTM$2, 0);
        }
    }
}
