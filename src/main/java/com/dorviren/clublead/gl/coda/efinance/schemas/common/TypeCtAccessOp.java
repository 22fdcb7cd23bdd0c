/*
 * Gives a typed XmlBeans view of an XML schema string enumeration with twelve allowed values,
 * op_eq through op_nrange plus none. The interface resolves its SchemaType from a compiled type
 * system and publishes every allowed value twice: as a singleton Enum object and as an int code.
 * The nested Enum class keeps the single table through which strings, codes and deserialized
 * objects are mapped to those singletons. Factory builds, parses or validates values by giving
 * that SchemaType to the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Values of this type are XmlBeans objects whose content is meant to be one of the strings in
 * Enum.table; other members come from TypeBaseEnum.
 */
public interface TypeCtAccessOp extends TypeBaseEnum {
    /**
     * Looked up once at interface initialization from the type system named here for this
     * interface's class loader. Every Factory method depends on it to tell the loader which schema
     * type to build or parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtAccessOp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                    "typectaccessop3c51type");

    /**
     * Taken from Enum.table by schema string, so OP_EQ is identical to forString("op_eq") and
     * forInt(1) and can be compared with ==. Touching any of these constants triggers Enum's
     * initialization, which builds the table before the lookup runs.
     */
    TypeCtAccessOp.Enum OP_EQ = TypeCtAccessOp.Enum.forString("op_eq");
    TypeCtAccessOp.Enum OP_NE = TypeCtAccessOp.Enum.forString("op_ne");
    TypeCtAccessOp.Enum OP_GT = TypeCtAccessOp.Enum.forString("op_gt");
    TypeCtAccessOp.Enum OP_GTE = TypeCtAccessOp.Enum.forString("op_gte");
    TypeCtAccessOp.Enum OP_LT = TypeCtAccessOp.Enum.forString("op_lt");
    TypeCtAccessOp.Enum OP_LTE = TypeCtAccessOp.Enum.forString("op_lte");
    TypeCtAccessOp.Enum OP_LIKE = TypeCtAccessOp.Enum.forString("op_like");
    TypeCtAccessOp.Enum OP_UNLIKE = TypeCtAccessOp.Enum.forString("op_unlike");
    TypeCtAccessOp.Enum OP_LIST = TypeCtAccessOp.Enum.forString("op_list");
    TypeCtAccessOp.Enum OP_RANGE = TypeCtAccessOp.Enum.forString("op_range");
    TypeCtAccessOp.Enum OP_NRANGE = TypeCtAccessOp.Enum.forString("op_nrange");
    /**
     * none has code 12, the last and highest code; op_eq through op_nrange take 1 to 11 in the
     * order listed.
     */
    TypeCtAccessOp.Enum NONE = TypeCtAccessOp.Enum.forString("none");

    /**
     * Copies of Enum's literal codes, and therefore compile-time constants themselves; they can
     * serve as switch labels on intValue() without loading Enum.
     */
    int INT_OP_EQ = Enum.INT_OP_EQ;
    int INT_OP_NE = Enum.INT_OP_NE;
    int INT_OP_GT = Enum.INT_OP_GT;
    int INT_OP_GTE = Enum.INT_OP_GTE;
    int INT_OP_LT = Enum.INT_OP_LT;
    int INT_OP_LTE = Enum.INT_OP_LTE;
    int INT_OP_LIKE = Enum.INT_OP_LIKE;
    int INT_OP_UNLIKE = Enum.INT_OP_UNLIKE;
    int INT_OP_LIST = Enum.INT_OP_LIST;
    int INT_OP_RANGE = Enum.INT_OP_RANGE;
    int INT_OP_NRANGE = Enum.INT_OP_NRANGE;
    int INT_NONE = Enum.INT_NONE;

    /**
     * Reads the current value of this instance as an enumeration object.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Replaces the value of this instance with the given enumeration object, for example OP_RANGE.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Enumeration value class for TypeCtAccessOp.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_XXXX
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constants defined within this
     * class for all the valid values.
     */
    static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Enum constant for 'op_eq'
         */
        static final int INT_OP_EQ = 1;
        /**
         * Enum constant for 'op_ne'
         */
        static final int INT_OP_NE = 2;
        /**
         * Enum constant for 'op_gt'
         */
        static final int INT_OP_GT = 3;
        /**
         * Enum constant for 'op_gte'
         */
        static final int INT_OP_GTE = 4;
        /**
         * Enum constant for 'op_lt'
         */
        static final int INT_OP_LT = 5;
        /**
         * Enum constant for 'op_lte'
         */
        static final int INT_OP_LTE = 6;
        /**
         * Enum constant for 'op_like'
         */
        static final int INT_OP_LIKE = 7;
        /**
         * Enum constant for 'op_unlike'
         */
        static final int INT_OP_UNLIKE = 8;
        /**
         * Enum constant for 'op_list'
         */
        static final int INT_OP_LIST = 9;
        /**
         * Enum constant for 'op_range'
         */
        static final int INT_OP_RANGE = 10;
        /**
         * Enum constant for 'op_nrange'
         */
        static final int INT_OP_NRANGE = 11;
        /**
         * Enum constant for 'none'
         */
        static final int INT_NONE = 12;

        /**
         * Returns the enum constant of this type with the specified string value.
         */
        public static TypeCtAccessOp.Enum forString(String s) {
            // Exact lookup by schema string in the table, whose entries are all Enum objects, so
            // the cast cannot fail. "op_like" gives OP_LIKE, while a string missing from the table
            // gives null.
            return (TypeCtAccessOp.Enum) table.forString(s);
        }

        /**
         * Returns the enum constant of this type with the specified int value.
         */
        public static TypeCtAccessOp.Enum forInt(int i) {
            // Lookup by int code: forInt(4) gives OP_GTE, forInt(9) gives OP_LIST and forInt(12)
            // gives NONE.
            return (TypeCtAccessOp.Enum) table.forInt(i);
        }

        /**
         * Private, so the twelve objects created for table are the only instances.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Filled during Enum's static initialization and indexed both by string and by code;
         * forString, forInt and readResolve all go through it. Adding an allowed value means
         * adding an entry here, a code in Enum and the matching constants in the interface, so
         * that lookups can find it.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table
                = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new TypeCtAccessOp.Enum[]{
                new TypeCtAccessOp.Enum("op_eq", TypeCtAccessOp.INT_OP_EQ),
                new TypeCtAccessOp.Enum("op_ne", TypeCtAccessOp.INT_OP_NE),
                new TypeCtAccessOp.Enum("op_gt", TypeCtAccessOp.INT_OP_GT),
                new TypeCtAccessOp.Enum("op_gte", TypeCtAccessOp.INT_OP_GTE),
                new TypeCtAccessOp.Enum("op_lt", TypeCtAccessOp.INT_OP_LT),
                new TypeCtAccessOp.Enum("op_lte", TypeCtAccessOp.INT_OP_LTE),
                new TypeCtAccessOp.Enum("op_like", TypeCtAccessOp.INT_OP_LIKE),
                new TypeCtAccessOp.Enum("op_unlike", TypeCtAccessOp.INT_OP_UNLIKE),
                new TypeCtAccessOp.Enum("op_list", TypeCtAccessOp.INT_OP_LIST),
                new TypeCtAccessOp.Enum("op_range", TypeCtAccessOp.INT_OP_RANGE),
                new TypeCtAccessOp.Enum("op_nrange", TypeCtAccessOp.INT_OP_NRANGE),
                new TypeCtAccessOp.Enum("none", TypeCtAccessOp.INT_NONE),});
        /**
         * Kept fixed so that previously serialized enumeration objects remain readable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Serialization hook that replaces a deserialized copy with the table's singleton for its
         * code, so == keeps working after a round trip. Because the lookup goes by code, a stored
         * 10 comes back as OP_RANGE only while op_range keeps code 10.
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
        /**
         * Builds a value of this schema type from a Java object through the SchemaType itself,
         * without the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp newValue(java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) type.newValue(obj);
        }

        /**
         * New instance from the context type loader with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * As above, but with caller-supplied options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text as this type with default options; rejected or malformed input
            // raises XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * The supplied options affect only this parse.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File input; reading problems surface as IOException, parse problems as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the URL's content and parses it, splitting failures between IOException and
         * XmlException as the File overloads do.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input, so the parser determines the character encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Character input, so decoding has already been fixed by the reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX input; only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses from an existing DOM node rather than from text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Input from the XmlBeans XMLInputStream type; stream failures appear as
         * XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtAccessOp) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper stream that validates events against this schema type as they are
         * read, rather than building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same wrapping with options passed through to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor means Factory is never instantiated.
         */
        private Factory() {
        } // No instance
    }
}
