/*
 * Binds a three-valued string enumeration from an XML schema to Java through XmlBeans. The nested
 * Enum class keeps one shared instance per literal in a lookup table, with codes 1 to 3 in
 * declaration order. The interface constants expose both the instances and their integer codes, so
 * switch statements can use the codes. A SchemaType handle, resolved when the interface is
 * initialized, connects the Factory's create, parse and validating-stream calls to this type. Enum
 * values and codes move between forms through forString, forInt and intValue.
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

public interface TypeBook extends TypeBaseEnum
{
    /**
     * Taken from the generated type system visible to this interface's class loader. The handle
     * names this enumeration inside that system, and every Factory method depends on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TypeBook.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebook6f04type");

    /**
     * Returns the general base type. To get this type's Enum, look it up with
     * Enum.forInt(value.intValue()) and compare the result against the constants below.
     */
    public StringEnumAbstractBase enumValue();

    /**
     * Its parameter is the general base type, so the compiler does not limit callers to the three
     * entries of this enumeration.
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
            // Exact-text lookup. "ast_booktype_secondary" gives AST_BOOKTYPE_SECONDARY, while text
            // missing from the table, for instance "primary", gives null, so callers must check
            // for null.
            return (Enum) table.forString(s);
        }

        /**
         * Returns the enum value corresponding to an int, or null if none.
         */
        public static Enum forInt(int i) {
            // Code lookup: 3 gives AST_BOOKTYPE_CURRENCY, and 0 or 4 give null because only codes
            // 1 to 3 are in the table.
            return (Enum) table.forInt(i);
        }

        /**
         * The constructor is private, so only the three table entries ever exist, and they can be
         * compared with ==.
         */
        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes run 1, 2, 3 and are compile-time constants, so the table initializer can use them
         * while Enum is still initializing.
         */
        static final int INT_AST_BOOKTYPE_PRIMARY = 1;
        static final int INT_AST_BOOKTYPE_SECONDARY = 2;
        static final int INT_AST_BOOKTYPE_CURRENCY = 3;

        /**
         * The single source for both forString and forInt. A new literal needs an unused code, an
         * entry here and matching interface constants.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(new Enum[] {
            new Enum("ast_booktype_primary", INT_AST_BOOKTYPE_PRIMARY),
            new Enum("ast_booktype_secondary", INT_AST_BOOKTYPE_SECONDARY),
            new Enum("ast_booktype_currency", INT_AST_BOOKTYPE_CURRENCY),
        });
        private static final long serialVersionUID = 1L;

        /**
         * Swaps a deserialized copy for the table entry with the same code, so there is still one
         * object per value after serialization.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Obtained through forString rather than new, so each constant is the table's own instance.
     * Reading one also triggers Enum initialization, which builds the table first.
     */
    public static final Enum AST_BOOKTYPE_PRIMARY = Enum.forString("ast_booktype_primary");
    public static final Enum AST_BOOKTYPE_SECONDARY = Enum.forString("ast_booktype_secondary");
    public static final Enum AST_BOOKTYPE_CURRENCY = Enum.forString("ast_booktype_currency");

    /**
     * Copies of the nested codes at interface level, so callers can switch on intValue() without
     * naming Enum.
     */
    public static final int INT_AST_BOOKTYPE_PRIMARY = Enum.INT_AST_BOOKTYPE_PRIMARY;
    public static final int INT_AST_BOOKTYPE_SECONDARY = Enum.INT_AST_BOOKTYPE_SECONDARY;
    public static final int INT_AST_BOOKTYPE_CURRENCY = Enum.INT_AST_BOOKTYPE_CURRENCY;

    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Produces a value from a Java object through the schema type, for example from
         * AST_BOOKTYPE_PRIMARY or its literal text, without reading XML.
         */
        public static TypeBook newValue(Object object) {
            return (TypeBook) type.newValue(object);
        }

        /**
         * Creates an empty instance through the context type loader with default options. It holds
         * no book value until set is called.
         */
        public static TypeBook newInstance() {
            return (TypeBook) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeBook newInstance(XmlOptions options) {
            return (TypeBook) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text that contains the literal, not the literal alone. Malformed XML raises
         * XmlException.
         */
        public static TypeBook parse(String xmlAsString) throws XmlException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeBook parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading from files, URLs, byte streams or readers can also throw IOException.
         */
        public static TypeBook parse(File file) throws XmlException, IOException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeBook parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeBook parse(URL url) throws XmlException, IOException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static TypeBook parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static TypeBook parse(InputStream inputStream) throws XmlException, IOException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static TypeBook parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        public static TypeBook parse(Reader reader) throws XmlException, IOException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static TypeBook parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * A StAX source declares only XmlException.
         */
        public static TypeBook parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static TypeBook parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Reuses an already-parsed DOM node instead of text.
         */
        public static TypeBook parse(Node node) throws XmlException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeBook parse(Node node, XmlOptions options) throws XmlException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XmlBeans stream API declares its own XMLStreamException, separate from the
         * javax.xml.stream one.
         */
        public static TypeBook parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static TypeBook parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeBook) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Returns a stream that validates events against this enumeration as they are read,
         * instead of a parsed object.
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
