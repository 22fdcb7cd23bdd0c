/*
 * Gives a typed XMLBeans view of a schema enumeration of summary options with ten allowed string
 * values. The nested Enum class builds one table of ten singleton entries, each pairing a schema
 * string with an int code from 1 to 10. The interface constants fetch those entries by string and
 * copy their int codes, so callers can compare values with == or switch on ints. The nested
 * Factory creates, parses and validates instances by handing the shared type constant to the
 * XMLBeans context type loader, or to the type itself, with either null or caller-supplied
 * options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML schema enumeration data type that defines the summary options.
 * 
 * 
 */
public interface TypeSummary extends TypeBaseEnum {
    /**
     * Looked up once, at interface initialization, from the named type system through this
     * interface's class loader. Both names must match the packaged schema type system, because
     * every Factory method relies on this value.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeSummary.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesummary6adbtype");
    /**
     * Reading any of these constants initializes Enum and builds its table, so each constant is
     * the table's own singleton; for example, forString("none") yields the entry whose int code is
     * 10.
     */
    static final Enum SUMM_EL_1 = Enum.forString("summ_el1");
    static final Enum SUMM_EL_2 = Enum.forString("summ_el2");
    static final Enum SUMM_EL_3 = Enum.forString("summ_el3");
    static final Enum SUMM_EL_4 = Enum.forString("summ_el4");
    static final Enum SUMM_EL_5 = Enum.forString("summ_el5");
    static final Enum SUMM_EL_6 = Enum.forString("summ_el6");
    static final Enum SUMM_EL_7 = Enum.forString("summ_el7");
    static final Enum SUMM_EL_8 = Enum.forString("summ_el8");
    static final Enum ACCT_LEVEL = Enum.forString("acct_level");
    static final Enum NONE = Enum.forString("none");
    /**
     * These mirror Enum's codes as compile-time constants, so TypeSummary.INT_ACCT_LEVEL and
     * Enum.INT_ACCT_LEVEL, both 9, are interchangeable as case labels.
     */
    static final int INT_SUMM_EL_1 = Enum.INT_SUMM_EL_1;
    static final int INT_SUMM_EL_2 = Enum.INT_SUMM_EL_2;
    static final int INT_SUMM_EL_3 = Enum.INT_SUMM_EL_3;
    static final int INT_SUMM_EL_4 = Enum.INT_SUMM_EL_4;
    static final int INT_SUMM_EL_5 = Enum.INT_SUMM_EL_5;
    static final int INT_SUMM_EL_6 = Enum.INT_SUMM_EL_6;
    static final int INT_SUMM_EL_7 = Enum.INT_SUMM_EL_7;
    static final int INT_SUMM_EL_8 = Enum.INT_SUMM_EL_8;
    static final int INT_ACCT_LEVEL = Enum.INT_ACCT_LEVEL;
    static final int INT_NONE = Enum.INT_NONE;

    /**
     * Enumeration value class for
     * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary.
     * These enum values can be used as follows:
     * 
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * 
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_SUMM_EL_1
     * 
     * Enum.forString(s); // returns the enum value for a string
     * 
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * 
     * Enumeration objects are immutable singleton objects that
     * can be compared using <code>==</code> object equality.
     * They have no public constructor. See the constants
     * defined within this class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(final String s) {
            // Looks the string up in the shared table; "summ_el1" finds the entry whose int code
            // is 1, the same object as SUMM_EL_1.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(final int i) {
            // Looks the code up in the same table; forInt(9) returns the "acct_level" entry, which
            // is identical to ACCT_LEVEL.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the only instances are the ten built into the table below; this is what
         * makes == comparison valid.
         */
        private Enum(final String s, final int i) {
            super(s, i);
        }

        /**
         * Codes run from 1 to 10 in declaration order; each must stay unique, because forInt maps
         * one code to one entry.
         */
        static final int INT_SUMM_EL_1 = 1;
        static final int INT_SUMM_EL_2 = 2;
        static final int INT_SUMM_EL_3 = 3;
        static final int INT_SUMM_EL_4 = 4;
        static final int INT_SUMM_EL_5 = 5;
        static final int INT_SUMM_EL_6 = 6;
        static final int INT_SUMM_EL_7 = 7;
        static final int INT_SUMM_EL_8 = 8;
        static final int INT_ACCT_LEVEL = 9;
        static final int INT_NONE = 10;

        /**
         * The table owns the singletons: the string and code given to each entry here are what
         * forString, forInt, toString and intValue report.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] { new Enum("summ_el1", INT_SUMM_EL_1), new Enum("summ_el2", INT_SUMM_EL_2),
                        new Enum("summ_el3", INT_SUMM_EL_3), new Enum("summ_el4", INT_SUMM_EL_4),
                        new Enum("summ_el5", INT_SUMM_EL_5), new Enum("summ_el6", INT_SUMM_EL_6),
                        new Enum("summ_el7", INT_SUMM_EL_7), new Enum("summ_el8", INT_SUMM_EL_8),
                        new Enum("acct_level", INT_ACCT_LEVEL), new Enum("none", INT_NONE), });
        /**
         * Fixed serial version for serialized enum values.
         */
        private static final long serialVersionUID = 1L;

        /**
         * After deserialization, replaces the fresh copy with the table's singleton that has the
         * same int code, so == comparisons against the constants still hold.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {

        /**
         * Builds a value directly through the schema type from obj; if the result is not a
         * TypeSummary, the cast throws ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary newValue(
                final java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) type.newValue(obj);
        }

        /**
         * Empty instance from the thread's context type loader, using default (null) options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }

        /**
         * Empty instance with the caller's options passed through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary newInstance(
                final XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.lang.String xmlAsString) throws XmlException {
            // Parses XML text typed as this enumeration, using default options; text that cannot
            // be parsed is reported as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        /**
         * String parse with the caller's options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.lang.String xmlAsString, final XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.io.File file) throws XmlException, java.io.IOException {
            // Reads and parses the file; read failures are reported as IOException and content
            // failures as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.io.File file, final XmlOptions options) throws XmlException, java.io.IOException {
            // File parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.net.URL u) throws XmlException, java.io.IOException {
            // Opens and parses the URL with default options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(u,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.net.URL u, final XmlOptions options) throws XmlException, java.io.IOException {
            // URL parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(u,
                    type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses raw bytes; the loader decides the character decoding.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(is,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.io.InputStream is, final XmlOptions options) throws XmlException, java.io.IOException {
            // Byte-stream parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(is,
                    type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.io.Reader r) throws XmlException, java.io.IOException {
            // Parses characters whose encoding the caller has already chosen.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(r,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final java.io.Reader r, final XmlOptions options) throws XmlException, java.io.IOException {
            // Reader parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(r,
                    type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader; no IOException is declared for this source.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(sr,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final javax.xml.stream.XMLStreamReader sr, final XmlOptions options) throws XmlException {
            // StAX parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(sr,
                    type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final org.w3c.dom.Node node) throws XmlException {
            // Types an existing DOM node as this enumeration, reading no external source.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final org.w3c.dom.Node node, final XmlOptions options) throws XmlException {
            // DOM parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses an XMLBeans XMLInputStream, whose read errors arrive as XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(xis,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeSummary) XmlBeans.getContextTypeLoader().parse(xis,
                    type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a stream that validates events against this type while they are read,
            // instead of producing an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating stream that forwards the caller's options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() {} // No instance of this class allowed
    }

}
