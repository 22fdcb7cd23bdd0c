/*
 * Declares a string-valued XML Schema type for XMLBeans, together with a static holder whose
 * methods make or read values of it. The type field is resolved once and then reused by each
 * factory method. Each method passes that field to a type loader and casts what comes back to this
 * interface. In each option-less overload the options argument is null, so loader defaults apply,
 * while its twin forwards the caller's options as given.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * A XML Schema type.
 */
public interface TypeBankAccRef extends org.apache.xmlbeans.XmlString
{
    /**
     * Runs during interface initialisation. The interface's own class loader locates the named
     * type system, and this type's handle is then resolved within it. An exception here is
     * therefore raised at the first touch of any member. The same type-system name appears in the
     * three sibling string types of this package; only the handle differs.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeBankAccRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebankaccrefe409type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a plain Java object into a value of this type via the schema type directly,
         * bypassing any loader or options. The cast relies on the result implementing this
         * interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) type.newValue( obj ); }
        
        /**
         * Uses the type loader tied to the current thread's context, with default options. The
         * type field itself was resolved through this interface's class loader, and the two
         * loaders need not be the same.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Adds the caller's options to the no-argument form; null yields the same outcome.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML markup, not as the plain string value, and its content must
          // match this type. Malformed markup is reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards options untouched. With null it matches the single-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Nothing is caught here. File errors reach the caller as IOException and parsing errors
          // as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Matches the file form above, with the caller's options in place of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches and reads the URL's content, and failures divide between
          // IOException and XmlException as for files.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Matches the URL form above, with the caller's options in place of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes the byte stream directly to the loader. Nothing in this method closes it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so the encoding named in the XML
          // declaration does not govern decoding.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared here, whereas the file, URL, stream and Reader forms
          // also declare IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from a DOM node already in memory, so no text is parsed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's own event stream type, so XMLStreamException can also arise.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against this type, rather than
          // producing a value. That is why no cast appears.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Passes options through to the validating wrapper. Null acts like the shorter form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
