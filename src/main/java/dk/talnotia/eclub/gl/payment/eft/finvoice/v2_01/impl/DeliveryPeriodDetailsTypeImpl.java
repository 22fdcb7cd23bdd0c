/*
 * XML Type:  DeliveryPeriodDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML DeliveryPeriodDetailsType(@).
 *
 * This is a complex type.
 */
public class DeliveryPeriodDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPeriodDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public DeliveryPeriodDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Static QNames used as lookup keys for the two child elements in every store call below; each
     * getter, setter and add method must use the same key as its partners, or they would read and
     * write different elements.
     */
    private static final javax.xml.namespace.QName STARTDATE$0 = 
        new javax.xml.namespace.QName("", "StartDate");
    private static final javax.xml.namespace.QName ENDDATE$2 = 
        new javax.xml.namespace.QName("", "EndDate");
    
    
    /**
     * Gets the "StartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getStartDate()
    {
        // All store access runs while holding monitor(), the lock shared by the whole XML
        // document, so reads and writes from different threads on the same document do not
        // interleave.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been detached from its document, so a
            // stale reference fails here instead of reading XML that was removed.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // find_element_user returns the first StartDate child, or null when there is none, so
            // callers get null for a missing element rather than an empty Date.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(STARTDATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "StartDate" element
     */
    public void setStartDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date startDate)
    {
        // The singleton setter helper targets the element at index 0, creating it when absent, and
        // copies the argument's content into it; the argument object itself is not attached to
        // this document.
        generatedSetterHelperImpl(startDate, STARTDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "StartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // add_element_user always appends, even when a StartDate already exists, so a second
            // call leaves two StartDate children while getStartDate keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(STARTDATE$0);
            return target;
        }
    }
    
    /**
     * Gets the "EndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(ENDDATE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EndDate" element
     */
    public void setEndDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date endDate)
    {
        generatedSetterHelperImpl(endDate, ENDDATE$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Same append rule as addNewStartDate: the new EndDate is returned empty and the
            // caller must fill it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(ENDDATE$2);
            return target;
        }
    }
}
