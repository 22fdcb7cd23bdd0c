package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A string enumeration which can be one of {@link #SPLIT_EL_1},
 * {@link #SPLIT_EL_2}, {@link #SPLIT_EL_3}, {@link #SPLIT_EL_4},
 * {@link #SPLIT_EL_5}, {@link #SPLIT_EL_6}, {@link #SPLIT_EL_7},
 * {@link #SPLIT_EL_8} or {@link #NONE}
 */
public interface TypeCtSplit extends TypeBaseEnum {

    /**
     * Resolved once, when this interface is first initialized, through this interface's own class
     * loader. The type system name and the handle must match the compiled schema reachable from
     * that loader, or none of the constants below can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeCtSplit.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectsplit07detype");

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is the single instance registered in Enum.table, so it is == to what forString
     * and forInt return. A string missing from the table would leave the constant null without any
     * error.
     */
    static final Enum SPLIT_EL_1 = Enum.forString("split_el1");
    static final Enum SPLIT_EL_2 = Enum.forString("split_el2");
    static final Enum SPLIT_EL_3 = Enum.forString("split_el3");
    static final Enum SPLIT_EL_4 = Enum.forString("split_el4");
    static final Enum SPLIT_EL_5 = Enum.forString("split_el5");
    static final Enum SPLIT_EL_6 = Enum.forString("split_el6");
    static final Enum SPLIT_EL_7 = Enum.forString("split_el7");
    static final Enum SPLIT_EL_8 = Enum.forString("split_el8");
    static final Enum NONE = Enum.forString("none");

    /**
     * Compile-time copies of the Enum codes, so callers can switch on intValue(). Callers inline
     * these values, so changing a code also means recompiling its users.
     */
    static final int INT_SPLIT_EL_1 = Enum.INT_SPLIT_EL_1;
    static final int INT_SPLIT_EL_2 = Enum.INT_SPLIT_EL_2;
    static final int INT_SPLIT_EL_3 = Enum.INT_SPLIT_EL_3;
    static final int INT_SPLIT_EL_4 = Enum.INT_SPLIT_EL_4;
    static final int INT_SPLIT_EL_5 = Enum.INT_SPLIT_EL_5;
    static final int INT_SPLIT_EL_6 = Enum.INT_SPLIT_EL_6;
    static final int INT_SPLIT_EL_7 = Enum.INT_SPLIT_EL_7;
    static final int INT_SPLIT_EL_8 = Enum.INT_SPLIT_EL_8;
    static final int INT_NONE = Enum.INT_NONE;

    /**
     * Enumeration value class for {@link TypeCtSplit}. These enum values can be used as follows:
     *
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SPLIT_EL_1
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     *
     * Enumeration objects are immutable singleton objects that can be compared using == object equality. They have no
     * public constructor. See the constant declarations within this class for all valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // Only the exact strings registered in table map to a value. Any other string gives
            // null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Codes outside 1 to 9 give null.
            return (Enum) table.forInt(i);
        }

        /**
         * Private so that the table holds the only instances; == comparison depends on that.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes run from 1 to 8 in element order, with NONE last at 9. Each code and each string
         * must stay unique within the table.
         */
        static final int INT_SPLIT_EL_1 = 1;
        static final int INT_SPLIT_EL_2 = 2;
        static final int INT_SPLIT_EL_3 = 3;
        static final int INT_SPLIT_EL_4 = 4;
        static final int INT_SPLIT_EL_5 = 5;
        static final int INT_SPLIT_EL_6 = 6;
        static final int INT_SPLIT_EL_7 = 7;
        static final int INT_SPLIT_EL_8 = 8;
        static final int INT_NONE = 9;

        /**
         * Every value is created here exactly once. forString, forInt and the interface constants
         * all hand out these objects.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("split_el1", INT_SPLIT_EL_1), new Enum("split_el2", INT_SPLIT_EL_2),
                             new Enum("split_el3", INT_SPLIT_EL_3), new Enum("split_el4", INT_SPLIT_EL_4),
                             new Enum("split_el5", INT_SPLIT_EL_5), new Enum("split_el6", INT_SPLIT_EL_6),
                             new Enum("split_el7", INT_SPLIT_EL_7), new Enum("split_el8", INT_SPLIT_EL_8),
                             new Enum("none", INT_NONE), });

        private static final long serialVersionUID = 1L;

        /**
         * Replaces a deserialized copy with the table instance that has the same code, so ==
         * comparison keeps working after serialization.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances of this type.
     */
    static final class Factory {
        /**
         * Converts obj through type itself rather than through the context type loader.
         */
        public static TypeCtSplit newValue(Object obj) {
            return (TypeCtSplit) type.newValue(obj);
        }

        public static TypeCtSplit newInstance() {
            // Uses the thread's context type loader, unlike type, which was resolved through this
            // interface's class loader. Null options means default settings.
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtSplit newInstance(XmlOptions options) {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TypeCtSplit parse(String xmlAsString) throws XmlException {
            // Each overload without options passes null, which means defaults; the result is cast
            // to this interface.
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtSplit parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TypeCtSplit parse(File file) throws XmlException, IOException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtSplit parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtSplit parse(URL u) throws XmlException, IOException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtSplit parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtSplit parse(InputStream is) throws XmlException, IOException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtSplit parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtSplit parse(Reader r) throws XmlException, IOException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtSplit parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtSplit parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtSplit parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtSplit parse(Node node) throws XmlException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtSplit parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtSplit parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtSplit parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtSplit) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps xis so that events read through it are validated against type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private: Factory only groups static methods and is never instantiated.
         */
        private Factory() {}
    }
}
