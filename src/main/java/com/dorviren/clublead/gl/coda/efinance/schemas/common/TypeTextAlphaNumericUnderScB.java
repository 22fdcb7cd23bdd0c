/*
 * Wraps XmlString to give typed creation, parsing and validation for one XML Schema string type.
 * The static field type looks that schema type up once, by handle, in a type system loaded through
 * this interface's class loader. Every Factory method then passes type to XmlBeans, so the result
 * is built and checked as that type. Creation and parsing go through the context type loader,
 * which works from the current thread's context class loader, not the loader used for the lookup.
 * No state is kept beyond the resolved type, and no call order is required.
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
public interface TypeTextAlphaNumericUnderScB extends XmlString {
    /**
     * Resolved once, when the interface is initialized. If the named type system cannot be loaded
     * or the handle does not resolve, the exception escapes the initializer and appears as
     * ExceptionInInitializerError on the first access to type, which may be the first Factory
     * call.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTextAlphaNumericUnderScB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextalphanumericunderscb48d1type");

    /**
     * Each method here is a one-line delegation that passes type as the expected schema type and
     * casts the untyped result back to this interface, so callers never cast.
     */
    public static final class Factory {
        /**
         * Builds a value of this type straight from a Java object, with no XML text involved, by
         * asking the resolved SchemaType itself rather than the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB newValue(Object obj) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) type.newValue( obj ); }

        /**
         * Creates an empty instance of this type. Passing null for options means the library
         * defaults apply, which is how every options-less overload in this class behaves.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB newInstance() {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB newInstance(XmlOptions options) {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the XML text to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(java.lang.String xmlAsString) throws XmlException {
            // Malformed XML text ends in XmlException. The next overload differs only in
            // forwarding the caller's options instead of null.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(File file) throws XmlException, IOException {
            // Reading a file adds IOException for access failures to the XmlException that parsing
            // can raise.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(java.net.URL u) throws XmlException, IOException {
            // Fetches the content behind the URL before parsing, so an unreachable or missing
            // resource arrives as IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(InputStream is) throws XmlException, IOException {
            // Byte-stream input leaves character decoding to the parser, while the Reader
            // overloads below take characters that are already decoded.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(XMLStreamReader sr) throws XmlException {
            // No IOException is declared for StAX input; reading is left to the supplied
            // XMLStreamReader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(Node node) throws XmlException {
            // Parses from a DOM node that is already in memory, so no IOException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Takes the XmlBeans XMLInputStream, and the declared XMLStreamException comes from
            // the XmlBeans stream package, not from StAX.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAlphaNumericUnderScB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a wrapping stream that checks events against this type as they pass; it does
            // not build an instance of the type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
