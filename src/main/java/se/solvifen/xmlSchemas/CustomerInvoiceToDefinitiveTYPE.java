/*
 * Gives typed XmlBeans access to an XML element that carries an invoice number, a preliminary
 * invoice number, a customer number, our order number and an optional agreement number. A Factory
 * creates or parses such elements. The static type field ties the interface to one schema type
 * found in the type system on its class loader, and every Factory method hands that same type to
 * the XmlBeans context type loader. Each property has a plain accessor pair that converts to a
 * Java value and an x-prefixed pair that works on the schema-typed object; both pairs read and
 * write the same element.
 */
package se.solvifen.xmlSchemas;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Extending XmlObject means an instance can also be saved, copied, validated or walked with a
 * cursor through the usual XmlBeans methods, alongside the element accessors declared below.
 */
public interface CustomerInvoiceToDefinitiveTYPE extends XmlObject
{
    /**
     * Schema type shared by all Factory methods; passing it to the loader makes created or parsed
     * objects come back as this interface instead of a generic XmlObject.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CustomerInvoiceToDefinitiveTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("customerinvoicetodefinitivetype84fbtype");

    /**
     * Converts the element text to a BigInteger, so invoice numbers wider than a long are not
     * truncated.
     */
    java.math.BigInteger getInvoiceNumber();

    /**
     * Returns the same element as CustomerInvoiceNumberTYPE, which can be validated against its
     * schema rules instead of being read as a converted number.
     */
    CustomerInvoiceNumberTYPE xgetInvoiceNumber();

    /**
     * This setter and xsetInvoiceNumber write one element, so whichever is called last decides the
     * stored value.
     */
    void setInvoiceNumber(java.math.BigInteger invoiceNumber);

    void xsetInvoiceNumber(CustomerInvoiceNumberTYPE invoiceNumber);

    /**
     * Uses the same CustomerInvoiceNumberTYPE as the invoice number, so the preliminary and
     * definitive numbers obey one set of schema rules.
     */
    java.math.BigInteger getPreliminaryInvoiceNumber();

    CustomerInvoiceNumberTYPE xgetPreliminaryInvoiceNumber();

    void setPreliminaryInvoiceNumber(java.math.BigInteger preliminaryInvoiceNumber);

    void xsetPreliminaryInvoiceNumber(CustomerInvoiceNumberTYPE preliminaryInvoiceNumber);

    /**
     * The customer number is carried as a String; xgetCustomerNumber gives its ContactNumberTYPE
     * form.
     */
    java.lang.String getCustomerNumber();

    ContactNumberTYPE xgetCustomerNumber();

    void setCustomerNumber(java.lang.String customerNumber);

    void xsetCustomerNumber(ContactNumberTYPE customerNumber);

    java.lang.String getOurOrderNumber();

    /**
     * Our order number has no schema type of its own, so its typed form is plain XmlString.
     */
    org.apache.xmlbeans.XmlString xgetOurOrderNumber();

    void setOurOrderNumber(java.lang.String ourOrderNumber);

    void xsetOurOrderNumber(org.apache.xmlbeans.XmlString ourOrderNumber);

    java.lang.String getAgreementNumber();

    org.apache.xmlbeans.XmlString xgetAgreementNumber();

    /**
     * Only the agreement number has isSet and unset, which marks it as the one optional element;
     * test it before relying on getAgreementNumber.
     */
    boolean isSetAgreementNumber();

    void setAgreementNumber(java.lang.String agreementNumber);

    void xsetAgreementNumber(org.apache.xmlbeans.XmlString agreementNumber);

    /**
     * Removes the agreement number element, after which isSetAgreementNumber returns false.
     */
    void unsetAgreementNumber();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
	/**
	 * Builds an empty instance of this type; null options make the loader use its defaults.
	 */
	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE newInstance() {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

	/**
	 * Same as newInstance() but applies the caller's XmlOptions.
	 */
	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE newInstance(XmlOptions options) {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().newInstance( se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

      
	/**
	 * Parses XML text as this type; XmlException reports text the loader cannot read as this type.
	 */
	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.lang.String xmlAsString) throws XmlException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

        
	/**
	 * File and URL forms also declare IOException, which is kept apart from XmlException and
	 * covers sources that cannot be read.
	 */
	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.io.File file) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( file, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

        
	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.net.URL u) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( u, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

      
	/**
	 * InputStream and Reader forms follow the same pattern for sources the caller has already
	 * opened.
	 */
	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.io.InputStream is) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( is, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

      
	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.io.Reader r) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( r, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

        
        /**
         * StAX reader and DOM node forms declare only XmlException, so callers need no IOException
         * handling here.
         */
        public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( sr, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

        public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(org.w3c.dom.Node node) throws XmlException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

	public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( node, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

        /**
         * XMLInputStream forms add XMLStreamException from the XmlBeans stream API.
         */
        public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

        public static se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE) XmlBeans.getContextTypeLoader().parse( xis, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

        /**
         * Returns a stream wrapper that validates events against this type as they are read,
         * instead of returning an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, se.solvifen.xmlSchemas.CustomerInvoiceToDefinitiveTYPE.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
