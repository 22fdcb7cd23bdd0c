package se.solvifen.xmlSchemas;

/**
 * An XML CustomerAdviceType.
 *
 * This is a complex type.
 */
public interface CustomerAdviceType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Required elements have only get, xget, set and xset: CustomerNumber, AdviceDate, DueDate,
     * TotalAmount and VatAmount. Optional elements also have isSet and unset, so use isSet to tell
     * an absent element from a present one. UpdateOnlySalesLedger is an attribute, not an element,
     * and is also optional. InvoiceLines holds a single InvoiceLineTYPE, not an array, and
     * addNewInvoiceLines creates that one element in place. AdviceNumber is optional here even
     * though CustomerAdviceReplyTYPE requires it. The handle must match an entry in the same type
     * system used by the other types in this package.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CustomerAdviceType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("customeradvicetypeeba0type");
    
    /**
     * Gets the "AdviceNumber" element
     */
    java.math.BigInteger getAdviceNumber();
    
    /**
     * Gets (as xml) the "AdviceNumber" element
     */
    se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE xgetAdviceNumber();
    
    /**
     * True if has "AdviceNumber" element
     */
    boolean isSetAdviceNumber();
    
    /**
     * Sets the "AdviceNumber" element
     */
    void setAdviceNumber(java.math.BigInteger adviceNumber);
    
    /**
     * Sets (as xml) the "AdviceNumber" element
     */
    void xsetAdviceNumber(se.solvifen.xmlSchemas.CustomerInvoiceNumberTYPE adviceNumber);
    
    /**
     * Unsets the "AdviceNumber" element
     */
    void unsetAdviceNumber();
    
    /**
     * Gets the "CustomerNumber" element
     */
    java.lang.String getCustomerNumber();
    
    /**
     * Gets (as xml) the "CustomerNumber" element
     */
    se.solvifen.xmlSchemas.ContactNumberTYPE xgetCustomerNumber();
    
    /**
     * Sets the "CustomerNumber" element
     */
    void setCustomerNumber(java.lang.String customerNumber);
    
    /**
     * Sets (as xml) the "CustomerNumber" element
     */
    void xsetCustomerNumber(se.solvifen.xmlSchemas.ContactNumberTYPE customerNumber);
    
    /**
     * Gets the "AdviceDate" element
     */
    java.util.Calendar getAdviceDate();
    
    /**
     * Gets (as xml) the "AdviceDate" element
     */
    org.apache.xmlbeans.XmlDate xgetAdviceDate();
    
    /**
     * Sets the "AdviceDate" element
     */
    void setAdviceDate(java.util.Calendar adviceDate);
    
    /**
     * Sets (as xml) the "AdviceDate" element
     */
    void xsetAdviceDate(org.apache.xmlbeans.XmlDate adviceDate);
    
    /**
     * Gets the "DueDate" element
     */
    java.util.Calendar getDueDate();
    
    /**
     * Gets (as xml) the "DueDate" element
     */
    org.apache.xmlbeans.XmlDate xgetDueDate();
    
    /**
     * Sets the "DueDate" element
     */
    void setDueDate(java.util.Calendar dueDate);
    
    /**
     * Sets (as xml) the "DueDate" element
     */
    void xsetDueDate(org.apache.xmlbeans.XmlDate dueDate);
    
    /**
     * Gets the "TotalAmount" element
     */
    java.math.BigDecimal getTotalAmount();
    
    /**
     * Gets (as xml) the "TotalAmount" element
     */
    se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount xgetTotalAmount();
    
    /**
     * Sets the "TotalAmount" element
     */
    void setTotalAmount(java.math.BigDecimal totalAmount);
    
    /**
     * Sets (as xml) the "TotalAmount" element
     */
    void xsetTotalAmount(se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount totalAmount);
    
    /**
     * Gets the "VatAmount" element
     */
    java.math.BigDecimal getVatAmount();
    
    /**
     * Gets (as xml) the "VatAmount" element
     */
    org.apache.xmlbeans.XmlDecimal xgetVatAmount();
    
    /**
     * Sets the "VatAmount" element
     */
    void setVatAmount(java.math.BigDecimal vatAmount);
    
    /**
     * Sets (as xml) the "VatAmount" element
     */
    void xsetVatAmount(org.apache.xmlbeans.XmlDecimal vatAmount);
    
    /**
     * Gets the "Comment" element
     */
    java.lang.String getComment();
    
    /**
     * Gets (as xml) the "Comment" element
     */
    org.apache.xmlbeans.XmlString xgetComment();
    
    /**
     * True if has "Comment" element
     */
    boolean isSetComment();
    
    /**
     * Sets the "Comment" element
     */
    void setComment(java.lang.String comment);
    
    /**
     * Sets (as xml) the "Comment" element
     */
    void xsetComment(org.apache.xmlbeans.XmlString comment);
    
    /**
     * Unsets the "Comment" element
     */
    void unsetComment();
    
    /**
     * Gets the "CostCentre" element
     */
    java.math.BigInteger getCostCentre();
    
    /**
     * Gets (as xml) the "CostCentre" element
     */
    se.solvifen.xmlSchemas.CostCentreNumberTYPE xgetCostCentre();
    
    /**
     * True if has "CostCentre" element
     */
    boolean isSetCostCentre();
    
    /**
     * Sets the "CostCentre" element
     */
    void setCostCentre(java.math.BigInteger costCentre);
    
    /**
     * Sets (as xml) the "CostCentre" element
     */
    void xsetCostCentre(se.solvifen.xmlSchemas.CostCentreNumberTYPE costCentre);
    
    /**
     * Unsets the "CostCentre" element
     */
    void unsetCostCentre();
    
    /**
     * Gets the "CostUnit" element
     */
    java.math.BigInteger getCostUnit();
    
    /**
     * Gets (as xml) the "CostUnit" element
     */
    se.solvifen.xmlSchemas.CostUnitNumberTYPE xgetCostUnit();
    
    /**
     * True if has "CostUnit" element
     */
    boolean isSetCostUnit();
    
    /**
     * Sets the "CostUnit" element
     */
    void setCostUnit(java.math.BigInteger costUnit);
    
    /**
     * Sets (as xml) the "CostUnit" element
     */
    void xsetCostUnit(se.solvifen.xmlSchemas.CostUnitNumberTYPE costUnit);
    
    /**
     * Unsets the "CostUnit" element
     */
    void unsetCostUnit();
    
    /**
     * Gets the "ProjectNumber" element
     */
    java.math.BigInteger getProjectNumber();
    
    /**
     * Gets (as xml) the "ProjectNumber" element
     */
    se.solvifen.xmlSchemas.ProjectNumberTYPE xgetProjectNumber();
    
    /**
     * True if has "ProjectNumber" element
     */
    boolean isSetProjectNumber();
    
    /**
     * Sets the "ProjectNumber" element
     */
    void setProjectNumber(java.math.BigInteger projectNumber);
    
    /**
     * Sets (as xml) the "ProjectNumber" element
     */
    void xsetProjectNumber(se.solvifen.xmlSchemas.ProjectNumberTYPE projectNumber);
    
    /**
     * Unsets the "ProjectNumber" element
     */
    void unsetProjectNumber();
    
    /**
     * Gets the "CurrencyCode" element
     */
    java.lang.String getCurrencyCode();
    
    /**
     * Gets (as xml) the "CurrencyCode" element
     */
    se.solvifen.xmlSchemas.CurrencyCodeTYPE xgetCurrencyCode();
    
    /**
     * True if has "CurrencyCode" element
     */
    boolean isSetCurrencyCode();
    
    /**
     * Sets the "CurrencyCode" element
     */
    void setCurrencyCode(java.lang.String currencyCode);
    
    /**
     * Sets (as xml) the "CurrencyCode" element
     */
    void xsetCurrencyCode(se.solvifen.xmlSchemas.CurrencyCodeTYPE currencyCode);
    
    /**
     * Unsets the "CurrencyCode" element
     */
    void unsetCurrencyCode();
    
    /**
     * Gets the "CurrencyRate" element
     */
    java.math.BigDecimal getCurrencyRate();
    
    /**
     * Gets (as xml) the "CurrencyRate" element
     */
    org.apache.xmlbeans.XmlDecimal xgetCurrencyRate();
    
    /**
     * True if has "CurrencyRate" element
     */
    boolean isSetCurrencyRate();
    
    /**
     * Sets the "CurrencyRate" element
     */
    void setCurrencyRate(java.math.BigDecimal currencyRate);
    
    /**
     * Sets (as xml) the "CurrencyRate" element
     */
    void xsetCurrencyRate(org.apache.xmlbeans.XmlDecimal currencyRate);
    
    /**
     * Unsets the "CurrencyRate" element
     */
    void unsetCurrencyRate();
    
    /**
     * Gets the "TermsOfPayment" element
     */
    java.lang.String getTermsOfPayment();
    
    /**
     * Gets (as xml) the "TermsOfPayment" element
     */
    org.apache.xmlbeans.XmlString xgetTermsOfPayment();
    
    /**
     * True if has "TermsOfPayment" element
     */
    boolean isSetTermsOfPayment();
    
    /**
     * Sets the "TermsOfPayment" element
     */
    void setTermsOfPayment(java.lang.String termsOfPayment);
    
    /**
     * Sets (as xml) the "TermsOfPayment" element
     */
    void xsetTermsOfPayment(org.apache.xmlbeans.XmlString termsOfPayment);
    
    /**
     * Unsets the "TermsOfPayment" element
     */
    void unsetTermsOfPayment();
    
    /**
     * Gets the "InvoiceLines" element
     */
    se.solvifen.xmlSchemas.InvoiceLineTYPE getInvoiceLines();
    
    /**
     * True if has "InvoiceLines" element
     */
    boolean isSetInvoiceLines();
    
    /**
     * Sets the "InvoiceLines" element
     */
    void setInvoiceLines(se.solvifen.xmlSchemas.InvoiceLineTYPE invoiceLines);
    
    /**
     * Appends and returns a new empty "InvoiceLines" element
     */
    se.solvifen.xmlSchemas.InvoiceLineTYPE addNewInvoiceLines();
    
    /**
     * Unsets the "InvoiceLines" element
     */
    void unsetInvoiceLines();
    
    /**
     * Gets the "Voucher" element
     */
    se.solvifen.xmlSchemas.CustomerAdviceType.Voucher getVoucher();
    
    /**
     * True if has "Voucher" element
     */
    boolean isSetVoucher();
    
    /**
     * Sets the "Voucher" element
     */
    void setVoucher(se.solvifen.xmlSchemas.CustomerAdviceType.Voucher voucher);
    
    /**
     * Appends and returns a new empty "Voucher" element
     */
    se.solvifen.xmlSchemas.CustomerAdviceType.Voucher addNewVoucher();
    
    /**
     * Unsets the "Voucher" element
     */
    void unsetVoucher();
    
    /**
     * Gets the "UpdateOnlySalesLedger" attribute
     */
    boolean getUpdateOnlySalesLedger();
    
    /**
     * Gets (as xml) the "UpdateOnlySalesLedger" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetUpdateOnlySalesLedger();
    
    /**
     * True if has "UpdateOnlySalesLedger" attribute
     */
    boolean isSetUpdateOnlySalesLedger();
    
    /**
     * Sets the "UpdateOnlySalesLedger" attribute
     */
    void setUpdateOnlySalesLedger(boolean updateOnlySalesLedger);
    
    /**
     * Sets (as xml) the "UpdateOnlySalesLedger" attribute
     */
    void xsetUpdateOnlySalesLedger(org.apache.xmlbeans.XmlBoolean updateOnlySalesLedger);
    
    /**
     * Unsets the "UpdateOnlySalesLedger" attribute
     */
    void unsetUpdateOnlySalesLedger();
    
    /**
     * An XML TotalAmount.
     *
     * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlDecimal.
     */
    public interface TotalAmount extends org.apache.xmlbeans.XmlDecimal
    {
        /**
         * TotalAmount is a restriction of xs:decimal local to this element. VatAmount and
         * CurrencyRate use plain XmlDecimal instead, so a value accepted for VatAmount may still
         * break the restriction on TotalAmount. Its xget and xset take this nested type, not
         * XmlDecimal.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TotalAmount.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("totalamounte4c8elemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Converts a plain Java value, such as a BigDecimal, into this restricted type. The
             * result is what xsetTotalAmount expects. To set a BigDecimal directly, use
             * setTotalAmount.
             */
            public static se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount newValue(java.lang.Object obj) {
              return (se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount) type.newValue( obj ); }
            
            /**
             * This factory has no parse methods. An instance comes from newValue, from
             * newInstance, or from xgetTotalAmount on an advice that has already been loaded.
             */
            public static se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount newInstance() {
              return (se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount.type, null ); }
            
            public static se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerAdviceType.TotalAmount.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * An XML Voucher.
     *
     * This is a complex type.
     */
    public interface Voucher extends se.solvifen.xmlSchemas.VoucherTYPE
    {
        /**
         * Voucher is a type local to this element and derived from VoucherTYPE, so it has all of
         * VoucherTYPE's accessors. getVoucher, setVoucher and addNewVoucher use this subtype, so a
         * bare VoucherTYPE instance does not fit setVoucher.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(Voucher.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("voucher059aelemtype");
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * An instance made here stands alone until it is passed to setVoucher. addNewVoucher
             * instead creates the element already inside the advice. Like TotalAmount, this nested
             * type offers no parse methods.
             */
            public static se.solvifen.xmlSchemas.CustomerAdviceType.Voucher newInstance() {
              return (se.solvifen.xmlSchemas.CustomerAdviceType.Voucher) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerAdviceType.Voucher.type, null ); }
            
            public static se.solvifen.xmlSchemas.CustomerAdviceType.Voucher newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.CustomerAdviceType.Voucher) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerAdviceType.Voucher.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The factory methods go through the thread's context class loader, while type is resolved
         * through this interface's class loader. Both loaders must see the same compiled schema
         * for the casts below to hold. A null options argument means the loader uses its defaults.
         */
        public static se.solvifen.xmlSchemas.CustomerAdviceType newInstance() {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses with this type as the expected type and casts the result. Malformed XML raises
          // XmlException.
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With an InputStream, the parser decodes the bytes itself and can use the encoding in
          // the XML declaration.
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader passes characters that are already decoded, so a declared encoding does not
          // affect how they are decoded.
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        /** @param sr the XMLStreamReader to be used to load a document */
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // This overload takes a standard StAX reader. The XMLInputStream overloads further down
          // take the library's own stream type and throw that package's XMLStreamException.
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        /** @param node the Node to be used as the root of a DOM tree to be used to load a document */
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // The node is the root of the DOM tree to load, either a document or an element.
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static se.solvifen.xmlSchemas.CustomerAdviceType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CustomerAdviceType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        /**
         * Returns a wrapping stream that checks events against CustomerAdviceType as they are
         * read. It does not produce an instance, so use parse to get one.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerAdviceType.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerAdviceType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
