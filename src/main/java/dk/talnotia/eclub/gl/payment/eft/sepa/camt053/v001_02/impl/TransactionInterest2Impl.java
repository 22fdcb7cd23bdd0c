/*
 * XML Type:  TransactionInterest2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML TransactionInterest2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class TransactionInterest2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.TransactionInterest2
{
    /**
     * Fixes the serialization identifier at 1 instead of letting it be computed from the class's
     * members.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the base class, whose store backs all the accessors below.
     */
    public TransactionInterest2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each child is found in the store by one of these qualified names. A name that does not match
     * the document makes the getters return null.
     */
    private static final javax.xml.namespace.QName AMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CdtDbtInd");
    private static final javax.xml.namespace.QName TP$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Tp");
    /**
     * Rate is the repeating child here; its methods take an index, while the other names are used
     * only at position 0.
     */
    private static final javax.xml.namespace.QName RATE$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Rate");
    private static final javax.xml.namespace.QName FRTODT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "FrToDt");
    private static final javax.xml.namespace.QName RSN$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Rsn");
    
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the store's own amount object, so changes made through it land in this
            // document. It is null when no Amt exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // The base-class helper finds or creates Amt at position 0 and copies the given value into
        // it. SINGLETON marks Amt as a single child, not an array item.
        generatedSetterHelperImpl(amt, AMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount target = null;
            // add_element_user always appends. Calling this while Amt already exists leaves two
            // Amt children, and getAmt keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$0);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                return null;
            }
            // The enumeration value is cast to CreditDebitCode.Enum because SimpleValue declares
            // the general enum base type.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing CdtDbtInd when present, so switching the code rewrites one
            // element rather than adding a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$2);
            }
            // The enum constant is written as the element's text through SimpleValue.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            // Same find-or-add as setCdtDbtInd, but the content comes from a CreditDebitCode
            // object through set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().add_element_user(CDTDBTIND$2);
            }
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.InterestType1Choice getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.InterestType1Choice target = null;
            // Tp is an InterestType1Choice returned as the store's own object, or null when
            // absent; isSetTp gives the same answer as a null check.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.InterestType1Choice)get_store().find_element_user(TP$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tp" element
     */
    public boolean isSetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any nonzero count means present, even though the getter and the unset method only
            // touch the first Tp.
            return get_store().count_elements(TP$4) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.InterestType1Choice tp)
    {
        // The helper finds or creates Tp at position 0 and replaces its content with that of tp.
        generatedSetterHelperImpl(tp, TP$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.InterestType1Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.InterestType1Choice target = null;
            // Like addNewAmt, this appends unconditionally, so use setTp to replace an existing
            // Tp.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.InterestType1Choice)get_store().add_element_user(TP$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Tp" element
     */
    public void unsetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Tp, after which getTp returns null if it was the only one.
            get_store().remove_element(TP$4, 0);
        }
    }
    
    /**
     * Gets a List of "Rate" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3> getRateList()
    {
        // A live view over the Rate elements: each operation delegates to the indexed Rate
        // methods, so the list never goes stale and changes made through it write straight into
        // the XML.
        final class RateList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 get(int i)
                { return TransactionInterest2Impl.this.getRateArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 old = TransactionInterest2Impl.this.getRateArray(i);
                TransactionInterest2Impl.this.setRateArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Rate at i and then fills it from o. AbstractList's add(o) calls
             * add(size(), o), which appends at the end.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 o)
                { TransactionInterest2Impl.this.insertNewRate(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 old = TransactionInterest2Impl.this.getRateArray(i);
                TransactionInterest2Impl.this.removeRate(i);
                return old;
            }
            
            @Override
            public int size()
                { return TransactionInterest2Impl.this.sizeOfRateArray(); }
            
        }
        
        // The list is created under the monitor, but each call on it locks separately, so a
        // multi-step sequence on the list is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new RateList();
        }
    }
    
    /**
     * Gets array of all "Rate" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3[] getRateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the Rate elements present now into a new list, so the returned array does
            // not follow later insertions or removals.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3>();
            get_store().find_all_element_users(RATE$6, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 getRateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 target = null;
            // With n Rate elements, any i outside 0 to n-1 finds nothing, and that null is turned
            // into IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3)get_store().find_element_user(RATE$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Rate" element
     */
    public int sizeOfRateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RATE$6);
        }
    }
    
    /**
     * Sets array of all "Rate" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRateArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3[] rateArray)
    {
        check_orphaned();
        // check_orphaned runs here without the monitor before arraySetterHelper receives the whole
        // rate array.
        arraySetterHelper(rateArray, RATE$6);
    }
    
    /**
     * Sets ith "Rate" element
     */
    public void setRateArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 rate)
    {
        // ARRAYITEM makes i a position among the repeating Rate elements; the helper fills the
        // existing element at that position.
        generatedSetterHelperImpl(rate, RATE$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 insertNewRate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 target = null;
            // The empty Rate goes in before the current i-th one. With two rates, insertNewRate(0)
            // moves the old ones to 1 and 2.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3)get_store().insert_element_user(RATE$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 addNewRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3 target = null;
            // Appends after the last Rate, so with n rates the new one has index n.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Rate3)get_store().add_element_user(RATE$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "Rate" element
     */
    public void removeRate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Rate elements move down by one. When removing several by index, go from the
            // highest index down.
            get_store().remove_element(RATE$6, i);
        }
    }
    
    /**
     * Gets the "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails getFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails target = null;
            // FrToDt is returned as the store's own DateTimePeriodDetails object, or null when no
            // period is present.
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
        // Replaces or creates the single FrToDt through the helper, keyed at position 0.
        generatedSetterHelperImpl(frToDt, FRTODT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails addNewFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateTimePeriodDetails target = null;
            // Always appends a new FrToDt, so calling it twice leaves two elements, and the getter
            // still sees only the first.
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
            get_store().remove_element(FRTODT$8, 0);
        }
    }
    
    /**
     * Gets the "Rsn" element
     */
    public java.lang.String getRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSN$10, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's text as a plain String, with null meaning Rsn is absent.
            // xgetRsn gives the Max35Text object instead.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(RSN$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "Rsn" element
     */
    public boolean isSetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RSN$10) != 0;
        }
    }
    
    /**
     * Sets the "Rsn" element
     */
    public void setRsn(java.lang.String rsn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSN$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RSN$10);
            }
            // Writes the String into the existing Rsn or into the one just appended, keeping a
            // single Rsn.
            target.setStringValue(rsn);
        }
    }
    
    /**
     * Sets (as xml) the "Rsn" element
     */
    public void xsetRsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text rsn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().find_element_user(RSN$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text)get_store().add_element_user(RSN$10);
            }
            // Same find-or-add as setRsn, but the content comes from a Max35Text object through
            // set.
            target.set(rsn);
        }
    }
    
    /**
     * Unsets the "Rsn" element
     */
    public void unsetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Rsn, so isSetRsn becomes false when that was the only one.
            get_store().remove_element(RSN$10, 0);
        }
    }
}
