/*
 * XML Type:  PeriodType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml.impl;
/**
 * An XML PeriodType(@).
 *
 * This is a complex type.
 */
public class PeriodTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.dorviren.xml.PeriodType
{
    private static final long serialVersionUID = 1L;
    
    public PeriodTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both element names are built with an empty namespace URI, so the store matches unqualified
     * FromDate and ToDate children; FROMDATE$0 and TODATE$2 are the only keys the accessors below
     * use.
     */
    private static final javax.xml.namespace.QName FROMDATE$0 = 
        new javax.xml.namespace.QName("", "FromDate");
    private static final javax.xml.namespace.QName TODATE$2 = 
        new javax.xml.namespace.QName("", "ToDate");
    
    
    /**
     * Gets the "FromDate" element
     */
    public java.util.Calendar getFromDate()
    {
        // Every accessor locks the same monitor(), so the find-then-add sequence in the setters
        // cannot interleave with another accessor on this object.
        synchronized (monitor())
        {
            // Runs before any store access, so every call checks this object's attachment to its
            // store first.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first FromDate child is read; any later duplicates are
            // ignored by every accessor here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMDATE$0, 0);
            if (target == null)
            {
                // An absent element yields null, not an exception, so callers must check
                // isSetFromDate() or handle null.
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "FromDate" element
     */
    public org.apache.xmlbeans.XmlDate xgetFromDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Unlike getFromDate(), this returns the stored XmlDate itself (or null when absent)
            // with no Calendar conversion, so changes made through it act on the element held in
            // the store.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(FROMDATE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "FromDate" element
     */
    public boolean isSetFromDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every FromDate child, so this is true even when only duplicates beyond the
            // first exist.
            return get_store().count_elements(FROMDATE$0) != 0;
        }
    }
    
    /**
     * Sets the "FromDate" element
     */
    public void setFromDate(java.util.Calendar fromDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMDATE$0, 0);
            // Find-or-create: the first call adds one FromDate child, and later calls overwrite
            // that same child, so repeated sets never append duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROMDATE$0);
            }
            // The Calendar is converted into the element's date value; the element already exists
            // at this point whether it was found or just added.
            target.setCalendarValue(fromDate);
        }
    }
    
    /**
     * Sets (as xml) the "FromDate" element
     */
    public void xsetFromDate(org.apache.xmlbeans.XmlDate fromDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(FROMDATE$0, 0);
            if (target == null)
            {
                // Same find-or-create step as setFromDate(), but the element is cast to XmlDate so
                // its whole XML value can be replaced.
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(FROMDATE$0);
            }
            // Copies the value of the given XmlDate into the stored element rather than inserting
            // the argument object into the store.
            target.set(fromDate);
        }
    }
    
    /**
     * Unsets the "FromDate" element
     */
    public void unsetFromDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first FromDate child (index 0), matching the index the getters and
            // setters use.
            get_store().remove_element(FROMDATE$0, 0);
        }
    }
    
    /**
     * Gets the "ToDate" element
     */
    public java.util.Calendar getToDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The ToDate accessors follow the FromDate pattern exactly, keyed by TODATE$2 and
            // limited to the first matching child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TODATE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ToDate" element
     */
    public org.apache.xmlbeans.XmlDate xgetToDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(TODATE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "ToDate" element
     */
    public boolean isSetToDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TODATE$2) != 0;
        }
    }
    
    /**
     * Sets the "ToDate" element
     */
    public void setToDate(java.util.Calendar toDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TODATE$2, 0);
            if (target == null)
            {
                // Appends a ToDate child only when none exists, so a set after an unset recreates
                // the element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TODATE$2);
            }
            target.setCalendarValue(toDate);
        }
    }
    
    /**
     * Sets (as xml) the "ToDate" element
     */
    public void xsetToDate(org.apache.xmlbeans.XmlDate toDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(TODATE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(TODATE$2);
            }
            target.set(toDate);
        }
    }
    
    /**
     * Unsets the "ToDate" element
     */
    public void unsetToDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ToDate child, after which isSetToDate() is false only if no
            // other ToDate children remain.
            get_store().remove_element(TODATE$2, 0);
        }
    }
}
