/*
 * An XML document type.
 * Localname: Finvoiceack
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.impl;
/**
 * A document containing one Finvoiceack(@) element.
 *
 * This is a complex type.
 */
public class FinvoiceackDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is supplied by whoever creates this object, normally the type loader when it
     * creates or parses a document of this type.
     */
    public FinvoiceackDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every store lookup of the root element. Its namespace is empty, so
     * the element is matched unqualified, and a name with a namespace would find nothing.
     */
    private static final javax.xml.namespace.QName FINVOICEACK$0 = 
        new javax.xml.namespace.QName("", "Finvoiceack");
    
    
    /**
     * Gets the "Finvoiceack" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack getFinvoiceack()
    {
        // Locks on the monitor shared by the whole document store, so this read can't interleave
        // with a write to the same tree from another thread.
        synchronized (monitor())
        {
            // Fails at once if this object has been detached from its document, for example after
            // its element was removed or replaced, instead of reading from a store it no longer
            // belongs to.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack target = null;
            // Looks up the first Finvoiceack child, index 0. The store returns null when there is
            // none.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack)get_store().find_element_user(FINVOICEACK$0, 0);
            // A missing element yields null, so callers must check for it before going further.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Finvoiceack" element
     */
    public void setFinvoiceack(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack finvoiceack)
    {
        // Routes through the XMLBeans setter helper in singleton mode, which writes into the first
        // Finvoiceack element or creates one if it is absent. The element count therefore never
        // goes above one through this path.
        generatedSetterHelperImpl(finvoiceack, FINVOICEACK$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Finvoiceack" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack addNewFinvoiceack()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack target = null;
            // Always appends, even when a Finvoiceack already exists. Calling it twice leaves two
            // children, and getFinvoiceack still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack)get_store().add_element_user(FINVOICEACK$0);
            return target;
        }
    }
    /**
     * An XML Finvoiceack(@).
     *
     * This is a complex type.
     */
    public static class FinvoiceackImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type for the Finvoiceack content from the type loader that creates
         * the instance.
         */
        public FinvoiceackImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the unqualified Acknowledgement child element, used for every lookup of that
         * child.
         */
        private static final javax.xml.namespace.QName ACKNOWLEDGEMENT$0 = 
            new javax.xml.namespace.QName("", "Acknowledgement");
        /**
         * Name of the unqualified Version attribute. It is found with the attribute lookups of the
         * store, not the element lookups.
         */
        private static final javax.xml.namespace.QName VERSION$2 = 
            new javax.xml.namespace.QName("", "Version");
        
        
        /**
         * Gets the "Acknowledgement" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement getAcknowledgement()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement target = null;
                // First Acknowledgement child, or null from the store when the element is absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement)get_store().find_element_user(ACKNOWLEDGEMENT$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "Acknowledgement" element
         */
        public void setAcknowledgement(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement acknowledgement)
        {
            // Singleton setter mode: writes into the existing Acknowledgement, or creates it when
            // it is missing.
            generatedSetterHelperImpl(acknowledgement, ACKNOWLEDGEMENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "Acknowledgement" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement addNewAcknowledgement()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement target = null;
                // Appends a new empty Acknowledgement without checking for an existing one, so a
                // second call gives a second element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement)get_store().add_element_user(ACKNOWLEDGEMENT$0);
                return target;
            }
        }
        
        /**
         * Gets the "Version" attribute
         */
        public java.lang.String getVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attribute lookup. It returns null when Version is absent, and getVersion then
                // returns null, not an empty string.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$2);
                if (target == null)
                {
                    return null;
                }
                // Returns the attribute's text value as held in the document.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "Version" attribute
         */
        public org.apache.xmlbeans.XmlString xgetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live attribute node, or null when it is absent. Changing the
                // returned XmlString changes the document directly.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$2);
                return target;
            }
        }
        
        /**
         * True if has "Version" attribute
         */
        public boolean isSetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test only. An attribute that exists but holds an empty value still
                // counts as set.
                return get_store().find_attribute_user(VERSION$2) != null;
            }
        }
        
        /**
         * Sets the "Version" attribute
         */
        public void setVersion(java.lang.String version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find first and add only when the attribute is missing, so repeated setVersion
                // calls overwrite one attribute and never add a second.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$2);
                }
                // The value is written after the lookup or the add, so the attribute always holds
                // the latest argument.
                target.setStringValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "Version" attribute
         */
        public void xsetVersion(org.apache.xmlbeans.XmlString version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-add step as setVersion, so xsetVersion also keeps a single Version
                // attribute.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$2);
                }
                // Copies the value of the given XmlString into the attribute node that belongs to
                // this document.
                target.set(version);
            }
        }
        
        /**
         * Unsets the "Version" attribute
         */
        public void unsetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the Version attribute, after which isSetVersion reports false and
                // getVersion returns null.
                get_store().remove_attribute(VERSION$2);
            }
        }
        /**
         * An XML Acknowledgement(@).
         *
         * This is a complex type.
         */
        public static class AcknowledgementImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement
        {
            private static final long serialVersionUID = 1L;
            
            /**
             * Receives the schema type for the Acknowledgement content from the type loader.
             */
            public AcknowledgementImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * Name of the repeating From child, shared by every list, array and index method
             * below.
             */
            private static final javax.xml.namespace.QName FROM$0 = 
                new javax.xml.namespace.QName("", "From");
            /**
             * Name of the single, optional MessageData child.
             */
            private static final javax.xml.namespace.QName MESSAGEDATA$2 = 
                new javax.xml.namespace.QName("", "MessageData");
            /**
             * Name of the single, optional Reason child.
             */
            private static final javax.xml.namespace.QName REASON$4 = 
                new javax.xml.namespace.QName("", "Reason");
            
            
            /**
             * Gets a List of "From" elements
             */
            public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From> getFromList()
            {
                // A live list view with no storage of its own. Every call goes through the indexed
                // accessors of the enclosing object, so reads see later changes to the document
                // and writes go straight into it.
                final class FromList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From>
                {
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From get(int i)
                        { return AcknowledgementImpl.this.getFromArray(i); }
                    
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From o)
                    {
                      // Reads the element at i before replacing it so it can be returned, as
                      // List.set requires.
                      dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From old = AcknowledgementImpl.this.getFromArray(i);
                      AcknowledgementImpl.this.setFromArray(i, o);
                      return old;
                    }
                    
                    @Override
                    public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From o)
                        { AcknowledgementImpl.this.insertNewFrom(i).set(o); }
                    
                    @Override
                    public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From remove(int i)
                    {
                      // Fetches the element before removing it, because afterwards index i points
                      // at the next one. With three elements, remove(1) returns the second, and
                      // the former third moves to index 1.
                      dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From old = AcknowledgementImpl.this.getFromArray(i);
                      AcknowledgementImpl.this.removeFrom(i);
                      return old;
                    }
                    
                    @Override
                    public int size()
                        { return AcknowledgementImpl.this.sizeOfFromArray(); }
                    
                }
                
                // The lock covers only the orphan check and the creation of the view. Each later
                // list call locks again through the accessor it uses, so a sequence of list calls
                // is not one atomic step.
                synchronized (monitor())
                {
                    check_orphaned();
                    return new FromList();
                }
            }
            
            /**
             * Gets array of all "From" elements
             * @deprecated
             */
            @Deprecated
            public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From[] getFromArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Collects every From child into a temporary list in document order.
                    java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From>();
                    get_store().find_all_element_users(FROM$0, targetList);
                    // Sized to the number found, so the result is an empty array when there are no
                    // From elements. The array is a snapshot, and later changes to the document
                    // don't change its length.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From[targetList.size()];
                    targetList.toArray(result);
                    return result;
                }
            }
            
            /**
             * Gets ith "From" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From getFromArray(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From target = null;
                    // Looks up the i-th From in document order, counting from 0.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From)get_store().find_element_user(FROM$0, i);
                    if (target == null)
                    {
                      // The store returns null for an index with no element, for example i equal
                      // to the count, and that is turned into IndexOutOfBoundsException.
                      throw new IndexOutOfBoundsException();
                    }
                    return target;
                }
            }
            
            /**
             * Returns number of "From" element
             */
            public int sizeOfFromArray()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Counts From children directly in the store. FromList.size relies on this
                    // value.
                    return get_store().count_elements(FROM$0);
                }
            }
            
            /**
             * Sets array of all "From" element  WARNING: This method is not atomicaly synchronized.
             */
            public void setFromArray(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From[] fromArray)
            {
                check_orphaned();
                // The array helper replaces the whole set of From elements, so the number of
                // elements ends up matching the array's length.
                arraySetterHelper(fromArray, FROM$0);
            }
            
            /**
             * Sets ith "From" element
             */
            public void setFromArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From from)
            {
                // Array-item mode works on the existing i-th From element instead of appending a
                // new one.
                generatedSetterHelperImpl(from, FROM$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
            }
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "From" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From insertNewFrom(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From target = null;
                    // Inserts a new empty From at position i and shifts the later ones up. With
                    // two elements, insertNewFrom(0) puts the new one at 0, and the old ones move
                    // to 1 and 2.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From)get_store().insert_element_user(FROM$0, i);
                    return target;
                }
            }
            
            /**
             * Appends and returns a new empty value (as xml) as the last "From" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From addNewFrom()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From target = null;
                    // Appends after the last From, so the new element's index equals the previous
                    // count.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FromDocument.From)get_store().add_element_user(FROM$0);
                    return target;
                }
            }
            
            /**
             * Removes the ith "From" element
             */
            public void removeFrom(int i)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the i-th From, and the elements after it each move down one index.
                    get_store().remove_element(FROM$0, i);
                }
            }
            
            /**
             * Gets the "MessageData" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData getMessageData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData target = null;
                    // First MessageData child, or null when it is absent, since the element is
                    // optional.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData)get_store().find_element_user(MESSAGEDATA$2, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "MessageData" element
             */
            public boolean isSetMessageData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Presence is judged by count, so any MessageData child, even an empty one,
                    // makes this true.
                    return get_store().count_elements(MESSAGEDATA$2) != 0;
                }
            }
            
            /**
             * Sets the "MessageData" element
             */
            public void setMessageData(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData messageData)
            {
                // Singleton setter mode: writes into the existing MessageData or creates it when
                // it is missing.
                generatedSetterHelperImpl(messageData, MESSAGEDATA$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "MessageData" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData addNewMessageData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData target = null;
                    // Appends without checking for an existing MessageData, so calling it when one
                    // exists leaves two.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData)get_store().add_element_user(MESSAGEDATA$2);
                    return target;
                }
            }
            
            /**
             * Unsets the "MessageData" element
             */
            public void unsetMessageData()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes only the first MessageData, at index 0.
                    get_store().remove_element(MESSAGEDATA$2, 0);
                }
            }
            
            /**
             * Gets the "Reason" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason getReason()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason target = null;
                    // First Reason child, or null when it is absent.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason)get_store().find_element_user(REASON$4, 0);
                    if (target == null)
                    {
                      return null;
                    }
                    return target;
                }
            }
            
            /**
             * True if has "Reason" element
             */
            public boolean isSetReason()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // True as soon as at least one Reason child exists.
                    return get_store().count_elements(REASON$4) != 0;
                }
            }
            
            /**
             * Sets the "Reason" element
             */
            public void setReason(dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason reason)
            {
                // Singleton setter mode: writes into the existing Reason or creates it.
                generatedSetterHelperImpl(reason, REASON$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
            }
            
            /**
             * Appends and returns a new empty "Reason" element
             */
            public dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason addNewReason()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason target = null;
                    // Appends a new empty Reason even if one already exists.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason)get_store().add_element_user(REASON$4);
                    return target;
                }
            }
            
            /**
             * Unsets the "Reason" element
             */
            public void unsetReason()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // Removes the first Reason only.
                    get_store().remove_element(REASON$4, 0);
                }
            }
            /**
             * An XML MessageData(@).
             *
             * This is a complex type.
             */
            public static class MessageDataImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.MessageData
            {
                private static final long serialVersionUID = 1L;
                
                /**
                 * Receives the schema type for the MessageData content from the type loader.
                 */
                public MessageDataImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Name of the unqualified MessageId child, a simple string element.
                 */
                private static final javax.xml.namespace.QName MESSAGEID$0 = 
                    new javax.xml.namespace.QName("", "MessageId");
                /**
                 * Name of the unqualified Timestamp child. Its content is handled as a plain
                 * string and never parsed as a date.
                 */
                private static final javax.xml.namespace.QName TIMESTAMP$2 = 
                    new javax.xml.namespace.QName("", "Timestamp");
                
                
                /**
                 * Gets the "MessageId" element
                 */
                public java.lang.String getMessageId()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      // MessageId is a simple element, so its node is used as a SimpleValue to
                      // read its text. The method returns null when the element is absent.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEID$0, 0);
                      if (target == null)
                      {
                        return null;
                      }
                      return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "MessageId" element
                 */
                public org.apache.xmlbeans.XmlString xgetMessageId()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Returns the live MessageId node, or null when it is absent. Changes made
                      // through it change the document.
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEID$0, 0);
                      return target;
                    }
                }
                
                /**
                 * True if has "MessageId" element
                 */
                public boolean isSetMessageId()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Presence by count, so an empty MessageId element still counts as set.
                      return get_store().count_elements(MESSAGEID$0) != 0;
                    }
                }
                
                /**
                 * Sets the "MessageId" element
                 */
                public void setMessageId(java.lang.String messageId)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      // Find first and add only when it is missing, so repeated calls rewrite a
                      // single MessageId.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEID$0, 0);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEID$0);
                      }
                      // Stores the text after the element is known to exist.
                      target.setStringValue(messageId);
                    }
                }
                
                /**
                 * Sets (as xml) the "MessageId" element
                 */
                public void xsetMessageId(org.apache.xmlbeans.XmlString messageId)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Same find-or-add step as setMessageId, but it copies an XmlString value
                      // into the node.
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MESSAGEID$0, 0);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MESSAGEID$0);
                      }
                      target.set(messageId);
                    }
                }
                
                /**
                 * Unsets the "MessageId" element
                 */
                public void unsetMessageId()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Removes the first MessageId, after which getMessageId returns null.
                      get_store().remove_element(MESSAGEID$0, 0);
                    }
                }
                
                /**
                 * Gets the "Timestamp" element
                 */
                public java.lang.String getTimestamp()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      // Returns the Timestamp text exactly as stored, or null when the element is
                      // absent.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$2, 0);
                      if (target == null)
                      {
                        return null;
                      }
                      return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "Timestamp" element
                 */
                public org.apache.xmlbeans.XmlString xgetTimestamp()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Live Timestamp node, or null when it is absent.
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TIMESTAMP$2, 0);
                      return target;
                    }
                }
                
                /**
                 * True if has "Timestamp" element
                 */
                public boolean isSetTimestamp()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Presence by count of Timestamp children.
                      return get_store().count_elements(TIMESTAMP$2) != 0;
                    }
                }
                
                /**
                 * Sets the "Timestamp" element
                 */
                public void setTimestamp(java.lang.String timestamp)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      // Find-or-add keeps a single Timestamp element across repeated calls.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TIMESTAMP$2, 0);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TIMESTAMP$2);
                      }
                      target.setStringValue(timestamp);
                    }
                }
                
                /**
                 * Sets (as xml) the "Timestamp" element
                 */
                public void xsetTimestamp(org.apache.xmlbeans.XmlString timestamp)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Find-or-add, then copies the given XmlString value into the node.
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TIMESTAMP$2, 0);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TIMESTAMP$2);
                      }
                      target.set(timestamp);
                    }
                }
                
                /**
                 * Unsets the "Timestamp" element
                 */
                public void unsetTimestamp()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Removes the first Timestamp only.
                      get_store().remove_element(TIMESTAMP$2, 0);
                    }
                }
            }
            /**
             * An XML Reason(@).
             *
             * This is a complex type.
             */
            public static class ReasonImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.ack.v2_01.FinvoiceackDocument.Finvoiceack.Acknowledgement.Reason
            {
                private static final long serialVersionUID = 1L;
                
                /**
                 * Receives the schema type for the Reason content from the type loader.
                 */
                public ReasonImpl(org.apache.xmlbeans.SchemaType sType)
                {
                    super(sType);
                }
                
                /**
                 * Name of the single Code child.
                 */
                private static final javax.xml.namespace.QName CODE$0 = 
                    new javax.xml.namespace.QName("", "Code");
                /**
                 * Name of the repeating Text child, shared by both list views and all the indexed
                 * methods below.
                 */
                private static final javax.xml.namespace.QName TEXT$2 = 
                    new javax.xml.namespace.QName("", "Text");
                
                
                /**
                 * Gets the "Code" element
                 */
                public java.lang.String getCode()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      // Reads the first Code as text, or returns null when Code is absent.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODE$0, 0);
                      if (target == null)
                      {
                        return null;
                      }
                      return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) the "Code" element
                 */
                public org.apache.xmlbeans.XmlString xgetCode()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Live Code node, or null when it is absent.
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CODE$0, 0);
                      return target;
                    }
                }
                
                /**
                 * True if has "Code" element
                 */
                public boolean isSetCode()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Presence by count of Code children.
                      return get_store().count_elements(CODE$0) != 0;
                    }
                }
                
                /**
                 * Sets the "Code" element
                 */
                public void setCode(java.lang.String code)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      // Find-or-add keeps one Code element, and repeated calls overwrite its text.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CODE$0, 0);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CODE$0);
                      }
                      target.setStringValue(code);
                    }
                }
                
                /**
                 * Sets (as xml) the "Code" element
                 */
                public void xsetCode(org.apache.xmlbeans.XmlString code)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Same find-or-add step, then copies the XmlString value into the node.
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CODE$0, 0);
                      if (target == null)
                      {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CODE$0);
                      }
                      target.set(code);
                    }
                }
                
                /**
                 * Unsets the "Code" element
                 */
                public void unsetCode()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Removes the first Code only.
                      get_store().remove_element(CODE$0, 0);
                    }
                }
                
                /**
                 * Gets a List of "Text" elements
                 */
                public java.util.List<java.lang.String> getTextList()
                {
                    // A live string view of the Text elements. Each operation maps to an indexed
                    // method of the enclosing object, and nothing is cached in the list.
                    final class TextList extends java.util.AbstractList<java.lang.String>
                    {
                      @Override
                      public java.lang.String get(int i)
                          { return ReasonImpl.this.getTextArray(i); }
                      
                      @Override
                      public java.lang.String set(int i, java.lang.String o)
                      {
                        // Captures the old string before it is overwritten so List.set can return
                        // it.
                        java.lang.String old = ReasonImpl.this.getTextArray(i);
                        ReasonImpl.this.setTextArray(i, o);
                        return old;
                      }
                      
                      @Override
                      public void add(int i, java.lang.String o)
                          { ReasonImpl.this.insertText(i, o); }
                      
                      @Override
                      public java.lang.String remove(int i)
                      {
                        // Reads the value before removing it, because the later elements shift
                        // down afterwards.
                        java.lang.String old = ReasonImpl.this.getTextArray(i);
                        ReasonImpl.this.removeText(i);
                        return old;
                      }
                      
                      @Override
                      public int size()
                          { return ReasonImpl.this.sizeOfTextArray(); }
                      
                    }
                    
                    // Only creating the view is locked. Later list calls each lock on their own
                    // through the methods they call.
                    synchronized (monitor())
                    {
                      check_orphaned();
                      return new TextList();
                    }
                }
                
                /**
                 * Gets array of all "Text" elements
                 * @deprecated
                 */
                @Deprecated
                public java.lang.String[] getTextArray()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Gathers every Text node in document order.
                      java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
                      get_store().find_all_element_users(TEXT$2, targetList);
                      java.lang.String[] result = new java.lang.String[targetList.size()];
                      // Converts each node to its string value. With no Text elements the loop
                      // doesn't run, and an empty array is returned.
                      for (int i = 0, len = targetList.size() ; i < len ; i++)
                          result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                      return result;
                    }
                }
                
                /**
                 * Gets ith "Text" element
                 */
                public java.lang.String getTextArray(int i)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      // The i-th Text node, counting from 0, or null when that index has no
                      // element.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT$2, i);
                      if (target == null)
                      {
                        // A missing index becomes IndexOutOfBoundsException, so the list view
                        // behaves like a standard List.
                        throw new IndexOutOfBoundsException();
                      }
                      return target.getStringValue();
                    }
                }
                
                /**
                 * Gets (as xml) a List of "Text" elements
                 */
                public java.util.List<org.apache.xmlbeans.XmlString> xgetTextList()
                {
                    // The same live view as getTextList, but it hands out the XmlString nodes
                    // themselves, so changes through an element go straight into the document.
                    final class TextList extends java.util.AbstractList<org.apache.xmlbeans.XmlString>
                    {
                      @Override
                      public org.apache.xmlbeans.XmlString get(int i)
                          { return ReasonImpl.this.xgetTextArray(i); }
                      
                      @Override
                      public org.apache.xmlbeans.XmlString set(int i, org.apache.xmlbeans.XmlString o)
                      {
                        // Holds on to the node at i before the xml setter writes into it.
                        org.apache.xmlbeans.XmlString old = ReasonImpl.this.xgetTextArray(i);
                        ReasonImpl.this.xsetTextArray(i, o);
                        return old;
                      }
                      
                      @Override
                      public void add(int i, org.apache.xmlbeans.XmlString o)
                          { ReasonImpl.this.insertNewText(i).set(o); }
                      
                      @Override
                      public org.apache.xmlbeans.XmlString remove(int i)
                      {
                        // Reads the node first, because removeText shifts the following elements
                        // down.
                        org.apache.xmlbeans.XmlString old = ReasonImpl.this.xgetTextArray(i);
                        ReasonImpl.this.removeText(i);
                        return old;
                      }
                      
                      @Override
                      public int size()
                          { return ReasonImpl.this.sizeOfTextArray(); }
                      
                    }
                    
                    synchronized (monitor())
                    {
                      check_orphaned();
                      return new TextList();
                    }
                }
                
                /**
                 * Gets array of all "Text" elements
                 * @deprecated
                 */
                @Deprecated
                public org.apache.xmlbeans.XmlString[] xgetTextArray()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      java.util.List<org.apache.xmlbeans.XmlString> targetList = new java.util.ArrayList<org.apache.xmlbeans.XmlString>();
                      // Collects the Text nodes into a snapshot that later changes to the document
                      // don't affect.
                      get_store().find_all_element_users(TEXT$2, targetList);
                      org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                      // Copies into an array sized exactly to the number found, so the result is
                      // empty when there are no Text elements.
                      targetList.toArray(result);
                      return result;
                    }
                }
                
                /**
                 * Gets (as xml) ith "Text" element
                 */
                public org.apache.xmlbeans.XmlString xgetTextArray(int i)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Looks up the i-th Text node in document order.
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT$2, i);
                      if (target == null)
                      {
                        // The store returns null past the last element, and that is reported as
                        // IndexOutOfBoundsException.
                        throw new IndexOutOfBoundsException();
                      }
                      return target;
                    }
                }
                
                /**
                 * Returns number of "Text" element
                 */
                public int sizeOfTextArray()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Counts Text children in the store, and both list views take their size
                      // from here.
                      return get_store().count_elements(TEXT$2);
                    }
                }
                
                /**
                 * Sets array of all "Text" element
                 */
                public void setTextArray(java.lang.String[] textArray)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Replaces all Text elements with the array's values while holding the store
                      // lock, so the count ends up matching the array length.
                      arraySetterHelper(textArray, TEXT$2);
                    }
                }
                
                /**
                 * Sets ith "Text" element
                 */
                public void setTextArray(int i, java.lang.String text)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      // Only overwrites an element that already exists. To grow the sequence, use
                      // addText or insertText.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEXT$2, i);
                      if (target == null)
                      {
                        // Writing to an index with no element raises IndexOutOfBoundsException
                        // instead of creating one.
                        throw new IndexOutOfBoundsException();
                      }
                      target.setStringValue(text);
                    }
                }
                
                /**
                 * Sets (as xml) array of all "Text" element
                 */
                public void xsetTextArray(org.apache.xmlbeans.XmlString[]textArray)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Replaces all Text elements with the given nodes' values, under the store
                      // lock.
                      arraySetterHelper(textArray, TEXT$2);
                    }
                }
                
                /**
                 * Sets (as xml) ith "Text" element
                 */
                public void xsetTextArray(int i, org.apache.xmlbeans.XmlString text)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Looks up the existing i-th Text node, and this method never creates one.
                      target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEXT$2, i);
                      if (target == null)
                      {
                        // A missing index raises IndexOutOfBoundsException, as in setTextArray.
                        throw new IndexOutOfBoundsException();
                      }
                      // Copies the value of the given XmlString into the existing node.
                      target.set(text);
                    }
                }
                
                /**
                 * Inserts the value as the ith "Text" element
                 */
                public void insertText(int i, java.lang.String text)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Inserts a new Text at i, shifting the later ones up, then fills it with
                      // the string in the same locked step.
                      org.apache.xmlbeans.SimpleValue target = 
                        (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(TEXT$2, i);
                      target.setStringValue(text);
                    }
                }
                
                /**
                 * Appends the value as the last "Text" element
                 */
                public void addText(java.lang.String text)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.SimpleValue target = null;
                      // Appends a Text after the last one, and the new element's index equals the
                      // previous count.
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEXT$2);
                      target.setStringValue(text);
                    }
                }
                
                /**
                 * Inserts and returns a new empty value (as xml) as the ith "Text" element
                 */
                public org.apache.xmlbeans.XmlString insertNewText(int i)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Inserts an empty Text node at i and returns it, so the caller can set its
                      // value.
                      target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(TEXT$2, i);
                      return target;
                    }
                }
                
                /**
                 * Appends and returns a new empty value (as xml) as the last "Text" element
                 */
                public org.apache.xmlbeans.XmlString addNewText()
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      org.apache.xmlbeans.XmlString target = null;
                      // Appends an empty Text node and returns it, so the caller can fill it.
                      target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEXT$2);
                      return target;
                    }
                }
                
                /**
                 * Removes the ith "Text" element
                 */
                public void removeText(int i)
                {
                    synchronized (monitor())
                    {
                      check_orphaned();
                      // Removes the i-th Text, and every later Text moves down one index.
                      get_store().remove_element(TEXT$2, i);
                    }
                }
            }
        }
    }
}
