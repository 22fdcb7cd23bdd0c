package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML SupplierInvoicePaymentTYPE.
 *
 * This is a complex type.
 */
public interface SupplierInvoicePaymentTYPE extends XmlObject
{
    /**
     * The schema type is resolved once, when this interface is first initialized, from the named
     * type system through this interface's own class loader. Every Factory method passes it, so
     * created and parsed objects are bound to this type. If the type system cannot be found, the
     * failure surfaces at first use of the interface, not at a parse call.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            SupplierInvoicePaymentTYPE.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4"
        ).resolveHandle("supplierinvoicepaymenttype31d1type");
    
    /**
     * Gets the "id" element
     */
    int getId();
    
    /**
     * Gets (as xml) the "id" element
     */
    SupplierInvoiceIdTYPE xgetId();
    
    /**
     * True if has "id" element
     */
    boolean isSetId();
    
    /**
     * Sets the "id" element
     */
    void setId(int id);
    
    /**
     * Sets (as xml) the "id" element
     */
    void xsetId(SupplierInvoiceIdTYPE id);
    
    /**
     * Unsets the "id" element
     */
    void unsetId();
    
    /**
     * Gets the "supplierNumber" element
     */
    java.lang.String getSupplierNumber();
    
    /**
     * Gets (as xml) the "supplierNumber" element
     */
    ContactNumberTYPE xgetSupplierNumber();
    
    /**
     * True if has "supplierNumber" element
     */
    boolean isSetSupplierNumber();
    
    /**
     * Sets the "supplierNumber" element
     */
    void setSupplierNumber(java.lang.String supplierNumber);
    
    /**
     * Sets (as xml) the "supplierNumber" element
     */
    void xsetSupplierNumber(ContactNumberTYPE supplierNumber);
    
    /**
     * Unsets the "supplierNumber" element
     */
    void unsetSupplierNumber();
    
    /**
     * Gets the "invoiceNumber" element
     */
    java.lang.String getInvoiceNumber();
    
    /**
     * Gets (as xml) the "invoiceNumber" element
     */
    SupplierInvoiceNumberTYPE xgetInvoiceNumber();
    
    /**
     * True if has "invoiceNumber" element
     */
    boolean isSetInvoiceNumber();
    
    /**
     * Sets the "invoiceNumber" element
     */
    void setInvoiceNumber(java.lang.String invoiceNumber);
    
    /**
     * Sets (as xml) the "invoiceNumber" element
     */
    void xsetInvoiceNumber(SupplierInvoiceNumberTYPE invoiceNumber);
    
    /**
     * Unsets the "invoiceNumber" element
     */
    void unsetInvoiceNumber();
    
    /**
     * Gets the "paymentDate" element
     */
    java.util.Calendar getPaymentDate();
    
    /**
     * Gets (as xml) the "paymentDate" element
     */
    org.apache.xmlbeans.XmlDate xgetPaymentDate();
    
    /**
     * Sets the "paymentDate" element
     */
    void setPaymentDate(java.util.Calendar paymentDate);
    
    /**
     * Sets (as xml) the "paymentDate" element
     */
    void xsetPaymentDate(org.apache.xmlbeans.XmlDate paymentDate);
    
    /**
     * Gets the "amount" element
     */
    org.apache.xmlbeans.XmlObject getAmount();
    
    /**
     * Sets the "amount" element
     */
    void setAmount(org.apache.xmlbeans.XmlObject amount);
    
    /**
     * Appends and returns a new empty "amount" element
     */
    org.apache.xmlbeans.XmlObject addNewAmount();
    
    /**
     * Gets the "currencyCode" element
     */
    java.lang.String getCurrencyCode();
    
    /**
     * Gets (as xml) the "currencyCode" element
     */
    CurrencyCodeTYPE xgetCurrencyCode();
    
    /**
     * True if has "currencyCode" element
     */
    boolean isSetCurrencyCode();
    
    /**
     * Sets the "currencyCode" element
     */
    void setCurrencyCode(java.lang.String currencyCode);
    
    /**
     * Sets (as xml) the "currencyCode" element
     */
    void xsetCurrencyCode(CurrencyCodeTYPE currencyCode);
    
    /**
     * Unsets the "currencyCode" element
     */
    void unsetCurrencyCode();
    
    /**
     * Gets the "currencyRate" element
     */
    java.math.BigDecimal getCurrencyRate();
    
    /**
     * Gets (as xml) the "currencyRate" element
     */
    org.apache.xmlbeans.XmlDecimal xgetCurrencyRate();
    
    /**
     * True if has "currencyRate" element
     */
    boolean isSetCurrencyRate();
    
    /**
     * Sets the "currencyRate" element
     */
    void setCurrencyRate(java.math.BigDecimal currencyRate);
    
    /**
     * Sets (as xml) the "currencyRate" element
     */
    void xsetCurrencyRate(org.apache.xmlbeans.XmlDecimal currencyRate);
    
    /**
     * Unsets the "currencyRate" element
     */
    void unsetCurrencyRate();
    
    /**
     * Gets the "voucher" element
     */
    VoucherTYPE getVoucher();
    
    /**
     * Sets the "voucher" element
     */
    void setVoucher(VoucherTYPE voucher);
    
    /**
     * Appends and returns a new empty "voucher" element
     */
    VoucherTYPE addNewVoucher();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new instance is empty, so the required paymentDate, amount and voucher are missing
         * and it will not pass validation until they are set.
         */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE newInstance()
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Options apply only to this creation; passing null is the same as the overload above.
         */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Every parse overload uses the thread's context type loader with this type; the
          // single-argument forms pass null options, meaning defaults. Malformed or non-conforming
          // input is reported through XmlException, not a null result.
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reading the file can fail with IOException before any XML is seen, hence the extra
          // checked exception compared with the String form.
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The document is fetched from the URL, so network failures arrive as IOException.
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Given raw bytes, the parser takes the character encoding from the document itself; the
          // Reader overloads below receive characters that are already decoded.
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parse */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // Takes events from a StAX reader, so no IOException is declared; read failures arrive
          // wrapped in XmlException.
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parse */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Parses from an existing DOM node instead of text.
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This overload takes the library's own XMLInputStream, not the javax.xml.stream reader
          // used above, and declares that package's XMLStreamException.
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream that checks the events against this type as they are read, instead of
          // building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Only static methods are offered here.
         */
        private Factory() { } // No instance of this class allowed
    }
}
