/*
 * Binds an XML Schema simple type based on xs:decimal to a Java interface, so that its values are
 * XmlDecimal objects. The static type constant is resolved once and given to XMLBeans by every
 * Factory method. Those methods build a value from a Java object, create an empty instance, parse
 * XML from a string, file, URL, stream, reader, DOM node or XMLBeans input stream, or wrap such a
 * stream so that it is checked. Every operation has one overload without XmlOptions, which passes
 * null, and one overload with it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML simple type based on xs:decimal.
 */
public interface TypeNum extends XmlDecimal
{
    /**
     * Taken from the type system that this interface's class loader can see, using the name shared
     * across this package and this type's own handle. The lookup happens once, when the interface
     * is initialized.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeNum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenum953btype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum newValue(Object obj) {
          // Builds the value from the SchemaType directly, so the thread's context class loader is
          // not involved. The argument is typically a java.math.BigDecimal: new BigDecimal("12.5")
          // yields an object whose getBigDecimalValue() compares equal to 12.5. The generic
          // XmlAnySimpleType result is cast to this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) type.newValue( obj ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum newInstance() {
          // Uses the context type loader of the calling thread to create an empty instance of this
          // decimal type, with default options because null is passed.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum newInstance(XmlOptions options) {
          // Passes the caller's XmlOptions to the loader, and null matches newInstance().
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.lang.String xmlAsString) throws XmlException {
          // Expects XML markup that wraps the number, not the bare digits; for a plain value, use
          // newValue. Under xs:decimal the text may have a sign and a fraction but no exponent, so
          // "12.5" is a valid lexical value while "1e3" is not.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The options govern only this parse, and null makes this the same as parse(String).
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.io.File file) throws XmlException, java.io.IOException {
          // An unreadable file raises IOException, and content the parser cannot handle raises
          // XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The URL is fetched by the loader, so any failure to reach it comes back as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The parser takes raw bytes here and determines their encoding itself. With the Reader
          // overload, decoding has already been done.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads StAX events from sr, and any failure is reported as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(org.w3c.dom.Node node) throws XmlException {
          // Takes an existing DOM node, with no I/O involved.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the XMLBeans XMLInputStream, whose own errors come out as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper around xis instead of a decimal value. Each event is checked against
          // type as the wrapper is consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, built with the caller's options. Null makes it identical to the
          // single-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
