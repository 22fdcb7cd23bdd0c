/*
 * Wraps XmlString to give typed creation, parsing and validation for one schema string type. The
 * constant type is looked up by handle in a type system loaded through this interface's class
 * loader. That type system has the same name as the one used by the other types shown in this
 * package, so they share one set of definitions and differ only in handle. Every Factory method
 * forwards type, together with its input, to XmlBeans, which builds or checks the result as that
 * type. Nothing is stored apart from that resolved type, and methods may be called in any order.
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
public interface TypeTextAny extends XmlString {
    /**
     * The handle string selects this one type inside the loaded type system. A handle that does
     * not exist breaks initialization of the interface, and with it every Factory call.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTextAny.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextany3334type");

    /**
     * Holds only static helpers, each of which casts the loader's untyped result to TypeTextAny.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny newValue(Object obj) {
            // Converts a plain Java object into a value of this type through the SchemaType
            // directly, so the context type loader is not involved here.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny newInstance() {
            // Creates a fresh, empty instance; null options mean defaults.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny newInstance(XmlOptions options) {
            // Forwards the caller's options unchanged. This pairing of a null-options overload
            // with an options overload repeats for every input kind below.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the XML text to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the given text as XML of this type; input that is not well-formed XML is
            // reported as XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader inputs all declare IOException as well, for failures
            // while reading the source.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(java.net.URL u) throws XmlException, IOException {
            // The loader reads the resource behind the URL, so one that cannot be read surfaces as
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(InputStream is) throws XmlException, IOException {
            // Bytes from the stream are decoded by the parser; use the Reader overloads when the
            // text is already in characters.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(Reader r) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(XMLStreamReader sr) throws XmlException {
            // StAX input declares only XmlException, since reading is done through the supplied
            // XMLStreamReader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(Node node) throws XmlException {
            // DOM input is already held in memory, so no IOException is declared.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Parses from the XmlBeans XMLInputStream; the XMLStreamException here belongs to the
            // XmlBeans stream package.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAny) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Gives back a stream that validates against this type while it is read, not an
            // instance of the type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
