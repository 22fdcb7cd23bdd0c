/*
 * Maps one string-based schema type from a compiled XmlBeans type system onto a Java interface and
 * adds a factory that builds, parses and validates values of it. A single static type field is
 * resolved through this interface's class loader, and every factory method reuses it. Each method
 * forwards to the context type loader, or to SchemaType.newValue for plain objects, and casts the
 * result to this interface. The resolved type is the only shared state, so no initialization step
 * or call order is required of callers.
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

public interface TypeIsoCountryCode extends XmlString {
    /**
     * The handle is resolved within the named compiled type system and cast to SchemaType. Since
     * this field hides the type constant inherited from XmlString, the hiding warning is
     * suppressed, and TypeIsoCountryCode.type means this schema type. Should the system or handle
     * be missing, the failure arises on first use of the field.
     */
    @SuppressWarnings("hiding")
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeIsoCountryCode.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeisocountrycode99b9type");

    /**
     * Holds only static methods. Each one passes TypeIsoCountryCode.type together with its input
     * and either null or the caller's options.
     */
    public static final class Factory {
        /**
         * The unqualified type binds to the enclosing interface's field because that declaration
         * is closer than XmlString's. SchemaType.newValue turns a Java object into a value of this
         * type without any XML parsing.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) type.newValue(obj);
        }

        /**
         * Null options mean the loader's defaults; the result is a new instance bound to
         * TypeIsoCountryCode.type.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader()
                    .newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        /**
         * Like the default form, but the supplied options control creation.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader()
                    .newInstance(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * Parses the string as an XML document, not as a bare code. Ill-formed input raises
         * XmlException, and a returned object of some other type fails the cast with
         * ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(String xmlAsString) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        /**
         * The options reach the loader unchanged and apply only to this call.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * Reading the file may raise IOException, distinct from XmlException for invalid XML.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(File file) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(file,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(file,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * Follows the same route for content addressed by a URL; network or file errors surface as
         * IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(URL u) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader()
                    .parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader()
                    .parse(u, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * Consumes bytes from a stream the caller opened, so both read and parse errors can
         * propagate.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(InputStream is) throws XmlException,
                IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader()
                    .parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader()
                    .parse(is, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * Takes already decoded characters from a Reader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader()
                    .parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader()
                    .parse(r, com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * The StAX reader overload declares XmlException alone.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(XMLStreamReader sr) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(sr,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(sr,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * Reads from an existing DOM node instead of serialized markup.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(Node node) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(node,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(node,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * This overload takes XmlBeans' own XMLInputStream rather than the standard StAX reader,
         * so XMLStreamException can also escape.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode) XmlBeans.getContextTypeLoader().parse(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * Returns a wrapped stream instead of a value; each event is validated against
         * TypeIsoCountryCode.type as the caller pulls it through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, null);
        }

        /**
         * Builds the validating wrapper with the caller's options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCode.type, options);
        }

        /**
         * A private constructor guarantees that Factory is never instantiated, leaving only its
         * static methods in use.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
