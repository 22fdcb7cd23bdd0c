/*
 * XML Type:  PointOfInteraction1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04;


/**
 * An XML PointOfInteraction1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public interface PointOfInteraction1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, while the interface initialises, by loading the compiled schema type system
     * named here through this interface's class loader and looking up the handle. All Factory
     * methods pass this SchemaType along, so every instance they return is of this one complex
     * type. If the lookup fails, neither creating nor parsing instances can work.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PointOfInteraction1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt054v00104").resolveHandle("pointofinteraction1ec29type");
    
    /**
     * Gets the "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 getId();
    
    /**
     * Sets the "Id" element
     */
    void setId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 id);
    
    /**
     * Appends and returns a new empty "Id" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.GenericIdentification32 addNewId();
    
    /**
     * Gets the "SysNm" element
     */
    java.lang.String getSysNm();
    
    /**
     * Gets (as xml) the "SysNm" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text xgetSysNm();
    
    /**
     * True if has "SysNm" element
     */
    boolean isSetSysNm();
    
    /**
     * Sets the "SysNm" element
     */
    void setSysNm(java.lang.String sysNm);
    
    /**
     * Sets (as xml) the "SysNm" element
     */
    void xsetSysNm(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max70Text sysNm);
    
    /**
     * Unsets the "SysNm" element
     */
    void unsetSysNm();
    
    /**
     * Gets the "GrpId" element
     */
    java.lang.String getGrpId();
    
    /**
     * Gets (as xml) the "GrpId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text xgetGrpId();
    
    /**
     * True if has "GrpId" element
     */
    boolean isSetGrpId();
    
    /**
     * Sets the "GrpId" element
     */
    void setGrpId(java.lang.String grpId);
    
    /**
     * Sets (as xml) the "GrpId" element
     */
    void xsetGrpId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max35Text grpId);
    
    /**
     * Unsets the "GrpId" element
     */
    void unsetGrpId();
    
    /**
     * Gets the "Cpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionCapabilities1 getCpblties();
    
    /**
     * True if has "Cpblties" element
     */
    boolean isSetCpblties();
    
    /**
     * Sets the "Cpblties" element
     */
    void setCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionCapabilities1 cpblties);
    
    /**
     * Appends and returns a new empty "Cpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionCapabilities1 addNewCpblties();
    
    /**
     * Unsets the "Cpblties" element
     */
    void unsetCpblties();
    
    /**
     * Gets a List of "Cmpnt" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1> getCmpntList();
    
    /**
     * Gets array of all "Cmpnt" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1[] getCmpntArray();
    
    /**
     * Gets ith "Cmpnt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 getCmpntArray(int i);
    
    /**
     * Returns number of "Cmpnt" element
     */
    int sizeOfCmpntArray();
    
    /**
     * Sets array of all "Cmpnt" element
     */
    void setCmpntArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1[] cmpntArray);
    
    /**
     * Sets ith "Cmpnt" element
     */
    void setCmpntArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 cmpnt);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Cmpnt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 insertNewCmpnt(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Cmpnt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteractionComponent1 addNewCmpnt();
    
    /**
     * Removes the ith "Cmpnt" element
     */
    void removeCmpnt(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A fresh instance has no child elements. Id has no isSet or unset, so after it is added
         * with addNewId or setId it can be replaced but not removed through this interface. The
         * other single children are optional and can be cleared with their unset methods.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 newInstance() {
          // Null means default options. The cast holds because the loader creates the Java type
          // bound to the SchemaType it is handed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but the caller's XmlOptions are passed on unchanged. Passing null
         * matches the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML markup into an instance. SysNm, GrpId and Cpblties each have an isSet
          // method, so callers can check whether an element is present before reading it.
          // Malformed input raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options variant of the string parse. It passes the same type as its null-options twin.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. Repeated Cmpnt elements are indexed from 0 to
          // sizeOfCmpntArray() minus one; with four components, the valid indexes are 0 to 3.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the file parse. Read failures appear as IOException, separate from
          // XmlException for bad XML.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Reads the resource at the URL before parsing. With three Cmpnt elements, removeCmpnt(1)
         * leaves two, and the one formerly at index 2 is then at index 1.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the URL parse. The options reach the loader as given.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and leaves character decoding to the parser.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Options variant of the byte-stream parse. The stream is handed to the loader as is.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Reads characters that are already decoded, so an encoding declared in the XML does not
         * affect decoding. In the result, getSysNm gives a plain String while xgetSysNm gives the
         * Max70Text object; GrpId works the same way with Max35Text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the character-stream parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from a StAX reader. Only XmlException is declared, because errors
         * from the reader are reported through it.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the StAX parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from an existing DOM node rather than serialized text. Cpblties is a
         * complex child: addNewCpblties creates an empty one in place, and setCpblties takes an
         * object the caller already holds.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of the DOM parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated path through the older XmlBeans XMLInputStream API. It can also throw that
          // API's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the deprecated XMLInputStream parse.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no instance: it wraps the stream so that its events are checked against this
          // complex type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the validating-stream wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor keeps Factory a holder of static methods, so nothing outside can
         * create one.
         */
        private Factory() { } // No instance of this class allowed
    }
}
