/*
 * XML Type:  DeliveryPostalAddressDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML DeliveryPostalAddressDetailsType(@).
 *
 * This is a complex type.
 */
public class DeliveryPostalAddressDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public DeliveryPostalAddressDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The six QNames are the keys every store call below uses to find, count, add and remove
     * children; a changed local part would make the matching accessors read and write a different
     * element than their partners.
     */
    private static final javax.xml.namespace.QName DELIVERYSTREETNAME$0 = 
        new javax.xml.namespace.QName("", "DeliveryStreetName");
    private static final javax.xml.namespace.QName DELIVERYTOWNNAME$2 = 
        new javax.xml.namespace.QName("", "DeliveryTownName");
    private static final javax.xml.namespace.QName DELIVERYPOSTCODEIDENTIFIER$4 = 
        new javax.xml.namespace.QName("", "DeliveryPostCodeIdentifier");
    private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
        new javax.xml.namespace.QName("", "CountryCode");
    private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
        new javax.xml.namespace.QName("", "CountryName");
    private static final javax.xml.namespace.QName DELIVERYPOSTOFFICEBOXIDENTIFIER$10 = 
        new javax.xml.namespace.QName("", "DeliveryPostofficeBoxIdentifier");
    
    
    /**
     * Gets a List of "DeliveryStreetName" elements
     */
    public java.util.List<java.lang.String> getDeliveryStreetNameList()
    {
        // The local list class is a live view: each operation calls one of the indexed accessors
        // of the enclosing object, so no text is copied, changes made through the list reach the
        // XML at once, and changes made to the XML show through the list.
        final class DeliveryStreetNameList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return DeliveryPostalAddressDetailsTypeImpl.this.getDeliveryStreetNameArray(i); }
            
            /**
             * The old value is read first so it can be returned as List.set requires; the text of
             * the same element is then overwritten in place, and both calls throw
             * IndexOutOfBoundsException when index i has no element.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = DeliveryPostalAddressDetailsTypeImpl.this.getDeliveryStreetNameArray(i);
                DeliveryPostalAddressDetailsTypeImpl.this.setDeliveryStreetNameArray(i, o);
                return old;
            }
            
            /**
             * add(i, o) inserts a new element at position i, so add(0, "x") on a list holding "a"
             * and "b" gives "x", "a", "b"; the inherited add(o) passes size() as the index and so
             * appends.
             */
            @Override
            public void add(int i, java.lang.String o)
                { DeliveryPostalAddressDetailsTypeImpl.this.insertDeliveryStreetName(i, o); }
            
            /**
             * The text is captured before removal because the element is gone afterwards; later
             * entries shift down by one index, as List.remove requires.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = DeliveryPostalAddressDetailsTypeImpl.this.getDeliveryStreetNameArray(i);
                DeliveryPostalAddressDetailsTypeImpl.this.removeDeliveryStreetName(i);
                return old;
            }
            
            /**
             * size() counts the matching child elements on every call, so it always reflects the
             * current document, and the iterator and add(o) inherited from AbstractList rely on
             * it.
             */
            @Override
            public int size()
                { return DeliveryPostalAddressDetailsTypeImpl.this.sizeOfDeliveryStreetNameArray(); }
            
        }
        
        // Only the creation of the view runs under the lock and the orphan check; each later list
        // operation takes the lock again through the method it calls, so reading the old value and
        // writing the new one in set or remove are two separate locked steps.
        synchronized (monitor())
        {
            check_orphaned();
            return new DeliveryStreetNameList();
        }
    }
    
    /**
     * Gets array of all "DeliveryStreetName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getDeliveryStreetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // Collects every DeliveryStreetName child in document order into a fresh list, so the
            // returned array is a snapshot that later edits to the XML do not change.
            get_store().find_all_element_users(DELIVERYSTREETNAME$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "DeliveryStreetName" element
     */
    public java.lang.String getDeliveryStreetNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYSTREETNAME$0, i);
            // find_element_user returns null when fewer than i+1 elements exist, so with two
            // street names index 2 ends here and throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "DeliveryStreetName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetDeliveryStreetNameList()
    {
        // Same live view as getDeliveryStreetNameList, but over the typed element objects, so
        // callers reach the XML nodes themselves instead of copies of their text.
        final class DeliveryStreetNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                { return DeliveryPostalAddressDetailsTypeImpl.this.xgetDeliveryStreetNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
            {
                // The returned object is the element found at i before the copy, not a detached
                // copy of its old content.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = DeliveryPostalAddressDetailsTypeImpl.this.xgetDeliveryStreetNameArray(i);
                DeliveryPostalAddressDetailsTypeImpl.this.xsetDeliveryStreetNameArray(i, o);
                return old;
            }
            
            /**
             * add does not attach o: it creates an empty element at i through
             * insertNewDeliveryStreetName and copies o's content into it, so later changes to o do
             * not affect this document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                { DeliveryPostalAddressDetailsTypeImpl.this.insertNewDeliveryStreetName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
            {
                // Captured before the removal, since the element at i no longer belongs to the
                // sequence afterwards.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = DeliveryPostalAddressDetailsTypeImpl.this.xgetDeliveryStreetNameArray(i);
                DeliveryPostalAddressDetailsTypeImpl.this.removeDeliveryStreetName(i);
                return old;
            }
            
            @Override
            public int size()
                { return DeliveryPostalAddressDetailsTypeImpl.this.sizeOfDeliveryStreetNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new DeliveryStreetNameList();
        }
    }
    
    /**
     * Gets array of all "DeliveryStreetName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetDeliveryStreetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            get_store().find_all_element_users(DELIVERYSTREETNAME$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
            // The array is new, sized to the number of matches, but its entries are the live
            // element objects, not copies.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "DeliveryStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetDeliveryStreetNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(DELIVERYSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DeliveryStreetName" element
     */
    public int sizeOfDeliveryStreetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts the children with this QName; both list views use it for
            // size(), and it is the upper bound for every indexed accessor.
            return get_store().count_elements(DELIVERYSTREETNAME$0);
        }
    }
    
    /**
     * Sets array of all "DeliveryStreetName" element
     */
    public void setDeliveryStreetNameArray(java.lang.String[] deliveryStreetNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the element count equal the array length and assigns the
            // values in order, so three existing street names and a one-entry array leave a single
            // element holding that entry.
            arraySetterHelper(deliveryStreetNameArray, DELIVERYSTREETNAME$0);
        }
    }
    
    /**
     * Sets ith "DeliveryStreetName" element
     */
    public void setDeliveryStreetNameArray(int i, java.lang.String deliveryStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The indexed setter never creates elements; it only overwrites an existing one and
            // throws when i is past the end, so the sequence grows only through the insert and add
            // methods.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(deliveryStreetName);
        }
    }
    
    /**
     * Sets (as xml) array of all "DeliveryStreetName" element
     */
    public void xsetDeliveryStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]deliveryStreetNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement as setDeliveryStreetNameArray, but each entry's XML content is
            // copied instead of a plain string.
            arraySetterHelper(deliveryStreetNameArray, DELIVERYSTREETNAME$0);
        }
    }
    
    /**
     * Sets (as xml) ith "DeliveryStreetName" element
     */
    public void xsetDeliveryStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 deliveryStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(DELIVERYSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the existing element rather than putting the
            // argument object into the tree.
            target.set(deliveryStreetName);
        }
    }
    
    /**
     * Inserts the value as the ith "DeliveryStreetName" element
     */
    public void insertDeliveryStreetName(int i, java.lang.String deliveryStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places the new element before the current i-th
            // DeliveryStreetName, so entries from i onward move up one index; the text is written
            // under the same lock, so readers that also lock never see the element empty.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(DELIVERYSTREETNAME$0, i);
            target.setStringValue(deliveryStreetName);
        }
    }
    
    /**
     * Appends the value as the last "DeliveryStreetName" element
     */
    public void addDeliveryStreetName(java.lang.String deliveryStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the current last DeliveryStreetName, so the new entry's index equals
            // the value sizeOfDeliveryStreetNameArray returned before the call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYSTREETNAME$0);
            target.setStringValue(deliveryStreetName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DeliveryStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewDeliveryStreetName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Returns the new element empty so the caller can fill it; until then the document
            // holds a DeliveryStreetName without content.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(DELIVERYSTREETNAME$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DeliveryStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewDeliveryStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(DELIVERYSTREETNAME$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "DeliveryStreetName" element
     */
    public void removeDeliveryStreetName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th DeliveryStreetName; later elements shift down one index, which the
            // live lists rely on for remove.
            get_store().remove_element(DELIVERYSTREETNAME$0, i);
        }
    }
    
    /**
     * Gets the "DeliveryTownName" element
     */
    public java.lang.String getDeliveryTownName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Single-valued read: only the first DeliveryTownName is looked at, and null means the
            // element is missing, not that its text is empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYTOWNNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryTownName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetDeliveryTownName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Returns the element object itself, or null when it is absent, because
            // find_element_user yields null and no check is made here.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(DELIVERYTOWNNAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "DeliveryTownName" element
     */
    public void setDeliveryTownName(java.lang.String deliveryTownName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: reuses the first DeliveryTownName when present and creates one
            // otherwise, so repeated calls never produce a second element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYTOWNNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYTOWNNAME$2);
            }
            target.setStringValue(deliveryTownName);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryTownName" element
     */
    public void xsetDeliveryTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 deliveryTownName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(DELIVERYTOWNNAME$2, 0);
            if (target == null)
            {
                // Same find-or-add, after which set copies the given object's content into the
                // element instead of attaching the object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(DELIVERYTOWNNAME$2);
            }
            target.set(deliveryTownName);
        }
    }
    
    /**
     * Gets the "DeliveryPostCodeIdentifier" element
     */
    public java.lang.String getDeliveryPostCodeIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same single-element read as getDeliveryTownName; this class offers no unset for
            // DeliveryPostCodeIdentifier, only overwriting.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryPostCodeIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetDeliveryPostCodeIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(DELIVERYPOSTCODEIDENTIFIER$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "DeliveryPostCodeIdentifier" element
     */
    public void setDeliveryPostCodeIdentifier(java.lang.String deliveryPostCodeIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add as in setDeliveryTownName; only the first DeliveryPostCodeIdentifier is
            // ever read or written by these accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYPOSTCODEIDENTIFIER$4);
            }
            target.setStringValue(deliveryPostCodeIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryPostCodeIdentifier" element
     */
    public void xsetDeliveryPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 deliveryPostCodeIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(DELIVERYPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(DELIVERYPOSTCODEIDENTIFIER$4);
            }
            target.set(deliveryPostCodeIdentifier);
        }
    }
    
    /**
     * Gets the "CountryCode" element
     */
    public java.lang.String getCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns only the text; xgetCountryCode gives the typed CountryCodeType element for
            // callers that need the XML object.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CountryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            // Null when no CountryCode exists, so callers of the typed getter must check for null
            // just as with the text getter.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "CountryCode" element
     */
    public boolean isSetCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one CountryCode child exists, which is exactly when
            // getCountryCode and xgetCountryCode return non-null.
            return get_store().count_elements(COUNTRYCODE$6) != 0;
        }
    }
    
    /**
     * Sets the "CountryCode" element
     */
    public void setCountryCode(java.lang.String countryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
            if (target == null)
            {
                // Creates the element when it is missing, so calling setCountryCode after
                // unsetCountryCode makes isSetCountryCode true again.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYCODE$6);
            }
            target.setStringValue(countryCode);
        }
    }
    
    /**
     * Sets (as xml) the "CountryCode" element
     */
    public void xsetCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType countryCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
            if (target == null)
            {
                // The CountryCodeType argument is copied into the found or newly added element;
                // the caller keeps its own object unattached.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(COUNTRYCODE$6);
            }
            target.set(countryCode);
        }
    }
    
    /**
     * Unsets the "CountryCode" element
     */
    public void unsetCountryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0, so after unsetting a single CountryCode
            // isSetCountryCode returns false.
            get_store().remove_element(COUNTRYCODE$6, 0);
        }
    }
    
    /**
     * Gets the "CountryName" element
     */
    public java.lang.String getCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same read pattern as getCountryCode; the element is optional, so null is an expected
            // result here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CountryName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed as GenericStringType035, unlike the street, town and post code elements, which
            // use GenericStringType235.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "CountryName" element
     */
    public boolean isSetCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, matching the null results of getCountryName and
            // xgetCountryName.
            return get_store().count_elements(COUNTRYNAME$8) != 0;
        }
    }
    
    /**
     * Sets the "CountryName" element
     */
    public void setCountryName(java.lang.String countryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
            if (target == null)
            {
                // Find-or-add keeps at most one CountryName created by these setters.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYNAME$8);
            }
            target.setStringValue(countryName);
        }
    }
    
    /**
     * Sets (as xml) the "CountryName" element
     */
    public void xsetCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(COUNTRYNAME$8);
            }
            target.set(countryName);
        }
    }
    
    /**
     * Unsets the "CountryName" element
     */
    public void unsetCountryName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CountryName; isSetCountryName then turns false when it was the
            // only one.
            get_store().remove_element(COUNTRYNAME$8, 0);
        }
    }
    
    /**
     * Gets the "DeliveryPostofficeBoxIdentifier" element
     */
    public java.lang.String getDeliveryPostofficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first DeliveryPostofficeBoxIdentifier is read; null means absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryPostofficeBoxIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryPostofficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYPOSTOFFICEBOXIDENTIFIER$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryPostofficeBoxIdentifier" element
     */
    public boolean isSetDeliveryPostofficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any DeliveryPostofficeBoxIdentifier child exists, the same test the other
            // optional elements use.
            return get_store().count_elements(DELIVERYPOSTOFFICEBOXIDENTIFIER$10) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryPostofficeBoxIdentifier" element
     */
    public void setDeliveryPostofficeBoxIdentifier(java.lang.String deliveryPostofficeBoxIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                // Creates the element on first use, so a set after an unset makes the element
                // present again.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYPOSTOFFICEBOXIDENTIFIER$10);
            }
            target.setStringValue(deliveryPostofficeBoxIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryPostofficeBoxIdentifier" element
     */
    public void xsetDeliveryPostofficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryPostofficeBoxIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                // Find-or-add, then set copies the typed argument's content into the element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYPOSTOFFICEBOXIDENTIFIER$10);
            }
            target.set(deliveryPostofficeBoxIdentifier);
        }
    }
    
    /**
     * Unsets the "DeliveryPostofficeBoxIdentifier" element
     */
    public void unsetDeliveryPostofficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0, mirroring how the getter and setters touch only
            // the first occurrence.
            get_store().remove_element(DELIVERYPOSTOFFICEBOXIDENTIFIER$10, 0);
        }
    }
}
