/*
 * Defines a schema-typed XML short value, so its content lies in the 16-bit range from -32768 to
 * 32767, subject to any further facets the schema type adds. The type field is resolved once from
 * the type system located through this interface's class loader. Each method of the nested Factory
 * creates, parses or validates against that same handle through the thread's context type loader,
 * with null standing for default options. Apart from the type handle, no state is kept beyond the
 * instances the loader returns.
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
 * Value accessors are inherited from XmlShort; this interface adds only the type handle and its
 * factory.
 */
public interface TypeCloseBracket extends XmlShort {
    /**
     * Resolved once at interface initialization and shared by every Factory call below, so all of
     * them produce and check values of this one type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCloseBracket.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeclosebracket622btype");

    public static final class Factory {
        /**
         * Converts a plain object into an instance through the schema type itself, not through the
         * context type loader.
         */
        public static TypeCloseBracket newValue(Object obj) {
            return (TypeCloseBracket) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the thread's context type loader; the null argument
         * selects default options.
         */
        public static TypeCloseBracket newInstance() {
            return (TypeCloseBracket) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeCloseBracket newInstance(XmlOptions xmlOptions) {
            return (TypeCloseBracket) XmlBeans.getContextTypeLoader().newInstance(type, xmlOptions);
        }

        /**
         * Parses XML text with default options, throwing XmlException when the text cannot be
         * parsed.
         */
        public static TypeCloseBracket parse(java.lang.String s) throws XmlException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(s, type, null);
        }

        public static TypeCloseBracket parse(java.lang.String s, XmlOptions xmlOptions) throws XmlException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(s, type, xmlOptions);
        }

        /**
         * File and URL variants also declare IOException because reading the source can fail
         * before parsing starts.
         */
        public static TypeCloseBracket parse(File file) throws XmlException, IOException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCloseBracket parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(file, type, xmlOptions);
        }

        public static TypeCloseBracket parse(URL url) throws XmlException, IOException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static TypeCloseBracket parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(url, type, xmlOptions);
        }

        public static TypeCloseBracket parse(InputStream inputStream) throws XmlException, IOException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static TypeCloseBracket parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(inputStream, type, xmlOptions);
        }

        /**
         * The Reader variant receives characters the reader has already decoded, rather than raw
         * bytes.
         */
        public static TypeCloseBracket parse(Reader reader) throws XmlException, IOException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static TypeCloseBracket parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(reader, type, xmlOptions);
        }

        public static TypeCloseBracket parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(xMLStreamReader, type, null);
        }

        public static TypeCloseBracket parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(xMLStreamReader, type, xmlOptions);
        }

        public static TypeCloseBracket parse(Node node) throws XmlException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCloseBracket parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(node, type, xmlOptions);
        }

        /**
         * Takes the XMLBeans stream API, hence that API's own XMLStreamException in the throws
         * clause.
         */
        public static TypeCloseBracket parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(xMLInputStream, type, null);
        }

        public static TypeCloseBracket parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (TypeCloseBracket)XmlBeans.getContextTypeLoader().parse(xMLInputStream, type, xmlOptions);
        }

        /**
         * Returns a stream that checks events against this type as they pass through, with the
         * given stream still supplying the events.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, type, xmlOptions);
        }

        /**
         * Blocks instantiation, since Factory holds only static methods.
         */
        private Factory() {
        }
    }
}
