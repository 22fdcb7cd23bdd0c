/*
 * Models a schema string type restricted to "print_after_prod" and "print_after_writ" as an
 * XMLBeans interface. Each allowed string has exactly one Enum instance, kept in a lookup table
 * and exposed through interface constants plus int codes for switch statements. Factory turns
 * objects, XML text, files, URLs, streams, readers and DOM nodes into instances by passing each
 * input, with the schema type held in type, to the context type loader. Every Factory call
 * therefore relies on type having resolved when the interface was initialized.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;

/**
 * XML enumeration schema type TypeCtPayPrintAfter.
 */
public interface TypeCtPayPrintAfter extends TypeBaseEnum {
    /**
     * Resolved once at interface initialization: the interface's own class loader locates the
     * named type system, which then yields this type by its handle. Every Factory method hands
     * this value on, which is what makes results carry this schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeCtPayPrintAfter.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectpayprintafter8b3btype");

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Fetched from Enum.table instead of built anew, so it is the same object
     * forString("print_after_prod") returns; touching Enum here runs its static initializer, which
     * fills the table first.
     */
    Enum PRINT_AFTER_PROD = Enum.forString("print_after_prod");
    /**
     * Resolves to the table entry whose code is 2.
     */
    Enum PRINT_AFTER_WRIT = Enum.forString("print_after_writ");
    /**
     * Public copies of Enum's codes, which Enum declares without an access modifier; being
     * compile-time constants, they work as case labels when switching on intValue().
     */
    final int INT_PRINT_AFTER_PROD = Enum.INT_PRINT_AFTER_PROD;
    final int INT_PRINT_AFTER_WRIT = Enum.INT_PRINT_AFTER_WRIT;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_PRINT_AFTER_PROD
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions
     * for the list of possible enum values.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Codes start at 1 and must stay unique and paired with their strings in table, because
         * forInt and readResolve map a code back to its instance; intValue() of PRINT_AFTER_WRIT
         * is 2, and forInt(2) yields that same object.
         */
        static final int INT_PRINT_AFTER_PROD = 1;
        static final int INT_PRINT_AFTER_WRIT = 2;

        /**
         * Looks the exact string up in table; the cast is needed because the table holds the base
         * type.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Inverse of intValue(), which readResolve relies on.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the entries in table are the only instances and == comparison between values
         * holds.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built during Enum's static initialization, one entry per allowed value, before forString
         * or forInt can be answered.
         */
        static final public Table table = new Table(new Enum[] {
                new Enum("print_after_prod", INT_PRINT_AFTER_PROD),
                new Enum("print_after_writ", INT_PRINT_AFTER_WRIT), });
        /**
         * Fixed serial version, so serialized values match this class by this number rather than
         * one computed from its members.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Serialization calls this after reading a value; returning forInt(intValue()) swaps the
         * new copy for the shared instance, so a deserialized value still matches the constants
         * under ==.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Builds a value of this type from a plain Java object through the schema type itself
         * rather than a type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter newValue(Object o) {
            return (TypeCtPayPrintAfter) type.newValue(o);
        }

        /**
         * Creates an empty instance through the loader tied to the thread's context class loader;
         * null options means defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter newInstance() {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text in the string as this type.
         * @throws org.apache.xmlbeans.XmlException If the string is not a valid XML for this type
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the text as this type via the context type loader; each overload with an
            // options argument does the same with the options passed through.
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /**
         * Parses the contents of a file as this type.
         * @throws org.apache.xmlbeans.XmlException If the file is not a valid XML for this type
         * @throws java.io.IOException If the file cannot be read
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, stream and reader sources also declare IOException, since the input must
            // be read before it is parsed.
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX and DOM overloads declare only XmlException, as no I/O exception is in their
         * signatures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Takes XMLBeans' own XMLInputStream instead of StAX, so its XMLStreamException may also
         * be thrown.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayPrintAfter parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtPayPrintAfter) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream wrapping xis that checks the events read through it against this type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so Factory cannot be instantiated from outside and only holds static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
