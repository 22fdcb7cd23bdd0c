/*
 * XML Type:  CashBalance8
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML CashBalance8(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class CashBalance8Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashBalance8
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans calls this constructor for the CashBalance8 schema type. The sType argument governs
     * how the six kinds of child below are typed and cast.
     */
    public CashBalance8Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Tp, Amt, CdtDbtInd and Dt are reached at index 0 only. CdtLine and Avlbty are repeating
     * children, reached by position through the list and array methods.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Tp");
    private static final javax.xml.namespace.QName CDTLINE$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CdtLine");
    private static final javax.xml.namespace.QName AMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Amt");
    private static final javax.xml.namespace.QName CDTDBTIND$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "CdtDbtInd");
    private static final javax.xml.namespace.QName DT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Dt");
    private static final javax.xml.namespace.QName AVLBTY$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Avlbty");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BalanceType13 getTp()
    {
        // Locks the document's shared monitor so the lookup cannot race with another thread that
        // is editing children of this balance.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BalanceType13 target = null;
            // Returns the live first Tp child, or null. Changes made to the returned object go
            // straight into this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BalanceType13)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BalanceType13 tp)
    {
        // The singleton helper overwrites the first Tp child, or adds one when none exists, so
        // repeated calls never create a second Tp.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BalanceType13 addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BalanceType13 target = null;
            // Appends a new empty Tp each time it is called. Calling it when Tp already exists
            // gives two Tp children, and getTp keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BalanceType13)get_store().add_element_user(TP$0);
            return target;
        }
    }
    
    /**
     * Gets a List of "CdtLine" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3> getCdtLineList()
    {
        // This local class is a live view: it holds no elements itself and forwards every call to
        // the indexed CdtLine methods of the enclosing object. It therefore always shows the
        // current CdtLine children, including changes made through other methods, and AbstractList
        // builds iteration, contains and indexOf on top of get and size.
        final class CdtLineList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3>
        {
            /**
             * For an index past the last child, getCdtLineArray(i) throws
             * IndexOutOfBoundsException, which is the behaviour the List contract expects.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 get(int i)
                { return CashBalance8Impl.this.getCdtLineArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 o)
            {
                // The element at i is fetched first so that it can be returned, and so that a
                // missing index throws before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 old = CashBalance8Impl.this.getCdtLineArray(i);
                CashBalance8Impl.this.setCdtLineArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i and then sets its value from o, so the list holds
             * the store's new element rather than o itself. AbstractList.add(o) comes here with i
             * equal to size().
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 o)
                { CashBalance8Impl.this.insertNewCdtLine(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 remove(int i)
            {
                // The element is captured before it is removed so it can be returned, but by then
                // it no longer belongs to this document.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 old = CashBalance8Impl.this.getCdtLineArray(i);
                CashBalance8Impl.this.removeCdtLine(i);
                return old;
            }
            
            /**
             * The store is counted again on every call, and no size is cached between list
             * operations.
             */
            @Override
            public int size()
                { return CashBalance8Impl.this.sizeOfCdtLineArray(); }
            
        }
        
        // The lock covers only the orphan check and the creation of the view. Each later list call
        // takes the monitor again inside the delegated method, so a sequence of list calls is not
        // atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new CdtLineList();
        }
    }
    
    /**
     * Gets array of all "CdtLine" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3[] getCdtLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every CdtLine child in document order into a fresh list, then copies it
            // into an array of exactly that size. The array is a snapshot whose entries are the
            // live elements: later inserts or removals do not change the array, and having no
            // children gives a zero-length array, not null.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3>();
            get_store().find_all_element_users(CDTLINE$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "CdtLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 getCdtLineArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 target = null;
            // The index i counts CdtLine children only, so siblings with other names do not shift
            // it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3)get_store().find_element_user(CDTLINE$2, i);
            // Unlike the singleton getters, a missing position throws instead of returning null.
            // For example, with two CdtLine children, i = 2 finds nothing and raises
            // IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "CdtLine" element
     */
    public int sizeOfCdtLineArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is what the list view reports as its size and is the bound for the
            // indexed getter.
            return get_store().count_elements(CDTLINE$2);
        }
    }
    
    /**
     * Sets array of all "CdtLine" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setCdtLineArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3[] cdtLineArray)
    {
        // arraySetterHelper makes the CdtLine children match the given array. For example, three
        // existing children and a one-entry array leave a single CdtLine, and an empty array
        // removes them all.
        check_orphaned();
        arraySetterHelper(cdtLineArray, CDTLINE$2);
    }
    
    /**
     * Sets ith "CdtLine" element
     */
    public void setCdtLineArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 cdtLine)
    {
        // In array-item mode the i-th CdtLine must already exist; this call never appends. To grow
        // the sequence, use insertNewCdtLine or addNewCdtLine.
        generatedSetterHelperImpl(cdtLine, CDTLINE$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CdtLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 insertNewCdtLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 target = null;
            // Existing children at position i and after move one place later. For example,
            // inserting at 0 into [A, B] gives [new, A, B], and the new empty element is returned
            // for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3)get_store().insert_element_user(CDTLINE$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CdtLine" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 addNewCdtLine()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3 target = null;
            // The new empty element goes after the current last CdtLine, so its index equals the
            // size before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditLine3)get_store().add_element_user(CDTLINE$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "CdtLine" element
     */
    public void removeCdtLine(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later CdtLine children move up one index. Removing 0 from [A, B, C] leaves [B, C],
            // so a loop that removes by ascending index skips every other element.
            get_store().remove_element(CDTLINE$2, i);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Returns the live first Amt child, or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$4, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // Uses the singleton helper, so an existing first Amt is overwritten rather than a second
        // one being added.
        generatedSetterHelperImpl(amt, AMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends even when an Amt already exists, which leaves two Amt children; getAmt then
            // still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$4);
            return target;
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // CdtDbtInd has simple content, so it is fetched as a SimpleValue and turned into the
            // generated enum. Null is returned when the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                return null;
            }
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode target = null;
            // Returns the typed element itself, or null, for callers that need the XML form of the
            // indicator.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().find_element_user(CDTDBTIND$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This is a find-or-create step: the first call adds CdtDbtInd and later calls
            // overwrite it, so changing the indicator never duplicates the element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$6);
            }
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode target = null;
            // Same find-or-create step as setCdtDbtInd, but the value comes from another
            // CreditDebitCode object.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CreditDebitCode)get_store().add_element_user(CDTDBTIND$6);
            }
            target.set(cdtDbtInd);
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
            // Returns the live first Dt choice, or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice)get_store().find_element_user(DT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Dt" element
     */
    public void setDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice dt)
    {
        // Uses the singleton helper, so the first Dt is overwritten or created and never
        // duplicated.
        generatedSetterHelperImpl(dt, DT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Appends a new empty Dt on every call, even when one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndDateTime2Choice)get_store().add_element_user(DT$8);
            return target;
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1> getAvlbtyList()
    {
        // This view works like the CdtLine list but over the Avlbty children. Every operation
        // forwards to the indexed Avlbty methods, so the view stays in step with the document.
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 get(int i)
                { return CashBalance8Impl.this.getAvlbtyArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 o)
            {
                // The element is fetched first so a missing index fails before anything is
                // written.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 old = CashBalance8Impl.this.getAvlbtyArray(i);
                CashBalance8Impl.this.setAvlbtyArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 o)
                { CashBalance8Impl.this.insertNewAvlbty(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 remove(int i)
            {
                // The element is captured before removal so it can be returned, even though it is
                // then out of the document.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 old = CashBalance8Impl.this.getAvlbtyArray(i);
                CashBalance8Impl.this.removeAvlbty(i);
                return old;
            }
            
            @Override
            public int size()
                { return CashBalance8Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // Only creating the view is locked; each list call locks again separately inside the
        // delegated method.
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
            // Builds a snapshot array of all Avlbty children in document order, which is
            // zero-length when there are none.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1>();
            get_store().find_all_element_users(AVLBTY$10, targetList);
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
            // The index counts Avlbty children only.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().find_element_user(AVLBTY$10, i);
            // A missing position throws. With one Avlbty child, i = 1 raises
            // IndexOutOfBoundsException.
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
            return get_store().count_elements(AVLBTY$10);
        }
    }
    
    /**
     * Sets array of all "Avlbty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1[] avlbtyArray)
    {
        check_orphaned();
        // Resizes the Avlbty children to the array's length and sets each one from the array. Two
        // existing children and a three-entry array end as three.
        arraySetterHelper(avlbtyArray, AVLBTY$10);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1 avlbty)
    {
        // The i-th Avlbty must already exist. Use insertNewAvlbty or addNewAvlbty to add
        // positions.
        generatedSetterHelperImpl(avlbty, AVLBTY$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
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
            // Children at i and after shift one place later. Inserting at 1 into [A, B] gives [A,
            // new, B].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().insert_element_user(AVLBTY$10, i);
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
            // The new element's index equals the Avlbty count before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAvailability1)get_store().add_element_user(AVLBTY$10);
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
            // Later Avlbty children move up one index, so when removing several by index, go from
            // the highest index down.
            get_store().remove_element(AVLBTY$10, i);
        }
    }
}
