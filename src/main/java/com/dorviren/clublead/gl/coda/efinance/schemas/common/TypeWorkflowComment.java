/*
 * Exposes a string-valued schema simple type to Java through XmlBeans, loaded from the same
 * precompiled type system as the short-valued types beside it. The SchemaType field is resolved
 * once through this interface's class loader. The nested Factory uses it with the context type
 * loader to build instances, to parse XML from strings, files, URLs, streams, readers, StAX
 * readers, DOM nodes and XMLInputStreams, and to wrap streams for validation. Overloads without
 * XmlOptions forward null in that argument.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends XmlString rather than XmlShort, so an instance carries text instead of a 16-bit number
 * and inherits the string accessors.
 */
public interface TypeWorkflowComment extends XmlString {
    /**
     * Looked up once during interface initialisation, using the interface's own class loader, and
     * then read by every factory method. Those methods load through the thread's context type
     * loader instead, so the two lookups can use different loaders.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeWorkflowComment.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeworkflowcomment50d5type");


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory {
        /**
         * This is the only factory method that uses the SchemaType itself, rather than the context
         * type loader, to build a value from an arbitrary Java object; the result is cast to
         * TypeWorkflowComment.
         */
        public static TypeWorkflowComment newValue(Object obj) {
            return (TypeWorkflowComment) type.newValue(obj);
        }

        /**
         * Null options mean the new instance is built with the loader's defaults.
         */
        public static TypeWorkflowComment newInstance() {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * Forwards the caller's options unchanged, so passing null matches the no-argument
         * overload.
         */
        public static TypeWorkflowComment newInstance(XmlOptions options) {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses the string as XML of this type; malformed XML raises XmlException. The cast
         * relies on the loader having produced this interface's type.
         */
        public static TypeWorkflowComment parse(String xmlAsString) throws XmlException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static TypeWorkflowComment parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Because a file is read, IOException is possible alongside XmlException.
         */
        public static TypeWorkflowComment parse(File file) throws XmlException, IOException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static TypeWorkflowComment parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * The loader fetches the URL's content, so network or read failures appear as IOException.
         */
        public static TypeWorkflowComment parse(URL u) throws XmlException, IOException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static TypeWorkflowComment parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Byte-stream input, read by the loader, may also end in IOException.
         */
        public static TypeWorkflowComment parse(InputStream is) throws XmlException, IOException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static TypeWorkflowComment parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Character-stream input can likewise raise IOException as well as XmlException.
         */
        public static TypeWorkflowComment parse(Reader r) throws XmlException, IOException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static TypeWorkflowComment parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * An already-positioned StAX reader is consumed here, and only XmlException is declared.
         */
        public static TypeWorkflowComment parse(XMLStreamReader sr) throws XmlException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static TypeWorkflowComment parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        /**
         * Parses from an existing DOM node without any I/O of its own, declaring only
         * XmlException.
         */
        public static TypeWorkflowComment parse(Node node) throws XmlException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static TypeWorkflowComment parse(Node node, XmlOptions options) throws XmlException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLInputStream input also declares XMLStreamException.
         */
        public static TypeWorkflowComment parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static TypeWorkflowComment parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeWorkflowComment) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a stream that validates the wrapped events against this string type while they
         * are read, rather than a parsed instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        /**
         * Same wrapping, with the caller's options passed through; null matches the one-argument
         * form.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
