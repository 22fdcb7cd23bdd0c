package se.solvifen.xmlSchemas;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDate;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The CustomerInvoicePaymentTYPE complex type.
 */
public interface CustomerInvoicePaymentTYPE extends XmlObject
{
    /**
     * The schema type behind every payment instance, resolved by handle from the same named type
     * system through this interface's class loader. The cast is needed because resolveHandle
     * returns a general schema component. CustomerNumber, InvoiceNumber, PaymentDate, Amount and
     * Voucher have no isSet methods, so they are required. CurrencyCode and CurrencyRate are
     * optional. Here InvoiceNumber is a plain XmlInteger. Because CustomerInvoiceNumberTYPE
     * extends XmlInteger, a value from the delete type fits xsetInvoiceNumber here, but the
     * reverse does not compile. Amount is typed only as XmlObject, so its content is not
     * constrained by this interface. addNewAmount and addNewVoucher build those elements in place.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        CustomerInvoicePaymentTYPE.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4"
    ).resolveHandle("customerinvoicepaymenttype19fftype");

    /**
     * Gets the "CustomerNumber" element
     */
    String getCustomerNumber();

    /**
     * Gets (as xml) the "CustomerNumber" element
     */
    ContactNumberTYPE xgetCustomerNumber();

    /**
     * Sets the "CustomerNumber" element
     */
    void setCustomerNumber(String customerNumber);

    /**
     * Sets (as xml) the "CustomerNumber" element
     */
    void xsetCustomerNumber(ContactNumberTYPE customerNumber);

    /**
     * Gets the "InvoiceNumber" element
     */
    BigInteger getInvoiceNumber();

    /**
     * Gets (as xml) the "InvoiceNumber" element
     */
    XmlInteger xgetInvoiceNumber();

    /**
     * Sets the "InvoiceNumber" element
     */
    void setInvoiceNumber(BigInteger invoiceNumber);

    /**
     * Sets (as xml) the "InvoiceNumber" element
     */
    void xsetInvoiceNumber(XmlInteger invoiceNumber);

    /**
     * Gets the "PaymentDate" element
     */
    Calendar getPaymentDate();

    /**
     * Gets (as xml) the "PaymentDate" element
     */
    XmlDate xgetPaymentDate();

    /**
     * Sets the "PaymentDate" element
     */
    void setPaymentDate(Calendar paymentDate);

    /**
     * Sets (as xml) the "PaymentDate" element
     */
    void xsetPaymentDate(XmlDate paymentDate);

    /**
     * Gets the "Amount" element
     */
    XmlObject getAmount();

    /**
     * Sets the "Amount" element
     */
    void setAmount(XmlObject amount);

    /**
     * Appends and returns a new empty "Amount" element
     */
    XmlObject addNewAmount();

    /**
     * Gets the "CurrencyCode" element
     */
    String getCurrencyCode();

    /**
     * Gets (as xml) the "CurrencyCode" element
     */
    CurrencyCodeTYPE xgetCurrencyCode();

    /**
     * True if has "CurrencyCode" element
     */
    boolean isSetCurrencyCode();

    /**
     * Sets the "CurrencyCode" element
     */
    void setCurrencyCode(String currencyCode);

    /**
     * Sets (as xml) the "CurrencyCode" element
     */
    void xsetCurrencyCode(CurrencyCodeTYPE currencyCode);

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
     * Gets the "Voucher" element
     */
    VoucherTYPE getVoucher();

    /**
     * Sets the "Voucher" element
     */
    void setVoucher(VoucherTYPE voucher);

    /**
     * Appends and returns a new empty "Voucher" element
     */
    VoucherTYPE addNewVoucher();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty payment with default options. None of the required elements are present
         * until they are set or added.
         */
        public static CustomerInvoicePaymentTYPE newInstance() {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().newInstance( CustomerInvoicePaymentTYPE.type, null );
        }

        /**
         * Options are passed unchanged to the context type loader. A null value means defaults.
         */
        public static CustomerInvoicePaymentTYPE newInstance(XmlOptions options) {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().newInstance( CustomerInvoicePaymentTYPE.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static CustomerInvoicePaymentTYPE parse(java.lang.String xmlAsString) throws XmlException {
          // Every parse overload resolves through the context type loader, which uses the current
          // thread's context class loader, and asks for this type. The parse does not check the
          // content against the schema, so required elements may be missing until validate is
          // called on the result. Malformed XML raises XmlException.
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomerInvoicePaymentTYPE.type, null );
        }

        public static CustomerInvoicePaymentTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, CustomerInvoicePaymentTYPE.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static CustomerInvoicePaymentTYPE parse(java.io.File file) throws XmlException, IOException {
          // A failure to read the file surfaces as IOException, separate from XmlException for bad
          // XML. The same holds for the URL, stream and reader overloads.
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( file, CustomerInvoicePaymentTYPE.type, null );
        }

        public static CustomerInvoicePaymentTYPE parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( file, CustomerInvoicePaymentTYPE.type, options );
        }

        public static CustomerInvoicePaymentTYPE parse(java.net.URL u) throws XmlException, IOException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( u, CustomerInvoicePaymentTYPE.type, null );
        }

        public static CustomerInvoicePaymentTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( u, CustomerInvoicePaymentTYPE.type, options );
        }

        public static CustomerInvoicePaymentTYPE parse(java.io.InputStream is) throws XmlException, IOException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( is, CustomerInvoicePaymentTYPE.type, null );
        }

        public static CustomerInvoicePaymentTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( is, CustomerInvoicePaymentTYPE.type, options );
        }

        public static CustomerInvoicePaymentTYPE parse(java.io.Reader r) throws XmlException, IOException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( r, CustomerInvoicePaymentTYPE.type, null );
        }

        public static CustomerInvoicePaymentTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( r, CustomerInvoicePaymentTYPE.type, options );
        }

        /**
         * Only XmlException is declared here, because no file or network read happens in this
         * method itself.
         */
        public static CustomerInvoicePaymentTYPE parse(XMLStreamReader sr) throws XmlException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( sr, CustomerInvoicePaymentTYPE.type, null );
        }

        public static CustomerInvoicePaymentTYPE parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( sr, CustomerInvoicePaymentTYPE.type, options );
        }

        public static CustomerInvoicePaymentTYPE parse(org.w3c.dom.Node node) throws XmlException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( node, CustomerInvoicePaymentTYPE.type, null );
        }

        public static CustomerInvoicePaymentTYPE parse(Node node, XmlOptions options) throws XmlException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( node, CustomerInvoicePaymentTYPE.type, options );
        }

        public static CustomerInvoicePaymentTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( xis, CustomerInvoicePaymentTYPE.type, null );
        }

        public static CustomerInvoicePaymentTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (CustomerInvoicePaymentTYPE) XmlBeans.getContextTypeLoader().parse( xis, CustomerInvoicePaymentTYPE.type, options );
        }

        /**
         * Wraps the stream so that each event is checked against the payment type as it is read,
         * instead of after a full parse.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomerInvoicePaymentTYPE.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomerInvoicePaymentTYPE.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
