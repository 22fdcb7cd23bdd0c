/*
 * Provides the XMLBeans binding for a schema enumeration, restricted from TypeBaseEnum, that names
 * which date a statistic uses: due, document, payment, input or value date, today, or the literal
 * null. The type field links the binding to its compiled schema type. The nested Enum class owns a
 * table that maps each of the seven literals and its code to one shared instance, and the
 * interface constants are fetched from that table at initialization. Factory binds XML from
 * strings, files, URLs, streams, readers, StAX readers or DOM nodes by handing type to the context
 * type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML enumeration type.
 *
 * This is an atomic type that is a restriction of
 * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum.
 */
public interface TypeCtStatisticDateSpec extends TypeBaseEnum {
    /**
     * Resolved once, at interface initialization, by loading the named type system through this
     * interface's class loader and looking up this type's handle; all Factory methods pass this
     * object to XMLBeans as the expected type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtStatisticDateSpec.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectstatisticdatespecfa3dtype");

    /**
     * Reads the held value; compare it by identity with the constants below, or switch on its
     * intValue() using the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the held value; pass one of the constants below so the stored object is a table
     * instance.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Each constant is obtained from Enum.table, so it is identical to what the table returns for
     * that literal. Referencing Enum initializes it, and table is built before forString runs; a
     * misspelled literal here would leave the constant null.
     */
    static final Enum STAT_DUE_DATE = Enum.forString("stat_due_date");
    static final Enum STAT_DOC_DATE = Enum.forString("stat_doc_date");
    static final Enum STAT_PAY_DATE = Enum.forString("stat_pay_date");
    static final Enum STAT_INPUT_DATE = Enum.forString("stat_input_date");
    static final Enum STAT_VALUE_DATE = Enum.forString("stat_value_date");
    static final Enum STAT_TODAY = Enum.forString("stat_today");
    /**
     * This is the schema literal spelled null, a real instance with code 7. It differs from the
     * Java null that forString gives for an unknown string: forString("null") returns this
     * constant, while forString("stat_none") returns Java null.
     */
    static final Enum NULL = Enum.forString("null");

    /**
     * Compile-time copies of Enum's codes, so they can serve as switch labels; INT_STAT_TODAY
     * matches 6.
     */
    static final int INT_STAT_DUE_DATE = Enum.INT_STAT_DUE_DATE;
    static final int INT_STAT_DOC_DATE = Enum.INT_STAT_DOC_DATE;
    static final int INT_STAT_PAY_DATE = Enum.INT_STAT_PAY_DATE;
    static final int INT_STAT_INPUT_DATE = Enum.INT_STAT_INPUT_DATE;
    static final int INT_STAT_VALUE_DATE = Enum.INT_STAT_VALUE_DATE;
    static final int INT_STAT_TODAY = Enum.INT_STAT_TODAY;
    static final int INT_NULL = Enum.INT_NULL;

    /**
     * Enumeration value class for
     * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_STAT_DUE_DATE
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
            // Looks the string up in table; the cast holds because only Enum instances are stored
            // there.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Valid codes are 1 to 7 with no gaps: forInt(5) returns STAT_VALUE_DATE, while 0 or 8
            // have no entry.
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the seven instances built for table are the only ones.
         */
        private Enum(java.lang.String s, int i) {
            super(s, i);
        }

        /**
         * Codes follow table order starting at 1, and the outer INT_ constants copy them.
         */
        static final int INT_STAT_DUE_DATE = 1;
        static final int INT_STAT_DOC_DATE = 2;
        static final int INT_STAT_PAY_DATE = 3;
        static final int INT_STAT_INPUT_DATE = 4;
        static final int INT_STAT_VALUE_DATE = 5;
        static final int INT_STAT_TODAY = 6;
        static final int INT_NULL = 7;

        /**
         * Indexes the seven instances by literal and by code. A new literal needs an entry here, a
         * new code above, and both outer constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new Enum[] {new Enum("stat_due_date", INT_STAT_DUE_DATE), new Enum("stat_doc_date", INT_STAT_DOC_DATE),
                            new Enum("stat_pay_date", INT_STAT_PAY_DATE),
                            new Enum("stat_input_date", INT_STAT_INPUT_DATE),
                            new Enum("stat_value_date", INT_STAT_VALUE_DATE), new Enum("stat_today", INT_STAT_TODAY),
                            new Enum("null", INT_NULL),});
        /**
         * Set explicitly, so serialization does not rely on a fingerprint computed from the class
         * shape.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Replaces a freshly deserialized copy with the table instance of the same code, so ==
         * still works: a deserialized stat_pay_date has code 3, and forInt(3) returns
         * STAT_PAY_DATE.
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
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec newValue(
                java.lang.Object o) {
            // Asks the SchemaType directly to wrap o, bypassing the type loader that the other
            // methods use.
            return (TypeCtStatisticDateSpec) type.newValue(o);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec newInstance() {
            // Creates an instance through the context type loader with null options. The overloads
            // that take options forward them, and the rest pass null.
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the text expecting this type and casts the result to this interface; invalid
            // XML surfaces as XmlException.
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, stream and reader sources add IOException for read failures, kept apart
            // from XmlException for bad content.
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // StAX reader and DOM node inputs declare only XmlException.
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts XMLBeans' own XMLInputStream, whose errors arrive as XMLStreamException.
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtStatisticDateSpec parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtStatisticDateSpec) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream that checks events against type while they are read,
            // rather than a bound instance.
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
