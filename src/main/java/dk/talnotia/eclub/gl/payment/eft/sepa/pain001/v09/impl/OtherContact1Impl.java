/*
 * XML Type:  OtherContact1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML OtherContact1(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class OtherContact1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.OtherContact1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands sType to XmlComplexContentImpl, which ties the instance to that schema type. The
     * ChanlTp and Id values live only in the backing store reached through get_store().
     */
    public OtherContact1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The ChanlTp and Id keys match on namespace and local name together, so identically named
     * elements from another namespace are never returned or replaced.
     */
    private static final javax.xml.namespace.QName CHANLTP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChanlTp");
    private static final javax.xml.namespace.QName ID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Id");
    
    
    /**
     * Gets the "ChanlTp" element
     */
    public java.lang.String getChanlTp()
    {
        // The lock keeps concurrent calls on one document from interleaving. check_orphaned() runs
        // before get_store(), so a detached object fails fast instead of reading a store it no
        // longer belongs to.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first ChanlTp is consulted; any further ChanlTp elements are ignored by
            // every accessor here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHANLTP$0, 0);
            // Null is returned for an absent element, which keeps "not present" distinct from a
            // present element with no text.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChanlTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max4Text xgetChanlTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max4Text target = null;
            // Returns the Max4Text child as found, or null, without adding anything to the
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max4Text)get_store().find_element_user(CHANLTP$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "ChanlTp" element
     */
    public void setChanlTp(java.lang.String chanlTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first element means setChanlTp overwrites: two calls in a row still
            // leave exactly one ChanlTp, holding the second value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHANLTP$0, 0);
            if (target == null)
            {
                // Reached only when no ChanlTp exists yet; this is the only place this class
                // creates a ChanlTp element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHANLTP$0);
            }
            target.setStringValue(chanlTp);
        }
    }
    
    /**
     * Sets (as xml) the "ChanlTp" element
     */
    public void xsetChanlTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max4Text chanlTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max4Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max4Text)get_store().find_element_user(CHANLTP$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max4Text)get_store().add_element_user(CHANLTP$0);
            }
            // Copies the value of chanlTp into the store's element, so the caller's object stays
            // separate from this document.
            target.set(chanlTp);
        }
    }
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Id is handled the same way as ChanlTp, but under the ID$2 key, so the two fields
            // never affect each other.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max128Text xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max128Text target = null;
            // Null when Id is absent; probing with this method never changes the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max128Text)get_store().find_element_user(ID$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Id" element
     */
    public boolean isSetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one Id exists, regardless of its text.
            return get_store().count_elements(ID$2) != 0;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$2, 0);
            // The first Id is reused, so repeated setId calls replace the value instead of adding
            // another Id.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$2);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max128Text id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max128Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max128Text)get_store().find_element_user(ID$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max128Text)get_store().add_element_user(ID$2);
            }
            // Copies the value of id into the stored element rather than inserting the id object
            // itself.
            target.set(id);
        }
    }
    
    /**
     * Unsets the "Id" element
     */
    public void unsetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Id and leaves ChanlTp in place.
            get_store().remove_element(ID$2, 0);
        }
    }
}
