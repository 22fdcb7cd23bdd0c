/*
 * XML Type:  AnyPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML AnyPartyDetailsType(@).
 *
 * This is a complex type.
 */
public class AnyPartyDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType
{
    /**
     * Fixed serialization version; changing it makes instances serialized under the current value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the XMLBeans complex-content base class, which holds the element
     * data that every accessor below reaches through get_store().
     */
    public AnyPartyDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as lookup keys in the backing store; every accessor for one child goes
     * through the same constant, so each child name is written only once in the class.
     */
    private static final javax.xml.namespace.QName ANYPARTYTEXT$0 = 
        new javax.xml.namespace.QName("", "AnyPartyText");
    /**
     * Key for the single identifier child, which is read and written both as a plain String and as
     * a GenericStringType035 object.
     */
    private static final javax.xml.namespace.QName ANYPARTYIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "AnyPartyIdentifier");
    /**
     * Key for the repeating organisation-name child; the store keeps these in document order, and
     * every index in the methods below counts only elements carrying this name.
     */
    private static final javax.xml.namespace.QName ANYPARTYORGANISATIONNAME$4 = 
        new javax.xml.namespace.QName("", "AnyPartyOrganisationName");
    /**
     * Key for the repeating organisation-department child, whose elements are typed
     * GenericStringType035 rather than the GenericStringType235 used for organisation names.
     */
    private static final javax.xml.namespace.QName ANYPARTYORGANISATIONDEPARTMENT$6 = 
        new javax.xml.namespace.QName("", "AnyPartyOrganisationDepartment");
    /**
     * Key for the single tax-code child, exposed through get, xget, isSet, set, xset and unset
     * like the identifier.
     */
    private static final javax.xml.namespace.QName ANYPARTYORGANISATIONTAXCODE$8 = 
        new javax.xml.namespace.QName("", "AnyPartyOrganisationTaxCode");
    /**
     * Key for the AnyPartyCode child, a complex PartyIdentifierType element, so there is no String
     * getter for it, only the typed object.
     */
    private static final javax.xml.namespace.QName ANYPARTYCODE$10 = 
        new javax.xml.namespace.QName("", "AnyPartyCode");
    /**
     * Key for the single contact-person-name child.
     */
    private static final javax.xml.namespace.QName ANYPARTYCONTACTPERSONNAME$12 = 
        new javax.xml.namespace.QName("", "AnyPartyContactPersonName");
    /**
     * Key for the repeating contact-person-function child, handled with the same list, array,
     * insert and remove family as organisation names.
     */
    private static final javax.xml.namespace.QName ANYPARTYCONTACTPERSONFUNCTION$14 = 
        new javax.xml.namespace.QName("", "AnyPartyContactPersonFunction");
    /**
     * Key for the repeating contact-person-department child.
     */
    private static final javax.xml.namespace.QName ANYPARTYCONTACTPERSONDEPARTMENT$16 = 
        new javax.xml.namespace.QName("", "AnyPartyContactPersonDepartment");
    /**
     * Key for the complex communication-details child, reached only as an
     * AnyPartyCommunicationDetailsType object.
     */
    private static final javax.xml.namespace.QName ANYPARTYCOMMUNICATIONDETAILS$18 = 
        new javax.xml.namespace.QName("", "AnyPartyCommunicationDetails");
    /**
     * Key for the postal-address child, whose type is the nested AnyPartyPostalAddressDetails
     * interface that the static nested class at the end of this class implements.
     */
    private static final javax.xml.namespace.QName ANYPARTYPOSTALADDRESSDETAILS$20 = 
        new javax.xml.namespace.QName("", "AnyPartyPostalAddressDetails");
    /**
     * Key for the single organisation-unit-number child.
     */
    private static final javax.xml.namespace.QName ANYPARTYORGANISATIONUNITNUMBER$22 = 
        new javax.xml.namespace.QName("", "AnyPartyOrganisationUnitNumber");
    /**
     * Key for the single site-code child, the last element key of the outer type.
     */
    private static final javax.xml.namespace.QName ANYPARTYSITECODE$24 = 
        new javax.xml.namespace.QName("", "AnyPartySiteCode");
    
    
    /**
     * Gets the "AnyPartyText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 getAnyPartyText()
    {
        // Every accessor takes the store's monitor so that a lookup, or a find-then-modify
        // sequence, is not interleaved with another thread working on the same document.
        synchronized (monitor())
        {
            // Fails with an exception when this object no longer belongs to a live document, so a
            // stale handle stops here instead of touching a detached store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 target = null;
            // Asks the store for the first, index 0, AnyPartyText child; the cast goes to the
            // schema-specific type because this child is complex rather than a plain string.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035)get_store().find_element_user(ANYPARTYTEXT$0, 0);
            // An absent element yields null, and the getter never creates one, so reading leaves
            // the document unchanged.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AnyPartyText" element
     */
    public void setAnyPartyText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 anyPartyText)
    {
        // Unlike the other setters, this one takes no monitor and makes no orphan check itself; it
        // passes the value, the element name, index 0 and the singleton kind to the inherited
        // helper, which finds or creates the single element and sets it.
        generatedSetterHelperImpl(anyPartyText, ANYPARTYTEXT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AnyPartyText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 addNewAnyPartyText()
    {
        // Same lock and orphan check as the getter, so the append cannot interleave with another
        // thread's change to this object.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035 target = null;
            // Appends a new empty AnyPartyText child without looking for an existing one; after
            // two calls there are two such children, and getAnyPartyText, which reads index 0,
            // still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Anypartytexttype035)get_store().add_element_user(ANYPARTYTEXT$0);
            return target;
        }
    }
    
    /**
     * Gets the "AnyPartyIdentifier" element
     */
    public java.lang.String getAnyPartyIdentifier()
    {
        // String getter for the identifier; the locking and orphan check match every other
        // accessor in the class.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store hands back the child as a generic XMLBeans value; reading it through
            // SimpleValue is enough because only its text is needed.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYIDENTIFIER$2, 0);
            // When the element is missing the result is null, so callers that need to tell missing
            // from present should use isSetAnyPartyIdentifier rather than test the text.
            if (target == null)
            {
                return null;
            }
            // Converts the element's content to text only after the null check, so no conversion
            // is attempted on an absent element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AnyPartyIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyIdentifier()
    {
        // Typed counterpart of the String getter: it returns the GenericStringType035 element
        // object itself, so the caller can inspect or change the element directly.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // No null check is needed because the store result is returned as is; an absent
            // element comes back as null from both this and the String getter.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "AnyPartyIdentifier" element
     */
    public boolean isSetAnyPartyIdentifier()
    {
        // Presence test used before reading when null and absent must be told apart.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children instead of fetching one; any count above zero, for example
            // 1, gives true, and 0 gives false.
            return get_store().count_elements(ANYPARTYIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartyIdentifier" element
     */
    public void setAnyPartyIdentifier(java.lang.String anyPartyIdentifier)
    {
        // Find-or-create setter: the whole lookup, possible append and write run under one monitor
        // hold, so two threads setting at once cannot both append a new child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First looks for the existing identifier at index 0 so that a repeated set overwrites
            // it in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYIDENTIFIER$2, 0);
            // Only when nothing was found is a child appended; the first call creates it and later
            // calls reuse it, so the element never appears twice through this method.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYIDENTIFIER$2);
            }
            // Writes the text into whichever element was found or just created.
            target.setStringValue(anyPartyIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "AnyPartyIdentifier" element
     */
    public void xsetAnyPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyIdentifier)
    {
        // Typed setter following the same find-or-create order as the String setter, but taking a
        // GenericStringType035 object.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Looks up the existing identifier element first, exactly as the String setter does.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYIDENTIFIER$2, 0);
            if (target == null)
            {
                // Appends the element only when it is missing, so repeated calls keep a single
                // child.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYIDENTIFIER$2);
            }
            // Sets the element's value from the given object through XmlObject.set rather than
            // writing text.
            target.set(anyPartyIdentifier);
        }
    }
    
    /**
     * Unsets the "AnyPartyIdentifier" element
     */
    public void unsetAnyPartyIdentifier()
    {
        // Removes the identifier; afterwards isSetAnyPartyIdentifier reports false and both
        // getters return null.
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0, which for this single-valued element is the whole of
            // it.
            get_store().remove_element(ANYPARTYIDENTIFIER$2, 0);
        }
    }
    
    /**
     * Gets a List of "AnyPartyOrganisationName" elements
     */
    public java.util.List<java.lang.String> getAnyPartyOrganisationNameList()
    {
        // Local list class whose every operation calls back into the indexed accessors of the
        // enclosing object, so it holds no data of its own and each call sees the document as it
        // is at that moment.
        final class AnyPartyOrganisationNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Delegates to the indexed getter, which throws IndexOutOfBoundsException for an index
             * with no element, as the List contract expects.
             */
            @Override
            public java.lang.String get(int i)
                { return AnyPartyDetailsTypeImpl.this.getAnyPartyOrganisationNameArray(i); }
            
            /**
             * Replacement follows List.set, which must return the value it replaced.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read before the write because afterwards it is gone; for names
                // ["A","B"], set(1,"X") returns "B" and leaves ["A","X"].
                java.lang.String old = AnyPartyDetailsTypeImpl.this.getAnyPartyOrganisationNameArray(i);
                AnyPartyDetailsTypeImpl.this.setAnyPartyOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * Inserts at position i and shifts later names back: ["A","C"] with add(1,"B") becomes
             * ["A","B","C"]; AbstractList's add(o) calls add(size(), o), so plain appends also
             * pass through here.
             */
            @Override
            public void add(int i, java.lang.String o)
                { AnyPartyDetailsTypeImpl.this.insertAnyPartyOrganisationName(i, o); }
            
            /**
             * Removal follows List.remove, which returns the removed value.
             */
            @Override
            public java.lang.String remove(int i)
            {
                // Reads the name before removing it, for the same reason as set: for ["A","B"],
                // remove(0) returns "A" and leaves ["B"].
                java.lang.String old = AnyPartyDetailsTypeImpl.this.getAnyPartyOrganisationNameArray(i);
                AnyPartyDetailsTypeImpl.this.removeAnyPartyOrganisationName(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call; AbstractList iteration walks indexes
             * 0 to size()-1 through get, so an element added or removed mid-iteration changes what
             * is visited.
             */
            @Override
            public int size()
                { return AnyPartyDetailsTypeImpl.this.sizeOfAnyPartyOrganisationNameArray(); }
            
        }
        
        // The monitor here covers only the orphan check and creation of the view; each later list
        // call takes the monitor again through the accessor it uses, so a run of list calls is not
        // one atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            // A new view object is returned on each call; views are cheap because they hold
            // nothing but the link to this object.
            return new AnyPartyOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "AnyPartyOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getAnyPartyOrganisationNameArray()
    {
        // Snapshot form of the organisation names: unlike the list view, the array does not follow
        // later changes to the document.
        synchronized (monitor())
        {
            check_orphaned();
            // Temporary holder that the store fills with the element objects, typed
            // GenericStringType235.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // Fills the list with every organisation-name child in document order.
            get_store().find_all_element_users(ANYPARTYORGANISATIONNAME$4, targetList);
            // The result array is sized exactly to the number found, so with no names it is a
            // zero-length array, never null.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each entry is read through SimpleValue, which only needs getStringValue, turning
            // element objects into their text one by one in the same order.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "AnyPartyOrganisationName" element
     */
    public java.lang.String getAnyPartyOrganisationNameArray(int i)
    {
        // Indexed read used by the list view's get, set and remove.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the i-th organisation-name child, counting only elements with this name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYORGANISATIONNAME$4, i);
            // Unlike the single-valued getters, a missing element is an error here: with two
            // names, index 2 finds nothing and throws IndexOutOfBoundsException instead of
            // returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns the element's text once it is known to exist.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "AnyPartyOrganisationName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetAnyPartyOrganisationNameList()
    {
        // Typed list view over the same elements as getAnyPartyOrganisationNameList; it yields
        // GenericStringType235 objects instead of their text and routes each operation to the
        // x-prefixed accessors.
        final class AnyPartyOrganisationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
        {
            /**
             * Returns the live element object at i, or throws when i has no element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                { return AnyPartyDetailsTypeImpl.this.xgetAnyPartyOrganisationNameArray(i); }
            
            /**
             * Typed replacement that returns the previous element object as the List contract
             * requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
            {
                // Fetches the old object before overwriting; the returned object is the same
                // element that xset then changes, so it shows the new value after the call.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = AnyPartyDetailsTypeImpl.this.xgetAnyPartyOrganisationNameArray(i);
                AnyPartyDetailsTypeImpl.this.xsetAnyPartyOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * There is no insert that takes a typed value, so this creates an empty element at
             * position i first and then sets its value from o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                { AnyPartyDetailsTypeImpl.this.insertNewAnyPartyOrganisationName(i).set(o); }
            
            /**
             * Typed removal returning the element object that was at i.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
            {
                // The object is fetched before the store removes the element, which is the only
                // way to have something to return.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = AnyPartyDetailsTypeImpl.this.xgetAnyPartyOrganisationNameArray(i);
                AnyPartyDetailsTypeImpl.this.removeAnyPartyOrganisationName(i);
                return old;
            }
            
            /**
             * Shares the element count with the String view, because both views cover the same
             * children.
             */
            @Override
            public int size()
                { return AnyPartyDetailsTypeImpl.this.sizeOfAnyPartyOrganisationNameArray(); }
            
        }
        
        // As for the String view, only creation of the view runs under this monitor hold.
        synchronized (monitor())
        {
            check_orphaned();
            // Returns a fresh typed view on each call.
            return new AnyPartyOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "AnyPartyOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetAnyPartyOrganisationNameArray()
    {
        // Snapshot of the organisation-name element objects; the array itself is new, but its
        // entries are the live elements.
        synchronized (monitor())
        {
            check_orphaned();
            // Holder list filled by the store in the next step.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // Gathers all organisation-name children in document order.
            get_store().find_all_element_users(ANYPARTYORGANISATIONNAME$4, targetList);
            // Array allocated with exactly the number of elements found, zero when there are none.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
            // Because the array already has the list's length, List.toArray fills this same array
            // instead of allocating another.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "AnyPartyOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetAnyPartyOrganisationNameArray(int i)
    {
        // Typed indexed read used by the typed list view.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Finds the i-th organisation-name element object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ANYPARTYORGANISATIONNAME$4, i);
            // A missing element at i throws IndexOutOfBoundsException instead of yielding null,
            // matching the String indexed getter.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "AnyPartyOrganisationName" element
     */
    public int sizeOfAnyPartyOrganisationNameArray()
    {
        // Count of organisation-name children, used as size() by both list views.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children with this element name; 0 when there are none.
            return get_store().count_elements(ANYPARTYORGANISATIONNAME$4);
        }
    }
    
    /**
     * Sets array of all "AnyPartyOrganisationName" element
     */
    public void setAnyPartyOrganisationNameArray(java.lang.String[] anyPartyOrganisationNameArray)
    {
        // Replaces the whole set of organisation names in one call; the monitor is held
        // throughout, so other accessors of this object, which all lock, do not interleave with
        // the replacement.
        synchronized (monitor())
        {
            check_orphaned();
            // The inherited helper makes the element sequence match the given array.
            arraySetterHelper(anyPartyOrganisationNameArray, ANYPARTYORGANISATIONNAME$4);
        }
    }
    
    /**
     * Sets ith "AnyPartyOrganisationName" element
     */
    public void setAnyPartyOrganisationNameArray(int i, java.lang.String anyPartyOrganisationName)
    {
        // Overwrites one existing name; it never grows the sequence, so use insert or add for
        // that.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the existing element at index i.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYORGANISATIONNAME$4, i);
            // With three names, index 3 has no element and throws; appending at the end needs
            // addAnyPartyOrganisationName or insert.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the text of the element found at i.
            target.setStringValue(anyPartyOrganisationName);
        }
    }
    
    /**
     * Sets (as xml) array of all "AnyPartyOrganisationName" element
     */
    public void xsetAnyPartyOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]anyPartyOrganisationNameArray)
    {
        // Typed whole-array replacement, run under the monitor like the String version.
        synchronized (monitor())
        {
            check_orphaned();
            // Uses the same inherited helper as the String version, here with GenericStringType235
            // objects.
            arraySetterHelper(anyPartyOrganisationNameArray, ANYPARTYORGANISATIONNAME$4);
        }
    }
    
    /**
     * Sets (as xml) ith "AnyPartyOrganisationName" element
     */
    public void xsetAnyPartyOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 anyPartyOrganisationName)
    {
        // Typed overwrite of one existing element; like the String form it never creates one.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Finds the element at index i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ANYPARTYORGANISATIONNAME$4, i);
            // An index with no element throws rather than appending.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets the found element's value from the given object.
            target.set(anyPartyOrganisationName);
        }
    }
    
    /**
     * Inserts the value as the ith "AnyPartyOrganisationName" element
     */
    public void insertAnyPartyOrganisationName(int i, java.lang.String anyPartyOrganisationName)
    {
        // Insert with a value: creation and write happen under one monitor hold, so no other
        // thread of this object sees the new element while it is still empty.
        synchronized (monitor())
        {
            check_orphaned();
            // Creates a new element at position i, moving the former i-th and later names back by
            // one.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ANYPARTYORGANISATIONNAME$4, i);
            // Writes the text into the element just inserted.
            target.setStringValue(anyPartyOrganisationName);
        }
    }
    
    /**
     * Appends the value as the last "AnyPartyOrganisationName" element
     */
    public void addAnyPartyOrganisationName(java.lang.String anyPartyOrganisationName)
    {
        // Append with a value; the same lock covers creation and write.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // add_element_user places the new child after the existing organisation names.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYORGANISATIONNAME$4);
            // Writes the text into the new last element; for ["A"], adding "B" gives ["A","B"].
            target.setStringValue(anyPartyOrganisationName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AnyPartyOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewAnyPartyOrganisationName(int i)
    {
        // Inserts an empty element at i and returns it; the typed list view's add calls this and
        // then sets the value.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Inserts the new empty element at position i, shifting later names back.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(ANYPARTYORGANISATIONNAME$4, i);
            // The caller must fill the returned element; until then the document holds an empty
            // organisation name.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AnyPartyOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewAnyPartyOrganisationName()
    {
        // Appends an empty element after the existing organisation names and returns it for the
        // caller to fill.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Creates the empty child at the end of the organisation-name sequence.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(ANYPARTYORGANISATIONNAME$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "AnyPartyOrganisationName" element
     */
    public void removeAnyPartyOrganisationName(int i)
    {
        // Removal by index; later names shift forward, so after removing index 0 from ["A","B"],
        // "B" is at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the i-th organisation-name child from the store.
            get_store().remove_element(ANYPARTYORGANISATIONNAME$4, i);
        }
    }
    
    /**
     * Gets a List of "AnyPartyOrganisationDepartment" elements
     */
    public java.util.List<java.lang.String> getAnyPartyOrganisationDepartmentList()
    {
        // List view over the department names, built the same way as the organisation-name view:
        // every call goes back to the enclosing object's indexed accessors.
        final class AnyPartyOrganisationDepartmentList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Reads by index, throwing IndexOutOfBoundsException when there is no department at i.
             */
            @Override
            public java.lang.String get(int i)
                { return AnyPartyDetailsTypeImpl.this.getAnyPartyOrganisationDepartmentArray(i); }
            
            /**
             * Returns the replaced department text, per List.set.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // Read before the write so the old text can still be returned.
                java.lang.String old = AnyPartyDetailsTypeImpl.this.getAnyPartyOrganisationDepartmentArray(i);
                AnyPartyDetailsTypeImpl.this.setAnyPartyOrganisationDepartmentArray(i, o);
                return old;
            }
            
            /**
             * Inserts at i; AbstractList sends add(o) here with i equal to size(), which appends.
             */
            @Override
            public void add(int i, java.lang.String o)
                { AnyPartyDetailsTypeImpl.this.insertAnyPartyOrganisationDepartment(i, o); }
            
            /**
             * Returns the removed department text, per List.remove.
             */
            @Override
            public java.lang.String remove(int i)
            {
                // Reads the text before the element is removed so it can be returned.
                java.lang.String old = AnyPartyDetailsTypeImpl.this.getAnyPartyOrganisationDepartmentArray(i);
                AnyPartyDetailsTypeImpl.this.removeAnyPartyOrganisationDepartment(i);
                return old;
            }
            
            /**
             * Recounted from the store on every call, so the view's size always matches the
             * document.
             */
            @Override
            public int size()
                { return AnyPartyDetailsTypeImpl.this.sizeOfAnyPartyOrganisationDepartmentArray(); }
            
        }
        
        // Only the view's creation is locked; each list call locks again through the accessor it
        // uses.
        synchronized (monitor())
        {
            check_orphaned();
            // A new view per call, holding no data of its own.
            return new AnyPartyOrganisationDepartmentList();
        }
    }
    
    /**
     * Gets array of all "AnyPartyOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getAnyPartyOrganisationDepartmentArray()
    {
        // Snapshot of department texts; later changes to the document are not reflected in the
        // array.
        synchronized (monitor())
        {
            check_orphaned();
            // Holder list typed GenericStringType035, the department element type.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // Fills the holder with all department children in document order.
            get_store().find_all_element_users(ANYPARTYORGANISATIONDEPARTMENT$6, targetList);
            // Exactly sized array, zero-length when there are no departments.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Converts each element to its text through SimpleValue, keeping document order.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "AnyPartyOrganisationDepartment" element
     */
    public java.lang.String getAnyPartyOrganisationDepartmentArray(int i)
    {
        // Indexed department read used by the String list view.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the i-th department element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYORGANISATIONDEPARTMENT$6, i);
            // An index with no element throws IndexOutOfBoundsException rather than returning
            // null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns the text of the element found.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "AnyPartyOrganisationDepartment" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetAnyPartyOrganisationDepartmentList()
    {
        // Typed view over the department elements, yielding GenericStringType035 objects through
        // the x-prefixed accessors.
        final class AnyPartyOrganisationDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Returns the live department element at i, or throws.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return AnyPartyDetailsTypeImpl.this.xgetAnyPartyOrganisationDepartmentArray(i); }
            
            /**
             * Typed replacement that returns the previous element object.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                // The previous object is fetched first; being the same live element, it shows the
                // new value once xset has run.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = AnyPartyDetailsTypeImpl.this.xgetAnyPartyOrganisationDepartmentArray(i);
                AnyPartyDetailsTypeImpl.this.xsetAnyPartyOrganisationDepartmentArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty department at i, then sets its value from o, since no typed insert
             * takes a value directly.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { AnyPartyDetailsTypeImpl.this.insertNewAnyPartyOrganisationDepartment(i).set(o); }
            
            /**
             * Typed removal returning the element that was at i.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // Fetched before removal so there is an object to return.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = AnyPartyDetailsTypeImpl.this.xgetAnyPartyOrganisationDepartmentArray(i);
                AnyPartyDetailsTypeImpl.this.removeAnyPartyOrganisationDepartment(i);
                return old;
            }
            
            /**
             * Same count as the String view, since both cover the same children.
             */
            @Override
            public int size()
                { return AnyPartyDetailsTypeImpl.this.sizeOfAnyPartyOrganisationDepartmentArray(); }
            
        }
        
        // Only the view's creation runs under this monitor hold.
        synchronized (monitor())
        {
            check_orphaned();
            // Returns a fresh typed view per call.
            return new AnyPartyOrganisationDepartmentList();
        }
    }
    
    /**
     * Gets array of all "AnyPartyOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetAnyPartyOrganisationDepartmentArray()
    {
        // Snapshot array of the live department element objects.
        synchronized (monitor())
        {
            check_orphaned();
            // Holder filled by the store in the next step.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // Collects every department element in document order.
            get_store().find_all_element_users(ANYPARTYORGANISATIONDEPARTMENT$6, targetList);
            // Sized to the count found, zero when empty.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // List.toArray fills this array in place because its length already matches.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "AnyPartyOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyOrganisationDepartmentArray(int i)
    {
        // Typed indexed department read, used by the typed view.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds the i-th department element object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYORGANISATIONDEPARTMENT$6, i);
            // A missing element throws IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns the live element, so changes through it alter the document.
            return target;
        }
    }
    
    /**
     * Returns number of "AnyPartyOrganisationDepartment" element
     */
    public int sizeOfAnyPartyOrganisationDepartmentArray()
    {
        // Department count, used as size() by both department views.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only children named by the department key.
            return get_store().count_elements(ANYPARTYORGANISATIONDEPARTMENT$6);
        }
    }
    
    /**
     * Sets array of all "AnyPartyOrganisationDepartment" element
     */
    public void setAnyPartyOrganisationDepartmentArray(java.lang.String[] anyPartyOrganisationDepartmentArray)
    {
        // Replaces all departments in one call under a single monitor hold.
        synchronized (monitor())
        {
            check_orphaned();
            // The inherited helper makes the department elements match the array.
            arraySetterHelper(anyPartyOrganisationDepartmentArray, ANYPARTYORGANISATIONDEPARTMENT$6);
        }
    }
    
    /**
     * Sets ith "AnyPartyOrganisationDepartment" element
     */
    public void setAnyPartyOrganisationDepartmentArray(int i, java.lang.String anyPartyOrganisationDepartment)
    {
        // Overwrites an existing department; an index equal to the count throws rather than
        // appending.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the department at index i.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYORGANISATIONDEPARTMENT$6, i);
            // Throws when i has no element, so this never grows the sequence.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the text of the found element.
            target.setStringValue(anyPartyOrganisationDepartment);
        }
    }
    
    /**
     * Sets (as xml) array of all "AnyPartyOrganisationDepartment" element
     */
    public void xsetAnyPartyOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]anyPartyOrganisationDepartmentArray)
    {
        // Typed whole-array replacement of the departments.
        synchronized (monitor())
        {
            check_orphaned();
            // Same inherited helper, given GenericStringType035 objects.
            arraySetterHelper(anyPartyOrganisationDepartmentArray, ANYPARTYORGANISATIONDEPARTMENT$6);
        }
    }
    
    /**
     * Sets (as xml) ith "AnyPartyOrganisationDepartment" element
     */
    public void xsetAnyPartyOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyOrganisationDepartment)
    {
        // Typed overwrite of one existing department element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds the department element at i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYORGANISATIONDEPARTMENT$6, i);
            // A missing element throws rather than being created.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets the found element's value from the given object.
            target.set(anyPartyOrganisationDepartment);
        }
    }
    
    /**
     * Inserts the value as the ith "AnyPartyOrganisationDepartment" element
     */
    public void insertAnyPartyOrganisationDepartment(int i, java.lang.String anyPartyOrganisationDepartment)
    {
        // Inserts a department with text; creation and write share one monitor hold.
        synchronized (monitor())
        {
            check_orphaned();
            // New element placed at i, later departments move back by one.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ANYPARTYORGANISATIONDEPARTMENT$6, i);
            // Fills the inserted element with the given text.
            target.setStringValue(anyPartyOrganisationDepartment);
        }
    }
    
    /**
     * Appends the value as the last "AnyPartyOrganisationDepartment" element
     */
    public void addAnyPartyOrganisationDepartment(java.lang.String anyPartyOrganisationDepartment)
    {
        // Appends a department with text under one lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new child goes after the existing departments.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYORGANISATIONDEPARTMENT$6);
            // Writes the text; for ["Sales"], adding "IT" yields ["Sales","IT"].
            target.setStringValue(anyPartyOrganisationDepartment);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AnyPartyOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewAnyPartyOrganisationDepartment(int i)
    {
        // Inserts and returns an empty department at i; the typed view's add relies on this.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Creates the empty element at position i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(ANYPARTYORGANISATIONDEPARTMENT$6, i);
            // The caller fills the returned element; until then it stays empty in the document.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AnyPartyOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewAnyPartyOrganisationDepartment()
    {
        // Appends and returns an empty department element for the caller to fill.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Creates the empty child after the last department.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYORGANISATIONDEPARTMENT$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "AnyPartyOrganisationDepartment" element
     */
    public void removeAnyPartyOrganisationDepartment(int i)
    {
        // Removes department i; later departments shift down one index.
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the i-th department child from the store.
            get_store().remove_element(ANYPARTYORGANISATIONDEPARTMENT$6, i);
        }
    }
    
    /**
     * Gets the "AnyPartyOrganisationTaxCode" element
     */
    public java.lang.String getAnyPartyOrganisationTaxCode()
    {
        // String getter for the tax code, returning null when the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the single tax-code child at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYORGANISATIONTAXCODE$8, 0);
            // Null for an absent element; use isSetAnyPartyOrganisationTaxCode to test presence.
            if (target == null)
            {
                return null;
            }
            // Text of the existing element.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AnyPartyOrganisationTaxCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyOrganisationTaxCode()
    {
        // Returns the GenericStringType035 element itself, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Store result returned as is, with no null check needed.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYORGANISATIONTAXCODE$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "AnyPartyOrganisationTaxCode" element
     */
    public boolean isSetAnyPartyOrganisationTaxCode()
    {
        // Presence test for the tax code.
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero.
            return get_store().count_elements(ANYPARTYORGANISATIONTAXCODE$8) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartyOrganisationTaxCode" element
     */
    public void setAnyPartyOrganisationTaxCode(java.lang.String anyPartyOrganisationTaxCode)
    {
        // Find-or-create setter for the tax code, all under one monitor hold.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the existing tax code first so a second set overwrites rather than
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYORGANISATIONTAXCODE$8, 0);
            // The element is appended only on the first set.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYORGANISATIONTAXCODE$8);
            }
            // Writes the text into the found or new element.
            target.setStringValue(anyPartyOrganisationTaxCode);
        }
    }
    
    /**
     * Sets (as xml) the "AnyPartyOrganisationTaxCode" element
     */
    public void xsetAnyPartyOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyOrganisationTaxCode)
    {
        // Typed find-or-create setter for the tax code.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds the existing tax-code element, if any.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYORGANISATIONTAXCODE$8, 0);
            if (target == null)
            {
                // Appends it only when missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYORGANISATIONTAXCODE$8);
            }
            // Sets the element's value from the given object.
            target.set(anyPartyOrganisationTaxCode);
        }
    }
    
    /**
     * Unsets the "AnyPartyOrganisationTaxCode" element
     */
    public void unsetAnyPartyOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the single tax-code child; afterwards the getters return null and isSet
            // gives false.
            get_store().remove_element(ANYPARTYORGANISATIONTAXCODE$8, 0);
        }
    }
    
    /**
     * Gets the "AnyPartyCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getAnyPartyCode()
    {
        // Getter for the complex AnyPartyCode child; it returns the PartyIdentifierType object or
        // null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // Finds the first AnyPartyCode child and casts it to its schema type.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().find_element_user(ANYPARTYCODE$10, 0);
            // Absent element yields null, never a newly created one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AnyPartyCode" element
     */
    public boolean isSetAnyPartyCode()
    {
        // Presence test for AnyPartyCode.
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one AnyPartyCode child exists.
            return get_store().count_elements(ANYPARTYCODE$10) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartyCode" element
     */
    public void setAnyPartyCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType anyPartyCode)
    {
        // Delegates the find-or-create-and-set of the single AnyPartyCode element at index 0 to
        // the inherited helper, without a monitor or orphan check in this method.
        generatedSetterHelperImpl(anyPartyCode, ANYPARTYCODE$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AnyPartyCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewAnyPartyCode()
    {
        // Appends an empty AnyPartyCode under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // Appends without checking for an existing one, so after two calls getAnyPartyCode
            // still returns the first element and isSet stays true after one unset.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().add_element_user(ANYPARTYCODE$10);
            return target;
        }
    }
    
    /**
     * Unsets the "AnyPartyCode" element
     */
    public void unsetAnyPartyCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0.
            get_store().remove_element(ANYPARTYCODE$10, 0);
        }
    }
    
    /**
     * Gets the "AnyPartyContactPersonName" element
     */
    public java.lang.String getAnyPartyContactPersonName()
    {
        // String getter for the contact person's name, null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the single contact-name child at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYCONTACTPERSONNAME$12, 0);
            // A missing element returns null rather than creating one.
            if (target == null)
            {
                return null;
            }
            // Returns the element's text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AnyPartyContactPersonName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyContactPersonName()
    {
        // Typed getter returning the live GenericStringType035 element, or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Store result returned directly.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYCONTACTPERSONNAME$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "AnyPartyContactPersonName" element
     */
    public boolean isSetAnyPartyContactPersonName()
    {
        // Presence test for the contact name.
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero means set.
            return get_store().count_elements(ANYPARTYCONTACTPERSONNAME$12) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartyContactPersonName" element
     */
    public void setAnyPartyContactPersonName(java.lang.String anyPartyContactPersonName)
    {
        // Find-or-create setter for the contact name under one monitor hold.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the existing element so repeated calls overwrite in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYCONTACTPERSONNAME$12, 0);
            if (target == null)
            {
                // Appends the child only when none exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYCONTACTPERSONNAME$12);
            }
            // Writes the text into that element.
            target.setStringValue(anyPartyContactPersonName);
        }
    }
    
    /**
     * Sets (as xml) the "AnyPartyContactPersonName" element
     */
    public void xsetAnyPartyContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyContactPersonName)
    {
        // Typed find-or-create setter for the contact name.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds the existing element at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYCONTACTPERSONNAME$12, 0);
            if (target == null)
            {
                // Creates it only when missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYCONTACTPERSONNAME$12);
            }
            // Sets its value from the given object.
            target.set(anyPartyContactPersonName);
        }
    }
    
    /**
     * Unsets the "AnyPartyContactPersonName" element
     */
    public void unsetAnyPartyContactPersonName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the contact name; the getters return null afterwards.
            get_store().remove_element(ANYPARTYCONTACTPERSONNAME$12, 0);
        }
    }
    
    /**
     * Gets a List of "AnyPartyContactPersonFunction" elements
     */
    public java.util.List<java.lang.String> getAnyPartyContactPersonFunctionList()
    {
        // List view over the contact-person functions, delegating each call to the enclosing
        // object's indexed accessors.
        final class AnyPartyContactPersonFunctionList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Reads function i, throwing when there is none.
             */
            @Override
            public java.lang.String get(int i)
                { return AnyPartyDetailsTypeImpl.this.getAnyPartyContactPersonFunctionArray(i); }
            
            /**
             * Returns the replaced function text, per List.set.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read first because the write destroys it.
                java.lang.String old = AnyPartyDetailsTypeImpl.this.getAnyPartyContactPersonFunctionArray(i);
                AnyPartyDetailsTypeImpl.this.setAnyPartyContactPersonFunctionArray(i, o);
                return old;
            }
            
            /**
             * Inserts at i; append through add(o) arrives here with i equal to size().
             */
            @Override
            public void add(int i, java.lang.String o)
                { AnyPartyDetailsTypeImpl.this.insertAnyPartyContactPersonFunction(i, o); }
            
            /**
             * Returns the removed function text, per List.remove.
             */
            @Override
            public java.lang.String remove(int i)
            {
                // Read before removal so it can be returned.
                java.lang.String old = AnyPartyDetailsTypeImpl.this.getAnyPartyContactPersonFunctionArray(i);
                AnyPartyDetailsTypeImpl.this.removeAnyPartyContactPersonFunction(i);
                return old;
            }
            
            /**
             * Size recounted from the store on every call.
             */
            @Override
            public int size()
                { return AnyPartyDetailsTypeImpl.this.sizeOfAnyPartyContactPersonFunctionArray(); }
            
        }
        
        // Only the creation of the view is locked here.
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh view on each call.
            return new AnyPartyContactPersonFunctionList();
        }
    }
    
    /**
     * Gets array of all "AnyPartyContactPersonFunction" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getAnyPartyContactPersonFunctionArray()
    {
        // Snapshot array of function texts.
        synchronized (monitor())
        {
            check_orphaned();
            // Holder list of GenericStringType035 elements.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // Fills the holder in document order.
            get_store().find_all_element_users(ANYPARTYCONTACTPERSONFUNCTION$14, targetList);
            // Exactly sized result, zero-length when empty.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each element converted to its text in order.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "AnyPartyContactPersonFunction" element
     */
    public java.lang.String getAnyPartyContactPersonFunctionArray(int i)
    {
        // Indexed function read used by the String view.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds function element i.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYCONTACTPERSONFUNCTION$14, i);
            // Missing index throws IndexOutOfBoundsException.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns its text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "AnyPartyContactPersonFunction" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetAnyPartyContactPersonFunctionList()
    {
        // Typed view over the function elements through the x-prefixed accessors.
        final class AnyPartyContactPersonFunctionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Live element at i, or an exception.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return AnyPartyDetailsTypeImpl.this.xgetAnyPartyContactPersonFunctionArray(i); }
            
            /**
             * Typed replacement returning the previous element object.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                // Fetched first; it is the same live element, so after xset it shows the new
                // value.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = AnyPartyDetailsTypeImpl.this.xgetAnyPartyContactPersonFunctionArray(i);
                AnyPartyDetailsTypeImpl.this.xsetAnyPartyContactPersonFunctionArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty function at i, then sets its value from o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { AnyPartyDetailsTypeImpl.this.insertNewAnyPartyContactPersonFunction(i).set(o); }
            
            /**
             * Typed removal returning the removed element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // Fetched before removal so there is something to return.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = AnyPartyDetailsTypeImpl.this.xgetAnyPartyContactPersonFunctionArray(i);
                AnyPartyDetailsTypeImpl.this.removeAnyPartyContactPersonFunction(i);
                return old;
            }
            
            /**
             * Same count as the String view.
             */
            @Override
            public int size()
                { return AnyPartyDetailsTypeImpl.this.sizeOfAnyPartyContactPersonFunctionArray(); }
            
        }
        
        // Only view creation is locked.
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh typed view per call.
            return new AnyPartyContactPersonFunctionList();
        }
    }
    
    /**
     * Gets array of all "AnyPartyContactPersonFunction" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetAnyPartyContactPersonFunctionArray()
    {
        // Snapshot array of live function elements.
        synchronized (monitor())
        {
            check_orphaned();
            // Holder filled by the store below.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // Gathers all function elements in document order.
            get_store().find_all_element_users(ANYPARTYCONTACTPERSONFUNCTION$14, targetList);
            // Array sized to the count found.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // toArray fills this array in place since its length matches.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "AnyPartyContactPersonFunction" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyContactPersonFunctionArray(int i)
    {
        // Typed indexed function read.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds function element i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYCONTACTPERSONFUNCTION$14, i);
            // Throws when i has no element.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns the live element.
            return target;
        }
    }
    
    /**
     * Returns number of "AnyPartyContactPersonFunction" element
     */
    public int sizeOfAnyPartyContactPersonFunctionArray()
    {
        // Function count, used as size() by both views.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children named by the function key.
            return get_store().count_elements(ANYPARTYCONTACTPERSONFUNCTION$14);
        }
    }
    
    /**
     * Sets array of all "AnyPartyContactPersonFunction" element
     */
    public void setAnyPartyContactPersonFunctionArray(java.lang.String[] anyPartyContactPersonFunctionArray)
    {
        // Replaces all functions under one monitor hold.
        synchronized (monitor())
        {
            check_orphaned();
            // The inherited helper makes the elements match the array.
            arraySetterHelper(anyPartyContactPersonFunctionArray, ANYPARTYCONTACTPERSONFUNCTION$14);
        }
    }
    
    /**
     * Sets ith "AnyPartyContactPersonFunction" element
     */
    public void setAnyPartyContactPersonFunctionArray(int i, java.lang.String anyPartyContactPersonFunction)
    {
        // Overwrites an existing function; it never appends.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds function i.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYCONTACTPERSONFUNCTION$14, i);
            // Throws for an index with no element, such as the current count.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces the found element's text.
            target.setStringValue(anyPartyContactPersonFunction);
        }
    }
    
    /**
     * Sets (as xml) array of all "AnyPartyContactPersonFunction" element
     */
    public void xsetAnyPartyContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]anyPartyContactPersonFunctionArray)
    {
        // Typed replacement of all functions.
        synchronized (monitor())
        {
            check_orphaned();
            // Same helper, with GenericStringType035 objects.
            arraySetterHelper(anyPartyContactPersonFunctionArray, ANYPARTYCONTACTPERSONFUNCTION$14);
        }
    }
    
    /**
     * Sets (as xml) ith "AnyPartyContactPersonFunction" element
     */
    public void xsetAnyPartyContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyContactPersonFunction)
    {
        // Typed overwrite of one existing function.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds function element i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYCONTACTPERSONFUNCTION$14, i);
            // Throws when it is missing.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets the found element's value from the given object.
            target.set(anyPartyContactPersonFunction);
        }
    }
    
    /**
     * Inserts the value as the ith "AnyPartyContactPersonFunction" element
     */
    public void insertAnyPartyContactPersonFunction(int i, java.lang.String anyPartyContactPersonFunction)
    {
        // Inserts a function with text; creation and write happen in one lock hold.
        synchronized (monitor())
        {
            check_orphaned();
            // New element at i, with later functions moved back by one.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ANYPARTYCONTACTPERSONFUNCTION$14, i);
            // Fills it with the given text.
            target.setStringValue(anyPartyContactPersonFunction);
        }
    }
    
    /**
     * Appends the value as the last "AnyPartyContactPersonFunction" element
     */
    public void addAnyPartyContactPersonFunction(java.lang.String anyPartyContactPersonFunction)
    {
        // Appends a function with text under one lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The new child follows the existing functions.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYCONTACTPERSONFUNCTION$14);
            // Writes the text into it.
            target.setStringValue(anyPartyContactPersonFunction);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AnyPartyContactPersonFunction" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewAnyPartyContactPersonFunction(int i)
    {
        // Inserts and returns an empty function at i, used by the typed view's add.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Creates the empty element at position i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(ANYPARTYCONTACTPERSONFUNCTION$14, i);
            // The caller must fill it; until then it stays empty.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AnyPartyContactPersonFunction" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewAnyPartyContactPersonFunction()
    {
        // Appends and returns an empty function element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Creates it after the last function.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYCONTACTPERSONFUNCTION$14);
            return target;
        }
    }
    
    /**
     * Removes the ith "AnyPartyContactPersonFunction" element
     */
    public void removeAnyPartyContactPersonFunction(int i)
    {
        // Removes function i; later ones shift down.
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the i-th function child.
            get_store().remove_element(ANYPARTYCONTACTPERSONFUNCTION$14, i);
        }
    }
    
    /**
     * Gets a List of "AnyPartyContactPersonDepartment" elements
     */
    public java.util.List<java.lang.String> getAnyPartyContactPersonDepartmentList()
    {
        // List view over the contact-person departments, built like the other repeating-element
        // views.
        final class AnyPartyContactPersonDepartmentList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Reads department i, throwing when absent.
             */
            @Override
            public java.lang.String get(int i)
                { return AnyPartyDetailsTypeImpl.this.getAnyPartyContactPersonDepartmentArray(i); }
            
            /**
             * Returns the replaced text, per List.set.
             */
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // Old text read before the write so it can be returned.
                java.lang.String old = AnyPartyDetailsTypeImpl.this.getAnyPartyContactPersonDepartmentArray(i);
                AnyPartyDetailsTypeImpl.this.setAnyPartyContactPersonDepartmentArray(i, o);
                return old;
            }
            
            /**
             * Inserts at i; append via add(o) comes here with i equal to size().
             */
            @Override
            public void add(int i, java.lang.String o)
                { AnyPartyDetailsTypeImpl.this.insertAnyPartyContactPersonDepartment(i, o); }
            
            /**
             * Returns the removed text, per List.remove.
             */
            @Override
            public java.lang.String remove(int i)
            {
                // Read before removal.
                java.lang.String old = AnyPartyDetailsTypeImpl.this.getAnyPartyContactPersonDepartmentArray(i);
                AnyPartyDetailsTypeImpl.this.removeAnyPartyContactPersonDepartment(i);
                return old;
            }
            
            /**
             * Recounted on every call.
             */
            @Override
            public int size()
                { return AnyPartyDetailsTypeImpl.this.sizeOfAnyPartyContactPersonDepartmentArray(); }
            
        }
        
        // Only view creation is locked.
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh view per call.
            return new AnyPartyContactPersonDepartmentList();
        }
    }
    
    /**
     * Gets array of all "AnyPartyContactPersonDepartment" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getAnyPartyContactPersonDepartmentArray()
    {
        // Snapshot array of contact-department texts.
        synchronized (monitor())
        {
            check_orphaned();
            // Holder list of GenericStringType035 elements.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // Filled in document order.
            get_store().find_all_element_users(ANYPARTYCONTACTPERSONDEPARTMENT$16, targetList);
            // Sized exactly, zero-length when there are none.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each element converted to text in order.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "AnyPartyContactPersonDepartment" element
     */
    public java.lang.String getAnyPartyContactPersonDepartmentArray(int i)
    {
        // Indexed read used by the String view.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds contact-department element i.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYCONTACTPERSONDEPARTMENT$16, i);
            // Missing index throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns its text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "AnyPartyContactPersonDepartment" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetAnyPartyContactPersonDepartmentList()
    {
        // Typed view over the contact-department elements.
        final class AnyPartyContactPersonDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            /**
             * Live element at i, or an exception.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return AnyPartyDetailsTypeImpl.this.xgetAnyPartyContactPersonDepartmentArray(i); }
            
            /**
             * Typed replacement returning the previous element object.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                // Fetched first; the same live element shows the new value after xset.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = AnyPartyDetailsTypeImpl.this.xgetAnyPartyContactPersonDepartmentArray(i);
                AnyPartyDetailsTypeImpl.this.xsetAnyPartyContactPersonDepartmentArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty element at i, then sets it from o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { AnyPartyDetailsTypeImpl.this.insertNewAnyPartyContactPersonDepartment(i).set(o); }
            
            /**
             * Typed removal returning the removed element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // Fetched before removal.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = AnyPartyDetailsTypeImpl.this.xgetAnyPartyContactPersonDepartmentArray(i);
                AnyPartyDetailsTypeImpl.this.removeAnyPartyContactPersonDepartment(i);
                return old;
            }
            
            /**
             * Same count as the String view.
             */
            @Override
            public int size()
                { return AnyPartyDetailsTypeImpl.this.sizeOfAnyPartyContactPersonDepartmentArray(); }
            
        }
        
        // Only view creation is locked.
        synchronized (monitor())
        {
            check_orphaned();
            // Fresh typed view per call.
            return new AnyPartyContactPersonDepartmentList();
        }
    }
    
    /**
     * Gets array of all "AnyPartyContactPersonDepartment" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetAnyPartyContactPersonDepartmentArray()
    {
        // Snapshot array of live contact-department elements.
        synchronized (monitor())
        {
            check_orphaned();
            // Holder filled below.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // Gathers the elements in document order.
            get_store().find_all_element_users(ANYPARTYCONTACTPERSONDEPARTMENT$16, targetList);
            // Sized to the count found.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // Filled in place by toArray.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "AnyPartyContactPersonDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyContactPersonDepartmentArray(int i)
    {
        // Typed indexed read.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds element i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYCONTACTPERSONDEPARTMENT$16, i);
            // Throws when missing.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Returns the live element.
            return target;
        }
    }
    
    /**
     * Returns number of "AnyPartyContactPersonDepartment" element
     */
    public int sizeOfAnyPartyContactPersonDepartmentArray()
    {
        // Count used as size() by both views.
        synchronized (monitor())
        {
            check_orphaned();
            // Counts children named by the contact-department key.
            return get_store().count_elements(ANYPARTYCONTACTPERSONDEPARTMENT$16);
        }
    }
    
    /**
     * Sets array of all "AnyPartyContactPersonDepartment" element
     */
    public void setAnyPartyContactPersonDepartmentArray(java.lang.String[] anyPartyContactPersonDepartmentArray)
    {
        // Replaces all contact departments under one lock.
        synchronized (monitor())
        {
            check_orphaned();
            // Helper makes the elements match the array.
            arraySetterHelper(anyPartyContactPersonDepartmentArray, ANYPARTYCONTACTPERSONDEPARTMENT$16);
        }
    }
    
    /**
     * Sets ith "AnyPartyContactPersonDepartment" element
     */
    public void setAnyPartyContactPersonDepartmentArray(int i, java.lang.String anyPartyContactPersonDepartment)
    {
        // Overwrites an existing entry; it never appends.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds element i.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYCONTACTPERSONDEPARTMENT$16, i);
            // Throws for an index with no element.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Replaces its text.
            target.setStringValue(anyPartyContactPersonDepartment);
        }
    }
    
    /**
     * Sets (as xml) array of all "AnyPartyContactPersonDepartment" element
     */
    public void xsetAnyPartyContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]anyPartyContactPersonDepartmentArray)
    {
        // Typed replacement of all contact departments.
        synchronized (monitor())
        {
            check_orphaned();
            // Same helper with typed objects.
            arraySetterHelper(anyPartyContactPersonDepartmentArray, ANYPARTYCONTACTPERSONDEPARTMENT$16);
        }
    }
    
    /**
     * Sets (as xml) ith "AnyPartyContactPersonDepartment" element
     */
    public void xsetAnyPartyContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyContactPersonDepartment)
    {
        // Typed overwrite of one existing element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds element i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYCONTACTPERSONDEPARTMENT$16, i);
            // Throws when missing.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Sets the element's value from the given object.
            target.set(anyPartyContactPersonDepartment);
        }
    }
    
    /**
     * Inserts the value as the ith "AnyPartyContactPersonDepartment" element
     */
    public void insertAnyPartyContactPersonDepartment(int i, java.lang.String anyPartyContactPersonDepartment)
    {
        // Inserts with text in one lock hold.
        synchronized (monitor())
        {
            check_orphaned();
            // New element at i, later ones moved back.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ANYPARTYCONTACTPERSONDEPARTMENT$16, i);
            // Fills it with the text.
            target.setStringValue(anyPartyContactPersonDepartment);
        }
    }
    
    /**
     * Appends the value as the last "AnyPartyContactPersonDepartment" element
     */
    public void addAnyPartyContactPersonDepartment(java.lang.String anyPartyContactPersonDepartment)
    {
        // Appends with text under one lock.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // New child after the existing ones.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYCONTACTPERSONDEPARTMENT$16);
            // Writes the text.
            target.setStringValue(anyPartyContactPersonDepartment);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AnyPartyContactPersonDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewAnyPartyContactPersonDepartment(int i)
    {
        // Inserts and returns an empty element at i, used by the typed view's add.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Creates it at position i.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(ANYPARTYCONTACTPERSONDEPARTMENT$16, i);
            // The caller fills it.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AnyPartyContactPersonDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewAnyPartyContactPersonDepartment()
    {
        // Appends and returns an empty element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Creates it at the end.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYCONTACTPERSONDEPARTMENT$16);
            return target;
        }
    }
    
    /**
     * Removes the ith "AnyPartyContactPersonDepartment" element
     */
    public void removeAnyPartyContactPersonDepartment(int i)
    {
        // Removes element i; later ones shift down.
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the i-th contact-department child.
            get_store().remove_element(ANYPARTYCONTACTPERSONDEPARTMENT$16, i);
        }
    }
    
    /**
     * Gets the "AnyPartyCommunicationDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType getAnyPartyCommunicationDetails()
    {
        // Getter for the complex communication-details child; it returns the typed object or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType target = null;
            // Finds the first communication-details child.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType)get_store().find_element_user(ANYPARTYCOMMUNICATIONDETAILS$18, 0);
            // Absent yields null; nothing is created.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AnyPartyCommunicationDetails" element
     */
    public boolean isSetAnyPartyCommunicationDetails()
    {
        // Presence test for communication details.
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero.
            return get_store().count_elements(ANYPARTYCOMMUNICATIONDETAILS$18) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartyCommunicationDetails" element
     */
    public void setAnyPartyCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType anyPartyCommunicationDetails)
    {
        // Delegates the find-or-create-and-set of the single element at index 0 to the inherited
        // helper, without its own lock or orphan check.
        generatedSetterHelperImpl(anyPartyCommunicationDetails, ANYPARTYCOMMUNICATIONDETAILS$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AnyPartyCommunicationDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType addNewAnyPartyCommunicationDetails()
    {
        // Appends an empty communication-details element under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType target = null;
            // Appends without checking for an existing one; the getter keeps returning the element
            // at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyCommunicationDetailsType)get_store().add_element_user(ANYPARTYCOMMUNICATIONDETAILS$18);
            return target;
        }
    }
    
    /**
     * Unsets the "AnyPartyCommunicationDetails" element
     */
    public void unsetAnyPartyCommunicationDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0.
            get_store().remove_element(ANYPARTYCOMMUNICATIONDETAILS$18, 0);
        }
    }
    
    /**
     * Gets the "AnyPartyPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails getAnyPartyPostalAddressDetails()
    {
        // Getter for the postal-address child, typed by the nested interface.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails target = null;
            // Finds the first postal-address child and casts it to the nested interface type.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails)get_store().find_element_user(ANYPARTYPOSTALADDRESSDETAILS$20, 0);
            // Null when absent, without creating the element.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AnyPartyPostalAddressDetails" element
     */
    public boolean isSetAnyPartyPostalAddressDetails()
    {
        // Presence test for the postal address.
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one such child exists.
            return get_store().count_elements(ANYPARTYPOSTALADDRESSDETAILS$20) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartyPostalAddressDetails" element
     */
    public void setAnyPartyPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails anyPartyPostalAddressDetails)
    {
        // Delegates the single-element set at index 0 to the inherited helper, like the other
        // complex setters.
        generatedSetterHelperImpl(anyPartyPostalAddressDetails, ANYPARTYPOSTALADDRESSDETAILS$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AnyPartyPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails addNewAnyPartyPostalAddressDetails()
    {
        // Appends an empty postal-address element under the monitor.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails target = null;
            // Appends without checking for an existing one; the getter reads index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails)get_store().add_element_user(ANYPARTYPOSTALADDRESSDETAILS$20);
            return target;
        }
    }
    
    /**
     * Unsets the "AnyPartyPostalAddressDetails" element
     */
    public void unsetAnyPartyPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0.
            get_store().remove_element(ANYPARTYPOSTALADDRESSDETAILS$20, 0);
        }
    }
    
    /**
     * Gets the "AnyPartyOrganisationUnitNumber" element
     */
    public java.lang.String getAnyPartyOrganisationUnitNumber()
    {
        // String getter for the unit number, null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the child at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYORGANISATIONUNITNUMBER$22, 0);
            // Missing element returns null.
            if (target == null)
            {
                return null;
            }
            // Returns its text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AnyPartyOrganisationUnitNumber" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyOrganisationUnitNumber()
    {
        // Typed getter returning the live element or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Store result returned directly.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYORGANISATIONUNITNUMBER$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "AnyPartyOrganisationUnitNumber" element
     */
    public boolean isSetAnyPartyOrganisationUnitNumber()
    {
        // Presence test for the unit number.
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero.
            return get_store().count_elements(ANYPARTYORGANISATIONUNITNUMBER$22) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartyOrganisationUnitNumber" element
     */
    public void setAnyPartyOrganisationUnitNumber(java.lang.String anyPartyOrganisationUnitNumber)
    {
        // Find-or-create setter under one monitor hold.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the existing element first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYORGANISATIONUNITNUMBER$22, 0);
            if (target == null)
            {
                // Appends only on the first set, so there is never a second copy from this method.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYORGANISATIONUNITNUMBER$22);
            }
            // Writes the text.
            target.setStringValue(anyPartyOrganisationUnitNumber);
        }
    }
    
    /**
     * Sets (as xml) the "AnyPartyOrganisationUnitNumber" element
     */
    public void xsetAnyPartyOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyOrganisationUnitNumber)
    {
        // Typed find-or-create setter.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds the existing element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYORGANISATIONUNITNUMBER$22, 0);
            if (target == null)
            {
                // Creates it only when missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYORGANISATIONUNITNUMBER$22);
            }
            // Sets its value from the given object.
            target.set(anyPartyOrganisationUnitNumber);
        }
    }
    
    /**
     * Unsets the "AnyPartyOrganisationUnitNumber" element
     */
    public void unsetAnyPartyOrganisationUnitNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the unit number at index 0.
            get_store().remove_element(ANYPARTYORGANISATIONUNITNUMBER$22, 0);
        }
    }
    
    /**
     * Gets the "AnyPartySiteCode" element
     */
    public java.lang.String getAnyPartySiteCode()
    {
        // String getter for the site code, null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the child at index 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYSITECODE$24, 0);
            // Missing element returns null.
            if (target == null)
            {
                return null;
            }
            // Returns its text.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AnyPartySiteCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartySiteCode()
    {
        // Typed getter for the site code, live element or null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Store result returned directly.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYSITECODE$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "AnyPartySiteCode" element
     */
    public boolean isSetAnyPartySiteCode()
    {
        // Presence test for the site code.
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero.
            return get_store().count_elements(ANYPARTYSITECODE$24) != 0;
        }
    }
    
    /**
     * Sets the "AnyPartySiteCode" element
     */
    public void setAnyPartySiteCode(java.lang.String anyPartySiteCode)
    {
        // Find-or-create setter for the site code.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the existing element first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYSITECODE$24, 0);
            if (target == null)
            {
                // Appends only when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYSITECODE$24);
            }
            // Writes the text.
            target.setStringValue(anyPartySiteCode);
        }
    }
    
    /**
     * Sets (as xml) the "AnyPartySiteCode" element
     */
    public void xsetAnyPartySiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartySiteCode)
    {
        // Typed find-or-create setter.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Finds the existing element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYSITECODE$24, 0);
            if (target == null)
            {
                // Creates it only when missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYSITECODE$24);
            }
            // Sets its value from the given object.
            target.set(anyPartySiteCode);
        }
    }
    
    /**
     * Unsets the "AnyPartySiteCode" element
     */
    public void unsetAnyPartySiteCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the site code at index 0.
            get_store().remove_element(ANYPARTYSITECODE$24, 0);
        }
    }
    /**
     * An XML AnyPartyPostalAddressDetails(@).
     *
     * This is a complex type.
     */
    public static class AnyPartyPostalAddressDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType.AnyPartyPostalAddressDetails
    {
        /**
         * Serialization version of the nested class, kept separately from the outer class's.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Passes the schema type to the XMLBeans base; this nested object has its own store,
         * separate from the enclosing party object's, reached through its own get_store().
         */
        public AnyPartyPostalAddressDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for the repeating street-name child of the postal address, typed
         * GenericStringType235.
         */
        private static final javax.xml.namespace.QName ANYPARTYSTREETNAME$0 = 
            new javax.xml.namespace.QName("", "AnyPartyStreetName");
        /**
         * Key for the single town-name child.
         */
        private static final javax.xml.namespace.QName ANYPARTYTOWNNAME$2 = 
            new javax.xml.namespace.QName("", "AnyPartyTownName");
        /**
         * Key for the single post-code child.
         */
        private static final javax.xml.namespace.QName ANYPARTYPOSTCODEIDENTIFIER$4 = 
            new javax.xml.namespace.QName("", "AnyPartyPostCodeIdentifier");
        /**
         * Key for the single country-code child, typed CountryCodeType.
         */
        private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
            new javax.xml.namespace.QName("", "CountryCode");
        /**
         * Key for the single country-name child.
         */
        private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
            new javax.xml.namespace.QName("", "CountryName");
        /**
         * Key for the single post-office-box child.
         */
        private static final javax.xml.namespace.QName ANYPARTYPOSTOFFICEBOXIDENTIFIER$10 = 
            new javax.xml.namespace.QName("", "AnyPartyPostOfficeBoxIdentifier");
        
        
        /**
         * Gets a List of "AnyPartyStreetName" elements
         */
        public java.util.List<java.lang.String> getAnyPartyStreetNameList()
        {
            // List view over the street names, delegating to the nested object's indexed accessors
            // rather than the outer object's.
            final class AnyPartyStreetNameList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Reads street name i, throwing when there is none.
                 */
                @Override
                public java.lang.String get(int i)
                    { return AnyPartyPostalAddressDetailsImpl.this.getAnyPartyStreetNameArray(i); }
                
                /**
                 * Returns the replaced street name, per List.set.
                 */
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Old text read first; for ["Main St","Side Rd"], set(0,"High St") returns
                    // "Main St".
                    java.lang.String old = AnyPartyPostalAddressDetailsImpl.this.getAnyPartyStreetNameArray(i);
                    AnyPartyPostalAddressDetailsImpl.this.setAnyPartyStreetNameArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts at i; add(o) from AbstractList arrives here with i equal to size(),
                 * appending.
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { AnyPartyPostalAddressDetailsImpl.this.insertAnyPartyStreetName(i, o); }
                
                /**
                 * Returns the removed street name, per List.remove.
                 */
                @Override
                public java.lang.String remove(int i)
                {
                    // Read before removal so it can be returned.
                    java.lang.String old = AnyPartyPostalAddressDetailsImpl.this.getAnyPartyStreetNameArray(i);
                    AnyPartyPostalAddressDetailsImpl.this.removeAnyPartyStreetName(i);
                    return old;
                }
                
                /**
                 * Recounted from the store on every call.
                 */
                @Override
                public int size()
                    { return AnyPartyPostalAddressDetailsImpl.this.sizeOfAnyPartyStreetNameArray(); }
                
            }
            
            // Only view creation is locked; each list call locks again through its accessor.
            synchronized (monitor())
            {
                check_orphaned();
                // Fresh view per call.
                return new AnyPartyStreetNameList();
            }
        }
        
        /**
         * Gets array of all "AnyPartyStreetName" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getAnyPartyStreetNameArray()
        {
            // Snapshot array of street-name texts.
            synchronized (monitor())
            {
                check_orphaned();
                // Holder of GenericStringType235 elements.
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                // Filled in document order.
                get_store().find_all_element_users(ANYPARTYSTREETNAME$0, targetList);
                // Exactly sized, zero-length when there are no street names.
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Each element converted to text through SimpleValue, in order.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "AnyPartyStreetName" element
         */
        public java.lang.String getAnyPartyStreetNameArray(int i)
        {
            // Indexed street-name read used by the String view.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds street-name element i.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYSTREETNAME$0, i);
                // An index with no element throws rather than returning null.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "AnyPartyStreetName" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetAnyPartyStreetNameList()
        {
            // Typed view over the street-name elements.
            final class AnyPartyStreetNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
            {
                /**
                 * Live element at i, or an exception.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                    { return AnyPartyPostalAddressDetailsImpl.this.xgetAnyPartyStreetNameArray(i); }
                
                /**
                 * Typed replacement returning the previous element object.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                {
                    // Fetched first; being the same live element, it shows the new value after
                    // xset.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = AnyPartyPostalAddressDetailsImpl.this.xgetAnyPartyStreetNameArray(i);
                    AnyPartyPostalAddressDetailsImpl.this.xsetAnyPartyStreetNameArray(i, o);
                    return old;
                }
                
                /**
                 * Creates an empty street name at i, then sets it from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                    { AnyPartyPostalAddressDetailsImpl.this.insertNewAnyPartyStreetName(i).set(o); }
                
                /**
                 * Typed removal returning the removed element.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
                {
                    // Fetched before removal.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = AnyPartyPostalAddressDetailsImpl.this.xgetAnyPartyStreetNameArray(i);
                    AnyPartyPostalAddressDetailsImpl.this.removeAnyPartyStreetName(i);
                    return old;
                }
                
                /**
                 * Same count as the String view.
                 */
                @Override
                public int size()
                    { return AnyPartyPostalAddressDetailsImpl.this.sizeOfAnyPartyStreetNameArray(); }
                
            }
            
            // Only view creation is locked.
            synchronized (monitor())
            {
                check_orphaned();
                // Fresh typed view per call.
                return new AnyPartyStreetNameList();
            }
        }
        
        /**
         * Gets array of all "AnyPartyStreetName" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetAnyPartyStreetNameArray()
        {
            // Snapshot array of live street-name elements.
            synchronized (monitor())
            {
                check_orphaned();
                // Holder filled below.
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                // Gathers the elements in document order.
                get_store().find_all_element_users(ANYPARTYSTREETNAME$0, targetList);
                // Sized to the count found.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
                // Filled in place by toArray.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "AnyPartyStreetName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetAnyPartyStreetNameArray(int i)
        {
            // Typed indexed street-name read.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Finds element i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ANYPARTYSTREETNAME$0, i);
                // Throws when missing.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Returns the live element.
                return target;
            }
        }
        
        /**
         * Returns number of "AnyPartyStreetName" element
         */
        public int sizeOfAnyPartyStreetNameArray()
        {
            // Street-name count, used as size() by both views.
            synchronized (monitor())
            {
                check_orphaned();
                // Counts children named by the street-name key.
                return get_store().count_elements(ANYPARTYSTREETNAME$0);
            }
        }
        
        /**
         * Sets array of all "AnyPartyStreetName" element
         */
        public void setAnyPartyStreetNameArray(java.lang.String[] anyPartyStreetNameArray)
        {
            // Replaces all street names under one monitor hold.
            synchronized (monitor())
            {
                check_orphaned();
                // Helper makes the elements match the array.
                arraySetterHelper(anyPartyStreetNameArray, ANYPARTYSTREETNAME$0);
            }
        }
        
        /**
         * Sets ith "AnyPartyStreetName" element
         */
        public void setAnyPartyStreetNameArray(int i, java.lang.String anyPartyStreetName)
        {
            // Overwrites an existing street name and never appends.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds element i.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYSTREETNAME$0, i);
                // With one street name, index 1 throws; use add or insert to grow.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Replaces its text.
                target.setStringValue(anyPartyStreetName);
            }
        }
        
        /**
         * Sets (as xml) array of all "AnyPartyStreetName" element
         */
        public void xsetAnyPartyStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]anyPartyStreetNameArray)
        {
            // Typed replacement of all street names.
            synchronized (monitor())
            {
                check_orphaned();
                // Same helper with typed objects.
                arraySetterHelper(anyPartyStreetNameArray, ANYPARTYSTREETNAME$0);
            }
        }
        
        /**
         * Sets (as xml) ith "AnyPartyStreetName" element
         */
        public void xsetAnyPartyStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 anyPartyStreetName)
        {
            // Typed overwrite of one existing street name.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Finds element i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ANYPARTYSTREETNAME$0, i);
                // Throws when missing.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Sets the element's value from the given object.
                target.set(anyPartyStreetName);
            }
        }
        
        /**
         * Inserts the value as the ith "AnyPartyStreetName" element
         */
        public void insertAnyPartyStreetName(int i, java.lang.String anyPartyStreetName)
        {
            // Inserts a street name with text in one lock hold.
            synchronized (monitor())
            {
                check_orphaned();
                // New element at i, later ones moved back by one.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ANYPARTYSTREETNAME$0, i);
                // Fills it with the text.
                target.setStringValue(anyPartyStreetName);
            }
        }
        
        /**
         * Appends the value as the last "AnyPartyStreetName" element
         */
        public void addAnyPartyStreetName(java.lang.String anyPartyStreetName)
        {
            // Appends a street name with text under one lock.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // New child after the existing street names.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYSTREETNAME$0);
                // Writes the text.
                target.setStringValue(anyPartyStreetName);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "AnyPartyStreetName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewAnyPartyStreetName(int i)
        {
            // Inserts and returns an empty street name at i, used by the typed view's add.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Creates it at position i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(ANYPARTYSTREETNAME$0, i);
                // The caller fills it; until then it is empty in the document.
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "AnyPartyStreetName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewAnyPartyStreetName()
        {
            // Appends and returns an empty street-name element.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Creates it after the last street name.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(ANYPARTYSTREETNAME$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "AnyPartyStreetName" element
         */
        public void removeAnyPartyStreetName(int i)
        {
            // Removes street name i; later ones shift down.
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the i-th street-name child.
                get_store().remove_element(ANYPARTYSTREETNAME$0, i);
            }
        }
        
        /**
         * Gets the "AnyPartyTownName" element
         */
        public java.lang.String getAnyPartyTownName()
        {
            // String getter for the town name, null when the element is absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the town-name child at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYTOWNNAME$2, 0);
                // Null for a missing element; nothing is created.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "AnyPartyTownName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetAnyPartyTownName()
        {
            // Typed getter returning the live GenericStringType235 town element, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Store result returned directly.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ANYPARTYTOWNNAME$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "AnyPartyTownName" element
         */
        public void setAnyPartyTownName(java.lang.String anyPartyTownName)
        {
            // Find-or-create setter for the town name under one lock.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the existing town element first.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYTOWNNAME$2, 0);
                if (target == null)
                {
                    // Appends only on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYTOWNNAME$2);
                }
                // Writes the text.
                target.setStringValue(anyPartyTownName);
            }
        }
        
        /**
         * Sets (as xml) the "AnyPartyTownName" element
         */
        public void xsetAnyPartyTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 anyPartyTownName)
        {
            // Typed find-or-create setter for the town name.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Finds the existing element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ANYPARTYTOWNNAME$2, 0);
                if (target == null)
                {
                    // Creates it only when missing.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(ANYPARTYTOWNNAME$2);
                }
                // Sets its value from the given object.
                target.set(anyPartyTownName);
            }
        }
        
        /**
         * Gets the "AnyPartyPostCodeIdentifier" element
         */
        public java.lang.String getAnyPartyPostCodeIdentifier()
        {
            // String getter for the post code, null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the child at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYPOSTCODEIDENTIFIER$4, 0);
                // A missing element returns null.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "AnyPartyPostCodeIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetAnyPartyPostCodeIdentifier()
        {
            // Typed getter for the post code, live element or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Store result returned directly.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ANYPARTYPOSTCODEIDENTIFIER$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "AnyPartyPostCodeIdentifier" element
         */
        public void setAnyPartyPostCodeIdentifier(java.lang.String anyPartyPostCodeIdentifier)
        {
            // Find-or-create setter for the post code.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYPOSTCODEIDENTIFIER$4, 0);
                if (target == null)
                {
                    // Appends only when missing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYPOSTCODEIDENTIFIER$4);
                }
                // Writes the text.
                target.setStringValue(anyPartyPostCodeIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "AnyPartyPostCodeIdentifier" element
         */
        public void xsetAnyPartyPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 anyPartyPostCodeIdentifier)
        {
            // Typed find-or-create setter for the post code.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Finds the existing element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(ANYPARTYPOSTCODEIDENTIFIER$4, 0);
                if (target == null)
                {
                    // Creates it only when missing.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(ANYPARTYPOSTCODEIDENTIFIER$4);
                }
                // Sets its value from the given object.
                target.set(anyPartyPostCodeIdentifier);
            }
        }
        
        /**
         * Gets the "CountryCode" element
         */
        public java.lang.String getCountryCode()
        {
            // String getter for the country code, null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the child at index 0 as a simple value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
                // A missing element returns null.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CountryCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType xgetCountryCode()
        {
            // Typed getter returning the CountryCodeType element, or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
                // Store result returned directly.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "CountryCode" element
         */
        public boolean isSetCountryCode()
        {
            // Presence test for the country code.
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count above zero.
                return get_store().count_elements(COUNTRYCODE$6) != 0;
            }
        }
        
        /**
         * Sets the "CountryCode" element
         */
        public void setCountryCode(java.lang.String countryCode)
        {
            // Find-or-create setter for the country code; the text is written through SimpleValue.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYCODE$6, 0);
                if (target == null)
                {
                    // Appends only on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYCODE$6);
                }
                // Writes the text.
                target.setStringValue(countryCode);
            }
        }
        
        /**
         * Sets (as xml) the "CountryCode" element
         */
        public void xsetCountryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType countryCode)
        {
            // Typed find-or-create setter taking a CountryCodeType.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType target = null;
                // Finds the existing element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().find_element_user(COUNTRYCODE$6, 0);
                if (target == null)
                {
                    // Creates it only when missing.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.CountryCodeType)get_store().add_element_user(COUNTRYCODE$6);
                }
                // Sets its value from the given object.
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
                // Removes the country code at index 0.
                get_store().remove_element(COUNTRYCODE$6, 0);
            }
        }
        
        /**
         * Gets the "CountryName" element
         */
        public java.lang.String getCountryName()
        {
            // String getter for the country name, null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the child at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
                // A missing element returns null.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "CountryName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetCountryName()
        {
            // Typed getter for the country name, live element or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Store result returned directly.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "CountryName" element
         */
        public boolean isSetCountryName()
        {
            // Presence test for the country name.
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count above zero.
                return get_store().count_elements(COUNTRYNAME$8) != 0;
            }
        }
        
        /**
         * Sets the "CountryName" element
         */
        public void setCountryName(java.lang.String countryName)
        {
            // Find-or-create setter for the country name.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COUNTRYNAME$8, 0);
                if (target == null)
                {
                    // Appends only when missing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COUNTRYNAME$8);
                }
                // Writes the text.
                target.setStringValue(countryName);
            }
        }
        
        /**
         * Sets (as xml) the "CountryName" element
         */
        public void xsetCountryName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 countryName)
        {
            // Typed find-or-create setter for the country name.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Finds the existing element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(COUNTRYNAME$8, 0);
                if (target == null)
                {
                    // Creates it only when missing.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(COUNTRYNAME$8);
                }
                // Sets its value from the given object.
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
                // Removes the country name at index 0.
                get_store().remove_element(COUNTRYNAME$8, 0);
            }
        }
        
        /**
         * Gets the "AnyPartyPostOfficeBoxIdentifier" element
         */
        public java.lang.String getAnyPartyPostOfficeBoxIdentifier()
        {
            // String getter for the post-office box, null when absent.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the child at index 0.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                // A missing element returns null.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "AnyPartyPostOfficeBoxIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetAnyPartyPostOfficeBoxIdentifier()
        {
            // Typed getter for the post-office box, live element or null.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Store result returned directly.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "AnyPartyPostOfficeBoxIdentifier" element
         */
        public boolean isSetAnyPartyPostOfficeBoxIdentifier()
        {
            // Presence test for the post-office box.
            synchronized (monitor())
            {
                check_orphaned();
                // True for any count above zero.
                return get_store().count_elements(ANYPARTYPOSTOFFICEBOXIDENTIFIER$10) != 0;
            }
        }
        
        /**
         * Sets the "AnyPartyPostOfficeBoxIdentifier" element
         */
        public void setAnyPartyPostOfficeBoxIdentifier(java.lang.String anyPartyPostOfficeBoxIdentifier)
        {
            // Find-or-create setter for the post-office box.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                if (target == null)
                {
                    // Appends only on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ANYPARTYPOSTOFFICEBOXIDENTIFIER$10);
                }
                // Writes the text.
                target.setStringValue(anyPartyPostOfficeBoxIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "AnyPartyPostOfficeBoxIdentifier" element
         */
        public void xsetAnyPartyPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 anyPartyPostOfficeBoxIdentifier)
        {
            // Typed find-or-create setter for the post-office box.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Finds the existing element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                if (target == null)
                {
                    // Creates it only when missing.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ANYPARTYPOSTOFFICEBOXIDENTIFIER$10);
                }
                // Sets its value from the given object.
                target.set(anyPartyPostOfficeBoxIdentifier);
            }
        }
        
        /**
         * Unsets the "AnyPartyPostOfficeBoxIdentifier" element
         */
        public void unsetAnyPartyPostOfficeBoxIdentifier()
        {
            // Same lock and orphan check as every other accessor, so removal does not interleave
            // with another thread's change.
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the post-office box at index 0; afterwards isSet gives false and the
                // getters return null.
                get_store().remove_element(ANYPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
            }
        }
    }
}
