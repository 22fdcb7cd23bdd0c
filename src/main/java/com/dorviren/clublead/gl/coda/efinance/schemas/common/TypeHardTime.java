/*
 * Binds a schema simple type that restricts xs:dateTime to Java through Apache XMLBeans. The
 * static type field resolves the compiled schema type once, and every Factory method passes that
 * handle to an XMLBeans loader, so results come back already typed as TypeHardTime. Values can
 * come from a plain Java object through newValue, or as an empty instance through newInstance.
 * They can also come from XML read through parse from a string, file, URL, byte stream, character
 * reader, StAX reader, DOM node or XMLInputStream. Each source has a pair of overloads, and the
 * shorter one passes null options to get the loader's defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;


/**
 * An XML typeHardTime(@http://www.coda.com/efinance/schemas/common).
 * This is an atomic type that is a restriction of xs:dateTime.
 */
public interface TypeHardTime extends org.apache.xmlbeans.XmlDateTime
{
    /**
     * Resolved once, when the interface is first initialised. The type system is found through
     * this interface's own class loader and the handle is resolved inside it, so the compiled
     * schema resources must be reachable from that loader. Every Factory method reuses this one
     * SchemaType instead of looking it up again.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeHardTime.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typehardtimeca73type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the schema type itself, not the context loader, to turn an ordinary Java object
         * into an atomic value of this type. XMLBeans decides which kinds of object are accepted
         * and how a bad one is rejected.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) type.newValue( obj ); }
        
        /**
         * Creates an empty instance with default options. The type handle was resolved through the
         * interface's class loader, but the instance comes from the type loader of the current
         * thread's context class loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Works like the no-argument form except that the options go to the loader unchanged, so
         * passing null here behaves exactly like calling newInstance().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is read as XML document text, not as the bare lexical date-time value, so a
          // lone value with no markup does not parse. Malformed text raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options let the caller adjust the parse, for example to strip whitespace or comments.
          // Null gives the same result as the one-argument overload.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. Besides XmlException for bad XML, a file that cannot be opened
          // or read surfaces as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that forwards the caller's options; null falls back to the loader's
          // defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL, so connection or protocol failures appear as IOException and
          // bad content as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes, so the parser itself works out the character encoding. Use the Reader
          // overload when the text is already decoded.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so an encoding named in the XML declaration
          // does not change how they are interpreted.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls events from a StAX reader that the caller has already positioned. Only
          // XmlException is declared here, unlike the file and stream overloads.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text, so no character
          // decoding takes place.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XMLBeans XMLInputStream API, so stream failures arrive as that API's
          // XMLStreamException instead of IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeHardTime) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no value. It wraps the given stream so that events read through the returned
         * stream are validated against this type, and the caller still consumes those events
         * itself.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * The options go to the validating wrapper, for example an error listener that collects
         * problems. Null gives defaults.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Blocks instantiation, since every Factory member is static and is reached through the
         * class name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
