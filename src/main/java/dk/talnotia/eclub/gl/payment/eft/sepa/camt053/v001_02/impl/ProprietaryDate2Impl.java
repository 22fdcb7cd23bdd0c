/*
 * XML Type:  ProprietaryDate2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML ProprietaryDate2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class ProprietaryDate2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by XMLBeans with the ProprietaryDate2 schema type when it creates the typed view of a
     * Tp/Dt element.
     */
    public ProprietaryDate2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These names are the keys for every store lookup below; a mismatch in namespace or local name
     * makes the element invisible to these accessors.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Tp");
    private static final javax.xml.namespace.QName DT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Dt");
    
    
    /**
     * Gets the "Tp" element
     */
    public java.lang.String getTp()
    {
        // All reads and writes go through the document's shared monitor so that concurrent users
        // of the same document see consistent state.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                // Tp has no isSet method here, so null marks a missing element; an empty string
                // means Tp is present but has no text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            // Returns the first Tp as a Max35Text, or null if there is none, without creating
            // anything.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(TP$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(java.lang.String tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TP$0, 0);
            // Looking up before adding means setTp updates the existing Tp; a new element is
            // appended only when none exists.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TP$0);
            }
            target.setStringValue(tp);
        }
    }
    
    /**
     * Sets (as xml) the "Tp" element
     */
    public void xsetTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text tp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().add_element_user(TP$0);
            }
            // The content of tp is copied into the element found or created above.
            target.set(tp);
        }
    }
    
    /**
     * Gets the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice getDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice)get_store().find_element_user(DT$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the live Dt child, so edits through it change this document; null if Dt is
            // absent.
            return target;
        }
    }
    
    /**
     * Sets the "Dt" element
     */
    public void setDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice dt)
    {
        // Writes dt into the first Dt child, creating it when absent; the singleton kind keeps it
        // to one element.
        generatedSetterHelperImpl(dt, DT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice addNewDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice target = null;
            // Always appends a fresh, empty Dt, so use it only when none exists yet; otherwise
            // getDt still returns the earlier, first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndDateTimeChoice)get_store().add_element_user(DT$2);
            return target;
        }
    }
}
