/*
 * Represents one XML schema type derived from decimal as a Java interface, with a nested Factory
 * of static methods that create, convert and parse its instances. The descriptor field is resolved
 * a single time, during interface initialization, and all Factory methods rely on it so that
 * results are typed as this schema type. Each entry point except newValue has a twin that takes
 * XmlOptions; the twin without them passes null, meaning defaults.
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
public interface TypeRawDimension extends XmlDecimal {
    /**
     * Single descriptor used by every Factory method and instance, looked up by handle in the type
     * system that this interface's class loader provides; the schema resources must be reachable
     * through that loader at first initialization.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeRawDimension.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typerawdimension87b9type");

    /**
     * Factory methods for creating and parsing instances of this type.
     */
    final class Factory {
        public static TypeRawDimension newValue(Object obj) {
            // Uses the descriptor's own conversion instead of the context type loader; for
            // instance, a BigDecimal of 0.25 produces an instance holding 0.25.
            return (TypeRawDimension) TypeRawDimension.type.newValue(obj);
        }

        public static TypeRawDimension newInstance() {
            // Returns a new empty instance from the thread's context type loader; the cast is
            // valid because that loader creates it for this type.
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().newInstance(TypeRawDimension.type, null);
        }

        public static TypeRawDimension newInstance(XmlOptions options) {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().newInstance(TypeRawDimension.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeRawDimension parse(java.lang.String xmlAsString) throws XmlException {
            // Reads the string as XML text, not as a bare number, and binds the parsed result to
            // this type; parse errors raise XmlException.
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeRawDimension.type, null);
        }

        public static TypeRawDimension parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeRawDimension.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeRawDimension parse(File file) throws XmlException, IOException {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(file, TypeRawDimension.type, null);
        }

        public static TypeRawDimension parse(File file, XmlOptions options) throws XmlException, IOException {
            // Same file parsing with caller options; null here matches the single-argument
            // overload.
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(file, TypeRawDimension.type, options);
        }

        public static TypeRawDimension parse(URL u) throws XmlException, IOException {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(u, TypeRawDimension.type, null);
        }

        public static TypeRawDimension parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(u, TypeRawDimension.type, options);
        }

        public static TypeRawDimension parse(InputStream is) throws XmlException, IOException {
            // Consumes raw bytes, so the XML parser is responsible for character decoding.
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(is, TypeRawDimension.type, null);
        }

        public static TypeRawDimension parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(is, TypeRawDimension.type, options);
        }

        public static TypeRawDimension parse(Reader r) throws XmlException, IOException {
            // Consumes characters that are already decoded, in contrast to the InputStream
            // overloads.
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(r, TypeRawDimension.type, null);
        }

        public static TypeRawDimension parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(r, TypeRawDimension.type, options);
        }

        public static TypeRawDimension parse(XMLStreamReader sr) throws XmlException {
            // Turns the StAX events supplied by this reader into an instance of this type.
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(sr, TypeRawDimension.type, null);
        }

        public static TypeRawDimension parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(sr, TypeRawDimension.type, options);
        }

        public static TypeRawDimension parse(Node node) throws XmlException {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(node, TypeRawDimension.type, null);
        }

        public static TypeRawDimension parse(Node node, XmlOptions options) throws XmlException {
            // Binds a W3C DOM node to this type, forwarding any caller options.
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(node, TypeRawDimension.type, options);
        }

        public static TypeRawDimension parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(xis, TypeRawDimension.type, null);
        }

        public static TypeRawDimension parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Draws on the library's own event stream; stream errors raise XMLStreamException next
            // to XmlException.
            return (TypeRawDimension) XmlBeans.getContextTypeLoader().parse(xis, TypeRawDimension.type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeRawDimension.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Gives back a wrapped stream, not an instance: events read through it are checked
            // against this type as they arrive.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeRawDimension.type, options);
        }

        /**
         * Private so that Factory exists only as a set of static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
