/*
 * Exposes the child elements of a transaction header as typed Java properties over an Apache
 * XMLBeans store, and keeps no state of its own beyond that store. Every accessor first takes the
 * lock from monitor() and checks that this object is still attached to a document. It then works
 * on the first child element whose qualified name matches one of the QName constants. Plain
 * getters turn element text into a String, Calendar, short, int or enum value, and fall back to
 * null or 0 when the element is missing; x-getters return the typed XML child itself. Setters
 * reuse the first match or add a child, isSet methods count matches, and unset methods remove the
 * first match. Key and TimeStamp have no isSet or unset here, and Key, Workflow and Attachment
 * have addNew methods that add a child without looking for an existing one.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.Attachment;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocPost;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtSalesInvoiceStatus;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDateB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDescrB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePeriodB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTimeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Header;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.HeaderWorkflow;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Header(@http://www.coda.com/efinance/schemas/transaction).
 * <p/>
 * This is a complex type.
 */
public class HeaderImpl extends XmlComplexContentImpl implements Header {

    /**
     * Fixes the serialized form's version identifier; changing it stops headers serialized earlier
     * from being deserialized into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The schema type is passed up to XmlComplexContentImpl, which binds this instance to that
     * type.
     */
    public HeaderImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each constant names one child element in the transaction namespace. The store matches
     * children by namespace and local name together, so changing either string makes every lookup
     * for that element find nothing and makes setters add children under the new name.
     */
    private static final QName KEY_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Key");
    private static final QName TIMESTAMP_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "TimeStamp");
    private static final QName INPUTDATE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "InputDate");
    private static final QName INPUTTIME_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "InputTime");
    private static final QName PERIOD_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Period");
    private static final QName CURCODE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "CurCode");
    private static final QName DATE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Date");
    private static final QName AUTHORISER_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Authoriser");
    private static final QName DESCRIPTION_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Description");
    private static final QName ORIGINALCOMPANY_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "OriginalCompany");
    private static final QName ORIGINALCODE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "OriginalCode");
    private static final QName ORIGINALNUMBER_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "OriginalNumber");
    private static final QName USERCODE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "UserCode");
    private static final QName CROSSREFERENCE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "CrossReference");
    private static final QName WORKFLOW_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Workflow");
    private static final QName ATTACHFILE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "AttachFile");
    /**
     * The Attachment value type comes from the common attachment package, but the element is still
     * looked up under the transaction namespace given here.
     */
    private static final QName ATTACHMENT_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Attachment");
    private static final QName PURCHASEINVOICEMATCHREFERENCE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "PurchaseInvoiceMatchReference");
    private static final QName LOCATION_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "Location");
    private static final QName SALESINVOICESTATUS_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "SalesInvoiceStatus");
    private static final QName LASTPRINTDATE_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "LastPrintDate");
    private static final QName PRINTCOUNT_QNAME = new QName("http://www.coda.com/efinance/schemas/transaction", "PrintCount");

    /**
     * Gets the "Key" element
     */
    public TxnKey getKey() {
        // Key is a complex child, so the getter returns the TxnKey object held in the store rather
        // than a converted value; edits made through that object change this header's document.
        synchronized (monitor()) {
            check_orphaned();
            TxnKey target = null;
            // Index 0 means only the first Key child is seen; if addNewKey has run twice, no
            // method in this class reaches the second Key.
            target = (TxnKey) get_store().find_element_user(KEY_QNAME, 0);
            // Null here means the header has no Key child. With no isSetKey in this class, a null
            // check is how callers test for presence.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "Key" element
     */
    public void setKey(TxnKey key) {
        // The lookup and any insertion happen under one lock, so two threads setting Key at the
        // same moment cannot both see it missing and each add a Key child.
        synchronized (monitor()) {
            check_orphaned();
            TxnKey target = null;
            target = (TxnKey) get_store().find_element_user(KEY_QNAME, 0);
            if (target == null) {
                // Reached only when no Key exists, so repeated setKey calls keep one Key element
                // and overwrite its content.
                target = (TxnKey) get_store().add_element_user(KEY_QNAME);
            }
            // XmlObject.set copies the argument's content into the child held by this header, so
            // later changes to the argument object do not show up in the header.
            target.set(key);
        }
    }

    /**
     * Appends and returns a new empty "Key" element
     */
    public TxnKey addNewKey() {
        synchronized (monitor()) {
            check_orphaned();
            TxnKey target = null;
            // Adds without searching first. On a header that already has a Key, this leaves two
            // Key children, and getKey and setKey keep working on the first one.
            target = (TxnKey) get_store().add_element_user(KEY_QNAME);
            return target;
        }
    }

    /**
     * Gets the "TimeStamp" element
     */
    public short getTimeStamp() {
        // Like Key, TimeStamp has no isSet or unset method in this class, so it can be written and
        // read here but not removed.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TIMESTAMP_QNAME, 0);
            if (target == null) {
                // A missing TimeStamp reads as 0, the same as a stored 0. xgetTimeStamp returns
                // null when the element is missing, so use it when the difference matters.
                return 0;
            }
            // The element text is parsed as a short, so the text "42" gives 42.
            return target.getShortValue();
        }
    }

    /**
     * Gets (as xml) the "TimeStamp" element
     */
    public XmlShort xgetTimeStamp() {
        // Returns the XmlShort child itself, or null when it is missing, which gives access to the
        // schema-typed value that the short getter converts away.
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort) get_store().find_element_user(TIMESTAMP_QNAME, 0);
            return target;
        }
    }

    /**
     * Sets the "TimeStamp" element
     */
    public void setTimeStamp(short timeStamp) {
        // Takes the lock before the lookup so that finding and adding the TimeStamp child act as
        // one step for other threads using the same monitor.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(TIMESTAMP_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(TIMESTAMP_QNAME);
            }
            // The short parameter keeps the written value between -32768 and 32767. A wider Java
            // value has to be narrowed by the caller before it gets here.
            target.setShortValue(timeStamp);
        }
    }

    /**
     * Sets (as xml) the "TimeStamp" element
     */
    public void xsetTimeStamp(XmlShort timeStamp) {
        // Same find-or-add path as setTimeStamp, but the value arrives as an XmlShort and is
        // copied in with set instead of being converted from a Java short.
        synchronized (monitor()) {
            check_orphaned();
            XmlShort target = null;
            target = (XmlShort) get_store().find_element_user(TIMESTAMP_QNAME, 0);
            if (target == null) {
                target = (XmlShort) get_store().add_element_user(TIMESTAMP_QNAME);
            }
            target.set(timeStamp);
        }
    }

    /**
     * Gets the "InputDate" element
     */
    public Calendar getInputDate() {
        // InputDate is optional: when it is missing the getter returns null rather than a default
        // Calendar.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(INPUTDATE_QNAME, 0);
            if (target == null) {
                return null;
            }
            // The conversion runs on each read from the stored text, so the result reflects the
            // element's value at the time of the call.
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "InputDate" element
     */
    public TypeDateB xgetInputDate() {
        // Returns the TypeDateB child itself, or null, for callers that need the schema-typed
        // value instead of a Calendar.
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(INPUTDATE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "InputDate" element
     */
    public boolean isSetInputDate() {
        // Counts every InputDate child, not only the first: no children gives false, one or more
        // gives true.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INPUTDATE_QNAME) != 0;
        }
    }

    /**
     * Sets the "InputDate" element
     */
    public void setInputDate(Calendar inputDate) {
        // If InputDate was unset earlier, this path adds a fresh child; otherwise it overwrites
        // the first child in place. Either way isSetInputDate is true afterwards.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(INPUTDATE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(INPUTDATE_QNAME);
            }
            target.setCalendarValue(inputDate);
        }
    }

    /**
     * Sets (as xml) the "InputDate" element
     */
    public void xsetInputDate(TypeDateB inputDate) {
        // Typed form of setInputDate. The TypeDateB argument's content is copied into the first
        // InputDate child, which is added first when missing.
        synchronized (monitor()) {
            check_orphaned();
            TypeDateB target = null;
            target = (TypeDateB) get_store().find_element_user(INPUTDATE_QNAME, 0);
            if (target == null) {
                target = (TypeDateB) get_store().add_element_user(INPUTDATE_QNAME);
            }
            target.set(inputDate);
        }
    }

    /**
     * Unsets the "InputDate" element
     */
    public void unsetInputDate() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the child at index 0. With two InputDate children, one remains and
            // isSetInputDate still returns true afterwards.
            get_store().remove_element(INPUTDATE_QNAME, 0);
        }
    }

    /**
     * Gets the "InputTime" element
     */
    public String getInputTime() {
        // InputTime is kept as text and not parsed into a time type. The getter returns the
        // element's string value, or null when the element is missing.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(INPUTTIME_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "InputTime" element
     */
    public TypeTimeB xgetInputTime() {
        // Returns the TypeTimeB child, or null, so the value can be reached with its schema type
        // attached.
        synchronized (monitor()) {
            check_orphaned();
            TypeTimeB target = null;
            target = (TypeTimeB) get_store().find_element_user(INPUTTIME_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "InputTime" element
     */
    public boolean isSetInputTime() {
        // For a header without InputTime the count is 0 and this returns false; after one
        // setInputTime call the count is 1 and it returns true.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(INPUTTIME_QNAME) != 0;
        }
    }

    /**
     * Sets the "InputTime" element
     */
    public void setInputTime(String inputTime) {
        // Reuses the first InputTime child when one exists, so the header never gains a second
        // InputTime through this setter.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(INPUTTIME_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(INPUTTIME_QNAME);
            }
            target.setStringValue(inputTime);
        }
    }

    /**
     * Sets (as xml) the "InputTime" element
     */
    public void xsetInputTime(TypeTimeB inputTime) {
        // Copies the TypeTimeB argument into the first InputTime child, adding that child first
        // when the header has none.
        synchronized (monitor()) {
            check_orphaned();
            TypeTimeB target = null;
            target = (TypeTimeB) get_store().find_element_user(INPUTTIME_QNAME, 0);
            if (target == null) {
                target = (TypeTimeB) get_store().add_element_user(INPUTTIME_QNAME);
            }
            target.set(inputTime);
        }
    }

    /**
     * Unsets the "InputTime" element
     */
    public void unsetInputTime() {
        // Only the first InputTime child is removed. Any others stay, and the next one becomes
        // index 0 for the getters and setters.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(INPUTTIME_QNAME, 0);
        }
    }

    /**
     * Gets the "Period" element
     */
    public String getPeriod() {
        // Period is read as plain text, and a missing Period yields null.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PERIOD_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Period" element
     */
    public TypePeriodB xgetPeriod() {
        // Returns the TypePeriodB child, or null, keeping the schema type that getPeriod drops.
        synchronized (monitor()) {
            check_orphaned();
            TypePeriodB target = null;
            target = (TypePeriodB) get_store().find_element_user(PERIOD_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "Period" element
     */
    public boolean isSetPeriod() {
        // A true result only says that at least one Period child exists; the getters still read
        // just the first one.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PERIOD_QNAME) != 0;
        }
    }

    /**
     * Sets the "Period" element
     */
    public void setPeriod(String period) {
        // For a header with no Period, the first setPeriod call adds one child and isSetPeriod
        // becomes true. A second call finds that child and replaces its text, so the count stays
        // at 1.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PERIOD_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PERIOD_QNAME);
            }
            target.setStringValue(period);
        }
    }

    /**
     * Sets (as xml) the "Period" element
     */
    public void xsetPeriod(TypePeriodB period) {
        // Typed counterpart of setPeriod: same lookup, then the TypePeriodB content is copied in
        // with set.
        synchronized (monitor()) {
            check_orphaned();
            TypePeriodB target = null;
            target = (TypePeriodB) get_store().find_element_user(PERIOD_QNAME, 0);
            if (target == null) {
                target = (TypePeriodB) get_store().add_element_user(PERIOD_QNAME);
            }
            target.set(period);
        }
    }

    /**
     * Unsets the "Period" element
     */
    public void unsetPeriod() {
        // After this call, getPeriod returns null and xgetPeriod returns null, unless more Period
        // children were present.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PERIOD_QNAME, 0);
        }
    }

    /**
     * Gets the "CurCode" element
     */
    public String getCurCode() {
        // CurCode shares the TypeGeneralCodeB schema type with OriginalCompany and OriginalCode,
        // yet each accessor reads only its own element name.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CURCODE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "CurCode" element
     */
    public TypeGeneralCodeB xgetCurCode() {
        // Returns the TypeGeneralCodeB child, or null when the header has no CurCode.
        synchronized (monitor()) {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB) get_store().find_element_user(CURCODE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "CurCode" element
     */
    public boolean isSetCurCode() {
        // Counts CurCode children under the lock, so the answer matches the store at the moment of
        // the call.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CURCODE_QNAME) != 0;
        }
    }

    /**
     * Sets the "CurCode" element
     */
    public void setCurCode(String curCode) {
        // Find-or-add keeps a single CurCode child across repeated calls; only the first CurCode
        // child's text changes.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CURCODE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CURCODE_QNAME);
            }
            target.setStringValue(curCode);
        }
    }

    /**
     * Sets (as xml) the "CurCode" element
     */
    public void xsetCurCode(TypeGeneralCodeB curCode) {
        // Copies the typed code value into the first CurCode child, adding the child if it is
        // missing.
        synchronized (monitor()) {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB) get_store().find_element_user(CURCODE_QNAME, 0);
            if (target == null) {
                target = (TypeGeneralCodeB) get_store().add_element_user(CURCODE_QNAME);
            }
            target.set(curCode);
        }
    }

    /**
     * Unsets the "CurCode" element
     */
    public void unsetCurCode() {
        // Takes the lock like the other accessors, so removal cannot interleave with another
        // thread's find-or-add on the same element.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CURCODE_QNAME, 0);
        }
    }

    /**
     * Gets the "Date" element
     */
    public Calendar getDate() {
        // Date and LastPrintDate use TypeDate, while InputDate uses TypeDateB. Their plain getters
        // all return Calendar, but their x-getters return different types.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DATE_QNAME, 0);
            if (target == null) {
                return null;
            }
            // The Calendar comes from the element's current text; null is returned earlier when
            // there is no Date child.
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "Date" element
     */
    public TypeDate xgetDate() {
        // Returns the TypeDate child, or null, so callers can tell a missing Date apart from one
        // whose value they still need to convert.
        synchronized (monitor()) {
            check_orphaned();
            TypeDate target = null;
            target = (TypeDate) get_store().find_element_user(DATE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "Date" element
     */
    public boolean isSetDate() {
        // Presence test for Date: 0 children gives false, 1 or more gives true.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DATE_QNAME) != 0;
        }
    }

    /**
     * Sets the "Date" element
     */
    public void setDate(Calendar date) {
        // Adds a Date child only when none exists, then writes the Calendar value into whichever
        // child is first.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DATE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DATE_QNAME);
            }
            target.setCalendarValue(date);
        }
    }

    /**
     * Sets (as xml) the "Date" element
     */
    public void xsetDate(TypeDate date) {
        // Typed setter: the TypeDate argument is copied into the first Date child.
        synchronized (monitor()) {
            check_orphaned();
            TypeDate target = null;
            target = (TypeDate) get_store().find_element_user(DATE_QNAME, 0);
            if (target == null) {
                target = (TypeDate) get_store().add_element_user(DATE_QNAME);
            }
            target.set(date);
        }
    }

    /**
     * Unsets the "Date" element
     */
    public void unsetDate() {
        // Removes the first Date child; getDate then returns null if that was the only one.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DATE_QNAME, 0);
        }
    }

    /**
     * Gets the "Authoriser" element
     */
    public String getAuthoriser() {
        // Authoriser is text of schema type TypeTextB, the same type used by UserCode,
        // CrossReference and AttachFile.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(AUTHORISER_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Authoriser" element
     */
    public TypeTextB xgetAuthoriser() {
        // Returns the TypeTextB child, or null when the header has no Authoriser.
        synchronized (monitor()) {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB) get_store().find_element_user(AUTHORISER_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "Authoriser" element
     */
    public boolean isSetAuthoriser() {
        // Counts Authoriser children without reading or converting their values.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(AUTHORISER_QNAME) != 0;
        }
    }

    /**
     * Sets the "Authoriser" element
     */
    public void setAuthoriser(String authoriser) {
        // Overwrites the first Authoriser child's text, or adds that child first, so at most one
        // Authoriser is created through this method.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(AUTHORISER_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(AUTHORISER_QNAME);
            }
            target.setStringValue(authoriser);
        }
    }

    /**
     * Sets (as xml) the "Authoriser" element
     */
    public void xsetAuthoriser(TypeTextB authoriser) {
        // Copies a TypeTextB value into the first Authoriser child, adding it when missing.
        synchronized (monitor()) {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB) get_store().find_element_user(AUTHORISER_QNAME, 0);
            if (target == null) {
                target = (TypeTextB) get_store().add_element_user(AUTHORISER_QNAME);
            }
            target.set(authoriser);
        }
    }

    /**
     * Unsets the "Authoriser" element
     */
    public void unsetAuthoriser() {
        // Removes the first Authoriser child; a later setAuthoriser adds a new one.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(AUTHORISER_QNAME, 0);
        }
    }

    /**
     * Gets the "Description" element
     */
    public String getDescription() {
        // Description is read as a String from a TypeDescrB element, and is null when absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Description" element
     */
    public TypeDescrB xgetDescription() {
        // Returns the TypeDescrB child, or null, keeping its schema type.
        synchronized (monitor()) {
            check_orphaned();
            TypeDescrB target = null;
            target = (TypeDescrB) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "Description" element
     */
    public boolean isSetDescription() {
        // True as soon as one Description child exists.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DESCRIPTION_QNAME) != 0;
        }
    }

    /**
     * Sets the "Description" element
     */
    public void setDescription(String description) {
        // Reuses the first Description child when there is one; otherwise adds a child, then
        // stores the text.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DESCRIPTION_QNAME);
            }
            target.setStringValue(description);
        }
    }

    /**
     * Sets (as xml) the "Description" element
     */
    public void xsetDescription(TypeDescrB description) {
        // Typed setter: copies the TypeDescrB argument into the first Description child.
        synchronized (monitor()) {
            check_orphaned();
            TypeDescrB target = null;
            target = (TypeDescrB) get_store().find_element_user(DESCRIPTION_QNAME, 0);
            if (target == null) {
                target = (TypeDescrB) get_store().add_element_user(DESCRIPTION_QNAME);
            }
            target.set(description);
        }
    }

    /**
     * Unsets the "Description" element
     */
    public void unsetDescription() {
        // Removes the first Description child, after which getDescription returns null if no other
        // remains.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DESCRIPTION_QNAME, 0);
        }
    }

    /**
     * Gets the "OriginalCompany" element
     */
    public String getOriginalCompany() {
        // OriginalCompany is returned as the String value of a TypeGeneralCodeB element, or null
        // when there is none.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ORIGINALCOMPANY_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "OriginalCompany" element
     */
    public TypeGeneralCodeB xgetOriginalCompany() {
        // Returns the TypeGeneralCodeB child, or null.
        synchronized (monitor()) {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB) get_store().find_element_user(ORIGINALCOMPANY_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "OriginalCompany" element
     */
    public boolean isSetOriginalCompany() {
        // Counts OriginalCompany children; the result is independent of OriginalCode even though
        // both share a schema type.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ORIGINALCOMPANY_QNAME) != 0;
        }
    }

    /**
     * Sets the "OriginalCompany" element
     */
    public void setOriginalCompany(String originalCompany) {
        // Find-or-add under the lock, then the first OriginalCompany child receives the text.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ORIGINALCOMPANY_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ORIGINALCOMPANY_QNAME);
            }
            target.setStringValue(originalCompany);
        }
    }

    /**
     * Sets (as xml) the "OriginalCompany" element
     */
    public void xsetOriginalCompany(TypeGeneralCodeB originalCompany) {
        // Copies the typed code into the first OriginalCompany child.
        synchronized (monitor()) {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB) get_store().find_element_user(ORIGINALCOMPANY_QNAME, 0);
            if (target == null) {
                target = (TypeGeneralCodeB) get_store().add_element_user(ORIGINALCOMPANY_QNAME);
            }
            target.set(originalCompany);
        }
    }

    /**
     * Unsets the "OriginalCompany" element
     */
    public void unsetOriginalCompany() {
        // Removes the first OriginalCompany child.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ORIGINALCOMPANY_QNAME, 0);
        }
    }

    /**
     * Gets the "OriginalCode" element
     */
    public String getOriginalCode() {
        // OriginalCode is read as a String, or null when missing; it uses the same schema type as
        // OriginalCompany but a separate QName.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ORIGINALCODE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "OriginalCode" element
     */
    public TypeGeneralCodeB xgetOriginalCode() {
        // Returns the TypeGeneralCodeB child for OriginalCode, or null.
        synchronized (monitor()) {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB) get_store().find_element_user(ORIGINALCODE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "OriginalCode" element
     */
    public boolean isSetOriginalCode() {
        // Presence test for OriginalCode, counting all matching children.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ORIGINALCODE_QNAME) != 0;
        }
    }

    /**
     * Sets the "OriginalCode" element
     */
    public void setOriginalCode(String originalCode) {
        // Writes the text into the first OriginalCode child, adding it first when absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ORIGINALCODE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ORIGINALCODE_QNAME);
            }
            target.setStringValue(originalCode);
        }
    }

    /**
     * Sets (as xml) the "OriginalCode" element
     */
    public void xsetOriginalCode(TypeGeneralCodeB originalCode) {
        // Typed setter for OriginalCode, copying the argument's content in.
        synchronized (monitor()) {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB) get_store().find_element_user(ORIGINALCODE_QNAME, 0);
            if (target == null) {
                target = (TypeGeneralCodeB) get_store().add_element_user(ORIGINALCODE_QNAME);
            }
            target.set(originalCode);
        }
    }

    /**
     * Unsets the "OriginalCode" element
     */
    public void unsetOriginalCode() {
        // Removes the first OriginalCode child only.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ORIGINALCODE_QNAME, 0);
        }
    }

    /**
     * Gets the "OriginalNumber" element
     */
    public String getOriginalNumber() {
        // OriginalNumber is held in a TypeDocNumAlphaB element but handed out as a String, so no
        // numeric parsing happens here.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ORIGINALNUMBER_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "OriginalNumber" element
     */
    public TypeDocNumAlphaB xgetOriginalNumber() {
        // Returns the TypeDocNumAlphaB child, or null, for callers that need the typed value.
        synchronized (monitor()) {
            check_orphaned();
            TypeDocNumAlphaB target = null;
            target = (TypeDocNumAlphaB) get_store().find_element_user(ORIGINALNUMBER_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "OriginalNumber" element
     */
    public boolean isSetOriginalNumber() {
        // True when at least one OriginalNumber child exists.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ORIGINALNUMBER_QNAME) != 0;
        }
    }

    /**
     * Sets the "OriginalNumber" element
     */
    public void setOriginalNumber(String originalNumber) {
        // Stores the string in the first OriginalNumber child, adding one when the header has
        // none.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ORIGINALNUMBER_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ORIGINALNUMBER_QNAME);
            }
            target.setStringValue(originalNumber);
        }
    }

    /**
     * Sets (as xml) the "OriginalNumber" element
     */
    public void xsetOriginalNumber(TypeDocNumAlphaB originalNumber) {
        // Copies a TypeDocNumAlphaB value into the first OriginalNumber child.
        synchronized (monitor()) {
            check_orphaned();
            TypeDocNumAlphaB target = null;
            target = (TypeDocNumAlphaB) get_store().find_element_user(ORIGINALNUMBER_QNAME, 0);
            if (target == null) {
                target = (TypeDocNumAlphaB) get_store().add_element_user(ORIGINALNUMBER_QNAME);
            }
            target.set(originalNumber);
        }
    }

    /**
     * Unsets the "OriginalNumber" element
     */
    public void unsetOriginalNumber() {
        // Removes the first OriginalNumber child.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ORIGINALNUMBER_QNAME, 0);
        }
    }

    /**
     * Gets the "UserCode" element
     */
    public String getUserCode() {
        // UserCode is returned as text from a TypeTextB element, or null when missing.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(USERCODE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "UserCode" element
     */
    public TypeTextB xgetUserCode() {
        // Returns the TypeTextB child for UserCode, or null.
        synchronized (monitor()) {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB) get_store().find_element_user(USERCODE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "UserCode" element
     */
    public boolean isSetUserCode() {
        // Counts UserCode children under the lock.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(USERCODE_QNAME) != 0;
        }
    }

    /**
     * Sets the "UserCode" element
     */
    public void setUserCode(String userCode) {
        // Keeps a single UserCode child across repeated calls by reusing the first one found.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(USERCODE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(USERCODE_QNAME);
            }
            target.setStringValue(userCode);
        }
    }

    /**
     * Sets (as xml) the "UserCode" element
     */
    public void xsetUserCode(TypeTextB userCode) {
        // Typed setter for UserCode; the argument's content is copied into the first child.
        synchronized (monitor()) {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB) get_store().find_element_user(USERCODE_QNAME, 0);
            if (target == null) {
                target = (TypeTextB) get_store().add_element_user(USERCODE_QNAME);
            }
            target.set(userCode);
        }
    }

    /**
     * Unsets the "UserCode" element
     */
    public void unsetUserCode() {
        // Removes the first UserCode child.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(USERCODE_QNAME, 0);
        }
    }

    /**
     * Gets the "CrossReference" element
     */
    public String getCrossReference() {
        // CrossReference is plain text from a TypeTextB element, or null when absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CROSSREFERENCE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "CrossReference" element
     */
    public TypeTextB xgetCrossReference() {
        // Returns the TypeTextB child for CrossReference, or null.
        synchronized (monitor()) {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB) get_store().find_element_user(CROSSREFERENCE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "CrossReference" element
     */
    public boolean isSetCrossReference() {
        // Presence test for CrossReference.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CROSSREFERENCE_QNAME) != 0;
        }
    }

    /**
     * Sets the "CrossReference" element
     */
    public void setCrossReference(String crossReference) {
        // Overwrites the first CrossReference child's text, adding the child first when missing.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CROSSREFERENCE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CROSSREFERENCE_QNAME);
            }
            target.setStringValue(crossReference);
        }
    }

    /**
     * Sets (as xml) the "CrossReference" element
     */
    public void xsetCrossReference(TypeTextB crossReference) {
        // Copies a TypeTextB value into the first CrossReference child.
        synchronized (monitor()) {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB) get_store().find_element_user(CROSSREFERENCE_QNAME, 0);
            if (target == null) {
                target = (TypeTextB) get_store().add_element_user(CROSSREFERENCE_QNAME);
            }
            target.set(crossReference);
        }
    }

    /**
     * Unsets the "CrossReference" element
     */
    public void unsetCrossReference() {
        // Removes the first CrossReference child.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CROSSREFERENCE_QNAME, 0);
        }
    }

    /**
     * Gets the "Workflow" element
     */
    public HeaderWorkflow getWorkflow() {
        // Workflow is a complex child, so there is no x-getter: this getter already returns the
        // HeaderWorkflow XML object, or null when absent.
        synchronized (monitor()) {
            check_orphaned();
            HeaderWorkflow target = null;
            target = (HeaderWorkflow) get_store().find_element_user(WORKFLOW_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Workflow" element
     */
    public boolean isSetWorkflow() {
        // Unlike Key, Workflow can be tested for presence and removed.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(WORKFLOW_QNAME) != 0;
        }
    }

    /**
     * Sets the "Workflow" element
     */
    public void setWorkflow(HeaderWorkflow workflow) {
        // Find-or-add keeps one Workflow child; the argument's content replaces the content of the
        // first one.
        synchronized (monitor()) {
            check_orphaned();
            HeaderWorkflow target = null;
            target = (HeaderWorkflow) get_store().find_element_user(WORKFLOW_QNAME, 0);
            if (target == null) {
                target = (HeaderWorkflow) get_store().add_element_user(WORKFLOW_QNAME);
            }
            // Copies the given HeaderWorkflow into the child owned by this header, so the argument
            // stays a separate object.
            target.set(workflow);
        }
    }

    /**
     * Appends and returns a new empty "Workflow" element
     */
    public HeaderWorkflow addNewWorkflow() {
        synchronized (monitor()) {
            check_orphaned();
            HeaderWorkflow target = null;
            // Adds without checking for an existing Workflow, so calling this on a header that
            // already has one leaves two, and the other Workflow accessors keep using the first.
            target = (HeaderWorkflow) get_store().add_element_user(WORKFLOW_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "Workflow" element
     */
    public void unsetWorkflow() {
        // Removes the first Workflow child together with everything inside it.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(WORKFLOW_QNAME, 0);
        }
    }

    /**
     * Gets the "AttachFile" element
     */
    public String getAttachFile() {
        // AttachFile is a text element, separate from the complex Attachment element further down.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ATTACHFILE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "AttachFile" element
     */
    public TypeTextB xgetAttachFile() {
        // Returns the TypeTextB child for AttachFile, or null.
        synchronized (monitor()) {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB) get_store().find_element_user(ATTACHFILE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "AttachFile" element
     */
    public boolean isSetAttachFile() {
        // Presence test for AttachFile, independent of whether an Attachment element exists.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ATTACHFILE_QNAME) != 0;
        }
    }

    /**
     * Sets the "AttachFile" element
     */
    public void setAttachFile(String attachFile) {
        // Writes the text into the first AttachFile child, adding that child first when it is
        // missing.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ATTACHFILE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(ATTACHFILE_QNAME);
            }
            target.setStringValue(attachFile);
        }
    }

    /**
     * Sets (as xml) the "AttachFile" element
     */
    public void xsetAttachFile(TypeTextB attachFile) {
        // Copies a TypeTextB value into the first AttachFile child.
        synchronized (monitor()) {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB) get_store().find_element_user(ATTACHFILE_QNAME, 0);
            if (target == null) {
                target = (TypeTextB) get_store().add_element_user(ATTACHFILE_QNAME);
            }
            target.set(attachFile);
        }
    }

    /**
     * Unsets the "AttachFile" element
     */
    public void unsetAttachFile() {
        // Removes the first AttachFile child; the Attachment element is not touched.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ATTACHFILE_QNAME, 0);
        }
    }

    /**
     * Gets the "Attachment" element
     */
    public Attachment getAttachment() {
        // Returns the Attachment child object, or null; edits made through it change this header's
        // document.
        synchronized (monitor()) {
            check_orphaned();
            Attachment target = null;
            target = (Attachment) get_store().find_element_user(ATTACHMENT_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "Attachment" element
     */
    public boolean isSetAttachment() {
        // True when at least one Attachment child exists.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ATTACHMENT_QNAME) != 0;
        }
    }

    /**
     * Sets the "Attachment" element
     */
    public void setAttachment(Attachment attachment) {
        // Reuses the first Attachment child or adds one, then copies the argument into it.
        synchronized (monitor()) {
            check_orphaned();
            Attachment target = null;
            target = (Attachment) get_store().find_element_user(ATTACHMENT_QNAME, 0);
            if (target == null) {
                target = (Attachment) get_store().add_element_user(ATTACHMENT_QNAME);
            }
            target.set(attachment);
        }
    }

    /**
     * Appends and returns a new empty "Attachment" element
     */
    public Attachment addNewAttachment() {
        synchronized (monitor()) {
            check_orphaned();
            Attachment target = null;
            // Adds a new empty Attachment child each time, even if one already exists, and returns
            // it so the caller can fill it in.
            target = (Attachment) get_store().add_element_user(ATTACHMENT_QNAME);
            return target;
        }
    }

    /**
     * Unsets the "Attachment" element
     */
    public void unsetAttachment() {
        // Removes the first Attachment child and its content.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ATTACHMENT_QNAME, 0);
        }
    }

    /**
     * Gets the "PurchaseInvoiceMatchReference" element
     */
    public int getPurchaseInvoiceMatchReference() {
        // PurchaseInvoiceMatchReference reads as an int, with 0 when absent;
        // isSetPurchaseInvoiceMatchReference tells a missing element apart from a stored 0.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PURCHASEINVOICEMATCHREFERENCE_QNAME, 0);
            if (target == null) {
                return 0;
            }
            // The element text is parsed as an int, so the text "17" gives 17.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "PurchaseInvoiceMatchReference" element
     */
    public XmlInt xgetPurchaseInvoiceMatchReference() {
        // Returns the XmlInt child, or null, giving the typed value without conversion to int.
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(PURCHASEINVOICEMATCHREFERENCE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "PurchaseInvoiceMatchReference" element
     */
    public boolean isSetPurchaseInvoiceMatchReference() {
        // Counts PurchaseInvoiceMatchReference children; 0 children gives false, whatever
        // getPurchaseInvoiceMatchReference returns.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PURCHASEINVOICEMATCHREFERENCE_QNAME) != 0;
        }
    }

    /**
     * Sets the "PurchaseInvoiceMatchReference" element
     */
    public void setPurchaseInvoiceMatchReference(int purchaseInvoiceMatchReference) {
        // Find-or-add under the lock, then the int is written into the first matching child.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PURCHASEINVOICEMATCHREFERENCE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PURCHASEINVOICEMATCHREFERENCE_QNAME);
            }
            // The int parameter bounds the written value to the Java int range.
            target.setIntValue(purchaseInvoiceMatchReference);
        }
    }

    /**
     * Sets (as xml) the "PurchaseInvoiceMatchReference" element
     */
    public void xsetPurchaseInvoiceMatchReference(XmlInt purchaseInvoiceMatchReference) {
        // Copies an XmlInt value into the first PurchaseInvoiceMatchReference child, adding it
        // when missing.
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(PURCHASEINVOICEMATCHREFERENCE_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(PURCHASEINVOICEMATCHREFERENCE_QNAME);
            }
            target.set(purchaseInvoiceMatchReference);
        }
    }

    /**
     * Unsets the "PurchaseInvoiceMatchReference" element
     */
    public void unsetPurchaseInvoiceMatchReference() {
        // After removal the int getter returns 0 again, provided no second matching child exists.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PURCHASEINVOICEMATCHREFERENCE_QNAME, 0);
        }
    }

    /**
     * Gets the "Location" element
     */
    public TypeCtDocPost.Enum getLocation() {
        // Location holds an enumerated value of type TypeCtDocPost; the getter returns its Enum
        // constant, or null when absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOCATION_QNAME, 0);
            if (target == null) {
                return null;
            }
            // getEnumValue yields the enumeration entry for the stored text, which is cast to
            // TypeCtDocPost.Enum to match this property's type.
            return (TypeCtDocPost.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "Location" element
     */
    public TypeCtDocPost xgetLocation() {
        // Returns the TypeCtDocPost child itself, or null.
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocPost target = null;
            target = (TypeCtDocPost) get_store().find_element_user(LOCATION_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "Location" element
     */
    public boolean isSetLocation() {
        // True when at least one Location child exists.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LOCATION_QNAME) != 0;
        }
    }

    /**
     * Sets the "Location" element
     */
    public void setLocation(TypeCtDocPost.Enum location) {
        // Takes an Enum constant, so only values defined by TypeCtDocPost.Enum can be passed in
        // through this setter.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LOCATION_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LOCATION_QNAME);
            }
            target.setEnumValue(location);
        }
    }

    /**
     * Sets (as xml) the "Location" element
     */
    public void xsetLocation(TypeCtDocPost location) {
        // Copies a TypeCtDocPost value into the first Location child.
        synchronized (monitor()) {
            check_orphaned();
            TypeCtDocPost target = null;
            target = (TypeCtDocPost) get_store().find_element_user(LOCATION_QNAME, 0);
            if (target == null) {
                target = (TypeCtDocPost) get_store().add_element_user(LOCATION_QNAME);
            }
            target.set(location);
        }
    }

    /**
     * Unsets the "Location" element
     */
    public void unsetLocation() {
        // Removes the first Location child; getLocation then returns null if it was the only one.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LOCATION_QNAME, 0);
        }
    }

    /**
     * Gets the "SalesInvoiceStatus" element
     */
    public TypeCtSalesInvoiceStatus.Enum getSalesInvoiceStatus() {
        // SalesInvoiceStatus follows the same enum pattern as Location, using
        // TypeCtSalesInvoiceStatus.Enum.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SALESINVOICESTATUS_QNAME, 0);
            if (target == null) {
                return null;
            }
            // The generic enum value from the store is cast to TypeCtSalesInvoiceStatus.Enum
            // before it is returned.
            return (TypeCtSalesInvoiceStatus.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "SalesInvoiceStatus" element
     */
    public TypeCtSalesInvoiceStatus xgetSalesInvoiceStatus() {
        // Returns the TypeCtSalesInvoiceStatus child, or null.
        synchronized (monitor()) {
            check_orphaned();
            TypeCtSalesInvoiceStatus target = null;
            target = (TypeCtSalesInvoiceStatus) get_store().find_element_user(SALESINVOICESTATUS_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "SalesInvoiceStatus" element
     */
    public boolean isSetSalesInvoiceStatus() {
        // Presence test for SalesInvoiceStatus.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(SALESINVOICESTATUS_QNAME) != 0;
        }
    }

    /**
     * Sets the "SalesInvoiceStatus" element
     */
    public void setSalesInvoiceStatus(TypeCtSalesInvoiceStatus.Enum salesInvoiceStatus) {
        // Stores the enum constant in the first SalesInvoiceStatus child, adding the child first
        // when the header has none.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SALESINVOICESTATUS_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(SALESINVOICESTATUS_QNAME);
            }
            target.setEnumValue(salesInvoiceStatus);
        }
    }

    /**
     * Sets (as xml) the "SalesInvoiceStatus" element
     */
    public void xsetSalesInvoiceStatus(TypeCtSalesInvoiceStatus salesInvoiceStatus) {
        // Copies a typed status value into the first SalesInvoiceStatus child.
        synchronized (monitor()) {
            check_orphaned();
            TypeCtSalesInvoiceStatus target = null;
            target = (TypeCtSalesInvoiceStatus) get_store().find_element_user(SALESINVOICESTATUS_QNAME, 0);
            if (target == null) {
                target = (TypeCtSalesInvoiceStatus) get_store().add_element_user(SALESINVOICESTATUS_QNAME);
            }
            target.set(salesInvoiceStatus);
        }
    }

    /**
     * Unsets the "SalesInvoiceStatus" element
     */
    public void unsetSalesInvoiceStatus() {
        // Removes the first SalesInvoiceStatus child.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(SALESINVOICESTATUS_QNAME, 0);
        }
    }

    /**
     * Gets the "LastPrintDate" element
     */
    public Calendar getLastPrintDate() {
        // LastPrintDate reads as a Calendar from a TypeDate element, or null when absent.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LASTPRINTDATE_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "LastPrintDate" element
     */
    public TypeDate xgetLastPrintDate() {
        // Returns the TypeDate child for LastPrintDate, or null.
        synchronized (monitor()) {
            check_orphaned();
            TypeDate target = null;
            target = (TypeDate) get_store().find_element_user(LASTPRINTDATE_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "LastPrintDate" element
     */
    public boolean isSetLastPrintDate() {
        // True when at least one LastPrintDate child exists.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(LASTPRINTDATE_QNAME) != 0;
        }
    }

    /**
     * Sets the "LastPrintDate" element
     */
    public void setLastPrintDate(Calendar lastPrintDate) {
        // Reuses the first LastPrintDate child or adds one, then writes the Calendar value into
        // it.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(LASTPRINTDATE_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(LASTPRINTDATE_QNAME);
            }
            target.setCalendarValue(lastPrintDate);
        }
    }

    /**
     * Sets (as xml) the "LastPrintDate" element
     */
    public void xsetLastPrintDate(TypeDate lastPrintDate) {
        // Copies a TypeDate value into the first LastPrintDate child.
        synchronized (monitor()) {
            check_orphaned();
            TypeDate target = null;
            target = (TypeDate) get_store().find_element_user(LASTPRINTDATE_QNAME, 0);
            if (target == null) {
                target = (TypeDate) get_store().add_element_user(LASTPRINTDATE_QNAME);
            }
            target.set(lastPrintDate);
        }
    }

    /**
     * Unsets the "LastPrintDate" element
     */
    public void unsetLastPrintDate() {
        // Removes the first LastPrintDate child.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(LASTPRINTDATE_QNAME, 0);
        }
    }

    /**
     * Gets the "PrintCount" element
     */
    public int getPrintCount() {
        // Example: with PrintCount stored as 3 this returns 3; with no PrintCount it returns 0,
        // the same as a stored 0, so isSetPrintCount is needed to tell the two apart.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRINTCOUNT_QNAME, 0);
            if (target == null) {
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "PrintCount" element
     */
    public XmlInt xgetPrintCount() {
        // Returns the XmlInt child for PrintCount, or null when the header has none.
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(PRINTCOUNT_QNAME, 0);
            return target;
        }
    }

    /**
     * True if has "PrintCount" element
     */
    public boolean isSetPrintCount() {
        // Counts PrintCount children; after unsetPrintCount removes a single child this returns
        // false.
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(PRINTCOUNT_QNAME) != 0;
        }
    }

    /**
     * Sets the "PrintCount" element
     */
    public void setPrintCount(int printCount) {
        // This setter only writes the int it is given; a caller raising the count must read it,
        // add 1 and set it back while holding the same monitor, or another thread's update can be
        // lost between the two calls.
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(PRINTCOUNT_QNAME, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(PRINTCOUNT_QNAME);
            }
            target.setIntValue(printCount);
        }
    }

    /**
     * Sets (as xml) the "PrintCount" element
     */
    public void xsetPrintCount(XmlInt printCount) {
        // Copies an XmlInt value into the first PrintCount child, adding it when missing.
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(PRINTCOUNT_QNAME, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(PRINTCOUNT_QNAME);
            }
            target.set(printCount);
        }
    }

    /**
     * Unsets the "PrintCount" element
     */
    public void unsetPrintCount() {
        // Removes the first PrintCount child, after which getPrintCount returns 0 if no other
        // remains.
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(PRINTCOUNT_QNAME, 0);
        }
    }
}
