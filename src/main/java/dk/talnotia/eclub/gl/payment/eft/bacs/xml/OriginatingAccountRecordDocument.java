/*
 * An XML document type.
 * Localname: OriginatingAccountRecord
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * A document containing one OriginatingAccountRecord(@) element.
 *
 * This is a complex type.
 */
public interface OriginatingAccountRecordDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the OriginatingAccountRecord document wrapper, loaded through this
     * interface's class loader from the "schemaorg_apache_xmlbeans.system.bacsxml" type system and
     * looked up by handle. Every outer Factory method passes it to the loader, so the object
     * returned there is of this document type and the casts hold.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OriginatingAccountRecordDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("originatingaccountrecord0d8edoctype");
    
    /**
     * Gets the "OriginatingAccountRecord" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord getOriginatingAccountRecord();
    
    /**
     * Sets the "OriginatingAccountRecord" element
     */
    void setOriginatingAccountRecord(dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord originatingAccountRecord);
    
    /**
     * Appends and returns a new empty "OriginatingAccountRecord" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord addNewOriginatingAccountRecord();
    
    /**
     * An XML OriginatingAccountRecord(@).
     *
     * This is a complex type.
     */
    public interface OriginatingAccountRecord extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the record element itself. Its content is an optional OriginatingAccount,
         * two lists of ReturnedItemType (debit and credit), and an optional Totals. Because both
         * lists share ReturnedItemType, an item built for one list has the type the other list
         * also takes, and only the method used decides which list it lands in. List positions are
         * zero-based, so removeReturnedDebitItem(0) drops the first debit item and moves the rest
         * down by one. OriginatingAccount and Totals have isSet and unset methods, so code reading
         * a parsed record checks isSetTotals before using getTotals.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OriginatingAccountRecord.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("originatingaccountrecordde4delemtype");
        
        /**
         * Gets the "OriginatingAccount" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType getOriginatingAccount();
        
        /**
         * True if has "OriginatingAccount" element
         */
        boolean isSetOriginatingAccount();
        
        /**
         * Sets the "OriginatingAccount" element
         */
        void setOriginatingAccount(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType originatingAccount);
        
        /**
         * Appends and returns a new empty "OriginatingAccount" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType addNewOriginatingAccount();
        
        /**
         * Unsets the "OriginatingAccount" element
         */
        void unsetOriginatingAccount();
        
        /**
         * Gets a List of "ReturnedDebitItem" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType> getReturnedDebitItemList();
        
        /**
         * Gets array of all "ReturnedDebitItem" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] getReturnedDebitItemArray();
        
        /**
         * Gets ith "ReturnedDebitItem" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType getReturnedDebitItemArray(int i);
        
        /**
         * Returns number of "ReturnedDebitItem" element
         */
        int sizeOfReturnedDebitItemArray();
        
        /**
         * Sets array of all "ReturnedDebitItem" element
         */
        void setReturnedDebitItemArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] returnedDebitItemArray);
        
        /**
         * Sets ith "ReturnedDebitItem" element
         */
        void setReturnedDebitItemArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType returnedDebitItem);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ReturnedDebitItem" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType insertNewReturnedDebitItem(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ReturnedDebitItem" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType addNewReturnedDebitItem();
        
        /**
         * Removes the ith "ReturnedDebitItem" element
         */
        void removeReturnedDebitItem(int i);
        
        /**
         * Gets a List of "ReturnedCreditItem" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType> getReturnedCreditItemList();
        
        /**
         * Gets array of all "ReturnedCreditItem" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] getReturnedCreditItemArray();
        
        /**
         * Gets ith "ReturnedCreditItem" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType getReturnedCreditItemArray(int i);
        
        /**
         * Returns number of "ReturnedCreditItem" element
         */
        int sizeOfReturnedCreditItemArray();
        
        /**
         * Sets array of all "ReturnedCreditItem" element
         */
        void setReturnedCreditItemArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType[] returnedCreditItemArray);
        
        /**
         * Sets ith "ReturnedCreditItem" element
         */
        void setReturnedCreditItemArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType returnedCreditItem);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "ReturnedCreditItem" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType insertNewReturnedCreditItem(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "ReturnedCreditItem" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType addNewReturnedCreditItem();
        
        /**
         * Removes the ith "ReturnedCreditItem" element
         */
        void removeReturnedCreditItem(int i);
        
        /**
         * Gets the "Totals" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals getTotals();
        
        /**
         * True if has "Totals" element
         */
        boolean isSetTotals();
        
        /**
         * Sets the "Totals" element
         */
        void setTotals(dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals totals);
        
        /**
         * Appends and returns a new empty "Totals" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals addNewTotals();
        
        /**
         * Unsets the "Totals" element
         */
        void unsetTotals();
        
        /**
         * An XML Totals(@).
         *
         * This is a complex type.
         */
        public interface Totals extends org.apache.xmlbeans.XmlObject
        {
            /**
             * Schema type of the Totals element. Its three values are optional attributes with
             * differing Java types. getNumberOf returns a String, not a number: a count written as
             * "3" comes back as the text "3" and has to be parsed before arithmetic. getValueOf
             * returns a BigDecimal, so amounts are exact decimals rather than binary floating
             * point, and sums are formed with BigDecimal.add. currency is free text, so any check
             * on its form is up to the caller.
             */
            public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Totals.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("totals2a68elemtype");
            
            /**
             * Gets the "numberOf" attribute
             */
            java.lang.String getNumberOf();
            
            /**
             * Gets (as xml) the "numberOf" attribute
             */
            org.apache.xmlbeans.XmlString xgetNumberOf();
            
            /**
             * True if has "numberOf" attribute
             */
            boolean isSetNumberOf();
            
            /**
             * Sets the "numberOf" attribute
             */
            void setNumberOf(java.lang.String numberOf);
            
            /**
             * Sets (as xml) the "numberOf" attribute
             */
            void xsetNumberOf(org.apache.xmlbeans.XmlString numberOf);
            
            /**
             * Unsets the "numberOf" attribute
             */
            void unsetNumberOf();
            
            /**
             * Gets the "valueOf" attribute
             */
            java.math.BigDecimal getValueOf();
            
            /**
             * Gets (as xml) the "valueOf" attribute
             */
            org.apache.xmlbeans.XmlDecimal xgetValueOf();
            
            /**
             * True if has "valueOf" attribute
             */
            boolean isSetValueOf();
            
            /**
             * Sets the "valueOf" attribute
             */
            void setValueOf(java.math.BigDecimal valueOf);
            
            /**
             * Sets (as xml) the "valueOf" attribute
             */
            void xsetValueOf(org.apache.xmlbeans.XmlDecimal valueOf);
            
            /**
             * Unsets the "valueOf" attribute
             */
            void unsetValueOf();
            
            /**
             * Gets the "currency" attribute
             */
            java.lang.String getCurrency();
            
            /**
             * Gets (as xml) the "currency" attribute
             */
            org.apache.xmlbeans.XmlString xgetCurrency();
            
            /**
             * True if has "currency" attribute
             */
            boolean isSetCurrency();
            
            /**
             * Sets the "currency" attribute
             */
            void setCurrency(java.lang.String currency);
            
            /**
             * Sets (as xml) the "currency" attribute
             */
            void xsetCurrency(org.apache.xmlbeans.XmlString currency);
            
            /**
             * Unsets the "currency" attribute
             */
            void unsetCurrency();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a standalone Totals with none of its three attributes set, through the
                 * context type loader with default options. It belongs to no record until passed
                 * to setTotals. addNewTotals on the record creates one in place instead.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals newInstance() {
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                /**
                 * Totals creation with caller options. Passing null makes the same call as the
                 * no-argument form.
                 */
                public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals newInstance(org.apache.xmlbeans.XmlOptions options) {
                  return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord.Totals) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                /**
                 * Private so that the class only serves its static methods.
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
             * Creates an empty record value with no account, no totals, and both item lists at
             * size zero. For example, two calls to addNewReturnedCreditItem make
             * sizeOfReturnedCreditItemArray return 2 and leave sizeOfReturnedDebitItemArray at 0,
             * since each list is counted separately.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Record creation with the caller's options; null behaves like the no-argument form.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Blocks construction; only the static newInstance methods are meant to be used.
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
         * Creates an empty document with no root element yet. addNewOriginatingAccountRecord then
         * creates the record inside it, and account, items and totals are added under that record,
         * so the whole tree is connected before it is written out.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Document creation with caller options forwarded unchanged. Null is exactly what the
         * no-argument form passes.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string into this document type through the context type loader.
          // Malformed text, or a root that does not fit the type, raises XmlException. Parsing
          // alone does not run full schema validation, so absent optional parts show up only
          // through the isSet methods, and a full check needs validate() on the result.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with options handed through unchanged; null matches the single-argument
         * form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. Problems opening or reading it raise IOException, and
          // bad XML or a mismatched root raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with the caller's options forwarded to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses the returned content. If the resource cannot be reached,
         * IOException is thrown before any XML checking happens.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with the caller's options; null gives the same call as the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream starting at its current position. Because the input is bytes,
         * the encoding is found from the XML declaration or byte-order mark, as the XML standard
         * defines.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with options forwarded unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a Reader, whose input is already characters. Any encoding stated in the XML
         * declaration does not affect how the text is decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with the caller's options; null is equivalent to the one-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from a StAX XMLStreamReader's events, starting at that reader's
         * current event. No IOException is declared, because this method opens no file or stream
         * of its own.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller options passed straight through.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Converts a DOM node into this document type, using the node's content as input. If that
         * content does not hold an OriginatingAccountRecord root that fits the type, XmlException
         * is thrown.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM conversion with options forwarded; null reproduces the one-argument call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated parse from the XmlBeans XMLInputStream type. It may raise XmlException or
          // that library's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller options forwarded unchanged.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object. It wraps the input stream so that events are checked against this
          // document type while they are read, and returns the wrapped stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options given to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves this Factory as a set of static entry points with no
         * instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
