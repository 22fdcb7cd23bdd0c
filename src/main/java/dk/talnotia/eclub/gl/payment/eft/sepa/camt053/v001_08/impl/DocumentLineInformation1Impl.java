/*
 * XML Type:  DocumentLineInformation1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML DocumentLineInformation1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class DocumentLineInformation1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1
{
    /**
     * Fixed at 1 so the serialization identifier does not depend on the shape of the class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type to the base class; all state lives in the store reached through
     * get_store().
     */
    public DocumentLineInformation1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Id may repeat and is reached through the indexed array accessors, while Desc and Amt are
     * single elements; all three names match on namespace URI plus local name.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Id");
    private static final javax.xml.namespace.QName DESC$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Desc");
    private static final javax.xml.namespace.QName AMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Amt");
    
    
    /**
     * Gets a List of "Id" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1> getIdList()
    {
        // A live view over the Id children: it holds no elements of its own, and each call goes
        // back through the array accessors to the store, so its size and contents always reflect
        // the document at the moment of the call.
        final class IdList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1>
        {
            /**
             * Delegates to getIdArray(i), so an index past the last Id throws
             * IndexOutOfBoundsException, as a List would.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 get(int i)
                { return DocumentLineInformation1Impl.this.getIdArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 o)
            {
                // The element at i is read before the write so that it can be returned, as
                // List.set requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 old = DocumentLineInformation1Impl.this.getIdArray(i);
                // The indexed setter copies o's content into the existing element at i and never
                // creates one, so set cannot grow the list.
                DocumentLineInformation1Impl.this.setIdArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty Id before the current ith one and copies o into it; with Ids [a,
             * b, c], add(1, x) gives [a, x, b, c], and o stays detached.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 o)
                { DocumentLineInformation1Impl.this.insertNewId(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 remove(int i)
            {
                // Captured before removal so that the list can return it.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 old = DocumentLineInformation1Impl.this.getIdArray(i);
                // Later Ids shift down by one index: removing index 0 from [a, b, c] leaves [b,
                // c].
                DocumentLineInformation1Impl.this.removeId(i);
                return old;
            }
            
            /**
             * Recounted from the store on every call; the iteration AbstractList provides uses
             * this size together with get.
             */
            @Override
            public int size()
                { return DocumentLineInformation1Impl.this.sizeOfIdArray(); }
            
        }
        
        // The view is built under the tree lock after the attachment check, but each of its
        // methods locks separately, so a sequence of list operations is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new IdList();
        }
    }
    
    /**
     * Gets array of all "Id" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1[] getIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1>();
            // Collects all Id children into targetList in document order.
            get_store().find_all_element_users(ID$0, targetList);
            // The array is a snapshot sized to the count at this moment, so adding or removing Ids
            // later does not change it, although its entries are the live elements themselves.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 getIdArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 target = null;
            // The store returns null for an index with no Id element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1)get_store().find_element_user(ID$0, i);
            if (target == null)
            {
                // Turns a missing element into an exception instead of null: with two Ids, index 2
                // throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Id" element
     */
    public int sizeOfIdArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the Id children; this count is the bound for getIdArray(i) and for the list
            // view's size.
            return get_store().count_elements(ID$0);
        }
    }
    
    /**
     * Sets array of all "Id" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setIdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1[] idArray)
    {
        // Only the attachment check happens here; arraySetterHelper then makes the Id children
        // match the given array, one element per entry, with each value copied in.
        check_orphaned();
        arraySetterHelper(idArray, ID$0);
    }
    
    /**
     * Sets ith "Id" element
     */
    public void setIdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 id)
    {
        // The array-item kind writes into the existing ith Id and throws IndexOutOfBoundsException
        // when there is none, rather than creating one as the singleton setters do.
        generatedSetterHelperImpl(id, ID$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 insertNewId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 target = null;
            // With Ids [a, b], insertNewId(0) puts the new empty element first, giving [new, a,
            // b]; the returned object is live and can be filled in directly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1)get_store().insert_element_user(ID$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 addNewId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1 target = null;
            // Always adds a new empty Id after the existing ones, so the count grows by one on
            // every call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineIdentification1)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Id" element
     */
    public void removeId(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the ith Id; later Ids move down one index.
            get_store().remove_element(ID$0, i);
        }
    }
    
    /**
     * Gets the "Desc" element
     */
    public java.lang.String getDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Desc is handled like the other simple text elements: null when it is absent,
            // otherwise its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESC$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Desc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max2048Text xgetDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max2048Text target = null;
            // The live Max2048Text element, or null, with no conversion.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max2048Text)get_store().find_element_user(DESC$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Desc" element
     */
    public boolean isSetDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Desc child exists.
            return get_store().count_elements(DESC$2) != 0;
        }
    }
    
    /**
     * Sets the "Desc" element
     */
    public void setDesc(java.lang.String desc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: only the first call creates Desc, and later calls rewrite the same
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DESC$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DESC$2);
            }
            // Replaces the whole text of Desc.
            target.setStringValue(desc);
        }
    }
    
    /**
     * Sets (as xml) the "Desc" element
     */
    public void xsetDesc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max2048Text desc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max2048Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max2048Text)get_store().find_element_user(DESC$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max2048Text)get_store().add_element_user(DESC$2);
            }
            // Copies the typed value into the single Desc element, so the argument stays detached.
            target.set(desc);
        }
    }
    
    /**
     * Unsets the "Desc" element
     */
    public void unsetDesc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Desc.
            get_store().remove_element(DESC$2, 0);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceAmount3 getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceAmount3 target = null;
            // Amt here is a RemittanceAmount3 element object; it is returned live, or as null when
            // absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceAmount3)get_store().find_element_user(AMT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Amt" element
     */
    public boolean isSetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Amt children.
            return get_store().count_elements(AMT$4) != 0;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceAmount3 amt)
    {
        // Copies the argument into the Amt at index 0, creating that element if it is missing.
        generatedSetterHelperImpl(amt, AMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceAmount3 addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceAmount3 target = null;
            // Appends even when an Amt already exists, while getAmt keeps returning the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceAmount3)get_store().add_element_user(AMT$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Amt" element
     */
    public void unsetAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Amt; if it was the only one, getAmt then returns null.
            get_store().remove_element(AMT$4, 0);
        }
    }
}
