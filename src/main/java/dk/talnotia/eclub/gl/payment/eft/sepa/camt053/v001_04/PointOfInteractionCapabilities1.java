/*
 * XML Type:  PointOfInteractionCapabilities1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04;


/**
 * An XML PointOfInteractionCapabilities1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public interface PointOfInteractionCapabilities1 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the schema type that every Factory method below passes to the loader. It is looked
     * up by handle in the type system named here, through the class loader that loaded this
     * interface, so that type system must be visible to that loader for this field to resolve.
     * Plain get and set methods work with Java values such as enum constants or String, and the
     * xget and xset methods work with schema-typed objects. Single optional elements such as
     * OnLineCpblties and PrtLineWidth have isSet and unset. DispCpblties has no xget or xset forms
     * and no value-taking insert or add, so new entries come only from insertNew or addNew.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PointOfInteractionCapabilities1.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00104").resolveHandle("pointofinteractioncapabilities10120type");
    
    /**
     * Gets a List of "CardRdngCpblties" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code.Enum> getCardRdngCpbltiesList();
    
    /**
     * Gets array of all "CardRdngCpblties" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code.Enum[] getCardRdngCpbltiesArray();
    
    /**
     * Gets ith "CardRdngCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code.Enum getCardRdngCpbltiesArray(int i);
    
    /**
     * Gets (as xml) a List of "CardRdngCpblties" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code> xgetCardRdngCpbltiesList();
    
    /**
     * Gets (as xml) array of all "CardRdngCpblties" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code[] xgetCardRdngCpbltiesArray();
    
    /**
     * Gets (as xml) ith "CardRdngCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code xgetCardRdngCpbltiesArray(int i);
    
    /**
     * Returns number of "CardRdngCpblties" element
     */
    int sizeOfCardRdngCpbltiesArray();
    
    /**
     * Sets array of all "CardRdngCpblties" element
     */
    void setCardRdngCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code.Enum[] cardRdngCpbltiesArray);
    
    /**
     * Sets ith "CardRdngCpblties" element
     */
    void setCardRdngCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code.Enum cardRdngCpblties);
    
    /**
     * Sets (as xml) array of all "CardRdngCpblties" element
     */
    void xsetCardRdngCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code[] cardRdngCpbltiesArray);
    
    /**
     * Sets (as xml) ith "CardRdngCpblties" element
     */
    void xsetCardRdngCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code cardRdngCpblties);
    
    /**
     * Inserts the value as the ith "CardRdngCpblties" element
     */
    void insertCardRdngCpblties(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code.Enum cardRdngCpblties);
    
    /**
     * Appends the value as the last "CardRdngCpblties" element
     */
    void addCardRdngCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code.Enum cardRdngCpblties);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CardRdngCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code insertNewCardRdngCpblties(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CardRdngCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardDataReading1Code addNewCardRdngCpblties();
    
    /**
     * Removes the ith "CardRdngCpblties" element
     */
    void removeCardRdngCpblties(int i);
    
    /**
     * Gets a List of "CrdhldrVrfctnCpblties" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code.Enum> getCrdhldrVrfctnCpbltiesList();
    
    /**
     * Gets array of all "CrdhldrVrfctnCpblties" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code.Enum[] getCrdhldrVrfctnCpbltiesArray();
    
    /**
     * Gets ith "CrdhldrVrfctnCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code.Enum getCrdhldrVrfctnCpbltiesArray(int i);
    
    /**
     * Gets (as xml) a List of "CrdhldrVrfctnCpblties" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code> xgetCrdhldrVrfctnCpbltiesList();
    
    /**
     * Gets (as xml) array of all "CrdhldrVrfctnCpblties" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code[] xgetCrdhldrVrfctnCpbltiesArray();
    
    /**
     * Gets (as xml) ith "CrdhldrVrfctnCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code xgetCrdhldrVrfctnCpbltiesArray(int i);
    
    /**
     * Returns number of "CrdhldrVrfctnCpblties" element
     */
    int sizeOfCrdhldrVrfctnCpbltiesArray();
    
    /**
     * Sets array of all "CrdhldrVrfctnCpblties" element
     */
    void setCrdhldrVrfctnCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code.Enum[] crdhldrVrfctnCpbltiesArray);
    
    /**
     * Sets ith "CrdhldrVrfctnCpblties" element
     */
    void setCrdhldrVrfctnCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code.Enum crdhldrVrfctnCpblties);
    
    /**
     * Sets (as xml) array of all "CrdhldrVrfctnCpblties" element
     */
    void xsetCrdhldrVrfctnCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code[] crdhldrVrfctnCpbltiesArray);
    
    /**
     * Sets (as xml) ith "CrdhldrVrfctnCpblties" element
     */
    void xsetCrdhldrVrfctnCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code crdhldrVrfctnCpblties);
    
    /**
     * Inserts the value as the ith "CrdhldrVrfctnCpblties" element
     */
    void insertCrdhldrVrfctnCpblties(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code.Enum crdhldrVrfctnCpblties);
    
    /**
     * Appends the value as the last "CrdhldrVrfctnCpblties" element
     */
    void addCrdhldrVrfctnCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code.Enum crdhldrVrfctnCpblties);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CrdhldrVrfctnCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code insertNewCrdhldrVrfctnCpblties(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CrdhldrVrfctnCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardholderVerificationCapability1Code addNewCrdhldrVrfctnCpblties();
    
    /**
     * Removes the ith "CrdhldrVrfctnCpblties" element
     */
    void removeCrdhldrVrfctnCpblties(int i);
    
    /**
     * Gets the "OnLineCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OnLineCapability1Code.Enum getOnLineCpblties();
    
    /**
     * Gets (as xml) the "OnLineCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OnLineCapability1Code xgetOnLineCpblties();
    
    /**
     * True if has "OnLineCpblties" element
     */
    boolean isSetOnLineCpblties();
    
    /**
     * Sets the "OnLineCpblties" element
     */
    void setOnLineCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OnLineCapability1Code.Enum onLineCpblties);
    
    /**
     * Sets (as xml) the "OnLineCpblties" element
     */
    void xsetOnLineCpblties(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.OnLineCapability1Code onLineCpblties);
    
    /**
     * Unsets the "OnLineCpblties" element
     */
    void unsetOnLineCpblties();
    
    /**
     * Gets a List of "DispCpblties" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DisplayCapabilities1> getDispCpbltiesList();
    
    /**
     * Gets array of all "DispCpblties" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DisplayCapabilities1[] getDispCpbltiesArray();
    
    /**
     * Gets ith "DispCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DisplayCapabilities1 getDispCpbltiesArray(int i);
    
    /**
     * Returns number of "DispCpblties" element
     */
    int sizeOfDispCpbltiesArray();
    
    /**
     * Sets array of all "DispCpblties" element
     */
    void setDispCpbltiesArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DisplayCapabilities1[] dispCpbltiesArray);
    
    /**
     * Sets ith "DispCpblties" element
     */
    void setDispCpbltiesArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DisplayCapabilities1 dispCpblties);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "DispCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DisplayCapabilities1 insertNewDispCpblties(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "DispCpblties" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.DisplayCapabilities1 addNewDispCpblties();
    
    /**
     * Removes the ith "DispCpblties" element
     */
    void removeDispCpblties(int i);
    
    /**
     * Gets the "PrtLineWidth" element
     */
    java.lang.String getPrtLineWidth();
    
    /**
     * Gets (as xml) the "PrtLineWidth" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max3NumericText xgetPrtLineWidth();
    
    /**
     * True if has "PrtLineWidth" element
     */
    boolean isSetPrtLineWidth();
    
    /**
     * Sets the "PrtLineWidth" element
     */
    void setPrtLineWidth(java.lang.String prtLineWidth);
    
    /**
     * Sets (as xml) the "PrtLineWidth" element
     */
    void xsetPrtLineWidth(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max3NumericText prtLineWidth);
    
    /**
     * Unsets the "PrtLineWidth" element
     */
    void unsetPrtLineWidth();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this type with default options. It does the same as the
         * overload below called with null options. None of the elements are present at first, so
         * the size methods return zero and the isSet methods return false until values are set or
         * added.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 newInstance() {
          // The loader comes from the current thread's context class loader and is fetched again
          // on every call. The type is always the shared type field. The cast to this interface
          // relies on the loader returning an instance of that type; any other object would cause
          // a ClassCastException here.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Does the same as newInstance() but passes the caller's options to the loader. Null
         * options give exactly the behaviour of the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options go to the loader unchanged, so every option that affects creation is
          // interpreted there and not in this class.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML document held in memory as a String, with default options.
          // Malformed or non-matching text is reported as XmlException. No IOException is declared
          // because nothing is read from outside the string.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Every parse overload comes in a pair like this one: the short form calls the loader with
         * null options and this form passes the caller's options. Any difference in behaviour
         * within a pair comes only from those options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The same type field is passed whatever the options hold, so options can change how the
          // text is parsed but not which interface the result is cast to.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file, then parses it with default options. A file that is missing
          // or unreadable surfaces as IOException, and invalid content surfaces as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Does the same as the File form above, but the caller's options are passed to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader is asked for this type explicitly. A caller gets a typed instance even when
          // it holds only the File and no schema information of its own.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Retrieves the document from the URL and parses it with default options. Connection or
         * access failures surface as IOException and XML errors as XmlException, so callers need
         * to handle both.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Passing null here means the loader's default parse settings apply to the retrieved
          // document.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * Does the same as the URL form, but with the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Only the options argument differs from the call in the one-argument URL form.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses from a byte stream with default options. The parser decodes the bytes itself, so
         * the document's encoding declaration or byte order mark decides how the characters are
         * read. Read failures on the stream surface as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read from wherever the caller left it, so it must be positioned at the
          // start of the XML content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Does the same as the InputStream form, with the caller's options passed to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The caller's options go to the loader together with the fixed type field.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses from a character stream with default options. The Reader supplies characters that
         * are already decoded, so an encoding declaration in the document does not change how the
         * text is read. Read failures surface as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // As with the other sources, the returned object is cast to this interface, and the
          // loader's result must be of this type for the cast to succeed.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Does the same as the Reader form, but with the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Only the options differ from the one-argument Reader call.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Parses the events of a StAX reader that the caller creates and positions, with default
         * options. Unlike the stream and file forms, this signature declares only XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Null options give the loader's default handling of the reader's events.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Does the same as the XMLStreamReader form, with the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The reader, the type field and the caller's options are passed to the loader in that
          // order, matching the other two-argument forms.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds an instance of this type from an existing DOM node instead of from text or a
         * stream, with default options. Problems are reported as XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The same fixed type field is used, so the content of the node is read as this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * Does the same as the Node form, but passes the caller's options to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Only the options argument differs from the one-argument Node call.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's own XMLInputStream, with default options. Besides
          // XmlException, it can throw that stream's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does the same as the XMLInputStream parse, with the caller's options. It follows the
          // same null-options pairing as the other parse methods.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteractionCapabilities1) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build an instance. It returns a stream that wraps the given one and checks
          // its content against this type, using the type field and default options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does the same as the validating wrapper above, with the caller's options passed to the
          // loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The only constructor is private and Factory is final, so it can be neither instantiated
         * nor extended from outside. Its static methods share nothing except the type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
