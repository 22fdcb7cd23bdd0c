/*
 * XML Type:  Client
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml.impl;
/**
 * An XML Client(@).
 *
 * This is a complex type.
 */
public class ClientImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to its schema type; the element data sits in the store reached through
     * get_store().
     */
    public ClientImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element name shared by every DataSupplier accessor for lookup, counting, creation and
     * removal.
     */
    private static final javax.xml.namespace.QName DATASUPPLIER$0 = 
        new javax.xml.namespace.QName("", "DataSupplier");
    /**
     * Element name shared by every AccountId accessor.
     */
    private static final javax.xml.namespace.QName ACCOUNTID$2 = 
        new javax.xml.namespace.QName("", "AccountId");
    /**
     * Element name shared by every SourceSystem accessor.
     */
    private static final javax.xml.namespace.QName SOURCESYSTEM$4 = 
        new javax.xml.namespace.QName("", "SourceSystem");
    /**
     * Name of the repeating Payer child; the list, array, count, insert and remove methods all key
     * on it, so an index i always counts Payer children only, not all children of Client.
     */
    private static final javax.xml.namespace.QName PAYER$6 = 
        new javax.xml.namespace.QName("", "Payer");
    
    
    /**
     * Gets the "DataSupplier" element
     */
    public java.lang.String getDataSupplier()
    {
        // Holds the shared monitor so the lookup and the read cannot interleave with another
        // thread's edit of the same document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First DataSupplier child or null; an absent element is reported as null, never as an
            // empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATASUPPLIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DataSupplier" element
     */
    public org.apache.xmlbeans.XmlString xgetDataSupplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the store's own typed node, so changes through it are changes to this
            // Client; null when DataSupplier is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATASUPPLIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "DataSupplier" element
     */
    public boolean isSetDataSupplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero.
            return get_store().count_elements(DATASUPPLIER$0) != 0;
        }
    }
    
    /**
     * Sets the "DataSupplier" element
     */
    public void setDataSupplier(java.lang.String dataSupplier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first DataSupplier when present, so repeated sets keep a single element
            // holding the latest value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATASUPPLIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATASUPPLIER$0);
            }
            target.setStringValue(dataSupplier);
        }
    }
    
    /**
     * Sets (as xml) the "DataSupplier" element
     */
    public void xsetDataSupplier(org.apache.xmlbeans.XmlString dataSupplier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Find-or-add as in setDataSupplier, then copies the content of the given typed value
            // into the element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATASUPPLIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DATASUPPLIER$0);
            }
            target.set(dataSupplier);
        }
    }
    
    /**
     * Unsets the "DataSupplier" element
     */
    public void unsetDataSupplier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first DataSupplier child.
            get_store().remove_element(DATASUPPLIER$0, 0);
        }
    }
    
    /**
     * Gets the "AccountId" element
     */
    public java.lang.String getAccountId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same rules as getDataSupplier: the first AccountId text, or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNTID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AccountId" element
     */
    public org.apache.xmlbeans.XmlString xgetAccountId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCOUNTID$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "AccountId" element
     */
    public boolean isSetAccountId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once at least one AccountId child exists.
            return get_store().count_elements(ACCOUNTID$2) != 0;
        }
    }
    
    /**
     * Sets the "AccountId" element
     */
    public void setAccountId(java.lang.String accountId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps one AccountId element; a second call overwrites its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCOUNTID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCOUNTID$2);
            }
            target.setStringValue(accountId);
        }
    }
    
    /**
     * Sets (as xml) the "AccountId" element
     */
    public void xsetAccountId(org.apache.xmlbeans.XmlString accountId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCOUNTID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ACCOUNTID$2);
            }
            target.set(accountId);
        }
    }
    
    /**
     * Unsets the "AccountId" element
     */
    public void unsetAccountId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AccountId child, index 0.
            get_store().remove_element(ACCOUNTID$2, 0);
        }
    }
    
    /**
     * Gets the "SourceSystem" element
     */
    public java.lang.String getSourceSystem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First SourceSystem text, or null when the element is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOURCESYSTEM$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SourceSystem" element
     */
    public org.apache.xmlbeans.XmlString xgetSourceSystem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOURCESYSTEM$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "SourceSystem" element
     */
    public boolean isSetSourceSystem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once at least one SourceSystem child exists.
            return get_store().count_elements(SOURCESYSTEM$4) != 0;
        }
    }
    
    /**
     * Sets the "SourceSystem" element
     */
    public void setSourceSystem(java.lang.String sourceSystem)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add, so at most one SourceSystem is created by these setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOURCESYSTEM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOURCESYSTEM$4);
            }
            target.setStringValue(sourceSystem);
        }
    }
    
    /**
     * Sets (as xml) the "SourceSystem" element
     */
    public void xsetSourceSystem(org.apache.xmlbeans.XmlString sourceSystem)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOURCESYSTEM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SOURCESYSTEM$4);
            }
            target.set(sourceSystem);
        }
    }
    
    /**
     * Unsets the "SourceSystem" element
     */
    public void unsetSourceSystem()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SourceSystem child only.
            get_store().remove_element(SOURCESYSTEM$4, 0);
        }
    }
    
    /**
     * Gets a List of "Payer" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer> getPayerList()
    {
        // Live view that holds no Payers of its own: every call goes back to the ClientImpl
        // accessors, so it always shows the current Payer children, and changes through it change
        // the document.
        final class PayerList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer>
        {
            /**
             * Delegates to getPayerArray(i), so an index past the end throws
             * IndexOutOfBoundsException just as List.get requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer get(int i)
                { return ClientImpl.this.getPayerArray(i); }
            
            /**
             * Reads the current Payer at i before overwriting it, so the previous element can be
             * returned as List.set requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer set(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer o)
            {
                dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer old = ClientImpl.this.getPayerArray(i);
                ClientImpl.this.setPayerArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty Payer at i, shifting later ones up by one, then fills it from o;
             * adding at 0 to a list of two Payers yields three with the new one first.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer o)
                { ClientImpl.this.insertNewPayer(i).set(o); }
            
            /**
             * Fetches the Payer before removing it so it can be returned; later Payers shift down
             * by one.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer old = ClientImpl.this.getPayerArray(i);
                ClientImpl.this.removePayer(i);
                return old;
            }
            
            /**
             * Counts the store on every call, so the size never goes stale after edits made
             * outside the list.
             */
            @Override
            public int size()
                { return ClientImpl.this.sizeOfPayerArray(); }
            
        }
        
        // Only the creation of the view is locked; each later list call takes the lock again
        // through the delegated methods, so a whole loop over the list is not one atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            return new PayerList();
        }
    }
    
    /**
     * Gets array of all "Payer" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer[] getPayerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer>();
            // Collects every Payer child in document order into a temporary list, which is then
            // copied into an array of exactly that size.
            get_store().find_all_element_users(PAYER$6, targetList);
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer[] result = new dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot: later adds or removes do not change its length, though the
            // Payer objects in it belong to the document.
            return result;
        }
    }
    
    /**
     * Gets ith "Payer" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer getPayerArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer target = null;
            // Asks the store for the ith Payer; with two Payers, i of 0 or 1 succeeds while 2 gets
            // null and so the exception below.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer)get_store().find_element_user(PAYER$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Payer" element
     */
    public int sizeOfPayerArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of Payer children; 0 when there are none, which makes every index invalid for
            // getPayerArray(i).
            return get_store().count_elements(PAYER$6);
        }
    }
    
    /**
     * Sets array of all "Payer" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPayerArray(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer[] payerArray)
    {
        // Runs outside the monitor; arraySetterHelper then makes the Payer children match the
        // given array in order and count.
        check_orphaned();
        arraySetterHelper(payerArray, PAYER$6);
    }
    
    /**
     * Sets ith "Payer" element
     */
    public void setPayerArray(int i, dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer payer)
    {
        // Array-item mode writes the given Payer's content into the existing Payer at index i,
        // taking the lock inside the helper.
        generatedSetterHelperImpl(payer, PAYER$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Payer" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer insertNewPayer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer target = null;
            // Places a new empty Payer at position i; with three Payers, i of 1 puts the new one
            // at 1 and moves the old 1 and 2 to 2 and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer)get_store().insert_element_user(PAYER$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Payer" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer addNewPayer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer target = null;
            // Appends after the last Payer; the new index equals the old sizeOfPayerArray.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Payer)get_store().add_element_user(PAYER$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "Payer" element
     */
    public void removePayer(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith Payer; the ones after it shift down, so removing 0 from three leaves
            // indexes 0 and 1.
            get_store().remove_element(PAYER$6, i);
        }
    }
}
