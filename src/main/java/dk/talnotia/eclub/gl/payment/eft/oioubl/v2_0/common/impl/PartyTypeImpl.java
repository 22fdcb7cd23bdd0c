/*
 * XML Type:  PartyType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML PartyType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class PartyTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for PartyType from the XMLBeans type system; super binds this
     * instance to it.
     */
    public PartyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * EndpointID is the only QName here in the CommonBasicComponents namespace; the other six use
     * CommonAggregateComponents, and a wrong namespace would make the store look for a different
     * child.
     */
    private static final javax.xml.namespace.QName ENDPOINTID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "EndpointID");
    private static final javax.xml.namespace.QName PARTYIDENTIFICATION$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PartyIdentification");
    private static final javax.xml.namespace.QName PARTYNAME$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PartyName");
    private static final javax.xml.namespace.QName POSTALADDRESS$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PostalAddress");
    /**
     * This is the same qualified name that PartyTaxSchemeDocumentImpl uses for its root; here it
     * keys a repeating child whose items are PartyTaxSchemeType values.
     */
    private static final javax.xml.namespace.QName PARTYTAXSCHEME$8 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PartyTaxScheme");
    private static final javax.xml.namespace.QName PARTYLEGALENTITY$10 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PartyLegalEntity");
    private static final javax.xml.namespace.QName CONTACT$12 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Contact");
    
    
    /**
     * Gets the "EndpointID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType getEndpointID()
    {
        // Locks the monitor shared by the whole document, so the lookup and the later return
        // happen without a locked write to the same tree slipping in between.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType target = null;
            // EndpointID is single-valued: index 0 reads the first match and absence gives null.
            // The indexed getters of the repeating elements below throw in that case instead.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType)get_store().find_element_user(ENDPOINTID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EndpointID" element
     */
    public boolean isSetEndpointID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for one or more EndpointID children.
            return get_store().count_elements(ENDPOINTID$0) != 0;
        }
    }
    
    /**
     * Sets the "EndpointID" element
     */
    public void setEndpointID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType endpointID)
    {
        // Singleton write: it fills the first EndpointID or creates it, so two calls still leave a
        // single child.
        generatedSetterHelperImpl(endpointID, ENDPOINTID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EndpointID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType addNewEndpointID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType target = null;
            // Appends even when an EndpointID already exists; getEndpointID would then keep
            // returning the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType)get_store().add_element_user(ENDPOINTID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "EndpointID" element
     */
    public void unsetEndpointID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first EndpointID, so a second one, if present, then becomes the one
            // getEndpointID returns.
            get_store().remove_element(ENDPOINTID$0, 0);
        }
    }
    
    /**
     * Gets a List of "PartyIdentification" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType> getPartyIdentificationList()
    {
        // This local list stores no elements of its own; each method calls back into this object's
        // PartyIdentification accessors. The list therefore always shows the current document, and
        // changes made through it are written straight into the XML.
        final class PartyIdentificationList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType>
        {
            /**
             * Goes through getPartyIdentificationArray(i), so an index at or past the count throws
             * IndexOutOfBoundsException, as the List contract requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType get(int i)
                { return PartyTypeImpl.this.getPartyIdentificationArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType o)
            {
                // Reading the old element first makes an out-of-range index throw before anything
                // is written, and supplies the return value that List.set requires.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType old = PartyTypeImpl.this.getPartyIdentificationArray(i);
                PartyTypeImpl.this.setPartyIdentificationArray(i, o);
                return old;
            }
            
            /**
             * AbstractList.add(o) forwards to add(size(), o), so adding to a list of 2 items
             * inserts at index 2 and makes the third PartyIdentification. The empty element is
             * inserted first and then filled from o; these are two separate calls, each taking the
             * monitor on its own.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType o)
                { PartyTypeImpl.this.insertNewPartyIdentification(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType remove(int i)
            {
                // Fetched before removal so it can be returned; once removePartyIdentification
                // runs, this object is detached from the document and its own accessors fail their
                // orphan check.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType old = PartyTypeImpl.this.getPartyIdentificationArray(i);
                PartyTypeImpl.this.removePartyIdentification(i);
                return old;
            }
            
            /**
             * Recounts the children on every call, so a loop bound read once goes stale if the
             * document changes during the loop. None of these overrides increments AbstractList's
             * modCount, so this list's iterators do not throw ConcurrentModificationException when
             * the document changes.
             */
            @Override
            public int size()
                { return PartyTypeImpl.this.sizeOfPartyIdentificationArray(); }
            
        }
        
        // The lock covers only the orphan check and creating the view; each later call on the list
        // takes the monitor again through the accessor it uses.
        synchronized (monitor())
        {
            check_orphaned();
            return new PartyIdentificationList();
        }
    }
    
    /**
     * Gets array of all "PartyIdentification" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType[] getPartyIdentificationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the matches into a fresh list and then copies them into an array of exactly
            // that size, which gives a snapshot in document order; with no PartyIdentification
            // children the result is an empty array, never null.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType>();
            get_store().find_all_element_users(PARTYIDENTIFICATION$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PartyIdentification" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType getPartyIdentificationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType target = null;
            // Index i counts only PartyIdentification children. If the party has an EndpointID
            // followed by two PartyIdentification elements, i = 1 selects the second
            // PartyIdentification, not the second child overall.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType)get_store().find_element_user(PARTYIDENTIFICATION$2, i);
            if (target == null)
            {
                // A null from the store means i lies outside 0 to size-1; throwing here, where the
                // singleton getters return null, is what gives the list view its List behaviour.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PartyIdentification" element
     */
    public int sizeOfPartyIdentificationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count that size() of the list view reports and that every valid index must stay
            // below.
            return get_store().count_elements(PARTYIDENTIFICATION$2);
        }
    }
    
    /**
     * Sets array of all "PartyIdentification" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPartyIdentificationArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType[] partyIdentificationArray)
    {
        // The orphan check runs first, so a detached object fails before arraySetterHelper touches
        // the store.
        check_orphaned();
        arraySetterHelper(partyIdentificationArray, PARTYIDENTIFICATION$2);
    }
    
    /**
     * Sets ith "PartyIdentification" element
     */
    public void setPartyIdentificationArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType partyIdentification)
    {
        // Array-item mode writes into the PartyIdentification already at index i; use
        // insertNewPartyIdentification or addNewPartyIdentification to add items.
        generatedSetterHelperImpl(partyIdentification, PARTYIDENTIFICATION$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartyIdentification" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType insertNewPartyIdentification(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType target = null;
            // The new empty element becomes the i-th PartyIdentification and later items shift up:
            // with three items, inserting at 1 turns old items 1 and 2 into items 2 and 3.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType)get_store().insert_element_user(PARTYIDENTIFICATION$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartyIdentification" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType addNewPartyIdentification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType target = null;
            // Appends after the last PartyIdentification, so the new item's index equals the count
            // before this call.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType)get_store().add_element_user(PARTYIDENTIFICATION$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "PartyIdentification" element
     */
    public void removePartyIdentification(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later PartyIdentification items shift down by one, so a forward loop that removes by
            // index skips every other item; remove from the highest index downward.
            get_store().remove_element(PARTYIDENTIFICATION$2, i);
        }
    }
    
    /**
     * Gets a List of "PartyName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType> getPartyNameList()
    {
        // Works the same live-view way as the PartyIdentification list, but is bound to the
        // PartyName accessors. clear(), inherited from AbstractList, ends up calling remove(int)
        // for each item and so deletes every PartyName child from the XML.
        final class PartyNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType get(int i)
                { return PartyTypeImpl.this.getPartyNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType o)
            {
                // Throws for a bad index before setPartyNameArray is reached, so a failed set
                // leaves the document unchanged.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType old = PartyTypeImpl.this.getPartyNameArray(i);
                PartyTypeImpl.this.setPartyNameArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType o)
                { PartyTypeImpl.this.insertNewPartyName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType remove(int i)
            {
                // The returned PartyName is detached once removePartyName runs, so it is only good
                // as a reference to what was removed.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType old = PartyTypeImpl.this.getPartyNameArray(i);
                PartyTypeImpl.this.removePartyName(i);
                return old;
            }
            
            @Override
            public int size()
                { return PartyTypeImpl.this.sizeOfPartyNameArray(); }
            
        }
        
        // A detached PartyType fails here, when the view is requested, rather than on the list's
        // first use.
        synchronized (monitor())
        {
            check_orphaned();
            return new PartyNameList();
        }
    }
    
    /**
     * Gets array of all "PartyName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType[] getPartyNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is a copy taken under the lock, so later additions or removals do not show
            // in it, while getPartyNameList stays current.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType>();
            get_store().find_all_element_users(PARTYNAME$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PartyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType getPartyNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType target = null;
            // Locates the i-th PartyName among PartyName children only, in document order.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType)get_store().find_element_user(PARTYNAME$4, i);
            if (target == null)
            {
                // The index is out of range; for an empty party, even i = 0 lands here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PartyName" element
     */
    public int sizeOfPartyNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero when the party has no PartyName, which is also the size the list view reports.
            return get_store().count_elements(PARTYNAME$4);
        }
    }
    
    /**
     * Sets array of all "PartyName" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPartyNameArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType[] partyNameArray)
    {
        check_orphaned();
        // Replaces the whole run of PartyName children through arraySetterHelper after the orphan
        // check.
        arraySetterHelper(partyNameArray, PARTYNAME$4);
    }
    
    /**
     * Sets ith "PartyName" element
     */
    public void setPartyNameArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType partyName)
    {
        // Overwrites the PartyName at index i in place; its position among siblings does not
        // change.
        generatedSetterHelperImpl(partyName, PARTYNAME$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType insertNewPartyName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType target = null;
            // With two PartyName items, i = 2 places the new one last, and i = 0 puts it first and
            // shifts both existing items up.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType)get_store().insert_element_user(PARTYNAME$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType addNewPartyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType target = null;
            // The new PartyName goes after all existing ones and is returned empty for the caller
            // to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType)get_store().add_element_user(PARTYNAME$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "PartyName" element
     */
    public void removePartyName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Indices of later PartyName items drop by one after this removal.
            get_store().remove_element(PARTYNAME$4, i);
        }
    }
    
    /**
     * Gets the "PostalAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType getPostalAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // PostalAddress is single-valued: the first match or null, never an exception for
            // absence.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().find_element_user(POSTALADDRESS$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PostalAddress" element
     */
    public boolean isSetPostalAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when the party has at least one PostalAddress.
            return get_store().count_elements(POSTALADDRESS$6) != 0;
        }
    }
    
    /**
     * Sets the "PostalAddress" element
     */
    public void setPostalAddress(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType postalAddress)
    {
        // Fills the first PostalAddress or creates one, so an existing address is replaced in
        // place.
        generatedSetterHelperImpl(postalAddress, POSTALADDRESS$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PostalAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType addNewPostalAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // Appends a PostalAddress without checking for an existing one; only the first is
            // reachable through getPostalAddress.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().add_element_user(POSTALADDRESS$6);
            return target;
        }
    }
    
    /**
     * Unsets the "PostalAddress" element
     */
    public void unsetPostalAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first PostalAddress; isSetPostalAddress stays true if another had been
            // appended.
            get_store().remove_element(POSTALADDRESS$6, 0);
        }
    }
    
    /**
     * Gets a List of "PartyTaxScheme" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType> getPartyTaxSchemeList()
    {
        // Live list over the PartyTaxScheme children; every item it returns is a
        // PartyTaxSchemeType bound into this party's XML.
        final class PartyTaxSchemeList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType get(int i)
                { return PartyTypeImpl.this.getPartyTaxSchemeArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType o)
            {
                // An invalid index throws here, before setPartyTaxSchemeArray is reached.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType old = PartyTypeImpl.this.getPartyTaxSchemeArray(i);
                PartyTypeImpl.this.setPartyTaxSchemeArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType o)
                { PartyTypeImpl.this.insertNewPartyTaxScheme(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType remove(int i)
            {
                // The object returned is the one that was at index i before removal; the items
                // after it then move down by one.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType old = PartyTypeImpl.this.getPartyTaxSchemeArray(i);
                PartyTypeImpl.this.removePartyTaxScheme(i);
                return old;
            }
            
            @Override
            public int size()
                { return PartyTypeImpl.this.sizeOfPartyTaxSchemeArray(); }
            
        }
        
        // Only the view's creation is locked; the list keeps no lock between calls.
        synchronized (monitor())
        {
            check_orphaned();
            return new PartyTaxSchemeList();
        }
    }
    
    /**
     * Gets array of all "PartyTaxScheme" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType[] getPartyTaxSchemeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType>();
            // find_all_element_users adds every PartyTaxScheme child to targetList in document
            // order.
            get_store().find_all_element_users(PARTYTAXSCHEME$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType[targetList.size()];
            // toArray into an array sized exactly to the list fills it in place, so the method
            // returns that same array.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PartyTaxScheme" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType getPartyTaxSchemeArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType target = null;
            // Index i counts PartyTaxScheme children only; with two of them, valid values are 0
            // and 1.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType)get_store().find_element_user(PARTYTAXSCHEME$8, i);
            if (target == null)
            {
                // Thrown for any index from the size upward, including 0 when the party has no
                // PartyTaxScheme.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PartyTaxScheme" element
     */
    public int sizeOfPartyTaxSchemeArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts PartyTaxScheme children, the value getPartyTaxSchemeList().size() reports.
            return get_store().count_elements(PARTYTAXSCHEME$8);
        }
    }
    
    /**
     * Sets array of all "PartyTaxScheme" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPartyTaxSchemeArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType[] partyTaxSchemeArray)
    {
        check_orphaned();
        // Replaces all PartyTaxScheme children with the array's items via arraySetterHelper, after
        // checking that this party is still attached.
        arraySetterHelper(partyTaxSchemeArray, PARTYTAXSCHEME$8);
    }
    
    /**
     * Sets ith "PartyTaxScheme" element
     */
    public void setPartyTaxSchemeArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType partyTaxScheme)
    {
        // Writes into the PartyTaxScheme already at index i rather than creating one.
        generatedSetterHelperImpl(partyTaxScheme, PARTYTAXSCHEME$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartyTaxScheme" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType insertNewPartyTaxScheme(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType target = null;
            // Inserting at i = sizeOfPartyTaxSchemeArray() appends, which is the path List.add(o)
            // takes through the list view.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType)get_store().insert_element_user(PARTYTAXSCHEME$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartyTaxScheme" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType addNewPartyTaxScheme()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType target = null;
            // Appends a new empty PartyTaxScheme; it becomes the last item of the list view.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType)get_store().add_element_user(PARTYTAXSCHEME$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "PartyTaxScheme" element
     */
    public void removePartyTaxScheme(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, the index of every later PartyTaxScheme drops by one.
            get_store().remove_element(PARTYTAXSCHEME$8, i);
        }
    }
    
    /**
     * Gets a List of "PartyLegalEntity" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType> getPartyLegalEntityList()
    {
        // Live list over the PartyLegalEntity children, built the same way as the other three
        // repeating-element lists.
        final class PartyLegalEntityList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType get(int i)
                { return PartyTypeImpl.this.getPartyLegalEntityArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType set(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType o)
            {
                // Fetch first so that a bad index throws before any write, and so the previous
                // item can be returned.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType old = PartyTypeImpl.this.getPartyLegalEntityArray(i);
                PartyTypeImpl.this.setPartyLegalEntityArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType o)
                { PartyTypeImpl.this.insertNewPartyLegalEntity(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType remove(int i)
            {
                // Kept so it can be returned; it is no longer part of the document after the next
                // line.
                dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType old = PartyTypeImpl.this.getPartyLegalEntityArray(i);
                PartyTypeImpl.this.removePartyLegalEntity(i);
                return old;
            }
            
            @Override
            public int size()
                { return PartyTypeImpl.this.sizeOfPartyLegalEntityArray(); }
            
        }
        
        // Checks attachment once at creation; each list call repeats the check through the
        // accessor it uses.
        synchronized (monitor())
        {
            check_orphaned();
            return new PartyLegalEntityList();
        }
    }
    
    /**
     * Gets array of all "PartyLegalEntity" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType[] getPartyLegalEntityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType>();
            // Fills targetList with all PartyLegalEntity children in document order; with none,
            // the array returned below has length 0.
            get_store().find_all_element_users(PARTYLEGALENTITY$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType[] result = new dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "PartyLegalEntity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType getPartyLegalEntityArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType target = null;
            // The i-th PartyLegalEntity only, so other element kinds before it do not shift the
            // index.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType)get_store().find_element_user(PARTYLEGALENTITY$10, i);
            if (target == null)
            {
                // Out of range, matching List.get behaviour in the list view.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "PartyLegalEntity" element
     */
    public int sizeOfPartyLegalEntityArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero when the party has no PartyLegalEntity element.
            return get_store().count_elements(PARTYLEGALENTITY$10);
        }
    }
    
    /**
     * Sets array of all "PartyLegalEntity" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPartyLegalEntityArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType[] partyLegalEntityArray)
    {
        check_orphaned();
        // arraySetterHelper does the whole replacement; this method adds only the orphan check in
        // front of it.
        arraySetterHelper(partyLegalEntityArray, PARTYLEGALENTITY$10);
    }
    
    /**
     * Sets ith "PartyLegalEntity" element
     */
    public void setPartyLegalEntityArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType partyLegalEntity)
    {
        // Writes into the existing PartyLegalEntity at index i; its position among siblings is
        // unchanged.
        generatedSetterHelperImpl(partyLegalEntity, PARTYLEGALENTITY$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "PartyLegalEntity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType insertNewPartyLegalEntity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType target = null;
            // With one existing item, i = 0 puts the new one first and moves the old one to index
            // 1.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType)get_store().insert_element_user(PARTYLEGALENTITY$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "PartyLegalEntity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType addNewPartyLegalEntity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType target = null;
            // Appended after the last PartyLegalEntity and returned empty for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType)get_store().add_element_user(PARTYLEGALENTITY$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "PartyLegalEntity" element
     */
    public void removePartyLegalEntity(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th PartyLegalEntity; later ones shift down by one.
            get_store().remove_element(PARTYLEGALENTITY$10, i);
        }
    }
    
    /**
     * Gets the "Contact" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType getContact()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType target = null;
            // Contact is single-valued: index 0, with null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType)get_store().find_element_user(CONTACT$12, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Contact" element
     */
    public boolean isSetContact()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Contact children.
            return get_store().count_elements(CONTACT$12) != 0;
        }
    }
    
    /**
     * Sets the "Contact" element
     */
    public void setContact(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType contact)
    {
        // Fills the first Contact or creates one, so it never adds a second Contact.
        generatedSetterHelperImpl(contact, CONTACT$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Contact" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType addNewContact()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType target = null;
            // Appends regardless of an existing Contact; getContact keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ContactType)get_store().add_element_user(CONTACT$12);
            return target;
        }
    }
    
    /**
     * Unsets the "Contact" element
     */
    public void unsetContact()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Contact only; a second one, if present, then becomes the one
            // getContact returns.
            get_store().remove_element(CONTACT$12, 0);
        }
    }
}
