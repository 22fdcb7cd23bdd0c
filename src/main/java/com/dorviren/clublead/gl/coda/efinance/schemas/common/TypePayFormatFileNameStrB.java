/*
 * Ties one XML schema string type to a Java interface and supplies a Factory of static helpers to
 * create, convert and parse values of it. The static type field is looked up once, when the
 * interface is initialized, and each Factory method hands that SchemaType to XMLBeans as the
 * expected type. Apart from newValue, the methods go through the calling thread's context type
 * loader, so the schema classes must be reachable from that loader. Each operation has a
 * one-argument variant that passes null options, meaning library defaults, and a variant taking
 * caller-supplied XmlOptions.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Because the interface extends XmlString, text is read with getStringValue and replaced with
 * setStringValue.
 */
public interface TypePayFormatFileNameStrB extends org.apache.xmlbeans.XmlString {
    /**
     * Resolves the type by handle within the named type system found through this interface's
     * class loader; the Factory methods cannot work without this lookup.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypePayFormatFileNameStrB.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typepayformatfilenamestrb324ctype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Turns obj into a value of this type through the schema type itself, independent of the
         * thread's context loader; for example a String input becomes the value's text, read back
         * with getStringValue.
         */
        public static TypePayFormatFileNameStrB newValue(Object obj) {
            return (TypePayFormatFileNameStrB) type.newValue(obj);
        }

        /**
         * Makes an empty value of this type with default options, to be filled with
         * setStringValue.
         */
        public static TypePayFormatFileNameStrB newInstance() {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * The same, with the given options applied when the instance is created.
         */
        public static TypePayFormatFileNameStrB newInstance(XmlOptions options) {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypePayFormatFileNameStrB parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the text as XML of this type; malformed markup raises XmlException, and any
            // schema restriction on the string is checked only by calling validate() on the
            // result.
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypePayFormatFileNameStrB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypePayFormatFileNameStrB parse(java.io.File file) throws XmlException, IOException {
            // Loads and parses the file; failures to read it come back as IOException, bad XML as
            // XmlException.
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypePayFormatFileNameStrB parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Opens the URL and parses its content, so network or read failures arrive as IOException.
         */
        public static TypePayFormatFileNameStrB parse(java.net.URL u) throws XmlException, IOException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypePayFormatFileNameStrB parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses a byte stream, with the parser deciding the encoding from the XML declaration or
         * its default.
         */
        public static TypePayFormatFileNameStrB parse(java.io.InputStream is) throws XmlException, IOException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypePayFormatFileNameStrB parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses already-decoded characters, so an encoding in the XML declaration is not applied.
         */
        public static TypePayFormatFileNameStrB parse(java.io.Reader r) throws XmlException, IOException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypePayFormatFileNameStrB parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the value from events pulled through the StAX reader.
         */
        public static TypePayFormatFileNameStrB parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypePayFormatFileNameStrB parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from a DOM node already in memory instead of from raw text.
         */
        public static TypePayFormatFileNameStrB parse(org.w3c.dom.Node node) throws XmlException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypePayFormatFileNameStrB parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Same parse, fed by the XMLBeans-specific XMLInputStream.
         */
        public static TypePayFormatFileNameStrB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypePayFormatFileNameStrB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (TypePayFormatFileNameStrB) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream wrapper that checks each event against type as it is read, without
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private, so no Factory object can be created; only its static methods are meant to be
         * used.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
