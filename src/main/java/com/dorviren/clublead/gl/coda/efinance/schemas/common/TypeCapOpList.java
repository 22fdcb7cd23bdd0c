/*
 * Defines an XML schema enumeration of twelve string tokens, each paired with a fixed int code
 * from 1 to 12, together with the means to create and parse values of it. The nested Enum class
 * owns a table mapping each token and each code to one shared instance, and the interface
 * constants fetch those instances through forString. Most Factory methods hand the request to the
 * context type loader along with the schema type held in the type field and cast the result;
 * newValue goes to the type directly. Lookup, the constants and deserialization all yield the
 * table's own instances, so enum values can be compared by identity.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An enumerated XML type of comparison operators.
 */
public interface TypeCapOpList extends TypeBaseEnum {
    /**
     * Reading a constant first initializes the nested Enum class, which builds its table, so each
     * constant is the same object that forString and forInt return later.
     */
    Enum NONE = Enum.forString("none");
    Enum OP_EQ = Enum.forString("op_eq");
    Enum OP_NE = Enum.forString("op_ne");
    Enum OP_GT = Enum.forString("op_gt");
    Enum OP_GTE = Enum.forString("op_gte");
    Enum OP_LT = Enum.forString("op_lt");
    Enum OP_LTE = Enum.forString("op_lte");
    Enum OP_LIKE = Enum.forString("op_like");
    Enum OP_UNLIKE = Enum.forString("op_unlike");
    Enum OP_LIST = Enum.forString("op_list");
    Enum OP_RANGE = Enum.forString("op_range");
    Enum OP_NRANGE = Enum.forString("op_nrange");
    /**
     * These codes must equal the matching Enum.INT_ values, since intValue() reports the code
     * stored in the table entry; for example, OP_GTE.intValue() is 5, the same as INT_OP_GTE.
     */
    int INT_NONE = 1;
    int INT_OP_EQ = 2;
    int INT_OP_NE = 3;
    int INT_OP_GT = 4;
    int INT_OP_GTE = 5;
    int INT_OP_LT = 6;
    int INT_OP_LTE = 7;
    int INT_OP_LIKE = 8;
    int INT_OP_UNLIKE = 9;
    int INT_OP_LIST = 10;
    int INT_OP_RANGE = 11;
    int INT_OP_NRANGE = 12;

    /**
     * Gets the enumeration value
     */
    StringEnumAbstractBase enumValue();

    /**
     * Sets the enumeration value
     */
    void set(StringEnumAbstractBase enumValue);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Unlike the other factory methods, this builds the value through the schema type itself,
         * not through the context type loader.
         */
        public static TypeCapOpList newValue(Object obj) {
            return (TypeCapOpList) type.newValue(obj);
        }

        /**
         * Reading type from here initializes the outer interface if needed, so the schema type is
         * resolved before the loader sees it; the no-argument form passes null options.
         */
        public static TypeCapOpList newInstance() {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCapOpList newInstance(XmlOptions options) {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCapOpList parse(String xmlAsString) throws XmlException {
            // Every parse overload follows this pattern: the context type loader parses the source
            // against type, the one-argument form passes null options, and the result is cast to
            // this interface.
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCapOpList parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCapOpList parse(File file) throws XmlException, IOException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCapOpList parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u the URL from which to load an xml document
         */
        public static TypeCapOpList parse(URL u) throws XmlException, IOException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCapOpList parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is the InputStream from which to load an xml document
         */
        public static TypeCapOpList parse(InputStream is) throws XmlException, IOException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCapOpList parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r the Reader from which to load an xml document
         */
        public static TypeCapOpList parse(Reader r) throws XmlException, IOException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCapOpList parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * @param sr the XMLStreamReader from which to load an xml document
         */
        public static TypeCapOpList parse(XMLStreamReader sr) throws XmlException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCapOpList parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * @param node the Node from which to load an xml document
         */
        public static TypeCapOpList parse(Node node) throws XmlException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCapOpList parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * These overloads take the XmlBeans streaming interface, so they can throw its own
         * XMLStreamException rather than the javax.xml.stream one.
         */
        public static TypeCapOpList parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCapOpList parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCapOpList) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream wrapping the given one that validates against type; nothing is cast
         * because the result is a stream, not a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }

    /**
     * The private constructor limits instances to the table entries, and forString and forInt only
     * look up the table and cast the result.
     */
    final class Enum extends StringEnumAbstractBase {
        static final int INT_NONE = 1;
        static final int INT_OP_EQ = 2;
        static final int INT_OP_NE = 3;
        static final int INT_OP_GT = 4;
        static final int INT_OP_GTE = 5;
        static final int INT_OP_LT = 6;
        static final int INT_OP_LTE = 7;
        static final int INT_OP_LIKE = 8;
        static final int INT_OP_UNLIKE = 9;
        static final int INT_OP_LIST = 10;
        static final int INT_OP_RANGE = 11;
        static final int INT_OP_NRANGE = 12;
        /**
         * Each token and each code must be unique because the table indexes entries both ways;
         * forString("op_like") and forInt(8) yield the same object.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{
                new Enum("none", INT_NONE),
                new Enum("op_eq", INT_OP_EQ),
                new Enum("op_ne", INT_OP_NE),
                new Enum("op_gt", INT_OP_GT),
                new Enum("op_gte", INT_OP_GTE),
                new Enum("op_lt", INT_OP_LT),
                new Enum("op_lte", INT_OP_LTE),
                new Enum("op_like", INT_OP_LIKE),
                new Enum("op_unlike", INT_OP_UNLIKE),
                new Enum("op_list", INT_OP_LIST),
                new Enum("op_range", INT_OP_RANGE),
                new Enum("op_nrange", INT_OP_NRANGE),
        });
        private static final long serialVersionUID = 1L;

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * The table returns null for a token it lacks and the cast passes that null on, so check
         * the result before calling intValue().
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * A code outside 1 to 12 likewise finds no entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        /**
         * Deserialization creates a fresh object, and returning the table entry for its code keeps
         * identity comparisons with the constants valid.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Resolved once, when the interface initializes, by loading the named type system through this
     * interface's class loader and looking up the handle; every Factory method reads it.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeCapOpList.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typecapoplist6c06type");
}
