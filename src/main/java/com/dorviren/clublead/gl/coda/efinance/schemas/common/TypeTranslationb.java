/*
 * Ties one schema type whose values are XML strings to Java, with static ways to create such
 * values, parse them from the usual XML sources, or validate an event stream against them. The
 * single constant type is resolved when the interface is first initialized. Every Factory method
 * hands that same constant to XmlBeans, so each result is built or checked against one schema
 * definition. Nothing mutable is shared between calls, and no call order is needed. Overloads come
 * in pairs that differ only by an XmlOptions argument.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Instances hold their content as text, read and set through the string accessors inherited from
 * XmlString; any further rules on that text belong to the schema type resolved below and are
 * applied when an instance is validated.
 */
public interface TypeTranslationb extends org.apache.xmlbeans.XmlString
{
  /**
   * Interface fields are implicitly public, static and final, so this lookup runs once, when the
   * interface initializes. It loads the named type system through this interface's own class
   * loader and resolves the handle to its SchemaType. If that type system cannot be found, the
   * failure shows up as an initialization error on first use of the interface, and every later use
   * fails too.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeTranslationb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typetranslationbe8ectype");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * Builds a value straight from a Java object rather than from XML, using the schema type's own
     * conversion; for example, passing the string "abc" yields an instance whose text is "abc".
     * The cast assumes the created value implements this interface.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb newValue(java.lang.Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) type.newValue( obj ); }
    
    /**
     * Creates an empty instance through the context type loader, which XmlBeans bases on the
     * current thread's context class loader rather than the loader used for type above; null
     * options leave the loader's defaults in force.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Same as the no-argument form, but the given options are passed to the loader; null behaves
     * like the no-argument form.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the whole string as an XML document with type as the expected type. Text that is
      // not well-formed raises XmlException, and if the loader returns an object that does not
      // implement this interface, the cast throws ClassCastException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Options go to the parser unchanged; the overload without them is this call with null.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the document from disk; failure to read the file surfaces as IOException, while
      // content that is not well-formed XML surfaces as XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetches and parses the content the URL points to; a failure to open or read it raises
      // IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The parser decodes the raw bytes itself, so an encoding declared inside the document can
      // take effect.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // A Reader supplies characters that are already decoded, so an encoding declared inside the
      // document does not change how the text is read.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /** @param sr a stream reader to read the xml document from */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Takes its content from StAX events instead of raw text; only XmlException is declared,
      // since no I/O happens through Java streams here.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Takes its content from an already built DOM node, so no character parsing takes place.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads from the XmlBeans XMLInputStream event type; errors from that stream come back as
      // XMLStreamException alongside XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTranslationb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapper stream, not an instance of this type: the events of xis are checked
      // against type as they pass through, so invalid content is reported while the stream is
      // consumed, not before.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Options reach the loader together with type; null gives the same behaviour as the
      // single-argument form.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
