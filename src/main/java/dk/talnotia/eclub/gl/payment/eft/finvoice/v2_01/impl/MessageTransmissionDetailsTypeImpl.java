/*
 * XML Type:  MessageTransmissionDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML MessageTransmissionDetailsType(@).
 *
 * This is a complex type.
 */
public class MessageTransmissionDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType
{
    /**
     * Fixed serialization version; the element content itself lives in the XMLBeans store reached
     * through get_store(), not in fields of this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Built from the schema type of this element; the three children are read and written only
     * through the store, so this object keeps no child state of its own.
     */
    public MessageTransmissionDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI means these children are matched unqualified; each name constant is
     * the key every accessor below passes to the store for its child.
     */
    private static final javax.xml.namespace.QName MESSAGESENDERDETAILS$0 = 
        new javax.xml.namespace.QName("", "MessageSenderDetails");
    /**
     * Key for the receiver child, shared by getMessageReceiverDetails, setMessageReceiverDetails
     * and addNewMessageReceiverDetails.
     */
    private static final javax.xml.namespace.QName MESSAGERECEIVERDETAILS$2 = 
        new javax.xml.namespace.QName("", "MessageReceiverDetails");
    /**
     * Key for the message details child; the three keys differ, so the accessors for one child
     * never touch the other two.
     */
    private static final javax.xml.namespace.QName MESSAGEDETAILS$4 = 
        new javax.xml.namespace.QName("", "MessageDetails");
    
    
    /**
     * Gets the "MessageSenderDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails getMessageSenderDetails()
    {
        // Every accessor locks the object returned by monitor() before touching the store, so
        // calls from several threads on the same XML tree run one at a time.
        synchronized (monitor())
        {
            // check_orphaned runs before any store access, so a call on an object no longer
            // attached to its document fails here rather than reading from a store it no longer
            // belongs to.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails target = null;
            // Index 0 selects the first MessageSenderDetails child; if two exist, for example
            // after two addNew calls, only the first is returned and the second is unreachable
            // through this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails)get_store().find_element_user(MESSAGESENDERDETAILS$0, 0);
            // An absent child yields null, so callers must check the result before calling its
            // getters such as getFromIdentifier.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MessageSenderDetails" element
     */
    public void setMessageSenderDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails messageSenderDetails)
    {
        // Delegates to the base-class helper with index 0 and the singleton kind, so the write is
        // aimed at the first MessageSenderDetails child instead of adding one after it.
        generatedSetterHelperImpl(messageSenderDetails, MESSAGESENDERDETAILS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MessageSenderDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails addNewMessageSenderDetails()
    {
        // Unlike the setter, this never looks for an existing child first.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails target = null;
            // add_element_user always appends, so calling this when a sender child already exists
            // leaves two; the returned object is the new stored element, to be filled through its
            // own setters.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails)get_store().add_element_user(MESSAGESENDERDETAILS$0);
            return target;
        }
    }
    
    /**
     * Gets the "MessageReceiverDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails getMessageReceiverDetails()
    {
        // Same lock and orphan check as the sender getter, applied to the receiver child.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails target = null;
            // Index 0 again picks the first MessageReceiverDetails child, so duplicates created by
            // repeated addNew calls are ignored here.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails)get_store().find_element_user(MESSAGERECEIVERDETAILS$2, 0);
            // Null means no receiver child exists yet; callers create one with
            // addNewMessageReceiverDetails or the setter.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MessageReceiverDetails" element
     */
    public void setMessageReceiverDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails messageReceiverDetails)
    {
        // Singleton setter helper at index 0, the same pattern as setMessageSenderDetails but
        // keyed by the receiver name.
        generatedSetterHelperImpl(messageReceiverDetails, MESSAGERECEIVERDETAILS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MessageReceiverDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails addNewMessageReceiverDetails()
    {
        // Serializes the append with other accessors on the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails target = null;
            // Always appends a fresh empty receiver child, even if one is present; the caller
            // fills ToIdentifier and ToIntermediator on the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails)get_store().add_element_user(MESSAGERECEIVERDETAILS$2);
            return target;
        }
    }
    
    /**
     * Gets the "MessageDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails getMessageDetails()
    {
        // Same locking pattern as the other two getters, here for the message details child.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails target = null;
            // Only the first MessageDetails child is returned; its own accessors then reach the
            // identifier, timestamp and optional fields.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails)get_store().find_element_user(MESSAGEDETAILS$4, 0);
            // Null when the child is absent, in which case none of the four message fields can be
            // read.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MessageDetails" element
     */
    public void setMessageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails messageDetails)
    {
        // Singleton setter helper at index 0 for the message details child.
        generatedSetterHelperImpl(messageDetails, MESSAGEDETAILS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MessageDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails addNewMessageDetails()
    {
        // Append path for message details, locked like the getters.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails target = null;
            // A new empty MessageDetails child is always appended; calling this twice yields two,
            // and getMessageDetails keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails)get_store().add_element_user(MESSAGEDETAILS$4);
            return target;
        }
    }
    /**
     * An XML MessageSenderDetails(@).
     *
     * This is a complex type.
     */
    public static class MessageSenderDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageSenderDetails
    {
        /**
         * Nested class for the sender child, holding two string-valued elements accessed both as
         * plain text and as typed objects.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type of the sender element; instances are reached through the outer
         * getMessageSenderDetails or addNewMessageSenderDetails.
         */
        public MessageSenderDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Both the plain and the typed accessors for FromIdentifier use this same key, so they
         * read and write the same element.
         */
        private static final javax.xml.namespace.QName FROMIDENTIFIER$0 = 
            new javax.xml.namespace.QName("", "FromIdentifier");
        /**
         * Key for FromIntermediator, the second string child, handled with the same four-method
         * pattern as FromIdentifier.
         */
        private static final javax.xml.namespace.QName FROMINTERMEDIATOR$2 = 
            new javax.xml.namespace.QName("", "FromIntermediator");
        
        
        /**
         * Gets the "FromIdentifier" element
         */
        public java.lang.String getFromIdentifier()
        {
            // Locks the shared monitor so the find and the read happen without another thread
            // changing the tree in between.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The result is cast to SimpleValue only to read its text; the typed view of the
                // same element comes from xgetFromIdentifier.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMIDENTIFIER$0, 0);
                if (target == null)
                {
                    // Null means the element is missing, which callers can tell apart from an
                    // element present with empty text.
                    return null;
                }
                // Returns the element's text as a string, with no conversion to the
                // GenericStringType235 type.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FromIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFromIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // The stored element is returned as GenericStringType235 itself, not as text, so
                // callers can validate it against that type or change it in place; null when
                // absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FROMIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "FromIdentifier" element
         */
        public void setFromIdentifier(java.lang.String fromIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: the first existing FromIdentifier is reused, so a second call
                // overwrites the first value instead of adding a second element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMIDENTIFIER$0, 0);
                if (target == null)
                {
                    // Reached only when no FromIdentifier exists yet; the new element is appended
                    // and then receives the text below.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROMIDENTIFIER$0);
                }
                // Writing happens after the lookup so the same path serves both the overwrite and
                // the first-time case.
                target.setStringValue(fromIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "FromIdentifier" element
         */
        public void xsetFromIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 fromIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Same find-or-create as setFromIdentifier, so at most one FromIdentifier is
                // produced by repeated calls.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FROMIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(FROMIDENTIFIER$0);
                }
                // set() takes the content of another typed value instead of a raw string.
                target.set(fromIdentifier);
            }
        }
        
        /**
         * Gets the "FromIntermediator" element
         */
        public java.lang.String getFromIntermediator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same lookup as getFromIdentifier but keyed by FromIntermediator; only the first
                // such child is read.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMINTERMEDIATOR$2, 0);
                if (target == null)
                {
                    // A missing FromIntermediator gives null rather than an empty string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "FromIntermediator" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetFromIntermediator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Typed view of the first FromIntermediator element, or null when it is absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FROMINTERMEDIATOR$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "FromIntermediator" element
         */
        public void setFromIntermediator(java.lang.String fromIntermediator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing FromIntermediator when present, so repeated calls replace the
                // text rather than append.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FROMINTERMEDIATOR$2, 0);
                if (target == null)
                {
                    // Appended only when the lookup found nothing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FROMINTERMEDIATOR$2);
                }
                target.setStringValue(fromIntermediator);
            }
        }
        
        /**
         * Sets (as xml) the "FromIntermediator" element
         */
        public void xsetFromIntermediator(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 fromIntermediator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Typed counterpart of setFromIntermediator, using the same find-or-create order.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(FROMINTERMEDIATOR$2, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(FROMINTERMEDIATOR$2);
                }
                // Copies the content of the given GenericStringType235 into the stored element.
                target.set(fromIntermediator);
            }
        }
    }
    /**
     * An XML MessageReceiverDetails(@).
     *
     * This is a complex type.
     */
    public static class MessageReceiverDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageReceiverDetails
    {
        /**
         * Nested class for the receiver child; it mirrors the sender class with ToIdentifier and
         * ToIntermediator in place of the From fields.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type of the receiver element; instances are reached through the
         * outer receiver accessors.
         */
        public MessageReceiverDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key shared by the plain and typed ToIdentifier accessors.
         */
        private static final javax.xml.namespace.QName TOIDENTIFIER$0 = 
            new javax.xml.namespace.QName("", "ToIdentifier");
        /**
         * Key shared by the plain and typed ToIntermediator accessors.
         */
        private static final javax.xml.namespace.QName TOINTERMEDIATOR$2 = 
            new javax.xml.namespace.QName("", "ToIntermediator");
        
        
        /**
         * Gets the "ToIdentifier" element
         */
        public java.lang.String getToIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First ToIdentifier child only; later duplicates are not read.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOIDENTIFIER$0, 0);
                if (target == null)
                {
                    // Null when no ToIdentifier element exists.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ToIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetToIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Returns the stored GenericStringType235 element for ToIdentifier, or null when
                // absent, without reading its text.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(TOIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "ToIdentifier" element
         */
        public void setToIdentifier(java.lang.String toIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps a single ToIdentifier under repeated calls: the first call
                // appends, later calls overwrite.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOIDENTIFIER$0);
                }
                // Text is written to whichever element the lookup or the append produced.
                target.setStringValue(toIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "ToIdentifier" element
         */
        public void xsetToIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 toIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Typed setter following the same find-or-create order as setToIdentifier.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(TOIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(TOIDENTIFIER$0);
                }
                // Copies the content of the given typed value into the stored element.
                target.set(toIdentifier);
            }
        }
        
        /**
         * Gets the "ToIntermediator" element
         */
        public java.lang.String getToIntermediator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first ToIntermediator child, returning null below when there is none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOINTERMEDIATOR$2, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ToIntermediator" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetToIntermediator()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Typed view of the first ToIntermediator, or null when it is missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(TOINTERMEDIATOR$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "ToIntermediator" element
         */
        public void setToIntermediator(java.lang.String toIntermediator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing ToIntermediator, appending one only when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TOINTERMEDIATOR$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TOINTERMEDIATOR$2);
                }
                target.setStringValue(toIntermediator);
            }
        }
        
        /**
         * Sets (as xml) the "ToIntermediator" element
         */
        public void xsetToIntermediator(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 toIntermediator)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Typed counterpart of setToIntermediator with the same lookup-then-append order.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(TOINTERMEDIATOR$2, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(TOINTERMEDIATOR$2);
                }
                target.set(toIntermediator);
            }
        }
    }
    /**
     * An XML MessageDetails(@).
     *
     * This is a complex type.
     */
    public static class MessageDetailsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType.MessageDetails
    {
        /**
         * Nested class for the message details child; of its four string elements only
         * RefToMessageIdentifier and ImplementationCode can be tested for presence and removed.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Receives the schema type of the message details element; instances are reached through
         * the outer getMessageDetails or addNewMessageDetails.
         */
        public MessageDetailsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Key for MessageIdentifier; its typed accessors use GenericStringType248, unlike the
         * sender and receiver fields.
         */
        private static final javax.xml.namespace.QName MESSAGEIDENTIFIER$0 = 
            new javax.xml.namespace.QName("", "MessageIdentifier");
        /**
         * Key for MessageTimeStamp, which is handled as plain text with no date parsing in this
         * class.
         */
        private static final javax.xml.namespace.QName MESSAGETIMESTAMP$2 = 
            new javax.xml.namespace.QName("", "MessageTimeStamp");
        /**
         * Key for RefToMessageIdentifier, one of the two children here with isSet and unset
         * methods.
         */
        private static final javax.xml.namespace.QName REFTOMESSAGEIDENTIFIER$4 = 
            new javax.xml.namespace.QName("", "RefToMessageIdentifier");
        /**
         * Key for ImplementationCode, the other child with isSet and unset methods.
         */
        private static final javax.xml.namespace.QName IMPLEMENTATIONCODE$6 = 
            new javax.xml.namespace.QName("", "ImplementationCode");
        
        
        /**
         * Gets the "MessageIdentifier" element
         */
        public java.lang.String getMessageIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First MessageIdentifier child only; null below when it is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEIDENTIFIER$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MessageIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248 xgetMessageIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248 target = null;
                // Returns the stored GenericStringType248 element or null, leaving validation of
                // its text to the caller.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248)get_store().find_element_user(MESSAGEIDENTIFIER$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "MessageIdentifier" element
         */
        public void setMessageIdentifier(java.lang.String messageIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create keeps one MessageIdentifier: the first call appends, later calls
                // overwrite its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGEIDENTIFIER$0);
                }
                target.setStringValue(messageIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "MessageIdentifier" element
         */
        public void xsetMessageIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248 messageIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248 target = null;
                // Typed setter with the same lookup-then-append order as setMessageIdentifier.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248)get_store().find_element_user(MESSAGEIDENTIFIER$0, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType248)get_store().add_element_user(MESSAGEIDENTIFIER$0);
                }
                target.set(messageIdentifier);
            }
        }
        
        /**
         * Gets the "MessageTimeStamp" element
         */
        public java.lang.String getMessageTimeStamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The timestamp is read as raw text, so any date format check is up to the caller.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETIMESTAMP$2, 0);
                if (target == null)
                {
                    return null;
                }
                // Returns the text unchanged; an empty element gives an empty string, a missing
                // one gives null above.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "MessageTimeStamp" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetMessageTimeStamp()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Typed view of MessageTimeStamp as GenericStringType235, or null when it is
                // missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(MESSAGETIMESTAMP$2, 0);
                return target;
            }
        }
        
        /**
         * Sets the "MessageTimeStamp" element
         */
        public void setMessageTimeStamp(java.lang.String messageTimeStamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing MessageTimeStamp so the value is replaced, not duplicated.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETIMESTAMP$2, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGETIMESTAMP$2);
                }
                target.setStringValue(messageTimeStamp);
            }
        }
        
        /**
         * Sets (as xml) the "MessageTimeStamp" element
         */
        public void xsetMessageTimeStamp(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 messageTimeStamp)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
                // Typed timestamp setter following the same find-or-create order.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(MESSAGETIMESTAMP$2, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(MESSAGETIMESTAMP$2);
                }
                target.set(messageTimeStamp);
            }
        }
        
        /**
         * Gets the "RefToMessageIdentifier" element
         */
        public java.lang.String getRefToMessageIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First RefToMessageIdentifier only; a null result here and a false from
                // isSetRefToMessageIdentifier both mean the element is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFTOMESSAGEIDENTIFIER$4, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "RefToMessageIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048 xgetRefToMessageIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048 target = null;
                // Typed view as GenericStringType048, or null when the element is absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048)get_store().find_element_user(REFTOMESSAGEIDENTIFIER$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "RefToMessageIdentifier" element
         */
        public boolean isSetRefToMessageIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every RefToMessageIdentifier child, so the result is true for one or more
                // and false only for zero.
                return get_store().count_elements(REFTOMESSAGEIDENTIFIER$4) != 0;
            }
        }
        
        /**
         * Sets the "RefToMessageIdentifier" element
         */
        public void setRefToMessageIdentifier(java.lang.String refToMessageIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: after unsetRefToMessageIdentifier has removed the element, the
                // next call appends a fresh one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REFTOMESSAGEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REFTOMESSAGEIDENTIFIER$4);
                }
                target.setStringValue(refToMessageIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "RefToMessageIdentifier" element
         */
        public void xsetRefToMessageIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048 refToMessageIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048 target = null;
                // Typed setter with the same lookup-then-append order as the string setter.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048)get_store().find_element_user(REFTOMESSAGEIDENTIFIER$4, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType048)get_store().add_element_user(REFTOMESSAGEIDENTIFIER$4);
                }
                target.set(refToMessageIdentifier);
            }
        }
        
        /**
         * Unsets the "RefToMessageIdentifier" element
         */
        public void unsetRefToMessageIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the first RefToMessageIdentifier at index 0 and does no presence
                // check of its own, so callers can test isSetRefToMessageIdentifier first.
                get_store().remove_element(REFTOMESSAGEIDENTIFIER$4, 0);
            }
        }
        
        /**
         * Gets the "ImplementationCode" element
         */
        public java.lang.String getImplementationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First ImplementationCode child only; null below when it is absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IMPLEMENTATIONCODE$6, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ImplementationCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 xgetImplementationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 target = null;
                // Typed view as GenericStringType04, or null when the element is missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04)get_store().find_element_user(IMPLEMENTATIONCODE$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "ImplementationCode" element
         */
        public boolean isSetImplementationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more ImplementationCode children, false only when none exist.
                return get_store().count_elements(IMPLEMENTATIONCODE$6) != 0;
            }
        }
        
        /**
         * Sets the "ImplementationCode" element
         */
        public void setImplementationCode(java.lang.String implementationCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses an existing ImplementationCode, appending one only when absent or after
                // unsetImplementationCode.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(IMPLEMENTATIONCODE$6, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(IMPLEMENTATIONCODE$6);
                }
                target.setStringValue(implementationCode);
            }
        }
        
        /**
         * Sets (as xml) the "ImplementationCode" element
         */
        public void xsetImplementationCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 implementationCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04 target = null;
                // Typed setter following the same find-or-create order as setImplementationCode.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04)get_store().find_element_user(IMPLEMENTATIONCODE$6, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType04)get_store().add_element_user(IMPLEMENTATIONCODE$6);
                }
                target.set(implementationCode);
            }
        }
        
        /**
         * Unsets the "ImplementationCode" element
         */
        public void unsetImplementationCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ImplementationCode at index 0 without checking presence here;
                // pair it with isSetImplementationCode when the element may be missing.
                get_store().remove_element(IMPLEMENTATIONCODE$6, 0);
            }
        }
    }
}
