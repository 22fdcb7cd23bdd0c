/*
 * Maps a string-valued XML schema type for short data metadata text onto Java objects, and
 * inherits string get and set behaviour from XmlString. The `type` handle comes from the same
 * type-system name as TypeDataMetadataSetTypesb, and every Factory method creates, converts or
 * parses instances against it. Factory creates empty instances, converts Java values, or parses
 * XML from text, files, URLs, byte streams, readers, StAX readers, DOM nodes and XMLInputStreams.
 * Most methods come in pairs, with and without XmlOptions, and the shorter form passes null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * String schema type for short data metadata text.
 */
public interface TypeDataMetadataShortText extends XmlString
{
    /**
     * Both the type-system name and the handle must name what the compiled schema holds, because
     * every Factory method passes the resolved result as its expected type. The handle differs
     * from the enumeration type's handle in this package.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeDataMetadataShortText.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23")
        .resolveHandle("typedatametadatashorttexte845type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    final class Factory
    {
        /**
         * Converts a Java value into an instance by way of the schema type's own newValue, so any
         * restriction the schema places on the text is applied there, not in this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText newValue(Object v) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) type.newValue( v ); }

        /**
         * Creates an instance with default options; its text is then set through XmlString's
         * setStringValue.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Options form of newInstance; passing null here behaves like the form above.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text as this type through the context type loader, which is fetched on each
          // call from the thread's context class loader, so the loader in effect when the call is
          // made decides which compiled types are visible. Parsing does not by itself check the
          // schema's facets, so call validate() on the result when the text must conform.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Options form; the other two-argument parse forms follow the same pattern with different
         * input sources.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.io.File file) throws XmlException, IOException {
          // Reading the file can raise IOException as well as XmlException for malformed content.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.net.URL u) throws XmlException, IOException {
          // The document is fetched from the URL before parsing, which is why IOException is
          // declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.io.InputStream is) throws XmlException, IOException {
          // Takes raw bytes, leaving the conversion to characters to the parser.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.io.Reader r) throws XmlException, IOException {
          // Takes characters that are already decoded, unlike the InputStream form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(XMLStreamReader sr) throws XmlException {
          // Takes a StAX reader and declares no IOException, unlike the file, URL and stream
          // forms.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(Node node) throws XmlException {
          // Builds an instance from an existing DOM node rather than from serialized text.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans XMLInputStream API, which also declares XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDataMetadataShortText) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the given stream so that its content is validated against this type; the variant
         * below adds options in place of null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        /**
         * Private, so Factory serves only as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
