/*
 * XML Type:  BuyerPostalAddressDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML BuyerPostalAddressDetailsType(@).
 *
 * This is a complex type.
 */
public class BuyerPostalAddressDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public BuyerPostalAddressDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the child elements this type reads and writes. The empty first argument puts them
     * in no namespace, so only unqualified child elements match. Every accessor below looks up its
     * elements in the store by one of these constants.
     */
    private static final javax.xml.namespace.QName BUYERSTREETNAME$0 = 
        new javax.xml.namespace.QName("", "BuyerStreetName");
    private static final javax.xml.namespace.QName BUYERTOWNNAME$2 = 
        new javax.xml.namespace.QName("", "BuyerTownName");
    private static final javax.xml.namespace.QName BUYERPOSTCODEIDENTIFIER$4 = 
        new javax.xml.namespace.QName("", "BuyerPostCodeIdentifier");
    private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
        new javax.xml.namespace.QName("", "CountryCode");
    private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
        new javax.xml.namespace.QName("", "CountryName");
    private static final javax.xml.namespace.QName BUYERPOSTOFFICEBOXIDENTIFIER$10 = 
        new javax.xml.namespace.QName("", "BuyerPostOfficeBoxIdentifier");
    
    
    /**
     * Gets a List of "BuyerStreetName" elements
     */
    public java.util.List<java.lang.String> getBuyerStreetNameList()
    {
        // Live view over the BuyerStreetName children. It holds no data of its own: each call goes
        // back to the outer accessors, so reads always show the current XML and writes land in it
        // at once. Each delegated call takes the monitor on its own, so a sequence of list calls
        // is not atomic as a whole.
        final class BuyerStreetNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * An index past the end surfaces as the IndexOutOfBoundsException thrown by
             * getBuyerStreetNameArray(int) when the ith element is absent.
             */
            @Override
            public java.lang.String get(int i)
                { return BuyerPostalAddressDetailsTypeImpl.this.getBuyerStreetNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value must be read before writing, because setBuyerStreetNameArray
                // overwrites the element's text in place and the previous string would be gone.
                java.lang.String old = BuyerPostalAddressDetailsTypeImpl.this.getBuyerStreetNameArray(i);
                BuyerPostalAddressDetailsTypeImpl.this.setBuyerStreetNameArray(i, o);
                return old;
            }
            
            /**
             * AbstractList.add(o) forwards here with i equal to size(). So appending to a list of
             * two street names inserts at index 2, and the new element becomes the third one.
             */
            @Override
            public void add(int i, java.lang.String o)
                { BuyerPostalAddressDetailsTypeImpl.this.insertBuyerStreetName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Read before removal, because removeBuyerStreetName shifts the later elements
                // down and index i would then point at the next element or at none.
                java.lang.String old = BuyerPostalAddressDetailsTypeImpl.this.getBuyerStreetNameArray(i);
                BuyerPostalAddressDetailsTypeImpl.this.removeBuyerStreetName(i);
                return old;
            }
            
            /**
             * Counted fresh from the store on every call, so the size follows elements added or
             * removed through any other accessor of this object.
             */
            @Override
            public int size()
                { return BuyerPostalAddressDetailsTypeImpl.this.sizeOfBuyerStreetNameArray(); }
            
        }
        
        // The lock from monitor() serializes access to the underlying XML store, and
        // check_orphaned() fails fast when this object no longer belongs to a document; every
        // accessor in this class does both first. Here they guard only the creation of the view,
        // not its later use.
        synchronized (monitor())
        {
            check_orphaned();
            return new BuyerStreetNameList();
        }
    }
    
    /**
     * Gets array of all "BuyerStreetName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getBuyerStreetNameArray()
    {
        // Snapshot copy: the strings are read out of the store at call time, so later changes to
        // the XML don't show in the array. With no street names the result is a zero-length array,
        // not null.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // find_all_element_users appends every child with this name to targetList, in document
            // order, so result[0] is the first street name in the XML.
            get_store().find_all_element_users(BUYERSTREETNAME$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "BuyerStreetName" element
     */
    public java.lang.String getBuyerStreetNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_element_user returns null for an index past the last match (for example i equal
            // to 2 when there are two street names). That null is turned into an
            // IndexOutOfBoundsException rather than returned.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "BuyerStreetName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetBuyerStreetNameList()
    {
        // Same live view as getBuyerStreetNameList, but its items are the element objects
        // themselves rather than their text. Edits made through an item go straight into the
        // document.
        final class BuyerStreetNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                { return BuyerPostalAddressDetailsTypeImpl.this.xgetBuyerStreetNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = BuyerPostalAddressDetailsTypeImpl.this.xgetBuyerStreetNameArray(i);
                BuyerPostalAddressDetailsTypeImpl.this.xsetBuyerStreetNameArray(i, o);
                return old;
            }
            
            /**
             * The passed object is not attached itself. A new empty element is inserted at i and
             * o's content is copied into it with set, so later edits to o don't reach the
             * document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                { BuyerPostalAddressDetailsTypeImpl.this.insertNewBuyerStreetName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
            {
                // Fetched before removal, since removeBuyerStreetName shifts every later element
                // down by one.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = BuyerPostalAddressDetailsTypeImpl.this.xgetBuyerStreetNameArray(i);
                BuyerPostalAddressDetailsTypeImpl.this.removeBuyerStreetName(i);
                return old;
            }
            
            /**
             * Shares sizeOfBuyerStreetNameArray with the string view, so both views always agree
             * on the count.
             */
            @Override
            public int size()
                { return BuyerPostalAddressDetailsTypeImpl.this.sizeOfBuyerStreetNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new BuyerStreetNameList();
        }
    }
    
    /**
     * Gets array of all "BuyerStreetName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetBuyerStreetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // Collects the same elements as the string form, but keeps them as typed objects
            // instead of extracting their text.
            get_store().find_all_element_users(BUYERSTREETNAME$0, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
            // toArray fills the pre-sized array in place, so the result keeps its exact element
            // type. With no street names it is zero-length.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "BuyerStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetBuyerStreetNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Returns the element object held in the document, not a copy. A missing index throws
            // IndexOutOfBoundsException, as in the string form.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(BUYERSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "BuyerStreetName" element
     */
    public int sizeOfBuyerStreetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // count_elements counts only children with this name, so the other address elements
            // never affect the result.
            return get_store().count_elements(BUYERSTREETNAME$0);
        }
    }
    
    /**
     * Sets array of all "BuyerStreetName" element
     */
    public void setBuyerStreetNameArray(java.lang.String[] buyerStreetNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the BuyerStreetName children match the array: existing ones
            // are overwritten, and extras are added or removed. With three existing street names
            // and a one-entry array, exactly one remains, holding the new text.
            arraySetterHelper(buyerStreetNameArray, BUYERSTREETNAME$0);
        }
    }
    
    /**
     * Sets ith "BuyerStreetName" element
     */
    public void setBuyerStreetNameArray(int i, java.lang.String buyerStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike the single-valued setters further down, this one never creates an element. i
            // must be below sizeOfBuyerStreetNameArray(); any other index throws. Use
            // insertBuyerStreetName or addBuyerStreetName to grow the list.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(buyerStreetName);
        }
    }
    
    /**
     * Sets (as xml) array of all "BuyerStreetName" element
     */
    public void xsetBuyerStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]buyerStreetNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same replacement as the string form, except that each element's content is taken
            // from the given XML objects instead of from plain strings.
            arraySetterHelper(buyerStreetNameArray, BUYERSTREETNAME$0);
        }
    }
    
    /**
     * Sets (as xml) ith "BuyerStreetName" element
     */
    public void xsetBuyerStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 buyerStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Only an existing element can be written. An out-of-range i throws instead of
            // appending.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(BUYERSTREETNAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the argument's content into the existing ith element; the argument itself
            // stays outside this document.
            target.set(buyerStreetName);
        }
    }
    
    /**
     * Inserts the value as the ith "BuyerStreetName" element
     */
    public void insertBuyerStreetName(int i, java.lang.String buyerStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user puts a new element at position i and moves the existing ones
            // from i onward up by one. For example, inserting at 1 into [A, B] gives [A, new, B].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(BUYERSTREETNAME$0, i);
            // The new element starts empty and receives its text here, inside the same lock, so no
            // other holder of the monitor sees it without a value.
            target.setStringValue(buyerStreetName);
        }
    }
    
    /**
     * Appends the value as the last "BuyerStreetName" element
     */
    public void addBuyerStreetName(java.lang.String buyerStreetName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A fresh element is created on every call, even when street names already exist, so
            // each call adds one more. This is the multi-valued counterpart of the find-or-add
            // setters below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERSTREETNAME$0);
            target.setStringValue(buyerStreetName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BuyerStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewBuyerStreetName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // The new element is already part of the document but has no content until the caller
            // fills it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(BUYERSTREETNAME$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BuyerStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewBuyerStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Same as insertNewBuyerStreetName, with the position after the last existing street
            // name.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(BUYERSTREETNAME$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "BuyerStreetName" element
     */
    public void removeBuyerStreetName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indices of the later street names drop by one. For example, removing 0 from [A, B]
            // leaves [B].
            get_store().remove_element(BUYERSTREETNAME$0, i);
        }
    }
    
    /**
     * Gets the "BuyerTownName" element
     */
    public java.lang.String getBuyerTownName()
    {
        // BuyerTownName has no isSet or unset accessor in this class. Presence can only be read
        // from a null result here, and the element cannot be removed through this class.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Single-valued read: only the first BuyerTownName (index 0) is examined, and null
            // means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERTOWNNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyerTownName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetBuyerTownName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Returns null when the element is absent rather than creating it, so this call never
            // changes the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(BUYERTOWNNAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "BuyerTownName" element
     */
    public void setBuyerTownName(java.lang.String buyerTownName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: an existing first BuyerTownName is overwritten, otherwise one is
            // appended. Repeated calls therefore never produce a second element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERTOWNNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERTOWNNAME$2);
            }
            target.setStringValue(buyerTownName);
        }
    }
    
    /**
     * Sets (as xml) the "BuyerTownName" element
     */
    public void xsetBuyerTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 buyerTownName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Same find-or-add as setBuyerTownName. The argument's content is then copied into the
            // element that was found or added.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(BUYERTOWNNAME$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(BUYERTOWNNAME$2);
            }
            target.set(buyerTownName);
        }
    }
    
    /**
     * Gets the "BuyerPostCodeIdentifier" element
     */
    public java.lang.String getBuyerPostCodeIdentifier()
    {
        // Like the town name, BuyerPostCodeIdentifier has no isSet or unset here. A null from this
        // getter is the only sign that it is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyerPostCodeIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetBuyerPostCodeIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Gives the element object itself, typed as GenericStringType235, or null when absent,
            // without adding anything.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(BUYERPOSTCODEIDENTIFIER$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "BuyerPostCodeIdentifier" element
     */
    public void setBuyerPostCodeIdentifier(java.lang.String buyerPostCodeIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first BuyerPostCodeIdentifier if there is one, otherwise appends it,
            // so at most one is ever added by this method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERPOSTCODEIDENTIFIER$4);
            }
            target.setStringValue(buyerPostCodeIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "BuyerPostCodeIdentifier" element
     */
    public void xsetBuyerPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 buyerPostCodeIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(BUYERPOSTCODEIDENTIFIER$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(BUYERPOSTCODEIDENTIFIER$4);
            }
            // Copies content only; later changes to the argument object do not affect this
            // document.
            target.set(buyerPostCodeIdentifier);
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
            // Null means no CountryCode child. Unlike the previous elements, this one can be
            // tested with isSetCountryCode and removed with unsetCountryCode.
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
            // Returned as CountryCodeType, whose implementation is CountryCodeTypeImpl, instead of
            // the generic string types used for the address lines.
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
            // Tests presence by count, so an element that exists with empty text still counts as
            // set.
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
            // Adds the element only when it is absent; either way isSetCountryCode returns true
            // afterwards.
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
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
            if (target == null)
            {
                // The element is created empty when missing, then takes a copy of the argument's
                // content.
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
            // Removes only the first CountryCode child. When there was exactly one, getCountryCode
            // returns null and isSetCountryCode returns false afterwards.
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
            // Reads index 0 only; null signals that CountryName is not present.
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
            // Typed as GenericStringType035, the same type as the post office box element; the
            // other address lines use GenericStringType235.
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
            // True as long as any CountryName child exists, regardless of its text.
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
            // Find-or-add on index 0, so calling this twice leaves one CountryName holding the
            // second value.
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
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
            if (target == null)
            {
                // Created empty when absent, then filled by copying the argument's content.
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
            // Drops the first CountryName; the remaining address elements are untouched.
            get_store().remove_element(COUNTRYNAME$8, 0);
        }
    }
    
    /**
     * Gets the "BuyerPostOfficeBoxIdentifier" element
     */
    public java.lang.String getBuyerPostOfficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null when no BuyerPostOfficeBoxIdentifier is present; it is optional here, with
            // isSet and unset counterparts.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyerPostOfficeBoxIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerPostOfficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the element object itself, or null, and never creates one.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERPOSTOFFICEBOXIDENTIFIER$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "BuyerPostOfficeBoxIdentifier" element
     */
    public boolean isSetBuyerPostOfficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count: an element with empty text still reports true.
            return get_store().count_elements(BUYERPOSTOFFICEBOXIDENTIFIER$10) != 0;
        }
    }
    
    /**
     * Sets the "BuyerPostOfficeBoxIdentifier" element
     */
    public void setBuyerPostOfficeBoxIdentifier(java.lang.String buyerPostOfficeBoxIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first existing element or appends one, so a single
            // BuyerPostOfficeBoxIdentifier results from any number of calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERPOSTOFFICEBOXIDENTIFIER$10);
            }
            target.setStringValue(buyerPostOfficeBoxIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "BuyerPostOfficeBoxIdentifier" element
     */
    public void xsetBuyerPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerPostOfficeBoxIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERPOSTOFFICEBOXIDENTIFIER$10, 0);
            if (target == null)
            {
                // Appended only when missing; the argument's content is then copied in.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERPOSTOFFICEBOXIDENTIFIER$10);
            }
            target.set(buyerPostOfficeBoxIdentifier);
        }
    }
    
    /**
     * Unsets the "BuyerPostOfficeBoxIdentifier" element
     */
    public void unsetBuyerPostOfficeBoxIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first BuyerPostOfficeBoxIdentifier, after which
            // getBuyerPostOfficeBoxIdentifier returns null if it was the only one.
            get_store().remove_element(BUYERPOSTOFFICEBOXIDENTIFIER$10, 0);
        }
    }
}
