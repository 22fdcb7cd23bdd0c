/*
 * XML Type:  PaymentIdentification1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentIdentification1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML PaymentIdentification1(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class PaymentIdentification1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentIdentification1
{
    private static final long serialVersionUID = 1L;
    
    public PaymentIdentification1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName INSTRID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "InstrId");
    private static final javax.xml.namespace.QName ENDTOENDID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "EndToEndId");
    
    
    /**
     * Gets the "InstrId" element
     */
    public java.lang.String getInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstrId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(INSTRID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstrId" element
     */
    public boolean isSetInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INSTRID$0) != 0;
        }
    }
    
    /**
     * Sets the "InstrId" element
     */
    public void setInstrId(java.lang.String instrId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTRID$0);
            }
            target.setStringValue(instrId);
        }
    }
    
    /**
     * Sets (as xml) the "InstrId" element
     */
    public void xsetInstrId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text instrId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(INSTRID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(INSTRID$0);
            }
            target.set(instrId);
        }
    }
    
    /**
     * Unsets the "InstrId" element
     */
    public void unsetInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INSTRID$0, 0);
        }
    }
    
    /**
     * Gets the "EndToEndId" element
     */
    public java.lang.String getEndToEndId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDTOENDID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EndToEndId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetEndToEndId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(ENDTOENDID$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "EndToEndId" element
     */
    public void setEndToEndId(java.lang.String endToEndId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDTOENDID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDTOENDID$2);
            }
            target.setStringValue(endToEndId);
        }
    }
    
    /**
     * Sets (as xml) the "EndToEndId" element
     */
    public void xsetEndToEndId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text endToEndId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(ENDTOENDID$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(ENDTOENDID$2);
            }
            target.set(endToEndId);
        }
    }
}
