/*
 * Binds a schema-defined string enumeration with two allowed values to a typed XmlBeans interface.
 * One static handle, resolved from the type system found through this interface's class loader,
 * ties the interface to its schema type. Every Factory method passes that handle to XmlBeans, so
 * values it creates or parses carry this type. The nested Enum holds a shared table of two
 * instances, and the interface constants are taken from it for identity comparison and switching
 * on int codes. XmlBeans implements enumValue and set to read and write the stored value.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComHomeColWidth extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {

    /**
     * Initialized along with the interface and reused by every Factory call. Both string keys are
     * opaque and must match the bundled type-system resources exactly.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComHomeColWidth.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomhomecolwidth787btype");

    /**
     * Gives the current value as an enumeration member. Its intValue() is 1 or 2 when the stored
     * text is one of the two allowed strings.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Writes the given member's text as the new value; use one of the constants below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * This is an enumerated type, and it extends
     * org.apache.xmlbeans.StringEnumAbstractBase,
     * and contains the values:
     * com_width_narrow (1)
     * com_width_wide (2)
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum corresponding to the String, or null.
         */
        public static Enum forString(String s) {
            // The lookup is on exact text. For example, "com_width_wide" yields the member with
            // code 2, and any other string gives null.
            return (Enum) table.forString(s);
        }
        /**
         * Returns the enum corresponding to the int, or null.
         */
        public static Enum forInt(int i) {
            // Only codes 1 and 2 exist, so 0, 3 or a negative code all return null.
            return (Enum) table.forInt(i);
        }
        private Enum(String s, int i) {
            // The constructor is private, so the two table entries are the only members ever built
            // directly.
            super(s, i);
        }
        /**
         * The codes are numbered in table order from 1. Because they are compile-time constants,
         * the interface copies are inlined into calling code.
         */
        static final int INT_COM_WIDTH_NARROW = 1;
        static final int INT_COM_WIDTH_WIDE = 2;
        /**
         * Filled in Enum's static initializer, after the codes are set. Both lookups read only
         * from this array, which gives one shared instance per allowed value.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                        new Enum[]{
                                new Enum("com_width_narrow", INT_COM_WIDTH_NARROW),
                                new Enum("com_width_wide", INT_COM_WIDTH_WIDE),
                        }
                );
        private static final long serialVersionUID = 1L;
        /**
         * Maps a deserialized copy back to its table entry by code. Without this, identity
         * comparison with COM_WIDTH_NARROW or COM_WIDTH_WIDE would fail after a round trip.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
    /**
     * Touching Enum here initializes its table first. The strings match the table text exactly, so
     * neither constant ends up null.
     */
    public static final Enum COM_WIDTH_NARROW = Enum.forString("com_width_narrow");
    public static final Enum COM_WIDTH_WIDE = Enum.forString("com_width_wide");
    /**
     * Plain int aliases of the Enum codes, usable directly as switch labels on intValue().
     */
    public static final int INT_COM_WIDTH_NARROW = Enum.INT_COM_WIDTH_NARROW;
    public static final int INT_COM_WIDTH_WIDE = Enum.INT_COM_WIDTH_WIDE;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        public static TypeComHomeColWidth newValue(final Object obj) {
            // Converts an existing object by way of the schema type rather than the context
            // loader; which inputs are accepted is up to XmlBeans.
            return (TypeComHomeColWidth) type.newValue(obj);
        }

        public static TypeComHomeColWidth newInstance() {
            // Builds an empty value with the thread's context type loader; the no-argument form
            // passes null options, meaning defaults.
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeComHomeColWidth newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeComHomeColWidth parse(final String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Each parse overload gives the context loader this type's handle, so the parsed
            // result is typed as this enumeration. The cast holds only when the loader returns
            // this interface, and unparseable text raises XmlException.
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeComHomeColWidth parse(final String xmlAsString, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeComHomeColWidth parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Sources read from disk, network, byte streams or character streams may also throw
            // IOException. The overloads with options pass them through, and the others pass null.
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeComHomeColWidth parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeComHomeColWidth parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeComHomeColWidth parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeComHomeColWidth parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeComHomeColWidth parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeComHomeColWidth parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeComHomeColWidth parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * A StAX reader or DOM node is already in hand, so only XmlException is declared here.
         */
        public static TypeComHomeColWidth parse(final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeComHomeColWidth parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeComHomeColWidth parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeComHomeColWidth parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XmlBeans stream variants can also raise XMLStreamException from the stream itself.
         */
        public static TypeComHomeColWidth parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeComHomeColWidth parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeComHomeColWidth) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Produces a stream, not a value; events pulled through it are validated against this
            // type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
