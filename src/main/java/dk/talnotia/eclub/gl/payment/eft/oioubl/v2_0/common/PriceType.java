/*
 * XML Type:  PriceType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common;


/**
 * An XML PriceType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public interface PriceType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolves the complex type that holds a price: one PriceAmount, which has no isSet or unset
     * methods, an optional BaseQuantity guarded by isSetBaseQuantity and unsetBaseQuantity, and
     * any number of ValidityPeriod elements. It comes from the same compiled type system and class
     * loader as PriceDocument and PriceAmountType, and all the factory methods below bind their
     * results to it. Parsing with this type reads price content directly, whereas PriceDocument
     * expects a Price root element around it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PriceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.oioublv20").resolveHandle("pricetype6127type");
    
    /**
     * Gets the "PriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType getPriceAmount();
    
    /**
     * Sets the "PriceAmount" element
     */
    void setPriceAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType priceAmount);
    
    /**
     * Appends and returns a new empty "PriceAmount" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType addNewPriceAmount();
    
    /**
     * Gets the "BaseQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType getBaseQuantity();
    
    /**
     * True if has "BaseQuantity" element
     */
    boolean isSetBaseQuantity();
    
    /**
     * Sets the "BaseQuantity" element
     */
    void setBaseQuantity(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType baseQuantity);
    
    /**
     * Appends and returns a new empty "BaseQuantity" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType addNewBaseQuantity();
    
    /**
     * Unsets the "BaseQuantity" element
     */
    void unsetBaseQuantity();
    
    /**
     * Gets a List of "ValidityPeriod" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType> getValidityPeriodList();
    
    /**
     * Gets array of all "ValidityPeriod" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] getValidityPeriodArray();
    
    /**
     * Gets ith "ValidityPeriod" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType getValidityPeriodArray(int i);
    
    /**
     * Returns number of "ValidityPeriod" element
     */
    int sizeOfValidityPeriodArray();
    
    /**
     * Sets array of all "ValidityPeriod" element
     */
    void setValidityPeriodArray(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType[] validityPeriodArray);
    
    /**
     * Sets ith "ValidityPeriod" element
     */
    void setValidityPeriodArray(int i, dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType validityPeriod);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ValidityPeriod" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType insertNewValidityPeriod(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ValidityPeriod" element
     */
    dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PeriodType addNewValidityPeriod();
    
    /**
     * Removes the ith "ValidityPeriod" element
     */
    void removeValidityPeriod(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty PriceType with no PriceAmount, no BaseQuantity and an empty
         * ValidityPeriod list; the content has to be filled through addNew or set methods before
         * it is serialized.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType newInstance() {
          // Returns what the context type loader builds for this type with default options, cast
          // to PriceType.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Empty instance created under the caller's options instead of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Reads the string as price content of this complex type rather than as a Price
          // document; XML that is malformed or rejected by the loader raises XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the file and parses it as PriceType content; read errors become IOException, XML
          // problems become XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with the caller's options in place of null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The URL is opened and read by the loader, so access failures surface as IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes from a stream that the caller supplies and owns.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * InputStream parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes decoded characters, unlike the byte-based InputStream overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from a StAX reader; like the String and Node forms, it declares only
         * XmlException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Wraps an existing DOM node as typed PriceType content instead of parsing text.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated because it depends on the XmlBeans-specific XMLInputStream; the
          // XMLStreamReader overloads cover the same case.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with caller-supplied options.
          return (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream that validates its events against PriceType
          // as they pass through; nothing is parsed into an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor and final class leave Factory as static methods only, all of
         * them working from the one type constant above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
