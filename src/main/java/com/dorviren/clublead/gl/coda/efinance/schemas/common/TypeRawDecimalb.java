/*
 * Maps a decimal-based XML schema type onto a Java interface whose nested Factory creates,
 * converts and parses instances of it. The static descriptor is looked up under its own handle
 * when the interface is first initialized, and each Factory method hands it to XmlBeans so the
 * returned object carries this type. Overloads without an options argument pass null, which gives
 * the library's default behaviour. Every parse result is cast back to this interface.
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
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type derived from xs:decimal.
 */
public interface TypeRawDecimalb extends XmlDecimal {
    /**
     * All instances and Factory methods share this single descriptor; it is resolved by handle
     * from the type system reached through this interface's class loader, so that loader has to
     * see the compiled schema resources.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeRawDecimalb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typerawdecimalb27aetype");

    /**
     * Factory methods for creating and parsing instances of this type.
     */
    final class Factory {
        public static TypeRawDecimalb newValue(Object obj) {
            // Goes straight through the descriptor rather than the context type loader; handing it
            // a BigDecimal of 42 yields an instance whose decimal value is 42.
            return (TypeRawDecimalb) TypeRawDecimalb.type.newValue(obj);
        }

        public static TypeRawDecimalb newInstance() {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().newInstance(TypeRawDecimalb.type, null);
        }

        public static TypeRawDecimalb newInstance(XmlOptions options) {
            // Forwards the caller's options to the context type loader; passing null makes this
            // identical to the no-argument overload.
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().newInstance(TypeRawDecimalb.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeRawDecimalb parse(java.lang.String xmlAsString) throws XmlException {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeRawDecimalb.type, null);
        }

        public static TypeRawDecimalb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            // Parses the string as XML text with the given options and binds the result to this
            // type; failures raise XmlException.
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeRawDecimalb.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeRawDecimalb parse(File file) throws XmlException, IOException {
            // Loads the file's contents; I/O errors raise IOException, separate from XmlException
            // for content that fails to parse.
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(file, TypeRawDecimalb.type, null);
        }

        public static TypeRawDecimalb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(file, TypeRawDecimalb.type, options);
        }

        public static TypeRawDecimalb parse(URL u) throws XmlException, IOException {
            // Fetches the resource behind the URL and parses it, with the same split between
            // IOException and XmlException.
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(u, TypeRawDecimalb.type, null);
        }

        public static TypeRawDecimalb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(u, TypeRawDecimalb.type, options);
        }

        public static TypeRawDecimalb parse(InputStream is) throws XmlException, IOException {
            // Accepts raw bytes, leaving character decoding to the XML parser.
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(is, TypeRawDecimalb.type, null);
        }

        public static TypeRawDecimalb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(is, TypeRawDecimalb.type, options);
        }

        public static TypeRawDecimalb parse(Reader r) throws XmlException, IOException {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(r, TypeRawDecimalb.type, null);
        }

        public static TypeRawDecimalb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(r, TypeRawDecimalb.type, options);
        }

        public static TypeRawDecimalb parse(XMLStreamReader sr) throws XmlException {
            // Builds the instance from the StAX events this reader supplies; only XmlException is
            // declared here.
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(sr, TypeRawDecimalb.type, null);
        }

        public static TypeRawDecimalb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(sr, TypeRawDecimalb.type, options);
        }

        public static TypeRawDecimalb parse(Node node) throws XmlException {
            // Lets XML already held as a W3C DOM node be bound to this type.
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(node, TypeRawDecimalb.type, null);
        }

        public static TypeRawDecimalb parse(Node node, XmlOptions options) throws XmlException {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(node, TypeRawDecimalb.type, options);
        }

        public static TypeRawDecimalb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(xis, TypeRawDecimalb.type, null);
        }

        public static TypeRawDecimalb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Options are passed through unchanged; null behaves the same as the single-argument
            // overload.
            return (TypeRawDecimalb) XmlBeans.getContextTypeLoader().parse(xis, TypeRawDecimalb.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Hands back a wrapped event stream instead of an instance, so events pulled through
            // it are validated against this type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeRawDecimalb.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeRawDecimalb.type, options);
        }

        /**
         * Private so that Factory cannot be instantiated; all of its members are static.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
