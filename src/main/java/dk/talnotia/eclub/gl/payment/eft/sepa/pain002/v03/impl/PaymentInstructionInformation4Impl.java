/*
 * XML Type:  PaymentInstructionInformation4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML PaymentInstructionInformation4(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class PaymentInstructionInformation4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentInstructionInformation4
{
    private static final long serialVersionUID = 1L;
    
    public PaymentInstructionInformation4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName PMTINFID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "PmtInfId");
    private static final javax.xml.namespace.QName PMTMTD$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "PmtMtd");
    private static final javax.xml.namespace.QName BTCHBOOKG$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "BtchBookg");
    private static final javax.xml.namespace.QName NBOFTXS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "NbOfTxs");
    private static final javax.xml.namespace.QName CTRLSUM$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CtrlSum");
    private static final javax.xml.namespace.QName PMTTPINF$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "PmtTpInf");
    private static final javax.xml.namespace.QName REQDCOLLTNDT$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ReqdColltnDt");
    private static final javax.xml.namespace.QName CDTR$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Cdtr");
    private static final javax.xml.namespace.QName CDTRACCT$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CdtrAcct");
    private static final javax.xml.namespace.QName CDTRAGT$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CdtrAgt");
    private static final javax.xml.namespace.QName CDTRAGTACCT$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CdtrAgtAcct");
    private static final javax.xml.namespace.QName ULTMTCDTR$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "UltmtCdtr");
    private static final javax.xml.namespace.QName CHRGBR$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ChrgBr");
    private static final javax.xml.namespace.QName CHRGSACCT$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ChrgsAcct");
    private static final javax.xml.namespace.QName CHRGSACCTAGT$28 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ChrgsAcctAgt");
    private static final javax.xml.namespace.QName CDTRSCHMEID$30 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "CdtrSchmeId");
    private static final javax.xml.namespace.QName DRCTDBTTXINF$32 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DrctDbtTxInf");
    
    
    /**
     * Gets the "PmtInfId" element
     */
    public java.lang.String getPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(PMTINFID$0, 0);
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
    public void xsetPmtInfId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text pmtInfId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().find_element_user(PMTINFID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text)get_store().add_element_user(PMTINFID$0);
            }
            target.set(pmtInfId);
        }
    }
    
    /**
     * Gets the "PmtMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code.Enum getPmtMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTMTD$2, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "PmtMtd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code xgetPmtMtd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code)get_store().find_element_user(PMTMTD$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "PmtMtd" element
     */
    public void setPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code.Enum pmtMtd)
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
            target.setEnumValue(pmtMtd);
        }
    }
    
    /**
     * Sets (as xml) the "PmtMtd" element
     */
    public void xsetPmtMtd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code pmtMtd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code)get_store().find_element_user(PMTMTD$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentMethod2Code)get_store().add_element_user(PMTMTD$2);
            }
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
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "BtchBookg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BatchBookingIndicator xgetBtchBookg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BatchBookingIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BatchBookingIndicator)get_store().find_element_user(BTCHBOOKG$4, 0);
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
            target.setBooleanValue(btchBookg);
        }
    }
    
    /**
     * Sets (as xml) the "BtchBookg" element
     */
    public void xsetBtchBookg(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BatchBookingIndicator btchBookg)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BatchBookingIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BatchBookingIndicator)get_store().find_element_user(BTCHBOOKG$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BatchBookingIndicator)get_store().add_element_user(BTCHBOOKG$4);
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
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfTxs" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max15NumericText xgetNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max15NumericText)get_store().find_element_user(NBOFTXS$6, 0);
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
            target.setStringValue(nbOfTxs);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfTxs" element
     */
    public void xsetNbOfTxs(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max15NumericText nbOfTxs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max15NumericText)get_store().find_element_user(NBOFTXS$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max15NumericText)get_store().add_element_user(NBOFTXS$6);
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
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "CtrlSum" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DecimalNumber xgetCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DecimalNumber)get_store().find_element_user(CTRLSUM$8, 0);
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
            target.setBigDecimalValue(ctrlSum);
        }
    }
    
    /**
     * Sets (as xml) the "CtrlSum" element
     */
    public void xsetCtrlSum(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DecimalNumber ctrlSum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DecimalNumber)get_store().find_element_user(CTRLSUM$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DecimalNumber)get_store().add_element_user(CTRLSUM$8);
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
            get_store().remove_element(CTRLSUM$8, 0);
        }
    }
    
    /**
     * Gets the "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20 getPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20)get_store().find_element_user(PMTTPINF$10, 0);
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
            return get_store().count_elements(PMTTPINF$10) != 0;
        }
    }
    
    /**
     * Sets the "PmtTpInf" element
     */
    public void setPmtTpInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20 pmtTpInf)
    {
        generatedSetterHelperImpl(pmtTpInf, PMTTPINF$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PmtTpInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20 addNewPmtTpInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTypeInformation20)get_store().add_element_user(PMTTPINF$10);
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
            get_store().remove_element(PMTTPINF$10, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQDCOLLTNDT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "ReqdColltnDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate xgetReqdColltnDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(REQDCOLLTNDT$12, 0);
            return target;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REQDCOLLTNDT$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REQDCOLLTNDT$12);
            }
            target.setCalendarValue(reqdColltnDt);
        }
    }
    
    /**
     * Sets (as xml) the "ReqdColltnDt" element
     */
    public void xsetReqdColltnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate reqdColltnDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().find_element_user(REQDCOLLTNDT$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate)get_store().add_element_user(REQDCOLLTNDT$12);
            }
            target.set(reqdColltnDt);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(CDTR$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Cdtr" element
     */
    public void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 cdtr)
    {
        generatedSetterHelperImpl(cdtr, CDTR$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(CDTR$14);
            return target;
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(CDTRACCT$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CdtrAcct" element
     */
    public void setCdtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 cdtrAcct)
    {
        generatedSetterHelperImpl(cdtrAcct, CDTRACCT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(CDTRACCT$16);
            return target;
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(CDTRAGT$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CdtrAgt" element
     */
    public void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 cdtrAgt)
    {
        generatedSetterHelperImpl(cdtrAgt, CDTRAGT$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(CDTRAGT$18);
            return target;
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(CDTRAGTACCT$20, 0);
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
            return get_store().count_elements(CDTRAGTACCT$20) != 0;
        }
    }
    
    /**
     * Sets the "CdtrAgtAcct" element
     */
    public void setCdtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 cdtrAgtAcct)
    {
        generatedSetterHelperImpl(cdtrAgtAcct, CDTRAGTACCT$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(CDTRAGTACCT$20);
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
            get_store().remove_element(CDTRAGTACCT$20, 0);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(ULTMTCDTR$22, 0);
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
            return get_store().count_elements(ULTMTCDTR$22) != 0;
        }
    }
    
    /**
     * Sets the "UltmtCdtr" element
     */
    public void setUltmtCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 ultmtCdtr)
    {
        generatedSetterHelperImpl(ultmtCdtr, ULTMTCDTR$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(ULTMTCDTR$22);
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
            get_store().remove_element(ULTMTCDTR$22, 0);
        }
    }
    
    /**
     * Gets the "ChrgBr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code.Enum getChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGBR$24, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ChrgBr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code xgetChrgBr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code)get_store().find_element_user(CHRGBR$24, 0);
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
            return get_store().count_elements(CHRGBR$24) != 0;
        }
    }
    
    /**
     * Sets the "ChrgBr" element
     */
    public void setChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code.Enum chrgBr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CHRGBR$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CHRGBR$24);
            }
            target.setEnumValue(chrgBr);
        }
    }
    
    /**
     * Sets (as xml) the "ChrgBr" element
     */
    public void xsetChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code chrgBr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code)get_store().find_element_user(CHRGBR$24, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargeBearerType1Code)get_store().add_element_user(CHRGBR$24);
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
            get_store().remove_element(CHRGBR$24, 0);
        }
    }
    
    /**
     * Gets the "ChrgsAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 getChrgsAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().find_element_user(CHRGSACCT$26, 0);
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
            return get_store().count_elements(CHRGSACCT$26) != 0;
        }
    }
    
    /**
     * Sets the "ChrgsAcct" element
     */
    public void setChrgsAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 chrgsAcct)
    {
        generatedSetterHelperImpl(chrgsAcct, CHRGSACCT$26, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ChrgsAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 addNewChrgsAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.CashAccount16)get_store().add_element_user(CHRGSACCT$26);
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
            get_store().remove_element(CHRGSACCT$26, 0);
        }
    }
    
    /**
     * Gets the "ChrgsAcctAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getChrgsAcctAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(CHRGSACCTAGT$28, 0);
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
            return get_store().count_elements(CHRGSACCTAGT$28) != 0;
        }
    }
    
    /**
     * Sets the "ChrgsAcctAgt" element
     */
    public void setChrgsAcctAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 chrgsAcctAgt)
    {
        generatedSetterHelperImpl(chrgsAcctAgt, CHRGSACCTAGT$28, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ChrgsAcctAgt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewChrgsAcctAgt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(CHRGSACCTAGT$28);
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
            get_store().remove_element(CHRGSACCTAGT$28, 0);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().find_element_user(CDTRSCHMEID$30, 0);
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
            return get_store().count_elements(CDTRSCHMEID$30) != 0;
        }
    }
    
    /**
     * Sets the "CdtrSchmeId" element
     */
    public void setCdtrSchmeId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 cdtrSchmeId)
    {
        generatedSetterHelperImpl(cdtrSchmeId, CDTRSCHMEID$30, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32)get_store().add_element_user(CDTRSCHMEID$30);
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
            get_store().remove_element(CDTRSCHMEID$30, 0);
        }
    }
    
    /**
     * Gets a List of "DrctDbtTxInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9> getDrctDbtTxInfList()
    {
        final class DrctDbtTxInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 get(int i)
                { return PaymentInstructionInformation4Impl.this.getDrctDbtTxInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 old = PaymentInstructionInformation4Impl.this.getDrctDbtTxInfArray(i);
                PaymentInstructionInformation4Impl.this.setDrctDbtTxInfArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 o)
                { PaymentInstructionInformation4Impl.this.insertNewDrctDbtTxInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 old = PaymentInstructionInformation4Impl.this.getDrctDbtTxInfArray(i);
                PaymentInstructionInformation4Impl.this.removeDrctDbtTxInf(i);
                return old;
            }
            
            @Override
            public int size()
                { return PaymentInstructionInformation4Impl.this.sizeOfDrctDbtTxInfArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new DrctDbtTxInfList();
        }
    }
    
    /**
     * Gets array of all "DrctDbtTxInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9[] getDrctDbtTxInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9>();
            get_store().find_all_element_users(DRCTDBTTXINF$32, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "DrctDbtTxInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 getDrctDbtTxInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9)get_store().find_element_user(DRCTDBTTXINF$32, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DrctDbtTxInf" element
     */
    public int sizeOfDrctDbtTxInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DRCTDBTTXINF$32);
        }
    }
    
    /**
     * Sets array of all "DrctDbtTxInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setDrctDbtTxInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9[] drctDbtTxInfArray)
    {
        check_orphaned();
        arraySetterHelper(drctDbtTxInfArray, DRCTDBTTXINF$32);
    }
    
    /**
     * Sets ith "DrctDbtTxInf" element
     */
    public void setDrctDbtTxInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 drctDbtTxInf)
    {
        generatedSetterHelperImpl(drctDbtTxInf, DRCTDBTTXINF$32, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DrctDbtTxInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 insertNewDrctDbtTxInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9)get_store().insert_element_user(DRCTDBTTXINF$32, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DrctDbtTxInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 addNewDrctDbtTxInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransactionInformation9)get_store().add_element_user(DRCTDBTTXINF$32);
            return target;
        }
    }
    
    /**
     * Removes the ith "DrctDbtTxInf" element
     */
    public void removeDrctDbtTxInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DRCTDBTTXINF$32, i);
        }
    }
}
