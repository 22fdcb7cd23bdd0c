/*
 * Ties a string-valued XML schema type to a Java interface and gathers static methods that make,
 * parse or validate its values. The schema type is resolved once, when the interface initializes,
 * and every Factory method hands that same constant to XMLBeans. Resolution uses this interface's
 * class loader, but creation and parsing use the loader tied to the current thread's context class
 * loader, so those can be different loaders.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * Inheriting XmlString makes every value usable as an XMLBeans string, read and changed through
 * the inherited string accessors.
 */
public interface TypeIsoLanguageCode extends org.apache.xmlbeans.XmlString
{
    /**
     * Interface fields are implicitly static and final. This one is set during interface
     * initialization, which the first Factory call also triggers. The cast exists because
     * resolveHandle is not declared to return SchemaType. If the lookup throws, the interface
     * stays uninitialized and every later access fails too.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeIsoLanguageCode.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeisolanguagecode66bftype");
    
  /**
   * Nested in an interface, so it is implicitly public and static. It is stateless and only
   * forwards calls, with the shared type constant, to XMLBeans.
   */
  final class Factory
  {
    /**
     * Gets a new instance of "TypeIsoLanguageCode" element
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode newValue(Object obj) {
          // Goes straight to the schema type to wrap the Java object, so no context class loader
          // is consulted, unlike every other method here.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) type.newValue( obj ); }
    
    /**
     * Gets a new instance of "TypeIsoLanguageCode" element
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode newInstance() {
          // Yields an empty value of the shared type under default options, ready for its text to
          // be set.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    /**
     * Gets a new instance of "TypeIsoLanguageCode" element
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode newInstance(org.apache.xmlbeans.XmlOptions options) {
          // A null options argument here is equivalent to the overload above, which itself passes
          // null.
          return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /**
     * The argument is parsed as XML markup rather than taken as the raw value. Parse failures come
     * out as XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /**
     * Options are forwarded unchanged to the loader's parse, so parser and validation settings
     * belong in them. Null gives the defaults.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /**
     * File access problems raise IOException, while content that does not parse raises
     * XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * The document is fetched from the URL first, so failures to reach or read it appear as
     * IOException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * With raw bytes, the XML parser determines the character encoding, which the Reader overloads
     * do not allow.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /**
     * Characters from a Reader are already decoded, so the caller must have opened it with the
     * right encoding.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * Reads events from a caller-supplied StAX reader. There is no file or network access, so no
     * IOException is declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    /**
     * Takes an existing DOM node as the source in place of serialized text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * This pair accepts XMLBeans' own XMLInputStream, so it may also throw that library's
     * XMLStreamException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        { return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeIsoLanguageCode) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Does not parse into an object. It wraps the stream so that events are validated against the
     * shared type while the caller reads them.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    /**
     * Same wrapping as above, with caller options (null allowed) passed through.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
    { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * The class is also final, so neither subclasses nor instances can exist and only the static
     * methods are reachable.
     */
    private Factory() { } // No instance of this class allowed
  }
}
