/*
 * XML Type:  DeliveryPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML DeliveryPartyDetailsType(@).
 *
 * This is a complex type.
 */
public class DeliveryPartyDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType
{
    private static final long serialVersionUID = 1L;
    
    public DeliveryPartyDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element names use an empty namespace URI, so children are matched by local name with no
     * namespace. Every accessor for one child shares the same constant, so a change here changes
     * what reading and writing both see. The $n suffixes only keep the constants apart.
     */
    private static final javax.xml.namespace.QName DELIVERYPARTYIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "DeliveryPartyIdentifier");
    /**
     * DeliveryOrganisationName is a repeated child. All list, array, insert, add and remove
     * methods below index only among the children carrying this name, counting from 0.
     */
    private static final javax.xml.namespace.QName DELIVERYORGANISATIONNAME$2 = 
        new javax.xml.namespace.QName("", "DeliveryOrganisationName");
    /**
     * DeliveryOrganisationDepartment is also repeated and is handled in the same way as the names.
     * Its elements are typed GenericStringType035, while the names are typed GenericStringType235.
     */
    private static final javax.xml.namespace.QName DELIVERYORGANISATIONDEPARTMENT$4 = 
        new javax.xml.namespace.QName("", "DeliveryOrganisationDepartment");
    /**
     * DeliveryOrganisationTaxCode is a single optional child. Its get, xget, isSet, set, xset and
     * unset methods all work on index 0 only.
     */
    private static final javax.xml.namespace.QName DELIVERYORGANISATIONTAXCODE$6 = 
        new javax.xml.namespace.QName("", "DeliveryOrganisationTaxCode");
    /**
     * DeliveryCode is a complex child, read and written as a PartyIdentifierType object rather
     * than as text.
     */
    private static final javax.xml.namespace.QName DELIVERYCODE$8 = 
        new javax.xml.namespace.QName("", "DeliveryCode");
    /**
     * DeliveryPostalAddressDetails is a complex child, reached through get, set and addNew only.
     */
    private static final javax.xml.namespace.QName DELIVERYPOSTALADDRESSDETAILS$10 = 
        new javax.xml.namespace.QName("", "DeliveryPostalAddressDetails");
    
    
    /**
     * Gets the "DeliveryPartyIdentifier" element
     */
    public java.lang.String getDeliveryPartyIdentifier()
    {
        // Each accessor holds monitor() for its whole body, so its find-then-read or find-then-add
        // sequence is not interleaved with another accessor taking the same monitor.
        synchronized (monitor())
        {
            // check_orphaned throws when this object has been cut off from its document, for
            // example after its element was removed. A stale handle then fails loudly instead of
            // reading nothing.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first DeliveryPartyIdentifier child. The store returns null when
            // there is none, and that becomes a null result rather than an exception, so null
            // means absent, not empty text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            // getStringValue returns the element's text content as a Java string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryPartyIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The typed element object comes back as it sits in the document, or null when the
            // child is absent. Casting null is allowed, so no separate check is needed. Edits made
            // through the returned object act on the document itself.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYPARTYIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryPartyIdentifier" element
     */
    public boolean isSetDeliveryPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero gives true. The getters and setters for this child still only
            // ever touch index 0.
            return get_store().count_elements(DELIVERYPARTYIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryPartyIdentifier" element
     */
    public void setDeliveryPartyIdentifier(java.lang.String deliveryPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add: an existing first element is reused, so calling this setter twice
            // replaces the text and never creates a second identifier element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                // An element is created only when none exists, so the first call on an empty
                // object turns an absent child into a present one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYPARTYIDENTIFIER$0);
            }
            target.setStringValue(deliveryPartyIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryPartyIdentifier" element
     */
    public void xsetDeliveryPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // This is the same find-or-add step as the string setter, but it keeps the
            // schema-typed element. The argument's content is then written into the element found
            // or created here.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYPARTYIDENTIFIER$0);
            }
            // set writes the given value's content into the document's element. The argument
            // object itself is not attached to the document.
            target.set(deliveryPartyIdentifier);
        }
    }
    
    /**
     * Unsets the "DeliveryPartyIdentifier" element
     */
    public void unsetDeliveryPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DeliveryPartyIdentifier. Any object returned earlier by
            // xgetDeliveryPartyIdentifier is then detached, and later calls on it fail its own
            // orphan check.
            get_store().remove_element(DELIVERYPARTYIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets a List of "DeliveryOrganisationName" elements
     */
    public java.util.List<java.lang.String> getDeliveryOrganisationNameList()
    {
        // This local list stores nothing itself. Every operation calls back into the outer
        // accessors, so it is a live view: changes through it reach the document, and changes made
        // elsewhere show up in it.
        final class DeliveryOrganisationNameList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return DeliveryPartyDetailsTypeImpl.this.getDeliveryOrganisationNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read first so it can be returned as List.set requires. An index
                // past the end throws here, before anything is written.
                java.lang.String old = DeliveryPartyDetailsTypeImpl.this.getDeliveryOrganisationNameArray(i);
                DeliveryPartyDetailsTypeImpl.this.setDeliveryOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * AbstractList.add(o) calls add(size(), o), so appending through the list also goes
             * through insertDeliveryOrganisationName, with i equal to the current count.
             */
            @Override
            public void add(int i, java.lang.String o)
                { DeliveryPartyDetailsTypeImpl.this.insertDeliveryOrganisationName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Reading before removing gives the removed text as the return value. An index
                // past the end fails on this read, so nothing is removed.
                java.lang.String old = DeliveryPartyDetailsTypeImpl.this.getDeliveryOrganisationNameArray(i);
                DeliveryPartyDetailsTypeImpl.this.removeDeliveryOrganisationName(i);
                return old;
            }
            
            /**
             * The size is recounted from the store on every call rather than cached, so it follows
             * insertions made outside the list.
             */
            @Override
            public int size()
                { return DeliveryPartyDetailsTypeImpl.this.sizeOfDeliveryOrganisationNameArray(); }
            
        }
        
        // The monitor covers only the orphan check and the creation of the view. Each later call
        // on the list takes the monitor separately, inside the delegated accessor.
        synchronized (monitor())
        {
            check_orphaned();
            return new DeliveryOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "DeliveryOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getDeliveryOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // All DeliveryOrganisationName elements are gathered in document order, and each is
            // then turned into its string value.
            get_store().find_all_element_users(DELIVERYORGANISATIONNAME$2, targetList);
            // The result is a snapshot: it has one slot per element found, it is empty rather than
            // null when there are none, and it does not follow later document changes.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "DeliveryOrganisationName" element
     */
    public java.lang.String getDeliveryOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The i-th element counts only DeliveryOrganisationName children. With two names, i =
            // 1 reads the second, and i = 2 finds nothing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYORGANISATIONNAME$2, i);
            if (target == null)
            {
                // Unlike the single-element getters, which return null, a missing repeated element
                // is an error here.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "DeliveryOrganisationName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetDeliveryOrganisationNameList()
    {
        // This is the same live-view design as the string list, but it hands out the typed
        // elements themselves, so editing a returned element edits the document.
        final class DeliveryOrganisationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                { return DeliveryPartyDetailsTypeImpl.this.xgetDeliveryOrganisationNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = DeliveryPartyDetailsTypeImpl.this.xgetDeliveryOrganisationNameArray(i);
                // The previous element object is returned, and the value of o is written into that
                // same element in place. The returned object therefore reflects the new content,
                // not the old.
                DeliveryPartyDetailsTypeImpl.this.xsetDeliveryOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * A fresh element is inserted at position i and filled from o. The document receives
             * the new element, not o itself.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                { DeliveryPartyDetailsTypeImpl.this.insertNewDeliveryOrganisationName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
            {
                // The element returned here is detached by the removal that follows. Calls on it
                // afterward fail its orphan check.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = DeliveryPartyDetailsTypeImpl.this.xgetDeliveryOrganisationNameArray(i);
                DeliveryPartyDetailsTypeImpl.this.removeDeliveryOrganisationName(i);
                return old;
            }
            
            @Override
            public int size()
                { return DeliveryPartyDetailsTypeImpl.this.sizeOfDeliveryOrganisationNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new DeliveryOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "DeliveryOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetDeliveryOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            // The store fills the list with the typed element objects in document order.
            get_store().find_all_element_users(DELIVERYORGANISATIONNAME$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
            // toArray, given an array of exactly the right size, fills that same array. The array
            // is a snapshot of which elements existed, but its entries are the live elements.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "DeliveryOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetDeliveryOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // This looks up the i-th typed element without copying it, so the caller works
            // directly on the document's element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(DELIVERYORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DeliveryOrganisationName" element
     */
    public int sizeOfDeliveryOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This count is what both list views report as their size, and it is the bound that
            // the indexed getters and setters enforce.
            return get_store().count_elements(DELIVERYORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets array of all "DeliveryOrganisationName" element
     */
    public void setDeliveryOrganisationNameArray(java.lang.String[] deliveryOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the DeliveryOrganisationName children match the array. For
            // example, three existing names and a two-entry array leave two names holding the new
            // values.
            arraySetterHelper(deliveryOrganisationNameArray, DELIVERYORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets ith "DeliveryOrganisationName" element
     */
    public void setDeliveryOrganisationNameArray(int i, java.lang.String deliveryOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This only ever replaces the text of an existing i-th name and never creates one.
            // With two names, i = 2 throws, so use add or insert to grow the sequence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(deliveryOrganisationName);
        }
    }
    
    /**
     * Sets (as xml) array of all "DeliveryOrganisationName" element
     */
    public void xsetDeliveryOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]deliveryOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This typed form replaces the whole sequence in the same way as the string version,
            // so the resulting count equals the array length.
            arraySetterHelper(deliveryOrganisationNameArray, DELIVERYORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets (as xml) ith "DeliveryOrganisationName" element
     */
    public void xsetDeliveryOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 deliveryOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // This writes into an existing typed element only. A missing index throws before any
            // change is made.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(DELIVERYORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(deliveryOrganisationName);
        }
    }
    
    /**
     * Inserts the value as the ith "DeliveryOrganisationName" element
     */
    public void insertDeliveryOrganisationName(int i, java.lang.String deliveryOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts a new element before the current i-th name. For example, [A, B] with i = 1
            // and "X" becomes [A, X, B], and every later index shifts up by one.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(DELIVERYORGANISATIONNAME$2, i);
            target.setStringValue(deliveryOrganisationName);
        }
    }
    
    /**
     * Appends the value as the last "DeliveryOrganisationName" element
     */
    public void addDeliveryOrganisationName(java.lang.String deliveryOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing name. No handle is returned, so use
            // addNewDeliveryOrganisationName to get the typed element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYORGANISATIONNAME$2);
            target.setStringValue(deliveryOrganisationName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DeliveryOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewDeliveryOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // The inserted element starts without content and is returned so the caller can fill
            // it. The typed list view's add relies on this and sets the value straight after.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(DELIVERYORGANISATIONNAME$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DeliveryOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewDeliveryOrganisationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // The appended element starts without content, and the caller fills it through the
            // returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(DELIVERYORGANISATIONNAME$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "DeliveryOrganisationName" element
     */
    public void removeDeliveryOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th name, and the names after it shift down. For example, [A, X, B]
            // with i = 0 leaves [X, B].
            get_store().remove_element(DELIVERYORGANISATIONNAME$2, i);
        }
    }
    
    /**
     * Gets a List of "DeliveryOrganisationDepartment" elements
     */
    public java.util.List<java.lang.String> getDeliveryOrganisationDepartmentList()
    {
        // This is a live list view over the departments, built the same way as the name list.
        // Every call delegates to the department accessors and so reads the document fresh.
        final class DeliveryOrganisationDepartmentList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return DeliveryPartyDetailsTypeImpl.this.getDeliveryOrganisationDepartmentArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is captured first so it can be returned. An index past the end
                // throws here, before the write.
                java.lang.String old = DeliveryPartyDetailsTypeImpl.this.getDeliveryOrganisationDepartmentArray(i);
                DeliveryPartyDetailsTypeImpl.this.setDeliveryOrganisationDepartmentArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { DeliveryPartyDetailsTypeImpl.this.insertDeliveryOrganisationDepartment(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The text is read before removal so it can be returned, and an invalid index
                // stops the removal from happening.
                java.lang.String old = DeliveryPartyDetailsTypeImpl.this.getDeliveryOrganisationDepartmentArray(i);
                DeliveryPartyDetailsTypeImpl.this.removeDeliveryOrganisationDepartment(i);
                return old;
            }
            
            @Override
            public int size()
                { return DeliveryPartyDetailsTypeImpl.this.sizeOfDeliveryOrganisationDepartmentArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new DeliveryOrganisationDepartmentList();
        }
    }
    
    /**
     * Gets array of all "DeliveryOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getDeliveryOrganisationDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // Gathers every department element in document order.
            get_store().find_all_element_users(DELIVERYORGANISATIONDEPARTMENT$4, targetList);
            // This gives a snapshot sized to the elements found, which is an empty array when
            // there are no departments.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "DeliveryOrganisationDepartment" element
     */
    public java.lang.String getDeliveryOrganisationDepartmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Indexing counts only DeliveryOrganisationDepartment children, independently of the
            // names.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYORGANISATIONDEPARTMENT$4, i);
            if (target == null)
            {
                // A missing i-th department is reported as IndexOutOfBoundsException, not as null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "DeliveryOrganisationDepartment" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetDeliveryOrganisationDepartmentList()
    {
        // This is the typed live view over the departments, and it hands out the document's own
        // GenericStringType035 elements.
        final class DeliveryOrganisationDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return DeliveryPartyDetailsTypeImpl.this.xgetDeliveryOrganisationDepartmentArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryPartyDetailsTypeImpl.this.xgetDeliveryOrganisationDepartmentArray(i);
                DeliveryPartyDetailsTypeImpl.this.xsetDeliveryOrganisationDepartmentArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { DeliveryPartyDetailsTypeImpl.this.insertNewDeliveryOrganisationDepartment(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // The element being removed is captured for the return value, and it is detached
                // once the removal has run.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = DeliveryPartyDetailsTypeImpl.this.xgetDeliveryOrganisationDepartmentArray(i);
                DeliveryPartyDetailsTypeImpl.this.removeDeliveryOrganisationDepartment(i);
                return old;
            }
            
            @Override
            public int size()
                { return DeliveryPartyDetailsTypeImpl.this.sizeOfDeliveryOrganisationDepartmentArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new DeliveryOrganisationDepartmentList();
        }
    }
    
    /**
     * Gets array of all "DeliveryOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetDeliveryOrganisationDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(DELIVERYORGANISATIONDEPARTMENT$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // Filling the exactly sized array in place yields a snapshot of the current department
            // elements.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "DeliveryOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryOrganisationDepartmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the typed i-th department as it sits in the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYORGANISATIONDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "DeliveryOrganisationDepartment" element
     */
    public int sizeOfDeliveryOrganisationDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Both department list views report this count as their size.
            return get_store().count_elements(DELIVERYORGANISATIONDEPARTMENT$4);
        }
    }
    
    /**
     * Sets array of all "DeliveryOrganisationDepartment" element
     */
    public void setDeliveryOrganisationDepartmentArray(java.lang.String[] deliveryOrganisationDepartmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The department children end up matching the given array in both count and content.
            arraySetterHelper(deliveryOrganisationDepartmentArray, DELIVERYORGANISATIONDEPARTMENT$4);
        }
    }
    
    /**
     * Sets ith "DeliveryOrganisationDepartment" element
     */
    public void setDeliveryOrganisationDepartmentArray(int i, java.lang.String deliveryOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This replaces the text of an existing department only. An index equal to the count
            // throws instead of appending.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYORGANISATIONDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(deliveryOrganisationDepartment);
        }
    }
    
    /**
     * Sets (as xml) array of all "DeliveryOrganisationDepartment" element
     */
    public void xsetDeliveryOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]deliveryOrganisationDepartmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This typed form replaces all departments, so afterwards the count equals the array
            // length.
            arraySetterHelper(deliveryOrganisationDepartmentArray, DELIVERYORGANISATIONDEPARTMENT$4);
        }
    }
    
    /**
     * Sets (as xml) ith "DeliveryOrganisationDepartment" element
     */
    public void xsetDeliveryOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // This writes into the existing i-th typed department only. A missing one throws and
            // nothing changes.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYORGANISATIONDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(deliveryOrganisationDepartment);
        }
    }
    
    /**
     * Inserts the value as the ith "DeliveryOrganisationDepartment" element
     */
    public void insertDeliveryOrganisationDepartment(int i, java.lang.String deliveryOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserts before the current i-th department, which shifts the later ones up by one
            // index.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(DELIVERYORGANISATIONDEPARTMENT$4, i);
            target.setStringValue(deliveryOrganisationDepartment);
        }
    }
    
    /**
     * Appends the value as the last "DeliveryOrganisationDepartment" element
     */
    public void addDeliveryOrganisationDepartment(java.lang.String deliveryOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a department after the existing ones and sets its text in the same locked
            // step.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYORGANISATIONDEPARTMENT$4);
            target.setStringValue(deliveryOrganisationDepartment);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DeliveryOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewDeliveryOrganisationDepartment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Inserts an empty typed department at i and returns it to be filled. The typed
            // department view's add uses this.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(DELIVERYORGANISATIONDEPARTMENT$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DeliveryOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewDeliveryOrganisationDepartment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Appends an empty typed department and returns it to be filled.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYORGANISATIONDEPARTMENT$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "DeliveryOrganisationDepartment" element
     */
    public void removeDeliveryOrganisationDepartment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th department, and the later ones move down by one index.
            get_store().remove_element(DELIVERYORGANISATIONDEPARTMENT$4, i);
        }
    }
    
    /**
     * Gets the "DeliveryOrganisationTaxCode" element
     */
    public java.lang.String getDeliveryOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first tax code and returns null when the child is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYORGANISATIONTAXCODE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DeliveryOrganisationTaxCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the typed tax-code element, or null when none exists. Edits made through it
            // change the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYORGANISATIONTAXCODE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "DeliveryOrganisationTaxCode" element
     */
    public boolean isSetDeliveryOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one tax-code child exists.
            return get_store().count_elements(DELIVERYORGANISATIONTAXCODE$6) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryOrganisationTaxCode" element
     */
    public void setDeliveryOrganisationTaxCode(java.lang.String deliveryOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add on index 0: repeated calls rewrite one element rather than adding more.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYORGANISATIONTAXCODE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYORGANISATIONTAXCODE$6);
            }
            target.setStringValue(deliveryOrganisationTaxCode);
        }
    }
    
    /**
     * Sets (as xml) the "DeliveryOrganisationTaxCode" element
     */
    public void xsetDeliveryOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The typed setter also reuses or creates the first tax-code element and then writes
            // the given value's content into it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYORGANISATIONTAXCODE$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYORGANISATIONTAXCODE$6);
            }
            target.set(deliveryOrganisationTaxCode);
        }
    }
    
    /**
     * Unsets the "DeliveryOrganisationTaxCode" element
     */
    public void unsetDeliveryOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tax-code child. Typed handles obtained earlier are detached
            // afterwards.
            get_store().remove_element(DELIVERYORGANISATIONTAXCODE$6, 0);
        }
    }
    
    /**
     * Gets the "DeliveryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getDeliveryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // Both branches give the same result: null when no DeliveryCode child exists,
            // otherwise the document's own PartyIdentifierType element, which is live.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().find_element_user(DELIVERYCODE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DeliveryCode" element
     */
    public boolean isSetDeliveryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one DeliveryCode child is present.
            return get_store().count_elements(DELIVERYCODE$8) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryCode" element
     */
    public void setDeliveryCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType deliveryCode)
    {
        // No lock or orphan check is taken in this method itself. The value, the element name,
        // index 0 and singleton mode go to the inherited generatedSetterHelperImpl, which replaces
        // the first DeliveryCode child or adds one when none exists.
        generatedSetterHelperImpl(deliveryCode, DELIVERYCODE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DeliveryCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewDeliveryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // Appends without looking for an existing DeliveryCode. The getter and setter act on
            // index 0, so after two such calls they still see the first element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().add_element_user(DELIVERYCODE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "DeliveryCode" element
     */
    public void unsetDeliveryCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DeliveryCode child, and any handle to it obtained earlier becomes
            // detached.
            get_store().remove_element(DELIVERYCODE$8, 0);
        }
    }
    
    /**
     * Gets the "DeliveryPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType getDeliveryPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType target = null;
            // Returns the live address element, or null when absent. Both branches yield the same
            // value.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType)get_store().find_element_user(DELIVERYPOSTALADDRESSDETAILS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DeliveryPostalAddressDetails" element
     */
    public void setDeliveryPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType deliveryPostalAddressDetails)
    {
        // Singleton mode on index 0: the first address child is replaced, or one is added when
        // there is none. Locking is left to the inherited helper.
        generatedSetterHelperImpl(deliveryPostalAddressDetails, DELIVERYPOSTALADDRESSDETAILS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DeliveryPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType addNewDeliveryPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType target = null;
            // Always appends a new, empty address element and returns it for filling. It does not
            // check whether one is already present.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPostalAddressDetailsType)get_store().add_element_user(DELIVERYPOSTALADDRESSDETAILS$10);
            return target;
        }
    }
}
