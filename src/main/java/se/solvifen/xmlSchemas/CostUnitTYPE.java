package se.solvifen.xmlSchemas;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;
import java.util.Calendar;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDate;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML CostUnitTYPE.
 *
 * This is a complex type.
 */
public interface CostUnitTYPE extends XmlObject {
    /**
     * Resolved once, when this interface is first initialized, through the class loader that
     * loaded this interface rather than the thread context loader that the Factory methods use.
     * The type system name and the handle must match the schema classes shipped with this package,
     * and the other types here name the same type system. Only number and name have no isSet or
     * unset methods, so they are the required elements. The getters for responsible, validFrom,
     * validTo and connectedAccounts return null when the element is absent. Nothing in this
     * interface relates validFrom to validTo.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CostUnitTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("costunittype3aa5type");

    /**
     * Gets the "number" element
     */
    BigInteger getNumber();

    /**
     * Gets (as xml) the "number" element
     */
    CostUnitNumberTYPE xgetNumber();

    /**
     * Sets the "number" element
     */
    void setNumber(BigInteger number);

    /**
     * Sets (as xml) the "number" element
     */
    void xsetNumber(CostUnitNumberTYPE number);

    /**
     * Gets the "name" element
     */
    String getName();

    /**
     * Gets (as xml) the "name" element
     */
    XmlString xgetName();

    /**
     * Sets the "name" element
     */
    void setName(String name);

    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(XmlString name);

    /**
     * Gets the "responsible" element
     */
    String getResponsible();

    /**
     * Gets (as xml) the "responsible" element
     */
    XmlString xgetResponsible();

    /**
     * True if has "responsible" element
     */
    boolean isSetResponsible();

    /**
     * Sets the "responsible" element
     */
    void setResponsible(String responsible);

    /**
     * Sets (as xml) the "responsible" element
     */
    void xsetResponsible(XmlString responsible);

    /**
     * Unsets the "responsible" element
     */
    void unsetResponsible();

    /**
     * Gets the "validFrom" element
     */
    Calendar getValidFrom();

    /**
     * Gets (as xml) the "validFrom" element
     */
    XmlDate xgetValidFrom();

    /**
     * True if has "validFrom" element
     */
    boolean isSetValidFrom();

    /**
     * Sets the "validFrom" element
     */
    void setValidFrom(Calendar validFrom);

    /**
     * Sets (as xml) the "validFrom" element
     */
    void xsetValidFrom(XmlDate validFrom);

    /**
     * Unsets the "validFrom" element
     */
    void unsetValidFrom();

    /**
     * Gets the "validTo" element
     */
    Calendar getValidTo();

    /**
     * Gets (as xml) the "validTo" element
     */
    XmlDate xgetValidTo();

    /**
     * True if has "validTo" element
     */
    boolean isSetValidTo();

    /**
     * Sets the "validTo" element
     */
    void setValidTo(Calendar validTo);

    /**
     * Sets (as xml) the "validTo" element
     */
    void xsetValidTo(XmlDate validTo);

    /**
     * Unsets the "validTo" element
     */
    void unsetValidTo();

    /**
     * Gets the "connectedAccounts" element
     */
    String getConnectedAccounts();

    /**
     * Gets (as xml) the "connectedAccounts" element
     */
    XmlString xgetConnectedAccounts();

    /**
     * True if has "connectedAccounts" element
     */
    boolean isSetConnectedAccounts();

    /**
     * Sets the "connectedAccounts" element
     */
    void setConnectedAccounts(String connectedAccounts);

    /**
     * Sets (as xml) the "connectedAccounts" element
     */
    void xsetConnectedAccounts(XmlString connectedAccounts);

    /**
     * Unsets the "connectedAccounts" element
     */
    void unsetConnectedAccounts();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * Creates an empty instance with no elements set, so the required number and name stay
         * missing until they are set. The type loader comes from the thread context class loader,
         * which must be able to see this type.
         */
        public static CostUnitTYPE newInstance() {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().newInstance( CostUnitTYPE.type, null );
        }

        public static CostUnitTYPE newInstance(XmlOptions options) {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().newInstance( CostUnitTYPE.type, options );
        }

        /**
         * Every parse overload passes this type as the expected type and casts the result to this
         * interface. A null options argument, as in the overloads without options, means default
         * options.
         */
        public static CostUnitTYPE parse(String xmlAsString) throws XmlException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, CostUnitTYPE.type, null);
        }

        public static CostUnitTYPE parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, CostUnitTYPE.type, options);
        }

        /**
         * Overloads that read a file, URL, stream or reader can also throw IOException when
         * reading fails. That is separate from XmlException, which covers XML that cannot be
         * parsed.
         */
        public static CostUnitTYPE parse(File file) throws XmlException, IOException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(file, CostUnitTYPE.type, null);
        }

        public static CostUnitTYPE parse(File file, XmlOptions options) throws XmlException, IOException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(file, CostUnitTYPE.type, options);
        }

        public static CostUnitTYPE parse(URL u) throws XmlException, IOException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(u, CostUnitTYPE.type, null);
        }

        public static CostUnitTYPE parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(u, CostUnitTYPE.type, options);
        }

        public static CostUnitTYPE parse(InputStream is) throws XmlException, IOException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(is, CostUnitTYPE.type, null);
        }

        public static CostUnitTYPE parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(is, CostUnitTYPE.type, options);
        }

        public static CostUnitTYPE parse(Reader r) throws XmlException, IOException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(r, CostUnitTYPE.type, null);
        }

        public static CostUnitTYPE parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(r, CostUnitTYPE.type, options);
        }

        public static CostUnitTYPE parse(XMLStreamReader sr) throws XmlException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(sr, CostUnitTYPE.type, null);
        }

        public static CostUnitTYPE parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(sr, CostUnitTYPE.type, options);
        }

        public static CostUnitTYPE parse(Node node) throws XmlException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(node, CostUnitTYPE.type, null);
        }

        public static CostUnitTYPE parse(Node node, XmlOptions options) throws XmlException {
            return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse(node, CostUnitTYPE.type, options);
        }

        /**
         * These take the XMLBeans stream type from org.apache.xmlbeans.xml.stream, not
         * javax.xml.stream, and can throw that package's XMLStreamException.
         */
        public static CostUnitTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse( xis, CostUnitTYPE.type, null );
        }

        public static CostUnitTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (CostUnitTYPE) XmlBeans.getContextTypeLoader().parse( xis, CostUnitTYPE.type, options );
        }

        /**
         * Returns a stream that checks its events against this type as they are read, instead of
         * building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CostUnitTYPE.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, CostUnitTYPE.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
