/*
 * XML Type:  BankToCustomerStatementV04
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankToCustomerStatementV04
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML BankToCustomerStatementV04(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class BankToCustomerStatementV04Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankToCustomerStatementV04
{
    private static final long serialVersionUID = 1L;
    
    public BankToCustomerStatementV04Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These three names are the element names of the statement message. Every accessor below works
     * on the children with these names.
     */
    private static final javax.xml.namespace.QName GRPHDR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "GrpHdr");
    private static final javax.xml.namespace.QName STMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Stmt");
    private static final javax.xml.namespace.QName SPLMTRYDATA$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "SplmtryData");
    
    
    /**
     * Gets the "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58 getGrpHdr()
    {
        // All single-element reads take the shared monitor and check for orphaning before they
        // reach the store.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58 target = null;
            // This looks up the first GrpHdr. A statement built up from nothing has no header
            // until setGrpHdr or addNewGrpHdr is called, and until then this returns null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58)get_store().find_element_user(GRPHDR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "GrpHdr" element
     */
    public void setGrpHdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58 grpHdr)
    {
        // The singleton helper copies grpHdr into the first GrpHdr, creating it if needed, so this
        // replaces the header rather than adding one.
        generatedSetterHelperImpl(grpHdr, GRPHDR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58 addNewGrpHdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58 target = null;
            // This always adds a new empty GrpHdr. Calling it twice gives two headers, and
            // getGrpHdr then sees only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.GroupHeader58)get_store().add_element_user(GRPHDR$0);
            return target;
        }
    }
    
    /**
     * Gets a List of "Stmt" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4> getStmtList()
    {
        // The list holds no elements of its own. Every call goes back through the outer class's
        // indexed methods, so it always reflects the document's current Stmt children, including
        // changes made by other code.
        final class StmtList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4>
        {
            /**
             * An index at or past the current count ends up in getStmtArray(i), which throws
             * IndexOutOfBoundsException.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 get(int i)
                { return BankToCustomerStatementV04Impl.this.getStmtArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 o)
            {
                // The current element is fetched before the write, so an out-of-range index throws
                // before anything is changed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 old = BankToCustomerStatementV04Impl.this.getStmtArray(i);
                BankToCustomerStatementV04Impl.this.setStmtArray(i, o);
                return old;
            }
            
            /**
             * An empty Stmt is inserted at position i and o's content is then copied into it. The
             * object o itself never becomes part of the document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 o)
                { BankToCustomerStatementV04Impl.this.insertNewStmt(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 remove(int i)
            {
                // The element is captured before removal so that it can be returned in the form
                // List.remove expects.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 old = BankToCustomerStatementV04Impl.this.getStmtArray(i);
                BankToCustomerStatementV04Impl.this.removeStmt(i);
                return old;
            }
            
            /**
             * The size is counted again on every call, so it is never cached.
             */
            @Override
            public int size()
                { return BankToCustomerStatementV04Impl.this.sizeOfStmtArray(); }
            
        }
        
        // The lock covers only the orphan check and creating the view. Each later list call locks
        // on its own, so a pair such as size() followed by get(i) is not atomic against other
        // threads.
        synchronized (monitor())
        {
            check_orphaned();
            return new StmtList();
        }
    }
    
    /**
     * Gets array of all "Stmt" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4[] getStmtArray()
    {
        // This returns a snapshot. The array does not track later inserts or removals, although
        // each entry is still the live element object.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4>();
            // The store fills targetList with every Stmt child, in document order.
            get_store().find_all_element_users(STMT$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Stmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 getStmtArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 target = null;
            // Indexes are zero-based. With two Stmt children, i may be 0 or 1, and i = 2 gets null
            // from the store.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4)get_store().find_element_user(STMT$2, i);
            if (target == null)
            {
                // An index that is out of range is reported as an exception, not returned as null
                // the way the singleton getters do.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Stmt" element
     */
    public int sizeOfStmtArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count is taken from the store each time. getStmtList().size() delegates to this
            // method.
            return get_store().count_elements(STMT$2);
        }
    }
    
    /**
     * Sets array of all "Stmt" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setStmtArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4[] stmtArray)
    {
        // arraySetterHelper makes the Stmt children match the array: existing ones are
        // overwritten, and surplus ones are removed or missing ones added. For example, passing an
        // empty array removes every Stmt.
        check_orphaned();
        arraySetterHelper(stmtArray, STMT$2);
    }
    
    /**
     * Sets ith "Stmt" element
     */
    public void setStmtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 stmt)
    {
        // The array-item kind writes only into a Stmt that already exists at i. Unlike the
        // singleton setters, it never appends, and it throws IndexOutOfBoundsException when
        // nothing exists at that index.
        generatedSetterHelperImpl(stmt, STMT$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Stmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 insertNewStmt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 target = null;
            // Later elements shift up by one. For example, inserting at 0 into [A, B] gives [new,
            // A, B], so indexes held from before the call now point one place earlier.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4)get_store().insert_element_user(STMT$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Stmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 addNewStmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4 target = null;
            // The new Stmt goes after the existing ones, so its index equals the count before the
            // call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AccountStatement4)get_store().add_element_user(STMT$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "Stmt" element
     */
    public void removeStmt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one. For example, removing index 0 from [A, B, C]
            // leaves B at 0 and C at 1.
            get_store().remove_element(STMT$2, i);
        }
    }
    
    /**
     * Gets a List of "SplmtryData" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1> getSplmtryDataList()
    {
        // This is a live view of the SplmtryData children and works the same way as the Stmt list.
        // When the message has no supplementary data, size() is 0 and get(0) throws.
        final class SplmtryDataList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 get(int i)
                { return BankToCustomerStatementV04Impl.this.getSplmtryDataArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 o)
            {
                // As in the Stmt list, the element is fetched first so that an out-of-range index
                // fails before any write.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 old = BankToCustomerStatementV04Impl.this.getSplmtryDataArray(i);
                BankToCustomerStatementV04Impl.this.setSplmtryDataArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 o)
                { BankToCustomerStatementV04Impl.this.insertNewSplmtryData(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 remove(int i)
            {
                // The element is captured before it is removed so that the list can return it.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 old = BankToCustomerStatementV04Impl.this.getSplmtryDataArray(i);
                BankToCustomerStatementV04Impl.this.removeSplmtryData(i);
                return old;
            }
            
            @Override
            public int size()
                { return BankToCustomerStatementV04Impl.this.sizeOfSplmtryDataArray(); }
            
        }
        
        // Only the creation of the view is locked. Each list operation takes the monitor
        // separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new SplmtryDataList();
        }
    }
    
    /**
     * Gets array of all "SplmtryData" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1[] getSplmtryDataArray()
    {
        // This copies the current SplmtryData children into a fixed-size array. Later changes to
        // the document do not resize it.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1>();
            get_store().find_all_element_users(SPLMTRYDATA$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 getSplmtryDataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 target = null;
            // With n SplmtryData children, the valid indexes are 0 to n-1. Any other index gets
            // null from the store and leads to the exception below.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1)get_store().find_element_user(SPLMTRYDATA$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SplmtryData" element
     */
    public int sizeOfSplmtryDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts the SplmtryData children, and zero is a normal result. The list view's
            // size() delegates here.
            return get_store().count_elements(SPLMTRYDATA$4);
        }
    }
    
    /**
     * Sets array of all "SplmtryData" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSplmtryDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1[] splmtryDataArray)
    {
        // The whole SplmtryData sequence is made to match the array in one call, but not under a
        // single lock.
        check_orphaned();
        arraySetterHelper(splmtryDataArray, SPLMTRYDATA$4);
    }
    
    /**
     * Sets ith "SplmtryData" element
     */
    public void setSplmtryDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 splmtryData)
    {
        // This overwrites only an existing SplmtryData at i. It throws IndexOutOfBoundsException
        // for an index where no SplmtryData exists, and it never appends.
        generatedSetterHelperImpl(splmtryData, SPLMTRYDATA$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 insertNewSplmtryData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 target = null;
            // Inserting at i moves the old element at i, and everything after it, up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1)get_store().insert_element_user(SPLMTRYDATA$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 addNewSplmtryData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1 target = null;
            // This appends after any existing SplmtryData, so the new index is the old count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.SupplementaryData1)get_store().add_element_user(SPLMTRYDATA$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "SplmtryData" element
     */
    public void removeSplmtryData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing at i moves every later SplmtryData down by one index.
            get_store().remove_element(SPLMTRYDATA$4, i);
        }
    }
}
