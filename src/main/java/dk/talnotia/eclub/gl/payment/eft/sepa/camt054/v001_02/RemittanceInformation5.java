/*
 * XML Type:  RemittanceInformation5
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02;


/**
 * An XML RemittanceInformation5(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public interface RemittanceInformation5 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type that every Factory method hands to the loader, so creating or parsing yields
     * this type instead of a generic XmlObject. It is resolved once, when the interface is first
     * initialized, by loading the named compiled type system through this interface's own class
     * loader and looking up the handle. If that type system is not on the class path,
     * initialization fails, and every use of RemittanceInformation5 fails with it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RemittanceInformation5.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00102").resolveHandle("remittanceinformation5bb14type");
    
    /**
     * Gets a List of "Ustrd" elements
     */
    java.util.List<java.lang.String> getUstrdList();
    
    /**
     * Gets array of all "Ustrd" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getUstrdArray();
    
    /**
     * Gets ith "Ustrd" element
     */
    java.lang.String getUstrdArray(int i);
    
    /**
     * Gets (as xml) a List of "Ustrd" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text> xgetUstrdList();
    
    /**
     * Gets (as xml) array of all "Ustrd" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text[] xgetUstrdArray();
    
    /**
     * Gets (as xml) ith "Ustrd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text xgetUstrdArray(int i);
    
    /**
     * Returns number of "Ustrd" element
     */
    int sizeOfUstrdArray();
    
    /**
     * Sets array of all "Ustrd" element
     */
    void setUstrdArray(java.lang.String[] ustrdArray);
    
    /**
     * Sets ith "Ustrd" element
     */
    void setUstrdArray(int i, java.lang.String ustrd);
    
    /**
     * Sets (as xml) array of all "Ustrd" element
     */
    void xsetUstrdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text[] ustrdArray);
    
    /**
     * Sets (as xml) ith "Ustrd" element
     */
    void xsetUstrdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text ustrd);
    
    /**
     * Inserts the value as the ith "Ustrd" element
     */
    void insertUstrd(int i, java.lang.String ustrd);
    
    /**
     * Appends the value as the last "Ustrd" element
     */
    void addUstrd(java.lang.String ustrd);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Ustrd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text insertNewUstrd(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Ustrd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max140Text addNewUstrd();
    
    /**
     * Removes the ith "Ustrd" element
     */
    void removeUstrd(int i);
    
    /**
     * Gets a List of "Strd" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.StructuredRemittanceInformation7> getStrdList();
    
    /**
     * Gets array of all "Strd" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.StructuredRemittanceInformation7[] getStrdArray();
    
    /**
     * Gets ith "Strd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.StructuredRemittanceInformation7 getStrdArray(int i);
    
    /**
     * Returns number of "Strd" element
     */
    int sizeOfStrdArray();
    
    /**
     * Sets array of all "Strd" element
     */
    void setStrdArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.StructuredRemittanceInformation7[] strdArray);
    
    /**
     * Sets ith "Strd" element
     */
    void setStrdArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.StructuredRemittanceInformation7 strd);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Strd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.StructuredRemittanceInformation7 insertNewStrd(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Strd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.StructuredRemittanceInformation7 addNewStrd();
    
    /**
     * Removes the ith "Strd" element
     */
    void removeStrd(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty RemittanceInformation5 that is not attached to any document;
         * sizeOfUstrdArray() and sizeOfStrdArray() both start at zero until children are added
         * through the add and insert methods.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 newInstance() {
          // Passing null for options selects the library defaults. The cast holds because the
          // loader builds the object for type, and the generated class bound to type implements
          // this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), except that the caller's options go to the loader unchanged;
         * passing null here gives exactly the no-argument behaviour.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The type loader is fetched from the calling thread's context class loader on every
          // call, so it can differ between threads even though type is fixed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the whole string as an XML document expected to hold this type, and malformed
          // XML raises XmlException. Parsing does not enforce schema facets such as the Max140Text
          // limit on each Ustrd, so call validate() on the result when that matters.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options pass straight to the parser, and null gives the same result as the
          // single-argument parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself, so a read failure surfaces as IOException
          // and bad XML as XmlException; callers must handle both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File variant that takes caller options; the same two kinds of failure apply.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL during the call, so a resource that cannot be
          // reached or read raises IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL variant with options, which are passed to the loader untouched.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream supplies raw bytes, so the XML parser works out the character encoding from
          // the document itself.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration plays no part in reading them.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events of a StAX reader instead of raw text; only
          // XmlException is declared for this source.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX variant with options; null acts like the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from an existing DOM node, so XML that is already in memory as a tree need not
          // be turned back into text first.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM variant with options, passed unchanged to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the deprecated XmlBeans XMLInputStream as its source; in every other respect it
          // matches the other parse overloads.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as the form above, with caller options added.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.RemittanceInformation5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no object: it returns a stream that wraps xis and checks the events passing
          // through it against type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Caller options go to the validating wrapper unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private, so Factory is never instantiated and serves only as a holder for static methods
         * that all bind the context loader to type.
         */
        private Factory() { } // No instance of this class allowed
    }
}
