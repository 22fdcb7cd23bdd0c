/*
 * Gives typed read and write access to an XML element that holds a required invoice number and two
 * optional children: a preliminary-invoice flag and a comment. It also creates or parses instances
 * of that element type. Each child has a plain-value getter and setter, plus an x-prefixed pair
 * that works on XML value objects. Only the two optional children offer isSet and unset, to test
 * for the element or remove it. The invoice number uses CustomerInvoiceNumberTYPE, the integer
 * type declared beside this one, and every factory method goes through the static type handle
 * below.
 */
package se.solvifen.xmlSchemas;

import java.io.IOException;
import java.math.BigInteger;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The CustomerInvoiceDeleteTYPE complex type.
 */
public interface CustomerInvoiceDeleteTYPE
    extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized. The named type system is loaded
     * through this interface's own class loader, and the handle string then picks this complex
     * type out of it. If that throws, first use of the interface fails with
     * ExceptionInInitializerError, and no Factory method can work.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            CustomerInvoiceDeleteTYPE.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle(
                "customerinvoicedeletetype66aetype");

    /**
     * Gets the "InvoiceNumber" element
     */
    BigInteger getInvoiceNumber();

    /**
     * Gets (as xml) the "InvoiceNumber" element
     */
    CustomerInvoiceNumberTYPE xgetInvoiceNumber();

    /**
     * Sets the "InvoiceNumber" element
     */
    void setInvoiceNumber(BigInteger invoiceNumber);

    /**
     * Sets (as xml) the "InvoiceNumber" element
     */
    void xsetInvoiceNumber(CustomerInvoiceNumberTYPE invoiceNumber);

    /**
     * Gets the "IsPreliminaryInvoice" element
     */
    boolean getIsPreliminaryInvoice();

    /**
     * Gets (as xml) the "IsPreliminaryInvoice" element
     */
    XmlBoolean xgetIsPreliminaryInvoice();

    /**
     * True if has "IsPreliminaryInvoice" element
     */
    boolean isSetIsPreliminaryInvoice();

    /**
     * Sets the "IsPreliminaryInvoice" element
     */
    void setIsPreliminaryInvoice(boolean isPreliminaryInvoice);

    /**
     * Sets (as xml) the "IsPreliminaryInvoice" element
     */
    void xsetIsPreliminaryInvoice(XmlBoolean isPreliminaryInvoice);

    /**
     * Unsets the "IsPreliminaryInvoice" element
     */
    void unsetIsPreliminaryInvoice();

    /**
     * Gets the "Comment" element
     */
    String getComment();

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
    void setComment(String comment);

    /**
     * Sets (as xml) the "Comment" element
     */
    void xsetComment(org.apache.xmlbeans.XmlString comment);

    /**
     * Unsets the "Comment" element
     */
    void unsetComment();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance with default options by asking the context type loader for
         * exactly this schema type.
         */
        public static CustomerInvoiceDeleteTYPE newInstance() {
          // The cast relies on the loader returning an object of the requested schema type;
          // anything else would raise ClassCastException here.
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().newInstance( CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Same as the no-argument form, but the given options steer creation; null behaves exactly
         * like the form above, which passes null itself.
         */
        public static CustomerInvoiceDeleteTYPE newInstance(XmlOptions options) {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().newInstance( CustomerInvoiceDeleteTYPE.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static CustomerInvoiceDeleteTYPE parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete XML text into this type, and a parse failure is reported as
          // XmlException.
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Options variant of the string parse; the one-argument form is this call with null
         * options.
         */
        public static CustomerInvoiceDeleteTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, CustomerInvoiceDeleteTYPE.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static CustomerInvoiceDeleteTYPE parse(java.io.File file) throws XmlException, IOException {
          // Reads the file and parses it, so read failures come as IOException, separate from
          // XmlException for bad XML.
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( file, CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Options variant of the file parse.
         */
        public static CustomerInvoiceDeleteTYPE parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( file, CustomerInvoiceDeleteTYPE.type, options );
        }

        /**
         * Loads the document from the URL and parses it, with the same exception split as the file
         * form.
         */
        public static CustomerInvoiceDeleteTYPE parse(java.net.URL u) throws XmlException, IOException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( u, CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Options variant of the URL parse.
         */
        public static CustomerInvoiceDeleteTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( u, CustomerInvoiceDeleteTYPE.type, options );
        }

        /**
         * Parses from a byte stream, so the XML parser itself decodes the characters.
         */
        public static CustomerInvoiceDeleteTYPE parse(java.io.InputStream is) throws XmlException, IOException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( is, CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Options variant of the byte-stream parse.
         */
        public static CustomerInvoiceDeleteTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( is, CustomerInvoiceDeleteTYPE.type, options );
        }

        /**
         * Parses from a character stream, so decoding has already been done by the Reader.
         */
        public static CustomerInvoiceDeleteTYPE parse(java.io.Reader r) throws XmlException, IOException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( r, CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Options variant of the Reader parse.
         */
        public static CustomerInvoiceDeleteTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( r, CustomerInvoiceDeleteTYPE.type, options );
        }

        /**
         * Parses from a StAX reader and declares only XmlException, since no IOException is
         * checked here.
         */
        public static CustomerInvoiceDeleteTYPE parse(XMLStreamReader sr) throws XmlException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( sr, CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Options variant of the StAX parse.
         */
        public static CustomerInvoiceDeleteTYPE parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( sr, CustomerInvoiceDeleteTYPE.type, options );
        }

        /**
         * Builds an instance from an existing DOM node rather than raw text, so no IOException is
         * declared.
         */
        public static CustomerInvoiceDeleteTYPE parse(org.w3c.dom.Node node) throws XmlException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( node, CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Options variant of the DOM parse.
         */
        public static CustomerInvoiceDeleteTYPE parse(Node node, XmlOptions options) throws XmlException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( node, CustomerInvoiceDeleteTYPE.type, options );
        }

        /**
         * Parses from the library's own XMLInputStream, which adds XMLStreamException to the
         * declared failures.
         */
        public static CustomerInvoiceDeleteTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( xis, CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Options variant of the XMLInputStream parse.
         */
        public static CustomerInvoiceDeleteTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (CustomerInvoiceDeleteTYPE) XmlBeans.getContextTypeLoader().parse( xis, CustomerInvoiceDeleteTYPE.type, options );
        }

        /**
         * Returns a wrapping stream that validates events against this type instead of building an
         * instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomerInvoiceDeleteTYPE.type, null );
        }

        /**
         * Options variant of the validating wrapper.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CustomerInvoiceDeleteTYPE.type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
