/*
 * Gives one string-based XML schema type a Java interface and gathers the ways to create or parse
 * values of it in a static nested Factory. The shared type field is resolved once, when the
 * interface is first initialized, from a named schema type system and a handle. Each Factory
 * method passes that SchemaType to the XmlBeans runtime and casts the result back to this
 * interface. Most methods come in pairs, where the form without XmlOptions passes null so the
 * runtime uses its defaults; nothing else is stored and no call order is needed.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Declares no methods of its own, so the text value is read and written through the inherited
 * XmlString and XmlObject API. Any limits on the allowed text come from the resolved SchemaType,
 * not from this interface.
 */
public interface TypeBaseEnumList extends org.apache.xmlbeans.XmlString
{
    /**
     * Found through this interface's own class loader and then narrowed by handle; the other types
     * in this package use the same type-system name with different handles. The field is not a
     * compile-time constant, so the first read initializes the interface, and an exception thrown
     * by the lookup would then surface as ExceptionInInitializerError.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeBaseEnumList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebaseenumlist8dcbtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value directly from the SchemaType and a plain Java object, without a type
         * loader, so no XmlOptions apply.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader, with null meaning default
         * options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but caller-supplied XmlOptions control how the instance is
         * created.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Uses the loader tied to the current thread's context class loader, not the loader that
          // resolved type. Malformed XML is reported as XmlException, and the result is cast to
          // this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options form of parse(String); passing null here behaves like the one-argument call.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException is declared as well, because the file must be opened and read before any
          // parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The document is fetched from the URL before parsing, so both I/O and XML errors can be
         * thrown.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so working out the character encoding is left to the XML parser.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, unlike the InputStream form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reads from a StAX reader; no IOException is declared, so XmlException is the only
         * checked failure.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from an existing DOM node instead of serialized text, so no IOException is
         * declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes the XmlBeans XMLInputStream type, which can fail with its own XMLStreamException
         * besides XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnumList) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream, not an object: xis is wrapped so that what it yields is checked
         * against type, with default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Same wrapping, with caller-supplied XmlOptions.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With the class declared final, this private constructor leaves static calls as the only
         * way to use Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
