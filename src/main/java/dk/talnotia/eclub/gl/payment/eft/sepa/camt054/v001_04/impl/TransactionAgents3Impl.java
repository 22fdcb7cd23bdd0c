/*
 * XML Type:  TransactionAgents3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionAgents3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML TransactionAgents3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class TransactionAgents3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionAgents3
{
    /**
     * Fixed serialization version; the class keeps no instance fields of its own, since every
     * element value is held in the store reached through get_store().
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for this complex type and passes it unchanged to the
     * XmlComplexContentImpl base; nothing else is initialised here.
     */
    public TransactionAgents3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs the camt.054.001.04 namespace with one child element's local name, and the
     * store matches children on both parts. A wrong namespace or spelling makes lookups return
     * null and counts return 0, and adds create a differently named element. The constants are
     * static and shared by all instances.
     */
    private static final javax.xml.namespace.QName DBTRAGT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "DbtrAgt");
    private static final javax.xml.namespace.QName CDTRAGT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CdtrAgt");
    /**
     * IntrmyAgt1, IntrmyAgt2 and IntrmyAgt3 are three distinct element names, each with its own
     * single-occurrence accessors, not one repeating element indexed 1 to 3.
     */
    private static final javax.xml.namespace.QName INTRMYAGT1$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "IntrmyAgt1");
    private static final javax.xml.namespace.QName INTRMYAGT2$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "IntrmyAgt2");
    private static final javax.xml.namespace.QName INTRMYAGT3$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "IntrmyAgt3");
    /**
     * RcvgAgt, DlvrgAgt, IssgAgt and SttlmPlc follow the same single-occurrence pattern and share
     * the BranchAndFinancialInstitutionIdentification5 type with the agents above.
     */
    private static final javax.xml.namespace.QName RCVGAGT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "RcvgAgt");
    private static final javax.xml.namespace.QName DLVRGAGT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "DlvrgAgt");
    private static final javax.xml.namespace.QName ISSGAGT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "IssgAgt");
    private static final javax.xml.namespace.QName STTLMPLC$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "SttlmPlc");
    /**
     * Prtry is the only child here treated as a repeating sequence; the list, array and indexed
     * accessors at the end of the class handle it rather than the index-0 pattern.
     */
    private static final javax.xml.namespace.QName PRTRY$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Prtry");
    
    
    /**
     * Gets the "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getDbtrAgt()
    {
        // Locks the monitor shared by the whole XML tree, so this read cannot interleave with
        // another thread's edit of the same document; every accessor that calls get_store()
        // directly takes this lock first.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale wrapper fails
            // at once instead of reading through a store it no longer belongs to; it has to run
            // before get_store().
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // The class treats DbtrAgt as occurring at most once, so only index 0 is ever
            // requested; the store answers null when there is no such child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(DBTRAGT$0, 0);
            // An absent DbtrAgt reaches the caller as null, not as an exception, so callers must
            // check for null or call isSetDbtrAgt before using the result.
            if (target == null)
            {
                return null;
            }
            // The returned object is the element inside this document, so changes made through it
            // change the document itself.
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
            // Presence is a count test: zero DbtrAgt children gives false, one gives true. Only
            // children with exactly this namespace and local name are counted.
            return get_store().count_elements(DBTRAGT$0) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAgt" element
     */
    public void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 dbtrAgt)
    {
        // Index 0 with singleton mode makes the base helper write into an existing DbtrAgt, or
        // create one when absent, so repeated calls keep a single DbtrAgt. This method takes no
        // lock itself and leaves locking to the helper.
        generatedSetterHelperImpl(dbtrAgt, DBTRAGT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // add_element_user creates a new child every time, even when a DbtrAgt already exists,
            // and a second one cannot be reached through the index-0 getter. Use setDbtrAgt to
            // replace an existing value.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(DBTRAGT$0);
            // The new element starts empty and is already attached; callers fill it through the
            // returned object.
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
            // Only index 0 is removed, which matches the single slot the other DbtrAgt accessors
            // use; when exactly one existed, isSetDbtrAgt is false afterwards.
            get_store().remove_element(DBTRAGT$0, 0);
        }
    }
    
    /**
     * Gets the "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Same lookup as getDbtrAgt but keyed by CDTRAGT$2. Each accessor group must use its
            // own QName constant: all groups share the same element type, so a mismatch would
            // compile without complaint.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(CDTRAGT$2, 0);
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
            // True only while a CdtrAgt child exists; the count is not limited to index 0.
            return get_store().count_elements(CDTRAGT$2) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAgt" element
     */
    public void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 cdtrAgt)
    {
        // Singleton mode: updates the existing CdtrAgt in place or creates it if missing.
        generatedSetterHelperImpl(cdtrAgt, CDTRAGT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Appends unconditionally; calling this when isSetCdtrAgt is already true leaves two
            // CdtrAgt children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(CDTRAGT$2);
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
            // Removes the first CdtrAgt only.
            get_store().remove_element(CDTRAGT$2, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt1" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Looks up the first IntrmyAgt1 child; returns null when the element is not present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(INTRMYAGT1$4, 0);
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
            // Counts IntrmyAgt1 children only; IntrmyAgt2 and IntrmyAgt3 have separate names and
            // do not affect this result.
            return get_store().count_elements(INTRMYAGT1$4) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt1" element
     */
    public void setIntrmyAgt1(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 intrmyAgt1)
    {
        // Writes the value into IntrmyAgt1 at index 0, creating the element when it does not yet
        // exist.
        generatedSetterHelperImpl(intrmyAgt1, INTRMYAGT1$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt1" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Adds a new empty IntrmyAgt1 after any existing one; prefer setIntrmyAgt1 when one
            // may already be present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(INTRMYAGT1$4);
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
            // Clears IntrmyAgt1 without touching the other intermediary agents.
            get_store().remove_element(INTRMYAGT1$4, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt2" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Index 0 lookup for IntrmyAgt2; null means absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(INTRMYAGT2$6, 0);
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
            // Zero gives false; any positive count gives true.
            return get_store().count_elements(INTRMYAGT2$6) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt2" element
     */
    public void setIntrmyAgt2(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 intrmyAgt2)
    {
        // Same singleton write as the other agent setters, keyed by INTRMYAGT2$6.
        generatedSetterHelperImpl(intrmyAgt2, INTRMYAGT2$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt2" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // The returned element is attached and stays empty until the caller fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(INTRMYAGT2$6);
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
            // Removes the IntrmyAgt2 element at index 0.
            get_store().remove_element(INTRMYAGT2$6, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt3" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Index 0 lookup for IntrmyAgt3, returning null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(INTRMYAGT3$8, 0);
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
            // Presence test for IntrmyAgt3 alone.
            return get_store().count_elements(INTRMYAGT3$8) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt3" element
     */
    public void setIntrmyAgt3(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 intrmyAgt3)
    {
        // Singleton write into IntrmyAgt3, creating it when missing.
        generatedSetterHelperImpl(intrmyAgt3, INTRMYAGT3$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt3" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Always appends; does not reuse an existing IntrmyAgt3.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(INTRMYAGT3$8);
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
            get_store().remove_element(INTRMYAGT3$8, 0);
        }
    }
    
    /**
     * Gets the "RcvgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getRcvgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Looks up RcvgAgt at index 0; null when the document has no RcvgAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(RCVGAGT$10, 0);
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
            // True when at least one RcvgAgt child exists.
            return get_store().count_elements(RCVGAGT$10) != 0;
        }
    }
    
    /**
     * Sets the "RcvgAgt" element
     */
    public void setRcvgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 rcvgAgt)
    {
        // Replaces or creates the single RcvgAgt through the shared setter helper.
        generatedSetterHelperImpl(rcvgAgt, RCVGAGT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RcvgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewRcvgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Adds a further RcvgAgt without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(RCVGAGT$10);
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
            // Removes RcvgAgt at index 0.
            get_store().remove_element(RCVGAGT$10, 0);
        }
    }
    
    /**
     * Gets the "DlvrgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getDlvrgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Index 0 lookup keyed by DLVRGAGT$12; absent gives null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(DLVRGAGT$12, 0);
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
            // Count test for DlvrgAgt children.
            return get_store().count_elements(DLVRGAGT$12) != 0;
        }
    }
    
    /**
     * Sets the "DlvrgAgt" element
     */
    public void setDlvrgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 dlvrgAgt)
    {
        // Singleton write for DlvrgAgt.
        generatedSetterHelperImpl(dlvrgAgt, DLVRGAGT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DlvrgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewDlvrgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Appends a new empty DlvrgAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(DLVRGAGT$12);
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
            get_store().remove_element(DLVRGAGT$12, 0);
        }
    }
    
    /**
     * Gets the "IssgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getIssgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Index 0 lookup for IssgAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(ISSGAGT$14, 0);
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
            // True only when an IssgAgt child is present.
            return get_store().count_elements(ISSGAGT$14) != 0;
        }
    }
    
    /**
     * Sets the "IssgAgt" element
     */
    public void setIssgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 issgAgt)
    {
        // Singleton write for IssgAgt, keyed by ISSGAGT$14.
        generatedSetterHelperImpl(issgAgt, ISSGAGT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IssgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewIssgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Appends an empty IssgAgt for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(ISSGAGT$14);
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
            get_store().remove_element(ISSGAGT$14, 0);
        }
    }
    
    /**
     * Gets the "SttlmPlc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 getSttlmPlc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // SttlmPlc uses the same identification type as the agents and the same index-0
            // lookup; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().find_element_user(STTLMPLC$16, 0);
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
            // Count test for SttlmPlc.
            return get_store().count_elements(STTLMPLC$16) != 0;
        }
    }
    
    /**
     * Sets the "SttlmPlc" element
     */
    public void setSttlmPlc(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 sttlmPlc)
    {
        // Singleton write for SttlmPlc.
        generatedSetterHelperImpl(sttlmPlc, STTLMPLC$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SttlmPlc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 addNewSttlmPlc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5 target = null;
            // Appends SttlmPlc unconditionally.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5)get_store().add_element_user(STTLMPLC$16);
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
            get_store().remove_element(STTLMPLC$16, 0);
        }
    }
    
    /**
     * Gets a List of "Prtry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3> getPrtryList()
    {
        // Local class presenting the Prtry children as a java.util.List. It stores no elements and
        // forwards each call to the indexed accessors below, so it always shows the store's
        // current content, including changes other code makes after the list is returned.
        final class PrtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3>
        {
            /**
             * Delegates to getPrtryArray(i), so an index with no element raises
             * IndexOutOfBoundsException as the List contract expects.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 get(int i)
                { return TransactionAgents3Impl.this.getPrtryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 o)
            {
                // The element at i is fetched first, so an invalid index fails here before
                // anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 old = TransactionAgents3Impl.this.getPrtryArray(i);
                TransactionAgents3Impl.this.setPrtryArray(i, o);
                return old;
            }
            
            /**
             * Insertion is two locked steps: insertNewPrtry creates an empty element at position
             * i, moving later ones up by one, and set(o) then fills it. With two elements, add(2,
             * o) appends a third. Another thread taking the monitor between the steps can see the
             * empty element.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 o)
                { TransactionAgents3Impl.this.insertNewPrtry(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 remove(int i)
            {
                // Must be fetched before removePrtry, because afterwards index i names the
                // following element, or nothing when i was the last.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 old = TransactionAgents3Impl.this.getPrtryArray(i);
                TransactionAgents3Impl.this.removePrtry(i);
                return old;
            }
            
            /**
             * Recounted from the store on every call, so AbstractList's iterator and range checks
             * follow the live count.
             */
            @Override
            public int size()
                { return TransactionAgents3Impl.this.sizeOfPrtryArray(); }
            
        }
        
        // Only creating the view is locked; each later list operation takes the monitor separately
        // through the delegated methods, so a sequence of list calls is not atomic.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3[] getPrtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Prtry child, in document order, into a temporary list.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3>();
            get_store().find_all_element_users(PRTRY$18, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3[targetList.size()];
            // The array is sized from that list, so no Prtry children give a zero-length array,
            // never null. It records which elements existed at this moment, and its length does
            // not follow later adds or removes.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 getPrtryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 target = null;
            // i counts only Prtry children, starting from 0, regardless of the agent elements
            // around them.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3)get_store().find_element_user(PRTRY$18, i);
            // A missing position becomes IndexOutOfBoundsException here, unlike the single-element
            // getters, which return null; with three Prtry children, i = 3 throws.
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
            // Valid indexes for the indexed accessors run from 0 to this count minus one.
            return get_store().count_elements(PRTRY$18);
        }
    }
    
    /**
     * Sets array of all "Prtry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3[] prtryArray)
    {
        // Checked before the helper so a detached object fails before any Prtry element is
        // touched.
        check_orphaned();
        // arraySetterHelper makes the Prtry sequence match the given array in length and order,
        // adding or removing children as needed; with four existing children and an array of two,
        // two remain.
        arraySetterHelper(prtryArray, PRTRY$18);
    }
    
    /**
     * Sets ith "Prtry" element
     */
    public void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 prtry)
    {
        // Array-item mode writes into the existing element at i and does not create one, so i must
        // be below sizeOfPrtryArray.
        generatedSetterHelperImpl(prtry, PRTRY$18, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 insertNewPrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 target = null;
            // The new empty Prtry goes before the current i-th one; i equal to the current size
            // appends at the end.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3)get_store().insert_element_user(PRTRY$18, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3 target = null;
            // Always appends after the last Prtry, so the new element's index equals the count
            // before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ProprietaryAgent3)get_store().add_element_user(PRTRY$18);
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
            // Later Prtry children shift down by one, so indexes saved before this call point one
            // element too far for those that followed i.
            get_store().remove_element(PRTRY$18, i);
        }
    }
}
