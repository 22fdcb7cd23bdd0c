/*
 * XML Type:  AccountStatement9
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountStatement9
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML AccountStatement9(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class AccountStatement9Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountStatement9
{
    /**
     * Fixed serial version so that serialized instances of this class stay compatible with each
     * other as long as the field layout does not change.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes this element and passes it up. No element content lives
     * in fields of this class: every accessor below reads and writes through get_store(), so this
     * object is only a typed view over one node of the XML tree.
     */
    public AccountStatement9Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs the camt.053.001.08 namespace with a local name. Store lookups match both
     * parts, so a child with the same local name in another namespace is never found by these
     * accessors.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Id");
    private static final javax.xml.namespace.QName STMTPGNTN$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "StmtPgntn");
    private static final javax.xml.namespace.QName ELCTRNCSEQNB$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ElctrncSeqNb");
    private static final javax.xml.namespace.QName RPTGSEQ$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RptgSeq");
    private static final javax.xml.namespace.QName LGLSEQNB$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "LglSeqNb");
    private static final javax.xml.namespace.QName CREDTTM$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CreDtTm");
    private static final javax.xml.namespace.QName FRTODT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FrToDt");
    private static final javax.xml.namespace.QName CPYDPLCTIND$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CpyDplctInd");
    private static final javax.xml.namespace.QName RPTGSRC$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RptgSrc");
    private static final javax.xml.namespace.QName ACCT$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Acct");
    private static final javax.xml.namespace.QName RLTDACCT$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RltdAcct");
    private static final javax.xml.namespace.QName INTRST$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Intrst");
    private static final javax.xml.namespace.QName BAL$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Bal");
    private static final javax.xml.namespace.QName TXSSUMMRY$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TxsSummry");
    private static final javax.xml.namespace.QName NTRY$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Ntry");
    private static final javax.xml.namespace.QName ADDTLSTMTINF$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AddtlStmtInf");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        // Every accessor takes the document-wide monitor() lock so that reads and writes from
        // several threads do not interleave. check_orphaned() then stops access through a view
        // whose node has been removed from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first Id child. find_element_user returns null when there is no
            // such child rather than throwing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                // A missing Id yields null, not an empty string, so callers can tell an absent
                // element from one with empty text.
                return null;
            }
            // Returns the element's text content as a plain Java string, without the Max35Text
            // schema type around it.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetId()
    {
        // Unlike getId, this returns the typed Max35Text node itself. Callers can use it to
        // validate the value against its schema type, or to change the text in place.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // No null check is needed here: casting a null lookup result stays null, so an absent
            // Id simply returns null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(java.lang.String id)
    {
        // Find-or-create: reuses the existing first Id child if there is one. Repeated calls
        // therefore overwrite one element instead of adding duplicates.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                // Only reached when no Id exists yet. add_element_user appends a fresh empty
                // child, which then receives the text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            // Writes the string into the element's text. The length limit implied by Max35Text is
            // not checked in this method.
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text id)
    {
        // Same find-or-create pattern as setId, but the value arrives as a schema-typed Max35Text
        // instead of a raw string.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(ID$0);
            }
            // set() transfers the argument's value into the child found or created above. The
            // argument is not inserted into the tree as a node of its own.
            target.set(id);
        }
    }
    
    /**
     * Gets the "StmtPgntn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Pagination1 getStmtPgntn()
    {
        // Returns the live Pagination1 child, so changes made through the returned object edit
        // this statement directly. Returns null when StmtPgntn is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Pagination1 target = null;
            // Looks only at index 0; any further StmtPgntn children are ignored by this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Pagination1)get_store().find_element_user(STMTPGNTN$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "StmtPgntn" element
     */
    public boolean isSetStmtPgntn()
    {
        // Tests presence by counting children. Any count above zero, including an unexpected
        // duplicate, reports true.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STMTPGNTN$2) != 0;
        }
    }
    
    /**
     * Sets the "StmtPgntn" element
     */
    public void setStmtPgntn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Pagination1 stmtPgntn)
    {
        // Complex children are set through the library helper. With the SINGLETON kind it works on
        // index 0, creating the element when it is absent, and fills it from the argument under
        // the same locking and orphan check as the other methods.
        generatedSetterHelperImpl(stmtPgntn, STMTPGNTN$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "StmtPgntn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Pagination1 addNewStmtPgntn()
    {
        // Always appends and never looks for an existing StmtPgntn. Calling it while one is
        // present leaves two children, and the index-0 accessors then see only the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Pagination1 target = null;
            // The returned object is empty and already attached. Fill it through its own setters
            // rather than building a separate object and calling setStmtPgntn.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Pagination1)get_store().add_element_user(STMTPGNTN$2);
            return target;
        }
    }
    
    /**
     * Unsets the "StmtPgntn" element
     */
    public void unsetStmtPgntn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first StmtPgntn child. After one removal, isSetStmtPgntn turns
            // false only if exactly one was present.
            get_store().remove_element(STMTPGNTN$2, 0);
        }
    }
    
    /**
     * Gets the "ElctrncSeqNb" element
     */
    public long getElctrncSeqNb()
    {
        // Numeric getter for an optional element. Absence and a stored zero both come back as 0L,
        // so call isSetElctrncSeqNb first when the difference matters.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCSEQNB$4, 0);
            if (target == null)
            {
                // Example: a statement without ElctrncSeqNb returns 0 here while
                // isSetElctrncSeqNb() returns false; with a stored 0, both calls agree on the
                // value but isSet is true.
                return 0L;
            }
            // getLongValue parses the element text as a number and returns it as a long.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "ElctrncSeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number xgetElctrncSeqNb()
    {
        // Returns the typed Number node, or null when absent. This avoids the 0L ambiguity of the
        // long getter.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number)get_store().find_element_user(ELCTRNCSEQNB$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "ElctrncSeqNb" element
     */
    public boolean isSetElctrncSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ELCTRNCSEQNB$4) != 0;
        }
    }
    
    /**
     * Sets the "ElctrncSeqNb" element
     */
    public void setElctrncSeqNb(long elctrncSeqNb)
    {
        // Find-or-create, then writes the long. Setting 7 and then 9 leaves one element containing
        // 9.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCSEQNB$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELCTRNCSEQNB$4);
            }
            // The long is turned back into element text by the library, so a later getElctrncSeqNb
            // returns the same value.
            target.setLongValue(elctrncSeqNb);
        }
    }
    
    /**
     * Sets (as xml) the "ElctrncSeqNb" element
     */
    public void xsetElctrncSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number elctrncSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number target = null;
            // Reuses the first existing ElctrncSeqNb child if there is one, otherwise appends a
            // new one on the next line before copying the typed value in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number)get_store().find_element_user(ELCTRNCSEQNB$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number)get_store().add_element_user(ELCTRNCSEQNB$4);
            }
            target.set(elctrncSeqNb);
        }
    }
    
    /**
     * Unsets the "ElctrncSeqNb" element
     */
    public void unsetElctrncSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ElctrncSeqNb. Afterwards getElctrncSeqNb falls back to 0L and
            // xgetElctrncSeqNb to null.
            get_store().remove_element(ELCTRNCSEQNB$4, 0);
        }
    }
    
    /**
     * Gets the "RptgSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice getRptgSeq()
    {
        // Returns the live SequenceRange1Choice child or null. As a choice type, which branch it
        // carries is decided inside the returned object, not here.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice)get_store().find_element_user(RPTGSEQ$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RptgSeq" element
     */
    public boolean isSetRptgSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count; use it before getRptgSeq when null must be told apart from
            // an error.
            return get_store().count_elements(RPTGSEQ$6) != 0;
        }
    }
    
    /**
     * Sets the "RptgSeq" element
     */
    public void setRptgSeq(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice rptgSeq)
    {
        // Index-0 singleton set through the library helper: it creates RptgSeq when it is missing,
        // otherwise it overwrites the existing one.
        generatedSetterHelperImpl(rptgSeq, RPTGSEQ$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RptgSeq" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice addNewRptgSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice target = null;
            // Appends without checking for an existing RptgSeq, so a second call produces a second
            // child that the index-0 getter never returns.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice)get_store().add_element_user(RPTGSEQ$6);
            return target;
        }
    }
    
    /**
     * Unsets the "RptgSeq" element
     */
    public void unsetRptgSeq()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first RptgSeq child only.
            get_store().remove_element(RPTGSEQ$6, 0);
        }
    }
    
    /**
     * Gets the "LglSeqNb" element
     */
    public long getLglSeqNb()
    {
        // Same zero-fallback rule as getElctrncSeqNb: an absent LglSeqNb reads as 0L, which is
        // indistinguishable from a stored zero without isSetLglSeqNb.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LGLSEQNB$8, 0);
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "LglSeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number xgetLglSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number target = null;
            // Typed Number view of LglSeqNb, null when absent. The cast itself never fails on a
            // missing element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number)get_store().find_element_user(LGLSEQNB$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "LglSeqNb" element
     */
    public boolean isSetLglSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one LglSeqNb child exists.
            return get_store().count_elements(LGLSEQNB$8) != 0;
        }
    }
    
    /**
     * Sets the "LglSeqNb" element
     */
    public void setLglSeqNb(long lglSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first LglSeqNb so that an existing value is replaced in place rather
            // than duplicated.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LGLSEQNB$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LGLSEQNB$8);
            }
            // Stores the long as element text. Negative values are passed through unchecked here.
            target.setLongValue(lglSeqNb);
        }
    }
    
    /**
     * Sets (as xml) the "LglSeqNb" element
     */
    public void xsetLglSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number lglSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number target = null;
            // Typed counterpart of setLglSeqNb, with the same find-or-create order: lookup, append
            // if missing, then copy.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number)get_store().find_element_user(LGLSEQNB$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Number)get_store().add_element_user(LGLSEQNB$8);
            }
            target.set(lglSeqNb);
        }
    }
    
    /**
     * Unsets the "LglSeqNb" element
     */
    public void unsetLglSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first LglSeqNb; later reads then return 0L or null.
            get_store().remove_element(LGLSEQNB$8, 0);
        }
    }
    
    /**
     * Gets the "CreDtTm" element
     */
    public java.util.Calendar getCreDtTm()
    {
        // Returns the creation timestamp as a Calendar, or null when CreDtTm is absent. There is
        // no numeric fallback as there is for the sequence numbers.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$10, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue parses the lexical date-time of the element into a Calendar for the
            // caller.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "CreDtTm" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime xgetCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime target = null;
            // Typed ISODateTime node, or null. Use this to read or validate the raw lexical form
            // rather than a parsed Calendar.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime)get_store().find_element_user(CREDTTM$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "CreDtTm" element
     */
    public boolean isSetCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for CreDtTm by child count.
            return get_store().count_elements(CREDTTM$10) != 0;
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
            // Find-or-create keeps at most the one CreDtTm that this setter manages.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREDTTM$10);
            }
            // The Calendar's fields are rendered into the element's date-time text by the library.
            target.setCalendarValue(creDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "CreDtTm" element
     */
    public void xsetCreDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime creDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime target = null;
            // Same lookup-then-append sequence as setCreDtTm, but takes the value from a typed
            // ISODateTime.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime)get_store().find_element_user(CREDTTM$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime)get_store().add_element_user(CREDTTM$10);
            }
            target.set(creDtTm);
        }
    }
    
    /**
     * Unsets the "CreDtTm" element
     */
    public void unsetCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CreDtTm; getCreDtTm returns null afterwards if it was the only
            // one.
            get_store().remove_element(CREDTTM$10, 0);
        }
    }
    
    /**
     * Gets the "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 getFrToDt()
    {
        // Returns the live DateTimePeriod1 child, whose own accessors hold the period bounds.
        // Returns null when FrToDt is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1)get_store().find_element_user(FRTODT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "FrToDt" element
     */
    public boolean isSetFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check for FrToDt.
            return get_store().count_elements(FRTODT$12) != 0;
        }
    }
    
    /**
     * Sets the "FrToDt" element
     */
    public void setFrToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 frToDt)
    {
        // Singleton set on index 0: creates FrToDt when it is missing, otherwise overwrites the
        // existing one from the argument.
        generatedSetterHelperImpl(frToDt, FRTODT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 addNewFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1 target = null;
            // Appends an empty period. A second call while one exists creates a duplicate that the
            // index-0 getter does not expose.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateTimePeriod1)get_store().add_element_user(FRTODT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "FrToDt" element
     */
    public void unsetFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first FrToDt.
            get_store().remove_element(FRTODT$12, 0);
        }
    }
    
    /**
     * Gets the "CpyDplctInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code.Enum getCpyDplctInd()
    {
        // Returns the enumeration constant of CpyDplctInd, or null when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CPYDPLCTIND$14, 0);
            if (target == null)
            {
                return null;
            }
            // The cast is valid because the element's schema type is the CopyDuplicate1Code
            // enumeration, so the library hands back constants of its Enum class.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CpyDplctInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code xgetCpyDplctInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code target = null;
            // Typed node for the indicator, or null. Useful for reading the raw text or validating
            // it against the enumeration.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code)get_store().find_element_user(CPYDPLCTIND$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "CpyDplctInd" element
     */
    public boolean isSetCpyDplctInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check for CpyDplctInd by child count.
            return get_store().count_elements(CPYDPLCTIND$14) != 0;
        }
    }
    
    /**
     * Sets the "CpyDplctInd" element
     */
    public void setCpyDplctInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code.Enum cpyDplctInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on the first CpyDplctInd, so repeated sets replace one value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CPYDPLCTIND$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CPYDPLCTIND$14);
            }
            // Stores the constant's text form as the element content.
            target.setEnumValue(cpyDplctInd);
        }
    }
    
    /**
     * Sets (as xml) the "CpyDplctInd" element
     */
    public void xsetCpyDplctInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code cpyDplctInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code target = null;
            // Typed variant: the same lookup and append order, then set() takes the value from the
            // given CopyDuplicate1Code.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code)get_store().find_element_user(CPYDPLCTIND$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CopyDuplicate1Code)get_store().add_element_user(CPYDPLCTIND$14);
            }
            target.set(cpyDplctInd);
        }
    }
    
    /**
     * Unsets the "CpyDplctInd" element
     */
    public void unsetCpyDplctInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CpyDplctInd; getCpyDplctInd then returns null if none remain.
            get_store().remove_element(CPYDPLCTIND$14, 0);
        }
    }
    
    /**
     * Gets the "RptgSrc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportingSource1Choice getRptgSrc()
    {
        // Returns the live ReportingSource1Choice child or null. Which alternative it holds is
        // read through the returned object.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportingSource1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportingSource1Choice)get_store().find_element_user(RPTGSRC$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RptgSrc" element
     */
    public boolean isSetRptgSrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for RptgSrc.
            return get_store().count_elements(RPTGSRC$16) != 0;
        }
    }
    
    /**
     * Sets the "RptgSrc" element
     */
    public void setRptgSrc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportingSource1Choice rptgSrc)
    {
        // Index-0 singleton set of RptgSrc through the library helper, adding the element when it
        // is missing.
        generatedSetterHelperImpl(rptgSrc, RPTGSRC$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RptgSrc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportingSource1Choice addNewRptgSrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportingSource1Choice target = null;
            // Appends a new empty RptgSrc regardless of whether one exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportingSource1Choice)get_store().add_element_user(RPTGSRC$16);
            return target;
        }
    }
    
    /**
     * Unsets the "RptgSrc" element
     */
    public void unsetRptgSrc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RptgSrc child.
            get_store().remove_element(RPTGSRC$16, 0);
        }
    }
    
    /**
     * Gets the "Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount39 getAcct()
    {
        // Acct has no isSet or unset methods in this class, so a null return from this getter is
        // the only sign of a missing account.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount39 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount39)get_store().find_element_user(ACCT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Acct" element
     */
    public void setAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount39 acct)
    {
        // Creates or replaces the single Acct through the helper. There is no method here to
        // remove Acct once set.
        generatedSetterHelperImpl(acct, ACCT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount39 addNewAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount39 target = null;
            // Appends an empty CashAccount39 to be filled in through its own setters. Calling it
            // while an Acct exists adds a second one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount39)get_store().add_element_user(ACCT$18);
            return target;
        }
    }
    
    /**
     * Gets the "RltdAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 getRltdAcct()
    {
        // Related account, of type CashAccount38 rather than the CashAccount39 used for Acct.
        // Returns null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38)get_store().find_element_user(RLTDACCT$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "RltdAcct" element
     */
    public boolean isSetRltdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for RltdAcct.
            return get_store().count_elements(RLTDACCT$20) != 0;
        }
    }
    
    /**
     * Sets the "RltdAcct" element
     */
    public void setRltdAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 rltdAcct)
    {
        // Singleton set of RltdAcct on index 0, creating it when it is missing.
        generatedSetterHelperImpl(rltdAcct, RLTDACCT$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 addNewRltdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 target = null;
            // Appends a new empty RltdAcct with no duplicate check.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38)get_store().add_element_user(RLTDACCT$20);
            return target;
        }
    }
    
    /**
     * Unsets the "RltdAcct" element
     */
    public void unsetRltdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RltdAcct.
            get_store().remove_element(RLTDACCT$20, 0);
        }
    }
    
    /**
     * Gets a List of "Intrst" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4> getIntrstList()
    {
        // Live list view over the Intrst children. Each list method calls back into the outer
        // accessors, so it reflects the current tree on every call and is not a snapshot.
        final class IntrstList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4>
        {
            /**
             * Delegates to the indexed getter, which throws IndexOutOfBoundsException for a
             * missing index, matching the List contract.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 get(int i)
                { return AccountStatement9Impl.this.getIntrstArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 o)
            {
                // The old element is read first so that it can be returned. An out-of-range index
                // throws here, before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 old = AccountStatement9Impl.this.getIntrstArray(i);
                AccountStatement9Impl.this.setIntrstArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 o)
                { AccountStatement9Impl.this.insertNewIntrst(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 remove(int i)
            {
                // Fetched before removal because the element at i is gone once removeIntrst runs.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 old = AccountStatement9Impl.this.getIntrstArray(i);
                AccountStatement9Impl.this.removeIntrst(i);
                return old;
            }
            
            @Override
            public int size()
                { return AccountStatement9Impl.this.sizeOfIntrstArray(); }
            
        }
        
        // Only the creation of the view is locked. Each later list call takes the lock on its own,
        // so a sequence such as a get followed by a set is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new IntrstList();
        }
    }
    
    /**
     * Gets array of all "Intrst" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4[] getIntrstArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Intrst child in document order into a temporary list and then copies
            // it into an exactly sized array. With no Intrst children the result is a zero-length
            // array, not null.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4>();
            get_store().find_all_element_users(INTRST$22, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 getIntrstArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 target = null;
            // Example: with two Intrst children, i = 0 and i = 1 return them and i = 2 finds null,
            // which turns into the exception below.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4)get_store().find_element_user(INTRST$22, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Intrst" element
     */
    public int sizeOfIntrstArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the current number of Intrst children; 0 when there are none.
            return get_store().count_elements(INTRST$22);
        }
    }
    
    /**
     * Sets array of all "Intrst" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setIntrstArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4[] intrstArray)
    {
        // Runs the orphan check and then hands the whole array to arraySetterHelper, which makes
        // the Intrst children match the given array.
        check_orphaned();
        arraySetterHelper(intrstArray, INTRST$22);
    }
    
    /**
     * Sets ith "Intrst" element
     */
    public void setIntrstArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 intrst)
    {
        // With the ARRAYITEM kind the helper targets the existing element at i and does not
        // append. Use insertNewIntrst or addNewIntrst to grow the sequence.
        generatedSetterHelperImpl(intrst, INTRST$22, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 insertNewIntrst(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 target = null;
            // The new element takes position i and the former elements i and above move up by one.
            // Example: inserting at 0 into [a, b] gives [new, a, b].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4)get_store().insert_element_user(INTRST$22, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 addNewIntrst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4 target = null;
            // Appends after the last existing Intrst and returns the empty element for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AccountInterest4)get_store().add_element_user(INTRST$22);
            return target;
        }
    }
    
    /**
     * Removes the ith "Intrst" element
     */
    public void removeIntrst(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one. Example: removing index 0 from [a, b, c] leaves b
            // at 0 and c at 1.
            get_store().remove_element(INTRST$22, i);
        }
    }
    
    /**
     * Gets a List of "Bal" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8> getBalList()
    {
        // Live list view over the Bal children, with the same delegation and per-call locking as
        // the Intrst list.
        final class BalList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 get(int i)
                { return AccountStatement9Impl.this.getBalArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 o)
            {
                // Reads the current balance at i before replacing it, so a bad index fails before
                // any write.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 old = AccountStatement9Impl.this.getBalArray(i);
                AccountStatement9Impl.this.setBalArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 o)
                { AccountStatement9Impl.this.insertNewBal(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 remove(int i)
            {
                // Captured before removeBal shifts the later balances down.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 old = AccountStatement9Impl.this.getBalArray(i);
                AccountStatement9Impl.this.removeBal(i);
                return old;
            }
            
            @Override
            public int size()
                { return AccountStatement9Impl.this.sizeOfBalArray(); }
            
        }
        
        // Only the view's creation is under the lock; each later list operation locks separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new BalList();
        }
    }
    
    /**
     * Gets array of all "Bal" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8[] getBalArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8>();
            // Gathers all Bal children in document order; the array is sized from the gathered
            // count, so it is empty rather than null when no balances exist.
            get_store().find_all_element_users(BAL$24, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Bal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 getBalArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 target = null;
            // A null lookup means index i has no Bal, and it is reported as
            // IndexOutOfBoundsException below.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8)get_store().find_element_user(BAL$24, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Bal" element
     */
    public int sizeOfBalArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of Bal children currently in the tree.
            return get_store().count_elements(BAL$24);
        }
    }
    
    /**
     * Sets array of all "Bal" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setBalArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8[] balArray)
    {
        check_orphaned();
        // Replaces the set of Bal children with the given array through the library helper, after
        // the orphan check.
        arraySetterHelper(balArray, BAL$24);
    }
    
    /**
     * Sets ith "Bal" element
     */
    public void setBalArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 bal)
    {
        // Overwrites the Bal at index i in place; it never appends.
        generatedSetterHelperImpl(bal, BAL$24, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Bal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 insertNewBal(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 target = null;
            // Inserts before the current element i, pushing it and the later balances up one
            // position.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8)get_store().insert_element_user(BAL$24, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Bal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 addNewBal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8 target = null;
            // Adds a balance after the last existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8)get_store().add_element_user(BAL$24);
            return target;
        }
    }
    
    /**
     * Removes the ith "Bal" element
     */
    public void removeBal(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes balance i; indexes above it drop by one.
            get_store().remove_element(BAL$24, i);
        }
    }
    
    /**
     * Gets the "TxsSummry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalTransactions6 getTxsSummry()
    {
        // Returns the live TotalTransactions6 summary or null when TxsSummry is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalTransactions6 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalTransactions6)get_store().find_element_user(TXSSUMMRY$26, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TxsSummry" element
     */
    public boolean isSetTxsSummry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for TxsSummry.
            return get_store().count_elements(TXSSUMMRY$26) != 0;
        }
    }
    
    /**
     * Sets the "TxsSummry" element
     */
    public void setTxsSummry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalTransactions6 txsSummry)
    {
        // Creates or overwrites the single TxsSummry through the helper.
        generatedSetterHelperImpl(txsSummry, TXSSUMMRY$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TxsSummry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalTransactions6 addNewTxsSummry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalTransactions6 target = null;
            // Appends an empty summary without checking for an existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalTransactions6)get_store().add_element_user(TXSSUMMRY$26);
            return target;
        }
    }
    
    /**
     * Unsets the "TxsSummry" element
     */
    public void unsetTxsSummry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TxsSummry child.
            get_store().remove_element(TXSSUMMRY$26, 0);
        }
    }
    
    /**
     * Gets a List of "Ntry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10> getNtryList()
    {
        // Live list view over the Ntry children. It uses the same delegation pattern as the Intrst
        // and Bal lists, so every call reflects the tree at that moment.
        final class NtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 get(int i)
                { return AccountStatement9Impl.this.getNtryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 o)
            {
                // The entry at i is read before it is overwritten; a missing index throws before
                // setNtryArray runs.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 old = AccountStatement9Impl.this.getNtryArray(i);
                AccountStatement9Impl.this.setNtryArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 o)
                { AccountStatement9Impl.this.insertNewNtry(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 remove(int i)
            {
                // Taken before removeNtry, after which index i refers to the next entry.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 old = AccountStatement9Impl.this.getNtryArray(i);
                AccountStatement9Impl.this.removeNtry(i);
                return old;
            }
            
            @Override
            public int size()
                { return AccountStatement9Impl.this.sizeOfNtryArray(); }
            
        }
        
        // The view is built under the lock, but each list method locks on its own afterwards, so
        // iterating while other code removes entries can hit IndexOutOfBoundsException.
        synchronized (monitor())
        {
            check_orphaned();
            return new NtryList();
        }
    }
    
    /**
     * Gets array of all "Ntry" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10[] getNtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10>();
            // Fills a temporary list with every Ntry in document order; the copy to the array
            // below is sized to match, giving an empty array when there are no entries.
            get_store().find_all_element_users(NTRY$28, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Ntry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 getNtryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 target = null;
            // Looks up the entry at i; a null result means i is at or past the count and becomes
            // IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10)get_store().find_element_user(NTRY$28, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Ntry" element
     */
    public int sizeOfNtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Current number of Ntry children.
            return get_store().count_elements(NTRY$28);
        }
    }
    
    /**
     * Sets array of all "Ntry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setNtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10[] ntryArray)
    {
        check_orphaned();
        // Hands the whole array to arraySetterHelper so that the Ntry children end up matching it.
        arraySetterHelper(ntryArray, NTRY$28);
    }
    
    /**
     * Sets ith "Ntry" element
     */
    public void setNtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 ntry)
    {
        // Overwrites the existing entry at i through the ARRAYITEM helper kind; it does not extend
        // the sequence.
        generatedSetterHelperImpl(ntry, NTRY$28, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ntry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 insertNewNtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 target = null;
            // Example: inserting at 1 into [e0, e1] yields [e0, new, e1].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10)get_store().insert_element_user(NTRY$28, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ntry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 addNewNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10 target = null;
            // Appends a new empty entry after the last one and returns it for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReportEntry10)get_store().add_element_user(NTRY$28);
            return target;
        }
    }
    
    /**
     * Removes the ith "Ntry" element
     */
    public void removeNtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes entry i; the entries after it move down one index.
            get_store().remove_element(NTRY$28, i);
        }
    }
    
    /**
     * Gets the "AddtlStmtInf" element
     */
    public java.lang.String getAddtlStmtInf()
    {
        // Returns the additional information text, or null when AddtlStmtInf is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLSTMTINF$30, 0);
            if (target == null)
            {
                return null;
            }
            // Plain string view of the element's text, without its Max500Text schema type.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlStmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text xgetAddtlStmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text target = null;
            // Typed Max500Text node, or null when absent; use it to validate the text against its
            // schema type.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text)get_store().find_element_user(ADDTLSTMTINF$30, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlStmtInf" element
     */
    public boolean isSetAddtlStmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for AddtlStmtInf by child count.
            return get_store().count_elements(ADDTLSTMTINF$30) != 0;
        }
    }
    
    /**
     * Sets the "AddtlStmtInf" element
     */
    public void setAddtlStmtInf(java.lang.String addtlStmtInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on the first AddtlStmtInf, so successive sets replace one value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLSTMTINF$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLSTMTINF$30);
            }
            // Writes the text unchanged; the length limit implied by Max500Text is not checked in
            // this method.
            target.setStringValue(addtlStmtInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlStmtInf" element
     */
    public void xsetAddtlStmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text addtlStmtInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text target = null;
            // Typed counterpart: looks up the first AddtlStmtInf, appends one if missing, then
            // copies the given Max500Text into it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text)get_store().find_element_user(ADDTLSTMTINF$30, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max500Text)get_store().add_element_user(ADDTLSTMTINF$30);
            }
            target.set(addtlStmtInf);
        }
    }
    
    /**
     * Unsets the "AddtlStmtInf" element
     */
    public void unsetAddtlStmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AddtlStmtInf; getAddtlStmtInf then returns null when none remain.
            get_store().remove_element(ADDTLSTMTINF$30, 0);
        }
    }
}
