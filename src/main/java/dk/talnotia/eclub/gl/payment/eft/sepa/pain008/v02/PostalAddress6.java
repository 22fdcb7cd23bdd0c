/*
 * XML Type:  PostalAddress6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.008.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02;


/**
 * An XML PostalAddress6(@urn:iso:std:iso:20022:tech:xsd:pain.008.001.02).
 *
 * This is a complex type.
 */
public interface PostalAddress6 extends org.apache.xmlbeans.XmlObject
{
    /**
     * SchemaType handle for the address type, looked up once when the interface initializes, from
     * the named type system and through this interface's class loader; a failing lookup leaves the
     * whole interface unusable. Each child has a plain accessor pair that works in Java values,
     * such as getDept and setDept, and an x-pair that works in typed XML objects such as
     * Max70Text. A get returns null while its child is absent, and an unset removes the child
     * rather than emptying it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PostalAddress6.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain008v02").resolveHandle("postaladdress67774type");
    
    /**
     * Gets the "AdrTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AddressType2Code.Enum getAdrTp();
    
    /**
     * Gets (as xml) the "AdrTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AddressType2Code xgetAdrTp();
    
    /**
     * True if has "AdrTp" element
     */
    boolean isSetAdrTp();
    
    /**
     * Sets the "AdrTp" element
     */
    void setAdrTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AddressType2Code.Enum adrTp);
    
    /**
     * Sets (as xml) the "AdrTp" element
     */
    void xsetAdrTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.AddressType2Code adrTp);
    
    /**
     * Unsets the "AdrTp" element
     */
    void unsetAdrTp();
    
    /**
     * Gets the "Dept" element
     */
    java.lang.String getDept();
    
    /**
     * Gets (as xml) the "Dept" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text xgetDept();
    
    /**
     * True if has "Dept" element
     */
    boolean isSetDept();
    
    /**
     * Sets the "Dept" element
     */
    void setDept(java.lang.String dept);
    
    /**
     * Sets (as xml) the "Dept" element
     */
    void xsetDept(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text dept);
    
    /**
     * Unsets the "Dept" element
     */
    void unsetDept();
    
    /**
     * Gets the "SubDept" element
     */
    java.lang.String getSubDept();
    
    /**
     * Gets (as xml) the "SubDept" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text xgetSubDept();
    
    /**
     * True if has "SubDept" element
     */
    boolean isSetSubDept();
    
    /**
     * Sets the "SubDept" element
     */
    void setSubDept(java.lang.String subDept);
    
    /**
     * Sets (as xml) the "SubDept" element
     */
    void xsetSubDept(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text subDept);
    
    /**
     * Unsets the "SubDept" element
     */
    void unsetSubDept();
    
    /**
     * Gets the "StrtNm" element
     */
    java.lang.String getStrtNm();
    
    /**
     * Gets (as xml) the "StrtNm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text xgetStrtNm();
    
    /**
     * True if has "StrtNm" element
     */
    boolean isSetStrtNm();
    
    /**
     * Sets the "StrtNm" element
     */
    void setStrtNm(java.lang.String strtNm);
    
    /**
     * Sets (as xml) the "StrtNm" element
     */
    void xsetStrtNm(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text strtNm);
    
    /**
     * Unsets the "StrtNm" element
     */
    void unsetStrtNm();
    
    /**
     * Gets the "BldgNb" element
     */
    java.lang.String getBldgNb();
    
    /**
     * Gets (as xml) the "BldgNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max16Text xgetBldgNb();
    
    /**
     * True if has "BldgNb" element
     */
    boolean isSetBldgNb();
    
    /**
     * Sets the "BldgNb" element
     */
    void setBldgNb(java.lang.String bldgNb);
    
    /**
     * Sets (as xml) the "BldgNb" element
     */
    void xsetBldgNb(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max16Text bldgNb);
    
    /**
     * Unsets the "BldgNb" element
     */
    void unsetBldgNb();
    
    /**
     * Gets the "PstCd" element
     */
    java.lang.String getPstCd();
    
    /**
     * Gets (as xml) the "PstCd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max16Text xgetPstCd();
    
    /**
     * True if has "PstCd" element
     */
    boolean isSetPstCd();
    
    /**
     * Sets the "PstCd" element
     */
    void setPstCd(java.lang.String pstCd);
    
    /**
     * Sets (as xml) the "PstCd" element
     */
    void xsetPstCd(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max16Text pstCd);
    
    /**
     * Unsets the "PstCd" element
     */
    void unsetPstCd();
    
    /**
     * Gets the "TwnNm" element
     */
    java.lang.String getTwnNm();
    
    /**
     * Gets (as xml) the "TwnNm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text xgetTwnNm();
    
    /**
     * True if has "TwnNm" element
     */
    boolean isSetTwnNm();
    
    /**
     * Sets the "TwnNm" element
     */
    void setTwnNm(java.lang.String twnNm);
    
    /**
     * Sets (as xml) the "TwnNm" element
     */
    void xsetTwnNm(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text twnNm);
    
    /**
     * Unsets the "TwnNm" element
     */
    void unsetTwnNm();
    
    /**
     * Gets the "CtrySubDvsn" element
     */
    java.lang.String getCtrySubDvsn();
    
    /**
     * Gets (as xml) the "CtrySubDvsn" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text xgetCtrySubDvsn();
    
    /**
     * True if has "CtrySubDvsn" element
     */
    boolean isSetCtrySubDvsn();
    
    /**
     * Sets the "CtrySubDvsn" element
     */
    void setCtrySubDvsn(java.lang.String ctrySubDvsn);
    
    /**
     * Sets (as xml) the "CtrySubDvsn" element
     */
    void xsetCtrySubDvsn(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max35Text ctrySubDvsn);
    
    /**
     * Unsets the "CtrySubDvsn" element
     */
    void unsetCtrySubDvsn();
    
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
     * Gets a List of "AdrLine" elements
     */
    java.util.List<java.lang.String> getAdrLineList();
    
    /**
     * Gets array of all "AdrLine" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getAdrLineArray();
    
    /**
     * Gets ith "AdrLine" element
     */
    java.lang.String getAdrLineArray(int i);
    
    /**
     * Gets (as xml) a List of "AdrLine" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text> xgetAdrLineList();
    
    /**
     * Gets (as xml) array of all "AdrLine" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text[] xgetAdrLineArray();
    
    /**
     * Gets (as xml) ith "AdrLine" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text xgetAdrLineArray(int i);
    
    /**
     * Returns number of "AdrLine" element
     */
    int sizeOfAdrLineArray();
    
    /**
     * Sets array of all "AdrLine" element
     */
    void setAdrLineArray(java.lang.String[] adrLineArray);
    
    /**
     * Sets ith "AdrLine" element
     */
    void setAdrLineArray(int i, java.lang.String adrLine);
    
    /**
     * Sets (as xml) array of all "AdrLine" element
     */
    void xsetAdrLineArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text[] adrLineArray);
    
    /**
     * Sets (as xml) ith "AdrLine" element
     */
    void xsetAdrLineArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text adrLine);
    
    /**
     * Inserts the value as the ith "AdrLine" element
     */
    void insertAdrLine(int i, java.lang.String adrLine);
    
    /**
     * Appends the value as the last "AdrLine" element
     */
    void addAdrLine(java.lang.String adrLine);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "AdrLine" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text insertNewAdrLine(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "AdrLine" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.Max70Text addNewAdrLine();
    
    /**
     * Removes the ith "AdrLine" element
     */
    void removeAdrLine(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an address with no children: every isSet method returns false and
         * sizeOfAdrLineArray returns 0. AdrLine is the only repeating child. addAdrLine appends
         * after the last line, while insertAdrLine(i, value) shifts later lines up; with two lines
         * present, inserting at 1 moves the old second line to index 2. The deprecated array
         * getters return all lines at once, while the List getters return all of them as a List.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Options overload of newInstance; passing null, as the no-argument form does, selects the
         * defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML markup into an address. Only well-formedness is enforced here, so the
          // restrictions carried by the element types, such as Max16Text on BldgNb and PstCd,
          // Max35Text on TwnNm, or the AddressType2Code values of AdrTp, are checked only when
          // validate() is called on the result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Same string parse, with caller options; XmlOptions can, for instance, ask for whitespace
         * to be stripped while loading. Null means defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the address from a file; read errors come as IOException, kept separate from
          // XmlException for malformed XML.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with options; the one-argument form passes null for these.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the address document from a URL, with the same two kinds of failure as the File
         * form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options; null options give the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from raw bytes, so the XML declaration and the XML default rules decide how text
         * such as StrtNm or TwnNm is decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with options; null options give the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader supplies characters already decoded, so an encoding named in the XML
         * declaration is not used to decode them.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options; null options give the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the address from a StAX reader that the caller opened and manages; only
         * XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with options; null options give the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes the address content from an existing DOM node, so no text or stream is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options; null options give the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream form, kept for the older XmlBeans stream API; it passes null
          // options like the other one-argument overloads.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream form with caller options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain008.v02.PostalAddress6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated; returns the loader's XMLInputStream built over xis for this type, not a
          // PostalAddress6.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated validating-stream form with caller options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor and the final class leave Factory with static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
