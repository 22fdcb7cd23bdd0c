/*
 * Represents a line status as a typed XML value limited to five tokens, from
 * "ic_line_status_ready" to "ic_line_status_self", each paired with an int code from 1 to 5. The
 * nested Enum keeps the single set of instances in a table. The interface's Enum and int constants
 * are read from that table and from Enum's codes. Factory creates, parses or wraps validating
 * streams for this schema type, always through the same resolved type object and the XmlBeans
 * context type loader, with or without XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface TypeCtICLineStatus extends TypeBaseEnum {

    /**
     * Looked up once, when the interface first initializes, from the type system reachable through
     * this interface's class loader; all Factory calls hand this object to the loader so that the
     * results have this exact schema type.
     */
    final static SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCtICLineStatus.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecticlinestatus0d0ctype");

    /**
     * Returns the value as the base class; comparing its intValue with the INT_IC_LINE_STATUS_
     * constants picks one of the five cases.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Accepts any StringEnumAbstractBase by signature, so passing one of this interface's five
     * constants is up to the caller.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Each constant is the table's own instance for its token, found by string, so identity checks
     * against a value returned by forInt or forString work.
     */
    public static final Enum IC_LINE_STATUS_READY = (Enum) Enum.forString("ic_line_status_ready");
    public static final Enum IC_LINE_STATUS_INTRAY = (Enum) Enum.forString("ic_line_status_intray");
    public static final Enum IC_LINE_STATUS_BOOKS = (Enum) Enum.forString("ic_line_status_books");
    public static final Enum IC_LINE_STATUS_FAILED = (Enum) Enum.forString("ic_line_status_failed");
    public static final Enum IC_LINE_STATUS_SELF = (Enum) Enum.forString("ic_line_status_self");
    /**
     * Re-exported codes that are compile-time constants, usable in switch labels;
     * INT_IC_LINE_STATUS_FAILED is 4.
     */
    public static final int INT_IC_LINE_STATUS_READY = Enum.INT_IC_LINE_STATUS_READY;
    public static final int INT_IC_LINE_STATUS_INTRAY = Enum.INT_IC_LINE_STATUS_INTRAY;
    public static final int INT_IC_LINE_STATUS_BOOKS = Enum.INT_IC_LINE_STATUS_BOOKS;
    public static final int INT_IC_LINE_STATUS_FAILED = Enum.INT_IC_LINE_STATUS_FAILED;
    public static final int INT_IC_LINE_STATUS_SELF = Enum.INT_IC_LINE_STATUS_SELF;

    /**
     * Only the table initializer below creates instances, which keeps one object per status token.
     */
    public static final class Enum extends StringEnumAbstractBase {
        /**
         * Codes run 1 to 5 in the same order as the table entries; forInt(4) returns the
         * ic_line_status_failed instance, and forInt(3) returns ic_line_status_books.
         */
        static final int INT_IC_LINE_STATUS_READY = 1;
        static final int INT_IC_LINE_STATUS_INTRAY = 2;
        static final int INT_IC_LINE_STATUS_BOOKS = 3;
        static final int INT_IC_LINE_STATUS_FAILED = 4;
        static final int INT_IC_LINE_STATUS_SELF = 5;

        /**
         * Maps a token to its shared instance; forString("ic_line_status_self").intValue() gives
         * 5.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * This is the reverse of forString over the same table, so
         * forInt(INT_IC_LINE_STATUS_READY) is the same object as IC_LINE_STATUS_READY.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * Built while Enum initializes, which happens before the interface constants above run
         * forString, so those lookups find their entries. A new status needs a code, an entry here
         * and its two interface constants.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
                new Enum("ic_line_status_ready", INT_IC_LINE_STATUS_READY),
                new Enum("ic_line_status_intray", INT_IC_LINE_STATUS_INTRAY),
                new Enum("ic_line_status_books", INT_IC_LINE_STATUS_BOOKS),
                new Enum("ic_line_status_failed", INT_IC_LINE_STATUS_FAILED),
                new Enum("ic_line_status_self", INT_IC_LINE_STATUS_SELF),
        });

        private static final long serialVersionUID = 1L;

        /**
         * Called by Java serialization after an Enum is read back, so the stream's copy is swapped
         * for the table instance with the same code and == comparisons keep working.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    public static final class Factory {
        /**
         * Converts obj through the schema type itself instead of through the context type loader
         * that the other methods use.
         */
        public static TypeCtICLineStatus newValue(Object obj) {
            return (TypeCtICLineStatus) type.newValue(obj);
        }

        public static TypeCtICLineStatus newInstance() {
            // Overloads without an options argument pass null and otherwise behave like the
            // XmlOptions versions.
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCtICLineStatus newInstance(XmlOptions options) {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCtICLineStatus parse(java.lang.String xmlAsString) throws XmlException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCtICLineStatus parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file a file containing XML to parse
         */
        public static TypeCtICLineStatus parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCtICLineStatus parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * @param u a URL to parse XML from
         */
        public static TypeCtICLineStatus parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCtICLineStatus parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * @param is an InputStream for the XML data to parse
         */
        public static TypeCtICLineStatus parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCtICLineStatus parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r a Reader for the XML data to parse
         */
        public static TypeCtICLineStatus parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCtICLineStatus parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeCtICLineStatus parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCtICLineStatus parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeCtICLineStatus parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCtICLineStatus parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeCtICLineStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCtICLineStatus parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypeCtICLineStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks its content against this schema type as events are pulled
         * from it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private so that Factory is never instantiated and only offers static methods.
         */
        private Factory() {
        } // No instance
    }
}
