/*
 * Binds one XML Schema string type, extending XmlString, to a Java interface so callers can build,
 * parse and stream-validate its values. The type field is resolved once, at interface
 * initialization, from the named type system shared with the sibling interfaces. Every Factory
 * method passes that SchemaType to XMLBeans, so any restriction the schema puts on the strings is
 * applied through the runtime, not coded here. Code elsewhere gets instances only through Factory.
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

public interface TypeHierText extends XmlString {
    /**
     * Resolved by handle through this interface's own class loader. It is the single SchemaType
     * that all the Factory methods below refer to.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeHierText.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typehiertext9756type");

    /**
     * Groups static creation and parsing methods. Each asks XMLBeans for a TypeHierText and casts
     * the result.
     */
    public static final class Factory {
        /**
         * Converts a Java object into this string type through the SchemaType, bypassing the
         * context type loader that the other methods use.
         */
        public static TypeHierText newValue(Object obj) {
            return (TypeHierText) TypeHierText.type.newValue(obj);
        }

        /**
         * Produces an empty instance with default options, via the calling thread's context type
         * loader.
         */
        public static TypeHierText newInstance() {
            return (TypeHierText) XmlBeans.getContextTypeLoader().newInstance(TypeHierText.type, null);
        }

        /**
         * Same creation, but with caller-supplied XmlOptions instead of null.
         */
        public static TypeHierText newInstance(XmlOptions options) {
            return (TypeHierText) XmlBeans.getContextTypeLoader().newInstance(TypeHierText.type, options);
        }

        /**
         * Parses XML text into this type, and malformed XML raises XmlException. The option-less
         * form of each pair passes null.
         */
        public static TypeHierText parse(String xmlAsString) throws XmlException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeHierText.type, null);
        }

        public static TypeHierText parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeHierText.type, options);
        }

        /**
         * A File or URL source is opened by the loader, so reading can fail with IOException as
         * well.
         */
        public static TypeHierText parse(File file) throws XmlException, IOException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(file, TypeHierText.type, null);
        }

        public static TypeHierText parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(file, TypeHierText.type, options);
        }

        public static TypeHierText parse(URL u) throws XmlException, IOException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(u, TypeHierText.type, null);
        }

        public static TypeHierText parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(u, TypeHierText.type, options);
        }

        /**
         * Reads raw bytes, while the Reader overloads read decoded characters.
         */
        public static TypeHierText parse(InputStream is) throws XmlException, IOException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(is, TypeHierText.type, null);
        }

        public static TypeHierText parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(is, TypeHierText.type, options);
        }

        public static TypeHierText parse(Reader r) throws XmlException, IOException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(r, TypeHierText.type, null);
        }

        public static TypeHierText parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(r, TypeHierText.type, options);
        }

        /**
         * Parses from a StAX reader the caller already holds, so no IOException is declared.
         */
        public static TypeHierText parse(XMLStreamReader sr) throws XmlException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(sr, TypeHierText.type, null);
        }

        public static TypeHierText parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(sr, TypeHierText.type, options);
        }

        /**
         * Builds the value from a DOM node rather than from text.
         */
        public static TypeHierText parse(Node node) throws XmlException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(node, TypeHierText.type, null);
        }

        public static TypeHierText parse(Node node, XmlOptions options) throws XmlException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(node, TypeHierText.type, options);
        }

        /**
         * Uses the XMLBeans streaming interface, with its own XMLStreamException.
         */
        public static TypeHierText parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(xis, TypeHierText.type, null);
        }

        public static TypeHierText parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeHierText) XmlBeans.getContextTypeLoader().parse(xis, TypeHierText.type, options);
        }

        /**
         * Gives back a wrapping stream that checks events against this type while they are read;
         * no typed object results.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeHierText.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeHierText.type, options);
        }

        /**
         * Private so the stateless Factory cannot be instantiated.
         */
        private Factory() {
        }
    }
}
