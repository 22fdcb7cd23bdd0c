/*
 * Represents a string-valued XML Schema type for XMLBeans, with a static holder of methods that
 * build, parse or validate its values. The type field is resolved a single time, and every holder
 * method forwards it to a type loader whose result is cast to this interface. Each overload pair
 * differs only in options. The shorter one sends null for defaults, and the longer one forwards
 * the options given.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * A XML Schema type.
 */
public interface TypeBankSort extends org.apache.xmlbeans.XmlString
{
    /**
     * Computed during interface initialisation. The interface's class loader finds the named type
     * system, and the handle for this type is resolved inside it. An exception here shows up at
     * the first access to any member. The three sibling string types in this package use the same
     * type system and differ only by handle.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeBankSort.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typebanksort3715type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts a plain Java object into a value of this type directly through the schema type;
         * no loader or options take part. The cast expects a result implementing this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort newValue(java.lang.Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) type.newValue( obj ); }
        
        /**
         * Relies on the current thread's context type loader with default options. That loader may
         * not be the class loader that resolved the type field.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, plus the caller's options; null gives the same result.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the argument as XML markup rather than taking it as the value, and the content
          // must conform to this type. Broken markup raises XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Forwards options unchanged. Null is equivalent to the single-argument form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // No errors are caught here. IOException comes from reading the file and XmlException
          // from parsing it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The file form above, but passing the caller's options rather than null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader reads the content behind the URL, and the failure split matches the file
          // form.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL form above, but passing the caller's options rather than null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Gives the byte stream to the loader unchanged; this method never closes it.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader arrive decoded, so an encoding in the XML declaration is not
          // applied to them.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Only XmlException is declared, in contrast to the file, URL, stream and Reader forms,
          // which add IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Works from a DOM node already built, so there is no text to parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes the library's own event stream, which brings XMLStreamException into play as
          // well.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBankSort) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates incoming events against this type rather than creating
          // a value, hence no cast.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Supplies the caller's options to that validating stream; null matches the shorter
          // form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
