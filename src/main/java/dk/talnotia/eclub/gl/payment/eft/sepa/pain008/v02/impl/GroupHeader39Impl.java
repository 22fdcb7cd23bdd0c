/*
 * XML Type:  GroupHeader39
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.impl;
/**
 * An XML GroupHeader39(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public class GroupHeader39Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.GroupHeader39
{
    /**
     * Fixed version number checked by Java serialization when an instance is read back; changing
     * it breaks reading earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the base class. The casts below rely on the store creating children
     * of the matching types for it, from Max35Text through
     * BranchAndFinancialInstitutionIdentification4.
     */
    public GroupHeader39Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the seven header children, matched by namespace and local name. MsgId, CreDtTm,
     * NbOfTxs and InitgPty have no isSet or unset methods here, CtrlSum and FwdgAgt have both, and
     * Authstn is repeated and handled through indexes.
     */
    private static final javax.xml.namespace.QName MSGID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "MsgId");
    private static final javax.xml.namespace.QName CREDTTM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "CreDtTm");
    private static final javax.xml.namespace.QName AUTHSTN$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "Authstn");
    private static final javax.xml.namespace.QName NBOFTXS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "NbOfTxs");
    private static final javax.xml.namespace.QName CTRLSUM$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "CtrlSum");
    private static final javax.xml.namespace.QName INITGPTY$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "InitgPty");
    private static final javax.xml.namespace.QName FWDGAGT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "FwdgAgt");
    
    
    /**
     * Gets the "MsgId" element
     */
    public java.lang.String getMsgId()
    {
        // Locks the monitor shared by the whole document and rejects a detached object before
        // reading, as every accessor in this class does except the whole-array Authstn setter.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first MsgId child. If it is absent, the result is null rather than an
            // empty string.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text xgetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text target = null;
            // Returns the document's own Max35Text node, or null when MsgId is missing; edits to
            // it change the header directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().find_element_user(MSGID$0, 0);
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
            // Adds MsgId only when none exists, so repeated calls keep a single element and just
            // replace its text.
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
    public void xsetMsgId(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text msgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text target = null;
            // Uses the same find-or-add as setMsgId, then set copies the given node's content in;
            // the argument itself is not attached.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().find_element_user(MSGID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text)get_store().add_element_user(MSGID$0);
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
            // getCalendarValue converts the element's lexical date-time text into a Calendar on
            // each call, so callers receive a new Calendar object each time. An absent CreDtTm
            // gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "CreDtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODateTime xgetCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODateTime target = null;
            // Returns the live ISODateTime node, or null when CreDtTm is absent, for callers that
            // need the typed value rather than a Calendar.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODateTime)get_store().find_element_user(CREDTTM$2, 0);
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
            // Find-or-add keeps one CreDtTm; setCalendarValue writes the Calendar back as the
            // element's lexical date-time text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREDTTM$2);
            }
            target.setCalendarValue(creDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "CreDtTm" element
     */
    public void xsetCreDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODateTime creDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODateTime target = null;
            // Copies the content of the given ISODateTime into the existing CreDtTm element, or
            // into a newly appended one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODateTime)get_store().find_element_user(CREDTTM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ISODateTime)get_store().add_element_user(CREDTTM$2);
            }
            target.set(creDtTm);
        }
    }
    
    /**
     * Gets a List of "Authstn" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice> getAuthstnList()
    {
        // A live List view over the Authstn elements that stores nothing itself. Every call goes
        // back to the indexed methods of this object, so the list reflects later document changes,
        // and each call takes the lock on its own.
        final class AuthstnList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice get(int i)
                { return GroupHeader39Impl.this.getAuthstnArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice old = GroupHeader39Impl.this.getAuthstnArray(i);
                GroupHeader39Impl.this.setAuthstnArray(i, o);
                return old;
            }
            
            /**
             * insertNewAuthstn creates an empty element at index i, then set copies o into it. An
             * index equal to size() appends, for example add(2, x) on two elements gives three.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice o)
                { GroupHeader39Impl.this.insertNewAuthstn(i).set(o); }
            
            /**
             * Fetches the element before removing it, so an index out of range throws
             * IndexOutOfBoundsException from getAuthstnArray before anything changes.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice old = GroupHeader39Impl.this.getAuthstnArray(i);
                GroupHeader39Impl.this.removeAuthstn(i);
                return old;
            }
            
            /**
             * Counts the Authstn elements afresh on every call, so the size changes as soon as the
             * document does.
             */
            @Override
            public int size()
                { return GroupHeader39Impl.this.sizeOfAuthstnArray(); }
            
        }
        
        // Only creating the view is locked. A loop over the list is not atomic against edits made
        // through other objects of the document.
        synchronized (monitor())
        {
            check_orphaned();
            return new AuthstnList();
        }
    }
    
    /**
     * Gets array of all "Authstn" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice[] getAuthstnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Authstn child into a new array. The array's length is fixed at the
            // time of the call, but its entries are the document's own nodes, so editing an entry
            // edits the document.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice>();
            get_store().find_all_element_users(AUTHSTN$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Authstn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice getAuthstnArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice target = null;
            // Looks up the element at index i. For example, with two Authstn elements, i = 2 finds
            // nothing and throws IndexOutOfBoundsException instead of returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice)get_store().find_element_user(AUTHSTN$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Authstn" element
     */
    public int sizeOfAuthstnArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns how many Authstn children exist; valid indexes for the indexed methods run
            // from 0 to this value minus one.
            return get_store().count_elements(AUTHSTN$4);
        }
    }
    
    /**
     * Sets array of all "Authstn" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAuthstnArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice[] authstnArray)
    {
        // arraySetterHelper makes the Authstn children match the given array, copying each entry's
        // content into the document rather than attaching the array's objects.
        check_orphaned();
        arraySetterHelper(authstnArray, AUTHSTN$4);
    }
    
    /**
     * Sets ith "Authstn" element
     */
    public void setAuthstnArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice authstn)
    {
        // With the array-item kind, the library helper needs an existing element at index i and
        // copies authstn's content into it. It does not grow the list; use insertNewAuthstn or
        // addNewAuthstn for that.
        generatedSetterHelperImpl(authstn, AUTHSTN$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Authstn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice insertNewAuthstn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice target = null;
            // Inserts an empty element at index i and shifts later ones up. For example, inserting
            // at 0 into [a, b] gives [new, a, b]; fill the returned node afterwards.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice)get_store().insert_element_user(AUTHSTN$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Authstn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice addNewAuthstn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice target = null;
            // Appends an empty Authstn element after the last one and returns it for the caller to
            // fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Authorisation1Choice)get_store().add_element_user(AUTHSTN$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "Authstn" element
     */
    public void removeAuthstn(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index i and shifts later ones down. For example, removing 0
            // from [a, b, c] leaves [b, c], and index 0 then refers to b.
            get_store().remove_element(AUTHSTN$4, i);
        }
    }
    
    /**
     * Gets the "NbOfTxs" element
     */
    public java.lang.String getNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // NbOfTxs is handled as text, not as a number, so the digits come back exactly as
            // stored. A missing element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFTXS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfTxs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max15NumericText xgetNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max15NumericText target = null;
            // Returns the live Max15NumericText node, or null when NbOfTxs is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max15NumericText)get_store().find_element_user(NBOFTXS$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "NbOfTxs" element
     */
    public void setNbOfTxs(java.lang.String nbOfTxs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one NbOfTxs element; the text is written as given, with no
            // arithmetic applied.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFTXS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFTXS$6);
            }
            target.setStringValue(nbOfTxs);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfTxs" element
     */
    public void xsetNbOfTxs(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max15NumericText nbOfTxs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max15NumericText target = null;
            // Copies the given Max15NumericText's content into the existing NbOfTxs element, or
            // into a newly appended one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max15NumericText)get_store().find_element_user(NBOFTXS$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max15NumericText)get_store().add_element_user(NBOFTXS$6);
            }
            target.set(nbOfTxs);
        }
    }
    
    /**
     * Gets the "CtrlSum" element
     */
    public java.math.BigDecimal getCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // CtrlSum is optional, so a missing element gives null. Otherwise getBigDecimalValue
            // turns the element text into a BigDecimal.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRLSUM$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "CtrlSum" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DecimalNumber xgetCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DecimalNumber target = null;
            // Returns the live DecimalNumber node, or null when CtrlSum is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DecimalNumber)get_store().find_element_user(CTRLSUM$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "CtrlSum" element
     */
    public boolean isSetCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once a CtrlSum element exists, whatever its content.
            return get_store().count_elements(CTRLSUM$8) != 0;
        }
    }
    
    /**
     * Sets the "CtrlSum" element
     */
    public void setCtrlSum(java.math.BigDecimal ctrlSum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds CtrlSum only when it is missing, so repeated calls replace one value;
            // setBigDecimalValue writes it back as decimal text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRLSUM$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTRLSUM$8);
            }
            target.setBigDecimalValue(ctrlSum);
        }
    }
    
    /**
     * Sets (as xml) the "CtrlSum" element
     */
    public void xsetCtrlSum(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DecimalNumber ctrlSum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DecimalNumber target = null;
            // Copies the given DecimalNumber's content into the existing CtrlSum element, or into
            // a newly appended one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DecimalNumber)get_store().find_element_user(CTRLSUM$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DecimalNumber)get_store().add_element_user(CTRLSUM$8);
            }
            target.set(ctrlSum);
        }
    }
    
    /**
     * Unsets the "CtrlSum" element
     */
    public void unsetCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CtrlSum element, after which getCtrlSum returns null if it was the
            // only one.
            get_store().remove_element(CTRLSUM$8, 0);
        }
    }
    
    /**
     * Gets the "InitgPty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 getInitgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // Returns the live InitgPty child, so changes made to the returned party object land
            // in the header. Returns null when the element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().find_element_user(INITGPTY$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InitgPty" element
     */
    public void setInitgPty(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 initgPty)
    {
        // With the singleton kind, the helper reuses the first InitgPty or adds one, then copies
        // the argument's content into it. There is no unset here, so once present it can only be
        // replaced.
        generatedSetterHelperImpl(initgPty, INITGPTY$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InitgPty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 addNewInitgPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // Appends even when InitgPty already exists, leaving a second element that getInitgPty
            // never returns, so use it only while InitgPty is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().add_element_user(INITGPTY$10);
            return target;
        }
    }
    
    /**
     * Gets the "FwdgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 getFwdgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the live FwdgAgt child, or null when this optional agent is not present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(FWDGAGT$12, 0);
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
            // Counts FwdgAgt elements, so an empty FwdgAgt element still reports true.
            return get_store().count_elements(FWDGAGT$12) != 0;
        }
    }
    
    /**
     * Sets the "FwdgAgt" element
     */
    public void setFwdgAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 fwdgAgt)
    {
        // The singleton helper reuses or adds FwdgAgt, then copies the argument's content in under
        // the document lock.
        generatedSetterHelperImpl(fwdgAgt, FWDGAGT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FwdgAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 addNewFwdgAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Always appends a new empty FwdgAgt, so check isSetFwdgAgt first to avoid a second
            // element hidden behind the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(FWDGAGT$12);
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
            // Removes the first FwdgAgt element; if it was the only one, isSetFwdgAgt then reports
            // false.
            get_store().remove_element(FWDGAGT$12, 0);
        }
    }
}
