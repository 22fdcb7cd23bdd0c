/*
 * Exposes one string-based schema type from a compiled XmlBeans type system as a Java interface,
 * with a factory for making values, parsing XML into them and validating event streams against
 * them. The type field is resolved a single time, using this interface's class loader, and then
 * shared by every factory method. Those methods forward to the context type loader, or to the
 * SchemaType for plain values, and cast the outcome to this interface. Apart from that resolved
 * type no state is kept, and the methods can be called in any order.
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

public interface TypeIso20022Code extends XmlString {
    /**
     * Resolves a handle within the named type system and casts it to SchemaType. The field hides
     * the type constant that XmlString declares, hence the suppressed warning, so code that names
     * TypeIso20022Code.type gets this schema type. A lookup failure shows up on first access to
     * the field.
     */
    @SuppressWarnings("hiding")
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeIso20022Code.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeiso20022code2535type");

    /**
     * Static factory for the interface. Overloads come in pairs, one passing null options and one
     * passing the caller's XmlOptions.
     */
    public static final class Factory {
        /**
         * Inside this nested class the plain name type resolves to the enclosing interface's own
         * field. The value is built by SchemaType.newValue from a Java object, not parsed from
         * XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) type.newValue(obj);
        }

        /**
         * Null options leave the loader's defaults in force; the returned instance is bound to
         * TypeIso20022Code.type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader()
                    .newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        /**
         * Same creation path, shaped by the options the caller provides.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader()
                    .newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * The argument is parsed as XML markup rather than used as a raw value. A malformed
         * document raises XmlException, and a result of another type would break the cast with
         * ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        /**
         * The caller's options are forwarded for this single parse only.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * File input can fail with IOException on reading, apart from XmlException on parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(File file) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(file,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(file,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * A URL source follows the same path; retrieving it may raise IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(URL u) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader()
                    .parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader()
                    .parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * Reads raw bytes from the caller's stream; I/O and parse failures both propagate.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(InputStream is) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader()
                    .parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader()
                    .parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * Character input, for when the caller has already decoded the text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader()
                    .parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader()
                    .parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * The javax.xml.stream reader variant declares XmlException only.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(sr,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(sr,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * Takes an already built DOM node as the source instead of serialized XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(node,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(node,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * Accepts XmlBeans' own XMLInputStream event type, not the StAX reader, and so also
         * declares XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code) XmlBeans.getContextTypeLoader().parse(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * Wraps the incoming stream so that events are validated against TypeIso20022Code.type
         * while they are read; no typed value is returned.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, null);
        }

        /**
         * Same validating wrapper, built with the caller's options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIso20022Code.type, options);
        }

        /**
         * The private constructor keeps anyone from creating a Factory object; only its static
         * methods are meant to be used.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
