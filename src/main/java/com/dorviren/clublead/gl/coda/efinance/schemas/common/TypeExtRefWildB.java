/*
 * Binds a string-valued XML Schema simple type to the Java interface TypeExtRefWildB and offers
 * static ways to create or parse values of it. A single SchemaType, resolved when the interface is
 * first initialized, is stored in type and handed to XMLBeans by every Factory method, so each
 * result is made for this schema type; Factory holds no state of its own. newValue goes through
 * the SchemaType directly, while newInstance, the parse overloads and newValidatingXMLInputStream
 * go through the context type loader, and typed results are cast to this interface. Overloads that
 * take no options pass null instead.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XMLBeans string-valued schema simple type.
 */
public interface TypeExtRefWildB extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolution happens in the interface's static initializer with the class loader that loaded
     * TypeExtRefWildB, so the named type system has to be reachable from that loader; all Factory
     * methods read this field and depend on the handle resolving.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeExtRefWildB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeextrefwildb0edbtype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB newValue(java.lang.Object obj) {
          // Asks the SchemaType itself to make the value, bypassing the context type loader used
          // by the other methods; how obj is converted is left to XMLBeans for this string type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) type.newValue( obj ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB newInstance() {
          // getContextTypeLoader is called on every use and follows the current thread's context
          // class loader, so threads with different context loaders may go through different
          // loaders; null options selects XMLBeans defaults.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Identical to the no-argument form except that the caller's options reach the loader
          // unchanged.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The loader treats xmlAsString as XML markup and parses it against type; malformed
          // input raises XmlException, and the cast expects the loader to return an instance of
          // this interface.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options given here affect only this parse.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Besides XmlException for bad content, reading the file may raise IOException; the
          // File, URL, InputStream and Reader overloads all declare both.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so failures to reach or read it are reported
          // from this call as IOException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Receives undecoded bytes, so turning them into characters is the parser's job, in
          // contrast to the Reader overloads.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from the Reader arrive already decoded by the caller.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Declares only XmlException, whereas the XMLInputStream overloads further down also
          // declare XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a DOM node already in memory, so nothing is read from a
          // source and no IOException is declared.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream belongs to the XMLBeans streaming API, separate from javax.xml.stream,
          // and errors while reading it surface as XMLStreamException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same as above but with caller options; passing null matches the one-argument form,
          // which passes null itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeExtRefWildB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Produces a wrapping stream instead of a parsed value: the loader checks the events of
          // xis against type as they are read, and no TypeExtRefWildB object is created.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The caller's options are handed to the validating stream unchanged.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Because the constructor is private, Factory cannot be instantiated and is used only
         * through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
