/*
 * XML Type:  PaymentReturnReason2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentReturnReason2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML PaymentReturnReason2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class PaymentReturnReason2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentReturnReason2
{
    /**
     * Fixed serialization version; keep it unchanged while serialized forms must stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the instance to its schema type; all child values live in the backing store, not in
     * fields here.
     */
    public PaymentReturnReason2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used for store lookups; OrgnlBkTxCd, Orgtr and Rsn are handled as single
     * children at index 0, while AddtlInf is handled as a repeated, indexed sequence.
     */
    private static final javax.xml.namespace.QName ORGNLBKTXCD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "OrgnlBkTxCd");
    private static final javax.xml.namespace.QName ORGTR$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Orgtr");
    private static final javax.xml.namespace.QName RSN$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Rsn");
    private static final javax.xml.namespace.QName ADDTLINF$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "AddtlInf");
    
    
    /**
     * Gets the "OrgnlBkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankTransactionCodeStructure4 getOrgnlBkTxCd()
    {
        // Each accessor locks the shared monitor and runs check_orphaned before touching the
        // store, so a detached instance is rejected before any lookup.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankTransactionCodeStructure4 target = null;
            // Returns the first OrgnlBkTxCd child, or null when none exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankTransactionCodeStructure4)get_store().find_element_user(ORGNLBKTXCD$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlBkTxCd" element
     */
    public boolean isSetOrgnlBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more OrgnlBkTxCd children, false only for zero.
            return get_store().count_elements(ORGNLBKTXCD$0) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlBkTxCd" element
     */
    public void setOrgnlBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankTransactionCodeStructure4 orgnlBkTxCd)
    {
        // Base helper in singleton mode at index 0, so it targets the same child the getter reads.
        generatedSetterHelperImpl(orgnlBkTxCd, ORGNLBKTXCD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlBkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankTransactionCodeStructure4 addNewOrgnlBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankTransactionCodeStructure4 target = null;
            // Appends unconditionally; if one already exists there are then two and getOrgnlBkTxCd
            // still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankTransactionCodeStructure4)get_store().add_element_user(ORGNLBKTXCD$0);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlBkTxCd" element
     */
    public void unsetOrgnlBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0; a later duplicate becomes the new first child.
            get_store().remove_element(ORGNLBKTXCD$0, 0);
        }
    }
    
    /**
     * Gets the "Orgtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 getOrgtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 target = null;
            // First Orgtr child as PartyIdentification43, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43)get_store().find_element_user(ORGTR$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Orgtr" element
     */
    public boolean isSetOrgtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ORGTR$2) != 0;
        }
    }
    
    /**
     * Sets the "Orgtr" element
     */
    public void setOrgtr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 orgtr)
    {
        // Singleton-mode helper at index 0, matching getOrgtr.
        generatedSetterHelperImpl(orgtr, ORGTR$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Orgtr" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 addNewOrgtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43 target = null;
            // Always appends, so repeated calls create duplicates behind the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PartyIdentification43)get_store().add_element_user(ORGTR$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Orgtr" element
     */
    public void unsetOrgtr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Orgtr child.
            get_store().remove_element(ORGTR$2, 0);
        }
    }
    
    /**
     * Gets the "Rsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReturnReason5Choice getRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReturnReason5Choice target = null;
            // First Rsn child as ReturnReason5Choice, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReturnReason5Choice)get_store().find_element_user(RSN$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Rsn" element
     */
    public boolean isSetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RSN$4) != 0;
        }
    }
    
    /**
     * Sets the "Rsn" element
     */
    public void setRsn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReturnReason5Choice rsn)
    {
        // Singleton-mode helper at index 0, matching getRsn.
        generatedSetterHelperImpl(rsn, RSN$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Rsn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReturnReason5Choice addNewRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReturnReason5Choice target = null;
            // Always appends; the getter keeps returning the earliest Rsn.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ReturnReason5Choice)get_store().add_element_user(RSN$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Rsn" element
     */
    public void unsetRsn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Rsn child.
            get_store().remove_element(RSN$4, 0);
        }
    }
    
    /**
     * Gets a List of "AddtlInf" elements
     */
    public java.util.List<java.lang.String> getAddtlInfList()
    {
        // Live list view with no storage of its own: every method forwards to the indexed
        // accessors of the enclosing instance, so it always reflects the current store, and size
        // is recounted on every call.
        final class AddtlInfList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return PaymentReturnReason2Impl.this.getAddtlInfArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // Reads the old string before overwriting so it can be returned; the read and the
                // write each take the monitor separately, and an index with no element throws
                // IndexOutOfBoundsException from getAddtlInfArray(i).
                java.lang.String old = PaymentReturnReason2Impl.this.getAddtlInfArray(i);
                PaymentReturnReason2Impl.this.setAddtlInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts at position i and shifts later elements up; AbstractList's add(o) calls
             * add(size(), o), so with two elements list.add("x") becomes insertAddtlInf(2, "x"),
             * an append.
             */
            @Override
            public void add(int i, java.lang.String o)
                { PaymentReturnReason2Impl.this.insertAddtlInf(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The value is captured before removal because the element is gone afterwards.
                java.lang.String old = PaymentReturnReason2Impl.this.getAddtlInfArray(i);
                PaymentReturnReason2Impl.this.removeAddtlInf(i);
                return old;
            }
            
            /**
             * Counts AddtlInf children in the store, so changes made outside this list are seen
             * immediately.
             */
            @Override
            public int size()
                { return PaymentReturnReason2Impl.this.sizeOfAddtlInfArray(); }
            
        }
        
        // Only creating the view happens under the lock; later calls on the view lock per
        // delegated accessor.
        synchronized (monitor())
        {
            check_orphaned();
            return new AddtlInfList();
        }
    }
    
    /**
     * Gets array of all "AddtlInf" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getAddtlInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Builds a one-time snapshot: all AddtlInf children are gathered, then converted, so
            // later store changes do not show in the returned array, unlike getAddtlInfList.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text>();
            get_store().find_all_element_users(ADDTLINF$6, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "AddtlInf" element
     */
    public java.lang.String getAddtlInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An index past the last element makes find_element_user return null, and this method
            // throws instead of returning null, unlike the single-element getters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "AddtlInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text> xgetAddtlInfList()
    {
        // Typed counterpart of getAddtlInfList, handing out Max105Text nodes instead of strings,
        // with the same live forwarding.
        final class AddtlInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text get(int i)
                { return PaymentReturnReason2Impl.this.xgetAddtlInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text o)
            {
                // Fetches the node at i before the set and returns it; an absent index throws
                // IndexOutOfBoundsException.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text old = PaymentReturnReason2Impl.this.xgetAddtlInfArray(i);
                PaymentReturnReason2Impl.this.xsetAddtlInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty AddtlInf at i, then copies the given node's value into it.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text o)
                { PaymentReturnReason2Impl.this.insertNewAddtlInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text remove(int i)
            {
                // The node is captured before removeAddtlInf shifts the later elements down.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text old = PaymentReturnReason2Impl.this.xgetAddtlInfArray(i);
                PaymentReturnReason2Impl.this.removeAddtlInf(i);
                return old;
            }
            
            @Override
            public int size()
                { return PaymentReturnReason2Impl.this.sizeOfAddtlInfArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new AddtlInfList();
        }
    }
    
    /**
     * Gets array of all "AddtlInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text[] xgetAddtlInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot of the typed nodes at the time of the call, in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text>();
            get_store().find_all_element_users(ADDTLINF$6, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text[targetList.size()];
            // toArray fills the pre-sized array, which is then returned; an empty store gives a
            // zero-length array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "AddtlInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text xgetAddtlInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text target = null;
            // Absent index throws IndexOutOfBoundsException rather than returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text)get_store().find_element_user(ADDTLINF$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AddtlInf" element
     */
    public int sizeOfAddtlInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the number of AddtlInf children; zero when none are set.
            return get_store().count_elements(ADDTLINF$6);
        }
    }
    
    /**
     * Sets array of all "AddtlInf" element
     */
    public void setAddtlInfArray(java.lang.String[] addtlInfArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence: the base helper makes the AddtlInf children match the
            // given array.
            arraySetterHelper(addtlInfArray, ADDTLINF$6);
        }
    }
    
    /**
     * Sets ith "AddtlInf" element
     */
    public void setAddtlInfArray(int i, java.lang.String addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the single-element setters this never creates an element: with one AddtlInf
            // present, setAddtlInfArray(1, "x") throws, so use addAddtlInf or insertAddtlInf to
            // grow the sequence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLINF$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(addtlInf);
        }
    }
    
    /**
     * Sets (as xml) array of all "AddtlInf" element
     */
    public void xsetAddtlInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text[]addtlInfArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed counterpart of the whole-array setter, using the same helper and element name.
            arraySetterHelper(addtlInfArray, ADDTLINF$6);
        }
    }
    
    /**
     * Sets (as xml) ith "AddtlInf" element
     */
    public void xsetAddtlInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text target = null;
            // Overwrites the node at i by copying the given value; an absent index throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text)get_store().find_element_user(ADDTLINF$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(addtlInf);
        }
    }
    
    /**
     * Inserts the value as the ith "AddtlInf" element
     */
    public void insertAddtlInf(int i, java.lang.String addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places a new element at i before it is filled; example: with [a,
            // b], insertAddtlInf(1, "x") gives [a, x, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ADDTLINF$6, i);
            target.setStringValue(addtlInf);
        }
    }
    
    /**
     * Appends the value as the last "AddtlInf" element
     */
    public void addAddtlInf(java.lang.String addtlInf)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last AddtlInf; repeated calls build the sequence in call order.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLINF$6);
            target.setStringValue(addtlInf);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AddtlInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text insertNewAddtlInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text target = null;
            // Returns the new empty typed node so the caller can fill it, as the typed list's add
            // does.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text)get_store().insert_element_user(ADDTLINF$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AddtlInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text addNewAddtlInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text target = null;
            // Appends an empty typed node at the end and returns it for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max105Text)get_store().add_element_user(ADDTLINF$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "AddtlInf" element
     */
    public void removeAddtlInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at i and shifts later ones down; example: removing index 0 from
            // [a, b, c] leaves [b, c].
            get_store().remove_element(ADDTLINF$6, i);
        }
    }
}
