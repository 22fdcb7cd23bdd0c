/*
 * XML Type:  PointOfInteractionComponent1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML PointOfInteractionComponent1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface PointOfInteractionComponent1 extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PointOfInteractionComponent1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("pointofinteractioncomponent10cdetype");
    
    /**
     * Gets the "POICmpntTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.POIComponentType1Code.Enum getPOICmpntTp();
    
    /**
     * Gets (as xml) the "POICmpntTp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.POIComponentType1Code xgetPOICmpntTp();
    
    /**
     * Sets the "POICmpntTp" element
     */
    void setPOICmpntTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.POIComponentType1Code.Enum poiCmpntTp);
    
    /**
     * Sets (as xml) the "POICmpntTp" element
     */
    void xsetPOICmpntTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.POIComponentType1Code poiCmpntTp);
    
    /**
     * Gets the "ManfctrId" element
     */
    java.lang.String getManfctrId();
    
    /**
     * Gets (as xml) the "ManfctrId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetManfctrId();
    
    /**
     * True if has "ManfctrId" element
     */
    boolean isSetManfctrId();
    
    /**
     * Sets the "ManfctrId" element
     */
    void setManfctrId(java.lang.String manfctrId);
    
    /**
     * Sets (as xml) the "ManfctrId" element
     */
    void xsetManfctrId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text manfctrId);
    
    /**
     * Unsets the "ManfctrId" element
     */
    void unsetManfctrId();
    
    /**
     * Gets the "Mdl" element
     */
    java.lang.String getMdl();
    
    /**
     * Gets (as xml) the "Mdl" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetMdl();
    
    /**
     * True if has "Mdl" element
     */
    boolean isSetMdl();
    
    /**
     * Sets the "Mdl" element
     */
    void setMdl(java.lang.String mdl);
    
    /**
     * Sets (as xml) the "Mdl" element
     */
    void xsetMdl(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text mdl);
    
    /**
     * Unsets the "Mdl" element
     */
    void unsetMdl();
    
    /**
     * Gets the "VrsnNb" element
     */
    java.lang.String getVrsnNb();
    
    /**
     * Gets (as xml) the "VrsnNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max16Text xgetVrsnNb();
    
    /**
     * True if has "VrsnNb" element
     */
    boolean isSetVrsnNb();
    
    /**
     * Sets the "VrsnNb" element
     */
    void setVrsnNb(java.lang.String vrsnNb);
    
    /**
     * Sets (as xml) the "VrsnNb" element
     */
    void xsetVrsnNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max16Text vrsnNb);
    
    /**
     * Unsets the "VrsnNb" element
     */
    void unsetVrsnNb();
    
    /**
     * Gets the "SrlNb" element
     */
    java.lang.String getSrlNb();
    
    /**
     * Gets (as xml) the "SrlNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetSrlNb();
    
    /**
     * True if has "SrlNb" element
     */
    boolean isSetSrlNb();
    
    /**
     * Sets the "SrlNb" element
     */
    void setSrlNb(java.lang.String srlNb);
    
    /**
     * Sets (as xml) the "SrlNb" element
     */
    void xsetSrlNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text srlNb);
    
    /**
     * Unsets the "SrlNb" element
     */
    void unsetSrlNb();
    
    /**
     * Gets a List of "ApprvlNb" elements
     */
    java.util.List<java.lang.String> getApprvlNbList();
    
    /**
     * Gets array of all "ApprvlNb" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getApprvlNbArray();
    
    /**
     * Gets ith "ApprvlNb" element
     */
    java.lang.String getApprvlNbArray(int i);
    
    /**
     * Gets (as xml) a List of "ApprvlNb" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text> xgetApprvlNbList();
    
    /**
     * Gets (as xml) array of all "ApprvlNb" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text[] xgetApprvlNbArray();
    
    /**
     * Gets (as xml) ith "ApprvlNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text xgetApprvlNbArray(int i);
    
    /**
     * Returns number of "ApprvlNb" element
     */
    int sizeOfApprvlNbArray();
    
    /**
     * Sets array of all "ApprvlNb" element
     */
    void setApprvlNbArray(java.lang.String[] apprvlNbArray);
    
    /**
     * Sets ith "ApprvlNb" element
     */
    void setApprvlNbArray(int i, java.lang.String apprvlNb);
    
    /**
     * Sets (as xml) array of all "ApprvlNb" element
     */
    void xsetApprvlNbArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text[] apprvlNbArray);
    
    /**
     * Sets (as xml) ith "ApprvlNb" element
     */
    void xsetApprvlNbArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text apprvlNb);
    
    /**
     * Inserts the value as the ith "ApprvlNb" element
     */
    void insertApprvlNb(int i, java.lang.String apprvlNb);
    
    /**
     * Appends the value as the last "ApprvlNb" element
     */
    void addApprvlNb(java.lang.String apprvlNb);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ApprvlNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text insertNewApprvlNb(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ApprvlNb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text addNewApprvlNb();
    
    /**
     * Removes the ith "ApprvlNb" element
     */
    void removeApprvlNb(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of type through the loader tied to the current thread's
         * context class loader, not the interface's own loader used to resolve type. Null options
         * means loader defaults. The new object holds no elements, so POICmpntTp, which has no
         * isSet or unset accessor and so may not be left out, must be set before the object can
         * pass schema validation.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the given options are forwarded unchanged to the
         * loader, so they shape how the new object is created. Passing null here behaves exactly
         * like the no-argument form, since that form passes null itself.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the entire string as an XML document and returns its content typed as this
          // interface. The cast relies on the loader producing an object of type, which is what it
          // is asked for. Malformed XML throws XmlException and returns nothing. Parsing checks
          // well-formedness, not the schema's rules, so a missing POICmpntTp or an over-long text
          // value is only reported if the caller later runs validate on the result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the string parse; the options reach the parser and can change how
          // the text is read, while the XmlException rule for malformed input stays the same.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the named file itself, so besides XmlException for bad XML it throws
          // IOException when the file is missing or cannot be read.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied options; null options gives the same result as the
          // one-argument file form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the content from the URL itself, so access or network failures
          // surface as IOException rather than XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with options forwarded to the loader; failure rules match the one-argument
          // URL form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes from an already open stream supplied by the caller; read failures surface
          // as IOException, bad XML as XmlException. The character encoding is worked out from the
          // bytes by the parser.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with options forwarded to the loader; failure rules match the plain
          // stream form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters from a Reader, so the character encoding has already been applied by
          // the reader before parsing starts.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with options forwarded to the loader; failure rules match the plain
          // Reader form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events of a StAX reader supplied by the caller; only
          // XmlException is declared, so reader failures arrive in that form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an in-memory DOM node; no file or stream is opened here, which
          // is why only XmlException is declared.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the deprecated XMLInputStream API; errors raised by that stream come out as
          // XMLStreamException alongside XmlException for bad content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with options forwarded to the loader.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike the parse methods this returns a stream rather than a typed object, so there is
          // no cast: events from xis are checked against type as the caller reads them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating stream wrapper; the options are forwarded to the
          // loader with type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every method above is a static one-line delegation to the context type loader, each
         * no-options form passing null where its twin forwards options, so changes to one of a
         * pair belong in both.
         */
        private Factory() { } // No instance of this class allowed
    }
}
