/*
 * Declares a second decimal-valued XML type, resolved from the same compiled type system as
 * TypeDataMetadataId but through a different handle, with a static Factory for creating,
 * converting, parsing and stream-validating its values. Each Factory method passes the shared
 * interface field type to XmlBeans: newValue calls it directly, and the rest go through the
 * thread's context type loader and cast what comes back to this interface. Every input kind has a
 * pair of overloads, and the shorter one passes null options so XmlBeans applies its defaults.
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
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeDataMetadataIdb extends XmlDecimal {
    /**
     * Resolved once when the interface initializes, using the type-system name and handle string
     * verbatim; a mismatch with the compiled schema resources would leave every Factory method
     * without a usable type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDataMetadataIdb.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedatametadataidb1523type");

    /**
     * Static-only holder; the private constructor below keeps it from being instantiated.
     */
    public static final class Factory {
        /**
         * Converts a Java object through SchemaType.newValue, leaving to that type which values a
         * decimal accepts.
         */
        public static TypeDataMetadataIdb newValue(Object obj) {
            return (TypeDataMetadataIdb) type.newValue(obj);
        }

        /**
         * Creates an instance of this type with nothing set yet, via the context type loader.
         */
        public static TypeDataMetadataIdb newInstance() {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().newInstance(TypeDataMetadataIdb.type, null);
        }

        /**
         * Passes the caller's options to the loader in place of null.
         */
        public static TypeDataMetadataIdb newInstance(XmlOptions options) {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().newInstance(TypeDataMetadataIdb.type, options);
        }

        /**
         * Parses XML text as this type; XmlException covers text that can't be read as such, and
         * the cast turns the loader's XmlObject into this interface.
         */
        public static TypeDataMetadataIdb parse(String xmlAsString) throws XmlException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDataMetadataIdb.type, null);
        }

        public static TypeDataMetadataIdb parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDataMetadataIdb.type, options);
        }

        /**
         * Sources read from disk, the network, a byte stream or a character stream also declare
         * IOException for read failures.
         */
        public static TypeDataMetadataIdb parse(File file) throws XmlException, IOException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(file, TypeDataMetadataIdb.type, null);
        }

        public static TypeDataMetadataIdb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(file, TypeDataMetadataIdb.type, options);
        }

        public static TypeDataMetadataIdb parse(URL u) throws XmlException, IOException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(u, TypeDataMetadataIdb.type, null);
        }

        public static TypeDataMetadataIdb parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(u, TypeDataMetadataIdb.type, options);
        }

        public static TypeDataMetadataIdb parse(InputStream is) throws XmlException, IOException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(is, TypeDataMetadataIdb.type, null);
        }

        public static TypeDataMetadataIdb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(is, TypeDataMetadataIdb.type, options);
        }

        public static TypeDataMetadataIdb parse(Reader r) throws XmlException, IOException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(r, TypeDataMetadataIdb.type, null);
        }

        public static TypeDataMetadataIdb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(r, TypeDataMetadataIdb.type, options);
        }

        /**
         * A StAX reader or DOM node already holds XML, so these declare only XmlException.
         */
        public static TypeDataMetadataIdb parse(XMLStreamReader sr) throws XmlException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(sr, TypeDataMetadataIdb.type, null);
        }

        public static TypeDataMetadataIdb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(sr, TypeDataMetadataIdb.type, options);
        }

        public static TypeDataMetadataIdb parse(Node node) throws XmlException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(node, TypeDataMetadataIdb.type, null);
        }

        public static TypeDataMetadataIdb parse(Node node, XmlOptions options) throws XmlException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(node, TypeDataMetadataIdb.type, options);
        }

        /**
         * Uses the XmlBeans XMLInputStream, whose XMLStreamException is declared besides
         * XmlException.
         */
        public static TypeDataMetadataIdb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(xis, TypeDataMetadataIdb.type, null);
        }

        public static TypeDataMetadataIdb parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeDataMetadataIdb) XmlBeans.getContextTypeLoader().parse(xis, TypeDataMetadataIdb.type, options);
        }

        /**
         * Wraps the stream so its events are checked against this type as they are read; the
         * caller still consumes the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDataMetadataIdb.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDataMetadataIdb.type, options);
        }

        /**
         * Private so no Factory object can exist.
         */
        private Factory() {
        }
    }
}
