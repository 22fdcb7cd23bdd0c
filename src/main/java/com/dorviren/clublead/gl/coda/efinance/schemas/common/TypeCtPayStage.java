/*
 * Describes a schema string type limited to "first", "middle", "final" and "single" as an XMLBeans
 * interface. One shared Enum instance per string lives in a table and is exposed through interface
 * constants and int codes 1 to 4 usable in switch statements. Factory builds or parses instances
 * by giving its input and the schema type in type to the context type loader, so every Factory
 * call needs type to have resolved when the interface was initialized.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;

/**
 * XML enumeration schema type TypeCtPayStage.
 */
public interface TypeCtPayStage extends TypeBaseEnum {
    /**
     * Resolved a single time at interface initialization: the interface's class loader locates the
     * named type system, which supplies this type for the given handle; Factory forwards it on
     * each call so results carry this schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeCtPayStage.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectpaystage5ba2type");

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Takes the existing entry from Enum.table, so FIRST is identical to Enum.forString("first");
     * referencing Enum here first runs its static initializer, which fills the table.
     */
    Enum FIRST = Enum.forString("first");
    Enum MIDDLE = Enum.forString("middle");
    Enum FINAL = Enum.forString("final");
    /**
     * SINGLE is the entry with code 4, the last in table.
     */
    Enum SINGLE = Enum.forString("single");
    /**
     * Public copies of Enum's codes, which Enum leaves without an access modifier; they are
     * constant expressions, so they can serve as case labels on intValue().
     */
    final int INT_FIRST = Enum.INT_FIRST;
    final int INT_MIDDLE = Enum.INT_MIDDLE;
    final int INT_FINAL = Enum.INT_FINAL;
    final int INT_SINGLE = Enum.INT_SINGLE;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_FIRST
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
         * Codes 1 to 4 follow the table order and must stay unique, because forInt and readResolve
         * turn a code back into its instance; FINAL has intValue() 3 and forInt(3) returns FINAL
         * itself.
         */
        static final int INT_FIRST = 1;
        static final int INT_MIDDLE = 2;
        static final int INT_FINAL = 3;
        static final int INT_SINGLE = 4;

        /**
         * Returns the table entry for the given string, cast down from the base type the table
         * stores.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Inverse of intValue(); forInt(2) gives MIDDLE.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Private, so the four table entries are the only instances and values can be compared
         * with ==.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built while Enum is statically initialized, one entry per allowed string, before any
         * lookup can run.
         */
        static final public Table table = new Table(new Enum[] {
                new Enum("first", INT_FIRST),
                new Enum("middle", INT_MIDDLE),
                new Enum("final", INT_FINAL),
                new Enum("single", INT_SINGLE), });
        /**
         * Fixed serial version, so it does not depend on one computed from the class members.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Serialization calls this after reading an instance; returning forInt(intValue())
         * substitutes the shared entry, so == against the constants still holds.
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
         * Converts a plain Java object to this type through the schema type itself.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage newValue(Object o) {
            return (TypeCtPayStage) type.newValue(o);
        }

        /**
         * Creates an empty instance through the loader bound to the thread's context class loader;
         * null options means default settings.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage newInstance() {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * As newInstance(), passing the options along.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text in the string as this type.
         * @throws org.apache.xmlbeans.XmlException If the string is not a valid XML for this type
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the text as this type via the context type loader; each overload adding
            // options forwards them untouched.
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /**
         * Parses the contents of a file as this type.
         * @throws org.apache.xmlbeans.XmlException If the file is not a valid XML for this type
         * @throws java.io.IOException If the file cannot be read
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File, URL, stream and reader sources must be read before parsing, so they also
            // declare IOException.
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Takes raw bytes, unlike the Reader overload below, which takes decoded characters.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(java.io.InputStream is)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(java.io.InputStream is,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * StAX reader and DOM node overloads declare only XmlException, having no I/O exception in
         * their signatures.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(org.w3c.dom.Node node)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(org.w3c.dom.Node node,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Accepts XMLBeans' own XMLInputStream, so its XMLStreamException may also be thrown.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayStage parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtPayStage) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps xis so events read through it are validated against this type.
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
         * Private, so Factory cannot be instantiated from outside and only serves its static
         * methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
