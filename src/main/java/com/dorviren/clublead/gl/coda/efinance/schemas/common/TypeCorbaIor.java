/*
 * Binds one XML schema string type to a Java interface and offers static factories that create or
 * parse values of it. The constant type is resolved once, when the interface is first initialized,
 * and every Factory method reads it, so the first factory call is what triggers that lookup. Each
 * factory method hands the work to the XmlBeans context type loader, passing type as the expected
 * schema type and casting the result back to this interface. Overloads without an XmlOptions
 * argument pass null, so the library defaults apply.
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
 * An XML typeCorbaIor.
 */
public interface TypeCorbaIor extends XmlString {
    /**
     * Fetches the type system through this interface's own class loader, then resolves the named
     * handle to a SchemaType. As an interface field it is implicitly public, static and final. If
     * the lookup throws, interface initialization fails, and the Factory methods cannot run
     * either, because they all depend on this field.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeCorbaIor.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecorbaior9f22type");

    /**
     * A factory class with static methods for creating instances of this
     * type.
     */
    final class Factory {
        /**
         * Converts a plain Java object into a value of this type by calling newValue on the
         * SchemaType itself, not on the context type loader that the other methods use.
         */
        public static TypeCorbaIor newValue(Object obj) {
            return (TypeCorbaIor) type.newValue(obj);
        }

        /**
         * Creates an empty instance through the context type loader, with null meaning default
         * options.
         */
        public static TypeCorbaIor newInstance() {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions control how the instance is
         * created.
         */
        public static TypeCorbaIor newInstance(XmlOptions options) {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static TypeCorbaIor parse(String xmlAsString) throws XmlException {
            // The string is read as a complete XML document whose content is expected to be of
            // this type; malformed XML is reported as XmlException.
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeCorbaIor parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static TypeCorbaIor parse(File file) throws XmlException, IOException {
            // Sources read from disk, a URL, a byte stream or a character stream can also fail
            // while reading, which is why these overloads add IOException to XmlException.
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeCorbaIor parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeCorbaIor parse(URL u) throws XmlException, IOException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeCorbaIor parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * The caller keeps ownership of the stream passed in here.
         */
        public static TypeCorbaIor parse(InputStream is) throws XmlException, IOException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeCorbaIor parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * @param r a reader to get the document from
         */
        public static TypeCorbaIor parse(Reader r) throws XmlException, IOException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeCorbaIor parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * A StAX reader is already positioned in parsed XML, so only XmlException is declared
         * here.
         */
        public static TypeCorbaIor parse(XMLStreamReader sr) throws XmlException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeCorbaIor parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Builds the value from an existing DOM node rather than from text.
         */
        public static TypeCorbaIor parse(Node node) throws XmlException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeCorbaIor parse(Node node, XmlOptions options) throws XmlException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Accepts the XmlBeans stream interface, whose reads can raise XMLStreamException as well
         * as XmlException.
         */
        public static TypeCorbaIor parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeCorbaIor parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeCorbaIor) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapped stream instead of a value; events pulled through it are checked
         * against type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory as a holder of static methods only.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
