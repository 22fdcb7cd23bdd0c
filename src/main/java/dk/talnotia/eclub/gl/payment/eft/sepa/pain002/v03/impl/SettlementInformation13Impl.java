/*
 * XML Type:  SettlementInformation13
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML SettlementInformation13(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class SettlementInformation13Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13
{
    /**
     * Fixed serialization version for this bean class; it declares no instance fields of its own,
     * because every element value lives in the XMLBeans store reached through get_store().
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the new bean to the given schema type; every accessor below relies on the store that
     * the base class attaches for that type.
     */
    public SettlementInformation13Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These qualified names are the lookup keys passed to the store; each accessor pair uses the
     * same constant, so a changed namespace or local name makes get, isSet and unset miss elements
     * already present in parsed documents.
     */
    private static final javax.xml.namespace.QName STTLMMTD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "SttlmMtd");
    private static final javax.xml.namespace.QName STTLMACCT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "SttlmAcct");
    private static final javax.xml.namespace.QName CLRSYS$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ClrSys");
    private static final javax.xml.namespace.QName INSTGRMBRSMNTAGT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "InstgRmbrsmntAgt");
    private static final javax.xml.namespace.QName INSTGRMBRSMNTAGTACCT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "InstgRmbrsmntAgtAcct");
    private static final javax.xml.namespace.QName INSTDRMBRSMNTAGT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "InstdRmbrsmntAgt");
    private static final javax.xml.namespace.QName INSTDRMBRSMNTAGTACCT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "InstdRmbrsmntAgtAcct");
    /**
     * The ThrdRmbrsmntAgt and ThrdRmbrsmntAgtAcct keys follow the same agent-plus-account pairing
     * as the InstgRmbrsmntAgt and InstdRmbrsmntAgt keys above, and each is handled by its own
     * identical set of accessors.
     */
    private static final javax.xml.namespace.QName THRDRMBRSMNTAGT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ThrdRmbrsmntAgt");
    private static final javax.xml.namespace.QName THRDRMBRSMNTAGTACCT$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ThrdRmbrsmntAgtAcct");
    
    
    /**
     * Gets the "SttlmMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code.Enum getSttlmMtd()
    {
        // Locks the monitor shared by the whole document, so this read cannot interleave with a
        // write made through another bean over the same store.
        synchronized (monitor())
        {
            // Fails fast when this bean has been detached from its document, for example after its
            // element was removed or replaced, instead of reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first SttlmMtd child; the store returns null rather than
            // throwing when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STTLMMTD$0, 0);
            if (target == null)
            {
                // A missing element maps to null, so a null result means the element is absent
                // rather than holding an empty value.
                return null;
            }
            // getEnumValue yields the store's enumeration object, which is narrowed here to the
            // generated SettlementMethod1Code.Enum type the interface promises.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "SttlmMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code xgetSttlmMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code target = null;
            // Returns the typed XML object held in the document rather than a plain value, so
            // changes made through it alter the document directly; null when the element is
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code)get_store().find_element_user(STTLMMTD$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "SttlmMtd" element
     */
    public void setSttlmMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code.Enum sttlmMtd)
    {
        // Unlike the other elements in this class, SttlmMtd has no isSet or unset accessor, so
        // once this setter has created it, it can only be overwritten through this class, not
        // removed.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STTLMMTD$0, 0);
            // Find-then-add means the first call creates the element and later calls overwrite
            // that same element instead of adding a second SttlmMtd.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STTLMMTD$0);
            }
            target.setEnumValue(sttlmMtd);
        }
    }
    
    /**
     * Sets (as xml) the "SttlmMtd" element
     */
    public void xsetSttlmMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code sttlmMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code target = null;
            // Same find-or-create step as setSttlmMtd, so the plain and XML setters always write
            // to the same first element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code)get_store().find_element_user(STTLMMTD$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementMethod1Code)get_store().add_element_user(STTLMMTD$0);
            }
            // set replaces the target's content with that of the given XML object, keeping the
            // target attached where it already sits in the document.
            target.set(sttlmMtd);
        }
    }
    
    /**
     * Gets the "SttlmAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getSttlmAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // The returned CashAccount16 is the child bean inside the document, so nested fields
            // set through it change this SettlementInformation13 in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(STTLMACCT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SttlmAcct" element
     */
    public boolean isSetSttlmAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts every SttlmAcct child, so this stays true even when several
            // were appended through addNewSttlmAcct.
            return get_store().count_elements(STTLMACCT$2) != 0;
        }
    }
    
    /**
     * Sets the "SttlmAcct" element
     */
    public void setSttlmAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 sttlmAcct)
    {
        // Delegates to the base-class helper; index 0 with the singleton kind writes the given
        // value into the first SttlmAcct, creating it when none exists, so a second SttlmAcct is
        // never added this way.
        generatedSetterHelperImpl(sttlmAcct, STTLMACCT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SttlmAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewSttlmAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // add_element_user always adds a fresh empty element, even if one exists; calling this
            // twice leaves two SttlmAcct children while getSttlmAcct still reads only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(STTLMACCT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "SttlmAcct" element
     */
    public void unsetSttlmAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first SttlmAcct; extra copies made by repeated addNewSttlmAcct
            // calls remain and keep isSetSttlmAcct true.
            get_store().remove_element(STTLMACCT$2, 0);
        }
    }
    
    /**
     * Gets the "ClrSys" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice getClrSys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice target = null;
            // Same first-match lookup as the other getters; a ClrSys appended later by a second
            // addNewClrSys call is never returned here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice)get_store().find_element_user(CLRSYS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ClrSys" element
     */
    public boolean isSetClrSys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one ClrSys child exists, including an empty one just created by
            // addNewClrSys and not yet filled.
            return get_store().count_elements(CLRSYS$4) != 0;
        }
    }
    
    /**
     * Sets the "ClrSys" element
     */
    public void setClrSys(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice clrSys)
    {
        // Uses the same singleton helper as setSttlmAcct, so an existing ClrSys is overwritten
        // rather than joined by a second one.
        generatedSetterHelperImpl(clrSys, CLRSYS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ClrSys" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice addNewClrSys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice target = null;
            // A usual build order is addNewClrSys followed by filling the returned bean; a later
            // setClrSys then writes into that same first element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ClearingSystemIdentification3Choice)get_store().add_element_user(CLRSYS$4);
            return target;
        }
    }
    
    /**
     * Unsets the "ClrSys" element
     */
    public void unsetClrSys()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call getClrSys returns null and isSetClrSys returns false, unless a
            // second ClrSys had been appended earlier, which then becomes the first.
            get_store().remove_element(CLRSYS$4, 0);
        }
    }
    
    /**
     * Gets the "InstgRmbrsmntAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getInstgRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Agent and account are separate children; this lookup never touches
            // InstgRmbrsmntAgtAcct, and either can be present without the other.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(INSTGRMBRSMNTAGT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InstgRmbrsmntAgt" element
     */
    public boolean isSetInstgRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only checks presence of InstgRmbrsmntAgt; it says nothing about whether
            // InstgRmbrsmntAgtAcct is also set.
            return get_store().count_elements(INSTGRMBRSMNTAGT$6) != 0;
        }
    }
    
    /**
     * Sets the "InstgRmbrsmntAgt" element
     */
    public void setInstgRmbrsmntAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 instgRmbrsmntAgt)
    {
        // Overwrites the first InstgRmbrsmntAgt or creates it, leaving the matching account
        // element untouched.
        generatedSetterHelperImpl(instgRmbrsmntAgt, INSTGRMBRSMNTAGT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InstgRmbrsmntAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewInstgRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Appends unconditionally, like every addNew method here; check isSetInstgRmbrsmntAgt
            // first when exactly one occurrence is wanted.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(INSTGRMBRSMNTAGT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "InstgRmbrsmntAgt" element
     */
    public void unsetInstgRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the agent leaves InstgRmbrsmntAgtAcct in place; call
            // unsetInstgRmbrsmntAgtAcct as well to clear both.
            get_store().remove_element(INSTGRMBRSMNTAGT$6, 0);
        }
    }
    
    /**
     * Gets the "InstgRmbrsmntAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getInstgRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Returns the live CashAccount16 for the account, or null when absent, following the
            // same pattern as getSttlmAcct.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(INSTGRMBRSMNTAGTACCT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InstgRmbrsmntAgtAcct" element
     */
    public boolean isSetInstgRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INSTGRMBRSMNTAGTACCT$8) != 0;
        }
    }
    
    /**
     * Sets the "InstgRmbrsmntAgtAcct" element
     */
    public void setInstgRmbrsmntAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 instgRmbrsmntAgtAcct)
    {
        // Same singleton write as the other bean setters, targeting only the InstgRmbrsmntAgtAcct
        // key.
        generatedSetterHelperImpl(instgRmbrsmntAgtAcct, INSTGRMBRSMNTAGTACCT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InstgRmbrsmntAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewInstgRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(INSTGRMBRSMNTAGTACCT$8);
            return target;
        }
    }
    
    /**
     * Unsets the "InstgRmbrsmntAgtAcct" element
     */
    public void unsetInstgRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first InstgRmbrsmntAgtAcct only; the agent element it pairs with is
            // unaffected.
            get_store().remove_element(INSTGRMBRSMNTAGTACCT$8, 0);
        }
    }
    
    /**
     * Gets the "InstdRmbrsmntAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getInstdRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Lookup for InstdRmbrsmntAgt, returning null when missing, exactly as for
            // InstgRmbrsmntAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(INSTDRMBRSMNTAGT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InstdRmbrsmntAgt" element
     */
    public boolean isSetInstdRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INSTDRMBRSMNTAGT$10) != 0;
        }
    }
    
    /**
     * Sets the "InstdRmbrsmntAgt" element
     */
    public void setInstdRmbrsmntAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 instdRmbrsmntAgt)
    {
        // Writes into the first InstdRmbrsmntAgt or creates it; repeated calls keep a single
        // element.
        generatedSetterHelperImpl(instdRmbrsmntAgt, INSTDRMBRSMNTAGT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InstdRmbrsmntAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewInstdRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Appends an empty InstdRmbrsmntAgt to be filled through the returned bean; a second
            // call adds a second element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(INSTDRMBRSMNTAGT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "InstdRmbrsmntAgt" element
     */
    public void unsetInstdRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears only the agent; InstdRmbrsmntAgtAcct must be unset separately.
            get_store().remove_element(INSTDRMBRSMNTAGT$10, 0);
        }
    }
    
    /**
     * Gets the "InstdRmbrsmntAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getInstdRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Account counterpart of getInstdRmbrsmntAgt, read independently of it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(INSTDRMBRSMNTAGTACCT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InstdRmbrsmntAgtAcct" element
     */
    public boolean isSetInstdRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the account alone, true for any number of InstdRmbrsmntAgtAcct
            // children from one upward.
            return get_store().count_elements(INSTDRMBRSMNTAGTACCT$12) != 0;
        }
    }
    
    /**
     * Sets the "InstdRmbrsmntAgtAcct" element
     */
    public void setInstdRmbrsmntAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 instdRmbrsmntAgtAcct)
    {
        generatedSetterHelperImpl(instdRmbrsmntAgtAcct, INSTDRMBRSMNTAGTACCT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InstdRmbrsmntAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewInstdRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Unconditional append, so mixing this with setInstdRmbrsmntAgtAcct can leave more
            // than one account child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(INSTDRMBRSMNTAGTACCT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "InstdRmbrsmntAgtAcct" element
     */
    public void unsetInstdRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INSTDRMBRSMNTAGTACCT$12, 0);
        }
    }
    
    /**
     * Gets the "ThrdRmbrsmntAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getThrdRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Lookup for ThrdRmbrsmntAgt, returning the first match or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(THRDRMBRSMNTAGT$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ThrdRmbrsmntAgt" element
     */
    public boolean isSetThrdRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(THRDRMBRSMNTAGT$14) != 0;
        }
    }
    
    /**
     * Sets the "ThrdRmbrsmntAgt" element
     */
    public void setThrdRmbrsmntAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 thrdRmbrsmntAgt)
    {
        // Find-or-create write for ThrdRmbrsmntAgt through the shared helper, keeping one element
        // across repeated calls.
        generatedSetterHelperImpl(thrdRmbrsmntAgt, THRDRMBRSMNTAGT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ThrdRmbrsmntAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewThrdRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Appends a new empty ThrdRmbrsmntAgt each call, independent of any existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(THRDRMBRSMNTAGT$14);
            return target;
        }
    }
    
    /**
     * Unsets the "ThrdRmbrsmntAgt" element
     */
    public void unsetThrdRmbrsmntAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ThrdRmbrsmntAgt; ThrdRmbrsmntAgtAcct is left as it was.
            get_store().remove_element(THRDRMBRSMNTAGT$14, 0);
        }
    }
    
    /**
     * Gets the "ThrdRmbrsmntAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getThrdRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Last account lookup in the class, with the same first-match and null-when-absent
            // rules as the others.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(THRDRMBRSMNTAGTACCT$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ThrdRmbrsmntAgtAcct" element
     */
    public boolean isSetThrdRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(THRDRMBRSMNTAGTACCT$16) != 0;
        }
    }
    
    /**
     * Sets the "ThrdRmbrsmntAgtAcct" element
     */
    public void setThrdRmbrsmntAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 thrdRmbrsmntAgtAcct)
    {
        // Overwrites or creates the first ThrdRmbrsmntAgtAcct, never adding a second one.
        generatedSetterHelperImpl(thrdRmbrsmntAgtAcct, THRDRMBRSMNTAGTACCT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ThrdRmbrsmntAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewThrdRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Appends a fresh ThrdRmbrsmntAgtAcct even when one exists; the getter keeps reading
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(THRDRMBRSMNTAGTACCT$16);
            return target;
        }
    }
    
    /**
     * Unsets the "ThrdRmbrsmntAgtAcct" element
     */
    public void unsetThrdRmbrsmntAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ThrdRmbrsmntAgtAcct; with none left, getThrdRmbrsmntAgtAcct
            // returns null and isSetThrdRmbrsmntAgtAcct returns false.
            get_store().remove_element(THRDRMBRSMNTAGTACCT$16, 0);
        }
    }
}
