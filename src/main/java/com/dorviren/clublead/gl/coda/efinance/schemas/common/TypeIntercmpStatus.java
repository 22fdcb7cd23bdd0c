/*
 * Binds a four-value XML schema string enumeration of intercompany statuses to Java through Apache
 * XmlBeans. Factory creates or parses instances and always passes the interface's type field as
 * the expected schema type. The nested Enum keeps one object per allowed text with an int code
 * from 1 to 4, and the interface constants are looked up from its table. Unlike the sibling
 * Statusb type, this enumeration has no "null" member.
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
 * Extends TypeBaseEnum and adds typed access to the enumeration value.
 */
public interface TypeIntercmpStatus extends TypeBaseEnum {
    /**
     * The returned object is one of the table's singletons, so == against IC_STATUS_NONE and the
     * other constants is a valid test.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Pass a constant of this interface's Enum so the stored text is one of the four allowed
     * strings.
     */
    void set(StringEnumAbstractBase p0);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Converts an arbitrary object through the schema type directly instead of through the
         * context type loader.
         */
        public static TypeIntercmpStatus newValue(Object obj) {
            return (TypeIntercmpStatus) TypeIntercmpStatus.type.newValue(obj);
        }

        public static TypeIntercmpStatus newInstance() {
            // Null options means default settings; the one-argument overloads below follow the
            // same pattern.
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().newInstance(TypeIntercmpStatus.type,
                    null);
        }

        public static TypeIntercmpStatus newInstance(XmlOptions options) {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().newInstance(TypeIntercmpStatus.type,
                    options);
        }

        /**
         * @param xmlAsString the string value to parse
         */

        public static TypeIntercmpStatus parse(String xmlAsString) throws XmlException {
            // Malformed XML raises XmlException; the type passed here is what the loader expects
            // the content to be.
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeIntercmpStatus.type,
                    null);
        }

        public static TypeIntercmpStatus parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeIntercmpStatus.type,
                    options);
        }

        /**
         * @param file the file from which to load an xml document
         */

        public static TypeIntercmpStatus parse(File file) throws XmlException, IOException {
            // File, URL, InputStream and Reader variants also throw IOException when the source
            // cannot be read.
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(file, TypeIntercmpStatus.type,
                    null);
        }

        public static TypeIntercmpStatus parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(file, TypeIntercmpStatus.type,
                    options);
        }

        public static TypeIntercmpStatus parse(URL u) throws XmlException, IOException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(u, TypeIntercmpStatus.type,
                    null);
        }

        public static TypeIntercmpStatus parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(u, TypeIntercmpStatus.type,
                    options);
        }

        /**
         * @param is the inputstream to parse
         */

        public static TypeIntercmpStatus parse(InputStream is) throws XmlException, IOException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(is, TypeIntercmpStatus.type,
                    null);
        }

        public static TypeIntercmpStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(is, TypeIntercmpStatus.type,
                    options);
        }

        /**
         * @param r a reader
         */

        public static TypeIntercmpStatus parse(Reader r) throws XmlException, IOException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(r, TypeIntercmpStatus.type,
                    null);
        }

        public static TypeIntercmpStatus parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(r, TypeIntercmpStatus.type,
                    options);
        }

        /**
         * StAX reader and DOM node inputs are already open, so they declare only XmlException.
         */
        public static TypeIntercmpStatus parse(XMLStreamReader sr) throws XmlException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(sr, TypeIntercmpStatus.type,
                    null);
        }

        public static TypeIntercmpStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(sr, TypeIntercmpStatus.type,
                    options);
        }

        public static TypeIntercmpStatus parse(Node node) throws XmlException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(node, TypeIntercmpStatus.type,
                    null);
        }

        public static TypeIntercmpStatus parse(Node node, XmlOptions options) throws XmlException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(node, TypeIntercmpStatus.type,
                    options);
        }

        public static TypeIntercmpStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(xis, TypeIntercmpStatus.type,
                    null);
        }

        public static TypeIntercmpStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeIntercmpStatus) XmlBeans.getContextTypeLoader().parse(xis, TypeIntercmpStatus.type,
                    options);
        }

        /**
         * Wraps the stream so that its events are validated against this type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeIntercmpStatus.type,
                    null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeIntercmpStatus.type,
                    options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
    /**
     * Declared after Factory but still set before any Factory method runs, because naming
     * TypeIntercmpStatus.type initializes the interface first; the type system name is the same
     * one the sibling enumeration types use.
     */
    SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIntercmpStatus.class
                    .getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
                    .resolveHandle("typeintercmpstatusef57type");
    /**
     * Each constant is resolved by exact text through Enum.table, so the strings must match the
     * entries below or the constant becomes null.
     */
    Enum IC_STATUS_NONE = Enum.forString("ic_status_none");
    Enum IC_STATUS_SENDING = Enum.forString("ic_status_sending");
    Enum IC_STATUS_RECEIVING = Enum.forString("ic_status_receiving");
    Enum IC_STATUS_BOTH = Enum.forString("ic_status_both");
    /**
     * Keeps one singleton per allowed text; the private constructor means only the four table
     * entries ever exist.
     */
    final class Enum extends StringEnumAbstractBase {
        /**
         * Codes 1 to 4 are what intValue() returns and what forInt looks up, so each must be
         * unique.
         */
        static final int INT_IC_STATUS_NONE = 1;
        static final int INT_IC_STATUS_SENDING = 2;
        static final int INT_IC_STATUS_RECEIVING = 3;
        static final int INT_IC_STATUS_BOTH = 4;

        /**
         * Returns the matching constant, e.g. "ic_status_receiving" gives the entry with code 3;
         * unknown text gives null.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Reverse lookup, e.g. forInt(2) gives the ic_status_sending entry; a code outside 1 to 4
         * matches no entry.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * A new status needs an entry here, a code above, and matching constants at interface
         * level, in that order of dependence.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
                (
                        new Enum[]
                                {
                                        new Enum("ic_status_none", INT_IC_STATUS_NONE),
                                        new Enum("ic_status_sending", INT_IC_STATUS_SENDING),
                                        new Enum("ic_status_receiving", INT_IC_STATUS_RECEIVING),
                                        new Enum("ic_status_both", INT_IC_STATUS_BOTH),
                                }
                );
        private static final long serialVersionUID = 1L;
        /**
         * Replaces a freshly deserialized object with the table entry of the same code, keeping
         * identity comparisons with the constants true.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }
    /**
     * Interface-level copies of the codes, usable as case labels when switching on
     * enumValue().intValue().
     */
    static final int INT_IC_STATUS_NONE = Enum.INT_IC_STATUS_NONE;
    static final int INT_IC_STATUS_SENDING = Enum.INT_IC_STATUS_SENDING;
    static final int INT_IC_STATUS_RECEIVING = Enum.INT_IC_STATUS_RECEIVING;
    static final int INT_IC_STATUS_BOTH = Enum.INT_IC_STATUS_BOTH;
}
