/*
 * XML Type:  Party40Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Party40Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML Party40Choice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class Party40ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Party40Choice
{
    /**
     * Serialization version only; the Pty and Agt children are kept in the underlying store.
     */
    private static final long serialVersionUID = 1L;
    
    public Party40ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store keys for the two alternatives, in the camt.053.001.08 namespace; a mismatch here would
     * make every getter return null.
     */
    private static final javax.xml.namespace.QName PTY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Pty");
    private static final javax.xml.namespace.QName AGT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Agt");
    
    
    /**
     * Gets the "Pty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 getPty()
    {
        // Synchronizes on the document monitor, which is shared across the whole document rather
        // than held by this wrapper alone.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 target = null;
            // Index 0 selects the first Pty; the result is null when the element is absent, never
            // an empty placeholder.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135)get_store().find_element_user(PTY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Pty" element
     */
    public boolean isSetPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence by count, so it stays true as long as at least one Pty remains.
            return get_store().count_elements(PTY$0) != 0;
        }
    }
    
    /**
     * Sets the "Pty" element
     */
    public void setPty(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 pty)
    {
        // Replaces or creates the single first Pty with the given value. An existing Agt is left
        // alone, so setting both branches is possible unless the caller unsets the other one.
        generatedSetterHelperImpl(pty, PTY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Pty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 addNewPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 target = null;
            // Appends unconditionally. Two calls give two Pty children, and getPty still returns
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135)get_store().add_element_user(PTY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Pty" element
     */
    public void unsetPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Pty; other children keep their order.
            get_store().remove_element(PTY$0, 0);
        }
    }
    
    /**
     * Gets the "Agt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getAgt()
    {
        // Same locking and orphan check as the Pty accessors, applied to the Agt child.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Returns the first Agt or null; the returned object is the one held in the store, so
            // edits to it change this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(AGT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Agt" element
     */
    public boolean isSetAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any Agt exists; Pty presence plays no part in this check.
            return get_store().count_elements(AGT$2) != 0;
        }
    }
    
    /**
     * Sets the "Agt" element
     */
    public void setAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 agt)
    {
        // Singleton setter for Agt; it never appends a second Agt, unlike addNewAgt.
        generatedSetterHelperImpl(agt, AGT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Agt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Creates a new empty Agt after any existing ones; callers fill it through the
            // returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(AGT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Agt" element
     */
    public void unsetAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Agt only.
            get_store().remove_element(AGT$2, 0);
        }
    }
}
