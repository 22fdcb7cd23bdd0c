/*
 * XML Type:  DatePeriodDetails
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DatePeriodDetails
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML DatePeriodDetails(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class DatePeriodDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DatePeriodDetails
{
    /**
     * Fixed serialization version for this value class; a different value on the reading side
     * makes Java serialization reject previously written instances.
     */
    private static final long serialVersionUID = 1L;
    
    public DatePeriodDetailsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type is passed unchanged to the XmlBeans complex-content base, which binds
        // this object to it and supplies the backing store used by every accessor below.
        super(sType);
    }
    
    /**
     * Qualified name used for every FrDt lookup; the store matches namespace and local name
     * together, so an FrDt child in any other namespace is never found here.
     */
    private static final javax.xml.namespace.QName FRDT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "FrDt");
    /**
     * Qualified name for the ToDt child, in the same camt.053.001.02 namespace as FrDt.
     */
    private static final javax.xml.namespace.QName TODT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "ToDt");
    
    
    /**
     * Gets the "FrDt" element
     */
    public java.util.Calendar getFrDt()
    {
        // Every store access runs under the document-wide monitor, so readers and writers of the
        // same XML tree do not interleave.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been detached from its
            // document, for example after its parent element was removed.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first FrDt child (index 0) is read; a missing element yields null rather
            // than an exception.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRDT$0, 0);
            if (target == null)
            {
                // Null means FrDt is absent, so callers must treat null as "no start date" rather
                // than as an error.
                return null;
            }
            // Parses the element's lexical date into a Calendar; text such as 2013-05-01 becomes a
            // Calendar for that day.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "FrDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetFrDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            // Returns the child typed as ISODate without converting it, so the raw XML value can
            // be inspected or validated; still null when FrDt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(FRDT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "FrDt" element
     */
    public void setFrDt(java.util.Calendar frDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRDT$0, 0);
            // Reuses the existing FrDt and only appends one when none exists, so repeated calls
            // overwrite a single element instead of adding more.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRDT$0);
            }
            target.setCalendarValue(frDt);
        }
    }
    
    /**
     * Sets (as xml) the "FrDt" element
     */
    public void xsetFrDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate frDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            // Same find-or-append as setFrDt, but set below transfers the content of the given
            // ISODate object into this object's own child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(FRDT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().add_element_user(FRDT$0);
            }
            target.set(frDt);
        }
    }
    
    /**
     * Gets the "ToDt" element
     */
    public java.util.Calendar getToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first ToDt child, giving null when it is absent, the same as getFrDt.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TODT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            // Typed ISODate view of ToDt, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(TODT$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ToDt" element
     */
    public void setToDt(java.util.Calendar toDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TODT$2, 0);
            // Find-or-append keeps at most the one ToDt created here, even across repeated calls.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TODT$2);
            }
            target.setCalendarValue(toDt);
        }
    }
    
    /**
     * Sets (as xml) the "ToDt" element
     */
    public void xsetToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate toDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(TODT$2, 0);
            // Same find-or-append for the typed setter; the ISODate content is written into the
            // existing or newly added ToDt.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().add_element_user(TODT$2);
            }
            target.set(toDt);
        }
    }
}
