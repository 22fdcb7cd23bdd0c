/*
 * Binds a second string-valued schema simple type to a Java interface so values of it can be
 * created, parsed and validated with the Apache XMLBeans runtime. Its static type field is
 * resolved once, when the interface is initialized. Every Factory method hands that SchemaType to
 * XMLBeans, either to SchemaType.newValue or to the context type loader for newInstance, parse or
 * newValidatingXMLInputStream. Factory holds no state, so its methods can be called in any order
 * and from any caller.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * As an XmlString, each instance carries text read through getStringValue and written through
 * setStringValue. Every Factory cast depends on the runtime returning objects of this interface
 * for type.
 */
public interface TypeCodetypeb extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved from the compiled type system found through this interface's class loader, by
     * system name and then by handle. Both names must match the schema resources that class loader
     * can see, or the type cannot be found.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCodetypeb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecodetypeb3b10type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb newValue(java.lang.Object obj) {
          // Wraps a Java object as an immutable value of this type with no enclosing document. For
          // example, newValue("XY") yields a value whose getStringValue() is "XY".
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb newInstance() {
          // Produces a new, empty, modifiable instance through the thread's context type loader
          // rather than the class loader that resolved type. Null options leave every library
          // default in place.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Forwards the caller's XmlOptions unchanged; the overload above is this same call with
          // null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the complete string as XML with type given as the expected result type. Text
          // that is not well-formed raises XmlException, and the cast trusts the loader to return
          // this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like the single-argument parse, but with the caller's options forwarded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from a file. Problems opening or reading it raise IOException,
          // separate from XmlException for bad content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL on its own, so an unreachable or missing resource shows up
          // as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Accepts bytes, leaving character decoding to the XML parser. Contrast the Reader
          // overload, which is given characters already decoded by the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller chooses how the text was decoded when creating the Reader; read errors
          // surface as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX XMLStreamReader that the caller supplies and owns. Only
          // XmlException is declared, since no file or connection is opened.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes its content from an existing DOM node rather than raw text, so no IOException
          // can be declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans XMLInputStream type, which adds its own XMLStreamException to the
          // declared XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodetypeb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that validates the events of xis against type instead of
          // building an instance, letting a caller check a document while it is streamed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options are passed through to the validating stream just as the parse overloads pass
          // them to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
