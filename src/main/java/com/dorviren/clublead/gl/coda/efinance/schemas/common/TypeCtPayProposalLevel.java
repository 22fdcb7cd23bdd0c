/*
 * Represents a schema string type limited to "media_summary", "summary" and "detail" as an
 * XMLBeans interface. Each of the three strings maps to one shared Enum instance stored in a
 * table, reachable through interface constants and matching int codes 1 to 3 for switch
 * statements. Factory creates or parses instances by handing its input, together with the schema
 * type kept in type, to the context type loader, so all of its methods depend on type resolving
 * when the interface loads.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;

/**
 * XML enumeration schema type TypeCtPayProposalLevel.
 */
public interface TypeCtPayProposalLevel extends TypeBaseEnum {
    /**
     * Looked up once when the interface is initialized, using this interface's class loader to
     * find the named type system and then the handle of this type within it; Factory passes it to
     * every call so results are of this schema type.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
            .typeSystemForClassLoader(TypeCtPayProposalLevel.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectpayproposallevel9656type");

    /**
     * Gets the enum value
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();

    /**
     * Sets the enum value
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);

    /**
     * Reuses the table entry rather than creating an instance, so MEDIA_SUMMARY ==
     * Enum.forString("media_summary"); the call also triggers Enum's static initialization, which
     * builds the table.
     */
    Enum MEDIA_SUMMARY = Enum.forString("media_summary");
    Enum SUMMARY = Enum.forString("summary");
    /**
     * DETAIL resolves to the entry with code 3, the last in table.
     */
    Enum DETAIL = Enum.forString("detail");
    /**
     * Public mirrors of Enum's codes, which Enum declares without an access modifier; as constant
     * expressions they can label switch cases over intValue().
     */
    final int INT_MEDIA_SUMMARY = Enum.INT_MEDIA_SUMMARY;
    final int INT_SUMMARY = Enum.INT_SUMMARY;
    final int INT_DETAIL = Enum.INT_DETAIL;

    /**
     * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_MEDIA_SUMMARY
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
         * Codes run 1, 2, 3 in the order of the table entries and must remain unique, since forInt
         * and readResolve depend on each code naming one instance; SUMMARY has intValue() 2 and
         * forInt(2) returns SUMMARY itself.
         */
        static final int INT_MEDIA_SUMMARY = 1;
        static final int INT_SUMMARY = 2;
        static final int INT_DETAIL = 3;

        /**
         * Finds the instance for the given schema string in table and casts it from the base type
         * the table stores.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Reverse of intValue(); for example forInt(3) gives DETAIL.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Kept private so no instances exist beyond the three in table, letting callers compare
         * values with ==.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Filled during Enum's static initialization with one entry per allowed string, so it is
         * ready before any lookup.
         */
        static final public Table table = new Table(new Enum[] { new Enum("media_summary", INT_MEDIA_SUMMARY),
                new Enum("summary", INT_SUMMARY), new Enum("detail", INT_DETAIL), });
        /**
         * Fixed serial version number, used instead of one computed from the class members.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Invoked by serialization after reading an instance; it returns the table entry with the
         * same code, so the copy is replaced and == against the constants keeps working.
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
         * Converts a plain Java object into a value of this type through the schema type directly.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel newValue(Object o) {
            return (TypeCtPayProposalLevel) type.newValue(o);
        }

        /**
         * Makes an empty instance through the type loader of the current thread's context class
         * loader; null options selects defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel newInstance() {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Like newInstance(), with the given options forwarded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel newInstance(
                org.apache.xmlbeans.XmlOptions options) {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /**
         * Parses the XML text in the string as this type.
         * @throws org.apache.xmlbeans.XmlException If the string is not a valid XML for this type
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(String xmlAsString)
                throws org.apache.xmlbeans.XmlException {
            // Parses the string as this type through the context type loader; each paired overload
            // that adds options forwards them unchanged.
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(String xmlAsString,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                    options);
        }

        /**
         * Parses the contents of a file as this type.
         * @throws org.apache.xmlbeans.XmlException If the file is not a valid XML for this type
         * @throws java.io.IOException If the file cannot be read
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(File file)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Sources that must be read first, such as files, URLs, byte streams and readers, also
            // declare IOException.
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(File file,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, type,
                    options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(java.net.URL u)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(java.net.URL u,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(
                java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(
                java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Takes characters already decoded, whereas the InputStream overload above takes raw
         * bytes.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(java.io.Reader r)
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(java.io.Reader r,
                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The StAX reader and DOM node overloads declare only XmlException, as their signatures
         * carry no I/O exception.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(
                javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(
                javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(
                org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(
                org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, type,
                    options);
        }

        /**
         * Accepts XMLBeans' own XMLInputStream, whose XMLStreamException can also be thrown.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayProposalLevel parse(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtPayProposalLevel) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, type,
                    options);
        }

        /**
         * Wraps xis in a stream that validates what is read through it against this type.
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
         * Private, so Factory cannot be instantiated from outside and only offers static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
