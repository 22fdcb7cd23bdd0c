/*
 * XML Type:  TransactionIdentifier1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionIdentifier1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML TransactionIdentifier1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class TransactionIdentifier1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.TransactionIdentifier1
{
    /**
     * Fixed serial version so that serialized instances of this class stay compatible while its
     * shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are bound to the given schema type through the base class, and every accessor
     * below reads and writes through that base class's store.
     */
    public TransactionIdentifier1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the TxDtTm child element, in the camt.053.001.04 namespace; the four
     * TxDtTm accessors all look the element up by this exact name, so it must match the schema's
     * element name.
     */
    private static final javax.xml.namespace.QName TXDTTM$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TxDtTm");
    /**
     * Qualified name of the TxRef child element; the namespace is the same as for TxDtTm, so only
     * the local part tells the two children apart.
     */
    private static final javax.xml.namespace.QName TXREF$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TxRef");
    
    
    /**
     * Gets the "TxDtTm" element
     */
    public java.util.Calendar getTxDtTm()
    {
        // Every accessor locks the same monitor, so a read here cannot interleave with a write to
        // this object's XML store from another thread.
        synchronized (monitor())
        {
            // Fails before any store access if this object has been detached from its document,
            // instead of reading from a stale node.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first TxDtTm child; the other TxDtTm accessors also act only on
            // that first occurrence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXDTTM$0, 0);
            if (target == null)
            {
                // An absent element reads as null, never as a default date, so callers can tell a
                // missing element from a set one.
                return null;
            }
            // The element's text is converted to a Calendar here, so a badly formed date surfaces
            // at read time, not at parse time.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "TxDtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime xgetTxDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime target = null;
            // Returns the schema-typed node itself rather than a converted value, or null when
            // TxDtTm is absent; changes made through it go straight into the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().find_element_user(TXDTTM$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "TxDtTm" element
     */
    public void setTxDtTm(java.util.Calendar txDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXDTTM$0, 0);
            // Setting never fails because the element is missing: it is appended on first use and
            // reused afterwards, so repeated calls leave a single TxDtTm.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXDTTM$0);
            }
            target.setCalendarValue(txDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "TxDtTm" element
     */
    public void xsetTxDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime txDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().find_element_user(TXDTTM$0, 0);
            if (target == null)
            {
                // As in the plain setter, the element is created only when absent, so xset and set
                // write to the same node.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().add_element_user(TXDTTM$0);
            }
            // The typed value is copied into the existing node, so the caller's txDtTm object is
            // not attached to this document.
            target.set(txDtTm);
        }
    }
    
    /**
     * Gets the "TxRef" element
     */
    public java.lang.String getTxRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup pattern as TxDtTm, but for TxRef at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXREF$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text as a plain String; use xgetTxRef when the Max35Text
            // schema type itself is needed.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TxRef" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetTxRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Null when TxRef is absent, because this typed getter has no absence check of its
            // own.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(TXREF$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "TxRef" element
     */
    public void setTxRef(java.lang.String txRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXREF$2, 0);
            if (target == null)
            {
                // Appends TxRef only when none exists, so both TxRef setters overwrite one shared
                // element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXREF$2);
            }
            target.setStringValue(txRef);
        }
    }
    
    /**
     * Sets (as xml) the "TxRef" element
     */
    public void xsetTxRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text txRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(TXREF$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(TXREF$2);
            }
            // Copies the Max35Text value into this document's node instead of adopting the
            // caller's object.
            target.set(txRef);
        }
    }
}
