/*
 * XML Type:  DateAndPlaceOfBirth
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02;


/**
 * An XML DateAndPlaceOfBirth(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public interface DateAndPlaceOfBirth extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is initialised: the named type system is loaded through
     * this interface's class loader, and the handle selects this type. Every Factory call passes
     * this value to the context type loader. A lookup failure therefore surfaces the first time
     * the interface is used, not inside a parse call.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DateAndPlaceOfBirth.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00102").resolveHandle("dateandplaceofbirth1044type");
    
    /**
     * Gets the "BirthDt" element
     */
    java.util.Calendar getBirthDt();
    
    /**
     * Gets (as xml) the "BirthDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate xgetBirthDt();
    
    /**
     * Sets the "BirthDt" element
     */
    void setBirthDt(java.util.Calendar birthDt);
    
    /**
     * Sets (as xml) the "BirthDt" element
     */
    void xsetBirthDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ISODate birthDt);
    
    /**
     * Gets the "PrvcOfBirth" element
     */
    java.lang.String getPrvcOfBirth();
    
    /**
     * Gets (as xml) the "PrvcOfBirth" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetPrvcOfBirth();
    
    /**
     * True if has "PrvcOfBirth" element
     */
    boolean isSetPrvcOfBirth();
    
    /**
     * Sets the "PrvcOfBirth" element
     */
    void setPrvcOfBirth(java.lang.String prvcOfBirth);
    
    /**
     * Sets (as xml) the "PrvcOfBirth" element
     */
    void xsetPrvcOfBirth(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text prvcOfBirth);
    
    /**
     * Unsets the "PrvcOfBirth" element
     */
    void unsetPrvcOfBirth();
    
    /**
     * Gets the "CityOfBirth" element
     */
    java.lang.String getCityOfBirth();
    
    /**
     * Gets (as xml) the "CityOfBirth" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text xgetCityOfBirth();
    
    /**
     * Sets the "CityOfBirth" element
     */
    void setCityOfBirth(java.lang.String cityOfBirth);
    
    /**
     * Sets (as xml) the "CityOfBirth" element
     */
    void xsetCityOfBirth(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max35Text cityOfBirth);
    
    /**
     * Gets the "CtryOfBirth" element
     */
    java.lang.String getCtryOfBirth();
    
    /**
     * Gets (as xml) the "CtryOfBirth" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CountryCode xgetCtryOfBirth();
    
    /**
     * Sets the "CtryOfBirth" element
     */
    void setCtryOfBirth(java.lang.String ctryOfBirth);
    
    /**
     * Sets (as xml) the "CtryOfBirth" element
     */
    void xsetCtryOfBirth(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CountryCode ctryOfBirth);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth newInstance() {
          // The returned instance starts empty. Only PrvcOfBirth has isSet and unset in this
          // interface, which marks BirthDt, CityOfBirth and CtryOfBirth as the elements a caller
          // has to fill with their setters before the object holds a complete record.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options go to the loader unchanged; null gives the same result as newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The cast is sound because the loader is asked for an instance of type, the schema type
          // behind this interface.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException, so a caller gets either a parsed object or an
          // exception, never a partial result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * With null options this follows exactly the same path as the one-argument string
         * overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options apply to this call only; nothing is stored in Factory between calls.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the file itself. A missing or unreadable file gives IOException,
          // while bad XML inside a readable file gives XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the file overload above, with the caller's options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL, so connection or lookup problems surface as IOException
          // before any parsing.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options are forwarded unchanged to the URL-based parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes reach the XML parser, which determines the character encoding from the
          // document itself rather than from the caller.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same byte-stream path, with options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so an encoding named in the XML prolog
          // does not affect how the text is read; decoding is the caller's job when building the
          // Reader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader path with caller options; null matches the single-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads through a StAX reader that the caller created and positioned, so the result
          // depends on where that reader stands when it is passed in.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX path with caller options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a DOM node rather than text, so no decoding happens here;
          // invalid content still comes back as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM path with caller options forwarded.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Serves the deprecated XmlBeans XMLInputStream API; the XMLStreamReader overloads reach
          // the same loader call through standard StAX.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated like the overload above, and differs from it only by forwarding options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DateAndPlaceOfBirth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a stream that validates against type instead of returning a parsed object.
          // Any violation appears while the caller reads events from the returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options passed through.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because every member is static, callers go through DateAndPlaceOfBirth.Factory directly,
         * for example DateAndPlaceOfBirth.Factory.parse(xml).
         */
        private Factory() { } // No instance of this class allowed
    }
}
