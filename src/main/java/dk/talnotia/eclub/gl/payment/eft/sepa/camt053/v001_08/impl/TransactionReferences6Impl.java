/*
 * XML Type:  TransactionReferences6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML TransactionReferences6(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class TransactionReferences6Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionReferences6
{
    /**
     * Fixed serialization version; changing it makes instances serialized earlier incompatible
     * with this class.
     */
    private static final long serialVersionUID = 1L;
    
    public TransactionReferences6Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // The SchemaType is kept by XmlComplexContentImpl; every accessor below reaches its
        // children through get_store() on that base.
        super(sType);
    }
    
    /**
     * All child names share the camt.053.001.08 namespace; input written with another namespace
     * would have none of these children found, and every getter would report them absent.
     */
    private static final javax.xml.namespace.QName MSGID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "MsgId");
    /**
     * AcctSvcrRef through PrcgId are single text children handled exactly like MsgId, each keyed
     * by its own constant; passing the wrong constant to an accessor would silently read or write
     * a different field.
     */
    private static final javax.xml.namespace.QName ACCTSVCRREF$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AcctSvcrRef");
    private static final javax.xml.namespace.QName PMTINFID$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "PmtInfId");
    private static final javax.xml.namespace.QName INSTRID$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "InstrId");
    private static final javax.xml.namespace.QName ENDTOENDID$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "EndToEndId");
    /**
     * UETR is the one text child whose typed form is UUIDv4Identifier rather than Max35Text; its
     * String accessors still treat it as a plain SimpleValue.
     */
    private static final javax.xml.namespace.QName UETR$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "UETR");
    private static final javax.xml.namespace.QName TXID$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TxId");
    private static final javax.xml.namespace.QName MNDTID$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "MndtId");
    private static final javax.xml.namespace.QName CHQNB$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ChqNb");
    private static final javax.xml.namespace.QName CLRSYSREF$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ClrSysRef");
    private static final javax.xml.namespace.QName ACCTOWNRTXID$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AcctOwnrTxId");
    private static final javax.xml.namespace.QName ACCTSVCRTXID$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AcctSvcrTxId");
    private static final javax.xml.namespace.QName MKTINFRSTRCTRTXID$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "MktInfrstrctrTxId");
    private static final javax.xml.namespace.QName PRCGID$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "PrcgId");
    /**
     * Prtry is the only repeating child: its accessors take an index, whereas every constant above
     * is used with index 0 alone.
     */
    private static final javax.xml.namespace.QName PRTRY$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Prtry");
    
    
    /**
     * Gets the "MsgId" element
     */
    public java.lang.String getMsgId()
    {
        // Each accessor holds the monitor() lock around its store calls, so a find followed by an
        // add or a write cannot be split by another thread working on the same document.
        synchronized (monitor())
        {
            // Raises XMLBeans' disconnected-value exception when this object is no longer part of
            // a live tree, before any store call is made.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first MsgId child; a repeated MsgId in the input is ignored by every
            // MsgId accessor.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGID$0, 0);
            if (target == null)
            {
                // An absent child gives null, while a present but empty MsgId gives an empty
                // string, so the two cases stay distinguishable.
                return null;
            }
            // Returns the text as a String; for <MsgId>ABC</MsgId> this is "ABC", and the returned
            // string does not change if the element is rewritten later.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MsgId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Returns the live Max35Text child, or null when absent; edits made through it go
            // straight into this element, unlike the String from getMsgId.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(MSGID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "MsgId" element
     */
    public boolean isSetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // An empty MsgId still counts, so isSetMsgId can be true while getMsgId returns an
            // empty string.
            return get_store().count_elements(MSGID$0) != 0;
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
            // Find-or-add keeps a single MsgId: the first call creates the child, and later calls
            // rewrite that same child rather than appending another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MSGID$0);
            }
            // setStringValue replaces the whole text; setting "ABC" over an existing "XYZ" leaves
            // only "ABC".
            target.setStringValue(msgId);
        }
    }
    
    /**
     * Sets (as xml) the "MsgId" element
     */
    public void xsetMsgId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text msgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Targets the same first child as setMsgId, so the String setter and the typed setter
            // always write to one element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(MSGID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(MSGID$0);
            }
            // The content of msgId is copied into the child; msgId itself stays where it was, so
            // later changes to it do not show up here.
            target.set(msgId);
        }
    }
    
    /**
     * Unsets the "MsgId" element
     */
    public void unsetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first MsgId; when the element was built solely through these
            // setters, that clears the field and getMsgId returns null again.
            get_store().remove_element(MSGID$0, 0);
        }
    }
    
    /**
     * Gets the "AcctSvcrRef" element
     */
    public java.lang.String getAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getMsgId, keyed by ACCTSVCRREF$2; mixing up the two constants would
            // compile and run while returning the wrong reference.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRREF$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AcctSvcrRef" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // No null check is needed before returning, since an absent AcctSvcrRef already comes
            // back from the store as null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ACCTSVCRREF$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "AcctSvcrRef" element
     */
    public boolean isSetAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCTSVCRREF$2) != 0;
        }
    }
    
    /**
     * Sets the "AcctSvcrRef" element
     */
    public void setAcctSvcrRef(java.lang.String acctSvcrRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRREF$2, 0);
            // Example: with no AcctSvcrRef present, setAcctSvcrRef("R1") takes the add branch; a
            // later setAcctSvcrRef("R2") finds that child and overwrites its text, leaving one
            // child that holds R2.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCTSVCRREF$2);
            }
            target.setStringValue(acctSvcrRef);
        }
    }
    
    /**
     * Sets (as xml) the "AcctSvcrRef" element
     */
    public void xsetAcctSvcrRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text acctSvcrRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Find and add run under one lock, so a concurrent xgetAcctSvcrRef sees either the
            // state before this call or the state after it, never an empty child that is still
            // being filled.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ACCTSVCRREF$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(ACCTSVCRREF$2);
            }
            target.set(acctSvcrRef);
        }
    }
    
    /**
     * Unsets the "AcctSvcrRef" element
     */
    public void unsetAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, isSetAcctSvcrRef is false and getAcctSvcrRef returns null, provided only
            // one AcctSvcrRef child existed.
            get_store().remove_element(ACCTSVCRREF$2, 0);
        }
    }
    
    /**
     * Gets the "PmtInfId" element
     */
    public java.lang.String getPmtInfId()
    {
        synchronized (monitor())
        {
            // The orphan check sits inside the lock, so the check and the lookup that follows see
            // the same tree state.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTINFID$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PmtInfId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Reaches the same first child that getPmtInfId reads, but hands back the element
            // object itself instead of a copy of its text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(PMTINFID$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "PmtInfId" element
     */
    public boolean isSetPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PMTINFID$4) != 0;
        }
    }
    
    /**
     * Sets the "PmtInfId" element
     */
    public void setPmtInfId(java.lang.String pmtInfId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTINFID$4, 0);
            if (target == null)
            {
                // Created only when missing, so the child first appears at the first set, and
                // unsetPmtInfId removes it again.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PMTINFID$4);
            }
            target.setStringValue(pmtInfId);
        }
    }
    
    /**
     * Sets (as xml) the "PmtInfId" element
     */
    public void xsetPmtInfId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text pmtInfId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(PMTINFID$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(PMTINFID$4);
            }
            target.set(pmtInfId);
        }
    }
    
    /**
     * Unsets the "PmtInfId" element
     */
    public void unsetPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 matches the index every PmtInfId accessor uses, so unset removes exactly the
            // child the getters and setters work on.
            get_store().remove_element(PMTINFID$4, 0);
        }
    }
    
    /**
     * Gets the "InstrId" element
     */
    public java.lang.String getInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup is by INSTRID$6 alone; where InstrId sits among its siblings plays no part in
            // finding it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRID$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstrId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // The cast to Max35Text relies on the store typing InstrId children with that schema
            // type, while getInstrId reads the same child only as a SimpleValue.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(INSTRID$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstrId" element
     */
    public boolean isSetInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INSTRID$6) != 0;
        }
    }
    
    /**
     * Sets the "InstrId" element
     */
    public void setInstrId(java.lang.String instrId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRID$6, 0);
            if (target == null)
            {
                // The new child starts empty and gets its text on the next line, both steps inside
                // the same lock, so no other thread sees it empty.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTRID$6);
            }
            target.setStringValue(instrId);
        }
    }
    
    /**
     * Sets (as xml) the "InstrId" element
     */
    public void xsetInstrId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text instrId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(INSTRID$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(INSTRID$6);
            }
            target.set(instrId);
        }
    }
    
    /**
     * Unsets the "InstrId" element
     */
    public void unsetInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Without an InstrId there is nothing at index 0 to remove; callers unsure of the
            // state can test isSetInstrId first.
            get_store().remove_element(INSTRID$6, 0);
        }
    }
    
    /**
     * Gets the "EndToEndId" element
     */
    public java.lang.String getEndToEndId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDTOENDID$8, 0);
            // The null branch is the normal result for input that leaves EndToEndId out, so
            // callers must handle null as well as text.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EndToEndId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetEndToEndId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Returns exactly what the store lookup gave; reading does not create a default
            // Max35Text when the child is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ENDTOENDID$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "EndToEndId" element
     */
    public boolean isSetEndToEndId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ENDTOENDID$8) != 0;
        }
    }
    
    /**
     * Sets the "EndToEndId" element
     */
    public void setEndToEndId(java.lang.String endToEndId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup and creation both use ENDTOENDID$8; if either step used a different constant,
            // the setter would write one child while the getter read another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDTOENDID$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDTOENDID$8);
            }
            target.setStringValue(endToEndId);
        }
    }
    
    /**
     * Sets (as xml) the "EndToEndId" element
     */
    public void xsetEndToEndId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text endToEndId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ENDTOENDID$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(ENDTOENDID$8);
            }
            // After this call xgetEndToEndId returns the child written here, holding the content
            // taken from endToEndId.
            target.set(endToEndId);
        }
    }
    
    /**
     * Unsets the "EndToEndId" element
     */
    public void unsetEndToEndId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards a new setEndToEndId call takes the add branch again and creates a fresh
            // child.
            get_store().remove_element(ENDTOENDID$8, 0);
        }
    }
    
    /**
     * Gets the "UETR" element
     */
    public java.lang.String getUETR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // No UUID parsing or format check happens here; the text comes back as stored,
            // whatever its form.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UETR$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "UETR" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UUIDv4Identifier xgetUETR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UUIDv4Identifier target = null;
            // Typed as UUIDv4Identifier, unlike the Max35Text children around it, so code moving
            // between these typed getters must declare or cast to the matching type.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UUIDv4Identifier)get_store().find_element_user(UETR$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "UETR" element
     */
    public boolean isSetUETR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UETR$10) != 0;
        }
    }
    
    /**
     * Sets the "UETR" element
     */
    public void setUETR(java.lang.String uetr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UETR$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UETR$10);
            }
            // The String setter goes through SimpleValue and takes any text; only the typed
            // xsetUETR path requires a UUIDv4Identifier argument.
            target.setStringValue(uetr);
        }
    }
    
    /**
     * Sets (as xml) the "UETR" element
     */
    public void xsetUETR(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UUIDv4Identifier uetr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UUIDv4Identifier target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UUIDv4Identifier)get_store().find_element_user(UETR$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.UUIDv4Identifier)get_store().add_element_user(UETR$10);
            }
            // Content comes from a UUIDv4Identifier, as the signature requires, and lands in the
            // existing or newly added UETR child.
            target.set(uetr);
        }
    }
    
    /**
     * Unsets the "UETR" element
     */
    public void unsetUETR()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first UETR child is removed, matching the single-child handling of the
            // other UETR accessors.
            get_store().remove_element(UETR$10, 0);
        }
    }
    
    /**
     * Gets the "TxId" element
     */
    public java.lang.String getTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // TxId follows the same single-child rules as MsgId: first child only, and null when
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXID$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TxId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(TXID$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "TxId" element
     */
    public boolean isSetTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports presence, not content: a TxId set to an empty string still counts as set.
            return get_store().count_elements(TXID$12) != 0;
        }
    }
    
    /**
     * Sets the "TxId" element
     */
    public void setTxId(java.lang.String txId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXID$12, 0);
            if (target == null)
            {
                // Reached only when no TxId exists, so repeated setTxId calls never produce a
                // second TxId child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXID$12);
            }
            target.setStringValue(txId);
        }
    }
    
    /**
     * Sets (as xml) the "TxId" element
     */
    public void xsetTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text txId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(TXID$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(TXID$12);
            }
            target.set(txId);
        }
    }
    
    /**
     * Unsets the "TxId" element
     */
    public void unsetTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getTxId and xgetTxId both return null until one of the setters runs
            // again.
            get_store().remove_element(TXID$12, 0);
        }
    }
    
    /**
     * Gets the "MndtId" element
     */
    public java.lang.String getMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads MndtId on its own; setting or clearing any other reference child never changes
            // what this returns.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MNDTID$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MndtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(MNDTID$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "MndtId" element
     */
    public boolean isSetMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MNDTID$14) != 0;
        }
    }
    
    /**
     * Sets the "MndtId" element
     */
    public void setMndtId(java.lang.String mndtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MNDTID$14, 0);
            if (target == null)
            {
                // A null from the lookup is the only case that adds a child, so an existing MndtId
                // keeps its position and is only rewritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MNDTID$14);
            }
            target.setStringValue(mndtId);
        }
    }
    
    /**
     * Sets (as xml) the "MndtId" element
     */
    public void xsetMndtId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text mndtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(MNDTID$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(MNDTID$14);
            }
            // Shares the find-or-add steps of setMndtId; only the last step differs, set with a
            // typed value instead of setStringValue with text.
            target.set(mndtId);
        }
    }
    
    /**
     * Unsets the "MndtId" element
     */
    public void unsetMndtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MNDTID$14, 0);
        }
    }
    
    /**
     * Gets the "ChqNb" element
     */
    public java.lang.String getChqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ChqNb is handled as text: no numeric parsing happens, so a value such as "00123"
            // comes back with its leading zeros.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHQNB$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetChqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(CHQNB$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "ChqNb" element
     */
    public boolean isSetChqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count would be 2 for input holding two ChqNb children, yet the accessors here
            // still touch only the first; the result is therefore a presence test, not a size.
            return get_store().count_elements(CHQNB$16) != 0;
        }
    }
    
    /**
     * Sets the "ChqNb" element
     */
    public void setChqNb(java.lang.String chqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHQNB$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHQNB$16);
            }
            target.setStringValue(chqNb);
        }
    }
    
    /**
     * Sets (as xml) the "ChqNb" element
     */
    public void xsetChqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text chqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(CHQNB$16, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(CHQNB$16);
            }
            // Replaces the content of the first ChqNb child with that of chqNb, so any earlier
            // text in that child is gone after the call.
            target.set(chqNb);
        }
    }
    
    /**
     * Unsets the "ChqNb" element
     */
    public void unsetChqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CHQNB$16, 0);
        }
    }
    
    /**
     * Gets the "ClrSysRef" element
     */
    public java.lang.String getClrSysRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing ClrSysRef and one never set both give null here; the getter cannot tell
            // whether it was removed by unsetClrSysRef or never present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLRSYSREF$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ClrSysRef" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetClrSysRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(CLRSYSREF$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "ClrSysRef" element
     */
    public boolean isSetClrSysRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Cheaper than calling getClrSysRef and comparing with null when only presence
            // matters, since no string is built.
            return get_store().count_elements(CLRSYSREF$18) != 0;
        }
    }
    
    /**
     * Sets the "ClrSysRef" element
     */
    public void setClrSysRef(java.lang.String clrSysRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLRSYSREF$18, 0);
            if (target == null)
            {
                // Adding happens under the same lock as the lookup, so two threads calling
                // setClrSysRef at once still end with one ClrSysRef child.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLRSYSREF$18);
            }
            target.setStringValue(clrSysRef);
        }
    }
    
    /**
     * Sets (as xml) the "ClrSysRef" element
     */
    public void xsetClrSysRef(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text clrSysRef)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(CLRSYSREF$18, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(CLRSYSREF$18);
            }
            target.set(clrSysRef);
        }
    }
    
    /**
     * Unsets the "ClrSysRef" element
     */
    public void unsetClrSysRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, xgetClrSysRef returns null, and any Max35Text obtained from it
            // earlier no longer belongs to this element.
            get_store().remove_element(CLRSYSREF$18, 0);
        }
    }
    
    /**
     * Gets the "AcctOwnrTxId" element
     */
    public java.lang.String getAcctOwnrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Account-owner and account-servicer transaction ids are separate children with
            // separate constants; this reads ACCTOWNRTXID$20 only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTOWNRTXID$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AcctOwnrTxId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetAcctOwnrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // The returned Max35Text stays tied to this element, so calling set on it later
            // changes the AcctOwnrTxId of this element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ACCTOWNRTXID$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "AcctOwnrTxId" element
     */
    public boolean isSetAcctOwnrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCTOWNRTXID$20) != 0;
        }
    }
    
    /**
     * Sets the "AcctOwnrTxId" element
     */
    public void setAcctOwnrTxId(java.lang.String acctOwnrTxId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTOWNRTXID$20, 0);
            if (target == null)
            {
                // Example: an element with MsgId set but no AcctOwnrTxId gains an AcctOwnrTxId
                // child here, and the MsgId child is left as it was.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCTOWNRTXID$20);
            }
            target.setStringValue(acctOwnrTxId);
        }
    }
    
    /**
     * Sets (as xml) the "AcctOwnrTxId" element
     */
    public void xsetAcctOwnrTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text acctOwnrTxId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ACCTOWNRTXID$20, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(ACCTOWNRTXID$20);
            }
            // Typed counterpart of setAcctOwnrTxId; use it when the value is already held as a
            // Max35Text, since the text then need not pass through a String.
            target.set(acctOwnrTxId);
        }
    }
    
    /**
     * Unsets the "AcctOwnrTxId" element
     */
    public void unsetAcctOwnrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(ACCTOWNRTXID$20, 0);
        }
    }
    
    /**
     * Gets the "AcctSvcrTxId" element
     */
    public java.lang.String getAcctSvcrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads ACCTSVCRTXID$22, not ACCTSVCRREF$2; the two account-servicer fields are
            // independent children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRTXID$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AcctSvcrTxId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetAcctSvcrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ACCTSVCRTXID$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "AcctSvcrTxId" element
     */
    public boolean isSetAcctSvcrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // False both for a fresh element and after unsetAcctSvcrTxId, since each leaves no
            // AcctSvcrTxId child.
            return get_store().count_elements(ACCTSVCRTXID$22) != 0;
        }
    }
    
    /**
     * Sets the "AcctSvcrTxId" element
     */
    public void setAcctSvcrTxId(java.lang.String acctSvcrTxId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRTXID$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCTSVCRTXID$22);
            }
            // Overwrites whatever text the child held; there is no append mode, so building the
            // value up piece by piece means concatenating before calling.
            target.setStringValue(acctSvcrTxId);
        }
    }
    
    /**
     * Sets (as xml) the "AcctSvcrTxId" element
     */
    public void xsetAcctSvcrTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text acctSvcrTxId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(ACCTSVCRTXID$22, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(ACCTSVCRTXID$22);
            }
            target.set(acctSvcrTxId);
        }
    }
    
    /**
     * Unsets the "AcctSvcrTxId" element
     */
    public void unsetAcctSvcrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Leaves AcctSvcrRef and every other child in place; only the AcctSvcrTxId child at
            // index 0 goes.
            get_store().remove_element(ACCTSVCRTXID$22, 0);
        }
    }
    
    /**
     * Gets the "MktInfrstrctrTxId" element
     */
    public java.lang.String getMktInfrstrctrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null whenever MktInfrstrctrTxId is absent, which callers reading it
            // alongside other ids need to handle separately.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MKTINFRSTRCTRTXID$24, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "MktInfrstrctrTxId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetMktInfrstrctrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Hands back the element rather than its text, so callers can inspect or change it in
            // place without a second lookup.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(MKTINFRSTRCTRTXID$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "MktInfrstrctrTxId" element
     */
    public boolean isSetMktInfrstrctrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MKTINFRSTRCTRTXID$24) != 0;
        }
    }
    
    /**
     * Sets the "MktInfrstrctrTxId" element
     */
    public void setMktInfrstrctrTxId(java.lang.String mktInfrstrctrTxId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MKTINFRSTRCTRTXID$24, 0);
            if (target == null)
            {
                // The lookup on the line above decides the branch: null leads here to add a child,
                // otherwise the existing child is reused.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MKTINFRSTRCTRTXID$24);
            }
            target.setStringValue(mktInfrstrctrTxId);
        }
    }
    
    /**
     * Sets (as xml) the "MktInfrstrctrTxId" element
     */
    public void xsetMktInfrstrctrTxId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text mktInfrstrctrTxId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(MKTINFRSTRCTRTXID$24, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(MKTINFRSTRCTRTXID$24);
            }
            // Content comes from mktInfrstrctrTxId and ends up in the first MktInfrstrctrTxId
            // child, whether that child existed before or was just added.
            target.set(mktInfrstrctrTxId);
        }
    }
    
    /**
     * Unsets the "MktInfrstrctrTxId" element
     */
    public void unsetMktInfrstrctrTxId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MKTINFRSTRCTRTXID$24, 0);
        }
    }
    
    /**
     * Gets the "PrcgId" element
     */
    public java.lang.String getPrcgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Last of the single text children; the same null-or-text result applies here as for
            // MsgId.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRCGID$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "PrcgId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetPrcgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(PRCGID$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "PrcgId" element
     */
    public boolean isSetPrcgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Uses PRCGID$26, the last of the single-value constants; Prtry that follows is
            // counted by sizeOfPrtryArray instead.
            return get_store().count_elements(PRCGID$26) != 0;
        }
    }
    
    /**
     * Sets the "PrcgId" element
     */
    public void setPrcgId(java.lang.String prcgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRCGID$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRCGID$26);
            }
            // Example: setPrcgId("P1") on an element without PrcgId adds the child and gives it
            // the text P1; getPrcgId then returns "P1".
            target.setStringValue(prcgId);
        }
    }
    
    /**
     * Sets (as xml) the "PrcgId" element
     */
    public void xsetPrcgId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text prcgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(PRCGID$26, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(PRCGID$26);
            }
            target.set(prcgId);
        }
    }
    
    /**
     * Unsets the "PrcgId" element
     */
    public void unsetPrcgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the PrcgId child at index 0, the same one that getPrcgId reads and setPrcgId
            // writes.
            get_store().remove_element(PRCGID$26, 0);
        }
    }
    
    /**
     * Gets a List of "Prtry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1> getPrtryList()
    {
        // A live view over the Prtry children: it keeps no elements of its own and forwards every
        // call to the array accessors of the enclosing object, so it always reflects the current
        // document.
        final class PrtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1>
        {
            /**
             * An out-of-range i surfaces as the IndexOutOfBoundsException thrown by
             * getPrtryArray(int), which matches what the List contract expects.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 get(int i)
                { return TransactionReferences6Impl.this.getPrtryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 o)
            {
                // Read first because the List contract returns the previous element; this also
                // makes an index outside 0..size-1 throw before anything is written, so set never
                // grows the list.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 old = TransactionReferences6Impl.this.getPrtryArray(i);
                TransactionReferences6Impl.this.setPrtryArray(i, o);
                return old;
            }
            
            /**
             * Two steps: insertNewPrtry creates an empty child at i, then set fills it from o;
             * list.add(o) inherited from AbstractList reaches here with i equal to size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 o)
                { TransactionReferences6Impl.this.insertNewPrtry(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 remove(int i)
            {
                // Read before removal so it can be returned; an invalid i throws here and nothing
                // is removed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 old = TransactionReferences6Impl.this.getPrtryArray(i);
                // After this the returned object is no longer part of this element, and later
                // Prtry children shift down by one index.
                TransactionReferences6Impl.this.removePrtry(i);
                return old;
            }
            
            /**
             * size() counts store children on every call, and AbstractList's iterator relies on it
             * and get, so iteration sees changes made meanwhile; modCount is never changed, so no
             * ConcurrentModificationException is raised.
             */
            @Override
            public int size()
                { return TransactionReferences6Impl.this.sizeOfPrtryArray(); }
            
        }
        
        // The lock here covers only creating the view; later list calls are locked only as far as
        // the delegated methods lock themselves, so a sequence such as get followed by set is not
        // atomic as a whole.
        synchronized (monitor())
        {
            // An orphaned object fails here at view creation; a view made earlier fails later,
            // once one of its calls reaches an accessor that performs the check.
            check_orphaned();
            return new PrtryList();
        }
    }
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1[] getPrtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every current Prtry child into a new list so the result can be sized
            // exactly.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1>();
            get_store().find_all_element_users(PRTRY$28, targetList);
            // The array length is fixed at the count at this moment, so later additions do not
            // appear in it, while its entries are the element objects themselves; with no Prtry
            // children the result is a zero-length array, never null.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 getPrtryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 target = null;
            // Unlike the single-value getters, a missing child here means i is out of range, so
            // the method throws instead of returning null; with 2 children, i = 2 throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1)get_store().find_element_user(PRTRY$28, i);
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
            // Returns the count directly, which bounds the valid indexes: with three children, i
            // runs from 0 to 2.
            return get_store().count_elements(PRTRY$28);
        }
    }
    
    /**
     * Sets array of all "Prtry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1[] prtryArray)
    {
        // Only the orphan check runs before arraySetterHelper, which replaces the whole run of
        // Prtry children with one child per array entry.
        check_orphaned();
        arraySetterHelper(prtryArray, PRTRY$28);
    }
    
    /**
     * Sets ith "Prtry" element
     */
    public void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 prtry)
    {
        // The array-item kind writes into the existing child at i rather than adding one; growing
        // the sequence goes through insertNewPrtry or addNewPrtry.
        generatedSetterHelperImpl(prtry, PRTRY$28, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 insertNewPrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 target = null;
            // Children from i onward move up one index: with Prtry at 0 and 1, insertNewPrtry(1)
            // puts the new empty element at 1 and the former index-1 child at 2.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1)get_store().insert_element_user(PRTRY$28, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1 target = null;
            // Adds a new empty Prtry after the existing ones; the caller fills the returned
            // element in place, since it is already attached.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryReference1)get_store().add_element_user(PRTRY$28);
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
            // Later children shift down: after removePrtry(0) on three children, the former
            // index-1 child is now read with getPrtryArray(0), and sizeOfPrtryArray returns 2.
            get_store().remove_element(PRTRY$28, i);
        }
    }
}
