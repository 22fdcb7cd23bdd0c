/*
 * XML Type:  TransactionPrice4Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionPrice4Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML TransactionPrice4Choice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class TransactionPrice4ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TransactionPrice4Choice
{
    /**
     * Fixed serialization version for the Serializable XmlBeans base class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type system creates instances with the TransactionPrice4Choice schema type, and
     * the base class uses it to map child names to Java types.
     */
    public TransactionPrice4ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both keys match only the camt.053.001.08 namespace. This type's Prtry key is separate from
     * any Prtry key defined by other generated types.
     */
    private static final javax.xml.namespace.QName DEALPRIC$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "DealPric");
    private static final javax.xml.namespace.QName PRTRY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Prtry");
    
    
    /**
     * Gets the "DealPric" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Price7 getDealPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Price7 target = null;
            // Returns the first DealPric child as a live Price7 bound to the document, or null
            // when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Price7)get_store().find_element_user(DEALPRIC$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DealPric" element
     */
    public boolean isSetDealPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any positive count of DealPric children counts as present.
            return get_store().count_elements(DEALPRIC$0) != 0;
        }
    }
    
    /**
     * Sets the "DealPric" element
     */
    public void setDealPric(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Price7 dealPric)
    {
        // The singleton helper locks by itself, writes the value into DealPric at index 0, and
        // creates that element if it is absent.
        generatedSetterHelperImpl(dealPric, DEALPRIC$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DealPric" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Price7 addNewDealPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Price7 target = null;
            // A new, empty DealPric is created and returned so that its fields can be filled in
            // place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Price7)get_store().add_element_user(DEALPRIC$0);
            return target;
        }
    }
    
    /**
     * Unsets the "DealPric" element
     */
    public void unsetDealPric()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DEALPRIC$0, 0);
        }
    }
    
    /**
     * Gets a List of "Prtry" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2> getPrtryList()
    {
        // This live list view over the ProprietaryPrice2 children reads the store on every call,
        // so it never holds a copy.
        final class PrtryList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 get(int i)
                { return TransactionPrice4ChoiceImpl.this.getPrtryArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 o)
            {
                // Reading first makes a bad index throw before any write. The set itself goes
                // through the ARRAYITEM helper.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 old = TransactionPrice4ChoiceImpl.this.getPrtryArray(i);
                TransactionPrice4ChoiceImpl.this.setPrtryArray(i, o);
                return old;
            }
            
            /**
             * The element at i is created empty, then o is written into it, so i equal to size()
             * appends.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 o)
                { TransactionPrice4ChoiceImpl.this.insertNewPrtry(i).set(o); }
            
            /**
             * The removed element is read first so it can be returned, and a bad index throws
             * without removing anything.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 old = TransactionPrice4ChoiceImpl.this.getPrtryArray(i);
                TransactionPrice4ChoiceImpl.this.removePrtry(i);
                return old;
            }
            
            /**
             * The count is read fresh each time, so iteration follows the current document.
             */
            @Override
            public int size()
                { return TransactionPrice4ChoiceImpl.this.sizeOfPrtryArray(); }
            
        }
        
        // The monitor is held only while the view is built. Each list call later locks separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new PrtryList();
        }
    }
    
    /**
     * Gets array of all "Prtry" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2[] getPrtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2>();
            // The collected array is a snapshot in document order. Later changes to the store do
            // not resize it.
            get_store().find_all_element_users(PRTRY$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 getPrtryArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 target = null;
            // A null result for a missing index becomes IndexOutOfBoundsException. With 1 child, i
            // = 1 throws.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2)get_store().find_element_user(PRTRY$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Prtry" element
     */
    public int sizeOfPrtryArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The raw count of Prtry children is returned; 0 when none exist.
            return get_store().count_elements(PRTRY$2);
        }
    }
    
    /**
     * Sets array of all "Prtry" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPrtryArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2[] prtryArray)
    {
        // check_orphaned runs without the lock, and arraySetterHelper then replaces every Prtry
        // child with the array's entries in order.
        check_orphaned();
        arraySetterHelper(prtryArray, PRTRY$2);
    }
    
    /**
     * Sets ith "Prtry" element
     */
    public void setPrtryArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 prtry)
    {
        // The ARRAYITEM helper writes into the existing element at i, so it cannot append a new
        // one.
        generatedSetterHelperImpl(prtry, PRTRY$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 insertNewPrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 target = null;
            // The new empty element is inserted before the current ith Prtry, and later ones shift
            // up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2)get_store().insert_element_user(PRTRY$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2 target = null;
            // The new element is appended after the existing Prtry children, so its index equals
            // the old count.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ProprietaryPrice2)get_store().add_element_user(PRTRY$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "Prtry" element
     */
    public void removePrtry(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Prtry children shift down by one index after the removal.
            get_store().remove_element(PRTRY$2, i);
        }
    }
}
