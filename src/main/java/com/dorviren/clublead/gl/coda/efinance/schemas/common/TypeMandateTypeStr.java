/*
 * Represents a schema-defined string type that carries no enumeration table of its own. It extends
 * XmlString and adds only its schema binding and a factory. The type field resolves the schema
 * description once, and every Factory method hands it, with a source or options, to the thread's
 * context type loader. The loader builds or parses the instance, which is cast back to this
 * interface.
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

public interface TypeMandateTypeStr extends XmlString {
    /**
     * Resolved from the same schema type system as the package's other types, under this type's
     * own handle. Passing it to the loader is what makes parsed content follow this type's rules
     * rather than those of plain XmlString.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(TypeMandateTypeStr.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typemandatetypestr66catype");

    /**
     * Holds static methods only; they differ just in input source and whether caller options are
     * passed, and each casts the loader's result to this interface.
     */
    final class Factory {
        /**
         * Converts a plain Java object into an instance via the schema type, without going through
         * the context loader.
         */
        public static TypeMandateTypeStr newValue(Object obj) {
            return (TypeMandateTypeStr) TypeMandateTypeStr.type.newValue(obj);
        }

        /**
         * Creates an empty instance under default options, which the null argument selects.
         */
        public static TypeMandateTypeStr newInstance() {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .newInstance(TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static TypeMandateTypeStr newInstance(XmlOptions options) {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .newInstance(TypeMandateTypeStr.type, options);
        }

        /**
         * Parses XML text as this type. Malformed text or content that does not match the type
         * surfaces as XmlException, and the result is cast to this interface.
         */
        public static TypeMandateTypeStr parse(String xmlAsString)
                throws XmlException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static TypeMandateTypeStr parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(xmlAsString, TypeMandateTypeStr.type, options);
        }

        /**
         * Reading from a file adds IOException to the XmlException a parse can throw; the URL,
         * InputStream and Reader overloads do the same.
         */
        public static TypeMandateTypeStr parse(File file)
                throws XmlException, IOException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(file, TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static TypeMandateTypeStr parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(file, TypeMandateTypeStr.type, options);
        }

        public static TypeMandateTypeStr parse(URL u)
                throws XmlException, IOException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(u, TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static TypeMandateTypeStr parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(u, TypeMandateTypeStr.type, options);
        }

        /**
         * The stream is read by the loader as given; these methods do not open or wrap it
         * themselves.
         */
        public static TypeMandateTypeStr parse(InputStream is)
                throws XmlException, IOException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(is, TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static TypeMandateTypeStr parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(is, TypeMandateTypeStr.type, options);
        }

        public static TypeMandateTypeStr parse(Reader r)
                throws XmlException, IOException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(r, TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static TypeMandateTypeStr parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(r, TypeMandateTypeStr.type, options);
        }

        /**
         * XMLStreamReader sources throw only XmlException, since no file or network access is done
         * here.
         */
        public static TypeMandateTypeStr parse(XMLStreamReader sr)
                throws XmlException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(sr, TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static TypeMandateTypeStr parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(sr, TypeMandateTypeStr.type, options);
        }

        /**
         * Parses from an existing DOM node instead of serialized text.
         */
        public static TypeMandateTypeStr parse(Node node)
                throws XmlException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(node, TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static TypeMandateTypeStr parse(Node node, XmlOptions options)
                throws XmlException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(node, TypeMandateTypeStr.type, options);
        }

        public static TypeMandateTypeStr parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(xis, TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static TypeMandateTypeStr parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeMandateTypeStr) XmlBeans.getContextTypeLoader()
                    .parse(xis, TypeMandateTypeStr.type, options);
        }

        /**
         * Returns a wrapper around the given XMLInputStream that checks the events read through it
         * against this type; the overload below also accepts options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, TypeMandateTypeStr.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, TypeMandateTypeStr.type, options);
        }

        /**
         * Private, so Factory is never instantiated.
         */
        private Factory() {
        }
    }
}
