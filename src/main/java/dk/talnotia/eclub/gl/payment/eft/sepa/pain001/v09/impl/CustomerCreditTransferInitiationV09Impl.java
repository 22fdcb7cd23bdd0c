/*
 * XML Type:  CustomerCreditTransferInitiationV09
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML CustomerCreditTransferInitiationV09(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class CustomerCreditTransferInitiationV09Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.CustomerCreditTransferInitiationV09
{
    /**
     * Fixed serialization version for instances of this node class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed to the XmlBeans base class, which types this node and every
     * GrpHdr, PmtInf and SplmtryData child created under it.
     */
    public CustomerCreditTransferInitiationV09Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the three child element kinds; each store call matches namespace and
     * local name, so children are grouped by these names when counted or indexed.
     */
    private static final javax.xml.namespace.QName GRPHDR$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "GrpHdr");
    private static final javax.xml.namespace.QName PMTINF$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "PmtInf");
    private static final javax.xml.namespace.QName SPLMTRYDATA$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "SplmtryData");
    
    
    /**
     * Gets the "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.GroupHeader85 getGrpHdr()
    {
        // Locks the document monitor and rejects a detached node before any store access, the
        // pattern every method here follows except the whole-array setters.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.GroupHeader85 target = null;
            // The first GrpHdr child is returned as the live node, so header fields can be filled
            // in through it; null means no header has been added yet.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.GroupHeader85)get_store().find_element_user(GRPHDR$0, 0);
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
    public void setGrpHdr(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.GroupHeader85 grpHdr)
    {
        // The singleton setter helper reuses an existing GrpHdr or creates one and copies the
        // argument into it, taking the lock itself.
        generatedSetterHelperImpl(grpHdr, GRPHDR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "GrpHdr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.GroupHeader85 addNewGrpHdr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.GroupHeader85 target = null;
            // Adds another GrpHdr even if one exists, so call this once and use the returned node,
            // or use setGrpHdr to replace a header.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.GroupHeader85)get_store().add_element_user(GRPHDR$0);
            return target;
        }
    }
    
    /**
     * Gets a List of "PmtInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30> getPmtInfList()
    {
        // The list is a live view with no storage of its own: each operation calls back into the
        // indexed accessors below, so it always reflects the current PmtInf children, but each
        // call locks separately and a series of list calls is not atomic.
        final class PmtInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30>
        {
            /**
             * Indexes outside the current range throw IndexOutOfBoundsException from
             * getPmtInfArray(int).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 get(int i)
                { return CustomerCreditTransferInitiationV09Impl.this.getPmtInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 o)
            {
                // old is the live node at index i, not a snapshot; because the setter copies o
                // into that same node, the returned object shows the new contents afterwards.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 old = CustomerCreditTransferInitiationV09Impl.this.getPmtInfArray(i);
                CustomerCreditTransferInitiationV09Impl.this.setPmtInfArray(i, o);
                return old;
            }
            
            /**
             * An empty element is inserted at position i and o's contents are copied into it, so o
             * itself is never attached; i equal to size() appends at the end.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 o)
                { CustomerCreditTransferInitiationV09Impl.this.insertNewPmtInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 remove(int i)
            {
                // The node is fetched before removal so it can be returned, but once removed it is
                // detached from the document and its accessors fail the orphan check.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 old = CustomerCreditTransferInitiationV09Impl.this.getPmtInfArray(i);
                CustomerCreditTransferInitiationV09Impl.this.removePmtInf(i);
                return old;
            }
            
            /**
             * Size is counted from the store on every call rather than cached.
             */
            @Override
            public int size()
                { return CustomerCreditTransferInitiationV09Impl.this.sizeOfPmtInfArray(); }
            
        }
        
        // A new view object is returned on each call; it holds no state, so separate views of the
        // same element stay in agreement.
        synchronized (monitor())
        {
            check_orphaned();
            return new PmtInfList();
        }
    }
    
    /**
     * Gets array of all "PmtInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30[] getPmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every PmtInf child in document order into a fresh array; the array length
            // is fixed at this moment, though its entries are live nodes.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30>();
            get_store().find_all_element_users(PMTINF$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 getPmtInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 target = null;
            // Unlike the single-element getters, a missing index throws IndexOutOfBoundsException
            // rather than returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30)get_store().find_element_user(PMTINF$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PmtInf" element
     */
    public int sizeOfPmtInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count covers only PmtInf children and serves as the valid index range, 0 to
            // count minus 1.
            return get_store().count_elements(PMTINF$2);
        }
    }
    
    /**
     * Sets array of all "PmtInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPmtInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30[] pmtInfArray)
    {
        // arraySetterHelper replaces the full set of PmtInf children with copies of the array
        // entries; it runs without this method taking the monitor, so other threads may observe
        // the list part way through replacement.
        check_orphaned();
        arraySetterHelper(pmtInfArray, PMTINF$2);
    }
    
    /**
     * Sets ith "PmtInf" element
     */
    public void setPmtInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 pmtInf)
    {
        // The array-item helper overwrites an existing element at index i; it does not append, so
        // i must be below sizeOfPmtInfArray().
        generatedSetterHelperImpl(pmtInf, PMTINF$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 insertNewPmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 target = null;
            // Inserting shifts later elements up by one: with three PmtInf children,
            // insertNewPmtInf(1) puts the new empty node at index 1 and the former index 1 moves
            // to 2.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30)get_store().insert_element_user(PMTINF$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PmtInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 addNewPmtInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30 target = null;
            // Appends a new empty PmtInf after the existing ones, so its index equals the previous
            // size.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.PaymentInstruction30)get_store().add_element_user(PMTINF$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "PmtInf" element
     */
    public void removePmtInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later PmtInf elements shift down by one; with three children, removePmtInf(0) leaves
            // the former indexes 1 and 2 at 0 and 1.
            get_store().remove_element(PMTINF$2, i);
        }
    }
    
    /**
     * Gets a List of "SplmtryData" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1> getSplmtryDataList()
    {
        // A live view over the SplmtryData children with the same behaviour as the PmtInf list: no
        // own storage, each call locks separately.
        final class SplmtryDataList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1>
        {
            /**
             * Out-of-range indexes throw IndexOutOfBoundsException from getSplmtryDataArray(int).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 get(int i)
                { return CustomerCreditTransferInitiationV09Impl.this.getSplmtryDataArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 o)
            {
                // The returned old value is the live node at i, which holds o's copied contents
                // once the setter has run.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 old = CustomerCreditTransferInitiationV09Impl.this.getSplmtryDataArray(i);
                CustomerCreditTransferInitiationV09Impl.this.setSplmtryDataArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i and copies o into it; i equal to size() appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 o)
                { CustomerCreditTransferInitiationV09Impl.this.insertNewSplmtryData(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 remove(int i)
            {
                // The returned node is detached after removal, so its accessors fail the orphan
                // check.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 old = CustomerCreditTransferInitiationV09Impl.this.getSplmtryDataArray(i);
                CustomerCreditTransferInitiationV09Impl.this.removeSplmtryData(i);
                return old;
            }
            
            /**
             * Counted from the store each time, never cached.
             */
            @Override
            public int size()
                { return CustomerCreditTransferInitiationV09Impl.this.sizeOfSplmtryDataArray(); }
            
        }
        
        // Each call builds a fresh stateless view, so views created at different times stay in
        // agreement.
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
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[] getSplmtryDataArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot array of all SplmtryData children in document order; later additions or
            // removals are not reflected in it.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1>();
            get_store().find_all_element_users(SPLMTRYDATA$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 getSplmtryDataArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 target = null;
            // A missing index throws IndexOutOfBoundsException instead of returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1)get_store().find_element_user(SPLMTRYDATA$4, i);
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
            // Gives the valid index range, 0 to count minus 1, for the indexed SplmtryData
            // methods.
            return get_store().count_elements(SPLMTRYDATA$4);
        }
    }
    
    /**
     * Sets array of all "SplmtryData" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setSplmtryDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1[] splmtryDataArray)
    {
        // Replaces every SplmtryData child with copies of the array entries; the monitor is not
        // taken here, so concurrent readers may see a partial replacement.
        check_orphaned();
        arraySetterHelper(splmtryDataArray, SPLMTRYDATA$4);
    }
    
    /**
     * Sets ith "SplmtryData" element
     */
    public void setSplmtryDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 splmtryData)
    {
        // Overwrites the existing element at i with a copy of splmtryData; i must already exist,
        // and nothing is appended.
        generatedSetterHelperImpl(splmtryData, SPLMTRYDATA$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 insertNewSplmtryData(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 target = null;
            // The new empty element takes index i and pushes the former occupant and all later
            // ones up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1)get_store().insert_element_user(SPLMTRYDATA$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SplmtryData" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 addNewSplmtryData()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1 target = null;
            // Appends after the current last SplmtryData, so the new node's index equals the
            // previous size.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.SupplementaryData1)get_store().add_element_user(SPLMTRYDATA$4);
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
            // Elements after i shift down by one, so indexes held from before the removal may now
            // point to a different element.
            get_store().remove_element(SPLMTRYDATA$4, i);
        }
    }
}
