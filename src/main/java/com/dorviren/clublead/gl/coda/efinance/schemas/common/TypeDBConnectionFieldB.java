/*
 * Declares an XmlBeans schema type holding a string and a static factory that builds, parses or
 * validates instances of it. The type is resolved a single time at interface initialisation from
 * the compiled type system shared with the other types in this package, and every factory method
 * passes it to XmlBeans as the expected type. In each overload pair, the form without XmlOptions
 * passes null so XmlBeans defaults apply, and the result is always cast to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Declares no members of its own, so values are handled through the inherited XmlString accessors;
 * any constraints on the text are enforced only through XmlBeans validation against the resolved
 * schema type.
 */
public interface TypeDBConnectionFieldB extends org.apache.xmlbeans.XmlString
{
    /**
     * The compiled type system is looked up through this interface's class loader and this type is
     * then resolved from it by handle, whereas the Factory methods work through the thread's
     * context type loader. A failed lookup is raised during the interface's static initialisation,
     * so it appears on first use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDBConnectionFieldB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedbconnectionfieldb25dftype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The only method that uses the SchemaType directly rather than the context type loader;
         * obj is taken as the new instance's value, and an instance of any other interface causes
         * ClassCastException at the cast.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) type.newValue( obj ); }
        
        /**
         * Creates an instance that does not yet hold a value, using the default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Any XmlOptions given are passed to the loader as they are; null produces the same result
         * as newInstance().
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Identical to the single-argument string parse except that the caller's XmlOptions
         * replace null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException means the file could not be read; XmlException means its content is not
          // valid XML for this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The content is downloaded from the URL, so connection or protocol failures appear as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The raw bytes are decoded by the parser, since an InputStream carries no character set.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader hands over characters that are already decoded, so no byte decoding is done
         * by the parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from the StAX reader's current event onward; only XmlException is declared as a
         * checked exception.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * The instance is built from a DOM node already in memory rather than from serialized
         * text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts XmlBeans' own stream type, whose failures reach the caller as XMLStreamException
         * as well as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDBConnectionFieldB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Parses nothing itself: it returns a stream wrapping xis that checks each event against
         * this type as it is read, so validation errors are thrown by the caller's later reads,
         * not by this method.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
