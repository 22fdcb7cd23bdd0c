/*
 * Supplies a typed view over one schema string type, built on XmlString, together with static ways
 * to create, parse and validate its values. The type constant is fetched once, by handle, from a
 * type system loaded through this interface's class loader. That type system has the same name as
 * the one used by the other types shown in this package. Each Factory method hands that constant
 * plus its input to XmlBeans and casts the reply to this interface, so the Factory depends on the
 * interface only through type.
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
public interface TypeTextAnyDb extends XmlString {
    /**
     * Every Factory method reads this field, so a failed lookup here makes all of them unusable.
     * The handle must match a type that exists in the named type system, or the interface cannot
     * be initialized.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTextAnyDb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetextanydb7fd2type");

    /**
     * A thin static layer: each method is one delegation, and paired overloads differ only in
     * passing null or the caller's XmlOptions.
     */
    public static final class Factory {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb newValue(Object obj) {
            // Produces a value of this type from an arbitrary Java object via the SchemaType
            // itself, with no XML text parsed.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb newInstance() {
            // Returns a new, empty instance created by the thread's context type loader with
            // default options.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb newInstance(XmlOptions options) {
            // Forwards the caller's options when creating the instance.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the XML text to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(java.lang.String xmlAsString) throws XmlException {
            // Parses XML text as this type; ill-formed text results in XmlException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(File file) throws XmlException, IOException {
            // File input also declares IOException, for failures while reading the file.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(java.net.URL u) throws XmlException, IOException {
            // For URL input the loader reads the resource, so a missing or unreachable one gives
            // IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(InputStream is) throws XmlException, IOException {
            // Stream input is raw bytes, decoded by the parser, whereas the Reader overloads take
            // characters.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(Reader r) throws XmlException, IOException {
            // Reader input is already characters, so the parser does not decode bytes for it.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(XMLStreamReader sr) throws XmlException {
            // For a StAX XMLStreamReader only XmlException is declared; pulling events is up to
            // that reader.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(Node node) throws XmlException {
            // DOM node input is already in memory and declares no IOException.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(Node node, XmlOptions options) throws XmlException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Reads the XmlBeans XMLInputStream, hence the XmlBeans XMLStreamException in the
            // throws clause.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextAnyDb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Wraps the stream so it validates against this type as events are consumed; no
            // instance of this type is built.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            // Options variant of the validating wrapper; null is replaced by the caller's
            // XmlOptions.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
