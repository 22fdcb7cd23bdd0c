/*
 * XML Type:  GroupHeader58
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML GroupHeader58(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class GroupHeader58Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58
{
    /**
     * Fixed serialization version for this value class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the base class; a new header starts with none of MsgId,
     * CreDtTm, MsgRcpt, MsgPgntn, OrgnlBizQry or AddtlInf present.
     */
    public GroupHeader58Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each name pairs the camt.053.001.04 namespace with a local element name; the store matches
     * both parts, so same-named elements in other namespaces are ignored.
     */
    private static final javax.xml.namespace.QName MSGID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "MsgId");
    private static final javax.xml.namespace.QName CREDTTM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "CreDtTm");
    private static final javax.xml.namespace.QName MSGRCPT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "MsgRcpt");
    private static final javax.xml.namespace.QName MSGPGNTN$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "MsgPgntn");
    private static final javax.xml.namespace.QName ORGNLBIZQRY$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "OrgnlBizQry");
    private static final javax.xml.namespace.QName ADDTLINF$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "AddtlInf");
    
    
    /**
     * Gets the "MsgId" element
     */
    public java.lang.String getMsgId()
    {
        // Every accessor of this header holds the document's shared monitor for its whole body, so
        // a find-then-add sequence in a setter cannot interleave with another thread on the same
        // tree.
        synchronized (monitor())
        {
            // Throws when the header has been detached from its document, before any store access.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first MsgId only; when the element is missing the store yields null and
            // the getter returns a null string rather than an empty one.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Returns the typed Max35Text child as held in the document, or null if MsgId is
            // absent; nothing is created on read.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(MSGID$0, 0);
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
            // Find-or-create: the first MsgId is reused if present, otherwise one is appended, so
            // setMsgId called twice still leaves exactly one element holding the second value.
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
    public void xsetMsgId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text msgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text target = null;
            // Same single-element rule as setMsgId, with the typed Max35Text argument applied to
            // the stored element through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().find_element_user(MSGID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text)get_store().add_element_user(MSGID$0);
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
            // Null when CreDtTm is absent; otherwise getCalendarValue converts the element's
            // date-time text into a java.util.Calendar.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime xgetCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime target = null;
            // Gives the stored ISODateTime child itself, so its text can be read or changed
            // without converting to a Calendar; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().find_element_user(CREDTTM$2, 0);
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
            // Find-or-create keeps one CreDtTm; setCalendarValue writes the Calendar back as the
            // element's date-time text.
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
    public void xsetCreDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime creDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime target = null;
            // Typed setter for CreDtTm using the same lookup-then-append before set applies the
            // ISODateTime argument.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().find_element_user(CREDTTM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ISODateTime)get_store().add_element_user(CREDTTM$2);
            }
            target.set(creDtTm);
        }
    }
    
    /**
     * Gets the "MsgRcpt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 getMsgRcpt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 target = null;
            // Returns the PartyIdentification43 child held in the document, so edits to it change
            // the header; null means the optional MsgRcpt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43)get_store().find_element_user(MSGRCPT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "MsgRcpt" element
     */
    public boolean isSetMsgRcpt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all MsgRcpt children; for example after two addNewMsgRcpt calls the count is
            // 2 and this returns true.
            return get_store().count_elements(MSGRCPT$4) != 0;
        }
    }
    
    /**
     * Sets the "MsgRcpt" element
     */
    public void setMsgRcpt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 msgRcpt)
    {
        // Base-class helper with index 0 and the singleton kind: replaces the first MsgRcpt if one
        // exists, otherwise adds one.
        generatedSetterHelperImpl(msgRcpt, MSGRCPT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MsgRcpt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 addNewMsgRcpt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 target = null;
            // Appends unconditionally; when MsgRcpt is already present this leaves two, and
            // getMsgRcpt keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43)get_store().add_element_user(MSGRCPT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "MsgRcpt" element
     */
    public void unsetMsgRcpt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the MsgRcpt at index 0, so after two addNew calls one MsgRcpt remains.
            get_store().remove_element(MSGRCPT$4, 0);
        }
    }
    
    /**
     * Gets the "MsgPgntn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Pagination getMsgPgntn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Pagination target = null;
            // Live Pagination child or null when MsgPgntn is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Pagination)get_store().find_element_user(MSGPGNTN$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "MsgPgntn" element
     */
    public boolean isSetMsgPgntn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever one or more MsgPgntn children exist.
            return get_store().count_elements(MSGPGNTN$6) != 0;
        }
    }
    
    /**
     * Sets the "MsgPgntn" element
     */
    public void setMsgPgntn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Pagination msgPgntn)
    {
        // Replaces the first MsgPgntn or adds one, through the same base-class helper as
        // setMsgRcpt.
        generatedSetterHelperImpl(msgPgntn, MSGPGNTN$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MsgPgntn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Pagination addNewMsgPgntn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Pagination target = null;
            // Adds a new empty Pagination after any existing MsgPgntn; callers that want a single
            // element check isSetMsgPgntn or use setMsgPgntn.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Pagination)get_store().add_element_user(MSGPGNTN$6);
            return target;
        }
    }
    
    /**
     * Unsets the "MsgPgntn" element
     */
    public void unsetMsgPgntn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first MsgPgntn only.
            get_store().remove_element(MSGPGNTN$6, 0);
        }
    }
    
    /**
     * Gets the "OrgnlBizQry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalBusinessQuery1 getOrgnlBizQry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalBusinessQuery1 target = null;
            // Returns the OriginalBusinessQuery1 child itself or null when OrgnlBizQry is not
            // present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalBusinessQuery1)get_store().find_element_user(ORGNLBIZQRY$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlBizQry" element
     */
    public boolean isSetOrgnlBizQry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero children gives false; any positive count gives true.
            return get_store().count_elements(ORGNLBIZQRY$8) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlBizQry" element
     */
    public void setOrgnlBizQry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalBusinessQuery1 orgnlBizQry)
    {
        // Singleton set through the base-class helper at index 0: replace when present, add when
        // absent.
        generatedSetterHelperImpl(orgnlBizQry, ORGNLBIZQRY$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlBizQry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalBusinessQuery1 addNewOrgnlBizQry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalBusinessQuery1 target = null;
            // Always appends another OrgnlBizQry, even if one exists; reads at index 0 still see
            // the earliest.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OriginalBusinessQuery1)get_store().add_element_user(ORGNLBIZQRY$8);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlBizQry" element
     */
    public void unsetOrgnlBizQry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the OrgnlBizQry at index 0, leaving any duplicates after it.
            get_store().remove_element(ORGNLBIZQRY$8, 0);
        }
    }
    
    /**
     * Gets the "AddtlInf" element
     */
    public java.lang.String getAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first AddtlInf; an absent element returns null rather than an empty
            // string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max500Text xgetAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max500Text target = null;
            // The typed child is Max500Text, unlike the Max35Text used for MsgId; null when
            // AddtlInf is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max500Text)get_store().find_element_user(ADDTLINF$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlInf" element
     */
    public boolean isSetAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the optional AddtlInf: true for one or more children.
            return get_store().count_elements(ADDTLINF$10) != 0;
        }
    }
    
    /**
     * Sets the "AddtlInf" element
     */
    public void setAddtlInf(java.lang.String addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first AddtlInf is overwritten if present, otherwise one is
            // appended, keeping a single element across repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLINF$10);
            }
            target.setStringValue(addtlInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlInf" element
     */
    public void xsetAddtlInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max500Text addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max500Text target = null;
            // Typed setter with the same single-element rule; set applies the Max500Text argument
            // to the stored element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max500Text)get_store().find_element_user(ADDTLINF$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max500Text)get_store().add_element_user(ADDTLINF$10);
            }
            target.set(addtlInf);
        }
    }
    
    /**
     * Unsets the "AddtlInf" element
     */
    public void unsetAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AddtlInf only; isSetAddtlInf tells whether one was present.
            get_store().remove_element(ADDTLINF$10, 0);
        }
    }
}
