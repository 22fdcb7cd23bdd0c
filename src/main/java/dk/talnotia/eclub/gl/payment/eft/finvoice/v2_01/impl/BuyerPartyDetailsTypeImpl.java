/*
 * XML Type:  BuyerPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML BuyerPartyDetailsType(@).
 *
 * This is a complex type.
 */
public class BuyerPartyDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public BuyerPartyDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All six child names are unqualified and matched exactly. The single-valued ones use index 0,
     * and the two repeating ones are addressed by position among the children with the same name.
     */
    private static final javax.xml.namespace.QName BUYERPARTYIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "BuyerPartyIdentifier");
    private static final javax.xml.namespace.QName BUYERORGANISATIONNAME$2 = 
        new javax.xml.namespace.QName("", "BuyerOrganisationName");
    private static final javax.xml.namespace.QName BUYERORGANISATIONDEPARTMENT$4 = 
        new javax.xml.namespace.QName("", "BuyerOrganisationDepartment");
    private static final javax.xml.namespace.QName BUYERORGANISATIONTAXCODE$6 = 
        new javax.xml.namespace.QName("", "BuyerOrganisationTaxCode");
    private static final javax.xml.namespace.QName BUYERCODE$8 = 
        new javax.xml.namespace.QName("", "BuyerCode");
    private static final javax.xml.namespace.QName BUYERPOSTALADDRESSDETAILS$10 = 
        new javax.xml.namespace.QName("", "BuyerPostalAddressDetails");
    
    
    /**
     * Gets the "BuyerPartyIdentifier" element
     */
    public java.lang.String getBuyerPartyIdentifier()
    {
        // Every accessor locks the shared store monitor and calls check_orphaned before touching
        // the store, so use after detaching from the document fails early.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERPARTYIDENTIFIER$0, 0);
            // An absent party identifier yields null. Present but empty text yields "".
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyerPartyIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERPARTYIDENTIFIER$0, 0);
            // The live first element or null. Edits through it change the document directly.
            return target;
        }
    }
    
    /**
     * True if has "BuyerPartyIdentifier" element
     */
    public boolean isSetBuyerPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every BuyerPartyIdentifier child, so the result is true for one or more of
            // them.
            return get_store().count_elements(BUYERPARTYIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "BuyerPartyIdentifier" element
     */
    public void setBuyerPartyIdentifier(java.lang.String buyerPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERPARTYIDENTIFIER$0, 0);
            // Appends the element on first use. Otherwise it rewrites the first one, so the number
            // of elements never grows here.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERPARTYIDENTIFIER$0);
            }
            target.setStringValue(buyerPartyIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "BuyerPartyIdentifier" element
     */
    public void xsetBuyerPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERPARTYIDENTIFIER$0);
            }
            // Copies the argument's value into the stored element. The argument object is not
            // attached to the document.
            target.set(buyerPartyIdentifier);
        }
    }
    
    /**
     * Unsets the "BuyerPartyIdentifier" element
     */
    public void unsetBuyerPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first party identifier only. Any later duplicate moves up to index 0.
            get_store().remove_element(BUYERPARTYIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets a List of "BuyerOrganisationName" elements
     */
    public java.util.List<java.lang.String> getBuyerOrganisationNameList()
    {
        // A live list view over the BuyerOrganisationName elements. Nothing is cached, so every
        // call goes back to the store, and each single call takes the lock on its own. A sequence
        // of calls such as size-then-get is therefore not atomic unless the caller holds monitor()
        // around it.
        final class BuyerOrganisationNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Delegates to the indexed getter. That getter throws IndexOutOfBoundsException when
             * no element sits at i, which matches the List contract.
             */
            @Override
            public java.lang.String get(int i)
                { return BuyerPartyDetailsTypeImpl.this.getBuyerOrganisationNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read before the write so it can be returned. The indexed setter
                // only replaces an existing element and never appends.
                java.lang.String old = BuyerPartyDetailsTypeImpl.this.getBuyerOrganisationNameArray(i);
                BuyerPartyDetailsTypeImpl.this.setBuyerOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * Inserts at position i and shifts later names up by one. For example, with three
             * names, add(3, x) makes x the fourth, last name.
             */
            @Override
            public void add(int i, java.lang.String o)
                { BuyerPartyDetailsTypeImpl.this.insertBuyerOrganisationName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Reads the old value first because removal discards the element. With names [A,
                // B, C], remove(1) returns B and C becomes index 1.
                java.lang.String old = BuyerPartyDetailsTypeImpl.this.getBuyerOrganisationNameArray(i);
                BuyerPartyDetailsTypeImpl.this.removeBuyerOrganisationName(i);
                return old;
            }
            
            /**
             * The size is recounted from the store on every call, so changes made through other
             * accessors show up immediately.
             */
            @Override
            public int size()
                { return BuyerPartyDetailsTypeImpl.this.sizeOfBuyerOrganisationNameArray(); }
            
        }
        
        // Locking here only covers the orphan check. The returned view holds no lock and relies on
        // each of its methods locking separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new BuyerOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "BuyerOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getBuyerOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Takes a snapshot. The strings are copied out into a new array, so later changes to
            // the document do not show up in the returned array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270>();
            // Collects every matching child in document order, so result[0] is the first name in
            // the document.
            get_store().find_all_element_users(BUYERORGANISATIONNAME$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "BuyerOrganisationName" element
     */
    public java.lang.String getBuyerOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_element_user returns null when i is negative or at least the element count. For
            // two names, i = 2 takes the exception branch.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "BuyerOrganisationName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270> xgetBuyerOrganisationNameList()
    {
        // The typed counterpart of the string list view. get returns live element objects instead
        // of copied strings, and every call re-reads the store.
        final class BuyerOrganisationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 get(int i)
                { return BuyerPartyDetailsTypeImpl.this.xgetBuyerOrganisationNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 old = BuyerPartyDetailsTypeImpl.this.xgetBuyerOrganisationNameArray(i);
                BuyerPartyDetailsTypeImpl.this.xsetBuyerOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * A fresh element is inserted at i and o's content is copied into it, so get(i)
             * afterwards returns the stored element, not the object o that was passed in.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 o)
                { BuyerPartyDetailsTypeImpl.this.insertNewBuyerOrganisationName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 remove(int i)
            {
                // The returned element is captured before removal. Once removed it no longer
                // belongs to this document.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 old = BuyerPartyDetailsTypeImpl.this.xgetBuyerOrganisationNameArray(i);
                BuyerPartyDetailsTypeImpl.this.removeBuyerOrganisationName(i);
                return old;
            }
            
            @Override
            public int size()
                { return BuyerPartyDetailsTypeImpl.this.sizeOfBuyerOrganisationNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only the orphan check is locked here. Each list method locks independently when it
            // is called.
            return new BuyerOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "BuyerOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[] xgetBuyerOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is a new snapshot, but its entries are the live element objects. Editing
            // an entry changes the document, while removing elements later does not shrink the
            // array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270>();
            get_store().find_all_element_users(BUYERORGANISATIONNAME$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "BuyerOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 xgetBuyerOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 target = null;
            // A null result means no element at i, and that is reported as
            // IndexOutOfBoundsException rather than returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270)get_store().find_element_user(BUYERORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "BuyerOrganisationName" element
     */
    public int sizeOfBuyerOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the number of BuyerOrganisationName children currently in the store. It is 0
            // when there are none.
            return get_store().count_elements(BUYERORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets array of all "BuyerOrganisationName" element
     */
    public void setBuyerOrganisationNameArray(java.lang.String[] buyerOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence with the array's values, in order. For example, with
            // three existing names and a two-entry array, two elements remain, holding the new
            // values.
            arraySetterHelper(buyerOrganisationNameArray, BUYERORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets ith "BuyerOrganisationName" element
     */
    public void setBuyerOrganisationNameArray(int i, java.lang.String buyerOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERORGANISATIONNAME$2, i);
            // Only an existing position can be overwritten. With two names, i = 2 throws rather
            // than appending, so use add or insert to grow the list.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(buyerOrganisationName);
        }
    }
    
    /**
     * Sets (as xml) array of all "BuyerOrganisationName" element
     */
    public void xsetBuyerOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[]buyerOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-sequence replacement as the string form, with each entry's content copied
            // from the typed array.
            arraySetterHelper(buyerOrganisationNameArray, BUYERORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets (as xml) ith "BuyerOrganisationName" element
     */
    public void xsetBuyerOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 buyerOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270)get_store().find_element_user(BUYERORGANISATIONNAME$2, i);
            // The index must already exist. Otherwise IndexOutOfBoundsException is thrown and
            // nothing is changed.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(buyerOrganisationName);
        }
    }
    
    /**
     * Inserts the value as the ith "BuyerOrganisationName" element
     */
    public void insertBuyerOrganisationName(int i, java.lang.String buyerOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A new element is created at position i and the elements from i onwards shift up one
            // place before the text is written.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(BUYERORGANISATIONNAME$2, i);
            target.setStringValue(buyerOrganisationName);
        }
    }
    
    /**
     * Appends the value as the last "BuyerOrganisationName" element
     */
    public void addBuyerOrganisationName(java.lang.String buyerOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends a new element after the existing names, even if the same text is
            // already present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERORGANISATIONNAME$2);
            target.setStringValue(buyerOrganisationName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BuyerOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 insertNewBuyerOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 target = null;
            // Returns the new element at i with no value set yet. The caller fills it in through
            // the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270)get_store().insert_element_user(BUYERORGANISATIONNAME$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BuyerOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 addNewBuyerOrganisationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 target = null;
            // Appends a new element with no value and returns it so the caller can set its
            // content.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270)get_store().add_element_user(BUYERORGANISATIONNAME$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "BuyerOrganisationName" element
     */
    public void removeBuyerOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index i shifts every later name down by one position.
            get_store().remove_element(BUYERORGANISATIONNAME$2, i);
        }
    }
    
    /**
     * Gets a List of "BuyerOrganisationDepartment" elements
     */
    public java.util.List<java.lang.String> getBuyerOrganisationDepartmentList()
    {
        // A live string view over the BuyerOrganisationDepartment elements. It is built like the
        // name list: each method re-reads the store and locks only for its own call.
        final class BuyerOrganisationDepartmentList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return BuyerPartyDetailsTypeImpl.this.getBuyerOrganisationDepartmentArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                java.lang.String old = BuyerPartyDetailsTypeImpl.this.getBuyerOrganisationDepartmentArray(i);
                BuyerPartyDetailsTypeImpl.this.setBuyerOrganisationDepartmentArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { BuyerPartyDetailsTypeImpl.this.insertBuyerOrganisationDepartment(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Captures the value before removal. With departments [X, Y], remove(0) returns X
                // and leaves [Y].
                java.lang.String old = BuyerPartyDetailsTypeImpl.this.getBuyerOrganisationDepartmentArray(i);
                BuyerPartyDetailsTypeImpl.this.removeBuyerOrganisationDepartment(i);
                return old;
            }
            
            @Override
            public int size()
                { return BuyerPartyDetailsTypeImpl.this.sizeOfBuyerOrganisationDepartmentArray(); }
            
        }
        
        // The view itself holds no lock or cached state. Only this orphan check runs under the
        // monitor.
        synchronized (monitor())
        {
            check_orphaned();
            return new BuyerOrganisationDepartmentList();
        }
    }
    
    /**
     * Gets array of all "BuyerOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getBuyerOrganisationDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Copies every department's text into a fresh array, in document order. It is a
            // snapshot that does not follow later edits.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(BUYERORGANISATIONDEPARTMENT$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "BuyerOrganisationDepartment" element
     */
    public java.lang.String getBuyerOrganisationDepartmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A position outside 0 to size-1 makes find_element_user return null, which is turned
            // into IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERORGANISATIONDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "BuyerOrganisationDepartment" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetBuyerOrganisationDepartmentList()
    {
        // The typed view over the departments. Its entries are the live stored elements.
        final class BuyerOrganisationDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return BuyerPartyDetailsTypeImpl.this.xgetBuyerOrganisationDepartmentArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = BuyerPartyDetailsTypeImpl.this.xgetBuyerOrganisationDepartmentArray(i);
                BuyerPartyDetailsTypeImpl.this.xsetBuyerOrganisationDepartmentArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i and copies o's content into it, so the stored element
             * is not o itself.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { BuyerPartyDetailsTypeImpl.this.insertNewBuyerOrganisationDepartment(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // Reads the element before removal so it can be returned after the store drops it.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = BuyerPartyDetailsTypeImpl.this.xgetBuyerOrganisationDepartmentArray(i);
                BuyerPartyDetailsTypeImpl.this.removeBuyerOrganisationDepartment(i);
                return old;
            }
            
            @Override
            public int size()
                { return BuyerPartyDetailsTypeImpl.this.sizeOfBuyerOrganisationDepartmentArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new BuyerOrganisationDepartmentList();
        }
    }
    
    /**
     * Gets array of all "BuyerOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetBuyerOrganisationDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(BUYERORGANISATIONDEPARTMENT$4, targetList);
            // A new array of live element references. Edits to the entries reach the document, but
            // the array's length is fixed at the time of the call.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "BuyerOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerOrganisationDepartmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Throws instead of returning null when there is no department at i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERORGANISATIONDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "BuyerOrganisationDepartment" element
     */
    public int sizeOfBuyerOrganisationDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the current number of department elements, or 0 when there are none.
            return get_store().count_elements(BUYERORGANISATIONDEPARTMENT$4);
        }
    }
    
    /**
     * Sets array of all "BuyerOrganisationDepartment" element
     */
    public void setBuyerOrganisationDepartmentArray(java.lang.String[] buyerOrganisationDepartmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all department elements with the array's contents, in order, removing or
            // adding elements until the counts match.
            arraySetterHelper(buyerOrganisationDepartmentArray, BUYERORGANISATIONDEPARTMENT$4);
        }
    }
    
    /**
     * Sets ith "BuyerOrganisationDepartment" element
     */
    public void setBuyerOrganisationDepartmentArray(int i, java.lang.String buyerOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites an existing position only and throws for any i not below the current
            // count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERORGANISATIONDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(buyerOrganisationDepartment);
        }
    }
    
    /**
     * Sets (as xml) array of all "BuyerOrganisationDepartment" element
     */
    public void xsetBuyerOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]buyerOrganisationDepartmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole department sequence, copying each typed entry's content.
            arraySetterHelper(buyerOrganisationDepartmentArray, BUYERORGANISATIONDEPARTMENT$4);
        }
    }
    
    /**
     * Sets (as xml) ith "BuyerOrganisationDepartment" element
     */
    public void xsetBuyerOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Fails with IndexOutOfBoundsException when no department exists at i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERORGANISATIONDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(buyerOrganisationDepartment);
        }
    }
    
    /**
     * Inserts the value as the ith "BuyerOrganisationDepartment" element
     */
    public void insertBuyerOrganisationDepartment(int i, java.lang.String buyerOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts at position i and shifts later departments up by one, then writes the text.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(BUYERORGANISATIONDEPARTMENT$4, i);
            target.setStringValue(buyerOrganisationDepartment);
        }
    }
    
    /**
     * Appends the value as the last "BuyerOrganisationDepartment" element
     */
    public void addBuyerOrganisationDepartment(java.lang.String buyerOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last department without checking for a duplicate value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERORGANISATIONDEPARTMENT$4);
            target.setStringValue(buyerOrganisationDepartment);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "BuyerOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewBuyerOrganisationDepartment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the new element at i with no value yet, for the caller to fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(BUYERORGANISATIONDEPARTMENT$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "BuyerOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewBuyerOrganisationDepartment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Appends a new department element with no value and returns it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERORGANISATIONDEPARTMENT$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "BuyerOrganisationDepartment" element
     */
    public void removeBuyerOrganisationDepartment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later departments shift down by one after the removal.
            get_store().remove_element(BUYERORGANISATIONDEPARTMENT$4, i);
        }
    }
    
    /**
     * Gets the "BuyerOrganisationTaxCode" element
     */
    public java.lang.String getBuyerOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first tax code element. A missing element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERORGANISATIONTAXCODE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "BuyerOrganisationTaxCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERORGANISATIONTAXCODE$6, 0);
            // Returns the live element or null. Edits to it go straight into the document.
            return target;
        }
    }
    
    /**
     * True if has "BuyerOrganisationTaxCode" element
     */
    public boolean isSetBuyerOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more tax code elements, whatever their content.
            return get_store().count_elements(BUYERORGANISATIONTAXCODE$6) != 0;
        }
    }
    
    /**
     * Sets the "BuyerOrganisationTaxCode" element
     */
    public void setBuyerOrganisationTaxCode(java.lang.String buyerOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERORGANISATIONTAXCODE$6, 0);
            // Appends the element on the first set, then overwrites the first one on every later
            // set.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERORGANISATIONTAXCODE$6);
            }
            target.setStringValue(buyerOrganisationTaxCode);
        }
    }
    
    /**
     * Sets (as xml) the "BuyerOrganisationTaxCode" element
     */
    public void xsetBuyerOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERORGANISATIONTAXCODE$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERORGANISATIONTAXCODE$6);
            }
            // Copies the typed value into the stored tax code element rather than attaching the
            // argument object.
            target.set(buyerOrganisationTaxCode);
        }
    }
    
    /**
     * Unsets the "BuyerOrganisationTaxCode" element
     */
    public void unsetBuyerOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first tax code element.
            get_store().remove_element(BUYERORGANISATIONTAXCODE$6, 0);
        }
    }
    
    /**
     * Gets the "BuyerCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getBuyerCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // BuyerCode is a structured element, so the live child object is returned. When no
            // BuyerCode child exists the result is null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().find_element_user(BUYERCODE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BuyerCode" element
     */
    public boolean isSetBuyerCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts BuyerCode children and reports true for any count above zero.
            return get_store().count_elements(BUYERCODE$8) != 0;
        }
    }
    
    /**
     * Sets the "BuyerCode" element
     */
    public void setBuyerCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType buyerCode)
    {
        // Runs without a local lock or orphan check. It hands the work to the library helper with
        // the singleton kind, which acts on the element at index 0, creating it if it is absent,
        // and copies the argument's content into it.
        generatedSetterHelperImpl(buyerCode, BUYERCODE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BuyerCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewBuyerCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // Appends a new BuyerCode even when one already exists. getBuyerCode and setBuyerCode
            // keep acting on the first one, so call isSetBuyerCode first if only one is wanted.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().add_element_user(BUYERCODE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "BuyerCode" element
     */
    public void unsetBuyerCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first BuyerCode. If two were added, the second one then becomes the one
            // that getBuyerCode returns.
            get_store().remove_element(BUYERCODE$8, 0);
        }
    }
    
    /**
     * Gets the "BuyerPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType getBuyerPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType target = null;
            // Returns the live postal address child, or null when it is absent. Its fields are
            // edited through the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType)get_store().find_element_user(BUYERPOSTALADDRESSDETAILS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BuyerPostalAddressDetails" element
     */
    public boolean isSetBuyerPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one postal address element is present.
            return get_store().count_elements(BUYERPOSTALADDRESSDETAILS$10) != 0;
        }
    }
    
    /**
     * Sets the "BuyerPostalAddressDetails" element
     */
    public void setBuyerPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType buyerPostalAddressDetails)
    {
        // Sets the postal address through the same singleton helper: the element at index 0 is
        // created if it is missing, and the argument's content is copied in.
        generatedSetterHelperImpl(buyerPostalAddressDetails, BUYERPOSTALADDRESSDETAILS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BuyerPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType addNewBuyerPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType target = null;
            // Always appends a new, empty postal address, so calling this twice leaves two
            // elements. Every other accessor uses index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPostalAddressDetailsType)get_store().add_element_user(BUYERPOSTALADDRESSDETAILS$10);
            return target;
        }
    }
    
    /**
     * Unsets the "BuyerPostalAddressDetails" element
     */
    public void unsetBuyerPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first postal address element. Any later one then becomes the one the
            // getter returns.
            get_store().remove_element(BUYERPOSTALADDRESSDETAILS$10, 0);
        }
    }
}
