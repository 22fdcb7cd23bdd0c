/*
 * Gives one XML Schema simple type, a restriction of the XmlBeans string type, a Java interface
 * through which its values are created, parsed and read as strings. The static type field is
 * resolved once, and each Factory method forwards it with its input to XmlBeans before casting the
 * result to this interface. Overloads are paired, one taking caller options and one passing null
 * so defaults apply.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

/**
 * XML string type typeaccodewild, resolved from the compiled schema type system.
 */
public interface TypeAcCodeWild extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up once, during initialization of the interface, through the class loader that loaded
     * it, so the named type system must be reachable from that loader or initialization fails. The
     * handle has to match the stored entry exactly, and every Factory method relies on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypeAcCodeWild.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeaccodewild6f74type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Wraps a Java value such as a String by calling newValue on the SchemaType itself,
         * bypassing any loader. The cast throws ClassCastException when the produced object does
         * not implement this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) type.newValue( obj ); }
        
        /**
         * Makes an empty instance via the thread's context type loader, which is not necessarily
         * the loader used for the type field. Null options means defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string must hold XML markup rather than the raw value; for a raw value, use
          // newValue. Bad markup yields XmlException, and the type argument is the schema type
          // requested for the returned object.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Passes the caller's options through unchanged. Each later options overload relates to
         * its null-options twin in the same way.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from disk can throw IOException in addition to parse errors, which is why
          // every file, URL, stream and reader overload declares both.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.io.File file,  org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte input allows the parser to pick the character encoding from the XML declaration,
         * whereas the Reader form below receives characters already decoded.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX reader form declares only XmlException; IOException is not part of its
         * contract.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Starts from an already parsed DOM node, so no reading from a source is needed and only
         * XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Uses the XmlBeans-specific XMLInputStream instead of StAX, so failures in that stream
         * arrive as its own XMLStreamException along with XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeWild) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * The result is a stream, not an instance of this interface, so no cast is needed. The
         * returned stream checks each event from xis against this type as it passes through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member is static, so callers reach them as Factory.parse, Factory.newInstance and
         * so on.
         */
        private Factory() { } // No instance of this class allowed
    }
}
