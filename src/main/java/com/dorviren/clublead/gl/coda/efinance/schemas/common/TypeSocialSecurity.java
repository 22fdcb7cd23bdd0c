/*
 * Binds one XML Schema simple type whose values are strings to a Java interface, so its values can
 * be handled as XmlString objects. The static type field is resolved once, when the interface is
 * initialized, and it is the only state the code shares. Every method in the nested Factory hands
 * that field to XmlBeans, so whatever it builds or parses has this schema type. Instances come
 * from wrapping a plain Java value (newValue), from creating an empty value (newInstance), or from
 * parsing XML out of text, files, URLs, streams, readers, StAX readers, DOM nodes or XMLBeans
 * event streams. Two more methods wrap an event stream rather than return an instance.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML string type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity
 */
public interface TypeSocialSecurity extends org.apache.xmlbeans.XmlString
{
    /**
     * Loads the named type system through the class loader of this interface and resolves this
     * type's handle inside it. Because this is a static field of an interface, the lookup runs
     * when the interface is first initialized. If the lookup throws, the interface fails to
     * initialize, and every Factory method that reads type fails as well. The schema resources
     * named here must be visible to this interface's own class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSocialSecurity.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesocialsecurityac28type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns an arbitrary Java object into a value of this schema type through
         * SchemaType.newValue, with no XML parsing; a String argument becomes the instance's
         * string value. If the returned object does not implement this interface, the cast throws
         * ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) type.newValue( obj ); }
        
        /**
         * Builds an empty instance through the context type loader, which XmlBeans finds from the
         * current thread's context class loader, instead of parsing anything. The caller then
         * fills it, for example with the setStringValue method inherited from XmlString.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves the same as the no-argument form, except that the caller's options reach the
         * loader in place of null.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument must be XML document text, not the bare value. Plain characters that are
          // not well-formed XML end in XmlException, so to wrap a raw string use newValue instead.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Every parse overload in this factory comes in a pair of this kind. The two forms
          // differ only in passing null or the caller's XmlOptions, so both go through the same
          // loader call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the named file. An IOException reports a file that cannot be opened
          // or read, while content that cannot be parsed into this type raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL before parsing, so resource or network failures
          // arrive as IOException and malformed content arrives as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input leaves the decoding into characters to the parser, which can take the
          // encoding from the document's XML declaration.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader delivers characters the caller has already decoded, so an encoding named in
          // the XML declaration plays no part in decoding here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from events pulled off a StAX reader the caller created. The
          // signature declares only XmlException, so no checked I/O exception can escape this
          // form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes a DOM node that is already in memory as input, which avoids serializing the tree
          // back to text first.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Consumes an XMLBeans event stream. That stream's own XMLStreamException is declared here
         * next to XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSocialSecurity) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream, not an instance: the loader wraps the given event stream in a
         * validating stream checked against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * This private constructor is the only one, and the class is final, so Factory can be
         * neither instantiated nor subclassed and is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
