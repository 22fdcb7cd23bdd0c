/*
 * XML Type:  UBLExtensionsType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML UBLExtensionsType(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2).
 *
 * This is a complex type.
 */
public class UBLExtensionsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is handed to the superclass, which keeps it as the schema type that decides which
     * child elements this object may hold.
     */
    public UBLExtensionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name every accessor below uses to pick out children; each index argument counts
     * only the children with exactly this namespace and local name, in document order.
     */
    private static final javax.xml.namespace.QName UBLEXTENSION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "UBLExtension");
    
    
    /**
     * Gets a List of "UBLExtension" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType> getUBLExtensionList()
    {
        // A live view rather than a copy: every method reads or writes the store on each call, so
        // size and contents follow the current document, and AbstractList's add(o) appends because
        // it calls add(size(), o).
        final class UBLExtensionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType get(int i)
                { return UBLExtensionsTypeImpl.this.getUBLExtensionArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType o)
            {
                // The old element is fetched before the replacement so it can be returned as
                // List.set requires; after the set, index i would yield the new value instead.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType old = UBLExtensionsTypeImpl.this.getUBLExtensionArray(i);
                UBLExtensionsTypeImpl.this.setUBLExtensionArray(i, o);
                return old;
            }
            
            /**
             * A fresh element is inserted at i and then set from o, so the list holds the new
             * store element rather than o itself; add(0, o) on two children leaves three, with the
             * new one first.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType o)
                { UBLExtensionsTypeImpl.this.insertNewUBLExtension(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType remove(int i)
            {
                // Fetched first because removal shifts later children down, so index i would then
                // name the next one; an out-of-range i throws here before anything is removed.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType old = UBLExtensionsTypeImpl.this.getUBLExtensionArray(i);
                UBLExtensionsTypeImpl.this.removeUBLExtension(i);
                return old;
            }
            
            /**
             * Each call asks the store for the count, so the size changes as soon as children are
             * added or removed by any route.
             */
            @Override
            public int size()
                { return UBLExtensionsTypeImpl.this.sizeOfUBLExtensionArray(); }
            
        }
        
        // The orphan check runs under the lock, so a view is not handed out for an object already
        // detached from its document; each list call then locks again on its own.
        synchronized (monitor())
        {
            check_orphaned();
            return new UBLExtensionList();
        }
    }
    
    /**
     * Gets array of all "UBLExtension" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType[] getUBLExtensionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType>();
            // Every matching child is collected into targetList in document order.
            get_store().find_all_element_users(UBLEXTENSION$0, targetList);
            // The array is sized to the exact count, so two children give a length-two array; it
            // is a snapshot and does not follow later changes to the document.
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "UBLExtension" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType getUBLExtensionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType)get_store().find_element_user(UBLEXTENSION$0, i);
            // A null from the store means there is no i-th child, for example i = 2 when only two
            // exist, and it is reported as IndexOutOfBoundsException rather than returned.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "UBLExtension" element
     */
    public int sizeOfUBLExtensionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(UBLEXTENSION$0);
        }
    }
    
    /**
     * Sets array of all "UBLExtension" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setUBLExtensionArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType[] ublExtensionArray)
    {
        check_orphaned();
        // arraySetterHelper makes the children match the given array, replacing the whole sequence
        // rather than editing single items.
        arraySetterHelper(ublExtensionArray, UBLEXTENSION$0);
    }
    
    /**
     * Sets ith "UBLExtension" element
     */
    public void setUBLExtensionArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType ublExtension)
    {
        // The array-item kind makes the helper write into the existing child at index i rather
        // than append a new one.
        generatedSetterHelperImpl(ublExtension, UBLEXTENSION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "UBLExtension" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType insertNewUBLExtension(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType target = null;
            // Children at i and after move up one place, so inserting at 0 into [A, B] gives [new,
            // A, B]; the inserted element starts empty.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType)get_store().insert_element_user(UBLEXTENSION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "UBLExtension" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType addNewUBLExtension()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType target = null;
            // The new child goes after all existing ones, so its index equals the count before the
            // call.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType)get_store().add_element_user(UBLEXTENSION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "UBLExtension" element
     */
    public void removeUBLExtension(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so removing index 0 from [A, B, C] leaves [B, C].
            get_store().remove_element(UBLEXTENSION$0, i);
        }
    }
}
