/*
 * Binds a schema-defined string enumeration with three allowed values to a typed XmlBeans
 * interface. The static type handle is resolved once from the type system found through this
 * interface's class loader. Every Factory method passes that handle to XmlBeans, so values it
 * creates or parses are typed as this enumeration. The nested Enum builds one shared table of
 * instances, and the interface constants are read from that table, so code can compare instances
 * by identity or switch on the int codes. Values are read and written through enumValue and set,
 * which the XmlBeans runtime implements.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComGraphYscaleMethod extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {

    /**
     * Resolved once, when the interface is first initialized, and shared by every Factory method
     * below. The system name and handle are opaque keys that must match the bundled type-system
     * resources exactly, or the lookup cannot find this type.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComGraphYscaleMethod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomgraphyscalemethod46batype");

    /**
     * Reads the current value as an enumeration member. When the stored text is one of the three
     * allowed strings, its intValue() is one of the INT_ codes below.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Stores the given member's text as this value; pass one of the constants declared below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * This is an enumerated type, and it extends
     * org.apache.xmlbeans.StringEnumAbstractBase,
     * and contains the values:
     * com_graph_yscale_default (1)
     * com_graph_yscale_userdef (2)
     * com_graph_yscale_auto (3)
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum corresponding to the String, or null.
         */
        public static Enum forString(String s) {
            // Matches the exact schema text against the shared table. For example,
            // "com_graph_yscale_auto" yields the instance whose int code is 3.
            return (Enum) table.forString(s);
        }
        /**
         * Returns the enum corresponding to the int, or null.
         */
        public static Enum forInt(int i) {
            // Only codes 1 through 3 are registered, so 0 or 4 give null rather than an exception.
            return (Enum) table.forInt(i);
        }
        private Enum(String s, int i) {
            // Private, so no other code can add members; the base class keeps the text and code
            // pair.
            super(s, i);
        }
        /**
         * Codes run from 1 to 3 in table order. They are compile-time constants, so the copies on
         * the interface are inlined wherever they are used, for example as switch labels on
         * intValue().
         */
        static final int INT_COM_GRAPH_YSCALE_DEFAULT = 1;
        static final int INT_COM_GRAPH_YSCALE_USERDEF = 2;
        static final int INT_COM_GRAPH_YSCALE_AUTO = 3;
        /**
         * Built in Enum's static initializer, after the int constants have their values. forString
         * and forInt only ever return entries from this array, so each allowed value has a single
         * instance per loaded class.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                        new Enum[]{
                                new Enum("com_graph_yscale_default", INT_COM_GRAPH_YSCALE_DEFAULT),
                                new Enum("com_graph_yscale_userdef", INT_COM_GRAPH_YSCALE_USERDEF),
                                new Enum("com_graph_yscale_auto", INT_COM_GRAPH_YSCALE_AUTO),
                        }
                );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object with the same code. Swapping it
         * for the table entry keeps identity checks such as value == COM_GRAPH_YSCALE_AUTO true
         * after a round trip.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
    /**
     * Reading these triggers Enum's initialization, so the table exists before the lookup. Each
     * string equals a table entry's text, so none of these lookups can return null.
     */
    public static final Enum COM_GRAPH_YSCALE_DEFAULT = Enum.forString("com_graph_yscale_default");
    public static final Enum COM_GRAPH_YSCALE_USERDEF = Enum.forString("com_graph_yscale_userdef");
    public static final Enum COM_GRAPH_YSCALE_AUTO = Enum.forString("com_graph_yscale_auto");
    /**
     * Mirrors the Enum codes, so callers can switch on intValue() without naming the nested class.
     */
    public static final int INT_COM_GRAPH_YSCALE_DEFAULT = Enum.INT_COM_GRAPH_YSCALE_DEFAULT;
    public static final int INT_COM_GRAPH_YSCALE_USERDEF = Enum.INT_COM_GRAPH_YSCALE_USERDEF;
    public static final int INT_COM_GRAPH_YSCALE_AUTO = Enum.INT_COM_GRAPH_YSCALE_AUTO;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        public static TypeComGraphYscaleMethod newValue(final Object obj) {
            // Converts an existing Java object through the schema type itself rather than through
            // the context loader; XmlBeans decides which objects it accepts.
            return (TypeComGraphYscaleMethod) type.newValue(obj);
        }

        public static TypeComGraphYscaleMethod newInstance() {
            // Creates an empty value through the thread's context type loader; null options means
            // the XmlBeans defaults apply.
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeComGraphYscaleMethod newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeComGraphYscaleMethod parse(final String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Every parse overload hands this type's handle to the context type loader, so the
            // result is typed as this enumeration. The cast succeeds only if the loader returns an
            // instance of this interface, and unparseable input raises XmlException.
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeComGraphYscaleMethod parse(final String xmlAsString, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeComGraphYscaleMethod parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, stream and reader sources can also fail with IOException while the input
            // is being read. The one-argument forms pass null options, and the two-argument forms
            // pass the caller's options on.
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeComGraphYscaleMethod parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeComGraphYscaleMethod parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeComGraphYscaleMethod parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeComGraphYscaleMethod parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeComGraphYscaleMethod parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeComGraphYscaleMethod parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeComGraphYscaleMethod parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeComGraphYscaleMethod parse(final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // StAX and DOM sources are already open or built, so these overloads declare only
            // XmlException.
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeComGraphYscaleMethod parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeComGraphYscaleMethod parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeComGraphYscaleMethod parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeComGraphYscaleMethod parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // These overloads take the XmlBeans stream type and add XMLStreamException for errors
            // raised by that stream.
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeComGraphYscaleMethod parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeComGraphYscaleMethod) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapping stream instead of a value; events read from it are checked
            // against this type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
