/*
 * Links a Java interface with one XML schema type whose content is a string, and supplies static
 * creation and parsing helpers for it. A single SchemaType is looked up when the interface
 * initialises, using its own class loader and a named type system. That SchemaType is the one
 * argument shared by every Factory method, so all values made here are typed the same way whatever
 * the input source. Every helper has a twin that forwards XmlOptions where the other passes null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Inherits the string accessors of XmlString, and adds no accessors of its own.
 */
public interface TypeLockingId extends org.apache.xmlbeans.XmlString
{
    /**
     * Computed once during interface initialisation and shared by every Factory call. Loading
     * through TypeLockingId's class loader keeps the lookup tied to the resources that ship with
     * this interface. If the lookup throws, the interface cannot initialise, and any code using it
     * fails from then on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLockingId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelockingid5c47type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId newValue(java.lang.Object obj) {
          // The SchemaType converts the given Java object itself. Unlike the other helpers, this
          // path does not go through the context type loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId newInstance() {
          // Asks the current thread's context type loader for an empty instance of this type. Null
          // options leave every setting at its default.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the given options when creating the empty instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the string as an XML document or fragment of this type. When the text cannot be
          // read as this type, XmlException is thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards options to the parse of a string.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the contents of a file. I/O problems and XML problems arrive as different
          // exception types.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards options to the parse of a file.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a URL, so the call may block on retrieval before any parsing happens.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards options to the parse of a URL.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands the parser raw bytes, leaving the choice of encoding to the XML content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards options to the parse of bytes.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Hands the parser decoded characters, so an encoding declaration does not affect how
          // they are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Forwards options to the parse of characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from an open StAX reader. Errors surface as XmlException, since no I/O exception
          // is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards options to the StAX parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an in-memory DOM node, which skips text parsing entirely.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards options to the DOM conversion.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the library's XMLInputStream and can raise its XMLStreamException as well as
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards options to the XMLInputStream parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLockingId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a validating wrapper around the stream rather than a value. Checks against
          // this type happen only as the caller reads events from the wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards options to the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The class is final and its only constructor is private, so Factory is used solely
         * through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
