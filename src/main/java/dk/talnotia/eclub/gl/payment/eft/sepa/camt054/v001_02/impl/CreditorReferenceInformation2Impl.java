/*
 * XML Type:  CreditorReferenceInformation2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceInformation2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML CreditorReferenceInformation2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class CreditorReferenceInformation2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceInformation2
{
    /**
     * Fixed serialization version for this binding class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * All element data sits in the backing store of the given schema type; the accessors below
     * only locate children in it.
     */
    public CreditorReferenceInformation2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used to find the Tp child, which holds a CreditorReferenceType2.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Tp");
    /**
     * Qualified name used to find the Ref child, a Max35Text.
     */
    private static final javax.xml.namespace.QName REF$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Ref");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceType2 getTp()
    {
        // Lookup is done under the object's monitor, the same lock every accessor here takes.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceType2 target = null;
            // Only the first Tp child, index 0, is returned.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceType2)get_store().find_element_user(TP$0, 0);
            // A missing Tp gives null; callers must check before reading its fields.
            if (target == null)
            {
                return null;
            }
            // Returns the nested element itself, so changes made through it alter this document.
            return target;
        }
    }
    
    /**
     * True if has "Tp" element
     */
    public boolean isSetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Tp child exists.
            return get_store().count_elements(TP$0) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceType2 tp)
    {
        // Delegates to the base helper in singleton mode, which targets the single Tp at index 0
        // and creates it when missing, the same find-or-add the other setters spell out.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceType2 addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceType2 target = null;
            // Adds without checking for an existing Tp, so calling this when one exists yields a
            // second Tp while getTp, setTp and unsetTp reach only index 0; check isSetTp first to
            // keep one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditorReferenceType2)get_store().add_element_user(TP$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Tp" element
     */
    public void unsetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Tp child only; Ref is unaffected.
            get_store().remove_element(TP$0, 0);
        }
    }
    
    /**
     * Gets the "Ref" element
     */
    public java.lang.String getRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Ref lookup at index 0; an absent Ref gives null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REF$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Ref" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text xgetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(REF$2, 0);
            // Typed Ref element or null; nothing is created on read.
            return target;
        }
    }
    
    /**
     * True if has "Ref" element
     */
    public boolean isSetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, independent of whether Ref has text.
            return get_store().count_elements(REF$2) != 0;
        }
    }
    
    /**
     * Sets the "Ref" element
     */
    public void setRef(java.lang.String ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add, so repeated setRef calls overwrite one Ref instead of adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REF$2, 0);
            if (target == null)
            {
                // Reached only when Ref is absent; creates it so the write always has a target.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REF$2);
            }
            target.setStringValue(ref);
        }
    }
    
    /**
     * Sets (as xml) the "Ref" element
     */
    public void xsetRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(REF$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().add_element_user(REF$2);
            }
            // Sets the found or new Ref from the typed value ref.
            target.set(ref);
        }
    }
    
    /**
     * Unsets the "Ref" element
     */
    public void unsetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Ref child; Tp remains.
            get_store().remove_element(REF$2, 0);
        }
    }
}
