/*
 * An XML document type.
 * Localname: SLSPaymentReport
 * Namespace: 
 * Java type: com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument
 *
 * Automatically generated - do not modify.
 */
package com.dorviren.clublead.gl.payment.intrum;


/**
 * A document containing one SLSPaymentReport(@) element.
 *
 * This is a complex type.
 */
public interface SLSPaymentReportDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The SchemaType describing the whole report document, resolved once when this interface is
     * first initialised: the named type system is loaded through this interface's own class loader
     * and the handle is looked up inside it. Every Factory method at the bottom of the file passes
     * this value to a type loader. If that class loader cannot find the type system, no report can
     * be created or parsed. A document wraps a single SLSPaymentReport, reached with
     * getSLSPaymentReport or built in place with addNewSLSPaymentReport.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SLSPaymentReportDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("slspaymentreport5659doctype");
    
    /**
     * Gets the "SLSPaymentReport" element
     */
    com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport getSLSPaymentReport();
    
    /**
     * Sets the "SLSPaymentReport" element
     */
    void setSLSPaymentReport(com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport slsPaymentReport);
    
    /**
     * Appends and returns a new empty "SLSPaymentReport" element
     */
    com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport addNewSLSPaymentReport();
    
    /**
     * An XML SLSPaymentReport(@).
     *
     * This is a complex type.
     */
    public interface SLSPaymentReport extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the root SLSPaymentReport element, taken from the same type system as the
         * document type so the two always agree. A report has exactly two children, Identification
         * and LedgerSet. Neither has isSet or unset methods, so the schema treats both as
         * required. On a report created empty, the getters may return null until
         * addNewIdentification and addNewLedgerSet have been called, so a builder should call
         * those first and then fill in the objects they return.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SLSPaymentReport.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("slspaymentreport2c6delemtype");
        
        /**
         * Gets the "Identification" element
         */
        com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.Identification getIdentification();
        
        /**
         * Sets the "Identification" element
         */
        void setIdentification(com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.Identification identification);
        
        /**
         * Appends and returns a new empty "Identification" element
         */
        com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.Identification addNewIdentification();
        
        /**
         * Gets the "LedgerSet" element
         */
        com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet getLedgerSet();
        
        /**
         * Sets the "LedgerSet" element
         */
        void setLedgerSet(com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet ledgerSet);
        
        /**
         * Appends and returns a new empty "LedgerSet" element
         */
        com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet addNewLedgerSet();
        
        /**
         * An XML Identification(@).
         *
         * This is a complex type.
         */
        public interface Identification extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type of the Identification block that heads each report. HubNo, ClientNo and
             * FileCreationDate are required, having no isSet or unset. The two client email
             * addresses are optional and can be tested with isSetClientEmailAddress1 or 2 and
             * removed with unset. ClientNo is read as a Java int, so it covers -2147483648 to
             * 2147483647. FileCreationDate is backed by XmlDate, so only the date part and any
             * zone of the Calendar carry meaning. The x-prefixed accessors expose the typed XML
             * value, which can be validated on its own before its plain Java form is used.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Identification.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("identification1407elemtype");
            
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
             * Gets the "FileCreationDate" element
             */
            java.util.Calendar getFileCreationDate();
            
            /**
             * Gets (as xml) the "FileCreationDate" element
             */
            org.apache.xmlbeans.XmlDate xgetFileCreationDate();
            
            /**
             * Sets the "FileCreationDate" element
             */
            void setFileCreationDate(java.util.Calendar fileCreationDate);
            
            /**
             * Sets (as xml) the "FileCreationDate" element
             */
            void xsetFileCreationDate(org.apache.xmlbeans.XmlDate fileCreationDate);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds an empty Identification that is not attached to any report;
                 * addNewIdentification on a report creates one inside the tree instead. The null
                 * options mean loader defaults.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.Identification newInstance() {
                  return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.Identification) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Same as the no-argument form but passes the caller's XmlOptions to the loader.
                 * Instances come from the thread's context type loader, while the type field was
                 * resolved through the interface's class loader.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.Identification newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.Identification) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * Identification.Factory only creates Identification objects; each nested type
                 * below has its own Factory bound to its own type field.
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
             * Schema type of the LedgerSet container, which holds a repeating list of Ledger
             * elements addressed by zero-based index. Indexed methods shift later entries. With
             * three ledgers, insertNewLedger(1) puts the new empty ledger at index 1, the old
             * entries at 1 and 2 move to 2 and 3, and sizeOfLedgerArray becomes 4. Calling
             * removeLedger(0) then moves every remaining ledger down by one. getLedgerList is the
             * non-deprecated way to read all ledgers at once, while getLedgerArray(i) and
             * sizeOfLedgerArray suit index loops.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(LedgerSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("ledgersetb542elemtype");
            
            /**
             * Gets a List of "Ledger" elements
             */
            java.util.List<com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger> getLedgerList();
            
            /**
             * Gets array of all "Ledger" elements
             * @deprecated
             */
            @Deprecated
            com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger[] getLedgerArray();
            
            /**
             * Gets ith "Ledger" element
             */
            com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger getLedgerArray(int i);
            
            /**
             * Returns number of "Ledger" element
             */
            int sizeOfLedgerArray();
            
            /**
             * Sets array of all "Ledger" element
             */
            void setLedgerArray(com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger[] ledgerArray);
            
            /**
             * Sets ith "Ledger" element
             */
            void setLedgerArray(int i, com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger ledger);
            
            /**
             * Inserts and returns a new empty value (as xml) as the ith "Ledger" element
             */
            com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger insertNewLedger(int i);
            
            /**
             * Appends and returns a new empty value (as xml) as the last "Ledger" element
             */
            com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger addNewLedger();
            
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
                 * Schema type of a single Ledger. Its identifying data sits in two attributes,
                 * LedgerNo as an int and ProductionUnit as a string, rather than in child
                 * elements. Its invoices are one level further down inside the InvoiceSet child.
                 * Reading a ledger's payments therefore runs getInvoiceSet, then each Invoice,
                 * then each Payment. Writing one runs addNewInvoiceSet, then addNewInvoice and
                 * addNewPayment, in that order.
                 */
                public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Ledger.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("ledger4417elemtype");
                
                /**
                 * Gets the "InvoiceSet" element
                 */
                com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet getInvoiceSet();
                
                /**
                 * Sets the "InvoiceSet" element
                 */
                void setInvoiceSet(com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet invoiceSet);
                
                /**
                 * Appends and returns a new empty "InvoiceSet" element
                 */
                com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet addNewInvoiceSet();
                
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
                     * Schema type of the InvoiceSet inside a Ledger, a repeating list of Invoice
                     * elements. It follows the same zero-based index rules as the ledger list:
                     * insertNewInvoice(i) shifts entries at i and beyond up by one, and
                     * removeInvoice(i) shifts them down. An index outside zero to size minus one
                     * for get, set or remove, or above size for insert, is not a valid position.
                     */
                    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoicesetf8d6elemtype");
                    
                    /**
                     * Gets a List of "Invoice" elements
                     */
                    java.util.List<com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice> getInvoiceList();
                    
                    /**
                     * Gets array of all "Invoice" elements
                     * @deprecated
                     */
                    @Deprecated
                    com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice[] getInvoiceArray();
                    
                    /**
                     * Gets ith "Invoice" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice getInvoiceArray(int i);
                    
                    /**
                     * Returns number of "Invoice" element
                     */
                    int sizeOfInvoiceArray();
                    
                    /**
                     * Sets array of all "Invoice" element
                     */
                    void setInvoiceArray(com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice[] invoiceArray);
                    
                    /**
                     * Sets ith "Invoice" element
                     */
                    void setInvoiceArray(int i, com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice invoice);
                    
                    /**
                     * Inserts and returns a new empty value (as xml) as the ith "Invoice" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice insertNewInvoice(int i);
                    
                    /**
                     * Appends and returns a new empty value (as xml) as the last "Invoice" element
                     */
                    com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice addNewInvoice();
                    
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
                       * Schema type of one Invoice. InvoiceNo is a required string. InvoiceHeader
                       * is optional, so callers should check isSetInvoiceHeader before relying on
                       * getInvoiceHeader. Payment repeats with the same index-based list methods
                       * as the ledger and invoice lists. An invoice may therefore carry zero, one
                       * or many payments, and a total for the invoice must sum over all of them.
                       */
                      public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Invoice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoiceff5felemtype");
                      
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
                      com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader getInvoiceHeader();
                      
                      /**
                       * True if has "InvoiceHeader" element
                       */
                      boolean isSetInvoiceHeader();
                      
                      /**
                       * Sets the "InvoiceHeader" element
                       */
                      void setInvoiceHeader(com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader invoiceHeader);
                      
                      /**
                       * Appends and returns a new empty "InvoiceHeader" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader addNewInvoiceHeader();
                      
                      /**
                       * Unsets the "InvoiceHeader" element
                       */
                      void unsetInvoiceHeader();
                      
                      /**
                       * Gets a List of "Payment" elements
                       */
                      java.util.List<com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment> getPaymentList();
                      
                      /**
                       * Gets array of all "Payment" elements
                       * @deprecated
                       */
                      @Deprecated
                      com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment[] getPaymentArray();
                      
                      /**
                       * Gets ith "Payment" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment getPaymentArray(int i);
                      
                      /**
                       * Returns number of "Payment" element
                       */
                      int sizeOfPaymentArray();
                      
                      /**
                       * Sets array of all "Payment" element
                       */
                      void setPaymentArray(com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment[] paymentArray);
                      
                      /**
                       * Sets ith "Payment" element
                       */
                      void setPaymentArray(int i, com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment payment);
                      
                      /**
                       * Inserts and returns a new empty value (as xml) as the ith "Payment" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment insertNewPayment(int i);
                      
                      /**
                       * Appends and returns a new empty value (as xml) as the last "Payment" element
                       */
                      com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment addNewPayment();
                      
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
                         * Schema type of the optional InvoiceHeader, which carries only the
                         * required InvoiceCustomerNo string. It is present only when
                         * isSetInvoiceHeader on the owning Invoice is true.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(InvoiceHeader.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("invoiceheader9c55elemtype");
                        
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
                           * Creates a standalone empty InvoiceHeader using default load options.
                           * To place a header inside an invoice, addNewInvoiceHeader on that
                           * invoice builds it in position.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader newInstance() {
                            return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                          
                          /**
                           * Variant taking explicit XmlOptions, passed through unchanged to the
                           * context type loader.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader newInstance(org.apache.xmlbeans.XmlOptions options) {
                            return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.InvoiceHeader) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                          
                          /**
                           * The InvoiceHeader factory offers only creation; there is no parse
                           * entry point at this level, so existing headers are reached by parsing
                           * the whole document.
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
                         * Schema type of one Payment under an Invoice. PaymentTransactionType,
                         * PaymentDate, PaidAmount, PaidAccruedInterest and PaidReminderDCNoticeFee
                         * are required. InvoiceGiroRefference and PaidInvoiceFee are optional,
                         * with isSet and unset. The amounts are BigDecimal, except PaidInvoiceFee,
                         * which is typed as a string. Code that adds up fees must convert that
                         * string itself and handle text that is not a number. A payment's full
                         * settled value is the sum of its amount, interest and fee fields.
                         */
                        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                          org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Payment.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.intrumslsxml").resolveHandle("payment3141elemtype");
                        
                        /**
                         * Gets the "PaymentTransactionType" element
                         */
                        java.lang.String getPaymentTransactionType();
                        
                        /**
                         * Gets (as xml) the "PaymentTransactionType" element
                         */
                        org.apache.xmlbeans.XmlString xgetPaymentTransactionType();
                        
                        /**
                         * Sets the "PaymentTransactionType" element
                         */
                        void setPaymentTransactionType(java.lang.String paymentTransactionType);
                        
                        /**
                         * Sets (as xml) the "PaymentTransactionType" element
                         */
                        void xsetPaymentTransactionType(org.apache.xmlbeans.XmlString paymentTransactionType);
                        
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
                         * Gets the "InvoiceGiroRefference" element
                         */
                        java.lang.String getInvoiceGiroRefference();
                        
                        /**
                         * Gets (as xml) the "InvoiceGiroRefference" element
                         */
                        org.apache.xmlbeans.XmlString xgetInvoiceGiroRefference();
                        
                        /**
                         * True if has "InvoiceGiroRefference" element
                         */
                        boolean isSetInvoiceGiroRefference();
                        
                        /**
                         * Sets the "InvoiceGiroRefference" element
                         */
                        void setInvoiceGiroRefference(java.lang.String invoiceGiroRefference);
                        
                        /**
                         * Sets (as xml) the "InvoiceGiroRefference" element
                         */
                        void xsetInvoiceGiroRefference(org.apache.xmlbeans.XmlString invoiceGiroRefference);
                        
                        /**
                         * Unsets the "InvoiceGiroRefference" element
                         */
                        void unsetInvoiceGiroRefference();
                        
                        /**
                         * Gets the "PaidAmount" element
                         */
                        java.math.BigDecimal getPaidAmount();
                        
                        /**
                         * Gets (as xml) the "PaidAmount" element
                         */
                        org.apache.xmlbeans.XmlDecimal xgetPaidAmount();
                        
                        /**
                         * Sets the "PaidAmount" element
                         */
                        void setPaidAmount(java.math.BigDecimal paidAmount);
                        
                        /**
                         * Sets (as xml) the "PaidAmount" element
                         */
                        void xsetPaidAmount(org.apache.xmlbeans.XmlDecimal paidAmount);
                        
                        /**
                         * Gets the "PaidAccruedInterest" element
                         */
                        java.math.BigDecimal getPaidAccruedInterest();
                        
                        /**
                         * Gets (as xml) the "PaidAccruedInterest" element
                         */
                        org.apache.xmlbeans.XmlDecimal xgetPaidAccruedInterest();
                        
                        /**
                         * Sets the "PaidAccruedInterest" element
                         */
                        void setPaidAccruedInterest(java.math.BigDecimal paidAccruedInterest);
                        
                        /**
                         * Sets (as xml) the "PaidAccruedInterest" element
                         */
                        void xsetPaidAccruedInterest(org.apache.xmlbeans.XmlDecimal paidAccruedInterest);
                        
                        /**
                         * Gets the "PaidInvoiceFee" element
                         */
                        java.lang.String getPaidInvoiceFee();
                        
                        /**
                         * Gets (as xml) the "PaidInvoiceFee" element
                         */
                        org.apache.xmlbeans.XmlString xgetPaidInvoiceFee();
                        
                        /**
                         * True if has "PaidInvoiceFee" element
                         */
                        boolean isSetPaidInvoiceFee();
                        
                        /**
                         * Sets the "PaidInvoiceFee" element
                         */
                        void setPaidInvoiceFee(java.lang.String paidInvoiceFee);
                        
                        /**
                         * Sets (as xml) the "PaidInvoiceFee" element
                         */
                        void xsetPaidInvoiceFee(org.apache.xmlbeans.XmlString paidInvoiceFee);
                        
                        /**
                         * Unsets the "PaidInvoiceFee" element
                         */
                        void unsetPaidInvoiceFee();
                        
                        /**
                         * Gets the "PaidReminderDCNoticeFee" element
                         */
                        java.math.BigDecimal getPaidReminderDCNoticeFee();
                        
                        /**
                         * Gets (as xml) the "PaidReminderDCNoticeFee" element
                         */
                        org.apache.xmlbeans.XmlDecimal xgetPaidReminderDCNoticeFee();
                        
                        /**
                         * Sets the "PaidReminderDCNoticeFee" element
                         */
                        void setPaidReminderDCNoticeFee(java.math.BigDecimal paidReminderDCNoticeFee);
                        
                        /**
                         * Sets (as xml) the "PaidReminderDCNoticeFee" element
                         */
                        void xsetPaidReminderDCNoticeFee(org.apache.xmlbeans.XmlDecimal paidReminderDCNoticeFee);
                        
                        /**
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory
                        {
                          /**
                           * Creates a detached, empty Payment with default options; addNewPayment
                           * or insertNewPayment on an Invoice creates one already in the list.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment newInstance() {
                            return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                          
                          /**
                           * Same creation, but with the caller's XmlOptions passed to the context
                           * type loader.
                           */
                          public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment newInstance(org.apache.xmlbeans.XmlOptions options) {
                            return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice.Payment) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                          
                          /**
                           * Payment.Factory is separate from Invoice.Factory below, so the outer
                           * type name chosen decides which element type is built.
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
                         * Creates an empty Invoice not attached to any InvoiceSet, using loader
                         * defaults.
                         */
                        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice newInstance() {
                          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                        /**
                         * Invoice creation with explicit options; the cast relies on the loader
                         * building an object of the Invoice type field.
                         */
                        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice newInstance(org.apache.xmlbeans.XmlOptions options) {
                          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet.Invoice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        /**
                         * Invoice.Factory, like every nested factory, offers newInstance only and
                         * no parsing.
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
                       * Creates a standalone empty InvoiceSet with no Invoice entries, so
                       * sizeOfInvoiceArray on it starts at zero.
                       */
                      public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet newInstance() {
                        return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                      
                      /**
                       * Same as the previous method but forwards the given XmlOptions.
                       */
                      public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet newInstance(org.apache.xmlbeans.XmlOptions options) {
                        return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger.InvoiceSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                      
                      /**
                       * InvoiceSet.Factory serves only InvoiceSet; an InvoiceSet placed inside a
                       * Ledger is normally obtained through addNewInvoiceSet.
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
                     * Creates an empty Ledger with neither LedgerNo nor ProductionUnit set and no
                     * InvoiceSet, using default options.
                     */
                    public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger newInstance() {
                      return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    /**
                     * Ledger creation with caller-supplied options passed straight to the context
                     * type loader.
                     */
                    public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger newInstance(org.apache.xmlbeans.XmlOptions options) {
                      return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet.Ledger) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    /**
                     * Ledger.Factory is bound to the Ledger type field resolved above and has no
                     * parse methods.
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
                 * Creates an empty LedgerSet holding zero Ledger entries, with default options.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet newInstance() {
                  return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * LedgerSet creation with explicit XmlOptions.
                 */
                public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport.LedgerSet) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * LedgerSet.Factory creates only LedgerSet objects; the report's addNewLedgerSet
                 * creates one inside a report.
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
             * Creates an empty SLSPaymentReport root element that is not wrapped in a document; to
             * serialise a whole file, build through the document Factory below and
             * addNewSLSPaymentReport.
             */
            public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport newInstance() {
              return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Root element creation with the caller's XmlOptions.
             */
            public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument.SLSPaymentReport) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * SLSPaymentReport.Factory has no parse methods; input files enter only through the
             * document-level Factory.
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
         * Creates an empty report document with no root element yet; the next step when building a
         * file is addNewSLSPaymentReport.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument newInstance() {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Document creation with explicit XmlOptions, passed unchanged to the context type loader.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string holds the XML text itself, not a file name. Malformed XML raises
          // XmlException. Parsing binds the text to this document type but does not run schema
          // validation, so callers wanting checked input should call validate on the result.
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with options such as stripping comments or whitespace while loading; the
         * options go straight to the loader.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the report from a file on disk. XmlException signals bad XML and IOException a
          // read failure such as a missing file.
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller-supplied load options.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the report from whatever the URL points to, so network or resource errors surface
         * as IOException and malformed content as XmlException.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with explicit XmlOptions passed to the loader.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes, which lets the XML parser work out the character encoding from the XML
         * declaration. Use this overload instead of the Reader form when the file's encoding is
         * not known in advance.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads already-decoded characters, so any encoding named in the XML declaration has no
         * effect on how the text is read; the Reader must have been opened with the right charset.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with explicit options.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from a StAX reader, starting at the reader's current position, so
         * the caller must not have consumed the part it wants parsed.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the document from an existing DOM node, such as a Document already produced by a
         * DOM parser elsewhere in the program.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with explicit XmlOptions.
         */
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XmlBeans XMLInputStream type; the XMLStreamReader overload above
          // is the non-deprecated route to the same result.
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller-supplied options.
          return (com.dorviren.clublead.gl.payment.intrum.SLSPaymentReportDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps an XMLInputStream so its events are checked against this document type as they
          // are read, rather than producing a bound document.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream wrapper that also forwards the caller's options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The document Factory is the only one here with parse and validating-stream methods, so
         * every report read from outside starts from one of its parse overloads.
         */
        private Factory() { } // No instance of this class allowed
    }
}
