/*
 * Defines a typed XmlBeans view of a txnKey element made of a company code, a code and an optional
 * document number, plus a nested Factory for creating or parsing such objects. CmpCode and Code
 * offer only get/xget/set/xset, while Number also has isSetNumber and unsetNumber, so Number alone
 * can be tested for presence or removed through this interface. The plain accessors trade in
 * Strings, and the x-forms use the schema wrappers TypeGeneralCode and TypeDocNumAlphaB. All
 * Factory methods share the static type field and route through the thread's context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction;


/**
 * An XML txnKey(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public interface TxnKey extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this interface's schema type by handle inside a named type system found through
     * TxnKey's class loader, so those resources must sit on the same loader as the interface. As a
     * non-constant static field it is computed on first interface initialisation, usually the
     * first Factory call, and reused by every Factory method.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TxnKey.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("txnkey0b13type");
    
    /**
     * Gets the "CmpCode" element
     */
    java.lang.String getCmpCode();
    
    /**
     * Gets (as xml) the "CmpCode" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCmpCode();
    
    /**
     * Sets the "CmpCode" element
     */
    void setCmpCode(java.lang.String cmpCode);
    
    /**
     * Sets (as xml) the "CmpCode" element
     */
    void xsetCmpCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode cmpCode);
    
    /**
     * Gets the "Code" element
     */
    java.lang.String getCode();
    
    /**
     * Gets (as xml) the "Code" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode xgetCode();
    
    /**
     * Sets the "Code" element
     */
    void setCode(java.lang.String code);
    
    /**
     * Sets (as xml) the "Code" element
     */
    void xsetCode(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode code);
    
    /**
     * Gets the "Number" element
     */
    java.lang.String getNumber();
    
    /**
     * Gets (as xml) the "Number" element
     */
    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB xgetNumber();
    
    /**
     * True if has "Number" element
     */
    boolean isSetNumber();
    
    /**
     * Sets the "Number" element
     */
    void setNumber(java.lang.String number);
    
    /**
     * Sets (as xml) the "Number" element
     */
    void xsetNumber(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB number);
    
    /**
     * Unsets the "Number" element
     */
    void unsetNumber();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the context type loader for a new, empty TxnKey of the shared type; no elements are
         * set until the caller fills them.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Variant taking options; the no-argument method is exactly this call with null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string and requests the shared type, so content that is not
          // well-formed or does not match that type is reported as an XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the caller's options into the string parse; null reproduces the overload above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file, so access problems appear as IOException before any XML
          // typing is attempted.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with explicit options; the cast and target type are unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content from the URL; connection or read failures are IOExceptions,
          // distinct from XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options, null giving the same result as the overload above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands over undecoded bytes, so the XML parser decides the character encoding from the
          // document itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options; otherwise the same as the overload above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so any encoding declaration in the text
          // has no effect on how they were read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options; null matches the single-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader at its current position; only XmlException is declared, since
          // I/O is the reader's concern.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options, otherwise following the overload above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an in-memory DOM node into a TxnKey; with no I/O, XmlException is the only
          // declared failure.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options; null here equals the single-argument call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XmlBeans XMLInputStream, which may also throw its own XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options, identical to the overload above otherwise.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapped stream, not a TxnKey; events read through it are validated against the
         * shared type as they pass.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper with explicit options; null gives the single-argument behaviour.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every Factory method is static and stateless, depending only on the enclosing type field
         * and the context type loader.
         */
        private Factory() { } // No instance of this class allowed
    }
}
