/*
 * Connects one schema type, derived from TypeBaseByte, to Java code and offers static ways to
 * create, parse and stream-validate its values. The constant type holds the resolved schema
 * handle. It is set once, when the interface initializes, and every Factory method passes it to
 * XmlBeans, so each result is tied to that one definition. No call order is required and no
 * mutable state is shared. Each overload pair differs only in whether XmlOptions are supplied.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Value access comes from TypeBaseByte, so instances made here can be used wherever that type is
 * expected. Rules specific to this type live in the schema handle below, not in any Java code in
 * this file.
 */
public interface TypeUByte extends TypeBaseByte
{
  /**
   * Being an interface field, this is implicitly public, static and final and is computed once,
   * during interface initialization, using this interface's class loader to locate the named type
   * system. A failed lookup leaves the interface uninitializable, so every use of it fails
   * afterwards.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeUByte.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeubyte1312type");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte newValue(java.lang.Object obj) {
      // Creates a value from a Java object through the schema type's own conversion, with no XML
      // involved; the cast assumes the outcome implements this interface.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) type.newValue( obj ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte newInstance() {
      // Goes through the context type loader, which is based on the calling thread's context class
      // loader rather than the loader that resolved type; null options keep the loader's defaults.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Same as the variant without options, except that the options reach the loader; null is the
      // same as omitting them.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the string as a complete XML document, with type as the expected type. Malformed
      // XML raises XmlException, and if the loader yields an object of another type, the cast
      // throws ClassCastException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // The options are passed through as given; the single-argument overload is this call with
      // null.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // A file that cannot be read raises IOException, while content that is not well-formed XML
      // raises XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads whatever the URL resolves to; failing to open or read it surfaces as IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Because bytes arrive undecoded, the parser chooses the character encoding and can honour
      // one declared in the document.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Characters from a Reader are already decoded, so an encoding declared in the document has
      // no effect on reading.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /** @param sr a stream reader to read the xml document from */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Reads from StAX events instead of text, which is why only XmlException is declared.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the result from an existing DOM node, so no character parsing occurs.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads the XmlBeans XMLInputStream event form; errors raised by that stream come back as
      // XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUByte) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Produces a wrapping stream, not a value: events from xis are checked against type as they
      // are read, so invalid content is reported only as the caller consumes the stream.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Options are handed to the loader together with type; null behaves like the single-argument
      // form.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
