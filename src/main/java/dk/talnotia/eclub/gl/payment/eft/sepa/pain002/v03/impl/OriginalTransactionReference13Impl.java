/*
 * XML Type:  OriginalTransactionReference13
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML OriginalTransactionReference13(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class OriginalTransactionReference13Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13
{
    /**
     * Serialization version marker for this class. It holds no element data itself, because every
     * value read or written below lives in the XMLBeans store reached through get_store().
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds the Java view of one OriginalTransactionReference13 element. The SchemaType passed in
     * binds the object to its schema, so the store can give child elements their schema types and
     * the casts below can succeed.
     */
    public OriginalTransactionReference13Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // All state, the lock and the store are kept by XmlComplexContentImpl and its bases, so
        // this constructor adds no fields and sets up nothing beyond the schema type.
        super(sType);
    }
    
    /**
     * Qualified names of the child elements, all in the pain.002.001.03 namespace. Each accessor
     * group below passes exactly one of these to the store to find, count, add or remove children,
     * and lookup is by full QName, so namespace and local name must both match the document
     * exactly.
     */
    private static final javax.xml.namespace.QName INTRBKSTTLMAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "IntrBkSttlmAmt");
    /**
     * Amt is a second amount child beside IntrBkSttlmAmt. Nothing in this class stops both from
     * being present, because each accessor group works on its own element without looking at the
     * others.
     */
    private static final javax.xml.namespace.QName AMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Amt");
    /**
     * The three date children, this one plus ReqdColltnDt and ReqdExctnDt, are simple xs:date
     * values. They are read and written through SimpleValue or XmlDate rather than through a
     * generated complex type.
     */
    private static final javax.xml.namespace.QName INTRBKSTTLMDT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "IntrBkSttlmDt");
    private static final javax.xml.namespace.QName REQDCOLLTNDT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ReqdColltnDt");
    private static final javax.xml.namespace.QName REQDEXCTNDT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ReqdExctnDt");
    /**
     * CdtrSchmeId, UltmtDbtr, Dbtr, Cdtr and UltmtCdtr all map to PartyIdentification32, so only
     * the QName passed to the store tells which party a call reads or replaces.
     */
    private static final javax.xml.namespace.QName CDTRSCHMEID$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CdtrSchmeId");
    private static final javax.xml.namespace.QName STTLMINF$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "SttlmInf");
    private static final javax.xml.namespace.QName PMTTPINF$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "PmtTpInf");
    /**
     * PmtMtd is the one enumerated child here. Its accessors convert between the stored text and
     * PaymentMethod4Code.Enum instead of returning a complex object.
     */
    private static final javax.xml.namespace.QName PMTMTD$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "PmtMtd");
    private static final javax.xml.namespace.QName MNDTRLTDINF$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "MndtRltdInf");
    private static final javax.xml.namespace.QName RMTINF$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "RmtInf");
    private static final javax.xml.namespace.QName ULTMTDBTR$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "UltmtDbtr");
    private static final javax.xml.namespace.QName DBTR$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Dbtr");
    /**
     * DbtrAcct, DbtrAgtAcct, CdtrAgtAcct and CdtrAcct share the CashAccount16 type, and DbtrAgt
     * and CdtrAgt share BranchAndFinancialInstitutionIdentification4. Mixing up these constants
     * compiles cleanly but touches the wrong element.
     */
    private static final javax.xml.namespace.QName DBTRACCT$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DbtrAcct");
    private static final javax.xml.namespace.QName DBTRAGT$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DbtrAgt");
    private static final javax.xml.namespace.QName DBTRAGTACCT$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DbtrAgtAcct");
    private static final javax.xml.namespace.QName CDTRAGT$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CdtrAgt");
    private static final javax.xml.namespace.QName CDTRAGTACCT$34 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CdtrAgtAcct");
    private static final javax.xml.namespace.QName CDTR$36 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Cdtr");
    private static final javax.xml.namespace.QName CDTRACCT$38 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CdtrAcct");
    private static final javax.xml.namespace.QName ULTMTCDTR$40 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "UltmtCdtr");
    
    
    /**
     * Gets the "IntrBkSttlmAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount getIntrBkSttlmAmt()
    {
        // Every accessor holds the monitor() lock for its whole body. Without it, a lookup and the
        // read or write that follows could interleave with another thread changing the same
        // document between the two steps.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access. It makes a call on an object whose
            // element has already been detached from its document fail at once, instead of acting
            // on stale data.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount target = null;
            // find_element_user with index 0 yields the first child named IntrBkSttlmAmt, or null
            // when there is none. The cast holds because the store creates children typed from the
            // schema.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(INTRBKSTTLMAMT$0, 0);
            // An absent element yields null rather than an empty object, so callers must test
            // isSetIntrBkSttlmAmt or check for null before using the result. addNewIntrBkSttlmAmt
            // is the way to create one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "IntrBkSttlmAmt" element
     */
    public boolean isSetIntrBkSttlmAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence means a count above zero, so one child and a duplicate pair both give true.
            // Only an element count of exactly 0 gives false.
            return get_store().count_elements(INTRBKSTTLMAMT$0) != 0;
        }
    }
    
    /**
     * Sets the "IntrBkSttlmAmt" element
     */
    public void setIntrBkSttlmAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount intrBkSttlmAmt)
    {
        // The XmlObjectBase helper does the locking, the orphan check, the lookup of the child at
        // index 0 and its creation when absent itself, which is why this setter has no
        // synchronized block. KIND_SETTERHELPER_SINGLETON picks the single-element mode rather
        // than an indexed array mode.
        generatedSetterHelperImpl(intrBkSttlmAmt, INTRBKSTTLMAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IntrBkSttlmAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount addNewIntrBkSttlmAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount target = null;
            // add_element_user creates a new child without looking for an existing one. Calling
            // addNewIntrBkSttlmAmt twice leaves two children, and the getter, the setter and unset
            // then act only on the first of them.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(INTRBKSTTLMAMT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "IntrBkSttlmAmt" element
     */
    public void unsetIntrBkSttlmAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the child at index 0 is removed. For example, with two IntrBkSttlmAmt children,
            // one call to unset leaves one, and isSetIntrBkSttlmAmt still returns true afterwards.
            get_store().remove_element(INTRBKSTTLMAMT$0, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmountType3Choice getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmountType3Choice target = null;
            // The returned AmountType3Choice is the element object held in this document, not a
            // detached value, so edits made through it change this message directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmountType3Choice)get_store().find_element_user(AMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Amt" element
     */
    public boolean isSetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checking presence before calling getAmt is the only way to tell a missing Amt from
            // one that exists; the getter itself returns null in the first case.
            return get_store().count_elements(AMT$2) != 0;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmountType3Choice amt)
    {
        // Assigns the argument to the single Amt child, creating the child first when absent.
        // Repeated calls keep one element rather than adding more, which is the difference from
        // addNewAmt.
        generatedSetterHelperImpl(amt, AMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmountType3Choice addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmountType3Choice target = null;
            // The new Amt starts empty, so it stays without content until the caller fills the
            // returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.AmountType3Choice)get_store().add_element_user(AMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Amt" element
     */
    public void unsetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call any AmountType3Choice reference obtained earlier from getAmt is
            // detached, and using it fails in check_orphaned.
            get_store().remove_element(AMT$2, 0);
        }
    }
    
    /**
     * Gets the "IntrBkSttlmDt" element
     */
    public java.util.Calendar getIntrBkSttlmDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Simple-typed children are read through SimpleValue, which offers typed conversions
            // such as getCalendarValue, instead of through a generated class.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTRBKSTTLMDT$4, 0);
            if (target == null)
            {
                // A missing settlement date is reported as null, not as a default date, so callers
                // must not assume a Calendar is always returned.
                return null;
            }
            // Converts the stored xs:date text to a java.util.Calendar for callers that work with
            // Java date types rather than XmlDate.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "IntrBkSttlmDt" element
     */
    public org.apache.xmlbeans.XmlDate xgetIntrBkSttlmDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Unlike getIntrBkSttlmDt, this returns the typed XmlDate element itself with no
            // conversion. When the element is absent, the cast of null simply yields null.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(INTRBKSTTLMDT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "IntrBkSttlmDt" element
     */
    public boolean isSetIntrBkSttlmDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero marks the date as present, whatever its value.
            return get_store().count_elements(INTRBKSTTLMDT$4) != 0;
        }
    }
    
    /**
     * Sets the "IntrBkSttlmDt" element
     */
    public void setIntrBkSttlmDt(java.util.Calendar intrBkSttlmDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTRBKSTTLMDT$4, 0);
            // Lookup-or-create: a child is added only when none exists. Repeated calls therefore
            // overwrite one element instead of appending more, which keeps the date a single
            // value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INTRBKSTTLMDT$4);
            }
            // Writes the Calendar as the element's xs:date value. The element is already attached
            // to the document at this point, so the write goes straight into the message.
            target.setCalendarValue(intrBkSttlmDt);
        }
    }
    
    /**
     * Sets (as xml) the "IntrBkSttlmDt" element
     */
    public void xsetIntrBkSttlmDt(org.apache.xmlbeans.XmlDate intrBkSttlmDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // This variant takes an XmlDate, so a value can be moved from another XmlDate object
            // without first converting it to a Calendar. It uses the same find-then-add step as
            // the Calendar setter.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(INTRBKSTTLMDT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(INTRBKSTTLMDT$4);
            }
            // set assigns the argument's value to this child. The child, not the argument, stays
            // the element that is part of this document.
            target.set(intrBkSttlmDt);
        }
    }
    
    /**
     * Unsets the "IntrBkSttlmDt" element
     */
    public void unsetIntrBkSttlmDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the settlement date. A Calendar returned earlier by getIntrBkSttlmDt is a
            // separate Java object, while an XmlDate from xgetIntrBkSttlmDt was the element itself
            // and becomes detached.
            get_store().remove_element(INTRBKSTTLMDT$4, 0);
        }
    }
    
    /**
     * Gets the "ReqdColltnDt" element
     */
    public java.util.Calendar getReqdColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The requested collection date is read the same way as the settlement date. No rule
            // here links the three date children, so any combination of them may be set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQDCOLLTNDT$6, 0);
            if (target == null)
            {
                return null;
            }
            // The conversion happens on every call, so two calls give two Calendar results built
            // from the element's current text.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ReqdColltnDt" element
     */
    public org.apache.xmlbeans.XmlDate xgetReqdColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Callers that need to validate or inspect the lexical date use this XmlDate instead
            // of the converted Calendar.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(REQDCOLLTNDT$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "ReqdColltnDt" element
     */
    public boolean isSetReqdColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged only by element count, so an element that exists with empty
            // content still makes this return true.
            return get_store().count_elements(REQDCOLLTNDT$6) != 0;
        }
    }
    
    /**
     * Sets the "ReqdColltnDt" element
     */
    public void setReqdColltnDt(java.util.Calendar reqdColltnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up index 0 before adding is what keeps a single ReqdColltnDt: a second call
            // to this setter finds the first element and reuses it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQDCOLLTNDT$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQDCOLLTNDT$6);
            }
            // The value is written only after the lookup-or-create step has guaranteed that target
            // refers to an attached element.
            target.setCalendarValue(reqdColltnDt);
        }
    }
    
    /**
     * Sets (as xml) the "ReqdColltnDt" element
     */
    public void xsetReqdColltnDt(org.apache.xmlbeans.XmlDate reqdColltnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(REQDCOLLTNDT$6, 0);
            if (target == null)
            {
                // Same creation step as setReqdColltnDt, but typed as XmlDate so the following set
                // call takes an XmlObject argument.
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(REQDCOLLTNDT$6);
            }
            target.set(reqdColltnDt);
        }
    }
    
    /**
     * Unsets the "ReqdColltnDt" element
     */
    public void unsetReqdColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the requested collection date at index 0. Calling setReqdColltnDt afterwards
            // creates a fresh element, because the lookup then returns null.
            get_store().remove_element(REQDCOLLTNDT$6, 0);
        }
    }
    
    /**
     * Gets the "ReqdExctnDt" element
     */
    public java.util.Calendar getReqdExctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The requested execution date uses the same SimpleValue path as the other two dates;
            // only the REQDEXCTNDT$8 name differs.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQDEXCTNDT$8, 0);
            if (target == null)
            {
                return null;
            }
            // The Calendar is derived from the stored date each time, so changing the returned
            // object does not change the document; setReqdExctnDt is needed to write back.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ReqdExctnDt" element
     */
    public org.apache.xmlbeans.XmlDate xgetReqdExctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            // Returns the XmlDate object held in the document, so set calls made through this
            // reference update ReqdExctnDt in place.
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(REQDEXCTNDT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "ReqdExctnDt" element
     */
    public boolean isSetReqdExctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REQDEXCTNDT$8) != 0;
        }
    }
    
    /**
     * Sets the "ReqdExctnDt" element
     */
    public void setReqdExctnDt(java.util.Calendar reqdExctnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQDEXCTNDT$8, 0);
            if (target == null)
            {
                // Creation happens only on the first write. Example: a fresh reference with no
                // ReqdExctnDt gets one child on the first call, and a second call finds and
                // overwrites it, leaving a count of 1.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQDEXCTNDT$8);
            }
            target.setCalendarValue(reqdExctnDt);
        }
    }
    
    /**
     * Sets (as xml) the "ReqdExctnDt" element
     */
    public void xsetReqdExctnDt(org.apache.xmlbeans.XmlDate reqdExctnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(REQDEXCTNDT$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(REQDEXCTNDT$8);
            }
            // set assigns the given XmlDate's value to the element at index 0 of this reference.
            target.set(reqdExctnDt);
        }
    }
    
    /**
     * Unsets the "ReqdExctnDt" element
     */
    public void unsetReqdExctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getReqdExctnDt returns null and isSetReqdExctnDt returns false,
            // unless a duplicate child had existed.
            get_store().remove_element(REQDEXCTNDT$8, 0);
        }
    }
    
    /**
     * Gets the "CdtrSchmeId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // The creditor scheme id is held as a PartyIdentification32. Its own fields are
            // reached through the returned object, not through this class.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(CDTRSCHMEID$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrSchmeId" element
     */
    public boolean isSetCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checking presence before reading is the only way to tell a missing CdtrSchmeId from
            // one that exists, since the getter returns null in the missing case.
            return get_store().count_elements(CDTRSCHMEID$10) != 0;
        }
    }
    
    /**
     * Sets the "CdtrSchmeId" element
     */
    public void setCdtrSchmeId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 cdtrSchmeId)
    {
        // Assigns the argument to the CdtrSchmeId element at index 0, creating it when absent. It
        // goes through the shared helper, as every complex-typed setter here does.
        generatedSetterHelperImpl(cdtrSchmeId, CDTRSCHMEID$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrSchmeId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // A second call adds a second CdtrSchmeId instead of replacing the first. Use the
            // setter when exactly one element is wanted.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(CDTRSCHMEID$10);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrSchmeId" element
     */
    public void unsetCdtrSchmeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A removed CdtrSchmeId cannot be brought back through a reference taken earlier; that
            // object now fails its orphan check.
            get_store().remove_element(CDTRSCHMEID$10, 0);
        }
    }
    
    /**
     * Gets the "SttlmInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 getSttlmInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 target = null;
            // Settlement information is a nested SettlementInformation13. Null here means the
            // element is absent, not that it is empty.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13)get_store().find_element_user(STTLMINF$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SttlmInf" element
     */
    public boolean isSetSttlmInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STTLMINF$12) != 0;
        }
    }
    
    /**
     * Sets the "SttlmInf" element
     */
    public void setSttlmInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 sttlmInf)
    {
        // Assigns the argument to the single SttlmInf child, adding it first when none exists.
        generatedSetterHelperImpl(sttlmInf, STTLMINF$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SttlmInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 addNewSttlmInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13 target = null;
            // Returns the newly created empty SettlementInformation13 so the caller can fill it in
            // place. This is an alternative to building an object elsewhere and passing it to
            // setSttlmInf.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.SettlementInformation13)get_store().add_element_user(STTLMINF$12);
            return target;
        }
    }
    
    /**
     * Unsets the "SttlmInf" element
     */
    public void unsetSttlmInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal affects only this reference's first SttlmInf child; the parent message and
            // the other children are left as they are.
            get_store().remove_element(STTLMINF$12, 0);
        }
    }
    
    /**
     * Gets the "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 getPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 target = null;
            // Payment type information is read as a PaymentTypeInformation22 object. As with every
            // complex getter here, no default object is made when the element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22)get_store().find_element_user(PMTTPINF$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PmtTpInf" element
     */
    public boolean isSetPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, so this cannot by itself show whether the message
            // holds more than one PmtTpInf.
            return get_store().count_elements(PMTTPINF$14) != 0;
        }
    }
    
    /**
     * Sets the "PmtTpInf" element
     */
    public void setPmtTpInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 pmtTpInf)
    {
        // Passing a PaymentTypeInformation22 assigns its content to the existing PmtTpInf, or to
        // one created on demand.
        generatedSetterHelperImpl(pmtTpInf, PMTTPINF$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 addNewPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22 target = null;
            // add_element_user returns the new child already attached to this document, so filling
            // in the returned object needs no further call to attach it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation22)get_store().add_element_user(PMTTPINF$14);
            return target;
        }
    }
    
    /**
     * Unsets the "PmtTpInf" element
     */
    public void unsetPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes PmtTpInf at index 0. isSetPmtTpInf returns false afterwards only when there
            // had been exactly one.
            get_store().remove_element(PMTTPINF$14, 0);
        }
    }
    
    /**
     * Gets the "PmtMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code.Enum getPmtMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The payment method is simple content, so it is read through SimpleValue as an
            // enumeration rather than through a complex type.
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTMTD$16, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the stored text to its enumeration constant, and the cast narrows
            // it to PaymentMethod4Code.Enum. A missing element returned null on the line above.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "PmtMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code xgetPmtMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code target = null;
            // Returns the PaymentMethod4Code element object, which keeps the raw XML value when
            // the caller needs more than the enum constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code)get_store().find_element_user(PMTMTD$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "PmtMtd" element
     */
    public boolean isSetPmtMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero means a payment method is present, whatever its value.
            return get_store().count_elements(PMTMTD$16) != 0;
        }
    }
    
    /**
     * Sets the "PmtMtd" element
     */
    public void setPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code.Enum pmtMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTMTD$16, 0);
            if (target == null)
            {
                // The element is created only when the lookup at index 0 found nothing, so
                // repeated calls keep one PmtMtd.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PMTMTD$16);
            }
            // setEnumValue writes the enum constant's text as the element's value.
            target.setEnumValue(pmtMtd);
        }
    }
    
    /**
     * Sets (as xml) the "PmtMtd" element
     */
    public void xsetPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code pmtMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code)get_store().find_element_user(PMTMTD$16, 0);
            if (target == null)
            {
                // The XmlObject-typed setter uses the same lookup-or-create step, typed as
                // PaymentMethod4Code so that set can take another PaymentMethod4Code.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod4Code)get_store().add_element_user(PMTMTD$16);
            }
            // set assigns the given PaymentMethod4Code's value to the PmtMtd element at index 0.
            target.set(pmtMtd);
        }
    }
    
    /**
     * Unsets the "PmtMtd" element
     */
    public void unsetPmtMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once PmtMtd is removed, getPmtMtd returns null rather than any default method.
            get_store().remove_element(PMTMTD$16, 0);
        }
    }
    
    /**
     * Gets the "MndtRltdInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6 getMndtRltdInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6 target = null;
            // Mandate-related information is read as a MandateRelatedInformation6 object. Null
            // means there is no mandate element on this reference.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6)get_store().find_element_user(MNDTRLTDINF$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "MndtRltdInf" element
     */
    public boolean isSetMndtRltdInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MNDTRLTDINF$18) != 0;
        }
    }
    
    /**
     * Sets the "MndtRltdInf" element
     */
    public void setMndtRltdInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6 mndtRltdInf)
    {
        // Assigns the argument to the single MndtRltdInf child, creating it if needed, through the
        // shared singleton helper.
        generatedSetterHelperImpl(mndtRltdInf, MNDTRLTDINF$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MndtRltdInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6 addNewMndtRltdInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6 target = null;
            // Creates a new empty MndtRltdInf and returns it for filling; any existing one is
            // neither checked nor replaced.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6)get_store().add_element_user(MNDTRLTDINF$18);
            return target;
        }
    }
    
    /**
     * Unsets the "MndtRltdInf" element
     */
    public void unsetMndtRltdInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MndtRltdInf; references to it obtained earlier are detached from
            // that point on.
            get_store().remove_element(MNDTRLTDINF$18, 0);
        }
    }
    
    /**
     * Gets the "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RemittanceInformation5 getRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RemittanceInformation5 target = null;
            // Remittance information is held as a RemittanceInformation5 object; a null result
            // means the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RemittanceInformation5)get_store().find_element_user(RMTINF$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RmtInf" element
     */
    public boolean isSetRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by element count, with the same meaning as the other isSet methods:
            // zero is false, any other count is true.
            return get_store().count_elements(RMTINF$20) != 0;
        }
    }
    
    /**
     * Sets the "RmtInf" element
     */
    public void setRmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RemittanceInformation5 rmtInf)
    {
        // Assigns the argument to RmtInf at index 0, adding the element first when missing.
        generatedSetterHelperImpl(rmtInf, RMTINF$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RemittanceInformation5 addNewRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RemittanceInformation5 target = null;
            // Always adds a new RmtInf, even when one already exists; the getter keeps returning
            // the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RemittanceInformation5)get_store().add_element_user(RMTINF$20);
            return target;
        }
    }
    
    /**
     * Unsets the "RmtInf" element
     */
    public void unsetRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RMTINF$20, 0);
        }
    }
    
    /**
     * Gets the "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // The ultimate debtor is a PartyIdentification32 read by ULTMTDBTR$22. DBTR$24 reads
            // the debtor, so the two must not be swapped.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(ULTMTDBTR$22, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UltmtDbtr" element
     */
    public boolean isSetUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ULTMTDBTR$22) != 0;
        }
    }
    
    /**
     * Sets the "UltmtDbtr" element
     */
    public void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 ultmtDbtr)
    {
        // Assigns the argument to UltmtDbtr at index 0, which is created first when the reference
        // has none.
        generatedSetterHelperImpl(ultmtDbtr, ULTMTDBTR$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // Returns the new UltmtDbtr already attached to this reference, ready to be filled in
            // place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(ULTMTDBTR$22);
            return target;
        }
    }
    
    /**
     * Unsets the "UltmtDbtr" element
     */
    public void unsetUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ULTMTDBTR$22, 0);
        }
    }
    
    /**
     * Gets the "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // The debtor is looked up by DBTR$24 only. An UltmtDbtr child with the same type does
            // not satisfy this lookup.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(DBTR$24, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Dbtr" element
     */
    public boolean isSetDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of a Dbtr says nothing about UltmtDbtr; each party name is counted
            // separately.
            return get_store().count_elements(DBTR$24) != 0;
        }
    }
    
    /**
     * Sets the "Dbtr" element
     */
    public void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 dbtr)
    {
        // Assigns the argument to the single Dbtr element, creating it when absent.
        generatedSetterHelperImpl(dbtr, DBTR$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(DBTR$24);
            return target;
        }
    }
    
    /**
     * Unsets the "Dbtr" element
     */
    public void unsetDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Dbtr. Example: after two calls to addNewDbtr, one unsetDbtr
            // leaves one Dbtr, and getDbtr then returns that one.
            get_store().remove_element(DBTR$24, 0);
        }
    }
    
    /**
     * Gets the "DbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // The debtor account is a CashAccount16 found by DBTRACCT$26. The three other account
            // children use the same type but different names.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(DBTRACCT$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DbtrAcct" element
     */
    public boolean isSetDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DBTRACCT$26) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAcct" element
     */
    public void setDbtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 dbtrAcct)
    {
        // Assigns the argument to DbtrAcct at index 0, adding the element first when there is
        // none.
        generatedSetterHelperImpl(dbtrAcct, DBTRACCT$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Creates another DbtrAcct without checking for an existing one. Use setDbtrAcct to
            // keep a single element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(DBTRACCT$26);
            return target;
        }
    }
    
    /**
     * Unsets the "DbtrAcct" element
     */
    public void unsetDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DBTRACCT$26, 0);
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
            // The debtor agent is a BranchAndFinancialInstitutionIdentification4; a null result
            // means no DbtrAgt element is present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(DBTRAGT$28, 0);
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
            return get_store().count_elements(DBTRAGT$28) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAgt" element
     */
    public void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 dbtrAgt)
    {
        // Assigns the argument to the single DbtrAgt, creating it on demand.
        generatedSetterHelperImpl(dbtrAgt, DBTRAGT$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // The new empty DbtrAgt is returned so the caller can fill it in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(DBTRAGT$28);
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
            // Removes the first DbtrAgt; DbtrAgtAcct is a separate element and is left untouched.
            get_store().remove_element(DBTRAGT$28, 0);
        }
    }
    
    /**
     * Gets the "DbtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // The debtor agent's account is read by DBTRAGTACCT$30, separately from DbtrAcct even
            // though both are CashAccount16.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(DBTRAGTACCT$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DbtrAgtAcct" element
     */
    public boolean isSetDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DBTRAGTACCT$30) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAgtAcct" element
     */
    public void setDbtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 dbtrAgtAcct)
    {
        // Assigns the argument to DbtrAgtAcct at index 0, creating it if absent.
        generatedSetterHelperImpl(dbtrAgtAcct, DBTRAGTACCT$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Always adds a new DbtrAgtAcct; a second call leaves two, and the getter sees only
            // the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(DBTRAGTACCT$30);
            return target;
        }
    }
    
    /**
     * Unsets the "DbtrAgtAcct" element
     */
    public void unsetDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DBTRAGTACCT$30, 0);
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
            // The creditor agent is read by CDTRAGT$32 and shares its type with DbtrAgt, so only
            // the name tells the two apart.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(CDTRAGT$32, 0);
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
            return get_store().count_elements(CDTRAGT$32) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAgt" element
     */
    public void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 cdtrAgt)
    {
        // Assigns the argument to the single CdtrAgt, adding the element first when there is none.
        generatedSetterHelperImpl(cdtrAgt, CDTRAGT$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(CDTRAGT$32);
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
            // Removes the first CdtrAgt; any reference to it from getCdtrAgt is detached from now
            // on.
            get_store().remove_element(CDTRAGT$32, 0);
        }
    }
    
    /**
     * Gets the "CdtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // The creditor agent's account is a CashAccount16 found by CDTRAGTACCT$34; null when
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(CDTRAGTACCT$34, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrAgtAcct" element
     */
    public boolean isSetCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDTRAGTACCT$34) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAgtAcct" element
     */
    public void setCdtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 cdtrAgtAcct)
    {
        // Assigns the argument to CdtrAgtAcct at index 0, creating it when needed.
        generatedSetterHelperImpl(cdtrAgtAcct, CDTRAGTACCT$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Returns a new empty CdtrAgtAcct attached to this reference, whether or not one
            // already existed.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(CDTRAGTACCT$34);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrAgtAcct" element
     */
    public void unsetCdtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CDTRAGTACCT$34, 0);
        }
    }
    
    /**
     * Gets the "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // The creditor is a PartyIdentification32 found by CDTR$36; UltmtCdtr and the debtor
            // parties are never returned by this lookup.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(CDTR$36, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Cdtr" element
     */
    public boolean isSetCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDTR$36) != 0;
        }
    }
    
    /**
     * Sets the "Cdtr" element
     */
    public void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 cdtr)
    {
        // Assigns the argument to the single Cdtr child, adding it first when absent.
        generatedSetterHelperImpl(cdtr, CDTR$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Cdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(CDTR$36);
            return target;
        }
    }
    
    /**
     * Unsets the "Cdtr" element
     */
    public void unsetCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Cdtr only. isSetCdtr then returns false unless a duplicate had
            // existed.
            get_store().remove_element(CDTR$36, 0);
        }
    }
    
    /**
     * Gets the "CdtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // The creditor account is read by CDTRACCT$38. Null means the element is missing, not
            // that the account is empty.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(CDTRACCT$38, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtrAcct" element
     */
    public boolean isSetCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDTRACCT$38) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAcct" element
     */
    public void setCdtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 cdtrAcct)
    {
        // Assigns the argument to CdtrAcct at index 0, creating the element when none exists.
        generatedSetterHelperImpl(cdtrAcct, CDTRACCT$38, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            // Adds a new CdtrAcct on every call; use the setter when the reference must hold
            // exactly one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(CDTRACCT$38);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtrAcct" element
     */
    public void unsetCdtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CDTRACCT$38, 0);
        }
    }
    
    /**
     * Gets the "UltmtCdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // The ultimate creditor is the last party read here, through ULTMTCDTR$40; a null
            // result means it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(ULTMTCDTR$40, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "UltmtCdtr" element
     */
    public boolean isSetUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count, as for every other child: zero gives false, and one or more give
            // true.
            return get_store().count_elements(ULTMTCDTR$40) != 0;
        }
    }
    
    /**
     * Sets the "UltmtCdtr" element
     */
    public void setUltmtCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 ultmtCdtr)
    {
        // Assigns the argument to UltmtCdtr at index 0, adding the element first when missing.
        generatedSetterHelperImpl(ultmtCdtr, ULTMTCDTR$40, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtCdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 target = null;
            // Creates and returns an empty UltmtCdtr for in-place filling, without replacing any
            // existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(ULTMTCDTR$40);
            return target;
        }
    }
    
    /**
     * Unsets the "UltmtCdtr" element
     */
    public void unsetUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first UltmtCdtr. As with the other unset methods, earlier references to
            // that element become detached and fail check_orphaned when used again.
            get_store().remove_element(ULTMTCDTR$40, 0);
        }
    }
}
