/*
 * Defines a decimal XML value that also carries an integer "month" attribute, tied at class
 * initialization to a schema type found through this interface's class loader. The nested Factory
 * creates and parses instances by handing the shared static type handle to the context type loader
 * and casting the result back to this interface. The attribute has its own integer-restriction
 * type, Month, with a separate handle and factory. getMonth and setMonth exchange a plain int,
 * while xgetMonth and xsetMonth exchange the Month XML object. The decimal content itself is
 * reached through the accessors inherited from XmlDecimal.
 */
package se.solvifen.xmlSchemas;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML monthAmountTYPE.
 *
 * This is a complex type.
 */
public interface MonthAmountTYPE extends XmlDecimal {
    /**
     * Resolved once, when the interface is first initialized, by looking up the named type system
     * on this interface's class loader and then the handle inside it. Every Factory method below
     * passes this field, so the compiled schema resources must be reachable from that loader
     * before any instance can be built or parsed.
     */
    static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(MonthAmountTYPE.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4")
                    .resolveHandle("monthamounttypeba10type");

    /**
     * Gets the "month" attribute
     */
    int getMonth();

    /**
     * Gets (as xml) the "month" attribute
     */
    Month xgetMonth();

    /**
     * Sets the "month" attribute
     */
    void setMonth(int month);

    /**
     * Sets (as xml) the "month" attribute
     */
    void xsetMonth(Month month);

    /**
     * The type of the "month" attribute.
     *
     * This is an atomic type that is a restriction of XmlInteger.
     */
    interface Month extends XmlInteger {
        /**
         * Inside Month this field hides the outer type, so Month.Factory builds and converts
         * values of the attribute's integer type rather than of the whole month-amount value; both
         * handles come from the same type system.
         */
        static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Month.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4")
                        .resolveHandle("monthdb28attrtype");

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
            public static Month newValue(Object obj) {
                // Converts a Java object straight into a Month value through the schema type
                // instead of the context loader, so no options apply; for example,
                // newValue(Integer.valueOf(3)) gives a Month holding 3.
                return (Month) type.newValue(obj);
            }

            public static Month newInstance() {
                // Null options mean the loader's defaults are used; the overload below forwards
                // the caller's options instead.
                return (Month) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static Month newInstance(XmlOptions options) {
                return (Month) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            private Factory() {
            } // No instance
        }
    }

    /**
     * Every method here works on the outer type handle, so results are always cast to
     * MonthAmountTYPE; each overload without options is the same call with null in place of the
     * options.
     */
    final class Factory {
        public static MonthAmountTYPE newInstance() {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static MonthAmountTYPE newInstance(XmlOptions options) {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static MonthAmountTYPE parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML text already held in memory, so only XmlException is declared; there is
            // no I/O step that could fail.
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static MonthAmountTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static MonthAmountTYPE parse(java.io.File file) throws XmlException, IOException {
            // Reading a file can fail before parsing starts, hence IOException alongside
            // XmlException; the URL, InputStream and Reader overloads below follow the same
            // pattern.
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static MonthAmountTYPE parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static MonthAmountTYPE parse(java.net.URL u) throws XmlException, IOException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static MonthAmountTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static MonthAmountTYPE parse(java.io.InputStream is) throws XmlException, IOException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static MonthAmountTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static MonthAmountTYPE parse(java.io.Reader r) throws XmlException, IOException {
            // A Reader supplies characters that are already decoded, while the InputStream
            // overload above leaves decoding to the parser.
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static MonthAmountTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static MonthAmountTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader; only XmlException is declared, with no IOException.
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static MonthAmountTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static MonthAmountTYPE parse(org.w3c.dom.Node node) throws XmlException {
            // A DOM node is already in memory, so no I/O exception is declared.
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static MonthAmountTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static MonthAmountTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // The library's own XMLInputStream form also declares that stream's
            // XMLStreamException.
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static MonthAmountTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (MonthAmountTYPE) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that checks the events of xis against this type as they
            // are read, rather than a parsed object; options default to null here and are
            // forwarded in the next overload.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance
    }
}
