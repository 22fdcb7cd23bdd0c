/*
 * Binds a Java interface for an XML schema int type to its compiled schema definition, and offers
 * a way in for each common source of XML. The static type field is resolved once, when the
 * interface is first loaded. Every Factory method hands that same SchemaType to XmlBeans, so all
 * instances made here share one definition. newValue works from the type itself. newInstance,
 * parse and newValidatingXMLInputStream go through the thread's context type loader, and the
 * instance-returning ones cast the result back to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML int schema type.
 */
public interface TypeColourb extends XmlInt
{
    /**
     * Looked up from the named compiled type system through this interface's own class loader, so
     * that type system must be reachable from that loader. resolveHandle then picks this one type
     * out of it, and every Factory method depends on the result.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeColourb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecolourbd74btype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an immutable value directly from the SchemaType by converting the given Java
         * object, with no type loader and no XML parsing involved.
         */
        public static TypeColourb newValue(Object obj) {
          return (TypeColourb) type.newValue( obj ); }

        /**
         * Creates an empty, unattached instance; passing null options means the loader's defaults
         * apply.
         */
        public static TypeColourb newInstance() {
          return (TypeColourb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeColourb newInstance(XmlOptions options) {
          return (TypeColourb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeColourb parse(java.lang.String xmlAsString) throws XmlException {
          // The argument is XML text, not a bare number, and parse failures are reported as
          // XmlException. Each overload pair below follows this pattern: null options mean
          // defaults, and the second overload passes the caller's options through.
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeColourb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeColourb parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reading the file can fail separately from parsing it, which is why IOException is
          // declared alongside XmlException.
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeColourb parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * The document is fetched from the URL before parsing, so access failures arrive as
         * IOException.
         */
        public static TypeColourb parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeColourb parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * With byte input, the parser can take the character encoding from the XML declaration,
         * unlike the Reader overloads, whose characters are already decoded.
         */
        public static TypeColourb parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeColourb parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeColourb parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeColourb parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Accepts a StAX reader, so code that already streams XML can hand it over without turning
         * it into text first.
         */
        public static TypeColourb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeColourb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeColourb parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeColourb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeColourb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeColourb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeColourb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read; no instance is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
