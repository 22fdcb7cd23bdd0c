/*
 * Wraps one schema simple type whose value is a string. Its type constant finds the SchemaType a
 * single time, and every Factory method passes that SchemaType to the library, then casts what
 * comes back to this interface. Create and parse methods come in pairs, and the form without
 * options hands null to the loader, which means default options.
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
 * As an XmlString, an instance exposes its content as a Java String, while the SchemaType decides
 * which strings are valid.
 */
public interface TypeAddress extends XmlString
{
    /**
     * Evaluated once when the interface initializes, since interface fields are static final. The
     * type system is found through this interface's class loader, and the handle names one type
     * inside it. An exception here leaves the interface unusable, Factory included.
     */
    SchemaType type
        = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeAddress.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typeaddressa229type");

    public static final class Factory {
        public static TypeAddress newValue(Object obj) {
            // Goes straight to the SchemaType, not a loader, so a Java String becomes a value of
            // this type without any XML being parsed.
            return (TypeAddress) type.newValue(obj);
        }

        public static TypeAddress newInstance() {
            // Starts from an empty instance made by the thread's context type loader.
            return (TypeAddress) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeAddress newInstance(XmlOptions options) {
            return (TypeAddress) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeAddress parse(java.lang.String xmlAsString) throws XmlException {
            // Any overload that fails to parse throws XmlException.
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeAddress parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeAddress parse(File file) throws XmlException, IOException {
            // Overloads reading a File, URL, InputStream or Reader can also throw IOException when
            // the source cannot be read.
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeAddress parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeAddress parse(URL u) throws XmlException, IOException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeAddress parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeAddress parse(InputStream is) throws XmlException, IOException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeAddress parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeAddress parse(Reader r) throws XmlException, IOException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeAddress parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeAddress parse(XMLStreamReader sr) throws XmlException {
            // The XMLStreamReader and Node overloads take input already exposed as StAX events or
            // a DOM tree, and they declare only XmlException.
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeAddress parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeAddress parse(Node node) throws XmlException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeAddress parse(Node node, XmlOptions options) throws XmlException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeAddress parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // This XMLStreamException is XmlBeans' own, paired with its XMLInputStream, and is
            // separate from the javax.xml.stream package of XMLStreamReader.
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeAddress parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeAddress) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Produces a stream that validates the events passing through it against this type,
            // rather than returning a parsed instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
