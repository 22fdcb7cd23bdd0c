/*
 * Ties one schema simple type, a restricted string, to a Java interface through XMLBeans. Values
 * of the type are XmlString objects and so behave as text, and the nested Factory is the entry
 * point for creating or parsing them. A single static type field holds the SchemaType found in the
 * compiled type system, and each Factory method passes it to XMLBeans: through the SchemaType for
 * a value built from a Java object, and through the context type loader for empty instances,
 * parsing from a string, file, URL, stream, reader, DOM node or event stream, and validating
 * streams. Methods come in pairs, one passing null options for defaults and one passing caller
 * options.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML TypeExtDLLB.
 *
 * This is an atomic type that is a restriction of xs:string.
 */
public interface TypeExtDLLB extends org.apache.xmlbeans.XmlString
{
    /**
     * Looked up a single time, during interface initialization: the type system is located through
     * this interface's class loader and the handle selects this type inside it. Any pattern,
     * length or other restriction on the string is carried by this SchemaType, not by Java code,
     * and all Factory methods rely on this field.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeExtDLLB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeextdllb1354type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB newValue(Object obj) {
          // Builds an immutable atomic value of this type from obj, such as a String, by calling
          // the SchemaType directly instead of a type loader; the result is cast back to this
          // interface.
          return (TypeExtDLLB) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB newInstance() {
          // Creates a new, empty instance using the context type loader, which consults the
          // current thread's context class loader; the SchemaType itself was found through this
          // interface's class loader, so the two may come from different loaders.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Behaves like the no-argument form, but passes options to the loader instead of null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML markup rather than as a plain value, with type as the
          // expected type of the result; malformed XML raises XmlException, and the cast assumes
          // the loader returns this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); } 
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the entire file; read failures come back as IOException, and
          // malformed XML as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser decodes the raw bytes, so the encoding declared in or detected from the
          // document determines how the text is read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // These are already-decoded characters, so any encoding declaration in the document has
          // no effect on how they are read.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes an existing DOM node rather than text, which is why no IOException is declared
          // here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); } 
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtDLLB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); } 
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis and returns another stream whose events are checked against type while they
          // are read, so a problem is reported during consumption, not when this call returns.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); } 
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); } 
        
        /**
         * Factory keeps no state of its own; every method forwards directly to XMLBeans along with
         * type, so calls can be made in any order.
         */
        private Factory() { } // No instance of this class allowed
    }
}
