/*
 * XML Type:  DateOrDateTimePeriodChoice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateOrDateTimePeriodChoice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML DateOrDateTimePeriodChoice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class DateOrDateTimePeriodChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateOrDateTimePeriodChoice
{
    private static final long serialVersionUID = 1L;
    
    public DateOrDateTimePeriodChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the two alternatives of this choice: a date period (Dt) or a date-time period
     * (DtTm).
     */
    private static final javax.xml.namespace.QName DT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Dt");
    private static final javax.xml.namespace.QName DTTM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "DtTm");
    
    
    /**
     * Gets the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DatePeriodDetails getDt()
    {
        // Returns the live DatePeriodDetails child, or null when there is no Dt element; changes
        // made to it write through to this document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DatePeriodDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DatePeriodDetails)get_store().find_element_user(DT$0, 0);
            if (target == null)
            {
                return null;
            }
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
            // True when at least one Dt child exists; with isSetDtTm it tells a caller which
            // alternative the document holds.
            return get_store().count_elements(DT$0) != 0;
        }
    }
    
    /**
     * Sets the "Dt" element
     */
    public void setDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DatePeriodDetails dt)
    {
        // The base-class helper in singleton mode writes into the first Dt child, creating it when
        // absent; it does not touch DtTm, so an existing DtTm stays in the document.
        generatedSetterHelperImpl(dt, DT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DatePeriodDetails addNewDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DatePeriodDetails target = null;
            // Appends without checking for an existing Dt, so two calls leave two Dt children
            // while getDt keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DatePeriodDetails)get_store().add_element_user(DT$0);
            return target;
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
            // Removes only the first Dt child; any DtTm present is left as it is.
            get_store().remove_element(DT$0, 0);
        }
    }
    
    /**
     * Gets the "DtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateTimePeriodDetails getDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateTimePeriodDetails target = null;
            // Same as getDt but for the date-time alternative, giving null when DtTm is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateTimePeriodDetails)get_store().find_element_user(DTTM$2, 0);
            if (target == null)
            {
                return null;
            }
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
            return get_store().count_elements(DTTM$2) != 0;
        }
    }
    
    /**
     * Sets the "DtTm" element
     */
    public void setDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateTimePeriodDetails dtTm)
    {
        // Writes DtTm through the singleton setter helper without removing any Dt already present.
        generatedSetterHelperImpl(dtTm, DTTM$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateTimePeriodDetails addNewDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateTimePeriodDetails target = null;
            // Each call adds another DtTm child and returns the new, empty one for the caller to
            // fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DateTimePeriodDetails)get_store().add_element_user(DTTM$2);
            return target;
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
            // Removes the first DtTm child.
            get_store().remove_element(DTTM$2, 0);
        }
    }
}
