/*
 * Binds a string-valued XML schema type to a Java interface and offers static entry points that
 * create, parse or validate values of it. The schema type is looked up once, when the interface is
 * initialized, and kept in a shared constant that every factory method passes to the XMLBeans
 * loader. The type is resolved through this interface's own class loader, while creation and
 * parsing go through the loader for the current thread's context class loader, so the two loaders
 * may differ.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Extending XmlString lets every instance stand wherever an XMLBeans string value is expected,
 * with its text read and written through the inherited string accessors.
 */
public interface TypeIsoCountryCodeNotWildb extends org.apache.xmlbeans.XmlString
{
    /**
     * As an interface field this is implicitly static and final, and it is filled in when the
     * interface is first initialized, which also happens on the first call into Factory. The cast
     * is needed because resolveHandle's declared result is not SchemaType. Any exception during
     * the lookup leaves the interface uninitialized, so later uses fail as well.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeIsoCountryCodeNotWildb.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeisocountrycodenotwildb841etype");
    
  /**
   * A class nested in an interface is implicitly public and static. It keeps no state of its own
   * and only forwards to XMLBeans with the shared type constant.
   */
  final class Factory
  {
    /**
     * Gets a new instance of "TypeIsoCountryCodeNotWildb" element
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb newValue(Object obj) {
          // Unlike the other methods here, this one asks the schema type itself to wrap the given
          // Java object, so the thread's context class loader plays no part.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) type.newValue( obj ); }
    
    /**
     * Gets a new instance of "TypeIsoCountryCodeNotWildb" element
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb newInstance() {
          // Creates an empty value of the shared type with default options. Its text is set
          // afterwards, for example through the inherited string setter.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Gets a new instance of "TypeIsoCountryCodeNotWildb" element
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Lets the caller supply XmlOptions. Passing null behaves the same as the no-argument
          // overload, which passes null itself.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /**
     * The string is read as XML text, not as the bare value. Text that cannot be parsed against
     * the shared type ends in XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /**
     * The options go straight to the loader's parse, so any parser or validation settings must be
     * set in them. Null means defaults.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /**
     * Reading the file can fail in two ways: I/O problems come out as IOException, and malformed
     * content as XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * The content is fetched from the URL before parsing, so network or access failures surface as
     * IOException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * A byte stream leaves character decoding to the XML parser, unlike the Reader overloads.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /**
     * A Reader hands over characters that are already decoded, so choosing the encoding is the
     * caller's task.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * Takes its events from a StAX reader supplied by the caller. Unlike the File, URL and stream
     * overloads, it declares no IOException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    /**
     * Builds the value from an existing DOM node instead of from serialized text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * XMLInputStream is XMLBeans' own stream type, so this overload and its pair can also throw
     * that library's XMLStreamException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoCountryCodeNotWildb) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Returns no parsed object. It returns a wrapper over the given stream that checks events
     * against the shared type as they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    /**
     * Works like the overload above, except that the caller's options, which may be null, are
     * passed through to the validator.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * Together with the final modifier, this leaves the static methods as the only way to use the
     * class.
     */
    private Factory() { } // No instance of this class allowed
  }
}
