/*
 * Binds a decimal-valued schema type to Java for XmlBeans. Because the interface extends
 * XmlDecimal, the number is read and written through XmlDecimal's accessors, so only the type
 * handle and Factory are declared here. Factory passes the handle resolved into type to the
 * context type loader, so new and parsed values are typed as this schema type and can be cast to
 * it.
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

/**
 * TypeTaxRate decimal schema type
 */
public interface TypeTaxRate extends XmlDecimal
{
    /**
     * Resolved once, when the interface is initialized, from the same named type system as the
     * other common types; every Factory method uses it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TypeTaxRate.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetaxrate02e0type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        /**
         * Wraps a Java value as an instance through the schema type itself, without going through
         * a type loader.
         */
        public static TypeTaxRate newValue(Object obj) {
          return (TypeTaxRate) type.newValue( obj ); }

        public static TypeTaxRate newInstance() {
          // Creates an empty instance through the context type loader, which XmlBeans ties to the
          // current thread's context class loader; null options mean the defaults are used.
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static TypeTaxRate newInstance(XmlOptions options) {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /** @param xmlAsString the string value to parse */
        public static TypeTaxRate parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text that holds a value of this type; like every parse overload here, it
          // casts the loader's result to TypeTaxRate.
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static TypeTaxRate parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static TypeTaxRate parse(File file) throws XmlException, IOException {
          // The file, URL, stream and Reader sources also declare IOException for failures while
          // reading.
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static TypeTaxRate parse(File file, XmlOptions options) throws XmlException, IOException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static TypeTaxRate parse(URL u) throws XmlException, IOException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static TypeTaxRate parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static TypeTaxRate parse(InputStream is) throws XmlException, IOException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static TypeTaxRate parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static TypeTaxRate parse(Reader r) throws XmlException, IOException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static TypeTaxRate parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * StAX and DOM sources are input that has already been read, so these overloads declare
         * only XmlException.
         */
        public static TypeTaxRate parse(XMLStreamReader sr) throws XmlException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static TypeTaxRate parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static TypeTaxRate parse(Node node) throws XmlException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static TypeTaxRate parse(Node node, XmlOptions options) throws XmlException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * The XMLInputStream variants add XMLStreamException, which comes from the XmlBeans stream
         * API.
         */
        public static TypeTaxRate parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        public static TypeTaxRate parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (TypeTaxRate) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a stream whose events are validated against this type as they are consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance
    }

}
