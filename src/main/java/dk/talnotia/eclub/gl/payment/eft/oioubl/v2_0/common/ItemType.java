/*
 * XML Type:  ItemType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML ItemType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public interface ItemType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Handle to the compiled schema description of the Item complex type. It is resolved once from
     * the same bundled type system as ItemDocument, but under its own handle name. Objects
     * returned by ItemDocument.getItem and by the factory below carry this type. That type defines
     * the children behind the accessors above: a repeatable Description list, an optional Name and
     * a repeatable ClassifiedTaxCategory list.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ItemType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("itemtype05ebtype");
    
    /**
     * Gets a List of "Description" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType> getDescriptionList();
    
    /**
     * Gets array of all "Description" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[] getDescriptionArray();
    
    /**
     * Gets ith "Description" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType getDescriptionArray(int i);
    
    /**
     * Returns number of "Description" element
     */
    int sizeOfDescriptionArray();
    
    /**
     * Sets array of all "Description" element
     */
    void setDescriptionArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType[] descriptionArray);
    
    /**
     * Sets ith "Description" element
     */
    void setDescriptionArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType description);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Description" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType insertNewDescription(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Description" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType addNewDescription();
    
    /**
     * Removes the ith "Description" element
     */
    void removeDescription(int i);
    
    /**
     * Gets the "Name" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType getName();
    
    /**
     * True if has "Name" element
     */
    boolean isSetName();
    
    /**
     * Sets the "Name" element
     */
    void setName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType name);
    
    /**
     * Appends and returns a new empty "Name" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.NameType addNewName();
    
    /**
     * Unsets the "Name" element
     */
    void unsetName();
    
    /**
     * Gets a List of "ClassifiedTaxCategory" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType> getClassifiedTaxCategoryList();
    
    /**
     * Gets array of all "ClassifiedTaxCategory" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType[] getClassifiedTaxCategoryArray();
    
    /**
     * Gets ith "ClassifiedTaxCategory" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType getClassifiedTaxCategoryArray(int i);
    
    /**
     * Returns number of "ClassifiedTaxCategory" element
     */
    int sizeOfClassifiedTaxCategoryArray();
    
    /**
     * Sets array of all "ClassifiedTaxCategory" element
     */
    void setClassifiedTaxCategoryArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType[] classifiedTaxCategoryArray);
    
    /**
     * Sets ith "ClassifiedTaxCategory" element
     */
    void setClassifiedTaxCategoryArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType classifiedTaxCategory);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ClassifiedTaxCategory" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType insertNewClassifiedTaxCategory(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ClassifiedTaxCategory" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType addNewClassifiedTaxCategory();
    
    /**
     * Removes the ith "ClassifiedTaxCategory" element
     */
    void removeClassifiedTaxCategory(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a stand-alone ItemType with no children. Until addNew or set calls fill it,
         * sizeOfDescriptionArray() and sizeOfClassifiedTaxCategoryArray() return 0 and isSetName()
         * returns false. The instance comes from the context class loader's type loader. The cast
         * holds because that loader builds exactly the schema type it is given, and null options
         * selects the defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Variant of newInstance that takes options: the caller's XmlOptions are forwarded
         * unchanged to the loader, and a null argument behaves like the no-argument form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string into an ItemType rather than an ItemDocument, so the result exposes
          // the Description, Name and ClassifiedTaxCategory accessors directly, with no getItem
          // step. Text that is not well-formed XML ends in an XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String form that also forwards caller options to the loader; with null it matches the
          // single-argument parse.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file. Failure to open or read it is an IOException, while malformed
          // content stays an XmlException, so callers can handle the two apart.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the content at the URL and parses it; failures in retrieving it come back as
          // IOException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form: the parser determines the character encoding from the XML content.
          // The Reader form differs in receiving characters that are already decoded.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-stream form; no byte decoding happens here because the Reader has already
          // produced characters.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes an existing StAX XMLStreamReader instead of text. This form and the DOM form
          // declare only XmlException, with no IOException in their signatures.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the ItemType from a DOM node the caller already holds, with no text parsing at
          // all.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the library's older XMLInputStream event type, which is marked deprecated;
          // besides XmlException it may throw that package's XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ItemType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping event stream, not an ItemType. Events read through the result are
          // checked against this complex type as they pass, so a caller can validate while
          // streaming without this call building an ItemType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
