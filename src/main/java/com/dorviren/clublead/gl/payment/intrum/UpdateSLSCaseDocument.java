/*
 * An XML document type.
 * Localname: UpdateSLSCase
 * Namespace: 
 * Java type: com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument
 *
 * Automatically generated - do not modify.
 */
package com.dorviren.clublead.gl.payment.intrum;


/**
 * A document containing one UpdateSLSCase(@) element.
 *
 * This is a complex type.
 */
public interface UpdateSLSCaseDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized: the schema type system named by the
     * string is loaded from the class loader that defined this interface, and the handle is looked
     * up in it. Every Factory method of the document passes this object to the loader, so the name
     * and handle must match schema resources that this class loader can see. This type describes
     * the document wrapper that holds exactly one UpdateSLSCase root element, not the content of
     * that element.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UpdateSLSCaseDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("updateslscase8a88doctype");
    
    /**
     * Gets the "UpdateSLSCase" element
     */
    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase getUpdateSLSCase();
    
    /**
     * Sets the "UpdateSLSCase" element
     */
    void setUpdateSLSCase(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase updateSLSCase);
    
    /**
     * Appends and returns a new empty "UpdateSLSCase" element
     */
    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase addNewUpdateSLSCase();
    
    /**
     * An XML UpdateSLSCase(@).
     *
     * This is a complex type.
     */
    public interface UpdateSLSCase extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Describes the content of the UpdateSLSCase root element rather than the wrapper
         * document: one Identification child and one LedgerSet child. It is looked up in the same
         * type system as the document type, so both must come from one set of schema resources.
         * Code that walks a parsed document reaches this type through getUpdateSLSCase, and code
         * that builds one reaches it through addNewUpdateSLSCase.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(UpdateSLSCase.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("updateslscasec965elemtype");
        
        /**
         * Gets the "Identification" element
         */
        com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification getIdentification();
        
        /**
         * Sets the "Identification" element
         */
        void setIdentification(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification identification);
        
        /**
         * Appends and returns a new empty "Identification" element
         */
        com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification addNewIdentification();
        
        /**
         * Gets the "LedgerSet" element
         */
        com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet getLedgerSet();
        
        /**
         * Sets the "LedgerSet" element
         */
        void setLedgerSet(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet ledgerSet);
        
        /**
         * Appends and returns a new empty "LedgerSet" element
         */
        com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet addNewLedgerSet();
        
        /**
         * An XML Identification(@).
         *
         * This is a complex type.
         */
        public interface Identification extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type for the Identification block, which pairs a HubNo text value with a
             * ClientNo integer. The plain getters and setters work with Java values (String, int).
             * The x-prefixed variants work with the XmlString and XmlInt objects instead, for
             * callers that need the XML value object rather than its Java conversion.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Identification.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("identificationec7felemtype");
            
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
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds an Identification with default options; the overload below takes explicit
                 * XmlOptions.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification newInstance() {
                  // The context type loader comes from the thread's context class loader, while
                  // `type` was resolved through this interface's own class loader. Passing null
                  // leaves every option at its default. The new object does not belong to any
                  // UpdateSLSCase. To fill an Identification inside a case, calling
                  // addNewIdentification on the parent builds it in place instead.
                  return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as the no-argument form, except that the caller's XmlOptions go to the
                 * loader.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // The cast assumes that the loader returns an instance of the Identification
                  // schema type, which holds because `type` is that type's handle.
                  return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.Identification) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * Factory keeps only static members, so every call reaches the enclosing
                 * interface's `type` directly and needs no state of its own.
                 */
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
             * Schema type for the LedgerSet container, which holds a repeated Ledger element.
             * getLedgerList and the indexed accessors view the same sequence, indexed from zero in
             * document order. insertNewLedger(i) places a new empty Ledger at position i, so later
             * ones move up by one: with ledgers A, B, C, insertNewLedger(1) gives A, new, B, C.
             * removeLedger(i) closes the gap the other way. sizeOfLedgerArray gives the count to
             * loop over before calling getLedgerArray(i).
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LedgerSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("ledgersetd5faelemtype");
            
            /**
             * Gets a List of "Ledger" elements
             */
            java.util.List<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger> getLedgerList();
            
            /**
             * Gets array of all "Ledger" elements
             * @deprecated
             */
            @Deprecated
            com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger[] getLedgerArray();
            
            /**
             * Gets ith "Ledger" element
             */
            com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger getLedgerArray(int i);
            
            /**
             * Returns number of "Ledger" element
             */
            int sizeOfLedgerArray();
            
            /**
             * Sets array of all "Ledger" element
             */
            void setLedgerArray(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger[] ledgerArray);
            
            /**
             * Sets ith "Ledger" element
             */
            void setLedgerArray(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger ledger);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Ledger" element
             */
            com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger insertNewLedger(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Ledger" element
             */
            com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger addNewLedger();
            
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
                 * Schema type for one Ledger. LedgerNo and ProductionUnit are attributes of the
                 * Ledger element, not child elements, so they sit on the Ledger tag itself. The
                 * invoices live one level down in the InvoiceSet child. LedgerNo maps to a Java
                 * int and ProductionUnit to a String. Their x-prefixed accessors expose XmlInt and
                 * XmlString for callers that need the XML value objects.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Ledger.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("ledger688felemtype");
                
                /**
                 * Gets the "InvoiceSet" element
                 */
                com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet getInvoiceSet();
                
                /**
                 * Sets the "InvoiceSet" element
                 */
                void setInvoiceSet(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet invoiceSet);
                
                /**
                 * Appends and returns a new empty "InvoiceSet" element
                 */
                com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet addNewInvoiceSet();
                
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
                 * An XML InvoiceSet(@).
                 *
                 * This is a complex type.
                 */
                public interface InvoiceSet extends org.apache.xmlbeans.XmlObject
                {
                    /**
                     * Schema type for the InvoiceSet container under a Ledger. It holds a repeated
                     * Invoice element with the same list, indexed, insert, append and remove
                     * accessors that LedgerSet has for its ledgers, and the same zero-based,
                     * document-order indexing. For example, sizeOfInvoiceArray returns 2 for a set
                     * with two invoices, and getInvoiceArray(1) is the second one.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoiceset588eelemtype");
                    
                    /**
                     * Gets a List of "Invoice" elements
                     */
                    java.util.List<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice> getInvoiceList();
                    
                    /**
                     * Gets array of all "Invoice" elements
                     * @deprecated
                     */
                    @Deprecated
                    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] getInvoiceArray();
                    
                    /**
                     * Gets ith "Invoice" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice getInvoiceArray(int i);
                    
                    /**
                     * Returns number of "Invoice" element
                     */
                    int sizeOfInvoiceArray();
                    
                    /**
                     * Sets array of all "Invoice" element
                     */
                    void setInvoiceArray(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice[] invoiceArray);
                    
                    /**
                     * Sets ith "Invoice" element
                     */
                    void setInvoiceArray(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice invoice);
                    
                    /**
                     * Inserts and returns a new empty value (as xml) as the ith "Invoice" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice insertNewInvoice(int i);
                    
                    /**
                     * Appends and returns a new empty value (as xml) as the last "Invoice" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice addNewInvoice();
                    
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
                       * Schema type for one Invoice: an InvoiceNo text value, a single
                       * InvoiceHeader child, and any number of Payment children. The payments use
                       * the list and indexed accessors above. A caller reading an invoice's
                       * payments loops from 0 to sizeOfPaymentArray() - 1 and calls
                       * getPaymentArray(i). A caller adding one calls addNewPayment, which appends
                       * it after the existing payments.
                       */
                      public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Invoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoice39d7elemtype");
                      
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
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader getInvoiceHeader();
                      
                      /**
                       * Sets the "InvoiceHeader" element
                       */
                      void setInvoiceHeader(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader invoiceHeader);
                      
                      /**
                       * Appends and returns a new empty "InvoiceHeader" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader addNewInvoiceHeader();
                      
                      /**
                       * Gets a List of "Payment" elements
                       */
                      java.util.List<com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment> getPaymentList();
                      
                      /**
                       * Gets array of all "Payment" elements
                       * @deprecated
                       */
                      @Deprecated
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment[] getPaymentArray();
                      
                      /**
                       * Gets ith "Payment" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment getPaymentArray(int i);
                      
                      /**
                       * Returns number of "Payment" element
                       */
                      int sizeOfPaymentArray();
                      
                      /**
                       * Sets array of all "Payment" element
                       */
                      void setPaymentArray(com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment[] paymentArray);
                      
                      /**
                       * Sets ith "Payment" element
                       */
                      void setPaymentArray(int i, com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment payment);
                      
                      /**
                       * Inserts and returns a new empty value (as xml) as the ith "Payment" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment insertNewPayment(int i);
                      
                      /**
                       * Appends and returns a new empty value (as xml) as the last "Payment" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment addNewPayment();
                      
                      /**
                       * Removes the ith "Payment" element
                       */
                      void removePayment(int i);
                      
                      /**
                       * An XML InvoiceHeader(@).
                       *
                       * This is a complex type.
                       */
                      public interface InvoiceHeader extends org.apache.xmlbeans.XmlObject
                      {
                        /**
                         * Schema type for the InvoiceHeader block of an Invoice, which carries a
                         * single InvoiceCustomerNo text value. It exposes both String and
                         * XmlString accessors, like the other text fields.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceHeader.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoiceheader474delemtype");
                        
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
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory
                        {
                          /**
                           * Creates an InvoiceHeader that is not attached to any Invoice. The
                           * overload below differs only by taking options.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader newInstance() {
                            // The loader builds the instance from `type`. Null options mean
                            // defaults. Building the header through addNewInvoiceHeader on an
                            // existing Invoice instead keeps it inside the document tree from the
                            // start.
                            return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                          
                          /**
                           * Passes the caller's XmlOptions through to newInstance for this header
                           * type, with nothing else changed.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader newInstance(org.apache.xmlbeans.XmlOptions options) {
                            // The cast to InvoiceHeader relies on `type` being this interface's
                            // own schema type. It would not hold if the handle resolved to a
                            // different type.
                            return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                          
                          /**
                           * Keeps Factory a holder of static methods only; all of its state is the
                           * `type` field of the enclosing interface.
                           */
                          private Factory() { } // No instance of this class allowed
                        }
                      }
                      
                      /**
                       * An XML Payment(@).
                       *
                       * This is a complex type.
                       */
                      public interface Payment extends org.apache.xmlbeans.XmlObject
                      {
                        /**
                         * Schema type for one Payment, made of an account text value, an amount
                         * and a date. PaymentAmount maps to java.math.BigDecimal through
                         * XmlDecimal, so a value such as 125.50 keeps its exact decimal digits
                         * rather than being rounded through a binary double. PaymentDate maps to
                         * java.util.Calendar through XmlDate, a date-only XML type.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Payment.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("paymentfd39elemtype");
                        
                        /**
                         * Gets the "PaymentAccount" element
                         */
                        java.lang.String getPaymentAccount();
                        
                        /**
                         * Gets (as xml) the "PaymentAccount" element
                         */
                        org.apache.xmlbeans.XmlString xgetPaymentAccount();
                        
                        /**
                         * Sets the "PaymentAccount" element
                         */
                        void setPaymentAccount(java.lang.String paymentAccount);
                        
                        /**
                         * Sets (as xml) the "PaymentAccount" element
                         */
                        void xsetPaymentAccount(org.apache.xmlbeans.XmlString paymentAccount);
                        
                        /**
                         * Gets the "PaymentAmount" element
                         */
                        java.math.BigDecimal getPaymentAmount();
                        
                        /**
                         * Gets (as xml) the "PaymentAmount" element
                         */
                        org.apache.xmlbeans.XmlDecimal xgetPaymentAmount();
                        
                        /**
                         * Sets the "PaymentAmount" element
                         */
                        void setPaymentAmount(java.math.BigDecimal paymentAmount);
                        
                        /**
                         * Sets (as xml) the "PaymentAmount" element
                         */
                        void xsetPaymentAmount(org.apache.xmlbeans.XmlDecimal paymentAmount);
                        
                        /**
                         * Gets the "PaymentDate" element
                         */
                        java.util.Calendar getPaymentDate();
                        
                        /**
                         * Gets (as xml) the "PaymentDate" element
                         */
                        org.apache.xmlbeans.XmlDate xgetPaymentDate();
                        
                        /**
                         * Sets the "PaymentDate" element
                         */
                        void setPaymentDate(java.util.Calendar paymentDate);
                        
                        /**
                         * Sets (as xml) the "PaymentDate" element
                         */
                        void xsetPaymentDate(org.apache.xmlbeans.XmlDate paymentDate);
                        
                        /**
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory
                        {
                          /**
                           * Creates a standalone Payment with default options.
                           * Invoice.addNewPayment is the call that appends a Payment directly into
                           * an invoice's payment sequence.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment newInstance() {
                            // Delegates to the context type loader with this Payment's schema type
                            // and null options, then casts the resulting XML object to Payment.
                            return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                          
                          /**
                           * Options variant of the Payment factory. The given XmlOptions reach the
                           * loader unchanged.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment newInstance(org.apache.xmlbeans.XmlOptions options) {
                            // Same delegation as the default form, with the caller's options in
                            // place of null.
                            return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice.Payment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                          
                          /**
                           * Factory has only static members, so a private constructor is all it
                           * needs to stay non-instantiable.
                           */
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
                         * Creates an Invoice outside any InvoiceSet. The invoice begins empty: it
                         * has no InvoiceNo, no header and no payments until they are set or added.
                         */
                        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice newInstance() {
                          // The type loader is taken from the thread's context class loader on
                          // each call, so the loader in effect at call time is the one used.
                          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                        /**
                         * Options variant of the Invoice factory. Any options given apply to
                         * creating this one instance only.
                         */
                        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice newInstance(org.apache.xmlbeans.XmlOptions options) {
                          // Casts the loader's result to Invoice, which matches because `type` is
                          // the Invoice schema type.
                          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        /**
                         * Keeps Invoice.Factory static-only, like every other Factory in this
                         * hierarchy.
                         */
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
                       * Creates an empty InvoiceSet with no Invoice children, for which
                       * sizeOfInvoiceArray returns 0. Ledger.addNewInvoiceSet is the call that
                       * builds one inside a ledger.
                       */
                      public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet newInstance() {
                        // Builds the instance from the InvoiceSet schema type with default
                        // options, then narrows it to the InvoiceSet interface.
                        return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                      
                      /**
                       * Options variant of the InvoiceSet factory. It differs from the default
                       * form only in the options argument.
                       */
                      public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet newInstance(org.apache.xmlbeans.XmlOptions options) {
                        // Passes the caller's options with the InvoiceSet type to the loader's
                        // newInstance.
                        return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger.InvoiceSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                      
                      /**
                       * Makes InvoiceSet.Factory impossible to construct; its two methods are
                       * reached only statically.
                       */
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
                     * Creates a Ledger that is not inside any LedgerSet. Its LedgerNo and
                     * ProductionUnit attributes are unset until setLedgerNo and setProductionUnit
                     * are called.
                     */
                    public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger newInstance() {
                      // Delegates creation to the context type loader for the Ledger type with
                      // null options, then casts the result.
                      return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    /**
                     * Options variant of the Ledger factory. The options go only to creating this
                     * instance.
                     */
                    public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger newInstance(org.apache.xmlbeans.XmlOptions options) {
                      // Same cast and delegation as the default form. The given options replace
                      // null.
                      return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet.Ledger) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    /**
                     * Static-only holder for the Ledger creation methods.
                     */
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
                 * Creates an empty LedgerSet, for which sizeOfLedgerArray returns 0. To build
                 * ledgers inside a case instead, call UpdateSLSCase.addNewLedgerSet followed by
                 * addNewLedger for each ledger.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet newInstance() {
                  // Uses the LedgerSet schema type and default options, and casts the loader's
                  // XmlObject to LedgerSet.
                  return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Options variant of the LedgerSet factory. The caller's XmlOptions go to the
                 * loader unchanged.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet newInstance(org.apache.xmlbeans.XmlOptions options) {
                  // Identical to the default form except that options are passed in place of null.
                  return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase.LedgerSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * Keeps LedgerSet.Factory static-only.
                 */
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
             * Creates an UpdateSLSCase element value on its own, without a surrounding document.
             * Unlike the document Factory, this factory and the nested ones offer no parse
             * methods. Reading XML therefore always goes through
             * UpdateSLSCaseDocument.Factory.parse, followed by navigation down from
             * getUpdateSLSCase.
             */
            public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase newInstance() {
              // Creates from the UpdateSLSCase element type with default options. The result
              // starts without its Identification and LedgerSet children.
              return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Options variant of the UpdateSLSCase factory. It has the same behaviour apart from
             * the options handed to the loader.
             */
            public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase newInstance(org.apache.xmlbeans.XmlOptions options) {
              // Casts to UpdateSLSCase because `type` here is the element's content type, not the
              // document type.
              return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument.UpdateSLSCase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Static-only holder for the UpdateSLSCase creation methods.
             */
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
         * Entry point for building a new document. A typical build calls newInstance(), then
         * addNewUpdateSLSCase(), then addNewIdentification() with setHubNo and setClientNo. After
         * that comes addNewLedgerSet().addNewLedger(), then addNewInvoiceSet().addNewInvoice() and
         * addNewPayment() for each payment. Each addNew call returns the child it created, which
         * the next call works on.
         */
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument newInstance() {
          // Creates an empty document from the document type with default options. It holds no
          // UpdateSLSCase until one is set or added.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options variant of the document factory. The given XmlOptions reach the loader's
         * newInstance unchanged.
         */
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast targets the document interface because `type` at this level is the document
          // wrapper type.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole XML text as this document type with default options. Malformed or
          // unreadable input surfaces as the declared XmlException. A payment amount is then
          // reached by following the nesting:
          // getUpdateSLSCase().getLedgerSet().getLedgerArray(0).getInvoiceSet().getInvoiceArray(0).getPaymentArray(0).getPaymentAmount().
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like the string parse above, with caller-supplied XmlOptions controlling how the text
          // is parsed.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file as this document type. Besides XmlException for bad XML,
          // IOException is declared for failures reading the file.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with options. The options go to the loader together with the file and the
          // document type.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the document read from the URL. IOException covers failures in opening or
          // reading from it.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options, passed through to the loader unchanged.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream with default options. The loader reads the stream directly;
          // this method neither opens it nor closes it itself.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options. Errors while reading the stream appear as IOException,
          // and errors in the XML as XmlException.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a character Reader, so the characters are already decoded when the loader
          // receives them.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options, passed with the document type to the loader.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX XMLStreamReader. Only XmlException is declared here, because
          // reading goes through the stream reader rather than a java.io source.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options, handed to the loader unchanged.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed document from an existing DOM node, for callers that already hold the
          // XML as a DOM tree.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options, passed through with the document type.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's deprecated XMLInputStream with default options. Besides
          // XmlException, it declares that stream API's own XMLStreamException.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with options, passed through to the loader.
          return (com.dorviren.clublead.gl.payment.intrum.UpdateSLSCaseDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given XMLInputStream in one that checks its content against this document
          // type as it is read, with default options. It returns the wrapping stream rather than a
          // parsed document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper as above, with caller-supplied options for the validation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Document Factory holds only static creation and parse methods, so it is never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
