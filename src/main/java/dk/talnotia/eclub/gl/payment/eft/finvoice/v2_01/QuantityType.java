/*
 * XML Type:  QuantityType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01;


/**
 * An XML QuantityType(@).
 *
 * This is an atomic type that is a restriction of dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType.
 */
public interface QuantityType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved once, on first initialization of QuantityType, from the same named type system as
     * the other types here. QuantityType014 declares a field of the same name, which hides this
     * one inside that interface. All Factory methods below pass this object to the loader, so what
     * they return has this type: string content plus the QuantityUnitCode attribute declared
     * above.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(QuantityType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.finvoicev201").resolveHandle("quantitytype336etype");
    
    /**
     * Gets the "QuantityUnitCode" attribute
     */
    java.lang.String getQuantityUnitCode();
    
    /**
     * Gets (as xml) the "QuantityUnitCode" attribute
     */
    dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014 xgetQuantityUnitCode();
    
    /**
     * True if has "QuantityUnitCode" attribute
     */
    boolean isSetQuantityUnitCode();
    
    /**
     * Sets the "QuantityUnitCode" attribute
     */
    void setQuantityUnitCode(java.lang.String quantityUnitCode);
    
    /**
     * Sets (as xml) the "QuantityUnitCode" attribute
     */
    void xsetQuantityUnitCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType014 quantityUnitCode);
    
    /**
     * Unsets the "QuantityUnitCode" attribute
     */
    void unsetQuantityUnitCode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the Percentage Factory, there is no newValue here. An instance starts empty, with
         * neither text nor QuantityUnitCode set, so isSetQuantityUnitCode returns false until
         * setQuantityUnitCode or xsetQuantityUnitCode is called.
         */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType newInstance() {
          // Content is filled in afterwards through the inherited XmlString setters, and the unit
          // through the attribute accessors above. The two are set independently, and either may
          // stay unset.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The caller's options reach the loader; passing null makes this identical to the
          // overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is XML markup. Its text and attributes become the content and
          // QuantityUnitCode of the returned object. If the attribute is absent,
          // isSetQuantityUnitCode reports false and getQuantityUnitCode has no value to give.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // XmlException is thrown only for markup that cannot be parsed. A missing or odd
          // attribute is not an error at this point, since parsing does not validate; call
          // validate() on the result for that.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The whole file is loaded before returning. File access failures come as IOException
          // and bad markup as XmlException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with caller options; null behaves like the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader fetches the URL content itself, so connection or resource errors show up
          // here as IOException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Raw bytes from the stream are decoded by the parser, not by the caller.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Stream form with caller options; null behaves like the single-argument version.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from the Reader arrive already decoded, unlike the byte-stream forms.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader; XmlException is the only checked exception it can throw.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a DOM node rather than from text, so no IOException can arise.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Node form with caller options; null matches the overload above.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Serves the older streaming API for existing callers; it can also throw that API's
          // XMLStreamException.
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.QuantityType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Gives back a wrapping stream instead of an object, and checks the events against this
          // type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        @Deprecated
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping with caller options; null matches the overload above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor means Factory is used only through its static methods and never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
