/*
 * XML Type:  ReportHeaderType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * An XML ReportHeaderType(@).
 *
 * This is a complex type.
 */
public class ReportHeaderTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReportHeaderType
{
    /**
     * Fixed serialization version, so serialized instances stay compatible with this class as long
     * as its fields and shape are unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type this instance is bound to; the base class keeps it together with the
     * backing store that every accessor below reaches through get_store().
     */
    public ReportHeaderTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Attribute keys in the empty namespace, which makes these unqualified attributes; each
     * accessor group below finds its attribute only by its key, so a wrong name here would read or
     * write a different attribute.
     */
    private static final javax.xml.namespace.QName REPORTTYPE$0 = 
        new javax.xml.namespace.QName("", "reportType");
    private static final javax.xml.namespace.QName ADVICENUMBER$2 = 
        new javax.xml.namespace.QName("", "adviceNumber");
    private static final javax.xml.namespace.QName CURRENTPROCESSINGDATE$4 = 
        new javax.xml.namespace.QName("", "currentProcessingDate");
    
    
    /**
     * Gets the "reportType" attribute
     */
    public java.lang.String getReportType()
    {
        // Every accessor locks the shared monitor first, so a lookup is not interleaved with a
        // change made through another object of the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so no read or write runs
            // against a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns null when the attribute is absent, and that is passed on
            // as a null result rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPORTTYPE$0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "reportType" attribute
     */
    public org.apache.xmlbeans.XmlString xgetReportType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed attribute object itself rather than a converted string, or null
            // when the attribute is absent, so callers must check for null before using it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REPORTTYPE$0);
            return target;
        }
    }
    
    /**
     * True if has "reportType" attribute
     */
    public boolean isSetReportType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only: an attribute that is present with an empty value still counts
            // as set.
            return get_store().find_attribute_user(REPORTTYPE$0) != null;
        }
    }
    
    /**
     * Sets the "reportType" attribute
     */
    public void setReportType(java.lang.String reportType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up first and creating only when missing keeps a single reportType attribute;
            // repeated calls overwrite the value instead of adding the attribute again.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPORTTYPE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REPORTTYPE$0);
            }
            // Writes the Java string as the attribute's text.
            target.setStringValue(reportType);
        }
    }
    
    /**
     * Sets (as xml) the "reportType" attribute
     */
    public void xsetReportType(org.apache.xmlbeans.XmlString reportType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REPORTTYPE$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REPORTTYPE$0);
            }
            // Takes the value of the given XmlString into the attribute held by this element,
            // creating the attribute first when it is absent.
            target.set(reportType);
        }
    }
    
    /**
     * Unsets the "reportType" attribute
     */
    public void unsetReportType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getReportType and xgetReportType return null and isSetReportType returns
            // false until one of the setters creates the attribute again.
            get_store().remove_attribute(REPORTTYPE$0);
        }
    }
    
    /**
     * Gets the "adviceNumber" attribute
     */
    public java.lang.String getAdviceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADVICENUMBER$2);
            if (target == null)
            {
                return null;
            }
            // Returned as the stored text, with no numeric conversion, so leading zeros or spaces
            // in the attribute come back unchanged.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "adviceNumber" attribute
     */
    public org.apache.xmlbeans.XmlString xgetAdviceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when the adviceNumber attribute is absent, as with the other typed getters.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ADVICENUMBER$2);
            return target;
        }
    }
    
    /**
     * True if has "adviceNumber" attribute
     */
    public boolean isSetAdviceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(ADVICENUMBER$2) != null;
        }
    }
    
    /**
     * Sets the "adviceNumber" attribute
     */
    public void setAdviceNumber(java.lang.String adviceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-then-create order as for reportType, so the element never ends up with a
            // second adviceNumber attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADVICENUMBER$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ADVICENUMBER$2);
            }
            target.setStringValue(adviceNumber);
        }
    }
    
    /**
     * Sets (as xml) the "adviceNumber" attribute
     */
    public void xsetAdviceNumber(org.apache.xmlbeans.XmlString adviceNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ADVICENUMBER$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ADVICENUMBER$2);
            }
            // Copies the XmlString's value into this element's adviceNumber attribute, creating
            // the attribute first when it is missing.
            target.set(adviceNumber);
        }
    }
    
    /**
     * Unsets the "adviceNumber" attribute
     */
    public void unsetAdviceNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute, so the next read of adviceNumber returns null.
            get_store().remove_attribute(ADVICENUMBER$2);
        }
    }
    
    /**
     * Gets the "currentProcessingDate" attribute
     */
    public java.util.Calendar getCurrentProcessingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CURRENTPROCESSINGDATE$4);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue parses the attribute's date text into a Calendar; the typed form is
            // XmlDate, as xgetCurrentProcessingDate shows.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "currentProcessingDate" attribute
     */
    public org.apache.xmlbeans.XmlDate xgetCurrentProcessingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Cast to XmlDate because the attribute is typed as a date; null when absent.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(CURRENTPROCESSINGDATE$4);
            return target;
        }
    }
    
    /**
     * True if has "currentProcessingDate" attribute
     */
    public boolean isSetCurrentProcessingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only and does not check whether the stored text is a valid date.
            return get_store().find_attribute_user(CURRENTPROCESSINGDATE$4) != null;
        }
    }
    
    /**
     * Sets the "currentProcessingDate" attribute
     */
    public void setCurrentProcessingDate(java.util.Calendar currentProcessingDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(CURRENTPROCESSINGDATE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(CURRENTPROCESSINGDATE$4);
            }
            // Writes the Calendar as the attribute's date text, after the attribute has been found
            // or created.
            target.setCalendarValue(currentProcessingDate);
        }
    }
    
    /**
     * Sets (as xml) the "currentProcessingDate" attribute
     */
    public void xsetCurrentProcessingDate(org.apache.xmlbeans.XmlDate currentProcessingDate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(CURRENTPROCESSINGDATE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(CURRENTPROCESSINGDATE$4);
            }
            // Takes the value of the given XmlDate into the currentProcessingDate attribute,
            // creating the attribute when needed.
            target.set(currentProcessingDate);
        }
    }
    
    /**
     * Unsets the "currentProcessingDate" attribute
     */
    public void unsetCurrentProcessingDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getCurrentProcessingDate returns null rather than a default date.
            get_store().remove_attribute(CURRENTPROCESSINGDATE$4);
        }
    }
}
