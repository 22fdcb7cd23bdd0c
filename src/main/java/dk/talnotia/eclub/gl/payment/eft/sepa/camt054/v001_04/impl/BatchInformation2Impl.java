/*
 * XML Type:  BatchInformation2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BatchInformation2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML BatchInformation2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class BatchInformation2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BatchInformation2
{
    /**
     * Fixed serialization version for this generated bean; altering it breaks reading of instances
     * serialized with the current value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XMLBeans type system; every accessor below reads and
     * writes through the store that belongs to this instance.
     */
    public BatchInformation2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the MsgId child; all five names here share the camt.054.001.04 namespace, so a
     * same-named element in another namespace is never matched.
     */
    private static final javax.xml.namespace.QName MSGID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "MsgId");
    /**
     * Name of the PmtInfId child, which is read and written exactly like MsgId.
     */
    private static final javax.xml.namespace.QName PMTINFID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "PmtInfId");
    /**
     * Name of the NbOfTxs child, whose value getNbOfTxs and setNbOfTxs handle as text.
     */
    private static final javax.xml.namespace.QName NBOFTXS$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "NbOfTxs");
    /**
     * Name of the TtlAmt child, a nested amount object rather than plain text.
     */
    private static final javax.xml.namespace.QName TTLAMT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "TtlAmt");
    /**
     * Name of the CdtDbtInd child, which is exposed as an enumeration value.
     */
    private static final javax.xml.namespace.QName CDTDBTIND$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "CdtDbtInd");
    
    
    /**
     * Gets the "MsgId" element
     */
    public java.lang.String getMsgId()
    {
        // Holding the monitor() lock for the whole lookup keeps another thread from changing the
        // store between the search and the read.
        synchronized (monitor())
        {
            // Runs before any store access, so a read on an object removed from its document fails
            // at once.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first MsgId, at index 0, is considered.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGID$0, 0);
            // An absent MsgId returns null, not an empty string; isSetMsgId answers the same
            // question without reading the text.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Returns the typed Max35Text element itself, or null when absent, with no conversion
            // to text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(MSGID$0, 0);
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
            // Counts every MsgId child, so any count of one or more gives true.
            return get_store().count_elements(MSGID$0) != 0;
        }
    }
    
    /**
     * Sets the "MsgId" element
     */
    public void setMsgId(java.lang.String msgId)
    {
        // Search, optional append and write share one lock, so two concurrent setters cannot each
        // append their own MsgId.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MSGID$0, 0);
            // Find-or-create: setMsgId("A") followed by setMsgId("B") leaves a single MsgId
            // holding B, because the second call finds the element the first one appended.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MSGID$0);
            }
            // Writes the text into the element found or created above.
            target.setStringValue(msgId);
        }
    }
    
    /**
     * Sets (as xml) the "MsgId" element
     */
    public void xsetMsgId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text msgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Same find-or-create step as setMsgId, with the element kept as Max35Text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(MSGID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(MSGID$0);
            }
            // Writes the value of the given typed object into the element found or created above.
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
            // Removes only the first MsgId child.
            get_store().remove_element(MSGID$0, 0);
        }
    }
    
    /**
     * Gets the "PmtInfId" element
     */
    public java.lang.String getPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // PmtInfId follows the MsgId pattern: only the first element is read, and null is
            // returned when it is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTINFID$2, 0);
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Returns the typed Max35Text view of PmtInfId, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(PMTINFID$2, 0);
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
            // True for one or more PmtInfId children.
            return get_store().count_elements(PMTINFID$2) != 0;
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
            // A missing PmtInfId is appended before the write, so repeated calls overwrite one
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTINFID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PMTINFID$2);
            }
            target.setStringValue(pmtInfId);
        }
    }
    
    /**
     * Sets (as xml) the "PmtInfId" element
     */
    public void xsetPmtInfId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text pmtInfId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text target = null;
            // Typed counterpart of setPmtInfId, with the same find-or-create step.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().find_element_user(PMTINFID$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text)get_store().add_element_user(PMTINFID$2);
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
            // Removes only the first PmtInfId child.
            get_store().remove_element(PMTINFID$2, 0);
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
            // Only the first NbOfTxs child is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFTXS$4, 0);
            if (target == null)
            {
                return null;
            }
            // The count comes back as its text, for example "12", not as a number, so callers must
            // parse it themselves.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfTxs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText xgetNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText target = null;
            // Returns the typed Max15NumericText element, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText)get_store().find_element_user(NBOFTXS$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "NbOfTxs" element
     */
    public boolean isSetNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more NbOfTxs children.
            return get_store().count_elements(NBOFTXS$4) != 0;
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
            // Find-or-create: setNbOfTxs("5") on an empty batch appends the element, and a later
            // setNbOfTxs("6") overwrites it rather than adding a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFTXS$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFTXS$4);
            }
            // This method passes the text to the typed value without changing it.
            target.setStringValue(nbOfTxs);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfTxs" element
     */
    public void xsetNbOfTxs(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText nbOfTxs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText target = null;
            // Typed counterpart of setNbOfTxs, with the same find-or-create step.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText)get_store().find_element_user(NBOFTXS$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText)get_store().add_element_user(NBOFTXS$4);
            }
            target.set(nbOfTxs);
        }
    }
    
    /**
     * Unsets the "NbOfTxs" element
     */
    public void unsetNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first NbOfTxs child.
            get_store().remove_element(NBOFTXS$4, 0);
        }
    }
    
    /**
     * Gets the "TtlAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount getTtlAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the nested amount object of the first TtlAmt, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TTLAMT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlAmt" element
     */
    public boolean isSetTtlAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more TtlAmt children.
            return get_store().count_elements(TTLAMT$6) != 0;
        }
    }
    
    /**
     * Sets the "TtlAmt" element
     */
    public void setTtlAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount ttlAmt)
    {
        // The singleton helper writes the given amount into the first TtlAmt and creates that
        // element when absent, so repeated calls replace rather than add.
        generatedSetterHelperImpl(ttlAmt, TTLAMT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount addNewTtlAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends unconditionally: calling addNewTtlAmt when a TtlAmt already exists leaves
            // two, and getTtlAmt still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TTLAMT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlAmt" element
     */
    public void unsetTtlAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TtlAmt child.
            get_store().remove_element(TTLAMT$6, 0);
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first CdtDbtInd child is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$8, 0);
            if (target == null)
            {
                return null;
            }
            // The stored value is read as an enumeration and cast to CreditDebitCode.Enum; absence
            // has already been handled above by returning null.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode target = null;
            // Returns the typed CreditDebitCode element, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "CdtDbtInd" element
     */
    public boolean isSetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more CdtDbtInd children.
            return get_store().count_elements(CDTDBTIND$8) != 0;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing CdtDbtInd is appended before the write, so repeated calls keep updating
            // the one element this method touches.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$8);
            }
            // Stores the value through the enumeration path rather than as free text.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode target = null;
            // Typed counterpart of setCdtDbtInd, with the same find-or-create step.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().find_element_user(CDTDBTIND$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CreditDebitCode)get_store().add_element_user(CDTDBTIND$8);
            }
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Unsets the "CdtDbtInd" element
     */
    public void unsetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first CdtDbtInd child.
            get_store().remove_element(CDTDBTIND$8, 0);
        }
    }
}
