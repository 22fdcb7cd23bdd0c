/*
 * XML Type:  InstructionForCreditorAgent1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML InstructionForCreditorAgent1(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class InstructionForCreditorAgent1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the complex-content base, which backs both children, Cd and
     * InstrInf, through get_store().
     */
    public InstructionForCreditorAgent1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both children are matched by these namespace-qualified names, so any element outside the
     * pain.001.001.09 namespace is ignored.
     */
    private static final javax.xml.namespace.QName CD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Cd");
    private static final javax.xml.namespace.QName INSTRINF$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "InstrInf");
    
    
    /**
     * Gets the "Cd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code.Enum getCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first Cd child, and the lookup yields null when Cd is absent,
            // which this getter returns unchanged.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CD$0, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue turns the stored text into the matching Instruction3Code.Enum constant.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "Cd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code xgetCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code target = null;
            // Returns the Instruction3Code node itself, or null when Cd is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code)get_store().find_element_user(CD$0, 0);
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
            // Cd is optional, and this is true when at least one Cd child exists.
            return get_store().count_elements(CD$0) != 0;
        }
    }
    
    /**
     * Sets the "Cd" element
     */
    public void setCd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code.Enum cd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is looked up first and added only when missing, so setting Cd twice
            // leaves one element holding the second code.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CD$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CD$0);
            }
            // setEnumValue writes the enum constant's text into the element.
            target.setEnumValue(cd);
        }
    }
    
    /**
     * Sets (as xml) the "Cd" element
     */
    public void xsetCd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code cd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code target = null;
            // Same find-or-add step, with the code taken from another Instruction3Code object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code)get_store().find_element_user(CD$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Instruction3Code)get_store().add_element_user(CD$0);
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
            // Removes the first Cd child, after which isSetCd is false and getCd returns null.
            get_store().remove_element(CD$0, 0);
        }
    }
    
    /**
     * Gets the "InstrInf" element
     */
    public java.lang.String getInstrInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing InstrInf gives null rather than an empty string, so absence and blank text
            // stay distinct.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRINF$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstrInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text xgetInstrInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            // Returns the Max140Text node itself, or null when InstrInf is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(INSTRINF$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstrInf" element
     */
    public boolean isSetInstrInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // InstrInf is optional, and this is true when at least one InstrInf child exists.
            return get_store().count_elements(INSTRINF$2) != 0;
        }
    }
    
    /**
     * Sets the "InstrInf" element
     */
    public void setInstrInf(java.lang.String instrInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: the first call creates InstrInf and later calls overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRINF$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTRINF$2);
            }
            target.setStringValue(instrInf);
        }
    }
    
    /**
     * Sets (as xml) the "InstrInf" element
     */
    public void xsetInstrInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text instrInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            // Same find-or-add step, with the value taken from another Max140Text object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(INSTRINF$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().add_element_user(INSTRINF$2);
            }
            target.set(instrInf);
        }
    }
    
    /**
     * Unsets the "InstrInf" element
     */
    public void unsetInstrInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InstrInf child, after which isSetInstrInf is false and getInstrInf
            // returns null.
            get_store().remove_element(INSTRINF$2, 0);
        }
    }
}
