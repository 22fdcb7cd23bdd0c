/*
 * Models a two-value XML schema string enumeration, with the tokens com_leaf_unique_hierarchy and
 * com_leaf_unique_node, as an XMLBeans type. The nested Enum builds exactly two shared instances
 * in its table, the first with code 1 and the second with code 2, and the interface's two
 * constants are fetched from that table by string when the interface initializes. The INT_ fields
 * copy those codes for use in switch statements. Factory creates or parses values bound to the
 * schema type held in type, all but newValue through the context type loader.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * <p>
 * An enumeration to indicate whether leaf uniqueness applies to a hierarchy or to a node.
 */
public interface TypeComLeafUnique extends TypeBaseEnum {
    /**
     * Resolved once, through this interface's class loader, from the same compiled type system
     * that TypeComLanguages uses but with this type's own handle; every Factory method binds its
     * result to it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeComLeafUnique.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typecomleafunique4ba5type");

    /**
     * Leaf uniqueness per hierarchy.
     */
    public static final Enum COM_LEAF_UNIQUE_HIERARCHY = Enum.forString("com_leaf_unique_hierarchy");

    /**
     * Leaf uniqueness per node.
     */
    public static final Enum COM_LEAF_UNIQUE_NODE = Enum.forString("com_leaf_unique_node");

    /**
     * Constant copies of the Enum codes, usable as case labels when switching on intValue(): 1
     * selects the hierarchy value, 2 the node value.
     */
    public static final int INT_COM_LEAF_UNIQUE_HIERARCHY = Enum.INT_COM_LEAF_UNIQUE_HIERARCHY;

    public static final int INT_COM_LEAF_UNIQUE_NODE = Enum.INT_COM_LEAF_UNIQUE_NODE;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique. A enumeration
     * class holding the simple value as enumeration values.
     *
     * The string enum value is the {@link #toString} value and the int enum value is the {@link #intValue} value of the
     * enum value. The {@link #forString}, {@link #forInt} methods are used to convert from the string value or int value
     * to the enum value.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique.Enum forString(String s) {
            // Exact token lookup in table: forString("com_leaf_unique_node") yields
            // COM_LEAF_UNIQUE_NODE, while a shortened form such as node has no entry.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique.Enum) table.forString(s);
        }
        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique.Enum forInt(int i) {
            // Only codes 1 and 2 have instances; forInt(2) gives COM_LEAF_UNIQUE_NODE, and 0 or 3
            // has no entry.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique.Enum) table.forInt(i);
        }

        /**
         * Private, so the two objects in table are the only instances and == against the interface
         * constants is enough to tell values apart.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes start at 1 and follow table order; readResolve restores deserialized values by
         * this code, so swapping the two numbers would turn a serialized hierarchy value into the
         * node value.
         */
        static final int INT_COM_LEAF_UNIQUE_HIERARCHY = 1;
        static final int INT_COM_LEAF_UNIQUE_NODE = 2;

        /**
         * One instance per token; the interface constants look these strings up with forString, so
         * each must stay spelled identically in both places or that constant becomes null. The
         * trailing comma after the last element is permitted in a Java array initializer.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique.Enum[] {
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique.Enum("com_leaf_unique_hierarchy", INT_COM_LEAF_UNIQUE_HIERARCHY),
                new com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique.Enum("com_leaf_unique_node", INT_COM_LEAF_UNIQUE_NODE),
                });
        /**
         * Fixed serial version; identity after deserialization comes from readResolve, not from
         * this number.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Serialization hook returning the table instance for the read code, e.g. a deserialized
         * value with code 1 becomes COM_LEAF_UNIQUE_HIERARCHY itself rather than a second copy.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Returns the library base type; compare its intValue() with INT_COM_LEAF_UNIQUE_HIERARCHY or
     * INT_COM_LEAF_UNIQUE_NODE, or the object itself with the two constants.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Takes the base type; the values defined for this enumeration are the two Enum constants,
     * e.g. set(COM_LEAF_UNIQUE_NODE).
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Goes directly through the schema type's newValue, not the context type loader, to turn
         * obj into a value of this type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) type.newValue(obj);
        }

        /**
         * Empty instance from the thread's context type loader with null options; the next
         * overload forwards caller options instead.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .newInstance(type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses XML text with default options; invalid XML or content of another type is
            // reported as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // File form: I/O problems raise IOException and parse problems XmlException; the
            // overload below adds caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Loads from the URL before parsing, so it shares the File form's two exceptions.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Byte-stream input; the parser does the character decoding, unlike the Reader
            // overloads that take characters.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                java.io.IOException {
            // Character input with default options; the next overload takes caller options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(r, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // StAX input; declares only XmlException, unlike the byte and character overloads.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the value from an already-parsed DOM node with default options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Input from the XMLBeans stream API, which adds XMLStreamException to the declared
            // failures.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComLeafUnique) org.apache.xmlbeans.XmlBeans
                    .getContextTypeLoader()
                    .parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps xis so its events are validated against type as they are read; no
            // TypeComLeafUnique object is produced.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
