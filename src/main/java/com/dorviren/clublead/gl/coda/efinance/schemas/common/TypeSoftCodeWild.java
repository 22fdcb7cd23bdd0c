/*
 * Represents one XML Schema simple type whose values are strings as a Java interface extending
 * XmlString. Resolving the static type field ties the interface to its compiled schema definition,
 * and that field is the only state the code keeps. The nested Factory sends every request through
 * XmlBeans with that field as the expected type: newValue converts a Java object, newInstance
 * creates an empty value, and the parse overloads read XML from many kinds of sources. Every
 * method that returns an instance casts the result to this interface. The validating-stream
 * methods return a wrapped event stream instead.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML string type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild
 */
public interface TypeSoftCodeWild extends org.apache.xmlbeans.XmlString
{
    /**
     * Runs once, as part of interface initialization: it finds the type system by its name through
     * this interface's class loader, then resolves the handle for this particular type. If either
     * step throws, the interface cannot be initialized, and every later use of type, including all
     * Factory methods, fails. The name string is shared with the other types in this package; only
     * the handle string differs.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSoftCodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesoftcodewildaebctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild newValue(java.lang.Object obj) {
          // Wraps a Java object as a value of this type through the schema type itself; no XML is
          // read, so a String passed in becomes the string value. The cast throws
          // ClassCastException if the schema type returns something that is not this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild newInstance() {
          // Creates a fresh, empty instance through the context type loader, which XmlBeans takes
          // from the current thread's context class loader. The expected type still comes from the
          // type field, not from that loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options form of newInstance; the no-argument version above is this same call with
          // null options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text, not a raw value: a string that is not well-formed XML, such as plain
          // characters with no markup, fails with XmlException. To wrap a raw string, use
          // newValue.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Like all parse pairs in this factory, this form forwards the caller's XmlOptions,
          // where its shorter twin sends null; otherwise both make the same loader call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the document from disk. IOException covers files that cannot be opened or read;
          // XmlException covers content that does not parse as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and reads from it before parsing, so both I/O failures and parse
          // failures can occur here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes bytes and lets the parser decode them, which allows the encoding stated in the
          // XML declaration to be used.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded by whoever built the Reader, so the XML
          // declaration's encoding does not affect decoding in this form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX XMLStreamReader the caller supplies. Only XmlException is declared,
          // so this form cannot throw a checked IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Uses a DOM node as input, so an XML tree already in memory can be loaded without first
          // turning it into text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads events from an XMLBeans XMLInputStream, and that stream's XMLStreamException can
          // escape as declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftCodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no instance; instead the loader wraps the given event stream in one that
          // validates against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping as above, with caller options passed to the loader in place of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The single constructor is private and the class is final, so Factory exists only as a
         * holder for static methods and can never be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
