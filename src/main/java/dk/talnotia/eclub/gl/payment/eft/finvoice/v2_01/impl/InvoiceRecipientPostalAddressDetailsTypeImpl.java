/*
 * XML Type:  InvoiceRecipientPostalAddressDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML InvoiceRecipientPostalAddressDetailsType(@).
 *
 * This is a complex type.
 */
public class InvoiceRecipientPostalAddressDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that XmlComplexContentImpl is built with; every accessor below then
     * reads and writes child elements through get_store() on that base, and this class keeps no
     * field values of its own.
     */
    public InvoiceRecipientPostalAddressDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as lookup keys in the store, all in the empty namespace; each field's
     * getter, setter, insert, remove and count must pass the same constant, or it would look up a
     * different element.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTSTREETNAME$0 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientStreetName");
    private static final javax.xml.namespace.QName INVOICERECIPIENTTOWNNAME$2 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientTownName");
    private static final javax.xml.namespace.QName INVOICERECIPIENTPOSTCODEIDENTIFIER$4 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientPostCodeIdentifier");
    private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
        new javax.xml.namespace.QName("", "CountryCode");
    private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
        new javax.xml.namespace.QName("", "CountryName");
    private static final javax.xml.namespace.QName INVOICERECIPIENTPOSTOFFICEBOXIDENTIFIER$10 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientPostOfficeBoxIdentifier");
    
    
    /**
     * Gets a List of "InvoiceRecipientStreetName" elements
     */
    public java.util.List<java.lang.String> getInvoiceRecipientStreetNameList()
    {
        // A live view with no copied data: each List call goes back to the indexed accessors on
        // the enclosing object, so size() is recounted every time and edits land in the document
        // at once; for example, with two street names, add(1, "B") places the new element between
        // them.
        final class InvoiceRecipientStreetNameList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return InvoiceRecipientPostalAddressDetailsTypeImpl.this.getInvoiceRecipientStreetNameArray(i); }
            
            /**
             * Reads the old value before writing, because the List contract has set return the
             * replaced element and it can no longer be read after setStringValue.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = InvoiceRecipientPostalAddressDetailsTypeImpl.this.getInvoiceRecipientStreetNameArray(i);
                InvoiceRecipientPostalAddressDetailsTypeImpl.this.setInvoiceRecipientStreetNameArray(i, o);
                return old;
            }
            
            /**
             * Only the indexed add is overridden; AbstractList routes add(e) to add(size(), e), so
             * appending through the view becomes an insert at index size.
             */
            @Override
            public void add(int i, java.lang.String o)
                { InvoiceRecipientPostalAddressDetailsTypeImpl.this.insertInvoiceRecipientStreetName(i, o); }
            
            /**
             * The value is captured first because, after removal, index i holds the next element
             * or nothing; with elements A, B, C, remove(1) returns B and leaves A, C.
             */
            @Override
            public java.lang.String remove(int i)
            {
                java.lang.String old = InvoiceRecipientPostalAddressDetailsTypeImpl.this.getInvoiceRecipientStreetNameArray(i);
                InvoiceRecipientPostalAddressDetailsTypeImpl.this.removeInvoiceRecipientStreetName(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRecipientPostalAddressDetailsTypeImpl.this.sizeOfInvoiceRecipientStreetNameArray(); }
            
        }
        
        // The lock is held only while the view is created; each later call through the view takes
        // the monitor again inside the outer method it calls, so a loop over the view is not
        // atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceRecipientStreetNameList();
        }
    }
    
    /**
     * Gets array of all "InvoiceRecipientStreetName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getInvoiceRecipientStreetNameArray()
    {
        // Builds a string snapshot of every street name; later edits to the returned array never
        // reach the document, and document edits never reach the array.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // Collects all elements with this name into the list, which holds them in the order
            // the store returns, so result[i] matches index i of the indexed getter.
            get_store().find_all_element_users(INVOICERECIPIENTSTREETNAME$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each element is read through SimpleValue.getStringValue, so the array carries text
            // only, not the schema-typed objects.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "InvoiceRecipientStreetName" element
     */
    public java.lang.String getInvoiceRecipientStreetNameArray(int i)
    {
        // Looks up a single element by position; find_element_user gives null when no element has
        // that index, and that null becomes an IndexOutOfBoundsException. For example, with two
        // street names, i = 2 throws instead of returning null.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "InvoiceRecipientStreetName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetInvoiceRecipientStreetNameList()
    {
        // The same live-view pattern as the string list, but its elements are the schema-typed
        // objects from the store instead of their text.
        final class InvoiceRecipientStreetNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                { return InvoiceRecipientPostalAddressDetailsTypeImpl.this.xgetInvoiceRecipientStreetNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = InvoiceRecipientPostalAddressDetailsTypeImpl.this.xgetInvoiceRecipientStreetNameArray(i);
                InvoiceRecipientPostalAddressDetailsTypeImpl.this.xsetInvoiceRecipientStreetNameArray(i, o);
                return old;
            }
            
            /**
             * First creates an empty element at index i with insertNewInvoiceRecipientStreetName,
             * then gives it o's value through set; o is not itself placed into the document by
             * this call.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                { InvoiceRecipientPostalAddressDetailsTypeImpl.this.insertNewInvoiceRecipientStreetName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
            {
                // Removal goes through the same removeInvoiceRecipientStreetName used by the
                // string view, so both views always see the same sequence and the same size.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = InvoiceRecipientPostalAddressDetailsTypeImpl.this.xgetInvoiceRecipientStreetNameArray(i);
                InvoiceRecipientPostalAddressDetailsTypeImpl.this.removeInvoiceRecipientStreetName(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRecipientPostalAddressDetailsTypeImpl.this.sizeOfInvoiceRecipientStreetNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceRecipientStreetNameList();
        }
    }
    
    /**
     * Gets array of all "InvoiceRecipientStreetName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetInvoiceRecipientStreetNameArray()
    {
        // Unlike the string snapshot, this array holds the element objects the store returned, not
        // extracted text; the array itself is new, so resizing it does not add or remove elements.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            get_store().find_all_element_users(INVOICERECIPIENTSTREETNAME$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
            // The target array is already sized to the list, so toArray fills it in place, in the
            // order the store supplied.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "InvoiceRecipientStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceRecipientStreetNameArray(int i)
    {
        // Follows the same index rule as the string getter: a position with no element throws
        // IndexOutOfBoundsException, never returns null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICERECIPIENTSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "InvoiceRecipientStreetName" element
     */
    public int sizeOfInvoiceRecipientStreetNameArray()
    {
        // Counts elements with the street-name QName in the store; the list views' size() and
        // their index bounds depend on this count.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INVOICERECIPIENTSTREETNAME$0);
        }
    }
    
    /**
     * Sets array of all "InvoiceRecipientStreetName" element
     */
    public void setInvoiceRecipientStreetNameArray(java.lang.String[] invoiceRecipientStreetNameArray)
    {
        // Replaces the whole sequence from a string array, under one monitor hold and one orphan
        // check.
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper is given the street-name QName, so it touches only elements of
            // that name; the other address fields stay as they are.
            arraySetterHelper(invoiceRecipientStreetNameArray, INVOICERECIPIENTSTREETNAME$0);
        }
    }
    
    /**
     * Sets ith "InvoiceRecipientStreetName" element
     */
    public void setInvoiceRecipientStreetNameArray(int i, java.lang.String invoiceRecipientStreetName)
    {
        // Only overwrites an element that already exists at index i; it never appends, so on an
        // empty sequence any index throws. Use insert or add to grow the sequence.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets the text of the located element in place, so the element keeps its position
            // among the other street names.
            target.setStringValue(invoiceRecipientStreetName);
        }
    }
    
    /**
     * Sets (as xml) array of all "InvoiceRecipientStreetName" element
     */
    public void xsetInvoiceRecipientStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]invoiceRecipientStreetNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The xml-typed form of the whole-array setter: it is given typed objects instead of
            // strings but uses the same helper and the same QName.
            arraySetterHelper(invoiceRecipientStreetNameArray, INVOICERECIPIENTSTREETNAME$0);
        }
    }
    
    /**
     * Sets (as xml) ith "InvoiceRecipientStreetName" element
     */
    public void xsetInvoiceRecipientStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceRecipientStreetName)
    {
        // Same index rule as the string setter: a missing element at index i throws and none is
        // created.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICERECIPIENTSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // set gives the existing element the argument's value, so the argument itself is not
            // placed into the store by this call.
            target.set(invoiceRecipientStreetName);
        }
    }
    
    /**
     * Inserts the value as the ith "InvoiceRecipientStreetName" element
     */
    public void insertInvoiceRecipientStreetName(int i, java.lang.String invoiceRecipientStreetName)
    {
        // Creates a new element at position i and then writes its text, so the two steps happen
        // under one monitor hold; the list view's add(i, o) depends on this method.
        synchronized (monitor())
        {
            check_orphaned();
            // The cast to SimpleValue is what lets setStringValue be called next on the new
            // element.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INVOICERECIPIENTSTREETNAME$0, i);
            target.setStringValue(invoiceRecipientStreetName);
        }
    }
    
    /**
     * Appends the value as the last "InvoiceRecipientStreetName" element
     */
    public void addInvoiceRecipientStreetName(java.lang.String invoiceRecipientStreetName)
    {
        // Always appends after the last existing street name, whatever the current count; the
        // count grows by one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // add_element_user creates the element in the store before its text is set on the next
            // line.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTSTREETNAME$0);
            target.setStringValue(invoiceRecipientStreetName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewInvoiceRecipientStreetName(int i)
    {
        // Returns the new, still empty element so the caller can fill it; the xml list view's add
        // calls this and then sets the value.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(INVOICERECIPIENTSTREETNAME$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewInvoiceRecipientStreetName()
    {
        // The typed append counterpart of addInvoiceRecipientStreetName; the caller must set the
        // value of the returned element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(INVOICERECIPIENTSTREETNAME$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "InvoiceRecipientStreetName" element
     */
    public void removeInvoiceRecipientStreetName(int i)
    {
        // Deletes the element at index i; every later street name moves down one place, so indexes
        // held from earlier calls shift after this.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INVOICERECIPIENTSTREETNAME$0, i);
        }
    }
    
    /**
     * Gets the "InvoiceRecipientTownName" element
     */
    public java.lang.String getInvoiceRecipientTownName()
    {
        // This element is looked up only at index 0; when it is absent the method returns null
        // rather than throwing, unlike the indexed street-name getter.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTTOWNNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientTownName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceRecipientTownName()
    {
        // Returns the element object at index 0, or null when there is none, so callers must check
        // for null before using it.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICERECIPIENTTOWNNAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientTownName" element
     */
    public void setInvoiceRecipientTownName(java.lang.String invoiceRecipientTownName)
    {
        // Finds the element first and creates one only when it is missing, so repeated calls
        // overwrite one element and never add a second one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTTOWNNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTTOWNNAME$2);
            }
            target.setStringValue(invoiceRecipientTownName);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientTownName" element
     */
    public void xsetInvoiceRecipientTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceRecipientTownName)
    {
        // The same find-or-create order as the string setter; the found or new element is then
        // given the argument's value through set.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICERECIPIENTTOWNNAME$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(INVOICERECIPIENTTOWNNAME$2);
            }
            // No isSet or unset accessor exists for the town name in this class, so once set this
            // element is not removed by any method shown here.
            target.set(invoiceRecipientTownName);
        }
    }
    
    /**
     * Gets the "InvoiceRecipientPostCodeIdentifier" element
     */
    public java.lang.String getInvoiceRecipientPostCodeIdentifier()
    {
        // Null means no post-code element exists at index 0; any element that is present is
        // returned as its string value.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientPostCodeIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceRecipientPostCodeIdentifier()
    {
        // Gives the typed post-code element at index 0, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICERECIPIENTPOSTCODEIDENTIFIER$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientPostCodeIdentifier" element
     */
    public void setInvoiceRecipientPostCodeIdentifier(java.lang.String invoiceRecipientPostCodeIdentifier)
    {
        // Find-or-create at index 0: the first call adds the element, later calls only replace its
        // text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTPOSTCODEIDENTIFIER$4);
            }
            target.setStringValue(invoiceRecipientPostCodeIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientPostCodeIdentifier" element
     */
    public void xsetInvoiceRecipientPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceRecipientPostCodeIdentifier)
    {
        // Typed setter with the same find-or-create order; the value is written with set onto the
        // found or created element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICERECIPIENTPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(INVOICERECIPIENTPOSTCODEIDENTIFIER$4);
            }
            target.set(invoiceRecipientPostCodeIdentifier);
        }
    }
    
    /**
     * Gets the "CountryCode" element
     */
    public java.lang.String getCountryCode()
    {
        // Returns null when no country-code element exists; isSetCountryCode tells the same
        // absence by count instead.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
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
        // The country code is held as a CountryCodeType, a different type from the
        // GenericStringType235 used by the street, town and post-code fields, so this cast must
        // match the element's schema type.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "CountryCode" element
     */
    public boolean isSetCountryCode()
    {
        // True when the store counts at least one country-code element, i.e. the element is
        // present, whatever text it holds.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COUNTRYCODE$6) != 0;
        }
    }
    
    /**
     * Sets the "CountryCode" element
     */
    public void setCountryCode(java.lang.String countryCode)
    {
        // Creates the element on first use and overwrites it afterwards, so isSetCountryCode is
        // true after any call.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
            if (target == null)
            {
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
        // Typed setter: looks up index 0, adds a CountryCodeType element when missing, then writes
        // the argument's value into it with set.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
            if (target == null)
            {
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
        // Removes the element at index 0, after which isSetCountryCode reports false when that was
        // the only country-code element.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COUNTRYCODE$6, 0);
        }
    }
    
    /**
     * Gets the "CountryName" element
     */
    public java.lang.String getCountryName()
    {
        // Null when absent; the country name is read through SimpleValue, though its typed form is
        // GenericStringType035.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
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
        // Returns the GenericStringType035 element at index 0, or null when none is present.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "CountryName" element
     */
    public boolean isSetCountryName()
    {
        // Presence test by element count; nonzero means present.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COUNTRYNAME$8) != 0;
        }
    }
    
    /**
     * Sets the "CountryName" element
     */
    public void setCountryName(java.lang.String countryName)
    {
        // Find-or-create at index 0, then the text is replaced; no second country-name element is
        // ever added by this method.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
            if (target == null)
            {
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
        // Typed setter: the found or newly added GenericStringType035 element takes the argument's
        // value through set.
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
        // Removes only index 0 of the country name, after which isSetCountryName reports false
        // when that was the only one.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COUNTRYNAME$8, 0);
        }
    }
    
    /**
     * Gets the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    public java.lang.String getInvoiceRecipientPostOfficeBoxIdentifier()
    {
        // Returns null when there is no post-office-box element; otherwise its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientPostOfficeBoxIdentifier()
    {
        // Typed as GenericStringType035, like the country name, not GenericStringType235 like the
        // street and town; the cast has to match that type.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTPOSTOFFICEBOXIDENTIFIER$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    public boolean isSetInvoiceRecipientPostOfficeBoxIdentifier()
    {
        // Presence test that counts post-office-box elements and compares the count with zero.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INVOICERECIPIENTPOSTOFFICEBOXIDENTIFIER$10) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    public void setInvoiceRecipientPostOfficeBoxIdentifier(java.lang.String invoiceRecipientPostOfficeBoxIdentifier)
    {
        // Adds the element only when index 0 is empty, then writes the text into the one element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTPOSTOFFICEBOXIDENTIFIER$10);
            }
            target.setStringValue(invoiceRecipientPostOfficeBoxIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    public void xsetInvoiceRecipientPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientPostOfficeBoxIdentifier)
    {
        // Typed setter with the same find-or-create order; the result is always exactly the
        // element at index 0 holding the argument's value.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICERECIPIENTPOSTOFFICEBOXIDENTIFIER$10);
            }
            target.set(invoiceRecipientPostOfficeBoxIdentifier);
        }
    }
    
    /**
     * Unsets the "InvoiceRecipientPostOfficeBoxIdentifier" element
     */
    public void unsetInvoiceRecipientPostOfficeBoxIdentifier()
    {
        // Removes the post-office-box element at index 0; the following
        // isSetInvoiceRecipientPostOfficeBoxIdentifier then reports false when no other remains.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INVOICERECIPIENTPOSTOFFICEBOXIDENTIFIER$10, 0);
        }
    }
}
