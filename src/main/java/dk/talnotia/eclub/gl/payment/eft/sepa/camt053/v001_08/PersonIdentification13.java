/*
 * XML Type:  PersonIdentification13
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML PersonIdentification13(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface PersonIdentification13 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type handle that every Factory method below passes to the loader, so each result is
     * built as this type. It is resolved once, when the interface is initialised, from the
     * compiled type system found through this interface's own class loader. That type system must
     * therefore sit on the same class path as the interface. The type it names has an optional
     * DtAndPlcOfBirth child and a repeatable Othr list, and the accessors declared above read,
     * add, insert and remove those in place.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(PersonIdentification13.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("personidentification13133dtype");
    
    /**
     * Gets the "DtAndPlcOfBirth" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndPlaceOfBirth1 getDtAndPlcOfBirth();
    
    /**
     * True if has "DtAndPlcOfBirth" element
     */
    boolean isSetDtAndPlcOfBirth();
    
    /**
     * Sets the "DtAndPlcOfBirth" element
     */
    void setDtAndPlcOfBirth(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndPlaceOfBirth1 dtAndPlcOfBirth);
    
    /**
     * Appends and returns a new empty "DtAndPlcOfBirth" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateAndPlaceOfBirth1 addNewDtAndPlcOfBirth();
    
    /**
     * Unsets the "DtAndPlcOfBirth" element
     */
    void unsetDtAndPlcOfBirth();
    
    /**
     * Gets a List of "Othr" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericPersonIdentification1> getOthrList();
    
    /**
     * Gets array of all "Othr" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericPersonIdentification1[] getOthrArray();
    
    /**
     * Gets ith "Othr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericPersonIdentification1 getOthrArray(int i);
    
    /**
     * Returns number of "Othr" element
     */
    int sizeOfOthrArray();
    
    /**
     * Sets array of all "Othr" element
     */
    void setOthrArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericPersonIdentification1[] othrArray);
    
    /**
     * Sets ith "Othr" element
     */
    void setOthrArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericPersonIdentification1 othr);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Othr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericPersonIdentification1 insertNewOthr(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Othr" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.GenericPersonIdentification1 addNewOthr();
    
    /**
     * Removes the ith "Othr" element
     */
    void removeOthr(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty, unattached instance with default options by passing null. The result
         * has no DtAndPlcOfBirth element and an Othr list of size zero until addNewDtAndPlcOfBirth
         * or addNewOthr fills them.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options go to the context type loader.
         * That loader looks the schema up through the current thread's context class loader, not
         * the loader used to resolve the type field.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Treats the argument as XML text, not as a path or URL. Text that cannot be parsed
          // surfaces as XmlException. The cast to this interface holds because the loader is told
          // to build the document as this type.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Options overload of the string parse; passing null here behaves exactly like the
         * one-argument form, which itself passes null.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from disk. A missing or unreadable file raises IOException, while
          // content that is not well-formed XML raises XmlException, so callers handling both must
          // catch both.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options; apart from forwarding them, every step matches the
         * one-argument file form.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL, so this call may block on network or disk access and
         * fails with IOException when the resource cannot be opened.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with the given options passed through unchanged to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Reads raw bytes, so the parser works out the character encoding from the XML itself
         * rather than from anything the caller supplies.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller options; otherwise identical to the form above.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters that are already decoded, so an encoding named in the XML declaration
         * does not change how the text is read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream parse with the options handed on to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the object from a StAX reader supplied by the caller. Unlike the file, URL and
         * stream forms, only XmlException is declared here.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX parse with caller options forwarded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads the content of an existing DOM node as this type. The typed accessors find
         * DtAndPlcOfBirth and Othr only if the node holds elements with those names in the
         * camt.053.001.08 namespace.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM parse with caller options forwarded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated entry point over the XmlBeans XMLInputStream API; the XMLStreamReader
          // overloads give the same typed result. It declares XMLStreamException in addition to
          // XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated XMLInputStream parse with options passed through.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PersonIdentification13) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around the given stream whose events are checked against this type
          // as they are read. No PersonIdentification13 object is built here.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream wrapper with the caller's options forwarded.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member is static and reached as PersonIdentification13.Factory.newInstance or
         * parse, so nothing here ever needs an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
