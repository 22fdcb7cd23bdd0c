/*
 * XML Type:  BranchData2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchData2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.impl;
/**
 * An XML BranchData2(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public class BranchData2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchData2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for BranchData2, which the superclass keeps. Every accessor below
     * then reads and writes child elements through the XMLBeans store attached to this node, not
     * through Java fields.
     */
    public BranchData2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each of the three child elements is found only by this exact QName in the pain.008.001.02
     * namespace. A wrong local name or namespace would make the getters return null and the
     * setters write an element the schema doesn't expect.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "Id");
    private static final javax.xml.namespace.QName NM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "Nm");
    private static final javax.xml.namespace.QName PSTLADR$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "PstlAdr");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        // Locks on the monitor shared by the whole XML document, so this read can't interleave
        // with a write from another thread anywhere in the same tree. check_orphaned then throws
        // if this node has been detached from its document, before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first Id child. When there is none the store returns null, and
            // this method passes that null on rather than an empty string, so callers can tell a
            // missing Id from a blank one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text xgetId()
    {
        // Returns the typed Max35Text node itself, or null when there is no Id. It is a live view,
        // so changing the returned object edits this document directly.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().find_element_user(ID$0, 0);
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
            // Counts instead of looking up, so it is true for one Id and also for several in a
            // parsed file, and false only when none exist.
            return get_store().count_elements(ID$0) != 0;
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
            // The find-then-add step means this method never creates a second Id. The first call
            // appends the element and later calls overwrite the first one, so setId("A") then
            // setId("B") leaves one Id holding B.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text target = null;
            // Uses the same find-or-create step as setId, but set copies the content of the given
            // Max35Text into the element here. The argument stays a separate object, and later
            // changes to it don't reach this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().add_element_user(ID$0);
            }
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
            // Removes only the first Id child; any further Id elements read from a file stay.
            get_store().remove_element(ID$0, 0);
        }
    }
    
    /**
     * Gets the "Nm" element
     */
    public java.lang.String getNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first Nm as text and returns null, not an empty string, when it is
            // missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text xgetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text target = null;
            // Typed Max140Text view of the first Nm, or null; edits to the returned object appear
            // in the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text)get_store().find_element_user(NM$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Nm" element
     */
    public boolean isSetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Nm exists, counting duplicates.
            return get_store().count_elements(NM$2) != 0;
        }
    }
    
    /**
     * Sets the "Nm" element
     */
    public void setNm(java.lang.String nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first Nm when present and appends one otherwise, so repeated calls
            // keep a single Nm.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NM$2);
            }
            target.setStringValue(nm);
        }
    }
    
    /**
     * Sets (as xml) the "Nm" element
     */
    public void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text nm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text target = null;
            // Copies the given Max140Text into the first Nm, creating the element if needed.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text)get_store().find_element_user(NM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text)get_store().add_element_user(NM$2);
            }
            target.set(nm);
        }
    }
    
    /**
     * Unsets the "Nm" element
     */
    public void unsetNm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Nm only.
            get_store().remove_element(NM$2, 0);
        }
    }
    
    /**
     * Gets the "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 getPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 target = null;
            // Returns the live PostalAddress6 child, so calling its own setters edits this
            // branch's address in place. The null branch only makes the missing case explicit.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6)get_store().find_element_user(PSTLADR$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PstlAdr" element
     */
    public boolean isSetPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PSTLADR$4) != 0;
        }
    }
    
    /**
     * Sets the "PstlAdr" element
     */
    public void setPstlAdr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 pstlAdr)
    {
        // The singleton-mode helper reuses the first PstlAdr, or appends one if none exists, and
        // copies the given address into it. Later changes to the argument therefore don't reach
        // this document.
        generatedSetterHelperImpl(pstlAdr, PSTLADR$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 addNewPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 target = null;
            // Always appends, even when a PstlAdr already exists. getPstlAdr reads index 0, so
            // after a second call it still returns the older address. Check isSetPstlAdr first, or
            // use setPstlAdr, to keep a single address.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6)get_store().add_element_user(PSTLADR$4);
            return target;
        }
    }
    
    /**
     * Unsets the "PstlAdr" element
     */
    public void unsetPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PstlAdr. Objects returned earlier for it by getPstlAdr or
            // addNewPstlAdr become detached, and their own check_orphaned calls throw on further
            // use.
            get_store().remove_element(PSTLADR$4, 0);
        }
    }
}
