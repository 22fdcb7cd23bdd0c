package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.XmlBeans;

/**
 * XMLBeans binding for a complex type with a name, an account chart id, a fiscal year, restricted
 * and default flags and a repeated sub structure element. Name, account chart id and both flags
 * have isSet and unset methods, so they are optional. Fiscal year has neither. The boolean getters
 * return a plain boolean, so where absence matters, call isSetIsRestricted or isSetIsDefault
 * first. The sub structure methods take zero-based indexes. insertNewSubStructure(i) moves later
 * elements up one place, and removeSubStructure(i) moves them down.
 */
public interface AccountStructureTYPE extends org.apache.xmlbeans.XmlObject
{
    /**
     * Uses the same type system resource as AccountNumberTYPE, so both bindings load from one
     * compiled schema. The handle names this type within it. If the resource cannot be loaded,
     * initialising this interface fails.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(AccountStructureTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("accountstructuretype04b0type");
    
    /**
     * Gets the value of <tt>name</tt>.
     */
    public java.lang.String getName();
    
    /**
     * Gets (as xml) the value of <tt>name</tt>.
     */
    public org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if <tt>name</tt> is set.
     */
    public boolean isSetName();
    
    /**
     * Sets the value of <tt>name</tt>.
     */
    public void setName(java.lang.String structName);
    
    /**
     * Sets (as xml) the value of <tt>name</tt>.
     */
    public void xsetName(org.apache.xmlbeans.XmlString structName);
    
    /**
     * Unsets <tt>name</tt>.
     */
    public void unsetName();
    
    /**
     * Gets the value of the account chart id.
     */
    public java.lang.String getAccountChartId();
    
    /**
     * Gets (as xml) the value of the account chart id.
     */
    public org.apache.xmlbeans.XmlString xgetAccountChartId();
    
    /**
     * True if the account chart id is set.
     */
    public boolean isSetAccountChartId();
    
    /**
     * Sets the value of the account chart id.
     */
    public void setAccountChartId(java.lang.String kontoplanId);
    
    /**
     * Sets (as xml) the value of the account chart id.
     */
    public void xsetAccountChartId(org.apache.xmlbeans.XmlString kontoplanId);
    
    /**
     * Unsets the account chart id.
     */
    public void unsetAccountChartId();
    
    /**
     * Gets the value of the fiscal year.
     */
    public java.util.Calendar getFiscalYear();
    
    /**
     * Gets (as xml) the value of the fiscal year.
     */
    public FiscalYearTYPE xgetFiscalYear();
    
    /**
     * Sets the value of the fiscal year.
     */
    public void setFiscalYear(java.util.Calendar fiscalYear);
    
    /**
     * Sets (as xml) the value of the fiscal year.
     */
    public void xsetFiscalYear(se.solvifen.xmlSchemas.FiscalYearTYPE fiscalYear);
    
    /**
     * Gets the value of the restricted flag.
     */
    public boolean getIsRestricted();
    
    /**
     * Gets (as xml) the value of the restricted flag.
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsRestricted();
    
    /**
     * True if the restricted flag is set.
     */
    public boolean isSetIsRestricted();
    
    /**
     * Sets the value of the restricted flag.
     */
    public void setIsRestricted(boolean isRestricted);
    
    /**
     * Sets (as xml) the value of the restricted flag.
     */
    public void xsetIsRestricted(org.apache.xmlbeans.XmlBoolean isRestricted);
    
    /**
     * Unsets the restricted flag.
     */
    public void unsetIsRestricted();
    
    /**
     * Gets the value of the default flag.
     */
    public boolean getIsDefault();
    
    /**
     * Gets (as xml) the value of the default flag.
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsDefault();
    
    /**
     * True if the default flag is set.
     */
    public boolean isSetIsDefault();
    
    /**
     * Sets the value of the default flag.
     */
    public void setIsDefault(boolean isDefault);
    
    /**
     * Sets (as xml) the value of the default flag.
     */
    public void xsetIsDefault(org.apache.xmlbeans.XmlBoolean isDefault);
    
    /**
     * Unsets the default flag.
     */
    public void unsetIsDefault();
    
    /**
     * Gets a List of sub structure elements
     */
    public java.util.List<AccountSubStructureTYPE> getSubStructureList();
    
    /**
     * Gets array of all sub structure elements
     */
    public AccountSubStructureTYPE[] getSubStructureArray();
    
    /**
     * Gets ith sub structure element
     */
    public AccountSubStructureTYPE getSubStructureArray(int i);
    
    /**
     * Returns number of sub structure elements
     */
    public int sizeOfSubStructureArray();
    
    /**
     * Sets array of all sub structure elements
     */
    public void setSubStructureArray(AccountSubStructureTYPE[] subStructureArray);
    
    /**
     * Sets ith sub structure element
     */
    public void setSubStructureArray(int i, AccountSubStructureTYPE subStructure);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith sub structure element.
     */
    public AccountSubStructureTYPE insertNewSubStructure(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last sub structure element.
     */
    public AccountSubStructureTYPE addNewSubStructure();
    
    /**
     * Removes the ith sub structure element.
     */
    public void removeSubStructure(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty instance with no elements set, fiscal year included.
         */
        public static se.solvifen.xmlSchemas.AccountStructureTYPE newInstance() {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML string as this type. Null options mean XMLBeans defaults, and
          // malformed XML raises XmlException.
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Read failures surface as IOException and parse failures as XmlException.
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens the URL itself, so network or access failures surface as IOException.
         */
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte streams let the parser take the encoding from the XML declaration. The Reader
         * overloads skip that step because the characters are already decoded.
         */
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes XMLBeans' own stream type, not javax.xml.stream, and can also throw its
         * XMLStreamException.
         */
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountStructureTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.AccountStructureTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that validates events against this type while they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The factory has only static members, so no instance is ever needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
