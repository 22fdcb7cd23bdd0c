/*
 * XML Type:  CorporateAction9
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML CorporateAction9(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface CorporateAction9 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type passed to every Factory method below. It is resolved once at interface
     * initialisation from the same compiled type system as the other camt053 types, using this
     * interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CorporateAction9.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("corporateaction9ed40type");
    
    /**
     * Gets the "EvtTp" element
     */
    java.lang.String getEvtTp();
    
    /**
     * Gets (as xml) the "EvtTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetEvtTp();
    
    /**
     * Sets the "EvtTp" element
     */
    void setEvtTp(java.lang.String evtTp);
    
    /**
     * Sets (as xml) the "EvtTp" element
     */
    void xsetEvtTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text evtTp);
    
    /**
     * Gets the "EvtId" element
     */
    java.lang.String getEvtId();
    
    /**
     * Gets (as xml) the "EvtId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text xgetEvtId();
    
    /**
     * Sets the "EvtId" element
     */
    void setEvtId(java.lang.String evtId);
    
    /**
     * Sets (as xml) the "EvtId" element
     */
    void xsetEvtId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max35Text evtId);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty CorporateAction9 through the current thread's context type loader.
         * EvtTp and EvtId start out absent. This interface offers no isSet or unset for them, so
         * setEvtTp and setEvtId, or their xset forms, are the only ways to fill them.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 newInstance() {
          // The cast holds because the loader instantiates the schema type held in type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Empty-instance variant that passes the caller's options to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against this schema type; malformed input is reported as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Text variant with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file; access failures are declared as IOException and XML problems as
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File variant with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens the URL itself, so resource errors arrive as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, so decoding happens inside the parser.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream variant with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses already-decoded characters supplied by the Reader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader variant with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from a StAX reader that the caller has positioned; only XmlException
         * is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node rather than from serialized text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the older XMLInputStream event API with default options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream variant with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CorporateAction9) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against this schema type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
