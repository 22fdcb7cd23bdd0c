/*
 * XML Type:  SequenceRange1Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML SequenceRange1Choice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface SequenceRange1Choice extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves this choice type once from the camt053v00108 type system on this interface's class
     * loader, and every Factory method below builds or parses against it. The type offers several
     * ways to describe sequences: an optional FrSeq and ToSeq, each with isSet and unset, and
     * repeating FrToSeq, EQSeq and NEQSeq lists. Nothing in these accessors ties one alternative
     * to another. Whether a filled-in object fits the schema is found by calling validate() on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SequenceRange1Choice.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("sequencerange1choice97actype");
    
    /**
     * Gets the "FrSeq" element
     */
    java.lang.String getFrSeq();
    
    /**
     * Gets (as xml) the "FrSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetFrSeq();
    
    /**
     * True if has "FrSeq" element
     */
    boolean isSetFrSeq();
    
    /**
     * Sets the "FrSeq" element
     */
    void setFrSeq(java.lang.String frSeq);
    
    /**
     * Sets (as xml) the "FrSeq" element
     */
    void xsetFrSeq(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text frSeq);
    
    /**
     * Unsets the "FrSeq" element
     */
    void unsetFrSeq();
    
    /**
     * Gets the "ToSeq" element
     */
    java.lang.String getToSeq();
    
    /**
     * Gets (as xml) the "ToSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetToSeq();
    
    /**
     * True if has "ToSeq" element
     */
    boolean isSetToSeq();
    
    /**
     * Sets the "ToSeq" element
     */
    void setToSeq(java.lang.String toSeq);
    
    /**
     * Sets (as xml) the "ToSeq" element
     */
    void xsetToSeq(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text toSeq);
    
    /**
     * Unsets the "ToSeq" element
     */
    void unsetToSeq();
    
    /**
     * Gets a List of "FrToSeq" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1> getFrToSeqList();
    
    /**
     * Gets array of all "FrToSeq" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1[] getFrToSeqArray();
    
    /**
     * Gets ith "FrToSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 getFrToSeqArray(int i);
    
    /**
     * Returns number of "FrToSeq" element
     */
    int sizeOfFrToSeqArray();
    
    /**
     * Sets array of all "FrToSeq" element
     */
    void setFrToSeqArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1[] frToSeqArray);
    
    /**
     * Sets ith "FrToSeq" element
     */
    void setFrToSeqArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 frToSeq);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "FrToSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 insertNewFrToSeq(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "FrToSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1 addNewFrToSeq();
    
    /**
     * Removes the ith "FrToSeq" element
     */
    void removeFrToSeq(int i);
    
    /**
     * Gets a List of "EQSeq" elements
     */
    java.util.List<java.lang.String> getEQSeqList();
    
    /**
     * Gets array of all "EQSeq" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getEQSeqArray();
    
    /**
     * Gets ith "EQSeq" element
     */
    java.lang.String getEQSeqArray(int i);
    
    /**
     * Gets (as xml) a List of "EQSeq" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text> xgetEQSeqList();
    
    /**
     * Gets (as xml) array of all "EQSeq" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[] xgetEQSeqArray();
    
    /**
     * Gets (as xml) ith "EQSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetEQSeqArray(int i);
    
    /**
     * Returns number of "EQSeq" element
     */
    int sizeOfEQSeqArray();
    
    /**
     * Sets array of all "EQSeq" element
     */
    void setEQSeqArray(java.lang.String[] eqSeqArray);
    
    /**
     * Sets ith "EQSeq" element
     */
    void setEQSeqArray(int i, java.lang.String eqSeq);
    
    /**
     * Sets (as xml) array of all "EQSeq" element
     */
    void xsetEQSeqArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[] eqSeqArray);
    
    /**
     * Sets (as xml) ith "EQSeq" element
     */
    void xsetEQSeqArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text eqSeq);
    
    /**
     * Inserts the value as the ith "EQSeq" element
     */
    void insertEQSeq(int i, java.lang.String eqSeq);
    
    /**
     * Appends the value as the last "EQSeq" element
     */
    void addEQSeq(java.lang.String eqSeq);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EQSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text insertNewEQSeq(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EQSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text addNewEQSeq();
    
    /**
     * Removes the ith "EQSeq" element
     */
    void removeEQSeq(int i);
    
    /**
     * Gets a List of "NEQSeq" elements
     */
    java.util.List<java.lang.String> getNEQSeqList();
    
    /**
     * Gets array of all "NEQSeq" elements
     * @deprecated
     */
    @Deprecated
    java.lang.String[] getNEQSeqArray();
    
    /**
     * Gets ith "NEQSeq" element
     */
    java.lang.String getNEQSeqArray(int i);
    
    /**
     * Gets (as xml) a List of "NEQSeq" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text> xgetNEQSeqList();
    
    /**
     * Gets (as xml) array of all "NEQSeq" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[] xgetNEQSeqArray();
    
    /**
     * Gets (as xml) ith "NEQSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetNEQSeqArray(int i);
    
    /**
     * Returns number of "NEQSeq" element
     */
    int sizeOfNEQSeqArray();
    
    /**
     * Sets array of all "NEQSeq" element
     */
    void setNEQSeqArray(java.lang.String[] neqSeqArray);
    
    /**
     * Sets ith "NEQSeq" element
     */
    void setNEQSeqArray(int i, java.lang.String neqSeq);
    
    /**
     * Sets (as xml) array of all "NEQSeq" element
     */
    void xsetNEQSeqArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text[] neqSeqArray);
    
    /**
     * Sets (as xml) ith "NEQSeq" element
     */
    void xsetNEQSeqArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text neqSeq);
    
    /**
     * Inserts the value as the ith "NEQSeq" element
     */
    void insertNEQSeq(int i, java.lang.String neqSeq);
    
    /**
     * Appends the value as the last "NEQSeq" element
     */
    void addNEQSeq(java.lang.String neqSeq);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NEQSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text insertNewNEQSeq(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NEQSeq" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text addNewNEQSeq();
    
    /**
     * Removes the ith "NEQSeq" element
     */
    void removeNEQSeq(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty choice with no alternative present. isSetFrSeq() and isSetToSeq() are
         * false, and all three list sizes are 0. The caller picks an alternative by filling one
         * in. For example, addNewFrToSeq() followed by setFrSeq and setToSeq on the returned
         * SequenceRange1 leaves sizeOfFrToSeqArray() at 1.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice newInstance() {
          // The context type loader returns a general XmlObject built for type, and it is cast to
          // this interface here. Null options select the loader's defaults.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Forwards the caller's XmlOptions unchanged. A null argument makes this identical to the
         * overload above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses an XML string into this type, and text that is not well-formed raises
          // XmlException. Content that mixes alternatives, such as both EQSeq and NEQSeq entries,
          // is not rejected by parsing alone. It shows up only when validate() is run on the
          // result.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with the caller's options. Each source below also comes in this pair: one
         * overload passes null options and one forwards the caller's.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses a file named by path, so the loader opens it itself. IOException covers reading
          // the file, and XmlException covers its content.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with options, such as tracking line numbers so that later error messages can
         * point into the file.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Loads the document from a URL. Network or file-access failures arrive as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL variant with options. Apart from the source, it follows the same route through the
         * context type loader and the cast as every other parse here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, leaving the XML parser to work out the character encoding from the
         * stream and any XML declaration.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse that forwards the caller's options unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse that forwards the caller's options unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX XMLStreamReader. Unlike the byte, character, file and URL
         * overloads, it declares only XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX variant that forwards the caller's options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Takes its content from a DOM node already in memory, so no IOException is declared.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM variant that forwards the caller's options unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the deprecated XMLInputStream type. Besides XmlException, it can throw
          // that API's own XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse that forwards the caller's options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.SequenceRange1Choice) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they pass, instead of
          // building a SequenceRange1Choice. It relies on the same deprecated XMLInputStream API.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant that forwards the caller's options to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory keeps no state of its own. Everything it does goes through the static type field
         * and the context type loader, so no instance is ever needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
