/*
 * Defines a string-valued XML Schema type bound through XMLBeans, along with a holder of static
 * methods that create, read or validate values of it. The static type field resolves the schema
 * description once. Each factory method hands that description to a type loader, which does the
 * building, parsing or validating and returns an object that the method casts to this interface.
 * Most methods come in pairs. The shorter form passes null options so the loader's defaults apply,
 * and the longer form forwards the caller's options unchanged.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * A XML Schema type.
 */
public interface TypeBankAccNum extends org.apache.xmlbeans.XmlString
{
    /**
     * Set once when the interface is initialised. It uses the class loader that loaded this
     * interface to find the named compiled type system, then looks up this type's handle in it.
     * Any exception raised here comes up during interface initialisation, so it appears at the
     * first use of any member rather than at one particular call. The other three string types in
     * this package name the same type system and differ only in the handle they resolve.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeBankAccNum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebankaccnum767ctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds a value from a plain Java object through the schema type itself rather than
         * through a type loader, so no options and no context loader take part. The cast assumes
         * the returned object implements this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the context type loader, which is chosen from the
         * current thread. The type field was resolved with this interface's own class loader, so
         * the two loaders can differ where class loaders are layered.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves like the no-argument form except that the caller's options reach the loader.
         * Passing null gives the same result as that form.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is read as XML text rather than as a bare value, and its content has to fit
          // this type. Malformed text surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options pass straight through to the loader. A null argument behaves exactly like the
          // one-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file through the loader with no handling here. Read failures propagate as
          // IOException and parse failures as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Behaves like the file form above, but passes the caller's options instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the resource behind the URL. The exceptions split the same
          // way as for the file form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passes the caller's options instead of null; otherwise it matches the URL form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is handed to the loader as is, and this method adds no close of its own.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader delivers characters that are already decoded, so any encoding declared inside
          // the XML is not used to decode them.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Declares only XmlException, unlike the file, URL, byte stream and Reader forms, which
          // also declare IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node rather than from text, so no character
          // parsing takes place.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the library's own XML event stream type, which adds its XMLStreamException
          // to the declared failures.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankAccNum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks the events of the given stream against this type instead
          // of building an object. No cast is needed because the result is the library's stream
          // type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the caller's options for that validation; null matches the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
