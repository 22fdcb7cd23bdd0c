/*
 * XML Type:  DirectDebitTransaction6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03;


/**
 * An XML DirectDebitTransaction6(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public interface DirectDebitTransaction6 extends org.apache.xmlbeans.XmlObject
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(DirectDebitTransaction6.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.pain002v03").resolveHandle("directdebittransaction6079ftype");
    
    /**
     * Gets the "MndtRltdInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6 getMndtRltdInf();
    
    /**
     * True if has "MndtRltdInf" element
     */
    boolean isSetMndtRltdInf();
    
    /**
     * Sets the "MndtRltdInf" element
     */
    void setMndtRltdInf(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6 mndtRltdInf);
    
    /**
     * Appends and returns a new empty "MndtRltdInf" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.MandateRelatedInformation6 addNewMndtRltdInf();
    
    /**
     * Unsets the "MndtRltdInf" element
     */
    void unsetMndtRltdInf();
    
    /**
     * Gets the "CdtrSchmeId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 getCdtrSchmeId();
    
    /**
     * True if has "CdtrSchmeId" element
     */
    boolean isSetCdtrSchmeId();
    
    /**
     * Sets the "CdtrSchmeId" element
     */
    void setCdtrSchmeId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 cdtrSchmeId);
    
    /**
     * Appends and returns a new empty "CdtrSchmeId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PartyIdentification32 addNewCdtrSchmeId();
    
    /**
     * Unsets the "CdtrSchmeId" element
     */
    void unsetCdtrSchmeId();
    
    /**
     * Gets the "PreNtfctnId" element
     */
    java.lang.String getPreNtfctnId();
    
    /**
     * Gets (as xml) the "PreNtfctnId" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text xgetPreNtfctnId();
    
    /**
     * True if has "PreNtfctnId" element
     */
    boolean isSetPreNtfctnId();
    
    /**
     * Sets the "PreNtfctnId" element
     */
    void setPreNtfctnId(java.lang.String preNtfctnId);
    
    /**
     * Sets (as xml) the "PreNtfctnId" element
     */
    void xsetPreNtfctnId(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.Max35Text preNtfctnId);
    
    /**
     * Unsets the "PreNtfctnId" element
     */
    void unsetPreNtfctnId();
    
    /**
     * Gets the "PreNtfctnDt" element
     */
    java.util.Calendar getPreNtfctnDt();
    
    /**
     * Gets (as xml) the "PreNtfctnDt" element
     */
    dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate xgetPreNtfctnDt();
    
    /**
     * True if has "PreNtfctnDt" element
     */
    boolean isSetPreNtfctnDt();
    
    /**
     * Sets the "PreNtfctnDt" element
     */
    void setPreNtfctnDt(java.util.Calendar preNtfctnDt);
    
    /**
     * Sets (as xml) the "PreNtfctnDt" element
     */
    void xsetPreNtfctnDt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ISODate preNtfctnDt);
    
    /**
     * Unsets the "PreNtfctnDt" element
     */
    void unsetPreNtfctnDt();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 newInstance() {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6 parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.DirectDebitTransaction6) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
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
