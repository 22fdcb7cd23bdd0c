/*
 * Models a decimal-based XML schema simple type and provides static methods to create, read and
 * validate values of it. The constant type is looked up once, when the interface is initialized,
 * from a named schema type system through the interface's own class loader. All Factory methods
 * share that descriptor. newValue asks the descriptor directly, while newInstance, parse and
 * newValidatingXMLInputStream go through the thread's context type loader. Overloads that take no
 * options send null so defaults apply, and object results are cast back to TypeMoneyb0Dp.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type derived from decimal.
 */
public interface TypeMoneyb0Dp extends org.apache.xmlbeans.XmlDecimal
{
    /**
     * Single descriptor used by all Factory methods, resolved by handle from the named type system
     * through this interface's class loader; the schema classes must be loadable from there when
     * the interface is first initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeMoneyb0Dp.class.getClassLoader(), 
                                                              "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemoneyb0dp4fcftype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp newValue(Object obj) {
          // Produces a TypeMoneyb0Dp from a Java object, for example a java.math.BigDecimal of 7,
          // using the descriptor rather than the context type loader; the result is cast to this
          // interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp newInstance() {
          // Creates a new instance with default options via the context type loader; it holds no
          // number until one is assigned.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Variant of newInstance() that forwards the caller's options; null yields the same
          // result as the no-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Binds XML text to this type with default options; text that is not well-formed is
          // reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the caller's options straight through; null makes it behave like the
          // single-argument overload.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from a file, so failures to read are IOException, distinct from
          // XmlException for bad XML.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File overload forwarding the caller's options; null means defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from the URL before binding, so access or network errors appear as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL overload forwarding the caller's options; null means defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a byte stream and lets the XML parser handle character decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream overload forwarding the caller's options; null means defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, so the text is already decoded when the loader reads it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader overload forwarding the caller's options; null means defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Binds from a StAX reader; this form declares only XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX overload forwarding the caller's options; null means defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an existing DOM node into this type instead of parsing serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM overload forwarding the caller's options; null means defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans XMLInputStream, which is why this call may also throw that
          // package's XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream overload forwarding the caller's options; null means defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoneyb0Dp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream wrapper that checks each event read through it against this type,
          // instead of building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream overload forwarding the caller's options; null means defaults.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The final class and private constructor leave Factory usable only through its static
         * methods, with no instances and no subclasses.
         */
        private Factory() { } // No instance of this class allowed
    }
}
