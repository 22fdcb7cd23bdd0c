package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

/**
 * An XML SupplierInvoiceReplyTYPE.
 *
 * This is a complex type.
 */
public interface SupplierInvoiceReplyTYPE extends XmlObject
{
    /**
     * Resolved from the same named type system as SupplierInvoicePaymentTYPE. None of this type's
     * elements has an isSet or unset method, so all nine are expected exactly once. getId returns
     * a primitive int, so absence cannot be seen as null. voucherNumber is a BigInteger and
     * totalAmount a BigDecimal, so neither is bounded by Java's primitive ranges.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            SupplierInvoiceReplyTYPE.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4"
        ).resolveHandle("supplierinvoicereplytype346dtype");
    
    /**
     * Gets the "id" element
     */
    int getId();
    
    /**
     * Gets (as xml) the "id" element
     */
    SupplierInvoiceIdTYPE xgetId();
    
    /**
     * Sets the "id" element
     */
    void setId(int id);
    
    /**
     * Sets (as xml) the "id" element
     */
    void xsetId(SupplierInvoiceIdTYPE id);
    
    /**
     * Gets the "invoiceNumber" element
     */
    java.lang.String getInvoiceNumber();
    
    /**
     * Gets (as xml) the "invoiceNumber" element
     */
    SupplierInvoiceNumberTYPE xgetInvoiceNumber();
    
    /**
     * Sets the "invoiceNumber" element
     */
    void setInvoiceNumber(java.lang.String invoiceNumber);
    
    /**
     * Sets (as xml) the "invoiceNumber" element
     */
    void xsetInvoiceNumber(SupplierInvoiceNumberTYPE invoiceNumber);
    
    /**
     * Gets the "supplierNumber" element
     */
    java.lang.String getSupplierNumber();
    
    /**
     * Gets (as xml) the "supplierNumber" element
     */
    ContactNumberTYPE xgetSupplierNumber();
    
    /**
     * Sets the "supplierNumber" element
     */
    void setSupplierNumber(java.lang.String supplierNumber);
    
    /**
     * Sets (as xml) the "supplierNumber" element
     */
    void xsetSupplierNumber(ContactNumberTYPE supplierNumber);
    
    /**
     * Gets the "totalAmount" element
     */
    java.math.BigDecimal getTotalAmount();
    
    /**
     * Gets (as xml) the "totalAmount" element
     */
    org.apache.xmlbeans.XmlDecimal xgetTotalAmount();
    
    /**
     * Sets the "totalAmount" element
     */
    void setTotalAmount(java.math.BigDecimal totalAmount);
    
    /**
     * Sets (as xml) the "totalAmount" element
     */
    void xsetTotalAmount(org.apache.xmlbeans.XmlDecimal totalAmount);
    
    /**
     * Gets the "voucherSeries" element
     */
    java.lang.String getVoucherSeries();
    
    /**
     * Gets (as xml) the "voucherSeries" element
     */
    VoucherSeriesCodeTYPE xgetVoucherSeries();
    
    /**
     * Sets the "voucherSeries" element
     */
    void setVoucherSeries(java.lang.String voucherSeries);
    
    /**
     * Sets (as xml) the "voucherSeries" element
     */
    void xsetVoucherSeries(VoucherSeriesCodeTYPE voucherSeries);
    
    /**
     * Gets the "voucherNumber" element
     */
    java.math.BigInteger getVoucherNumber();
    
    /**
     * Gets (as xml) the "voucherNumber" element
     */
    VoucherNumberTYPE xgetVoucherNumber();
    
    /**
     * Sets the "voucherNumber" element
     */
    void setVoucherNumber(java.math.BigInteger voucherNumber);
    
    /**
     * Sets (as xml) the "voucherNumber" element
     */
    void xsetVoucherNumber(VoucherNumberTYPE voucherNumber);
    
    /**
     * Gets the "voucherDate" element
     */
    java.util.Calendar getVoucherDate();
    
    /**
     * Gets (as xml) the "voucherDate" element
     */
    org.apache.xmlbeans.XmlDate xgetVoucherDate();
    
    /**
     * Sets the "voucherDate" element
     */
    void setVoucherDate(java.util.Calendar voucherDate);
    
    /**
     * Sets (as xml) the "voucherDate" element
     */
    void xsetVoucherDate(org.apache.xmlbeans.XmlDate voucherDate);
    
    /**
     * Gets the "invoiceStatus" element
     */
    InvoiceStatus.Enum getInvoiceStatus();
    
    /**
     * Gets (as xml) the "invoiceStatus" element
     */
    InvoiceStatus xgetInvoiceStatus();
    
    /**
     * Sets the "invoiceStatus" element
     */
    void setInvoiceStatus(InvoiceStatus.Enum invoiceStatus);
    
    /**
     * Sets (as xml) the "invoiceStatus" element
     */
    void xsetInvoiceStatus(InvoiceStatus invoiceStatus);
    
    /**
     * An XML invoiceStatus.
     *
     * This is an atomic type that is a restriction of XmlString.
     */
    public interface InvoiceStatus extends XmlString
    {
        /**
         * The type for the restricted string held by the invoiceStatus element; only the three
         * values listed below are allowed.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                InvoiceStatus.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4"
            ).resolveHandle("invoicestatus4098elemtype");
        
        /**
         * Returns the value as one of the Enum singletons above rather than as a raw string.
         */
        org.apache.xmlbeans.StringEnumAbstractBase enumValue();
        /**
         * Expects one of this type's Enum values; the strings are case-sensitive, as with
         * "cancelPreliminary".
         */
        void set(org.apache.xmlbeans.StringEnumAbstractBase e);
        
        /**
         * Calling Enum.forString here initializes Enum and builds its table first, so these
         * constants are the same singletons held in the table, and == comparison against values
         * read from a document works.
         */
        static final Enum PRELIMINARY = Enum.forString( "preliminary" );
        static final Enum DEFINITIVE = Enum.forString( "definitive" );
        static final Enum CANCEL_PRELIMINARY = Enum.forString( "cancelPreliminary" );
        /**
         * These repeat the Enum int codes so callers can switch on InvoiceStatus.INT_* without
         * naming the nested class. Being compile-time constants, they are copied into the callers
         * that use them.
         */
        static final int INT_PRELIMINARY = Enum.INT_PRELIMINARY;
        static final int INT_DEFINITIVE = Enum.INT_DEFINITIVE;
        static final int INT_CANCEL_PRELIMINARY = Enum.INT_CANCEL_PRELIMINARY;
        
        /**
         * Enumeration value class for se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE$InvoiceStatus.
         * These enum values can be used as follows:
         * <pre>
         * enum.toString(); // returns the string value of the enum
         * enum.intValue(); // returns an int value, useful for switches
         * // e.g., case Enum.INT_PRELIMINARY
         * Enum.forString(s); // returns the enum value for a string
         * Enum.forInt(i); // returns the enum value for an int
         * </pre>
         * Enumeration objects are immutable singleton objects that
         * can be compared using == object equality. They have no
         * public constructor. See the constants defined within this
         * class for all the valid values.
         */
        static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
        {
            /**
             * Returns the enum value for a string, or null if none.
             */
            public static Enum forString(java.lang.String s)
                { return (Enum)table.forString(s); }
            /**
             * Returns the enum value corresponding to an int, or null if none.
             */
            public static Enum forInt(int i)
                { return (Enum)table.forInt(i); }
            
            /**
             * Private, so the only instances are the three in the table, which is what makes ==
             * comparison valid.
             */
            private Enum(java.lang.String s, int i)
                { super(s, i); }
            
            /**
             * The codes start at 1 and must stay unique and paired with the strings in the table
             * below; forInt looks them up there. Because they are compile-time constants, changing
             * a value has no effect on code compiled against the old one until that code is
             * rebuilt.
             */
            static final int INT_PRELIMINARY = 1;
            static final int INT_DEFINITIVE = 2;
            static final int INT_CANCEL_PRELIMINARY = 3;
            
            /**
             * Each string and int code is registered exactly once here. A new status needs an
             * entry here plus matching constants above, or forString and forInt return null for
             * it.
             */
            public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum( "preliminary", INT_PRELIMINARY ),
                    new Enum( "definitive", INT_DEFINITIVE ),
                    new Enum( "cancelPreliminary", INT_CANCEL_PRELIMINARY ),
                }
            );
            /**
             * readResolve swaps a deserialized copy for the table's singleton with the same int
             * code, so identity comparison keeps working after serialization.
             */
            private static final long serialVersionUID = 1L;
            private java.lang.Object readResolve() { return forInt(intValue()); } 
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Converts a plain Java value, such as one of the status strings, into this restricted
             * string type.
             */
            public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE.InvoiceStatus newValue(java.lang.Object obj) {
              return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE.InvoiceStatus) type.newValue( obj ); }
            
            /**
             * An empty status holds none of the three allowed strings until one is set.
             */
            public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE.InvoiceStatus newInstance() {
              return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE.InvoiceStatus) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE.InvoiceStatus.type, null ); }
            
            public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE.InvoiceStatus newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE.InvoiceStatus) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE.InvoiceStatus.type, options ); }
            
            /**
             * Only static methods are offered here.
             */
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
         * The new instance is empty, so every element is missing and it will not pass validation
         * until all are set.
         */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE newInstance()
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Options apply only to this creation; passing null is the same as the overload above.
         */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        {
          // Every parse overload uses the thread's context type loader with this type; the
          // single-argument forms pass null options, meaning defaults. An invoiceStatus outside
          // the three listed values makes the document invalid against this type.
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reading the file can fail with IOException before any XML is seen.
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Given raw bytes, the parser takes the character encoding from the document; the Reader
          // forms receive characters that are already decoded.
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parse */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        {
          // Takes events from a StAX reader, so no IOException is declared.
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parse */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        {
          // Parses from an existing DOM node instead of text.
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the Node to use as the source of events for the parse */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * This overload takes the library's own XMLInputStream, not the javax.xml.stream reader
         * above.
         */
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (se.solvifen.xmlSchemas.SupplierInvoiceReplyTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options );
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
