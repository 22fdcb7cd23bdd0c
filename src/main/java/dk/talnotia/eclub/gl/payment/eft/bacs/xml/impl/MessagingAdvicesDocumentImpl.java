/*
 * An XML document type.
 * Localname: MessagingAdvices
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * A document containing one MessagingAdvices(@) element.
 *
 * This is a complex type.
 */
public class MessagingAdvicesDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type that describes this document's content; the superclass keeps it and
     * uses it to type and check the children read and written through the store.
     */
    public MessagingAdvicesDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name key for the single root child: every lookup, add and set in this class passes this
     * constant to the store, so the element name lives only here.
     */
    private static final javax.xml.namespace.QName MESSAGINGADVICES$0 = 
        new javax.xml.namespace.QName("", "MessagingAdvices");
    
    
    /**
     * Gets the "MessagingAdvices" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices getMessagingAdvices()
    {
        // All reads and writes lock the document's shared monitor, so another thread cannot change
        // the tree between the lookup and the cast below.
        synchronized (monitor())
        {
            // Fails at once if this object has been removed from its containing tree, so that a
            // stale handle cannot read or change the store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices target = null;
            // Index 0 asks the store for the first child with this name; the store returns null
            // when there is none, and the cast then yields null as well.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices)get_store().find_element_user(MESSAGINGADVICES$0, 0);
            // An absent root child gives null, not an exception, so callers must check the result
            // or first call addNewMessagingAdvices.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MessagingAdvices" element
     */
    public void setMessagingAdvices(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices messagingAdvices)
    {
        // The singleton setter kind makes the helper reuse the existing first child if one is
        // present and create it otherwise, then write the given value into it, so repeated calls
        // never add a second element.
        generatedSetterHelperImpl(messagingAdvices, MESSAGINGADVICES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MessagingAdvices" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices addNewMessagingAdvices()
    {
        // Uses the same monitor and orphan check as the getter, so the append cannot interleave
        // with other calls on this document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices target = null;
            // Appends without checking for an existing child, so calling it when one already
            // exists leaves two elements of this name; use the setter to replace instead.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices)get_store().add_element_user(MESSAGINGADVICES$0);
            return target;
        }
    }
    /**
     * An XML MessagingAdvices(@).
     *
     * This is a complex type.
     */
    public static class MessagingAdvicesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * The schema type passed here describes the header-plus-list content model that the
         * accessors below read and write.
         */
        public MessagingAdvicesImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name key of the single header child; all header accessors below go through it.
         */
        private static final javax.xml.namespace.QName MESSAGINGHEADER$0 = 
            new javax.xml.namespace.QName("", "MessagingHeader");
        /**
         * Name key of the repeated advice children; the list view, array accessors, count, insert
         * and remove all address the same elements by this name and a zero-based index.
         */
        private static final javax.xml.namespace.QName MESSAGINGADVICE$2 = 
            new javax.xml.namespace.QName("", "MessagingAdvice");
        
        
        /**
         * Gets the "MessagingHeader" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader getMessagingHeader()
        {
            // Locks, checks for orphaning, then asks for the first header child; returns null when
            // no header exists yet.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader target = null;
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader)get_store().find_element_user(MESSAGINGHEADER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "MessagingHeader" element
         */
        public void setMessagingHeader(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader messagingHeader)
        {
            // Singleton kind: replaces the contents of the existing header or creates one first,
            // so at most one header results from this call.
            generatedSetterHelperImpl(messagingHeader, MESSAGINGHEADER$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "MessagingHeader" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader addNewMessagingHeader()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader target = null;
                // Always adds a new header element after any existing children of that name, even
                // if a header is already present.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader)get_store().add_element_user(MESSAGINGHEADER$0);
                return target;
            }
        }
        
        /**
         * Gets a List of "MessagingAdvice" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice> getMessagingAdviceList()
        {
            // The list keeps no elements of its own; every operation calls back into the outer
            // object's indexed methods, so it always shows the store's current children and any
            // change through it is written straight into the document.
            final class MessagingAdviceList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice>
            {
                /**
                 * Delegates to the indexed getter, which throws IndexOutOfBoundsException for a
                 * position with no element, matching the List contract.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice get(int i)
                    { return MessagingAdvicesImpl.this.getMessagingAdviceArray(i); }
                
                /**
                 * The old element is read before the write, because after the write that index
                 * refers to the new content; the pair of calls takes the monitor twice, not once.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice set(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice o)
                {
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice old = MessagingAdvicesImpl.this.getMessagingAdviceArray(i);
                    MessagingAdvicesImpl.this.setMessagingAdviceArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts a fresh empty element at position i, shifting later ones up by one, and
                 * then fills it with the contents of o; for example add(1, x) on three elements
                 * gives four, with x at index 1.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice o)
                    { MessagingAdvicesImpl.this.insertNewMessagingAdvice(i).set(o); }
                
                /**
                 * The element is fetched before removal, because afterwards index i refers to the
                 * next element, or to none.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice remove(int i)
                {
                    dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice old = MessagingAdvicesImpl.this.getMessagingAdviceArray(i);
                    MessagingAdvicesImpl.this.removeMessagingAdvice(i);
                    return old;
                }
                
                /**
                 * Size is counted from the store on each call, so a loop bound taken earlier can
                 * go stale if other code adds or removes advice elements meanwhile.
                 */
                @Override
                public int size()
                    { return MessagingAdvicesImpl.this.sizeOfMessagingAdviceArray(); }
                
            }
            
            // The lock covers only the orphan check and the creation of the view; later list calls
            // lock on their own through the outer methods.
            synchronized (monitor())
            {
                check_orphaned();
                return new MessagingAdviceList();
            }
        }
        
        /**
         * Gets array of all "MessagingAdvice" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice[] getMessagingAdviceArray()
        {
            // Builds a snapshot: the returned array is a new array, so adding or removing elements
            // afterwards does not change its length or order.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice>();
                // Collects every child with the advice name, in document order, into the temporary
                // list; with no such children the list stays empty.
                get_store().find_all_element_users(MESSAGINGADVICE$2, targetList);
                // The array is sized exactly to the count found, so toArray fills it in place; an
                // empty list gives a zero-length array, never null.
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice[] result = new dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "MessagingAdvice" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice getMessagingAdviceArray(int i)
        {
            // Unlike the singleton getters above, an absent element here is an error, not a null
            // result.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice target = null;
                // Zero-based position among the advice children only; the header and other names
                // are not counted, so index 0 is the first advice even though the header comes
                // before it.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice)get_store().find_element_user(MESSAGINGADVICE$2, i);
                if (target == null)
                {
                    // Raised for negative indices and for any index at or beyond the current
                    // count, for example index 3 when only three advice elements exist.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "MessagingAdvice" element
         */
        public int sizeOfMessagingAdviceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts only children carrying the advice name, so the header never adds to this
                // total.
                return get_store().count_elements(MESSAGINGADVICE$2);
            }
        }
        
        /**
         * Sets array of all "MessagingAdvice" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setMessagingAdviceArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice[] messagingAdviceArray)
        {
            // Orphan check runs before the bulk replace, so a detached object fails before any
            // change is made.
            check_orphaned();
            // Replaces the whole run of advice elements so that afterwards there is one child per
            // array entry, in array order.
            arraySetterHelper(messagingAdviceArray, MESSAGINGADVICE$2);
        }
        
        /**
         * Sets ith "MessagingAdvice" element
         */
        public void setMessagingAdviceArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice messagingAdvice)
        {
            // The array-item kind writes into the existing element at index i and does not create
            // one; an index with no element ends in an IndexOutOfBoundsException.
            generatedSetterHelperImpl(messagingAdvice, MESSAGINGADVICE$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "MessagingAdvice" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice insertNewMessagingAdvice(int i)
        {
            // Locked so that the position computed for i stays valid while the element is
            // inserted.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice target = null;
                // Creates an empty element at zero-based position i and shifts the previous
                // element at i and all later ones up by one; the caller fills the returned object.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice)get_store().insert_element_user(MESSAGINGADVICE$2, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "MessagingAdvice" element
         */
        public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice addNewMessagingAdvice()
        {
            // Appending needs no index, so it cannot fail for range; the result becomes the
            // element at index size minus one.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice target = null;
                // The store places the new element after the existing advice elements, keeping the
                // advice children in one run.
                target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice)get_store().add_element_user(MESSAGINGADVICE$2);
                return target;
            }
        }
        
        /**
         * Removes the ith "MessagingAdvice" element
         */
        public void removeMessagingAdvice(int i)
        {
            // Removal is done under the monitor so that the count and indices seen by other locked
            // calls stay consistent.
            synchronized (monitor())
            {
                check_orphaned();
                // Deletes the element at i; every later element's index drops by one, so loops
                // removing by index should run from the end.
                get_store().remove_element(MESSAGINGADVICE$2, i);
            }
        }
        /**
         * An XML MessagingHeader(@).
         *
         * This is a complex type.
         */
        public static class MessagingHeaderImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices.MessagingHeader
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * The schema type passed here describes the attribute-only header content accessed
             * below.
             */
            public MessagingHeaderImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name keys for the five header attributes; each attribute has its own group of get,
             * typed get, presence test, set, typed set and unset methods built on one key.
             */
            private static final javax.xml.namespace.QName REPORTTYPE$0 = 
                new javax.xml.namespace.QName("", "reportType");
            private static final javax.xml.namespace.QName ENVELOPESEQUENCENUMBER$2 = 
                new javax.xml.namespace.QName("", "envelopeSequenceNumber");
            private static final javax.xml.namespace.QName REPORTGENERATIONDATE$4 = 
                new javax.xml.namespace.QName("", "reportGenerationDate");
            private static final javax.xml.namespace.QName USERNUMBER$6 = 
                new javax.xml.namespace.QName("", "userNumber");
            private static final javax.xml.namespace.QName USERNAME$8 = 
                new javax.xml.namespace.QName("", "userName");
            
            
            /**
             * Gets the "reportType" attribute
             */
            public int getReportType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Attributes are looked up by name alone, with no index, since an element
                    // carries at most one attribute of a given name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPORTTYPE$0);
                    if (target == null)
                    {
                      // A missing attribute reads as 0, which cannot be told apart from an
                      // explicit 0; use isSetReportType to know which case applies.
                      return 0;
                    }
                    // Converts the attribute's text to an int through the simple-value interface.
                    return target.getIntValue();
                }
            }
            
            /**
             * Gets (as xml) the "reportType" attribute
             */
            public org.apache.xmlbeans.XmlInt xgetReportType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    // Returns the typed attribute object itself, or null when the attribute is
                    // absent, since the cast of a null lookup is null.
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(REPORTTYPE$0);
                    return target;
                }
            }
            
            /**
             * True if has "reportType" attribute
             */
            public boolean isSetReportType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence is decided by whether the store finds the attribute at all, not by
                    // its value, so an attribute holding 0 still counts as set.
                    return get_store().find_attribute_user(REPORTTYPE$0) != null;
                }
            }
            
            /**
             * Sets the "reportType" attribute
             */
            public void setReportType(int reportType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Looks for an existing attribute first so that a second call overwrites the
                    // value rather than adding a duplicate attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPORTTYPE$0);
                    if (target == null)
                    {
                      // Created only when missing; the new attribute then receives the value on
                      // the next line.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REPORTTYPE$0);
                    }
                    // Stores the int as the attribute's text; for example 7 is written as the text
                    // 7.
                    target.setIntValue(reportType);
                }
            }
            
            /**
             * Sets (as xml) the "reportType" attribute
             */
            public void xsetReportType(org.apache.xmlbeans.XmlInt reportType)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    // Same find-or-create order as the int setter, but the value is taken from
                    // another typed object rather than a primitive.
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(REPORTTYPE$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(REPORTTYPE$0);
                    }
                    // Writes the contents of the given XmlInt into this attribute, so the caller's
                    // object stays separate from the document.
                    target.set(reportType);
                }
            }
            
            /**
             * Unsets the "reportType" attribute
             */
            public void unsetReportType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the attribute entirely; afterwards getReportType reads 0 again and
                    // isSetReportType is false.
                    get_store().remove_attribute(REPORTTYPE$0);
                }
            }
            
            /**
             * Gets the "envelopeSequenceNumber" attribute
             */
            public int getEnvelopeSequenceNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Same lookup as for reportType, keyed by the sequence-number name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENVELOPESEQUENCENUMBER$2);
                    if (target == null)
                    {
                      // Absent sequence number reads as 0; check isSetEnvelopeSequenceNumber
                      // before treating 0 as a real value.
                      return 0;
                    }
                    return target.getIntValue();
                }
            }
            
            /**
             * Gets (as xml) the "envelopeSequenceNumber" attribute
             */
            public org.apache.xmlbeans.XmlInt xgetEnvelopeSequenceNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    // Gives the typed attribute or null when absent, with no default applied.
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(ENVELOPESEQUENCENUMBER$2);
                    return target;
                }
            }
            
            /**
             * True if has "envelopeSequenceNumber" attribute
             */
            public boolean isSetEnvelopeSequenceNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True whenever the attribute exists, whatever number it holds.
                    return get_store().find_attribute_user(ENVELOPESEQUENCENUMBER$2) != null;
                }
            }
            
            /**
             * Sets the "envelopeSequenceNumber" attribute
             */
            public void setEnvelopeSequenceNumber(int envelopeSequenceNumber)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses an existing attribute so the element never ends up with two of this
                    // name.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ENVELOPESEQUENCENUMBER$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ENVELOPESEQUENCENUMBER$2);
                    }
                    // Writes the given int as the attribute's text, replacing any previous value.
                    target.setIntValue(envelopeSequenceNumber);
                }
            }
            
            /**
             * Sets (as xml) the "envelopeSequenceNumber" attribute
             */
            public void xsetEnvelopeSequenceNumber(org.apache.xmlbeans.XmlInt envelopeSequenceNumber)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlInt target = null;
                    // Find-or-create first, then the typed value is written in below.
                    target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(ENVELOPESEQUENCENUMBER$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(ENVELOPESEQUENCENUMBER$2);
                    }
                    // Writes the contents of the given XmlInt into this attribute.
                    target.set(envelopeSequenceNumber);
                }
            }
            
            /**
             * Unsets the "envelopeSequenceNumber" attribute
             */
            public void unsetEnvelopeSequenceNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Drops the attribute; a later getter call returns 0 and the presence test
                    // returns false.
                    get_store().remove_attribute(ENVELOPESEQUENCENUMBER$2);
                }
            }
            
            /**
             * Gets the "reportGenerationDate" attribute
             */
            public java.util.Calendar getReportGenerationDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Date attribute lookup; unlike the int attributes, this getter returns an
                    // object and so can report absence as null.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPORTGENERATIONDATE$4);
                    if (target == null)
                    {
                      // Null rather than a default date, so callers must handle a missing
                      // generation date.
                      return null;
                    }
                    // Parses the attribute's stored date text into a Calendar.
                    return target.getCalendarValue();
                }
            }
            
            /**
             * Gets (as xml) the "reportGenerationDate" attribute
             */
            public org.apache.xmlbeans.XmlDate xgetReportGenerationDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlDate target = null;
                    // Typed date attribute, or null when absent.
                    target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(REPORTGENERATIONDATE$4);
                    return target;
                }
            }
            
            /**
             * True if has "reportGenerationDate" attribute
             */
            public boolean isSetReportGenerationDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True whenever the date attribute exists in the store.
                    return get_store().find_attribute_user(REPORTGENERATIONDATE$4) != null;
                }
            }
            
            /**
             * Sets the "reportGenerationDate" attribute
             */
            public void setReportGenerationDate(java.util.Calendar reportGenerationDate)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Finds the existing date attribute so that repeated calls overwrite it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPORTGENERATIONDATE$4);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REPORTGENERATIONDATE$4);
                    }
                    // Formats the Calendar as the attribute's date text.
                    target.setCalendarValue(reportGenerationDate);
                }
            }
            
            /**
             * Sets (as xml) the "reportGenerationDate" attribute
             */
            public void xsetReportGenerationDate(org.apache.xmlbeans.XmlDate reportGenerationDate)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlDate target = null;
                    // Same find-or-create order; the typed XmlDate supplies the value.
                    target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(REPORTGENERATIONDATE$4);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(REPORTGENERATIONDATE$4);
                    }
                    // Writes the given XmlDate's contents into this attribute.
                    target.set(reportGenerationDate);
                }
            }
            
            /**
             * Unsets the "reportGenerationDate" attribute
             */
            public void unsetReportGenerationDate()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // After removal the date getter returns null and the presence test returns
                    // false.
                    get_store().remove_attribute(REPORTGENERATIONDATE$4);
                }
            }
            
            /**
             * Gets the "userNumber" attribute
             */
            public java.lang.String getUserNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // The user number is handled as text, not as a number, so leading zeros and
                    // other characters in the attribute are kept as written.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNUMBER$6);
                    if (target == null)
                    {
                      // Absent attribute gives null, which differs from an attribute present with
                      // empty text.
                      return null;
                    }
                    // Returns the attribute's text unchanged.
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "userNumber" attribute
             */
            public org.apache.xmlbeans.XmlString xgetUserNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed string attribute, or null when absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNUMBER$6);
                    return target;
                }
            }
            
            /**
             * True if has "userNumber" attribute
             */
            public boolean isSetUserNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True when the attribute exists, even if its text is empty.
                    return get_store().find_attribute_user(USERNUMBER$6) != null;
                }
            }
            
            /**
             * Sets the "userNumber" attribute
             */
            public void setUserNumber(java.lang.String userNumber)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Finds the existing attribute before creating one, so only one userNumber
                    // attribute exists.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNUMBER$6);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(USERNUMBER$6);
                    }
                    // Stores the string as the attribute's text.
                    target.setStringValue(userNumber);
                }
            }
            
            /**
             * Sets (as xml) the "userNumber" attribute
             */
            public void xsetUserNumber(org.apache.xmlbeans.XmlString userNumber)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Same find-or-create order, taking the value from a typed XmlString.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNUMBER$6);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(USERNUMBER$6);
                    }
                    // Writes the contents of the given XmlString into this attribute.
                    target.set(userNumber);
                }
            }
            
            /**
             * Unsets the "userNumber" attribute
             */
            public void unsetUserNumber()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the attribute; the getter then returns null.
                    get_store().remove_attribute(USERNUMBER$6);
                }
            }
            
            /**
             * Gets the "userName" attribute
             */
            public java.lang.String getUserName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Same lookup pattern as userNumber, keyed by the userName attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNAME$8);
                    if (target == null)
                    {
                      // Missing name gives null rather than empty text.
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "userName" attribute
             */
            public org.apache.xmlbeans.XmlString xgetUserName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Typed string attribute, or null when the name is absent.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNAME$8);
                    return target;
                }
            }
            
            /**
             * True if has "userName" attribute
             */
            public boolean isSetUserName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True whenever the name attribute exists in the store.
                    return get_store().find_attribute_user(USERNAME$8) != null;
                }
            }
            
            /**
             * Sets the "userName" attribute
             */
            public void setUserName(java.lang.String userName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // Reuses an existing name attribute so repeated sets overwrite rather than
                    // duplicate.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNAME$8);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(USERNAME$8);
                    }
                    // Stores the given string as the attribute's text.
                    target.setStringValue(userName);
                }
            }
            
            /**
             * Sets (as xml) the "userName" attribute
             */
            public void xsetUserName(org.apache.xmlbeans.XmlString userName)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    // Find-or-create before copying in the typed value.
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNAME$8);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(USERNAME$8);
                    }
                    // Writes the contents of the given XmlString into this attribute.
                    target.set(userName);
                }
            }
            
            /**
             * Unsets the "userName" attribute
             */
            public void unsetUserName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Deletes the name attribute; getUserName then returns null and isSetUserName
                    // returns false.
                    get_store().remove_attribute(USERNAME$8);
                }
            }
        }
    }
}
