/*
 * Maps the XML schema string type TypeProcItmcodeWild to a Java interface extending XmlString, so
 * its values are handled as strings. The static type field is resolved once, when the interface is
 * first initialized, and every Factory method hands that same SchemaType to XmlBeans, so each
 * result is created, parsed or validated as this type. The Factory methods come in pairs: the
 * shorter overload passes null options and the longer one forwards the caller's XmlOptions
 * unchanged. Creation and parsing go through the context type loader, while newValue goes through
 * the resolved type itself.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * A string type from the compiled eFinance common schema type system.
 * Java type: com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild
 */
public interface TypeProcItmcodeWild extends org.apache.xmlbeans.XmlString
{
    /**
     * Finds the type system by name through the class loader that loaded this interface, then
     * resolves this type from it by handle. As a static final interface field, the lookup runs
     * once, and all callers and every Factory method below share the result.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeProcItmcodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeprocitmcodewildbb78type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild newValue(java.lang.Object obj) {
          // Converts an arbitrary Java object into a value of this type by calling the resolved
          // SchemaType directly rather than a type loader, so no XmlOptions are involved. The cast
          // relies on that call returning an instance of this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild newInstance() {
          // Creates an empty instance through the context type loader, which XmlBeans ties to the
          // current thread's context class loader. Passing null selects default options.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Works like the no-argument form, but the caller's options reach the loader unchanged.
          // Passing null here is exactly the no-argument call.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the string as a whole XML document, not as a bare value, and asks the loader
          // for a result of this type. Malformed text surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Differs from the one-argument overload only in forwarding the caller's options instead
          // of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
            
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it as this type. Failures reading the file come back as
          // IOException, while problems in the XML content come back as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
            
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the resource at the URL before parsing, so errors in reaching or reading it
          // arrive as IOException rather than XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
            
        /** @param is the inputstream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so turning them into characters is left to the loader, not the
          // caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
            
        /** @param r the reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters from the reader, so any byte decoding has already been done on the
          // caller's side.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
            
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from a StAX reader in whatever position the caller left it. Only
          // XmlException is declared, since no file or stream is opened here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
            
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of text, so no character parsing is
          // needed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
            
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, which adds its own XMLStreamException to the
          // declared XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeProcItmcodeWild) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no value itself. It returns a stream that checks the events of the given stream
          // against this type, and the caller reads that returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
