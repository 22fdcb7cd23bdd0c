/*
 * An XML document type.
 * Localname: NewSLSCase
 * Namespace: 
 * Java type: com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument
 *
 * Automatically generated - do not modify.
 */
package com.dorviren.clublead.gl.payment.intrum;


/**
 * A document containing one NewSLSCase(@) element.
 *
 * This is a complex type.
 */
public interface NewSLSCaseDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized: typeSystemForClassLoader loads the
     * compiled schema type system through this interface's class loader, and resolveHandle picks
     * this document type out of it. Every Factory method below passes this constant to the type
     * loader, so it decides what newInstance builds and which root element parse accepts. The
     * document has one NewSLSCase child: getNewSLSCase returns it, or null while there is none;
     * setNewSLSCase puts a given element in its place; and addNewNewSLSCase creates an empty one
     * inside the document for the caller to fill.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NewSLSCaseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("newslscaseb723doctype");
    
    /**
     * Gets the "NewSLSCase" element
     */
    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase getNewSLSCase();
    
    /**
     * Sets the "NewSLSCase" element
     */
    void setNewSLSCase(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase newSLSCase);
    
    /**
     * Appends and returns a new empty "NewSLSCase" element
     */
    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase addNewNewSLSCase();
    
    /**
     * An XML NewSLSCase(@).
     *
     * This is a complex type.
     */
    public interface NewSLSCase extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the NewSLSCase element, looked up the same way from the same type system.
         * The element has exactly two children, Identification and LedgerSet, and neither has an
         * isSet or unset method, so the schema treats both as required. A case is built by calling
         * addNewIdentification and addNewLedgerSet and filling the objects they return, which
         * already sit inside the case. Until then getIdentification and getLedgerSet return null,
         * so code reading a parsed case should expect null when the input lacked one of them.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(NewSLSCase.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("newslscase346delemtype");
        
        /**
         * Gets the "Identification" element
         */
        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification getIdentification();
        
        /**
         * Sets the "Identification" element
         */
        void setIdentification(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification identification);
        
        /**
         * Appends and returns a new empty "Identification" element
         */
        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification addNewIdentification();
        
        /**
         * Gets the "LedgerSet" element
         */
        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet getLedgerSet();
        
        /**
         * Sets the "LedgerSet" element
         */
        void setLedgerSet(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet ledgerSet);
        
        /**
         * Appends and returns a new empty "LedgerSet" element
         */
        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet addNewLedgerSet();
        
        /**
         * An XML Identification(@).
         *
         * This is a complex type.
         */
        public interface Identification extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type of Identification. HubNo, a string, and ClientNo, an int, are required.
             * ClientEmailAddress1 and ClientEmailAddress2 are optional strings, which is why only
             * they have isSet and unset. getClientNo returns a primitive, so a missing ClientNo
             * reads as 0; xgetClientNo returns null in that case and tells a missing number from a
             * real 0. Each xget and xset pair works on the XmlString or XmlInt object behind the
             * plain value, which keeps the element's schema type with it.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Identification.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("identification3307elemtype");
            
            /**
             * Gets the "HubNo" element
             */
            java.lang.String getHubNo();
            
            /**
             * Gets (as xml) the "HubNo" element
             */
            org.apache.xmlbeans.XmlString xgetHubNo();
            
            /**
             * Sets the "HubNo" element
             */
            void setHubNo(java.lang.String hubNo);
            
            /**
             * Sets (as xml) the "HubNo" element
             */
            void xsetHubNo(org.apache.xmlbeans.XmlString hubNo);
            
            /**
             * Gets the "ClientNo" element
             */
            int getClientNo();
            
            /**
             * Gets (as xml) the "ClientNo" element
             */
            org.apache.xmlbeans.XmlInt xgetClientNo();
            
            /**
             * Sets the "ClientNo" element
             */
            void setClientNo(int clientNo);
            
            /**
             * Sets (as xml) the "ClientNo" element
             */
            void xsetClientNo(org.apache.xmlbeans.XmlInt clientNo);
            
            /**
             * Gets the "ClientEmailAddress1" element
             */
            java.lang.String getClientEmailAddress1();
            
            /**
             * Gets (as xml) the "ClientEmailAddress1" element
             */
            org.apache.xmlbeans.XmlString xgetClientEmailAddress1();
            
            /**
             * True if has "ClientEmailAddress1" element
             */
            boolean isSetClientEmailAddress1();
            
            /**
             * Sets the "ClientEmailAddress1" element
             */
            void setClientEmailAddress1(java.lang.String clientEmailAddress1);
            
            /**
             * Sets (as xml) the "ClientEmailAddress1" element
             */
            void xsetClientEmailAddress1(org.apache.xmlbeans.XmlString clientEmailAddress1);
            
            /**
             * Unsets the "ClientEmailAddress1" element
             */
            void unsetClientEmailAddress1();
            
            /**
             * Gets the "ClientEmailAddress2" element
             */
            java.lang.String getClientEmailAddress2();
            
            /**
             * Gets (as xml) the "ClientEmailAddress2" element
             */
            org.apache.xmlbeans.XmlString xgetClientEmailAddress2();
            
            /**
             * True if has "ClientEmailAddress2" element
             */
            boolean isSetClientEmailAddress2();
            
            /**
             * Sets the "ClientEmailAddress2" element
             */
            void setClientEmailAddress2(java.lang.String clientEmailAddress2);
            
            /**
             * Sets (as xml) the "ClientEmailAddress2" element
             */
            void xsetClientEmailAddress2(org.apache.xmlbeans.XmlString clientEmailAddress2);
            
            /**
             * Unsets the "ClientEmailAddress2" element
             */
            void unsetClientEmailAddress2();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a free-standing, empty Identification through the context type loader,
                 * typed by the constant of this interface; it belongs to no document yet. Inside a
                 * case, addNewIdentification on NewSLSCase is the direct way, since it returns a
                 * child already in the tree; an instance from here is put in with
                 * setIdentification. HubNo and ClientNo are absent at first and must be set before
                 * the case would pass validate().
                 */
                public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification newInstance() {
                  // The loader returns a plain XmlObject. The cast holds because the loader builds
                  // an object of exactly the type passed in, and null for options means default
                  // settings.
                  return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as the form above, but with caller-supplied XmlOptions, which are handed to
                 * the loader unchanged; callers with no special settings use the no-argument form.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // With null options this call matches the one above; the cast to Identification
                  // rests on the same type constant.
                  return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.Identification) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML LedgerSet(@).
         *
         * This is a complex type.
         */
        public interface LedgerSet extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type of LedgerSet, a container for any number of Ledger elements.
             * getLedgerList returns a live list backed by the XML, so adding or removing through
             * it changes the document; the deprecated getLedgerArray returns a new array of the
             * ledgers present at the call. Indexes start at 0, and getLedgerArray(i),
             * setLedgerArray(i, ledger) and removeLedger(i) with i outside 0 to
             * sizeOfLedgerArray() - 1 throw IndexOutOfBoundsException. insertNewLedger(i) puts a
             * new ledger at i and moves later ones back, so with three ledgers, insertNewLedger(1)
             * makes the old second ledger the third.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LedgerSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("ledgerset94c2elemtype");
            
            /**
             * Gets a List of "Ledger" elements
             */
            java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger> getLedgerList();
            
            /**
             * Gets array of all "Ledger" elements
             * @deprecated
             */
            @Deprecated
            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger[] getLedgerArray();
            
            /**
             * Gets ith "Ledger" element
             */
            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger getLedgerArray(int i);
            
            /**
             * Returns number of "Ledger" element
             */
            int sizeOfLedgerArray();
            
            /**
             * Sets array of all "Ledger" element
             */
            void setLedgerArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger[] ledgerArray);
            
            /**
             * Sets ith "Ledger" element
             */
            void setLedgerArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger ledger);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Ledger" element
             */
            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger insertNewLedger(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Ledger" element
             */
            com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger addNewLedger();
            
            /**
             * Removes the ith "Ledger" element
             */
            void removeLedger(int i);
            
            /**
             * An XML Ledger(@).
             *
             * This is a complex type.
             */
            public interface Ledger extends org.apache.xmlbeans.XmlObject
            {
                /**
                 * Schema type of one Ledger: two required child elements, CustomerSet and
                 * InvoiceSet, and two required attributes, LedgerNo as an int and ProductionUnit
                 * as a string. Attributes have no addNew method, only get, set, xget and xset.
                 * getLedgerNo returns a primitive, so a missing attribute reads as 0, while
                 * xgetLedgerNo returns null. A ledger is filled by addNewCustomerSet and
                 * addNewInvoiceSet, then by adding customers and invoices to those two sets.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Ledger.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("ledgerfb17elemtype");
                
                /**
                 * Gets the "CustomerSet" element
                 */
                com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet getCustomerSet();
                
                /**
                 * Sets the "CustomerSet" element
                 */
                void setCustomerSet(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet customerSet);
                
                /**
                 * Appends and returns a new empty "CustomerSet" element
                 */
                com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet addNewCustomerSet();
                
                /**
                 * Gets the "InvoiceSet" element
                 */
                com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet getInvoiceSet();
                
                /**
                 * Sets the "InvoiceSet" element
                 */
                void setInvoiceSet(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet invoiceSet);
                
                /**
                 * Appends and returns a new empty "InvoiceSet" element
                 */
                com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet addNewInvoiceSet();
                
                /**
                 * Gets the "LedgerNo" attribute
                 */
                int getLedgerNo();
                
                /**
                 * Gets (as xml) the "LedgerNo" attribute
                 */
                org.apache.xmlbeans.XmlInt xgetLedgerNo();
                
                /**
                 * Sets the "LedgerNo" attribute
                 */
                void setLedgerNo(int ledgerNo);
                
                /**
                 * Sets (as xml) the "LedgerNo" attribute
                 */
                void xsetLedgerNo(org.apache.xmlbeans.XmlInt ledgerNo);
                
                /**
                 * Gets the "ProductionUnit" attribute
                 */
                java.lang.String getProductionUnit();
                
                /**
                 * Gets (as xml) the "ProductionUnit" attribute
                 */
                org.apache.xmlbeans.XmlString xgetProductionUnit();
                
                /**
                 * Sets the "ProductionUnit" attribute
                 */
                void setProductionUnit(java.lang.String productionUnit);
                
                /**
                 * Sets (as xml) the "ProductionUnit" attribute
                 */
                void xsetProductionUnit(org.apache.xmlbeans.XmlString productionUnit);
                
                /**
                 * An XML CustomerSet(@).
                 *
                 * This is a complex type.
                 */
                public interface CustomerSet extends org.apache.xmlbeans.XmlObject
                {
                    /**
                     * Schema type of CustomerSet, which holds a repeated Customer element with the
                     * same live list, array, insert, append and remove access that LedgerSet
                     * offers for ledgers. Customers keep document order: getCustomerArray(0) is
                     * the first Customer in the XML, and insertNewCustomer(0) puts a new one
                     * before it. setCustomerArray with a whole array replaces every customer in
                     * the set at once, so a set of five given an array of two ends up with two.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CustomerSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("customerset7317elemtype");
                    
                    /**
                     * Gets a List of "Customer" elements
                     */
                    java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer> getCustomerList();
                    
                    /**
                     * Gets array of all "Customer" elements
                     * @deprecated
                     */
                    @Deprecated
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer[] getCustomerArray();
                    
                    /**
                     * Gets ith "Customer" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer getCustomerArray(int i);
                    
                    /**
                     * Returns number of "Customer" element
                     */
                    int sizeOfCustomerArray();
                    
                    /**
                     * Sets array of all "Customer" element
                     */
                    void setCustomerArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer[] customerArray);
                    
                    /**
                     * Sets ith "Customer" element
                     */
                    void setCustomerArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer customer);
                    
                    /**
                     * Inserts and returns a new empty value (as xml) as the ith "Customer" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer insertNewCustomer(int i);
                    
                    /**
                     * Appends and returns a new empty value (as xml) as the last "Customer" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer addNewCustomer();
                    
                    /**
                     * Removes the ith "Customer" element
                     */
                    void removeCustomer(int i);
                    
                    /**
                     * An XML Customer(@).
                     *
                     * This is a complex type.
                     */
                    public interface Customer extends org.apache.xmlbeans.XmlObject
                    {
                      /**
                       * Schema type of one Customer. No and TypeCode are required and never nil.
                       * Name is required but nillable: it has isNil and setNil but no isSet or
                       * unset. Address1, Address2, Address3, Address5, ZipCode, City, CountryCode,
                       * VATNo and EmailAddress are optional and nillable, so each can be absent,
                       * present with a value, or present and marked xsi:nil. LanguageCode,
                       * ReferenceName, PhoneNo, MobilePhoneNo, EmailInvoice and EdiInvoice are
                       * optional but never nil. Every value is a string with an XmlString behind
                       * it.
                       */
                      public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Customer.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("customer78cdelemtype");
                      
                      /**
                       * Gets the "No" element
                       */
                      java.lang.String getNo();
                      
                      /**
                       * Gets (as xml) the "No" element
                       */
                      org.apache.xmlbeans.XmlString xgetNo();
                      
                      /**
                       * Sets the "No" element
                       */
                      void setNo(java.lang.String no);
                      
                      /**
                       * Sets (as xml) the "No" element
                       */
                      void xsetNo(org.apache.xmlbeans.XmlString no);
                      
                      /**
                       * Gets the "Name" element
                       */
                      java.lang.String getName();
                      
                      /**
                       * Gets (as xml) the "Name" element
                       */
                      org.apache.xmlbeans.XmlString xgetName();
                      
                      /**
                       * Tests for nil "Name" element
                       */
                      boolean isNilName();
                      
                      /**
                       * Sets the "Name" element
                       */
                      void setName(java.lang.String name);
                      
                      /**
                       * Sets (as xml) the "Name" element
                       */
                      void xsetName(org.apache.xmlbeans.XmlString name);
                      
                      /**
                       * Nils the "Name" element
                       */
                      void setNilName();
                      
                      /**
                       * Gets the "Address1" element
                       */
                      java.lang.String getAddress1();
                      
                      /**
                       * Gets (as xml) the "Address1" element
                       */
                      org.apache.xmlbeans.XmlString xgetAddress1();
                      
                      /**
                       * Tests for nil "Address1" element
                       */
                      boolean isNilAddress1();
                      
                      /**
                       * True if has "Address1" element
                       */
                      boolean isSetAddress1();
                      
                      /**
                       * Sets the "Address1" element
                       */
                      void setAddress1(java.lang.String address1);
                      
                      /**
                       * Sets (as xml) the "Address1" element
                       */
                      void xsetAddress1(org.apache.xmlbeans.XmlString address1);
                      
                      /**
                       * Nils the "Address1" element
                       */
                      void setNilAddress1();
                      
                      /**
                       * Unsets the "Address1" element
                       */
                      void unsetAddress1();
                      
                      /**
                       * Gets the "Address2" element
                       */
                      java.lang.String getAddress2();
                      
                      /**
                       * Gets (as xml) the "Address2" element
                       */
                      org.apache.xmlbeans.XmlString xgetAddress2();
                      
                      /**
                       * Tests for nil "Address2" element
                       */
                      boolean isNilAddress2();
                      
                      /**
                       * True if has "Address2" element
                       */
                      boolean isSetAddress2();
                      
                      /**
                       * Sets the "Address2" element
                       */
                      void setAddress2(java.lang.String address2);
                      
                      /**
                       * Sets (as xml) the "Address2" element
                       */
                      void xsetAddress2(org.apache.xmlbeans.XmlString address2);
                      
                      /**
                       * Nils the "Address2" element
                       */
                      void setNilAddress2();
                      
                      /**
                       * Unsets the "Address2" element
                       */
                      void unsetAddress2();
                      
                      /**
                       * Gets the "Address3" element
                       */
                      java.lang.String getAddress3();
                      
                      /**
                       * Gets (as xml) the "Address3" element
                       */
                      org.apache.xmlbeans.XmlString xgetAddress3();
                      
                      /**
                       * Tests for nil "Address3" element
                       */
                      boolean isNilAddress3();
                      
                      /**
                       * True if has "Address3" element
                       */
                      boolean isSetAddress3();
                      
                      /**
                       * Sets the "Address3" element
                       */
                      void setAddress3(java.lang.String address3);
                      
                      /**
                       * Sets (as xml) the "Address3" element
                       */
                      void xsetAddress3(org.apache.xmlbeans.XmlString address3);
                      
                      /**
                       * Nils the "Address3" element
                       */
                      void setNilAddress3();
                      
                      /**
                       * Unsets the "Address3" element
                       */
                      void unsetAddress3();
                      
                      /**
                       * Gets the "Address5" element
                       */
                      java.lang.String getAddress5();
                      
                      /**
                       * Gets (as xml) the "Address5" element
                       */
                      org.apache.xmlbeans.XmlString xgetAddress5();
                      
                      /**
                       * Tests for nil "Address5" element
                       */
                      boolean isNilAddress5();
                      
                      /**
                       * True if has "Address5" element
                       */
                      boolean isSetAddress5();
                      
                      /**
                       * Sets the "Address5" element
                       */
                      void setAddress5(java.lang.String address5);
                      
                      /**
                       * Sets (as xml) the "Address5" element
                       */
                      void xsetAddress5(org.apache.xmlbeans.XmlString address5);
                      
                      /**
                       * Nils the "Address5" element
                       */
                      void setNilAddress5();
                      
                      /**
                       * Unsets the "Address5" element
                       */
                      void unsetAddress5();
                      
                      /**
                       * Gets the "ZipCode" element
                       */
                      java.lang.String getZipCode();
                      
                      /**
                       * Gets (as xml) the "ZipCode" element
                       */
                      org.apache.xmlbeans.XmlString xgetZipCode();
                      
                      /**
                       * Tests for nil "ZipCode" element
                       */
                      boolean isNilZipCode();
                      
                      /**
                       * True if has "ZipCode" element
                       */
                      boolean isSetZipCode();
                      
                      /**
                       * Sets the "ZipCode" element
                       */
                      void setZipCode(java.lang.String zipCode);
                      
                      /**
                       * Sets (as xml) the "ZipCode" element
                       */
                      void xsetZipCode(org.apache.xmlbeans.XmlString zipCode);
                      
                      /**
                       * Nils the "ZipCode" element
                       */
                      void setNilZipCode();
                      
                      /**
                       * Unsets the "ZipCode" element
                       */
                      void unsetZipCode();
                      
                      /**
                       * Gets the "City" element
                       */
                      java.lang.String getCity();
                      
                      /**
                       * Gets (as xml) the "City" element
                       */
                      org.apache.xmlbeans.XmlString xgetCity();
                      
                      /**
                       * Tests for nil "City" element
                       */
                      boolean isNilCity();
                      
                      /**
                       * True if has "City" element
                       */
                      boolean isSetCity();
                      
                      /**
                       * Sets the "City" element
                       */
                      void setCity(java.lang.String city);
                      
                      /**
                       * Sets (as xml) the "City" element
                       */
                      void xsetCity(org.apache.xmlbeans.XmlString city);
                      
                      /**
                       * Nils the "City" element
                       */
                      void setNilCity();
                      
                      /**
                       * Unsets the "City" element
                       */
                      void unsetCity();
                      
                      /**
                       * Gets the "CountryCode" element
                       */
                      java.lang.String getCountryCode();
                      
                      /**
                       * Gets (as xml) the "CountryCode" element
                       */
                      org.apache.xmlbeans.XmlString xgetCountryCode();
                      
                      /**
                       * Tests for nil "CountryCode" element
                       */
                      boolean isNilCountryCode();
                      
                      /**
                       * True if has "CountryCode" element
                       */
                      boolean isSetCountryCode();
                      
                      /**
                       * Sets the "CountryCode" element
                       */
                      void setCountryCode(java.lang.String countryCode);
                      
                      /**
                       * Sets (as xml) the "CountryCode" element
                       */
                      void xsetCountryCode(org.apache.xmlbeans.XmlString countryCode);
                      
                      /**
                       * Nils the "CountryCode" element
                       */
                      void setNilCountryCode();
                      
                      /**
                       * Unsets the "CountryCode" element
                       */
                      void unsetCountryCode();
                      
                      /**
                       * Gets the "LanguageCode" element
                       */
                      java.lang.String getLanguageCode();
                      
                      /**
                       * Gets (as xml) the "LanguageCode" element
                       */
                      org.apache.xmlbeans.XmlString xgetLanguageCode();
                      
                      /**
                       * True if has "LanguageCode" element
                       */
                      boolean isSetLanguageCode();
                      
                      /**
                       * Sets the "LanguageCode" element
                       */
                      void setLanguageCode(java.lang.String languageCode);
                      
                      /**
                       * Sets (as xml) the "LanguageCode" element
                       */
                      void xsetLanguageCode(org.apache.xmlbeans.XmlString languageCode);
                      
                      /**
                       * Unsets the "LanguageCode" element
                       */
                      void unsetLanguageCode();
                      
                      /**
                       * Gets the "TypeCode" element
                       */
                      java.lang.String getTypeCode();
                      
                      /**
                       * Gets (as xml) the "TypeCode" element
                       */
                      org.apache.xmlbeans.XmlString xgetTypeCode();
                      
                      /**
                       * Sets the "TypeCode" element
                       */
                      void setTypeCode(java.lang.String typeCode);
                      
                      /**
                       * Sets (as xml) the "TypeCode" element
                       */
                      void xsetTypeCode(org.apache.xmlbeans.XmlString typeCode);
                      
                      /**
                       * Gets the "VATNo" element
                       */
                      java.lang.String getVATNo();
                      
                      /**
                       * Gets (as xml) the "VATNo" element
                       */
                      org.apache.xmlbeans.XmlString xgetVATNo();
                      
                      /**
                       * Tests for nil "VATNo" element
                       */
                      boolean isNilVATNo();
                      
                      /**
                       * True if has "VATNo" element
                       */
                      boolean isSetVATNo();
                      
                      /**
                       * Sets the "VATNo" element
                       */
                      void setVATNo(java.lang.String vatNo);
                      
                      /**
                       * Sets (as xml) the "VATNo" element
                       */
                      void xsetVATNo(org.apache.xmlbeans.XmlString vatNo);
                      
                      /**
                       * Nils the "VATNo" element
                       */
                      void setNilVATNo();
                      
                      /**
                       * Unsets the "VATNo" element
                       */
                      void unsetVATNo();
                      
                      /**
                       * Gets the "ReferenceName" element
                       */
                      java.lang.String getReferenceName();
                      
                      /**
                       * Gets (as xml) the "ReferenceName" element
                       */
                      org.apache.xmlbeans.XmlString xgetReferenceName();
                      
                      /**
                       * True if has "ReferenceName" element
                       */
                      boolean isSetReferenceName();
                      
                      /**
                       * Sets the "ReferenceName" element
                       */
                      void setReferenceName(java.lang.String referenceName);
                      
                      /**
                       * Sets (as xml) the "ReferenceName" element
                       */
                      void xsetReferenceName(org.apache.xmlbeans.XmlString referenceName);
                      
                      /**
                       * Unsets the "ReferenceName" element
                       */
                      void unsetReferenceName();
                      
                      /**
                       * Gets the "PhoneNo" element
                       */
                      java.lang.String getPhoneNo();
                      
                      /**
                       * Gets (as xml) the "PhoneNo" element
                       */
                      org.apache.xmlbeans.XmlString xgetPhoneNo();
                      
                      /**
                       * True if has "PhoneNo" element
                       */
                      boolean isSetPhoneNo();
                      
                      /**
                       * Sets the "PhoneNo" element
                       */
                      void setPhoneNo(java.lang.String phoneNo);
                      
                      /**
                       * Sets (as xml) the "PhoneNo" element
                       */
                      void xsetPhoneNo(org.apache.xmlbeans.XmlString phoneNo);
                      
                      /**
                       * Unsets the "PhoneNo" element
                       */
                      void unsetPhoneNo();
                      
                      /**
                       * Gets the "MobilePhoneNo" element
                       */
                      java.lang.String getMobilePhoneNo();
                      
                      /**
                       * Gets (as xml) the "MobilePhoneNo" element
                       */
                      org.apache.xmlbeans.XmlString xgetMobilePhoneNo();
                      
                      /**
                       * True if has "MobilePhoneNo" element
                       */
                      boolean isSetMobilePhoneNo();
                      
                      /**
                       * Sets the "MobilePhoneNo" element
                       */
                      void setMobilePhoneNo(java.lang.String mobilePhoneNo);
                      
                      /**
                       * Sets (as xml) the "MobilePhoneNo" element
                       */
                      void xsetMobilePhoneNo(org.apache.xmlbeans.XmlString mobilePhoneNo);
                      
                      /**
                       * Unsets the "MobilePhoneNo" element
                       */
                      void unsetMobilePhoneNo();
                      
                      /**
                       * Gets the "EmailAddress" element
                       */
                      java.lang.String getEmailAddress();
                      
                      /**
                       * Gets (as xml) the "EmailAddress" element
                       */
                      org.apache.xmlbeans.XmlString xgetEmailAddress();
                      
                      /**
                       * Tests for nil "EmailAddress" element
                       */
                      boolean isNilEmailAddress();
                      
                      /**
                       * True if has "EmailAddress" element
                       */
                      boolean isSetEmailAddress();
                      
                      /**
                       * Sets the "EmailAddress" element
                       */
                      void setEmailAddress(java.lang.String emailAddress);
                      
                      /**
                       * Sets (as xml) the "EmailAddress" element
                       */
                      void xsetEmailAddress(org.apache.xmlbeans.XmlString emailAddress);
                      
                      /**
                       * Nils the "EmailAddress" element
                       */
                      void setNilEmailAddress();
                      
                      /**
                       * Unsets the "EmailAddress" element
                       */
                      void unsetEmailAddress();
                      
                      /**
                       * Gets the "EmailInvoice" element
                       */
                      java.lang.String getEmailInvoice();
                      
                      /**
                       * Gets (as xml) the "EmailInvoice" element
                       */
                      org.apache.xmlbeans.XmlString xgetEmailInvoice();
                      
                      /**
                       * True if has "EmailInvoice" element
                       */
                      boolean isSetEmailInvoice();
                      
                      /**
                       * Sets the "EmailInvoice" element
                       */
                      void setEmailInvoice(java.lang.String emailInvoice);
                      
                      /**
                       * Sets (as xml) the "EmailInvoice" element
                       */
                      void xsetEmailInvoice(org.apache.xmlbeans.XmlString emailInvoice);
                      
                      /**
                       * Unsets the "EmailInvoice" element
                       */
                      void unsetEmailInvoice();
                      
                      /**
                       * Gets the "EdiInvoice" element
                       */
                      java.lang.String getEdiInvoice();
                      
                      /**
                       * Gets (as xml) the "EdiInvoice" element
                       */
                      org.apache.xmlbeans.XmlString xgetEdiInvoice();
                      
                      /**
                       * True if has "EdiInvoice" element
                       */
                      boolean isSetEdiInvoice();
                      
                      /**
                       * Sets the "EdiInvoice" element
                       */
                      void setEdiInvoice(java.lang.String ediInvoice);
                      
                      /**
                       * Sets (as xml) the "EdiInvoice" element
                       */
                      void xsetEdiInvoice(org.apache.xmlbeans.XmlString ediInvoice);
                      
                      /**
                       * Unsets the "EdiInvoice" element
                       */
                      void unsetEdiInvoice();
                      
                      /**
                       * A factory class with static methods for creating instances
                       * of this type.
                       */
                      
                      public static final class Factory
                      {
                        /**
                         * Creates a detached, empty Customer. To put it into a set,
                         * setCustomerArray(i, customer) replaces the element at index i, so the
                         * set must already hold at least i + 1 customers or the call throws
                         * IndexOutOfBoundsException. addNewCustomer on CustomerSet avoids that by
                         * creating the element in place.
                         */
                        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer newInstance() {
                          // Null options mean the loader's defaults. The new customer has no No,
                          // Name or TypeCode yet; all three are required, so they must be set
                          // before validation passes. Name may be given a value or set to nil with
                          // setNilName; it has no unset.
                          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                        /**
                         * Passes caller-supplied XmlOptions to the loader; otherwise identical to
                         * the form above.
                         */
                        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer newInstance(org.apache.xmlbeans.XmlOptions options) {
                          // The result is cast to Customer, which matches the type constant handed
                          // to the loader.
                          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet.Customer) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                      }
                    }
                    
                    /**
                     * A factory class with static methods for creating instances
                     * of this type.
                     */
                    
                    public static final class Factory
                    {
                      /**
                       * Creates a detached, empty CustomerSet whose sizeOfCustomerArray() is 0
                       * until a customer is added. Inside a Ledger, addNewCustomerSet returns a
                       * set already placed in the tree, so this method serves code that assembles
                       * a set apart and then hands it to setCustomerSet.
                       */
                      public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet newInstance() {
                        // The loader's XmlObject is cast to CustomerSet; null options select the
                        // defaults.
                        return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                      
                      /**
                       * Variant that takes XmlOptions, which reach the loader unchanged.
                       */
                      public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet newInstance(org.apache.xmlbeans.XmlOptions options) {
                        // Only the options differ from the form above; the cast to CustomerSet
                        // rests on the same type constant.
                        return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.CustomerSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                      
                      private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * An XML InvoiceSet(@).
                 *
                 * This is a complex type.
                 */
                public interface InvoiceSet extends org.apache.xmlbeans.XmlObject
                {
                    /**
                     * Schema type of InvoiceSet, holding a repeated Invoice element. As in the
                     * other sets, getInvoiceList is live, while the deprecated getInvoiceArray
                     * returns a snapshot: an array taken before addNewInvoice does not contain the
                     * new invoice, though the list does. removeInvoice(i) shifts every later
                     * invoice down by one index, so removing from the front while counting up
                     * skips elements; counting down from sizeOfInvoiceArray() - 1 avoids that.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoiceset9656elemtype");
                    
                    /**
                     * Gets a List of "Invoice" elements
                     */
                    java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice> getInvoiceList();
                    
                    /**
                     * Gets array of all "Invoice" elements
                     * @deprecated
                     */
                    @Deprecated
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] getInvoiceArray();
                    
                    /**
                     * Gets ith "Invoice" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice getInvoiceArray(int i);
                    
                    /**
                     * Returns number of "Invoice" element
                     */
                    int sizeOfInvoiceArray();
                    
                    /**
                     * Sets array of all "Invoice" element
                     */
                    void setInvoiceArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] invoiceArray);
                    
                    /**
                     * Sets ith "Invoice" element
                     */
                    void setInvoiceArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice invoice);
                    
                    /**
                     * Inserts and returns a new empty value (as xml) as the ith "Invoice" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice insertNewInvoice(int i);
                    
                    /**
                     * Appends and returns a new empty value (as xml) as the last "Invoice" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice addNewInvoice();
                    
                    /**
                     * Removes the ith "Invoice" element
                     */
                    void removeInvoice(int i);
                    
                    /**
                     * An XML Invoice(@).
                     *
                     * This is a complex type.
                     */
                    public interface Invoice extends org.apache.xmlbeans.XmlObject
                    {
                      /**
                       * Schema type of one Invoice: a required InvoiceNo string, a single required
                       * InvoiceHeader, and any number of ExtraPage elements with the same list,
                       * array, insert, append and remove access as the sets. InvoiceNo has no
                       * isSet or unset, so the schema requires it on every invoice. The header is
                       * created with addNewInvoiceHeader, and pages with addNewExtraPage or
                       * insertNewExtraPage(i). Each page also carries its own RowNo, which nothing
                       * here keeps in step with the page's index in the list.
                       */
                      public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Invoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoice625felemtype");
                      
                      /**
                       * Gets the "InvoiceNo" element
                       */
                      java.lang.String getInvoiceNo();
                      
                      /**
                       * Gets (as xml) the "InvoiceNo" element
                       */
                      org.apache.xmlbeans.XmlString xgetInvoiceNo();
                      
                      /**
                       * Sets the "InvoiceNo" element
                       */
                      void setInvoiceNo(java.lang.String invoiceNo);
                      
                      /**
                       * Sets (as xml) the "InvoiceNo" element
                       */
                      void xsetInvoiceNo(org.apache.xmlbeans.XmlString invoiceNo);
                      
                      /**
                       * Gets the "InvoiceHeader" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader getInvoiceHeader();
                      
                      /**
                       * Sets the "InvoiceHeader" element
                       */
                      void setInvoiceHeader(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader invoiceHeader);
                      
                      /**
                       * Appends and returns a new empty "InvoiceHeader" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader addNewInvoiceHeader();
                      
                      /**
                       * Gets a List of "ExtraPage" elements
                       */
                      java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage> getExtraPageList();
                      
                      /**
                       * Gets array of all "ExtraPage" elements
                       * @deprecated
                       */
                      @Deprecated
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage[] getExtraPageArray();
                      
                      /**
                       * Gets ith "ExtraPage" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage getExtraPageArray(int i);
                      
                      /**
                       * Returns number of "ExtraPage" element
                       */
                      int sizeOfExtraPageArray();
                      
                      /**
                       * Sets array of all "ExtraPage" element
                       */
                      void setExtraPageArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage[] extraPageArray);
                      
                      /**
                       * Sets ith "ExtraPage" element
                       */
                      void setExtraPageArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage extraPage);
                      
                      /**
                       * Inserts and returns a new empty value (as xml) as the ith "ExtraPage" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage insertNewExtraPage(int i);
                      
                      /**
                       * Appends and returns a new empty value (as xml) as the last "ExtraPage" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage addNewExtraPage();
                      
                      /**
                       * Removes the ith "ExtraPage" element
                       */
                      void removeExtraPage(int i);
                      
                      /**
                       * An XML InvoiceHeader(@).
                       *
                       * This is a complex type.
                       */
                      public interface InvoiceHeader extends org.apache.xmlbeans.XmlObject
                      {
                        /**
                         * Schema type of InvoiceHeader. InvoiceHeaderType, InvoiceCustomerNo,
                         * InvoiceCurrency, InvoiceDate, InvoiceDueDate and InvoiceAmount are
                         * required. The two dates are xs:date values handled as Calendar with
                         * XmlDate behind them, so only the date part of a Calendar counts. The
                         * amount is a BigDecimal with XmlDecimal behind it, which keeps a value
                         * such as 125.50 exact. InvoiceType, InvoiceTypeEDI and
                         * InvoiceReferenceText10 are optional; ClientOCRReference and
                         * InvoiceReferenceText4 are optional and nillable. The invoice's rows come
                         * as a repeated InvoiceRow element with list, array, insert, append and
                         * remove access.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceHeader.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoiceheader4055elemtype");
                        
                        /**
                         * Gets the "InvoiceHeaderType" element
                         */
                        java.lang.String getInvoiceHeaderType();
                        
                        /**
                         * Gets (as xml) the "InvoiceHeaderType" element
                         */
                        org.apache.xmlbeans.XmlString xgetInvoiceHeaderType();
                        
                        /**
                         * Sets the "InvoiceHeaderType" element
                         */
                        void setInvoiceHeaderType(java.lang.String invoiceHeaderType);
                        
                        /**
                         * Sets (as xml) the "InvoiceHeaderType" element
                         */
                        void xsetInvoiceHeaderType(org.apache.xmlbeans.XmlString invoiceHeaderType);
                        
                        /**
                         * Gets the "InvoiceCustomerNo" element
                         */
                        java.lang.String getInvoiceCustomerNo();
                        
                        /**
                         * Gets (as xml) the "InvoiceCustomerNo" element
                         */
                        org.apache.xmlbeans.XmlString xgetInvoiceCustomerNo();
                        
                        /**
                         * Sets the "InvoiceCustomerNo" element
                         */
                        void setInvoiceCustomerNo(java.lang.String invoiceCustomerNo);
                        
                        /**
                         * Sets (as xml) the "InvoiceCustomerNo" element
                         */
                        void xsetInvoiceCustomerNo(org.apache.xmlbeans.XmlString invoiceCustomerNo);
                        
                        /**
                         * Gets the "InvoiceDate" element
                         */
                        java.util.Calendar getInvoiceDate();
                        
                        /**
                         * Gets (as xml) the "InvoiceDate" element
                         */
                        org.apache.xmlbeans.XmlDate xgetInvoiceDate();
                        
                        /**
                         * Sets the "InvoiceDate" element
                         */
                        void setInvoiceDate(java.util.Calendar invoiceDate);
                        
                        /**
                         * Sets (as xml) the "InvoiceDate" element
                         */
                        void xsetInvoiceDate(org.apache.xmlbeans.XmlDate invoiceDate);
                        
                        /**
                         * Gets the "InvoiceDueDate" element
                         */
                        java.util.Calendar getInvoiceDueDate();
                        
                        /**
                         * Gets (as xml) the "InvoiceDueDate" element
                         */
                        org.apache.xmlbeans.XmlDate xgetInvoiceDueDate();
                        
                        /**
                         * Sets the "InvoiceDueDate" element
                         */
                        void setInvoiceDueDate(java.util.Calendar invoiceDueDate);
                        
                        /**
                         * Sets (as xml) the "InvoiceDueDate" element
                         */
                        void xsetInvoiceDueDate(org.apache.xmlbeans.XmlDate invoiceDueDate);
                        
                        /**
                         * Gets the "InvoiceAmount" element
                         */
                        java.math.BigDecimal getInvoiceAmount();
                        
                        /**
                         * Gets (as xml) the "InvoiceAmount" element
                         */
                        org.apache.xmlbeans.XmlDecimal xgetInvoiceAmount();
                        
                        /**
                         * Sets the "InvoiceAmount" element
                         */
                        void setInvoiceAmount(java.math.BigDecimal invoiceAmount);
                        
                        /**
                         * Sets (as xml) the "InvoiceAmount" element
                         */
                        void xsetInvoiceAmount(org.apache.xmlbeans.XmlDecimal invoiceAmount);
                        
                        /**
                         * Gets the "InvoiceCurrency" element
                         */
                        java.lang.String getInvoiceCurrency();
                        
                        /**
                         * Gets (as xml) the "InvoiceCurrency" element
                         */
                        org.apache.xmlbeans.XmlString xgetInvoiceCurrency();
                        
                        /**
                         * Sets the "InvoiceCurrency" element
                         */
                        void setInvoiceCurrency(java.lang.String invoiceCurrency);
                        
                        /**
                         * Sets (as xml) the "InvoiceCurrency" element
                         */
                        void xsetInvoiceCurrency(org.apache.xmlbeans.XmlString invoiceCurrency);
                        
                        /**
                         * Gets the "InvoiceType" element
                         */
                        java.lang.String getInvoiceType();
                        
                        /**
                         * Gets (as xml) the "InvoiceType" element
                         */
                        org.apache.xmlbeans.XmlString xgetInvoiceType();
                        
                        /**
                         * True if has "InvoiceType" element
                         */
                        boolean isSetInvoiceType();
                        
                        /**
                         * Sets the "InvoiceType" element
                         */
                        void setInvoiceType(java.lang.String invoiceType);
                        
                        /**
                         * Sets (as xml) the "InvoiceType" element
                         */
                        void xsetInvoiceType(org.apache.xmlbeans.XmlString invoiceType);
                        
                        /**
                         * Unsets the "InvoiceType" element
                         */
                        void unsetInvoiceType();
                        
                        /**
                         * Gets the "InvoiceTypeEDI" element
                         */
                        java.lang.String getInvoiceTypeEDI();
                        
                        /**
                         * Gets (as xml) the "InvoiceTypeEDI" element
                         */
                        org.apache.xmlbeans.XmlString xgetInvoiceTypeEDI();
                        
                        /**
                         * True if has "InvoiceTypeEDI" element
                         */
                        boolean isSetInvoiceTypeEDI();
                        
                        /**
                         * Sets the "InvoiceTypeEDI" element
                         */
                        void setInvoiceTypeEDI(java.lang.String invoiceTypeEDI);
                        
                        /**
                         * Sets (as xml) the "InvoiceTypeEDI" element
                         */
                        void xsetInvoiceTypeEDI(org.apache.xmlbeans.XmlString invoiceTypeEDI);
                        
                        /**
                         * Unsets the "InvoiceTypeEDI" element
                         */
                        void unsetInvoiceTypeEDI();
                        
                        /**
                         * Gets the "ClientOCRReference" element
                         */
                        java.lang.String getClientOCRReference();
                        
                        /**
                         * Gets (as xml) the "ClientOCRReference" element
                         */
                        org.apache.xmlbeans.XmlString xgetClientOCRReference();
                        
                        /**
                         * Tests for nil "ClientOCRReference" element
                         */
                        boolean isNilClientOCRReference();
                        
                        /**
                         * True if has "ClientOCRReference" element
                         */
                        boolean isSetClientOCRReference();
                        
                        /**
                         * Sets the "ClientOCRReference" element
                         */
                        void setClientOCRReference(java.lang.String clientOCRReference);
                        
                        /**
                         * Sets (as xml) the "ClientOCRReference" element
                         */
                        void xsetClientOCRReference(org.apache.xmlbeans.XmlString clientOCRReference);
                        
                        /**
                         * Nils the "ClientOCRReference" element
                         */
                        void setNilClientOCRReference();
                        
                        /**
                         * Unsets the "ClientOCRReference" element
                         */
                        void unsetClientOCRReference();
                        
                        /**
                         * Gets the "InvoiceReferenceText4" element
                         */
                        java.lang.String getInvoiceReferenceText4();
                        
                        /**
                         * Gets (as xml) the "InvoiceReferenceText4" element
                         */
                        org.apache.xmlbeans.XmlString xgetInvoiceReferenceText4();
                        
                        /**
                         * Tests for nil "InvoiceReferenceText4" element
                         */
                        boolean isNilInvoiceReferenceText4();
                        
                        /**
                         * True if has "InvoiceReferenceText4" element
                         */
                        boolean isSetInvoiceReferenceText4();
                        
                        /**
                         * Sets the "InvoiceReferenceText4" element
                         */
                        void setInvoiceReferenceText4(java.lang.String invoiceReferenceText4);
                        
                        /**
                         * Sets (as xml) the "InvoiceReferenceText4" element
                         */
                        void xsetInvoiceReferenceText4(org.apache.xmlbeans.XmlString invoiceReferenceText4);
                        
                        /**
                         * Nils the "InvoiceReferenceText4" element
                         */
                        void setNilInvoiceReferenceText4();
                        
                        /**
                         * Unsets the "InvoiceReferenceText4" element
                         */
                        void unsetInvoiceReferenceText4();
                        
                        /**
                         * Gets the "InvoiceReferenceText10" element
                         */
                        java.lang.String getInvoiceReferenceText10();
                        
                        /**
                         * Gets (as xml) the "InvoiceReferenceText10" element
                         */
                        org.apache.xmlbeans.XmlString xgetInvoiceReferenceText10();
                        
                        /**
                         * True if has "InvoiceReferenceText10" element
                         */
                        boolean isSetInvoiceReferenceText10();
                        
                        /**
                         * Sets the "InvoiceReferenceText10" element
                         */
                        void setInvoiceReferenceText10(java.lang.String invoiceReferenceText10);
                        
                        /**
                         * Sets (as xml) the "InvoiceReferenceText10" element
                         */
                        void xsetInvoiceReferenceText10(org.apache.xmlbeans.XmlString invoiceReferenceText10);
                        
                        /**
                         * Unsets the "InvoiceReferenceText10" element
                         */
                        void unsetInvoiceReferenceText10();
                        
                        /**
                         * Gets a List of "InvoiceRow" elements
                         */
                        java.util.List<com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow> getInvoiceRowList();
                        
                        /**
                         * Gets array of all "InvoiceRow" elements
                         * @deprecated
                         */
                        @Deprecated
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow[] getInvoiceRowArray();
                        
                        /**
                         * Gets ith "InvoiceRow" element
                         */
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow getInvoiceRowArray(int i);
                        
                        /**
                         * Returns number of "InvoiceRow" element
                         */
                        int sizeOfInvoiceRowArray();
                        
                        /**
                         * Sets array of all "InvoiceRow" element
                         */
                        void setInvoiceRowArray(com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow[] invoiceRowArray);
                        
                        /**
                         * Sets ith "InvoiceRow" element
                         */
                        void setInvoiceRowArray(int i, com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow invoiceRow);
                        
                        /**
                         * Inserts and returns a new empty value (as xml) as the ith "InvoiceRow" element
                         */
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow insertNewInvoiceRow(int i);
                        
                        /**
                         * Appends and returns a new empty value (as xml) as the last "InvoiceRow" element
                         */
                        com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow addNewInvoiceRow();
                        
                        /**
                         * Removes the ith "InvoiceRow" element
                         */
                        void removeInvoiceRow(int i);
                        
                        /**
                         * An XML InvoiceRow(@).
                         *
                         * This is a complex type.
                         */
                        public interface InvoiceRow extends org.apache.xmlbeans.XmlObject
                        {
                          /**
                           * Schema type of one InvoiceRow, in which every child is optional:
                           * RowDescription (also nillable), RowDescription2 and RowDescription3 as
                           * strings; RowQuantity, RowUnitPrice, RowAmount and RowVATAmount as
                           * decimals; and RowVATCode as an int. getRowVATCode returns a primitive,
                           * so check isSetRowVATCode first, or a row without a code reads as 0.
                           * Nothing here ties RowAmount to RowQuantity times RowUnitPrice, or
                           * RowVATAmount to a rate; each value is stored as given, so the setters
                           * accept a row of 2 at 10.00 with a RowAmount of 25.00.
                           */
                          public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceRow.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoicerowdfaeelemtype");
                          
                          /**
                           * Gets the "RowDescription" element
                           */
                          java.lang.String getRowDescription();
                          
                          /**
                           * Gets (as xml) the "RowDescription" element
                           */
                          org.apache.xmlbeans.XmlString xgetRowDescription();
                          
                          /**
                           * Tests for nil "RowDescription" element
                           */
                          boolean isNilRowDescription();
                          
                          /**
                           * True if has "RowDescription" element
                           */
                          boolean isSetRowDescription();
                          
                          /**
                           * Sets the "RowDescription" element
                           */
                          void setRowDescription(java.lang.String rowDescription);
                          
                          /**
                           * Sets (as xml) the "RowDescription" element
                           */
                          void xsetRowDescription(org.apache.xmlbeans.XmlString rowDescription);
                          
                          /**
                           * Nils the "RowDescription" element
                           */
                          void setNilRowDescription();
                          
                          /**
                           * Unsets the "RowDescription" element
                           */
                          void unsetRowDescription();
                          
                          /**
                           * Gets the "RowDescription2" element
                           */
                          java.lang.String getRowDescription2();
                          
                          /**
                           * Gets (as xml) the "RowDescription2" element
                           */
                          org.apache.xmlbeans.XmlString xgetRowDescription2();
                          
                          /**
                           * True if has "RowDescription2" element
                           */
                          boolean isSetRowDescription2();
                          
                          /**
                           * Sets the "RowDescription2" element
                           */
                          void setRowDescription2(java.lang.String rowDescription2);
                          
                          /**
                           * Sets (as xml) the "RowDescription2" element
                           */
                          void xsetRowDescription2(org.apache.xmlbeans.XmlString rowDescription2);
                          
                          /**
                           * Unsets the "RowDescription2" element
                           */
                          void unsetRowDescription2();
                          
                          /**
                           * Gets the "RowDescription3" element
                           */
                          java.lang.String getRowDescription3();
                          
                          /**
                           * Gets (as xml) the "RowDescription3" element
                           */
                          org.apache.xmlbeans.XmlString xgetRowDescription3();
                          
                          /**
                           * True if has "RowDescription3" element
                           */
                          boolean isSetRowDescription3();
                          
                          /**
                           * Sets the "RowDescription3" element
                           */
                          void setRowDescription3(java.lang.String rowDescription3);
                          
                          /**
                           * Sets (as xml) the "RowDescription3" element
                           */
                          void xsetRowDescription3(org.apache.xmlbeans.XmlString rowDescription3);
                          
                          /**
                           * Unsets the "RowDescription3" element
                           */
                          void unsetRowDescription3();
                          
                          /**
                           * Gets the "RowQuantity" element
                           */
                          java.math.BigDecimal getRowQuantity();
                          
                          /**
                           * Gets (as xml) the "RowQuantity" element
                           */
                          org.apache.xmlbeans.XmlDecimal xgetRowQuantity();
                          
                          /**
                           * True if has "RowQuantity" element
                           */
                          boolean isSetRowQuantity();
                          
                          /**
                           * Sets the "RowQuantity" element
                           */
                          void setRowQuantity(java.math.BigDecimal rowQuantity);
                          
                          /**
                           * Sets (as xml) the "RowQuantity" element
                           */
                          void xsetRowQuantity(org.apache.xmlbeans.XmlDecimal rowQuantity);
                          
                          /**
                           * Unsets the "RowQuantity" element
                           */
                          void unsetRowQuantity();
                          
                          /**
                           * Gets the "RowUnitPrice" element
                           */
                          java.math.BigDecimal getRowUnitPrice();
                          
                          /**
                           * Gets (as xml) the "RowUnitPrice" element
                           */
                          org.apache.xmlbeans.XmlDecimal xgetRowUnitPrice();
                          
                          /**
                           * True if has "RowUnitPrice" element
                           */
                          boolean isSetRowUnitPrice();
                          
                          /**
                           * Sets the "RowUnitPrice" element
                           */
                          void setRowUnitPrice(java.math.BigDecimal rowUnitPrice);
                          
                          /**
                           * Sets (as xml) the "RowUnitPrice" element
                           */
                          void xsetRowUnitPrice(org.apache.xmlbeans.XmlDecimal rowUnitPrice);
                          
                          /**
                           * Unsets the "RowUnitPrice" element
                           */
                          void unsetRowUnitPrice();
                          
                          /**
                           * Gets the "RowAmount" element
                           */
                          java.math.BigDecimal getRowAmount();
                          
                          /**
                           * Gets (as xml) the "RowAmount" element
                           */
                          org.apache.xmlbeans.XmlDecimal xgetRowAmount();
                          
                          /**
                           * True if has "RowAmount" element
                           */
                          boolean isSetRowAmount();
                          
                          /**
                           * Sets the "RowAmount" element
                           */
                          void setRowAmount(java.math.BigDecimal rowAmount);
                          
                          /**
                           * Sets (as xml) the "RowAmount" element
                           */
                          void xsetRowAmount(org.apache.xmlbeans.XmlDecimal rowAmount);
                          
                          /**
                           * Unsets the "RowAmount" element
                           */
                          void unsetRowAmount();
                          
                          /**
                           * Gets the "RowVATCode" element
                           */
                          int getRowVATCode();
                          
                          /**
                           * Gets (as xml) the "RowVATCode" element
                           */
                          org.apache.xmlbeans.XmlInt xgetRowVATCode();
                          
                          /**
                           * True if has "RowVATCode" element
                           */
                          boolean isSetRowVATCode();
                          
                          /**
                           * Sets the "RowVATCode" element
                           */
                          void setRowVATCode(int rowVATCode);
                          
                          /**
                           * Sets (as xml) the "RowVATCode" element
                           */
                          void xsetRowVATCode(org.apache.xmlbeans.XmlInt rowVATCode);
                          
                          /**
                           * Unsets the "RowVATCode" element
                           */
                          void unsetRowVATCode();
                          
                          /**
                           * Gets the "RowVATAmount" element
                           */
                          java.math.BigDecimal getRowVATAmount();
                          
                          /**
                           * Gets (as xml) the "RowVATAmount" element
                           */
                          org.apache.xmlbeans.XmlDecimal xgetRowVATAmount();
                          
                          /**
                           * True if has "RowVATAmount" element
                           */
                          boolean isSetRowVATAmount();
                          
                          /**
                           * Sets the "RowVATAmount" element
                           */
                          void setRowVATAmount(java.math.BigDecimal rowVATAmount);
                          
                          /**
                           * Sets (as xml) the "RowVATAmount" element
                           */
                          void xsetRowVATAmount(org.apache.xmlbeans.XmlDecimal rowVATAmount);
                          
                          /**
                           * Unsets the "RowVATAmount" element
                           */
                          void unsetRowVATAmount();
                          
                          /**
                           * A factory class with static methods for creating instances
                           * of this type.
                           */
                          
                          public static final class Factory
                          {
                            /**
                             * Creates a detached, empty InvoiceRow. Since every child of a row is
                             * optional, nothing is missing even before a setter is called. Inside
                             * a header, addNewInvoiceRow appends a row in place, and
                             * insertNewInvoiceRow(i) places one at index i.
                             */
                            public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow newInstance() {
                              // getContextTypeLoader works from the current thread's context class
                              // loader, while the type constant came from this interface's class
                              // loader. The loader builds an object of the given type, and the
                              // cast to InvoiceRow follows from that.
                              return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                            /**
                             * Options form. When the row is filled, decimals built from text, as
                             * new BigDecimal("10.00"), or with BigDecimal.valueOf keep the
                             * intended digits; new BigDecimal(0.1) carries the long binary
                             * expansion of the double as its value.
                             */
                            public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow newInstance(org.apache.xmlbeans.XmlOptions options) {
                              // The XmlOptions go to the loader as they are; passing null gives
                              // the same result as the form above.
                              return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader.InvoiceRow) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                          }
                        }
                        
                        /**
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory
                        {
                          /**
                           * Creates a detached, empty InvoiceHeader. All six required children are
                           * absent at first: getInvoiceDate and getInvoiceAmount return null until
                           * set, since Calendar and BigDecimal are object types, and the string
                           * getters return null likewise.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader newInstance() {
                            // Null options, as in each no-argument newInstance here; the XmlObject
                            // from the loader is cast to InvoiceHeader.
                            return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                          
                          /**
                           * XmlOptions variant. A Calendar filled by hand for InvoiceDate counts
                           * months from 0, so Calendar.JANUARY is 0, and a month number read from
                           * text needs 1 taken off.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader newInstance(org.apache.xmlbeans.XmlOptions options) {
                            // The cast to InvoiceHeader rests on the type constant passed to the
                            // loader together with the options.
                            return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                          
                          private Factory() { } // No instance of this class allowed
                        }
                      }
                      
                      /**
                       * An XML ExtraPage(@).
                       *
                       * This is a complex type.
                       */
                      public interface ExtraPage extends org.apache.xmlbeans.XmlObject
                      {
                        /**
                         * Schema type of ExtraPage. RowNo is a required int that reads as 0 when
                         * missing, while xgetRowNo returns null in that case. Text1 is optional
                         * and nillable; Text2 to Text6, Text12 and TextAmount1 to TextAmount4 are
                         * optional strings. The TextAmount fields are strings rather than
                         * decimals, so whatever text the caller formats, such as "1 250,00", is
                         * written as given, with no rounding or number format applied here. This
                         * differs from InvoiceRow, whose amounts are BigDecimal.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExtraPage.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("extrapagedb3aelemtype");
                        
                        /**
                         * Gets the "RowNo" element
                         */
                        int getRowNo();
                        
                        /**
                         * Gets (as xml) the "RowNo" element
                         */
                        org.apache.xmlbeans.XmlInt xgetRowNo();
                        
                        /**
                         * Sets the "RowNo" element
                         */
                        void setRowNo(int rowNo);
                        
                        /**
                         * Sets (as xml) the "RowNo" element
                         */
                        void xsetRowNo(org.apache.xmlbeans.XmlInt rowNo);
                        
                        /**
                         * Gets the "Text1" element
                         */
                        java.lang.String getText1();
                        
                        /**
                         * Gets (as xml) the "Text1" element
                         */
                        org.apache.xmlbeans.XmlString xgetText1();
                        
                        /**
                         * Tests for nil "Text1" element
                         */
                        boolean isNilText1();
                        
                        /**
                         * True if has "Text1" element
                         */
                        boolean isSetText1();
                        
                        /**
                         * Sets the "Text1" element
                         */
                        void setText1(java.lang.String text1);
                        
                        /**
                         * Sets (as xml) the "Text1" element
                         */
                        void xsetText1(org.apache.xmlbeans.XmlString text1);
                        
                        /**
                         * Nils the "Text1" element
                         */
                        void setNilText1();
                        
                        /**
                         * Unsets the "Text1" element
                         */
                        void unsetText1();
                        
                        /**
                         * Gets the "Text2" element
                         */
                        java.lang.String getText2();
                        
                        /**
                         * Gets (as xml) the "Text2" element
                         */
                        org.apache.xmlbeans.XmlString xgetText2();
                        
                        /**
                         * True if has "Text2" element
                         */
                        boolean isSetText2();
                        
                        /**
                         * Sets the "Text2" element
                         */
                        void setText2(java.lang.String text2);
                        
                        /**
                         * Sets (as xml) the "Text2" element
                         */
                        void xsetText2(org.apache.xmlbeans.XmlString text2);
                        
                        /**
                         * Unsets the "Text2" element
                         */
                        void unsetText2();
                        
                        /**
                         * Gets the "Text3" element
                         */
                        java.lang.String getText3();
                        
                        /**
                         * Gets (as xml) the "Text3" element
                         */
                        org.apache.xmlbeans.XmlString xgetText3();
                        
                        /**
                         * True if has "Text3" element
                         */
                        boolean isSetText3();
                        
                        /**
                         * Sets the "Text3" element
                         */
                        void setText3(java.lang.String text3);
                        
                        /**
                         * Sets (as xml) the "Text3" element
                         */
                        void xsetText3(org.apache.xmlbeans.XmlString text3);
                        
                        /**
                         * Unsets the "Text3" element
                         */
                        void unsetText3();
                        
                        /**
                         * Gets the "Text4" element
                         */
                        java.lang.String getText4();
                        
                        /**
                         * Gets (as xml) the "Text4" element
                         */
                        org.apache.xmlbeans.XmlString xgetText4();
                        
                        /**
                         * True if has "Text4" element
                         */
                        boolean isSetText4();
                        
                        /**
                         * Sets the "Text4" element
                         */
                        void setText4(java.lang.String text4);
                        
                        /**
                         * Sets (as xml) the "Text4" element
                         */
                        void xsetText4(org.apache.xmlbeans.XmlString text4);
                        
                        /**
                         * Unsets the "Text4" element
                         */
                        void unsetText4();
                        
                        /**
                         * Gets the "Text5" element
                         */
                        java.lang.String getText5();
                        
                        /**
                         * Gets (as xml) the "Text5" element
                         */
                        org.apache.xmlbeans.XmlString xgetText5();
                        
                        /**
                         * True if has "Text5" element
                         */
                        boolean isSetText5();
                        
                        /**
                         * Sets the "Text5" element
                         */
                        void setText5(java.lang.String text5);
                        
                        /**
                         * Sets (as xml) the "Text5" element
                         */
                        void xsetText5(org.apache.xmlbeans.XmlString text5);
                        
                        /**
                         * Unsets the "Text5" element
                         */
                        void unsetText5();
                        
                        /**
                         * Gets the "Text6" element
                         */
                        java.lang.String getText6();
                        
                        /**
                         * Gets (as xml) the "Text6" element
                         */
                        org.apache.xmlbeans.XmlString xgetText6();
                        
                        /**
                         * True if has "Text6" element
                         */
                        boolean isSetText6();
                        
                        /**
                         * Sets the "Text6" element
                         */
                        void setText6(java.lang.String text6);
                        
                        /**
                         * Sets (as xml) the "Text6" element
                         */
                        void xsetText6(org.apache.xmlbeans.XmlString text6);
                        
                        /**
                         * Unsets the "Text6" element
                         */
                        void unsetText6();
                        
                        /**
                         * Gets the "Text12" element
                         */
                        java.lang.String getText12();
                        
                        /**
                         * Gets (as xml) the "Text12" element
                         */
                        org.apache.xmlbeans.XmlString xgetText12();
                        
                        /**
                         * True if has "Text12" element
                         */
                        boolean isSetText12();
                        
                        /**
                         * Sets the "Text12" element
                         */
                        void setText12(java.lang.String text12);
                        
                        /**
                         * Sets (as xml) the "Text12" element
                         */
                        void xsetText12(org.apache.xmlbeans.XmlString text12);
                        
                        /**
                         * Unsets the "Text12" element
                         */
                        void unsetText12();
                        
                        /**
                         * Gets the "TextAmount1" element
                         */
                        java.lang.String getTextAmount1();
                        
                        /**
                         * Gets (as xml) the "TextAmount1" element
                         */
                        org.apache.xmlbeans.XmlString xgetTextAmount1();
                        
                        /**
                         * True if has "TextAmount1" element
                         */
                        boolean isSetTextAmount1();
                        
                        /**
                         * Sets the "TextAmount1" element
                         */
                        void setTextAmount1(java.lang.String textAmount1);
                        
                        /**
                         * Sets (as xml) the "TextAmount1" element
                         */
                        void xsetTextAmount1(org.apache.xmlbeans.XmlString textAmount1);
                        
                        /**
                         * Unsets the "TextAmount1" element
                         */
                        void unsetTextAmount1();
                        
                        /**
                         * Gets the "TextAmount2" element
                         */
                        java.lang.String getTextAmount2();
                        
                        /**
                         * Gets (as xml) the "TextAmount2" element
                         */
                        org.apache.xmlbeans.XmlString xgetTextAmount2();
                        
                        /**
                         * True if has "TextAmount2" element
                         */
                        boolean isSetTextAmount2();
                        
                        /**
                         * Sets the "TextAmount2" element
                         */
                        void setTextAmount2(java.lang.String textAmount2);
                        
                        /**
                         * Sets (as xml) the "TextAmount2" element
                         */
                        void xsetTextAmount2(org.apache.xmlbeans.XmlString textAmount2);
                        
                        /**
                         * Unsets the "TextAmount2" element
                         */
                        void unsetTextAmount2();
                        
                        /**
                         * Gets the "TextAmount3" element
                         */
                        java.lang.String getTextAmount3();
                        
                        /**
                         * Gets (as xml) the "TextAmount3" element
                         */
                        org.apache.xmlbeans.XmlString xgetTextAmount3();
                        
                        /**
                         * True if has "TextAmount3" element
                         */
                        boolean isSetTextAmount3();
                        
                        /**
                         * Sets the "TextAmount3" element
                         */
                        void setTextAmount3(java.lang.String textAmount3);
                        
                        /**
                         * Sets (as xml) the "TextAmount3" element
                         */
                        void xsetTextAmount3(org.apache.xmlbeans.XmlString textAmount3);
                        
                        /**
                         * Unsets the "TextAmount3" element
                         */
                        void unsetTextAmount3();
                        
                        /**
                         * Gets the "TextAmount4" element
                         */
                        java.lang.String getTextAmount4();
                        
                        /**
                         * Gets (as xml) the "TextAmount4" element
                         */
                        org.apache.xmlbeans.XmlString xgetTextAmount4();
                        
                        /**
                         * True if has "TextAmount4" element
                         */
                        boolean isSetTextAmount4();
                        
                        /**
                         * Sets the "TextAmount4" element
                         */
                        void setTextAmount4(java.lang.String textAmount4);
                        
                        /**
                         * Sets (as xml) the "TextAmount4" element
                         */
                        void xsetTextAmount4(org.apache.xmlbeans.XmlString textAmount4);
                        
                        /**
                         * Unsets the "TextAmount4" element
                         */
                        void unsetTextAmount4();
                        
                        /**
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory
                        {
                          /**
                           * Creates a detached, empty ExtraPage. Its RowNo stays missing until
                           * setRowNo runs, and getRowNo gives 0 meanwhile. addNewExtraPage on an
                           * Invoice creates a page in place instead.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage newInstance() {
                            // The XmlObject from the context type loader is cast to ExtraPage;
                            // null options mean the loader's defaults.
                            return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                          
                          /**
                           * Passes the caller's XmlOptions on to the loader unchanged.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage newInstance(org.apache.xmlbeans.XmlOptions options) {
                            return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.ExtraPage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                          
                          private Factory() { } // No instance of this class allowed
                        }
                      }
                      
                      /**
                       * A factory class with static methods for creating instances
                       * of this type.
                       */
                      
                      public static final class Factory
                      {
                        /**
                         * Creates a detached, empty Invoice: no number, no header, and
                         * sizeOfExtraPageArray() equal to 0. Inside an InvoiceSet, addNewInvoice
                         * appends one directly, while setInvoiceArray(i, invoice) needs an
                         * existing invoice at index i.
                         */
                        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice newInstance() {
                          // Cast from the generic XmlObject, which matches because the loader
                          // builds the type passed to it, with default options.
                          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                        /**
                         * Options form of the call above.
                         */
                        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice newInstance(org.apache.xmlbeans.XmlOptions options) {
                          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                      }
                    }
                    
                    /**
                     * A factory class with static methods for creating instances
                     * of this type.
                     */
                    
                    public static final class Factory
                    {
                      /**
                       * Creates a detached, empty InvoiceSet. Ledger.addNewInvoiceSet gives one
                       * already placed in a ledger, so this form serves code that builds a set
                       * apart and attaches it with setInvoiceSet.
                       */
                      public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet newInstance() {
                        // Null options select the defaults; the result is cast to InvoiceSet.
                        return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                      
                      /**
                       * Takes XmlOptions for the loader; otherwise the same as the form above.
                       */
                      public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet newInstance(org.apache.xmlbeans.XmlOptions options) {
                        return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger.InvoiceSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                      
                      private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory
                {
                    /**
                     * Creates a detached, empty Ledger with both attributes and both sets missing:
                     * getLedgerNo reads 0, and getProductionUnit, getCustomerSet and getInvoiceSet
                     * return null until they are set or added.
                     */
                    public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger newInstance() {
                      // Default options; the loader's XmlObject is cast to Ledger.
                      return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    /**
                     * Options form of newInstance for a Ledger.
                     */
                    public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet.Ledger) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a detached, empty LedgerSet whose ledger list is empty.
                 * NewSLSCase.addNewLedgerSet places one in a case directly, which needs no
                 * separate setLedgerSet call.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet newInstance() {
                  // Null options; the loader's XmlObject is cast to LedgerSet.
                  return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Options form of newInstance for a LedgerSet.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase.LedgerSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached NewSLSCase element that is not inside a document. For a whole
             * file, NewSLSCaseDocument.Factory.newInstance followed by addNewNewSLSCase gives the
             * element its document, which is the shape the document's parse methods read back.
             */
            public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase newInstance() {
              // Default options; the XmlObject is cast to NewSLSCase.
              return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options form of newInstance for a NewSLSCase.
             */
            public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument.NewSLSCase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starting point for building a file: an empty document whose only child, NewSLSCase, is
         * added with addNewNewSLSCase and then filled downward through Identification, LedgerSet,
         * Ledger, CustomerSet and InvoiceSet. The finished document is written with xmlText() or
         * save(...), which every XmlObject has.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument newInstance() {
          // Null options mean the loader's defaults; the returned XmlObject is cast to the
          // document interface.
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same, with caller-supplied XmlOptions passed to the loader.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML held in a String. XmlException comes for text that is not well-formed and
          // for a root element other than NewSLSCase in no namespace. Parsing does not check the
          // content against the schema, so a document missing a required ClientNo still parses,
          // and getClientNo on it returns 0; call validate() on the result when that matters.
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options form. XmlOptions such as setLoadLineNumbers go to the loader with the same type,
         * so a later validation error can point at a line of the input.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file. Besides XmlException for bad XML or a wrong root, IOException
          // comes when the file cannot be opened or read. The bytes are decoded as XML parsing
          // does: by a byte-order mark or the encoding in the XML declaration, otherwise as UTF-8.
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Options form of the file parse; the same exceptions apply.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from a URL and parses it; a URL that cannot be opened or read gives
         * IOException before any XML is seen.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Options form of the URL parse.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses bytes read from a stream the caller has opened, decoding them like the file form.
         * Reading begins at the stream's current position, so a stream that was already partly
         * read yields only the rest.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Options form of the stream parse.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters from a Reader. Since they are decoded already, an encoding named in
         * the XML declaration does not change how they are read.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Options form of the Reader parse.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses from a StAX reader starting at its current position, so the caller decides where
         * reading begins. Unlike the stream forms, the signature names no IOException.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Options form of the StAX parse.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the document from an existing DOM node, such as a Document or its root Element;
         * the same root check as for text applies.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Options form of the DOM parse.
         */
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XMLBeans XMLInputStream API, which is deprecated in favour of the
          // StAX form above, and may also throw that API's XMLStreamException.
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated XMLInputStream parse.
          return (com.dorviren.clublead.gl.payment.intrum.NewSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document: it wraps an XMLInputStream so the events passing through are
          // checked against this document type, and returns the wrapped stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member is static, so the factory is used by name, as in
         * NewSLSCaseDocument.Factory.parse(file).
         */
        private Factory() { } // No instance of this class allowed
    }
}
