/*
 * Defines the XML schema type for a line status as five string codes, each tied to an integer from
 * 1 to 5. Enum holds one shared instance per code, built once in its table, and the interface
 * constants refer to those same instances. Factory turns strings, files, URLs, streams, readers
 * and DOM nodes into instances of this schema type through the context type loader. enumValue and
 * set then read and write the status as one of the table's instances.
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

public interface TypeIntercmpLineStatus extends TypeBaseEnum {
    /**
     * Resolved once by its handle from the compiled type system reached through this interface's
     * class loader; the Factory relies on it to check and cast parsed content.
     */
    static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeIntercmpLineStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeintercmplinestatusa7ebtype");

    /**
     * Yields the shared instance for the stored code, so identity checks against the constants
     * below work.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Stores the string of the given enum value; passing one of this type's own constants keeps
     * the value inside the five allowed codes.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Taken from the table by string, so these are the very objects forString and forInt hand out.
     */
    static final Enum IC_LINE_STATUS_READY = Enum.forString("ic_line_status_ready");
    static final Enum IC_LINE_STATUS_INTRAY = Enum.forString("ic_line_status_intray");
    static final Enum IC_LINE_STATUS_BOOKS = Enum.forString("ic_line_status_books");
    static final Enum IC_LINE_STATUS_FAILED = Enum.forString("ic_line_status_failed");
    static final Enum IC_LINE_STATUS_SELF = Enum.forString("ic_line_status_self");
    /**
     * Compile-time integer copies of the Enum codes, usable in switch statements on intValue().
     */
    static final int INT_IC_LINE_STATUS_READY = Enum.INT_IC_LINE_STATUS_READY;
    static final int INT_IC_LINE_STATUS_INTRAY = Enum.INT_IC_LINE_STATUS_INTRAY;
    static final int INT_IC_LINE_STATUS_BOOKS = Enum.INT_IC_LINE_STATUS_BOOKS;
    static final int INT_IC_LINE_STATUS_FAILED = Enum.INT_IC_LINE_STATUS_FAILED;
    static final int INT_IC_LINE_STATUS_SELF = Enum.INT_IC_LINE_STATUS_SELF;

    /**
     * Only the table creates instances, since the constructor is private.
     */
    static final class Enum extends StringEnumAbstractBase {
        /**
         * The numbering must agree with the integers passed in the table, where
         * "ic_line_status_failed" is built with 4.
         */
        static final int INT_IC_LINE_STATUS_READY = 1;
        static final int INT_IC_LINE_STATUS_INTRAY = 2;
        static final int INT_IC_LINE_STATUS_BOOKS = 3;
        static final int INT_IC_LINE_STATUS_FAILED = 4;
        static final int INT_IC_LINE_STATUS_SELF = 5;

        /**
         * Returns null for any string outside the five codes, so callers need a null check on free
         * text.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Finds an instance by integer; forInt(2) gives the same object as IC_LINE_STATUS_INTRAY.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Filled during Enum's static initialisation, before the interface constants look anything
         * up in it.
         */
        public static final Table table =
                new Table(
                        new Enum[]{
                                new Enum("ic_line_status_ready", 1),
                                new Enum("ic_line_status_intray", 2),
                                new Enum("ic_line_status_books", 3),
                                new Enum("ic_line_status_failed", 4),
                                new Enum("ic_line_status_self", 5),
                        });
        /**
         * A fixed serial version keeps stored values readable across builds.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Swaps a freshly deserialized copy for the table entry with the same integer, so a copy
         * with code 5 becomes IC_LINE_STATUS_SELF and == still holds.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * All methods hand the schema type to the loader and cast the result to this interface.
     */
    static final class Factory {
        /**
         * Creates an instance from a Java object by way of the schema type itself, with no parsing
         * step.
         */
        public static TypeIntercmpLineStatus newValue(Object obj) {
            return (TypeIntercmpLineStatus) type.newValue(obj);
        }

        /**
         * Produces a new empty instance, with default options here or the supplied options in the
         * next overload.
         */
        public static TypeIntercmpLineStatus newInstance() {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeIntercmpLineStatus newInstance(XmlOptions options) {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse overload either uses null options for defaults or forwards the caller's
         * options. XmlException reports content that cannot be parsed; sources read from files,
         * URLs, streams or readers may also throw IOException.
         */
        public static TypeIntercmpLineStatus parse(String xmlAsString) throws XmlException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeIntercmpLineStatus parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeIntercmpLineStatus parse(File file) throws XmlException, IOException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeIntercmpLineStatus parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeIntercmpLineStatus parse(URL u) throws XmlException, IOException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeIntercmpLineStatus parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeIntercmpLineStatus parse(InputStream is) throws XmlException, IOException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeIntercmpLineStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeIntercmpLineStatus parse(Reader r) throws XmlException, IOException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeIntercmpLineStatus parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * No IOException is declared for the StAX reader form.
         */
        public static TypeIntercmpLineStatus parse(XMLStreamReader sr) throws XmlException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeIntercmpLineStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * A DOM node is parsed in place of text.
         */
        public static TypeIntercmpLineStatus parse(Node node) throws XmlException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeIntercmpLineStatus parse(Node node, XmlOptions options) throws XmlException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The library's XMLStreamException can also arise from XMLInputStream sources.
         */
        public static TypeIntercmpLineStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeIntercmpLineStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeIntercmpLineStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that validates the events it passes on against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Prevents instances of Factory, which only groups static methods.
         */
        private Factory() {
        }
    }
}
