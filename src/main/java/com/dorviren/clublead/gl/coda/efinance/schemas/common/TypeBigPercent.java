/*
 * Binds one decimal-valued XML schema type to Java through XmlBeans, exposing it as an XmlDecimal
 * so callers can use inherited accessors such as getBigDecimalValue. A SchemaType handle is
 * resolved once, when the interface is initialized, and the nested Factory routes every creation,
 * parse and validation call through it. Each input source has a default overload, which passes
 * null options, and a variant that takes XmlOptions. The pairs differ only in the checked
 * exceptions each source declares.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeBigPercent extends XmlDecimal {

    /**
     * Looked up from the generated type system visible to this interface's class loader. The
     * handle string names one entry in that system and has to stay in step with the generated
     * resources. Because it is an interface field, it is implicitly public, static and final and
     * is shared by every caller.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(
                TypeBigPercent.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                "typebigpercenteb00type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Wraps a Java value, for example a BigDecimal, as a typed decimal by calling the schema
         * type directly. No XML markup is involved.
         */
        public static TypeBigPercent newValue(Object object) {
            return (TypeBigPercent) type.newValue(object);
        }

        /**
         * Starts an empty instance from the context type loader. Its decimal content is set
         * afterwards through the XmlDecimal setters.
         */
        public static TypeBigPercent newInstance() {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeBigPercent newInstance(XmlOptions options) {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Expects XML text around the number, not the number alone. Unparseable input raises
         * XmlException.
         */
        public static TypeBigPercent parse(String xmlAsString) throws XmlException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeBigPercent parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reading a File can fail with IOException before XML parsing starts. Parse problems are
         * still reported as XmlException.
         */
        public static TypeBigPercent parse(File file) throws XmlException, IOException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeBigPercent parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Fetches the document from the URL before parsing, so I/O failures surface as
         * IOException.
         */
        public static TypeBigPercent parse(URL url) throws XmlException, IOException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static TypeBigPercent parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static TypeBigPercent parse(InputStream inputStream) throws XmlException, IOException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(inputStream, type, null);
        }

        public static TypeBigPercent parse(InputStream inputStream, XmlOptions options) throws XmlException,
                IOException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(inputStream, type, options);
        }

        /**
         * A character Reader skips byte decoding, whereas the InputStream overloads above receive
         * raw bytes.
         */
        public static TypeBigPercent parse(Reader reader) throws XmlException, IOException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(reader, type, null);
        }

        public static TypeBigPercent parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(reader, type, options);
        }

        /**
         * A StAX source declares only XmlException, with no IOException.
         */
        public static TypeBigPercent parse(XMLStreamReader xmlStreamReader) throws XmlException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null);
        }

        public static TypeBigPercent parse(XMLStreamReader xmlStreamReader, XmlOptions options) throws XmlException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options);
        }

        /**
         * Parses from an existing DOM node instead of serialized text.
         */
        public static TypeBigPercent parse(Node node) throws XmlException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeBigPercent parse(Node node, XmlOptions options) throws XmlException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XmlBeans stream interface rather than javax.xml.stream, hence the separate
         * XMLStreamException.
         */
        public static TypeBigPercent parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null);
        }

        public static TypeBigPercent parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (TypeBigPercent) XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options);
        }

        /**
         * Returns a wrapping stream that validates events against this decimal type as they are
         * consumed, instead of returning a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options);
        }

        private Factory() {} // No instance of this class allowed
    }
}
