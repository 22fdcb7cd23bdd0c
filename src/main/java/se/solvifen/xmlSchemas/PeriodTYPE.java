/*
 * Defines an integer XML value type, restricted from XmlInteger and bound to its own handle in the
 * same type system as the month-amount and opening-balance types. Values are read and written as a
 * plain int through getIntValue/setIntValue or intValue/set. They are obtained from the nested
 * Factory, which either converts a Java object through the schema type or creates and parses
 * through the context type loader.
 */
package se.solvifen.xmlSchemas;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML periodTYPE.
 *
 * This is an atomic type that is a restriction of XmlInteger.
 */
public interface PeriodTYPE extends XmlInteger {
    /**
     * Resolved once, at initialization, through this interface's class loader. Every Factory
     * method depends on it, so no PeriodTYPE can be created or parsed unless this lookup succeeds.
     */
    static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(PeriodTYPE.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4")
                    .resolveHandle("periodtype0bb5type");

    /**
     * Gets the int value
     */
    int getIntValue();

    /**
     * Sets the int value
     */
    void setIntValue(int i);

    int intValue();

    void set(int obj);

    final class Factory {
        public static PeriodTYPE newValue(Object obj) {
            // Converts a Java object straight into a PeriodTYPE through the schema type, with no
            // loader or options involved; for example, Integer.valueOf(12) gives a value holding
            // 12.
            return (PeriodTYPE) type.newValue(obj);
        }

        public static PeriodTYPE newInstance() {
            // Creates an empty instance with default options; setIntValue or set then supplies the
            // number.
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static PeriodTYPE newInstance(XmlOptions options) {
            // Same as above, but the caller's options reach the loader.
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static PeriodTYPE parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML text whose content is the integer; only XmlException is declared because
            // no I/O is involved.
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static PeriodTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static PeriodTYPE parse(java.io.File file) throws XmlException, IOException {
            // The file, URL, stream and reader overloads add IOException for read failures that
            // happen before parsing.
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static PeriodTYPE parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static PeriodTYPE parse(java.net.URL u) throws XmlException, IOException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static PeriodTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static PeriodTYPE parse(java.io.InputStream is) throws XmlException, IOException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static PeriodTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static PeriodTYPE parse(java.io.Reader r) throws XmlException, IOException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static PeriodTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static PeriodTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // StAX and DOM inputs need only XmlException.
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static PeriodTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static PeriodTYPE parse(org.w3c.dom.Node node) throws XmlException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static PeriodTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static PeriodTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Input from the library's own XMLInputStream adds that stream's XMLStreamException.
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static PeriodTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (PeriodTYPE) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that validates events from xis against this integer type while
            // reading, rather than a parsed value; options default to null here and are forwarded
            // in the next overload.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance
    }
}
