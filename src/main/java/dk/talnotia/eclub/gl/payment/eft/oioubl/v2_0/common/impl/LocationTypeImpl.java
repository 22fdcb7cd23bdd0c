/*
 * XML Type:  LocationType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML LocationType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class LocationTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType
{
    /**
     * Serialization version for this XmlBeans-backed class; changing it makes instances serialized
     * under the current value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the XmlBeans complex-content base, which uses it to resolve
     * the child layout reached through get_store().
     */
    public LocationTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These qualified names are the keys used for every store lookup below. ID and Description sit
     * in the basic-components namespace, while ValidityPeriod and Address sit in the
     * aggregate-components namespace, so a name built with the wrong namespace would match nothing
     * in the store.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ID");
    private static final javax.xml.namespace.QName DESCRIPTION$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Description");
    private static final javax.xml.namespace.QName VALIDITYPERIOD$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "ValidityPeriod");
    private static final javax.xml.namespace.QName ADDRESS$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Address");
    
    
    /**
     * Gets the "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID()
    {
        // Each accessor locks the shared monitor and calls check_orphaned before touching the
        // store, so reads and writes of this node are serialized with any other code using the
        // same monitor.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Index 0 picks the first ID child; if several exist (addNewID can create them), the
            // later ones are never seen here.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                // An absent ID yields null rather than a fresh empty element, so callers must test
                // isSetID or the result before using it.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ID" element
     */
    public boolean isSetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged by the count, so a node holding two ID children still reports
            // true.
            return get_store().count_elements(ID$0) != 0;
        }
    }
    
    /**
     * Sets the "ID" element
     */
    public void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id)
    {
        // Delegates to the base helper with index 0 and the singleton kind, so the first ID slot
        // is written; this method takes no lock itself and leaves locking to the helper.
        generatedSetterHelperImpl(id, ID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Always appends, even when an ID is already present; two calls leave two ID children,
            // and getID keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ID" element
     */
    public void unsetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first ID child, so a duplicate added through addNewID stays behind.
            get_store().remove_element(ID$0, 0);
        }
    }
    
    /**
     * Gets the "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // Same first-child lookup as getID, applied to Description.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Description" element
     */
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DESCRIPTION$2) != 0;
        }
    }
    
    /**
     * Sets the "Description" element
     */
    public void setDescription(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType description)
    {
        generatedSetterHelperImpl(description, DESCRIPTION$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType addNewDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // Appends unconditionally, like addNewID, so an existing Description is not replaced.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().add_element_user(DESCRIPTION$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Description" element
     */
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops only the first Description child.
            get_store().remove_element(DESCRIPTION$2, 0);
        }
    }
    
    /**
     * Gets a List of "ValidityPeriod" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType> getValidityPeriodList()
    {
        // A live view rather than a copy: every list operation calls back into the array accessors
        // below, so it sees later changes to the store. Each operation takes the lock on its own,
        // so a sequence of list calls is not atomic as a whole.
        final class ValidityPeriodList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType get(int i)
                { return LocationTypeImpl.this.getValidityPeriodArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType o)
            {
                // The old element is read first; for an index with no element
                // getValidityPeriodArray throws IndexOutOfBoundsException before anything is
                // written.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType old = LocationTypeImpl.this.getValidityPeriodArray(i);
                LocationTypeImpl.this.setValidityPeriodArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty period at i and then copies o's content into it, so the stored
             * element is the new one. With two periods, add(1, p) puts the copy at index 1 and
             * moves the former second period to index 2.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType o)
                { LocationTypeImpl.this.insertNewValidityPeriod(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType remove(int i)
            {
                // The element must be read before removal, because after remove_element index i
                // names the element that followed it.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType old = LocationTypeImpl.this.getValidityPeriodArray(i);
                LocationTypeImpl.this.removeValidityPeriod(i);
                return old;
            }
            
            /**
             * The size is recounted on every call, so it follows inserts and removals made by any
             * path, not only through this list.
             */
            @Override
            public int size()
                { return LocationTypeImpl.this.sizeOfValidityPeriodArray(); }
            
        }
        
        // The lock covers only the creation of the view and is not held while the view is used
        // later.
        synchronized (monitor())
        {
            check_orphaned();
            return new ValidityPeriodList();
        }
    }
    
    /**
     * Gets array of all "ValidityPeriod" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] getValidityPeriodArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // All matching children are gathered into a temporary list and then copied into an
            // array of exactly that size. The array is a snapshot that later store changes do not
            // reach, and with no periods it is zero-length rather than null.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType>();
            get_store().find_all_element_users(VALIDITYPERIOD$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ValidityPeriod" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType getValidityPeriodArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType)get_store().find_element_user(VALIDITYPERIOD$4, i);
            if (target == null)
            {
                // Unlike the single-element getters, a missing item here is an error rather than
                // null, so callers should check sizeOfValidityPeriodArray first.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ValidityPeriod" element
     */
    public int sizeOfValidityPeriodArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VALIDITYPERIOD$4);
        }
    }
    
    /**
     * Sets array of all "ValidityPeriod" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setValidityPeriodArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] validityPeriodArray)
    {
        check_orphaned();
        // The whole set of ValidityPeriod children is replaced from the given array in one helper
        // call.
        arraySetterHelper(validityPeriodArray, VALIDITYPERIOD$4);
    }
    
    /**
     * Sets ith "ValidityPeriod" element
     */
    public void setValidityPeriodArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType validityPeriod)
    {
        // The array-item kind writes into position i rather than into the first slot as the
        // singleton setters do.
        generatedSetterHelperImpl(validityPeriod, VALIDITYPERIOD$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ValidityPeriod" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType insertNewValidityPeriod(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType target = null;
            // Periods at i and beyond move one position later, which is what
            // ValidityPeriodList.add relies on.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType)get_store().insert_element_user(VALIDITYPERIOD$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ValidityPeriod" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType addNewValidityPeriod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType target = null;
            // After this call the new period sits at index sizeOfValidityPeriodArray() minus one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType)get_store().add_element_user(VALIDITYPERIOD$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "ValidityPeriod" element
     */
    public void removeValidityPeriod(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later periods move down one index, so removing while counting upward from 0 skips
            // every other element.
            get_store().remove_element(VALIDITYPERIOD$4, i);
        }
    }
    
    /**
     * Gets the "Address" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType getAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // Address follows the same single-slot rule as ID: the first child only, or null when
            // none exists.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().find_element_user(ADDRESS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Address" element
     */
    public boolean isSetAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ADDRESS$6) != 0;
        }
    }
    
    /**
     * Sets the "Address" element
     */
    public void setAddress(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType address)
    {
        // Writes the first Address slot through the singleton helper, just as setID does for ID.
        generatedSetterHelperImpl(address, ADDRESS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Address" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType addNewAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // Appends even if an Address already exists, so getAddress may then still return the
            // older one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().add_element_user(ADDRESS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "Address" element
     */
    public void unsetAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Address child is removed.
            get_store().remove_element(ADDRESS$6, 0);
        }
    }
}
