/*
 * XML Type:  CorporateAction9
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CorporateAction9
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML CorporateAction9(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class CorporateAction9Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CorporateAction9
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XMLBeans type system with the schema type for CorporateAction9. The instance
     * keeps no fields of its own and reads and writes its child elements through the store it is
     * attached to.
     */
    public CorporateAction9Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the EvtTp child element in the camt.054.001.04 namespace. Every EvtTp accessor looks
     * it up at index 0, so only the first EvtTp in the store is ever read or written.
     */
    private static final javax.xml.namespace.QName EVTTP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "EvtTp");
    /**
     * Key for the EvtId child, used by the EvtId accessors in the same way as the EvtTp key.
     */
    private static final javax.xml.namespace.QName EVTID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "EvtId");
    
    
    /**
     * Gets the "EvtTp" element
     */
    public java.lang.String getEvtTp()
    {
        // Each accessor locks the shared monitor so that a read or write of the store cannot
        // interleave with another thread's change to the same document.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been disconnected from its
            // document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EVTTP$0, 0);
            // A missing EvtTp gives null rather than an empty string, so callers can tell an
            // absent element from a blank one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EvtTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetEvtTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Returns the stored element object itself, or null when EvtTp is absent. Unlike
            // getEvtTp, nothing here guards against null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(EVTTP$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "EvtTp" element
     */
    public void setEvtTp(java.lang.String evtTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EVTTP$0, 0);
            // Find-then-add keeps at most one EvtTp. The first call creates the element and later
            // calls overwrite its text; for example, setEvtTp("A") then setEvtTp("B") leaves one
            // EvtTp holding "B".
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EVTTP$0);
            }
            target.setStringValue(evtTp);
        }
    }
    
    /**
     * Sets (as xml) the "EvtTp" element
     */
    public void xsetEvtTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text evtTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(EVTTP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(EVTTP$0);
            }
            // Assigns the content from the typed Max35Text value as a whole instead of going
            // through a plain string.
            target.set(evtTp);
        }
    }
    
    /**
     * Gets the "EvtId" element
     */
    public java.lang.String getEvtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EVTID$2, 0);
            if (target == null)
            {
                // Same rule as getEvtTp: an absent EvtId reads as null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EvtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetEvtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(EVTID$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "EvtId" element
     */
    public void setEvtId(java.lang.String evtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EVTID$2, 0);
            // There is no isSet or unset method for EvtId (nor for EvtTp), so once an element is
            // created here it can only be overwritten through this class, never removed.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EVTID$2);
            }
            target.setStringValue(evtId);
        }
    }
    
    /**
     * Sets (as xml) the "EvtId" element
     */
    public void xsetEvtId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text evtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(EVTID$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(EVTID$2);
            }
            target.set(evtId);
        }
    }
}
