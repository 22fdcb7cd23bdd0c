/*
 * XML Type:  ClearingSystemMemberIdentification2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemMemberIdentification2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML ClearingSystemMemberIdentification2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class ClearingSystemMemberIdentification2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemMemberIdentification2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed unchanged to the XMLBeans base class, which keeps it for this
     * instance; nothing else is set up, so both ClrSysId and MmbId start absent.
     */
    public ClearingSystemMemberIdentification2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Keys for the two child elements in the backing store; both use the camt.053.001.08
     * namespace, and a mismatch in either URI or local name would make every lookup below find
     * nothing.
     */
    private static final javax.xml.namespace.QName CLRSYSID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ClrSysId");
    private static final javax.xml.namespace.QName MMBID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "MmbId");
    
    
    /**
     * Gets the "ClrSysId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemIdentification2Choice getClrSysId()
    {
        // Every accessor holds the document-wide monitor for its whole body, so a lookup and the
        // read that follows cannot interleave with a writer on another thread working on the same
        // document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails here before the store is touched.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemIdentification2Choice target = null;
            // Index 0 selects the first ClrSysId child; a null result from the store means the
            // element is absent, and the caller receives that null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemIdentification2Choice)get_store().find_element_user(CLRSYSID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ClrSysId" element
     */
    public boolean isSetClrSysId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting avoids building a typed object just to test presence; any count above zero
            // reports true.
            return get_store().count_elements(CLRSYSID$0) != 0;
        }
    }
    
    /**
     * Sets the "ClrSysId" element
     */
    public void setClrSysId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemIdentification2Choice clrSysId)
    {
        // Singleton mode makes the helper reuse the first ClrSysId if one exists or add one if
        // not, then set it from the argument; the helper does its own locking, which is why no
        // synchronized block appears here.
        generatedSetterHelperImpl(clrSysId, CLRSYSID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ClrSysId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemIdentification2Choice addNewClrSysId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemIdentification2Choice target = null;
            // Adds a new element without checking for an existing one, so two calls leave two
            // ClrSysId children; test isSetClrSysId first when only one is wanted.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ClearingSystemIdentification2Choice)get_store().add_element_user(CLRSYSID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ClrSysId" element
     */
    public void unsetClrSysId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed, and no presence check is made in this
            // method.
            get_store().remove_element(CLRSYSID$0, 0);
        }
    }
    
    /**
     * Gets the "MmbId" element
     */
    public java.lang.String getMmbId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Read as a plain SimpleValue because only the text is needed; xgetMmbId returns the
            // same element typed as Max35Text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MMBID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MmbId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetMmbId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(MMBID$2, 0);
            // No null check is needed because casting a null result passes it through, so callers
            // get null when MmbId is absent.
            return target;
        }
    }
    
    /**
     * Sets the "MmbId" element
     */
    public void setMmbId(java.lang.String mmbId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: setMmbId("A") then setMmbId("B") finds the element added by the
            // first call and overwrites it, leaving one MmbId holding "B".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MMBID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MMBID$2);
            }
            target.setStringValue(mmbId);
        }
    }
    
    /**
     * Sets (as xml) the "MmbId" element
     */
    public void xsetMmbId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text mmbId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(MMBID$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(MMBID$2);
            }
            // set fills the element that belongs to this document from the given Max35Text, after
            // the same find-or-create step as setMmbId.
            target.set(mmbId);
        }
    }
}
