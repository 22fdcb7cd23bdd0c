/*
 * XML Type:  CurrencyExchange5
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML CurrencyExchange5(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface CurrencyExchange5 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Every Factory method below hands this schema type to the loader, which is how a created or
     * parsed object becomes a CurrencyExchange5. It is resolved once, at interface initialization,
     * from the compiled type system named by the second string and through this interface's own
     * class loader, so that type system must load there. Among the accessors above, SrcCcy and
     * XchgRate have no isSet/unset pair, while TrgtCcy, UnitCcy, CtrctId and QtnDt do, so those
     * four can be tested for or removed. Each element also has an xget/xset pair that works on its
     * schema type, such as BaseOneRate for XchgRate or ISODateTime for QtnDt.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CurrencyExchange5.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("currencyexchange56053type");
    
    /**
     * Gets the "SrcCcy" element
     */
    java.lang.String getSrcCcy();
    
    /**
     * Gets (as xml) the "SrcCcy" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyCode xgetSrcCcy();
    
    /**
     * Sets the "SrcCcy" element
     */
    void setSrcCcy(java.lang.String srcCcy);
    
    /**
     * Sets (as xml) the "SrcCcy" element
     */
    void xsetSrcCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyCode srcCcy);
    
    /**
     * Gets the "TrgtCcy" element
     */
    java.lang.String getTrgtCcy();
    
    /**
     * Gets (as xml) the "TrgtCcy" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyCode xgetTrgtCcy();
    
    /**
     * True if has "TrgtCcy" element
     */
    boolean isSetTrgtCcy();
    
    /**
     * Sets the "TrgtCcy" element
     */
    void setTrgtCcy(java.lang.String trgtCcy);
    
    /**
     * Sets (as xml) the "TrgtCcy" element
     */
    void xsetTrgtCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyCode trgtCcy);
    
    /**
     * Unsets the "TrgtCcy" element
     */
    void unsetTrgtCcy();
    
    /**
     * Gets the "UnitCcy" element
     */
    java.lang.String getUnitCcy();
    
    /**
     * Gets (as xml) the "UnitCcy" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyCode xgetUnitCcy();
    
    /**
     * True if has "UnitCcy" element
     */
    boolean isSetUnitCcy();
    
    /**
     * Sets the "UnitCcy" element
     */
    void setUnitCcy(java.lang.String unitCcy);
    
    /**
     * Sets (as xml) the "UnitCcy" element
     */
    void xsetUnitCcy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyCode unitCcy);
    
    /**
     * Unsets the "UnitCcy" element
     */
    void unsetUnitCcy();
    
    /**
     * Gets the "XchgRate" element
     */
    java.math.BigDecimal getXchgRate();
    
    /**
     * Gets (as xml) the "XchgRate" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BaseOneRate xgetXchgRate();
    
    /**
     * Sets the "XchgRate" element
     */
    void setXchgRate(java.math.BigDecimal xchgRate);
    
    /**
     * Sets (as xml) the "XchgRate" element
     */
    void xsetXchgRate(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.BaseOneRate xchgRate);
    
    /**
     * Gets the "CtrctId" element
     */
    java.lang.String getCtrctId();
    
    /**
     * Gets (as xml) the "CtrctId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetCtrctId();
    
    /**
     * True if has "CtrctId" element
     */
    boolean isSetCtrctId();
    
    /**
     * Sets the "CtrctId" element
     */
    void setCtrctId(java.lang.String ctrctId);
    
    /**
     * Sets (as xml) the "CtrctId" element
     */
    void xsetCtrctId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text ctrctId);
    
    /**
     * Unsets the "CtrctId" element
     */
    void unsetCtrctId();
    
    /**
     * Gets the "QtnDt" element
     */
    java.util.Calendar getQtnDt();
    
    /**
     * Gets (as xml) the "QtnDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime xgetQtnDt();
    
    /**
     * True if has "QtnDt" element
     */
    boolean isSetQtnDt();
    
    /**
     * Sets the "QtnDt" element
     */
    void setQtnDt(java.util.Calendar qtnDt);
    
    /**
     * Sets (as xml) the "QtnDt" element
     */
    void xsetQtnDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODateTime qtnDt);
    
    /**
     * Unsets the "QtnDt" element
     */
    void unsetQtnDt();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options, since null options means none are
         * applied. The loader used here is bound to the current thread's context class loader, not
         * to the interface's class loader that resolved type.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 newInstance() {
          // The returned object starts with no child elements, so getSrcCcy, getXchgRate and the
          // other getters have nothing to return until their setters are called. The cast succeeds
          // only when the loader built the object from the compiled class behind type; otherwise
          // it throws ClassCastException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but forwards the caller's options unchanged; a null argument
         * behaves exactly like the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document and casts the loader's result to this
          // interface; malformed XML raises XmlException. Parsing does not enforce the schema
          // constraints on the child values, such as the currency codes or the rate; call
          // validate() on the result to check them.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with the caller's options; null gives the same result as parse(String).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file itself, so a missing or unreadable file gives IOException, while
          // content that cannot be parsed gives XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with the caller's options passed straight to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content before parsing; connection or read failures surface as
          // IOException rather than XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with the caller's options; null matches parse(URL).
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte input: the encoding is worked out from the document itself (its byte-order mark
          // or XML declaration) and is not supplied by the caller.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input: decoding has already happened in the Reader, so an encoding named in
          // the XML declaration does not affect how the text is read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with the caller's options; null matches parse(Reader).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX XMLStreamReader. Unlike the file, URL and stream
          // overloads, it declares only XmlException, because no I/O exception appears in its
          // signature.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a W3C DOM node; like the StAX form, it declares only
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with the caller's options; null matches parse(Node).
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the deprecated XMLBeans XMLInputStream API; besides XmlException it can
          // throw that API's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated stream parse with the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CurrencyExchange5) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no CurrencyExchange5. It wraps xis in an XMLInputStream that the loader checks
          // against type as its events are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with the caller's options; null matches the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because Factory is also final, this constructor leaves it usable only through its static
         * methods: it can be neither created nor subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
