/*
 * XML Type:  Garnishment3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML Garnishment3(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface Garnishment3 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Holds this interface's SchemaType, resolved once at interface initialization from the named
     * compiled type system on the interface's own class loader. Each Factory method passes it to
     * the loader, so created and parsed objects are typed as Garnishment3. Tp has get, set and
     * addNew but no isSet or unset, which marks it as required by the schema. Grnshee,
     * GrnshmtAdmstr, RefNb, Dt, RmtdAmt and the two indicators all have isSet and unset, so each
     * of them may be absent.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Garnishment3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("garnishment36e15type");
    
    /**
     * Gets the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1 getTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1 tp);
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GarnishmentType1 addNewTp();
    
    /**
     * Gets the "Grnshee" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 getGrnshee();
    
    /**
     * True if has "Grnshee" element
     */
    boolean isSetGrnshee();
    
    /**
     * Sets the "Grnshee" element
     */
    void setGrnshee(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 grnshee);
    
    /**
     * Appends and returns a new empty "Grnshee" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 addNewGrnshee();
    
    /**
     * Unsets the "Grnshee" element
     */
    void unsetGrnshee();
    
    /**
     * Gets the "GrnshmtAdmstr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 getGrnshmtAdmstr();
    
    /**
     * True if has "GrnshmtAdmstr" element
     */
    boolean isSetGrnshmtAdmstr();
    
    /**
     * Sets the "GrnshmtAdmstr" element
     */
    void setGrnshmtAdmstr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 grnshmtAdmstr);
    
    /**
     * Appends and returns a new empty "GrnshmtAdmstr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PartyIdentification135 addNewGrnshmtAdmstr();
    
    /**
     * Unsets the "GrnshmtAdmstr" element
     */
    void unsetGrnshmtAdmstr();
    
    /**
     * Gets the "RefNb" element
     */
    java.lang.String getRefNb();
    
    /**
     * Gets (as xml) the "RefNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text xgetRefNb();
    
    /**
     * True if has "RefNb" element
     */
    boolean isSetRefNb();
    
    /**
     * Sets the "RefNb" element
     */
    void setRefNb(java.lang.String refNb);
    
    /**
     * Sets (as xml) the "RefNb" element
     */
    void xsetRefNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text refNb);
    
    /**
     * Unsets the "RefNb" element
     */
    void unsetRefNb();
    
    /**
     * Gets the "Dt" element
     */
    java.util.Calendar getDt();
    
    /**
     * Gets (as xml) the "Dt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetDt();
    
    /**
     * True if has "Dt" element
     */
    boolean isSetDt();
    
    /**
     * Sets the "Dt" element
     */
    void setDt(java.util.Calendar dt);
    
    /**
     * Sets (as xml) the "Dt" element
     */
    void xsetDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate dt);
    
    /**
     * Unsets the "Dt" element
     */
    void unsetDt();
    
    /**
     * Gets the "RmtdAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount getRmtdAmt();
    
    /**
     * True if has "RmtdAmt" element
     */
    boolean isSetRmtdAmt();
    
    /**
     * Sets the "RmtdAmt" element
     */
    void setRmtdAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount rmtdAmt);
    
    /**
     * Appends and returns a new empty "RmtdAmt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmount addNewRmtdAmt();
    
    /**
     * Unsets the "RmtdAmt" element
     */
    void unsetRmtdAmt();
    
    /**
     * Gets the "FmlyMdclInsrncInd" element
     */
    boolean getFmlyMdclInsrncInd();
    
    /**
     * Gets (as xml) the "FmlyMdclInsrncInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetFmlyMdclInsrncInd();
    
    /**
     * True if has "FmlyMdclInsrncInd" element
     */
    boolean isSetFmlyMdclInsrncInd();
    
    /**
     * Sets the "FmlyMdclInsrncInd" element
     */
    void setFmlyMdclInsrncInd(boolean fmlyMdclInsrncInd);
    
    /**
     * Sets (as xml) the "FmlyMdclInsrncInd" element
     */
    void xsetFmlyMdclInsrncInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator fmlyMdclInsrncInd);
    
    /**
     * Unsets the "FmlyMdclInsrncInd" element
     */
    void unsetFmlyMdclInsrncInd();
    
    /**
     * Gets the "MplyeeTermntnInd" element
     */
    boolean getMplyeeTermntnInd();
    
    /**
     * Gets (as xml) the "MplyeeTermntnInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator xgetMplyeeTermntnInd();
    
    /**
     * True if has "MplyeeTermntnInd" element
     */
    boolean isSetMplyeeTermntnInd();
    
    /**
     * Sets the "MplyeeTermntnInd" element
     */
    void setMplyeeTermntnInd(boolean mplyeeTermntnInd);
    
    /**
     * Sets (as xml) the "MplyeeTermntnInd" element
     */
    void xsetMplyeeTermntnInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrueFalseIndicator mplyeeTermntnInd);
    
    /**
     * Unsets the "MplyeeTermntnInd" element
     */
    void unsetMplyeeTermntnInd();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty Garnishment3 with no children. Every isSet accessor reports false, and
         * Tp is missing even though it is required, so call setTp or addNewTp before the object
         * can validate. The two indicator getters return a primitive boolean, which cannot express
         * absence. Use isSetFmlyMdclInsrncInd or isSetMplyeeTermntnInd to tell a missing element
         * from one that holds false.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Like the no-argument form, but the caller's options reach the context type loader
         * instead of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a Garnishment3, and text that is not well-formed raises
          // XmlException. Schema rules, such as the required Tp or the Max140Text limit behind
          // RefNb, are not applied while parsing. They are only reported when validate() is called
          // on the result, so a too-long reference or a missing type still loads.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form with options. Null here matches the one-argument form, which passes null
          // itself.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it. A read failure is reported as IOException and
          // malformed XML as XmlException, so callers handle both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with load options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so connection or permission failures
          // arrive as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with load options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes, so the parser determines the character encoding from the XML
          // content. This matters when RefNb holds characters outside ASCII.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with load options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters already decoded by the Reader. If that Reader used the wrong charset,
          // text such as RefNb arrives altered, and the XML encoding declaration cannot correct
          // it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with load options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from events pulled from the given StAX reader. Only XmlException is
          // declared because this method opens no file, URL or stream itself.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with load options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a DOM node already held in memory, so no text parsing takes
          // place.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with load options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the library's older XMLInputStream. The XMLStreamReader overloads accept the
          // same kind of event input.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-stream form with load options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Garnishment3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks each event against the Garnishment3 type as it is read.
          // It reports schema problems such as a missing Tp during streaming instead of building
          // an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream form with options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
