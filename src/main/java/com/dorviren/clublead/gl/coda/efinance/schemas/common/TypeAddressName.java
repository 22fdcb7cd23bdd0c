/*
 * Gives typed access to a single string-valued schema simple type. The SchemaType is looked up
 * once into the type constant, and every Factory method delegates to the library with it and casts
 * the returned object to this interface. Overloads without XmlOptions pass null, so they behave
 * like the options form with defaults. Instances come only from Factory, since the interface
 * itself has no implementation here.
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
 * Extending XmlString gives instances the string accessors of that base type. Which strings are
 * accepted is set by the SchemaType in the constant below.
 */
public interface TypeAddressName extends XmlString
{
    /**
     * Static final by virtue of being an interface field, so it is computed once at
     * initialization. It loads the type system visible to this interface's class loader and
     * resolves one handle in it. A failure here propagates out of initialization and blocks every
     * Factory call.
     */
    SchemaType type
        = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeAddressName.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typeaddressname2bd4type");

    public static final class Factory {
        public static TypeAddressName newValue(Object obj) {
            // Converts a Java object, typically a String, into a value of this type through the
            // SchemaType itself, with no XML text involved.
            return (TypeAddressName) type.newValue(obj);
        }

        public static TypeAddressName newInstance() {
            // Asks the thread's context type loader for a fresh, empty instance using default
            // options.
            return (TypeAddressName) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeAddressName newInstance(XmlOptions options) {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeAddressName parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML held in a String and reports failure as XmlException, like every parse
            // overload below.
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeAddressName parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeAddressName parse(File file) throws XmlException, IOException {
            // Reading from a File, URL, InputStream or Reader adds IOException to the declared
            // failures.
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeAddressName parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeAddressName parse(URL u) throws XmlException, IOException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeAddressName parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeAddressName parse(InputStream is) throws XmlException, IOException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeAddressName parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeAddressName parse(Reader r) throws XmlException, IOException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeAddressName parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeAddressName parse(XMLStreamReader sr) throws XmlException {
            // The StAX and DOM overloads declare XmlException alone.
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeAddressName parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeAddressName parse(Node node) throws XmlException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeAddressName parse(Node node, XmlOptions options) throws XmlException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeAddressName parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Takes the XmlBeans stream type from org.apache.xmlbeans.xml.stream, so its
            // XMLStreamException is that package's class, not the javax.xml.stream one.
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeAddressName parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeAddressName) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Returns a wrapper stream that checks events against this type as they are read; no
            // instance is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
