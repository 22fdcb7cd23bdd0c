/*
 * XML Type:  TransactionDates2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionDates2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML TransactionDates2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class TransactionDates2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionDates2
{
    /**
     * Pins the Java serialization identifier at 1. Serialized instances are then matched to this
     * class by that fixed value, not by a hash computed from its members that would change
     * whenever a member is added.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed unchanged to the complex-content base class, which uses it to know
     * which child elements this instance holds. Every accessor below then works through the store
     * that the base class manages.
     */
    public TransactionDates2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor finds its child element in the backing store by qualified name, so each one
     * keys on one of these constants. If a namespace or local name differs from the document's by
     * a single character, every find comes back empty and the getters return null.
     */
    private static final javax.xml.namespace.QName ACCPTNCDTTM$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "AccptncDtTm");
    private static final javax.xml.namespace.QName TRADACTVTYCTRCTLSTTLMDT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "TradActvtyCtrctlSttlmDt");
    private static final javax.xml.namespace.QName TRADDT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "TradDt");
    private static final javax.xml.namespace.QName INTRBKSTTLMDT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "IntrBkSttlmDt");
    private static final javax.xml.namespace.QName STARTDT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "StartDt");
    private static final javax.xml.namespace.QName ENDDT$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "EndDt");
    private static final javax.xml.namespace.QName TXDTTM$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "TxDtTm");
    /**
     * Prtry is the only name here handled as a repeating element. Its methods take an index i,
     * while every other constant is only ever used at position 0.
     */
    private static final javax.xml.namespace.QName PRTRY$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Prtry");
    
    
    /**
     * Gets the "AccptncDtTm" element
     */
    public java.util.Calendar getAccptncDtTm()
    {
        // Each store access runs under the object's monitor, so this read cannot interleave with a
        // set or unset that another thread makes on the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its own
            // element was removed, instead of reading from a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first AccptncDtTm child, and every AccptncDtTm accessor here reads
            // or writes only that position.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCPTNCDTTM$0, 0);
            // An absent element yields null rather than an exception. A caller must therefore test
            // for null or call isSetAccptncDtTm before using the Calendar.
            if (target == null)
            {
                return null;
            }
            // The element's lexical text is converted to a Calendar here. xgetAccptncDtTm returns
            // the same element as its ISODateTime object, without that conversion.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "AccptncDtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime xgetAccptncDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime target = null;
            // The result is the store's own element object, or null when AccptncDtTm is absent. It
            // is cast to ISODateTime rather than SimpleValue so callers get the schema-specific
            // type.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().find_element_user(ACCPTNCDTTM$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "AccptncDtTm" element
     */
    public boolean isSetAccptncDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any nonzero count reports the element as present. A document carrying two
            // AccptncDtTm children still answers true here, while the getters see only the first.
            return get_store().count_elements(ACCPTNCDTTM$0) != 0;
        }
    }
    
    /**
     * Sets the "AccptncDtTm" element
     */
    public void setAccptncDtTm(java.util.Calendar accptncDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking for an existing element first makes repeated sets update one AccptncDtTm in
            // place. Only when none exists does add_element_user create it, so two calls never
            // leave two children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCPTNCDTTM$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCPTNCDTTM$0);
            }
            // The Calendar is written through the SimpleValue interface, which turns it into the
            // element's text in the store.
            target.setCalendarValue(accptncDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "AccptncDtTm" element
     */
    public void xsetAccptncDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime accptncDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime target = null;
            // Same find-or-add step as setAccptncDtTm, but the new content comes from another
            // ISODateTime object through set instead of from a Calendar.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().find_element_user(ACCPTNCDTTM$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().add_element_user(ACCPTNCDTTM$0);
            }
            target.set(accptncDtTm);
        }
    }
    
    /**
     * Unsets the "AccptncDtTm" element
     */
    public void unsetAccptncDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first AccptncDtTm child. With the single child that the setters
            // create, isSetAccptncDtTm then returns false and getAccptncDtTm returns null.
            get_store().remove_element(ACCPTNCDTTM$0, 0);
        }
    }
    
    /**
     * Gets the "TradActvtyCtrctlSttlmDt" element
     */
    public java.util.Calendar getTradActvtyCtrctlSttlmDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // TradActvtyCtrctlSttlmDt follows the AccptncDtTm pattern at index 0. Its typed view
            // is ISODate rather than ISODateTime, so the xget and xset methods use that type
            // instead.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRADACTVTYCTRCTLSTTLMDT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "TradActvtyCtrctlSttlmDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetTradActvtyCtrctlSttlmDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(TRADACTVTYCTRCTLSTTLMDT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "TradActvtyCtrctlSttlmDt" element
     */
    public boolean isSetTradActvtyCtrctlSttlmDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children with this name, not by reading the value,
            // so the Calendar is never parsed here.
            return get_store().count_elements(TRADACTVTYCTRCTLSTTLMDT$2) != 0;
        }
    }
    
    /**
     * Sets the "TradActvtyCtrctlSttlmDt" element
     */
    public void setTradActvtyCtrctlSttlmDt(java.util.Calendar tradActvtyCtrctlSttlmDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRADACTVTYCTRCTLSTTLMDT$2, 0);
            // If the element is missing it is appended; if present the existing one is
            // overwritten. Setting the same Calendar twice therefore leaves one element with that
            // value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRADACTVTYCTRCTLSTTLMDT$2);
            }
            target.setCalendarValue(tradActvtyCtrctlSttlmDt);
        }
    }
    
    /**
     * Sets (as xml) the "TradActvtyCtrctlSttlmDt" element
     */
    public void xsetTradActvtyCtrctlSttlmDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate tradActvtyCtrctlSttlmDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(TRADACTVTYCTRCTLSTTLMDT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().add_element_user(TRADACTVTYCTRCTLSTTLMDT$2);
            }
            target.set(tradActvtyCtrctlSttlmDt);
        }
    }
    
    /**
     * Unsets the "TradActvtyCtrctlSttlmDt" element
     */
    public void unsetTradActvtyCtrctlSttlmDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing at index 0 clears the element that the getter and setters above use, so the
            // next setTradActvtyCtrctlSttlmDt has to append a new one.
            get_store().remove_element(TRADACTVTYCTRCTLSTTLMDT$2, 0);
        }
    }
    
    /**
     * Gets the "TradDt" element
     */
    public java.util.Calendar getTradDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // TradDt is read like the other single dates: first child by name, null when missing,
            // otherwise its text as a Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRADDT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "TradDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetTradDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(TRADDT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "TradDt" element
     */
    public boolean isSetTradDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for one or more TradDt children. The getter and setters only ever look
            // at the first of them.
            return get_store().count_elements(TRADDT$4) != 0;
        }
    }
    
    /**
     * Sets the "TradDt" element
     */
    public void setTradDt(java.util.Calendar tradDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRADDT$4, 0);
            // The find-then-add order keeps at most one TradDt created by this setter, however
            // many times it is called.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRADDT$4);
            }
            target.setCalendarValue(tradDt);
        }
    }
    
    /**
     * Sets (as xml) the "TradDt" element
     */
    public void xsetTradDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate tradDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(TRADDT$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().add_element_user(TRADDT$4);
            }
            target.set(tradDt);
        }
    }
    
    /**
     * Unsets the "TradDt" element
     */
    public void unsetTradDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call a later setTradDt finds nothing at index 0 and appends a fresh
            // TradDt through add_element_user.
            get_store().remove_element(TRADDT$4, 0);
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
            org.apache.xmlbeans.SimpleValue target = null;
            // IntrBkSttlmDt is another single ISODate child: null when absent, otherwise its text
            // converted to a Calendar.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTRBKSTTLMDT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "IntrBkSttlmDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetIntrBkSttlmDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(INTRBKSTTLMDT$6, 0);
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
            return get_store().count_elements(INTRBKSTTLMDT$6) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTRBKSTTLMDT$6, 0);
            // Reuses the existing IntrBkSttlmDt when present, so the element keeps its place among
            // its siblings instead of being added again.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INTRBKSTTLMDT$6);
            }
            target.setCalendarValue(intrBkSttlmDt);
        }
    }
    
    /**
     * Sets (as xml) the "IntrBkSttlmDt" element
     */
    public void xsetIntrBkSttlmDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate intrBkSttlmDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(INTRBKSTTLMDT$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().add_element_user(INTRBKSTTLMDT$6);
            }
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
            get_store().remove_element(INTRBKSTTLMDT$6, 0);
        }
    }
    
    /**
     * Gets the "StartDt" element
     */
    public java.util.Calendar getStartDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // StartDt and EndDt are separate elements, and nothing here checks that one falls
            // before the other. setStartDt and setEndDt accept any pair of Calendars.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTDT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "StartDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetStartDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(STARTDT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "StartDt" element
     */
    public boolean isSetStartDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STARTDT$8) != 0;
        }
    }
    
    /**
     * Sets the "StartDt" element
     */
    public void setStartDt(java.util.Calendar startDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STARTDT$8, 0);
            // A missing StartDt is created on first set; later sets only rewrite its value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STARTDT$8);
            }
            target.setCalendarValue(startDt);
        }
    }
    
    /**
     * Sets (as xml) the "StartDt" element
     */
    public void xsetStartDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate startDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(STARTDT$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().add_element_user(STARTDT$8);
            }
            target.set(startDt);
        }
    }
    
    /**
     * Unsets the "StartDt" element
     */
    public void unsetStartDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(STARTDT$8, 0);
        }
    }
    
    /**
     * Gets the "EndDt" element
     */
    public java.util.Calendar getEndDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDDT$10, 0);
            // As with StartDt, a missing EndDt gives null, so code handling a period must allow
            // either end to be absent.
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "EndDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetEndDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(ENDDT$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "EndDt" element
     */
    public boolean isSetEndDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENDDT$10) != 0;
        }
    }
    
    /**
     * Sets the "EndDt" element
     */
    public void setEndDt(java.util.Calendar endDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDDT$10, 0);
            // Finds or adds the EndDt element, then writes the Calendar into it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDDT$10);
            }
            target.setCalendarValue(endDt);
        }
    }
    
    /**
     * Sets (as xml) the "EndDt" element
     */
    public void xsetEndDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate endDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().find_element_user(ENDDT$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate)get_store().add_element_user(ENDDT$10);
            }
            target.set(endDt);
        }
    }
    
    /**
     * Unsets the "EndDt" element
     */
    public void unsetEndDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ENDDT$10, 0);
        }
    }
    
    /**
     * Gets the "TxDtTm" element
     */
    public java.util.Calendar getTxDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // TxDtTm pairs with an ISODateTime typed view like AccptncDtTm, not ISODate like the
            // other dates in this type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXDTTM$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "TxDtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime xgetTxDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().find_element_user(TXDTTM$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "TxDtTm" element
     */
    public boolean isSetTxDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TXDTTM$12) != 0;
        }
    }
    
    /**
     * Sets the "TxDtTm" element
     */
    public void setTxDtTm(java.util.Calendar txDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXDTTM$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXDTTM$12);
            }
            // Writes through the existing TxDtTm when there is one, otherwise through the element
            // add_element_user just appended.
            target.setCalendarValue(txDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "TxDtTm" element
     */
    public void xsetTxDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime txDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().find_element_user(TXDTTM$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().add_element_user(TXDTTM$12);
            }
            target.set(txDtTm);
        }
    }
    
    /**
     * Unsets the "TxDtTm" element
     */
    public void unsetTxDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Clears the single TxDtTm position that the other TxDtTm accessors use.
            get_store().remove_element(TXDTTM$12, 0);
        }
    }
    
    /**
     * Gets a List of "Prtry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2> getPrtryList()
    {
        // A view, not a copy: every list operation calls back into the indexed Prtry methods. The
        // list always reflects the current document, and edits made through it change the XML
        // directly.
        final class PrtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2>
        {
            /**
             * An index past the end reaches getPrtryArray(i), which throws
             * IndexOutOfBoundsException as List.get requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 get(int i)
                { return TransactionDates2Impl.this.getPrtryArray(i); }
            
            /**
             * The current element is read before it is overwritten so it can be returned, as
             * List.set requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 old = TransactionDates2Impl.this.getPrtryArray(i);
                TransactionDates2Impl.this.setPrtryArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i and then fills it from o. Because AbstractList routes
             * add(o) to add(size(), o), a plain add appends after the last Prtry.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 o)
                { TransactionDates2Impl.this.insertNewPrtry(i).set(o); }
            
            /**
             * The element is fetched before removal so the caller receives what was removed, as
             * List.remove must return it.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 old = TransactionDates2Impl.this.getPrtryArray(i);
                TransactionDates2Impl.this.removePrtry(i);
                return old;
            }
            
            /**
             * Counts the store on every call, so size follows additions and removals made through
             * any method, not just through this list.
             */
            @Override
            public int size()
                { return TransactionDates2Impl.this.sizeOfPrtryArray(); }
            
        }
        
        // Only the creation of the list happens under the monitor. Each later list call takes the
        // lock on its own, so a sequence such as size followed by get is not atomic across
        // threads.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2[] getPrtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Unlike getPrtryList, this is a snapshot: the array keeps the elements present now
            // and does not grow or shrink with later changes.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2>();
            get_store().find_all_element_users(PRTRY$14, targetList);
            // The array is sized from the collected list, so a document with no Prtry yields a
            // zero-length array, never null.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 getPrtryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 target = null;
            // The store returns null when i is not a valid position. For example, with two Prtry
            // elements index 2 finds nothing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2)get_store().find_element_user(PRTRY$14, i);
            if (target == null)
            {
                // That null becomes an IndexOutOfBoundsException, so callers cannot mistake a
                // missing position for a present element.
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
            // The count is read live, so it is the bound for getPrtryArray(i), insertNewPrtry(i)
            // and removePrtry(i) at the moment of the call.
            return get_store().count_elements(PRTRY$14);
        }
    }
    
    /**
     * Sets array of all "Prtry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2[] prtryArray)
    {
        // check_orphaned runs here without the monitor, before arraySetterHelper receives the
        // whole array and the Prtry name.
        check_orphaned();
        arraySetterHelper(prtryArray, PRTRY$14);
    }
    
    /**
     * Sets ith "Prtry" element
     */
    public void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 prtry)
    {
        // KIND_SETTERHELPER_ARRAYITEM tells the helper that i addresses a position among repeating
        // Prtry elements, not a single child.
        generatedSetterHelperImpl(prtry, PRTRY$14, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 insertNewPrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 target = null;
            // The new empty element goes in before the current i-th Prtry. With three items,
            // insertNewPrtry(1) moves the old items at 1 and 2 to 2 and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2)get_store().insert_element_user(PRTRY$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2 target = null;
            // Appends after the last Prtry, so with n items the returned element sits at index n.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryDate2)get_store().add_element_user(PRTRY$14);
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
            // Removing index i shifts every later Prtry down by one. A loop that removes by
            // increasing index therefore skips every other element.
            get_store().remove_element(PRTRY$14, i);
        }
    }
}
