/*
 * Binds another string-based XML schema simple type through Apache XMLBeans and gives it the same
 * create, parse and validate entry points as its sibling types in this package. The type field
 * resolves its SchemaType from the same compiled type system name used by those siblings, and only
 * the handle differs. All Factory methods feed that SchemaType to XMLBeans and cast the result to
 * this interface. Most of them route through the calling thread's context type loader; newValue
 * uses the SchemaType directly. Every overload without options passes null, which selects the
 * library defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML TypeDocNumB.
 *
 * This is a simple type based on xs:string.
 */
public interface TypeDocNumB extends org.apache.xmlbeans.XmlString
{
    /**
     * Initialized once with the interface: the named type system is loaded through this
     * interface's class loader, and the handle selects this type within it. If the lookup throws,
     * the interface cannot initialize and no Factory method can be used, since each one reads this
     * field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeDocNumB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedocnumb9909type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a Java object, typically a String, into a value of this type by asking the
         * SchemaType directly instead of going through the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) type.newValue( obj ); }
        
        /**
         * Produces an empty instance; the type is located through the calling thread's context
         * type loader, and null options select the defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Identical to the no-argument form apart from the caller's options, which reach the type
         * loader unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML markup in the string, not a bare value; the markup is read as this type,
          // and malformed XML raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passing null options here gives exactly the result of the one-argument overload, which
          // is this same call with null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // I/O and parsing failures stay distinct: reading the file can fail with IOException,
          // and bad XML with XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parser; without options the call above passes null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the content at the URL, so a missing or unreachable resource shows up as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes let the XML parser find the character encoding from the document, which the
          // Reader overloads cannot do.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Text from a Reader is already decoded, so any encoding named in the XML declaration
          // does not change how it is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes a caller-provided StAX reader from its current position; only XmlException is
          // declared, with no IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Works on an already-built DOM node, so there is no byte or character decoding and no
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same parse path for the XMLBeans XMLInputStream, which adds that library's
          // XMLStreamException for read errors.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a wrapping stream instead of a parsed value; events read through it are
          // checked against this type as the caller pulls them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating wrapper; null options give the one-argument
          // behaviour.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * A private constructor on a final class leaves Factory usable only through its static
         * methods: it cannot be instantiated or subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
