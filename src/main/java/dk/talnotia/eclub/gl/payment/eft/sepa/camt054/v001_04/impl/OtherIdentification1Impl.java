/*
 * XML Type:  OtherIdentification1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML OtherIdentification1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class OtherIdentification1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OtherIdentification1
{
    /**
     * Kept fixed so that serialized instances stay readable after the class is rebuilt.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this object is bound to; the base class supplies the store, the
     * monitor and the orphan check used below.
     */
    public OtherIdentification1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Id, Sfx and Tp are matched by namespace and local name together.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Id");
    private static final javax.xml.namespace.QName SFX$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Sfx");
    private static final javax.xml.namespace.QName TP$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Tp");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        // Locks on the monitor shared by the whole XML tree so this read cannot overlap another
        // thread's edit of the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its tree, instead of reading from a
            // store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Id child; a missing child makes the getter return null rather than an empty
            // string.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Typed Max35Text child, or null when Id is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
            return target;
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
            // Id has no isSet or unset here, so once created it stays and later calls only
            // overwrite its text.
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
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Same find-or-add as setId, with the value taken from the typed object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(ID$0);
            }
            target.set(id);
        }
    }
    
    /**
     * Gets the "Sfx" element
     */
    public java.lang.String getSfx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Sfx is optional; null here means the child is missing, which isSetSfx also reports.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SFX$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Sfx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max16Text xgetSfx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max16Text target = null;
            // Typed as Max16Text, a shorter limit than Id; null when Sfx is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max16Text)get_store().find_element_user(SFX$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Sfx" element
     */
    public boolean isSetSfx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero means Sfx is present.
            return get_store().count_elements(SFX$2) != 0;
        }
    }
    
    /**
     * Sets the "Sfx" element
     */
    public void setSfx(java.lang.String sfx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing Sfx and adds one only when missing, so this setter never creates
            // a second Sfx.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SFX$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SFX$2);
            }
            target.setStringValue(sfx);
        }
    }
    
    /**
     * Sets (as xml) the "Sfx" element
     */
    public void xsetSfx(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max16Text sfx)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max16Text target = null;
            // Typed counterpart of setSfx with the same find-or-add step.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max16Text)get_store().find_element_user(SFX$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max16Text)get_store().add_element_user(SFX$2);
            }
            target.set(sfx);
        }
    }
    
    /**
     * Unsets the "Sfx" element
     */
    public void unsetSfx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Sfx child, leaving Id and Tp untouched.
            get_store().remove_element(SFX$2, 0);
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.IdentificationSource3Choice getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.IdentificationSource3Choice target = null;
            // Tp is a complex child, so the typed object is returned directly and callers read or
            // edit its fields through it; null when Tp is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.IdentificationSource3Choice)get_store().find_element_user(TP$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.IdentificationSource3Choice tp)
    {
        // The singleton kind makes the base class helper work on the one Tp child at index 0,
        // creating it when absent, which is the same find-or-add the simple setters spell out.
        generatedSetterHelperImpl(tp, TP$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.IdentificationSource3Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.IdentificationSource3Choice target = null;
            // Adds a fresh empty Tp without looking for an existing one, so calling this when Tp
            // already exists leaves two Tp children and getTp keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.IdentificationSource3Choice)get_store().add_element_user(TP$4);
            return target;
        }
    }
}
