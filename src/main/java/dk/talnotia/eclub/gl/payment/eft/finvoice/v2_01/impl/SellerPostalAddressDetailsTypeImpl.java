/*
 * XML Type:  SellerPostalAddressDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML SellerPostalAddressDetailsType(@).
 *
 * This is a complex type.
 */
public class SellerPostalAddressDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the schema type sType through the XmlBeans base class; the store and
     * the monitor used by every accessor below come from that base.
     */
    public SellerPostalAddressDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These QNames have an empty namespace URI, so every child element is matched by local name
     * only; each accessor passes one of these keys to the store to find, count, add or remove the
     * matching children.
     */
    private static final javax.xml.namespace.QName SELLERSTREETNAME$0 = 
        new javax.xml.namespace.QName("", "SellerStreetName");
    private static final javax.xml.namespace.QName SELLERTOWNNAME$2 = 
        new javax.xml.namespace.QName("", "SellerTownName");
    private static final javax.xml.namespace.QName SELLERPOSTCODEIDENTIFIER$4 = 
        new javax.xml.namespace.QName("", "SellerPostCodeIdentifier");
    private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
        new javax.xml.namespace.QName("", "CountryCode");
    private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
        new javax.xml.namespace.QName("", "CountryName");
    private static final javax.xml.namespace.QName SELLERPOSTOFFICEBOXIDENTIFIER$10 = 
        new javax.xml.namespace.QName("", "SellerPostOfficeBoxIdentifier");
    
    
    /**
     * Gets a List of "SellerStreetName" elements
     */
    public java.util.List<java.lang.String> getSellerStreetNameList()
    {
        // A live view, not a copy: each list operation calls back into the outer accessors, so
        // reads and writes go straight to the XML children and any change made elsewhere shows up
        // at once.
        final class SellerStreetNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Delegates to the indexed getter, so an index at or past the current count raises
             * IndexOutOfBoundsException.
             */
            @Override
            public java.lang.String get(int i)
                { return SellerPostalAddressDetailsTypeImpl.this.getSellerStreetNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read before the overwrite because the List contract returns the
                // replaced value and it cannot be read afterwards.
                java.lang.String old = SellerPostalAddressDetailsTypeImpl.this.getSellerStreetNameArray(i);
                // Each delegated call takes the object's monitor on its own, so this read followed
                // by a write is two separately locked steps.
                SellerPostalAddressDetailsTypeImpl.this.setSellerStreetNameArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new element at position i and shifts later ones up; for example, with
             * street names A and B, add(1, "C") gives A, C, B. AbstractList routes add(o) here
             * with i equal to size(), which appends.
             */
            @Override
            public void add(int i, java.lang.String o)
                { SellerPostalAddressDetailsTypeImpl.this.insertSellerStreetName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The old value must be captured before removal, since afterwards index i holds
                // the next element or nothing.
                java.lang.String old = SellerPostalAddressDetailsTypeImpl.this.getSellerStreetNameArray(i);
                SellerPostalAddressDetailsTypeImpl.this.removeSellerStreetName(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so AbstractList iteration and bounds
             * checks track the current number of children.
             */
            @Override
            public int size()
                { return SellerPostalAddressDetailsTypeImpl.this.sizeOfSellerStreetNameArray(); }
            
        }
        
        // All access in this class is serialised on the monitor shared with the rest of the
        // document, so readers and writers on other threads cannot see a half-updated child list.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before any store call
            // is made.
            check_orphaned();
            return new SellerStreetNameList();
        }
    }
    
    /**
     * Gets array of all "SellerStreetName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getSellerStreetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every SellerStreetName child in document order into a temporary list.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            get_store().find_all_element_users(SELLERSTREETNAME$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Copies each child's text into a new array, so the result is a snapshot; later edits
            // to the XML do not change it and writing to it does not change the XML.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "SellerStreetName" element
     */
    public java.lang.String getSellerStreetNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store returns null instead of throwing when fewer than i+1 children exist, so
            // the null check turns that into the usual index error.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "SellerStreetName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetSellerStreetNameList()
    {
        // Same live-view pattern as the string list, but its elements are the typed XML objects
        // themselves rather than their text.
        final class SellerStreetNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                { return SellerPostalAddressDetailsTypeImpl.this.xgetSellerStreetNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
            {
                // Returns the typed object that was at i; xsetSellerStreetNameArray then copies
                // the new content into that same object, so the returned old reference also
                // reflects the new content.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = SellerPostalAddressDetailsTypeImpl.this.xgetSellerStreetNameArray(i);
                SellerPostalAddressDetailsTypeImpl.this.xsetSellerStreetNameArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                { SellerPostalAddressDetailsTypeImpl.this.insertNewSellerStreetName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
            {
                // The removed object is fetched first so it can be returned; after removal it is
                // no longer part of this document.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = SellerPostalAddressDetailsTypeImpl.this.xgetSellerStreetNameArray(i);
                SellerPostalAddressDetailsTypeImpl.this.removeSellerStreetName(i);
                return old;
            }
            
            @Override
            public int size()
                { return SellerPostalAddressDetailsTypeImpl.this.sizeOfSellerStreetNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Building the view costs nothing beyond the orphan check, because the view holds no
            // data of its own.
            return new SellerStreetNameList();
        }
    }
    
    /**
     * Gets array of all "SellerStreetName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetSellerStreetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // Unlike the string variant, the array holds the live child objects, so editing an
            // element through it changes the XML, although adding or removing children later does
            // not resize the array.
            get_store().find_all_element_users(SELLERSTREETNAME$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
            // The array was sized to the list, so toArray fills it in place and the same array is
            // returned.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "SellerStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerStreetNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // An index past the end gives null from the store, which is reported as
            // IndexOutOfBoundsException rather than returned.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLERSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SellerStreetName" element
     */
    public int sizeOfSellerStreetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the children with this name directly in the store, without building any list;
            // zero means no street name is present.
            return get_store().count_elements(SELLERSTREETNAME$0);
        }
    }
    
    /**
     * Sets array of all "SellerStreetName" element
     */
    public void setSellerStreetNameArray(java.lang.String[] sellerStreetNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole SellerStreetName sequence so that it ends up with exactly as many
            // elements as the array, each holding the matching string.
            arraySetterHelper(sellerStreetNameArray, SELLERSTREETNAME$0);
        }
    }
    
    /**
     * Sets ith "SellerStreetName" element
     */
    public void setSellerStreetNameArray(int i, java.lang.String sellerStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only existing children can be overwritten here; to grow the sequence use
            // insertSellerStreetName or addSellerStreetName instead.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets the element's text; the string is not checked against the schema type at this
            // point.
            target.setStringValue(sellerStreetName);
        }
    }
    
    /**
     * Sets (as xml) array of all "SellerStreetName" element
     */
    public void xsetSellerStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]sellerStreetNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same full replacement as the string setter, but each new element takes the content
            // of the matching typed object.
            arraySetterHelper(sellerStreetNameArray, SELLERSTREETNAME$0);
        }
    }
    
    /**
     * Sets (as xml) ith "SellerStreetName" element
     */
    public void xsetSellerStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Like the string setter, this will not create a missing child; i must be below
            // sizeOfSellerStreetNameArray.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLERSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the content of the argument into the existing child, so the argument object
            // stays separate from this document.
            target.set(sellerStreetName);
        }
    }
    
    /**
     * Inserts the value as the ith "SellerStreetName" element
     */
    public void insertSellerStreetName(int i, java.lang.String sellerStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Creates an element at position i, pushing any element already at i and after it one
            // place later, then fills in its text.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SELLERSTREETNAME$0, i);
            target.setStringValue(sellerStreetName);
        }
    }
    
    /**
     * Appends the value as the last "SellerStreetName" element
     */
    public void addSellerStreetName(java.lang.String sellerStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the existing SellerStreetName children and then sets the text; the two
            // steps happen under one lock, so no other thread sees the element empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERSTREETNAME$0);
            target.setStringValue(sellerStreetName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewSellerStreetName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // The new element is returned empty so the caller can fill it in; it already counts in
            // sizeOfSellerStreetNameArray.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(SELLERSTREETNAME$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewSellerStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Returns the appended element so the caller can set its content.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SELLERSTREETNAME$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "SellerStreetName" element
     */
    public void removeSellerStreetName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one, so removing in a loop from index 0 upward skips
            // every other element; loop from the end instead.
            get_store().remove_element(SELLERSTREETNAME$0, i);
        }
    }
    
    /**
     * Gets the "SellerTownName" element
     */
    public java.lang.String getSellerTownName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first SellerTownName child is read; any others are ignored by every
            // town-name accessor.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERTOWNNAME$2, 0);
            if (target == null)
            {
                // No isSet method exists for this element, so a null return is the only way to
                // learn that it is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerTownName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerTownName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Returns the live typed child, or null when the element is absent, so callers must
            // check before use.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLERTOWNNAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "SellerTownName" element
     */
    public void setSellerTownName(java.lang.String sellerTownName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Set-or-create: the element is looked up first and added only when missing, so
            // repeated calls keep a single child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERTOWNNAME$2, 0);
            if (target == null)
            {
                // The new child is added to the store only when none is found, so a first set
                // makes the element appear in the document.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERTOWNNAME$2);
            }
            target.setStringValue(sellerTownName);
        }
    }
    
    /**
     * Sets (as xml) the "SellerTownName" element
     */
    public void xsetSellerTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerTownName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLERTOWNNAME$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SELLERTOWNNAME$2);
            }
            // Copies the argument's content into the child instead of attaching the argument
            // itself.
            target.set(sellerTownName);
        }
    }
    
    /**
     * Gets the "SellerPostCodeIdentifier" element
     */
    public java.lang.String getSellerPostCodeIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child lookup as the town name; null means no post code element is
            // present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerPostCodeIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetSellerPostCodeIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Gives the typed child for direct XML access, or null when it is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLERPOSTCODEIDENTIFIER$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "SellerPostCodeIdentifier" element
     */
    public void setSellerPostCodeIdentifier(java.lang.String sellerPostCodeIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds the element only when none exists, then writes the text, so the call works on
            // both an empty and a filled address.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERPOSTCODEIDENTIFIER$4);
            }
            target.setStringValue(sellerPostCodeIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SellerPostCodeIdentifier" element
     */
    public void xsetSellerPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 sellerPostCodeIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Finds the existing child or creates one, then copies the typed content into it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(SELLERPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(SELLERPOSTCODEIDENTIFIER$4);
            }
            target.set(sellerPostCodeIdentifier);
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
            // Returns null when no CountryCode child exists; isSetCountryCode gives the same
            // answer without reading the text.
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
            // The typed view is CountryCodeType rather than the generic string type used by the
            // other elements.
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
            // Any count other than zero counts as set; only the first child is used by the getters
            // and setters.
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
            // Creates the element if absent, so calling this after unsetCountryCode restores a
            // single CountryCode child.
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
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
            // Find-or-create, then copy the content of the given CountryCodeType into the existing
            // or new child.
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
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CountryCode child; after this isSetCountryCode returns false when
            // no other CountryCode child is left.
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
            // Absent element gives null; the text of the first CountryName child is returned
            // otherwise.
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
            // Country name and post office box use GenericStringType035, not the
            // GenericStringType235 used by street, town and post code.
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
            // Tests presence by count, so an element that exists but is empty still counts as set.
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
            // Reuses the first existing child when there is one; otherwise a new child is appended
            // before its text is written.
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
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Find-or-create keeps at most the one child this class manages for CountryName.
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
            // Removes the first CountryName child so isSetCountryName reports false when no other
            // such child exists.
            get_store().remove_element(COUNTRYNAME$8, 0);
        }
    }
    
    /**
     * Gets the "SellerPostOfficeBoxIdentifier" element
     */
    public java.lang.String getSellerPostOfficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null here means the optional post office box element is not present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerPostOfficeBoxIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerPostOfficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the live typed child or null when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERPOSTOFFICEBOXIDENTIFIER$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerPostOfficeBoxIdentifier" element
     */
    public boolean isSetSellerPostOfficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check used to tell an absent post office box apart from one with empty
            // text, which getSellerPostOfficeBoxIdentifier cannot do on its own.
            return get_store().count_elements(SELLERPOSTOFFICEBOXIDENTIFIER$10) != 0;
        }
    }
    
    /**
     * Sets the "SellerPostOfficeBoxIdentifier" element
     */
    public void setSellerPostOfficeBoxIdentifier(java.lang.String sellerPostOfficeBoxIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the existing element first, so repeated sets overwrite the text instead of
            // adding more children.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERPOSTOFFICEBOXIDENTIFIER$10);
            }
            target.setStringValue(sellerPostOfficeBoxIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SellerPostOfficeBoxIdentifier" element
     */
    public void xsetSellerPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerPostOfficeBoxIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Same find-or-create step as the string setter, followed by a content copy from the
            // typed argument.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERPOSTOFFICEBOXIDENTIFIER$10);
            }
            target.set(sellerPostOfficeBoxIdentifier);
        }
    }
    
    /**
     * Unsets the "SellerPostOfficeBoxIdentifier" element
     */
    public void unsetSellerPostOfficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SellerPostOfficeBoxIdentifier child, the counterpart to setting
            // it.
            get_store().remove_element(SELLERPOSTOFFICEBOXIDENTIFIER$10, 0);
        }
    }
}
