/*
 * XML Type:  PaymentInstruction30
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML PaymentInstruction30(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class PaymentInstruction30Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only hands the schema type to the base class. All element data lives in the backing store
     * reached through get_store(), never in fields of this class.
     */
    public PaymentInstruction30Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * One qualified name per child element. The store finds children by exact QName, so a name
     * that differs from the document's namespace or local name makes getters return null and
     * setters create wrongly named elements.
     */
    private static final javax.xml.namespace.QName PMTINFID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PmtInfId");
    private static final javax.xml.namespace.QName PMTMTD$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PmtMtd");
    private static final javax.xml.namespace.QName BTCHBOOKG$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "BtchBookg");
    private static final javax.xml.namespace.QName NBOFTXS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "NbOfTxs");
    private static final javax.xml.namespace.QName CTRLSUM$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CtrlSum");
    private static final javax.xml.namespace.QName PMTTPINF$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PmtTpInf");
    private static final javax.xml.namespace.QName REQDEXCTNDT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ReqdExctnDt");
    private static final javax.xml.namespace.QName POOLGADJSTMNTDT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PoolgAdjstmntDt");
    private static final javax.xml.namespace.QName DBTR$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Dbtr");
    private static final javax.xml.namespace.QName DBTRACCT$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "DbtrAcct");
    private static final javax.xml.namespace.QName DBTRAGT$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "DbtrAgt");
    private static final javax.xml.namespace.QName DBTRAGTACCT$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "DbtrAgtAcct");
    private static final javax.xml.namespace.QName INSTRFORDBTRAGT$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "InstrForDbtrAgt");
    private static final javax.xml.namespace.QName ULTMTDBTR$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "UltmtDbtr");
    private static final javax.xml.namespace.QName CHRGBR$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChrgBr");
    private static final javax.xml.namespace.QName CHRGSACCT$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChrgsAcct");
    private static final javax.xml.namespace.QName CHRGSACCTAGT$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "ChrgsAcctAgt");
    /**
     * CdtTrfTxInf is the only repeating child here. It is reached through indexed, list and array
     * methods rather than one find-or-create getter and setter.
     */
    private static final javax.xml.namespace.QName CDTTRFTXINF$34 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "CdtTrfTxInf");
    
    
    /**
     * Gets the "PmtInfId" element
     */
    public java.lang.String getPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first PmtInfId child and returns null when it is absent. This class has no
            // isSet or unset method for this element, so a null check is the only presence test.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTINFID$0, 0);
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text xgetPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            // Returns the live Max35Text node or null. Changing the returned object changes the
            // document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(PMTINFID$0, 0);
            return target;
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
            // Find-or-create keeps at most one PmtInfId: an existing child is overwritten, and a
            // new one is added only when none exists yet.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTINFID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PMTINFID$0);
            }
            target.setStringValue(pmtInfId);
        }
    }
    
    /**
     * Sets (as xml) the "PmtInfId" element
     */
    public void xsetPmtInfId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text pmtInfId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().find_element_user(PMTINFID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max35Text)get_store().add_element_user(PMTINFID$0);
            }
            // set() copies the argument's content into the store's node instead of attaching the
            // argument itself.
            target.set(pmtInfId);
        }
    }
    
    /**
     * Gets the "PmtMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code.Enum getPmtMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first PmtMtd child; when absent the method returns null instead of any
            // default code.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTMTD$2, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue turns the element's text into the enumeration constant, which is then
            // cast to the PaymentMethod3Code.Enum type that this getter returns.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "PmtMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code xgetPmtMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code)get_store().find_element_user(PMTMTD$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "PmtMtd" element
     */
    public void setPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code.Enum pmtMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTMTD$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PMTMTD$2);
            }
            // Stores the constant's text as the element content, in the child that was reused or
            // created on the line above.
            target.setEnumValue(pmtMtd);
        }
    }
    
    /**
     * Sets (as xml) the "PmtMtd" element
     */
    public void xsetPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code pmtMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code)get_store().find_element_user(PMTMTD$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentMethod3Code)get_store().add_element_user(PMTMTD$2);
            }
            // Copies the typed PaymentMethod3Code value into the store's node, so the argument
            // stays detached from this document.
            target.set(pmtMtd);
        }
    }
    
    /**
     * Gets the "BtchBookg" element
     */
    public boolean getBtchBookg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BTCHBOOKG$4, 0);
            // Unlike the object getters, an absent BtchBookg reads as false here, exactly like an
            // explicit false.
            if (target == null)
            {
                return false;
            }
            // getBooleanValue converts the element text to a primitive, so callers that must tell
            // absent from false need isSetBtchBookg.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "BtchBookg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator xgetBtchBookg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator)get_store().find_element_user(BTCHBOOKG$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "BtchBookg" element
     */
    public boolean isSetBtchBookg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This is the only way to tell an absent BtchBookg from one holding false, since
            // getBtchBookg returns false in both cases.
            return get_store().count_elements(BTCHBOOKG$4) != 0;
        }
    }
    
    /**
     * Sets the "BtchBookg" element
     */
    public void setBtchBookg(boolean btchBookg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BTCHBOOKG$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BTCHBOOKG$4);
            }
            // Writes the primitive as boolean text into the single BtchBookg child, which is
            // reused when present and added when missing.
            target.setBooleanValue(btchBookg);
        }
    }
    
    /**
     * Sets (as xml) the "BtchBookg" element
     */
    public void xsetBtchBookg(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator btchBookg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator)get_store().find_element_user(BTCHBOOKG$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BatchBookingIndicator)get_store().add_element_user(BTCHBOOKG$4);
            }
            target.set(btchBookg);
        }
    }
    
    /**
     * Unsets the "BtchBookg" element
     */
    public void unsetBtchBookg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getBtchBookg falls back to false and isSetBtchBookg returns false.
            get_store().remove_element(BTCHBOOKG$4, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFTXS$6, 0);
            if (target == null)
            {
                return null;
            }
            // NbOfTxs is held as text, not as a number, and nothing here derives it from
            // sizeOfCdtTrfTxInfArray(). After setNbOfTxs("3") with two transactions present, this
            // still returns "3".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfTxs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max15NumericText xgetNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max15NumericText)get_store().find_element_user(NBOFTXS$6, 0);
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
            // Presence is tested by counting children, separately from the value, so an element
            // holding empty text still counts as set.
            return get_store().count_elements(NBOFTXS$6) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFTXS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFTXS$6);
            }
            // Stores the string exactly as given in the single NbOfTxs child; this setter does no
            // numeric conversion or check.
            target.setStringValue(nbOfTxs);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfTxs" element
     */
    public void xsetNbOfTxs(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max15NumericText nbOfTxs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max15NumericText)get_store().find_element_user(NBOFTXS$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max15NumericText)get_store().add_element_user(NBOFTXS$6);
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
            // Removes the first NbOfTxs child. getNbOfTxs then returns null and xgetNbOfTxs
            // returns null.
            get_store().remove_element(NBOFTXS$6, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRLSUM$8, 0);
            if (target == null)
            {
                return null;
            }
            // Parses the element text into a BigDecimal. As with NbOfTxs, nothing sums the
            // transaction amounts: it returns whatever was last set, for example 100.50 even when
            // the transactions add up to 90.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "CtrlSum" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DecimalNumber xgetCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DecimalNumber)get_store().find_element_user(CTRLSUM$8, 0);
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
            // Reports presence only; a CtrlSum holding zero still counts as set, while getCtrlSum
            // returns null only when the element is absent.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CTRLSUM$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CTRLSUM$8);
            }
            // Writes the decimal as element text into the one CtrlSum child, which is found or
            // created on the lines above.
            target.setBigDecimalValue(ctrlSum);
        }
    }
    
    /**
     * Sets (as xml) the "CtrlSum" element
     */
    public void xsetCtrlSum(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DecimalNumber ctrlSum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DecimalNumber)get_store().find_element_user(CTRLSUM$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DecimalNumber)get_store().add_element_user(CTRLSUM$8);
            }
            // Copies the typed DecimalNumber's value into the store's node, so the caller's object
            // is not attached.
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
            get_store().remove_element(CTRLSUM$8, 0);
        }
    }
    
    /**
     * Gets the "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 getPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 target = null;
            // Returns the live PaymentTypeInformation26 child, not a copy; edits made through it
            // go straight into this instruction.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26)get_store().find_element_user(PMTTPINF$10, 0);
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
            // True when at least one PmtTpInf child exists, whatever content that child holds.
            return get_store().count_elements(PMTTPINF$10) != 0;
        }
    }
    
    /**
     * Sets the "PmtTpInf" element
     */
    public void setPmtTpInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 pmtTpInf)
    {
        // The base helper with SINGLETON kind writes into the element at index 0, adding it first
        // if missing, by copying pmtTpInf's content. The argument object itself is not inserted.
        generatedSetterHelperImpl(pmtTpInf, PMTTPINF$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 addNewPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 target = null;
            // Appends a fresh, empty PmtTpInf without checking for an existing one. Calling it
            // when one is present leaves two, and getPmtTpInf sees only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26)get_store().add_element_user(PMTTPINF$10);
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
            // Removes only the first PmtTpInf child by position.
            get_store().remove_element(PMTTPINF$10, 0);
        }
    }
    
    /**
     * Gets the "ReqdExctnDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice getReqdExctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice target = null;
            // ReqdExctnDt is a choice type, returned as the live node or null when absent. This
            // class has no isSet or unset method for it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice)get_store().find_element_user(REQDEXCTNDT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ReqdExctnDt" element
     */
    public void setReqdExctnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice reqdExctnDt)
    {
        // Same singleton copy-in as setPmtTpInf: the content lands in the element at index 0,
        // which is created if needed.
        generatedSetterHelperImpl(reqdExctnDt, REQDEXCTNDT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ReqdExctnDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice addNewReqdExctnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice target = null;
            // Appends unconditionally, like the other addNew methods, so it is meant for an
            // instruction that does not yet hold a ReqdExctnDt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.DateAndDateTime2Choice)get_store().add_element_user(REQDEXCTNDT$12);
            return target;
        }
    }
    
    /**
     * Gets the "PoolgAdjstmntDt" element
     */
    public java.util.Calendar getPoolgAdjstmntDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POOLGADJSTMNTDT$14, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the stored ISO date text into a Calendar and returns null when the element
            // is absent. xgetPoolgAdjstmntDt gives the raw ISODate node instead.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "PoolgAdjstmntDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate xgetPoolgAdjstmntDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(POOLGADJSTMNTDT$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "PoolgAdjstmntDt" element
     */
    public boolean isSetPoolgAdjstmntDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count test, so this shows presence without reading or converting the date text.
            return get_store().count_elements(POOLGADJSTMNTDT$14) != 0;
        }
    }
    
    /**
     * Sets the "PoolgAdjstmntDt" element
     */
    public void setPoolgAdjstmntDt(java.util.Calendar poolgAdjstmntDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(POOLGADJSTMNTDT$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(POOLGADJSTMNTDT$14);
            }
            // Writes the Calendar as date text into the single PoolgAdjstmntDt child, which is
            // reused when present.
            target.setCalendarValue(poolgAdjstmntDt);
        }
    }
    
    /**
     * Sets (as xml) the "PoolgAdjstmntDt" element
     */
    public void xsetPoolgAdjstmntDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate poolgAdjstmntDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().find_element_user(POOLGADJSTMNTDT$14, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ISODate)get_store().add_element_user(POOLGADJSTMNTDT$14);
            }
            target.set(poolgAdjstmntDt);
        }
    }
    
    /**
     * Unsets the "PoolgAdjstmntDt" element
     */
    public void unsetPoolgAdjstmntDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PoolgAdjstmntDt child, after which the date getters return null.
            get_store().remove_element(POOLGADJSTMNTDT$14, 0);
        }
    }
    
    /**
     * Gets the "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            // The debtor party is returned as the live child at index 0, or null. Changes to it
            // edit this instruction directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().find_element_user(DBTR$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Dbtr" element
     */
    public void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 dbtr)
    {
        // Copies dbtr into the first Dbtr child, creating that child when missing. Later edits to
        // the argument are not seen here.
        generatedSetterHelperImpl(dbtr, DBTR$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            // Appends a new empty Dbtr even when one exists. getDbtr always reads index 0, so a
            // second call adds a node that getDbtr never returns.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().add_element_user(DBTR$16);
            return target;
        }
    }
    
    /**
     * Gets the "DbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // DbtrAcct, DbtrAgtAcct and ChrgsAcct share the CashAccount38 type but are separate
            // elements, told apart only by their QName constants.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().find_element_user(DBTRACCT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DbtrAcct" element
     */
    public void setDbtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 dbtrAcct)
    {
        // Singleton copy-in into the first DbtrAcct child; the argument object stays separate from
        // the document.
        generatedSetterHelperImpl(dbtrAcct, DBTRACCT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Unconditional append; use it while DbtrAcct is absent, since getDbtrAcct reads only
            // the first such child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().add_element_user(DBTRACCT$18);
            return target;
        }
    }
    
    /**
     * Gets the "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // Returns the live debtor agent node or null. This class has no isSet or unset method
            // for DbtrAgt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(DBTRAGT$20, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DbtrAgt" element
     */
    public void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 dbtrAgt)
    {
        // Copies dbtrAgt's content into the element at index 0, which is added first if missing.
        generatedSetterHelperImpl(dbtrAgt, DBTRAGT$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // Appends a fresh, empty agent node every time it is called, with no check for an
            // existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(DBTRAGT$20);
            return target;
        }
    }
    
    /**
     * Gets the "DbtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Same CashAccount38 type as DbtrAcct but a different element name, so the two never
            // overwrite each other.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().find_element_user(DBTRAGTACCT$22, 0);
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
            // The optional agent account gets a presence test and an unset method, unlike
            // DbtrAcct.
            return get_store().count_elements(DBTRAGTACCT$22) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAgtAcct" element
     */
    public void setDbtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 dbtrAgtAcct)
    {
        // Writes a copy into the first DbtrAgtAcct child, which is created when absent.
        generatedSetterHelperImpl(dbtrAgtAcct, DBTRAGTACCT$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Returns the newly appended node so the caller can fill it in place, without a later
            // set call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().add_element_user(DBTRAGTACCT$22);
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
            // Removes the first DbtrAgtAcct child; DbtrAcct is untouched because it has its own
            // QName.
            get_store().remove_element(DBTRAGTACCT$22, 0);
        }
    }
    
    /**
     * Gets the "InstrForDbtrAgt" element
     */
    public java.lang.String getInstrForDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRFORDBTRAGT$24, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the free text as stored, or null when the element is absent. The typed
            // Max140Text form comes from xgetInstrForDbtrAgt.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstrForDbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text xgetInstrForDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(INSTRFORDBTRAGT$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstrForDbtrAgt" element
     */
    public boolean isSetInstrForDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children rather than reading text, so an empty InstrForDbtrAgt still
            // counts as set.
            return get_store().count_elements(INSTRFORDBTRAGT$24) != 0;
        }
    }
    
    /**
     * Sets the "InstrForDbtrAgt" element
     */
    public void setInstrForDbtrAgt(java.lang.String instrForDbtrAgt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRFORDBTRAGT$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTRFORDBTRAGT$24);
            }
            // Overwrites the text of the existing child, or writes into a newly added one on the
            // first call.
            target.setStringValue(instrForDbtrAgt);
        }
    }
    
    /**
     * Sets (as xml) the "InstrForDbtrAgt" element
     */
    public void xsetInstrForDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text instrForDbtrAgt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().find_element_user(INSTRFORDBTRAGT$24, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text)get_store().add_element_user(INSTRFORDBTRAGT$24);
            }
            target.set(instrForDbtrAgt);
        }
    }
    
    /**
     * Unsets the "InstrForDbtrAgt" element
     */
    public void unsetInstrForDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INSTRFORDBTRAGT$24, 0);
        }
    }
    
    /**
     * Gets the "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            // UltmtDbtr has the same PartyIdentification135 type as Dbtr but a different element.
            // Setting one never changes the other.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().find_element_user(ULTMTDBTR$26, 0);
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
            return get_store().count_elements(ULTMTDBTR$26) != 0;
        }
    }
    
    /**
     * Sets the "UltmtDbtr" element
     */
    public void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 ultmtDbtr)
    {
        // Copies ultmtDbtr into the first UltmtDbtr child, creating it when needed.
        generatedSetterHelperImpl(ultmtDbtr, ULTMTDBTR$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135)get_store().add_element_user(ULTMTDBTR$26);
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
            // Removes only the UltmtDbtr element; the Dbtr party is stored separately and stays.
            get_store().remove_element(ULTMTDBTR$26, 0);
        }
    }
    
    /**
     * Gets the "ChrgBr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum getChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGBR$28, 0);
            if (target == null)
            {
                return null;
            }
            // Maps the ChrgBr text to its ChargeBearerType1Code constant; an absent element
            // returns null before any conversion.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChrgBr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code xgetChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code)get_store().find_element_user(CHRGBR$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "ChrgBr" element
     */
    public boolean isSetChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Reports whether a ChrgBr child exists at all; its code value plays no part.
            return get_store().count_elements(CHRGBR$28) != 0;
        }
    }
    
    /**
     * Sets the "ChrgBr" element
     */
    public void setChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum chrgBr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGBR$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHRGBR$28);
            }
            // Stores the enumeration constant's text in the single ChrgBr child, which is reused
            // or added on the lines above.
            target.setEnumValue(chrgBr);
        }
    }
    
    /**
     * Sets (as xml) the "ChrgBr" element
     */
    public void xsetChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code chrgBr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code)get_store().find_element_user(CHRGBR$28, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code)get_store().add_element_user(CHRGBR$28);
            }
            target.set(chrgBr);
        }
    }
    
    /**
     * Unsets the "ChrgBr" element
     */
    public void unsetChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CHRGBR$28, 0);
        }
    }
    
    /**
     * Gets the "ChrgsAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getChrgsAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            // Returns the live charges account node or null. Edits to it apply to this instruction
            // directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().find_element_user(CHRGSACCT$30, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ChrgsAcct" element
     */
    public boolean isSetChrgsAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHRGSACCT$30) != 0;
        }
    }
    
    /**
     * Sets the "ChrgsAcct" element
     */
    public void setChrgsAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 chrgsAcct)
    {
        // Singleton copy-in: the content goes into the first ChrgsAcct child, and the argument
        // itself is not attached.
        generatedSetterHelperImpl(chrgsAcct, CHRGSACCT$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ChrgsAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewChrgsAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38)get_store().add_element_user(CHRGSACCT$30);
            return target;
        }
    }
    
    /**
     * Unsets the "ChrgsAcct" element
     */
    public void unsetChrgsAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ChrgsAcct child; the other CashAccount38 elements are unaffected.
            get_store().remove_element(CHRGSACCT$30, 0);
        }
    }
    
    /**
     * Gets the "ChrgsAcctAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getChrgsAcctAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            // Returns the charges account agent node or null. It shares its type with DbtrAgt but
            // is a separate element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().find_element_user(CHRGSACCTAGT$32, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ChrgsAcctAgt" element
     */
    public boolean isSetChrgsAcctAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CHRGSACCTAGT$32) != 0;
        }
    }
    
    /**
     * Sets the "ChrgsAcctAgt" element
     */
    public void setChrgsAcctAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 chrgsAcctAgt)
    {
        // Copies chrgsAcctAgt into the element at index 0, creating it when it does not exist.
        generatedSetterHelperImpl(chrgsAcctAgt, CHRGSACCTAGT$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ChrgsAcctAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewChrgsAcctAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6)get_store().add_element_user(CHRGSACCTAGT$32);
            return target;
        }
    }
    
    /**
     * Unsets the "ChrgsAcctAgt" element
     */
    public void unsetChrgsAcctAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ChrgsAcctAgt; after this isSetChrgsAcctAgt returns false.
            get_store().remove_element(CHRGSACCTAGT$32, 0);
        }
    }
    
    /**
     * Gets a List of "CdtTrfTxInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34> getCdtTrfTxInfList()
    {
        // A live view that holds no elements of its own: every operation calls the indexed methods
        // below, and each of those takes the lock by itself. A read-then-write such as set or
        // remove is therefore two separate locked steps, not one atomic step.
        final class CdtTrfTxInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34>
        {
            /**
             * Out-of-range indexes surface as the IndexOutOfBoundsException thrown by
             * getCdtTrfTxInfArray(i).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 get(int i)
                { return PaymentInstruction30Impl.this.getCdtTrfTxInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 o)
            {
                // Fetches the current node first so it can be returned. The write then goes
                // through setCdtTrfTxInfArray(i, o), which needs an element at i to already exist.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 old = PaymentInstruction30Impl.this.getCdtTrfTxInfArray(i);
                PaymentInstruction30Impl.this.setCdtTrfTxInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at position i, then copies o into it. o itself never
             * becomes part of the document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 o)
                { PaymentInstruction30Impl.this.insertNewCdtTrfTxInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 remove(int i)
            {
                // Reads the node before removing it, so the caller gets back the element that was
                // at i; elements after it shift down by one.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 old = PaymentInstruction30Impl.this.getCdtTrfTxInfArray(i);
                PaymentInstruction30Impl.this.removeCdtTrfTxInf(i);
                return old;
            }
            
            /**
             * Recounts the elements on every call, so the view reflects changes made through the
             * other methods or through other list views.
             */
            @Override
            public int size()
                { return PaymentInstruction30Impl.this.sizeOfCdtTrfTxInfArray(); }
            
        }
        
        // The lock covers only the orphan check and creation of the view; later list operations
        // lock again through the methods they call.
        synchronized (monitor())
        {
            check_orphaned();
            return new CdtTrfTxInfList();
        }
    }
    
    /**
     * Gets array of all "CdtTrfTxInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34[] getCdtTrfTxInfArray()
    {
        // Builds a snapshot array: later adds and removes do not change it, though its entries are
        // still the live nodes.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34>();
            // Collects every CdtTrfTxInf child into the list, in the order they appear in the
            // document.
            get_store().find_all_element_users(CDTTRFTXINF$34, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "CdtTrfTxInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 getCdtTrfTxInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 target = null;
            // Looks up the i-th transaction by position among the CdtTrfTxInf children only.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34)get_store().find_element_user(CDTTRFTXINF$34, i);
            if (target == null)
            {
                // Indexed access fails loudly instead of returning null like the singleton
                // getters. With two transactions, i = 2 throws here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "CdtTrfTxInf" element
     */
    public int sizeOfCdtTrfTxInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The live element count, which the list view's size() and its bounds depend on.
            return get_store().count_elements(CDTTRFTXINF$34);
        }
    }
    
    /**
     * Sets array of all "CdtTrfTxInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCdtTrfTxInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34[] cdtTrfTxInfArray)
    {
        check_orphaned();
        // arraySetterHelper reshapes the whole CdtTrfTxInf sequence to match the array, copying
        // each entry's content into the document.
        arraySetterHelper(cdtTrfTxInfArray, CDTTRFTXINF$34);
    }
    
    /**
     * Sets ith "CdtTrfTxInf" element
     */
    public void setCdtTrfTxInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 cdtTrfTxInf)
    {
        // ARRAYITEM kind overwrites the existing element at i with a copy of the argument. It does
        // not append, so i must already be below sizeOfCdtTrfTxInfArray().
        generatedSetterHelperImpl(cdtTrfTxInf, CDTTRFTXINF$34, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CdtTrfTxInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 insertNewCdtTrfTxInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 target = null;
            // Places a new empty element at position i, so the element that was at i and those
            // after it each move up one index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34)get_store().insert_element_user(CDTTRFTXINF$34, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CdtTrfTxInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 addNewCdtTrfTxInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 target = null;
            // Appends after the last existing transaction and returns the empty node for the
            // caller to fill in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34)get_store().add_element_user(CDTTRFTXINF$34);
            return target;
        }
    }
    
    /**
     * Removes the ith "CdtTrfTxInf" element
     */
    public void removeCdtTrfTxInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th transaction, and later indexes shift down by one. When removing in
            // a loop, go from the highest index down so no element is skipped.
            get_store().remove_element(CDTTRFTXINF$34, i);
        }
    }
}
