/*
 * Declares an XMLBeans integer schema type for cost unit numbers, plus a static factory that
 * creates, converts or parses instances bound to it. The static type field resolves the compiled
 * schema type from the type system found through this interface's class loader. Every factory
 * method hands that field to XMLBeans, so the whole factory depends on it resolving. Each input
 * source for parsing comes as a pair of overloads: one that takes XmlOptions, and one that passes
 * null to get the loader's defaults.
 */
package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Cost unit number.
 *
 * This is an integer type.
 */
public interface CostUnitNumberTYPE extends org.apache.xmlbeans.XmlInteger
{
    /**
     * Resolved once, when the interface is initialised, by looking up the named handle in the
     * named type system; newValue and all loader calls below use this instance.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(CostUnitNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("costunitnumbertypee63ctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Converts an arbitrary Java object through the schema type itself, unlike the other
         * methods, which go through the context type loader; the result is cast to this interface.
         */
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE newValue(Object obj) {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) type.newValue( obj ); }
        
        /**
         * Creates a new empty instance of this type with default options, because the options
         * argument is null.
         */
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE newInstance() {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options are applied when the instance is
         * created.
         */
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE newInstance(XmlOptions options) {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as XML text rather than as a bare number; XmlException is thrown
          // when the text cannot be parsed as this type.
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Same as the single-argument string parse, but with the caller's options applied to the
          // parse.
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the document from the file; IOException reports read failures and XmlException
          // reports XML problems.
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Loads the document from the URL, with the same two exception kinds as the file form.
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses from a byte stream; the stream's own encoding handling is left to the loader.
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses from a character reader, so no byte decoding takes place here.
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the value from a StAX reader, which throws only XmlException.
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(org.w3c.dom.Node node) throws XmlException {
          // Builds the value from an existing DOM node instead of text.
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from an XMLBeans input stream, which can also raise its own XMLStreamException.
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.CostUnitNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.CostUnitNumberTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against this type while they are
          // read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor stops instances being made, so the factory is only used through
         * its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
