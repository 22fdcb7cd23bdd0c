/*
 * XML Type:  PlainCardData1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML PlainCardData1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface PlainCardData1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, during interface initialisation, from the compiled schema type system named
     * here, loaded through this interface's class loader. Every Factory method passes this
     * SchemaType on, so the accessors declared below always act on instances of this one complex
     * type. If the resource or handle cannot be resolved, neither creating nor parsing instances
     * can work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PlainCardData1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("plaincarddata1f6b0type");
    
    /**
     * Gets the "PAN" element
     */
    java.lang.String getPAN();
    
    /**
     * Gets (as xml) the "PAN" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Min8Max28NumericText xgetPAN();
    
    /**
     * Sets the "PAN" element
     */
    void setPAN(java.lang.String pan);
    
    /**
     * Sets (as xml) the "PAN" element
     */
    void xsetPAN(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Min8Max28NumericText pan);
    
    /**
     * Gets the "CardSeqNb" element
     */
    java.lang.String getCardSeqNb();
    
    /**
     * Gets (as xml) the "CardSeqNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Min2Max3NumericText xgetCardSeqNb();
    
    /**
     * True if has "CardSeqNb" element
     */
    boolean isSetCardSeqNb();
    
    /**
     * Sets the "CardSeqNb" element
     */
    void setCardSeqNb(java.lang.String cardSeqNb);
    
    /**
     * Sets (as xml) the "CardSeqNb" element
     */
    void xsetCardSeqNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Min2Max3NumericText cardSeqNb);
    
    /**
     * Unsets the "CardSeqNb" element
     */
    void unsetCardSeqNb();
    
    /**
     * Gets the "FctvDt" element
     */
    java.util.Calendar getFctvDt();
    
    /**
     * Gets (as xml) the "FctvDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISOYearMonth xgetFctvDt();
    
    /**
     * True if has "FctvDt" element
     */
    boolean isSetFctvDt();
    
    /**
     * Sets the "FctvDt" element
     */
    void setFctvDt(java.util.Calendar fctvDt);
    
    /**
     * Sets (as xml) the "FctvDt" element
     */
    void xsetFctvDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISOYearMonth fctvDt);
    
    /**
     * Unsets the "FctvDt" element
     */
    void unsetFctvDt();
    
    /**
     * Gets the "XpryDt" element
     */
    java.util.Calendar getXpryDt();
    
    /**
     * Gets (as xml) the "XpryDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISOYearMonth xgetXpryDt();
    
    /**
     * Sets the "XpryDt" element
     */
    void setXpryDt(java.util.Calendar xpryDt);
    
    /**
     * Sets (as xml) the "XpryDt" element
     */
    void xsetXpryDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ISOYearMonth xpryDt);
    
    /**
     * Gets the "SvcCd" element
     */
    java.lang.String getSvcCd();
    
    /**
     * Gets (as xml) the "SvcCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Exact3NumericText xgetSvcCd();
    
    /**
     * True if has "SvcCd" element
     */
    boolean isSetSvcCd();
    
    /**
     * Sets the "SvcCd" element
     */
    void setSvcCd(java.lang.String svcCd);
    
    /**
     * Sets (as xml) the "SvcCd" element
     */
    void xsetSvcCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Exact3NumericText svcCd);
    
    /**
     * Unsets the "SvcCd" element
     */
    void unsetSvcCd();
    
    /**
     * Gets a List of "TrckData" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrackData1> getTrckDataList();
    
    /**
     * Gets array of all "TrckData" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrackData1[] getTrckDataArray();
    
    /**
     * Gets ith "TrckData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrackData1 getTrckDataArray(int i);
    
    /**
     * Returns number of "TrckData" element
     */
    int sizeOfTrckDataArray();
    
    /**
     * Sets array of all "TrckData" element
     */
    void setTrckDataArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrackData1[] trckDataArray);
    
    /**
     * Sets ith "TrckData" element
     */
    void setTrckDataArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrackData1 trckData);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TrckData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrackData1 insertNewTrckData(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TrckData" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.TrackData1 addNewTrckData();
    
    /**
     * Removes the ith "TrckData" element
     */
    void removeTrckData(int i);
    
    /**
     * Gets the "CardSctyCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardSecurityInformation1 getCardSctyCd();
    
    /**
     * True if has "CardSctyCd" element
     */
    boolean isSetCardSctyCd();
    
    /**
     * Sets the "CardSctyCd" element
     */
    void setCardSctyCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardSecurityInformation1 cardSctyCd);
    
    /**
     * Appends and returns a new empty "CardSctyCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardSecurityInformation1 addNewCardSctyCd();
    
    /**
     * Unsets the "CardSctyCd" element
     */
    void unsetCardSctyCd();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A fresh instance starts with no child elements, and the caller fills them in. The
         * interface has no isSet or unset for PAN or XpryDt, so once either is present it can be
         * replaced with set or xset but not removed through this interface.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 newInstance() {
          // Null options means default loader behaviour. The result is cast to this interface
          // because the loader creates the Java type bound to the SchemaType it is given.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but the caller's XmlOptions reach the loader unchanged. Passing
         * null matches the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML markup into an instance. The optional elements CardSeqNb, FctvDt, SvcCd and
          // CardSctyCd each have an isSet method, so a caller can tell an absent element apart
          // before reading it. Malformed input raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse. It must keep passing the same type as its
          // null-options twin.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. Repeated TrckData elements are reached by index from 0
          // to sizeOfTrckDataArray() minus one; with three TrckData elements, the valid indexes
          // are 0, 1 and 2.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parse. Read failures surface as IOException, separate from
          // XmlException for bad XML.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Reads the resource at the URL before parsing. When editing the result with two TrckData
         * elements, insertNewTrckData(0) puts a new empty element first and moves the others to
         * indexes 1 and 2, while addNewTrckData() places it at index 2.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the URL parse. The options reach the loader as given.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and leaves decoding to the parser. In the result, getFctvDt and
          // getXpryDt convert to a Calendar, while xgetFctvDt and xgetXpryDt return the
          // schema-typed ISOYearMonth value.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the byte-stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters that are already decoded, so an encoding declared inside the XML does
          // not affect decoding. getPAN gives a plain String, while xgetPAN gives the
          // Min8Max28NumericText object, which xsetPAN accepts on another instance.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the character-stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader. Only XmlException is declared, because errors
          // from the reader are reported through it.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the StAX parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than serialized text. CardSctyCd
          // is a complex child: addNewCardSctyCd creates an empty one in place, while
          // setCardSctyCd takes an object the caller already holds.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the DOM parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated path through the older XmlBeans XMLInputStream API. It can also throw that
          // API's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the deprecated XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PlainCardData1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Creates no instance: it returns a wrapping stream whose events are checked against
          // this complex type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating-stream wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as static methods only, so nothing outside can
         * create it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
