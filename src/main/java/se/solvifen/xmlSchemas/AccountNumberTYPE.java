/*
 * Declares a schema-typed integer value for account numbers on top of XMLBeans, with int accessors
 * and a nested factory. The static type field binds the interface to its schema type once, when
 * the interface is first initialized. Every factory method passes that type to XMLBeans, so
 * created or parsed objects carry this schema type. Parsing and creation go through the context
 * type loader, while the type itself is resolved through this interface's own class loader.
 */
package se.solvifen.xmlSchemas;

import org.apache.xmlbeans.XmlBeans;

public interface AccountNumberTYPE extends org.apache.xmlbeans.XmlInteger
{
    /**
     * Looks up the named schema type system through the class loader that loaded this interface
     * and resolves this type's handle inside it. Every Factory method reads this field, so it must
     * resolve before any instance can be made.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(AccountNumberTYPE.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("accountnumbertype5a32type");
    
    /**
     * Int view of the integer content, declared beside the accessors inherited from XmlInteger.
     * How these map to the stored value is up to the class that implements this interface.
     */
    public int getIntValue();
    
    public void setIntValue(int i);
    
    public int intValue();
    
    public void set(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Builds an instance from a plain Java object by handing it to the schema type's own
         * newValue. It does not go through a type loader, unlike every other factory method here.
         */
        public static se.solvifen.xmlSchemas.AccountNumberTYPE newValue(java.lang.Object obj) {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) type.newValue( obj ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE newInstance() {
          // Creates an empty instance of this type through the context type loader; the null
          // options argument means library defaults apply.
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Same as the no-argument form, with caller-supplied XmlOptions in place of null.
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text against this type and casts the result to this interface; malformed
          // input raises XmlException.
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Each parse overload comes in a pair: the one-argument form passes null options, and
          // the two-argument form forwards the caller's XmlOptions unchanged.
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading from a file can also fail with IOException, as can the URL, stream and reader
          // forms below.
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX reader and DOM node forms declare only XmlException, not IOException.
         */
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Parses from the XMLBeans stream type, which can raise that stream's own
         * XMLStreamException as well as XmlException.
         */
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static se.solvifen.xmlSchemas.AccountNumberTYPE parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (se.solvifen.xmlSchemas.AccountNumberTYPE) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping input stream that validates events against this type as they are
         * read, rather than building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
