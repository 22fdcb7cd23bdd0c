/*
 * XML Type:  AccountStatement2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML AccountStatement2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class AccountStatement2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the base class. No child elements exist until a setter or addNew
     * method creates them.
     */
    public AccountStatement2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every child name below uses the camt.053.001.02 namespace. Lookups match on namespace and
     * local name together, so children under another namespace never show up in these getters,
     * counts or removals.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Id");
    private static final javax.xml.namespace.QName ELCTRNCSEQNB$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "ElctrncSeqNb");
    private static final javax.xml.namespace.QName LGLSEQNB$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "LglSeqNb");
    private static final javax.xml.namespace.QName CREDTTM$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CreDtTm");
    private static final javax.xml.namespace.QName FRTODT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "FrToDt");
    private static final javax.xml.namespace.QName CPYDPLCTIND$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CpyDplctInd");
    private static final javax.xml.namespace.QName RPTGSRC$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RptgSrc");
    private static final javax.xml.namespace.QName ACCT$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Acct");
    private static final javax.xml.namespace.QName RLTDACCT$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "RltdAcct");
    /**
     * Intrst, Bal and Ntry repeat under this object. The list and array accessors below index only
     * the children with the matching name, so index 0 of Bal is the first Bal whatever comes
     * before it.
     */
    private static final javax.xml.namespace.QName INTRST$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Intrst");
    private static final javax.xml.namespace.QName BAL$20 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Bal");
    private static final javax.xml.namespace.QName TXSSUMMRY$22 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "TxsSummry");
    private static final javax.xml.namespace.QName NTRY$24 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Ntry");
    private static final javax.xml.namespace.QName ADDTLSTMTINF$26 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "AddtlStmtInf");
    
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        // Returns the text of the first Id child, or null when absent. This class offers no isSet
        // or unset for Id, so it can only be read, replaced or written.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetId()
    {
        // Returns the store's typed Max35Text object for the first Id, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(ID$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(java.lang.String id)
    {
        // Reuses the first Id element when one exists. Otherwise it appends a new one, so calling
        // this twice still leaves a single Id.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$0);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().add_element_user(ID$0);
            }
            // Writes the value of id into the element found or created above.
            target.set(id);
        }
    }
    
    /**
     * Gets the "ElctrncSeqNb" element
     */
    public long getElctrncSeqNb()
    {
        // A missing element is reported as 0L rather than an error. For example, a statement with
        // no ElctrncSeqNb and one holding 0 both return 0 here; only isSetElctrncSeqNb tells them
        // apart.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCSEQNB$2, 0);
            if (target == null)
            {
                return 0L;
            }
            // Reads the element text as a long. Text that is not a valid long makes the value
            // conversion fail rather than return 0.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "ElctrncSeqNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number xgetElctrncSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number target = null;
            // Returns the typed Number object for the first ElctrncSeqNb, or null, which avoids
            // the 0L default of the plain getter.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number)get_store().find_element_user(ELCTRNCSEQNB$2, 0);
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
            // True for one or more ElctrncSeqNb children, since any nonzero count passes.
            return get_store().count_elements(ELCTRNCSEQNB$2) != 0;
        }
    }
    
    /**
     * Sets the "ElctrncSeqNb" element
     */
    public void setElctrncSeqNb(long elctrncSeqNb)
    {
        // Find-or-create on the first ElctrncSeqNb, then store the long. Repeated calls overwrite
        // rather than add.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ELCTRNCSEQNB$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ELCTRNCSEQNB$2);
            }
            target.setLongValue(elctrncSeqNb);
        }
    }
    
    /**
     * Sets (as xml) the "ElctrncSeqNb" element
     */
    public void xsetElctrncSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number elctrncSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number)get_store().find_element_user(ELCTRNCSEQNB$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number)get_store().add_element_user(ELCTRNCSEQNB$2);
            }
            // Writes the value of elctrncSeqNb into the element found or created above.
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
            // Removes the first ElctrncSeqNb. After this, getElctrncSeqNb falls back to 0L.
            get_store().remove_element(ELCTRNCSEQNB$2, 0);
        }
    }
    
    /**
     * Gets the "LglSeqNb" element
     */
    public long getLglSeqNb()
    {
        // As with ElctrncSeqNb, absence gives 0L. Use isSetLglSeqNb to tell a missing number from
        // a stored 0.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LGLSEQNB$4, 0);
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number xgetLglSeqNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number)get_store().find_element_user(LGLSEQNB$4, 0);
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
            return get_store().count_elements(LGLSEQNB$4) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LGLSEQNB$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LGLSEQNB$4);
            }
            target.setLongValue(lglSeqNb);
        }
    }
    
    /**
     * Sets (as xml) the "LglSeqNb" element
     */
    public void xsetLglSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number lglSeqNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number)get_store().find_element_user(LGLSEQNB$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Number)get_store().add_element_user(LGLSEQNB$4);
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
            // Removes the first LglSeqNb child only.
            get_store().remove_element(LGLSEQNB$4, 0);
        }
    }
    
    /**
     * Gets the "CreDtTm" element
     */
    public java.util.Calendar getCreDtTm()
    {
        // Returns the first CreDtTm parsed as a Calendar, or null when absent. CreDtTm has no
        // isSet or unset here, so null is the only sign of absence.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$6, 0);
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime xgetCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime target = null;
            // Returns the typed ISODateTime object for the first CreDtTm, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().find_element_user(CREDTTM$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CreDtTm" element
     */
    public void setCreDtTm(java.util.Calendar creDtTm)
    {
        // Reuses or creates the first CreDtTm, then stores the Calendar through setCalendarValue,
        // which formats it into the element text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREDTTM$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREDTTM$6);
            }
            target.setCalendarValue(creDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "CreDtTm" element
     */
    public void xsetCreDtTm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime creDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().find_element_user(CREDTTM$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODateTime)get_store().add_element_user(CREDTTM$6);
            }
            // Writes the value of creDtTm into the element found or created above.
            target.set(creDtTm);
        }
    }
    
    /**
     * Gets the "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails getFrToDt()
    {
        // Returns the store's own DateTimePeriodDetails object for the first FrToDt, so changes
        // made through it edit this statement directly. The result is null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails)get_store().find_element_user(FRTODT$8, 0);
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
            return get_store().count_elements(FRTODT$8) != 0;
        }
    }
    
    /**
     * Sets the "FrToDt" element
     */
    public void setFrToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails frToDt)
    {
        // No monitor is taken here. The whole operation goes to the inherited setter helper with
        // index 0 and the singleton kind, so it targets the first FrToDt, creating it if none
        // exists.
        generatedSetterHelperImpl(frToDt, FRTODT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails addNewFrToDt()
    {
        // Unlike setFrToDt, this always appends. Calling it while a FrToDt exists leaves two, and
        // getFrToDt keeps returning the older one at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails)get_store().add_element_user(FRTODT$8);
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
            get_store().remove_element(FRTODT$8, 0);
        }
    }
    
    /**
     * Gets the "CpyDplctInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code.Enum getCpyDplctInd()
    {
        // The stored text is mapped to a CopyDuplicate1Code.Enum constant by getEnumValue. The
        // cast relies on the element's schema type producing that enum class.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CPYDPLCTIND$10, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CpyDplctInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code xgetCpyDplctInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code target = null;
            // Returns the typed CopyDuplicate1Code object for the first CpyDplctInd, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code)get_store().find_element_user(CPYDPLCTIND$10, 0);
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
            return get_store().count_elements(CPYDPLCTIND$10) != 0;
        }
    }
    
    /**
     * Sets the "CpyDplctInd" element
     */
    public void setCpyDplctInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code.Enum cpyDplctInd)
    {
        // Find-or-create on the first CpyDplctInd, then stores the enum constant's value.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CPYDPLCTIND$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CPYDPLCTIND$10);
            }
            target.setEnumValue(cpyDplctInd);
        }
    }
    
    /**
     * Sets (as xml) the "CpyDplctInd" element
     */
    public void xsetCpyDplctInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code cpyDplctInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code)get_store().find_element_user(CPYDPLCTIND$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CopyDuplicate1Code)get_store().add_element_user(CPYDPLCTIND$10);
            }
            // Writes the value of cpyDplctInd into the element found or created above.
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
            // Removes the first CpyDplctInd child.
            get_store().remove_element(CPYDPLCTIND$10, 0);
        }
    }
    
    /**
     * Gets the "RptgSrc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportingSource1Choice getRptgSrc()
    {
        // Returns the store's ReportingSource1Choice object for the first RptgSrc, or null. Edits
        // through it change this statement.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportingSource1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportingSource1Choice)get_store().find_element_user(RPTGSRC$12, 0);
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
            return get_store().count_elements(RPTGSRC$12) != 0;
        }
    }
    
    /**
     * Sets the "RptgSrc" element
     */
    public void setRptgSrc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportingSource1Choice rptgSrc)
    {
        // Goes to the inherited singleton setter helper at index 0, without taking a monitor here.
        // The first RptgSrc is the one written or created.
        generatedSetterHelperImpl(rptgSrc, RPTGSRC$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RptgSrc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportingSource1Choice addNewRptgSrc()
    {
        // Always appends a fresh RptgSrc. With one already present, the new element becomes index
        // 1 and getRptgSrc still returns the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportingSource1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportingSource1Choice)get_store().add_element_user(RPTGSRC$12);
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
            // Removes the first RptgSrc only.
            get_store().remove_element(RPTGSRC$12, 0);
        }
    }
    
    /**
     * Gets the "Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 getAcct()
    {
        // Acct has only get, set and addNew here, with no isSet or unset. A null return is the
        // only way to see that it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20)get_store().find_element_user(ACCT$14, 0);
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
    public void setAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 acct)
    {
        // Writes or creates the first Acct through the inherited singleton helper at index 0.
        generatedSetterHelperImpl(acct, ACCT$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Acct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 addNewAcct()
    {
        // Appends a new empty Acct even when one exists. A second call therefore yields two Acct
        // children, and getAcct reads the first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount20)get_store().add_element_user(ACCT$14);
            return target;
        }
    }
    
    /**
     * Gets the "RltdAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount16 getRltdAcct()
    {
        // Returns the store's CashAccount16 object for the first RltdAcct, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount16)get_store().find_element_user(RLTDACCT$16, 0);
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
            return get_store().count_elements(RLTDACCT$16) != 0;
        }
    }
    
    /**
     * Sets the "RltdAcct" element
     */
    public void setRltdAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount16 rltdAcct)
    {
        // Writes or creates the first RltdAcct through the inherited singleton helper at index 0.
        generatedSetterHelperImpl(rltdAcct, RLTDACCT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RltdAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount16 addNewRltdAcct()
    {
        // Appends a new RltdAcct regardless of any existing one.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount16 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashAccount16)get_store().add_element_user(RLTDACCT$16);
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
            // Removes the first RltdAcct child.
            get_store().remove_element(RLTDACCT$16, 0);
        }
    }
    
    /**
     * Gets a List of "Intrst" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2> getIntrstList()
    {
        // A view with no storage of its own. Every operation calls back into this statement's
        // indexed Intrst methods, so changes made elsewhere show up at once, and list changes edit
        // the document.
        final class IntrstList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2>
        {
            /**
             * An index at or past the end reaches getIntrstArray(i), which throws
             * IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 get(int i)
                { return AccountStatement2Impl.this.getIntrstArray(i); }
            
            /**
             * The old value is read and the new one written in two separately locked calls.
             * Another thread could change position i between them.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 old = AccountStatement2Impl.this.getIntrstArray(i);
                AccountStatement2Impl.this.setIntrstArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Intrst at position i, then fills it from o. AbstractList routes
             * add(o) here with i equal to size(), so plain add appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 o)
                { AccountStatement2Impl.this.insertNewIntrst(i).set(o); }
            
            /**
             * Fetches the element before removing it so it can be returned. Later elements then
             * shift down by one.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 old = AccountStatement2Impl.this.getIntrstArray(i);
                AccountStatement2Impl.this.removeIntrst(i);
                return old;
            }
            
            /**
             * Counts the store on every call, never caching, so size always matches the document.
             */
            @Override
            public int size()
                { return AccountStatement2Impl.this.sizeOfIntrstArray(); }
            
        }
        
        // Only the orphan check runs under the lock. The returned list holds no elements, just a
        // link back to this object.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2[] getIntrstArray()
    {
        // Builds a fresh array of the current Intrst children in document order. Putting other
        // objects into its slots does not change the document; the objects it holds are the
        // store's own.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2>();
            // Fills targetList with every Intrst child in document order.
            get_store().find_all_element_users(INTRST$18, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 getIntrstArray(int i)
    {
        // The index counts Intrst children only. For example, with two Intrst present, i = 1
        // returns the second and i = 2 finds nothing and throws.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2)get_store().find_element_user(INTRST$18, i);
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
            // The count covers Intrst children only, other siblings are not counted.
            return get_store().count_elements(INTRST$18);
        }
    }
    
    /**
     * Sets array of all "Intrst" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setIntrstArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2[] intrstArray)
    {
        // Replaces the whole run of Intrst children with the array's entries, in array order.
        check_orphaned();
        arraySetterHelper(intrstArray, INTRST$18);
    }
    
    /**
     * Sets ith "Intrst" element
     */
    public void setIntrstArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 intrst)
    {
        // The array-item kind makes the inherited helper target the ith Intrst rather than index
        // 0.
        generatedSetterHelperImpl(intrst, INTRST$18, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 insertNewIntrst(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 target = null;
            // Places a new empty Intrst so it becomes the ith one; elements from i onward move up
            // by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2)get_store().insert_element_user(INTRST$18, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Intrst" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 addNewIntrst()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2 target = null;
            // Appends after the last Intrst and returns the new empty element for the caller to
            // fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountInterest2)get_store().add_element_user(INTRST$18);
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
            // Removes the ith Intrst. With three present, removing i = 0 makes the former second
            // element index 0.
            get_store().remove_element(INTRST$18, i);
        }
    }
    
    /**
     * Gets a List of "Bal" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3> getBalList()
    {
        // A view over the Bal children that delegates every call to this statement's indexed Bal
        // methods and keeps no copy.
        final class BalList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 get(int i)
                { return AccountStatement2Impl.this.getBalArray(i); }
            
            /**
             * Reading the old value and writing the new one are separate locked calls, not one
             * atomic step.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 old = AccountStatement2Impl.this.getBalArray(i);
                AccountStatement2Impl.this.setBalArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Bal at i and fills it from o; add(o) arrives here with i equal to
             * size() and appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 o)
                { AccountStatement2Impl.this.insertNewBal(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 remove(int i)
            {
                // The element is read first so it can be returned after removal.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 old = AccountStatement2Impl.this.getBalArray(i);
                AccountStatement2Impl.this.removeBal(i);
                return old;
            }
            
            /**
             * Counts Bal children afresh on each call.
             */
            @Override
            public int size()
                { return AccountStatement2Impl.this.sizeOfBalArray(); }
            
        }
        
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3[] getBalArray()
    {
        // Returns a new array holding the current Bal children in document order. Replacing array
        // slots leaves the document unchanged.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3>();
            get_store().find_all_element_users(BAL$20, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Bal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 getBalArray(int i)
    {
        // Out-of-range indexes find no element and throw IndexOutOfBoundsException. For example,
        // with three Bal present, index 3 throws.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3)get_store().find_element_user(BAL$20, i);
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
            return get_store().count_elements(BAL$20);
        }
    }
    
    /**
     * Sets array of all "Bal" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setBalArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3[] balArray)
    {
        // Replaces all Bal children with the array's entries, in order.
        check_orphaned();
        arraySetterHelper(balArray, BAL$20);
    }
    
    /**
     * Sets ith "Bal" element
     */
    public void setBalArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 bal)
    {
        // Writes the ith Bal through the inherited helper in array-item mode.
        generatedSetterHelperImpl(bal, BAL$20, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Bal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 insertNewBal(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 target = null;
            // Inserts an empty Bal so it becomes the ith; later Bal elements shift up.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3)get_store().insert_element_user(BAL$20, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Bal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 addNewBal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3 target = null;
            // Appends an empty Bal after the existing ones.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CashBalance3)get_store().add_element_user(BAL$20);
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
            // Removes the ith Bal, and later ones shift down by one.
            get_store().remove_element(BAL$20, i);
        }
    }
    
    /**
     * Gets the "TxsSummry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TotalTransactions2 getTxsSummry()
    {
        // Returns the store's TotalTransactions2 object for the first TxsSummry, or null when
        // there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TotalTransactions2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TotalTransactions2)get_store().find_element_user(TXSSUMMRY$22, 0);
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
            return get_store().count_elements(TXSSUMMRY$22) != 0;
        }
    }
    
    /**
     * Sets the "TxsSummry" element
     */
    public void setTxsSummry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TotalTransactions2 txsSummry)
    {
        // Writes or creates the first TxsSummry through the inherited singleton helper.
        generatedSetterHelperImpl(txsSummry, TXSSUMMRY$22, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TxsSummry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TotalTransactions2 addNewTxsSummry()
    {
        // Always appends, so calling it with a TxsSummry present leaves two.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TotalTransactions2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TotalTransactions2)get_store().add_element_user(TXSSUMMRY$22);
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
            get_store().remove_element(TXSSUMMRY$22, 0);
        }
    }
    
    /**
     * Gets a List of "Ntry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2> getNtryList()
    {
        // A view over the Ntry children. Every call goes through this statement's indexed Ntry
        // methods, so there is no cached state to go stale.
        final class NtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 get(int i)
                { return AccountStatement2Impl.this.getNtryArray(i); }
            
            /**
             * Two separately locked calls: the old entry is read, then the new one is written at
             * i.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 old = AccountStatement2Impl.this.getNtryArray(i);
                AccountStatement2Impl.this.setNtryArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Ntry at i and fills it from o. Plain add(o) uses i equal to size()
             * and appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 o)
                { AccountStatement2Impl.this.insertNewNtry(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 remove(int i)
            {
                // The entry is read first so it can be returned after removal.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 old = AccountStatement2Impl.this.getNtryArray(i);
                AccountStatement2Impl.this.removeNtry(i);
                return old;
            }
            
            /**
             * Counts Ntry children in the store on every call.
             */
            @Override
            public int size()
                { return AccountStatement2Impl.this.sizeOfNtryArray(); }
            
        }
        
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2[] getNtryArray()
    {
        // Returns a new array of the Ntry children in document order. Later edits to the document
        // do not resize this array.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2>();
            get_store().find_all_element_users(NTRY$24, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Ntry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 getNtryArray(int i)
    {
        // Indexes Ntry children only, and throws IndexOutOfBoundsException when no element exists
        // at i.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2)get_store().find_element_user(NTRY$24, i);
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
            return get_store().count_elements(NTRY$24);
        }
    }
    
    /**
     * Sets array of all "Ntry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setNtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2[] ntryArray)
    {
        // Replaces every Ntry child with the array's entries, in array order.
        check_orphaned();
        arraySetterHelper(ntryArray, NTRY$24);
    }
    
    /**
     * Sets ith "Ntry" element
     */
    public void setNtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 ntry)
    {
        // Writes the ith Ntry through the inherited helper in array-item mode.
        generatedSetterHelperImpl(ntry, NTRY$24, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ntry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 insertNewNtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 target = null;
            // Creates an empty Ntry as the ith one; existing entries from i onward move up.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2)get_store().insert_element_user(NTRY$24, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ntry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 addNewNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2 target = null;
            // Appends an empty Ntry after the last one and returns it to be filled.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ReportEntry2)get_store().add_element_user(NTRY$24);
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
            // Removes the ith Ntry, and later entries move down one index.
            get_store().remove_element(NTRY$24, i);
        }
    }
    
    /**
     * Gets the "AddtlStmtInf" element
     */
    public java.lang.String getAddtlStmtInf()
    {
        // Returns the text of the first AddtlStmtInf, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLSTMTINF$26, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlStmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text xgetAddtlStmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text target = null;
            // Returns the typed Max500Text object for the first AddtlStmtInf, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text)get_store().find_element_user(ADDTLSTMTINF$26, 0);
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
            return get_store().count_elements(ADDTLSTMTINF$26) != 0;
        }
    }
    
    /**
     * Sets the "AddtlStmtInf" element
     */
    public void setAddtlStmtInf(java.lang.String addtlStmtInf)
    {
        // Find-or-create on the first AddtlStmtInf, then writes the string, so repeated calls
        // replace the text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLSTMTINF$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLSTMTINF$26);
            }
            target.setStringValue(addtlStmtInf);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlStmtInf" element
     */
    public void xsetAddtlStmtInf(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text addtlStmtInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text)get_store().find_element_user(ADDTLSTMTINF$26, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max500Text)get_store().add_element_user(ADDTLSTMTINF$26);
            }
            // Writes the value of addtlStmtInf into the element found or created above.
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
            // Removes the first AddtlStmtInf child.
            get_store().remove_element(ADDTLSTMTINF$26, 0);
        }
    }
}
