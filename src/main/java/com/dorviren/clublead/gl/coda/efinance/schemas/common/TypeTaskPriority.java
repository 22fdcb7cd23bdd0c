/*
 * Gives a typed XMLBeans view of an integer schema type for task priority; because it is built on
 * XmlInt, its value is an xs:int. The interface holds the resolved SchemaType, and the nested
 * Factory creates, parses and validates against it through the XMLBeans context type loader.
 * Factory methods come in pairs that pass either null options or the caller's options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Schema data type that defines the task priority.
 * 
 * 
 */
public interface TypeTaskPriority extends XmlInt {
    /**
     * Resolved once, when the interface initializes, through this interface's class loader; the
     * type-system name and the handle must both match the packaged schema, since every Factory
     * method uses this value.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            TypeTaskPriority.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
            .resolveHandle("typetaskpriority6f64type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {

        /**
         * Has the schema type build a priority from obj, skipping the context loader; a result of
         * any other interface makes the cast throw ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority newValue(
                final java.lang.Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) type.newValue(obj);
        }

        /**
         * Creates an empty priority through the thread's context type loader, using default
         * options.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().newInstance(
                    type, null);
        }

        /**
         * Empty priority with the caller's options passed through unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority newInstance(
                final XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().newInstance(
                    type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.lang.String xmlAsString) throws XmlException {
            // Parses XML text typed as this integer type; text that cannot be parsed is reported
            // as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.lang.String xmlAsString, final XmlOptions options) throws XmlException {
            // String parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.io.File file) throws XmlException, java.io.IOException {
            // Reads and parses the file, reporting read failures as IOException and content
            // failures as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(
                    file, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.io.File file, final XmlOptions options) throws XmlException, java.io.IOException {
            // File parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(
                    file, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.net.URL u) throws XmlException, java.io.IOException {
            // Opens the URL and parses its content with default options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(u,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.net.URL u, final XmlOptions options) throws XmlException, java.io.IOException {
            // URL parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(u,
                    type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.io.InputStream is) throws XmlException, java.io.IOException {
            // Parses raw bytes, leaving character decoding to the loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(is,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.io.InputStream is, final XmlOptions options) throws XmlException, java.io.IOException {
            // Byte-stream parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(is,
                    type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.io.Reader r) throws XmlException, java.io.IOException {
            // Parses characters whose encoding the caller already chose.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(r,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final java.io.Reader r, final XmlOptions options) throws XmlException, java.io.IOException {
            // Reader parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(r,
                    type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader; only XmlException is declared for this source.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(sr,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final javax.xml.stream.XMLStreamReader sr, final XmlOptions options) throws XmlException {
            // StAX parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(sr,
                    type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final org.w3c.dom.Node node) throws XmlException {
            // Types an existing DOM node as a priority without reading any external source.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final org.w3c.dom.Node node, final XmlOptions options) throws XmlException {
            // DOM parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Parses an XMLBeans XMLInputStream; read errors arrive as XMLStreamException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(xis,
                    type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority parse(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with the caller's options forwarded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTaskPriority) XmlBeans.getContextTypeLoader().parse(xis,
                    type, options);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps xis so that its events are validated against this type as they are read; the
            // result is a stream, not a priority.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper that forwards the caller's options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() {} // No instance of this class allowed
    }

}
