/*
 * Ties a schema type built on TypeBaseYearPeriod to a Java interface via Apache XmlBeans, with a
 * nested Factory for obtaining instances. The type constant is resolved on first initialization of
 * the interface, and each static Factory method hands it to XmlBeans with the caller's input.
 * Loader calls made by overloads without an XmlOptions parameter pass null options, while the
 * others forward the caller's. Each create or parse result is cast to this interface before being
 * returned.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Because this interface extends TypeBaseYearPeriod, any instance the Factory returns can also be
 * used where that type is expected.
 */
public interface TypeMixedPeriod extends TypeBaseYearPeriod {
    /**
     * The type system name is the same one TypeMimetype, TypeMnemonic and TypeMnemonicb use, so
     * all of them come from one type system; only the handle differs, and it chooses which schema
     * type this constant denotes.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeMixedPeriod.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typemixedperiodb951type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        public static TypeMixedPeriod newValue(Object obj) {
            // Builds the value from a Java object through the SchemaType directly, bypassing the
            // context type loader used by the other methods.
            return (TypeMixedPeriod) type.newValue(obj);
        }

        public static TypeMixedPeriod newInstance() {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeMixedPeriod newInstance(XmlOptions options) {
            // Passing null for options gives the same result as the no-argument newInstance.
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeMixedPeriod parse(String xmlAsString) throws XmlException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeMixedPeriod parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeMixedPeriod parse(File file) throws XmlException, IOException {
            // The caller must handle both IOException for reading the file and XmlException for
            // its content.
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeMixedPeriod parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeMixedPeriod parse(URL u) throws XmlException, IOException {
            // Retrieval failures at the URL are reported as IOException, distinct from
            // XmlException for content that does not parse.
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeMixedPeriod parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeMixedPeriod parse(InputStream is) throws XmlException, IOException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeMixedPeriod parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeMixedPeriod parse(Reader r) throws XmlException, IOException {
            // Characters from a Reader are already decoded, so an encoding declaration in the XML
            // does not change how they are read.
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeMixedPeriod parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeMixedPeriod parse(XMLStreamReader sr) throws XmlException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeMixedPeriod parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeMixedPeriod parse(Node node) throws XmlException {
            // Builds the instance from an existing DOM node rather than from text.
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeMixedPeriod parse(Node node, XmlOptions options) throws XmlException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeMixedPeriod parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Takes the XmlBeans XMLInputStream, whose stream errors come back as
            // XMLStreamException alongside XmlException.
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeMixedPeriod parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeMixedPeriod) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Like the single-argument form, but the caller's options are handed to the validating
            // stream; the wrapper is returned uncast.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Because no instance can exist, every Factory method is static and reads only the shared
         * type constant.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
