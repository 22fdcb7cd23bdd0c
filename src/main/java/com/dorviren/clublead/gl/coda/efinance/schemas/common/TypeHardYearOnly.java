/*
 * Binds one XML Schema simple type to a Java interface so callers can create it, parse it and
 * validate streams against it; because it extends XmlShort, its values are Java short integers.
 * The static type field finds the compiled schema type once, when the interface is first
 * initialized. Every Factory method passes that same SchemaType to XMLBeans, so creating and
 * parsing all check against one shared definition. Callers get instances only through Factory, and
 * the objects it returns come from the XMLBeans runtime.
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
import org.apache.xmlbeans.XmlShort;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeHardYearOnly extends XmlShort {
    /**
     * Declared with no modifiers, but as an interface field it is implicitly public, static and
     * final. It is looked up by handle in the type system that this interface's own class loader
     * can see, and every Factory method below depends on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeHardYearOnly.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typehardyearonlyec2ftype");

    /**
     * Static entry point for building values, since an interface cannot be instantiated. Each
     * method casts the runtime object back to TypeHardYearOnly.
     */
    public static final class Factory {
        /**
         * Converts an arbitrary Java object through the SchemaType itself rather than through the
         * context type loader. The rules for which objects convert to a short value belong to
         * XMLBeans.
         */
        public static TypeHardYearOnly newValue(Object obj) {
            return (TypeHardYearOnly) TypeHardYearOnly.type.newValue(obj);
        }

        /**
         * Creates an empty instance with default options. The loader comes from the current
         * thread's context class loader, so the result can depend on which thread calls it.
         */
        public static TypeHardYearOnly newInstance() {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().newInstance(TypeHardYearOnly.type, null);
        }

        /**
         * Same as newInstance() but takes caller-supplied XmlOptions; the no-argument form just
         * passes null here.
         */
        public static TypeHardYearOnly newInstance(XmlOptions options) {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().newInstance(TypeHardYearOnly.type, options);
        }

        /**
         * Parses XML text and types the result as TypeHardYearOnly, and malformed input surfaces
         * as XmlException. Every parse overload comes in a pair, and the one without options
         * passes null.
         */
        public static TypeHardYearOnly parse(String xmlAsString) throws XmlException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeHardYearOnly.type, null);
        }

        public static TypeHardYearOnly parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeHardYearOnly.type, options);
        }

        /**
         * Reading a File or URL can also fail with IOException, on top of XmlException for bad
         * content.
         */
        public static TypeHardYearOnly parse(File file) throws XmlException, IOException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(file, TypeHardYearOnly.type, null);
        }

        public static TypeHardYearOnly parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(file, TypeHardYearOnly.type, options);
        }

        public static TypeHardYearOnly parse(URL u) throws XmlException, IOException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(u, TypeHardYearOnly.type, null);
        }

        public static TypeHardYearOnly parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(u, TypeHardYearOnly.type, options);
        }

        /**
         * Takes raw bytes, so the XML parser decides the character decoding; the Reader overloads
         * below take characters that are already decoded.
         */
        public static TypeHardYearOnly parse(InputStream is) throws XmlException, IOException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(is, TypeHardYearOnly.type, null);
        }

        public static TypeHardYearOnly parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(is, TypeHardYearOnly.type, options);
        }

        public static TypeHardYearOnly parse(Reader r) throws XmlException, IOException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(r, TypeHardYearOnly.type, null);
        }

        public static TypeHardYearOnly parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(r, TypeHardYearOnly.type, options);
        }

        /**
         * Reads from a StAX reader that the caller supplies. Only XmlException is declared because
         * no separate I/O source is opened here.
         */
        public static TypeHardYearOnly parse(XMLStreamReader sr) throws XmlException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(sr, TypeHardYearOnly.type, null);
        }

        public static TypeHardYearOnly parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(sr, TypeHardYearOnly.type, options);
        }

        /**
         * Builds the typed object from an existing DOM node instead of from raw text.
         */
        public static TypeHardYearOnly parse(Node node) throws XmlException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(node, TypeHardYearOnly.type, null);
        }

        public static TypeHardYearOnly parse(Node node, XmlOptions options) throws XmlException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(node, TypeHardYearOnly.type, options);
        }

        /**
         * These overloads use the XMLBeans streaming API, so they can throw its own
         * XMLStreamException rather than the javax.xml.stream one.
         */
        public static TypeHardYearOnly parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(xis, TypeHardYearOnly.type, null);
        }

        public static TypeHardYearOnly parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeHardYearOnly) XmlBeans.getContextTypeLoader().parse(xis, TypeHardYearOnly.type, options);
        }

        /**
         * Returns a wrapper that checks events against this type as they are read, instead of
         * building a typed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeHardYearOnly.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeHardYearOnly.type, options);
        }

        /**
         * Private so that Factory, whose members are all static, is never instantiated.
         */
        private Factory() {
        }
    }
}
