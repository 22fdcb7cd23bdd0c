/*
 * Binds an XML Schema short, a signed 16-bit integer, to a Java interface with static ways to
 * create and read values. `type` is resolved once when the interface initializes, and every
 * factory method passes it to XMLBeans so results are bound to this type. newValue converts a Java
 * object through the schema type; the other methods use the current thread's context type loader.
 * Each source kind, from strings and files to DOM nodes and XMLBeans streams, has an overload with
 * null options and one forwarding the caller's options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

/**
 * XmlShort restricts values to the schema short range of -32768 to 32767, so lexical text such as
 * 40000 lies outside it and is not a valid value of this type; numeric accessors come from
 * XmlShort.
 */
public interface TypePartPaidOrig extends XmlShort
{
    /**
     * Fetched with the class loader that loaded this interface, so the named type system must be
     * reachable from it; a failed lookup in this static initialization surfaces at first use of
     * the type or Factory.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypePartPaidOrig.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepartpaidorigbedbtype");
    
    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory
    {
        /**
         * Converts a Java object, for example a Short such as 12, straight through the schema
         * type, the only Factory method that bypasses the context type loader.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) type.newValue( obj ); }
        
        /**
         * Creates an empty instance through the calling thread's context class loader, not
         * necessarily the one that resolved `type`; null options keep XMLBeans defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig newInstance(XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * Parses the string as complete XML of this type; for example text 12 is read as the short
         * 12, while malformed XML is thrown as XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(String xmlAsString) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * File reading errors are passed on as IOException in addition to XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(java.io.File file) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The document is fetched from the URL first, so access failures surface as IOException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(java.net.URL u) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * The parser decodes the bytes according to the document's declared encoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * A Reader supplies decoded characters, so the encoding declaration in the XML has no
         * effect on decoding.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(java.io.Reader r) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * StAX and DOM forms declare only XmlException; no IOException can arise from them.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(org.w3c.dom.Node node) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Input from an XMLBeans stream may also fail with that library's XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypePartPaidOrig) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces no instance; the returned stream checks the given stream's events against
         * `type` as they are read, so a value outside the short range can be caught while
         * streaming.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Being final with only a private constructor, Factory works solely as a holder for these
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
