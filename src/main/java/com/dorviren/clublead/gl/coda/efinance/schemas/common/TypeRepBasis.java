/*
 * Declares a schema simple type whose value is an XML short, and supplies static methods to
 * create, convert, parse and validate values of it. The type handle is resolved once from the
 * shared type system through this interface's class loader. Every Factory method passes that
 * handle to the XMLBeans loader, so input is read as this type rather than as a generic short.
 * Reading and writing the number goes through the methods inherited from XmlShort, which bounds
 * the value to the 16-bit range of -32768 to 32767.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

//Simple Type - XMLBeans.
public interface TypeRepBasis extends XmlShort
{
    /**
     * Looked up through this interface's own class loader when the interface is initialized; each
     * Factory method depends on it to tie created and parsed values to this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeRepBasis.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typerepbasisac3ctype");

    /**
     * Holder for static creation and parsing methods; the private constructor keeps it from being
     * instantiated.
     */
    final class Factory
    {   private Factory() {}
    	
        /**
         * Converts a Java object through the schema type itself, for example a number meant to
         * become this short value, instead of going through the context type loader.
         */
        public static TypeRepBasis newValue(Object obj) {
            return (TypeRepBasis) type.newValue(obj);
        }

        public static TypeRepBasis newInstance() {
            // Passing null for the options means the loader's defaults apply; the overload below
            // accepts caller-supplied options.
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static TypeRepBasis newInstance(XmlOptions options) {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static TypeRepBasis parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the text as this schema type with default options and casts the result to
            // this interface; the overloads that follow do the same for files, URLs, streams,
            // readers and DOM nodes.
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeRepBasis parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static TypeRepBasis parse(java.io.File file) throws XmlException, java.io.IOException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeRepBasis parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            // Each variant with XmlOptions forwards the caller's options to the loader in place of
            // null.
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static TypeRepBasis parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeRepBasis parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static TypeRepBasis parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeRepBasis parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static TypeRepBasis parse(java.io.Reader r) throws XmlException, java.io.IOException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeRepBasis parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static TypeRepBasis parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeRepBasis parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static TypeRepBasis parse(org.w3c.dom.Node node) throws XmlException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeRepBasis parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static TypeRepBasis parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeRepBasis parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeRepBasis) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the stream so its events are validated against this type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

    }
}
