/*
 * XML Type:  CreditTransferTransaction34
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09;


/**
 * An XML CreditTransferTransaction34(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public interface CreditTransferTransaction34 extends org.apache.xmlbeans.XmlObject
{
    /**
     * The schema type of this complex type, looked up once when the interface is initialized.
     * Every accessor declared here works on instances of this type, and every Factory method
     * passes it to the loader so the result comes back as this interface. The handle string has to
     * exist in the compiled type system of the given name, which is loaded through this
     * interface's own class loader. If the handle is missing, initialization fails before any
     * Factory method can run, and every later use of the interface fails as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CreditTransferTransaction34.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain001v09").resolveHandle("credittransfertransaction340366type");
    
    /**
     * Gets the "PmtId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6 getPmtId();
    
    /**
     * Sets the "PmtId" element
     */
    void setPmtId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6 pmtId);
    
    /**
     * Appends and returns a new empty "PmtId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentIdentification6 addNewPmtId();
    
    /**
     * Gets the "PmtTpInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 getPmtTpInf();
    
    /**
     * True if has "PmtTpInf" element
     */
    boolean isSetPmtTpInf();
    
    /**
     * Sets the "PmtTpInf" element
     */
    void setPmtTpInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 pmtTpInf);
    
    /**
     * Appends and returns a new empty "PmtTpInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentTypeInformation26 addNewPmtTpInf();
    
    /**
     * Unsets the "PmtTpInf" element
     */
    void unsetPmtTpInf();
    
    /**
     * Gets the "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice getAmt();
    
    /**
     * Sets the "Amt" element
     */
    void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice amt);
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.AmountType4Choice addNewAmt();
    
    /**
     * Gets the "XchgRateInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1 getXchgRateInf();
    
    /**
     * True if has "XchgRateInf" element
     */
    boolean isSetXchgRateInf();
    
    /**
     * Sets the "XchgRateInf" element
     */
    void setXchgRateInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1 xchgRateInf);
    
    /**
     * Appends and returns a new empty "XchgRateInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ExchangeRate1 addNewXchgRateInf();
    
    /**
     * Unsets the "XchgRateInf" element
     */
    void unsetXchgRateInf();
    
    /**
     * Gets the "ChrgBr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum getChrgBr();
    
    /**
     * Gets (as xml) the "ChrgBr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code xgetChrgBr();
    
    /**
     * True if has "ChrgBr" element
     */
    boolean isSetChrgBr();
    
    /**
     * Sets the "ChrgBr" element
     */
    void setChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code.Enum chrgBr);
    
    /**
     * Sets (as xml) the "ChrgBr" element
     */
    void xsetChrgBr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ChargeBearerType1Code chrgBr);
    
    /**
     * Unsets the "ChrgBr" element
     */
    void unsetChrgBr();
    
    /**
     * Gets the "ChqInstr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 getChqInstr();
    
    /**
     * True if has "ChqInstr" element
     */
    boolean isSetChqInstr();
    
    /**
     * Sets the "ChqInstr" element
     */
    void setChqInstr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 chqInstr);
    
    /**
     * Appends and returns a new empty "ChqInstr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Cheque11 addNewChqInstr();
    
    /**
     * Unsets the "ChqInstr" element
     */
    void unsetChqInstr();
    
    /**
     * Gets the "UltmtDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getUltmtDbtr();
    
    /**
     * True if has "UltmtDbtr" element
     */
    boolean isSetUltmtDbtr();
    
    /**
     * Sets the "UltmtDbtr" element
     */
    void setUltmtDbtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 ultmtDbtr);
    
    /**
     * Appends and returns a new empty "UltmtDbtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewUltmtDbtr();
    
    /**
     * Unsets the "UltmtDbtr" element
     */
    void unsetUltmtDbtr();
    
    /**
     * Gets the "IntrmyAgt1" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getIntrmyAgt1();
    
    /**
     * True if has "IntrmyAgt1" element
     */
    boolean isSetIntrmyAgt1();
    
    /**
     * Sets the "IntrmyAgt1" element
     */
    void setIntrmyAgt1(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 intrmyAgt1);
    
    /**
     * Appends and returns a new empty "IntrmyAgt1" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewIntrmyAgt1();
    
    /**
     * Unsets the "IntrmyAgt1" element
     */
    void unsetIntrmyAgt1();
    
    /**
     * Gets the "IntrmyAgt1Acct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getIntrmyAgt1Acct();
    
    /**
     * True if has "IntrmyAgt1Acct" element
     */
    boolean isSetIntrmyAgt1Acct();
    
    /**
     * Sets the "IntrmyAgt1Acct" element
     */
    void setIntrmyAgt1Acct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 intrmyAgt1Acct);
    
    /**
     * Appends and returns a new empty "IntrmyAgt1Acct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewIntrmyAgt1Acct();
    
    /**
     * Unsets the "IntrmyAgt1Acct" element
     */
    void unsetIntrmyAgt1Acct();
    
    /**
     * Gets the "IntrmyAgt2" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getIntrmyAgt2();
    
    /**
     * True if has "IntrmyAgt2" element
     */
    boolean isSetIntrmyAgt2();
    
    /**
     * Sets the "IntrmyAgt2" element
     */
    void setIntrmyAgt2(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 intrmyAgt2);
    
    /**
     * Appends and returns a new empty "IntrmyAgt2" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewIntrmyAgt2();
    
    /**
     * Unsets the "IntrmyAgt2" element
     */
    void unsetIntrmyAgt2();
    
    /**
     * Gets the "IntrmyAgt2Acct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getIntrmyAgt2Acct();
    
    /**
     * True if has "IntrmyAgt2Acct" element
     */
    boolean isSetIntrmyAgt2Acct();
    
    /**
     * Sets the "IntrmyAgt2Acct" element
     */
    void setIntrmyAgt2Acct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 intrmyAgt2Acct);
    
    /**
     * Appends and returns a new empty "IntrmyAgt2Acct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewIntrmyAgt2Acct();
    
    /**
     * Unsets the "IntrmyAgt2Acct" element
     */
    void unsetIntrmyAgt2Acct();
    
    /**
     * Gets the "IntrmyAgt3" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getIntrmyAgt3();
    
    /**
     * True if has "IntrmyAgt3" element
     */
    boolean isSetIntrmyAgt3();
    
    /**
     * Sets the "IntrmyAgt3" element
     */
    void setIntrmyAgt3(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 intrmyAgt3);
    
    /**
     * Appends and returns a new empty "IntrmyAgt3" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewIntrmyAgt3();
    
    /**
     * Unsets the "IntrmyAgt3" element
     */
    void unsetIntrmyAgt3();
    
    /**
     * Gets the "IntrmyAgt3Acct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getIntrmyAgt3Acct();
    
    /**
     * True if has "IntrmyAgt3Acct" element
     */
    boolean isSetIntrmyAgt3Acct();
    
    /**
     * Sets the "IntrmyAgt3Acct" element
     */
    void setIntrmyAgt3Acct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 intrmyAgt3Acct);
    
    /**
     * Appends and returns a new empty "IntrmyAgt3Acct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewIntrmyAgt3Acct();
    
    /**
     * Unsets the "IntrmyAgt3Acct" element
     */
    void unsetIntrmyAgt3Acct();
    
    /**
     * Gets the "CdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 getCdtrAgt();
    
    /**
     * True if has "CdtrAgt" element
     */
    boolean isSetCdtrAgt();
    
    /**
     * Sets the "CdtrAgt" element
     */
    void setCdtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 cdtrAgt);
    
    /**
     * Appends and returns a new empty "CdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.BranchAndFinancialInstitutionIdentification6 addNewCdtrAgt();
    
    /**
     * Unsets the "CdtrAgt" element
     */
    void unsetCdtrAgt();
    
    /**
     * Gets the "CdtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getCdtrAgtAcct();
    
    /**
     * True if has "CdtrAgtAcct" element
     */
    boolean isSetCdtrAgtAcct();
    
    /**
     * Sets the "CdtrAgtAcct" element
     */
    void setCdtrAgtAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 cdtrAgtAcct);
    
    /**
     * Appends and returns a new empty "CdtrAgtAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewCdtrAgtAcct();
    
    /**
     * Unsets the "CdtrAgtAcct" element
     */
    void unsetCdtrAgtAcct();
    
    /**
     * Gets the "Cdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getCdtr();
    
    /**
     * True if has "Cdtr" element
     */
    boolean isSetCdtr();
    
    /**
     * Sets the "Cdtr" element
     */
    void setCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 cdtr);
    
    /**
     * Appends and returns a new empty "Cdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewCdtr();
    
    /**
     * Unsets the "Cdtr" element
     */
    void unsetCdtr();
    
    /**
     * Gets the "CdtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 getCdtrAcct();
    
    /**
     * True if has "CdtrAcct" element
     */
    boolean isSetCdtrAcct();
    
    /**
     * Sets the "CdtrAcct" element
     */
    void setCdtrAcct(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 cdtrAcct);
    
    /**
     * Appends and returns a new empty "CdtrAcct" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CashAccount38 addNewCdtrAcct();
    
    /**
     * Unsets the "CdtrAcct" element
     */
    void unsetCdtrAcct();
    
    /**
     * Gets the "UltmtCdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 getUltmtCdtr();
    
    /**
     * True if has "UltmtCdtr" element
     */
    boolean isSetUltmtCdtr();
    
    /**
     * Sets the "UltmtCdtr" element
     */
    void setUltmtCdtr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 ultmtCdtr);
    
    /**
     * Appends and returns a new empty "UltmtCdtr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PartyIdentification135 addNewUltmtCdtr();
    
    /**
     * Unsets the "UltmtCdtr" element
     */
    void unsetUltmtCdtr();
    
    /**
     * Gets a List of "InstrForCdtrAgt" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1> getInstrForCdtrAgtList();
    
    /**
     * Gets array of all "InstrForCdtrAgt" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1[] getInstrForCdtrAgtArray();
    
    /**
     * Gets ith "InstrForCdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 getInstrForCdtrAgtArray(int i);
    
    /**
     * Returns number of "InstrForCdtrAgt" element
     */
    int sizeOfInstrForCdtrAgtArray();
    
    /**
     * Sets array of all "InstrForCdtrAgt" element
     */
    void setInstrForCdtrAgtArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1[] instrForCdtrAgtArray);
    
    /**
     * Sets ith "InstrForCdtrAgt" element
     */
    void setInstrForCdtrAgtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 instrForCdtrAgt);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InstrForCdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 insertNewInstrForCdtrAgt(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InstrForCdtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.InstructionForCreditorAgent1 addNewInstrForCdtrAgt();
    
    /**
     * Removes the ith "InstrForCdtrAgt" element
     */
    void removeInstrForCdtrAgt(int i);
    
    /**
     * Gets the "InstrForDbtrAgt" element
     */
    java.lang.String getInstrForDbtrAgt();
    
    /**
     * Gets (as xml) the "InstrForDbtrAgt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text xgetInstrForDbtrAgt();
    
    /**
     * True if has "InstrForDbtrAgt" element
     */
    boolean isSetInstrForDbtrAgt();
    
    /**
     * Sets the "InstrForDbtrAgt" element
     */
    void setInstrForDbtrAgt(java.lang.String instrForDbtrAgt);
    
    /**
     * Sets (as xml) the "InstrForDbtrAgt" element
     */
    void xsetInstrForDbtrAgt(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max140Text instrForDbtrAgt);
    
    /**
     * Unsets the "InstrForDbtrAgt" element
     */
    void unsetInstrForDbtrAgt();
    
    /**
     * Gets the "Purp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice getPurp();
    
    /**
     * True if has "Purp" element
     */
    boolean isSetPurp();
    
    /**
     * Sets the "Purp" element
     */
    void setPurp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice purp);
    
    /**
     * Appends and returns a new empty "Purp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Purpose2Choice addNewPurp();
    
    /**
     * Unsets the "Purp" element
     */
    void unsetPurp();
    
    /**
     * Gets a List of "RgltryRptg" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3> getRgltryRptgList();
    
    /**
     * Gets array of all "RgltryRptg" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3[] getRgltryRptgArray();
    
    /**
     * Gets ith "RgltryRptg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 getRgltryRptgArray(int i);
    
    /**
     * Returns number of "RgltryRptg" element
     */
    int sizeOfRgltryRptgArray();
    
    /**
     * Sets array of all "RgltryRptg" element
     */
    void setRgltryRptgArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3[] rgltryRptgArray);
    
    /**
     * Sets ith "RgltryRptg" element
     */
    void setRgltryRptgArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 rgltryRptg);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RgltryRptg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 insertNewRgltryRptg(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RgltryRptg" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RegulatoryReporting3 addNewRgltryRptg();
    
    /**
     * Removes the ith "RgltryRptg" element
     */
    void removeRgltryRptg(int i);
    
    /**
     * Gets the "Tax" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8 getTax();
    
    /**
     * True if has "Tax" element
     */
    boolean isSetTax();
    
    /**
     * Sets the "Tax" element
     */
    void setTax(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8 tax);
    
    /**
     * Appends and returns a new empty "Tax" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.TaxInformation8 addNewTax();
    
    /**
     * Unsets the "Tax" element
     */
    void unsetTax();
    
    /**
     * Gets a List of "RltdRmtInf" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7> getRltdRmtInfList();
    
    /**
     * Gets array of all "RltdRmtInf" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7[] getRltdRmtInfArray();
    
    /**
     * Gets ith "RltdRmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 getRltdRmtInfArray(int i);
    
    /**
     * Returns number of "RltdRmtInf" element
     */
    int sizeOfRltdRmtInfArray();
    
    /**
     * Sets array of all "RltdRmtInf" element
     */
    void setRltdRmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7[] rltdRmtInfArray);
    
    /**
     * Sets ith "RltdRmtInf" element
     */
    void setRltdRmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 rltdRmtInf);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RltdRmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 insertNewRltdRmtInf(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RltdRmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceLocation7 addNewRltdRmtInf();
    
    /**
     * Removes the ith "RltdRmtInf" element
     */
    void removeRltdRmtInf(int i);
    
    /**
     * Gets the "RmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16 getRmtInf();
    
    /**
     * True if has "RmtInf" element
     */
    boolean isSetRmtInf();
    
    /**
     * Sets the "RmtInf" element
     */
    void setRmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16 rmtInf);
    
    /**
     * Appends and returns a new empty "RmtInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.RemittanceInformation16 addNewRmtInf();
    
    /**
     * Unsets the "RmtInf" element
     */
    void unsetRmtInf();
    
    /**
     * Gets a List of "SplmtryData" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1> getSplmtryDataList();
    
    /**
     * Gets array of all "SplmtryData" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[] getSplmtryDataArray();
    
    /**
     * Gets ith "SplmtryData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 getSplmtryDataArray(int i);
    
    /**
     * Returns number of "SplmtryData" element
     */
    int sizeOfSplmtryDataArray();
    
    /**
     * Sets array of all "SplmtryData" element
     */
    void setSplmtryDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[] splmtryDataArray);
    
    /**
     * Sets ith "SplmtryData" element
     */
    void setSplmtryDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 splmtryData);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SplmtryData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 insertNewSplmtryData(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SplmtryData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 addNewSplmtryData();
    
    /**
     * Removes the ith "SplmtryData" element
     */
    void removeSplmtryData(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a transaction with no child elements. PmtId and Amt have only get, set and
         * addNew methods, unlike the optional elements, which also have isSet and unset. Code
         * building a transaction from scratch therefore usually calls addNewPmtId() and
         * addNewAmt() next and fills in what they return. The optional elements, and the repeated
         * ones such as RgltryRptg, stay absent until an addNew, insertNew or set call creates
         * them. The sizeOf methods report 0 on a fresh instance.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the given options handed to the loader. The
         * no-argument form passes null here, which gives default behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into a transaction through the context loader and casts the result to
          // this interface. Malformed text raises XmlException. After parsing, isSetCdtr,
          // isSetPurp and the other isSet methods tell whether an optional element was present
          // before its getter is used. Repeated elements are counted with
          // sizeOfInstrForCdtrAgtArray and the other sizeOf methods, which give 0 when the text
          // has none. ChrgBr and InstrForDbtrAgt can be read either as plain values or, through
          // xgetChrgBr and xgetInstrForDbtrAgt, as their schema-typed wrappers.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options form of the string parse. The options object goes to the loader unchanged,
          // so the settings in it apply to this call only.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file through the loader. Problems reaching the file come back as
          // IOException and problems with its content come back as XmlException, so a caller can
          // handle the two cases apart.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file parse with caller-supplied options. It raises the same split of IOException
          // and XmlException as the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a URL, with the fetching done inside the loader. Any failure while opening
          // or reading the resource surfaces as IOException before a transaction can be returned.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A byte-stream source that the loader consumes. Failures while reading it surface as
          // IOException, and content that does not parse surfaces as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The byte-stream parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A character source. The Reader has already decoded the characters, so the encoding of
          // any underlying bytes plays no part in this call.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // A StAX source. The transaction is built from the events the reader supplies. No
          // IOException is declared, so every failure reaches the caller as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The StAX parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // A DOM source. It builds the transaction from a node tree already in memory rather than
          // from text, and the result is cast to this interface like every other parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The DOM parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the library's older streaming API, kept next to the StAX form. Besides
          // XmlException, it can throw that API's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The older streaming parse with caller-supplied options. It raises the same two
          // exceptions as the form above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CreditTransferTransaction34) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no transaction. It returns a stream over the events of xis that the loader
          // checks against this type as they are read, so a caller can validate while passing the
          // events on.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating stream with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor, so Factory only ever serves its static methods and never has
         * instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
