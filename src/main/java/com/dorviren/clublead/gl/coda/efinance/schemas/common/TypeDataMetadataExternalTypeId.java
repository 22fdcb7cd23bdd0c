/*
 * Declares an integer schema type that specializes XmlInt, together with a Factory that creates,
 * parses and validates values of it. Every Factory method passes one shared static type to the
 * context type loader. The type is resolved once, when the interface is initialized. Each
 * one-argument method differs from its two-argument pair only in passing null options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * As an XmlInt, the value is read and written through the inherited int accessors; beyond type and
 * Factory, this interface adds no members.
 */
public interface TypeDataMetadataExternalTypeId extends org.apache.xmlbeans.XmlInt {
    /**
     * Resolved from the type system named by the string, which is the same one
     * TypeDataMetadataDisplayTypes loads, using this interface's class loader, and then looked up
     * by handle. All the Factory methods depend on it.
     */
    final static SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TypeDataMetadataExternalTypeId.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle(
                    "typedatametadataexternaltypeid9ed4type");


    /**
     * A factory class with static methods for creating instances of this type.
     */
    public static final class Factory {
        /**
         * Wraps a plain Java object as a value of this type through the shared type rather than
         * through the context type loader.
         */
        public static TypeDataMetadataExternalTypeId newValue(final Object obj) {
            return (TypeDataMetadataExternalTypeId) type.newValue(obj);
        }

        /**
         * Creates an empty instance; null options select the defaults.
         */
        public static TypeDataMetadataExternalTypeId newInstance() {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeDataMetadataExternalTypeId newInstance(final XmlOptions options) {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the XML text of the document
         */
        public static TypeDataMetadataExternalTypeId parse(final String xmlAsString) throws XmlException {
            // Reads the whole string as one document of this type; syntax errors raise
            // XmlException, and the result is cast to this interface.
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeDataMetadataExternalTypeId parse(final String xmlAsString, final XmlOptions options)
                throws XmlException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Parses the XML text of the document
         */
        public static TypeDataMetadataExternalTypeId parse(final java.io.File file)
                throws XmlException, IOException {
            // The File and URL variants open and read the source themselves, so they also declare
            // IOException.
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeDataMetadataExternalTypeId parse(final java.io.File file, final XmlOptions options)
                throws XmlException, IOException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeDataMetadataExternalTypeId parse(final java.net.URL u)
                throws XmlException, IOException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeDataMetadataExternalTypeId parse(final java.net.URL u, final XmlOptions options)
                throws XmlException, IOException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses the XML text of the document
         */
        public static TypeDataMetadataExternalTypeId parse(final java.io.InputStream is)
                throws XmlException, IOException {
            // InputStream input is raw bytes whose encoding the parser works out, while the Reader
            // variant below receives characters that are already decoded.
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeDataMetadataExternalTypeId parse(final java.io.InputStream is, final XmlOptions options)
                throws XmlException, IOException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses the XML text of the document
         */
        public static TypeDataMetadataExternalTypeId parse(final java.io.Reader r)
                throws XmlException, IOException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeDataMetadataExternalTypeId parse(final java.io.Reader r, final XmlOptions options)
                throws XmlException, IOException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses the XML text of the document
         */
        public static TypeDataMetadataExternalTypeId parse(final javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Parses from the StAX reader's current position; no IOException is declared because
            // the reader does the I/O.
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeDataMetadataExternalTypeId parse(final javax.xml.stream.XMLStreamReader sr,
                                                           final XmlOptions options)
                throws XmlException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses the XML text of the document
         */
        public static TypeDataMetadataExternalTypeId parse(final Node node) throws XmlException {
            // Works from an in-memory DOM node, so only XmlException can be raised.
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeDataMetadataExternalTypeId parse(final Node node, final XmlOptions options)
                throws XmlException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeDataMetadataExternalTypeId parse(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Uses XMLBeans' own stream API, whose errors arrive as XMLStreamException.
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeDataMetadataExternalTypeId parse(final XMLInputStream xis, final XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeDataMetadataExternalTypeId) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a wrapping stream that checks events against type as they are read, instead
            // of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(final XMLInputStream xis,
                                                                 final XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
