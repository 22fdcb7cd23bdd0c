/*
 * XML Type:  RegulatoryReporting3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML RegulatoryReporting3(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface RegulatoryReporting3 extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RegulatoryReporting3.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("regulatoryreporting3ab2btype");
    
    /**
     * Gets the "DbtCdtRptgInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code.Enum getDbtCdtRptgInd();
    
    /**
     * Gets (as xml) the "DbtCdtRptgInd" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code xgetDbtCdtRptgInd();
    
    /**
     * True if has "DbtCdtRptgInd" element
     */
    boolean isSetDbtCdtRptgInd();
    
    /**
     * Sets the "DbtCdtRptgInd" element
     */
    void setDbtCdtRptgInd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code.Enum dbtCdtRptgInd);
    
    /**
     * Sets (as xml) the "DbtCdtRptgInd" element
     */
    void xsetDbtCdtRptgInd(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReportingType1Code dbtCdtRptgInd);
    
    /**
     * Unsets the "DbtCdtRptgInd" element
     */
    void unsetDbtCdtRptgInd();
    
    /**
     * Gets the "Authrty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2 getAuthrty();
    
    /**
     * True if has "Authrty" element
     */
    boolean isSetAuthrty();
    
    /**
     * Sets the "Authrty" element
     */
    void setAuthrty(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2 authrty);
    
    /**
     * Appends and returns a new empty "Authrty" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryAuthority2 addNewAuthrty();
    
    /**
     * Unsets the "Authrty" element
     */
    void unsetAuthrty();
    
    /**
     * Gets a List of "Dtls" elements
     */
    java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3> getDtlsList();
    
    /**
     * Gets array of all "Dtls" elements
     * @deprecated
     */
    @Deprecated
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3[] getDtlsArray();
    
    /**
     * Gets ith "Dtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 getDtlsArray(int i);
    
    /**
     * Returns number of "Dtls" element
     */
    int sizeOfDtlsArray();
    
    /**
     * Sets array of all "Dtls" element
     */
    void setDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3[] dtlsArray);
    
    /**
     * Sets ith "Dtls" element
     */
    void setDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 dtls);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Dtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 insertNewDtls(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Dtls" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StructuredRegulatoryReporting3 addNewDtls();
    
    /**
     * Removes the ith "Dtls" element
     */
    void removeDtls(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.RegulatoryReporting3) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
