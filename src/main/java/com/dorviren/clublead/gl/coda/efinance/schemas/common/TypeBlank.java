/*
 * Binds a string-enumeration XML schema type to Java through XmlBeans, permitting exactly one
 * literal, "null", which carries the integer code 1. The nested Enum class holds a lookup table
 * that maps text and codes to a single shared instance, and the interface constants NULL and
 * INT_NULL expose that entry. Reading NULL first initializes Enum, so the table exists before the
 * lookup runs. A SchemaType handle resolved at interface initialization ties the Factory's
 * creation, parse and validation calls to this type.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeBlank extends TypeBaseEnum
{
    /**
     * Resolved once from the generated type system reachable through this interface's class
     * loader. Every Factory method uses it, so parsed documents come back as this enumeration
     * type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TypeBlank.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeblankdac9type");

    /**
     * Declared with the general StringEnumAbstractBase type. A caller that needs this type's Enum
     * can look it up with Enum.forInt(value.intValue()).
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Accepts the general base type, so the argument is not restricted to this type's Enum at
     * compile time.
     */
    public void set(StringEnumAbstractBase stringEnumAbstractBase);

    /**
     * Enumeration value class for this type.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
        /**
         * Returns the enum value for a string, or null if none.
         */
        public static Enum forString(String s) {
            // Looks the text up in the table by exact string. For example, "null" yields the NULL
            // entry, while any other text, such as "blank", yields null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Maps an integer code back to its entry. 1 gives NULL, and 0 or 2 give null because
            // no entry has those codes.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so the entries built in the table below are the only
         * instances that can exist.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * A compile-time constant, so the table can use it while Enum is still being initialized.
         */
        static final int INT_NULL = 1;

        /**
         * Lists every allowed literal with its code, and both forString and forInt read from it.
         * Adding a value needs a new code constant, an entry here and matching interface
         * constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
            new Enum("null", INT_NULL),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would otherwise create a second object with the same code. Mapping it
         * back through forInt keeps one instance per value, so comparisons with == still hold.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Looked up by text rather than built directly, so it is the same object the table returns.
     */
    public static final Enum NULL = Enum.forString("null");
    /**
     * Mirrors the code constant at interface level for use in switch statements over intValue().
     */
    public static final int INT_NULL = Enum.INT_NULL;

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Builds a value from a Java object without parsing XML, for example from the string
         * "null" or from the NULL entry.
         */
        public static TypeBlank newValue(Object object) {
            return (TypeBlank) type.newValue(object);
        }

        /**
         * Creates an empty instance through the context type loader, with null options selecting
         * defaults. It has no enumeration value until set is called.
         */
        public static TypeBlank newInstance() {
            return (TypeBlank) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeBlank newInstance(XmlOptions options) {
            return (TypeBlank) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Takes XML text, not the bare literal. Malformed XML raises XmlException.
         */
        public static TypeBlank parse(String xmlAsString) throws XmlException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeBlank parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, stream and reader overloads also declare IOException for read failures.
         */
        public static TypeBlank parse(File file) throws XmlException, IOException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeBlank parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeBlank parse(URL url) throws XmlException, IOException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static TypeBlank parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static TypeBlank parse(InputStream inputStream) throws XmlException, IOException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static TypeBlank parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static TypeBlank parse(Reader reader) throws XmlException, IOException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static TypeBlank parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * Takes a StAX reader and declares no IOException.
         */
        public static TypeBlank parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static TypeBlank parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Parses from a DOM node that already exists.
         */
        public static TypeBlank parse(Node node) throws XmlException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeBlank parse(Node node, XmlOptions options) throws XmlException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans stream API, which has its own XMLStreamException.
         */
        public static TypeBlank parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static TypeBlank parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeBlank) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Returns a stream that checks events against this type, including the single allowed
         * literal, as they are read. No object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
