/*
 * Binds a string-valued schema type to a Java interface and offers static ways to build or read
 * instances of it. The shared constant type is resolved once, when the interface is first
 * initialised, and every Factory method passes it to the XMLBeans context type loader so the
 * loader knows which schema type to produce. Each creation or parse method comes in a pair, one
 * passing null options and one passing caller options, and each casts the loader's result to this
 * interface.
 */
package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Extending XmlString means the value is read and written as text through the inherited string
 * accessors.
 */
public interface ActivityNumberTYPE extends XmlString
{
    /**
     * Looked up by handle in the type system found through this interface's own class loader, so
     * that type system has to be reachable from the loader that loaded this interface.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ActivityNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("activitynumbertypefbdetype");
    
    /**
     * Holds static members only, and every method routes through type, so callers never pass a
     * schema type themselves.
     */
    public static final class Factory
    {
        /**
         * Converts a plain Java value into an instance by going through the schema type itself
         * rather than the context loader.
         */
        public static ActivityNumberTYPE newValue(java.lang.Object obj) {
          return (ActivityNumberTYPE) type.newValue( obj ); }
        
        /**
         * Creates an empty instance; the context type loader is the one tied to the current
         * thread's context class loader.
         */
        public static ActivityNumberTYPE newInstance() {
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, with the options applied while the instance is created.
         */
        public static ActivityNumberTYPE newInstance(XmlOptions options) {
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ActivityNumberTYPE parse(java.lang.String xmlAsString) throws XmlException {
          // Treats the string as XML markup; to wrap a plain Java value, use newValue instead.
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static ActivityNumberTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Passing null options, as the single-argument form does, leaves the loader's defaults
          // in place.
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ActivityNumberTYPE parse(java.io.File file) throws XmlException, java.io.IOException {
          // Read failures surface as IOException and malformed or mismatched XML as XmlException.
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static ActivityNumberTYPE parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static ActivityNumberTYPE parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The content behind the URL is fetched and parsed by the loader.
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static ActivityNumberTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static ActivityNumberTYPE parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Byte input, so the parser works out the character encoding, unlike the Reader form,
          // which already supplies characters.
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static ActivityNumberTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static ActivityNumberTYPE parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Characters are already decoded here, so an encoding declaration in the document does
          // not change how the text is read.
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static ActivityNumberTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static ActivityNumberTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Reads from a StAX stream reader; only XmlException is declared for this form.
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static ActivityNumberTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static ActivityNumberTYPE parse(org.w3c.dom.Node node) throws XmlException {
          // Builds an instance from an existing DOM node instead of from serialized text.
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static ActivityNumberTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static ActivityNumberTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Works like the other parse forms but over the XMLBeans XMLInputStream, which adds
          // XMLStreamException to the declared failures.
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static ActivityNumberTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ActivityNumberTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Wraps the stream so that events passing through it are checked against type; the
          // caller reads from the returned stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
