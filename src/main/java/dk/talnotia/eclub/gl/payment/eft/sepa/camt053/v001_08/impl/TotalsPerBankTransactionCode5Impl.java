/*
 * XML Type:  TotalsPerBankTransactionCode5
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML TotalsPerBankTransactionCode5(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class TotalsPerBankTransactionCode5Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TotalsPerBankTransactionCode5
{
    /**
     * Serialization version; all nine children are kept in the backing store, not in fields of
     * this class.
     */
    private static final long serialVersionUID = 1L;
    
    public TotalsPerBankTransactionCode5Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Hands the schema type to the base class, which binds this value to that type.
        super(sType);
    }
    
    /**
     * NbOfNtries, Sum and FcstInd are simple values with both plain and typed accessors; Avlbty is
     * repeated and indexed; the rest are single complex children read at index 0.
     */
    private static final javax.xml.namespace.QName NBOFNTRIES$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "NbOfNtries");
    private static final javax.xml.namespace.QName SUM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Sum");
    private static final javax.xml.namespace.QName TTLNETNTRY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TtlNetNtry");
    private static final javax.xml.namespace.QName CDTNTRIES$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CdtNtries");
    private static final javax.xml.namespace.QName DBTNTRIES$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "DbtNtries");
    private static final javax.xml.namespace.QName FCSTIND$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "FcstInd");
    private static final javax.xml.namespace.QName BKTXCD$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "BkTxCd");
    private static final javax.xml.namespace.QName AVLBTY$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Avlbty");
    private static final javax.xml.namespace.QName DT$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Dt");
    
    
    /**
     * Gets the "NbOfNtries" element
     */
    public java.lang.String getNbOfNtries()
    {
        // The monitor is taken before check_orphaned, so the orphan check and the store read
        // happen as one step.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                return null;
            }
            // NbOfNtries comes back as text with no numeric parsing, so a caller that needs a
            // number must convert it; an absent element has already returned null.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15NumericText xgetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
            // The typed Max15NumericText for the first NbOfNtries, or null when there is none.
            return target;
        }
    }
    
    /**
     * True if has "NbOfNtries" element
     */
    public boolean isSetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts NbOfNtries children, so any count above zero reports true.
            return get_store().count_elements(NBOFNTRIES$0) != 0;
        }
    }
    
    /**
     * Sets the "NbOfNtries" element
     */
    public void setNbOfNtries(java.lang.String nbOfNtries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first NbOfNtries is reused and one is appended only when absent,
            // so repeated calls rewrite a single element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFNTRIES$0);
            }
            target.setStringValue(nbOfNtries);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfNtries" element
     */
    public void xsetNbOfNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15NumericText nbOfNtries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15NumericText target = null;
            // Same find-or-create, but the value comes from the typed object through set instead
            // of from a string.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max15NumericText)get_store().add_element_user(NBOFNTRIES$0);
            }
            target.set(nbOfNtries);
        }
    }
    
    /**
     * Unsets the "NbOfNtries" element
     */
    public void unsetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first NbOfNtries.
            get_store().remove_element(NBOFNTRIES$0, 0);
        }
    }
    
    /**
     * Gets the "Sum" element
     */
    public java.math.BigDecimal getSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                return null;
            }
            // The element's text is read as a BigDecimal, so text such as 150.25 gives a
            // BigDecimal of that value; null comes back only when there is no Sum element at all.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Sum" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber xgetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber target = null;
            // The typed DecimalNumber for the first Sum, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber)get_store().find_element_user(SUM$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Sum" element
     */
    public boolean isSetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Sum children, so any count above zero reports true.
            return get_store().count_elements(SUM$2) != 0;
        }
    }
    
    /**
     * Sets the "Sum" element
     */
    public void setSum(java.math.BigDecimal sum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first Sum or appends one, then writes the given BigDecimal into it
            // through setBigDecimalValue.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUM$2);
            }
            target.setBigDecimalValue(sum);
        }
    }
    
    /**
     * Sets (as xml) the "Sum" element
     */
    public void xsetSum(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber sum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber target = null;
            // Find-or-create as in setSum, but the value comes from the typed DecimalNumber
            // through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DecimalNumber)get_store().add_element_user(SUM$2);
            }
            target.set(sum);
        }
    }
    
    /**
     * Unsets the "Sum" element
     */
    public void unsetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Sum.
            get_store().remove_element(SUM$2, 0);
        }
    }
    
    /**
     * Gets the "TtlNetNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35 getTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35 target = null;
            // Reads the first TtlNetNtry; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35)get_store().find_element_user(TTLNETNTRY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlNetNtry" element
     */
    public boolean isSetTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts TtlNetNtry children, so any count above zero reports true.
            return get_store().count_elements(TTLNETNTRY$4) != 0;
        }
    }
    
    /**
     * Sets the "TtlNetNtry" element
     */
    public void setTtlNetNtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35 ttlNetNtry)
    {
        // The singleton kind makes the helper target the TtlNetNtry at index 0; this method takes
        // no lock itself.
        generatedSetterHelperImpl(ttlNetNtry, TTLNETNTRY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlNetNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35 addNewTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35 target = null;
            // Appends without checking for an existing TtlNetNtry, so a second call leaves two and
            // the getter returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.AmountAndDirection35)get_store().add_element_user(TTLNETNTRY$4);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlNetNtry" element
     */
    public void unsetTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TtlNetNtry.
            get_store().remove_element(TTLNETNTRY$4, 0);
        }
    }
    
    /**
     * Gets the "CdtNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 getCdtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 target = null;
            // CdtNtries and DbtNtries share the NumberAndSumOfTransactions1 type, so only the
            // QName decides which child is read or written.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1)get_store().find_element_user(CDTNTRIES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CdtNtries" element
     */
    public boolean isSetCdtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts CdtNtries children, so any count above zero reports true.
            return get_store().count_elements(CDTNTRIES$6) != 0;
        }
    }
    
    /**
     * Sets the "CdtNtries" element
     */
    public void setCdtNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 cdtNtries)
    {
        // The singleton kind makes the helper target index 0 of CdtNtries.
        generatedSetterHelperImpl(cdtNtries, CDTNTRIES$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CdtNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 addNewCdtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 target = null;
            // Appends without checking for an existing CdtNtries.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1)get_store().add_element_user(CDTNTRIES$6);
            return target;
        }
    }
    
    /**
     * Unsets the "CdtNtries" element
     */
    public void unsetCdtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first CdtNtries; DbtNtries is not touched.
            get_store().remove_element(CDTNTRIES$6, 0);
        }
    }
    
    /**
     * Gets the "DbtNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 getDbtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 target = null;
            // Same lookup under the DbtNtries name: null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1)get_store().find_element_user(DBTNTRIES$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DbtNtries" element
     */
    public boolean isSetDbtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts DbtNtries children, so any count above zero reports true.
            return get_store().count_elements(DBTNTRIES$8) != 0;
        }
    }
    
    /**
     * Sets the "DbtNtries" element
     */
    public void setDbtNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 dbtNtries)
    {
        // The singleton kind makes the helper target index 0 of DbtNtries.
        generatedSetterHelperImpl(dbtNtries, DBTNTRIES$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DbtNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 addNewDbtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1 target = null;
            // Appends without checking for an existing DbtNtries.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NumberAndSumOfTransactions1)get_store().add_element_user(DBTNTRIES$8);
            return target;
        }
    }
    
    /**
     * Unsets the "DbtNtries" element
     */
    public void unsetDbtNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first DbtNtries; CdtNtries is not touched.
            get_store().remove_element(DBTNTRIES$8, 0);
        }
    }
    
    /**
     * Gets the "FcstInd" element
     */
    public boolean getFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing FcstInd reads as false, the same as an explicit false: with no element
            // this returns false and isSetFcstInd returns false, while with a false element it
            // returns false and isSetFcstInd returns true, so use isSetFcstInd to tell them apart.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCSTIND$10, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "FcstInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // The typed TrueFalseIndicator, or null when absent; unlike getFcstInd, this does show
            // that the element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(FCSTIND$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "FcstInd" element
     */
    public boolean isSetFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts FcstInd children, so any count above zero reports true; this is the only way
            // to tell a missing indicator from false.
            return get_store().count_elements(FCSTIND$10) != 0;
        }
    }
    
    /**
     * Sets the "FcstInd" element
     */
    public void setFcstInd(boolean fcstInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first FcstInd or appends one, then writes the primitive through
            // setBooleanValue, so this method always leaves an FcstInd present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCSTIND$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FCSTIND$10);
            }
            target.setBooleanValue(fcstInd);
        }
    }
    
    /**
     * Sets (as xml) the "FcstInd" element
     */
    public void xsetFcstInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator fcstInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator target = null;
            // Find-or-create as in setFcstInd, but the value comes from the typed
            // TrueFalseIndicator through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().find_element_user(FCSTIND$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator)get_store().add_element_user(FCSTIND$10);
            }
            target.set(fcstInd);
        }
    }
    
    /**
     * Unsets the "FcstInd" element
     */
    public void unsetFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getFcstInd reports false again, so only isSetFcstInd shows that the
            // element is gone.
            get_store().remove_element(FCSTIND$10, 0);
        }
    }
    
    /**
     * Gets the "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 getBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 target = null;
            // Reads the first BkTxCd, or null when absent; this class offers no isSet or unset for
            // BkTxCd.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4)get_store().find_element_user(BKTXCD$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BkTxCd" element
     */
    public void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 bkTxCd)
    {
        // The singleton kind makes the helper target the BkTxCd at index 0.
        generatedSetterHelperImpl(bkTxCd, BKTXCD$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 addNewBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4 target = null;
            // Appends without checking for an existing BkTxCd, and no unset exists here to remove
            // an extra one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BankTransactionCodeStructure4)get_store().add_element_user(BKTXCD$12);
            return target;
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1> getAvlbtyList()
    {
        // A live view over the Avlbty children; inherited bulk methods such as addAll and clear
        // from AbstractList go through the overrides below one element at a time, each under its
        // own lock, and because modCount is never changed, its iterators do not detect changes
        // made during iteration.
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1>
        {
            /**
             * An index past the end surfaces as the IndexOutOfBoundsException thrown by
             * getAvlbtyArray(int).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 get(int i)
                { return TotalsPerBankTransactionCode5Impl.this.getAvlbtyArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 o)
            {
                // The old element is fetched first so it can be returned; the fetch also rejects a
                // bad index before setAvlbtyArray writes.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 old = TotalsPerBankTransactionCode5Impl.this.getAvlbtyArray(i);
                TotalsPerBankTransactionCode5Impl.this.setAvlbtyArray(i, o);
                return old;
            }
            
            /**
             * A new empty Avlbty is inserted at i and filled from o through set, so the list holds
             * the new element, not o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 o)
                { TotalsPerBankTransactionCode5Impl.this.insertNewAvlbty(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 remove(int i)
            {
                // The element is read before removal so it can be returned; after removeAvlbty it
                // is no longer a child of this object.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 old = TotalsPerBankTransactionCode5Impl.this.getAvlbtyArray(i);
                TotalsPerBankTransactionCode5Impl.this.removeAvlbty(i);
                return old;
            }
            
            /**
             * The size is recounted from the store on every call.
             */
            @Override
            public int size()
                { return TotalsPerBankTransactionCode5Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // Only building the view is locked; separate list calls take the lock one at a time, so a
        // size() check followed by get(i) can see different states.
        synchronized (monitor())
        {
            check_orphaned();
            return new AvlbtyList();
        }
    }
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] getAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1>();
            // Matching children are gathered into a temporary list and copied into an exactly
            // sized array, which is new on every call and empty, never null, when there are no
            // Avlbty children.
            get_store().find_all_element_users(AVLBTY$14, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 getAvlbtyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 target = null;
            // With two Avlbty children, index 2 finds nothing, and that null becomes the exception
            // below.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().find_element_user(AVLBTY$14, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Avlbty" element
     */
    public int sizeOfAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Recounted on every call; the live list's size() uses this.
            return get_store().count_elements(AVLBTY$14);
        }
    }
    
    /**
     * Sets array of all "Avlbty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] avlbtyArray)
    {
        // The orphan check runs outside the monitor, then arraySetterHelper makes the Avlbty
        // children match the given array.
        check_orphaned();
        arraySetterHelper(avlbtyArray, AVLBTY$14);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 avlbty)
    {
        // The array-item kind makes the helper write to the existing Avlbty at index i instead of
        // appending.
        generatedSetterHelperImpl(avlbty, AVLBTY$14, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 insertNewAvlbty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 target = null;
            // The new empty Avlbty takes position i, so the elements that were at i and after move
            // up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().insert_element_user(AVLBTY$14, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 addNewAvlbty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 target = null;
            // The new Avlbty always goes after all existing ones.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().add_element_user(AVLBTY$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "Avlbty" element
     */
    public void removeAvlbty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i moves every later Avlbty down by one, so indexes held by callers
            // move too.
            get_store().remove_element(AVLBTY$14, i);
        }
    }
    
    /**
     * Gets the "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice getDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice target = null;
            // Reads the first Dt; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice)get_store().find_element_user(DT$16, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Dt" element
     */
    public boolean isSetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Dt children, so any count above zero reports true.
            return get_store().count_elements(DT$16) != 0;
        }
    }
    
    /**
     * Sets the "Dt" element
     */
    public void setDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice dt)
    {
        // The singleton kind makes the helper target the Dt at index 0; this method takes no lock
        // itself.
        generatedSetterHelperImpl(dt, DT$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Dt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice addNewDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice target = null;
            // Appends without checking for an existing Dt, so a second call leaves two and getDt
            // returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice)get_store().add_element_user(DT$16);
            return target;
        }
    }
    
    /**
     * Unsets the "Dt" element
     */
    public void unsetDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Dt.
            get_store().remove_element(DT$16, 0);
        }
    }
}
