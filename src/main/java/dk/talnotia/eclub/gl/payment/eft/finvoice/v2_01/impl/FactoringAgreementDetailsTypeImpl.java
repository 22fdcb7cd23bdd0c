/*
 * XML Type:  FactoringAgreementDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML FactoringAgreementDetailsType(@).
 *
 * This is a complex type.
 */
public class FactoringAgreementDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Creates an empty complex-content node for the given schema type; every accessor below reads
     * and writes child elements through the inherited store, and the class keeps no fields of its
     * own for their values.
     */
    public FactoringAgreementDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the child elements this type manages; every accessor passes one of them to the
     * store to find, count, add or remove the children with that name.
     */
    private static final javax.xml.namespace.QName FACTORINGAGREEMENTIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "FactoringAgreementIdentifier");
    private static final javax.xml.namespace.QName TRANSMISSIONLISTIDENTIFIER$2 = 
        new javax.xml.namespace.QName("", "TransmissionListIdentifier");
    private static final javax.xml.namespace.QName ENDORSEMENTCLAUSECODE$4 = 
        new javax.xml.namespace.QName("", "EndorsementClauseCode");
    private static final javax.xml.namespace.QName FACTORINGTYPECODE$6 = 
        new javax.xml.namespace.QName("", "FactoringTypeCode");
    /**
     * FactoringFreeText is the only repeating child at this level, which is why it alone gets list
     * views, array accessors, insert and remove by index.
     */
    private static final javax.xml.namespace.QName FACTORINGFREETEXT$8 = 
        new javax.xml.namespace.QName("", "FactoringFreeText");
    private static final javax.xml.namespace.QName FACTORINGPARTYIDENTIFIER$10 = 
        new javax.xml.namespace.QName("", "FactoringPartyIdentifier");
    private static final javax.xml.namespace.QName FACTORINGPARTYNAME$12 = 
        new javax.xml.namespace.QName("", "FactoringPartyName");
    /**
     * Names the one child that has structured content of its own; its accessors return a
     * FactoringPartyPostalAddressDetails object instead of a string.
     */
    private static final javax.xml.namespace.QName FACTORINGPARTYPOSTALADDRESSDETAILS$14 = 
        new javax.xml.namespace.QName("", "FactoringPartyPostalAddressDetails");
    
    
    /**
     * Gets the "FactoringAgreementIdentifier" element
     */
    public java.lang.String getFactoringAgreementIdentifier()
    {
        // Every accessor holds the object's monitor for its whole body, so the store lookup and
        // the read or write that follows cannot interleave with another accessor on the same
        // monitor.
        synchronized (monitor())
        {
            // check_orphaned throws if this node has been detached from its document, so a stale
            // reference fails before any lookup is attempted.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first child with this name; a missing child comes back as null,
            // and the getter passes that on instead of throwing, so callers must read null as
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGAGREEMENTIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            // getStringValue returns the text content as a plain string, dropping the typed
            // GenericStringType035 wrapper that the xget form keeps.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FactoringAgreementIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringAgreementIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the stored typed node itself rather than a copy, so values set on it change
            // the document; null means the element is not present.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGAGREEMENTIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "FactoringAgreementIdentifier" element
     */
    public void setFactoringAgreementIdentifier(java.lang.String factoringAgreementIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first existing child is reused and a new one is appended only
            // when none exists, so repeated calls overwrite one element instead of adding
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGAGREEMENTIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACTORINGAGREEMENTIDENTIFIER$0);
            }
            // The text is written into the node that was just found or created, inside the same
            // lock, so no caller holding the monitor sees a freshly added empty element.
            target.setStringValue(factoringAgreementIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "FactoringAgreementIdentifier" element
     */
    public void xsetFactoringAgreementIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringAgreementIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Same find-or-create step as the string setter, but for a typed value.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGAGREEMENTIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(FACTORINGAGREEMENTIDENTIFIER$0);
            }
            // set copies the content of the given typed value into the stored node, so the
            // argument object itself does not become part of the document and later changes to it
            // have no effect here.
            target.set(factoringAgreementIdentifier);
        }
    }
    
    /**
     * Gets the "TransmissionListIdentifier" element
     */
    public java.lang.String getTransmissionListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first TransmissionListIdentifier child in the same way as
            // getFactoringAgreementIdentifier, returning null when the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSMISSIONLISTIDENTIFIER$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TransmissionListIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetTransmissionListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the live typed node, or null when absent; editing it edits the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(TRANSMISSIONLISTIDENTIFIER$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "TransmissionListIdentifier" element
     */
    public boolean isSetTransmissionListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children with this name, so an element that exists
            // but holds no text still counts as set.
            return get_store().count_elements(TRANSMISSIONLISTIDENTIFIER$2) != 0;
        }
    }
    
    /**
     * Sets the "TransmissionListIdentifier" element
     */
    public void setTransmissionListIdentifier(java.lang.String transmissionListIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing child when there is one and appends otherwise, so at most one
            // TransmissionListIdentifier is produced by this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSMISSIONLISTIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSMISSIONLISTIDENTIFIER$2);
            }
            target.setStringValue(transmissionListIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "TransmissionListIdentifier" element
     */
    public void xsetTransmissionListIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 transmissionListIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed variant of the find-or-create step; the argument's content is copied into the
            // stored node.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(TRANSMISSIONLISTIDENTIFIER$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(TRANSMISSIONLISTIDENTIFIER$2);
            }
            target.set(transmissionListIdentifier);
        }
    }
    
    /**
     * Unsets the "TransmissionListIdentifier" element
     */
    public void unsetTransmissionListIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index 0, the same one the getters and setters address, so after
            // this isSetTransmissionListIdentifier reports false when only one was present.
            get_store().remove_element(TRANSMISSIONLISTIDENTIFIER$2, 0);
        }
    }
    
    /**
     * Gets the "EndorsementClauseCode" element
     */
    public java.lang.String getEndorsementClauseCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing EndorsementClauseCode yields null, matching the other optional
            // single-element getters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDORSEMENTCLAUSECODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EndorsementClauseCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetEndorsementClauseCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Hands back the stored node itself, not a snapshot of its text.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ENDORSEMENTCLAUSECODE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "EndorsementClauseCode" element
     */
    public boolean isSetEndorsementClauseCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A non-zero count of EndorsementClauseCode children means set; zero means the element
            // is absent.
            return get_store().count_elements(ENDORSEMENTCLAUSECODE$4) != 0;
        }
    }
    
    /**
     * Sets the "EndorsementClauseCode" element
     */
    public void setEndorsementClauseCode(java.lang.String endorsementClauseCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create on index 0 keeps this element single however many times the setter is
            // called.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENDORSEMENTCLAUSECODE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENDORSEMENTCLAUSECODE$4);
            }
            target.setStringValue(endorsementClauseCode);
        }
    }
    
    /**
     * Sets (as xml) the "EndorsementClauseCode" element
     */
    public void xsetEndorsementClauseCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 endorsementClauseCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The typed value's content is copied in; the argument object is not attached to the
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ENDORSEMENTCLAUSECODE$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ENDORSEMENTCLAUSECODE$4);
            }
            target.set(endorsementClauseCode);
        }
    }
    
    /**
     * Unsets the "EndorsementClauseCode" element
     */
    public void unsetEndorsementClauseCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first EndorsementClauseCode child, the one every other accessor
            // here works on.
            get_store().remove_element(ENDORSEMENTCLAUSECODE$4, 0);
        }
    }
    
    /**
     * Gets the "FactoringTypeCode" element
     */
    public java.lang.String getFactoringTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the text of the first FactoringTypeCode child, or null if there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGTYPECODE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FactoringTypeCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live typed node or null; no copy is made.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGTYPECODE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "FactoringTypeCode" element
     */
    public boolean isSetFactoringTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence by element count, as the other optional elements do.
            return get_store().count_elements(FACTORINGTYPECODE$6) != 0;
        }
    }
    
    /**
     * Sets the "FactoringTypeCode" element
     */
    public void setFactoringTypeCode(java.lang.String factoringTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing FactoringTypeCode child before ever appending a new one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGTYPECODE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACTORINGTYPECODE$6);
            }
            target.setStringValue(factoringTypeCode);
        }
    }
    
    /**
     * Sets (as xml) the "FactoringTypeCode" element
     */
    public void xsetFactoringTypeCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringTypeCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed find-or-create; set copies the content of factoringTypeCode into the stored
            // node.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGTYPECODE$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(FACTORINGTYPECODE$6);
            }
            target.set(factoringTypeCode);
        }
    }
    
    /**
     * Unsets the "FactoringTypeCode" element
     */
    public void unsetFactoringTypeCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first FactoringTypeCode child from the store.
            get_store().remove_element(FACTORINGTYPECODE$6, 0);
        }
    }
    
    /**
     * Gets a List of "FactoringFreeText" elements
     */
    public java.util.List<java.lang.String> getFactoringFreeTextList()
    {
        // Live view over the FactoringFreeText children: it stores nothing itself and forwards
        // every call to the enclosing object's indexed accessors, so it always reflects the
        // document's current state rather than a copy taken when the list was created.
        final class FactoringFreeTextList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * get relies on getFactoringFreeTextArray(int), which throws IndexOutOfBoundsException
             * when the store has no child at i, giving the usual List behaviour for a bad index.
             */
            @Override
            public java.lang.String get(int i)
                { return FactoringAgreementDetailsTypeImpl.this.getFactoringFreeTextArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old text is read before the overwrite so the replaced value can be returned;
                // an index past the end throws here, before anything in the document changes.
                java.lang.String old = FactoringAgreementDetailsTypeImpl.this.getFactoringFreeTextArray(i);
                FactoringAgreementDetailsTypeImpl.this.setFactoringFreeTextArray(i, o);
                return old;
            }
            
            /**
             * AbstractList's add(E) calls add(size(), e), so appending to a list holding two texts
             * inserts at index 2 and the new text becomes the third FactoringFreeText element.
             */
            @Override
            public void add(int i, java.lang.String o)
                { FactoringAgreementDetailsTypeImpl.this.insertFactoringFreeText(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Read first, then remove: once the child is gone the same index names the next
                // text, so reversing these two steps would return the wrong value.
                java.lang.String old = FactoringAgreementDetailsTypeImpl.this.getFactoringFreeTextArray(i);
                FactoringAgreementDetailsTypeImpl.this.removeFactoringFreeText(i);
                return old;
            }
            
            /**
             * size asks the store for a fresh count on every call; AbstractList's iterator works
             * through size and get, so edits to the document during iteration change what the
             * iterator sees next.
             */
            @Override
            public int size()
                { return FactoringAgreementDetailsTypeImpl.this.sizeOfFactoringFreeTextArray(); }
            
        }
        
        // Only creation of the view happens under the lock; each later list call takes the lock
        // again on its own, so a sequence such as get followed by set is not a single atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            return new FactoringFreeTextList();
        }
    }
    
    /**
     * Gets array of all "FactoringFreeText" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getFactoringFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>();
            // Collects every FactoringFreeText child in document order into targetList, which the
            // loop then turns into strings.
            get_store().find_all_element_users(FACTORINGFREETEXT$8, targetList);
            // The result array is sized to the count found, so it is empty when no
            // FactoringFreeText exists and is a snapshot that later edits to the document do not
            // change.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each node is read through SimpleValue to get its text; for three children the loop
            // fills result[0] to result[2] in document order.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "FactoringFreeText" element
     */
    public java.lang.String getFactoringFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the child at position i among the FactoringFreeText elements only; other
            // children do not affect the index.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGFREETEXT$8, i);
            if (target == null)
            {
                // A null from the store means there is no child at i, so with three texts present,
                // i = 3 throws here.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "FactoringFreeText" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> xgetFactoringFreeTextList()
    {
        // Typed counterpart of getFactoringFreeTextList: its elements are the stored
        // GenericStringType070 nodes themselves, so editing a node taken from it edits the
        // document.
        final class FactoringFreeTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 get(int i)
                { return FactoringAgreementDetailsTypeImpl.this.xgetFactoringFreeTextArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 o)
            {
                // old is the live node at i, which xsetFactoringFreeTextArray then overwrites in
                // place, so once this returns it already shows the content of o.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 old = FactoringAgreementDetailsTypeImpl.this.xgetFactoringFreeTextArray(i);
                FactoringAgreementDetailsTypeImpl.this.xsetFactoringFreeTextArray(i, o);
                return old;
            }
            
            /**
             * add inserts a fresh empty node at i and then copies the content of o into it, so the
             * list ends up holding a new node with that content, not o itself.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 o)
                { FactoringAgreementDetailsTypeImpl.this.insertNewFactoringFreeText(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 remove(int i)
            {
                // The node is fetched before removal so it can be returned; afterwards every later
                // text moves down one index.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 old = FactoringAgreementDetailsTypeImpl.this.xgetFactoringFreeTextArray(i);
                FactoringAgreementDetailsTypeImpl.this.removeFactoringFreeText(i);
                return old;
            }
            
            /**
             * Shares its count with the string view, since both read the same children.
             */
            @Override
            public int size()
                { return FactoringAgreementDetailsTypeImpl.this.sizeOfFactoringFreeTextArray(); }
            
        }
        
        // As with the string view, only construction is locked; each list call locks separately.
        synchronized (monitor())
        {
            check_orphaned();
            return new FactoringFreeTextList();
        }
    }
    
    /**
     * Gets array of all "FactoringFreeText" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] xgetFactoringFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070>();
            // Gathers the current FactoringFreeText nodes in document order.
            get_store().find_all_element_users(FACTORINGFREETEXT$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[targetList.size()];
            // toArray fills the pre-sized array, so the array is a fixed snapshot of membership,
            // though each entry is a live node whose content still tracks the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "FactoringFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetFactoringFreeTextArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Looks up the typed node at position i among the FactoringFreeText children.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(FACTORINGFREETEXT$8, i);
            if (target == null)
            {
                // No child at i becomes IndexOutOfBoundsException instead of a null return, unlike
                // the single-element xget accessors.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "FactoringFreeText" element
     */
    public int sizeOfFactoringFreeTextArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count comes straight from the store; valid indexes for the indexed accessors run
            // from 0 to this value minus one.
            return get_store().count_elements(FACTORINGFREETEXT$8);
        }
    }
    
    /**
     * Sets array of all "FactoringFreeText" element
     */
    public void setFactoringFreeTextArray(java.lang.String[] factoringFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper replaces the whole run of FactoringFreeText children with the
            // given values, so afterwards the number of children equals the array length: three
            // children set from a two-entry array leaves two.
            arraySetterHelper(factoringFreeTextArray, FACTORINGFREETEXT$8);
        }
    }
    
    /**
     * Sets ith "FactoringFreeText" element
     */
    public void setFactoringFreeTextArray(int i, java.lang.String factoringFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only overwrites an existing child; unlike the single-element setters it never
            // creates one, so i must be below sizeOfFactoringFreeTextArray().
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGFREETEXT$8, i);
            if (target == null)
            {
                // An index past the end fails here and leaves the document untouched.
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(factoringFreeText);
        }
    }
    
    /**
     * Sets (as xml) array of all "FactoringFreeText" element
     */
    public void xsetFactoringFreeTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070[]factoringFreeTextArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same whole-run replacement as the string form, with each stored node taking its
            // content from the matching typed value.
            arraySetterHelper(factoringFreeTextArray, FACTORINGFREETEXT$8);
        }
    }
    
    /**
     * Sets (as xml) ith "FactoringFreeText" element
     */
    public void xsetFactoringFreeTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 factoringFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Finds the existing node at i; nothing is appended when it is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(FACTORINGFREETEXT$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the given value's content into the node at i; the argument is not attached.
            target.set(factoringFreeText);
        }
    }
    
    /**
     * Inserts the value as the ith "FactoringFreeText" element
     */
    public void insertFactoringFreeText(int i, java.lang.String factoringFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places a new child at position i and pushes the child formerly
            // at i and those after it up by one, so inserting c at 1 into [a, b] gives [a, c, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(FACTORINGFREETEXT$8, i);
            // The text is set inside the same lock as the insertion, so no caller holding the
            // monitor sees the empty node.
            target.setStringValue(factoringFreeText);
        }
    }
    
    /**
     * Appends the value as the last "FactoringFreeText" element
     */
    public void addFactoringFreeText(java.lang.String factoringFreeText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends after the last existing FactoringFreeText and never replaces one;
            // with two texts present the new one lands at index 2.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACTORINGFREETEXT$8);
            target.setStringValue(factoringFreeText);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FactoringFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 insertNewFactoringFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Returns the new node empty so the caller can fill it; the typed list's add(int,
            // value) builds on this method.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().insert_element_user(FACTORINGFREETEXT$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FactoringFreeText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 addNewFactoringFreeText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Append counterpart of insertNewFactoringFreeText; the node stays empty until the
            // caller sets it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(FACTORINGFREETEXT$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "FactoringFreeText" element
     */
    public void removeFactoringFreeText(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later texts shift down one index after removal; both list views route remove(int)
            // through here.
            get_store().remove_element(FACTORINGFREETEXT$8, i);
        }
    }
    
    /**
     * Gets the "FactoringPartyIdentifier" element
     */
    public java.lang.String getFactoringPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the first FactoringPartyIdentifier's text, or null when the element is
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYIDENTIFIER$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FactoringPartyIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Live typed node or null, without copying.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGPARTYIDENTIFIER$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "FactoringPartyIdentifier" element
     */
    public boolean isSetFactoringPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by element count, so an empty FactoringPartyIdentifier still counts as set.
            return get_store().count_elements(FACTORINGPARTYIDENTIFIER$10) != 0;
        }
    }
    
    /**
     * Sets the "FactoringPartyIdentifier" element
     */
    public void setFactoringPartyIdentifier(java.lang.String factoringPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses index 0 when present, otherwise appends, so only one FactoringPartyIdentifier
            // is kept by this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACTORINGPARTYIDENTIFIER$10);
            }
            target.setStringValue(factoringPartyIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "FactoringPartyIdentifier" element
     */
    public void xsetFactoringPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed find-or-create; the content of the given value is copied into the stored node.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGPARTYIDENTIFIER$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(FACTORINGPARTYIDENTIFIER$10);
            }
            target.set(factoringPartyIdentifier);
        }
    }
    
    /**
     * Unsets the "FactoringPartyIdentifier" element
     */
    public void unsetFactoringPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first FactoringPartyIdentifier child.
            get_store().remove_element(FACTORINGPARTYIDENTIFIER$10, 0);
        }
    }
    
    /**
     * Gets the "FactoringPartyName" element
     */
    public java.lang.String getFactoringPartyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first FactoringPartyName child, returning null when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYNAME$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "FactoringPartyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringPartyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the stored node itself, so edits through it change the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGPARTYNAME$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "FactoringPartyName" element
     */
    public boolean isSetFactoringPartyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts FactoringPartyName children; any non-zero count means set.
            return get_store().count_elements(FACTORINGPARTYNAME$12) != 0;
        }
    }
    
    /**
     * Sets the "FactoringPartyName" element
     */
    public void setFactoringPartyName(java.lang.String factoringPartyName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps FactoringPartyName to a single element when set repeatedly.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYNAME$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACTORINGPARTYNAME$12);
            }
            target.setStringValue(factoringPartyName);
        }
    }
    
    /**
     * Sets (as xml) the "FactoringPartyName" element
     */
    public void xsetFactoringPartyName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringPartyName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed variant: the given value's content is copied into the stored node, which is
            // added first if absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGPARTYNAME$12, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(FACTORINGPARTYNAME$12);
            }
            target.set(factoringPartyName);
        }
    }
    
    /**
     * Unsets the "FactoringPartyName" element
     */
    public void unsetFactoringPartyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the FactoringPartyName at index 0.
            get_store().remove_element(FACTORINGPARTYNAME$12, 0);
        }
    }
    
    /**
     * Gets the "FactoringPartyPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails getFactoringPartyPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails target = null;
            // Looks up the first address child; its type is the nested complex type, not a string
            // holder.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails)get_store().find_element_user(FACTORINGPARTYPOSTALADDRESSDETAILS$14, 0);
            if (target == null)
            {
                // Absent address details are reported as null, so callers check for null before
                // reading nested fields.
                return null;
            }
            // The returned object is the stored child itself, so address fields set on it change
            // this document directly.
            return target;
        }
    }
    
    /**
     * True if has "FactoringPartyPostalAddressDetails" element
     */
    public boolean isSetFactoringPartyPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting address children, like the optional string elements.
            return get_store().count_elements(FACTORINGPARTYPOSTALADDRESSDETAILS$14) != 0;
        }
    }
    
    /**
     * Sets the "FactoringPartyPostalAddressDetails" element
     */
    public void setFactoringPartyPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails factoringPartyPostalAddressDetails)
    {
        // Delegates to the inherited generatedSetterHelperImpl with the singleton kind, which
        // targets the child at index 0, adding one if missing, and copies the given value's
        // content into it; unlike the other accessors, this method takes no lock and runs no
        // orphan check in its own body.
        generatedSetterHelperImpl(factoringPartyPostalAddressDetails, FACTORINGPARTYPOSTALADDRESSDETAILS$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FactoringPartyPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails addNewFactoringPartyPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails target = null;
            // Appends a new empty child without first looking for an existing one, in contrast to
            // setFactoringPartyPostalAddressDetails, which reuses index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails)get_store().add_element_user(FACTORINGPARTYPOSTALADDRESSDETAILS$14);
            return target;
        }
    }
    
    /**
     * Unsets the "FactoringPartyPostalAddressDetails" element
     */
    public void unsetFactoringPartyPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the address child also removes every street, town, post code and country
            // element nested inside it.
            get_store().remove_element(FACTORINGPARTYPOSTALADDRESSDETAILS$14, 0);
        }
    }
    /**
     * An XML FactoringPartyPostalAddressDetails(@).
     *
     * This is a complex type.
     */
    public static class FactoringPartyPostalAddressDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType.FactoringPartyPostalAddressDetails
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Creates an empty address block; its accessors follow the same lock, check_orphaned and
         * store-lookup pattern as the enclosing type, but against this block's own children.
         */
        public FactoringPartyPostalAddressDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Child names inside the address block; FactoringPartyStreetName is the only repeating
         * one, so it alone gets list and index accessors.
         */
        private static final javax.xml.namespace.QName FACTORINGPARTYSTREETNAME$0 = 
            new javax.xml.namespace.QName("", "FactoringPartyStreetName");
        private static final javax.xml.namespace.QName FACTORINGPARTYTOWNNAME$2 = 
            new javax.xml.namespace.QName("", "FactoringPartyTownName");
        private static final javax.xml.namespace.QName FACTORINGPARTYPOSTCODEIDENTIFIER$4 = 
            new javax.xml.namespace.QName("", "FactoringPartyPostCodeIdentifier");
        private static final javax.xml.namespace.QName COUNTRYCODE$6 = 
            new javax.xml.namespace.QName("", "CountryCode");
        private static final javax.xml.namespace.QName COUNTRYNAME$8 = 
            new javax.xml.namespace.QName("", "CountryName");
        private static final javax.xml.namespace.QName FACTORINGPARTYPOSTOFFICEBOXIDENTIFIER$10 = 
            new javax.xml.namespace.QName("", "FactoringPartyPostOfficeBoxIdentifier");
        
        
        /**
         * Gets a List of "FactoringPartyStreetName" elements
         */
        public java.util.List<java.lang.String> getFactoringPartyStreetNameList()
        {
            // Live view over the street-name children that forwards every call to the indexed
            // accessors of the enclosing address object, so it always shows the current document.
            final class FactoringPartyStreetNameList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * A missing index surfaces as IndexOutOfBoundsException from
                 * getFactoringPartyStreetNameArray(int).
                 */
                @Override
                public java.lang.String get(int i)
                    { return FactoringPartyPostalAddressDetailsImpl.this.getFactoringPartyStreetNameArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // The previous street name is captured before overwriting so it can be
                    // returned; a bad index throws before any change.
                    java.lang.String old = FactoringPartyPostalAddressDetailsImpl.this.getFactoringPartyStreetNameArray(i);
                    FactoringPartyPostalAddressDetailsImpl.this.setFactoringPartyStreetNameArray(i, o);
                    return old;
                }
                
                /**
                 * Appending through add(E) becomes insert at size(), so with one street name
                 * present the new one becomes index 1.
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FactoringPartyPostalAddressDetailsImpl.this.insertFactoringPartyStreetName(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    // The value is read before removal, because afterwards the index refers to the
                    // following street name.
                    java.lang.String old = FactoringPartyPostalAddressDetailsImpl.this.getFactoringPartyStreetNameArray(i);
                    FactoringPartyPostalAddressDetailsImpl.this.removeFactoringPartyStreetName(i);
                    return old;
                }
                
                /**
                 * Recounted from the store on every call, so the view never holds a stale size.
                 */
                @Override
                public int size()
                    { return FactoringPartyPostalAddressDetailsImpl.this.sizeOfFactoringPartyStreetNameArray(); }
                
            }
            
            // Only creating the view is locked; each list operation later takes the lock on its
            // own.
            synchronized (monitor())
            {
                check_orphaned();
                return new FactoringPartyStreetNameList();
            }
        }
        
        /**
         * Gets array of all "FactoringPartyStreetName" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getFactoringPartyStreetNameArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                // Gathers every street-name child in document order.
                get_store().find_all_element_users(FACTORINGPARTYSTREETNAME$0, targetList);
                // The array is sized to the count found and is a snapshot that later edits do not
                // change.
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Each node's text is read through SimpleValue; two street lines yield a two-entry
                // array in document order.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "FactoringPartyStreetName" element
         */
        public java.lang.String getFactoringPartyStreetNameArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the street name at position i, counting only FactoringPartyStreetName
                // children.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYSTREETNAME$0, i);
                if (target == null)
                {
                    // No child at i, for example i = 2 with two street names, throws rather than
                    // returning null.
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "FactoringPartyStreetName" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetFactoringPartyStreetNameList()
        {
            // Typed view whose elements are the stored GenericStringType235 nodes themselves;
            // editing one edits the document.
            final class FactoringPartyStreetNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
            {
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                    { return FactoringPartyPostalAddressDetailsImpl.this.xgetFactoringPartyStreetNameArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                {
                    // old is the live node at i, which xsetFactoringPartyStreetNameArray
                    // overwrites in place, so it shows the content of o once this returns.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = FactoringPartyPostalAddressDetailsImpl.this.xgetFactoringPartyStreetNameArray(i);
                    FactoringPartyPostalAddressDetailsImpl.this.xsetFactoringPartyStreetNameArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty node at i and copies the content of o into it; the list holds
                 * that new node, not o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                    { FactoringPartyPostalAddressDetailsImpl.this.insertNewFactoringPartyStreetName(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
                {
                    // Fetched before removal so it can be returned; later street names then move
                    // down by one.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = FactoringPartyPostalAddressDetailsImpl.this.xgetFactoringPartyStreetNameArray(i);
                    FactoringPartyPostalAddressDetailsImpl.this.removeFactoringPartyStreetName(i);
                    return old;
                }
                
                /**
                 * Same count as the string view, since both read the same children.
                 */
                @Override
                public int size()
                    { return FactoringPartyPostalAddressDetailsImpl.this.sizeOfFactoringPartyStreetNameArray(); }
                
            }
            
            // Construction only is locked; list calls lock individually.
            synchronized (monitor())
            {
                check_orphaned();
                return new FactoringPartyStreetNameList();
            }
        }
        
        /**
         * Gets array of all "FactoringPartyStreetName" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetFactoringPartyStreetNameArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
                // Gathers the current street-name nodes in document order.
                get_store().find_all_element_users(FACTORINGPARTYSTREETNAME$0, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
                // Fills the pre-sized array with live nodes; the array's length is fixed even if
                // the document later changes.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "FactoringPartyStreetName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFactoringPartyStreetNameArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Finds the typed street-name node at position i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FACTORINGPARTYSTREETNAME$0, i);
                if (target == null)
                {
                    // An absent index is an IndexOutOfBoundsException here, not a null result.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "FactoringPartyStreetName" element
         */
        public int sizeOfFactoringPartyStreetNameArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Store count of street names, and the exclusive upper bound for every indexed
                // street-name accessor.
                return get_store().count_elements(FACTORINGPARTYSTREETNAME$0);
            }
        }
        
        /**
         * Sets array of all "FactoringPartyStreetName" element
         */
        public void setFactoringPartyStreetNameArray(java.lang.String[] factoringPartyStreetNameArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces all street-name children with the array's values, so the resulting
                // count equals the array length.
                arraySetterHelper(factoringPartyStreetNameArray, FACTORINGPARTYSTREETNAME$0);
            }
        }
        
        /**
         * Sets ith "FactoringPartyStreetName" element
         */
        public void setFactoringPartyStreetNameArray(int i, java.lang.String factoringPartyStreetName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Overwrites only an existing street name; nothing is appended when i is past the
                // end.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYSTREETNAME$0, i);
                if (target == null)
                {
                    // The document is left unchanged when the index is out of range.
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(factoringPartyStreetName);
            }
        }
        
        /**
         * Sets (as xml) array of all "FactoringPartyStreetName" element
         */
        public void xsetFactoringPartyStreetNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]factoringPartyStreetNameArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed whole-run replacement; each stored node takes its content from the
                // matching array entry.
                arraySetterHelper(factoringPartyStreetNameArray, FACTORINGPARTYSTREETNAME$0);
            }
        }
        
        /**
         * Sets (as xml) ith "FactoringPartyStreetName" element
         */
        public void xsetFactoringPartyStreetNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 factoringPartyStreetName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Locates the existing typed node at i without creating one.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FACTORINGPARTYSTREETNAME$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // The given value's content is copied in; the argument is not attached to the
                // document.
                target.set(factoringPartyStreetName);
            }
        }
        
        /**
         * Inserts the value as the ith "FactoringPartyStreetName" element
         */
        public void insertFactoringPartyStreetName(int i, java.lang.String factoringPartyStreetName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(FACTORINGPARTYSTREETNAME$0, i);
                // The text is written under the same lock as the insertion, so the empty node is
                // never seen by callers holding the monitor.
                target.setStringValue(factoringPartyStreetName);
            }
        }
        
        /**
         * Appends the value as the last "FactoringPartyStreetName" element
         */
        public void addFactoringPartyStreetName(java.lang.String factoringPartyStreetName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last street name and never replaces an existing one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACTORINGPARTYSTREETNAME$0);
                target.setStringValue(factoringPartyStreetName);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "FactoringPartyStreetName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewFactoringPartyStreetName(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Returns the inserted node empty for the caller to fill; the typed list's add
                // uses this.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(FACTORINGPARTYSTREETNAME$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "FactoringPartyStreetName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewFactoringPartyStreetName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Append form of insertNewFactoringPartyStreetName; the new node is empty until
                // set.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(FACTORINGPARTYSTREETNAME$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "FactoringPartyStreetName" element
         */
        public void removeFactoringPartyStreetName(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later street names shift down one index after removal.
                get_store().remove_element(FACTORINGPARTYSTREETNAME$0, i);
            }
        }
        
        /**
         * Gets the "FactoringPartyTownName" element
         */
        public java.lang.String getFactoringPartyTownName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns the first town-name text, or null when none is present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYTOWNNAME$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FactoringPartyTownName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFactoringPartyTownName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Live typed node or null; no copy is made.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FACTORINGPARTYTOWNNAME$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "FactoringPartyTownName" element
         */
        public void setFactoringPartyTownName(java.lang.String factoringPartyTownName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create on index 0; this block has no isSet or unset method for the town
                // name, so once added it can only be overwritten through these setters.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYTOWNNAME$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACTORINGPARTYTOWNNAME$2);
                }
                target.setStringValue(factoringPartyTownName);
            }
        }
        
        /**
         * Sets (as xml) the "FactoringPartyTownName" element
         */
        public void xsetFactoringPartyTownName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 factoringPartyTownName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Typed find-or-create; the given value's content is copied into the stored node.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FACTORINGPARTYTOWNNAME$2, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(FACTORINGPARTYTOWNNAME$2);
                }
                target.set(factoringPartyTownName);
            }
        }
        
        /**
         * Gets the "FactoringPartyPostCodeIdentifier" element
         */
        public java.lang.String getFactoringPartyPostCodeIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns the first post-code text, or null when none is present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYPOSTCODEIDENTIFIER$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FactoringPartyPostCodeIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFactoringPartyPostCodeIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Returns the stored node itself, or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FACTORINGPARTYPOSTCODEIDENTIFIER$4, 0);
                return target;
            }
        }
        
        /**
         * Sets the "FactoringPartyPostCodeIdentifier" element
         */
        public void setFactoringPartyPostCodeIdentifier(java.lang.String factoringPartyPostCodeIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses index 0 or appends; like the town name, the post code has no isSet or
                // unset method here.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYPOSTCODEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACTORINGPARTYPOSTCODEIDENTIFIER$4);
                }
                target.setStringValue(factoringPartyPostCodeIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "FactoringPartyPostCodeIdentifier" element
         */
        public void xsetFactoringPartyPostCodeIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 factoringPartyPostCodeIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Typed variant that copies the given value's content into the stored node.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FACTORINGPARTYPOSTCODEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(FACTORINGPARTYPOSTCODEIDENTIFIER$4);
                }
                target.set(factoringPartyPostCodeIdentifier);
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
                // Reads the country code as plain text, or null when absent.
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
                // The typed form is CountryCodeType rather than a generic string type, unlike the
                // other address fields.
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
                // Presence by element count, as with the other optional elements.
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
                // Find-or-create keeps a single CountryCode child.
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
                // The CountryCodeType value's content is copied into the stored node, which is
                // created first if missing.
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
                // Removes the CountryCode at index 0.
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
                // Returns the first country-name text, or null.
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
                // Live node or null, typed as GenericStringType035.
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
                // Any CountryName child counts as set, whatever its text.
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
                // Reuses the existing CountryName before appending one.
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
                // Copies the given value's content into the found or newly added node.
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
                // Removes the first CountryName child.
                get_store().remove_element(COUNTRYNAME$8, 0);
            }
        }
        
        /**
         * Gets the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        public java.lang.String getFactoringPartyPostOfficeBoxIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Returns the first post-office-box text, or null when the element is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetFactoringPartyPostOfficeBoxIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the stored node itself, so edits through it reach the document.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                return target;
            }
        }
        
        /**
         * True if has "FactoringPartyPostOfficeBoxIdentifier" element
         */
        public boolean isSetFactoringPartyPostOfficeBoxIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by element count.
                return get_store().count_elements(FACTORINGPARTYPOSTOFFICEBOXIDENTIFIER$10) != 0;
            }
        }
        
        /**
         * Sets the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        public void setFactoringPartyPostOfficeBoxIdentifier(java.lang.String factoringPartyPostOfficeBoxIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps one post-office-box element however often this is called.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACTORINGPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACTORINGPARTYPOSTOFFICEBOXIDENTIFIER$10);
                }
                target.setStringValue(factoringPartyPostOfficeBoxIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        public void xsetFactoringPartyPostOfficeBoxIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 factoringPartyPostOfficeBoxIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-create; content is copied, not the argument object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(FACTORINGPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(FACTORINGPARTYPOSTOFFICEBOXIDENTIFIER$10);
                }
                target.set(factoringPartyPostOfficeBoxIdentifier);
            }
        }
        
        /**
         * Unsets the "FactoringPartyPostOfficeBoxIdentifier" element
         */
        public void unsetFactoringPartyPostOfficeBoxIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the post-office-box element at index 0, the one the getters and setters
                // address.
                get_store().remove_element(FACTORINGPARTYPOSTOFFICEBOXIDENTIFIER$10, 0);
            }
        }
    }
}
