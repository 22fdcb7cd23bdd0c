/*
 * XML Type:  RegulatoryAuthority2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02;


/**
 * An XML RegulatoryAuthority2(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public interface RegulatoryAuthority2 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the compiled type system
     * "schemaorg_apache_xmlbeans.system.pain008v02" through this interface's own class loader and
     * looking up the handle for this type. Every Factory method below passes this object, so the
     * loader knows to build or read content with the optional Nm and Ctry children declared above.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RegulatoryAuthority2.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain008v02").resolveHandle("regulatoryauthority2f99atype");
    
    /**
     * Gets the "Nm" element
     */
    java.lang.String getNm();
    
    /**
     * Gets (as xml) the "Nm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text xgetNm();
    
    /**
     * True if has "Nm" element
     */
    boolean isSetNm();
    
    /**
     * Sets the "Nm" element
     */
    void setNm(java.lang.String nm);
    
    /**
     * Sets (as xml) the "Nm" element
     */
    void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max140Text nm);
    
    /**
     * Unsets the "Nm" element
     */
    void unsetNm();
    
    /**
     * Gets the "Ctry" element
     */
    java.lang.String getCtry();
    
    /**
     * Gets (as xml) the "Ctry" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CountryCode xgetCtry();
    
    /**
     * True if has "Ctry" element
     */
    boolean isSetCtry();
    
    /**
     * Sets the "Ctry" element
     */
    void setCtry(java.lang.String ctry);
    
    /**
     * Sets (as xml) the "Ctry" element
     */
    void xsetCtry(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.CountryCode ctry);
    
    /**
     * Unsets the "Ctry" element
     */
    void unsetCtry();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that is attached to no document. Neither Nm nor Ctry is
         * present, so isSetNm and isSetCtry both report false until a setter runs; null options
         * mean the loader's defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 newInstance() {
          // The loader here comes from the thread's context class loader, while type was resolved
          // through this interface's class loader. Both must see the generated classes, or the
          // cast to RegulatoryAuthority2 fails.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Behaves like the no-argument form, except that the given options steer how the new
         * instance and its backing store are created.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Input that is not well-formed XML raises XmlException before any object exists.
          // Passing type tells the loader to read the root content as RegulatoryAuthority2, which
          // is what makes the cast hold.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The options are applied while parsing. With null, this gives the same result as the
         * one-argument overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file. IOException reports a failure to open or read it, and
          // XmlException reports content that cannot be parsed into this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * The same file parse, with the caller's options forwarded unchanged to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the resource at the URL and reads it fully. An unreachable or missing resource
         * surfaces as IOException rather than XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads the stream as bytes, so the parser works out the character encoding from the
         * document itself. This method does not close the stream, so the caller should.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * The byte-stream parse with options; the ownership and encoding rules are the same as in
         * the overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader already supplies decoded characters, so any encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes its events from an existing StAX reader, so no IOException is declared; any
         * reading failure must come out as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the object from a DOM node that is already in memory instead of from raw text, so
         * only XmlException can arise.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * The DOM-node parse, with the caller's options forwarded to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Kept for the older XmlBeans streaming API. The annotation makes callers get a compiler
          // warning; the XMLStreamReader overloads above do the same work.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The deprecated stream parse with options; apart from the options it matches the
          // overload above.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.RegulatoryAuthority2) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream rather than an object. The wrapper checks the events of xis against
          // type as they are pulled, so problems appear while the caller reads.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The validating wrapper with options; it is still tied to type for the checks.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory can never be instantiated, so it only ever offers
         * its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
