/*
 * XML Type:  AdviceType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * An XML AdviceType(@).
 *
 * This is a complex type.
 */
public interface AdviceType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the named type system through
     * this interface's own class loader. The outer Factory passes it to every creation and parse
     * call, so none of them work unless this lookup succeeds.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AdviceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("advicetypefb9btype");
    
    /**
     * Gets the "OriginatingAccountRecords" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords getOriginatingAccountRecords();
    
    /**
     * Sets the "OriginatingAccountRecords" element
     */
    void setOriginatingAccountRecords(dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords originatingAccountRecords);
    
    /**
     * Appends and returns a new empty "OriginatingAccountRecords" element
     */
    dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords addNewOriginatingAccountRecords();
    
    /**
     * An XML OriginatingAccountRecords(@).
     *
     * This is a complex type.
     */
    public interface OriginatingAccountRecords extends org.apache.xmlbeans.XmlObject
    {
        /**
         * Schema type of the nested container, resolved the same way as the outer one, from the
         * same type system. Its record list is ordered. For example, after two
         * addNewOriginatingAccountRecord calls, sizeOfOriginatingAccountRecordArray returns 2. A
         * following insertNewOriginatingAccountRecord(0) puts a third record in front and shifts
         * the first two to indexes 1 and 2.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(OriginatingAccountRecords.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("originatingaccountrecordsf061elemtype");
        
        /**
         * Gets a List of "OriginatingAccountRecord" elements
         */
        java.util.List<dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord> getOriginatingAccountRecordList();
        
        /**
         * Gets array of all "OriginatingAccountRecord" elements
         * @deprecated
         */
        @Deprecated
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord[] getOriginatingAccountRecordArray();
        
        /**
         * Gets ith "OriginatingAccountRecord" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord getOriginatingAccountRecordArray(int i);
        
        /**
         * Returns number of "OriginatingAccountRecord" element
         */
        int sizeOfOriginatingAccountRecordArray();
        
        /**
         * Sets array of all "OriginatingAccountRecord" element
         */
        void setOriginatingAccountRecordArray(dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord[] originatingAccountRecordArray);
        
        /**
         * Sets ith "OriginatingAccountRecord" element
         */
        void setOriginatingAccountRecordArray(int i, dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord originatingAccountRecord);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "OriginatingAccountRecord" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord insertNewOriginatingAccountRecord(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "OriginatingAccountRecord" element
         */
        dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument.OriginatingAccountRecord addNewOriginatingAccountRecord();
        
        /**
         * Removes the ith "OriginatingAccountRecord" element
         */
        void removeOriginatingAccountRecord(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The container's Factory offers only newInstance and no parse methods. A standalone
             * container therefore starts empty, with zero records, and is filled through its add
             * and insert methods. The other route is to obtain one from AdviceType through
             * addNewOriginatingAccountRecords.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords newInstance() {
              // The schema type passed here is the nested one, not AdviceType's. The cast
              // therefore yields the container interface.
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same empty container, with caller options forwarded. Null gives library defaults, as
             * in the no-argument overload.
             */
            public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType.OriginatingAccountRecords) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            /**
             * Only static methods are meant to be used, so the private constructor prevents
             * creating a Factory.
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
         * Creates an empty AdviceType with no container element yet. Call
         * addNewOriginatingAccountRecords before adding records, because the record methods live
         * on the container and not on AdviceType itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType newInstance() {
          // The loader is taken from the calling thread's context, while the schema type is passed
          // explicitly. The cast to AdviceType relies on the loader building the type resolved
          // above.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same empty instance, but the caller's options go to the loader. Null behaves like the
         * no-argument overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with options passed through for this call only.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The content is fetched from the URL first, so network or access failures surface as
         * IOException before any parsing happens.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Raw bytes are handed to the XML parser, which works out the character encoding from them
         * itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The characters are already decoded by the Reader, so an encoding named in the XML
         * declaration does not affect how they are read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The supplied stream reader performs the reading, so only XmlException is declared and no
         * IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Stream-reader parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from an already-built DOM node, so no text parsing occurs and XmlException is the
         * only checked failure.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory to static methods only, so AdviceType instances
         * come solely from newInstance or parse.
         */
        private Factory() { } // No instance of this class allowed
    }
}
