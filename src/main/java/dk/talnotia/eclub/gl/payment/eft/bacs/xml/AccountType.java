/*
 * XML Type:  AccountType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml;


/**
 * An XML AccountType(@).
 *
 * This is a complex type.
 */
public interface AccountType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when this interface is first initialized: the named type system is looked up
     * through this interface's own class loader, and the schema type for the given handle is taken
     * from it. Every Factory method below passes this object to the loader, so all creation and
     * parsing of AccountType depends on this lookup succeeding.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AccountType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.bacsxml").resolveHandle("accounttypee0detype");
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * Gets the "number" attribute
     */
    java.lang.String getNumber();
    
    /**
     * Gets (as xml) the "number" attribute
     */
    org.apache.xmlbeans.XmlString xgetNumber();
    
    /**
     * True if has "number" attribute
     */
    boolean isSetNumber();
    
    /**
     * Sets the "number" attribute
     */
    void setNumber(java.lang.String number);
    
    /**
     * Sets (as xml) the "number" attribute
     */
    void xsetNumber(org.apache.xmlbeans.XmlString number);
    
    /**
     * Unsets the "number" attribute
     */
    void unsetNumber();
    
    /**
     * Gets the "ref" attribute
     */
    java.lang.String getRef();
    
    /**
     * Gets (as xml) the "ref" attribute
     */
    org.apache.xmlbeans.XmlString xgetRef();
    
    /**
     * True if has "ref" attribute
     */
    boolean isSetRef();
    
    /**
     * Sets the "ref" attribute
     */
    void setRef(java.lang.String ref);
    
    /**
     * Sets (as xml) the "ref" attribute
     */
    void xsetRef(org.apache.xmlbeans.XmlString ref);
    
    /**
     * Unsets the "ref" attribute
     */
    void unsetRef();
    
    /**
     * Gets the "sortCode" attribute
     */
    java.lang.String getSortCode();
    
    /**
     * Gets (as xml) the "sortCode" attribute
     */
    org.apache.xmlbeans.XmlString xgetSortCode();
    
    /**
     * True if has "sortCode" attribute
     */
    boolean isSetSortCode();
    
    /**
     * Sets the "sortCode" attribute
     */
    void setSortCode(java.lang.String sortCode);
    
    /**
     * Sets (as xml) the "sortCode" attribute
     */
    void xsetSortCode(org.apache.xmlbeans.XmlString sortCode);
    
    /**
     * Unsets the "sortCode" attribute
     */
    void unsetSortCode();
    
    /**
     * Gets the "type" attribute
     */
    java.lang.String getType();
    
    /**
     * Gets (as xml) the "type" attribute
     */
    org.apache.xmlbeans.XmlString xgetType();
    
    /**
     * True if has "type" attribute
     */
    boolean isSetType();
    
    /**
     * Sets the "type" attribute
     */
    void setType(java.lang.String type);
    
    /**
     * Sets (as xml) the "type" attribute
     */
    void xsetType(org.apache.xmlbeans.XmlString type);
    
    /**
     * Unsets the "type" attribute
     */
    void unsetType();
    
    /**
     * Gets the "bankName" attribute
     */
    java.lang.String getBankName();
    
    /**
     * Gets (as xml) the "bankName" attribute
     */
    org.apache.xmlbeans.XmlString xgetBankName();
    
    /**
     * True if has "bankName" attribute
     */
    boolean isSetBankName();
    
    /**
     * Sets the "bankName" attribute
     */
    void setBankName(java.lang.String bankName);
    
    /**
     * Sets (as xml) the "bankName" attribute
     */
    void xsetBankName(org.apache.xmlbeans.XmlString bankName);
    
    /**
     * Unsets the "bankName" attribute
     */
    void unsetBankName();
    
    /**
     * Gets the "branchName" attribute
     */
    java.lang.String getBranchName();
    
    /**
     * Gets (as xml) the "branchName" attribute
     */
    org.apache.xmlbeans.XmlString xgetBranchName();
    
    /**
     * True if has "branchName" attribute
     */
    boolean isSetBranchName();
    
    /**
     * Sets the "branchName" attribute
     */
    void setBranchName(java.lang.String branchName);
    
    /**
     * Sets (as xml) the "branchName" attribute
     */
    void xsetBranchName(org.apache.xmlbeans.XmlString branchName);
    
    /**
     * Unsets the "branchName" attribute
     */
    void unsetBranchName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an empty instance with default settings. Until a setter runs, isSetName,
         * isSetNumber and the other isSet accessors all report false, because no attribute is
         * present yet.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType newInstance() {
          // The loader comes from the calling thread's context, but the schema type is passed
          // explicitly. The cast to AccountType therefore depends on the loader producing an
          // object of the type resolved above.
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but forwards the caller's options to the loader. Passing
         * null gives the same result as the other overload, which itself passes null for library
         * defaults.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The options object goes straight to the loader, so any load setting it carries applies
         * to this parse only and is not remembered for later calls.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * Same file-based parse, with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The content is fetched from the URL before parsing, so connection or access failures
         * surface as IOException, apart from XmlException for bad XML.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL-based parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so the XML parser works out the character encoding from the bytes
         * themselves. The Reader overload differs here, because its characters are already
         * decoded.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * The characters arrive already decoded, so an encoding named in the XML declaration does
         * not change how they are read.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Reader-based parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Reading is done by the supplied stream reader, so only XmlException is declared here and
         * no IOException.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * Stream-reader parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from an existing DOM node rather than from text, so no character parsing takes
         * place. XmlException is the only checked failure.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM-based parse with caller options passed through unchanged.
         */
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only. Instances of
         * AccountType come from newInstance or parse, never from constructing this class.
         */
        private Factory() { } // No instance of this class allowed
    }
}
