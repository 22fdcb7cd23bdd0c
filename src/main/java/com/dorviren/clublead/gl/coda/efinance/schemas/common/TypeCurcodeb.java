/*
 * Defines a restricted string XML type whose value must be one of six fixed strings, links it to
 * its schema description, and offers factories that create or parse instances. The static type
 * field is resolved once, when the interface initializes, from a schema type system loaded through
 * this interface's class loader. Every Factory method hands that same SchemaType to XmlBeans, so
 * results come back as this type. The nested Enum holds one shared constant for each allowed
 * string, each paired with an int code, and the interface re-exports those constants and codes.
 * Values pass in and out of an instance through enumValue and set as StringEnumAbstractBase
 * objects, which is what these constants are.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An enumerated XML type based on {@link TypeBaseEnum}.
 */
public interface TypeCurcodeb extends TypeBaseEnum {
    /**
     * Gets the "type" type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            TypeCurcodeb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecurcodeb1e70type");

    /**
     * Read side of the value, returned as an enum object rather than text; compare it with the
     * constants at the end of this interface, or switch on its intValue() against the INT_ codes.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Write side, paired with enumValue; it takes the same StringEnumAbstractBase type, so any
     * Enum constant below can be passed directly, for example set(CURCODE_E).
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances of this
     * type.
     */

    final class Factory {
        /**
         * Builds a value from a plain Java object through the resolved SchemaType itself, without
         * the context loader; obj is the bare value, such as the string "curcode_f", not XML
         * markup.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb newValue(Object obj) {
            // The cast is not checked at compile time; a created value of another XML type would
            // fail here with ClassCastException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) type.newValue(obj);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb newInstance() {
            // Creates an empty instance through the loader tied to the current thread's context
            // class loader; null options means library defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // xmlAsString must be XML markup that wraps the value; a bare string without markup is
            // not well-formed XML and is rejected with XmlException, so use newValue for bare
            // values.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // Each input source below comes in a pair like this one, where the short form only
            // passes null options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(java.io.File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // A missing or unreadable file surfaces as IOException, and malformed content as
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(java.io.File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The content is fetched from the URL's location before parsing, so connection or
            // access failures also appear as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads raw bytes, so character decoding is left to the parser, unlike the Reader
            // overload.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // The characters arrive already decoded, so any encoding named in the XML declaration
            // plays no part in decoding.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException {
            // Takes a StAX reader from javax.xml.stream; only XmlException is declared for this
            // source, not IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(javax.xml.stream.XMLStreamReader sr,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing in-memory DOM node rather than from text.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses XmlBeans' own XMLInputStream type, which is distinct from the StAX reader
            // above; stream read failures surface as XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCurcodeb) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Does not build an instance; it returns a stream over xis whose events are checked
            // against this type as they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * Exactly six instances of this class exist, all created inside table, because the class is
     * final and its constructor is private; each pairs an allowed string with its int code.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum constant with the specified string value,
         * or null if no such constant exists.
         */
        public static Enum forString(String s) {
            // Looks up by exact string: forString("curcode_q") returns the constant with code 3,
            // while forString("CURCODE_Q") or any other unknown text returns Java null instead of
            // throwing.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum constant with the specified integer value,
         * or null if no such constant exists.
         */
        public static Enum forInt(int i) {
            // Looks up by int code: forInt(5) returns the curcode_x constant, and since no
            // constant carries 0 or any code above 6, those codes give null.
            return (Enum) table.forInt(i);
        }

        /**
         * Because this is private, the only way to add a constant is a new table entry together
         * with a new INT_ code.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes run from 1 to 6 in table order; they are package-private, so code outside this
         * package reads the public copies declared on the interface.
         */
        static final int INT_CURCODE_C = 1;
        static final int INT_CURCODE_F = 2;
        static final int INT_CURCODE_Q = 3;
        static final int INT_CURCODE_E = 4;
        static final int INT_CURCODE_X = 5;
        /**
         * The string "null" is an ordinary allowed value with code 6, not Java null;
         * forString("null") returns the NULL constant.
         */
        static final int INT_NULL = 6;

        /**
         * Built when Enum first initializes; the Table indexes each constant by both its string
         * and its int code, so strings and codes must each stay unique.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
                new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                        new Enum[]
                                {
                                        new Enum("curcode_c", INT_CURCODE_C),
                                        new Enum("curcode_f", INT_CURCODE_F),
                                        new Enum("curcode_q", INT_CURCODE_Q),
                                        new Enum("curcode_e", INT_CURCODE_E),
                                        new Enum("curcode_x", INT_CURCODE_X),
                                        new Enum("null", INT_NULL),
                                }
                );
        private static final long serialVersionUID = 1L;

        /**
         * Runs when a constant is deserialized and swaps the freshly read copy for the table's
         * shared instance with the same int code, so == comparisons against CURCODE_C and the
         * others keep working.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Resolved by string when the interface initializes, which first forces Enum and its table to
     * initialize; each string must match a table entry exactly, or forString returns null and the
     * constant is null.
     */
    Enum CURCODE_C = Enum.forString("curcode_c");
    Enum CURCODE_F = Enum.forString("curcode_f");
    Enum CURCODE_Q = Enum.forString("curcode_q");
    Enum CURCODE_E = Enum.forString("curcode_e");
    Enum CURCODE_X = Enum.forString("curcode_x");
    Enum NULL = Enum.forString("null");
    /**
     * Copies of the package-private codes; because they are constant expressions, callers can use
     * them as case labels when switching on intValue().
     */
    int INT_CURCODE_C = Enum.INT_CURCODE_C;
    int INT_CURCODE_F = Enum.INT_CURCODE_F;
    int INT_CURCODE_Q = Enum.INT_CURCODE_Q;
    int INT_CURCODE_E = Enum.INT_CURCODE_E;
    int INT_CURCODE_X = Enum.INT_CURCODE_X;
    int INT_NULL = Enum.INT_NULL;
}
