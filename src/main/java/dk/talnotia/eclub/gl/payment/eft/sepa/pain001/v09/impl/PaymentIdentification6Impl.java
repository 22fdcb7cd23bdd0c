/*
 * XML Type:  PaymentIdentification6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML PaymentIdentification6(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class PaymentIdentification6Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6
{
    private static final long serialVersionUID = 1L;
    
    public PaymentIdentification6Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName INSTRID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "InstrId");
    private static final javax.xml.namespace.QName ENDTOENDID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "EndToEndId");
    private static final javax.xml.namespace.QName UETR$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "UETR");
    
    
    /**
     * Gets the "InstrId" element
     */
    public java.lang.String getInstrId()
    {
        // Every accessor takes the monitor() lock before touching the backing store, so reads and
        // writes on this object do not interleave across threads. check_orphaned() then throws if
        // this object has been detached from its document, so no accessor works on a stale node.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 is used because InstrId occurs at most once here. An absent element gives
            // null, not an empty string, so null is how callers learn the identifier was never
            // set.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Returns the live typed node held in the store, not a copy, so changes made through
            // it change the document. Null means the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(INSTRID$0, 0);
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
            // True as soon as at least one InstrId child exists, whatever its text. An element set
            // to an empty string still counts as set.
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
            // Find-or-create: the existing child is reused, so calling setInstrId twice overwrites
            // the value instead of adding a second InstrId. A child is added only on the first
            // call.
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
    public void xsetInstrId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text instrId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(INSTRID$0, 0);
            if (target == null)
            {
                // Creates the node only when it is missing; afterwards set() copies the argument's
                // content into the store's node, so the argument object itself is never attached
                // to this document.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(INSTRID$0);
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
            // Removes the first InstrId child by position. After this, getInstrId returns null and
            // isSetInstrId returns false.
            get_store().remove_element(INSTRID$0, 0);
        }
    }
    
    /**
     * Gets the "EndToEndId" element
     */
    public java.lang.String getEndToEndId()
    {
        // This class has no isSet or unset method for EndToEndId, so a null result from this
        // getter is its only presence check here.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetEndToEndId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(ENDTOENDID$2, 0);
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
            // Same find-or-create step as setInstrId: the single EndToEndId child is reused when
            // present and appended only when missing.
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
    public void xsetEndToEndId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text endToEndId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(ENDTOENDID$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(ENDTOENDID$2);
            }
            target.set(endToEndId);
        }
    }
    
    /**
     * Gets the "UETR" element
     */
    public java.lang.String getUETR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the UETR text exactly as stored, with no parsing. Callers that want the
            // schema type use xgetUETR, which returns the UUIDv4Identifier node instead.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UETR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "UETR" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.UUIDv4Identifier xgetUETR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.UUIDv4Identifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.UUIDv4Identifier)get_store().find_element_user(UETR$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "UETR" element
     */
    public boolean isSetUETR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count test, so presence is reported separately from content. This lets callers
            // tell an absent UETR from one holding an empty string.
            return get_store().count_elements(UETR$4) != 0;
        }
    }
    
    /**
     * Sets the "UETR" element
     */
    public void setUETR(java.lang.String uetr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UETR$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UETR$4);
            }
            target.setStringValue(uetr);
        }
    }
    
    /**
     * Sets (as xml) the "UETR" element
     */
    public void xsetUETR(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.UUIDv4Identifier uetr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.UUIDv4Identifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.UUIDv4Identifier)get_store().find_element_user(UETR$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.UUIDv4Identifier)get_store().add_element_user(UETR$4);
            }
            // set() copies the given identifier's value into the node found or created just above.
            // Later changes to the argument do not reach the document.
            target.set(uetr);
        }
    }
    
    /**
     * Unsets the "UETR" element
     */
    public void unsetUETR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Takes out the first UETR child. A later setUETR or xsetUETR recreates it through the
            // find-or-create path.
            get_store().remove_element(UETR$4, 0);
        }
    }
}
