/*
 * XML Type:  AccountInterest2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountInterest2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML AccountInterest2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class AccountInterest2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.AccountInterest2
{
    /**
     * Fixed serialization version for this element class; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the XmlBeans base class, which binds this object to the
     * AccountInterest2 definition; the XmlBeans runtime creates these objects when it parses a
     * document or adds a child.
     */
    public AccountInterest2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These qualified names of the four child elements are the keys for every store lookup below.
     * The namespace must match the document's namespace exactly, or lookups find nothing and the
     * isSet methods report false.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Tp");
    /**
     * Rate may repeat, so every Rate accessor passes an index along with this name.
     */
    private static final javax.xml.namespace.QName RATE$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Rate");
    private static final javax.xml.namespace.QName FRTODT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "FrToDt");
    private static final javax.xml.namespace.QName RSN$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Rsn");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.InterestType1Choice getTp()
    {
        // Every accessor locks the monitor shared by all objects of the same XmlBeans document, so
        // reads and edits of any part of that tree run one at a time.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, for example after its
            // parent removed it. A stale handle therefore cannot read or change data that is no
            // longer in the tree.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.InterestType1Choice target = null;
            // Index 0 selects the first Tp child, and the store returns its own typed object for
            // it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.InterestType1Choice)get_store().find_element_user(TP$0, 0);
            // If the optional Tp is absent this returns null; the getter never creates the
            // element.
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
            // Any count above zero means present, so a document with two Tp children still reports
            // true.
            return get_store().count_elements(TP$0) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.InterestType1Choice tp)
    {
        // Overwrites the first Tp with the content of tp, or adds the element if there is none.
        // The helper takes the monitor itself, which is why this method has no synchronized block.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.InterestType1Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.InterestType1Choice target = null;
            // Appends even when a Tp already exists, so two calls leave two Tp children and getTp
            // sees only the first. Use setTp, or unsetTp first, to keep a single Tp.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.InterestType1Choice)get_store().add_element_user(TP$0);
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
            // Removes the first Tp from the store. Handles obtained earlier from getTp or addNewTp
            // become orphaned and fail check_orphaned the next time they are used.
            get_store().remove_element(TP$0, 0);
        }
    }
    
    /**
     * Gets a List of "Rate" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3> getRateList()
    {
        // RateList stores nothing itself; each method calls this object's indexed Rate accessors,
        // so the list always shows the current store. Example: with two Rates size() is 2, and
        // after addNewRate() on the parent the same list reports 3.
        final class RateList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 get(int i)
                { return AccountInterest2Impl.this.getRateArray(i); }
            
            /**
             * Reads the element at i before overwriting it, as the List contract requires. The
             * write goes through setRateArray(i, o), which throws for an index that holds no
             * element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 old = AccountInterest2Impl.this.getRateArray(i);
                AccountInterest2Impl.this.setRateArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Rate at i, shifting later ones up, then writes o into it. With
             * Rates at 0 and 1, add(1, o) puts o at 1 and moves the former second Rate to 2.
             * AbstractList.add(o) calls this with i equal to size(), which appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 o)
                { AccountInterest2Impl.this.insertNewRate(i).set(o); }
            
            /**
             * Fetches the element first so it can be returned; a bad index makes getRateArray
             * throw before anything is removed.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 old = AccountInterest2Impl.this.getRateArray(i);
                AccountInterest2Impl.this.removeRate(i);
                return old;
            }
            
            /**
             * Counts again on every call, so loops see changes made through either the list or the
             * parent.
             */
            @Override
            public int size()
                { return AccountInterest2Impl.this.sizeOfRateArray(); }
            
        }
        
        // Only the creation of the view holds the lock. Each later list call locks separately
        // inside the method it delegates to, so a get followed by a set is not atomic across
        // threads.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3[] getRateArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every Rate child in document order, then copies them into an array sized to
            // the count. The array is a snapshot: later adds or removals do not change its length.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3>();
            get_store().find_all_element_users(RATE$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 getRateArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 target = null;
            // An index past the last Rate yields null, which this turns into
            // IndexOutOfBoundsException. With three Rates, index 2 returns the last one and index
            // 3 throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3)get_store().find_element_user(RATE$2, i);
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
            return get_store().count_elements(RATE$2);
        }
    }
    
    /**
     * Sets array of all "Rate" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRateArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3[] rateArray)
    {
        // Runs without the monitor. arraySetterHelper makes the Rate children match the array one
        // by one, so another thread may see a partly replaced sequence.
        check_orphaned();
        arraySetterHelper(rateArray, RATE$2);
    }
    
    /**
     * Sets ith "Rate" element
     */
    public void setRateArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 rate)
    {
        // The array-item kind only replaces an existing i-th Rate. It never appends, and an index
        // with no element raises IndexOutOfBoundsException.
        generatedSetterHelperImpl(rate, RATE$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 insertNewRate(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 target = null;
            // Places a new empty Rate before the current i-th one, so the new element takes
            // position i and returns ready to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3)get_store().insert_element_user(RATE$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Rate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 addNewRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3 target = null;
            // Puts the new empty Rate after every existing Rate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Rate3)get_store().add_element_user(RATE$2);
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
            // Later Rates move down by one, so a loop that removes by increasing index skips
            // elements; remove from the highest index down instead.
            get_store().remove_element(RATE$2, i);
        }
    }
    
    /**
     * Gets the "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails getFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails target = null;
            // FrToDt is single and optional; like getTp, this returns null when it is absent and
            // never creates it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails)get_store().find_element_user(FRTODT$4, 0);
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
            return get_store().count_elements(FRTODT$4) != 0;
        }
    }
    
    /**
     * Sets the "FrToDt" element
     */
    public void setFrToDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails frToDt)
    {
        generatedSetterHelperImpl(frToDt, FRTODT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrToDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails addNewFrToDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails target = null;
            // Appends unconditionally, so a second call without unsetFrToDt leaves two FrToDt
            // children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DateTimePeriodDetails)get_store().add_element_user(FRTODT$4);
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
            get_store().remove_element(FRTODT$4, 0);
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
            // Reads Rsn through the generic SimpleValue view, which yields the element's text; an
            // absent element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSN$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text xgetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            // Returns the typed Max35Text object, or null when absent; changing that object
            // changes the document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(RSN$6, 0);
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
            return get_store().count_elements(RSN$6) != 0;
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
            // Reuses the first Rsn if present and creates one otherwise, so repeated calls
            // overwrite instead of adding children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RSN$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RSN$6);
            }
            target.setStringValue(rsn);
        }
    }
    
    /**
     * Sets (as xml) the "Rsn" element
     */
    public void xsetRsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text rsn)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().find_element_user(RSN$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max35Text)get_store().add_element_user(RSN$6);
            }
            // Writes the value of rsn into the element found or created above. The element kept in
            // the document is that target, not the rsn object passed in.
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
            get_store().remove_element(RSN$6, 0);
        }
    }
}
