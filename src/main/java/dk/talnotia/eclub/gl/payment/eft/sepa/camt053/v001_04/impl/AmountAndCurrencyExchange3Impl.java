/*
 * XML Type:  AmountAndCurrencyExchange3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchange3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML AmountAndCurrencyExchange3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class AmountAndCurrencyExchange3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchange3
{
    /**
     * Fixed serial version for this generated complex type.
     */
    private static final long serialVersionUID = 1L;
    
    public AmountAndCurrencyExchange3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Only one constructor is needed here: complex-content types take no simple-or-complex
        // flag, unlike the decimal and string holders.
        super(sType);
    }
    
    /**
     * Element names are qualified with the camt.053.001.04 namespace, so an InstdAmt element with
     * any other namespace, or none, is not matched by these accessors.
     */
    private static final javax.xml.namespace.QName INSTDAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "InstdAmt");
    /**
     * Same namespace as INSTDAMT$0; TxAmt holds the same AmountAndCurrencyExchangeDetails3 type.
     */
    private static final javax.xml.namespace.QName TXAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "TxAmt");
    private static final javax.xml.namespace.QName CNTRVALAMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "CntrValAmt");
    private static final javax.xml.namespace.QName ANNCDPSTNGAMT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "AnncdPstngAmt");
    /**
     * PrtryAmt is the only repeating child and uses AmountAndCurrencyExchangeDetails4, which is
     * why its accessors are index-based.
     */
    private static final javax.xml.namespace.QName PRTRYAMT$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "PrtryAmt");
    
    
    /**
     * Gets the "InstdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 getInstdAmt()
    {
        // Locks the document-wide monitor shared by every accessor in the tree, so the lookup does
        // not race with structural edits from another thread.
        synchronized (monitor())
        {
            // Fails before touching the store if this object has been disconnected from its
            // document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 target = null;
            // Index 0 selects the first InstdAmt in document order; any further InstdAmt elements,
            // for example from calling addNewInstdAmt twice, are not reachable through this
            // getter.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3)get_store().find_element_user(INSTDAMT$0, 0);
            // An absent element yields null, so check isSetInstdAmt or handle null before reading
            // its fields.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InstdAmt" element
     */
    public boolean isSetInstdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children rather than fetching one, so a document holding two
            // InstdAmt elements still reports true.
            return get_store().count_elements(INSTDAMT$0) != 0;
        }
    }
    
    /**
     * Sets the "InstdAmt" element
     */
    public void setInstdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 instdAmt)
    {
        // Delegates to the shared setter helper in singleton mode: it overwrites the first
        // InstdAmt if present or creates it otherwise, copying the content of instdAmt instead of
        // attaching the argument; no lock is taken in this method itself.
        generatedSetterHelperImpl(instdAmt, INSTDAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InstdAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 addNewInstdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 target = null;
            // Appends even when an InstdAmt already exists, so two calls leave two InstdAmt
            // elements; use setInstdAmt or check isSetInstdAmt first when only one is meant. The
            // returned element is live, so filling its fields edits the document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3)get_store().add_element_user(INSTDAMT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "InstdAmt" element
     */
    public void unsetInstdAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first InstdAmt; any later ones with the same name stay in place.
            get_store().remove_element(INSTDAMT$0, 0);
        }
    }
    
    /**
     * Gets the "TxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 getTxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 target = null;
            // Same pattern as getInstdAmt: the first TxAmt, or null when none exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3)get_store().find_element_user(TXAMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TxAmt" element
     */
    public boolean isSetTxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one TxAmt child exists.
            return get_store().count_elements(TXAMT$2) != 0;
        }
    }
    
    /**
     * Sets the "TxAmt" element
     */
    public void setTxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 txAmt)
    {
        // Singleton mode overwrites the first TxAmt or creates it, copying the argument's content.
        generatedSetterHelperImpl(txAmt, TXAMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 addNewTxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 target = null;
            // Appends unconditionally, so it can produce a second TxAmt when one is already
            // present.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3)get_store().add_element_user(TXAMT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "TxAmt" element
     */
    public void unsetTxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TxAmt only.
            get_store().remove_element(TXAMT$2, 0);
        }
    }
    
    /**
     * Gets the "CntrValAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 getCntrValAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 target = null;
            // First CntrValAmt in document order, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3)get_store().find_element_user(CNTRVALAMT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CntrValAmt" element
     */
    public boolean isSetCntrValAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CNTRVALAMT$4) != 0;
        }
    }
    
    /**
     * Sets the "CntrValAmt" element
     */
    public void setCntrValAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 cntrValAmt)
    {
        // Overwrites or creates the first CntrValAmt with a copy of the argument.
        generatedSetterHelperImpl(cntrValAmt, CNTRVALAMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CntrValAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 addNewCntrValAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 target = null;
            // Appends unconditionally; check isSetCntrValAmt first to avoid a duplicate.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3)get_store().add_element_user(CNTRVALAMT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "CntrValAmt" element
     */
    public void unsetCntrValAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CNTRVALAMT$4, 0);
        }
    }
    
    /**
     * Gets the "AnncdPstngAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 getAnncdPstngAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 target = null;
            // First AnncdPstngAmt, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3)get_store().find_element_user(ANNCDPSTNGAMT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AnncdPstngAmt" element
     */
    public boolean isSetAnncdPstngAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ANNCDPSTNGAMT$6) != 0;
        }
    }
    
    /**
     * Sets the "AnncdPstngAmt" element
     */
    public void setAnncdPstngAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 anncdPstngAmt)
    {
        // Overwrites or creates the first AnncdPstngAmt with a copy of the argument.
        generatedSetterHelperImpl(anncdPstngAmt, ANNCDPSTNGAMT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AnncdPstngAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 addNewAnncdPstngAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3 target = null;
            // Appends unconditionally; an existing AnncdPstngAmt is not replaced.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails3)get_store().add_element_user(ANNCDPSTNGAMT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "AnncdPstngAmt" element
     */
    public void unsetAnncdPstngAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AnncdPstngAmt only.
            get_store().remove_element(ANNCDPSTNGAMT$6, 0);
        }
    }
    
    /**
     * Gets a List of "PrtryAmt" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4> getPrtryAmtList()
    {
        // Local class giving a live List view: it stores no elements itself, so each call goes
        // back to the store and reflects changes made through the array accessors as well.
        final class PrtryAmtList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4>
        {
            /**
             * Throws IndexOutOfBoundsException through getPrtryAmtArray(int) when i has no
             * element, matching the List contract.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 get(int i)
                { return AmountAndCurrencyExchange3Impl.this.getPrtryAmtArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 o)
            {
                // The current element is fetched before the overwrite so it can be returned, as
                // List.set requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 old = AmountAndCurrencyExchange3Impl.this.getPrtryAmtArray(i);
                AmountAndCurrencyExchange3Impl.this.setPrtryAmtArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at position i and copies o into it; for example with two
             * entries, add(1, x) places a copy of x second, the former second entry moves to index
             * 2, and size becomes 3.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 o)
                { AmountAndCurrencyExchange3Impl.this.insertNewPrtryAmt(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 remove(int i)
            {
                // Fetched before removal so the caller still receives the removed element.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 old = AmountAndCurrencyExchange3Impl.this.getPrtryAmtArray(i);
                AmountAndCurrencyExchange3Impl.this.removePrtryAmt(i);
                return old;
            }
            
            /**
             * Recomputed from the store on every call, so the view's size always matches the
             * current document.
             */
            @Override
            public int size()
                { return AmountAndCurrencyExchange3Impl.this.sizeOfPrtryAmtArray(); }
            
        }
        
        // The lock covers only creating the view; each later list operation locks on its own, so a
        // sequence such as size() followed by get(i) is not atomic.
        synchronized (monitor())
        {
            check_orphaned();
            return new PrtryAmtList();
        }
    }
    
    /**
     * Gets array of all "PrtryAmt" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4[] getPrtryAmtArray()
    {
        // Returns a snapshot array: adding or removing PrtryAmt elements later does not change it,
        // though the element objects in it remain bound to the document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4>();
            // Collects every PrtryAmt in document order; with none present the result is a
            // zero-length array, never null.
            get_store().find_all_element_users(PRTRYAMT$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PrtryAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 getPrtryAmtArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 target = null;
            // Looks up the ith PrtryAmt in document order, counting from zero.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4)get_store().find_element_user(PRTRYAMT$8, i);
            // Unlike the singleton getters, which return null, a missing index throws here, so
            // loops should run only below sizeOfPrtryAmtArray().
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PrtryAmt" element
     */
    public int sizeOfPrtryAmtArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts live children on every call; the value can change as soon as the lock is
            // released.
            return get_store().count_elements(PRTRYAMT$8);
        }
    }
    
    /**
     * Sets array of all "PrtryAmt" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPrtryAmtArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4[] prtryAmtArray)
    {
        // Checks the connection first so a disconnected object fails before any element is
        // replaced.
        check_orphaned();
        // Replaces the whole PrtryAmt sequence, so afterwards the number of PrtryAmt elements
        // matches the array length.
        arraySetterHelper(prtryAmtArray, PRTRYAMT$8);
    }
    
    /**
     * Sets ith "PrtryAmt" element
     */
    public void setPrtryAmtArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 prtryAmt)
    {
        // Array-item mode overwrites the existing ith element with a copy of prtryAmt; it never
        // appends, so i must already be a valid index.
        generatedSetterHelperImpl(prtryAmt, PRTRYAMT$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PrtryAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 insertNewPrtryAmt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 target = null;
            // The new empty element goes before the current ith PrtryAmt, shifting that one and
            // all later ones up by one index; the returned object is live and starts without
            // content.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4)get_store().insert_element_user(PRTRYAMT$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PrtryAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 addNewPrtryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4 target = null;
            // Always appends after the last PrtryAmt; for example, with 3 present the new one
            // becomes index 3.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.AmountAndCurrencyExchangeDetails4)get_store().add_element_user(PRTRYAMT$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "PrtryAmt" element
     */
    public void removePrtryAmt(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later PrtryAmt elements shift down one index, so a forward loop that removes by
            // index skips elements; remove from the highest index down instead.
            get_store().remove_element(PRTRYAMT$8, i);
        }
    }
}
