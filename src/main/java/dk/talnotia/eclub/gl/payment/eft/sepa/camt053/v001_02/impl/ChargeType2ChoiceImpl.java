/*
 * XML Type:  ChargeType2Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType2Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML ChargeType2Choice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class ChargeType2ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType2Choice
{
    /**
     * No instance fields are declared, because both alternatives are stored in the XmlBeans store.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type for ChargeType2Choice is passed on unchanged to the base class.
     */
    public ChargeType2ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These are the two alternatives of this type, Cd and Prtry. Each has its own isSet, set and
     * unset methods, so callers decide which branch is present.
     */
    private static final javax.xml.namespace.QName CD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Cd");
    private static final javax.xml.namespace.QName PRTRY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Prtry");
    
    
    /**
     * Gets the "Cd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code.Enum getCd()
    {
        // Accessors lock the document-wide monitor so they stay consistent with other threads
        // using the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first Cd child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CD$0, 0);
            if (target == null)
            {
                return null;
            }
            // The matching constant is returned, cast to the enum class generated for
            // ChargeType1Code; an absent Cd has already returned null.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Cd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code xgetCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code target = null;
            // Returns the element object or null, without converting it to an enum constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code)get_store().find_element_user(CD$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Cd" element
     */
    public boolean isSetCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Test this and isSetPrtry before reading, to find out which branch the XML carries.
            return get_store().count_elements(CD$0) != 0;
        }
    }
    
    /**
     * Sets the "Cd" element
     */
    public void setCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code.Enum cd)
    {
        // setCd creates or overwrites Cd but does not touch Prtry. If Prtry was already set, both
        // are now present, so call unsetPrtry first when switching branches.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CD$0, 0);
            if (target == null)
            {
                // A Cd is appended only when none exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CD$0);
            }
            target.setEnumValue(cd);
        }
    }
    
    /**
     * Sets (as xml) the "Cd" element
     */
    public void xsetCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code cd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code target = null;
            // This is the typed form of setCd, with the same find-or-create steps and the same
            // effect on Prtry.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code)get_store().find_element_user(CD$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ChargeType1Code)get_store().add_element_user(CD$0);
            }
            target.set(cd);
        }
    }
    
    /**
     * Unsets the "Cd" element
     */
    public void unsetCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Cd child; Prtry is left as it is.
            get_store().remove_element(CD$0, 0);
        }
    }
    
    /**
     * Gets the "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GenericIdentification3 getPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GenericIdentification3 target = null;
            // Prtry is a complex child, so it is returned as a typed element, and changes to it
            // are written into this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GenericIdentification3)get_store().find_element_user(PRTRY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Prtry" element
     */
    public boolean isSetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Prtry exists, whatever the state of Cd.
            return get_store().count_elements(PRTRY$2) != 0;
        }
    }
    
    /**
     * Sets the "Prtry" element
     */
    public void setPrtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GenericIdentification3 prtry)
    {
        // The singleton setter helper overwrites the first Prtry or creates one; Cd is not
        // cleared.
        generatedSetterHelperImpl(prtry, PRTRY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GenericIdentification3 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GenericIdentification3 target = null;
            // Appends a new Prtry on every call. Two calls give two Prtry elements, and getPrtry
            // still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GenericIdentification3)get_store().add_element_user(PRTRY$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Prtry" element
     */
    public void unsetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Prtry child.
            get_store().remove_element(PRTRY$2, 0);
        }
    }
}
