package se.solvifen.xmlSchemas;

/**
* An XML CostCentreGroupTYPE(@).
*
* This is a complex type.
*/
public interface CostCentreGroupTYPE extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once from the compiled type system shared with the other types in this package.
     * Number and Name have no isSet or unset methods, while Responsible does, so only Responsible
     * is optional. CostCentreNumberIncluded repeats: its plain accessors use BigInteger, and its
     * "x" accessors use CostCentreNumberTYPE. Indexed accessors take a position counted from zero
     * among the repeated elements. Changing the schema means regenerating this interface and its
     * handle together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CostCentreGroupTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("costcentregrouptype34f1type");
    
    /**
     * Gets the "Number" element
     */
    java.math.BigInteger getNumber();
    
    /**
     * Gets (as xml) the "Number" element
     */
    org.apache.xmlbeans.XmlInteger xgetNumber();
    
    /**
     * Sets the "Number" element
     */
    void setNumber(java.math.BigInteger number);
    
    /**
     * Sets (as xml) the "Number" element
     */
    void xsetNumber(org.apache.xmlbeans.XmlInteger number);
    
    /**
     * Gets the "Name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "Name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "Name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "Name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "Responsible" element
     */
    java.lang.String getResponsible();
    
    /**
     * Gets (as xml) the "Responsible" element
     */
    org.apache.xmlbeans.XmlString xgetResponsible();
    
    /**
     * True if has "Responsible" element
     */
    boolean isSetResponsible();
    
    /**
     * Sets the "Responsible" element
     */
    void setResponsible(java.lang.String responsible);
    
    /**
     * Sets (as xml) the "Responsible" element
     */
    void xsetResponsible(org.apache.xmlbeans.XmlString responsible);
    
    /**
     * Unsets the "Responsible" element
     */
    void unsetResponsible();
    
    /**
     * Gets a List of "CostCentreNumberIncluded" elements
     */
    java.util.List<java.math.BigInteger> getCostCentreNumberIncludedList();
    
    /**
     * Gets array of all "CostCentreNumberIncluded" elements
     */
    java.math.BigInteger[] getCostCentreNumberIncludedArray();
    
    /**
     * Gets ith "CostCentreNumberIncluded" element
     */
    java.math.BigInteger getCostCentreNumberIncludedArray(int i);
    
    /**
     * Gets (as xml) a List of "CostCentreNumberIncluded" elements
     */
    java.util.List<se.solvifen.xmlSchemas.CostCentreNumberTYPE> xgetCostCentreNumberIncludedList();
    
    /**
     * Gets (as xml) array of all "CostCentreNumberIncluded" elements
     */
    se.solvifen.xmlSchemas.CostCentreNumberTYPE[] xgetCostCentreNumberIncludedArray();
    
    /**
     * Gets (as xml) ith "CostCentreNumberIncluded" element
     */
    se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetCostCentreNumberIncludedArray(int i);
    
    /**
     * Returns number of "CostCentreNumberIncluded" element
     */
    int sizeOfCostCentreNumberIncludedArray();
    
    /**
     * Sets array of all "CostCentreNumberIncluded" element
     */
    void setCostCentreNumberIncludedArray(java.math.BigInteger[] costCentreNumberIncludedArray);
    
    /**
     * Sets ith "CostCentreNumberIncluded" element
     */
    void setCostCentreNumberIncludedArray(int i, java.math.BigInteger costCentreNumberIncluded);
    
    /**
     * Sets (as xml) array of all "CostCentreNumberIncluded" element
     */
    void xsetCostCentreNumberIncludedArray(se.solvifen.xmlSchemas.CostCentreNumberTYPE[] costCentreNumberIncludedArray);
    
    /**
     * Sets (as xml) ith "CostCentreNumberIncluded" element
     */
    void xsetCostCentreNumberIncludedArray(int i, se.solvifen.xmlSchemas.CostCentreNumberTYPE costCentreNumberIncluded);
    
    /**
     * Inserts the value as the ith "CostCentreNumberIncluded" element
     */
    void insertCostCentreNumberIncluded(int i, java.math.BigInteger costCentreNumberIncluded);
    
    /**
     * Appends the value as the last "CostCentreNumberIncluded" element
     */
    void addCostCentreNumberIncluded(java.math.BigInteger costCentreNumberIncluded);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "CostCentreNumberIncluded" element
     */
    se.solvifen.xmlSchemas.CostCentreNumberTYPE insertNewCostCentreNumberIncluded(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "CostCentreNumberIncluded" element
     */
    se.solvifen.xmlSchemas.CostCentreNumberTYPE addNewCostCentreNumberIncluded();
    
    /**
     * Removes the ith "CostCentreNumberIncluded" element
     */
    void removeCostCentreNumberIncluded(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * No newValue is offered for this complex type. An instance starts empty and is filled
         * through the setters and the add and insert methods above. It is created through the
         * context type loader, which must see the same schema resources as the type field.
         */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE newInstance() {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), with caller-supplied options. Null falls back to defaults.
         */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML markup whose content is read as this complex type. Malformed input throws
          // XmlException. The one-argument overloads pass null options.
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options may switch on, for example, validation during loading, and may be null.
         */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // IOException reports a read failure; XmlException reports bad XML content.
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so network or file errors surface as
          // IOException.
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read to its end by the parse.
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character input skips byte decoding, so any encoding declared in the XML does not
          // apply.
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // No IOException here; errors from the StAX reader surface as XmlException.
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node's content is loaded into a new store rather than wrapped in place.
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * The same loading path, fed from the library's own event stream type.
         */
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreGroupTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CostCentreGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that validates events against this type as they are pulled, without
         * first building a whole document.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Only static factory methods are used, so no Factory object is ever created.
         */
        private Factory() { } // No instance of this class allowed
    }
}
