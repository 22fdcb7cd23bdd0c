/*
 * Maps one schema type with string content onto a Java interface and supplies static creation,
 * parsing and stream-validation entry points for it. The schema handle is looked up once, during
 * interface initialization, and stored in the constant type. Every Factory method passes that
 * constant to XmlBeans together with its input, so all results share one schema definition. Calls
 * are independent: no state changes between them, and each returns a new object or stream.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Content is text, handled through the accessors XmlString provides; whether a given text is
 * acceptable is decided by the schema type below when validation runs.
 */
public interface TypeType extends org.apache.xmlbeans.XmlString
{
  /**
   * This initializer runs once, when the interface is first initialized, and uses the interface's
   * own class loader to find the named type system before resolving the handle. If the lookup
   * throws, the interface fails to initialize and any later reference to it fails as well.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetype4dd5type");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType newValue(java.lang.Object obj) {
      // Converts a plain Java object into a value of the schema type without any XML parsing; a
      // string such as "x1" gives an instance whose text is "x1". The cast relies on the created
      // value implementing this interface.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) type.newValue( obj ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType newInstance() {
      // Uses the context type loader, which follows the current thread's context class loader, not
      // the class loader used to resolve type; null options mean the loader's defaults.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Identical to the no-argument variant except that the options are forwarded; null gives the
      // default behaviour.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Treats the whole string as one XML document, with type as the expected type. Malformed
      // text raises XmlException, and a result that does not implement this interface makes the
      // cast throw ClassCastException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Forwards the options to the parser unchanged; the shorter overload is this call with null.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reading problems with the file are reported as IOException, while XML that is not well
      // formed is reported as XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Opens and reads the resource the URL names; any connection or read failure becomes
      // IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Raw bytes are decoded by the parser, which lets an encoding declared inside the document
      // apply.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Text from a Reader is already decoded, so an encoding named in the document's declaration
      // does not affect how it is read.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /** @param sr a stream reader to read the xml document from */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Works from StAX events rather than characters, which is why only XmlException is declared.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Takes its content from an existing DOM node, so no text is parsed.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Consumes the XmlBeans XMLInputStream event API; its own failures arrive as
      // XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Hands back a wrapped stream rather than a value: each event from xis is validated against
      // type as it is read, so problems appear during consumption rather than up front.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Forwards options together with type; null matches the single-argument form.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
