/*
 * Represents a schema string enumeration with three allowed values, "none", "sepa_b2bid_b2b" and
 * "sepa_b2bid_core", as an XmlBeans simple value that extends TypeBaseEnum. The static type field
 * ties the interface to its schema type. Every Factory method passes that field to XmlBeans, so
 * values created or parsed there come back typed as this interface. The nested Enum class owns the
 * one table of value objects. The interface's Enum constants are fetched from that table by
 * string, and its INT_ constants repeat the table's integer codes so callers can switch on
 * enumValue().intValue().
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeSepaB2BId extends TypeBaseEnum {
    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's own class loader. Every Factory method below hands this field to XmlBeans, so
     * all values built or parsed there carry this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSepaB2BId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesepab2bid0efftype");
    /**
     * Calling Enum.forString runs Enum's static initializer first, so the table is built before
     * this lookup. The constant is therefore the very instance the table holds and can be compared
     * with == against anything else drawn from that table.
     */
    Enum NONE = Enum.forString("none");
    Enum SEPA_B_2_BID_B_2_B = Enum.forString("sepa_b2bid_b2b");
    Enum SEPA_B_2_BID_CORE = Enum.forString("sepa_b2bid_core");
    /**
     * These codes must equal the ones given to the table entries in Enum. For example,
     * "sepa_b2bid_core" is built with 3, so its intValue() matches INT_SEPA_B_2_BID_CORE.
     */
    int INT_NONE = 1;
    int INT_SEPA_B_2_BID_B_2_B = 2;
    int INT_SEPA_B_2_BID_CORE = 3;

    /**
     * Gives the current value as a shared enum object; its intValue() is what a switch over the
     * INT_ constants above tests.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the given enum object as the new value; pass one of the constants above so the stored
     * string is one of the three the schema lists.
     */
    void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Static entry points that build or read values of this type. Each one delegates to XmlBeans
     * with the type field and casts the result to this interface.
     */
    public static final class Factory {
        /**
         * Converts obj through the schema type itself rather than through the context type loader
         * used by the other methods.
         */
        public static TypeSepaB2BId newValue(Object obj) {
            return (TypeSepaB2BId) TypeSepaB2BId.type.newValue(obj);
        }

        /**
         * Passing null options asks the loader for its default behaviour; the overload below lets
         * callers supply their own.
         */
        public static TypeSepaB2BId newInstance() {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().newInstance(TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static TypeSepaB2BId newInstance(XmlOptions options) {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().newInstance(TypeSepaB2BId.type, options);
        }

        /**
         * Parses XML text as this type; a parse failure is reported as XmlException.
         */
        public static TypeSepaB2BId parse(String xmlAsString)
                throws XmlException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static TypeSepaB2BId parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeSepaB2BId.type, options);
        }

        /**
         * The File, URL, InputStream and Reader overloads follow the same pattern and can also
         * raise IOException while reading the source.
         */
        public static TypeSepaB2BId parse(File file) throws XmlException, IOException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(file, TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static TypeSepaB2BId parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(file, TypeSepaB2BId.type, options);
        }

        public static TypeSepaB2BId parse(URL u) throws XmlException, IOException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(u, TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static TypeSepaB2BId parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(u, TypeSepaB2BId.type, options);
        }

        public static TypeSepaB2BId parse(InputStream is) throws XmlException, IOException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(is, TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static TypeSepaB2BId parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(is, TypeSepaB2BId.type, options);
        }

        public static TypeSepaB2BId parse(Reader r) throws XmlException, IOException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(r, TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static TypeSepaB2BId parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(r, TypeSepaB2BId.type, options);
        }

        /**
         * The StAX reader and DOM node overloads take input that is already open or built, so they
         * declare only XmlException.
         */
        public static TypeSepaB2BId parse(XMLStreamReader sr) throws XmlException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(sr, TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static TypeSepaB2BId parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(sr, TypeSepaB2BId.type, options);
        }

        public static TypeSepaB2BId parse(Node node) throws XmlException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(node, TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static TypeSepaB2BId parse(Node node, XmlOptions options) throws XmlException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(node, TypeSepaB2BId.type, options);
        }

        /**
         * Overloads for the XmlBeans XMLInputStream also declare that stream's XMLStreamException.
         */
        public static TypeSepaB2BId parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(xis, TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static TypeSepaB2BId parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeSepaB2BId) XmlBeans.getContextTypeLoader().parse(xis, TypeSepaB2BId.type, options);
        }

        /**
         * Returns a stream that validates the events of xis against this type instead of building
         * a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeSepaB2BId.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeSepaB2BId.type, options);
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory() {
        }
    }

    /**
     * Fixed set of value objects, each pairing a schema string with an integer code. The private
     * constructor means the three instances built in table are the only ones made here.
     */
    public static final class Enum extends StringEnumAbstractBase {
        static final int INT_NONE = 1;
        static final int INT_SEPA_B_2_BID_B_2_B = 2;
        static final int INT_SEPA_B_2_BID_CORE = 3;
        /**
         * Indexes all values by string and by code. forString, forInt and readResolve all read
         * from it, so these codes must stay in step with the INT_ constants here and in the
         * interface.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("none", 1), new Enum("sepa_b2bid_b2b", 2), new Enum("sepa_b2bid_core", 3)});
        /**
         * Explicit serialization version, so compatibility does not depend on the default computed
         * from the class shape.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Maps a schema string such as "sepa_b2bid_b2b" to its table instance, whose intValue() is
         * 2.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Reverse lookup by code; for example, forInt(3) yields the "sepa_b2bid_core" instance.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Deserialization would otherwise create a new copy. Swapping it for the table instance
         * with the same code keeps == tests against the constants true; for example, an object
         * read back with code 1 becomes NONE.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
}
