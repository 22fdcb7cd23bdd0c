/*
 * XML Type:  ReferredDocumentInformation7
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08;


/**
 * An XML ReferredDocumentInformation7(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public interface ReferredDocumentInformation7 extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, during interface initialization, by resolving the handle in the named type
     * system through this interface's class loader. All Factory methods pass this SchemaType, so
     * the instances they return carry the Tp, Nb, RltdDt and LineDtls structure. A missing type
     * system surfaces on first touch of the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ReferredDocumentInformation7.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.camt053v00108").resolveHandle("referreddocumentinformation7b34btype");
    
    /**
     * Gets the "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4 getTp();
    
    /**
     * True if has "Tp" element
     */
    boolean isSetTp();
    
    /**
     * Sets the "Tp" element
     */
    void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4 tp);
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4 addNewTp();
    
    /**
     * Unsets the "Tp" element
     */
    void unsetTp();
    
    /**
     * Gets the "Nb" element
     */
    java.lang.String getNb();
    
    /**
     * Gets (as xml) the "Nb" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetNb();
    
    /**
     * True if has "Nb" element
     */
    boolean isSetNb();
    
    /**
     * Sets the "Nb" element
     */
    void setNb(java.lang.String nb);
    
    /**
     * Sets (as xml) the "Nb" element
     */
    void xsetNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text nb);
    
    /**
     * Unsets the "Nb" element
     */
    void unsetNb();
    
    /**
     * Gets the "RltdDt" element
     */
    java.util.Calendar getRltdDt();
    
    /**
     * Gets (as xml) the "RltdDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetRltdDt();
    
    /**
     * True if has "RltdDt" element
     */
    boolean isSetRltdDt();
    
    /**
     * Sets the "RltdDt" element
     */
    void setRltdDt(java.util.Calendar rltdDt);
    
    /**
     * Sets (as xml) the "RltdDt" element
     */
    void xsetRltdDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate rltdDt);
    
    /**
     * Unsets the "RltdDt" element
     */
    void unsetRltdDt();
    
    /**
     * Gets a List of "LineDtls" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1> getLineDtlsList();
    
    /**
     * Gets array of all "LineDtls" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1[] getLineDtlsArray();
    
    /**
     * Gets ith "LineDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 getLineDtlsArray(int i);
    
    /**
     * Returns number of "LineDtls" element
     */
    int sizeOfLineDtlsArray();
    
    /**
     * Sets array of all "LineDtls" element
     */
    void setLineDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1[] lineDtlsArray);
    
    /**
     * Sets ith "LineDtls" element
     */
    void setLineDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 lineDtls);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "LineDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 insertNewLineDtls(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "LineDtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 addNewLineDtls();
    
    /**
     * Removes the ith "LineDtls" element
     */
    void removeLineDtls(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the current thread's context type loader with default
         * options. Tp, Nb and RltdDt are unset and sizeOfLineDtlsArray returns 0. Nested children
         * are then built in place: addNewTp returns the new Tp to fill, and each addNewLineDtls
         * appends one entry. For example, after two addNewLineDtls calls the size is 2 and
         * getLineDtlsArray(1) is the second entry.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but passes the given options to the loader; null options
         * reproduce newInstance().
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and returns it typed as ReferredDocumentInformation7.
          // Malformed XML raises XmlException. Schema rules, such as the Max35Text length on Nb or
          // the ISODate form of RltdDt, are not enforced by parsing alone; validate() on the
          // result checks them. Any number of LineDtls children in the input is kept, in document
          // order.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * String form with options, so load settings apply to this parse only. Null options match
         * the one-argument overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it. I/O errors give IOException and XML errors give
          // XmlException, so a caller handling both can tell a missing file from a malformed one.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with per-call options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL and parses the content it returns. A failed connection or read raises
         * IOException before any result exists.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL form with options; null options give the same result as the plain URL call.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, so the character encoding comes from the byte-order mark or the XML
         * declaration rather than the platform default. This matters for document numbers and text
         * outside plain ASCII.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream form with options applied to this parse.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The Reader supplies characters it has already decoded, so the encoding in the XML
         * declaration plays no part. If the Reader decodes with the wrong charset, non-ASCII text
         * in Nb is altered before parsing starts.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader form with options passed to the loader.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the instance from StAX events rather than text, taking them from the stream
         * reader as supplied.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX form with options; null options match the single-argument overload.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the instance from a DOM node, such as a Document or an Element, so a tree already
         * held in memory need not be turned back into text first.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM form with options.
         */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XMLInputStream event API, which the library marks as deprecated. The
          // XMLStreamReader overload gives the same result through standard StAX.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated event-stream form with options.
          return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream instead of an object. Events read through it are checked against this
          // type as they pass, so invalid content is reported during consumption, not before.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options for the check; null options give the single-argument
          // behaviour.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * All factory calls stay static, and the interface's type field is the only state they
         * share.
         */
        private Factory() { } // No instance of this class allowed
    }
}
