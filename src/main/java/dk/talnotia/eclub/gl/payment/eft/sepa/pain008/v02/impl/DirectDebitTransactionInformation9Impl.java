/*
 * XML Type:  DirectDebitTransactionInformation9
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.impl;
/**
 * An XML DirectDebitTransactionInformation9(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public class DirectDebitTransactionInformation9Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransactionInformation9
{
    private static final long serialVersionUID = 1L;
    
    public DirectDebitTransactionInformation9Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the seventeen child elements this type reads and writes. Each QName is used for
     * every find, count, add, insert and remove of its element.
     */
    private static final javax.xml.namespace.QName PMTID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "PmtId");
    private static final javax.xml.namespace.QName PMTTPINF$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "PmtTpInf");
    /**
     * PmtId, InstdAmt, DbtrAgt, Dbtr and DbtrAcct are the children that have no isSet or unset
     * method in this class.
     */
    private static final javax.xml.namespace.QName INSTDAMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "InstdAmt");
    private static final javax.xml.namespace.QName CHRGBR$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "ChrgBr");
    private static final javax.xml.namespace.QName DRCTDBTTX$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "DrctDbtTx");
    private static final javax.xml.namespace.QName ULTMTCDTR$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "UltmtCdtr");
    private static final javax.xml.namespace.QName DBTRAGT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "DbtrAgt");
    private static final javax.xml.namespace.QName DBTRAGTACCT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "DbtrAgtAcct");
    private static final javax.xml.namespace.QName DBTR$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "Dbtr");
    private static final javax.xml.namespace.QName DBTRACCT$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "DbtrAcct");
    private static final javax.xml.namespace.QName ULTMTDBTR$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "UltmtDbtr");
    private static final javax.xml.namespace.QName INSTRFORCDTRAGT$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "InstrForCdtrAgt");
    private static final javax.xml.namespace.QName PURP$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "Purp");
    /**
     * RgltryRptg and RltdRmtInf below are the two repeating children, so they get indexed and List
     * accessors instead of single-element ones.
     */
    private static final javax.xml.namespace.QName RGLTRYRPTG$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "RgltryRptg");
    private static final javax.xml.namespace.QName TAX$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "Tax");
    private static final javax.xml.namespace.QName RLTDRMTINF$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "RltdRmtInf");
    private static final javax.xml.namespace.QName RMTINF$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.02", "RmtInf");
    
    
    /**
     * Gets the "PmtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1 getPmtId()
    {
        // Every accessor locks the shared document monitor, so element lookups here do not
        // interleave with writes from other threads on the same document.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its document. Every accessor runs
            // this check first.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1 target = null;
            // Takes the first PmtId child, or null when the store has none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1)get_store().find_element_user(PMTID$0, 0);
            if (target == null)
            {
                // A new, empty transaction gives null here until setPmtId or addNewPmtId runs.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PmtId" element
     */
    public void setPmtId(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1 pmtId)
    {
        // Singleton kind: the helper looks at index 0 and adds the element when missing, so a
        // repeated call replaces the one PmtId instead of adding a second.
        generatedSetterHelperImpl(pmtId, PMTID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PmtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1 addNewPmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1 target = null;
            // Appends unconditionally, and PmtId has no unset method here. A second call therefore
            // leaves two PmtId children, and getPmtId keeps reading the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentIdentification1)get_store().add_element_user(PMTID$0);
            return target;
        }
    }
    
    /**
     * Gets the "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20 getPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20 target = null;
            // Returns the first PmtTpInf child, or null. Optional children like this one also have
            // isSet and unset methods.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20)get_store().find_element_user(PMTTPINF$2, 0);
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
            // True for any count above zero. For example, after two addNewPmtTpInf calls the count
            // is 2 and this still gives true.
            return get_store().count_elements(PMTTPINF$2) != 0;
        }
    }
    
    /**
     * Sets the "PmtTpInf" element
     */
    public void setPmtTpInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20 pmtTpInf)
    {
        // Uses the singleton helper at index 0, so setting replaces any existing PmtTpInf.
        generatedSetterHelperImpl(pmtTpInf, PMTTPINF$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20 addNewPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20 target = null;
            // Returns the appended element for the caller to fill, and it is already part of the
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PaymentTypeInformation20)get_store().add_element_user(PMTTPINF$2);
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
            // Removes the child at index 0 only. With two present, the second becomes index 0.
            get_store().remove_element(PMTTPINF$2, 0);
        }
    }
    
    /**
     * Gets the "InstdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount getInstdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns InstdAmt as its typed element, not converted to a number, or null when
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(INSTDAMT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InstdAmt" element
     */
    public void setInstdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount instdAmt)
    {
        // Replaces the amount at index 0 through the singleton helper. Like PmtId, it has no unset
        // method here.
        generatedSetterHelperImpl(instdAmt, INSTDAMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InstdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount addNewInstdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns a new empty amount element that the caller must fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(INSTDAMT$4);
            return target;
        }
    }
    
    /**
     * Gets the "ChrgBr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code.Enum getChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // ChrgBr is a coded value held as simple content, so it is read through SimpleValue
            // instead of as a child object.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGBR$6, 0);
            if (target == null)
            {
                // A missing ChrgBr gives null, which callers must tell apart from every enum
                // constant.
                return null;
            }
            // getEnumValue maps the element's text to the generated enum constant. The cast holds
            // because the element's schema type is ChargeBearerType1Code.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChrgBr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code xgetChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code target = null;
            // Returns the typed code element itself, or null, for callers that need the XML form
            // instead of the enum.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code)get_store().find_element_user(CHRGBR$6, 0);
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
            // True once at least one ChrgBr child exists.
            return get_store().count_elements(CHRGBR$6) != 0;
        }
    }
    
    /**
     * Sets the "ChrgBr" element
     */
    public void setChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code.Enum chrgBr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGBR$6, 0);
            if (target == null)
            {
                // Creates ChrgBr on the first set and reuses index 0 afterwards, so repeated sets
                // keep one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHRGBR$6);
            }
            // Stores the enum constant as the element's text value.
            target.setEnumValue(chrgBr);
        }
    }
    
    /**
     * Sets (as xml) the "ChrgBr" element
     */
    public void xsetChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code chrgBr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code)get_store().find_element_user(CHRGBR$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.ChargeBearerType1Code)get_store().add_element_user(CHRGBR$6);
            }
            // Sets from the typed code object instead of the Enum, the xml-form partner of
            // setChrgBr.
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
            // Drops the first ChrgBr, and getChrgBr then returns null when that was the only one.
            get_store().remove_element(CHRGBR$6, 0);
        }
    }
    
    /**
     * Gets the "DrctDbtTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6 getDrctDbtTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6 target = null;
            // DrctDbtTx is the nested DirectDebitTransaction6 element, whose own accessors handle
            // the mandate, creditor scheme and pre-notification children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6)get_store().find_element_user(DRCTDBTTX$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DrctDbtTx" element
     */
    public boolean isSetDrctDbtTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the DrctDbtTx children, and zero gives false.
            return get_store().count_elements(DRCTDBTTX$8) != 0;
        }
    }
    
    /**
     * Sets the "DrctDbtTx" element
     */
    public void setDrctDbtTx(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6 drctDbtTx)
    {
        // Singleton helper at index 0, which sets the whole nested transaction element in one
        // call.
        generatedSetterHelperImpl(drctDbtTx, DRCTDBTTX$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DrctDbtTx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6 addNewDrctDbtTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6 target = null;
            // Appends a new empty DirectDebitTransaction6 and returns it, so callers can fill its
            // MndtRltdInf and CdtrSchmeId through its own methods.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.DirectDebitTransaction6)get_store().add_element_user(DRCTDBTTX$8);
            return target;
        }
    }
    
    /**
     * Unsets the "DrctDbtTx" element
     */
    public void unsetDrctDbtTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the nested element together with all its children.
            get_store().remove_element(DRCTDBTTX$8, 0);
        }
    }
    
    /**
     * Gets the "UltmtCdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 getUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // UltmtCdtr, Dbtr and UltmtDbtr share the PartyIdentification32 type and are told
            // apart only by their QName.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().find_element_user(ULTMTCDTR$10, 0);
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
            return get_store().count_elements(ULTMTCDTR$10) != 0;
        }
    }
    
    /**
     * Sets the "UltmtCdtr" element
     */
    public void setUltmtCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 ultmtCdtr)
    {
        // Replaces UltmtCdtr at index 0. Dbtr and UltmtDbtr are untouched because the helper
        // matches by QName.
        generatedSetterHelperImpl(ultmtCdtr, ULTMTCDTR$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtCdtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 addNewUltmtCdtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // Appends a new empty UltmtCdtr. With one already present, getUltmtCdtr keeps reading
            // the older one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().add_element_user(ULTMTCDTR$10);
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
            // After removal, isSetUltmtCdtr gives false if no other UltmtCdtr remains.
            get_store().remove_element(ULTMTCDTR$10, 0);
        }
    }
    
    /**
     * Gets the "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 getDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Returns the first DbtrAgt, or null. This element has no isSet or unset method here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(DBTRAGT$12, 0);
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
    public void setDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 dbtrAgt)
    {
        // The singleton helper at index 0 replaces the DbtrAgt, or adds it when missing.
        generatedSetterHelperImpl(dbtrAgt, DBTRAGT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 addNewDbtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4 target = null;
            // Appends unconditionally, so use it only when getDbtrAgt returns null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(DBTRAGT$12);
            return target;
        }
    }
    
    /**
     * Gets the "DbtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 getDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 target = null;
            // DbtrAgtAcct and DbtrAcct share the CashAccount16 type, and only the QName decides
            // which element is read.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16)get_store().find_element_user(DBTRAGTACCT$14, 0);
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
            // True when at least one DbtrAgtAcct exists, and zero gives false.
            return get_store().count_elements(DBTRAGTACCT$14) != 0;
        }
    }
    
    /**
     * Sets the "DbtrAgtAcct" element
     */
    public void setDbtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 dbtrAgtAcct)
    {
        // Sets the agent account at index 0, creating it when missing.
        generatedSetterHelperImpl(dbtrAgtAcct, DBTRAGTACCT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAgtAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 addNewDbtrAgtAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 target = null;
            // Appends a new CashAccount16 as DbtrAgtAcct, empty until the caller fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16)get_store().add_element_user(DBTRAGTACCT$14);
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
            // Removes the first DbtrAgtAcct. DbtrAcct is a separate element and stays.
            get_store().remove_element(DBTRAGTACCT$14, 0);
        }
    }
    
    /**
     * Gets the "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 getDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // Returns the first Dbtr, or null when none has been added yet.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().find_element_user(DBTR$16, 0);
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
    public void setDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 dbtr)
    {
        // Singleton helper at index 0. Dbtr has no unset method in this class.
        generatedSetterHelperImpl(dbtr, DBTR$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 addNewDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // Appends a new empty party element. A caller that already added one would leave two
            // Dbtr children, with getDbtr reading the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().add_element_user(DBTR$16);
            return target;
        }
    }
    
    /**
     * Gets the "DbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 getDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 target = null;
            // Looked up by DBTRACCT$18, not DBTRAGTACCT$14, although both give CashAccount16.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16)get_store().find_element_user(DBTRACCT$18, 0);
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
    public void setDbtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 dbtrAcct)
    {
        generatedSetterHelperImpl(dbtrAcct, DBTRACCT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtrAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 addNewDbtrAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CashAccount16)get_store().add_element_user(DBTRACCT$18);
            return target;
        }
    }
    
    /**
     * Gets the "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 getUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // Returns the first UltmtDbtr, or null. Unlike Dbtr, it has isSet and unset methods.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().find_element_user(ULTMTDBTR$20, 0);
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
            return get_store().count_elements(ULTMTDBTR$20) != 0;
        }
    }
    
    /**
     * Sets the "UltmtDbtr" element
     */
    public void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 ultmtDbtr)
    {
        generatedSetterHelperImpl(ultmtDbtr, ULTMTDBTR$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 addNewUltmtDbtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32 target = null;
            // Appends a new empty UltmtDbtr, so use it only when getUltmtDbtr gives null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PartyIdentification32)get_store().add_element_user(ULTMTDBTR$20);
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
            get_store().remove_element(ULTMTDBTR$20, 0);
        }
    }
    
    /**
     * Gets the "InstrForCdtrAgt" element
     */
    public java.lang.String getInstrForCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // InstrForCdtrAgt is plain text, so the String getter reads it through SimpleValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRFORCDTRAGT$22, 0);
            if (target == null)
            {
                // An absent element gives null. When the element is present, its text is returned
                // instead.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstrForCdtrAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text xgetInstrForCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text target = null;
            // Returns the typed Max140Text element, or null, without extracting its text.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text)get_store().find_element_user(INSTRFORCDTRAGT$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstrForCdtrAgt" element
     */
    public boolean isSetInstrForCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once InstrForCdtrAgt exists, whatever text it holds.
            return get_store().count_elements(INSTRFORCDTRAGT$22) != 0;
        }
    }
    
    /**
     * Sets the "InstrForCdtrAgt" element
     */
    public void setInstrForCdtrAgt(java.lang.String instrForCdtrAgt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTRFORCDTRAGT$22, 0);
            if (target == null)
            {
                // Adds the element on the first set, and later sets reuse index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTRFORCDTRAGT$22);
            }
            // The String becomes the element's text, and a second set overwrites it in the same
            // element.
            target.setStringValue(instrForCdtrAgt);
        }
    }
    
    /**
     * Sets (as xml) the "InstrForCdtrAgt" element
     */
    public void xsetInstrForCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text instrForCdtrAgt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text)get_store().find_element_user(INSTRFORCDTRAGT$22, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text)get_store().add_element_user(INSTRFORCDTRAGT$22);
            }
            // Sets from a typed Max140Text, the xml-form partner of setInstrForCdtrAgt.
            target.set(instrForCdtrAgt);
        }
    }
    
    /**
     * Unsets the "InstrForCdtrAgt" element
     */
    public void unsetInstrForCdtrAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element, and getInstrForCdtrAgt then gives null if it was the only one.
            get_store().remove_element(INSTRFORCDTRAGT$22, 0);
        }
    }
    
    /**
     * Gets the "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice getPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice target = null;
            // Purp is a choice element, returned as its typed object, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice)get_store().find_element_user(PURP$24, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Purp" element
     */
    public boolean isSetPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PURP$24) != 0;
        }
    }
    
    /**
     * Sets the "Purp" element
     */
    public void setPurp(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice purp)
    {
        generatedSetterHelperImpl(purp, PURP$24, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Purp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice addNewPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice target = null;
            // Appends a new empty choice for the caller to fill. Calling it when Purp exists
            // leaves two Purp children, and getPurp reads the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Purpose2Choice)get_store().add_element_user(PURP$24);
            return target;
        }
    }
    
    /**
     * Unsets the "Purp" element
     */
    public void unsetPurp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PURP$24, 0);
        }
    }
    
    /**
     * Gets a List of "RgltryRptg" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3> getRgltryRptgList()
    {
        // List view over the RgltryRptg children. It holds no elements itself, and each method
        // calls the indexed accessors below, so it always reflects the current store.
        final class RgltryRptgList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3>
        {
            /**
             * Delegates to getRgltryRptgArray(i), which throws IndexOutOfBoundsException when no
             * element sits at i.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 get(int i)
                { return DirectDebitTransactionInformation9Impl.this.getRgltryRptgArray(i); }
            
            /**
             * Reads the old element first, because List.set must return it. That read also throws
             * IndexOutOfBoundsException before any write when i has no element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 old = DirectDebitTransactionInformation9Impl.this.getRgltryRptgArray(i);
                DirectDebitTransactionInformation9Impl.this.setRgltryRptgArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i and then sets it from o. For example, add(1, o) on
             * two elements puts o's value at index 1 and moves the old index 1 to 2.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 o)
                { DirectDebitTransactionInformation9Impl.this.insertNewRgltryRptg(i).set(o); }
            
            /**
             * Fetches the element before removing it so it can be returned. After removal, the
             * later elements shift down by one.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 old = DirectDebitTransactionInformation9Impl.this.getRgltryRptgArray(i);
                DirectDebitTransactionInformation9Impl.this.removeRgltryRptg(i);
                return old;
            }
            
            /**
             * Counts the store on each call, so size follows adds and removes made through any
             * accessor.
             */
            @Override
            public int size()
                { return DirectDebitTransactionInformation9Impl.this.sizeOfRgltryRptgArray(); }
            
        }
        
        // Only building the view is locked here. Its get, add, remove and size go through the
        // outer accessors, each of which locks on its own call.
        synchronized (monitor())
        {
            // Checked before the view is built, so a detached object fails here instead of on the
            // first list call.
            check_orphaned();
            return new RgltryRptgList();
        }
    }
    
    /**
     * Gets array of all "RgltryRptg" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3[] getRgltryRptgArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every RgltryRptg child in document order into a fresh list, then copies the
            // references into an array of matching size.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3>();
            get_store().find_all_element_users(RGLTRYRPTG$26, targetList);
            // The array is sized from the list, so three children give a length-3 array and none
            // gives an empty array, never null.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot, and later adds or removes do not change its length.
            return result;
        }
    }
    
    /**
     * Gets ith "RgltryRptg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 getRgltryRptgArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 target = null;
            // find_element_user returns null when i is past the last element, for example i = 2
            // with two children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3)get_store().find_element_user(RGLTRYRPTG$26, i);
            if (target == null)
            {
                // Unlike the single-element getters, a missing indexed element is an error rather
                // than null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RgltryRptg" element
     */
    public int sizeOfRgltryRptgArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gives the number of RgltryRptg children, which is 0 when there are none. The List
            // view's size() returns this value.
            return get_store().count_elements(RGLTRYRPTG$26);
        }
    }
    
    /**
     * Sets array of all "RgltryRptg" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRgltryRptgArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3[] rgltryRptgArray)
    {
        // Detachment is checked before the helper, which replaces the whole RgltryRptg sequence
        // with the array's elements.
        check_orphaned();
        arraySetterHelper(rgltryRptgArray, RGLTRYRPTG$26);
    }
    
    /**
     * Sets ith "RgltryRptg" element
     */
    public void setRgltryRptgArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 rgltryRptg)
    {
        // The array-item kind targets index i and expects an element already there, unlike the
        // singleton setters that add one when missing.
        generatedSetterHelperImpl(rgltryRptg, RGLTRYRPTG$26, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RgltryRptg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 insertNewRgltryRptg(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 target = null;
            // insert_element_user puts the new element at position i among the RgltryRptg
            // children, shifting the existing i-th and later ones up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3)get_store().insert_element_user(RGLTRYRPTG$26, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RgltryRptg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 addNewRgltryRptg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3 target = null;
            // Appends after the last RgltryRptg. With two present, the new one is index 2.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryReporting3)get_store().add_element_user(RGLTRYRPTG$26);
            return target;
        }
    }
    
    /**
     * Removes the ith "RgltryRptg" element
     */
    public void removeRgltryRptg(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th child and later children move down one, so removing index 0 of
            // three leaves the old index 1 at 0.
            get_store().remove_element(RGLTRYRPTG$26, i);
        }
    }
    
    /**
     * Gets the "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3 getTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3 target = null;
            // Tax is a single element read at index 0, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3)get_store().find_element_user(TAX$28, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tax" element
     */
    public boolean isSetTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once a Tax child exists. unsetTax returns this to false when it removes the
            // only one.
            return get_store().count_elements(TAX$28) != 0;
        }
    }
    
    /**
     * Sets the "Tax" element
     */
    public void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3 tax)
    {
        generatedSetterHelperImpl(tax, TAX$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3 addNewTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3 target = null;
            // Returns the new TaxInformation3 so the caller can fill it in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.TaxInformation3)get_store().add_element_user(TAX$28);
            return target;
        }
    }
    
    /**
     * Unsets the "Tax" element
     */
    public void unsetTax()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TAX$28, 0);
        }
    }
    
    /**
     * Gets a List of "RltdRmtInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2> getRltdRmtInfList()
    {
        // Same kind of view as RgltryRptgList, built over the RltdRmtInf accessors instead.
        final class RltdRmtInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 get(int i)
                { return DirectDebitTransactionInformation9Impl.this.getRltdRmtInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 o)
            {
                // Returns the element read before the write. An i with no element throws here
                // before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 old = DirectDebitTransactionInformation9Impl.this.getRltdRmtInfArray(i);
                DirectDebitTransactionInformation9Impl.this.setRltdRmtInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i, then sets it from o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 o)
                { DirectDebitTransactionInformation9Impl.this.insertNewRltdRmtInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 remove(int i)
            {
                // The returned element is the one removed, and later elements shift down.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 old = DirectDebitTransactionInformation9Impl.this.getRltdRmtInfArray(i);
                DirectDebitTransactionInformation9Impl.this.removeRltdRmtInf(i);
                return old;
            }
            
            /**
             * Recounted from the store on each call.
             */
            @Override
            public int size()
                { return DirectDebitTransactionInformation9Impl.this.sizeOfRltdRmtInfArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new RltdRmtInfList();
        }
    }
    
    /**
     * Gets array of all "RltdRmtInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2[] getRltdRmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all RltdRmtInf children into an array snapshot, and zero children give an
            // empty array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2>();
            get_store().find_all_element_users(RLTDRMTINF$30, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2[targetList.size()];
            // Copies the list's references into an array of the right size.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 getRltdRmtInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 target = null;
            // Null from the store means index i is beyond the last RltdRmtInf, which becomes an
            // IndexOutOfBoundsException below.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2)get_store().find_element_user(RLTDRMTINF$30, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RltdRmtInf" element
     */
    public int sizeOfRltdRmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RLTDRMTINF$30);
        }
    }
    
    /**
     * Sets array of all "RltdRmtInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRltdRmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2[] rltdRmtInfArray)
    {
        check_orphaned();
        // Replaces all RltdRmtInf children with the array's elements. Detachment is checked first,
        // outside the monitor.
        arraySetterHelper(rltdRmtInfArray, RLTDRMTINF$30);
    }
    
    /**
     * Sets ith "RltdRmtInf" element
     */
    public void setRltdRmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 rltdRmtInf)
    {
        // Array-item kind sets the existing element at i, unlike the singleton setters that add
        // one when missing.
        generatedSetterHelperImpl(rltdRmtInf, RLTDRMTINF$30, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 insertNewRltdRmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 target = null;
            // Creates a new empty element at position i, and existing ones from i on shift up.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2)get_store().insert_element_user(RLTDRMTINF$30, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdRmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 addNewRltdRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceLocation2)get_store().add_element_user(RLTDRMTINF$30);
            return target;
        }
    }
    
    /**
     * Removes the ith "RltdRmtInf" element
     */
    public void removeRltdRmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later RltdRmtInf elements move down one position.
            get_store().remove_element(RLTDRMTINF$30, i);
        }
    }
    
    /**
     * Gets the "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5 getRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5 target = null;
            // RmtInf is the single element here, separate from the repeating RltdRmtInf.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5)get_store().find_element_user(RMTINF$32, 0);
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
            return get_store().count_elements(RMTINF$32) != 0;
        }
    }
    
    /**
     * Sets the "RmtInf" element
     */
    public void setRmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5 rmtInf)
    {
        generatedSetterHelperImpl(rmtInf, RMTINF$32, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5 addNewRmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5 target = null;
            // Appends a new empty RmtInf for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RemittanceInformation5)get_store().add_element_user(RMTINF$32);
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
            // Removes the first RmtInf only, and RltdRmtInf children are untouched.
            get_store().remove_element(RMTINF$32, 0);
        }
    }
}
