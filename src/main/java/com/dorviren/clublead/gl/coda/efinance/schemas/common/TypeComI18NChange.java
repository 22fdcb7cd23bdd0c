/*
 * Binds a schema-defined string enumeration with four allowed values to a typed XmlBeans
 * interface. The static type handle is resolved once from the type system found via this
 * interface's class loader. That handle is handed to XmlBeans by every Factory method, so values
 * created or parsed through it are typed as this enumeration. The nested Enum keeps a shared table
 * of four instances, and the interface constants are drawn from it, supporting identity checks and
 * switches on int codes. The XmlBeans runtime implements the enumValue and set accessors.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

public interface TypeComI18NChange extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {

    /**
     * Computed once, at interface initialization, and shared by all Factory methods. The system
     * name and the handle are opaque keys that must match the bundled type-system resources
     * exactly.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeComI18NChange.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomi18nchange6bc4type");

    /**
     * Returns the stored value as an enumeration member. Its intValue() is one of the codes 1
     * through 4 when the stored text is an allowed string.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the stored text from the given member; pass one of the four constants below.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * This is an enumerated type, and it extends
     * org.apache.xmlbeans.StringEnumAbstractBase,
     * and contains the values:
     * com_create (1)
     * com_update (2)
     * com_delete (3)
     * com_uncreate (4)
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum corresponding to the String, or null.
         */
        public static Enum forString(String s) {
            // Exact text lookup in the shared table. For example, "com_uncreate" yields the member
            // with code 4, and unknown text gives null.
            return (Enum) table.forString(s);
        }
        /**
         * Returns the enum corresponding to the int, or null.
         */
        public static Enum forInt(int i) {
            // Codes 1 to 4 are the only keys, so 0 or 5 return null.
            return (Enum) table.forInt(i);
        }
        private Enum(String s, int i) {
            // Private construction limits the members to the four entries in the table.
            super(s, i);
        }
        /**
         * The codes follow table order, 1 to 4. As compile-time constants, they are inlined
         * through the interface copies, so they work as switch labels.
         */
        static final int INT_COM_CREATE = 1;
        static final int INT_COM_UPDATE = 2;
        static final int INT_COM_DELETE = 3;
        static final int INT_COM_UNCREATE = 4;
        /**
         * Created during Enum's static initialization, after the codes. Lookups only return
         * elements of this array, so each allowed value has a single instance.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table
                (
                        new Enum[]{
                                new Enum("com_create", INT_COM_CREATE),
                                new Enum("com_update", INT_COM_UPDATE),
                                new Enum("com_delete", INT_COM_DELETE),
                                new Enum("com_uncreate", INT_COM_UNCREATE),
                        }
                );
        private static final long serialVersionUID = 1L;
        /**
         * Resolves a deserialized object to the table entry with the same code. This keeps
         * comparisons such as value == COM_DELETE true after serialization.
         */
        private java.lang.Object readResolve() {
            return forInt(intValue());
        }
    }
    /**
     * These reads force Enum to initialize before the lookup runs. Each string is an exact table
     * entry, so no constant is null.
     */
    public static final Enum COM_CREATE = Enum.forString("com_create");
    public static final Enum COM_UPDATE = Enum.forString("com_update");
    public static final Enum COM_DELETE = Enum.forString("com_delete");
    public static final Enum COM_UNCREATE = Enum.forString("com_uncreate");
    /**
     * Integer aliases of the Enum codes, so a switch on intValue() can use them without naming the
     * nested class.
     */
    public static final int INT_COM_CREATE = Enum.INT_COM_CREATE;
    public static final int INT_COM_UPDATE = Enum.INT_COM_UPDATE;
    public static final int INT_COM_DELETE = Enum.INT_COM_DELETE;
    public static final int INT_COM_UNCREATE = Enum.INT_COM_UNCREATE;

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        public static TypeComI18NChange newValue(final Object obj) {
            // Turns an existing object into this type through the schema type itself, not the
            // context loader; XmlBeans decides what input it accepts.
            return (TypeComI18NChange) type.newValue(obj);
        }

        public static TypeComI18NChange newInstance() {
            // Creates an empty value through the thread's context type loader. Null options
            // selects the defaults, while the overload below passes the caller's options.
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeComI18NChange newInstance(final org.apache.xmlbeans.XmlOptions options) {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeComI18NChange parse(final String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Each parse overload passes this type's handle to the context loader, so the result
            // is typed as this enumeration. The cast works only when the loader returns this
            // interface, and input that cannot be parsed raises XmlException.
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeComI18NChange parse(final String xmlAsString, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeComI18NChange parse(final java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, byte-stream and reader inputs can also throw IOException during reading.
            // The one-argument overloads use null options, and the two-argument ones pass the
            // caller's options on.
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeComI18NChange parse(final java.io.File file, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeComI18NChange parse(final java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeComI18NChange parse(final java.net.URL u, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeComI18NChange parse(final java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeComI18NChange parse(final java.io.InputStream is, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeComI18NChange parse(final java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeComI18NChange parse(final java.io.Reader r, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX readers and DOM nodes are already available, so these overloads declare only
         * XmlException.
         */
        public static TypeComI18NChange parse(final javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeComI18NChange parse(final javax.xml.stream.XMLStreamReader sr, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeComI18NChange parse(final org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeComI18NChange parse(final org.w3c.dom.Node node, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XmlBeans stream forms may additionally raise XMLStreamException from the underlying
         * stream.
         */
        public static TypeComI18NChange parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeComI18NChange parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options)

                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeComI18NChange) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Hands back a wrapping stream rather than a parsed value; each event read through it
            // is validated against this type.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
