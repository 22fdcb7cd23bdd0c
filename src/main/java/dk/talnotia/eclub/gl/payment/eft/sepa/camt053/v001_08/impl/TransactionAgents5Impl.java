/*
 * XML Type:  TransactionAgents5
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML TransactionAgents5(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class TransactionAgents5Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionAgents5
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The runtime supplies the schema type; the superclass uses it to resolve the child elements
     * named below.
     */
    public TransactionAgents5Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each agent role below has its own qualified name in the camt.053.001.08 namespace, and every
     * accessor for that role finds its child only through that name.
     */
    private static final javax.xml.namespace.QName INSTGAGT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "InstgAgt");
    private static final javax.xml.namespace.QName INSTDAGT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "InstdAgt");
    private static final javax.xml.namespace.QName DBTRAGT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "DbtrAgt");
    private static final javax.xml.namespace.QName CDTRAGT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CdtrAgt");
    private static final javax.xml.namespace.QName INTRMYAGT1$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "IntrmyAgt1");
    private static final javax.xml.namespace.QName INTRMYAGT2$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "IntrmyAgt2");
    private static final javax.xml.namespace.QName INTRMYAGT3$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "IntrmyAgt3");
    private static final javax.xml.namespace.QName RCVGAGT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RcvgAgt");
    private static final javax.xml.namespace.QName DLVRGAGT$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "DlvrgAgt");
    private static final javax.xml.namespace.QName ISSGAGT$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "IssgAgt");
    private static final javax.xml.namespace.QName STTLMPLC$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "SttlmPlc");
    /**
     * Prtry is the only child here handled as a repeating list; the names above are each read and
     * written at index 0 only.
     */
    private static final javax.xml.namespace.QName PRTRY$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Prtry");
    
    
    /**
     * Gets the "InstgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getInstgAgt()
    {
        // Holds the document-wide monitor so the lookup sees a consistent store.
        synchronized (monitor())
        {
            // Throws if this bean is no longer attached to a document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(INSTGAGT$0, 0);
            // Null means no InstgAgt child; otherwise the returned bean is live, and edits through
            // it change this document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InstgAgt" element
     */
    public boolean isSetInstgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one InstgAgt child exists.
            return get_store().count_elements(INSTGAGT$0) != 0;
        }
    }
    
    /**
     * Sets the "InstgAgt" element
     */
    public void setInstgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 instgAgt)
    {
        // The singleton helper kind works on index 0, reusing an existing InstgAgt or creating
        // one, then assigns the argument's content to it.
        generatedSetterHelperImpl(instgAgt, INSTGAGT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InstgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewInstgAgt()
    {
        // Always appends, even if an InstgAgt already exists, so calling it twice yields two
        // InstgAgt children; check isSetInstgAgt or use setInstgAgt to keep one.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // The new element is empty, and the caller fills it through the returned bean.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(INSTGAGT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "InstgAgt" element
     */
    public void unsetInstgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first InstgAgt child.
            get_store().remove_element(INSTGAGT$0, 0);
        }
    }
    
    /**
     * Gets the "InstdAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getInstdAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Same pattern as the InstgAgt getter, keyed on the InstdAgt name.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(INSTDAGT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InstdAgt" element
     */
    public boolean isSetInstdAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts InstdAgt children; zero means unset.
            return get_store().count_elements(INSTDAGT$2) != 0;
        }
    }
    
    /**
     * Sets the "InstdAgt" element
     */
    public void setInstdAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 instdAgt)
    {
        // Overwrites the existing InstdAgt at index 0, or creates it when missing.
        generatedSetterHelperImpl(instdAgt, INSTDAGT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InstdAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewInstdAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends unconditionally; a second call adds another InstdAgt instead of replacing
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(INSTDAGT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "InstdAgt" element
     */
    public void unsetInstdAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first InstdAgt child from the store.
            get_store().remove_element(INSTDAGT$2, 0);
        }
    }
    
    /**
     * Gets the "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Looks up the first DbtrAgt child by name.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(DBTRAGT$4, 0);
            if (target == null)
            {
                // Absent DbtrAgt is reported as null, not as an empty bean.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DbtrAgt" element
     */
    public boolean isSetDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DBTRAGT$4) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAgt" element
     */
    public void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 dbtrAgt)
    {
        // Singleton set: one DbtrAgt is kept and rewritten, never duplicated.
        generatedSetterHelperImpl(dbtrAgt, DBTRAGT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Unlike setDbtrAgt, this never reuses an existing element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(DBTRAGT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "DbtrAgt" element
     */
    public void unsetDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 matches the only position the singleton setter writes.
            get_store().remove_element(DBTRAGT$4, 0);
        }
    }
    
    /**
     * Gets the "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Fetches the first CdtrAgt child, or null if there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(CDTRAGT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrAgt" element
     */
    public boolean isSetCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for CdtrAgt without building the bean.
            return get_store().count_elements(CDTRAGT$6) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAgt" element
     */
    public void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 cdtrAgt)
    {
        // Assigns the argument's content to the CdtrAgt at index 0, creating that element if
        // needed.
        generatedSetterHelperImpl(cdtrAgt, CDTRAGT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // New empty CdtrAgt appended after any existing ones.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(CDTRAGT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrAgt" element
     */
    public void unsetCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CdtrAgt.
            get_store().remove_element(CDTRAGT$6, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt1" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // IntrmyAgt1, IntrmyAgt2 and IntrmyAgt3 are distinct element names, each with its own
            // accessors, and not positions in one list.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(INTRMYAGT1$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrmyAgt1" element
     */
    public boolean isSetIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when an IntrmyAgt1 child exists.
            return get_store().count_elements(INTRMYAGT1$8) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt1" element
     */
    public void setIntrmyAgt1(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 intrmyAgt1)
    {
        // Keeps IntrmyAgt1 as a single element at index 0.
        generatedSetterHelperImpl(intrmyAgt1, INTRMYAGT1$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt1" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends an empty IntrmyAgt1 even if one is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(INTRMYAGT1$8);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrmyAgt1" element
     */
    public void unsetIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IntrmyAgt1 only.
            get_store().remove_element(INTRMYAGT1$8, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt2" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Looks up IntrmyAgt2 independently of the other two intermediary names.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(INTRMYAGT2$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrmyAgt2" element
     */
    public boolean isSetIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only IntrmyAgt2 children, not the other intermediaries.
            return get_store().count_elements(INTRMYAGT2$10) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt2" element
     */
    public void setIntrmyAgt2(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 intrmyAgt2)
    {
        // Find-or-create at index 0, then assigns the argument's content.
        generatedSetterHelperImpl(intrmyAgt2, INTRMYAGT2$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt2" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Empty IntrmyAgt2 appended for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(INTRMYAGT2$10);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrmyAgt2" element
     */
    public void unsetIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IntrmyAgt2.
            get_store().remove_element(INTRMYAGT2$10, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt3" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // First IntrmyAgt3 child, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(INTRMYAGT3$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrmyAgt3" element
     */
    public boolean isSetIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for IntrmyAgt3.
            return get_store().count_elements(INTRMYAGT3$12) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt3" element
     */
    public void setIntrmyAgt3(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 intrmyAgt3)
    {
        // Overwrites or creates the single IntrmyAgt3.
        generatedSetterHelperImpl(intrmyAgt3, INTRMYAGT3$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt3" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Always adds a new IntrmyAgt3 element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(INTRMYAGT3$12);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrmyAgt3" element
     */
    public void unsetIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IntrmyAgt3.
            get_store().remove_element(INTRMYAGT3$12, 0);
        }
    }
    
    /**
     * Gets the "RcvgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getRcvgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Reads the first RcvgAgt child by its qualified name.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(RCVGAGT$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RcvgAgt" element
     */
    public boolean isSetRcvgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero RcvgAgt children means unset.
            return get_store().count_elements(RCVGAGT$14) != 0;
        }
    }
    
    /**
     * Sets the "RcvgAgt" element
     */
    public void setRcvgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 rcvgAgt)
    {
        // Singleton set for RcvgAgt at index 0.
        generatedSetterHelperImpl(rcvgAgt, RCVGAGT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RcvgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewRcvgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends a fresh, empty RcvgAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(RCVGAGT$14);
            return target;
        }
    }
    
    /**
     * Unsets the "RcvgAgt" element
     */
    public void unsetRcvgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RcvgAgt.
            get_store().remove_element(RCVGAGT$14, 0);
        }
    }
    
    /**
     * Gets the "DlvrgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getDlvrgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Reads the first DlvrgAgt, returning null when missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(DLVRGAGT$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DlvrgAgt" element
     */
    public boolean isSetDlvrgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any DlvrgAgt child exists.
            return get_store().count_elements(DLVRGAGT$16) != 0;
        }
    }
    
    /**
     * Sets the "DlvrgAgt" element
     */
    public void setDlvrgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 dlvrgAgt)
    {
        // Reuses or creates the DlvrgAgt at index 0.
        generatedSetterHelperImpl(dlvrgAgt, DLVRGAGT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DlvrgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewDlvrgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends without checking for an existing DlvrgAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(DLVRGAGT$16);
            return target;
        }
    }
    
    /**
     * Unsets the "DlvrgAgt" element
     */
    public void unsetDlvrgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DlvrgAgt.
            get_store().remove_element(DLVRGAGT$16, 0);
        }
    }
    
    /**
     * Gets the "IssgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getIssgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // First IssgAgt child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(ISSGAGT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IssgAgt" element
     */
    public boolean isSetIssgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for IssgAgt.
            return get_store().count_elements(ISSGAGT$18) != 0;
        }
    }
    
    /**
     * Sets the "IssgAgt" element
     */
    public void setIssgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 issgAgt)
    {
        // Overwrites or creates the single IssgAgt.
        generatedSetterHelperImpl(issgAgt, ISSGAGT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IssgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewIssgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // New empty IssgAgt appended at the end of the existing ones.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(ISSGAGT$18);
            return target;
        }
    }
    
    /**
     * Unsets the "IssgAgt" element
     */
    public void unsetIssgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first IssgAgt.
            get_store().remove_element(ISSGAGT$18, 0);
        }
    }
    
    /**
     * Gets the "SttlmPlc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 getSttlmPlc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // SttlmPlc uses the same bean type as the agents and is read the same way.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(STTLMPLC$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SttlmPlc" element
     */
    public boolean isSetSttlmPlc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a SttlmPlc child exists.
            return get_store().count_elements(STTLMPLC$20) != 0;
        }
    }
    
    /**
     * Sets the "SttlmPlc" element
     */
    public void setSttlmPlc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 sttlmPlc)
    {
        // Singleton set for SttlmPlc at index 0.
        generatedSetterHelperImpl(sttlmPlc, STTLMPLC$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SttlmPlc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 addNewSttlmPlc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends an empty SttlmPlc.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(STTLMPLC$20);
            return target;
        }
    }
    
    /**
     * Unsets the "SttlmPlc" element
     */
    public void unsetSttlmPlc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SttlmPlc.
            get_store().remove_element(STTLMPLC$20, 0);
        }
    }
    
    /**
     * Gets a List of "Prtry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4> getPrtryList()
    {
        // A live view with no cached elements: every list operation calls the indexed Prtry
        // accessors, so size and contents always reflect the document at the moment of the call.
        final class PrtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4>
        {
            /**
             * Out-of-range indexes throw IndexOutOfBoundsException from getPrtryArray(int), as the
             * List contract expects.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 get(int i)
                { return TransactionAgents5Impl.this.getPrtryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 o)
            {
                // Fetched first so that a bad index fails before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 old = TransactionAgents5Impl.this.getPrtryArray(i);
                TransactionAgents5Impl.this.setPrtryArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 o)
                { TransactionAgents5Impl.this.insertNewPrtry(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 remove(int i)
            {
                // Captured before removal, because afterwards index i refers to the next element.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 old = TransactionAgents5Impl.this.getPrtryArray(i);
                TransactionAgents5Impl.this.removePrtry(i);
                return old;
            }
            
            @Override
            public int size()
                { return TransactionAgents5Impl.this.sizeOfPrtryArray(); }
            
        }
        
        // The lock covers only creating the view; each list method takes the lock on its own, so a
        // sequence of list calls is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new PrtryList();
        }
    }
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4[] getPrtryArray()
    {
        // Builds a snapshot array: later inserts or removals do not change its length, though the
        // beans in it are still live document elements.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4>();
            // Collects every Prtry child in document order into the temporary list.
            get_store().find_all_element_users(PRTRY$22, targetList);
            // Sized to the list so toArray fills this array instead of allocating a new one.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 getPrtryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 target = null;
            // Unlike the single-agent getters, a missing index here is an error and not null; with
            // two Prtry children, index 2 throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4)get_store().find_element_user(PRTRY$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Prtry" element
     */
    public int sizeOfPrtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the Prtry count; valid indexes run from zero to one less than this.
            return get_store().count_elements(PRTRY$22);
        }
    }
    
    /**
     * Sets array of all "Prtry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4[] prtryArray)
    {
        check_orphaned();
        // Replaces the whole Prtry sequence with the array's entries, so afterwards the number of
        // Prtry children equals the array length.
        arraySetterHelper(prtryArray, PRTRY$22);
    }
    
    /**
     * Sets ith "Prtry" element
     */
    public void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 prtry)
    {
        // Array-item kind only overwrites an existing Prtry at index i and never appends; an index
        // at or past the count throws.
        generatedSetterHelperImpl(prtry, PRTRY$22, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 insertNewPrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 target = null;
            // The new empty element takes position i and later ones move up by one: inserting at 0
            // into [A, B] gives [new, A, B].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4)get_store().insert_element_user(PRTRY$22, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4 target = null;
            // Always adds after the last Prtry, so the result sits at index sizeOfPrtryArray()
            // minus one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryAgent4)get_store().add_element_user(PRTRY$22);
            return target;
        }
    }
    
    /**
     * Removes the ith "Prtry" element
     */
    public void removePrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Prtry children shift down by one: removing index 0 from [A, B, C] leaves B at
            // index 0.
            get_store().remove_element(PRTRY$22, i);
        }
    }
}
