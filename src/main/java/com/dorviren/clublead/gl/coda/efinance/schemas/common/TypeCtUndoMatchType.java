/*
 * Holds an XML value restricted to three string tokens, bound through the XMLBeans library. The
 * interface resolves its schema type once in a static field. The nested Enum keeps the canonical
 * token objects in one table, searchable by string or by int. Factory turns text, files, streams
 * and DOM nodes into instances checked against that same type. The interface constants are fetched
 * from the Enum table while the interface initialises, so they are the same objects that
 * enumValue() returns.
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

public interface TypeCtUndoMatchType extends TypeBaseEnum {
    /**
     * Resolved once through this interface's class loader, and passed to every Factory method so
     * that parsing and creation are checked against exactly this schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeCtUndoMatchType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typectundomatchtype7d5ftype");
    /**
     * Calling forString here forces Enum and its table to initialise first. Each constant is
     * therefore the identical table entry and can be compared with ==.
     */
    Enum MATCHING_REF = Enum.forString("matching_ref");
    Enum PAYMENT_NO = Enum.forString("payment_no");
    Enum INDIVIDUAL_LINES = Enum.forString("individual_lines");
    /**
     * Each number equals the int given to its table entry, so forInt(2) returns PAYMENT_NO and
     * callers can switch on enumValue().intValue().
     */
    int INT_MATCHING_REF = 1;
    int INT_PAYMENT_NO = 2;
    int INT_INDIVIDUAL_LINES = 3;

    StringEnumAbstractBase enumValue();

    /**
     * The parameter has the broader base enum type, so the signature alone does not limit it to
     * this type's tokens.
     */
    void set(StringEnumAbstractBase p0);

    /**
     * The constructor is private, so token objects exist only as the table entries below, one per
     * token.
     */
    public final class Enum extends StringEnumAbstractBase {
        public static Enum forString(String s) {
            // The cast holds because the table array is built only from Enum objects.
            return (Enum) table.forString(s);
        }

        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        static final int INT_MATCHING_REF = 1;
        static final int INT_PAYMENT_NO = 2;
        static final int INT_INDIVIDUAL_LINES = 3;

        /**
         * forString and forInt both search this one array, so each token must keep the int that
         * matches the constants above.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("matching_ref", 1), new Enum("payment_no", 2), new Enum("individual_lines", 3)});
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization would otherwise produce a second copy of a token. Looking it up again by
         * its int returns the canonical table instance, so == comparisons still work.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Each method hands the fixed schema type to the context type loader; the overloads without
     * options pass null, which leaves the loader's defaults.
     */
    public static final class Factory {
        /**
         * Converts through the schema type itself rather than through the loader.
         */
        public static TypeCtUndoMatchType newValue(Object obj) {
            return (TypeCtUndoMatchType) type.newValue(obj);
        }

        public static TypeCtUndoMatchType newInstance() {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtUndoMatchType newInstance(XmlOptions options) {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Throws XmlException when the text cannot be read as a value of this type.
         */
        public static TypeCtUndoMatchType parse(String xmlAsString) throws XmlException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtUndoMatchType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Sources read from disk, network, streams or readers may also throw IOException.
         */
        public static TypeCtUndoMatchType parse(File file) throws XmlException, IOException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtUndoMatchType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCtUndoMatchType parse(URL u) throws XmlException, IOException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtUndoMatchType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeCtUndoMatchType parse(InputStream is) throws XmlException, IOException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtUndoMatchType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeCtUndoMatchType parse(Reader r) throws XmlException, IOException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtUndoMatchType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtUndoMatchType parse(XMLStreamReader sr) throws XmlException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtUndoMatchType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtUndoMatchType parse(Node node) throws XmlException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtUndoMatchType parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtUndoMatchType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtUndoMatchType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCtUndoMatchType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so the events passing through it are validated against this schema
         * type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that Factory is used only through its static methods.
         */
        private Factory() {
        }
    }
}
