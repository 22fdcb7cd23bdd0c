/*
 * XML Type:  TransactionAgents2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionAgents2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML TransactionAgents2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class TransactionAgents2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionAgents2
{
    /**
     * Fixed serialization version for this XmlBeans-backed value class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans creates instances through this constructor, passing the schema type that governs
     * which child elements the store accepts and the order it keeps them in.
     */
    public TransactionAgents2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // All state lives in the base class's store; this class adds no instance fields, only
        // static element names used to address children.
        super(sType);
    }
    
    /**
     * Each QName pairs the camt.053.001.02 namespace with a local element name, and lookups match
     * both parts, so a child with the right local name in another namespace is not found by these
     * accessors.
     */
    private static final javax.xml.namespace.QName DBTRAGT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "DbtrAgt");
    private static final javax.xml.namespace.QName CDTRAGT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CdtrAgt");
    private static final javax.xml.namespace.QName INTRMYAGT1$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "IntrmyAgt1");
    private static final javax.xml.namespace.QName INTRMYAGT2$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "IntrmyAgt2");
    private static final javax.xml.namespace.QName INTRMYAGT3$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "IntrmyAgt3");
    private static final javax.xml.namespace.QName RCVGAGT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RcvgAgt");
    private static final javax.xml.namespace.QName DLVRGAGT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "DlvrgAgt");
    private static final javax.xml.namespace.QName ISSGAGT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "IssgAgt");
    private static final javax.xml.namespace.QName STTLMPLC$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "SttlmPlc");
    /**
     * PRTRY$18 is the only repeating child: the Prtry methods take an index, while the other nine
     * elements are always addressed at index 0 and treated as single optional children.
     */
    private static final javax.xml.namespace.QName PRTRY$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Prtry");
    
    
    /**
     * Gets the "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getDbtrAgt()
    {
        // Every accessor locks monitor(), the lock shared by the whole XML document, so reads and
        // writes through any object of the same document are serialized against each other.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, so a stale
            // reference fails at once instead of reading a store that no longer belongs to the
            // tree.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // find_element_user(name, 0) returns the first DbtrAgt child or null when there is
            // none; the cast holds because the schema type binds that element to
            // BranchAndFinancialInstitutionIdentification4.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(DBTRAGT$0, 0);
            // A missing element is reported as null, so callers must check isSetDbtrAgt or test
            // for null before reading nested fields.
            if (target == null)
            {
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
            // For this optional single child the count is 0 or 1, and comparing with zero turns it
            // into presence.
            return get_store().count_elements(DBTRAGT$0) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAgt" element
     */
    public void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 dbtrAgt)
    {
        // In singleton mode the helper reuses the DbtrAgt child at index 0, or creates one if
        // absent, and copies the argument's contents into it; the argument itself is not attached
        // to this document.
        generatedSetterHelperImpl(dbtrAgt, DBTRAGT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // add_element_user appends a new empty child in the position the schema order requires
            // among siblings; if DbtrAgt already exists this leaves two, and the getter, setter
            // and unset only ever reach the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(DBTRAGT$0);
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
            // Removes only the first DbtrAgt child; any object previously returned by getDbtrAgt
            // for it is detached from the document afterwards.
            get_store().remove_element(DBTRAGT$0, 0);
        }
    }
    
    /**
     * Gets the "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getCdtrAgt()
    {
        // Same locked lookup as getDbtrAgt, keyed by CDTRAGT$2 instead.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the first CdtrAgt child as a live object, so changes made through it are
            // written straight into this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(CDTRAGT$2, 0);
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
            // Presence test only; it does not say whether the CdtrAgt content is complete or
            // valid.
            return get_store().count_elements(CDTRAGT$2) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAgt" element
     */
    public void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 cdtrAgt)
    {
        // Copies cdtrAgt into the existing or newly created CdtrAgt child, so later edits to the
        // passed object do not show up here.
        generatedSetterHelperImpl(cdtrAgt, CDTRAGT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the new empty child so the caller can fill it in place, which avoids
            // building a separate object and copying it as setCdtrAgt does.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(CDTRAGT$2);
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
            // After this call getCdtrAgt returns null and isSetCdtrAgt returns false, unless a
            // second CdtrAgt had been appended earlier.
            get_store().remove_element(CDTRAGT$2, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt1" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getIntrmyAgt1()
    {
        // The lock is held across the orphan check and the lookup, so the element cannot be
        // removed by another thread between the two.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // The three intermediary agents are separate named elements, IntrmyAgt1 to IntrmyAgt3,
            // each held at index 0 rather than as one repeating list.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(INTRMYAGT1$4, 0);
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
            // Checks only IntrmyAgt1; the other intermediary elements each have their own isSet
            // method.
            return get_store().count_elements(INTRMYAGT1$4) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt1" element
     */
    public void setIntrmyAgt1(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 intrmyAgt1)
    {
        // Singleton mode: an existing IntrmyAgt1 is overwritten in place rather than a second one
        // added.
        generatedSetterHelperImpl(intrmyAgt1, INTRMYAGT1$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt1" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewIntrmyAgt1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Use this when no IntrmyAgt1 exists yet; otherwise setIntrmyAgt1 replaces the content
            // without adding a duplicate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(INTRMYAGT1$4);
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
            // Removing IntrmyAgt1 leaves IntrmyAgt2 and IntrmyAgt3 untouched; none of them is
            // renumbered.
            get_store().remove_element(INTRMYAGT1$4, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt2" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns null when IntrmyAgt2 is absent, even if IntrmyAgt1 or IntrmyAgt3 is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(INTRMYAGT2$6, 0);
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
            // Counts IntrmyAgt2 children and reports whether any exist.
            return get_store().count_elements(INTRMYAGT2$6) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt2" element
     */
    public void setIntrmyAgt2(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 intrmyAgt2)
    {
        // The value is copied into the first IntrmyAgt2 child, which is created first if needed.
        generatedSetterHelperImpl(intrmyAgt2, INTRMYAGT2$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt2" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewIntrmyAgt2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // The new IntrmyAgt2 is placed according to schema order, not simply at the end of the
            // child list.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(INTRMYAGT2$6);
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
            // Index 0 removes the first IntrmyAgt2; if none exists the store is not asked to
            // remove anything else.
            get_store().remove_element(INTRMYAGT2$6, 0);
        }
    }
    
    /**
     * Gets the "IntrmyAgt3" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Lookup keyed by INTRMYAGT3$8; same null-on-absence rule as the other single agents.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(INTRMYAGT3$8, 0);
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
            // Zero means no IntrmyAgt3 child; any positive count gives true.
            return get_store().count_elements(INTRMYAGT3$8) != 0;
        }
    }
    
    /**
     * Sets the "IntrmyAgt3" element
     */
    public void setIntrmyAgt3(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 intrmyAgt3)
    {
        // Works like the other singleton setters: create at index 0 if missing, then copy the
        // argument in.
        generatedSetterHelperImpl(intrmyAgt3, INTRMYAGT3$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrmyAgt3" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewIntrmyAgt3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Appends an empty IntrmyAgt3 without checking for an existing one first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(INTRMYAGT3$8);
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
            // Removes the first IntrmyAgt3 child while holding the document lock.
            get_store().remove_element(INTRMYAGT3$8, 0);
        }
    }
    
    /**
     * Gets the "RcvgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getRcvgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the first RcvgAgt child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(RCVGAGT$10, 0);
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
            // Presence of RcvgAgt as a boolean derived from the element count.
            return get_store().count_elements(RCVGAGT$10) != 0;
        }
    }
    
    /**
     * Sets the "RcvgAgt" element
     */
    public void setRcvgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 rcvgAgt)
    {
        // The passed rcvgAgt stays independent of this document; its contents are copied into the
        // RcvgAgt child.
        generatedSetterHelperImpl(rcvgAgt, RCVGAGT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RcvgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewRcvgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // The returned object is already attached, so values set on it appear in the
            // serialized XML.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(RCVGAGT$10);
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
            // Detaches the first RcvgAgt; earlier references to it hit the orphan check if used
            // again.
            get_store().remove_element(RCVGAGT$10, 0);
        }
    }
    
    /**
     * Gets the "DlvrgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getDlvrgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the first DlvrgAgt child or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(DLVRGAGT$12, 0);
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
            // True when at least one DlvrgAgt child exists.
            return get_store().count_elements(DLVRGAGT$12) != 0;
        }
    }
    
    /**
     * Sets the "DlvrgAgt" element
     */
    public void setDlvrgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 dlvrgAgt)
    {
        // Overwrites or creates the DlvrgAgt child at index 0 with a copy of dlvrgAgt.
        generatedSetterHelperImpl(dlvrgAgt, DLVRGAGT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DlvrgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewDlvrgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Appends a fresh DlvrgAgt; calling it twice yields two children, of which only the
            // first is reachable through getDlvrgAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(DLVRGAGT$12);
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
            // Deletes the first DlvrgAgt child from the store.
            get_store().remove_element(DLVRGAGT$12, 0);
        }
    }
    
    /**
     * Gets the "IssgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getIssgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the first IssgAgt child, or null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(ISSGAGT$14, 0);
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
            // Same count-based presence test, keyed by ISSGAGT$14.
            return get_store().count_elements(ISSGAGT$14) != 0;
        }
    }
    
    /**
     * Sets the "IssgAgt" element
     */
    public void setIssgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 issgAgt)
    {
        // Singleton copy into IssgAgt at index 0.
        generatedSetterHelperImpl(issgAgt, ISSGAGT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IssgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewIssgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Creates an empty IssgAgt child for in-place filling.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(ISSGAGT$14);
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
            // Removes the first IssgAgt while holding the document lock.
            get_store().remove_element(ISSGAGT$14, 0);
        }
    }
    
    /**
     * Gets the "SttlmPlc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 getSttlmPlc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // SttlmPlc uses the same agent identification type as the agent elements, so the same
            // cast and null rule apply.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(STTLMPLC$16, 0);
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
            // Reports whether a SttlmPlc child is present.
            return get_store().count_elements(STTLMPLC$16) != 0;
        }
    }
    
    /**
     * Sets the "SttlmPlc" element
     */
    public void setSttlmPlc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 sttlmPlc)
    {
        // Copies sttlmPlc into the existing or newly created SttlmPlc child.
        generatedSetterHelperImpl(sttlmPlc, STTLMPLC$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SttlmPlc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 addNewSttlmPlc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Appends an empty SttlmPlc child and returns it attached to the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(STTLMPLC$16);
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
            // Last of the single-child removals; the Prtry methods below use explicit indexes
            // instead.
            get_store().remove_element(STTLMPLC$16, 0);
        }
    }
    
    /**
     * Gets a List of "Prtry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2> getPrtryList()
    {
        // The local class is a live List view: every method calls back into the indexed Prtry
        // accessors, so it reads the store on each call instead of holding a copy, and it sees any
        // change made through this object.
        final class PrtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2>
        {
            /**
             * getPrtryArray(i) throws IndexOutOfBoundsException for an index with no element,
             * which matches what List.get requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 get(int i)
                { return TransactionAgents2Impl.this.getPrtryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 o)
            {
                // Fetching first supplies the return value and makes an out-of-range index throw
                // before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 old = TransactionAgents2Impl.this.getPrtryArray(i);
                TransactionAgents2Impl.this.setPrtryArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Prtry at i and then copies o into it; with three elements, add(1,
             * o) shifts the old indexes 1 and 2 to 2 and 3, and size becomes 4.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 o)
                { TransactionAgents2Impl.this.insertNewPrtry(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 remove(int i)
            {
                // Reading the element before removing it gives the value to return, and an invalid
                // index throws before the store is changed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 old = TransactionAgents2Impl.this.getPrtryArray(i);
                TransactionAgents2Impl.this.removePrtry(i);
                return old;
            }
            
            /**
             * Recounted from the store on every call, so the list never caches a length.
             */
            @Override
            public int size()
                { return TransactionAgents2Impl.this.sizeOfPrtryArray(); }
            
        }
        
        // Only creating the view is locked; each list method later takes the monitor on its own
        // through the accessor it calls, so a series of list calls is not atomic as a whole.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2[] getPrtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills this temporary list with every Prtry child in document
            // order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2>();
            get_store().find_all_element_users(PRTRY$18, targetList);
            // The array is sized to the exact count, so no Prtry children give an empty array
            // rather than null; it is a snapshot of the membership, though the elements in it are
            // the live objects.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 getPrtryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 target = null;
            // The index is zero-based, and the store returns null when no Prtry exists at that
            // position.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2)get_store().find_element_user(PRTRY$18, i);
            if (target == null)
            {
                // Unlike the single-child getters, which return null, the indexed getter signals a
                // missing element by throwing.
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
            // Returns 0 when there are no Prtry children; the List view's size() relies on this
            // count.
            return get_store().count_elements(PRTRY$18);
        }
    }
    
    /**
     * Sets array of all "Prtry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2[] prtryArray)
    {
        check_orphaned();
        // arraySetterHelper rewrites the Prtry children so their number and contents match
        // prtryArray, adding or removing elements as needed.
        arraySetterHelper(prtryArray, PRTRY$18);
    }
    
    /**
     * Sets ith "Prtry" element
     */
    public void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 prtry)
    {
        // Array-item mode copies prtry into the existing element at i and never creates one, so an
        // index with no element fails with IndexOutOfBoundsException.
        generatedSetterHelperImpl(prtry, PRTRY$18, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 insertNewPrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 target = null;
            // The new empty element goes before the current i-th Prtry, and the later ones move up
            // by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2)get_store().insert_element_user(PRTRY$18, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2 target = null;
            // Appended after the last existing Prtry, so with two present the new one gets index
            // 2.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryAgent2)get_store().add_element_user(PRTRY$18);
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
            // Later Prtry elements move down by one: removing index 0 of three turns former
            // indexes 1 and 2 into 0 and 1.
            get_store().remove_element(PRTRY$18, i);
        }
    }
}
