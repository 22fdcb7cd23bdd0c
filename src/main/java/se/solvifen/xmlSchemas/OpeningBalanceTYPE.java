/*
 * Defines an XML record type with five child elements: Account (an int, typed as
 * AccountNumberTYPE), FiscalYear (a Calendar, FiscalYearTYPE), CostCentre and CostUnit (BigInteger
 * values with their own number types) and Amount (a BigDecimal, XmlDecimal). Each element has a
 * plain-Java getter and setter plus x-prefixed ones that exchange the schema-typed object, so
 * callers can choose converted values or XML-typed values. Only CostCentre and CostUnit have isSet
 * and unset methods, so those are the elements that may be absent; check isSetCostCentre or
 * isSetCostUnit before relying on their getters. The nested Factory creates and parses instances
 * by pairing the static type handle with the context type loader.
 */
package se.solvifen.xmlSchemas;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML openingBalanceTYPE.
 *
 * This is a complex type.
 */
public interface OpeningBalanceTYPE extends XmlObject {
    /**
     * Looked up once, at interface initialization, from this interface's class loader. The handle
     * names the complex type, and every Factory method passes it, so the objects it creates or
     * parses are typed as this record.
     */
    static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(OpeningBalanceTYPE.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4")
                    .resolveHandle("openingbalancetype0112type");

    /**
     * Gets the "Account" element
     */
    int getAccount();

    /**
     * Gets (as xml) the "Account" element
     */
    AccountNumberTYPE xgetAccount();

    /**
     * Sets the "Account" element
     */
    void setAccount(int account);

    /**
     * Sets (as xml) the "Account" element
     */
    void xsetAccount(AccountNumberTYPE account);

    /**
     * Gets the "FiscalYear" element
     */
    java.util.Calendar getFiscalYear();

    /**
     * Gets (as xml) the "FiscalYear" element
     */
    FiscalYearTYPE xgetFiscalYear();

    /**
     * Sets the "FiscalYear" element
     */
    void setFiscalYear(java.util.Calendar fiscalYear);

    /**
     * Sets (as xml) the "FiscalYear" element
     */
    void xsetFiscalYear(FiscalYearTYPE fiscalYear);

    /**
     * Gets the "CostCentre" element
     */
    java.math.BigInteger getCostCentre();

    /**
     * Gets (as xml) the "CostCentre" element
     */
    CostCentreNumberTYPE xgetCostCentre();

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
    void xsetCostCentre(CostCentreNumberTYPE costCentre);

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
    CostUnitNumberTYPE xgetCostUnit();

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
    void xsetCostUnit(CostUnitNumberTYPE costUnit);

    /**
     * Unsets the "CostUnit" element
     */
    void unsetCostUnit();

    /**
     * Gets the "Amount" element
     */
    java.math.BigDecimal getAmount();

    /**
     * Gets (as xml) the "Amount" element
     */
    org.apache.xmlbeans.XmlDecimal xgetAmount();

    /**
     * Sets the "Amount" element
     */
    void setAmount(java.math.BigDecimal amount);

    /**
     * Sets (as xml) the "Amount" element
     */
    void xsetAmount(org.apache.xmlbeans.XmlDecimal amount);

    /**
     * Holds static methods only. Each overload calls the context type loader with type and either
     * null or the caller's XmlOptions, then casts to OpeningBalanceTYPE; the cast relies on the
     * loader returning an object of the requested schema type.
     */
    final class Factory {
        public static OpeningBalanceTYPE newInstance() {
            // Creates a fresh record with default options. Elements are added afterwards through
            // the setters, and the optional CostCentre and CostUnit stay unset until one of their
            // setters is called.
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static OpeningBalanceTYPE newInstance(XmlOptions options) {
            // Same creation, but with caller-supplied XmlOptions passed through to the loader.
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static OpeningBalanceTYPE parse(java.lang.String xmlAsString) throws XmlException {
            // Parses in-memory XML text; there is no I/O step, so only XmlException is declared.
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static OpeningBalanceTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static OpeningBalanceTYPE parse(java.io.File file) throws XmlException, IOException {
            // File input adds IOException because opening or reading the file can fail separately
            // from a parse error.
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static OpeningBalanceTYPE parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static OpeningBalanceTYPE parse(java.net.URL u) throws XmlException, IOException {
            // URL input likewise declares IOException, since fetching the resource may fail.
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static OpeningBalanceTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static OpeningBalanceTYPE parse(java.io.InputStream is) throws XmlException, IOException {
            // The parser decodes the byte stream, whereas the Reader overload below supplies
            // characters that are already decoded.
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static OpeningBalanceTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static OpeningBalanceTYPE parse(java.io.Reader r) throws XmlException, IOException {
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static OpeningBalanceTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static OpeningBalanceTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // StAX reader input is parsed without IOException in the signature.
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static OpeningBalanceTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static OpeningBalanceTYPE parse(org.w3c.dom.Node node) throws XmlException {
            // A DOM node is already in memory, so only XmlException can be raised.
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static OpeningBalanceTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static OpeningBalanceTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the library's own XMLInputStream, which adds XMLStreamException for failures at
            // the stream level.
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static OpeningBalanceTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (OpeningBalanceTYPE) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Yields a stream that validates xis against this record type as events are pulled,
            // instead of returning a parsed record.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same validating wrapper, with the caller's options forwarded in place of null.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance
    }
}
