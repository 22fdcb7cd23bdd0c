/*
 * XML Type:  Contact4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML Contact4(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface Contact4 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type for every Contact4 built or parsed by the Factory below. It is resolved once,
     * when the interface is initialised, by loading the named type system through this interface's
     * class loader and resolving the handle string, which must match an entry there. The child
     * types used by the accessors, such as OtherContact1 for the Othr list and the NamePrefix2Code
     * and PreferredContactMethod1Code enumerations, are resolved by their own interfaces. Contact4
     * itself only references them.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Contact4.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("contact49e0etype");
    
    /**
     * Gets the "NmPrfx" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NamePrefix2Code.Enum getNmPrfx();
    
    /**
     * Gets (as xml) the "NmPrfx" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NamePrefix2Code xgetNmPrfx();
    
    /**
     * True if has "NmPrfx" element
     */
    boolean isSetNmPrfx();
    
    /**
     * Sets the "NmPrfx" element
     */
    void setNmPrfx(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NamePrefix2Code.Enum nmPrfx);
    
    /**
     * Sets (as xml) the "NmPrfx" element
     */
    void xsetNmPrfx(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.NamePrefix2Code nmPrfx);
    
    /**
     * Unsets the "NmPrfx" element
     */
    void unsetNmPrfx();
    
    /**
     * Gets the "Nm" element
     */
    java.lang.String getNm();
    
    /**
     * Gets (as xml) the "Nm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text xgetNm();
    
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
    void xsetNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text nm);
    
    /**
     * Unsets the "Nm" element
     */
    void unsetNm();
    
    /**
     * Gets the "PhneNb" element
     */
    java.lang.String getPhneNb();
    
    /**
     * Gets (as xml) the "PhneNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PhoneNumber xgetPhneNb();
    
    /**
     * True if has "PhneNb" element
     */
    boolean isSetPhneNb();
    
    /**
     * Sets the "PhneNb" element
     */
    void setPhneNb(java.lang.String phneNb);
    
    /**
     * Sets (as xml) the "PhneNb" element
     */
    void xsetPhneNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PhoneNumber phneNb);
    
    /**
     * Unsets the "PhneNb" element
     */
    void unsetPhneNb();
    
    /**
     * Gets the "MobNb" element
     */
    java.lang.String getMobNb();
    
    /**
     * Gets (as xml) the "MobNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PhoneNumber xgetMobNb();
    
    /**
     * True if has "MobNb" element
     */
    boolean isSetMobNb();
    
    /**
     * Sets the "MobNb" element
     */
    void setMobNb(java.lang.String mobNb);
    
    /**
     * Sets (as xml) the "MobNb" element
     */
    void xsetMobNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PhoneNumber mobNb);
    
    /**
     * Unsets the "MobNb" element
     */
    void unsetMobNb();
    
    /**
     * Gets the "FaxNb" element
     */
    java.lang.String getFaxNb();
    
    /**
     * Gets (as xml) the "FaxNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PhoneNumber xgetFaxNb();
    
    /**
     * True if has "FaxNb" element
     */
    boolean isSetFaxNb();
    
    /**
     * Sets the "FaxNb" element
     */
    void setFaxNb(java.lang.String faxNb);
    
    /**
     * Sets (as xml) the "FaxNb" element
     */
    void xsetFaxNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PhoneNumber faxNb);
    
    /**
     * Unsets the "FaxNb" element
     */
    void unsetFaxNb();
    
    /**
     * Gets the "EmailAdr" element
     */
    java.lang.String getEmailAdr();
    
    /**
     * Gets (as xml) the "EmailAdr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max2048Text xgetEmailAdr();
    
    /**
     * True if has "EmailAdr" element
     */
    boolean isSetEmailAdr();
    
    /**
     * Sets the "EmailAdr" element
     */
    void setEmailAdr(java.lang.String emailAdr);
    
    /**
     * Sets (as xml) the "EmailAdr" element
     */
    void xsetEmailAdr(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max2048Text emailAdr);
    
    /**
     * Unsets the "EmailAdr" element
     */
    void unsetEmailAdr();
    
    /**
     * Gets the "EmailPurp" element
     */
    java.lang.String getEmailPurp();
    
    /**
     * Gets (as xml) the "EmailPurp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetEmailPurp();
    
    /**
     * True if has "EmailPurp" element
     */
    boolean isSetEmailPurp();
    
    /**
     * Sets the "EmailPurp" element
     */
    void setEmailPurp(java.lang.String emailPurp);
    
    /**
     * Sets (as xml) the "EmailPurp" element
     */
    void xsetEmailPurp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text emailPurp);
    
    /**
     * Unsets the "EmailPurp" element
     */
    void unsetEmailPurp();
    
    /**
     * Gets the "JobTitl" element
     */
    java.lang.String getJobTitl();
    
    /**
     * Gets (as xml) the "JobTitl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetJobTitl();
    
    /**
     * True if has "JobTitl" element
     */
    boolean isSetJobTitl();
    
    /**
     * Sets the "JobTitl" element
     */
    void setJobTitl(java.lang.String jobTitl);
    
    /**
     * Sets (as xml) the "JobTitl" element
     */
    void xsetJobTitl(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text jobTitl);
    
    /**
     * Unsets the "JobTitl" element
     */
    void unsetJobTitl();
    
    /**
     * Gets the "Rspnsblty" element
     */
    java.lang.String getRspnsblty();
    
    /**
     * Gets (as xml) the "Rspnsblty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetRspnsblty();
    
    /**
     * True if has "Rspnsblty" element
     */
    boolean isSetRspnsblty();
    
    /**
     * Sets the "Rspnsblty" element
     */
    void setRspnsblty(java.lang.String rspnsblty);
    
    /**
     * Sets (as xml) the "Rspnsblty" element
     */
    void xsetRspnsblty(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text rspnsblty);
    
    /**
     * Unsets the "Rspnsblty" element
     */
    void unsetRspnsblty();
    
    /**
     * Gets the "Dept" element
     */
    java.lang.String getDept();
    
    /**
     * Gets (as xml) the "Dept" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text xgetDept();
    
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
    void xsetDept(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max70Text dept);
    
    /**
     * Unsets the "Dept" element
     */
    void unsetDept();
    
    /**
     * Gets a List of "Othr" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.OtherContact1> getOthrList();
    
    /**
     * Gets array of all "Othr" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.OtherContact1[] getOthrArray();
    
    /**
     * Gets ith "Othr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.OtherContact1 getOthrArray(int i);
    
    /**
     * Returns number of "Othr" element
     */
    int sizeOfOthrArray();
    
    /**
     * Sets array of all "Othr" element
     */
    void setOthrArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.OtherContact1[] othrArray);
    
    /**
     * Sets ith "Othr" element
     */
    void setOthrArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.OtherContact1 othr);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Othr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.OtherContact1 insertNewOthr(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Othr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.OtherContact1 addNewOthr();
    
    /**
     * Removes the ith "Othr" element
     */
    void removeOthr(int i);
    
    /**
     * Gets the "PrefrdMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PreferredContactMethod1Code.Enum getPrefrdMtd();
    
    /**
     * Gets (as xml) the "PrefrdMtd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PreferredContactMethod1Code xgetPrefrdMtd();
    
    /**
     * True if has "PrefrdMtd" element
     */
    boolean isSetPrefrdMtd();
    
    /**
     * Sets the "PrefrdMtd" element
     */
    void setPrefrdMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PreferredContactMethod1Code.Enum prefrdMtd);
    
    /**
     * Sets (as xml) the "PrefrdMtd" element
     */
    void xsetPrefrdMtd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PreferredContactMethod1Code prefrdMtd);
    
    /**
     * Unsets the "PrefrdMtd" element
     */
    void unsetPrefrdMtd();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a Contact4 with no child elements. Every isSet method above reports false, and
         * sizeOfOthrArray returns 0 until addNewOthr, insertNewOthr or setOthrArray adds entries.
         * Fields are filled one by one through the setters, or through the xset forms when a
         * schema-typed value such as Max140Text or PhoneNumber is already at hand. The loader is
         * the one for the current thread's context class loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 newInstance() {
          // The cast holds because the loader is asked for this schema type. Null options mean the
          // loader's defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards caller options on creation; null gives the same result as newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string with type as the schema type to bind to. Each optional element
          // present in the text then shows up through its isSet method, and repeated Othr elements
          // through sizeOfOthrArray and getOthrList. XML that cannot be parsed throws
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the string parser. The form without options simply passes null to the
          // same call.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. Reading failures raise IOException, while content that
          // cannot be parsed raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options are applied to this parse call.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the content from the URL first, so failures opening or reading that location
         * surface as IOException before any parsing is attempted.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the URL parser; null options behave like the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes and leaves character decoding to the XML parser. Text such as Nm,
         * EmailAdr or JobTitl therefore depends on the parser reading the encoding correctly.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the byte-stream parser, with the same IOException and XmlException
          // split as the form without options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reader form: the text arrives already decoded by the Reader the caller picked, so the
         * parser does no byte decoding of its own.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the Reader parser; only the settings handed to the loader differ.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds a Contact4 from a caller-supplied StAX reader. Only XmlException is declared,
         * since reading goes through the XMLStreamReader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the StAX parser; null options match the one-argument form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Binds an existing W3C DOM node as a Contact4, for callers that already hold a parsed
         * tree. Only XmlException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the DOM binding; null options give the default behaviour.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads through the XmlBeans XMLInputStream API. This is the only parse path besides the
          // others that also declares that API's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the XMLInputStream parser, with the same pair of declared exceptions.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Contact4) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the stream that validates events against type as they are
          // read. Nothing is parsed into a Contact4 here, so the caller still consumes the
          // returned stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options forwarded; null options match the
          // one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory is only a holder for the static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
