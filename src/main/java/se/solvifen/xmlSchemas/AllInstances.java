/*
 * Binds a boolean-valued schema type to a Java interface and gives static factory methods to
 * create or parse instances of it. The constant type is resolved once, at interface
 * initialisation, and each Factory method hands it to the XMLBeans context type loader so the
 * result has this schema type. The methods come in pairs that differ only in whether caller
 * options or null are passed, and each result is cast to this interface.
 */
package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extending XmlBoolean means the value is read and written through the inherited boolean
 * accessors.
 */
public interface AllInstances extends XmlBoolean
{
    /**
     * Resolved by handle from the type system visible to this interface's class loader; every
     * factory method below depends on this lookup.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(AllInstances.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("allinstances1853type");
    
    /**
     * Static-only helper; callers get typed instances without naming a schema type.
     */
    public static final class Factory
    {
        public static AllInstances newValue(java.lang.Object obj) {
          // Converts a Java value through the schema type; passing Boolean.TRUE yields an instance
          // whose boolean value is true.
          return (AllInstances) type.newValue( obj ); }
        
        public static AllInstances newInstance() {
          // Creates an empty instance through the loader tied to the current thread's context
          // class loader.
          return (AllInstances) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static AllInstances newInstance(XmlOptions options) {
          // Same as the no-argument form, with the options applied while the instance is created.
          return (AllInstances) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static AllInstances parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML markup, not a bare value; under XML Schema rules, content of 1 or true both
          // read back as true.
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static AllInstances parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Null options, as in the single-argument form, keep the loader's defaults.
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static AllInstances parse(java.io.File file) throws XmlException, java.io.IOException {
          // IO problems surface as IOException, malformed or mismatched XML as XmlException.
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static AllInstances parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static AllInstances parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The loader fetches and parses whatever the URL points to.
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static AllInstances parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static AllInstances parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Byte input, so the parser determines the character encoding itself.
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static AllInstances parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static AllInstances parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Character input, so the text is already decoded before parsing.
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static AllInstances parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static AllInstances parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads through a StAX stream reader; only XmlException is declared here.
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static AllInstances parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static AllInstances parse(org.w3c.dom.Node node) throws XmlException {
          // Builds an instance from an existing DOM node instead of serialized text.
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static AllInstances parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static AllInstances parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Uses the XMLBeans XMLInputStream, which adds XMLStreamException to the possible
          // failures.
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static AllInstances parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (AllInstances) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapping stream whose events are checked against type as the caller reads
          // them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as above, with options passed to the validating stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
