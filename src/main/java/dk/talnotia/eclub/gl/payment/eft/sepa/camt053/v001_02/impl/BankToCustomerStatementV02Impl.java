/*
 * XML Type:  BankToCustomerStatementV02
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML BankToCustomerStatementV02(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class BankToCustomerStatementV02Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankToCustomerStatementV02
{
    /**
     * Fixed serial version, so changing it makes instances serialized under the current value
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Created by the XMLBeans runtime with this element's schema type. The casts in the accessors
     * below rely on the store producing children of the matching generated types, such as
     * GroupHeader42 for GrpHdr.
     */
    public BankToCustomerStatementV02Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store key for the single GrpHdr child. Namespace and local name must match the
     * camt.053.001.02 schema exactly, or every lookup below finds nothing.
     */
    private static final javax.xml.namespace.QName GRPHDR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "GrpHdr");
    /**
     * Store key for the repeating Stmt children, used by the list view and by all indexed
     * accessors.
     */
    private static final javax.xml.namespace.QName STMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Stmt");
    
    
    /**
     * Gets the "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 getGrpHdr()
    {
        // Every store access runs under the document-wide monitor, so reads and edits from other
        // threads on the same document do not interleave.
        synchronized (monitor())
        {
            // Fails with an exception if this object has been detached from its document, instead
            // of reading a store it no longer belongs to.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 target = null;
            // Index 0 is used because GrpHdr occurs at most once. A missing header comes back as
            // null, whereas getStmtArray(int) throws for a missing index.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42)get_store().find_element_user(GRPHDR$0, 0);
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
    public void setGrpHdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 grpHdr)
    {
        // Singleton mode replaces the content of the existing GrpHdr, or creates one when absent.
        // The helper takes the lock itself, which is why no synchronized block appears here.
        generatedSetterHelperImpl(grpHdr, GRPHDR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 addNewGrpHdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42 target = null;
            // Always creates another GrpHdr, even if one exists, so use setGrpHdr to replace an
            // existing header rather than calling this twice.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.GroupHeader42)get_store().add_element_user(GRPHDR$0);
            return target;
        }
    }
    
    /**
     * Gets a List of "Stmt" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2> getStmtList()
    {
        // Live view over the Stmt children: every operation delegates to the indexed methods
        // below. It holds no copy and sees changes made through any other path at the time of each
        // call.
        final class StmtList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 get(int i)
                { return BankToCustomerStatementV02Impl.this.getStmtArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 o)
            {
                // The old element is fetched first, so a bad index fails before anything is
                // written and List.set can return the previous value.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 old = BankToCustomerStatementV02Impl.this.getStmtArray(i);
                BankToCustomerStatementV02Impl.this.setStmtArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Stmt at i and then fills it from o. AbstractList.add(o) reaches
             * this with i equal to size(), which appends at the end.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 o)
                { BankToCustomerStatementV02Impl.this.insertNewStmt(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 remove(int i)
            {
                // Captured before removal because List.remove must return the removed element, and
                // index i no longer points to it afterwards.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 old = BankToCustomerStatementV02Impl.this.getStmtArray(i);
                BankToCustomerStatementV02Impl.this.removeStmt(i);
                return old;
            }
            
            /**
             * Recounted on every call, so loops and iterators over the view follow removals and
             * inserts made through it.
             */
            @Override
            public int size()
                { return BankToCustomerStatementV02Impl.this.sizeOfStmtArray(); }
            
        }
        
        // Only creating the view is locked. Each later list operation takes the monitor separately
        // through the delegated methods, so a sequence such as get followed by set is not atomic.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2[] getStmtArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all Stmt children into a new array. The array is a snapshot whose length
            // does not follow later adds or removes, though its elements remain the live store
            // objects.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2>();
            get_store().find_all_element_users(STMT$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Stmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 getStmtArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 target = null;
            // A missing index throws IndexOutOfBoundsException here, which gives StmtList.get and
            // set the List behaviour for out-of-range indexes, e.g. get(2) on a statement with two
            // Stmt children.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2)get_store().find_element_user(STMT$2, i);
            if (target == null)
            {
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
            return get_store().count_elements(STMT$2);
        }
    }
    
    /**
     * Sets array of all "Stmt" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setStmtArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2[] stmtArray)
    {
        // Runs outside the monitor. arraySetterHelper replaces the whole Stmt sequence with the
        // given array, and the replacement as a whole is not atomic for other threads.
        check_orphaned();
        arraySetterHelper(stmtArray, STMT$2);
    }
    
    /**
     * Sets ith "Stmt" element
     */
    public void setStmtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 stmt)
    {
        // Array-item mode writes into the Stmt already at index i instead of appending, so i must
        // lie below sizeOfStmtArray().
        generatedSetterHelperImpl(stmt, STMT$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Stmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 insertNewStmt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 target = null;
            // Later Stmt elements move up one position, e.g. inserting at 0 into [A, B] gives
            // [new, A, B].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2)get_store().insert_element_user(STMT$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Stmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 addNewStmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2 target = null;
            // Appends after the existing Stmt elements. The returned element is empty until the
            // caller fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.AccountStatement2)get_store().add_element_user(STMT$2);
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
            // Later Stmt elements move down one position, so removing index 0 from [A, B, C]
            // leaves B at index 0.
            get_store().remove_element(STMT$2, i);
        }
    }
}
