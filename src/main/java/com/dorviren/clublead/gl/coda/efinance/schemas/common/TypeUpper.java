/*
 * Binds a string-valued XML schema simple type to Java, so values can be created or loaded from
 * XML as TypeUpper objects. A single SchemaType constant is resolved from a compiled schema type
 * system via this interface's class loader. The nested Factory hands that constant to XmlBeans on
 * every call; the library builds or parses the object and the result is cast to TypeUpper. The
 * constant is fixed when the interface initialises, so the type system has to be loadable from
 * that class loader before the first Factory call.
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

public interface TypeUpper extends XmlString {
    /**
     * Shared by every method in Factory; whatever rules limit the text of a value come from this
     * schema type rather than from Java code here.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeUpper.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeupper6517type");

    /**
     * A holder of static methods only, each of which supplies type itself so callers name no
     * schema type.
     */
    public static final class Factory {
        /**
         * Works on the SchemaType directly rather than through a type loader, and returns a value
         * that belongs to no document; a String argument becomes its text, subject to the schema
         * type's restrictions.
         */
        public static TypeUpper newValue(Object obj) {
            return (TypeUpper) TypeUpper.type.newValue(obj);
        }

        /**
         * Resolves the loader from the current thread's context class loader, so the thread that
         * calls this matters; null selects default options.
         */
        public static TypeUpper newInstance() {
            return (TypeUpper) XmlBeans.getContextTypeLoader().newInstance(TypeUpper.type, null);
        }

        /**
         * Same as above but forwards the caller's options to the loader.
         */
        public static TypeUpper newInstance(XmlOptions options) {
            return (TypeUpper) XmlBeans.getContextTypeLoader().newInstance(TypeUpper.type, options);
        }

        /**
         * Treats the argument as XML content, not a path; malformed XML raises XmlException.
         */
        public static TypeUpper parse(String str) throws XmlException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(str, TypeUpper.type, null);
        }

        public static TypeUpper parse(String str, XmlOptions options) throws XmlException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(str, TypeUpper.type, options);
        }

        /**
         * File access can fail before parsing starts, hence IOException alongside XmlException.
         */
        public static TypeUpper parse(File file) throws XmlException, IOException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(file, TypeUpper.type, null);
        }

        public static TypeUpper parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(file, TypeUpper.type, options);
        }

        public static TypeUpper parse(URL url) throws XmlException, IOException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(url, TypeUpper.type, null);
        }

        public static TypeUpper parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(url, TypeUpper.type, options);
        }

        /**
         * With bytes, the parser reads the encoding from the XML declaration; with the Reader
         * forms below it receives characters already decoded.
         */
        public static TypeUpper parse(InputStream is) throws XmlException, IOException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(is, TypeUpper.type, null);
        }

        public static TypeUpper parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(is, TypeUpper.type, options);
        }

        public static TypeUpper parse(Reader r) throws XmlException, IOException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(r, TypeUpper.type, null);
        }

        public static TypeUpper parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(r, TypeUpper.type, options);
        }

        /**
         * Reads from a StAX reader, which is why no IOException is declared here.
         */
        public static TypeUpper parse(XMLStreamReader xsr) throws XmlException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(xsr, TypeUpper.type, null);
        }

        public static TypeUpper parse(XMLStreamReader xsr, XmlOptions options) throws XmlException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(xsr, TypeUpper.type, options);
        }

        /**
         * Builds the result from an existing DOM node instead of from text.
         */
        public static TypeUpper parse(Node node) throws XmlException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(node, TypeUpper.type, null);
        }

        public static TypeUpper parse(Node node, XmlOptions options) throws XmlException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(node, TypeUpper.type, options);
        }

        /**
         * Works on the XmlBeans event stream; its failures appear as XMLStreamException.
         */
        public static TypeUpper parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(xis, TypeUpper.type, null);
        }

        public static TypeUpper parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeUpper) XmlBeans.getContextTypeLoader().parse(xis, TypeUpper.type, options);
        }

        /**
         * Produces a stream that validates events against type as they pass through, rather than
         * producing a TypeUpper object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeUpper.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeUpper.type, options);
        }

        /**
         * Private, which stops anyone creating a Factory instance.
         */
        private Factory() {
        }
    }
}
