/*
 * An XML document type.
 * Localname: MessagingAdvice
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * A document containing one MessagingAdvice(@) element.
 *
 * This is a complex type.
 */
public class MessagingAdviceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called with the compiled schema type of this document. The superclass keeps that type and
     * uses it to give the children it creates their own types, such as the MessagingAdvice element
     * returned below.
     */
    public MessagingAdviceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the single root element. getMessagingAdvice, setMessagingAdvice and
     * addNewMessagingAdvice all look the element up by this name, so it must match the element
     * name the schema declares, or parsed documents will appear empty.
     */
    private static final javax.xml.namespace.QName MESSAGINGADVICE$0 = 
        new javax.xml.namespace.QName("", "MessagingAdvice");
    
    
    /**
     * Gets the "MessagingAdvice" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice getMessagingAdvice()
    {
        // Every accessor in this file takes the monitor shared by the whole XML store, so a read
        // and a concurrent write on the same document cannot interleave.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its store, for example after its
            // element was replaced or removed. This check must come before get_store() is used
            // below.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice target = null;
            // Looks up the first child with this name, at index 0. The store returns null when the
            // document has no such element yet, as in a freshly created empty document.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice)get_store().find_element_user(MESSAGINGADVICE$0, 0);
            if (target == null)
            {
                // Null is passed straight back to the caller. Callers must test for it, or call
                // addNewMessagingAdvice first on a new document.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MessagingAdvice" element
     */
    public void setMessagingAdvice(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice messagingAdvice)
    {
        // In singleton mode the helper works on index 0. It finds the existing element or creates
        // one, then fills it from the argument, so this setter never adds a second MessagingAdvice
        // child.
        generatedSetterHelperImpl(messagingAdvice, MESSAGINGADVICE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MessagingAdvice" element
     */
    public dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice addNewMessagingAdvice()
    {
        // Takes the same store-wide lock as the getter, so the append is not interleaved with
        // another thread's read.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice target = null;
            // Appends a new empty element without first looking for an existing one, unlike
            // setMessagingAdvice. getMessagingAdvice reads index 0, so on a document that already
            // held an element it still returns the earlier one.
            target = (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice)get_store().add_element_user(MESSAGINGADVICE$0);
            return target;
        }
    }
    /**
     * An XML MessagingAdvice(@).
     *
     * This is a complex type.
     */
    public static class MessagingAdviceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Created through the type system for each MessagingAdvice element. All values live in the
         * underlying store: the class keeps no state of its own beyond the static name keys below.
         */
        public MessagingAdviceImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * One key per attribute. Each key is shared by the six accessors of its attribute (get,
         * xget, isSet, set, xset and unset), so editing one of these strings moves all six to a
         * different XML attribute at once.
         */
        private static final javax.xml.namespace.QName USERNUMBER$0 = 
            new javax.xml.namespace.QName("", "user-number");
        private static final javax.xml.namespace.QName RECORDTYPE$2 = 
            new javax.xml.namespace.QName("", "record-type");
        /**
         * The only attribute key read and written as a date. Every other attribute in this class
         * is handled as a string.
         */
        private static final javax.xml.namespace.QName EFFECTIVEDATE$4 = 
            new javax.xml.namespace.QName("", "effective-date");
        private static final javax.xml.namespace.QName REFERENCE$6 = 
            new javax.xml.namespace.QName("", "reference");
        private static final javax.xml.namespace.QName PAYERNAME$8 = 
            new javax.xml.namespace.QName("", "payer-name");
        private static final javax.xml.namespace.QName PAYERACCOUNTNUMBER$10 = 
            new javax.xml.namespace.QName("", "payer-account-number");
        private static final javax.xml.namespace.QName PAYERSORTCODE$12 = 
            new javax.xml.namespace.QName("", "payer-sort-code");
        private static final javax.xml.namespace.QName REASONCODE$14 = 
            new javax.xml.namespace.QName("", "reason-code");
        /**
         * The payer-new-* keys are separate from the payer-* keys, so the store keeps both values
         * side by side. Setting a new value never touches the corresponding old one, and the
         * reverse also holds.
         */
        private static final javax.xml.namespace.QName PAYERNEWNAME$16 = 
            new javax.xml.namespace.QName("", "payer-new-name");
        private static final javax.xml.namespace.QName PAYERNEWACCOUNTNUMBER$18 = 
            new javax.xml.namespace.QName("", "payer-new-account-number");
        private static final javax.xml.namespace.QName PAYERNEWSORTCODE$20 = 
            new javax.xml.namespace.QName("", "payer-new-sort-code");
        
        
        /**
         * Gets the "user-number" attribute
         */
        public java.lang.String getUserNumber()
        {
            // Each getter holds the store lock only for the lookup and the conversion; the
            // returned String does not depend on the lock afterwards.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // find_attribute_user returns null when the element carries no user-number
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNUMBER$0);
                if (target == null)
                {
                    // An absent attribute yields null rather than an empty string, so callers can
                    // tell "not present" from "present but empty".
                    return null;
                }
                // Returns the attribute's text exactly as the store holds it; no trimming or
                // checking is done here.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "user-number" attribute
         */
        public org.apache.xmlbeans.XmlString xgetUserNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed XmlString node found in the store, or null when the attribute
                // is absent. Unlike getUserNumber it keeps the schema type, so the value can be
                // validated or handed to xsetUserNumber on another object.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNUMBER$0);
                return target;
            }
        }
        
        /**
         * True if has "user-number" attribute
         */
        public boolean isSetUserNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // A pure presence test: an attribute whose value is the empty string still counts
                // as set.
                return get_store().find_attribute_user(USERNUMBER$0) != null;
            }
        }
        
        /**
         * Sets the "user-number" attribute
         */
        public void setUserNumber(java.lang.String userNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup comes first so an existing attribute is updated in place rather than
                // created again.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(USERNUMBER$0);
                if (target == null)
                {
                    // Only reached when the attribute is missing, so repeated calls still leave
                    // the element with a single user-number attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(USERNUMBER$0);
                }
                // Writes the string into whichever attribute node was found or created above.
                target.setStringValue(userNumber);
            }
        }
        
        /**
         * Sets (as xml) the "user-number" attribute
         */
        public void xsetUserNumber(org.apache.xmlbeans.XmlString userNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-then-create pattern as setUserNumber, but typed as XmlString so that
                // set() below can take a typed value.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(USERNUMBER$0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(USERNUMBER$0);
                }
                // Fills the attribute found or created above from the given XmlString's value. The
                // argument is only read, and is not attached to this document.
                target.set(userNumber);
            }
        }
        
        /**
         * Unsets the "user-number" attribute
         */
        public void unsetUserNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, isSetUserNumber returns false and getUserNumber returns null
                // until one of the setters runs again.
                get_store().remove_attribute(USERNUMBER$0);
            }
        }
        
        /**
         * Gets the "record-type" attribute
         */
        public java.lang.String getRecordType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // record-type follows the same lookup as user-number, with its own key. A missing
                // attribute again means a null result below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RECORDTYPE$2);
                if (target == null)
                {
                    return null;
                }
                // The text is returned without any check against a list of allowed record types;
                // any such rule sits in the schema, not in this accessor.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "record-type" attribute
         */
        public org.apache.xmlbeans.XmlString xgetRecordType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns null for a missing attribute, the same as getRecordType, but keeps the
                // XmlString type for callers that validate.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RECORDTYPE$2);
                return target;
            }
        }
        
        /**
         * True if has "record-type" attribute
         */
        public boolean isSetRecordType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as the attribute exists, whatever its value.
                return get_store().find_attribute_user(RECORDTYPE$2) != null;
            }
        }
        
        /**
         * Sets the "record-type" attribute
         */
        public void setRecordType(java.lang.String recordType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing node when there is one, so setting record-type twice
                // overwrites the value instead of adding a second attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RECORDTYPE$2);
                if (target == null)
                {
                    // Created lazily: an element only gains record-type the first time a value is
                    // set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RECORDTYPE$2);
                }
                target.setStringValue(recordType);
            }
        }
        
        /**
         * Sets (as xml) the "record-type" attribute
         */
        public void xsetRecordType(org.apache.xmlbeans.XmlString recordType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed twin of setRecordType, using the same find-or-create order.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(RECORDTYPE$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(RECORDTYPE$2);
                }
                target.set(recordType);
            }
        }
        
        /**
         * Unsets the "record-type" attribute
         */
        public void unsetRecordType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the attribute entirely rather than blanking it, so later reads see
                // "absent" (null), not an empty string.
                get_store().remove_attribute(RECORDTYPE$2);
            }
        }
        
        /**
         * Gets the "effective-date" attribute
         */
        public java.util.Calendar getEffectiveDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // effective-date is fetched as a SimpleValue so that its text can be converted to
                // a Calendar below.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EFFECTIVEDATE$4);
                if (target == null)
                {
                    // A missing date gives null, not a default date, so callers must handle the
                    // absent case themselves.
                    return null;
                }
                // getCalendarValue converts the attribute's xs:date text into a
                // java.util.Calendar. This is the only read in the class that converts to a type
                // other than String.
                return target.getCalendarValue();
            }
        }
        
        /**
         * Gets (as xml) the "effective-date" attribute
         */
        public org.apache.xmlbeans.XmlDate xgetEffectiveDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDate target = null;
                // Returns the XmlDate node itself, which keeps the lexical date form, or null when
                // the attribute is absent.
                target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(EFFECTIVEDATE$4);
                return target;
            }
        }
        
        /**
         * True if has "effective-date" attribute
         */
        public boolean isSetEffectiveDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence only; nothing here checks that the stored text is a well-formed date.
                return get_store().find_attribute_user(EFFECTIVEDATE$4) != null;
            }
        }
        
        /**
         * Sets the "effective-date" attribute
         */
        public void setEffectiveDate(java.util.Calendar effectiveDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The same find-then-create pattern as the string setters, applied to the date
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EFFECTIVEDATE$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EFFECTIVEDATE$4);
                }
                // setCalendarValue writes the Calendar into the attribute as date text, the
                // reverse of the conversion in getEffectiveDate.
                target.setCalendarValue(effectiveDate);
            }
        }
        
        /**
         * Sets (as xml) the "effective-date" attribute
         */
        public void xsetEffectiveDate(org.apache.xmlbeans.XmlDate effectiveDate)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlDate target = null;
                // Typed setter for callers that already hold an XmlDate, for example one taken
                // from another document through xgetEffectiveDate.
                target = (org.apache.xmlbeans.XmlDate)get_store().find_attribute_user(EFFECTIVEDATE$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlDate)get_store().add_attribute_user(EFFECTIVEDATE$4);
                }
                // Fills the date attribute from the given XmlDate's value.
                target.set(effectiveDate);
            }
        }
        
        /**
         * Unsets the "effective-date" attribute
         */
        public void unsetEffectiveDate()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal, getEffectiveDate returns null and isSetEffectiveDate returns
                // false.
                get_store().remove_attribute(EFFECTIVEDATE$4);
            }
        }
        
        /**
         * Gets the "reference" attribute
         */
        public java.lang.String getReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The reference attribute is looked up by its own key; the accessor pattern is
                // identical to user-number.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REFERENCE$6);
                if (target == null)
                {
                    // Null marks an absent reference, which is distinct from an empty reference
                    // string.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "reference" attribute
         */
        public org.apache.xmlbeans.XmlString xgetReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the typed node or null, with no conversion.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REFERENCE$6);
                return target;
            }
        }
        
        /**
         * True if has "reference" attribute
         */
        public boolean isSetReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only when the element currently carries a reference attribute.
                return get_store().find_attribute_user(REFERENCE$6) != null;
            }
        }
        
        /**
         * Sets the "reference" attribute
         */
        public void setReference(java.lang.String reference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Finds the existing reference attribute first, so an update keeps a single
                // attribute on the element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REFERENCE$6);
                if (target == null)
                {
                    // Adds the attribute on first use only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REFERENCE$6);
                }
                target.setStringValue(reference);
            }
        }
        
        /**
         * Sets (as xml) the "reference" attribute
         */
        public void xsetReference(org.apache.xmlbeans.XmlString reference)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create order as setReference, typed as XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REFERENCE$6);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REFERENCE$6);
                }
                target.set(reference);
            }
        }
        
        /**
         * Unsets the "reference" attribute
         */
        public void unsetReference()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Unsetting leaves every other attribute of the element untouched.
                get_store().remove_attribute(REFERENCE$6);
            }
        }
        
        /**
         * Gets the "payer-name" attribute
         */
        public java.lang.String getPayerName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // payer-name uses its own key, PAYERNAME$8, which is separate from the
                // payer-new-name key.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERNAME$8);
                if (target == null)
                {
                    // Returns null when the element has no payer-name attribute.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "payer-name" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPayerName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed access to payer-name; null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERNAME$8);
                return target;
            }
        }
        
        /**
         * True if has "payer-name" attribute
         */
        public boolean isSetPayerName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for payer-name only; it says nothing about payer-new-name.
                return get_store().find_attribute_user(PAYERNAME$8) != null;
            }
        }
        
        /**
         * Sets the "payer-name" attribute
         */
        public void setPayerName(java.lang.String payerName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Updates the existing payer-name attribute in place when there is one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERNAME$8);
                if (target == null)
                {
                    // Creates payer-name only when it is missing, keeping one attribute per
                    // element.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PAYERNAME$8);
                }
                target.setStringValue(payerName);
            }
        }
        
        /**
         * Sets (as xml) the "payer-name" attribute
         */
        public void xsetPayerName(org.apache.xmlbeans.XmlString payerName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed setter; same find-then-create order as setPayerName.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERNAME$8);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PAYERNAME$8);
                }
                target.set(payerName);
            }
        }
        
        /**
         * Unsets the "payer-name" attribute
         */
        public void unsetPayerName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes payer-name; payer-new-name, if present, stays as it is.
                get_store().remove_attribute(PAYERNAME$8);
            }
        }
        
        /**
         * Gets the "payer-account-number" attribute
         */
        public java.lang.String getPayerAccountNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // payer-account-number is stored and returned as text, so any leading zeros are
                // kept exactly as written.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERACCOUNTNUMBER$10);
                if (target == null)
                {
                    return null;
                }
                // The stored text is returned with no numeric parsing, so no overflow or format
                // check happens here.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "payer-account-number" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPayerAccountNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the XmlString node or null; the value is not converted to a number.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERACCOUNTNUMBER$10);
                return target;
            }
        }
        
        /**
         * True if has "payer-account-number" attribute
         */
        public boolean isSetPayerAccountNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True whenever the attribute exists, even if its text is empty.
                return get_store().find_attribute_user(PAYERACCOUNTNUMBER$10) != null;
            }
        }
        
        /**
         * Sets the "payer-account-number" attribute
         */
        public void setPayerAccountNumber(java.lang.String payerAccountNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The lookup comes before any creation, so the element never gains a second
                // payer-account-number.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERACCOUNTNUMBER$10);
                if (target == null)
                {
                    // First write creates the attribute.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PAYERACCOUNTNUMBER$10);
                }
                target.setStringValue(payerAccountNumber);
            }
        }
        
        /**
         * Sets (as xml) the "payer-account-number" attribute
         */
        public void xsetPayerAccountNumber(org.apache.xmlbeans.XmlString payerAccountNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed twin of setPayerAccountNumber.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERACCOUNTNUMBER$10);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PAYERACCOUNTNUMBER$10);
                }
                target.set(payerAccountNumber);
            }
        }
        
        /**
         * Unsets the "payer-account-number" attribute
         */
        public void unsetPayerAccountNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the attribute; getPayerAccountNumber then returns null.
                get_store().remove_attribute(PAYERACCOUNTNUMBER$10);
            }
        }
        
        /**
         * Gets the "payer-sort-code" attribute
         */
        public java.lang.String getPayerSortCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // payer-sort-code is read as plain text, the same way as the account number.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERSORTCODE$12);
                if (target == null)
                {
                    return null;
                }
                // Returned verbatim; any separators or digits are kept exactly as stored.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "payer-sort-code" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPayerSortCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed node or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERSORTCODE$12);
                return target;
            }
        }
        
        /**
         * True if has "payer-sort-code" attribute
         */
        public boolean isSetPayerSortCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check only.
                return get_store().find_attribute_user(PAYERSORTCODE$12) != null;
            }
        }
        
        /**
         * Sets the "payer-sort-code" attribute
         */
        public void setPayerSortCode(java.lang.String payerSortCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Existing attribute reused, so repeated sets overwrite the value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERSORTCODE$12);
                if (target == null)
                {
                    // Created on first set only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PAYERSORTCODE$12);
                }
                target.setStringValue(payerSortCode);
            }
        }
        
        /**
         * Sets (as xml) the "payer-sort-code" attribute
         */
        public void xsetPayerSortCode(org.apache.xmlbeans.XmlString payerSortCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create order, with an XmlString value.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERSORTCODE$12);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PAYERSORTCODE$12);
                }
                target.set(payerSortCode);
            }
        }
        
        /**
         * Unsets the "payer-sort-code" attribute
         */
        public void unsetPayerSortCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes payer-sort-code; payer-new-sort-code is unaffected.
                get_store().remove_attribute(PAYERSORTCODE$12);
            }
        }
        
        /**
         * Gets the "reason-code" attribute
         */
        public java.lang.String getReasonCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // reason-code is read as a string; nothing in this class maps it to a meaning.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REASONCODE$14);
                if (target == null)
                {
                    // Null when the element carries no reason-code.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "reason-code" attribute
         */
        public org.apache.xmlbeans.XmlString xgetReasonCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed node, or null when absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REASONCODE$14);
                return target;
            }
        }
        
        /**
         * True if has "reason-code" attribute
         */
        public boolean isSetReasonCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True only while the attribute exists.
                return get_store().find_attribute_user(REASONCODE$14) != null;
            }
        }
        
        /**
         * Sets the "reason-code" attribute
         */
        public void setReasonCode(java.lang.String reasonCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find first, so an update never duplicates the attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REASONCODE$14);
                if (target == null)
                {
                    // Created lazily on first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REASONCODE$14);
                }
                target.setStringValue(reasonCode);
            }
        }
        
        /**
         * Sets (as xml) the "reason-code" attribute
         */
        public void xsetReasonCode(org.apache.xmlbeans.XmlString reasonCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed setter following the same order as setReasonCode.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REASONCODE$14);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REASONCODE$14);
                }
                target.set(reasonCode);
            }
        }
        
        /**
         * Unsets the "reason-code" attribute
         */
        public void unsetReasonCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // After removal getReasonCode returns null until set again.
                get_store().remove_attribute(REASONCODE$14);
            }
        }
        
        /**
         * Gets the "payer-new-name" attribute
         */
        public java.lang.String getPayerNewName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // payer-new-name is read through its own key, independently of payer-name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERNEWNAME$16);
                if (target == null)
                {
                    // A missing payer-new-name gives null even when payer-name is present.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "payer-new-name" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPayerNewName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed node or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERNEWNAME$16);
                return target;
            }
        }
        
        /**
         * True if has "payer-new-name" attribute
         */
        public boolean isSetPayerNewName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Reports only on payer-new-name.
                return get_store().find_attribute_user(PAYERNEWNAME$16) != null;
            }
        }
        
        /**
         * Sets the "payer-new-name" attribute
         */
        public void setPayerNewName(java.lang.String payerNewName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Updates payer-new-name in place when it already exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERNEWNAME$16);
                if (target == null)
                {
                    // Creates it on first use; payer-name is not touched.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PAYERNEWNAME$16);
                }
                target.setStringValue(payerNewName);
            }
        }
        
        /**
         * Sets (as xml) the "payer-new-name" attribute
         */
        public void xsetPayerNewName(org.apache.xmlbeans.XmlString payerNewName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed twin of setPayerNewName.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERNEWNAME$16);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PAYERNEWNAME$16);
                }
                target.set(payerNewName);
            }
        }
        
        /**
         * Unsets the "payer-new-name" attribute
         */
        public void unsetPayerNewName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only payer-new-name.
                get_store().remove_attribute(PAYERNEWNAME$16);
            }
        }
        
        /**
         * Gets the "payer-new-account-number" attribute
         */
        public java.lang.String getPayerNewAccountNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // payer-new-account-number is read as text, like the current account number.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERNEWACCOUNTNUMBER$18);
                if (target == null)
                {
                    // Null when absent, independent of whether payer-account-number is set.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "payer-new-account-number" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPayerNewAccountNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed node or null, with no numeric conversion.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERNEWACCOUNTNUMBER$18);
                return target;
            }
        }
        
        /**
         * True if has "payer-new-account-number" attribute
         */
        public boolean isSetPayerNewAccountNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test for the new account number only.
                return get_store().find_attribute_user(PAYERNEWACCOUNTNUMBER$18) != null;
            }
        }
        
        /**
         * Sets the "payer-new-account-number" attribute
         */
        public void setPayerNewAccountNumber(java.lang.String payerNewAccountNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Existing attribute reused, keeping one per element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERNEWACCOUNTNUMBER$18);
                if (target == null)
                {
                    // Created on first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PAYERNEWACCOUNTNUMBER$18);
                }
                target.setStringValue(payerNewAccountNumber);
            }
        }
        
        /**
         * Sets (as xml) the "payer-new-account-number" attribute
         */
        public void xsetPayerNewAccountNumber(org.apache.xmlbeans.XmlString payerNewAccountNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Same find-or-create order, with an XmlString value.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERNEWACCOUNTNUMBER$18);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PAYERNEWACCOUNTNUMBER$18);
                }
                target.set(payerNewAccountNumber);
            }
        }
        
        /**
         * Unsets the "payer-new-account-number" attribute
         */
        public void unsetPayerNewAccountNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the new account number; the current one stays.
                get_store().remove_attribute(PAYERNEWACCOUNTNUMBER$18);
            }
        }
        
        /**
         * Gets the "payer-new-sort-code" attribute
         */
        public java.lang.String getPayerNewSortCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // payer-new-sort-code is read through its own key, like the other payer-new-*
                // attributes.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERNEWSORTCODE$20);
                if (target == null)
                {
                    // Null when the element has no payer-new-sort-code.
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "payer-new-sort-code" attribute
         */
        public org.apache.xmlbeans.XmlString xgetPayerNewSortCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed node or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERNEWSORTCODE$20);
                return target;
            }
        }
        
        /**
         * True if has "payer-new-sort-code" attribute
         */
        public boolean isSetPayerNewSortCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence only; it says nothing about payer-sort-code.
                return get_store().find_attribute_user(PAYERNEWSORTCODE$20) != null;
            }
        }
        
        /**
         * Sets the "payer-new-sort-code" attribute
         */
        public void setPayerNewSortCode(java.lang.String payerNewSortCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup before creation, so the element keeps a single payer-new-sort-code.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PAYERNEWSORTCODE$20);
                if (target == null)
                {
                    // Created on first set only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PAYERNEWSORTCODE$20);
                }
                target.setStringValue(payerNewSortCode);
            }
        }
        
        /**
         * Sets (as xml) the "payer-new-sort-code" attribute
         */
        public void xsetPayerNewSortCode(org.apache.xmlbeans.XmlString payerNewSortCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Typed twin of setPayerNewSortCode.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PAYERNEWSORTCODE$20);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PAYERNEWSORTCODE$20);
                }
                target.set(payerNewSortCode);
            }
        }
        
        /**
         * Unsets the "payer-new-sort-code" attribute
         */
        public void unsetPayerNewSortCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes payer-new-sort-code; after this getPayerNewSortCode returns null and
                // isSetPayerNewSortCode returns false.
                get_store().remove_attribute(PAYERNEWSORTCODE$20);
            }
        }
    }
}
