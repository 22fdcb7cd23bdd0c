/*
 * Defines the XML schema type for a cross-database status as a fixed set of eight string codes,
 * each paired with an integer. The schema type handle, the Enum table and the Factory are meant to
 * be used together: Factory methods create or parse instances of the schema type, and enumValue
 * and set read or write one of the shared Enum instances. The interface constants are taken from
 * the table by their string, so each code has one canonical object and can be compared by identity
 * or switched on by its integer.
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

public interface TypeIntercmpCrossDbStatus extends TypeBaseEnum {
    /**
     * The schema type is looked up by handle in the compiled type system for this interface's
     * class loader, and every Factory method below passes it as the expected type.
     */
    final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeIntercmpCrossDbStatus.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeintercmpcrossdbstatus081btype");

    /**
     * Returns the canonical Enum instance for the current value, which can be compared with the
     * constants below using ==.
     */
    StringEnumAbstractBase enumValue();

    /**
     * Accepts any StringEnumAbstractBase, so callers should pass one of this type's constants; its
     * string is what gets stored.
     */
    void set(StringEnumAbstractBase e);

    /**
     * Each constant is fetched from the table by its string, so it is the same object that
     * forString and forInt return. A misspelled string here would give null, because the table has
     * no entry for it.
     */
    static final Enum IC_XDB_NONE = Enum.forString("ic_xdb_none");
    static final Enum IC_XDB_TO_EXPORT = Enum.forString("ic_xdb_to_export");
    static final Enum IC_XDB_EXPORTING = Enum.forString("ic_xdb_exporting");
    static final Enum IC_XDB_EXPORTED = Enum.forString("ic_xdb_exported");
    static final Enum IC_XDB_EXPORT_PROCESSED = Enum.forString("ic_xdb_export_processed");
    static final Enum IC_XDB_TO_SYNCHRONISE = Enum.forString("ic_xdb_to_synchronise");
    static final Enum IC_XDB_SYNCHRONISING = Enum.forString("ic_xdb_synchronising");
    static final Enum IC_XDB_SYNCHRONISED = Enum.forString("ic_xdb_synchronised");
    /**
     * These integers are compile-time copies of the Enum codes, so they can be used as switch
     * labels on enumValue().intValue().
     */
    static final int INT_IC_XDB_NONE = Enum.INT_IC_XDB_NONE;
    static final int INT_IC_XDB_TO_EXPORT = Enum.INT_IC_XDB_TO_EXPORT;
    static final int INT_IC_XDB_EXPORTING = Enum.INT_IC_XDB_EXPORTING;
    static final int INT_IC_XDB_EXPORTED = Enum.INT_IC_XDB_EXPORTED;
    static final int INT_IC_XDB_EXPORT_PROCESSED = Enum.INT_IC_XDB_EXPORT_PROCESSED;
    static final int INT_IC_XDB_TO_SYNCHRONISE = Enum.INT_IC_XDB_TO_SYNCHRONISE;
    static final int INT_IC_XDB_SYNCHRONISING = Enum.INT_IC_XDB_SYNCHRONISING;
    static final int INT_IC_XDB_SYNCHRONISED = Enum.INT_IC_XDB_SYNCHRONISED;

    /**
     * Each code has exactly one instance, built in the table below, because the constructor is
     * private.
     */
    static final class Enum extends StringEnumAbstractBase {
        /**
         * These numbers must match the integers given to the table entries; for example
         * "ic_xdb_exported" is built with 4, the same as INT_IC_XDB_EXPORTED.
         */
        static final int INT_IC_XDB_NONE = 1;
        static final int INT_IC_XDB_TO_EXPORT = 2;
        static final int INT_IC_XDB_EXPORTING = 3;
        static final int INT_IC_XDB_EXPORTED = 4;
        static final int INT_IC_XDB_EXPORT_PROCESSED = 5;
        static final int INT_IC_XDB_TO_SYNCHRONISE = 6;
        static final int INT_IC_XDB_SYNCHRONISING = 7;
        static final int INT_IC_XDB_SYNCHRONISED = 8;

        /**
         * Looks the string up in the table; a string that is not one of the eight codes yields
         * null rather than an exception.
         */
        public static Enum forString(String s) {
            return (Enum) table.forString(s);
        }

        /**
         * Maps an integer code back to its instance, so forInt(5) returns the same object as
         * IC_XDB_EXPORT_PROCESSED.
         */
        public static Enum forInt(int i) {
            return (Enum) table.forInt(i);
        }

        private Enum(String s, int i) {
            super(s, i);
        }

        /**
         * The table is built during Enum's class initialisation, so it exists before the interface
         * constants call forString on it.
         */
        public static final Table table =
                new Table(
                        new Enum[]{
                                new Enum("ic_xdb_none", 1),
                                new Enum("ic_xdb_to_export", 2),
                                new Enum("ic_xdb_exporting", 3),
                                new Enum("ic_xdb_exported", 4),
                                new Enum("ic_xdb_export_processed", 5),
                                new Enum("ic_xdb_to_synchronise", 6),
                                new Enum("ic_xdb_synchronising", 7),
                                new Enum("ic_xdb_synchronised", 8),
                        });
        /**
         * Kept fixed so that serialized status values stay readable.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Deserialization creates a new object; replacing it with the table entry for its integer
         * keeps == comparisons valid. A stream carrying intValue 3 resolves to IC_XDB_EXPORTING.
         */
        private Object readResolve() {
            return forInt(intValue());
        }
    }

    /**
     * Every method casts the loader's result to this interface, which holds because the schema
     * type is passed as the expected type.
     */
    static final class Factory {
        /**
         * Builds an instance directly from a Java value through the schema type, without going
         * through XML text.
         */
        public static TypeIntercmpCrossDbStatus newValue(Object obj) {
            return (TypeIntercmpCrossDbStatus) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the thread's context type loader; the overload with
         * XmlOptions only adds options.
         */
        public static TypeIntercmpCrossDbStatus newInstance() {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeIntercmpCrossDbStatus newInstance(XmlOptions options) {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Each parse pairs a source with either null options, meaning defaults, or the caller's
         * options. Malformed XML raises XmlException; the File, URL, InputStream and Reader forms
         * can also raise IOException.
         */
        public static TypeIntercmpCrossDbStatus parse(String xmlAsString) throws XmlException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeIntercmpCrossDbStatus parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeIntercmpCrossDbStatus parse(File file) throws XmlException, IOException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeIntercmpCrossDbStatus parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeIntercmpCrossDbStatus parse(URL u) throws XmlException, IOException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeIntercmpCrossDbStatus parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeIntercmpCrossDbStatus parse(InputStream is) throws XmlException, IOException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeIntercmpCrossDbStatus parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeIntercmpCrossDbStatus parse(Reader r) throws XmlException, IOException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeIntercmpCrossDbStatus parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * The StAX reader form declares only XmlException, not IOException.
         */
        public static TypeIntercmpCrossDbStatus parse(XMLStreamReader sr) throws XmlException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeIntercmpCrossDbStatus parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeIntercmpCrossDbStatus parse(Node node) throws XmlException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeIntercmpCrossDbStatus parse(Node node, XmlOptions options) throws XmlException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * The XMLInputStream forms may also raise that library's XMLStreamException.
         */
        public static TypeIntercmpCrossDbStatus parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeIntercmpCrossDbStatus parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeIntercmpCrossDbStatus) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so that events passing through it are checked against this schema type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * A private constructor stops instantiation, leaving only the static methods.
         */
        private Factory() {
        }
    }
}
