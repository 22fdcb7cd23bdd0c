/*
 * Exposes one schema simple type with string content as a Java interface, along with factory
 * methods that create it, parse it from many XML sources, or wrap a stream so it is checked
 * against the schema. The shared type constant is resolved once from a named type system. Each
 * Factory method reuses that constant, so every result is bound to the same schema type.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extending XmlString means the content is read and written as Java text, not as a number.
 */
public interface TypePasswordSmtp extends XmlString {
    /**
     * The handle string picks this one type out of the loaded type system. Because the field is
     * initialized with the interface, a failed lookup stops every Factory method from working.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypePasswordSmtp.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepasswordsmtp3cactype");

    public static final class Factory {
        /**
         * Converts obj straight through the schema type, with no loader involved. For example,
         * passing the String "abc" gives a value whose string value is "abc".
         */
        public static TypePasswordSmtp newValue(Object obj) {
            return (TypePasswordSmtp)type.newValue(obj);
        }

        public static TypePasswordSmtp newInstance() {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Forwards the caller's XmlOptions to the context type loader in place of the defaults
         * that the no-argument form uses.
         */
        public static TypePasswordSmtp newInstance(XmlOptions options) {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the string as a complete XML document of this type. Bad input is reported as an
         * XmlException, and the parsed object is then cast to this interface.
         */
        public static TypePasswordSmtp parse(String xmlAsString) throws XmlException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePasswordSmtp parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypePasswordSmtp parse(File file) throws XmlException, IOException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePasswordSmtp parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The loader fetches the URL's content before parsing it, so network or file access errors
         * appear as IOException.
         */
        public static TypePasswordSmtp parse(URL u) throws XmlException, IOException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePasswordSmtp parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte input leaves character decoding to the XML parser. A failed read surfaces as
         * IOException.
         */
        public static TypePasswordSmtp parse(InputStream is) throws XmlException, IOException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePasswordSmtp parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePasswordSmtp parse(Reader r) throws XmlException, IOException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePasswordSmtp parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Takes parsing events from a StAX reader instead of raw text, so no IOException is
         * declared.
         */
        public static TypePasswordSmtp parse(XMLStreamReader sr) throws XmlException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePasswordSmtp parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypePasswordSmtp parse(Node node) throws XmlException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePasswordSmtp parse(Node node, XmlOptions options) throws XmlException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from the XMLBeans XMLInputStream interface, whose read errors arrive as
         * XMLStreamException alongside XmlException.
         */
        public static TypePasswordSmtp parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePasswordSmtp parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypePasswordSmtp)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Works like the validating overload above, but the caller's options control how the
         * wrapper checks the stream against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so it serves only as a
         * holder for static methods.
         */
        private Factory() {
        }
    }
}
