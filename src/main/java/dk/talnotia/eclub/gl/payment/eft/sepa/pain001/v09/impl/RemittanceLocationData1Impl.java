/*
 * XML Type:  RemittanceLocationData1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationData1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML RemittanceLocationData1(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class RemittanceLocationData1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationData1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here is handed to the XMLBeans base class, which uses it to type the
     * child elements that the accessors below look up and to validate their values.
     */
    public RemittanceLocationData1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find the Mtd child in the backing store; a lookup matches both
     * namespace and local name, so an element with the same local name in another namespace is not
     * found.
     */
    private static final javax.xml.namespace.QName MTD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Mtd");
    /**
     * Key for the optional ElctrncAdr child, looked up the same way as Mtd.
     */
    private static final javax.xml.namespace.QName ELCTRNCADR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ElctrncAdr");
    /**
     * Key for the optional PstlAdr child, whose content is a nested complex value rather than
     * text.
     */
    private static final javax.xml.namespace.QName PSTLADR$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PstlAdr");
    
    
    /**
     * Gets the "Mtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code.Enum getMtd()
    {
        // Every accessor locks on monitor(), the lock shared by the whole XML document this object
        // belongs to, so reads and writes from different threads on one document do not
        // interleave.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been detached from its document, so a
            // stale node is never read or written.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first Mtd child; the store returns null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MTD$0, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue turns the element text into the matching constant of the Mtd code
            // enumeration.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Mtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code xgetMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code target = null;
            // Unlike getMtd, this returns the typed node itself, so changes made through it change
            // the document; the result is null when Mtd is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code)get_store().find_element_user(MTD$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Mtd" element
     */
    public void setMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code.Enum mtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MTD$0, 0);
            // Find-or-create: an existing Mtd is overwritten in place, and only a missing one is
            // appended, so repeated calls never leave two Mtd children.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MTD$0);
            }
            // Mtd has no isSet or unset method here, so once this creates the element it stays in
            // the document.
            target.setEnumValue(mtd);
        }
    }
    
    /**
     * Sets (as xml) the "Mtd" element
     */
    public void xsetMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code mtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code)get_store().find_element_user(MTD$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocationMethod2Code)get_store().add_element_user(MTD$0);
            }
            // Writes the value of the given typed node into this document's own Mtd node, which
            // the find-or-create step above guarantees exists.
            target.set(mtd);
        }
    }
    
    /**
     * Gets the "ElctrncAdr" element
     */
    public java.lang.String getElctrncAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCADR$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the raw element text; no length or format check happens on this path, unlike
            // the typed node from xgetElctrncAdr.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ElctrncAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text xgetElctrncAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text)get_store().find_element_user(ELCTRNCADR$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "ElctrncAdr" element
     */
    public boolean isSetElctrncAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any nonzero count counts as set, so the result is true for one ElctrncAdr child and
            // for more than one.
            return get_store().count_elements(ELCTRNCADR$2) != 0;
        }
    }
    
    /**
     * Sets the "ElctrncAdr" element
     */
    public void setElctrncAdr(java.lang.String elctrncAdr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCADR$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELCTRNCADR$2);
            }
            // Same find-or-create pattern as setMtd: an existing first ElctrncAdr keeps its
            // position and only its text changes.
            target.setStringValue(elctrncAdr);
        }
    }
    
    /**
     * Sets (as xml) the "ElctrncAdr" element
     */
    public void xsetElctrncAdr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text elctrncAdr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text)get_store().find_element_user(ELCTRNCADR$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text)get_store().add_element_user(ELCTRNCADR$2);
            }
            target.set(elctrncAdr);
        }
    }
    
    /**
     * Unsets the "ElctrncAdr" element
     */
    public void unsetElctrncAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ElctrncAdr child, at index 0.
            get_store().remove_element(ELCTRNCADR$2, 0);
        }
    }
    
    /**
     * Gets the "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 getPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 target = null;
            // The returned NameAndAddress16 is the live nested node, so edits to it go straight
            // into this document; null means no PstlAdr exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16)get_store().find_element_user(PSTLADR$4, 0);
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
    public void setPstlAdr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 pstlAdr)
    {
        // The singleton kind makes the helper write into the PstlAdr at index 0, creating it when
        // missing, under the same document lock and orphan check as the other setters.
        generatedSetterHelperImpl(pstlAdr, PSTLADR$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PstlAdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 addNewPstlAdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16 target = null;
            // add_element_user always appends, so calling this when a PstlAdr already exists
            // leaves two PstlAdr children; setPstlAdr instead reuses the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.NameAndAddress16)get_store().add_element_user(PSTLADR$4);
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
            // Removes the first PstlAdr and with it the whole nested address content.
            get_store().remove_element(PSTLADR$4, 0);
        }
    }
}
