/*
 * An XML document type.
 * Localname: Finvoice
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * A document containing one Finvoice(@) element.
 *
 * This is a complex type.
 */
public class FinvoiceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument
{
    /**
     * Pins the Java serialization version for this value class, so the JVM does not derive one
     * from the class shape; changing the number makes earlier serialized instances of this type
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XMLBeans runtime, with the compiled schema type, whenever it builds or parses
     * a document of this type; application code normally obtains instances through the runtime,
     * not through this constructor.
     */
    public FinvoiceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Only the schema type is handed to XmlComplexContentImpl; no field is set here because
        // all content lives in the backing store that get_store() returns.
        super(sType);
    }
    
    /**
     * Key for the single top-level element. The empty namespace URI means only an unqualified
     * Finvoice element matches, so a Finvoice element placed in any namespace would not be found
     * by the lookups below.
     */
    private static final javax.xml.namespace.QName FINVOICE$0 = 
        new javax.xml.namespace.QName("", "Finvoice");
    
    
    /**
     * Gets the "Finvoice" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice getFinvoice()
    {
        // Locks the monitor that every accessor in this file takes, so the store lookup and the
        // cast see one consistent child list even when other threads use the same document.
        synchronized (monitor())
        {
            // Throws when this object has been disconnected from its store, so a stale reference
            // fails at once instead of reading data that no longer belongs to a document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice target = null;
            // Asks the store for the first (index 0) Finvoice child; the cast to the Finvoice
            // interface holds because the runtime creates a FinvoiceImpl for that element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice)get_store().find_element_user(FINVOICE$0, 0);
            // A missing root element comes back as null, not as an exception, for example on a
            // newly created document before addNewFinvoice or setFinvoice has run, so callers must
            // test the result.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Finvoice" element
     */
    public void setFinvoice(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice finvoice)
    {
        // The base helper does the locking, the orphan check and the lookup itself. The SINGLETON
        // kind with index 0 reuses the first Finvoice child when there is one and creates it when
        // there is not, then gives it the content of the argument, so repeated calls never produce
        // a second root.
        generatedSetterHelperImpl(finvoice, FINVOICE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Finvoice" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice addNewFinvoice()
    {
        // Takes the same monitor as the getter, so the append cannot interleave with another
        // thread's lookup on this document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice target = null;
            // Always appends a fresh, empty Finvoice element and never looks for an existing one;
            // the returned object is the store's own child, so fields set on it are written into
            // this document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice)get_store().add_element_user(FINVOICE$0);
            return target;
        }
    }
    /**
     * An XML Finvoice(@).
     *
     * This is a complex type.
     */
    public static class FinvoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice
    {
        /**
         * Fixed serialization version for the nested Finvoice value class; the same reasoning as
         * the outer class applies.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Used by the runtime for each Finvoice element it materialises; the schema type tells the
         * base class which children and attributes are allowed and in what order new children must
         * be placed.
         */
        public FinvoiceImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Nothing is cached per instance; every accessor below goes back to the store, so two
            // FinvoiceImpl views of the same element always agree.
            super(sType);
        }
        
        /**
         * Each constant below names one child of Finvoice with an empty namespace URI, so only
         * unqualified child names match; they are shared by all instances and are the only keys
         * ever passed to the store.
         */
        private static final javax.xml.namespace.QName MESSAGETRANSMISSIONDETAILS$0 = 
            new javax.xml.namespace.QName("", "MessageTransmissionDetails");
        private static final javax.xml.namespace.QName SELLERPARTYDETAILS$2 = 
            new javax.xml.namespace.QName("", "SellerPartyDetails");
        private static final javax.xml.namespace.QName SELLERORGANISATIONUNITNUMBER$4 = 
            new javax.xml.namespace.QName("", "SellerOrganisationUnitNumber");
        private static final javax.xml.namespace.QName SELLERSITECODE$6 = 
            new javax.xml.namespace.QName("", "SellerSiteCode");
        private static final javax.xml.namespace.QName SELLERCONTACTPERSONNAME$8 = 
            new javax.xml.namespace.QName("", "SellerContactPersonName");
        private static final javax.xml.namespace.QName SELLERCONTACTPERSONFUNCTION$10 = 
            new javax.xml.namespace.QName("", "SellerContactPersonFunction");
        private static final javax.xml.namespace.QName SELLERCONTACTPERSONDEPARTMENT$12 = 
            new javax.xml.namespace.QName("", "SellerContactPersonDepartment");
        private static final javax.xml.namespace.QName SELLERCOMMUNICATIONDETAILS$14 = 
            new javax.xml.namespace.QName("", "SellerCommunicationDetails");
        private static final javax.xml.namespace.QName SELLERINFORMATIONDETAILS$16 = 
            new javax.xml.namespace.QName("", "SellerInformationDetails");
        private static final javax.xml.namespace.QName INVOICESENDERPARTYDETAILS$18 = 
            new javax.xml.namespace.QName("", "InvoiceSenderPartyDetails");
        private static final javax.xml.namespace.QName INVOICERECIPIENTPARTYDETAILS$20 = 
            new javax.xml.namespace.QName("", "InvoiceRecipientPartyDetails");
        private static final javax.xml.namespace.QName INVOICERECIPIENTORGANISATIONUNITNUMBER$22 = 
            new javax.xml.namespace.QName("", "InvoiceRecipientOrganisationUnitNumber");
        private static final javax.xml.namespace.QName INVOICERECIPIENTSITECODE$24 = 
            new javax.xml.namespace.QName("", "InvoiceRecipientSiteCode");
        private static final javax.xml.namespace.QName INVOICERECIPIENTCONTACTPERSONNAME$26 = 
            new javax.xml.namespace.QName("", "InvoiceRecipientContactPersonName");
        private static final javax.xml.namespace.QName INVOICERECIPIENTCONTACTPERSONFUNCTION$28 = 
            new javax.xml.namespace.QName("", "InvoiceRecipientContactPersonFunction");
        private static final javax.xml.namespace.QName INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30 = 
            new javax.xml.namespace.QName("", "InvoiceRecipientContactPersonDepartment");
        private static final javax.xml.namespace.QName INVOICERECIPIENTLANGUAGECODE$32 = 
            new javax.xml.namespace.QName("", "InvoiceRecipientLanguageCode");
        private static final javax.xml.namespace.QName INVOICERECIPIENTCOMMUNICATIONDETAILS$34 = 
            new javax.xml.namespace.QName("", "InvoiceRecipientCommunicationDetails");
        private static final javax.xml.namespace.QName BUYERPARTYDETAILS$36 = 
            new javax.xml.namespace.QName("", "BuyerPartyDetails");
        private static final javax.xml.namespace.QName BUYERORGANISATIONUNITNUMBER$38 = 
            new javax.xml.namespace.QName("", "BuyerOrganisationUnitNumber");
        private static final javax.xml.namespace.QName BUYERSITECODE$40 = 
            new javax.xml.namespace.QName("", "BuyerSiteCode");
        private static final javax.xml.namespace.QName BUYERCONTACTPERSONNAME$42 = 
            new javax.xml.namespace.QName("", "BuyerContactPersonName");
        private static final javax.xml.namespace.QName BUYERCONTACTPERSONFUNCTION$44 = 
            new javax.xml.namespace.QName("", "BuyerContactPersonFunction");
        private static final javax.xml.namespace.QName BUYERCONTACTPERSONDEPARTMENT$46 = 
            new javax.xml.namespace.QName("", "BuyerContactPersonDepartment");
        private static final javax.xml.namespace.QName BUYERCOMMUNICATIONDETAILS$48 = 
            new javax.xml.namespace.QName("", "BuyerCommunicationDetails");
        private static final javax.xml.namespace.QName DELIVERYPARTYDETAILS$50 = 
            new javax.xml.namespace.QName("", "DeliveryPartyDetails");
        private static final javax.xml.namespace.QName DELIVERYORGANISATIONUNITNUMBER$52 = 
            new javax.xml.namespace.QName("", "DeliveryOrganisationUnitNumber");
        private static final javax.xml.namespace.QName DELIVERYSITECODE$54 = 
            new javax.xml.namespace.QName("", "DeliverySiteCode");
        private static final javax.xml.namespace.QName DELIVERYCONTACTPERSONNAME$56 = 
            new javax.xml.namespace.QName("", "DeliveryContactPersonName");
        private static final javax.xml.namespace.QName DELIVERYCONTACTPERSONFUNCTION$58 = 
            new javax.xml.namespace.QName("", "DeliveryContactPersonFunction");
        private static final javax.xml.namespace.QName DELIVERYCONTACTPERSONDEPARTMENT$60 = 
            new javax.xml.namespace.QName("", "DeliveryContactPersonDepartment");
        private static final javax.xml.namespace.QName DELIVERYCOMMUNICATIONDETAILS$62 = 
            new javax.xml.namespace.QName("", "DeliveryCommunicationDetails");
        /**
         * DeliveryDetails is a separate element from DeliveryPartyDetails; both keys must stay
         * distinct, because the store matches names exactly.
         */
        private static final javax.xml.namespace.QName DELIVERYDETAILS$64 = 
            new javax.xml.namespace.QName("", "DeliveryDetails");
        /**
         * Key for a repeatable element: it is used with the indexed, list and array accessors
         * rather than with single get and set calls.
         */
        private static final javax.xml.namespace.QName ANYPARTYDETAILS$66 = 
            new javax.xml.namespace.QName("", "AnyPartyDetails");
        private static final javax.xml.namespace.QName INVOICEDETAILS$68 = 
            new javax.xml.namespace.QName("", "InvoiceDetails");
        private static final javax.xml.namespace.QName PAYMENTSTATUSDETAILS$70 = 
            new javax.xml.namespace.QName("", "PaymentStatusDetails");
        private static final javax.xml.namespace.QName PARTIALPAYMENTDETAILS$72 = 
            new javax.xml.namespace.QName("", "PartialPaymentDetails");
        private static final javax.xml.namespace.QName FACTORINGAGREEMENTDETAILS$74 = 
            new javax.xml.namespace.QName("", "FactoringAgreementDetails");
        private static final javax.xml.namespace.QName VIRTUALBANKBARCODE$76 = 
            new javax.xml.namespace.QName("", "VirtualBankBarcode");
        /**
         * InvoiceRow is repeatable; its accessors address rows by position among InvoiceRow
         * siblings only, ignoring the other children of Finvoice.
         */
        private static final javax.xml.namespace.QName INVOICEROW$78 = 
            new javax.xml.namespace.QName("", "InvoiceRow");
        private static final javax.xml.namespace.QName SPECIFICATIONDETAILS$80 = 
            new javax.xml.namespace.QName("", "SpecificationDetails");
        private static final javax.xml.namespace.QName EPIDETAILS$82 = 
            new javax.xml.namespace.QName("", "EpiDetails");
        private static final javax.xml.namespace.QName INVOICEURLNAMETEXT$84 = 
            new javax.xml.namespace.QName("", "InvoiceUrlNameText");
        private static final javax.xml.namespace.QName INVOICEURLTEXT$86 = 
            new javax.xml.namespace.QName("", "InvoiceUrlText");
        private static final javax.xml.namespace.QName STORAGEURLTEXT$88 = 
            new javax.xml.namespace.QName("", "StorageUrlText");
        /**
         * The local name is spelled LayOutIdentifier with a capital O; the store compares names
         * case-sensitively, so LayoutIdentifier in a document would not be matched by this key.
         */
        private static final javax.xml.namespace.QName LAYOUTIDENTIFIER$90 = 
            new javax.xml.namespace.QName("", "LayOutIdentifier");
        private static final javax.xml.namespace.QName INVOICESEGMENTIDENTIFIER$92 = 
            new javax.xml.namespace.QName("", "InvoiceSegmentIdentifier");
        private static final javax.xml.namespace.QName CONTROLSTAMPTEXT$94 = 
            new javax.xml.namespace.QName("", "ControlStampText");
        private static final javax.xml.namespace.QName ACCEPTANCESTAMPTEXT$96 = 
            new javax.xml.namespace.QName("", "AcceptanceStampText");
        private static final javax.xml.namespace.QName ORIGINALINVOICEFORMAT$98 = 
            new javax.xml.namespace.QName("", "OriginalInvoiceFormat");
        private static final javax.xml.namespace.QName ATTACHMENTMESSAGEDETAILS$100 = 
            new javax.xml.namespace.QName("", "AttachmentMessageDetails");
        /**
         * Unlike every other key here, this one is passed only to the attribute calls
         * find_attribute_user and add_attribute_user, so it names the Version attribute of
         * Finvoice, not a child element.
         */
        private static final javax.xml.namespace.QName VERSION$102 = 
            new javax.xml.namespace.QName("", "Version");
        
        
        /**
         * Gets the "MessageTransmissionDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType getMessageTransmissionDetails()
        {
            // Locks the document monitor so the lookup and the cast happen against a child list no
            // other thread is changing.
            synchronized (monitor())
            {
                // Rejects use of this object after it has been detached from its document, before
                // the store is touched.
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType target = null;
                // Looks up the first MessageTransmissionDetails child; the store hands back the
                // object it keeps for that element, so changes made through the returned value
                // alter this invoice directly.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType)get_store().find_element_user(MESSAGETRANSMISSIONDETAILS$0, 0);
                // Absence is reported as null, never as an exception; testing the result for null
                // gives the same answer as isSetMessageTransmissionDetails.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "MessageTransmissionDetails" element
         */
        public boolean isSetMessageTransmissionDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every MessageTransmissionDetails child and reports true for any non-zero
                // count, so even a document holding two of them reads as set while the getter
                // returns the first.
                return get_store().count_elements(MESSAGETRANSMISSIONDETAILS$0) != 0;
            }
        }
        
        /**
         * Sets the "MessageTransmissionDetails" element
         */
        public void setMessageTransmissionDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType messageTransmissionDetails)
        {
            // Find-or-create at index 0: if no element exists one is appended, and if one exists
            // its content is replaced by that of the argument, so calling this twice still leaves
            // one MessageTransmissionDetails element.
            generatedSetterHelperImpl(messageTransmissionDetails, MESSAGETRANSMISSIONDETAILS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "MessageTransmissionDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType addNewMessageTransmissionDetails()
        {
            // The whole append runs under the monitor, so the new element is in place before any
            // other thread can count or read the children.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType target = null;
                // Appends unconditionally and does not reuse an existing element, which is the
                // difference from the setter; the returned object starts empty and is filled
                // through its own accessors.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.MessageTransmissionDetailsType)get_store().add_element_user(MESSAGETRANSMISSIONDETAILS$0);
                return target;
            }
        }
        
        /**
         * Unsets the "MessageTransmissionDetails" element
         */
        public void unsetMessageTransmissionDetails()
        {
            // Removal is locked as well, so a concurrent getter sees the element either fully
            // present or gone.
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first MessageTransmissionDetails child only; index 0 is used because
                // the property is treated as a single element.
                get_store().remove_element(MESSAGETRANSMISSIONDETAILS$0, 0);
            }
        }
        
        /**
         * Gets the "SellerPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType getSellerPartyDetails()
        {
            // Same locking discipline as the other getters: take the monitor, then check for
            // disconnection.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType target = null;
                // First SellerPartyDetails child or null. This property has no isSet or unset
                // method, so a null here is the only way the class reports that the element is
                // missing.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType)get_store().find_element_user(SELLERPARTYDETAILS$2, 0);
                // Null passes straight through to the caller rather than being replaced with an
                // empty object, so reading never creates content.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "SellerPartyDetails" element
         */
        public void setSellerPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType sellerPartyDetails)
        {
            // Reuses the first SellerPartyDetails element if present, otherwise creates it, then
            // gives it the argument's content; this is the only replace path, as there is no unset
            // counterpart.
            generatedSetterHelperImpl(sellerPartyDetails, SELLERPARTYDETAILS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SellerPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType addNewSellerPartyDetails()
        {
            // Locked like every other mutator so the store is not changed by two threads at once.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType target = null;
                // Appends an empty SellerPartyDetails and returns the live child; the store places
                // it among Finvoice's children according to the schema order, not simply after the
                // last child.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType)get_store().add_element_user(SELLERPARTYDETAILS$2);
                return target;
            }
        }
        
        /**
         * Gets the "SellerOrganisationUnitNumber" element
         */
        public java.lang.String getSellerOrganisationUnitNumber()
        {
            // Text accessor: takes the monitor before reading so the value cannot change halfway
            // through.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The element is fetched as a plain SimpleValue, so its text can be read without
                // depending on the generated GenericStringType035 interface.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONUNITNUMBER$4, 0);
                // No element means null; a caller therefore distinguishes a missing
                // SellerOrganisationUnitNumber from one that is present.
                if (target == null)
                {
                    return null;
                }
                // getStringValue returns the element's text as a Java String; this is the value
                // the untyped setter writes.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SellerOrganisationUnitNumber" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerOrganisationUnitNumber()
        {
            // Typed read of the same element, locked like the string form.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the element as GenericStringType035 so callers can validate it or read
                // it as an XmlObject; the cast of a null lookup is still null, which is why no
                // check is needed.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERORGANISATIONUNITNUMBER$4, 0);
                return target;
            }
        }
        
        /**
         * True if has "SellerOrganisationUnitNumber" element
         */
        public boolean isSetSellerOrganisationUnitNumber()
        {
            // Presence test taken under the monitor so it agrees with an immediately following get
            // on the same thread.
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more SellerOrganisationUnitNumber children, false only when the
                // count is zero.
                return get_store().count_elements(SELLERORGANISATIONUNITNUMBER$4) != 0;
            }
        }
        
        /**
         * Sets the "SellerOrganisationUnitNumber" element
         */
        public void setSellerOrganisationUnitNumber(java.lang.String sellerOrganisationUnitNumber)
        {
            // The find-or-add sequence must not be split by another thread, hence the lock around
            // the whole set.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks for an existing element first so that setting the value twice, say "A"
                // then "B", leaves one element holding "B" rather than two elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONUNITNUMBER$4, 0);
                // Only when nothing was found is a new element appended, and the store puts it
                // where the schema order requires.
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERORGANISATIONUNITNUMBER$4);
                }
                // The element's text becomes the given string through the SimpleValue view; typed
                // restrictions are applied only if the document is later validated.
                target.setStringValue(sellerOrganisationUnitNumber);
            }
        }
        
        /**
         * Sets (as xml) the "SellerOrganisationUnitNumber" element
         */
        public void xsetSellerOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerOrganisationUnitNumber)
        {
            // Typed setter; locked for the same reason as the string setter.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Same find-first step as the string setter, here cast to GenericStringType035 so
                // set() accepts a typed value.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERORGANISATIONUNITNUMBER$4, 0);
                if (target == null)
                {
                    // Reached only when the element is absent; afterwards there is exactly one
                    // target to write.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERORGANISATIONUNITNUMBER$4);
                }
                // set() gives the target the value of the supplied GenericStringType035 instead of
                // converting through a Java String.
                target.set(sellerOrganisationUnitNumber);
            }
        }
        
        /**
         * Unsets the "SellerOrganisationUnitNumber" element
         */
        public void unsetSellerOrganisationUnitNumber()
        {
            // Locked removal, so a reader never sees a half-removed element.
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first SellerOrganisationUnitNumber child; afterwards
                // isSetSellerOrganisationUnitNumber is false when that was the only one.
                get_store().remove_element(SELLERORGANISATIONUNITNUMBER$4, 0);
            }
        }
        
        /**
         * Gets the "SellerSiteCode" element
         */
        public java.lang.String getSellerSiteCode()
        {
            // Locked read of SellerSiteCode, same sequence as the other single text fields.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Fetches the first SellerSiteCode element as an untyped SimpleValue, or null when
                // none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERSITECODE$6, 0);
                // Null for a missing SellerSiteCode lets callers tell absence apart from any value
                // that is present.
                if (target == null)
                {
                    return null;
                }
                // Converts the element to its text; this is the string counterpart of
                // xgetSellerSiteCode.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SellerSiteCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerSiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the typed GenericStringType035 element itself, or null, without
                // converting the text.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERSITECODE$6, 0);
                return target;
            }
        }
        
        /**
         * True if has "SellerSiteCode" element
         */
        public boolean isSetSellerSiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence is a count compared with zero; it is true for any number of
                // SellerSiteCode children above zero.
                return get_store().count_elements(SELLERSITECODE$6) != 0;
            }
        }
        
        /**
         * Sets the "SellerSiteCode" element
         */
        public void setSellerSiteCode(java.lang.String sellerSiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the first SellerSiteCode if one exists, so repeated calls overwrite
                // rather than accumulate.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERSITECODE$6, 0);
                if (target == null)
                {
                    // Appends a SellerSiteCode only when none exists yet; the store chooses its
                    // position from the schema order.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERSITECODE$6);
                }
                // Sets the element's text to sellerSiteCode through the untyped view.
                target.setStringValue(sellerSiteCode);
            }
        }
        
        /**
         * Sets (as xml) the "SellerSiteCode" element
         */
        public void xsetSellerSiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerSiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Same find-or-add step as setSellerSiteCode, but typed so the value can be taken
                // from another XmlObject.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERSITECODE$6, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERSITECODE$6);
                }
                // Makes the existing or newly added element take the value of the supplied typed
                // object.
                target.set(sellerSiteCode);
            }
        }
        
        /**
         * Unsets the "SellerSiteCode" element
         */
        public void unsetSellerSiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SellerSiteCode child, the one the getters read.
                get_store().remove_element(SELLERSITECODE$6, 0);
            }
        }
        
        /**
         * Gets the "SellerContactPersonName" element
         */
        public java.lang.String getSellerContactPersonName()
        {
            // Locked read of SellerContactPersonName.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First SellerContactPersonName child as a SimpleValue; null when the invoice has
                // none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERCONTACTPERSONNAME$8, 0);
                // A missing name yields null rather than an exception.
                if (target == null)
                {
                    return null;
                }
                // Returns the element text; for a typed view use xgetSellerContactPersonName
                // instead.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "SellerContactPersonName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Hands back the live GenericStringType035 element for SellerContactPersonName, or
                // null when absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERCONTACTPERSONNAME$8, 0);
                return target;
            }
        }
        
        /**
         * True if has "SellerContactPersonName" element
         */
        public boolean isSetSellerContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when at least one SellerContactPersonName child exists.
                return get_store().count_elements(SELLERCONTACTPERSONNAME$8) != 0;
            }
        }
        
        /**
         * Sets the "SellerContactPersonName" element
         */
        public void setSellerContactPersonName(java.lang.String sellerContactPersonName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-first so the single SellerContactPersonName is overwritten in place on
                // later calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERCONTACTPERSONNAME$8, 0);
                if (target == null)
                {
                    // Creates the element only on the first set; the store positions it according
                    // to the schema order.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERCONTACTPERSONNAME$8);
                }
                // Writes the new text into the existing or newly created element.
                target.setStringValue(sellerContactPersonName);
            }
        }
        
        /**
         * Sets (as xml) the "SellerContactPersonName" element
         */
        public void xsetSellerContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerContactPersonName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed variant of the same find-or-add sequence for SellerContactPersonName.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERCONTACTPERSONNAME$8, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERCONTACTPERSONNAME$8);
                }
                // The element receives the value of the given GenericStringType035.
                target.set(sellerContactPersonName);
            }
        }
        
        /**
         * Unsets the "SellerContactPersonName" element
         */
        public void unsetSellerContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SellerContactPersonName child.
                get_store().remove_element(SELLERCONTACTPERSONNAME$8, 0);
            }
        }
        
        /**
         * Gets a List of "SellerContactPersonFunction" elements
         */
        public java.util.List<java.lang.String> getSellerContactPersonFunctionList()
        {
            // Declared inside the method, this class is a live List view backed by the store, not
            // a copy; each operation forwards to the indexed accessors of the enclosing
            // FinvoiceImpl, so reads always see the document's current SellerContactPersonFunction
            // elements.
            final class SellerContactPersonFunctionList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Delegates to the indexed getter, which throws IndexOutOfBoundsException when i
                 * is at or past the last element, the exception List callers expect.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getSellerContactPersonFunctionArray(i); }
                
                /**
                 * List.set must return the previous value, so it is read before the write.
                 */
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Reading first also validates the index: an out-of-range i fails here before
                    // anything in the document changes.
                    java.lang.String old = FinvoiceImpl.this.getSellerContactPersonFunctionArray(i);
                    // Overwrites the i-th element's text in place; the number of elements is
                    // unchanged.
                    FinvoiceImpl.this.setSellerContactPersonFunctionArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts at position i; AbstractList.add(o) calls add(size(), o), so with two
                 * elements add("x") becomes an insert at index 2, which is an append.
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertSellerContactPersonFunction(i, o); }
                
                /**
                 * The removed text is captured first because the element no longer exists after
                 * removal.
                 */
                @Override
                public java.lang.String remove(int i)
                {
                    java.lang.String old = FinvoiceImpl.this.getSellerContactPersonFunctionArray(i);
                    // Later SellerContactPersonFunction elements shift down by one position after
                    // this call.
                    FinvoiceImpl.this.removeSellerContactPersonFunction(i);
                    return old;
                }
                
                /**
                 * Recounts the store's elements on every call, so the view's size tracks changes
                 * made through any other accessor as well.
                 */
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfSellerContactPersonFunctionArray(); }
                
            }
            
            // Only the creation of the view is locked; each later list operation takes the monitor
            // separately through the method it delegates to.
            synchronized (monitor())
            {
                check_orphaned();
                // A fresh view per call; two views over the same elements stay consistent because
                // neither caches anything.
                return new SellerContactPersonFunctionList();
            }
        }
        
        /**
         * Gets array of all "SellerContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getSellerContactPersonFunctionArray()
        {
            // Locked so the collection and conversion below see one unchanging set of elements.
            synchronized (monitor())
            {
                check_orphaned();
                // Temporary holder for the element objects the store finds.
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Fills targetList with every SellerContactPersonFunction child in document order.
                get_store().find_all_element_users(SELLERCONTACTPERSONFUNCTION$10, targetList);
                // The result is sized exactly to the count; with no elements it is an empty array,
                // never null.
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converts each element to text; three children give a three-entry array in the
                // same order.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // The array is a snapshot: unlike the List view, it does not follow later changes
                // to the document.
                return result;
            }
        }
        
        /**
         * Gets ith "SellerContactPersonFunction" element
         */
        public java.lang.String getSellerContactPersonFunctionArray(int i)
        {
            // Indexed read under the monitor.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Index i counts only SellerContactPersonFunction siblings, so 0 is the first such
                // element regardless of which other children precede it.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERCONTACTPERSONFUNCTION$10, i);
                // A null lookup means i is beyond the last element; it is turned into
                // IndexOutOfBoundsException instead of returning null.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Returns the text of the element found at position i.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "SellerContactPersonFunction" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSellerContactPersonFunctionList()
        {
            // Typed twin of the string view: the same live, uncached behaviour, but elements are
            // exposed as GenericStringType035 objects owned by the store.
            final class SellerContactPersonFunctionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                /**
                 * Returns the store's own element at i, so changing the returned object changes
                 * the document.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return FinvoiceImpl.this.xgetSellerContactPersonFunctionArray(i); }
                
                /**
                 * Follows the List.set contract by fetching the old element first.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    // The old element is read, and the index checked, before anything is written.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetSellerContactPersonFunctionArray(i);
                    // Replaces the value of the element at position i with that of o; the position
                    // and count stay the same.
                    FinvoiceImpl.this.xsetSellerContactPersonFunctionArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty element at i first so that set() has a target; with one
                 * element, add(1, o) appends after it.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { FinvoiceImpl.this.insertNewSellerContactPersonFunction(i).set(o); }
                
                /**
                 * Typed removal, returning the element that was at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    // The returned reference is taken before the element is removed from the
                    // document.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetSellerContactPersonFunctionArray(i);
                    FinvoiceImpl.this.removeSellerContactPersonFunction(i);
                    return old;
                }
                
                /**
                 * Size comes from a fresh count each time, matching the string view.
                 */
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfSellerContactPersonFunctionArray(); }
                
            }
            
            // Creation of the typed view is locked, just as for the string view.
            synchronized (monitor())
            {
                check_orphaned();
                // Each call returns a new view object over the same elements.
                return new SellerContactPersonFunctionList();
            }
        }
        
        /**
         * Gets array of all "SellerContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSellerContactPersonFunctionArray()
        {
            // Locked snapshot of the typed elements.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Gathers every SellerContactPersonFunction element in document order.
                get_store().find_all_element_users(SELLERCONTACTPERSONFUNCTION$10, targetList);
                // An array of exactly the list's size lets toArray fill it in place instead of
                // allocating another.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                // The array is new, but its entries are the store's objects, so editing an entry
                // edits the document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "SellerContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerContactPersonFunctionArray(int i)
        {
            // Typed indexed read under the monitor.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Fetches the i-th SellerContactPersonFunction as GenericStringType035, or null
                // when i is out of range.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERCONTACTPERSONFUNCTION$10, i);
                // Out-of-range indexes surface as IndexOutOfBoundsException, matching the string
                // form.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "SellerContactPersonFunction" element
         */
        public int sizeOfSellerContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count the List views use for their size.
                return get_store().count_elements(SELLERCONTACTPERSONFUNCTION$10);
            }
        }
        
        /**
         * Sets array of all "SellerContactPersonFunction" element
         */
        public void setSellerContactPersonFunctionArray(java.lang.String[] sellerContactPersonFunctionArray)
        {
            // Whole-array replacement is done under one lock, so no reader sees a partly replaced
            // sequence.
            synchronized (monitor())
            {
                check_orphaned();
                // The base helper makes the SellerContactPersonFunction children match the array
                // in count and order; for example, two strings written over three existing
                // elements leave two.
                arraySetterHelper(sellerContactPersonFunctionArray, SELLERCONTACTPERSONFUNCTION$10);
            }
        }
        
        /**
         * Sets ith "SellerContactPersonFunction" element
         */
        public void setSellerContactPersonFunctionArray(int i, java.lang.String sellerContactPersonFunction)
        {
            // Indexed write under the monitor.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the existing element at i; unlike the single-value setters this never
                // creates one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERCONTACTPERSONFUNCTION$10, i);
                // A missing index throws rather than appending, so the count can change only
                // through insert, add, remove or a whole-array set.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Overwrites the text of the element found at i.
                target.setStringValue(sellerContactPersonFunction);
            }
        }
        
        /**
         * Sets (as xml) array of all "SellerContactPersonFunction" element
         */
        public void xsetSellerContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]sellerContactPersonFunctionArray)
        {
            // Typed whole-array replacement, also done under one lock.
            synchronized (monitor())
            {
                check_orphaned();
                // Same helper as the string form; the elements afterwards carry the values of the
                // given GenericStringType035 objects in array order.
                arraySetterHelper(sellerContactPersonFunctionArray, SELLERCONTACTPERSONFUNCTION$10);
            }
        }
        
        /**
         * Sets (as xml) ith "SellerContactPersonFunction" element
         */
        public void xsetSellerContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerContactPersonFunction)
        {
            // Typed indexed write under the monitor.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Finds the element already at i; nothing is created here.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERCONTACTPERSONFUNCTION$10, i);
                // An index with no element raises IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Gives the element at i the value of the supplied typed object.
                target.set(sellerContactPersonFunction);
            }
        }
        
        /**
         * Inserts the value as the ith "SellerContactPersonFunction" element
         */
        public void insertSellerContactPersonFunction(int i, java.lang.String sellerContactPersonFunction)
        {
            // Insertion is locked so that positions cannot shift between computing i and
            // inserting.
            synchronized (monitor())
            {
                check_orphaned();
                // The new element goes before the current i-th one; with [A, B], insert(1, "X")
                // gives [A, X, B], and i equal to the count appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SELLERCONTACTPERSONFUNCTION$10, i);
                // The empty element created by the insert receives its text straight away.
                target.setStringValue(sellerContactPersonFunction);
            }
        }
        
        /**
         * Appends the value as the last "SellerContactPersonFunction" element
         */
        public void addSellerContactPersonFunction(java.lang.String sellerContactPersonFunction)
        {
            // Locked append of a new text value.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last SellerContactPersonFunction, whatever the current count
                // is.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERCONTACTPERSONFUNCTION$10);
                // The new element receives its text immediately after creation.
                target.setStringValue(sellerContactPersonFunction);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SellerContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSellerContactPersonFunction(int i)
        {
            // Locked insertion of an empty typed element.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the empty element now at position i; the caller fills it through the
                // returned object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(SELLERCONTACTPERSONFUNCTION$10, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SellerContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSellerContactPersonFunction()
        {
            // Locked append of an empty typed element.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Adds an empty SellerContactPersonFunction after the last one and hands it back
                // for filling.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERCONTACTPERSONFUNCTION$10);
                return target;
            }
        }
        
        /**
         * Removes the ith "SellerContactPersonFunction" element
         */
        public void removeSellerContactPersonFunction(int i)
        {
            // Locked removal by position.
            synchronized (monitor())
            {
                check_orphaned();
                // Removing shifts later elements down; with [A, B, C], removing index 0 leaves [B,
                // C], so the old index 1 is now 0.
                get_store().remove_element(SELLERCONTACTPERSONFUNCTION$10, i);
            }
        }
        
        /**
         * Gets a List of "SellerContactPersonDepartment" elements
         */
        public java.util.List<java.lang.String> getSellerContactPersonDepartmentList()
        {
            // Live view over SellerContactPersonDepartment texts; every call goes through the
            // indexed accessors of the enclosing object, so nothing is cached between calls.
            final class SellerContactPersonDepartmentList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Reads position i through the indexed getter, which throws for an out-of-range
                 * index.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getSellerContactPersonDepartmentArray(i); }
                
                /**
                 * Returns the value that was replaced, as List.set requires.
                 */
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Reading first both captures the old text and checks the index before any
                    // write.
                    java.lang.String old = FinvoiceImpl.this.getSellerContactPersonDepartmentArray(i);
                    // Writes the new text into the element already at i.
                    FinvoiceImpl.this.setSellerContactPersonDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Backs both add(i, o) and AbstractList's add(o), which passes i equal to size()
                 * and so appends.
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertSellerContactPersonDepartment(i, o); }
                
                /**
                 * Removes and returns the department text at i.
                 */
                @Override
                public java.lang.String remove(int i)
                {
                    java.lang.String old = FinvoiceImpl.this.getSellerContactPersonDepartmentArray(i);
                    FinvoiceImpl.this.removeSellerContactPersonDepartment(i);
                    return old;
                }
                
                /**
                 * Size is recounted from the store on each call.
                 */
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfSellerContactPersonDepartmentArray(); }
                
            }
            
            // View creation is locked; later operations lock through their delegates.
            synchronized (monitor())
            {
                check_orphaned();
                // A new, stateless view each time.
                return new SellerContactPersonDepartmentList();
            }
        }
        
        /**
         * Gets array of all "SellerContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getSellerContactPersonDepartmentArray()
        {
            // Snapshot read taken under one lock.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Collects every SellerContactPersonDepartment child in document order.
                get_store().find_all_element_users(SELLERCONTACTPERSONDEPARTMENT$12, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converts each element to its text; an invoice without departments yields an
                // empty array.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // The returned array is detached from later document changes.
                return result;
            }
        }
        
        /**
         * Gets ith "SellerContactPersonDepartment" element
         */
        public java.lang.String getSellerContactPersonDepartmentArray(int i)
        {
            // Indexed read under the monitor.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Position i counts only SellerContactPersonDepartment elements.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERCONTACTPERSONDEPARTMENT$12, i);
                // Null from the store means no element at i, reported as
                // IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "SellerContactPersonDepartment" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSellerContactPersonDepartmentList()
        {
            // Typed live view; elements are the GenericStringType035 objects held by the store.
            final class SellerContactPersonDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                /**
                 * Returns the store's element at i, not a copy of its value.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return FinvoiceImpl.this.xgetSellerContactPersonDepartmentArray(i); }
                
                /**
                 * Typed List.set that returns the previous element.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    // Captures the old element and validates i before the write.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetSellerContactPersonDepartmentArray(i);
                    // Gives the element at i the value of o in place.
                    FinvoiceImpl.this.xsetSellerContactPersonDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty element at i, then gives it the value of o; insertion must come
                 * first so there is something to set.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { FinvoiceImpl.this.insertNewSellerContactPersonDepartment(i).set(o); }
                
                /**
                 * Typed removal returning the removed element.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    // The reference is captured before the element leaves the document.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetSellerContactPersonDepartmentArray(i);
                    FinvoiceImpl.this.removeSellerContactPersonDepartment(i);
                    return old;
                }
                
                /**
                 * Recounted on every call, like the string view.
                 */
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfSellerContactPersonDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // Each call builds a new view object.
                return new SellerContactPersonDepartmentList();
            }
        }
        
        /**
         * Gets array of all "SellerContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSellerContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Gathers all SellerContactPersonDepartment elements in order.
                get_store().find_all_element_users(SELLERCONTACTPERSONDEPARTMENT$12, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                // Fills the exactly sized array in place; the entries are the store's live
                // elements.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "SellerContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerContactPersonDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed lookup at position i; null means out of range.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERCONTACTPERSONDEPARTMENT$12, i);
                // Converts a missing index into IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "SellerContactPersonDepartment" element
         */
        public int sizeOfSellerContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count used by both department views for their size.
                return get_store().count_elements(SELLERCONTACTPERSONDEPARTMENT$12);
            }
        }
        
        /**
         * Sets array of all "SellerContactPersonDepartment" element
         */
        public void setSellerContactPersonDepartmentArray(java.lang.String[] sellerContactPersonDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the department elements match the array in count and order under one lock.
                arraySetterHelper(sellerContactPersonDepartmentArray, SELLERCONTACTPERSONDEPARTMENT$12);
            }
        }
        
        /**
         * Sets ith "SellerContactPersonDepartment" element
         */
        public void setSellerContactPersonDepartmentArray(int i, java.lang.String sellerContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Indexed write targets only an existing element; it does not append.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERCONTACTPERSONDEPARTMENT$12, i);
                // An index with no element throws rather than growing the list.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Replaces the text at position i.
                target.setStringValue(sellerContactPersonDepartment);
            }
        }
        
        /**
         * Sets (as xml) array of all "SellerContactPersonDepartment" element
         */
        public void xsetSellerContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]sellerContactPersonDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed whole-sequence replacement through the same base helper.
                arraySetterHelper(sellerContactPersonDepartmentArray, SELLERCONTACTPERSONDEPARTMENT$12);
            }
        }
        
        /**
         * Sets (as xml) ith "SellerContactPersonDepartment" element
         */
        public void xsetSellerContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Finds the existing typed element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERCONTACTPERSONDEPARTMENT$12, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // The element at i takes the value of the supplied typed object.
                target.set(sellerContactPersonDepartment);
            }
        }
        
        /**
         * Inserts the value as the ith "SellerContactPersonDepartment" element
         */
        public void insertSellerContactPersonDepartment(int i, java.lang.String sellerContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts before the current i-th department element; i equal to the count
                // appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SELLERCONTACTPERSONDEPARTMENT$12, i);
                // Gives the newly inserted element its text.
                target.setStringValue(sellerContactPersonDepartment);
            }
        }
        
        /**
         * Appends the value as the last "SellerContactPersonDepartment" element
         */
        public void addSellerContactPersonDepartment(java.lang.String sellerContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last department element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERCONTACTPERSONDEPARTMENT$12);
                target.setStringValue(sellerContactPersonDepartment);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "SellerContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSellerContactPersonDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the empty typed element now at i for the caller to fill.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(SELLERCONTACTPERSONDEPARTMENT$12, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "SellerContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSellerContactPersonDepartment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Appends an empty typed department element and returns it.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERCONTACTPERSONDEPARTMENT$12);
                return target;
            }
        }
        
        /**
         * Removes the ith "SellerContactPersonDepartment" element
         */
        public void removeSellerContactPersonDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the department at i; later ones move down one position.
                get_store().remove_element(SELLERCONTACTPERSONDEPARTMENT$12, i);
            }
        }
        
        /**
         * Gets the "SellerCommunicationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType getSellerCommunicationDetails()
        {
            // Locked read of SellerCommunicationDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType target = null;
                // First SellerCommunicationDetails child, returned as the store's live object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType)get_store().find_element_user(SELLERCOMMUNICATIONDETAILS$14, 0);
                // Absent details come back as null; no empty object is created on read.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SellerCommunicationDetails" element
         */
        public boolean isSetSellerCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Set when one or more SellerCommunicationDetails children exist.
                return get_store().count_elements(SELLERCOMMUNICATIONDETAILS$14) != 0;
            }
        }
        
        /**
         * Sets the "SellerCommunicationDetails" element
         */
        public void setSellerCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType sellerCommunicationDetails)
        {
            // Reuses or creates the single element at index 0 and gives it the argument's content,
            // so there is never more than one after this call unless there were already several.
            generatedSetterHelperImpl(sellerCommunicationDetails, SELLERCOMMUNICATIONDETAILS$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SellerCommunicationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType addNewSellerCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType target = null;
                // Unconditional append of an empty SellerCommunicationDetails, positioned by the
                // store according to the schema order.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerCommunicationDetailsType)get_store().add_element_user(SELLERCOMMUNICATIONDETAILS$14);
                return target;
            }
        }
        
        /**
         * Unsets the "SellerCommunicationDetails" element
         */
        public void unsetSellerCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SellerCommunicationDetails child.
                get_store().remove_element(SELLERCOMMUNICATIONDETAILS$14, 0);
            }
        }
        
        /**
         * Gets the "SellerInformationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType getSellerInformationDetails()
        {
            // Locked read of SellerInformationDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType target = null;
                // Looks up the first SellerInformationDetails element; null when the invoice has
                // none.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType)get_store().find_element_user(SELLERINFORMATIONDETAILS$16, 0);
                // The null case is passed through untouched, so reading never changes the
                // document.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SellerInformationDetails" element
         */
        public boolean isSetSellerInformationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence check by count, true for any count above zero.
                return get_store().count_elements(SELLERINFORMATIONDETAILS$16) != 0;
            }
        }
        
        /**
         * Sets the "SellerInformationDetails" element
         */
        public void setSellerInformationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType sellerInformationDetails)
        {
            // Find-or-create at index 0, then take the argument's content; calling it again
            // replaces the content rather than adding a second element.
            generatedSetterHelperImpl(sellerInformationDetails, SELLERINFORMATIONDETAILS$16, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SellerInformationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType addNewSellerInformationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType target = null;
                // Appends a new, empty SellerInformationDetails without checking for an existing
                // one.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerInformationDetailsType)get_store().add_element_user(SELLERINFORMATIONDETAILS$16);
                return target;
            }
        }
        
        /**
         * Unsets the "SellerInformationDetails" element
         */
        public void unsetSellerInformationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SellerInformationDetails element.
                get_store().remove_element(SELLERINFORMATIONDETAILS$16, 0);
            }
        }
        
        /**
         * Gets the "InvoiceSenderPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType getInvoiceSenderPartyDetails()
        {
            // Locked read of InvoiceSenderPartyDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType target = null;
                // Fetches the first InvoiceSenderPartyDetails as the store's live object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType)get_store().find_element_user(INVOICESENDERPARTYDETAILS$18, 0);
                // Null means the element is missing; isSetInvoiceSenderPartyDetails answers the
                // same question without fetching.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "InvoiceSenderPartyDetails" element
         */
        public boolean isSetInvoiceSenderPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True when the count of InvoiceSenderPartyDetails children is not zero.
                return get_store().count_elements(INVOICESENDERPARTYDETAILS$18) != 0;
            }
        }
        
        /**
         * Sets the "InvoiceSenderPartyDetails" element
         */
        public void setInvoiceSenderPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType invoiceSenderPartyDetails)
        {
            // Single-element set: existing element reused, missing one created, then its content
            // taken from the argument.
            generatedSetterHelperImpl(invoiceSenderPartyDetails, INVOICESENDERPARTYDETAILS$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "InvoiceSenderPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType addNewInvoiceSenderPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType target = null;
                // Adds an empty InvoiceSenderPartyDetails and returns it for filling.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType)get_store().add_element_user(INVOICESENDERPARTYDETAILS$18);
                return target;
            }
        }
        
        /**
         * Unsets the "InvoiceSenderPartyDetails" element
         */
        public void unsetInvoiceSenderPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first InvoiceSenderPartyDetails child.
                get_store().remove_element(INVOICESENDERPARTYDETAILS$18, 0);
            }
        }
        
        /**
         * Gets the "InvoiceRecipientPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType getInvoiceRecipientPartyDetails()
        {
            // Locked read of InvoiceRecipientPartyDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType target = null;
                // First InvoiceRecipientPartyDetails child or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType)get_store().find_element_user(INVOICERECIPIENTPARTYDETAILS$20, 0);
                // Missing recipient details are reported as null, not created on demand.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "InvoiceRecipientPartyDetails" element
         */
        public boolean isSetInvoiceRecipientPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence test by count.
                return get_store().count_elements(INVOICERECIPIENTPARTYDETAILS$20) != 0;
            }
        }
        
        /**
         * Sets the "InvoiceRecipientPartyDetails" element
         */
        public void setInvoiceRecipientPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType invoiceRecipientPartyDetails)
        {
            // Reuses index 0 or creates it, then copies in the argument's content through the base
            // helper.
            generatedSetterHelperImpl(invoiceRecipientPartyDetails, INVOICERECIPIENTPARTYDETAILS$20, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "InvoiceRecipientPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType addNewInvoiceRecipientPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType target = null;
                // Appends an empty InvoiceRecipientPartyDetails; the store decides its position
                // from the schema order.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType)get_store().add_element_user(INVOICERECIPIENTPARTYDETAILS$20);
                return target;
            }
        }
        
        /**
         * Unsets the "InvoiceRecipientPartyDetails" element
         */
        public void unsetInvoiceRecipientPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first InvoiceRecipientPartyDetails child.
                get_store().remove_element(INVOICERECIPIENTPARTYDETAILS$20, 0);
            }
        }
        
        /**
         * Gets the "InvoiceRecipientOrganisationUnitNumber" element
         */
        public java.lang.String getInvoiceRecipientOrganisationUnitNumber()
        {
            // Locked read of InvoiceRecipientOrganisationUnitNumber.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Fetches the element untyped, as a SimpleValue, or null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTORGANISATIONUNITNUMBER$22, 0);
                // Null distinguishes a missing element from one carrying text.
                if (target == null)
                {
                    return null;
                }
                // Returns the element's text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InvoiceRecipientOrganisationUnitNumber" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed GenericStringType035 view of the same element, null when absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTORGANISATIONUNITNUMBER$22, 0);
                return target;
            }
        }
        
        /**
         * True if has "InvoiceRecipientOrganisationUnitNumber" element
         */
        public boolean isSetInvoiceRecipientOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any positive count of InvoiceRecipientOrganisationUnitNumber children.
                return get_store().count_elements(INVOICERECIPIENTORGANISATIONUNITNUMBER$22) != 0;
            }
        }
        
        /**
         * Sets the "InvoiceRecipientOrganisationUnitNumber" element
         */
        public void setInvoiceRecipientOrganisationUnitNumber(java.lang.String invoiceRecipientOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-first so repeated sets overwrite the one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTORGANISATIONUNITNUMBER$22, 0);
                if (target == null)
                {
                    // The element is created only when none exists yet.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTORGANISATIONUNITNUMBER$22);
                }
                // Writes the new text into the element.
                target.setStringValue(invoiceRecipientOrganisationUnitNumber);
            }
        }
        
        /**
         * Sets (as xml) the "InvoiceRecipientOrganisationUnitNumber" element
         */
        public void xsetInvoiceRecipientOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add for the same element.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTORGANISATIONUNITNUMBER$22, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICERECIPIENTORGANISATIONUNITNUMBER$22);
                }
                // The element takes the value of the typed argument.
                target.set(invoiceRecipientOrganisationUnitNumber);
            }
        }
        
        /**
         * Unsets the "InvoiceRecipientOrganisationUnitNumber" element
         */
        public void unsetInvoiceRecipientOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first InvoiceRecipientOrganisationUnitNumber.
                get_store().remove_element(INVOICERECIPIENTORGANISATIONUNITNUMBER$22, 0);
            }
        }
        
        /**
         * Gets the "InvoiceRecipientSiteCode" element
         */
        public java.lang.String getInvoiceRecipientSiteCode()
        {
            // Locked read of InvoiceRecipientSiteCode.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First InvoiceRecipientSiteCode as a SimpleValue, or null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTSITECODE$24, 0);
                // Returns null for a missing site code rather than throwing.
                if (target == null)
                {
                    return null;
                }
                // Text of the site code element.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InvoiceRecipientSiteCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientSiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the typed element without converting its text.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTSITECODE$24, 0);
                return target;
            }
        }
        
        /**
         * True if has "InvoiceRecipientSiteCode" element
         */
        public boolean isSetInvoiceRecipientSiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by non-zero count.
                return get_store().count_elements(INVOICERECIPIENTSITECODE$24) != 0;
            }
        }
        
        /**
         * Sets the "InvoiceRecipientSiteCode" element
         */
        public void setInvoiceRecipientSiteCode(java.lang.String invoiceRecipientSiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing site code element if there is one.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTSITECODE$24, 0);
                if (target == null)
                {
                    // Appends the element the first time a value is set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTSITECODE$24);
                }
                // Stores the given text on the element.
                target.setStringValue(invoiceRecipientSiteCode);
            }
        }
        
        /**
         * Sets (as xml) the "InvoiceRecipientSiteCode" element
         */
        public void xsetInvoiceRecipientSiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientSiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed version of the find-or-add step.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTSITECODE$24, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICERECIPIENTSITECODE$24);
                }
                // Takes the value of the typed argument.
                target.set(invoiceRecipientSiteCode);
            }
        }
        
        /**
         * Unsets the "InvoiceRecipientSiteCode" element
         */
        public void unsetInvoiceRecipientSiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first InvoiceRecipientSiteCode.
                get_store().remove_element(INVOICERECIPIENTSITECODE$24, 0);
            }
        }
        
        /**
         * Gets the "InvoiceRecipientContactPersonName" element
         */
        public java.lang.String getInvoiceRecipientContactPersonName()
        {
            // Locked read of InvoiceRecipientContactPersonName.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Looks up the first contact name element as a SimpleValue.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONNAME$26, 0);
                // A missing name gives null.
                if (target == null)
                {
                    return null;
                }
                // Returns the contact name text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InvoiceRecipientContactPersonName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed element for the contact name, or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONNAME$26, 0);
                return target;
            }
        }
        
        /**
         * True if has "InvoiceRecipientContactPersonName" element
         */
        public boolean isSetInvoiceRecipientContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True if at least one InvoiceRecipientContactPersonName exists.
                return get_store().count_elements(INVOICERECIPIENTCONTACTPERSONNAME$26) != 0;
            }
        }
        
        /**
         * Sets the "InvoiceRecipientContactPersonName" element
         */
        public void setInvoiceRecipientContactPersonName(java.lang.String invoiceRecipientContactPersonName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-first keeps the element single across repeated sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONNAME$26, 0);
                if (target == null)
                {
                    // Created only on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTCONTACTPERSONNAME$26);
                }
                // Writes the new contact name text.
                target.setStringValue(invoiceRecipientContactPersonName);
            }
        }
        
        /**
         * Sets (as xml) the "InvoiceRecipientContactPersonName" element
         */
        public void xsetInvoiceRecipientContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientContactPersonName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add for the contact name.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONNAME$26, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICERECIPIENTCONTACTPERSONNAME$26);
                }
                // The contact name takes the typed argument's value.
                target.set(invoiceRecipientContactPersonName);
            }
        }
        
        /**
         * Unsets the "InvoiceRecipientContactPersonName" element
         */
        public void unsetInvoiceRecipientContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first InvoiceRecipientContactPersonName child.
                get_store().remove_element(INVOICERECIPIENTCONTACTPERSONNAME$26, 0);
            }
        }
        
        /**
         * Gets a List of "InvoiceRecipientContactPersonFunction" elements
         */
        public java.util.List<java.lang.String> getInvoiceRecipientContactPersonFunctionList()
        {
            // Live, uncached List view over InvoiceRecipientContactPersonFunction texts,
            // forwarding each call to the indexed accessors below.
            final class InvoiceRecipientContactPersonFunctionList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Positional read; an index past the end throws through the indexed getter.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getInvoiceRecipientContactPersonFunctionArray(i); }
                
                /**
                 * List.set returning the replaced text.
                 */
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Old value read first, which also rejects a bad index before any write.
                    java.lang.String old = FinvoiceImpl.this.getInvoiceRecipientContactPersonFunctionArray(i);
                    // Replaces the text in place at i.
                    FinvoiceImpl.this.setInvoiceRecipientContactPersonFunctionArray(i, o);
                    return old;
                }
                
                /**
                 * Insert at i; add(o) on the list arrives here with i equal to the current size
                 * and so appends.
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertInvoiceRecipientContactPersonFunction(i, o); }
                
                /**
                 * Removes and returns the function text at i.
                 */
                @Override
                public java.lang.String remove(int i)
                {
                    // Captured before removal since the element disappears.
                    java.lang.String old = FinvoiceImpl.this.getInvoiceRecipientContactPersonFunctionArray(i);
                    FinvoiceImpl.this.removeInvoiceRecipientContactPersonFunction(i);
                    return old;
                }
                
                /**
                 * Fresh count from the store on every call.
                 */
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfInvoiceRecipientContactPersonFunctionArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // Returns a new view object each time.
                return new InvoiceRecipientContactPersonFunctionList();
            }
        }
        
        /**
         * Gets array of all "InvoiceRecipientContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getInvoiceRecipientContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Collects every InvoiceRecipientContactPersonFunction child in order.
                get_store().find_all_element_users(INVOICERECIPIENTCONTACTPERSONFUNCTION$28, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Text conversion per element; no children gives an empty array.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // A snapshot that ignores later document changes.
                return result;
            }
        }
        
        /**
         * Gets ith "InvoiceRecipientContactPersonFunction" element
         */
        public java.lang.String getInvoiceRecipientContactPersonFunctionArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup at position i among InvoiceRecipientContactPersonFunction siblings only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONFUNCTION$28, i);
                // Null becomes IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "InvoiceRecipientContactPersonFunction" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetInvoiceRecipientContactPersonFunctionList()
        {
            // Typed live view returning the store's GenericStringType035 objects.
            final class InvoiceRecipientContactPersonFunctionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                /**
                 * The returned element is the live one, so edits through it reach the document.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return FinvoiceImpl.this.xgetInvoiceRecipientContactPersonFunctionArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    // Fetches the old element first, per List.set, and validates i.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetInvoiceRecipientContactPersonFunctionArray(i);
                    // Gives the element at i the value of o.
                    FinvoiceImpl.this.xsetInvoiceRecipientContactPersonFunctionArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty element at i, then sets it from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { FinvoiceImpl.this.insertNewInvoiceRecipientContactPersonFunction(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    // The removed element is captured before it is detached.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetInvoiceRecipientContactPersonFunctionArray(i);
                    FinvoiceImpl.this.removeInvoiceRecipientContactPersonFunction(i);
                    return old;
                }
                
                /**
                 * Size tracks the store on every call.
                 */
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfInvoiceRecipientContactPersonFunctionArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new InvoiceRecipientContactPersonFunctionList();
            }
        }
        
        /**
         * Gets array of all "InvoiceRecipientContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetInvoiceRecipientContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Gathers all typed function elements in document order.
                get_store().find_all_element_users(INVOICERECIPIENTCONTACTPERSONFUNCTION$28, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                // Fills the exactly sized array; entries are live store objects.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "InvoiceRecipientContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientContactPersonFunctionArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed lookup at i; null when i is out of range.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONFUNCTION$28, i);
                // Out-of-range index raises IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "InvoiceRecipientContactPersonFunction" element
         */
        public int sizeOfInvoiceRecipientContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The count used as the size of both function views.
                return get_store().count_elements(INVOICERECIPIENTCONTACTPERSONFUNCTION$28);
            }
        }
        
        /**
         * Sets array of all "InvoiceRecipientContactPersonFunction" element
         */
        public void setInvoiceRecipientContactPersonFunctionArray(java.lang.String[] invoiceRecipientContactPersonFunctionArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the whole sequence so it matches the array in count and order.
                arraySetterHelper(invoiceRecipientContactPersonFunctionArray, INVOICERECIPIENTCONTACTPERSONFUNCTION$28);
            }
        }
        
        /**
         * Sets ith "InvoiceRecipientContactPersonFunction" element
         */
        public void setInvoiceRecipientContactPersonFunctionArray(int i, java.lang.String invoiceRecipientContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Only an existing element at i is written; none is created.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONFUNCTION$28, i);
                // Missing index throws instead of appending.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Overwrites the text at i.
                target.setStringValue(invoiceRecipientContactPersonFunction);
            }
        }
        
        /**
         * Sets (as xml) array of all "InvoiceRecipientContactPersonFunction" element
         */
        public void xsetInvoiceRecipientContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]invoiceRecipientContactPersonFunctionArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed whole-sequence replacement.
                arraySetterHelper(invoiceRecipientContactPersonFunctionArray, INVOICERECIPIENTCONTACTPERSONFUNCTION$28);
            }
        }
        
        /**
         * Sets (as xml) ith "InvoiceRecipientContactPersonFunction" element
         */
        public void xsetInvoiceRecipientContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed lookup of the existing element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONFUNCTION$28, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Element at i takes the value of the typed argument.
                target.set(invoiceRecipientContactPersonFunction);
            }
        }
        
        /**
         * Inserts the value as the ith "InvoiceRecipientContactPersonFunction" element
         */
        public void insertInvoiceRecipientContactPersonFunction(int i, java.lang.String invoiceRecipientContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // New element placed before the current i-th one; i equal to the count appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INVOICERECIPIENTCONTACTPERSONFUNCTION$28, i);
                // Fills the inserted element with its text.
                target.setStringValue(invoiceRecipientContactPersonFunction);
            }
        }
        
        /**
         * Appends the value as the last "InvoiceRecipientContactPersonFunction" element
         */
        public void addInvoiceRecipientContactPersonFunction(java.lang.String invoiceRecipientContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last function element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTCONTACTPERSONFUNCTION$28);
                target.setStringValue(invoiceRecipientContactPersonFunction);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewInvoiceRecipientContactPersonFunction(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the empty typed element inserted at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(INVOICERECIPIENTCONTACTPERSONFUNCTION$28, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewInvoiceRecipientContactPersonFunction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Appends an empty typed function element and returns it.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICERECIPIENTCONTACTPERSONFUNCTION$28);
                return target;
            }
        }
        
        /**
         * Removes the ith "InvoiceRecipientContactPersonFunction" element
         */
        public void removeInvoiceRecipientContactPersonFunction(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the element at i; later positions shift down by one.
                get_store().remove_element(INVOICERECIPIENTCONTACTPERSONFUNCTION$28, i);
            }
        }
        
        /**
         * Gets a List of "InvoiceRecipientContactPersonDepartment" elements
         */
        public java.util.List<java.lang.String> getInvoiceRecipientContactPersonDepartmentList()
        {
            // Live, uncached List view over InvoiceRecipientContactPersonDepartment texts.
            final class InvoiceRecipientContactPersonDepartmentList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Positional read through the indexed getter, which throws when i is out of range.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getInvoiceRecipientContactPersonDepartmentArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Old text read first for the return value and as an index check.
                    java.lang.String old = FinvoiceImpl.this.getInvoiceRecipientContactPersonDepartmentArray(i);
                    // Replaces the text at i without changing the count.
                    FinvoiceImpl.this.setInvoiceRecipientContactPersonDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Insert at i; appending via add(o) passes i equal to size().
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertInvoiceRecipientContactPersonDepartment(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    // Captures the text before the element is removed.
                    java.lang.String old = FinvoiceImpl.this.getInvoiceRecipientContactPersonDepartmentArray(i);
                    FinvoiceImpl.this.removeInvoiceRecipientContactPersonDepartment(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfInvoiceRecipientContactPersonDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // A new view per call, with nothing cached.
                return new InvoiceRecipientContactPersonDepartmentList();
            }
        }
        
        /**
         * Gets array of all "InvoiceRecipientContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getInvoiceRecipientContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Collects all department elements in document order.
                get_store().find_all_element_users(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converts each to text; an empty array when there are none.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // Snapshot detached from later changes.
                return result;
            }
        }
        
        /**
         * Gets ith "InvoiceRecipientContactPersonDepartment" element
         */
        public java.lang.String getInvoiceRecipientContactPersonDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup at position i among department siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30, i);
                // Missing index becomes IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "InvoiceRecipientContactPersonDepartment" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetInvoiceRecipientContactPersonDepartmentList()
        {
            // Typed live view over the department elements.
            final class InvoiceRecipientContactPersonDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                /**
                 * Returns the live element at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return FinvoiceImpl.this.xgetInvoiceRecipientContactPersonDepartmentArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    // Old element fetched and index validated before writing.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetInvoiceRecipientContactPersonDepartmentArray(i);
                    // Element at i takes o's value.
                    FinvoiceImpl.this.xsetInvoiceRecipientContactPersonDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Insert empty at i, then set from o, in that order so set() has a target.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { FinvoiceImpl.this.insertNewInvoiceRecipientContactPersonDepartment(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    // Reference captured before removal.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetInvoiceRecipientContactPersonDepartmentArray(i);
                    FinvoiceImpl.this.removeInvoiceRecipientContactPersonDepartment(i);
                    return old;
                }
                
                /**
                 * Size from a fresh count.
                 */
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfInvoiceRecipientContactPersonDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new InvoiceRecipientContactPersonDepartmentList();
            }
        }
        
        /**
         * Gets array of all "InvoiceRecipientContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetInvoiceRecipientContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Gathers all typed department elements.
                get_store().find_all_element_users(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                // Exactly sized array filled in place with live elements.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "InvoiceRecipientContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientContactPersonDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed lookup at i, null when out of range.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30, i);
                // Converted into IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "InvoiceRecipientContactPersonDepartment" element
         */
        public int sizeOfInvoiceRecipientContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing both department views.
                return get_store().count_elements(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30);
            }
        }
        
        /**
         * Sets array of all "InvoiceRecipientContactPersonDepartment" element
         */
        public void setInvoiceRecipientContactPersonDepartmentArray(java.lang.String[] invoiceRecipientContactPersonDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the department sequence with the array's values under one lock.
                arraySetterHelper(invoiceRecipientContactPersonDepartmentArray, INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30);
            }
        }
        
        /**
         * Sets ith "InvoiceRecipientContactPersonDepartment" element
         */
        public void setInvoiceRecipientContactPersonDepartmentArray(int i, java.lang.String invoiceRecipientContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Writes only to an existing element at i.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30, i);
                // No element at i means an exception, not an append.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // New text for position i.
                target.setStringValue(invoiceRecipientContactPersonDepartment);
            }
        }
        
        /**
         * Sets (as xml) array of all "InvoiceRecipientContactPersonDepartment" element
         */
        public void xsetInvoiceRecipientContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]invoiceRecipientContactPersonDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed whole-sequence replacement.
                arraySetterHelper(invoiceRecipientContactPersonDepartmentArray, INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30);
            }
        }
        
        /**
         * Sets (as xml) ith "InvoiceRecipientContactPersonDepartment" element
         */
        public void xsetInvoiceRecipientContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Finds the existing typed element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Position i takes the typed argument's value.
                target.set(invoiceRecipientContactPersonDepartment);
            }
        }
        
        /**
         * Inserts the value as the ith "InvoiceRecipientContactPersonDepartment" element
         */
        public void insertInvoiceRecipientContactPersonDepartment(int i, java.lang.String invoiceRecipientContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts before the current i-th department; i equal to the count appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30, i);
                // Gives the inserted element its text.
                target.setStringValue(invoiceRecipientContactPersonDepartment);
            }
        }
        
        /**
         * Appends the value as the last "InvoiceRecipientContactPersonDepartment" element
         */
        public void addInvoiceRecipientContactPersonDepartment(java.lang.String invoiceRecipientContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last department element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30);
                target.setStringValue(invoiceRecipientContactPersonDepartment);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewInvoiceRecipientContactPersonDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the empty element now at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewInvoiceRecipientContactPersonDepartment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Appends an empty typed department and returns it.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30);
                return target;
            }
        }
        
        /**
         * Removes the ith "InvoiceRecipientContactPersonDepartment" element
         */
        public void removeInvoiceRecipientContactPersonDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removal by position; later elements move down one.
                get_store().remove_element(INVOICERECIPIENTCONTACTPERSONDEPARTMENT$30, i);
            }
        }
        
        /**
         * Gets the "InvoiceRecipientLanguageCode" element
         */
        public java.lang.String getInvoiceRecipientLanguageCode()
        {
            // Locked read of InvoiceRecipientLanguageCode.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // First language code element as a SimpleValue, or null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTLANGUAGECODE$32, 0);
                // Missing code yields null.
                if (target == null)
                {
                    return null;
                }
                // Returns the code as text; xgetInvoiceRecipientLanguageCode gives the typed
                // LanguageCodeType.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InvoiceRecipientLanguageCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType xgetInvoiceRecipientLanguageCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType target = null;
                // Unlike the neighbouring text fields this one is typed as LanguageCodeType, not
                // GenericStringType035; null when absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType)get_store().find_element_user(INVOICERECIPIENTLANGUAGECODE$32, 0);
                return target;
            }
        }
        
        /**
         * True if has "InvoiceRecipientLanguageCode" element
         */
        public boolean isSetInvoiceRecipientLanguageCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by non-zero count.
                return get_store().count_elements(INVOICERECIPIENTLANGUAGECODE$32) != 0;
            }
        }
        
        /**
         * Sets the "InvoiceRecipientLanguageCode" element
         */
        public void setInvoiceRecipientLanguageCode(java.lang.String invoiceRecipientLanguageCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-first so the single language code is overwritten on later sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTLANGUAGECODE$32, 0);
                if (target == null)
                {
                    // Created on the first set only.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTLANGUAGECODE$32);
                }
                // Writes the code text through the untyped view.
                target.setStringValue(invoiceRecipientLanguageCode);
            }
        }
        
        /**
         * Sets (as xml) the "InvoiceRecipientLanguageCode" element
         */
        public void xsetInvoiceRecipientLanguageCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType invoiceRecipientLanguageCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType target = null;
                // Typed find-or-add using LanguageCodeType.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType)get_store().find_element_user(INVOICERECIPIENTLANGUAGECODE$32, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.LanguageCodeType)get_store().add_element_user(INVOICERECIPIENTLANGUAGECODE$32);
                }
                // The element takes the value of the supplied LanguageCodeType.
                target.set(invoiceRecipientLanguageCode);
            }
        }
        
        /**
         * Unsets the "InvoiceRecipientLanguageCode" element
         */
        public void unsetInvoiceRecipientLanguageCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first language code element.
                get_store().remove_element(INVOICERECIPIENTLANGUAGECODE$32, 0);
            }
        }
        
        /**
         * Gets the "InvoiceRecipientCommunicationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType getInvoiceRecipientCommunicationDetails()
        {
            // Locked read of InvoiceRecipientCommunicationDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType target = null;
                // First InvoiceRecipientCommunicationDetails as the store's live object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType)get_store().find_element_user(INVOICERECIPIENTCOMMUNICATIONDETAILS$34, 0);
                // Null when the invoice has no such element.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "InvoiceRecipientCommunicationDetails" element
         */
        public boolean isSetInvoiceRecipientCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for any positive count.
                return get_store().count_elements(INVOICERECIPIENTCOMMUNICATIONDETAILS$34) != 0;
            }
        }
        
        /**
         * Sets the "InvoiceRecipientCommunicationDetails" element
         */
        public void setInvoiceRecipientCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType invoiceRecipientCommunicationDetails)
        {
            // Find-or-create at index 0 followed by taking the argument's content.
            generatedSetterHelperImpl(invoiceRecipientCommunicationDetails, INVOICERECIPIENTCOMMUNICATIONDETAILS$34, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "InvoiceRecipientCommunicationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType addNewInvoiceRecipientCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType target = null;
                // Appends an empty InvoiceRecipientCommunicationDetails for the caller to fill.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientCommunicationDetailsType)get_store().add_element_user(INVOICERECIPIENTCOMMUNICATIONDETAILS$34);
                return target;
            }
        }
        
        /**
         * Unsets the "InvoiceRecipientCommunicationDetails" element
         */
        public void unsetInvoiceRecipientCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first InvoiceRecipientCommunicationDetails.
                get_store().remove_element(INVOICERECIPIENTCOMMUNICATIONDETAILS$34, 0);
            }
        }
        
        /**
         * Gets the "BuyerPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType getBuyerPartyDetails()
        {
            // Locked read of BuyerPartyDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType target = null;
                // First BuyerPartyDetails or null; like SellerPartyDetails it has no isSet or
                // unset method, so null is the only absence signal.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType)get_store().find_element_user(BUYERPARTYDETAILS$36, 0);
                // Null is returned as is; reading never creates the element.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "BuyerPartyDetails" element
         */
        public void setBuyerPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType buyerPartyDetails)
        {
            // Reuses or creates the BuyerPartyDetails element and gives it the argument's content.
            generatedSetterHelperImpl(buyerPartyDetails, BUYERPARTYDETAILS$36, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "BuyerPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType addNewBuyerPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType target = null;
                // Appends an empty BuyerPartyDetails, positioned by the store according to the
                // schema order.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerPartyDetailsType)get_store().add_element_user(BUYERPARTYDETAILS$36);
                return target;
            }
        }
        
        /**
         * Gets the "BuyerOrganisationUnitNumber" element
         */
        public java.lang.String getBuyerOrganisationUnitNumber()
        {
            // Locked read of BuyerOrganisationUnitNumber.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first BuyerOrganisationUnitNumber.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERORGANISATIONUNITNUMBER$38, 0);
                // Null for a missing element.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "BuyerOrganisationUnitNumber" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed GenericStringType035 element, or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERORGANISATIONUNITNUMBER$38, 0);
                return target;
            }
        }
        
        /**
         * True if has "BuyerOrganisationUnitNumber" element
         */
        public boolean isSetBuyerOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by non-zero count.
                return get_store().count_elements(BUYERORGANISATIONUNITNUMBER$38) != 0;
            }
        }
        
        /**
         * Sets the "BuyerOrganisationUnitNumber" element
         */
        public void setBuyerOrganisationUnitNumber(java.lang.String buyerOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-first so repeated sets keep one element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERORGANISATIONUNITNUMBER$38, 0);
                if (target == null)
                {
                    // Appended only when missing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERORGANISATIONUNITNUMBER$38);
                }
                // Writes the new text.
                target.setStringValue(buyerOrganisationUnitNumber);
            }
        }
        
        /**
         * Sets (as xml) the "BuyerOrganisationUnitNumber" element
         */
        public void xsetBuyerOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERORGANISATIONUNITNUMBER$38, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERORGANISATIONUNITNUMBER$38);
                }
                // Takes the typed argument's value.
                target.set(buyerOrganisationUnitNumber);
            }
        }
        
        /**
         * Unsets the "BuyerOrganisationUnitNumber" element
         */
        public void unsetBuyerOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first BuyerOrganisationUnitNumber.
                get_store().remove_element(BUYERORGANISATIONUNITNUMBER$38, 0);
            }
        }
        
        /**
         * Gets the "BuyerSiteCode" element
         */
        public java.lang.String getBuyerSiteCode()
        {
            // Locked read of BuyerSiteCode.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first BuyerSiteCode.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERSITECODE$40, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Text of the site code.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "BuyerSiteCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerSiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERSITECODE$40, 0);
                return target;
            }
        }
        
        /**
         * True if has "BuyerSiteCode" element
         */
        public boolean isSetBuyerSiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for one or more BuyerSiteCode children.
                return get_store().count_elements(BUYERSITECODE$40) != 0;
            }
        }
        
        /**
         * Sets the "BuyerSiteCode" element
         */
        public void setBuyerSiteCode(java.lang.String buyerSiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element when present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERSITECODE$40, 0);
                if (target == null)
                {
                    // Creates it on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERSITECODE$40);
                }
                // Stores the new text.
                target.setStringValue(buyerSiteCode);
            }
        }
        
        /**
         * Sets (as xml) the "BuyerSiteCode" element
         */
        public void xsetBuyerSiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerSiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add for BuyerSiteCode.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERSITECODE$40, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERSITECODE$40);
                }
                // The element takes the typed value.
                target.set(buyerSiteCode);
            }
        }
        
        /**
         * Unsets the "BuyerSiteCode" element
         */
        public void unsetBuyerSiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first BuyerSiteCode.
                get_store().remove_element(BUYERSITECODE$40, 0);
            }
        }
        
        /**
         * Gets the "BuyerContactPersonName" element
         */
        public java.lang.String getBuyerContactPersonName()
        {
            // Locked read of BuyerContactPersonName.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first buyer contact name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERCONTACTPERSONNAME$42, 0);
                // Missing name gives null.
                if (target == null)
                {
                    return null;
                }
                // Returns the name text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "BuyerContactPersonName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed element for the name, or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERCONTACTPERSONNAME$42, 0);
                return target;
            }
        }
        
        /**
         * True if has "BuyerContactPersonName" element
         */
        public boolean isSetBuyerContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(BUYERCONTACTPERSONNAME$42) != 0;
            }
        }
        
        /**
         * Sets the "BuyerContactPersonName" element
         */
        public void setBuyerContactPersonName(java.lang.String buyerContactPersonName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-first keeps a single name element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERCONTACTPERSONNAME$42, 0);
                if (target == null)
                {
                    // Created only on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERCONTACTPERSONNAME$42);
                }
                // Writes the name text.
                target.setStringValue(buyerContactPersonName);
            }
        }
        
        /**
         * Sets (as xml) the "BuyerContactPersonName" element
         */
        public void xsetBuyerContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerContactPersonName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add for the name.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERCONTACTPERSONNAME$42, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERCONTACTPERSONNAME$42);
                }
                // Takes the typed argument's value.
                target.set(buyerContactPersonName);
            }
        }
        
        /**
         * Unsets the "BuyerContactPersonName" element
         */
        public void unsetBuyerContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first BuyerContactPersonName.
                get_store().remove_element(BUYERCONTACTPERSONNAME$42, 0);
            }
        }
        
        /**
         * Gets a List of "BuyerContactPersonFunction" elements
         */
        public java.util.List<java.lang.String> getBuyerContactPersonFunctionList()
        {
            // Live, uncached List view over BuyerContactPersonFunction texts, forwarding to the
            // indexed accessors.
            final class BuyerContactPersonFunctionList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Positional read that throws for an out-of-range index.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getBuyerContactPersonFunctionArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Old value read first for List.set, also checking the index.
                    java.lang.String old = FinvoiceImpl.this.getBuyerContactPersonFunctionArray(i);
                    // Overwrites in place at i.
                    FinvoiceImpl.this.setBuyerContactPersonFunctionArray(i, o);
                    return old;
                }
                
                /**
                 * Insert at i; add(o) arrives with i equal to size() and appends.
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertBuyerContactPersonFunction(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    // Text captured before removal.
                    java.lang.String old = FinvoiceImpl.this.getBuyerContactPersonFunctionArray(i);
                    FinvoiceImpl.this.removeBuyerContactPersonFunction(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfBuyerContactPersonFunctionArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // New view on each call.
                return new BuyerContactPersonFunctionList();
            }
        }
        
        /**
         * Gets array of all "BuyerContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getBuyerContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Collects all BuyerContactPersonFunction children in order.
                get_store().find_all_element_users(BUYERCONTACTPERSONFUNCTION$44, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // One string per element; none gives an empty array.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // Snapshot not tied to later changes.
                return result;
            }
        }
        
        /**
         * Gets ith "BuyerContactPersonFunction" element
         */
        public java.lang.String getBuyerContactPersonFunctionArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup among BuyerContactPersonFunction siblings at position i.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERCONTACTPERSONFUNCTION$44, i);
                // Null becomes IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "BuyerContactPersonFunction" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetBuyerContactPersonFunctionList()
        {
            // Typed live view over the buyer function elements.
            final class BuyerContactPersonFunctionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                /**
                 * Returns the live element at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return FinvoiceImpl.this.xgetBuyerContactPersonFunctionArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    // Old element fetched and index checked before writing.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetBuyerContactPersonFunctionArray(i);
                    // Element at i takes o's value.
                    FinvoiceImpl.this.xsetBuyerContactPersonFunctionArray(i, o);
                    return old;
                }
                
                /**
                 * Empty element inserted at i, then set from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { FinvoiceImpl.this.insertNewBuyerContactPersonFunction(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    // Reference captured before the element is removed.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetBuyerContactPersonFunctionArray(i);
                    FinvoiceImpl.this.removeBuyerContactPersonFunction(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfBuyerContactPersonFunctionArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new BuyerContactPersonFunctionList();
            }
        }
        
        /**
         * Gets array of all "BuyerContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetBuyerContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Gathers the typed buyer function elements.
                get_store().find_all_element_users(BUYERCONTACTPERSONFUNCTION$44, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                // Fills the exactly sized array with live elements.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "BuyerContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerContactPersonFunctionArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed lookup at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERCONTACTPERSONFUNCTION$44, i);
                // Out of range raises IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "BuyerContactPersonFunction" element
         */
        public int sizeOfBuyerContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing both buyer function views.
                return get_store().count_elements(BUYERCONTACTPERSONFUNCTION$44);
            }
        }
        
        /**
         * Sets array of all "BuyerContactPersonFunction" element
         */
        public void setBuyerContactPersonFunctionArray(java.lang.String[] buyerContactPersonFunctionArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the buyer function sequence to match the array.
                arraySetterHelper(buyerContactPersonFunctionArray, BUYERCONTACTPERSONFUNCTION$44);
            }
        }
        
        /**
         * Sets ith "BuyerContactPersonFunction" element
         */
        public void setBuyerContactPersonFunctionArray(int i, java.lang.String buyerContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Writes only an existing element at i.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERCONTACTPERSONFUNCTION$44, i);
                // Missing index throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // New text at i.
                target.setStringValue(buyerContactPersonFunction);
            }
        }
        
        /**
         * Sets (as xml) array of all "BuyerContactPersonFunction" element
         */
        public void xsetBuyerContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]buyerContactPersonFunctionArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed sequence replacement.
                arraySetterHelper(buyerContactPersonFunctionArray, BUYERCONTACTPERSONFUNCTION$44);
            }
        }
        
        /**
         * Sets (as xml) ith "BuyerContactPersonFunction" element
         */
        public void xsetBuyerContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Finds the existing typed element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERCONTACTPERSONFUNCTION$44, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Takes the typed argument's value.
                target.set(buyerContactPersonFunction);
            }
        }
        
        /**
         * Inserts the value as the ith "BuyerContactPersonFunction" element
         */
        public void insertBuyerContactPersonFunction(int i, java.lang.String buyerContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts before the current i-th element; i equal to the count appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(BUYERCONTACTPERSONFUNCTION$44, i);
                // Sets the inserted element's text.
                target.setStringValue(buyerContactPersonFunction);
            }
        }
        
        /**
         * Appends the value as the last "BuyerContactPersonFunction" element
         */
        public void addBuyerContactPersonFunction(java.lang.String buyerContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last buyer function element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERCONTACTPERSONFUNCTION$44);
                target.setStringValue(buyerContactPersonFunction);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "BuyerContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewBuyerContactPersonFunction(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the empty element inserted at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(BUYERCONTACTPERSONFUNCTION$44, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "BuyerContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewBuyerContactPersonFunction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Appends an empty typed buyer function and returns it.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERCONTACTPERSONFUNCTION$44);
                return target;
            }
        }
        
        /**
         * Removes the ith "BuyerContactPersonFunction" element
         */
        public void removeBuyerContactPersonFunction(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes position i; later elements shift down.
                get_store().remove_element(BUYERCONTACTPERSONFUNCTION$44, i);
            }
        }
        
        /**
         * Gets a List of "BuyerContactPersonDepartment" elements
         */
        public java.util.List<java.lang.String> getBuyerContactPersonDepartmentList()
        {
            // Live, uncached List view over BuyerContactPersonDepartment texts.
            final class BuyerContactPersonDepartmentList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Positional read, throwing past the end.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getBuyerContactPersonDepartmentArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Reads the old text first for the return value and as an index check.
                    java.lang.String old = FinvoiceImpl.this.getBuyerContactPersonDepartmentArray(i);
                    // Replaces the text at i.
                    FinvoiceImpl.this.setBuyerContactPersonDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Insert at i, reached with i equal to size() when appending via add(o).
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertBuyerContactPersonDepartment(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    // Captured before removal.
                    java.lang.String old = FinvoiceImpl.this.getBuyerContactPersonDepartmentArray(i);
                    FinvoiceImpl.this.removeBuyerContactPersonDepartment(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfBuyerContactPersonDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // New view object per call.
                return new BuyerContactPersonDepartmentList();
            }
        }
        
        /**
         * Gets array of all "BuyerContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getBuyerContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // All BuyerContactPersonDepartment children in document order.
                get_store().find_all_element_users(BUYERCONTACTPERSONDEPARTMENT$46, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converted to text; empty array when none.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // Snapshot detached from later edits.
                return result;
            }
        }
        
        /**
         * Gets ith "BuyerContactPersonDepartment" element
         */
        public java.lang.String getBuyerContactPersonDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup at i among buyer department siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERCONTACTPERSONDEPARTMENT$46, i);
                // Null turns into IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "BuyerContactPersonDepartment" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetBuyerContactPersonDepartmentList()
        {
            // Typed live view over buyer department elements.
            final class BuyerContactPersonDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                /**
                 * Returns the live element at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return FinvoiceImpl.this.xgetBuyerContactPersonDepartmentArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    // Old element fetched and index checked before the write.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetBuyerContactPersonDepartmentArray(i);
                    // Element at i takes o's value.
                    FinvoiceImpl.this.xsetBuyerContactPersonDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Insert empty at i, then set from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { FinvoiceImpl.this.insertNewBuyerContactPersonDepartment(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    // Reference captured before removal.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetBuyerContactPersonDepartmentArray(i);
                    FinvoiceImpl.this.removeBuyerContactPersonDepartment(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfBuyerContactPersonDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new BuyerContactPersonDepartmentList();
            }
        }
        
        /**
         * Gets array of all "BuyerContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetBuyerContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Gathers the typed buyer department elements.
                get_store().find_all_element_users(BUYERCONTACTPERSONDEPARTMENT$46, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                // Array filled in place with live elements.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "BuyerContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetBuyerContactPersonDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed lookup at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERCONTACTPERSONDEPARTMENT$46, i);
                // Converted to IndexOutOfBoundsException when missing.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "BuyerContactPersonDepartment" element
         */
        public int sizeOfBuyerContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing both buyer department views.
                return get_store().count_elements(BUYERCONTACTPERSONDEPARTMENT$46);
            }
        }
        
        /**
         * Sets array of all "BuyerContactPersonDepartment" element
         */
        public void setBuyerContactPersonDepartmentArray(java.lang.String[] buyerContactPersonDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Makes the department elements match the array in count and order.
                arraySetterHelper(buyerContactPersonDepartmentArray, BUYERCONTACTPERSONDEPARTMENT$46);
            }
        }
        
        /**
         * Sets ith "BuyerContactPersonDepartment" element
         */
        public void setBuyerContactPersonDepartmentArray(int i, java.lang.String buyerContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Writes only an existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(BUYERCONTACTPERSONDEPARTMENT$46, i);
                // Missing index throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // New text at i.
                target.setStringValue(buyerContactPersonDepartment);
            }
        }
        
        /**
         * Sets (as xml) array of all "BuyerContactPersonDepartment" element
         */
        public void xsetBuyerContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]buyerContactPersonDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed whole-sequence replacement.
                arraySetterHelper(buyerContactPersonDepartmentArray, BUYERCONTACTPERSONDEPARTMENT$46);
            }
        }
        
        /**
         * Sets (as xml) ith "BuyerContactPersonDepartment" element
         */
        public void xsetBuyerContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 buyerContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Existing typed element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(BUYERCONTACTPERSONDEPARTMENT$46, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Takes the typed argument's value.
                target.set(buyerContactPersonDepartment);
            }
        }
        
        /**
         * Inserts the value as the ith "BuyerContactPersonDepartment" element
         */
        public void insertBuyerContactPersonDepartment(int i, java.lang.String buyerContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts before the current i-th department; i equal to the count appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(BUYERCONTACTPERSONDEPARTMENT$46, i);
                // Fills the inserted element.
                target.setStringValue(buyerContactPersonDepartment);
            }
        }
        
        /**
         * Appends the value as the last "BuyerContactPersonDepartment" element
         */
        public void addBuyerContactPersonDepartment(java.lang.String buyerContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last buyer department.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(BUYERCONTACTPERSONDEPARTMENT$46);
                target.setStringValue(buyerContactPersonDepartment);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "BuyerContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewBuyerContactPersonDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the empty element inserted at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(BUYERCONTACTPERSONDEPARTMENT$46, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "BuyerContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewBuyerContactPersonDepartment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Appends an empty typed buyer department.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(BUYERCONTACTPERSONDEPARTMENT$46);
                return target;
            }
        }
        
        /**
         * Removes the ith "BuyerContactPersonDepartment" element
         */
        public void removeBuyerContactPersonDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes position i; later ones shift down.
                get_store().remove_element(BUYERCONTACTPERSONDEPARTMENT$46, i);
            }
        }
        
        /**
         * Gets the "BuyerCommunicationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType getBuyerCommunicationDetails()
        {
            // Locked read of BuyerCommunicationDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType target = null;
                // First BuyerCommunicationDetails as the store's live object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType)get_store().find_element_user(BUYERCOMMUNICATIONDETAILS$48, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "BuyerCommunicationDetails" element
         */
        public boolean isSetBuyerCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True for a positive count.
                return get_store().count_elements(BUYERCOMMUNICATIONDETAILS$48) != 0;
            }
        }
        
        /**
         * Sets the "BuyerCommunicationDetails" element
         */
        public void setBuyerCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType buyerCommunicationDetails)
        {
            // Reuses or creates the element at index 0, then takes the argument's content.
            generatedSetterHelperImpl(buyerCommunicationDetails, BUYERCOMMUNICATIONDETAILS$48, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "BuyerCommunicationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType addNewBuyerCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType target = null;
                // Appends an empty BuyerCommunicationDetails.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.BuyerCommunicationDetailsType)get_store().add_element_user(BUYERCOMMUNICATIONDETAILS$48);
                return target;
            }
        }
        
        /**
         * Unsets the "BuyerCommunicationDetails" element
         */
        public void unsetBuyerCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first BuyerCommunicationDetails.
                get_store().remove_element(BUYERCOMMUNICATIONDETAILS$48, 0);
            }
        }
        
        /**
         * Gets the "DeliveryPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType getDeliveryPartyDetails()
        {
            // Locked read of DeliveryPartyDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType target = null;
                // First DeliveryPartyDetails or null; unlike the seller and buyer party details
                // this one can also be tested and removed.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType)get_store().find_element_user(DELIVERYPARTYDETAILS$50, 0);
                // Null passes straight through.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "DeliveryPartyDetails" element
         */
        public boolean isSetDeliveryPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by non-zero count.
                return get_store().count_elements(DELIVERYPARTYDETAILS$50) != 0;
            }
        }
        
        /**
         * Sets the "DeliveryPartyDetails" element
         */
        public void setDeliveryPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType deliveryPartyDetails)
        {
            // Find-or-create at index 0, then take the argument's content.
            generatedSetterHelperImpl(deliveryPartyDetails, DELIVERYPARTYDETAILS$50, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "DeliveryPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType addNewDeliveryPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType target = null;
                // Appends an empty DeliveryPartyDetails for filling.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryPartyDetailsType)get_store().add_element_user(DELIVERYPARTYDETAILS$50);
                return target;
            }
        }
        
        /**
         * Unsets the "DeliveryPartyDetails" element
         */
        public void unsetDeliveryPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first DeliveryPartyDetails.
                get_store().remove_element(DELIVERYPARTYDETAILS$50, 0);
            }
        }
        
        /**
         * Gets the "DeliveryOrganisationUnitNumber" element
         */
        public java.lang.String getDeliveryOrganisationUnitNumber()
        {
            // Locked read of DeliveryOrganisationUnitNumber.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYORGANISATIONUNITNUMBER$52, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "DeliveryOrganisationUnitNumber" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYORGANISATIONUNITNUMBER$52, 0);
                return target;
            }
        }
        
        /**
         * True if has "DeliveryOrganisationUnitNumber" element
         */
        public boolean isSetDeliveryOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(DELIVERYORGANISATIONUNITNUMBER$52) != 0;
            }
        }
        
        /**
         * Sets the "DeliveryOrganisationUnitNumber" element
         */
        public void setDeliveryOrganisationUnitNumber(java.lang.String deliveryOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYORGANISATIONUNITNUMBER$52, 0);
                if (target == null)
                {
                    // Creates it when missing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYORGANISATIONUNITNUMBER$52);
                }
                // Writes the text.
                target.setStringValue(deliveryOrganisationUnitNumber);
            }
        }
        
        /**
         * Sets (as xml) the "DeliveryOrganisationUnitNumber" element
         */
        public void xsetDeliveryOrganisationUnitNumber(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryOrganisationUnitNumber)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYORGANISATIONUNITNUMBER$52, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYORGANISATIONUNITNUMBER$52);
                }
                // Takes the typed value.
                target.set(deliveryOrganisationUnitNumber);
            }
        }
        
        /**
         * Unsets the "DeliveryOrganisationUnitNumber" element
         */
        public void unsetDeliveryOrganisationUnitNumber()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first DeliveryOrganisationUnitNumber.
                get_store().remove_element(DELIVERYORGANISATIONUNITNUMBER$52, 0);
            }
        }
        
        /**
         * Gets the "DeliverySiteCode" element
         */
        public java.lang.String getDeliverySiteCode()
        {
            // Locked read of DeliverySiteCode.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first DeliverySiteCode.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYSITECODE$54, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Site code text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "DeliverySiteCode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliverySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYSITECODE$54, 0);
                return target;
            }
        }
        
        /**
         * True if has "DeliverySiteCode" element
         */
        public boolean isSetDeliverySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(DELIVERYSITECODE$54) != 0;
            }
        }
        
        /**
         * Sets the "DeliverySiteCode" element
         */
        public void setDeliverySiteCode(java.lang.String deliverySiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYSITECODE$54, 0);
                if (target == null)
                {
                    // Created on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYSITECODE$54);
                }
                // Stores the text.
                target.setStringValue(deliverySiteCode);
            }
        }
        
        /**
         * Sets (as xml) the "DeliverySiteCode" element
         */
        public void xsetDeliverySiteCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliverySiteCode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYSITECODE$54, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYSITECODE$54);
                }
                // Takes the typed value.
                target.set(deliverySiteCode);
            }
        }
        
        /**
         * Unsets the "DeliverySiteCode" element
         */
        public void unsetDeliverySiteCode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first DeliverySiteCode.
                get_store().remove_element(DELIVERYSITECODE$54, 0);
            }
        }
        
        /**
         * Gets the "DeliveryContactPersonName" element
         */
        public java.lang.String getDeliveryContactPersonName()
        {
            // Locked read of DeliveryContactPersonName.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first delivery contact name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYCONTACTPERSONNAME$56, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Name text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "DeliveryContactPersonName" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYCONTACTPERSONNAME$56, 0);
                return target;
            }
        }
        
        /**
         * True if has "DeliveryContactPersonName" element
         */
        public boolean isSetDeliveryContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(DELIVERYCONTACTPERSONNAME$56) != 0;
            }
        }
        
        /**
         * Sets the "DeliveryContactPersonName" element
         */
        public void setDeliveryContactPersonName(java.lang.String deliveryContactPersonName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing name element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYCONTACTPERSONNAME$56, 0);
                if (target == null)
                {
                    // Created on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYCONTACTPERSONNAME$56);
                }
                // Writes the name.
                target.setStringValue(deliveryContactPersonName);
            }
        }
        
        /**
         * Sets (as xml) the "DeliveryContactPersonName" element
         */
        public void xsetDeliveryContactPersonName(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryContactPersonName)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYCONTACTPERSONNAME$56, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYCONTACTPERSONNAME$56);
                }
                // Takes the typed value.
                target.set(deliveryContactPersonName);
            }
        }
        
        /**
         * Unsets the "DeliveryContactPersonName" element
         */
        public void unsetDeliveryContactPersonName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first DeliveryContactPersonName.
                get_store().remove_element(DELIVERYCONTACTPERSONNAME$56, 0);
            }
        }
        
        /**
         * Gets a List of "DeliveryContactPersonFunction" elements
         */
        public java.util.List<java.lang.String> getDeliveryContactPersonFunctionList()
        {
            // Live, uncached List view over DeliveryContactPersonFunction texts.
            final class DeliveryContactPersonFunctionList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Positional read, throwing for a bad index.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getDeliveryContactPersonFunctionArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Old value first, as List.set needs it and it checks the index.
                    java.lang.String old = FinvoiceImpl.this.getDeliveryContactPersonFunctionArray(i);
                    // Overwrites in place.
                    FinvoiceImpl.this.setDeliveryContactPersonFunctionArray(i, o);
                    return old;
                }
                
                /**
                 * Insert at i; add(o) passes size() and so appends.
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertDeliveryContactPersonFunction(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    // Captured before removal.
                    java.lang.String old = FinvoiceImpl.this.getDeliveryContactPersonFunctionArray(i);
                    FinvoiceImpl.this.removeDeliveryContactPersonFunction(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfDeliveryContactPersonFunctionArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // New view per call.
                return new DeliveryContactPersonFunctionList();
            }
        }
        
        /**
         * Gets array of all "DeliveryContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getDeliveryContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // All DeliveryContactPersonFunction children in order.
                get_store().find_all_element_users(DELIVERYCONTACTPERSONFUNCTION$58, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converted to text; empty array when none.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // Snapshot independent of later edits.
                return result;
            }
        }
        
        /**
         * Gets ith "DeliveryContactPersonFunction" element
         */
        public java.lang.String getDeliveryContactPersonFunctionArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup at i among delivery function siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYCONTACTPERSONFUNCTION$58, i);
                // Missing index becomes IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "DeliveryContactPersonFunction" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetDeliveryContactPersonFunctionList()
        {
            // Typed live view over delivery function elements.
            final class DeliveryContactPersonFunctionList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                /**
                 * Returns the live element at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return FinvoiceImpl.this.xgetDeliveryContactPersonFunctionArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    // Old element fetched and index checked first.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetDeliveryContactPersonFunctionArray(i);
                    // Element at i takes o's value.
                    FinvoiceImpl.this.xsetDeliveryContactPersonFunctionArray(i, o);
                    return old;
                }
                
                /**
                 * Insert empty at i, then set from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { FinvoiceImpl.this.insertNewDeliveryContactPersonFunction(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    // Reference captured before removal.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetDeliveryContactPersonFunctionArray(i);
                    FinvoiceImpl.this.removeDeliveryContactPersonFunction(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfDeliveryContactPersonFunctionArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new DeliveryContactPersonFunctionList();
            }
        }
        
        /**
         * Gets array of all "DeliveryContactPersonFunction" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetDeliveryContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Gathers the typed delivery function elements.
                get_store().find_all_element_users(DELIVERYCONTACTPERSONFUNCTION$58, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                // Exactly sized array filled with live elements.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "DeliveryContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryContactPersonFunctionArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed lookup at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYCONTACTPERSONFUNCTION$58, i);
                // Out-of-range index throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "DeliveryContactPersonFunction" element
         */
        public int sizeOfDeliveryContactPersonFunctionArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing both delivery function views.
                return get_store().count_elements(DELIVERYCONTACTPERSONFUNCTION$58);
            }
        }
        
        /**
         * Sets array of all "DeliveryContactPersonFunction" element
         */
        public void setDeliveryContactPersonFunctionArray(java.lang.String[] deliveryContactPersonFunctionArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the sequence to match the array.
                arraySetterHelper(deliveryContactPersonFunctionArray, DELIVERYCONTACTPERSONFUNCTION$58);
            }
        }
        
        /**
         * Sets ith "DeliveryContactPersonFunction" element
         */
        public void setDeliveryContactPersonFunctionArray(int i, java.lang.String deliveryContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Writes only an existing element at i.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYCONTACTPERSONFUNCTION$58, i);
                // Missing index throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // New text at i.
                target.setStringValue(deliveryContactPersonFunction);
            }
        }
        
        /**
         * Sets (as xml) array of all "DeliveryContactPersonFunction" element
         */
        public void xsetDeliveryContactPersonFunctionArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]deliveryContactPersonFunctionArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed sequence replacement.
                arraySetterHelper(deliveryContactPersonFunctionArray, DELIVERYCONTACTPERSONFUNCTION$58);
            }
        }
        
        /**
         * Sets (as xml) ith "DeliveryContactPersonFunction" element
         */
        public void xsetDeliveryContactPersonFunctionArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Existing typed element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYCONTACTPERSONFUNCTION$58, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Takes the typed value.
                target.set(deliveryContactPersonFunction);
            }
        }
        
        /**
         * Inserts the value as the ith "DeliveryContactPersonFunction" element
         */
        public void insertDeliveryContactPersonFunction(int i, java.lang.String deliveryContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts before the current i-th element; i equal to the count appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(DELIVERYCONTACTPERSONFUNCTION$58, i);
                // Fills the inserted element.
                target.setStringValue(deliveryContactPersonFunction);
            }
        }
        
        /**
         * Appends the value as the last "DeliveryContactPersonFunction" element
         */
        public void addDeliveryContactPersonFunction(java.lang.String deliveryContactPersonFunction)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last delivery function element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYCONTACTPERSONFUNCTION$58);
                target.setStringValue(deliveryContactPersonFunction);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DeliveryContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewDeliveryContactPersonFunction(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the empty element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(DELIVERYCONTACTPERSONFUNCTION$58, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DeliveryContactPersonFunction" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewDeliveryContactPersonFunction()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Appends an empty typed delivery function.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYCONTACTPERSONFUNCTION$58);
                return target;
            }
        }
        
        /**
         * Removes the ith "DeliveryContactPersonFunction" element
         */
        public void removeDeliveryContactPersonFunction(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes position i; later ones shift down.
                get_store().remove_element(DELIVERYCONTACTPERSONFUNCTION$58, i);
            }
        }
        
        /**
         * Gets a List of "DeliveryContactPersonDepartment" elements
         */
        public java.util.List<java.lang.String> getDeliveryContactPersonDepartmentList()
        {
            // Live, uncached List view over DeliveryContactPersonDepartment texts.
            final class DeliveryContactPersonDepartmentList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Positional read, throwing past the end.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getDeliveryContactPersonDepartmentArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Old text read first for the return and as an index check.
                    java.lang.String old = FinvoiceImpl.this.getDeliveryContactPersonDepartmentArray(i);
                    // Replaces the text at i.
                    FinvoiceImpl.this.setDeliveryContactPersonDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Insert at i; appending via add(o) uses i equal to size().
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertDeliveryContactPersonDepartment(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    // Captured before removal.
                    java.lang.String old = FinvoiceImpl.this.getDeliveryContactPersonDepartmentArray(i);
                    FinvoiceImpl.this.removeDeliveryContactPersonDepartment(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfDeliveryContactPersonDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // New view per call.
                return new DeliveryContactPersonDepartmentList();
            }
        }
        
        /**
         * Gets array of all "DeliveryContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getDeliveryContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // All delivery department children in order.
                get_store().find_all_element_users(DELIVERYCONTACTPERSONDEPARTMENT$60, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converted to text; empty array when none.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // Snapshot detached from later edits.
                return result;
            }
        }
        
        /**
         * Gets ith "DeliveryContactPersonDepartment" element
         */
        public java.lang.String getDeliveryContactPersonDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup at i among delivery department siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYCONTACTPERSONDEPARTMENT$60, i);
                // Null becomes IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "DeliveryContactPersonDepartment" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetDeliveryContactPersonDepartmentList()
        {
            // Typed live view over delivery department elements.
            final class DeliveryContactPersonDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
            {
                /**
                 * Live element at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                    { return FinvoiceImpl.this.xgetDeliveryContactPersonDepartmentArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                {
                    // Old element and index check before writing.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetDeliveryContactPersonDepartmentArray(i);
                    // Element at i takes o's value.
                    FinvoiceImpl.this.xsetDeliveryContactPersonDepartmentArray(i, o);
                    return old;
                }
                
                /**
                 * Insert empty at i, then set from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                    { FinvoiceImpl.this.insertNewDeliveryContactPersonDepartment(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
                {
                    // Reference captured before removal.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = FinvoiceImpl.this.xgetDeliveryContactPersonDepartmentArray(i);
                    FinvoiceImpl.this.removeDeliveryContactPersonDepartment(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfDeliveryContactPersonDepartmentArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new DeliveryContactPersonDepartmentList();
            }
        }
        
        /**
         * Gets array of all "DeliveryContactPersonDepartment" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetDeliveryContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
                // Gathers typed delivery department elements.
                get_store().find_all_element_users(DELIVERYCONTACTPERSONDEPARTMENT$60, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
                // Exactly sized array filled with live elements.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "DeliveryContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetDeliveryContactPersonDepartmentArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed lookup at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYCONTACTPERSONDEPARTMENT$60, i);
                // Out of range throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "DeliveryContactPersonDepartment" element
         */
        public int sizeOfDeliveryContactPersonDepartmentArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing both delivery department views.
                return get_store().count_elements(DELIVERYCONTACTPERSONDEPARTMENT$60);
            }
        }
        
        /**
         * Sets array of all "DeliveryContactPersonDepartment" element
         */
        public void setDeliveryContactPersonDepartmentArray(java.lang.String[] deliveryContactPersonDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the sequence to match the array.
                arraySetterHelper(deliveryContactPersonDepartmentArray, DELIVERYCONTACTPERSONDEPARTMENT$60);
            }
        }
        
        /**
         * Sets ith "DeliveryContactPersonDepartment" element
         */
        public void setDeliveryContactPersonDepartmentArray(int i, java.lang.String deliveryContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Writes only an existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DELIVERYCONTACTPERSONDEPARTMENT$60, i);
                // Missing index throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // New text at i.
                target.setStringValue(deliveryContactPersonDepartment);
            }
        }
        
        /**
         * Sets (as xml) array of all "DeliveryContactPersonDepartment" element
         */
        public void xsetDeliveryContactPersonDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]deliveryContactPersonDepartmentArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed sequence replacement.
                arraySetterHelper(deliveryContactPersonDepartmentArray, DELIVERYCONTACTPERSONDEPARTMENT$60);
            }
        }
        
        /**
         * Sets (as xml) ith "DeliveryContactPersonDepartment" element
         */
        public void xsetDeliveryContactPersonDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 deliveryContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Existing typed element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(DELIVERYCONTACTPERSONDEPARTMENT$60, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Takes the typed value.
                target.set(deliveryContactPersonDepartment);
            }
        }
        
        /**
         * Inserts the value as the ith "DeliveryContactPersonDepartment" element
         */
        public void insertDeliveryContactPersonDepartment(int i, java.lang.String deliveryContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts before the current i-th element; i equal to the count appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(DELIVERYCONTACTPERSONDEPARTMENT$60, i);
                // Fills the inserted element.
                target.setStringValue(deliveryContactPersonDepartment);
            }
        }
        
        /**
         * Appends the value as the last "DeliveryContactPersonDepartment" element
         */
        public void addDeliveryContactPersonDepartment(java.lang.String deliveryContactPersonDepartment)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last delivery department.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DELIVERYCONTACTPERSONDEPARTMENT$60);
                target.setStringValue(deliveryContactPersonDepartment);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DeliveryContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewDeliveryContactPersonDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Returns the empty element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(DELIVERYCONTACTPERSONDEPARTMENT$60, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DeliveryContactPersonDepartment" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewDeliveryContactPersonDepartment()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Appends an empty typed delivery department.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(DELIVERYCONTACTPERSONDEPARTMENT$60);
                return target;
            }
        }
        
        /**
         * Removes the ith "DeliveryContactPersonDepartment" element
         */
        public void removeDeliveryContactPersonDepartment(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes position i; later ones shift down.
                get_store().remove_element(DELIVERYCONTACTPERSONDEPARTMENT$60, i);
            }
        }
        
        /**
         * Gets the "DeliveryCommunicationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType getDeliveryCommunicationDetails()
        {
            // Locked read of DeliveryCommunicationDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType target = null;
                // First DeliveryCommunicationDetails as the live store object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType)get_store().find_element_user(DELIVERYCOMMUNICATIONDETAILS$62, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "DeliveryCommunicationDetails" element
         */
        public boolean isSetDeliveryCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(DELIVERYCOMMUNICATIONDETAILS$62) != 0;
            }
        }
        
        /**
         * Sets the "DeliveryCommunicationDetails" element
         */
        public void setDeliveryCommunicationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType deliveryCommunicationDetails)
        {
            // Find-or-create at index 0, then take the argument's content.
            generatedSetterHelperImpl(deliveryCommunicationDetails, DELIVERYCOMMUNICATIONDETAILS$62, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "DeliveryCommunicationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType addNewDeliveryCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType target = null;
                // Appends an empty DeliveryCommunicationDetails.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryCommunicationDetailsType)get_store().add_element_user(DELIVERYCOMMUNICATIONDETAILS$62);
                return target;
            }
        }
        
        /**
         * Unsets the "DeliveryCommunicationDetails" element
         */
        public void unsetDeliveryCommunicationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first DeliveryCommunicationDetails.
                get_store().remove_element(DELIVERYCOMMUNICATIONDETAILS$62, 0);
            }
        }
        
        /**
         * Gets the "DeliveryDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType getDeliveryDetails()
        {
            // Locked read of DeliveryDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType target = null;
                // First DeliveryDetails child or null; distinct from DeliveryPartyDetails.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType)get_store().find_element_user(DELIVERYDETAILS$64, 0);
                // Null passes straight through.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "DeliveryDetails" element
         */
        public boolean isSetDeliveryDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(DELIVERYDETAILS$64) != 0;
            }
        }
        
        /**
         * Sets the "DeliveryDetails" element
         */
        public void setDeliveryDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType deliveryDetails)
        {
            // Reuses or creates index 0, then takes the argument's content.
            generatedSetterHelperImpl(deliveryDetails, DELIVERYDETAILS$64, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "DeliveryDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType addNewDeliveryDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType target = null;
                // Appends an empty DeliveryDetails.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.DeliveryDetailsType)get_store().add_element_user(DELIVERYDETAILS$64);
                return target;
            }
        }
        
        /**
         * Unsets the "DeliveryDetails" element
         */
        public void unsetDeliveryDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first DeliveryDetails.
                get_store().remove_element(DELIVERYDETAILS$64, 0);
            }
        }
        
        /**
         * Gets a List of "AnyPartyDetails" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType> getAnyPartyDetailsList()
        {
            // Live List view over the AnyPartyDetails elements; unlike the text lists, the items
            // are the store's complex objects, so changing a returned item changes the document.
            final class AnyPartyDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType>
            {
                /**
                 * Positional read that throws for an out-of-range index.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType get(int i)
                    { return FinvoiceImpl.this.getAnyPartyDetailsArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType o)
                {
                    // Captures the previous element before replacement, as List.set requires.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType old = FinvoiceImpl.this.getAnyPartyDetailsArray(i);
                    // Replacement goes through the ARRAYITEM helper, which writes into the
                    // existing element at i instead of creating one.
                    FinvoiceImpl.this.setAnyPartyDetailsArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty AnyPartyDetails at i and then gives it o's content; add(o)
                 * arrives here with i equal to size() and appends.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType o)
                    { FinvoiceImpl.this.insertNewAnyPartyDetails(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType remove(int i)
                {
                    // Captured before the element is detached.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType old = FinvoiceImpl.this.getAnyPartyDetailsArray(i);
                    FinvoiceImpl.this.removeAnyPartyDetails(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfAnyPartyDetailsArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // New view per call.
                return new AnyPartyDetailsList();
            }
        }
        
        /**
         * Gets array of all "AnyPartyDetails" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType[] getAnyPartyDetailsArray()
        {
            // Snapshot read under one lock.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType>();
                // All AnyPartyDetails children in document order.
                get_store().find_all_element_users(ANYPARTYDETAILS$66, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType[targetList.size()];
                // The array itself is new, but its entries are the store's objects, so editing one
                // edits the document.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "AnyPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType getAnyPartyDetailsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType target = null;
                // Lookup at i among AnyPartyDetails siblings.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType)get_store().find_element_user(ANYPARTYDETAILS$66, i);
                // Missing index becomes IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "AnyPartyDetails" element
         */
        public int sizeOfAnyPartyDetailsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing the AnyPartyDetails view.
                return get_store().count_elements(ANYPARTYDETAILS$66);
            }
        }
        
        /**
         * Sets array of all "AnyPartyDetails" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setAnyPartyDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType[] anyPartyDetailsArray)
        {
            check_orphaned();
            // Makes the AnyPartyDetails children match the array in count and order.
            arraySetterHelper(anyPartyDetailsArray, ANYPARTYDETAILS$66);
        }
        
        /**
         * Sets ith "AnyPartyDetails" element
         */
        public void setAnyPartyDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType anyPartyDetails)
        {
            // ARRAYITEM kind with index i targets the element already at i instead of creating
            // one, unlike the SINGLETON kind used for single elements.
            generatedSetterHelperImpl(anyPartyDetails, ANYPARTYDETAILS$66, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "AnyPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType insertNewAnyPartyDetails(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType target = null;
                // Inserts an empty AnyPartyDetails before the current i-th one and returns it.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType)get_store().insert_element_user(ANYPARTYDETAILS$66, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "AnyPartyDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType addNewAnyPartyDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType target = null;
                // Appends an empty AnyPartyDetails after the last one.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AnyPartyDetailsType)get_store().add_element_user(ANYPARTYDETAILS$66);
                return target;
            }
        }
        
        /**
         * Removes the ith "AnyPartyDetails" element
         */
        public void removeAnyPartyDetails(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes position i; later party details shift down.
                get_store().remove_element(ANYPARTYDETAILS$66, i);
            }
        }
        
        /**
         * Gets the "InvoiceDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType getInvoiceDetails()
        {
            // Locked read of InvoiceDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType target = null;
                // First InvoiceDetails or null; there is no isSet or unset pair for it, so a null
                // here is the only absence signal.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType)get_store().find_element_user(INVOICEDETAILS$68, 0);
                // Null is returned without creating anything.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "InvoiceDetails" element
         */
        public void setInvoiceDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType invoiceDetails)
        {
            // Reuses or creates the InvoiceDetails element and gives it the argument's content.
            generatedSetterHelperImpl(invoiceDetails, INVOICEDETAILS$68, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "InvoiceDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType addNewInvoiceDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType target = null;
                // Appends an empty InvoiceDetails for the caller to fill.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceDetailsType)get_store().add_element_user(INVOICEDETAILS$68);
                return target;
            }
        }
        
        /**
         * Gets the "PaymentStatusDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType getPaymentStatusDetails()
        {
            // Locked read of PaymentStatusDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType target = null;
                // First PaymentStatusDetails as the live store object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType)get_store().find_element_user(PAYMENTSTATUSDETAILS$70, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "PaymentStatusDetails" element
         */
        public boolean isSetPaymentStatusDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(PAYMENTSTATUSDETAILS$70) != 0;
            }
        }
        
        /**
         * Sets the "PaymentStatusDetails" element
         */
        public void setPaymentStatusDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType paymentStatusDetails)
        {
            // Find-or-create at index 0, then take the argument's content.
            generatedSetterHelperImpl(paymentStatusDetails, PAYMENTSTATUSDETAILS$70, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "PaymentStatusDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType addNewPaymentStatusDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType target = null;
                // Appends an empty PaymentStatusDetails.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PaymentStatusDetailsType)get_store().add_element_user(PAYMENTSTATUSDETAILS$70);
                return target;
            }
        }
        
        /**
         * Unsets the "PaymentStatusDetails" element
         */
        public void unsetPaymentStatusDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first PaymentStatusDetails.
                get_store().remove_element(PAYMENTSTATUSDETAILS$70, 0);
            }
        }
        
        /**
         * Gets a List of "PartialPaymentDetails" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType> getPartialPaymentDetailsList()
        {
            // Live List view over the PartialPaymentDetails elements; items are the store's own
            // objects.
            final class PartialPaymentDetailsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType>
            {
                /**
                 * Positional read that throws for a bad index.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType get(int i)
                    { return FinvoiceImpl.this.getPartialPaymentDetailsArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType o)
                {
                    // Old element captured before replacement.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType old = FinvoiceImpl.this.getPartialPaymentDetailsArray(i);
                    // Writes into the existing element at i through the ARRAYITEM helper.
                    FinvoiceImpl.this.setPartialPaymentDetailsArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts empty at i, then takes o's content; appending via add(o) passes size().
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType o)
                    { FinvoiceImpl.this.insertNewPartialPaymentDetails(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType remove(int i)
                {
                    // Captured before removal.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType old = FinvoiceImpl.this.getPartialPaymentDetailsArray(i);
                    FinvoiceImpl.this.removePartialPaymentDetails(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfPartialPaymentDetailsArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // New view per call.
                return new PartialPaymentDetailsList();
            }
        }
        
        /**
         * Gets array of all "PartialPaymentDetails" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType[] getPartialPaymentDetailsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType>();
                // All PartialPaymentDetails children in order.
                get_store().find_all_element_users(PARTIALPAYMENTDETAILS$72, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType[targetList.size()];
                // Exactly sized array filled with the live elements.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "PartialPaymentDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType getPartialPaymentDetailsArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType target = null;
                // Lookup at i among PartialPaymentDetails siblings.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType)get_store().find_element_user(PARTIALPAYMENTDETAILS$72, i);
                // Missing index throws IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "PartialPaymentDetails" element
         */
        public int sizeOfPartialPaymentDetailsArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing the partial payment view.
                return get_store().count_elements(PARTIALPAYMENTDETAILS$72);
            }
        }
        
        /**
         * Sets array of all "PartialPaymentDetails" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setPartialPaymentDetailsArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType[] partialPaymentDetailsArray)
        {
            check_orphaned();
            // Makes the partial payment children match the array in count and order.
            arraySetterHelper(partialPaymentDetailsArray, PARTIALPAYMENTDETAILS$72);
        }
        
        /**
         * Sets ith "PartialPaymentDetails" element
         */
        public void setPartialPaymentDetailsArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType partialPaymentDetails)
        {
            // Writes into the existing element at i; it does not append.
            generatedSetterHelperImpl(partialPaymentDetails, PARTIALPAYMENTDETAILS$72, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "PartialPaymentDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType insertNewPartialPaymentDetails(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType target = null;
                // Inserts an empty PartialPaymentDetails before the current i-th one.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType)get_store().insert_element_user(PARTIALPAYMENTDETAILS$72, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "PartialPaymentDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType addNewPartialPaymentDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType target = null;
                // Appends an empty PartialPaymentDetails after the last one.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartialPaymentDetailsType)get_store().add_element_user(PARTIALPAYMENTDETAILS$72);
                return target;
            }
        }
        
        /**
         * Removes the ith "PartialPaymentDetails" element
         */
        public void removePartialPaymentDetails(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes position i; later ones shift down.
                get_store().remove_element(PARTIALPAYMENTDETAILS$72, i);
            }
        }
        
        /**
         * Gets the "FactoringAgreementDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType getFactoringAgreementDetails()
        {
            // Locked read of FactoringAgreementDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType target = null;
                // First FactoringAgreementDetails as the live store object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType)get_store().find_element_user(FACTORINGAGREEMENTDETAILS$74, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "FactoringAgreementDetails" element
         */
        public boolean isSetFactoringAgreementDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(FACTORINGAGREEMENTDETAILS$74) != 0;
            }
        }
        
        /**
         * Sets the "FactoringAgreementDetails" element
         */
        public void setFactoringAgreementDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType factoringAgreementDetails)
        {
            // Reuses or creates index 0, then takes the argument's content.
            generatedSetterHelperImpl(factoringAgreementDetails, FACTORINGAGREEMENTDETAILS$74, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "FactoringAgreementDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType addNewFactoringAgreementDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType target = null;
                // Appends an empty FactoringAgreementDetails.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FactoringAgreementDetailsType)get_store().add_element_user(FACTORINGAGREEMENTDETAILS$74);
                return target;
            }
        }
        
        /**
         * Unsets the "FactoringAgreementDetails" element
         */
        public void unsetFactoringAgreementDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first FactoringAgreementDetails.
                get_store().remove_element(FACTORINGAGREEMENTDETAILS$74, 0);
            }
        }
        
        /**
         * Gets the "VirtualBankBarcode" element
         */
        public java.lang.String getVirtualBankBarcode()
        {
            // Locked read of VirtualBankBarcode.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first VirtualBankBarcode.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VIRTUALBANKBARCODE$76, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Barcode text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "VirtualBankBarcode" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetVirtualBankBarcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed as GenericStringType0512, a different generated type from the
                // GenericStringType035 fields; null when absent.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(VIRTUALBANKBARCODE$76, 0);
                return target;
            }
        }
        
        /**
         * True if has "VirtualBankBarcode" element
         */
        public boolean isSetVirtualBankBarcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(VIRTUALBANKBARCODE$76) != 0;
            }
        }
        
        /**
         * Sets the "VirtualBankBarcode" element
         */
        public void setVirtualBankBarcode(java.lang.String virtualBankBarcode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing barcode element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VIRTUALBANKBARCODE$76, 0);
                if (target == null)
                {
                    // Created on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VIRTUALBANKBARCODE$76);
                }
                // Writes the barcode text.
                target.setStringValue(virtualBankBarcode);
            }
        }
        
        /**
         * Sets (as xml) the "VirtualBankBarcode" element
         */
        public void xsetVirtualBankBarcode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 virtualBankBarcode)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed find-or-add using GenericStringType0512.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(VIRTUALBANKBARCODE$76, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(VIRTUALBANKBARCODE$76);
                }
                // Takes the typed value.
                target.set(virtualBankBarcode);
            }
        }
        
        /**
         * Unsets the "VirtualBankBarcode" element
         */
        public void unsetVirtualBankBarcode()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first VirtualBankBarcode.
                get_store().remove_element(VIRTUALBANKBARCODE$76, 0);
            }
        }
        
        /**
         * Gets a List of "InvoiceRow" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType> getInvoiceRowList()
        {
            // Live List view over the InvoiceRow elements; items are the store's own row objects,
            // so editing a returned row edits the invoice.
            final class InvoiceRowList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType>
            {
                /**
                 * Positional read that throws for a bad index.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType get(int i)
                    { return FinvoiceImpl.this.getInvoiceRowArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType o)
                {
                    // Previous row captured before replacement.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType old = FinvoiceImpl.this.getInvoiceRowArray(i);
                    // Writes into the existing row at i through the ARRAYITEM helper.
                    FinvoiceImpl.this.setInvoiceRowArray(i, o);
                    return old;
                }
                
                /**
                 * Inserts an empty row at i and then gives it o's content; adding with add(o)
                 * passes size() and appends a row.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType o)
                    { FinvoiceImpl.this.insertNewInvoiceRow(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType remove(int i)
                {
                    // Captured before the row is removed.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType old = FinvoiceImpl.this.getInvoiceRowArray(i);
                    FinvoiceImpl.this.removeInvoiceRow(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfInvoiceRowArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // New view per call.
                return new InvoiceRowList();
            }
        }
        
        /**
         * Gets array of all "InvoiceRow" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType[] getInvoiceRowArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType>();
                // All InvoiceRow children in document order.
                get_store().find_all_element_users(INVOICEROW$78, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType[targetList.size()];
                // The array is new, but its entries are the live rows.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "InvoiceRow" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType getInvoiceRowArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType target = null;
                // Lookup at i among InvoiceRow siblings only.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType)get_store().find_element_user(INVOICEROW$78, i);
                // Missing index becomes IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "InvoiceRow" element
         */
        public int sizeOfInvoiceRowArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing the row view.
                return get_store().count_elements(INVOICEROW$78);
            }
        }
        
        /**
         * Sets array of all "InvoiceRow" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setInvoiceRowArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType[] invoiceRowArray)
        {
            check_orphaned();
            // Makes the rows match the array in count and order; three rows written over five
            // existing ones leave three.
            arraySetterHelper(invoiceRowArray, INVOICEROW$78);
        }
        
        /**
         * Sets ith "InvoiceRow" element
         */
        public void setInvoiceRowArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType invoiceRow)
        {
            // Writes into the existing row at i; a missing index is not created.
            generatedSetterHelperImpl(invoiceRow, INVOICEROW$78, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceRow" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType insertNewInvoiceRow(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType target = null;
                // Inserts an empty row before the current i-th one; i equal to the count appends.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType)get_store().insert_element_user(INVOICEROW$78, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceRow" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType addNewInvoiceRow()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType target = null;
                // Appends an empty row after the last InvoiceRow.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRowType)get_store().add_element_user(INVOICEROW$78);
                return target;
            }
        }
        
        /**
         * Removes the ith "InvoiceRow" element
         */
        public void removeInvoiceRow(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes row i; later rows shift down one position.
                get_store().remove_element(INVOICEROW$78, i);
            }
        }
        
        /**
         * Gets the "SpecificationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType getSpecificationDetails()
        {
            // Locked read of SpecificationDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType target = null;
                // First SpecificationDetails as the live store object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType)get_store().find_element_user(SPECIFICATIONDETAILS$80, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "SpecificationDetails" element
         */
        public boolean isSetSpecificationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(SPECIFICATIONDETAILS$80) != 0;
            }
        }
        
        /**
         * Sets the "SpecificationDetails" element
         */
        public void setSpecificationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType specificationDetails)
        {
            // Find-or-create at index 0, then take the argument's content.
            generatedSetterHelperImpl(specificationDetails, SPECIFICATIONDETAILS$80, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "SpecificationDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType addNewSpecificationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType target = null;
                // Appends an empty SpecificationDetails.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SpecificationDetailsType)get_store().add_element_user(SPECIFICATIONDETAILS$80);
                return target;
            }
        }
        
        /**
         * Unsets the "SpecificationDetails" element
         */
        public void unsetSpecificationDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first SpecificationDetails.
                get_store().remove_element(SPECIFICATIONDETAILS$80, 0);
            }
        }
        
        /**
         * Gets the "EpiDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType getEpiDetails()
        {
            // Locked read of EpiDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType target = null;
                // First EpiDetails or null; no isSet or unset method exists for it.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType)get_store().find_element_user(EPIDETAILS$82, 0);
                // Null is passed back without creating anything.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "EpiDetails" element
         */
        public void setEpiDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType epiDetails)
        {
            // Reuses or creates the EpiDetails element and gives it the argument's content.
            generatedSetterHelperImpl(epiDetails, EPIDETAILS$82, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "EpiDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType addNewEpiDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType target = null;
                // Appends an empty EpiDetails for filling.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType)get_store().add_element_user(EPIDETAILS$82);
                return target;
            }
        }
        
        /**
         * Gets a List of "InvoiceUrlNameText" elements
         */
        public java.util.List<java.lang.String> getInvoiceUrlNameTextList()
        {
            // Live, uncached List view over InvoiceUrlNameText texts, forwarding to the indexed
            // accessors.
            final class InvoiceUrlNameTextList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Positional read that throws past the end.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getInvoiceUrlNameTextArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Old text read first for the return value and as an index check.
                    java.lang.String old = FinvoiceImpl.this.getInvoiceUrlNameTextArray(i);
                    // Replaces the text in place.
                    FinvoiceImpl.this.setInvoiceUrlNameTextArray(i, o);
                    return old;
                }
                
                /**
                 * Insert at i; add(o) passes size() and appends.
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertInvoiceUrlNameText(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    // Captured before removal.
                    java.lang.String old = FinvoiceImpl.this.getInvoiceUrlNameTextArray(i);
                    FinvoiceImpl.this.removeInvoiceUrlNameText(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfInvoiceUrlNameTextArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // New view per call.
                return new InvoiceUrlNameTextList();
            }
        }
        
        /**
         * Gets array of all "InvoiceUrlNameText" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getInvoiceUrlNameTextArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
                // All InvoiceUrlNameText children in order, held as GenericStringType0512.
                get_store().find_all_element_users(INVOICEURLNAMETEXT$84, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converted to text; empty array when there are none.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // Snapshot detached from later edits.
                return result;
            }
        }
        
        /**
         * Gets ith "InvoiceUrlNameText" element
         */
        public java.lang.String getInvoiceUrlNameTextArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup at i among InvoiceUrlNameText siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEURLNAMETEXT$84, i);
                // Missing index becomes IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "InvoiceUrlNameText" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetInvoiceUrlNameTextList()
        {
            // Typed live view over the GenericStringType0512 elements.
            final class InvoiceUrlNameTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>
            {
                /**
                 * Live element at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 get(int i)
                    { return FinvoiceImpl.this.xgetInvoiceUrlNameTextArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
                {
                    // Old element fetched and index checked first.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = FinvoiceImpl.this.xgetInvoiceUrlNameTextArray(i);
                    // Element at i takes o's value.
                    FinvoiceImpl.this.xsetInvoiceUrlNameTextArray(i, o);
                    return old;
                }
                
                /**
                 * Insert empty at i, then set from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
                    { FinvoiceImpl.this.insertNewInvoiceUrlNameText(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 remove(int i)
                {
                    // Reference captured before removal.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = FinvoiceImpl.this.xgetInvoiceUrlNameTextArray(i);
                    FinvoiceImpl.this.removeInvoiceUrlNameText(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfInvoiceUrlNameTextArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new InvoiceUrlNameTextList();
            }
        }
        
        /**
         * Gets array of all "InvoiceUrlNameText" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetInvoiceUrlNameTextArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
                // Gathers the typed InvoiceUrlNameText elements.
                get_store().find_all_element_users(INVOICEURLNAMETEXT$84, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[targetList.size()];
                // Exactly sized array filled with live elements.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "InvoiceUrlNameText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetInvoiceUrlNameTextArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed lookup at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(INVOICEURLNAMETEXT$84, i);
                // Out of range throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "InvoiceUrlNameText" element
         */
        public int sizeOfInvoiceUrlNameTextArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing both InvoiceUrlNameText views.
                return get_store().count_elements(INVOICEURLNAMETEXT$84);
            }
        }
        
        /**
         * Sets array of all "InvoiceUrlNameText" element
         */
        public void setInvoiceUrlNameTextArray(java.lang.String[] invoiceUrlNameTextArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the sequence to match the array.
                arraySetterHelper(invoiceUrlNameTextArray, INVOICEURLNAMETEXT$84);
            }
        }
        
        /**
         * Sets ith "InvoiceUrlNameText" element
         */
        public void setInvoiceUrlNameTextArray(int i, java.lang.String invoiceUrlNameText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Writes only an existing element at i.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEURLNAMETEXT$84, i);
                // Missing index throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // New text at i.
                target.setStringValue(invoiceUrlNameText);
            }
        }
        
        /**
         * Sets (as xml) array of all "InvoiceUrlNameText" element
         */
        public void xsetInvoiceUrlNameTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[]invoiceUrlNameTextArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed sequence replacement.
                arraySetterHelper(invoiceUrlNameTextArray, INVOICEURLNAMETEXT$84);
            }
        }
        
        /**
         * Sets (as xml) ith "InvoiceUrlNameText" element
         */
        public void xsetInvoiceUrlNameTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 invoiceUrlNameText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Existing typed element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(INVOICEURLNAMETEXT$84, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Takes the typed value.
                target.set(invoiceUrlNameText);
            }
        }
        
        /**
         * Inserts the value as the ith "InvoiceUrlNameText" element
         */
        public void insertInvoiceUrlNameText(int i, java.lang.String invoiceUrlNameText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts before the current i-th element; i equal to the count appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INVOICEURLNAMETEXT$84, i);
                // Fills the inserted element.
                target.setStringValue(invoiceUrlNameText);
            }
        }
        
        /**
         * Appends the value as the last "InvoiceUrlNameText" element
         */
        public void addInvoiceUrlNameText(java.lang.String invoiceUrlNameText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last InvoiceUrlNameText.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEURLNAMETEXT$84);
                target.setStringValue(invoiceUrlNameText);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceUrlNameText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewInvoiceUrlNameText(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Returns the empty element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().insert_element_user(INVOICEURLNAMETEXT$84, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceUrlNameText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewInvoiceUrlNameText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Appends an empty typed InvoiceUrlNameText.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(INVOICEURLNAMETEXT$84);
                return target;
            }
        }
        
        /**
         * Removes the ith "InvoiceUrlNameText" element
         */
        public void removeInvoiceUrlNameText(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes position i; later ones shift down.
                get_store().remove_element(INVOICEURLNAMETEXT$84, i);
            }
        }
        
        /**
         * Gets a List of "InvoiceUrlText" elements
         */
        public java.util.List<java.lang.String> getInvoiceUrlTextList()
        {
            // Live, uncached List view over InvoiceUrlText texts; it is independent of the
            // InvoiceUrlNameText view, so keeping the two lists aligned by index is up to the
            // caller.
            final class InvoiceUrlTextList extends java.util.AbstractList<java.lang.String>
            {
                /**
                 * Positional read that throws past the end.
                 */
                @Override
                public java.lang.String get(int i)
                    { return FinvoiceImpl.this.getInvoiceUrlTextArray(i); }
                
                @Override
                public java.lang.String set(int i, java.lang.String o)
                {
                    // Old text read first for the return and as an index check.
                    java.lang.String old = FinvoiceImpl.this.getInvoiceUrlTextArray(i);
                    // Replaces the text in place.
                    FinvoiceImpl.this.setInvoiceUrlTextArray(i, o);
                    return old;
                }
                
                /**
                 * Insert at i; add(o) passes size() and appends.
                 */
                @Override
                public void add(int i, java.lang.String o)
                    { FinvoiceImpl.this.insertInvoiceUrlText(i, o); }
                
                @Override
                public java.lang.String remove(int i)
                {
                    // Captured before removal.
                    java.lang.String old = FinvoiceImpl.this.getInvoiceUrlTextArray(i);
                    FinvoiceImpl.this.removeInvoiceUrlText(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfInvoiceUrlTextArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                // New view per call.
                return new InvoiceUrlTextList();
            }
        }
        
        /**
         * Gets array of all "InvoiceUrlText" elements
         * @deprecated
         */
        @Deprecated
        public java.lang.String[] getInvoiceUrlTextArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
                // All InvoiceUrlText children in order.
                get_store().find_all_element_users(INVOICEURLTEXT$86, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converted to text; empty array when none.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                // Snapshot detached from later edits.
                return result;
            }
        }
        
        /**
         * Gets ith "InvoiceUrlText" element
         */
        public java.lang.String getInvoiceUrlTextArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Lookup at i among InvoiceUrlText siblings.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEURLTEXT$86, i);
                // Missing index becomes IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) a List of "InvoiceUrlText" elements
         */
        public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> xgetInvoiceUrlTextList()
        {
            // Typed live view over the InvoiceUrlText elements.
            final class InvoiceUrlTextList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>
            {
                /**
                 * Live element at i.
                 */
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 get(int i)
                    { return FinvoiceImpl.this.xgetInvoiceUrlTextArray(i); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
                {
                    // Old element fetched and index checked first.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = FinvoiceImpl.this.xgetInvoiceUrlTextArray(i);
                    // Element at i takes o's value.
                    FinvoiceImpl.this.xsetInvoiceUrlTextArray(i, o);
                    return old;
                }
                
                /**
                 * Insert empty at i, then set from o.
                 */
                @Override
                public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 o)
                    { FinvoiceImpl.this.insertNewInvoiceUrlText(i).set(o); }
                
                @Override
                public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 remove(int i)
                {
                    // Reference captured before removal.
                    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 old = FinvoiceImpl.this.xgetInvoiceUrlTextArray(i);
                    FinvoiceImpl.this.removeInvoiceUrlText(i);
                    return old;
                }
                
                @Override
                public int size()
                    { return FinvoiceImpl.this.sizeOfInvoiceUrlTextArray(); }
                
            }
            
            synchronized (monitor())
            {
                check_orphaned();
                return new InvoiceUrlTextList();
            }
        }
        
        /**
         * Gets array of all "InvoiceUrlText" elements
         * @deprecated
         */
        @Deprecated
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] xgetInvoiceUrlTextArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512>();
                // Gathers the typed InvoiceUrlText elements.
                get_store().find_all_element_users(INVOICEURLTEXT$86, targetList);
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[targetList.size()];
                // Exactly sized array filled with live elements.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "InvoiceUrlText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetInvoiceUrlTextArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed lookup at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(INVOICEURLTEXT$86, i);
                // Out of range throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "InvoiceUrlText" element
         */
        public int sizeOfInvoiceUrlTextArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Count backing both InvoiceUrlText views.
                return get_store().count_elements(INVOICEURLTEXT$86);
            }
        }
        
        /**
         * Sets array of all "InvoiceUrlText" element
         */
        public void setInvoiceUrlTextArray(java.lang.String[] invoiceUrlTextArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Replaces the sequence to match the array.
                arraySetterHelper(invoiceUrlTextArray, INVOICEURLTEXT$86);
            }
        }
        
        /**
         * Sets ith "InvoiceUrlText" element
         */
        public void setInvoiceUrlTextArray(int i, java.lang.String invoiceUrlText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Writes only an existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICEURLTEXT$86, i);
                // Missing index throws.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // New text at i.
                target.setStringValue(invoiceUrlText);
            }
        }
        
        /**
         * Sets (as xml) array of all "InvoiceUrlText" element
         */
        public void xsetInvoiceUrlTextArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512[]invoiceUrlTextArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Typed sequence replacement.
                arraySetterHelper(invoiceUrlTextArray, INVOICEURLTEXT$86);
            }
        }
        
        /**
         * Sets (as xml) ith "InvoiceUrlText" element
         */
        public void xsetInvoiceUrlTextArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 invoiceUrlText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Existing typed element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(INVOICEURLTEXT$86, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Takes the typed value.
                target.set(invoiceUrlText);
            }
        }
        
        /**
         * Inserts the value as the ith "InvoiceUrlText" element
         */
        public void insertInvoiceUrlText(int i, java.lang.String invoiceUrlText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts before the current i-th element; i equal to the count appends.
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INVOICEURLTEXT$86, i);
                // Fills the inserted element.
                target.setStringValue(invoiceUrlText);
            }
        }
        
        /**
         * Appends the value as the last "InvoiceUrlText" element
         */
        public void addInvoiceUrlText(java.lang.String invoiceUrlText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last InvoiceUrlText.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICEURLTEXT$86);
                target.setStringValue(invoiceUrlText);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "InvoiceUrlText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 insertNewInvoiceUrlText(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Returns the empty element at i.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().insert_element_user(INVOICEURLTEXT$86, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "InvoiceUrlText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 addNewInvoiceUrlText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Appends an empty typed InvoiceUrlText.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(INVOICEURLTEXT$86);
                return target;
            }
        }
        
        /**
         * Removes the ith "InvoiceUrlText" element
         */
        public void removeInvoiceUrlText(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes position i; later ones shift down.
                get_store().remove_element(INVOICEURLTEXT$86, i);
            }
        }
        
        /**
         * Gets the "StorageUrlText" element
         */
        public java.lang.String getStorageUrlText()
        {
            // Locked read of StorageUrlText.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first StorageUrlText.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STORAGEURLTEXT$88, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "StorageUrlText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetStorageUrlText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed GenericStringType0512 element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(STORAGEURLTEXT$88, 0);
                return target;
            }
        }
        
        /**
         * True if has "StorageUrlText" element
         */
        public boolean isSetStorageUrlText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(STORAGEURLTEXT$88) != 0;
            }
        }
        
        /**
         * Sets the "StorageUrlText" element
         */
        public void setStorageUrlText(java.lang.String storageUrlText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STORAGEURLTEXT$88, 0);
                if (target == null)
                {
                    // Created on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STORAGEURLTEXT$88);
                }
                // Writes the text.
                target.setStringValue(storageUrlText);
            }
        }
        
        /**
         * Sets (as xml) the "StorageUrlText" element
         */
        public void xsetStorageUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 storageUrlText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(STORAGEURLTEXT$88, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(STORAGEURLTEXT$88);
                }
                // Takes the typed value.
                target.set(storageUrlText);
            }
        }
        
        /**
         * Unsets the "StorageUrlText" element
         */
        public void unsetStorageUrlText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first StorageUrlText.
                get_store().remove_element(STORAGEURLTEXT$88, 0);
            }
        }
        
        /**
         * Gets the "LayOutIdentifier" element
         */
        public java.lang.String getLayOutIdentifier()
        {
            // Locked read of LayOutIdentifier.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first LayOutIdentifier, matched by its exact capitalised
                // name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LAYOUTIDENTIFIER$90, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "LayOutIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetLayOutIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed GenericStringType035 element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(LAYOUTIDENTIFIER$90, 0);
                return target;
            }
        }
        
        /**
         * True if has "LayOutIdentifier" element
         */
        public boolean isSetLayOutIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(LAYOUTIDENTIFIER$90) != 0;
            }
        }
        
        /**
         * Sets the "LayOutIdentifier" element
         */
        public void setLayOutIdentifier(java.lang.String layOutIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LAYOUTIDENTIFIER$90, 0);
                if (target == null)
                {
                    // Created on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LAYOUTIDENTIFIER$90);
                }
                // Writes the text.
                target.setStringValue(layOutIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "LayOutIdentifier" element
         */
        public void xsetLayOutIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 layOutIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(LAYOUTIDENTIFIER$90, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(LAYOUTIDENTIFIER$90);
                }
                // Takes the typed value.
                target.set(layOutIdentifier);
            }
        }
        
        /**
         * Unsets the "LayOutIdentifier" element
         */
        public void unsetLayOutIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first LayOutIdentifier.
                get_store().remove_element(LAYOUTIDENTIFIER$90, 0);
            }
        }
        
        /**
         * Gets the "InvoiceSegmentIdentifier" element
         */
        public java.lang.String getInvoiceSegmentIdentifier()
        {
            // Locked read of InvoiceSegmentIdentifier.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first InvoiceSegmentIdentifier.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICESEGMENTIDENTIFIER$92, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "InvoiceSegmentIdentifier" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceSegmentIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICESEGMENTIDENTIFIER$92, 0);
                return target;
            }
        }
        
        /**
         * True if has "InvoiceSegmentIdentifier" element
         */
        public boolean isSetInvoiceSegmentIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(INVOICESEGMENTIDENTIFIER$92) != 0;
            }
        }
        
        /**
         * Sets the "InvoiceSegmentIdentifier" element
         */
        public void setInvoiceSegmentIdentifier(java.lang.String invoiceSegmentIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICESEGMENTIDENTIFIER$92, 0);
                if (target == null)
                {
                    // Created on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICESEGMENTIDENTIFIER$92);
                }
                // Writes the text.
                target.setStringValue(invoiceSegmentIdentifier);
            }
        }
        
        /**
         * Sets (as xml) the "InvoiceSegmentIdentifier" element
         */
        public void xsetInvoiceSegmentIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceSegmentIdentifier)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICESEGMENTIDENTIFIER$92, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICESEGMENTIDENTIFIER$92);
                }
                // Takes the typed value.
                target.set(invoiceSegmentIdentifier);
            }
        }
        
        /**
         * Unsets the "InvoiceSegmentIdentifier" element
         */
        public void unsetInvoiceSegmentIdentifier()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first InvoiceSegmentIdentifier.
                get_store().remove_element(INVOICESEGMENTIDENTIFIER$92, 0);
            }
        }
        
        /**
         * Gets the "ControlStampText" element
         */
        public java.lang.String getControlStampText()
        {
            // Locked read of ControlStampText.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first ControlStampText.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTROLSTAMPTEXT$94, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "ControlStampText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetControlStampText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed GenericStringType0512 element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(CONTROLSTAMPTEXT$94, 0);
                return target;
            }
        }
        
        /**
         * True if has "ControlStampText" element
         */
        public boolean isSetControlStampText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(CONTROLSTAMPTEXT$94) != 0;
            }
        }
        
        /**
         * Sets the "ControlStampText" element
         */
        public void setControlStampText(java.lang.String controlStampText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTROLSTAMPTEXT$94, 0);
                if (target == null)
                {
                    // Created on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTROLSTAMPTEXT$94);
                }
                // Writes the text.
                target.setStringValue(controlStampText);
            }
        }
        
        /**
         * Sets (as xml) the "ControlStampText" element
         */
        public void xsetControlStampText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 controlStampText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(CONTROLSTAMPTEXT$94, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(CONTROLSTAMPTEXT$94);
                }
                // Takes the typed value.
                target.set(controlStampText);
            }
        }
        
        /**
         * Unsets the "ControlStampText" element
         */
        public void unsetControlStampText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first ControlStampText.
                get_store().remove_element(CONTROLSTAMPTEXT$94, 0);
            }
        }
        
        /**
         * Gets the "AcceptanceStampText" element
         */
        public java.lang.String getAcceptanceStampText()
        {
            // Locked read of AcceptanceStampText.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first AcceptanceStampText.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPTANCESTAMPTEXT$96, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "AcceptanceStampText" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetAcceptanceStampText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed GenericStringType0512 element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ACCEPTANCESTAMPTEXT$96, 0);
                return target;
            }
        }
        
        /**
         * True if has "AcceptanceStampText" element
         */
        public boolean isSetAcceptanceStampText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(ACCEPTANCESTAMPTEXT$96) != 0;
            }
        }
        
        /**
         * Sets the "AcceptanceStampText" element
         */
        public void setAcceptanceStampText(java.lang.String acceptanceStampText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPTANCESTAMPTEXT$96, 0);
                if (target == null)
                {
                    // Created on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCEPTANCESTAMPTEXT$96);
                }
                // Writes the text.
                target.setStringValue(acceptanceStampText);
            }
        }
        
        /**
         * Sets (as xml) the "AcceptanceStampText" element
         */
        public void xsetAcceptanceStampText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 acceptanceStampText)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(ACCEPTANCESTAMPTEXT$96, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(ACCEPTANCESTAMPTEXT$96);
                }
                // Takes the typed value.
                target.set(acceptanceStampText);
            }
        }
        
        /**
         * Unsets the "AcceptanceStampText" element
         */
        public void unsetAcceptanceStampText()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first AcceptanceStampText.
                get_store().remove_element(ACCEPTANCESTAMPTEXT$96, 0);
            }
        }
        
        /**
         * Gets the "OriginalInvoiceFormat" element
         */
        public java.lang.String getOriginalInvoiceFormat()
        {
            // Locked read of OriginalInvoiceFormat.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Untyped lookup of the first OriginalInvoiceFormat.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALINVOICEFORMAT$98, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                // Returns its text.
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "OriginalInvoiceFormat" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetOriginalInvoiceFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed GenericStringType035 element or null.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORIGINALINVOICEFORMAT$98, 0);
                return target;
            }
        }
        
        /**
         * True if has "OriginalInvoiceFormat" element
         */
        public boolean isSetOriginalInvoiceFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(ORIGINALINVOICEFORMAT$98) != 0;
            }
        }
        
        /**
         * Sets the "OriginalInvoiceFormat" element
         */
        public void setOriginalInvoiceFormat(java.lang.String originalInvoiceFormat)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORIGINALINVOICEFORMAT$98, 0);
                if (target == null)
                {
                    // Created on the first set.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORIGINALINVOICEFORMAT$98);
                }
                // Writes the text.
                target.setStringValue(originalInvoiceFormat);
            }
        }
        
        /**
         * Sets (as xml) the "OriginalInvoiceFormat" element
         */
        public void xsetOriginalInvoiceFormat(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 originalInvoiceFormat)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
                // Typed find-or-add.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(ORIGINALINVOICEFORMAT$98, 0);
                if (target == null)
                {
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(ORIGINALINVOICEFORMAT$98);
                }
                // Takes the typed value.
                target.set(originalInvoiceFormat);
            }
        }
        
        /**
         * Unsets the "OriginalInvoiceFormat" element
         */
        public void unsetOriginalInvoiceFormat()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first OriginalInvoiceFormat.
                get_store().remove_element(ORIGINALINVOICEFORMAT$98, 0);
            }
        }
        
        /**
         * Gets the "AttachmentMessageDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType getAttachmentMessageDetails()
        {
            // Locked read of AttachmentMessageDetails.
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType target = null;
                // First AttachmentMessageDetails as the live store object.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType)get_store().find_element_user(ATTACHMENTMESSAGEDETAILS$100, 0);
                // Null when absent.
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * True if has "AttachmentMessageDetails" element
         */
        public boolean isSetAttachmentMessageDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Presence by count.
                return get_store().count_elements(ATTACHMENTMESSAGEDETAILS$100) != 0;
            }
        }
        
        /**
         * Sets the "AttachmentMessageDetails" element
         */
        public void setAttachmentMessageDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType attachmentMessageDetails)
        {
            // Reuses or creates index 0, then takes the argument's content.
            generatedSetterHelperImpl(attachmentMessageDetails, ATTACHMENTMESSAGEDETAILS$100, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "AttachmentMessageDetails" element
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType addNewAttachmentMessageDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType target = null;
                // Appends an empty AttachmentMessageDetails.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.AttachmentMessageDetailsType)get_store().add_element_user(ATTACHMENTMESSAGEDETAILS$100);
                return target;
            }
        }
        
        /**
         * Unsets the "AttachmentMessageDetails" element
         */
        public void unsetAttachmentMessageDetails()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the first AttachmentMessageDetails.
                get_store().remove_element(ATTACHMENTMESSAGEDETAILS$100, 0);
            }
        }
        
        /**
         * Gets the "Version" attribute
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version.Enum getVersion()
        {
            // Attribute read under the same monitor as the element accessors.
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // find_attribute_user looks at Finvoice's attributes, not its children, and
                // returns null when Version is not present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$102);
                // A missing Version attribute is reported as null.
                if (target == null)
                {
                    return null;
                }
                // getEnumValue yields the enumeration constant for the attribute's text; the cast
                // to Version.Enum holds because the attribute's schema type is the Version
                // enumeration handled by VersionImpl.
                return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version.Enum)target.getEnumValue();
            }
        }
        
        /**
         * Gets (as xml) the "Version" attribute
         */
        public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version xgetVersion()
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version target = null;
                // Typed view of the attribute, or null when absent, without converting to an
                // enumeration constant.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version)get_store().find_attribute_user(VERSION$102);
                return target;
            }
        }
        
        /**
         * Sets the "Version" attribute
         */
        public void setVersion(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version.Enum version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes cannot repeat on one element, so find-or-add here always leaves
                // exactly one Version attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$102);
                if (target == null)
                {
                    // Adds the attribute only when it is missing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$102);
                }
                // Writes the enumeration constant as the attribute's value.
                target.setEnumValue(version);
            }
        }
        
        /**
         * Sets (as xml) the "Version" attribute
         */
        public void xsetVersion(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version version)
        {
            synchronized (monitor())
            {
                check_orphaned();
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version target = null;
                // Typed find-or-add for the Version attribute.
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version)get_store().find_attribute_user(VERSION$102);
                if (target == null)
                {
                    // Created only when the attribute is absent.
                    target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version)get_store().add_attribute_user(VERSION$102);
                }
                // The attribute takes the value of the supplied Version object.
                target.set(version);
            }
        }
        /**
         * An XML Version(@).
         *
         * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument$Finvoice$Version.
         */
        public static class VersionImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.FinvoiceDocument.Finvoice.Version
        {
            /**
             * Fixed serialization version for the Version value class.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Runtime entry point for Version values; it always passes false as the base-class
             * flag.
             */
            public VersionImpl(org.apache.xmlbeans.SchemaType sType)
            {
                // The false flag is handed to JavaStringEnumerationHolderEx, which holds the value
                // as one of the enumeration's string constants.
                super(sType, false);
            }
            
            /**
             * Lets subclasses choose the base-class flag themselves instead of the fixed false
             * used by the public constructor.
             */
            protected VersionImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
            {
                // Passes both arguments through unchanged.
                super(sType, b);
            }
        }
    }
}
