/*
 * Declares a decimal-valued XML type tied to one schema type, plus a static Factory that builds,
 * converts, parses and stream-validates its values. The interface field type is resolved once from
 * a compiled type system found through this interface's class loader, and every Factory method
 * passes that same handle to XmlBeans. Parsing and empty-instance creation go through the calling
 * thread's context type loader, while newValue goes straight through the handle. Each result is
 * cast to this interface, and each source-taking method comes in a pair whose one-argument form
 * passes null options and so gets XmlBeans defaults.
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

public interface TypeDataMetadataId extends XmlDecimal {
    /**
     * Evaluated when the interface is first initialized, looking up the type-system name and
     * handle string exactly as written, so both must stay in step with the compiled schema
     * resources; every Factory method reads this field and depends on it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDataMetadataId.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typedatametadataid4bcftype");

    /**
     * Holds only static methods and a private constructor, so callers reach it as
     * TypeDataMetadataId.Factory rather than creating one.
     */
    public static final class Factory {
        /**
         * Hands the object to SchemaType.newValue, which decides which Java values this decimal
         * type accepts; no type loader is involved here.
         */
        public static TypeDataMetadataId newValue(Object obj) {
            return (TypeDataMetadataId) type.newValue(obj);
        }

        /**
         * Gives a new instance with no content of its own yet, created by the context type loader
         * for this schema type.
         */
        public static TypeDataMetadataId newInstance() {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().newInstance(TypeDataMetadataId.type, null);
        }

        /**
         * Same as the no-argument form, but the options reach the loader instead of null.
         */
        public static TypeDataMetadataId newInstance(XmlOptions options) {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().newInstance(TypeDataMetadataId.type, options);
        }

        /**
         * Parses XML text against this type; XmlException reports text that can't be read as this
         * type, and the cast narrows the generic XmlObject result.
         */
        public static TypeDataMetadataId parse(String xmlAsString) throws XmlException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDataMetadataId.type, null);
        }

        public static TypeDataMetadataId parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeDataMetadataId.type, options);
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException, for failures while
         * the source itself is read.
         */
        public static TypeDataMetadataId parse(File file) throws XmlException, IOException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(file, TypeDataMetadataId.type, null);
        }

        public static TypeDataMetadataId parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(file, TypeDataMetadataId.type, options);
        }

        public static TypeDataMetadataId parse(URL u) throws XmlException, IOException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(u, TypeDataMetadataId.type, null);
        }

        public static TypeDataMetadataId parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(u, TypeDataMetadataId.type, options);
        }

        public static TypeDataMetadataId parse(InputStream is) throws XmlException, IOException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(is, TypeDataMetadataId.type, null);
        }

        public static TypeDataMetadataId parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(is, TypeDataMetadataId.type, options);
        }

        public static TypeDataMetadataId parse(Reader r) throws XmlException, IOException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(r, TypeDataMetadataId.type, null);
        }

        public static TypeDataMetadataId parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(r, TypeDataMetadataId.type, options);
        }

        /**
         * StAX readers and DOM nodes supply XML that is already open or parsed, so only
         * XmlException is declared.
         */
        public static TypeDataMetadataId parse(XMLStreamReader sr) throws XmlException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(sr, TypeDataMetadataId.type, null);
        }

        public static TypeDataMetadataId parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(sr, TypeDataMetadataId.type, options);
        }

        public static TypeDataMetadataId parse(Node node) throws XmlException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(node, TypeDataMetadataId.type, null);
        }

        public static TypeDataMetadataId parse(Node node, XmlOptions options) throws XmlException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(node, TypeDataMetadataId.type, options);
        }

        /**
         * Reads from the XmlBeans-specific XMLInputStream, whose own XMLStreamException is
         * declared next to XmlException.
         */
        public static TypeDataMetadataId parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(xis, TypeDataMetadataId.type, null);
        }

        public static TypeDataMetadataId parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (TypeDataMetadataId) XmlBeans.getContextTypeLoader().parse(xis, TypeDataMetadataId.type, options);
        }

        /**
         * Returns a wrapper around the given stream that validates its events against this type as
         * they pass, not a parsed value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDataMetadataId.type, null);
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
                org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeDataMetadataId.type, options);
        }

        /**
         * Private so Factory stays a holder of static methods only.
         */
        private Factory() {
        }
    }
}
