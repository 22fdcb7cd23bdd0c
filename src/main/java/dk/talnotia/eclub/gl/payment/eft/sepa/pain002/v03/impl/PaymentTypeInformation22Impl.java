/*
 * XML Type:  PaymentTypeInformation22
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML PaymentTypeInformation22(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class PaymentTypeInformation22Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XmlBeans runtime passes the schema type this instance is bound to; the superclass keeps
     * it and uses it for the child elements reached through get_store().
     */
    public PaymentTypeInformation22Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each child is looked up by namespace plus local name, so a child with the same local name in
     * another namespace is never matched by the accessors below.
     */
    private static final javax.xml.namespace.QName INSTRPRTY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "InstrPrty");
    private static final javax.xml.namespace.QName CLRCHANL$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ClrChanl");
    private static final javax.xml.namespace.QName SVCLVL$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "SvcLvl");
    private static final javax.xml.namespace.QName LCLINSTRM$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "LclInstrm");
    private static final javax.xml.namespace.QName SEQTP$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "SeqTp");
    private static final javax.xml.namespace.QName CTGYPURP$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CtgyPurp");
    
    
    /**
     * Gets the "InstrPrty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code.Enum getInstrPrty()
    {
        // Every accessor locks the monitor shared with the rest of the XML store, so a find
        // followed by an add or a read stays consistent against other threads using the same
        // document.
        synchronized (monitor())
        {
            // Runs before any store access so that use of an instance detached from its document
            // fails here instead of reading or writing an unrelated store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first InstrPrty child; the store returns null when there is
            // none, which the check below turns into a null result.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRPRTY$0, 0);
            // An absent element reads as null rather than as a default priority, so callers that
            // need to tell absent from set should use isSetInstrPrty.
            if (target == null)
            {
                return null;
            }
            // The stored text is mapped to the matching constant of the Priority2Code enumeration,
            // and the cast narrows the generic enum value to that type.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstrPrty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code xgetInstrPrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code target = null;
            // Unlike getInstrPrty, this returns the typed XML object bound to the element, so
            // changes made through it change the document; null still means the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code)get_store().find_element_user(INSTRPRTY$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstrPrty" element
     */
    public boolean isSetInstrPrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is compared with zero, so one or more InstrPrty children give true; for
            // example, a count of 0 gives false and a count of 2 gives true.
            return get_store().count_elements(INSTRPRTY$0) != 0;
        }
    }
    
    /**
     * Sets the "InstrPrty" element
     */
    public void setInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code.Enum instrPrty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is looked up first so that repeated calls overwrite it: on the first
            // call the count goes from 0 to 1, and on the second the same element is found and the
            // count stays 1.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRPRTY$0, 0);
            if (target == null)
            {
                // Creation happens only when no InstrPrty child exists yet, and the new element is
                // then filled by the line below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTRPRTY$0);
            }
            // The enum constant is written as the element's value; it is the only write, so the
            // earlier find-or-add must have produced a target.
            target.setEnumValue(instrPrty);
        }
    }
    
    /**
     * Sets (as xml) the "InstrPrty" element
     */
    public void xsetInstrPrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code instrPrty)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code)get_store().find_element_user(INSTRPRTY$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Priority2Code)get_store().add_element_user(INSTRPRTY$0);
            }
            // The argument's value is written into the element held by this object, not attached
            // as a new child, so the argument stays separate from this document.
            target.set(instrPrty);
        }
    }
    
    /**
     * Unsets the "InstrPrty" element
     */
    public void unsetInstrPrty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InstrPrty child only; afterwards isSetInstrPrty reports false when
            // that was the sole one.
            get_store().remove_element(INSTRPRTY$0, 0);
        }
    }
    
    /**
     * Gets the "ClrChanl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code.Enum getClrChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLRCHANL$2, 0);
            if (target == null)
            {
                return null;
            }
            // Same lookup as getInstrPrty, but the stored value is mapped to a
            // ClearingChannel2Code constant.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ClrChanl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code xgetClrChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code)get_store().find_element_user(CLRCHANL$2, 0);
            // Returns the live ClearingChannel2Code object or null, without creating anything.
            return target;
        }
    }
    
    /**
     * True if has "ClrChanl" element
     */
    public boolean isSetClrChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLRCHANL$2) != 0;
        }
    }
    
    /**
     * Sets the "ClrChanl" element
     */
    public void setClrChanl(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code.Enum clrChanl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLRCHANL$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLRCHANL$2);
            }
            // Overwrites the existing ClrChanl value or the one just added, keeping at most one
            // element for repeated calls.
            target.setEnumValue(clrChanl);
        }
    }
    
    /**
     * Sets (as xml) the "ClrChanl" element
     */
    public void xsetClrChanl(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code clrChanl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code)get_store().find_element_user(CLRCHANL$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingChannel2Code)get_store().add_element_user(CLRCHANL$2);
            }
            // Copies the value of the typed argument into this document's element, found or newly
            // created above.
            target.set(clrChanl);
        }
    }
    
    /**
     * Unsets the "ClrChanl" element
     */
    public void unsetClrChanl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removes the first ClrChanl child; other children are untouched.
            get_store().remove_element(CLRCHANL$2, 0);
        }
    }
    
    /**
     * Gets the "SvcLvl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice getSvcLvl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice target = null;
            // SvcLvl is a complex element, so the found object itself is returned rather than a
            // converted simple value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice)get_store().find_element_user(SVCLVL$4, 0);
            if (target == null)
            {
                return null;
            }
            // The result is bound to the stored element, so edits through it change this document.
            return target;
        }
    }
    
    /**
     * True if has "SvcLvl" element
     */
    public boolean isSetSvcLvl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SVCLVL$4) != 0;
        }
    }
    
    /**
     * Sets the "SvcLvl" element
     */
    public void setSvcLvl(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice svcLvl)
    {
        // Delegates to the XmlBeans helper in singleton mode, which writes the argument into the
        // SvcLvl element at index 0 and creates that element when it is absent.
        generatedSetterHelperImpl(svcLvl, SVCLVL$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SvcLvl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice addNewSvcLvl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice target = null;
            // Always adds a new element without looking for an existing one, so calling this when
            // isSetSvcLvl is already true leaves two SvcLvl children, and getSvcLvl still returns
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ServiceLevel8Choice)get_store().add_element_user(SVCLVL$4);
            return target;
        }
    }
    
    /**
     * Unsets the "SvcLvl" element
     */
    public void unsetSvcLvl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SvcLvl child and everything under it.
            get_store().remove_element(SVCLVL$4, 0);
        }
    }
    
    /**
     * Gets the "LclInstrm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice getLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice target = null;
            // Same first-match lookup as getSvcLvl, but for the LclInstrm child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice)get_store().find_element_user(LCLINSTRM$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "LclInstrm" element
     */
    public boolean isSetLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(LCLINSTRM$6) != 0;
        }
    }
    
    /**
     * Sets the "LclInstrm" element
     */
    public void setLclInstrm(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice lclInstrm)
    {
        // Singleton setter helper: the LclInstrm element at index 0 is reused if present,
        // otherwise created, then given the argument's content.
        generatedSetterHelperImpl(lclInstrm, LCLINSTRM$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "LclInstrm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice addNewLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice target = null;
            // Appends unconditionally, so callers should check isSetLclInstrm first when only one
            // LclInstrm child is wanted.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.LocalInstrument2Choice)get_store().add_element_user(LCLINSTRM$6);
            return target;
        }
    }
    
    /**
     * Unsets the "LclInstrm" element
     */
    public void unsetLclInstrm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first LclInstrm child only.
            get_store().remove_element(LCLINSTRM$6, 0);
        }
    }
    
    /**
     * Gets the "SeqTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code.Enum getSeqTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first SeqTp child or null; null makes getSeqTp return null rather than a default
            // sequence type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQTP$8, 0);
            if (target == null)
            {
                return null;
            }
            // The element text is mapped to the matching SequenceType1Code constant.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "SeqTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code xgetSeqTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code)get_store().find_element_user(SEQTP$8, 0);
            // Returns the bound SequenceType1Code object, or null when SeqTp is absent; nothing is
            // created on read.
            return target;
        }
    }
    
    /**
     * True if has "SeqTp" element
     */
    public boolean isSetSeqTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any nonzero count of SeqTp children.
            return get_store().count_elements(SEQTP$8) != 0;
        }
    }
    
    /**
     * Sets the "SeqTp" element
     */
    public void setSeqTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code.Enum seqTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SEQTP$8, 0);
            if (target == null)
            {
                // Only reached when SeqTp is absent; the new element then receives the value
                // below, so exactly one exists afterwards.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SEQTP$8);
            }
            target.setEnumValue(seqTp);
        }
    }
    
    /**
     * Sets (as xml) the "SeqTp" element
     */
    public void xsetSeqTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code seqTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code)get_store().find_element_user(SEQTP$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SequenceType1Code)get_store().add_element_user(SEQTP$8);
            }
            // Writes the typed value into the element found or added above.
            target.set(seqTp);
        }
    }
    
    /**
     * Unsets the "SeqTp" element
     */
    public void unsetSeqTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SeqTp child.
            get_store().remove_element(SEQTP$8, 0);
        }
    }
    
    /**
     * Gets the "CtgyPurp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice getCtgyPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice target = null;
            // Index 0 returns the first CtgyPurp child; null signals absence.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice)get_store().find_element_user(CTGYPURP$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CtgyPurp" element
     */
    public boolean isSetCtgyPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts CtgyPurp children, so true means at least one is present.
            return get_store().count_elements(CTGYPURP$10) != 0;
        }
    }
    
    /**
     * Sets the "CtgyPurp" element
     */
    public void setCtgyPurp(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice ctgyPurp)
    {
        // Singleton helper: reuses CtgyPurp at index 0 or creates it, then writes the argument's
        // content into it.
        generatedSetterHelperImpl(ctgyPurp, CTGYPURP$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CtgyPurp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice addNewCtgyPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice target = null;
            // Appends a fresh, empty CtgyPurp element each call, even when one already exists, and
            // returns it for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CategoryPurpose1Choice)get_store().add_element_user(CTGYPURP$10);
            return target;
        }
    }
    
    /**
     * Unsets the "CtgyPurp" element
     */
    public void unsetCtgyPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CtgyPurp child; isSetCtgyPurp reports false afterwards only if no
            // other CtgyPurp child remains.
            get_store().remove_element(CTGYPURP$10, 0);
        }
    }
}
