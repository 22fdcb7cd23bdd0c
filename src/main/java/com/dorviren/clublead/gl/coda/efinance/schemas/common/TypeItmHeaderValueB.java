/*
 * Gives Apache XmlBeans access to one string-valued schema type. The constant type field looks up
 * its SchemaType by handle in a named type system. Each method of the nested Factory passes that
 * SchemaType to an XmlBeans call that creates, parses or validates data, and the result comes back
 * cast to TypeItmHeaderValueB. The first Factory call that reads type initializes the interface,
 * so the lookup has finished before any value is made.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlString means each instance holds a single string value, read and written through
 * the inherited XmlString accessors such as getStringValue and setStringValue, and checked against
 * whatever the resolved schema type declares.
 */
public interface TypeItmHeaderValueB extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, when the interface is initialized, through this interface's own class loader,
     * whereas every Factory method uses the thread context class loader; both the type system name
     * and the handle must match compiled schema resources on that class path. If the lookup throws
     * an unchecked exception, the JVM reports ExceptionInInitializerError on first use and
     * NoClassDefFoundError on later uses of the interface.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeItmHeaderValueB.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeitmheadervalueb9ed5type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Turns a plain Java value into an instance through SchemaType.newValue without parsing
         * any XML; for example newValue("abc") gives an instance whose string value is abc. The
         * cast throws ClassCastException if the object returned does not implement this interface.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB newValue(Object obj) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) type.newValue( obj ); }
        
        /**
         * Creates an empty, unattached instance through the context type loader, and passing null
         * options selects the XmlBeans defaults.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB newInstance() {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same creation as the no-argument form, with the caller's XmlOptions passed to the loader
         * unchanged.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The argument must be XML markup, not the bare value: a string such as abc with no
          // enclosing element is not well-formed and fails with XmlException, whereas newValue
          // accepts it. Passing type as the expected type makes the loader return the parsed
          // content as this type.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Load options from the caller, such as whitespace stripping or an error listener, reach
         * the loader; null behaves like the single-argument overload.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the whole file; a missing or unreadable file surfaces as IOException, and
          // content that is not well-formed XML surfaces as XmlException.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File load with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Opens and reads the resource named by the URL, so protocol or network failures surface
         * as IOException before any XML is typed.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL load with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Takes raw bytes, so turning them into characters is left to the XML parser rather than
         * to the caller.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * Byte-stream load with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Takes characters the caller has already decoded, so an encoding named in the XML
         * declaration does not change how this text is read.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * Character-stream load with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Pulls events from a StAX XMLStreamReader that the caller supplies, instead of from raw
         * text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * StAX load with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Loads from a W3C DOM node, so data the caller already holds as a DOM tree can be typed
         * without the caller first writing it out as text.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * DOM load with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Accepts the XmlBeans XMLInputStream event type, which is a separate type from the StAX
         * reader in the earlier overload and also declares XMLStreamException.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /**
         * XMLInputStream load with caller-supplied XmlOptions passed straight through.
         */
        public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItmHeaderValueB) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Builds no instance. It returns a stream of events that are checked against type as they
         * are read, so a caller can validate content while passing it on.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating wrapper whose XmlOptions, for example an error listener, reach the loader
         * unchanged.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With the class final and this constructor private, Factory stays a holder of static
         * methods that code outside the interface cannot create or extend.
         */
        private Factory() { } // No instance of this class allowed
    }
}
