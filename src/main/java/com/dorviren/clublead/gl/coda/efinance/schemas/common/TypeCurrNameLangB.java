/*
 * Represents one simple string-valued type from a compiled XMLBeans schema type system and gives
 * static ways to create or read values of it. The static type constant is looked up once, when the
 * interface is first initialized, by loading the named type system through this interface's class
 * loader and resolving a handle within it. Every factory method hands that shared SchemaType to
 * XMLBeans, so the returned objects are typed as this interface. The newInstance, parse and
 * validating-stream methods go through the thread's context type loader, while newValue calls the
 * SchemaType directly.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlString means an instance holds text content and inherits accessors such as
 * getStringValue and setStringValue; this interface itself adds only the type constant and its
 * Factory.
 */
public interface TypeCurrNameLangB extends org.apache.xmlbeans.XmlString
{
    /**
     * All factory methods depend on this single lookup, so the type-system name and handle must
     * both match the compiled schema resources visible to this class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCurrNameLangB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecurrnamelangba62ctype");
    
    /**
     * Collects static creators so callers never pass the SchemaType themselves; each overload
     * without an options argument sends null, which makes XMLBeans use its default options.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB newValue(Object obj) {
          // Builds the value from a plain Java object through the SchemaType rather than the
          // context loader, so no XML text is parsed; for example, a String argument becomes the
          // string content of the new instance.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB newInstance() {
          // Creates a new instance that is not attached to any existing XML tree; the cast is
          // sound because the loader is asked for exactly this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing null options here gives the same result as the no-argument newInstance above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The text must be a whole XML document; if it is malformed or does not match this type,
          // XmlException is thrown instead of a value being returned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Both checked exceptions are declared: IOException when the file cannot be read,
          // XmlException when its content fails to parse as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by XMLBeans itself, so network or access errors reach the
          // caller as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, leaving character decoding to the XML parser, unlike the Reader
          // overload below.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration does not govern how the bytes are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared here, unlike the file, URL and stream overloads, which
          // also declare IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing DOM node, such as a Document or Element, instead of from
          // serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works with the XMLBeans XMLInputStream interface rather than StAX, which is why
          // XMLStreamException is declared as well.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurrNameLangB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream instead of an instance: events read through it are checked
          // against this type as they pass, so invalid content shows up while reading.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
