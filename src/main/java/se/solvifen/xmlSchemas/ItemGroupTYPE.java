package se.solvifen.xmlSchemas;

/**
 * An XML itemGroupTYPE.
 *
 * This is a complex type.
 */
public interface ItemGroupTYPE extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved from this interface's class loader in the same type system as ItemGroupNumber. Of
     * the elements, number and fiscalYear have no isSet or unset methods, while name, grossProfit,
     * balanceAccount and profitAndLossAccount can be tested and removed. getNumber hands back a
     * plain BigInteger; only xgetNumber carries the ItemGroupNumber restriction. The two account
     * getters return a primitive int, which cannot show absence, so check isSetBalanceAccount or
     * isSetProfitAndLossAccount before relying on the value. grossProfit comes back as a
     * BigDecimal, so a value such as 1250.50 keeps its two decimal places instead of passing
     * through a double.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ItemGroupTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("itemgrouptype97bctype");
    
    /**
     * Gets the "number" element
     */
    java.math.BigInteger getNumber();
    
    /**
     * Gets (as xml) the "number" element
     */
    se.solvifen.xmlSchemas.ItemGroupNumber xgetNumber();
    
    /**
     * Sets the "number" element
     */
    void setNumber(java.math.BigInteger number);
    
    /**
     * Sets (as xml) the "number" element
     */
    void xsetNumber(se.solvifen.xmlSchemas.ItemGroupNumber number);
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * True if has "name" element
     */
    boolean isSetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Unsets the "name" element
     */
    void unsetName();
    
    /**
     * Gets the "fiscalYear" element
     */
    java.util.Calendar getFiscalYear();
    
    /**
     * Gets (as xml) the "fiscalYear" element
     */
    se.solvifen.xmlSchemas.FiscalYearTYPE xgetFiscalYear();
    
    /**
     * Sets the "fiscalYear" element
     */
    void setFiscalYear(java.util.Calendar fiscalYear);
    
    /**
     * Sets (as xml) the "fiscalYear" element
     */
    void xsetFiscalYear(se.solvifen.xmlSchemas.FiscalYearTYPE fiscalYear);
    
    /**
     * Gets the "grossProfit" element
     */
    java.math.BigDecimal getGrossProfit();
    
    /**
     * Gets (as xml) the "grossProfit" element
     */
    org.apache.xmlbeans.XmlDecimal xgetGrossProfit();
    
    /**
     * True if has "grossProfit" element
     */
    boolean isSetGrossProfit();
    
    /**
     * Sets the "grossProfit" element
     */
    void setGrossProfit(java.math.BigDecimal grossProfit);
    
    /**
     * Sets (as xml) the "grossProfit" element
     */
    void xsetGrossProfit(org.apache.xmlbeans.XmlDecimal grossProfit);
    
    /**
     * Unsets the "grossProfit" element
     */
    void unsetGrossProfit();
    
    /**
     * Gets the "balanceAccount" element
     */
    int getBalanceAccount();
    
    /**
     * Gets (as xml) the "balanceAccount" element
     */
    se.solvifen.xmlSchemas.AccountNumberTYPE xgetBalanceAccount();
    
    /**
     * True if has "balanceAccount" element
     */
    boolean isSetBalanceAccount();
    
    /**
     * Sets the "balanceAccount" element
     */
    void setBalanceAccount(int balanceAccount);
    
    /**
     * Sets (as xml) the "balanceAccount" element
     */
    void xsetBalanceAccount(se.solvifen.xmlSchemas.AccountNumberTYPE balanceAccount);
    
    /**
     * Unsets the "balanceAccount" element
     */
    void unsetBalanceAccount();
    
    /**
     * Gets the "profitAndLossAccount" element
     */
    int getProfitAndLossAccount();
    
    /**
     * Gets (as xml) the "profitAndLossAccount" element
     */
    se.solvifen.xmlSchemas.AccountNumberTYPE xgetProfitAndLossAccount();
    
    /**
     * True if has "profitAndLossAccount" element
     */
    boolean isSetProfitAndLossAccount();
    
    /**
     * Sets the "profitAndLossAccount" element
     */
    void setProfitAndLossAccount(int profitAndLossAccount);
    
    /**
     * Sets (as xml) the "profitAndLossAccount" element
     */
    void xsetProfitAndLossAccount(se.solvifen.xmlSchemas.AccountNumberTYPE profitAndLossAccount);
    
    /**
     * Unsets the "profitAndLossAccount" element
     */
    void unsetProfitAndLossAccount();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Starts an empty instance with no elements present. number and fiscalYear stay absent
         * until their setters are called. Unlike the simple types here, there is no newValue, so a
         * value is built with newInstance and the setters.
         */
        public static se.solvifen.xmlSchemas.ItemGroupTYPE newInstance() {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole text as one itemGroupTYPE. Element values are not range-checked by
          // parsing alone, so call validate() when restrictions such as ItemGroupNumber's matter.
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // A null options argument behaves like the overload without options, which passes null
          // itself.
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.ItemGroupTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.ItemGroupTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Wraps the stream so that its events are checked against itemGroupTYPE while they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
