/*
 * Exposes a string-valued schema simple type as a Java interface, so its values can be built,
 * parsed from any common XML source, or checked while streaming. The type constant is resolved
 * once from a compiled type system through this interface's class loader. Each Factory method
 * sends that constant to the type itself or to the context type loader. Because of this, the
 * schema type is fixed and callers choose only the input and the options.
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
 * Extending XmlString means instances hold their content as text.
 */
public interface TypePasswordSmtpb extends XmlString {
    /**
     * Runs once, during interface initialization, and combines a type-system lookup with a handle
     * lookup. Any exception from either lookup surfaces the first time the interface is touched.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypePasswordSmtpb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepasswordsmtpb3fe6type");

    /**
     * Only static methods live here. Each one depends on the type constant above, so none can
     * succeed if that lookup failed.
     */
    public static final class Factory {
        /**
         * Creates the value from obj through the schema type, not through the context loader. For
         * example, the String "x" gives a value whose string value is "x".
         */
        public static TypePasswordSmtpb newValue(Object obj) {
            return (TypePasswordSmtpb)type.newValue(obj);
        }

        /**
         * Asks the thread's context type loader for an empty instance of this type, using default
         * options.
         */
        public static TypePasswordSmtpb newInstance() {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypePasswordSmtpb newInstance(XmlOptions options) {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses text that must be a complete XML document. A parse failure is reported as an
         * XmlException, and the parsed object is cast to this interface.
         */
        public static TypePasswordSmtpb parse(String xmlAsString) throws XmlException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePasswordSmtpb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * The file has to be opened and read first, which is why IOException appears alongside
         * XmlException.
         */
        public static TypePasswordSmtpb parse(File file) throws XmlException, IOException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePasswordSmtpb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypePasswordSmtpb parse(URL u) throws XmlException, IOException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePasswordSmtpb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Raw bytes are decoded by the XML parser itself. Read failures come back as IOException.
         */
        public static TypePasswordSmtpb parse(InputStream is) throws XmlException, IOException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePasswordSmtpb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypePasswordSmtpb parse(Reader r) throws XmlException, IOException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        /**
         * The Reader supplies decoded characters, and the caller's options are passed unchanged to
         * the loader.
         */
        public static TypePasswordSmtpb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypePasswordSmtpb parse(XMLStreamReader sr) throws XmlException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePasswordSmtpb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Binds XML that already sits in a DOM tree. No I/O takes place, so only XmlException can
         * be thrown.
         */
        public static TypePasswordSmtpb parse(Node node) throws XmlException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePasswordSmtpb parse(Node node, XmlOptions options) throws XmlException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypePasswordSmtpb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePasswordSmtpb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypePasswordSmtpb)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the given stream so that each event is checked against this schema type while it
         * is read. The returned stream, not the original, has to be consumed for that checking to
         * happen.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor prevents instances of Factory from being created.
         */
        private Factory() {
        }
    }
}
