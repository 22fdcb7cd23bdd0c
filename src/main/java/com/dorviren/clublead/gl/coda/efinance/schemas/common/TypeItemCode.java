/*
 * Represents a string-valued XML schema type as a Java interface and offers static methods that
 * build, parse or validate its values. The schema type is resolved a single time, at interface
 * initialization, and stored in a constant that every Factory method passes on to XMLBeans. That
 * resolution uses this interface's own class loader, whereas creating and parsing go through the
 * loader for the current thread's context class loader, so the two may not match.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Because it extends XmlString, each value acts as an XMLBeans string whose text is handled
 * through the inherited accessors.
 */
public interface TypeItemCode extends org.apache.xmlbeans.XmlString
{
    /**
     * Being an interface field, it is implicitly static and final, and it is assigned when the
     * interface initializes, for example on the first Factory call. The cast is required because
     * resolveHandle does not declare SchemaType as its result. An exception here leaves the
     * interface unusable for the rest of the run.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeItemCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeitemcodebfbbtype");
    
  /**
   * Implicitly public and static, as a class declared inside an interface. It holds nothing itself
   * and only relays each call with the shared type constant.
   */
  final class Factory
  {
    /**
     * Gets a new instance of "TypeItemCode" element
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode newValue(Object obj) {
          // The only method here that skips the context type loader: it has the schema type wrap
          // the given object directly.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) type.newValue( obj ); }
    
    /**
     * Gets a new instance of "TypeItemCode" element
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode newInstance() {
          // Creates an empty value of the shared type using default options. The string content is
          // filled in later.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Gets a new instance of "TypeItemCode" element
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Passing null as the options gives the same result as the no-argument overload, which
          // passes null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /**
     * The string must hold XML markup, not the bare value. Markup that fails to parse raises
     * XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /**
     * The loader receives these options untouched, so parser or validation settings must be placed
     * in them. Null selects defaults.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /**
     * Problems opening or reading the file raise IOException, and malformed content raises
     * XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * The URL's content is fetched before parsing, so unreachable or unreadable targets surface as
     * IOException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * Encoding detection is left to the XML parser because the input is raw bytes, unlike the
     * Reader overloads.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /**
     * A Reader supplies decoded characters, so the encoding is fixed by however the caller created
     * it.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * Pulls events from the caller's StAX reader. Since no file or network is touched, IOException
     * is not declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    /**
     * Builds the value from an existing DOM node rather than from serialized XML.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * Accepts XMLBeans' own XMLInputStream, which adds that library's XMLStreamException to the
     * possible failures.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeItemCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Yields a wrapping stream instead of an object, and it checks events against the shared type
     * as they pass through.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    /**
     * Same wrapper as above, except that caller-supplied options, which may be null, are passed
     * through.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * Since the class is final, it cannot be subclassed either, which leaves only the static
     * methods.
     */
    private Factory() { } // No instance of this class allowed
  }
}
