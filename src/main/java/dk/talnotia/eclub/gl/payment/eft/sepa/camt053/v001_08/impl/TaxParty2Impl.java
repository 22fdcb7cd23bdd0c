/*
 * XML Type:  TaxParty2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML TaxParty2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class TaxParty2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxParty2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the XmlBeans base class, which ties this instance to the TaxParty2
     * type it was created for.
     */
    public TaxParty2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each name pairs the camt.053.001.08 namespace with one child's local name; lookups match
     * only when both agree.
     */
    private static final javax.xml.namespace.QName TAXID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TaxId");
    private static final javax.xml.namespace.QName REGNID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RegnId");
    private static final javax.xml.namespace.QName TAXTP$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TaxTp");
    /**
     * Authstn is the one child here with nested content; it is read and written as a
     * TaxAuthorisation1 object, not as text.
     */
    private static final javax.xml.namespace.QName AUTHSTN$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Authstn");
    
    
    /**
     * Gets the "TaxId" element
     */
    public java.lang.String getTaxId()
    {
        // Every accessor locks the monitor shared with the rest of the XML store, so access to the
        // same document from other threads is done one call at a time.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been detached from its document, stopping
            // any read or write through a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first TaxId child; the store returns null when there is none, and
            // that becomes a null result rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXID$0, 0);
            if (target == null)
            {
                return null;
            }
            // Text content of the element; present but empty gives an empty string, not null.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TaxId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetTaxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Returns the stored element itself, so the result is null when TaxId is absent and
            // changes made through it land directly in the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(TAXID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "TaxId" element
     */
    public boolean isSetTaxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence comes from a count of matching children, so an element with empty text
            // still counts as set.
            return get_store().count_elements(TAXID$0) != 0;
        }
    }
    
    /**
     * Sets the "TaxId" element
     */
    public void setTaxId(java.lang.String taxId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first TaxId child and appends only when none exists, so repeated calls
            // overwrite one element rather than adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAXID$0);
            }
            target.setStringValue(taxId);
        }
    }
    
    /**
     * Sets (as xml) the "TaxId" element
     */
    public void xsetTaxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text taxId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Same find-or-append step as setTaxId, filled from another Max35Text object through
            // set instead of from a string.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(TAXID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(TAXID$0);
            }
            target.set(taxId);
        }
    }
    
    /**
     * Unsets the "TaxId" element
     */
    public void unsetTaxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TaxId child, index 0, the same element the other TaxId accessors
            // use.
            get_store().remove_element(TAXID$0, 0);
        }
    }
    
    /**
     * Gets the "RegnId" element
     */
    public java.lang.String getRegnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First RegnId child, or null when RegnId is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REGNID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RegnId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetRegnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Live RegnId element or null; edits through it change this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(REGNID$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "RegnId" element
     */
    public boolean isSetRegnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any RegnId child, including one with empty text.
            return get_store().count_elements(REGNID$2) != 0;
        }
    }
    
    /**
     * Sets the "RegnId" element
     */
    public void setRegnId(java.lang.String regnId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first, append only if missing, keeping a single RegnId element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REGNID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REGNID$2);
            }
            target.setStringValue(regnId);
        }
    }
    
    /**
     * Sets (as xml) the "RegnId" element
     */
    public void xsetRegnId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text regnId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Copies the given Max35Text content into the first RegnId child, creating it first
            // when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(REGNID$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(REGNID$2);
            }
            target.set(regnId);
        }
    }
    
    /**
     * Unsets the "RegnId" element
     */
    public void unsetRegnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first RegnId child is removed.
            get_store().remove_element(REGNID$2, 0);
        }
    }
    
    /**
     * Gets the "TaxTp" element
     */
    public java.lang.String getTaxTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First TaxTp child, or null when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXTP$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TaxTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetTaxTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Live TaxTp element or null, edited in place like the result of xgetTaxId.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(TAXTP$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "TaxTp" element
     */
    public boolean isSetTaxTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counted rather than fetched, so an empty TaxTp still reports as set.
            return get_store().count_elements(TAXTP$4) != 0;
        }
    }
    
    /**
     * Sets the "TaxTp" element
     */
    public void setTaxTp(java.lang.String taxTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing TaxTp before appending, so TaxTp stays one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TAXTP$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TAXTP$4);
            }
            target.setStringValue(taxTp);
        }
    }
    
    /**
     * Sets (as xml) the "TaxTp" element
     */
    public void xsetTaxTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text taxTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Same find-or-append step, filled from a Max35Text value through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(TAXTP$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(TAXTP$4);
            }
            target.set(taxTp);
        }
    }
    
    /**
     * Unsets the "TaxTp" element
     */
    public void unsetTaxTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TaxTp child.
            get_store().remove_element(TAXTP$4, 0);
        }
    }
    
    /**
     * Gets the "Authstn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAuthorisation1 getAuthstn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAuthorisation1 target = null;
            // Returns the first Authstn child object itself, so callers read and change its nested
            // elements in place; the result is null when no Authstn exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAuthorisation1)get_store().find_element_user(AUTHSTN$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Authstn" element
     */
    public boolean isSetAuthstn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Authstn child exists, whatever its content.
            return get_store().count_elements(AUTHSTN$6) != 0;
        }
    }
    
    /**
     * Sets the "Authstn" element
     */
    public void setAuthstn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAuthorisation1 authstn)
    {
        // Uses the base-class helper instead of an inline find-or-append; the singleton kind with
        // index 0 makes it work on the one Authstn child, creating it when missing, and then fill
        // it from authstn.
        generatedSetterHelperImpl(authstn, AUTHSTN$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Authstn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAuthorisation1 addNewAuthstn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAuthorisation1 target = null;
            // Appends without checking for an existing Authstn, so calling this when one is
            // already set leaves two Authstn children, of which getAuthstn, setAuthstn and
            // unsetAuthstn only reach the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TaxAuthorisation1)get_store().add_element_user(AUTHSTN$6);
            return target;
        }
    }
    
    /**
     * Unsets the "Authstn" element
     */
    public void unsetAuthstn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Authstn child together with everything nested inside it.
            get_store().remove_element(AUTHSTN$6, 0);
        }
    }
}
