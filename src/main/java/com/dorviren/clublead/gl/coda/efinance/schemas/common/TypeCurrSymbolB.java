/*
 * Links this interface to one simple type, stored as a string, in a compiled XMLBeans schema type
 * system and exposes static means to create and parse its values. The shared type constant is
 * looked up once, at interface initialization, by loading the named type system through this
 * interface's class loader and resolving a handle inside it. Each factory method forwards that
 * constant to XMLBeans so the result is typed as this interface; newValue calls the SchemaType
 * itself, while the other methods use the current thread's context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Because it extends XmlString, each instance holds text that is accessed through the inherited
 * string getters and setters; nothing else is declared apart from the type constant and Factory.
 */
public interface TypeCurrSymbolB extends org.apache.xmlbeans.XmlString
{
    /**
     * This lookup is the single source of the SchemaType for every factory method, so both strings
     * must agree with the schema resources reachable from this class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCurrSymbolB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecurrsymbolbbccdtype");
    
    /**
     * All creators are static; an overload lacking XmlOptions hands null to XMLBeans, meaning
     * default options apply.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB newValue(Object obj) {
          // Turns a Java object into a value of this type directly through the SchemaType, with no
          // XML parsing; a String argument, for instance, becomes the instance's string content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB newInstance() {
          // Makes a new instance not attached to any existing document; the cast is safe only
          // because the loader is asked for this exact type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Null options give the same outcome as the no-argument overload.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument must hold an entire XML document; malformed text or content of a
          // different type produces XmlException instead of a result.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Null options here are equivalent to the one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Declares both IOException, for a file that cannot be read, and XmlException, for
          // content that does not parse as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // XMLBeans opens the URL on its own, so connection or access problems arrive as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are handed on, so the XML parser decides the character decoding, unlike the
          // Reader overload below.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader already yields decoded characters; an encoding named in the XML declaration
          // therefore has no effect on how the source was decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader and declares only XmlException, in contrast to the file, URL
          // and stream overloads.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Accepts an in-memory DOM node, such as a Document or Element, rather than serialized
          // XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Relies on the XMLBeans XMLInputStream type instead of StAX, hence the extra
          // XMLStreamException in the signature.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrSymbolB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a wrapped stream, not an instance of this type; events pulled through it
          // are validated against this type while they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
