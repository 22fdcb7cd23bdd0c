/*
 * Connects a schema-defined string type to Java through XmlBeans. A static type field resolves the
 * schema type a single time. The Factory's static methods then either build a value from that type
 * directly or route creation, parsing and validation through the context type loader, casting
 * created and parsed results to this interface. Every input kind has a pair of overloads, and the
 * variant without options passes null so the library defaults apply. Instances inherit the string
 * value accessors of XmlString.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML TypeLogTitleB.
 *
 * This is an atomic string type.
 */
public interface TypeLogTitleB extends org.apache.xmlbeans.XmlString
{
    /**
     * Computed when the interface is initialized. The named type system is obtained through this
     * interface's own class loader, and the handle resolves this one type inside it. The Factory
     * methods instead rely on the context type loader. A failure in this lookup shows up as an
     * initialization error when the interface or Factory first reads the field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeLogTitleB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typelogtitleb1943type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Derives the value from the SchemaType directly instead of from a loader, which is why no
         * options overload exists.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) type.newValue( obj ); }
        
        /**
         * Asks the context type loader for a new instance of this type, using null options and
         * thus the library defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Null options make this equal to the no-argument form; non-null options adjust how the
         * instance is created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML text, not a plain value. The loader parses it as this type
          // and throws XmlException when parsing fails.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The null-options case matches the single-argument string parse exactly.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file. Reading errors are reported as IOException and parse errors
          // as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse taking caller options; null gives the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader retrieves the content from the URL, and retrieval errors are reported as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse taking caller options; null gives the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes raw bytes, so the loader handles character decoding, in contrast to the Reader
          // forms that pass decoded characters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse taking caller options; null gives the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader delivers characters that are already decoded, so the loader parses text
          // directly.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse taking caller options; null gives the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader. It declares only XmlException, unlike the file, URL and
          // stream forms, which also declare IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse taking caller options; null gives the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Produces an instance of this type from a DOM node that already exists, with no text
          // parsing step.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse taking caller options; null gives the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Draws input from the XmlBeans XMLInputStream API, which also declares
          // XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse taking caller options; null gives the form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeLogTitleB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Yields a wrapped stream instead of an instance, so there is no cast. Validation
          // against this type runs as the caller reads events from it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper taking caller options; null acts like the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because the constructor is private and the class final, Factory cannot be instantiated
         * or extended and serves only its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
