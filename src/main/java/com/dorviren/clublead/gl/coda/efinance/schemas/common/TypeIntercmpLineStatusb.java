/*
 * Binds one XML schema string enumeration of six intercompany line statuses to Java through Apache
 * XmlBeans. The type field ties the interface to its compiled schema definition. Factory turns
 * text, files, URLs, streams, readers and DOM nodes into instances checked against that type. The
 * nested Enum holds the allowed texts, each paired with a fixed int code. Reading any interface
 * constant first runs Enum's class initialization, which builds its lookup table before the
 * constant is resolved.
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

public interface TypeIntercmpLineStatusb extends TypeBaseEnum {


    /**
     * Resolved once, when the interface is initialized, from the schema type system visible to
     * this class's class loader; every Factory method passes this handle as the expected type, so
     * all creation and parsing share one schema definition.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeintercmplinestatusb3c87type");

    /**
     * Returns the current value as an enumeration constant; because each text has a single Enum
     * object, the result can be compared with == against the constants below or switched on
     * through intValue().
     */
    StringEnumAbstractBase enumValue();

    /**
     * Replaces the value with the given constant; pass one of this interface's Enum constants so
     * the stored text stays among the six allowed strings.
     */
    void set(StringEnumAbstractBase p0);


    /**
     * Each overload hands type to the XmlBeans context type loader, which resolves schema types
     * through the current thread's context class loader, and casts the result back to this
     * interface.
     */
    final class Factory {
        /**
         * Converts an arbitrary Java object through the schema type itself rather than the context
         * loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) type.newValue(obj);
        }


        /**
         * Same as newInstance(null): an empty instance with default options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }


        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses XML text against this type and throws XmlException on malformed input; each
         * one-argument overload here behaves as its two-argument twin called with null options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File and URL sources can also fail with IOException while being read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(File file) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(URL u) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(InputStream is) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Reads from an already open StAX reader, so only XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpLineStatusb) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that events read through it are validated against this type as they
         * pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
    /**
     * Each constant is fetched from Enum.table by its exact text, so these strings must match the
     * table entries character for character, or the constant ends up null.
     */
    Enum IC_LINE_STATUS_READY = Enum.forString("ic_line_status_ready");
    Enum IC_LINE_STATUS_INTRAY = Enum.forString("ic_line_status_intray");
    Enum IC_LINE_STATUS_BOOKS = Enum.forString("ic_line_status_books");
    Enum IC_LINE_STATUS_FAILED = Enum.forString("ic_line_status_failed");
    Enum IC_LINE_STATUS_SELF = Enum.forString("ic_line_status_self");
    /**
     * NULL is a real enumeration member whose text is the word null; it is not a Java null
     * reference.
     */
    Enum NULL = Enum.forString("null");
    /**
     * Holds one singleton per allowed text; the constructor is private and every instance sits in
     * table, so equal texts mean the same object.
     */
    final class Enum extends StringEnumAbstractBase {

        /**
         * These codes run 1 to 6 without gaps and are what intValue() returns; forInt finds
         * entries by them, so each must be unique.
         */
        static final int INT_IC_LINE_STATUS_READY = 1;
        static final int INT_IC_LINE_STATUS_INTRAY = 2;
        static final int INT_IC_LINE_STATUS_BOOKS = 3;
        static final int INT_IC_LINE_STATUS_FAILED = 4;
        static final int INT_IC_LINE_STATUS_SELF = 5;
        static final int INT_NULL = 6;


        /**
         * Maps schema text to its constant, e.g. "ic_line_status_books" gives the entry built with
         * code 3; an unknown text gives null.
         */
        public static Enum forString(String s) {
            return (Enum)table.forString(s);
        }


        /**
         * Reverse lookup by code, e.g. forInt(4) gives the ic_line_status_failed entry; a code
         * outside 1 to 6 matches no entry.
         */
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Adding a status means adding an entry here, a new code above, and matching constants at
         * interface level.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
                (
                        new Enum[]
                                {
                                        new Enum("ic_line_status_ready", INT_IC_LINE_STATUS_READY),
                                        new Enum("ic_line_status_intray", INT_IC_LINE_STATUS_INTRAY),
                                        new Enum("ic_line_status_books", INT_IC_LINE_STATUS_BOOKS),
                                        new Enum("ic_line_status_failed", INT_IC_LINE_STATUS_FAILED),
                                        new Enum("ic_line_status_self", INT_IC_LINE_STATUS_SELF),
                                        new Enum("null", INT_NULL),
                                }
                );
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization would otherwise produce a second object for the same status; swapping it
         * for the table entry with the same code keeps == comparisons working.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Copies of the codes at interface level, so case labels on enumValue().intValue() need not
     * name Enum.
     */
    static final int INT_IC_LINE_STATUS_READY = Enum.INT_IC_LINE_STATUS_READY;
    static final int INT_IC_LINE_STATUS_INTRAY = Enum.INT_IC_LINE_STATUS_INTRAY;
    static final int INT_IC_LINE_STATUS_BOOKS = Enum.INT_IC_LINE_STATUS_BOOKS;
    static final int INT_IC_LINE_STATUS_FAILED = Enum.INT_IC_LINE_STATUS_FAILED;
    static final int INT_IC_LINE_STATUS_SELF = Enum.INT_IC_LINE_STATUS_SELF;
    static final int INT_NULL = Enum.INT_NULL;
}
