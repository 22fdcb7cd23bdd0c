/*
 * Binds one simple schema type with integer values to Java and offers a static Factory for
 * building values of it from objects, from scratch, or from XML in several input forms. All calls
 * share the single type field, resolved from a compiled type system by handle. newValue converts
 * through that type directly, and the remaining methods ask the current thread's context type
 * loader to create or parse an instance of it. Each input form comes as a pair, one passing null
 * options and one forwarding the caller's XmlOptions, so the two differ only in those options.
 */
package se.solvifen.xmlSchemas;

/**
* An XML CostCentreNumberTYPE(@).
*
* This is a restricted integer type.
*/
public interface CostCentreNumberTYPE extends org.apache.xmlbeans.XmlInteger
{
    /**
     * Resolved a single time during interface initialization, using the class loader that loaded
     * this interface; because this does not depend on the calling thread, the schema type is the
     * same for every caller even when the loader used for parsing is not.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(CostCentreNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("costcentrenumbertypead45type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE newValue(java.lang.Object obj) {
          // Converts a Java object to an immutable integer value of this type; for example
          // newValue(java.math.BigInteger.valueOf(1200)) returns a value whose
          // getBigIntegerValue() is 1200.
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) type.newValue( obj ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE newInstance() {
          // Makes an empty instance with default options; the loader is looked up on each call
          // from the thread's context class loader and is not cached here.
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Takes XML markup, so the number must sit inside an element: "<n>1200</n>" yields an
          // instance whose value is 1200, while "1200" alone is rejected with XmlException because
          // it is not well-formed XML.
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Failures reading the file come back as IOException and content that is not well-formed
          // XML as XmlException; the URL, InputStream and Reader forms keep the same split.
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader already supplies decoded characters, so any encoding named in the XML
          // declaration plays no part in decoding here.
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader the caller built; this form declares only XmlException, not
          // IOException.
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /** @param node the DOM node from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Starts from a DOM node that has already been parsed, so like the StAX form it declares
          // no IOException.
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads the library's own XMLInputStream, whose XMLStreamException is declared alongside
          // XmlException.
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostCentreNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CostCentreNumberTYPE) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping XMLInputStream instead of an instance; its events are checked
          // against this integer type as the caller reads them, so a stream can be validated
          // without building an object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Forwards the caller's options to that validating stream, where the plain form above
          // passes null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With every method static and all state held in the interface's type field, an instance
         * of Factory would have nothing to hold.
         */
        private Factory() { } // No instance of this class allowed
    }
}
