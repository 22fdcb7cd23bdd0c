/*
 * Exposes a second XML schema string type from the same compiled type system as TypeColumnTitle,
 * resolved under its own handle, so the two are separate schema types even though both extend
 * XmlString. The type field is filled once, when the interface initialises, and each Factory
 * method passes it to XmlBeans. newValue converts a Java object directly. newInstance, parse and
 * newValidatingXMLInputStream use the thread's context type loader, and the instance-returning
 * ones cast the outcome to this interface.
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
public interface TypeColumnTitleb extends XmlString
{
    /**
     * The handle differs from TypeColumnTitle's, so values made through each Factory are checked
     * against different definitions, and swapping the two interfaces changes which schema rules
     * apply.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeColumnTitleb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecolumntitlebca9btype");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Uses the SchemaType itself to make an immutable value from a Java object, with no loader
         * and no XML text involved.
         */
        public static TypeColumnTitleb newValue(Object obj) {
          return (TypeColumnTitleb) type.newValue( obj ); }

        public static TypeColumnTitleb newInstance() {
          // Returns an empty instance made with default options, since null is passed.
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeColumnTitleb newInstance(XmlOptions options) {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeColumnTitleb parse(java.lang.String xmlAsString) throws XmlException {
          // Expects XML markup around the value; plain text with no enclosing element is not
          // well-formed and is rejected with XmlException.
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeColumnTitleb parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The caller's options are passed through as given, and each paired overload below
          // differs from its partner only in this way.
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeColumnTitleb parse(java.io.File file) throws XmlException, java.io.IOException {
          // Both XmlException and IOException are declared because reading the file and parsing
          // its contents can each fail.
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeColumnTitleb parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * The document is fetched from the URL before parsing, so connection or access failures
         * arrive as IOException.
         */
        public static TypeColumnTitleb parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeColumnTitleb parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeColumnTitleb parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeColumnTitleb parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Character input is already decoded, so an encoding named in the XML declaration cannot
         * change how these characters were read.
         */
        public static TypeColumnTitleb parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeColumnTitleb parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static TypeColumnTitleb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeColumnTitleb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Starts from a DOM node, letting XML already held in memory become an instance of this
         * type.
         */
        public static TypeColumnTitleb parse(org.w3c.dom.Node node) throws XmlException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeColumnTitleb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * The XMLInputStream overloads can also fail with XMLStreamException raised by the stream
         * itself.
         */
        public static TypeColumnTitleb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeColumnTitleb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (TypeColumnTitleb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building an instance, wraps the stream so its events are validated against
          // this type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance of this class allowed
    }
}
