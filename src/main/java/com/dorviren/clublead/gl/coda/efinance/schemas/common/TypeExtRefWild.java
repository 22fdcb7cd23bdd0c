/*
 * Ties a string-valued XML Schema simple type to the Java interface TypeExtRefWild and gives
 * static entry points that create or parse instances of it. The type field is resolved once, when
 * the interface is first initialized, and every Factory method passes that same SchemaType to
 * XMLBeans so the result is built for this schema type, while Factory itself keeps no state.
 * Values come either from the SchemaType directly (newValue) or from the current context type
 * loader (newInstance, parse, newValidatingXMLInputStream), and typed results are cast to this
 * interface. Each overload without an options argument passes null in its place.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XMLBeans string-valued schema simple type.
 */
public interface TypeExtRefWild extends org.apache.xmlbeans.XmlString
{
    /**
     * The lookup runs during static initialization of the interface and uses the class loader that
     * loaded TypeExtRefWild, so the named type system must be visible to that loader; every
     * Factory method reads this field, so all of them rely on this handle resolving.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeExtRefWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeextrefwild66f7type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild newValue(java.lang.Object obj) {
          // Builds the value through the SchemaType itself rather than through a type loader, so
          // the thread's context class loader plays no part here; which kinds of obj are accepted
          // is decided by XMLBeans for this string type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild newInstance() {
          // The type loader is fetched on every call from the current thread's context class
          // loader, so threads with different context loaders may go through different loaders;
          // null options means XMLBeans defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, except that options are handed to the loader unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The loader reads xmlAsString as XML text and parses it against type; badly formed
          // input is reported as XmlException, and the cast expects the loader to return an
          // instance of this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options are passed straight through, so parser settings apply only to this call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException as well as XmlException for bad content,
          // and each of the File, URL, InputStream and Reader overloads declares both.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so connection or access errors come back
          // from this call as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes and leaves character decoding to the parser, unlike the Reader
          // overloads, which receive characters that are already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over characters the caller has already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared here, unlike the XMLInputStream overloads below, which
          // also declare XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads the instance from an existing DOM node instead of reading text, so no
          // IOException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is the XMLBeans streaming interface, distinct from javax.xml.stream,
          // and its read errors surface as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above with caller options; a null value here behaves like the one-argument
          // form, which passes null itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream rather than a parsed object: the loader checks the events of
          // xis against type as they are read, so no TypeExtRefWild instance is built here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options go to the validating stream unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory from being instantiated, so its members are
         * reached only through static calls.
         */
        private Factory() { } // No instance of this class allowed
    }
}
