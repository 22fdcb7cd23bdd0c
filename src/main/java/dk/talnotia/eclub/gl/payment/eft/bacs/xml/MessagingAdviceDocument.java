/*
 * An XML document type.
 * Localname: MessagingAdvice
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * A document containing one MessagingAdvice(@) element.
 *
 * This is a complex type.
 */
public interface MessagingAdviceDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type of the document wrapper, a document that holds one MessagingAdvice root element. It
     * is distinct from MessagingAdvice.type below, which describes the element's own content.
     * Because of this split, MessagingAdviceDocument.Factory creates and parses whole documents,
     * while MessagingAdvice.Factory creates bare elements. The handle is resolved once, when the
     * interface is initialized, in the same named type system that DocumentType uses. A failure
     * here is raised as an initialization error and leaves the interface unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessagingAdviceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("messagingadvicedb63doctype");
    
    /**
     * Gets the "MessagingAdvice" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice getMessagingAdvice();
    
    /**
     * Sets the "MessagingAdvice" element
     */
    void setMessagingAdvice(dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice messagingAdvice);
    
    /**
     * Appends and returns a new empty "MessagingAdvice" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice addNewMessagingAdvice();
    
    /**
     * An XML MessagingAdvice(@).
     *
     * This is a complex type.
     */
    public interface MessagingAdvice extends org.apache.xmlbeans.XmlObject
    {
        /**
         * This field hides the outer type, so inside MessagingAdvice the unqualified name type,
         * and therefore MessagingAdvice.Factory, refers to the element's own type. Every value of
         * this element is an attribute. All are strings except effective-date, which is held as an
         * XmlDate and exposed as a Calendar. Each attribute has isSet and unset methods, so its
         * presence can be tested and removed separately from its value.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(MessagingAdvice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("messagingadvice06dbelemtype");
        
        /**
         * Gets the "user-number" attribute
         */
        java.lang.String getUserNumber();
        
        /**
         * Gets (as xml) the "user-number" attribute
         */
        org.apache.xmlbeans.XmlString xgetUserNumber();
        
        /**
         * True if has "user-number" attribute
         */
        boolean isSetUserNumber();
        
        /**
         * Sets the "user-number" attribute
         */
        void setUserNumber(java.lang.String userNumber);
        
        /**
         * Sets (as xml) the "user-number" attribute
         */
        void xsetUserNumber(org.apache.xmlbeans.XmlString userNumber);
        
        /**
         * Unsets the "user-number" attribute
         */
        void unsetUserNumber();
        
        /**
         * Gets the "record-type" attribute
         */
        java.lang.String getRecordType();
        
        /**
         * Gets (as xml) the "record-type" attribute
         */
        org.apache.xmlbeans.XmlString xgetRecordType();
        
        /**
         * True if has "record-type" attribute
         */
        boolean isSetRecordType();
        
        /**
         * Sets the "record-type" attribute
         */
        void setRecordType(java.lang.String recordType);
        
        /**
         * Sets (as xml) the "record-type" attribute
         */
        void xsetRecordType(org.apache.xmlbeans.XmlString recordType);
        
        /**
         * Unsets the "record-type" attribute
         */
        void unsetRecordType();
        
        /**
         * Gets the "effective-date" attribute
         */
        java.util.Calendar getEffectiveDate();
        
        /**
         * Gets (as xml) the "effective-date" attribute
         */
        org.apache.xmlbeans.XmlDate xgetEffectiveDate();
        
        /**
         * True if has "effective-date" attribute
         */
        boolean isSetEffectiveDate();
        
        /**
         * Sets the "effective-date" attribute
         */
        void setEffectiveDate(java.util.Calendar effectiveDate);
        
        /**
         * Sets (as xml) the "effective-date" attribute
         */
        void xsetEffectiveDate(org.apache.xmlbeans.XmlDate effectiveDate);
        
        /**
         * Unsets the "effective-date" attribute
         */
        void unsetEffectiveDate();
        
        /**
         * Gets the "reference" attribute
         */
        java.lang.String getReference();
        
        /**
         * Gets (as xml) the "reference" attribute
         */
        org.apache.xmlbeans.XmlString xgetReference();
        
        /**
         * True if has "reference" attribute
         */
        boolean isSetReference();
        
        /**
         * Sets the "reference" attribute
         */
        void setReference(java.lang.String reference);
        
        /**
         * Sets (as xml) the "reference" attribute
         */
        void xsetReference(org.apache.xmlbeans.XmlString reference);
        
        /**
         * Unsets the "reference" attribute
         */
        void unsetReference();
        
        /**
         * Gets the "payer-name" attribute
         */
        java.lang.String getPayerName();
        
        /**
         * Gets (as xml) the "payer-name" attribute
         */
        org.apache.xmlbeans.XmlString xgetPayerName();
        
        /**
         * True if has "payer-name" attribute
         */
        boolean isSetPayerName();
        
        /**
         * Sets the "payer-name" attribute
         */
        void setPayerName(java.lang.String payerName);
        
        /**
         * Sets (as xml) the "payer-name" attribute
         */
        void xsetPayerName(org.apache.xmlbeans.XmlString payerName);
        
        /**
         * Unsets the "payer-name" attribute
         */
        void unsetPayerName();
        
        /**
         * Gets the "payer-account-number" attribute
         */
        java.lang.String getPayerAccountNumber();
        
        /**
         * Gets (as xml) the "payer-account-number" attribute
         */
        org.apache.xmlbeans.XmlString xgetPayerAccountNumber();
        
        /**
         * True if has "payer-account-number" attribute
         */
        boolean isSetPayerAccountNumber();
        
        /**
         * Sets the "payer-account-number" attribute
         */
        void setPayerAccountNumber(java.lang.String payerAccountNumber);
        
        /**
         * Sets (as xml) the "payer-account-number" attribute
         */
        void xsetPayerAccountNumber(org.apache.xmlbeans.XmlString payerAccountNumber);
        
        /**
         * Unsets the "payer-account-number" attribute
         */
        void unsetPayerAccountNumber();
        
        /**
         * Gets the "payer-sort-code" attribute
         */
        java.lang.String getPayerSortCode();
        
        /**
         * Gets (as xml) the "payer-sort-code" attribute
         */
        org.apache.xmlbeans.XmlString xgetPayerSortCode();
        
        /**
         * True if has "payer-sort-code" attribute
         */
        boolean isSetPayerSortCode();
        
        /**
         * Sets the "payer-sort-code" attribute
         */
        void setPayerSortCode(java.lang.String payerSortCode);
        
        /**
         * Sets (as xml) the "payer-sort-code" attribute
         */
        void xsetPayerSortCode(org.apache.xmlbeans.XmlString payerSortCode);
        
        /**
         * Unsets the "payer-sort-code" attribute
         */
        void unsetPayerSortCode();
        
        /**
         * Gets the "reason-code" attribute
         */
        java.lang.String getReasonCode();
        
        /**
         * Gets (as xml) the "reason-code" attribute
         */
        org.apache.xmlbeans.XmlString xgetReasonCode();
        
        /**
         * True if has "reason-code" attribute
         */
        boolean isSetReasonCode();
        
        /**
         * Sets the "reason-code" attribute
         */
        void setReasonCode(java.lang.String reasonCode);
        
        /**
         * Sets (as xml) the "reason-code" attribute
         */
        void xsetReasonCode(org.apache.xmlbeans.XmlString reasonCode);
        
        /**
         * Unsets the "reason-code" attribute
         */
        void unsetReasonCode();
        
        /**
         * Gets the "payer-new-name" attribute
         */
        java.lang.String getPayerNewName();
        
        /**
         * Gets (as xml) the "payer-new-name" attribute
         */
        org.apache.xmlbeans.XmlString xgetPayerNewName();
        
        /**
         * True if has "payer-new-name" attribute
         */
        boolean isSetPayerNewName();
        
        /**
         * Sets the "payer-new-name" attribute
         */
        void setPayerNewName(java.lang.String payerNewName);
        
        /**
         * Sets (as xml) the "payer-new-name" attribute
         */
        void xsetPayerNewName(org.apache.xmlbeans.XmlString payerNewName);
        
        /**
         * Unsets the "payer-new-name" attribute
         */
        void unsetPayerNewName();
        
        /**
         * Gets the "payer-new-account-number" attribute
         */
        java.lang.String getPayerNewAccountNumber();
        
        /**
         * Gets (as xml) the "payer-new-account-number" attribute
         */
        org.apache.xmlbeans.XmlString xgetPayerNewAccountNumber();
        
        /**
         * True if has "payer-new-account-number" attribute
         */
        boolean isSetPayerNewAccountNumber();
        
        /**
         * Sets the "payer-new-account-number" attribute
         */
        void setPayerNewAccountNumber(java.lang.String payerNewAccountNumber);
        
        /**
         * Sets (as xml) the "payer-new-account-number" attribute
         */
        void xsetPayerNewAccountNumber(org.apache.xmlbeans.XmlString payerNewAccountNumber);
        
        /**
         * Unsets the "payer-new-account-number" attribute
         */
        void unsetPayerNewAccountNumber();
        
        /**
         * Gets the "payer-new-sort-code" attribute
         */
        java.lang.String getPayerNewSortCode();
        
        /**
         * Gets (as xml) the "payer-new-sort-code" attribute
         */
        org.apache.xmlbeans.XmlString xgetPayerNewSortCode();
        
        /**
         * True if has "payer-new-sort-code" attribute
         */
        boolean isSetPayerNewSortCode();
        
        /**
         * Sets the "payer-new-sort-code" attribute
         */
        void setPayerNewSortCode(java.lang.String payerNewSortCode);
        
        /**
         * Sets (as xml) the "payer-new-sort-code" attribute
         */
        void xsetPayerNewSortCode(org.apache.xmlbeans.XmlString payerNewSortCode);
        
        /**
         * Unsets the "payer-new-sort-code" attribute
         */
        void unsetPayerNewSortCode();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Returns an empty MessagingAdvice that is not part of any document, with every
             * attribute unset. The null argument selects default options. To get a document whose
             * root is this element, create a MessagingAdviceDocument and call
             * addNewMessagingAdvice() on it instead.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Forwards the caller's options to the loader. newInstance(null) is the same as
             * newInstance().
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * The private constructor on a final class keeps MessagingAdvice.Factory static-only
             * and unextendable.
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
         * Returns an empty document with no root element yet, so getMessagingAdvice() has no
         * element to return until addNewMessagingAdvice() or setMessagingAdvice() is called. A
         * document is built in this order: newInstance(), then addNewMessagingAdvice(), then the
         * set methods, such as setUserNumber and setEffectiveDate, on the returned element.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Document creation with caller options. Passing null gives the same result as
         * newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete document. Because this is a document type, the root
          // element must be MessagingAdvice. Another root element is rejected with XmlException,
          // and so is text that is not well-formed. On success, getMessagingAdvice() returns the
          // root element, and its attributes are read with the get methods, or with the xget
          // methods for the typed XML values.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller options. Passing null matches parse(String), and the same
         * root-element rule applies.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses a file as a MessagingAdvice document. IOException means the file
          // could not be read, and XmlException means its content was bad or its root element was
          // not MessagingAdvice.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with options. Passing null matches parse(File).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches and parses a document from the URL. I/O failures and content failures come back
         * as separate exception types, as in the file form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options. Passing null matches parse(URL).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses a byte stream, leaving it to the XML parser to decode the bytes. The root element
         * must still be MessagingAdvice.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Stream form with options. Passing null matches parse(InputStream).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a Reader whose characters are already decoded. Read errors surface as
         * IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options. Passing null matches parse(Reader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the document from a StAX XMLStreamReader. Only XmlException is declared for this
         * form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with options. Passing null matches parse(XMLStreamReader).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the document from an in-memory DOM node, which must yield a MessagingAdvice root
         * element. Only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options. Passing null matches parse(Node).
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated parse from the XmlBeans XMLInputStream. Stream errors arrive as
          // XMLStreamException and content errors as XmlException. The XMLStreamReader overload
          // covers the same input without the deprecated type.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated stream parse. Passing null matches the single-argument
          // form.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream instead of a parsed object, so that events read through it
          // are validated against the MessagingAdvice document type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options. Passing null matches the single-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps MessagingAdviceDocument.Factory static-only, matching the
         * other factories.
         */
        private Factory() { } // No instance of this class allowed
    }
}
