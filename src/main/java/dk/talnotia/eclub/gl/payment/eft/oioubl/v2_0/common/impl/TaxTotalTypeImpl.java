/*
 * XML Type:  TaxTotalType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML TaxTotalType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class TaxTotalTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType
{
    private static final long serialVersionUID = 1L;
    
    public TaxTotalTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * TaxAmount is named in the basic-components namespace and TaxSubtotal in the aggregate one.
     * Every list and index operation below depends on TAXSUBTOTAL$2 matching the children exactly.
     */
    private static final javax.xml.namespace.QName TAXAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "TaxAmount");
    private static final javax.xml.namespace.QName TAXSUBTOTAL$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "TaxSubtotal");
    
    
    /**
     * Gets the "TaxAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType getTaxAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType target = null;
            // Returns the first TaxAmount child or null. There is no isSet or unset for it, so the
            // null result is the presence test.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType)get_store().find_element_user(TAXAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxAmount" element
     */
    public void setTaxAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType taxAmount)
    {
        // The singleton helper fills the TaxAmount at index 0 and creates it when missing.
        generatedSetterHelperImpl(taxAmount, TAXAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType addNewTaxAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType target = null;
            // Appends a new empty TaxAmount without checking for an earlier one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType)get_store().add_element_user(TAXAMOUNT$0);
            return target;
        }
    }
    
    /**
     * Gets a List of "TaxSubtotal" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType> getTaxSubtotalList()
    {
        // A live view over the TaxSubtotal children. Each call goes straight to the store, so
        // elements added or removed through other accessors show up at once, and nothing is
        // cached.
        final class TaxSubtotalList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType get(int i)
                { return TaxTotalTypeImpl.this.getTaxSubtotalArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType o)
            {
                // The current element is fetched before replacement so that it can be returned. An
                // index with no element throws before anything is written.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType old = TaxTotalTypeImpl.this.getTaxSubtotalArray(i);
                TaxTotalTypeImpl.this.setTaxSubtotalArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType o)
                { TaxTotalTypeImpl.this.insertNewTaxSubtotal(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType remove(int i)
            {
                // The element is read before removal so that the List contract of returning the
                // removed item holds. Later elements then shift down by one.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType old = TaxTotalTypeImpl.this.getTaxSubtotalArray(i);
                TaxTotalTypeImpl.this.removeTaxSubtotal(i);
                return old;
            }
            
            @Override
            public int size()
                { return TaxTotalTypeImpl.this.sizeOfTaxSubtotalArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only the creation of the view is locked. Each later list operation takes the lock
            // again through the accessor it calls.
            return new TaxSubtotalList();
        }
    }
    
    /**
     * Gets array of all "TaxSubtotal" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType[] getTaxSubtotalArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType>();
            // Collects every TaxSubtotal in document order while the lock is held. The array is a
            // snapshot, so later additions do not appear in it.
            get_store().find_all_element_users(TAXSUBTOTAL$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "TaxSubtotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType getTaxSubtotalArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType target = null;
            // Returns the child at index i, counting only TaxSubtotal elements. For example, with
            // two subtotals, i equal to 2 finds nothing and leads to the exception below.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType)get_store().find_element_user(TAXSUBTOTAL$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TaxSubtotal" element
     */
    public int sizeOfTaxSubtotalArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only the TaxSubtotal children. The TaxAmount sibling is not included.
            return get_store().count_elements(TAXSUBTOTAL$2);
        }
    }
    
    /**
     * Sets array of all "TaxSubtotal" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTaxSubtotalArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType[] taxSubtotalArray)
    {
        check_orphaned();
        // The helper replaces the whole run of TaxSubtotal children with the array's contents.
        arraySetterHelper(taxSubtotalArray, TAXSUBTOTAL$2);
    }
    
    /**
     * Sets ith "TaxSubtotal" element
     */
    public void setTaxSubtotalArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType taxSubtotal)
    {
        // Array-item mode works on the existing element at index i. It is meant to replace an
        // element, not to append, so use insertNewTaxSubtotal or addNewTaxSubtotal to grow the
        // sequence.
        generatedSetterHelperImpl(taxSubtotal, TAXSUBTOTAL$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TaxSubtotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType insertNewTaxSubtotal(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType target = null;
            // Inserts before the element now at index i. For example, [A, B] with i equal to 1
            // becomes [A, new, B], and the returned object is the new empty element.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType)get_store().insert_element_user(TAXSUBTOTAL$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TaxSubtotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType addNewTaxSubtotal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType target = null;
            // Appends after the last TaxSubtotal and returns the new empty element, which the
            // caller fills.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType)get_store().add_element_user(TAXSUBTOTAL$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "TaxSubtotal" element
     */
    public void removeTaxSubtotal(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index i. Later subtotals shift down, so for [A, B, C],
            // removing index 1 leaves [A, C].
            get_store().remove_element(TAXSUBTOTAL$2, i);
        }
    }
}
