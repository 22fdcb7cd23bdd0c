/*
 * Ties a Java interface for an XML schema string type to its definition in a compiled schema type
 * system, and gathers the ways to create or read values of it. The static type field is resolved
 * once, during interface initialisation. Every Factory method passes that same SchemaType to
 * XmlBeans, so values from any entry point are checked against one definition. newValue works from
 * the type directly, while newInstance, parse and newValidatingXMLInputStream go through the
 * thread's context type loader, and the instance-returning ones cast the result back to this
 * interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * An XML string schema type.
 */
public interface TypeColumnTitle extends XmlString
{
    /**
     * Resolution goes through this interface's class loader, so the named type system must be
     * visible to that loader, and every Factory method relies on this one resolved value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeColumnTitle.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecolumntitle0757type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Converts a plain Java object into an immutable value of this type without any XML
         * parsing, which suits wrapping an existing Java string.
         */
        public static TypeColumnTitle newValue(Object obj) {
          return (TypeColumnTitle) type.newValue( obj ); }

        public static TypeColumnTitle newInstance() {
          // The context type loader is taken from the current thread, so the class loader in
          // effect at call time decides which definitions are visible.
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeColumnTitle newInstance(XmlOptions options) {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeColumnTitle parse(java.lang.String xmlAsString) throws XmlException {
          // The argument must be XML markup around the value; a bare text value such as abc is not
          // well-formed XML and fails with XmlException.
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeColumnTitle parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options supplied here reach the loader unchanged, whereas the single-argument
          // overloads pass null instead.
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeColumnTitle parse(java.io.File file) throws XmlException, java.io.IOException {
          // File access problems are reported as IOException, separately from the XmlException
          // raised for content that does not parse.
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeColumnTitle parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeColumnTitle parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeColumnTitle parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * For byte sources, the XML declaration can decide the character encoding, whereas Reader
         * input arrives already decoded.
         */
        public static TypeColumnTitle parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeColumnTitle parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeColumnTitle parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeColumnTitle parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Lets code that already pulls events with StAX hand the reader over directly instead of
         * first turning it into text.
         */
        public static TypeColumnTitle parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeColumnTitle parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Reads from an existing DOM tree, for XML that has already been built in memory.
         */
        public static TypeColumnTitle parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeColumnTitle parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static TypeColumnTitle parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeColumnTitle parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeColumnTitle) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that validates events against this type while they are
          // consumed, rather than returning an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
