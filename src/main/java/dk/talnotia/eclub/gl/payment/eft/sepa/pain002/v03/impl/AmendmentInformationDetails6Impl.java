/*
 * XML Type:  AmendmentInformationDetails6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML AmendmentInformationDetails6(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class AmendmentInformationDetails6Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmendmentInformationDetails6
{
    /**
     * Serialization version tag for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the resolved schema type. Each accessor below works on the inherited store under its
     * own element name.
     */
    public AmendmentInformationDetails6Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the ten optional children, all qualified with the pain.002.001.03 namespace. Each
     * accessor group reads and writes its child only through its own name, so two groups never
     * share a node.
     */
    private static final javax.xml.namespace.QName ORGNLMNDTID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlMndtId");
    private static final javax.xml.namespace.QName ORGNLCDTRSCHMEID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlCdtrSchmeId");
    private static final javax.xml.namespace.QName ORGNLCDTRAGT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlCdtrAgt");
    private static final javax.xml.namespace.QName ORGNLCDTRAGTACCT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlCdtrAgtAcct");
    private static final javax.xml.namespace.QName ORGNLDBTR$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlDbtr");
    private static final javax.xml.namespace.QName ORGNLDBTRACCT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlDbtrAcct");
    private static final javax.xml.namespace.QName ORGNLDBTRAGT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlDbtrAgt");
    private static final javax.xml.namespace.QName ORGNLDBTRAGTACCT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlDbtrAgtAcct");
    /**
     * OrgnlFnlColltnDt holds a date and OrgnlFrqcy an enumerated code. Their accessors convert
     * values, whereas the other groups hand back nested objects.
     */
    private static final javax.xml.namespace.QName ORGNLFNLCOLLTNDT$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlFnlColltnDt");
    private static final javax.xml.namespace.QName ORGNLFRQCY$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlFrqcy");
    
    
    /**
     * Gets the "OrgnlMndtId" element
     */
    public java.lang.String getOrgnlMndtId()
    {
        // The document-wide monitor serialises this read against other threads, and check_orphaned
        // stops a detached node from being read.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Takes the first OrgnlMndtId child. When it is absent the getter returns null,
            // keeping a missing identifier distinct from an empty one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLMNDTID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlMndtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetOrgnlMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            // Returns the stored Max35Text node, or null when there is none. Edits made to it go
            // straight into the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(ORGNLMNDTID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrgnlMndtId" element
     */
    public boolean isSetOrgnlMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence only. An empty OrgnlMndtId element still counts as set.
            return get_store().count_elements(ORGNLMNDTID$0) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlMndtId" element
     */
    public void setOrgnlMndtId(java.lang.String orgnlMndtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finding first and adding only when absent means a second call overwrites the first
            // element instead of creating another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLMNDTID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLMNDTID$0);
            }
            target.setStringValue(orgnlMndtId);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlMndtId" element
     */
    public void xsetOrgnlMndtId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text orgnlMndtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            // Typed form of the setter: it finds or adds the element, then sets the argument's
            // value into it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(ORGNLMNDTID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(ORGNLMNDTID$0);
            }
            target.set(orgnlMndtId);
        }
    }
    
    /**
     * Unsets the "OrgnlMndtId" element
     */
    public void unsetOrgnlMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlMndtId child.
            get_store().remove_element(ORGNLMNDTID$0, 0);
        }
    }
    
    /**
     * Gets the "OrgnlCdtrSchmeId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getOrgnlCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // Returns the nested PartyIdentification32 node itself, so changes to it land in this
            // document. Returns null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(ORGNLCDTRSCHMEID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlCdtrSchmeId" element
     */
    public boolean isSetOrgnlCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts OrgnlCdtrSchmeId children, so any number above zero means set.
            return get_store().count_elements(ORGNLCDTRSCHMEID$2) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlCdtrSchmeId" element
     */
    public void setOrgnlCdtrSchmeId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 orgnlCdtrSchmeId)
    {
        // The singleton setter helper writes the argument into the first OrgnlCdtrSchmeId child
        // and creates that child when none exists, so at most one is kept.
        generatedSetterHelperImpl(orgnlCdtrSchmeId, ORGNLCDTRSCHMEID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlCdtrSchmeId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewOrgnlCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // Appends unconditionally. A second call produces two OrgnlCdtrSchmeId children, and
            // the getter only ever sees the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(ORGNLCDTRSCHMEID$2);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlCdtrSchmeId" element
     */
    public void unsetOrgnlCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlCdtrSchmeId child.
            get_store().remove_element(ORGNLCDTRSCHMEID$2, 0);
        }
    }
    
    /**
     * Gets the "OrgnlCdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getOrgnlCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the BranchAndFinancialInstitutionIdentification4 node held in the document,
            // or null when there is no OrgnlCdtrAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(ORGNLCDTRAGT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlCdtrAgt" element
     */
    public boolean isSetOrgnlCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by counting OrgnlCdtrAgt children.
            return get_store().count_elements(ORGNLCDTRAGT$4) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlCdtrAgt" element
     */
    public void setOrgnlCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 orgnlCdtrAgt)
    {
        // Replaces the first OrgnlCdtrAgt with the argument's content, or creates that child when
        // it is missing.
        generatedSetterHelperImpl(orgnlCdtrAgt, ORGNLCDTRAGT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlCdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewOrgnlCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Always adds a fresh empty OrgnlCdtrAgt. To avoid duplicates, use it only when
            // isSetOrgnlCdtrAgt is false.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(ORGNLCDTRAGT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlCdtrAgt" element
     */
    public void unsetOrgnlCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlCdtrAgt child.
            get_store().remove_element(ORGNLCDTRAGT$4, 0);
        }
    }
    
    /**
     * Gets the "OrgnlCdtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getOrgnlCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Returns the CashAccount16 node for OrgnlCdtrAgtAcct, or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(ORGNLCDTRAGTACCT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlCdtrAgtAcct" element
     */
    public boolean isSetOrgnlCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts OrgnlCdtrAgtAcct children, so any number above zero means set.
            return get_store().count_elements(ORGNLCDTRAGTACCT$6) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlCdtrAgtAcct" element
     */
    public void setOrgnlCdtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 orgnlCdtrAgtAcct)
    {
        // Writes the account into the first OrgnlCdtrAgtAcct, creating it when necessary.
        generatedSetterHelperImpl(orgnlCdtrAgtAcct, ORGNLCDTRAGTACCT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlCdtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewOrgnlCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Appends a new empty account element whether or not one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(ORGNLCDTRAGTACCT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlCdtrAgtAcct" element
     */
    public void unsetOrgnlCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlCdtrAgtAcct child.
            get_store().remove_element(ORGNLCDTRAGTACCT$6, 0);
        }
    }
    
    /**
     * Gets the "OrgnlDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getOrgnlDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // Same PartyIdentification32 type as OrgnlCdtrSchmeId, but looked up under its own
            // name, so the two parties are separate nodes. Returns null when OrgnlDbtr is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(ORGNLDBTR$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlDbtr" element
     */
    public boolean isSetOrgnlDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of OrgnlDbtr, judged by a non-zero count.
            return get_store().count_elements(ORGNLDBTR$8) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlDbtr" element
     */
    public void setOrgnlDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 orgnlDbtr)
    {
        // Sets the first OrgnlDbtr from the argument, or adds it when there is none.
        generatedSetterHelperImpl(orgnlDbtr, ORGNLDBTR$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewOrgnlDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // Appends a new empty OrgnlDbtr. Repeated calls stack up children that the getter
            // ignores beyond the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(ORGNLDBTR$8);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlDbtr" element
     */
    public void unsetOrgnlDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlDbtr child.
            get_store().remove_element(ORGNLDBTR$8, 0);
        }
    }
    
    /**
     * Gets the "OrgnlDbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getOrgnlDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Returns the debtor's CashAccount16 node, or null when OrgnlDbtrAcct is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(ORGNLDBTRACCT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlDbtrAcct" element
     */
    public boolean isSetOrgnlDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts OrgnlDbtrAcct children, so any number above zero means set.
            return get_store().count_elements(ORGNLDBTRACCT$10) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlDbtrAcct" element
     */
    public void setOrgnlDbtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 orgnlDbtrAcct)
    {
        // Writes into the first OrgnlDbtrAcct, creating it when it is absent.
        generatedSetterHelperImpl(orgnlDbtrAcct, ORGNLDBTRACCT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlDbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewOrgnlDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Adds another OrgnlDbtrAcct every time it is called.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(ORGNLDBTRACCT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlDbtrAcct" element
     */
    public void unsetOrgnlDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlDbtrAcct child.
            get_store().remove_element(ORGNLDBTRACCT$10, 0);
        }
    }
    
    /**
     * Gets the "OrgnlDbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getOrgnlDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the debtor agent node, which has the same type as OrgnlCdtrAgt but lives
            // under a different name. Returns null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(ORGNLDBTRAGT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlDbtrAgt" element
     */
    public boolean isSetOrgnlDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of OrgnlDbtrAgt, judged by a non-zero count.
            return get_store().count_elements(ORGNLDBTRAGT$12) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlDbtrAgt" element
     */
    public void setOrgnlDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 orgnlDbtrAgt)
    {
        // Overwrites the first OrgnlDbtrAgt or creates it, never leaving two.
        generatedSetterHelperImpl(orgnlDbtrAgt, ORGNLDBTRAGT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlDbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewOrgnlDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Appends a new empty OrgnlDbtrAgt, even when one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(ORGNLDBTRAGT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlDbtrAgt" element
     */
    public void unsetOrgnlDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlDbtrAgt child.
            get_store().remove_element(ORGNLDBTRAGT$12, 0);
        }
    }
    
    /**
     * Gets the "OrgnlDbtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getOrgnlDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Returns the CashAccount16 node for the debtor agent's account, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(ORGNLDBTRAGTACCT$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlDbtrAgtAcct" element
     */
    public boolean isSetOrgnlDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts OrgnlDbtrAgtAcct children, so any number above zero means set.
            return get_store().count_elements(ORGNLDBTRAGTACCT$14) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlDbtrAgtAcct" element
     */
    public void setOrgnlDbtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 orgnlDbtrAgtAcct)
    {
        // Writes into the first OrgnlDbtrAgtAcct, adding it when none exists.
        generatedSetterHelperImpl(orgnlDbtrAgtAcct, ORGNLDBTRAGTACCT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlDbtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewOrgnlDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Always appends a further OrgnlDbtrAgtAcct.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(ORGNLDBTRAGTACCT$14);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlDbtrAgtAcct" element
     */
    public void unsetOrgnlDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlDbtrAgtAcct child.
            get_store().remove_element(ORGNLDBTRAGTACCT$14, 0);
        }
    }
    
    /**
     * Gets the "OrgnlFnlColltnDt" element
     */
    public java.util.Calendar getOrgnlFnlColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first OrgnlFnlColltnDt. When it is absent the getter returns null rather
            // than a default date.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLFNLCOLLTNDT$16, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's lexical date into a Calendar. Each call builds the Calendar
            // from the stored text, so changing the result does not alter the document.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlFnlColltnDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate xgetOrgnlFnlColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            // Returns the ISODate node itself, or null. Use it to read or write the date in its
            // XML form.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(ORGNLFNLCOLLTNDT$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrgnlFnlColltnDt" element
     */
    public boolean isSetOrgnlFnlColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts OrgnlFnlColltnDt children, so any number above zero means set.
            return get_store().count_elements(ORGNLFNLCOLLTNDT$16) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlFnlColltnDt" element
     */
    public void setOrgnlFnlColltnDt(java.util.Calendar orgnlFnlColltnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first date element or adds one, so the element is never duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLFNLCOLLTNDT$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLFNLCOLLTNDT$16);
            }
            // Writes the Calendar back as the element's text in the form its date type uses.
            target.setCalendarValue(orgnlFnlColltnDt);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlFnlColltnDt" element
     */
    public void xsetOrgnlFnlColltnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate orgnlFnlColltnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            // Typed form of the date setter: it finds or adds the element, then sets the ISODate
            // value into it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(ORGNLFNLCOLLTNDT$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().add_element_user(ORGNLFNLCOLLTNDT$16);
            }
            target.set(orgnlFnlColltnDt);
        }
    }
    
    /**
     * Unsets the "OrgnlFnlColltnDt" element
     */
    public void unsetOrgnlFnlColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlFnlColltnDt child.
            get_store().remove_element(ORGNLFNLCOLLTNDT$16, 0);
        }
    }
    
    /**
     * Gets the "OrgnlFrqcy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code.Enum getOrgnlFrqcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first OrgnlFrqcy, returning null when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLFRQCY$18, 0);
            if (target == null)
            {
                return null;
            }
            // The stored value comes back as a general enumeration object, and the cast narrows it
            // to the Frequency1Code constants.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlFrqcy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code xgetOrgnlFrqcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code target = null;
            // Returns the Frequency1Code node itself, or null when there is no frequency.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code)get_store().find_element_user(ORGNLFRQCY$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrgnlFrqcy" element
     */
    public boolean isSetOrgnlFrqcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of OrgnlFrqcy, judged by a non-zero count.
            return get_store().count_elements(ORGNLFRQCY$18) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlFrqcy" element
     */
    public void setOrgnlFrqcy(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code.Enum orgnlFrqcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds or adds the element first, so a new frequency replaces the old one instead of
            // sitting beside it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLFRQCY$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLFRQCY$18);
            }
            // Stores the enumeration constant as the element's text value.
            target.setEnumValue(orgnlFrqcy);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlFrqcy" element
     */
    public void xsetOrgnlFrqcy(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code orgnlFrqcy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code target = null;
            // Typed setter with the same find-or-add step, then sets the argument's value into the
            // stored node.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code)get_store().find_element_user(ORGNLFRQCY$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Frequency1Code)get_store().add_element_user(ORGNLFRQCY$18);
            }
            target.set(orgnlFrqcy);
        }
    }
    
    /**
     * Unsets the "OrgnlFrqcy" element
     */
    public void unsetOrgnlFrqcy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlFrqcy child.
            get_store().remove_element(ORGNLFRQCY$18, 0);
        }
    }
}
