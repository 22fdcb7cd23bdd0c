/*
 * Gives Java code a typed view of one schema type built on the XML Schema int type, together with
 * static ways to create, parse and stream-validate its values. The constant type is resolved once,
 * during interface initialization. Each Factory method passes that constant to XmlBeans, so all of
 * them produce or check the same schema type. The methods keep no state between calls and may be
 * used in any order. Every overload pair differs only by an optional XmlOptions argument.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Through XmlInt, values are read and set as Java int, so they lie within -2147483648 to
 * 2147483647. Any narrower rule the schema type adds is checked against that value when an
 * instance is validated.
 */
public interface TypeULong extends org.apache.xmlbeans.XmlInt
{
  /**
   * As an interface field, this is implicitly public, static and final and is evaluated once, when
   * the interface initializes, by finding the named type system through this interface's class
   * loader and resolving the handle. Should that throw, the interface cannot initialize and every
   * later reference to it fails.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeULong.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeulong1a86type");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong newValue(java.lang.Object obj) {
      // Converts a Java object directly into a value of the schema type; for example,
      // Integer.valueOf(42) gives an instance whose int value is 42. The cast assumes the created
      // value implements this interface.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) type.newValue( obj ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong newInstance() {
      // Relies on the context type loader, derived from the current thread's context class loader
      // rather than the loader that resolved type; with null options, the loader's defaults apply.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong newInstance(org.apache.xmlbeans.XmlOptions options) {
      // Identical to the no-argument form except that the options are forwarded; null acts as if
      // none were given.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the string as a full XML document, with type as the expected type. Ill-formed text
      // throws XmlException, and a result of another type makes the cast throw ClassCastException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Options travel to the parser unchanged; the overload without them passes null.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Errors reading the file come back as IOException, and XML that is not well formed comes
      // back as XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Retrieves the URL's content before parsing; any failure to open or read it becomes
      // IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The parser decodes the bytes itself, so an encoding declared in the document can be
      // honoured.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Text from a Reader is already decoded, so an encoding declared in the XML does not change
      // how it is read.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /** @param sr a stream reader to read the xml document from */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Consumes StAX events instead of characters, which is why only XmlException is declared.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Draws its content from an existing DOM node, so no text parsing is involved.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Accepts the XmlBeans XMLInputStream event form; failures of that stream surface as
      // XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeULong) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapper around xis rather than a value: each event is validated against type as
      // it is read, so an out-of-range or malformed value is reported while the stream is being
      // consumed.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Passes options to the loader along with type; null matches the single-argument form.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
