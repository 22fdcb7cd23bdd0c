/*
 * Declares TypeLongNamebWild, an XmlString-derived XmlBeans type, together with a Factory that
 * creates, converts and parses values of it. The static type field is looked up once by handle in
 * a compiled type system and shared by all Factory methods. Each parse overload differs only in
 * its input source (string, file, URL, byte or character stream, StAX reader, DOM node or the
 * library's XMLInputStream) and in whether XmlOptions are supplied. All of these hand the source
 * to the thread context type loader with type and cast the result to TypeLongNamebWild.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeLongNamebWild extends org.apache.xmlbeans.XmlString
{
    /**
     * The shared SchemaType read by every Factory method. It is obtained through this interface's
     * class loader, whereas the Factory's loader calls use the thread's context class loader, so
     * schema resources have to be visible to both.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLongNamebWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelongnamebwild037atype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild newValue(java.lang.Object obj) {
          // Converts a Java object into a value of type through the SchemaType itself. The result
          // is cast to TypeLongNamebWild.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild newInstance() {
          // Gets the context type loader on each call rather than caching one, so the result
          // follows whichever context class loader the calling thread has at that moment.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options form of newInstance. Null options behave exactly like the no-argument
          // version.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses text that must form a complete XML document, then types the result as type.
          // Call validate() on the returned object to check its content against the schema.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the named file itself. IOException signals that the file could not be
          // read, and XmlException signals that it is not well-formed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the URL, so the same network or file I/O failures that affect the URL show
          // up here as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes are parsed, so the parser decides the character encoding from the document's
          // own declaration or byte order.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Already-decoded characters are parsed. Choose this when the source text has been
          // decoded by other code.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls StAX events from the reader. Only XmlException is declared, so any checked error
          // from the reader has to reach the caller inside it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Copies its content from an existing DOM node rather than parsing characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the library's XMLInputStream events and declares XMLStreamException for errors
          // in that stream.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLongNamebWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building an instance, wraps the given stream so that events passing through
          // it are checked against type. The wrapped stream must still be read to the end for the
          // check to cover the whole input.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
