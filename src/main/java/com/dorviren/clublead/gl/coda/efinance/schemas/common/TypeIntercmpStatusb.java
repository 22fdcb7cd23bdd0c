/*
 * Binds a five-value XML schema string enumeration of intercompany statuses to Java through Apache
 * XmlBeans. Its first four texts and codes are the same as TypeIntercmpStatus, and a fifth member
 * whose text is the word null gets code 5. Factory creates or parses instances against the
 * interface's type field. The nested Enum owns the only objects for each text, and the interface
 * constants are looked up from its table.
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
 * Extends TypeBaseEnum with typed access to the enumeration value.
 */
public interface TypeIntercmpStatusb extends TypeBaseEnum {
    /**
     * The result is a singleton from this type's table; comparing it with == works against this
     * interface's constants but not against TypeIntercmpStatus constants, which belong to a
     * different class.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Pass a constant from this interface's Enum; to carry a value over from TypeIntercmpStatus,
     * convert it through forString or forInt first.
     */
    void set(StringEnumAbstractBase p0);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Converts an arbitrary object through the schema type directly rather than through the
         * context type loader.
         */
        public static TypeIntercmpStatusb newValue(Object obj) {
            return (TypeIntercmpStatusb) TypeIntercmpStatusb.type.newValue(obj);
        }

        public static TypeIntercmpStatusb newInstance() {
            // Null options means default settings; each one-argument overload below is its
            // two-argument twin called with null.
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().newInstance(TypeIntercmpStatusb.type,
                    null);
        }

        public static TypeIntercmpStatusb newInstance(XmlOptions options) {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().newInstance(TypeIntercmpStatusb.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */

        public static TypeIntercmpStatusb parse(String xmlAsString) throws XmlException {
            // Malformed XML raises XmlException; the type passed here tells the loader which
            // schema type to expect.
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeIntercmpStatusb.type,
                    null);
        }

        public static TypeIntercmpStatusb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeIntercmpStatusb.type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */

        public static TypeIntercmpStatusb parse(File file) throws XmlException, IOException {
            // File, URL, InputStream and Reader inputs can also throw IOException while being
            // read.
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(file, TypeIntercmpStatusb.type,
                    null);
        }

        public static TypeIntercmpStatusb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(file, TypeIntercmpStatusb.type,
                    options);
        }

        public static TypeIntercmpStatusb parse(URL u) throws XmlException, IOException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(u, TypeIntercmpStatusb.type,
                    null);
        }

        public static TypeIntercmpStatusb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(u, TypeIntercmpStatusb.type,
                    options);
        }

        /**
         * @param is the inputstream to parse
         */

        public static TypeIntercmpStatusb parse(InputStream is) throws XmlException, IOException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(is, TypeIntercmpStatusb.type,
                    null);
        }

        public static TypeIntercmpStatusb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(is, TypeIntercmpStatusb.type,
                    options);
        }

        /**
         * @param r a reader
         */

        public static TypeIntercmpStatusb parse(Reader r) throws XmlException, IOException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(r, TypeIntercmpStatusb.type,
                    null);
        }

        public static TypeIntercmpStatusb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(r, TypeIntercmpStatusb.type,
                    options);
        }

        /**
         * StAX reader and DOM node inputs are already open, so only XmlException is declared.
         */
        public static TypeIntercmpStatusb parse(XMLStreamReader sr) throws XmlException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(sr, TypeIntercmpStatusb.type,
                    null);
        }

        public static TypeIntercmpStatusb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(sr, TypeIntercmpStatusb.type,
                    options);
        }

        public static TypeIntercmpStatusb parse(Node node) throws XmlException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(node, TypeIntercmpStatusb.type,
                    null);
        }

        public static TypeIntercmpStatusb parse(Node node, XmlOptions options) throws XmlException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(node, TypeIntercmpStatusb.type,
                    options);
        }

        public static TypeIntercmpStatusb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(xis, TypeIntercmpStatusb.type,
                    null);
        }

        public static TypeIntercmpStatusb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeIntercmpStatusb) XmlBeans.getContextTypeLoader().parse(xis, TypeIntercmpStatusb.type,
                    options);
        }

        /**
         * Wraps the stream so that its events are checked against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeIntercmpStatusb.type,
                    null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeIntercmpStatusb.type,
                    options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
    /**
     * Placed after Factory but initialized before any Factory method uses it, since referring to
     * TypeIntercmpStatusb.type triggers the interface's initialization; it resolves from the same
     * type system name as the sibling types.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpStatusb.class
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typeintercmpstatusbe29btype");
    /**
     * Looked up by exact text in Enum.table; a text missing from the table would leave the
     * constant null.
     */
    Enum IC_STATUS_NONE = Enum.forString("ic_status_none");
    Enum IC_STATUS_SENDING = Enum.forString("ic_status_sending");
    Enum IC_STATUS_RECEIVING = Enum.forString("ic_status_receiving");
    Enum IC_STATUS_BOTH = Enum.forString("ic_status_both");
    /**
     * A genuine member whose text is the word null, distinct from the Java null that forString
     * returns for an unknown text.
     */
    Enum NULL = Enum.forString("null");
    /**
     * Keeps one object per allowed text; the constructor is private, so only the five table
     * entries exist.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Codes 1 to 4 match TypeIntercmpStatus, so forInt(intValue()) on a value of that type
         * maps to the same status here; code 5 has no counterpart there.
         */
        static final int INT_IC_STATUS_NONE = 1;
        static final int INT_IC_STATUS_SENDING = 2;
        static final int INT_IC_STATUS_RECEIVING = 3;
        static final int INT_IC_STATUS_BOTH = 4;
        static final int INT_NULL = 5;

        /**
         * Exact-text lookup, e.g. "null" gives the entry with code 5; an unrecognized text gives
         * null.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Reverse lookup, e.g. forInt(1) gives ic_status_none; a code outside 1 to 5 matches no
         * entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * A new status needs an entry here, a unique code above, and matching constants at
         * interface level.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
                (
                        new Enum[]
                                {
                                        new Enum("ic_status_none", INT_IC_STATUS_NONE),
                                        new Enum("ic_status_sending", INT_IC_STATUS_SENDING),
                                        new Enum("ic_status_receiving", INT_IC_STATUS_RECEIVING),
                                        new Enum("ic_status_both", INT_IC_STATUS_BOTH),
                                        new Enum("null", INT_NULL),
                                }
                );
        private static final long serialVersionUID = 1L;

        /**
         * Returns the canonical table entry for the deserialized code, so the result is the same
         * object as the matching constant.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Interface-level copies of the codes, for case labels when switching on
     * enumValue().intValue().
     */
    static final int INT_IC_STATUS_NONE = Enum.INT_IC_STATUS_NONE;
    static final int INT_IC_STATUS_SENDING = Enum.INT_IC_STATUS_SENDING;
    static final int INT_IC_STATUS_RECEIVING = Enum.INT_IC_STATUS_RECEIVING;
    static final int INT_IC_STATUS_BOTH = Enum.INT_IC_STATUS_BOTH;
    static final int INT_NULL = Enum.INT_NULL;
}
