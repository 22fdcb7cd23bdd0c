/*
 * XML Type:  Charges6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML Charges6(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class Charges6Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Charges6
{
    /**
     * Fixed serialization id for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    public Charges6Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type passed here drives typing and child order for the accessors below.
        super(sType);
    }
    
    /**
     * TtlChrgsAndTaxAmt is a single optional amount, while Rcrd is repeated and gets the list and
     * array accessors further down.
     */
    private static final javax.xml.namespace.QName TTLCHRGSANDTAXAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TtlChrgsAndTaxAmt");
    private static final javax.xml.namespace.QName RCRD$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Rcrd");
    
    
    /**
     * Gets the "TtlChrgsAndTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getTtlChrgsAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // First TtlChrgsAndTaxAmt child or null; reading never creates it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(TTLCHRGSANDTAXAMT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlChrgsAndTaxAmt" element
     */
    public boolean isSetTtlChrgsAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Non-zero count of TtlChrgsAndTaxAmt children means the total is present.
            return get_store().count_elements(TTLCHRGSANDTAXAMT$0) != 0;
        }
    }
    
    /**
     * Sets the "TtlChrgsAndTaxAmt" element
     */
    public void setTtlChrgsAndTaxAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount ttlChrgsAndTaxAmt)
    {
        // Singleton kind: the first total element is reused or created.
        generatedSetterHelperImpl(ttlChrgsAndTaxAmt, TTLCHRGSANDTAXAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlChrgsAndTaxAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewTtlChrgsAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends even when a total already exists; setTtlChrgsAndTaxAmt is the replacing
            // form.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(TTLCHRGSANDTAXAMT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlChrgsAndTaxAmt" element
     */
    public void unsetTtlChrgsAndTaxAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first total element only.
            get_store().remove_element(TTLCHRGSANDTAXAMT$0, 0);
        }
    }
    
    /**
     * Gets a List of "Rcrd" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3> getRcrdList()
    {
        // Live view over the Rcrd children: every call goes back to the store through the outer
        // methods, so size and contents follow later document changes and nothing is cached.
        final class RcrdList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3>
        {
            /**
             * Out-of-range i throws IndexOutOfBoundsException through getRcrdArray(int).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 get(int i)
                { return Charges6Impl.this.getRcrdArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 o)
            {
                // Reading the old element first makes a bad index throw before anything is
                // changed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 old = Charges6Impl.this.getRcrdArray(i);
                Charges6Impl.this.setRcrdArray(i, o);
                return old;
            }
            
            /**
             * insertNewRcrd puts a new empty record at position i, and set fills that new element
             * from o, so the element in the list is the inserted one, not o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 o)
                { Charges6Impl.this.insertNewRcrd(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 remove(int i)
            {
                // Fetched before removal because after removeRcrd the index i points at the
                // following record.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 old = Charges6Impl.this.getRcrdArray(i);
                Charges6Impl.this.removeRcrd(i);
                return old;
            }
            
            /**
             * Counted from the store on each call, so loops see insertions and removals made while
             * iterating.
             */
            @Override
            public int size()
                { return Charges6Impl.this.sizeOfRcrdArray(); }
            
        }
        
        // Only creation of the view is locked; each list operation takes the monitor separately
        // through the methods it calls, so a size check followed by get is not one atomic step.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3[] getRcrdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every Rcrd child in document order into a new list.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3>();
            get_store().find_all_element_users(RCRD$2, targetList);
            // Array sized exactly to the match count; with no records the result is an empty
            // array, never null, and changing its slots does not change the document.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 getRcrdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 target = null;
            // Unlike the single-element getters, a missing index is an error: with two records, i
            // = 2 finds nothing and throws IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3)get_store().find_element_user(RCRD$2, i);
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
            // Number of Rcrd children, which is the valid index range 0 to count minus one for the
            // indexed methods.
            return get_store().count_elements(RCRD$2);
        }
    }
    
    /**
     * Sets array of all "Rcrd" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRcrdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3[] rcrdArray)
    {
        check_orphaned();
        // arraySetterHelper makes the Rcrd children match the given array in length and order.
        arraySetterHelper(rcrdArray, RCRD$2);
    }
    
    /**
     * Sets ith "Rcrd" element
     */
    public void setRcrdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 rcrd)
    {
        // Array-item kind writes into the existing i-th record rather than appending, so i must be
        // below sizeOfRcrdArray().
        generatedSetterHelperImpl(rcrd, RCRD$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 insertNewRcrd(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 target = null;
            // Inserts before the current i-th record and shifts it and later ones up by one; with
            // records A and B, i = 1 gives A, new, B.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3)get_store().insert_element_user(RCRD$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Rcrd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 addNewRcrd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3 target = null;
            // Appended after the last existing Rcrd; the returned record is empty until filled.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ChargesRecord3)get_store().add_element_user(RCRD$2);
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
            // Records after index i move down by one, so removing in a forward loop skips elements
            // unless the index is not advanced.
            get_store().remove_element(RCRD$2, i);
        }
    }
}
