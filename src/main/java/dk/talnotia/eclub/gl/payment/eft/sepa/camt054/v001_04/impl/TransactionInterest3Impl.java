/*
 * XML Type:  TransactionInterest3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML TransactionInterest3(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class TransactionInterest3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TransactionInterest3
{
    private static final long serialVersionUID = 1L;
    
    public TransactionInterest3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for the single TtlIntrstAndTaxAmt child; the singleton accessors below always
     * work on index 0 under this name.
     */
    private static final javax.xml.namespace.QName TTLINTRSTANDTAXAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "TtlIntrstAndTaxAmt");
    /**
     * Qualified name for the repeating Rcrd children; all indexed Rcrd accessors count positions
     * only among elements with this name.
     */
    private static final javax.xml.namespace.QName RCRD$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Rcrd");
    
    
    /**
     * Gets the "TtlIntrstAndTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount getTtlIntrstAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // The element itself is returned, so amount and currency edited through it are written
            // straight into this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TTLINTRSTANDTAXAMT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlIntrstAndTaxAmt" element
     */
    public boolean isSetTtlIntrstAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence depends only on the element existing; an empty TtlIntrstAndTaxAmt still
            // counts as set.
            return get_store().count_elements(TTLINTRSTANDTAXAMT$0) != 0;
        }
    }
    
    /**
     * Sets the "TtlIntrstAndTaxAmt" element
     */
    public void setTtlIntrstAndTaxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount ttlIntrstAndTaxAmt)
    {
        // The helper finds the first TtlIntrstAndTaxAmt, creates it if absent, and copies the
        // argument's content into it; the argument is not attached, and this method has no block
        // of its own because the helper does the lookup and copy.
        generatedSetterHelperImpl(ttlIntrstAndTaxAmt, TTLINTRSTANDTAXAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlIntrstAndTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount addNewTtlIntrstAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount target = null;
            // add_element_user appends without checking, so calling this when the element already
            // exists yields a second TtlIntrstAndTaxAmt child; isSetTtlIntrstAndTaxAmt can be
            // tested first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TTLINTRSTANDTAXAMT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlIntrstAndTaxAmt" element
     */
    public void unsetTtlIntrstAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(TTLINTRSTANDTAXAMT$0, 0);
        }
    }
    
    /**
     * Gets a List of "Rcrd" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1> getRcrdList()
    {
        // A live view with no storage of its own: every list operation calls the indexed Rcrd
        // accessors, so size and contents always reflect the document at the moment of each call.
        final class RcrdList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 get(int i)
                { return TransactionInterest3Impl.this.getRcrdArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 o)
            {
                // old is the live element at position i, which setRcrdArray then fills from o, so
                // the returned object and the list entry are the same element.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 old = TransactionInterest3Impl.this.getRcrdArray(i);
                TransactionInterest3Impl.this.setRcrdArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 o)
                { TransactionInterest3Impl.this.insertNewRcrd(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 remove(int i)
            {
                // The element is fetched first so it can be returned; an out-of-range i throws
                // from getRcrdArray before anything is removed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 old = TransactionInterest3Impl.this.getRcrdArray(i);
                TransactionInterest3Impl.this.removeRcrd(i);
                return old;
            }
            
            @Override
            public int size()
                { return TransactionInterest3Impl.this.sizeOfRcrdArray(); }
            
        }
        
        // Only the creation of the view is locked; each list call locks on its own, so a sequence
        // such as get then set is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new RcrdList();
        }
    }
    
    /**
     * Gets array of all "Rcrd" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1[] getRcrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all current Rcrd children into a new array; its length is fixed, but each
            // entry is a live element of the document.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1>();
            get_store().find_all_element_users(RCRD$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 getRcrdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1)get_store().find_element_user(RCRD$2, i);
            // Unlike the singleton getter, an index with no element throws
            // IndexOutOfBoundsException instead of returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Rcrd" element
     */
    public int sizeOfRcrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RCRD$2);
        }
    }
    
    /**
     * Sets array of all "Rcrd" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRcrdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1[] rcrdArray)
    {
        // Not done under the monitor; the helper makes the Rcrd children match the array, so
        // passing two records where three exist leaves exactly two.
        check_orphaned();
        arraySetterHelper(rcrdArray, RCRD$2);
    }
    
    /**
     * Sets ith "Rcrd" element
     */
    public void setRcrdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 rcrd)
    {
        // Overwrites the content of the existing i-th Rcrd from rcrd; the index must already
        // exist, since this kind of setter does not append.
        generatedSetterHelperImpl(rcrd, RCRD$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 insertNewRcrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 target = null;
            // Later records shift up by one: inserting at 1 into [a, b] gives [a, new, b].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1)get_store().insert_element_user(RCRD$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 addNewRcrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1 target = null;
            // Always appends after the last Rcrd, whatever the current count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.InterestRecord1)get_store().add_element_user(RCRD$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "Rcrd" element
     */
    public void removeRcrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Records after position i shift down by one, so indexes held by callers for later
            // records become stale.
            get_store().remove_element(RCRD$2, i);
        }
    }
}
