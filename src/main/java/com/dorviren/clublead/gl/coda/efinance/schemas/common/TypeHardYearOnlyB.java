/*
 * Binds another XML Schema simple type whose values are Java short integers (it extends XmlShort)
 * to a Java interface, with creation, parsing and stream validation all routed through XMLBeans.
 * The type field is resolved once, at interface initialization, from the same named type system
 * that TypeHardYearOnly uses but under a different handle. Every Factory method hands that
 * SchemaType to the runtime, so the two interfaces stay separate types even though both carry
 * shorts.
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

public interface TypeHardYearOnlyB extends XmlShort {
    /**
     * The explicit public static final modifiers change nothing, since interface fields already
     * have them. If the handle cannot be resolved, the failure happens when this interface is
     * initialized, before any Factory call can run.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeHardYearOnlyB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typehardyearonlyb30a3type");

    /**
     * Holds only static helpers. Each one asks XMLBeans for an object of TypeHardYearOnlyB.type
     * and casts the result to this interface.
     */
    public static final class Factory {
        /**
         * Wraps a Java object as a value of this type through SchemaType.newValue, without the
         * context type loader the other methods use.
         */
        public static TypeHardYearOnlyB newValue(Object obj) {
            return (TypeHardYearOnlyB) TypeHardYearOnlyB.type.newValue(obj);
        }

        /**
         * Creates a blank instance with default options, using the loader tied to the calling
         * thread's context class loader.
         */
        public static TypeHardYearOnlyB newInstance() {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().newInstance(TypeHardYearOnlyB.type, null);
        }

        /**
         * Lets the caller pass XmlOptions to instance creation; newInstance() passes null instead.
         */
        public static TypeHardYearOnlyB newInstance(XmlOptions options) {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().newInstance(TypeHardYearOnlyB.type, options);
        }

        /**
         * Parses a string of XML into this type; text that fails to parse raises XmlException. The
         * overload without options passes null.
         */
        public static TypeHardYearOnlyB parse(String xmlAsString) throws XmlException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeHardYearOnlyB.type, null);
        }

        public static TypeHardYearOnlyB parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeHardYearOnlyB.type, options);
        }

        /**
         * The File and URL variants open the source themselves, so they also declare IOException.
         */
        public static TypeHardYearOnlyB parse(File file) throws XmlException, IOException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(file, TypeHardYearOnlyB.type, null);
        }

        public static TypeHardYearOnlyB parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(file, TypeHardYearOnlyB.type, options);
        }

        public static TypeHardYearOnlyB parse(URL u) throws XmlException, IOException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(u, TypeHardYearOnlyB.type, null);
        }

        public static TypeHardYearOnlyB parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(u, TypeHardYearOnlyB.type, options);
        }

        /**
         * Consumes bytes from an InputStream; the Reader variants that follow consume characters
         * instead.
         */
        public static TypeHardYearOnlyB parse(InputStream is) throws XmlException, IOException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(is, TypeHardYearOnlyB.type, null);
        }

        public static TypeHardYearOnlyB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(is, TypeHardYearOnlyB.type, options);
        }

        public static TypeHardYearOnlyB parse(Reader r) throws XmlException, IOException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(r, TypeHardYearOnlyB.type, null);
        }

        public static TypeHardYearOnlyB parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(r, TypeHardYearOnlyB.type, options);
        }

        /**
         * Parses from a StAX XMLStreamReader; no IOException is declared because the reader is
         * already open.
         */
        public static TypeHardYearOnlyB parse(XMLStreamReader sr) throws XmlException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(sr, TypeHardYearOnlyB.type, null);
        }

        public static TypeHardYearOnlyB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(sr, TypeHardYearOnlyB.type, options);
        }

        /**
         * Reads an existing DOM node rather than serialized text.
         */
        public static TypeHardYearOnlyB parse(Node node) throws XmlException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(node, TypeHardYearOnlyB.type, null);
        }

        public static TypeHardYearOnlyB parse(Node node, XmlOptions options) throws XmlException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(node, TypeHardYearOnlyB.type, options);
        }

        /**
         * Uses the XMLBeans XMLInputStream, whose XMLStreamException is distinct from the StAX
         * one.
         */
        public static TypeHardYearOnlyB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(xis, TypeHardYearOnlyB.type, null);
        }

        public static TypeHardYearOnlyB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TypeHardYearOnlyB) XmlBeans.getContextTypeLoader().parse(xis, TypeHardYearOnlyB.type, options);
        }

        /**
         * Wraps the incoming stream so that events are validated against this type as they are
         * consumed. It yields a stream, not a parsed object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeHardYearOnlyB.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeHardYearOnlyB.type, options);
        }

        /**
         * Blocks instantiation of Factory, which carries no state.
         */
        private Factory() {
        }
    }
}
