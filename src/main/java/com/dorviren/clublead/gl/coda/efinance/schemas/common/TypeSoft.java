/*
 * Maps an XML Schema simple type with string values onto a Java interface, so its values behave as
 * XmlString objects. The static field type holds the resolved schema type, and it is the only
 * shared state. The nested Factory passes that field to XmlBeans in every call, so each value it
 * creates, wraps or parses is of this type. Values come from a Java object, from an empty
 * instance, or from XML read out of a string, file, URL, byte stream, reader, StAX reader, DOM
 * node or XMLBeans event stream. Two methods instead return an event stream wrapped for
 * validation.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML string type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft
 */
public interface TypeSoft extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, while the interface is initialized: the named type system is loaded with the
     * class loader that loaded this interface, and the handle then picks this type out of it. A
     * failure here leaves the interface uninitialized, so the first Factory call that touches type
     * fails too. The type system name is the same one the sibling types in this package use; only
     * the handle differs.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSoft.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesoft0ac5type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft newValue(java.lang.Object obj) {
          // Makes an instance directly from a Java object through the schema type and skips XML
          // entirely, so a String argument becomes the instance's string value. A result that does
          // not implement this interface makes the cast throw ClassCastException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft newInstance() {
          // Starts from an empty value that the context type loader creates; that loader is found
          // through the current thread's context class loader. The value is then set through the
          // XmlString methods.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Identical to newInstance(), except that the caller's options reach the loader instead
          // of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects well-formed XML text whose content is a value of this type. A bare value
          // without markup cannot be parsed and raises XmlException; newValue is the method for
          // wrapping a bare value.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each parse method here has a twin that takes XmlOptions. The shorter twin only passes
          // null for that argument, so the two behave alike apart from the options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // In the file form, opening or reading the file can fail with IOException, while content
          // that cannot be parsed as this type fails with XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read before parsing, which is why IOException is declared next
          // to XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes; the parser does the decoding into characters and can use the encoding
          // the document declares.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader hands over characters, so decoding already happened on the caller's side
          // and an encoding declared in the XML cannot change it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Pulls the document from a StAX XMLStreamReader the caller set up. The signature allows
          // no IOException, so XmlException is the only checked exception here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from a DOM node already in memory, so the tree does not have to be serialized
          // to text first.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans event stream type, and that stream's XMLStreamException
          // propagates as declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoft) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike the parse methods, this builds no instance. It returns the loader's validating
          // wrapper around the given stream, checked against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options pass straight through to the loader that builds the validating stream; the
          // one-argument form passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With only this private constructor, no code outside the class can create a Factory, and
         * because the class is final it cannot be extended either.
         */
        private Factory() { } // No instance of this class allowed
    }
}
