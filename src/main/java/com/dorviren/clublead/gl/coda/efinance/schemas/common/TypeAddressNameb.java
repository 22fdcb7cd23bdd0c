/*
 * Gives access to one schema simple type whose values are strings. A single SchemaType lookup
 * fills the type constant, and the nested Factory forwards each creation, parse or validation
 * request with that SchemaType to the library, casting results to this interface. Every entry
 * point has a twin that differs only in taking XmlOptions, and the shorter twin passes null,
 * meaning defaults.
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
 * Instances carry the string accessors of XmlString, while the SchemaType resolved below governs
 * which strings are valid.
 */
public interface TypeAddressNameb extends XmlString
{
    /**
     * Runs once, when the interface is initialized, because interface fields are implicitly static
     * final. The type system comes from this interface's class loader, and the handle picks out
     * one type in it. If that throws, the interface fails to initialize and Factory cannot be
     * reached.
     */
    SchemaType type
        = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeAddressNameb.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typeaddressnameb35betype");

    public static final class Factory {
        public static TypeAddressNameb newValue(Object obj) {
            // Builds a value of this type directly from the SchemaType, so a plain Java String
            // becomes an instance without any XML text being parsed.
            return (TypeAddressNameb) type.newValue(obj);
        }

        public static TypeAddressNameb newInstance() {
            // Creates an empty instance from the thread's context type loader with default
            // options.
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeAddressNameb newInstance(XmlOptions options) {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeAddressNameb parse(java.lang.String xmlAsString) throws XmlException {
            // A failed parse from any source raises XmlException.
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeAddressNameb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeAddressNameb parse(File file) throws XmlException, IOException {
            // The File, URL, InputStream and Reader overloads can also fail with IOException while
            // reading the source.
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeAddressNameb parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeAddressNameb parse(URL u) throws XmlException, IOException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeAddressNameb parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeAddressNameb parse(InputStream is) throws XmlException, IOException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeAddressNameb parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeAddressNameb parse(Reader r) throws XmlException, IOException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeAddressNameb parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeAddressNameb parse(XMLStreamReader sr) throws XmlException {
            // The StAX reader and DOM node forms can only fail with XmlException.
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeAddressNameb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeAddressNameb parse(Node node) throws XmlException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeAddressNameb parse(Node node, XmlOptions options) throws XmlException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeAddressNameb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // XMLInputStream and its XMLStreamException belong to XmlBeans'
            // org.apache.xmlbeans.xml.stream package, distinct from the javax.xml.stream reader
            // used above.
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeAddressNameb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeAddressNameb) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Wraps the given stream so each event is validated against this type while reading,
            // instead of returning a parsed instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
