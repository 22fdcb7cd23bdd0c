/*
 * Provides creation, parsing and validation for one schema string type, exposed as a subtype of
 * XmlString. Its constant type is resolved by handle from the type system named in the field
 * initializer, which is loaded through this interface's class loader. The nested Factory feeds
 * that type and the caller's input to the thread's context type loader and casts what comes back.
 * The only shared state is the resolved type, which every Factory method reads. No call order is
 * required beyond the interface being initialized.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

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
 * This is a restricted String type.
 */
public interface TypeTextAnyB extends XmlString {
    /**
     * Evaluated once, during interface initialization. Any exception from loading the type system
     * or resolving the handle is wrapped in ExceptionInInitializerError, and later accesses to the
     * interface fail with NoClassDefFoundError.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTextAnyB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextanybca3etype");

    /**
     * Static helpers only, each passing type as the required schema type so results are
     * TypeTextAnyB rather than a generic XmlObject.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB newValue(Object obj) {
            // Makes a value from a Java object through type.newValue, skipping XML parsing and the
            // context loader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB newInstance() {
            // Returns an empty instance of this type; a null options argument selects defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the XML text to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(java.lang.String xmlAsString) throws XmlException {
            // Text is parsed as XML of this type; text that is not well-formed leads to
            // XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            // Identical to the previous overload, except that the caller's XmlOptions reach the
            // loader in place of null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(File file) throws XmlException, IOException {
            // Reading from disk can fail with IOException, in addition to XmlException from
            // parsing.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(java.net.URL u) throws XmlException, IOException {
            // The loader reads the content behind the URL, so fetch failures surface as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(InputStream is) throws XmlException, IOException {
            // Byte input, whose character decoding is left to the parser.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(Reader r) throws XmlException, IOException {
            // Character input, already decoded, for callers that hold their text as a Reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(XMLStreamReader sr) throws XmlException {
            // Declares only XmlException, as event reading is delegated to the supplied StAX
            // reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(Node node) throws XmlException {
            // Parses an in-memory DOM node; no reading from a source is involved, so IOException
            // is not declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Uses the XmlBeans stream type rather than StAX, which is why the XmlBeans
            // XMLStreamException is also declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a validating wrapper around the given stream instead of an object of this
            // type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Returns the same wrapper, with caller options forwarded instead of null.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
