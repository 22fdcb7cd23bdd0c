/*
 * Gives typed read and write access to a budget XML element, keeping no data in fields: every
 * value lives in the underlying XmlBeans store, found by qualified element name. Each accessor
 * takes the store's monitor lock and calls check_orphaned() before touching get_store(). Single
 * elements (name, fiscalYear, costCentre, costUnit) have plain Java getters and setters plus
 * x-prefixed versions that work with XML objects, and the optional costCentre and costUnit also
 * get isSet and unset. Repeated AccountInfo children, and the repeated monthAmount children inside
 * the nested AccountInfoImpl, can be read as arrays, by index, or through live list views that
 * call back into the indexed methods. Setters create a missing single element on first write
 * instead of failing.
 */
package se.solvifen.xmlSchemas.impl;

import se.solvifen.xmlSchemas.AccountNumberTYPE;
import se.solvifen.xmlSchemas.BudgetTYPE;
import se.solvifen.xmlSchemas.CostCentreNumberTYPE;
import se.solvifen.xmlSchemas.CostUnitNumberTYPE;
import se.solvifen.xmlSchemas.FiscalYearTYPE;
import se.solvifen.xmlSchemas.MonthAmountTYPE;

/**
 * An XML budgetTYPE.
 *
 * This is a complex type.
 */
public class BudgetTYPEImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements BudgetTYPE
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in is handed straight to the XmlBeans base class, which uses it to
     * bind this object to the budget type's content model.
     */
    public BudgetTYPEImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every element name below uses the same namespace, and the store matches on both namespace
     * and local name, so any spelling change here stops existing documents from matching.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "name");
    private static final javax.xml.namespace.QName FISCALYEAR$2 = 
        new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "fiscalYear");
    /**
     * Unlike the other local names, this one starts with a capital letter, and it must match the
     * schema exactly for lookups to find AccountInfo children.
     */
    private static final javax.xml.namespace.QName ACCOUNTINFO$4 = 
        new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "AccountInfo");
    private static final javax.xml.namespace.QName COSTCENTRE$6 = 
        new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "costCentre");
    private static final javax.xml.namespace.QName COSTUNIT$8 = 
        new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "costUnit");
    
    
    /**
     * Gets the "name" element
     */
    @Override
	public java.lang.String getName()
    {
        // Locking on monitor() rather than on this makes reads and writes serialize with every
        // other XmlBeans object that shares the same document store.
        synchronized (monitor())
        {
            // Runs before the store is touched so that an object no longer attached to a document
            // is rejected instead of reading stale content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first child named name; the store returns null when there is
            // none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // A missing element yields null, which keeps it distinct from a present but empty
                // element, which yields "".
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    @Override
	public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store's XML object for the element, or null if it is absent, so callers
            // must null-check; no exception is raised here.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "name" element
     */
    @Override
	public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding means repeated calls rewrite the one existing element
            // instead of appending duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                // Only reached on the first write, when the document has no name element yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    @Override
	public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
            }
            // set() copies the content of the supplied XML value into this element; the argument
            // itself is not attached to the document.
            target.set(name);
        }
    }
    
    /**
     * Gets the "fiscalYear" element
     */
    @Override
	public java.util.Calendar getFiscalYear()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FISCALYEAR$2, 0);
            if (target == null)
            {
                return null;
            }
            // The element's lexical text is converted to a Calendar by the SimpleValue, so a
            // malformed value surfaces here, not when the document was loaded.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "fiscalYear" element
     */
    @Override
	public FiscalYearTYPE xgetFiscalYear()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FiscalYearTYPE target = null;
            // The cast works because the store builds this child with the schema's fiscal-year
            // type.
            target = (FiscalYearTYPE)get_store().find_element_user(FISCALYEAR$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "fiscalYear" element
     */
    @Override
	public void setFiscalYear(java.util.Calendar fiscalYear)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FISCALYEAR$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FISCALYEAR$2);
            }
            target.setCalendarValue(fiscalYear);
        }
    }
    
    /**
     * Sets (as xml) the "fiscalYear" element
     */
    @Override
	public void xsetFiscalYear(FiscalYearTYPE fiscalYear)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FiscalYearTYPE target = null;
            target = (FiscalYearTYPE)get_store().find_element_user(FISCALYEAR$2, 0);
            if (target == null)
            {
                target = (FiscalYearTYPE)get_store().add_element_user(FISCALYEAR$2);
            }
            target.set(fiscalYear);
        }
    }
    
    /**
     * Gets a List of "AccountInfo" elements
     */
    @Override
	public java.util.List<BudgetTYPE.AccountInfo> getAccountInfoList()
    {
        // The view stores nothing itself: every call goes back to the indexed accessors, so it
        // reflects the document at the moment of the call, and its changes land in the document at
        // once. AbstractList routes add(o) to add(size(), o), which appends.
        final class AccountInfoList extends java.util.AbstractList<BudgetTYPE.AccountInfo>
        {
            @Override
            public BudgetTYPE.AccountInfo get(int i)
                { return BudgetTYPEImpl.this.getAccountInfoArray(i); }
            
            @Override
            public BudgetTYPE.AccountInfo set(int i, BudgetTYPE.AccountInfo o)
            {
                // The previous entry is fetched before the overwrite so it can be returned, as
                // List.set requires.
                BudgetTYPE.AccountInfo old = BudgetTYPEImpl.this.getAccountInfoArray(i);
                BudgetTYPEImpl.this.setAccountInfoArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, BudgetTYPE.AccountInfo o)
                { BudgetTYPEImpl.this.insertNewAccountInfo(i).set(o); }
            
            @Override
            public BudgetTYPE.AccountInfo remove(int i)
            {
                // Captured first because after the removal index i points at what was the next
                // element.
                BudgetTYPE.AccountInfo old = BudgetTYPEImpl.this.getAccountInfoArray(i);
                BudgetTYPEImpl.this.removeAccountInfo(i);
                return old;
            }
            
            @Override
            public int size()
                { return BudgetTYPEImpl.this.sizeOfAccountInfoArray(); }
            
        }
        
        // The lock and orphan check guard only the creation of the view; each later list call
        // takes the lock again through the method it delegates to.
        synchronized (monitor())
        {
            check_orphaned();
            return new AccountInfoList();
        }
    }
    
    /**
     * Gets array of all "AccountInfo" elements
     */
    @Override
	public BudgetTYPE.AccountInfo[] getAccountInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<BudgetTYPE.AccountInfo> targetList = new java.util.ArrayList<BudgetTYPE.AccountInfo>();
            // The store appends every AccountInfo child to targetList in document order.
            get_store().find_all_element_users(ACCOUNTINFO$4, targetList);
            // Allocating an array of exactly the list's size lets toArray fill it in place and
            // return a typed AccountInfo array; with no children it is empty, never null.
            BudgetTYPE.AccountInfo[] result = new BudgetTYPE.AccountInfo[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "AccountInfo" element
     */
    @Override
	public BudgetTYPE.AccountInfo getAccountInfoArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BudgetTYPE.AccountInfo target = null;
            target = (BudgetTYPE.AccountInfo)get_store().find_element_user(ACCOUNTINFO$4, i);
            // Unlike the single-element getters, a missing index throws; with two AccountInfo
            // children, i = 2 fails here.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AccountInfo" element
     */
    @Override
	public int sizeOfAccountInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCOUNTINFO$4);
        }
    }
    
    /**
     * Sets array of all "AccountInfo" element
     */
    @Override
	public void setAccountInfoArray(BudgetTYPE.AccountInfo[] accountInfoArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The whole array is passed to the inherited arraySetterHelper keyed by the
            // AccountInfo name, which rewrites the sequence as a unit rather than one index at a
            // time.
            arraySetterHelper(accountInfoArray, ACCOUNTINFO$4);
        }
    }
    
    /**
     * Sets ith "AccountInfo" element
     */
    @Override
	public void setAccountInfoArray(int i, BudgetTYPE.AccountInfo accountInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BudgetTYPE.AccountInfo target = null;
            target = (BudgetTYPE.AccountInfo)get_store().find_element_user(ACCOUNTINFO$4, i);
            // Only an existing position can be overwritten; to grow the sequence, use
            // insertNewAccountInfo or addNewAccountInfo.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(accountInfo);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AccountInfo" element
     */
    @Override
	public BudgetTYPE.AccountInfo insertNewAccountInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            BudgetTYPE.AccountInfo target = null;
            // Later AccountInfo children shift up one position; the returned element is empty and
            // must be filled by the caller.
            target = (BudgetTYPE.AccountInfo)get_store().insert_element_user(ACCOUNTINFO$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AccountInfo" element
     */
    @Override
	public BudgetTYPE.AccountInfo addNewAccountInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            BudgetTYPE.AccountInfo target = null;
            // Appends after the current last AccountInfo and returns the new empty element for the
            // caller to populate.
            target = (BudgetTYPE.AccountInfo)get_store().add_element_user(ACCOUNTINFO$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "AccountInfo" element
     */
    @Override
	public void removeAccountInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index i, so every later element's index drops by one.
            get_store().remove_element(ACCOUNTINFO$4, i);
        }
    }
    
    /**
     * Gets the "costCentre" element
     */
    @Override
	public java.math.BigInteger getCostCentre()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COSTCENTRE$6, 0);
            if (target == null)
            {
                return null;
            }
            // Read as BigInteger, so cost-centre numbers are not limited to the int range.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "costCentre" element
     */
    @Override
	public CostCentreNumberTYPE xgetCostCentre()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CostCentreNumberTYPE target = null;
            target = (CostCentreNumberTYPE)get_store().find_element_user(COSTCENTRE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "costCentre" element
     */
    @Override
	public boolean isSetCostCentre()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting children, so an element with empty content still
            // counts as set.
            return get_store().count_elements(COSTCENTRE$6) != 0;
        }
    }
    
    /**
     * Sets the "costCentre" element
     */
    @Override
	public void setCostCentre(java.math.BigInteger costCentre)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COSTCENTRE$6, 0);
            if (target == null)
            {
                // Creates the optional element on first write, which makes isSetCostCentre()
                // return true from then on.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COSTCENTRE$6);
            }
            target.setBigIntegerValue(costCentre);
        }
    }
    
    /**
     * Sets (as xml) the "costCentre" element
     */
    @Override
	public void xsetCostCentre(CostCentreNumberTYPE costCentre)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CostCentreNumberTYPE target = null;
            target = (CostCentreNumberTYPE)get_store().find_element_user(COSTCENTRE$6, 0);
            if (target == null)
            {
                target = (CostCentreNumberTYPE)get_store().add_element_user(COSTCENTRE$6);
            }
            target.set(costCentre);
        }
    }
    
    /**
     * Unsets the "costCentre" element
     */
    @Override
	public void unsetCostCentre()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first costCentre child; afterwards getCostCentre() returns null and
            // isSetCostCentre() returns false.
            get_store().remove_element(COSTCENTRE$6, 0);
        }
    }
    
    /**
     * Gets the "costUnit" element
     */
    @Override
	public java.math.BigInteger getCostUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COSTUNIT$8, 0);
            if (target == null)
            {
                return null;
            }
            // Like costCentre, the cost-unit number is read as BigInteger, and a missing element
            // gives null, not zero.
            return target.getBigIntegerValue();
        }
    }
    
    /**
     * Gets (as xml) the "costUnit" element
     */
    @Override
	public CostUnitNumberTYPE xgetCostUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CostUnitNumberTYPE target = null;
            target = (CostUnitNumberTYPE)get_store().find_element_user(COSTUNIT$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "costUnit" element
     */
    @Override
	public boolean isSetCostUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children rather than fetching one, the same presence test as
            // isSetCostCentre().
            return get_store().count_elements(COSTUNIT$8) != 0;
        }
    }
    
    /**
     * Sets the "costUnit" element
     */
    @Override
	public void setCostUnit(java.math.BigInteger costUnit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COSTUNIT$8, 0);
            if (target == null)
            {
                // The optional costUnit element is created here only when absent, so calling
                // setCostUnit twice still leaves a single element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COSTUNIT$8);
            }
            target.setBigIntegerValue(costUnit);
        }
    }
    
    /**
     * Sets (as xml) the "costUnit" element
     */
    @Override
	public void xsetCostUnit(CostUnitNumberTYPE costUnit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            CostUnitNumberTYPE target = null;
            target = (CostUnitNumberTYPE)get_store().find_element_user(COSTUNIT$8, 0);
            if (target == null)
            {
                target = (CostUnitNumberTYPE)get_store().add_element_user(COSTUNIT$8);
            }
            target.set(costUnit);
        }
    }
    
    /**
     * Unsets the "costUnit" element
     */
    @Override
	public void unsetCostUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first costUnit child, after which getCostUnit() and xgetCostUnit() both
            // return null.
            get_store().remove_element(COSTUNIT$8, 0);
        }
    }
    /**
     * An XML AccountInfo.
     *
     * This is a complex type.
     */
    public static class AccountInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements BudgetTYPE.AccountInfo
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Backs each AccountInfo child with the same store-based pattern as the outer class; being
         * static, it holds no reference to a budget object and reaches its data only through its
         * own store.
         */
        public AccountInfoImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both names share the outer class's namespace and are looked up relative to this
         * AccountInfo element, not the budget element.
         */
        private static final javax.xml.namespace.QName ACCOUNT$0 = 
            new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "account");
        private static final javax.xml.namespace.QName MONTHAMOUNT$2 = 
            new javax.xml.namespace.QName("http://www.solvifen.se/XMLSchemas", "monthAmount");
        
        
        /**
         * Gets the "account" element
         */
        @Override
		public int getAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNT$0, 0);
                if (target == null)
                {
                    // Because the return type is the primitive int, a missing account element and
                    // an account of 0 look the same; xgetAccount() returns null in the first case
                    // and tells them apart.
                    return 0;
                }
                // getIntValue converts the element's text, so a value outside the int range or a
                // non-numeric value fails at this point.
                return target.getIntValue();
            }
        }
        
        /**
         * Gets (as xml) the "account" element
         */
        @Override
		public AccountNumberTYPE xgetAccount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccountNumberTYPE target = null;
                target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "account" element
         */
        @Override
		public void setAccount(int account)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNT$0, 0);
                if (target == null)
                {
                    // The account element is added only when absent, so repeated setAccount calls
                    // keep a single account child.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCOUNT$0);
                }
                target.setIntValue(account);
            }
        }
        
        /**
         * Sets (as xml) the "account" element
         */
        @Override
		public void xsetAccount(AccountNumberTYPE account)
        {
            synchronized (monitor())
            {
                check_orphaned();
                AccountNumberTYPE target = null;
                target = (AccountNumberTYPE)get_store().find_element_user(ACCOUNT$0, 0);
                if (target == null)
                {
                    target = (AccountNumberTYPE)get_store().add_element_user(ACCOUNT$0);
                }
                target.set(account);
            }
        }
        
        /**
         * Gets a List of "monthAmount" elements
         */
        @Override
		public java.util.List<MonthAmountTYPE> getMonthAmountList()
        {
            // Works like the AccountInfo list view: each operation delegates to the indexed
            // monthAmount methods of the enclosing AccountInfoImpl, so edits go straight into that
            // element's children.
            final class MonthAmountList extends java.util.AbstractList<MonthAmountTYPE>
            {
                @Override
                public MonthAmountTYPE get(int i)
                    { return AccountInfoImpl.this.getMonthAmountArray(i); }
                
                @Override
                public MonthAmountTYPE set(int i, MonthAmountTYPE o)
                {
                    MonthAmountTYPE old = AccountInfoImpl.this.getMonthAmountArray(i);
                    AccountInfoImpl.this.setMonthAmountArray(i, o);
                    return old;
                }
                
                @Override
                public void add(int i, MonthAmountTYPE o)
                    { AccountInfoImpl.this.insertNewMonthAmount(i).set(o); }
                
                @Override
                public MonthAmountTYPE remove(int i)
                {
                    // Read before removal so the element that occupied index i can be returned.
                    MonthAmountTYPE old = AccountInfoImpl.this.getMonthAmountArray(i);
                    AccountInfoImpl.this.removeMonthAmount(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return AccountInfoImpl.this.sizeOfMonthAmountArray(); }
                
            }
            
            // Only creating the view is locked here; each list call locks again inside the method
            // it delegates to.
            synchronized (monitor())
            {
                check_orphaned();
                return new MonthAmountList();
            }
        }
        
        /**
         * Gets array of all "monthAmount" elements
         */
        @Override
		public MonthAmountTYPE[] getMonthAmountArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<MonthAmountTYPE> targetList = new java.util.ArrayList<MonthAmountTYPE>();
                // Collects every monthAmount child of this AccountInfo in document order; one with
                // none yields an empty array.
                get_store().find_all_element_users(MONTHAMOUNT$2, targetList);
                MonthAmountTYPE[] result = new MonthAmountTYPE[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "monthAmount" element
         */
        @Override
		public MonthAmountTYPE getMonthAmountArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MonthAmountTYPE target = null;
                target = (MonthAmountTYPE)get_store().find_element_user(MONTHAMOUNT$2, i);
                // A null from the store means no monthAmount at index i, reported as
                // IndexOutOfBoundsException instead of being returned.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "monthAmount" element
         */
        @Override
		public int sizeOfMonthAmountArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                return get_store().count_elements(MONTHAMOUNT$2);
            }
        }
        
        /**
         * Sets array of all "monthAmount" element
         */
        @Override
		public void setMonthAmountArray(MonthAmountTYPE[] monthAmountArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Hands the whole array to the inherited helper keyed by the monthAmount name,
                // rewriting this AccountInfo's month amounts in one step.
                arraySetterHelper(monthAmountArray, MONTHAMOUNT$2);
            }
        }
        
        /**
         * Sets ith "monthAmount" element
         */
        @Override
		public void setMonthAmountArray(int i, MonthAmountTYPE monthAmount)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MonthAmountTYPE target = null;
                target = (MonthAmountTYPE)get_store().find_element_user(MONTHAMOUNT$2, i);
                // Overwrites only an existing month entry; an index equal to the current count
                // throws instead of appending.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.set(monthAmount);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "monthAmount" element
         */
        @Override
		public MonthAmountTYPE insertNewMonthAmount(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                MonthAmountTYPE target = null;
                // Later monthAmount children move up one position, and the returned element starts
                // empty.
                target = (MonthAmountTYPE)get_store().insert_element_user(MONTHAMOUNT$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "monthAmount" element
         */
        @Override
		public MonthAmountTYPE addNewMonthAmount()
        {
            synchronized (monitor())
            {
                check_orphaned();
                MonthAmountTYPE target = null;
                // Appends after the last monthAmount and returns the new empty element for the
                // caller to fill.
                target = (MonthAmountTYPE)get_store().add_element_user(MONTHAMOUNT$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "monthAmount" element
         */
        @Override
		public void removeMonthAmount(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the month entry at index i, so the entries after it each move down one
                // index.
                get_store().remove_element(MONTHAMOUNT$2, i);
            }
        }
    }
}
