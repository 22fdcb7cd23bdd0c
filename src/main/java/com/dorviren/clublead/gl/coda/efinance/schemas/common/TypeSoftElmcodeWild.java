/*
 * Gives an XML Schema simple type whose values are strings a Java interface, so values of that
 * type can be used wherever an XmlString is accepted. The static type field is looked up once, at
 * interface initialization, and it is the only shared state. Factory's methods all depend on it:
 * each passes it to XmlBeans as the type to build or parse, then casts an instance result to this
 * interface. Sources range from a Java object and an empty new value to XML text, files, URLs,
 * byte streams, readers, StAX readers, DOM nodes and XMLBeans event streams. The last pair wraps
 * an event stream for validation.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML string type.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild
 */
public interface TypeSoftElmcodeWild extends org.apache.xmlbeans.XmlString
{
    /**
     * Evaluated when the interface is first initialized. The type system is located by name
     * through this interface's class loader, and this type's handle is resolved in it. Any
     * exception here prevents the interface from initializing, so no Factory method can run
     * afterwards. The same type system name appears in the sibling types of this package; each
     * type picks its own entry by handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeSoftElmcodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesoftelmcodewildc228type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild newValue(java.lang.Object obj) {
          // Converts a Java object straight into this type through SchemaType.newValue, without
          // parsing. A String argument therefore ends up as the string value itself.
          // ClassCastException follows if the result does not implement this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild newInstance() {
          // Produces an empty value of this type from the context type loader, which is tied to
          // the current thread's context class loader. Content is set afterwards through the
          // inherited XmlString setters.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passes the caller's options to the loader; the version without arguments sends null
          // there instead.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Requires XML markup: the text is parsed as a document, so a bare value such as plain
          // characters without tags is rejected with XmlException. newValue handles bare values.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Twin of the form above. The only difference between any parse pair in this factory is
          // whether null or the caller's XmlOptions reaches the loader.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the contents of a file. Problems opening or reading it raise IOException, and
          // content that cannot be parsed as this type raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file form with options, which the loader applies while parsing.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the resource behind the URL and then parses it, which is why both IOException
          // and XmlException are declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Feeds raw bytes to the parser, which decodes them itself and can therefore follow the
          // encoding given in the XML declaration.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters already decoded by the caller, so the declared encoding
          // in the document does not influence decoding here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Draws events from a StAX XMLStreamReader created by the caller. XmlException is the
          // only checked exception the signature permits, so no IOException can be thrown.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from an in-memory DOM node, so a tree that is already parsed does not have to be
          // written back to text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Works on an XMLBeans XMLInputStream, and its XMLStreamException is declared and can
          // escape alongside XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSoftElmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than an instance: the loader wraps the supplied event stream
          // so that it is validated against this type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Variant of the validating wrapper that passes caller options through to the loader
          // instead of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The only constructor is private and the class is final, so no code outside it can create
         * or extend a Factory; it is reached only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
