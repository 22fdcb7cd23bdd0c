/*
 * XML Type:  GroupHeader36
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML GroupHeader36(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class GroupHeader36Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.GroupHeader36
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the XMLBeans base class, which uses it to type the header's
     * children.
     */
    public GroupHeader36Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All six header children share the pain.002.001.03 namespace and differ only in local name.
     */
    private static final javax.xml.namespace.QName MSGID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "MsgId");
    private static final javax.xml.namespace.QName CREDTTM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CreDtTm");
    private static final javax.xml.namespace.QName INITGPTY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "InitgPty");
    private static final javax.xml.namespace.QName FWDGAGT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "FwdgAgt");
    private static final javax.xml.namespace.QName DBTRAGT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DbtrAgt");
    private static final javax.xml.namespace.QName CDTRAGT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CdtrAgt");
    
    
    /**
     * Gets the "MsgId" element
     */
    public java.lang.String getMsgId()
    {
        // The whole store shares one monitor, so holding it makes this read atomic with respect to
        // writers on other threads.
        synchronized (monitor())
        {
            // check_orphaned makes calls on a header whose element has been removed fail instead
            // of returning stale values.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This reads only the first MsgId. A missing element yields null, never an empty
            // string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MsgId" element
     */
    public org.apache.xmlbeans.XmlString xgetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Unlike the Max35Text views elsewhere, MsgId is exposed here as a plain XmlString.
            // The result is null when the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MSGID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "MsgId" element
     */
    public void setMsgId(java.lang.String msgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps one MsgId. The first call appends it, and later calls replace
            // its text in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MSGID$0);
            }
            target.setStringValue(msgId);
        }
    }
    
    /**
     * Sets (as xml) the "MsgId" element
     */
    public void xsetMsgId(org.apache.xmlbeans.XmlString msgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // This creates MsgId if needed and then copies the whole typed value onto it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MSGID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MSGID$0);
            }
            target.set(msgId);
        }
    }
    
    /**
     * Gets the "CreDtTm" element
     */
    public java.util.Calendar getCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This looks up CreDtTm at index 0. If it is absent, the method returns null before
            // any date conversion is tried.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$2, 0);
            if (target == null)
            {
                return null;
            }
            // XMLBeans turns the element's text into a java.util.Calendar here, so a text value it
            // cannot convert fails at this point rather than when the document is loaded.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "CreDtTm" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // This returns the live XmlDateTime child, or null when CreDtTm is missing.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREDTTM$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CreDtTm" element
     */
    public void setCreDtTm(java.util.Calendar creDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // MsgId and CreDtTm have set and get methods but no isSet or unset methods here, so
            // once written they can only be overwritten, not removed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREDTTM$2);
            }
            // The Calendar is stored as the element's date-time value, replacing whatever text the
            // existing element held.
            target.setCalendarValue(creDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "CreDtTm" element
     */
    public void xsetCreDtTm(org.apache.xmlbeans.XmlDateTime creDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // The same find-or-create applies, but the typed XmlDateTime is copied onto the
            // element instead of a Calendar.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREDTTM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CREDTTM$2);
            }
            target.set(creDtTm);
        }
    }
    
    /**
     * Gets the "InitgPty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getInitgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // The initiating party is returned as a live child object, so filling in its fields
            // edits this header directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(INITGPTY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InitgPty" element
     */
    public boolean isSetInitgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is true when one or more InitgPty children exist.
            return get_store().count_elements(INITGPTY$4) != 0;
        }
    }
    
    /**
     * Sets the "InitgPty" element
     */
    public void setInitgPty(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 initgPty)
    {
        // The XMLBeans singleton helper writes the given party into the InitgPty child at index 0
        // and creates that child if none exists.
        generatedSetterHelperImpl(initgPty, INITGPTY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InitgPty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewInitgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // This appends unconditionally. Calling addNewInitgPty twice gives two InitgPty
            // elements, and the get, set and unset methods see only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(INITGPTY$4);
            return target;
        }
    }
    
    /**
     * Unsets the "InitgPty" element
     */
    public void unsetInitgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first InitgPty. Index 0 must exist, so check isSetInitgPty first.
            get_store().remove_element(INITGPTY$4, 0);
        }
    }
    
    /**
     * Gets the "FwdgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getFwdgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // FwdgAgt, DbtrAgt and CdtrAgt share one agent type and are kept apart only by their
            // element names.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(FWDGAGT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "FwdgAgt" element
     */
    public boolean isSetFwdgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts FwdgAgt children, so false means the forwarding agent was never set or
            // has been removed.
            return get_store().count_elements(FWDGAGT$6) != 0;
        }
    }
    
    /**
     * Sets the "FwdgAgt" element
     */
    public void setFwdgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 fwdgAgt)
    {
        // This writes into index 0 and creates the element when missing, so repeated calls keep
        // one FwdgAgt.
        generatedSetterHelperImpl(fwdgAgt, FWDGAGT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FwdgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewFwdgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // This always adds a new, empty FwdgAgt. Use it only when none exists, or the header
            // ends up with two.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(FWDGAGT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "FwdgAgt" element
     */
    public void unsetFwdgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first FwdgAgt. After that, getFwdgAgt returns null if only one had
            // been present.
            get_store().remove_element(FWDGAGT$6, 0);
        }
    }
    
    /**
     * Gets the "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // This returns the first DbtrAgt child as a live object, or null when the debtor agent
            // is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(DBTRAGT$8, 0);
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
            // This is true for one or more DbtrAgt children.
            return get_store().count_elements(DBTRAGT$8) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAgt" element
     */
    public void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 dbtrAgt)
    {
        // The given agent is written into DbtrAgt at index 0, and that element is created first if
        // it is missing.
        generatedSetterHelperImpl(dbtrAgt, DBTRAGT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // This appends an empty DbtrAgt without looking for an existing one. Callers fill it
            // in through the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(DBTRAGT$8);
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
            // Only the first DbtrAgt is removed, and it must exist.
            get_store().remove_element(DBTRAGT$8, 0);
        }
    }
    
    /**
     * Gets the "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // This returns the first CdtrAgt child, which is live, or null when the creditor agent
            // is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(CDTRAGT$10, 0);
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
            // This is true when at least one CdtrAgt child exists.
            return get_store().count_elements(CDTRAGT$10) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAgt" element
     */
    public void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 cdtrAgt)
    {
        // The given agent is written into CdtrAgt at index 0 through the singleton helper, which
        // creates the element when needed.
        generatedSetterHelperImpl(cdtrAgt, CDTRAGT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // This appends a fresh CdtrAgt each time it is called. A second call leaves two, and
            // only the first is reachable through getCdtrAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(CDTRAGT$10);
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
            // This removes the first CdtrAgt, so guard it with isSetCdtrAgt.
            get_store().remove_element(CDTRAGT$10, 0);
        }
    }
}
