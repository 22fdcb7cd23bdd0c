/*
 * Provides the XMLBeans binding for a schema enumeration, restricted from TypeBaseEnum, with
 * twelve string literals: curr_named, curr_none, curr_account, curr_el1 to curr_el8, and
 * curr_ruling. The type field ties the binding to its compiled schema type. The nested Enum class
 * owns the one table that maps each literal and its int code to a single shared instance, and the
 * interface constants are read from that table when the interface initializes. Factory turns XML
 * from strings, files, URLs, streams, readers, StAX readers or DOM nodes into instances by handing
 * type to the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML enumeration type.
 *
 * This is an atomic type that is a restriction of
 * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 */
public interface TypeCtStatisticCurrency extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
    /**
     * Resolved once, when the interface initializes, by loading the named schema type system
     * through this interface's own class loader and looking up this type's handle in it; every
     * Factory method hands this same SchemaType to XMLBeans as the expected type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtStatisticCurrency.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstatisticcurrencye9c5type");

    /**
     * Reads the held value as a StringEnumAbstractBase; compare it by identity with the constants
     * below, or compare its intValue() with the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the held value; pass one of the constants below so the stored object is a table
     * instance.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is fetched from Enum.table rather than built here, so it is the very object
     * the table returns for that literal. Touching Enum first runs its class initialization, which
     * builds the table before forString is called. A literal that failed to match a table entry
     * exactly would leave the constant null.
     */
    static final Enum CURR_NAMED = Enum.forString("curr_named");
    static final Enum CURR_NONE = Enum.forString("curr_none");
    static final Enum CURR_ACCOUNT = Enum.forString("curr_account");
    /**
     * The Java names put an underscore before the digit but the literals do not: CURR_EL_1 is
     * looked up as curr_el1.
     */
    static final Enum CURR_EL_1 = Enum.forString("curr_el1");
    static final Enum CURR_EL_2 = Enum.forString("curr_el2");
    static final Enum CURR_EL_3 = Enum.forString("curr_el3");
    static final Enum CURR_EL_4 = Enum.forString("curr_el4");
    static final Enum CURR_EL_5 = Enum.forString("curr_el5");
    static final Enum CURR_EL_6 = Enum.forString("curr_el6");
    static final Enum CURR_EL_7 = Enum.forString("curr_el7");
    static final Enum CURR_EL_8 = Enum.forString("curr_el8");
    static final Enum CURR_RULING = Enum.forString("curr_ruling");

    /**
     * Copies of Enum's codes as compile-time constants, so they can serve as case labels when
     * switching on enumValue().intValue(); for example, case INT_CURR_RULING matches 12.
     */
    static final int INT_CURR_NAMED = Enum.INT_CURR_NAMED;
    static final int INT_CURR_NONE = Enum.INT_CURR_NONE;
    static final int INT_CURR_ACCOUNT = Enum.INT_CURR_ACCOUNT;
    static final int INT_CURR_EL_1 = Enum.INT_CURR_EL_1;
    static final int INT_CURR_EL_2 = Enum.INT_CURR_EL_2;
    static final int INT_CURR_EL_3 = Enum.INT_CURR_EL_3;
    static final int INT_CURR_EL_4 = Enum.INT_CURR_EL_4;
    static final int INT_CURR_EL_5 = Enum.INT_CURR_EL_5;
    static final int INT_CURR_EL_6 = Enum.INT_CURR_EL_6;
    static final int INT_CURR_EL_7 = Enum.INT_CURR_EL_7;
    static final int INT_CURR_EL_8 = Enum.INT_CURR_EL_8;
    static final int INT_CURR_RULING = Enum.INT_CURR_RULING;

    /**
     * Enumeration value class for
     * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_CURR_NAMED
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant declarations
     * within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(java.lang.String s) {
            // Looks the string up in table; the cast cannot fail, because the table holds only
            // Enum instances.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // The codes run from 1 to 12 with no gaps. forInt(3) returns CURR_ACCOUNT, while 0 or
            // 13 have no entry.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the only instances are those built for table below.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Each code must stay equal to its table entry's position counted from 1, and the outer
         * INT_ constants copy these values.
         */
        static final int INT_CURR_NAMED = 1;
        static final int INT_CURR_NONE = 2;
        static final int INT_CURR_ACCOUNT = 3;
        static final int INT_CURR_EL_1 = 4;
        static final int INT_CURR_EL_2 = 5;
        static final int INT_CURR_EL_3 = 6;
        static final int INT_CURR_EL_4 = 7;
        static final int INT_CURR_EL_5 = 8;
        static final int INT_CURR_EL_6 = 9;
        static final int INT_CURR_EL_7 = 10;
        static final int INT_CURR_EL_8 = 11;
        static final int INT_CURR_RULING = 12;

        /**
         * Indexes the twelve instances both by literal and by code. Adding a literal needs an
         * entry here, a new INT_ code above, and matching constants in the outer interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] {new Enum("curr_named", INT_CURR_NAMED), new Enum("curr_none", INT_CURR_NONE),
                            new Enum("curr_account", INT_CURR_ACCOUNT), new Enum("curr_el1", INT_CURR_EL_1),
                            new Enum("curr_el2", INT_CURR_EL_2), new Enum("curr_el3", INT_CURR_EL_3),
                            new Enum("curr_el4", INT_CURR_EL_4), new Enum("curr_el5", INT_CURR_EL_5),
                            new Enum("curr_el6", INT_CURR_EL_6), new Enum("curr_el7", INT_CURR_EL_7),
                            new Enum("curr_el8", INT_CURR_EL_8), new Enum("curr_ruling", INT_CURR_RULING),});
        /**
         * Fixed explicitly, so serialization does not depend on a fingerprint computed from the
         * class shape.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would otherwise produce a fresh object that fails == against the
         * constants. This swaps it for the table instance with the same code: a deserialized
         * curr_el3 carries code 6, and forInt(6) returns CURR_EL_3.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency newValue(
                java.lang.Object o) {
            // Builds an instance holding o by asking the SchemaType itself, without going through
            // a type loader, unlike every other method here.
            return (TypeCtStatisticCurrency) type.newValue(o);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency newInstance() {
            // Creates an instance from the context type loader with null options. The one-argument
            // parse and validating-stream overloads also pass null, while each two-argument
            // overload passes the caller's options through unchanged.
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text with type as the expected document type and casts the result to this
            // interface; malformed XML surfaces as XmlException.
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, InputStream and Reader sources can also fail while reading, which
            // surfaces as IOException, separate from XmlException for bad content.
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // StAX and DOM sources declare only XmlException, since no separate read step happens
            // here.
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Input through XMLBeans' own XMLInputStream API, whose errors come as
            // XMLStreamException.
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticCurrency parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtStatisticCurrency) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Does not bind anything: it wraps xis in a stream that checks events against type as
            // they are read, and returns that stream.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Factory only holds static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
