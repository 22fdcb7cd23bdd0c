/*
 * Exposes one schema simple type with 16-bit short values as a Java interface, with factory
 * methods that create it, parse it from many sources, or wrap a stream to check it against the
 * schema. The type constant is resolved once, when the interface is initialized, from a type
 * system found through this interface's class loader. Each Factory method passes that constant on,
 * so the result always has this schema type, and the overloads differ only in input source and
 * options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * As an XmlShort, the value is a Java short, so it is limited to the range -32768 to 32767.
 */
public interface TypePasswordWarnPeriod extends XmlShort {
    /**
     * Interface constants are static and final, so this resolution happens only once. An exception
     * here becomes an initialization error, and every Factory method then becomes unusable.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypePasswordWarnPeriod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepasswordwarnperiod3a3dtype");

    /**
     * Groups the static creation and parsing entry points, and each one relies on the type
     * constant being resolved.
     */
    public static final class Factory {
        /**
         * Converts obj through the schema type itself. For example, a Short holding 7 gives a
         * value whose short value is 7.
         */
        public static TypePasswordWarnPeriod newValue(Object obj) {
            return (TypePasswordWarnPeriod)type.newValue(obj);
        }

        /**
         * Creates an empty instance through the thread's context type loader, and null options
         * mean the defaults apply.
         */
        public static TypePasswordWarnPeriod newInstance() {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypePasswordWarnPeriod newInstance(XmlOptions options) {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses a complete XML document held in a string and casts the result to this interface.
         * Malformed input raises an XmlException.
         */
        public static TypePasswordWarnPeriod parse(String xmlAsString) throws XmlException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePasswordWarnPeriod parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The file is opened and read by the loader, so read problems appear as IOException before
         * any parsing error.
         */
        public static TypePasswordWarnPeriod parse(File file) throws XmlException, IOException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePasswordWarnPeriod parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePasswordWarnPeriod parse(URL u) throws XmlException, IOException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        /**
         * The URL's content is fetched and then parsed with the caller's options, and failed
         * access is reported as IOException.
         */
        public static TypePasswordWarnPeriod parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypePasswordWarnPeriod parse(InputStream is) throws XmlException, IOException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        /**
         * The parser decodes the bytes and applies the caller's options. A failed read surfaces as
         * IOException.
         */
        public static TypePasswordWarnPeriod parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePasswordWarnPeriod parse(Reader r) throws XmlException, IOException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePasswordWarnPeriod parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Takes parsing events from a StAX reader instead of raw text, so the only checked
         * exception is XmlException.
         */
        public static TypePasswordWarnPeriod parse(XMLStreamReader sr) throws XmlException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePasswordWarnPeriod parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypePasswordWarnPeriod parse(Node node) throws XmlException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePasswordWarnPeriod parse(Node node, XmlOptions options) throws XmlException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from the XMLBeans XMLInputStream interface, where read failures arrive as
         * XMLStreamException.
         */
        public static TypePasswordWarnPeriod parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePasswordWarnPeriod parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypePasswordWarnPeriod)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that checks each event against this schema type as it passes through.
         * Callers must read from the returned stream for that check to take effect.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so its static methods are
         * the only way to use it.
         */
        private Factory() {
        }
    }
}
