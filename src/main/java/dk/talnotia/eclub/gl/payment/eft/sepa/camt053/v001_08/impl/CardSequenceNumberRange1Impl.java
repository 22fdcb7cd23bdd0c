/*
 * XML Type:  CardSequenceNumberRange1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSequenceNumberRange1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML CardSequenceNumberRange1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class CardSequenceNumberRange1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSequenceNumberRange1
{
    /**
     * Fixed serialization version for this bean.
     */
    private static final long serialVersionUID = 1L;
    
    public CardSequenceNumberRange1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for the FrstTx child in the camt.053.001.08 namespace; every FrstTx accessor
     * uses it for lookup, insert and removal.
     */
    private static final javax.xml.namespace.QName FRSTTX$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FrstTx");
    /**
     * Qualified name for LastTx; the two elements are handled independently, so nothing here
     * requires both to be present or checks their order.
     */
    private static final javax.xml.namespace.QName LASTTX$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "LastTx");
    
    
    /**
     * Gets the "FrstTx" element
     */
    public java.lang.String getFrstTx()
    {
        // Same locking pattern as all accessors: the store's monitor serializes access across
        // every bean that shares the document.
        synchronized (monitor())
        {
            // Throws if the object was detached from its document, before any store access.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first FrstTx child is read; with index 0, an absent element returns null
            // below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRSTTX$0, 0);
            if (target == null)
            {
                return null;
            }
            // Values are plain text, e.g. "0001" stays "0001"; no numeric parsing happens, so
            // leading zeros survive.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FrstTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetFrstTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(FRSTTX$0, 0);
            // Returns the live Max35Text node or null; edits made on it change the document in
            // place.
            return target;
        }
    }
    
    /**
     * True if has "FrstTx" element
     */
    public boolean isSetFrstTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, including when duplicates exist.
            return get_store().count_elements(FRSTTX$0) != 0;
        }
    }
    
    /**
     * Sets the "FrstTx" element
     */
    public void setFrstTx(java.lang.String frstTx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FRSTTX$0, 0);
            // Find-or-create keeps this setter to one element: the first call adds FrstTx, and
            // later calls overwrite it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FRSTTX$0);
            }
            // Sets the element's text from the string, e.g. "TX-1" becomes the FrstTx content.
            target.setStringValue(frstTx);
        }
    }
    
    /**
     * Sets (as xml) the "FrstTx" element
     */
    public void xsetFrstTx(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text frstTx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(FRSTTX$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(FRSTTX$0);
            }
            // Copies the typed value into the stored node; the object passed in stays separate
            // from this document.
            target.set(frstTx);
        }
    }
    
    /**
     * Unsets the "FrstTx" element
     */
    public void unsetFrstTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first FrstTx child at index 0; if there was only one, getFrstTx then
            // returns null.
            get_store().remove_element(FRSTTX$0, 0);
        }
    }
    
    /**
     * Gets the "LastTx" element
     */
    public java.lang.String getLastTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTTX$2, 0);
            // LastTx mirrors FrstTx: null when absent, the first occurrence otherwise.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "LastTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetLastTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(LASTTX$2, 0);
            // Typed view of LastTx or null, live in the same way as xgetFrstTx.
            return target;
        }
    }
    
    /**
     * True if has "LastTx" element
     */
    public boolean isSetLastTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts LastTx children independently of FrstTx.
            return get_store().count_elements(LASTTX$2) != 0;
        }
    }
    
    /**
     * Sets the "LastTx" element
     */
    public void setLastTx(java.lang.String lastTx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LASTTX$2, 0);
            if (target == null)
            {
                // Adds LastTx on first use; afterwards the existing element is overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LASTTX$2);
            }
            // Overwrites the text of the single LastTx element this setter manages.
            target.setStringValue(lastTx);
        }
    }
    
    /**
     * Sets (as xml) the "LastTx" element
     */
    public void xsetLastTx(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text lastTx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(LASTTX$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(LASTTX$2);
            }
            // Content copy, as in xsetFrstTx.
            target.set(lastTx);
        }
    }
    
    /**
     * Unsets the "LastTx" element
     */
    public void unsetLastTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first LastTx only; FrstTx is left untouched.
            get_store().remove_element(LASTTX$2, 0);
        }
    }
}
