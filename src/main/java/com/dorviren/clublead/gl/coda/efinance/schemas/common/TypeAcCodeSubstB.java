/*
 * Maps one XML Schema simple type, derived from the XmlBeans string type, onto a Java interface
 * whose values can be built, parsed and read back as strings. A single SchemaType is resolved into
 * the static type field, and every method of the nested Factory passes it to XmlBeans and casts
 * the outcome to this interface. Each source kind has a pair of overloads, one with caller options
 * and one passing null for defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.XmlBeans;

/**
 * XML string type typeaccodesubstb, resolved from the compiled schema type system.
 */
public interface TypeAcCodeSubstB extends org.apache.xmlbeans.XmlString
{
    /**
     * Set once, when the interface is first initialized, by asking this interface's own class
     * loader for the named type system; if that loader cannot see it, initialization fails. All
     * Factory methods depend on this field, and the handle must equal the entry stored in that
     * type system.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(TypeAcCodeSubstB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeaccodesubstb746btype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a Java value such as a String directly through the SchemaType, without any
         * loader. If the returned object does not implement this interface, the cast throws
         * ClassCastException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) type.newValue( obj ); }
        
        /**
         * Builds an empty instance with the thread's context type loader, which may differ from
         * the loader that resolved the type field. Null options means defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects XML markup, not the plain value; wrapping a plain string is the job of
          // newValue. Malformed input raises XmlException, and the type argument states the schema
          // type wanted for the result.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Identical to the form above except that the caller's options reach the loader. The other
         * options overloads follow the same pattern.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides parse errors, reading the file can raise IOException; the URL, stream and
          // reader variants declare the same pair of exceptions for the same reason.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.io.File file,  org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL content itself, so access or network failures come back as
          // IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already supplies decoded characters, so any encoding named in the XML
          // declaration is not used to decode it, unlike the InputStream form above.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Reads from a DOM node that has already been parsed, so there is no I/O step and only
         * XmlException is declared.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Takes XmlBeans' own XMLInputStream, not a StAX reader, so stream problems appear as that
         * package's XMLStreamException next to XmlException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCodeSubstB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Produces a stream, not an instance of this interface, so nothing is cast. Events from
         * xis are checked against this type as they flow through the returned stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
