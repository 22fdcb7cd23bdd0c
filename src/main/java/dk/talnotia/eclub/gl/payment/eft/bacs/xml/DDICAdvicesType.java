/*
 * XML Type:  DDICAdvicesType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * An XML DDICAdvicesType(@).
 *
 * This is a complex type.
 */
public interface DDICAdvicesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type for DDICAdvicesType, resolved from the same type system as DDCollectionsType but
     * through its own handle, once, when this interface is initialized. Every instance and both
     * Factory classes below depend on it. SeqNo, PayerName, PayerSortCode, PayerAccount and
     * SUReference are plain strings. ReasonCode is a BigInteger, so a large code cannot overflow a
     * primitive. DDCollections is a nested wrapper element. Every element has isSet and unset
     * accessors, so code reading an advice should check isSet before trusting a getter's result.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DDICAdvicesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("ddicadvicestypeb8d2type");
    
    /**
     * Gets the "SeqNo" element
     */
    java.lang.String getSeqNo();
    
    /**
     * Gets (as xml) the "SeqNo" element
     */
    org.apache.xmlbeans.XmlString xgetSeqNo();
    
    /**
     * True if has "SeqNo" element
     */
    boolean isSetSeqNo();
    
    /**
     * Sets the "SeqNo" element
     */
    void setSeqNo(java.lang.String seqNo);
    
    /**
     * Sets (as xml) the "SeqNo" element
     */
    void xsetSeqNo(org.apache.xmlbeans.XmlString seqNo);
    
    /**
     * Unsets the "SeqNo" element
     */
    void unsetSeqNo();
    
    /**
     * Gets the "PayerName" element
     */
    java.lang.String getPayerName();
    
    /**
     * Gets (as xml) the "PayerName" element
     */
    org.apache.xmlbeans.XmlString xgetPayerName();
    
    /**
     * True if has "PayerName" element
     */
    boolean isSetPayerName();
    
    /**
     * Sets the "PayerName" element
     */
    void setPayerName(java.lang.String payerName);
    
    /**
     * Sets (as xml) the "PayerName" element
     */
    void xsetPayerName(org.apache.xmlbeans.XmlString payerName);
    
    /**
     * Unsets the "PayerName" element
     */
    void unsetPayerName();
    
    /**
     * Gets the "PayerSortCode" element
     */
    java.lang.String getPayerSortCode();
    
    /**
     * Gets (as xml) the "PayerSortCode" element
     */
    org.apache.xmlbeans.XmlString xgetPayerSortCode();
    
    /**
     * True if has "PayerSortCode" element
     */
    boolean isSetPayerSortCode();
    
    /**
     * Sets the "PayerSortCode" element
     */
    void setPayerSortCode(java.lang.String payerSortCode);
    
    /**
     * Sets (as xml) the "PayerSortCode" element
     */
    void xsetPayerSortCode(org.apache.xmlbeans.XmlString payerSortCode);
    
    /**
     * Unsets the "PayerSortCode" element
     */
    void unsetPayerSortCode();
    
    /**
     * Gets the "PayerAccount" element
     */
    java.lang.String getPayerAccount();
    
    /**
     * Gets (as xml) the "PayerAccount" element
     */
    org.apache.xmlbeans.XmlString xgetPayerAccount();
    
    /**
     * True if has "PayerAccount" element
     */
    boolean isSetPayerAccount();
    
    /**
     * Sets the "PayerAccount" element
     */
    void setPayerAccount(java.lang.String payerAccount);
    
    /**
     * Sets (as xml) the "PayerAccount" element
     */
    void xsetPayerAccount(org.apache.xmlbeans.XmlString payerAccount);
    
    /**
     * Unsets the "PayerAccount" element
     */
    void unsetPayerAccount();
    
    /**
     * Gets the "SUReference" element
     */
    java.lang.String getSUReference();
    
    /**
     * Gets (as xml) the "SUReference" element
     */
    org.apache.xmlbeans.XmlString xgetSUReference();
    
    /**
     * True if has "SUReference" element
     */
    boolean isSetSUReference();
    
    /**
     * Sets the "SUReference" element
     */
    void setSUReference(java.lang.String suReference);
    
    /**
     * Sets (as xml) the "SUReference" element
     */
    void xsetSUReference(org.apache.xmlbeans.XmlString suReference);
    
    /**
     * Unsets the "SUReference" element
     */
    void unsetSUReference();
    
    /**
     * Gets the "ReasonCode" element
     */
    java.math.BigInteger getReasonCode();
    
    /**
     * Gets (as xml) the "ReasonCode" element
     */
    org.apache.xmlbeans.XmlInteger xgetReasonCode();
    
    /**
     * True if has "ReasonCode" element
     */
    boolean isSetReasonCode();
    
    /**
     * Sets the "ReasonCode" element
     */
    void setReasonCode(java.math.BigInteger reasonCode);
    
    /**
     * Sets (as xml) the "ReasonCode" element
     */
    void xsetReasonCode(org.apache.xmlbeans.XmlInteger reasonCode);
    
    /**
     * Unsets the "ReasonCode" element
     */
    void unsetReasonCode();
    
    /**
     * Gets the "DDCollections" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections getDDCollections();
    
    /**
     * True if has "DDCollections" element
     */
    boolean isSetDDCollections();
    
    /**
     * Sets the "DDCollections" element
     */
    void setDDCollections(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections ddCollections);
    
    /**
     * Appends and returns a new empty "DDCollections" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections addNewDDCollections();
    
    /**
     * Unsets the "DDCollections" element
     */
    void unsetDDCollections();
    
    /**
     * An XML DDCollections(@).
     *
     * This is a complex type.
     */
    public interface DDCollections extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type for the DDCollections wrapper element nested in an advice. The wrapper holds
         * a repeated DDCollection child, and each child is a DDCollectionsType carrying Amount and
         * DateOfDirectDebit. Children are reached by position through the list, array, insert, add
         * and remove accessors, so index arguments must lie within the current count given by
         * sizeOfDDCollectionArray. For example, with two children, valid indexes for get, set and
         * remove are 0 and 1, and addNewDDCollection appends a third at index 2. This handle is
         * separate from the DDICAdvicesType handle, so each type is looked up independently.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DDCollections.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("ddcollectionse603elemtype");
        
        /**
         * Gets a List of "DDCollection" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType> getDDCollectionList();
        
        /**
         * Gets array of all "DDCollection" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType[] getDDCollectionArray();
        
        /**
         * Gets ith "DDCollection" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType getDDCollectionArray(int i);
        
        /**
         * Returns number of "DDCollection" element
         */
        int sizeOfDDCollectionArray();
        
        /**
         * Sets array of all "DDCollection" element
         */
        void setDDCollectionArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType[] ddCollectionArray);
        
        /**
         * Sets ith "DDCollection" element
         */
        void setDDCollectionArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType ddCollection);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "DDCollection" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType insertNewDDCollection(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "DDCollection" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType addNewDDCollection();
        
        /**
         * Removes the ith "DDCollection" element
         */
        void removeDDCollection(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing, empty DDCollections with no DDCollection children. This
             * Factory offers no parse methods, so XML containing a DDCollections is read through
             * DDICAdvicesType.Factory. A wrapper can also be created in place on a parent advice
             * with addNewDDCollections, which needs no separate instance.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections newInstance() {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, with caller-supplied creation options; null gives the
             * same result.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType.DDCollections) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Like the outer Factory, this one holds only static methods that depend on the nested
             * type field, so an instance would carry no state.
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
         * Creates an empty advice in which no element is set, including DDCollections, through the
         * thread's context type loader with default options. Until addNewDDCollections or
         * setDDCollections is called, isSetDDCollections is false.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with caller-supplied options shaping the new instance;
         * passing null matches newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as one advice, including any DDCollections wrapper and its
          // DDCollectionsType children, typed through the shared type system. Text that is not
          // well-formed XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied load options; null makes it identical to the
          // single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file and parses it as an advice. Failure to open or read the file
          // raises IOException, and content that is not well-formed XML raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied options; errors behave as in the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the document from the URL through the library before parsing, so retrieval
          // failures surface as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied options in place of the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes and leaves character decoding to the parser, so pass the bytes as
          // stored rather than text that was decoded elsewhere.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream parse with caller-supplied options; null gives the single-argument
          // behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters that are already decoded. Any read error from the Reader surfaces as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied options in place of the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the advice from events pulled off a StAX reader. No raw input is opened here,
          // so only XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied options; null matches the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the advice from an existing DOM node without reading any input, which is why
          // only XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied options in place of the defaults.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's older XMLInputStream API, which can also raise that API's
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied options; null gives the single-argument
          // behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no advice. Instead it returns a stream wrapping xis that checks the events
          // passing through it against DDICAdvicesType, including the nested DDCollections
          // content.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * All members are static and rely only on the enclosing interface's type field, so this
         * holder needs no instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
