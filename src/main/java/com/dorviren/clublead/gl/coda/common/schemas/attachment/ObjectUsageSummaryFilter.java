/*
 * Models one filter entry made of a filename plus optional user and product values, stored as XML
 * through XmlBeans. Each field has two access forms: the plain getter and setter exchange Java
 * strings, while the x-prefixed pair exchanges the schema-typed wrappers TypeTextWild or
 * TypeCodeWild. The nested Factory creates empty instances or parses XML from many kinds of
 * source, binding every result to the schema type held in the type constant. Filters are also
 * created inside ObjectUsageSummaryFilterList through its addNew and insertNew methods.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCodeWild;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextWild;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface ObjectUsageSummaryFilter extends XmlObject
{
  /**
   * Resolved once, when the interface is first initialized, by asking the type system found
   * through this interface's class loader for the named handle. Every Factory method passes this
   * value, so created and parsed objects share one schema type; the two list interfaces look up
   * the same type system name.
   */
  public static final SchemaType type = (SchemaType)
                    XmlBeans.typeSystemForClassLoader(ObjectUsageSummaryFilter.class.getClassLoader(),
                                                      "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("objectusagesummaryfilterb5bftype");

  /**
   * Returns the filename element's text as a Java String; xgetFilename returns the same value as a
   * TypeTextWild, which keeps schema-level operations such as validation available.
   */
  public String getFilename();

  public TypeTextWild xgetFilename();

  /**
   * Filename has no isSet or unset method, so callers can replace its value but cannot test for or
   * remove the element through this interface.
   */
  public void setFilename(String filename);

  public void xsetFilename(TypeTextWild filename);

  public String getUser();

  public TypeCodeWild xgetUser();

  /**
   * User is optional: check isSetUser before relying on getUser, and call unsetUser to drop the
   * element, because setUser with an empty string still leaves the element present.
   */
  public boolean isSetUser();

  public void setUser(String user);

  /**
   * User takes a TypeCodeWild, unlike filename and product, which use TypeTextWild.
   */
  public void xsetUser(TypeCodeWild user);

  public void unsetUser();

  public String getProduct();

  public TypeTextWild xgetProduct();

  /**
   * Product follows the same optional pattern as user, with isSetProduct and unsetProduct deciding
   * whether the element exists.
   */
  public boolean isSetProduct();

  public void setProduct(String product);

  public void xsetProduct(TypeTextWild product);

  public void unsetProduct();

  /**
   * Each method fetches the context type loader on every call, so the thread's context class
   * loader at that moment decides where schema types are found. The overloads differ only in input
   * source and in whether XmlOptions are given; null options select defaults.
   */
  public static final class Factory
  {
    public static ObjectUsageSummaryFilter newInstance() {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().newInstance( ObjectUsageSummaryFilter.type, null ); }
    
    public static ObjectUsageSummaryFilter newInstance(XmlOptions options) {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().newInstance( ObjectUsageSummaryFilter.type, options ); }
    
    /**
     * Parses the whole string as XML and casts the result to this interface; input that is not
     * well-formed raises XmlException.
     */
    public static ObjectUsageSummaryFilter parse(java.lang.String xmlAsString) throws XmlException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( xmlAsString, ObjectUsageSummaryFilter.type, null ); }
    
    public static ObjectUsageSummaryFilter parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( xmlAsString, ObjectUsageSummaryFilter.type, options ); }
    
    /**
     * The File, URL, stream and reader overloads also declare IOException for failures while
     * reading the source.
     */
    public static ObjectUsageSummaryFilter parse(java.io.File file) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( file, ObjectUsageSummaryFilter.type, null ); }
    
    public static ObjectUsageSummaryFilter parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( file, ObjectUsageSummaryFilter.type, options ); }
    
    public static ObjectUsageSummaryFilter parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( u, ObjectUsageSummaryFilter.type, null ); }
    
    public static ObjectUsageSummaryFilter parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( u, ObjectUsageSummaryFilter.type, options ); }
    
    public static ObjectUsageSummaryFilter parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( is, ObjectUsageSummaryFilter.type, null ); }
    
    public static ObjectUsageSummaryFilter parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( is, ObjectUsageSummaryFilter.type, options ); }
    
    public static ObjectUsageSummaryFilter parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( r, ObjectUsageSummaryFilter.type, null ); }
    
    public static ObjectUsageSummaryFilter parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( r, ObjectUsageSummaryFilter.type, options ); }
    
    public static ObjectUsageSummaryFilter parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( sr, ObjectUsageSummaryFilter.type, null ); }
    
    public static ObjectUsageSummaryFilter parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( sr, ObjectUsageSummaryFilter.type, options ); }
    
    public static ObjectUsageSummaryFilter parse(org.w3c.dom.Node node) throws XmlException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( node, ObjectUsageSummaryFilter.type, null ); }
    
    public static ObjectUsageSummaryFilter parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( node, ObjectUsageSummaryFilter.type, options ); }
    
    public static ObjectUsageSummaryFilter parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( xis, ObjectUsageSummaryFilter.type, null ); }
    
    public static ObjectUsageSummaryFilter parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (ObjectUsageSummaryFilter) XmlBeans.getContextTypeLoader().parse( xis, ObjectUsageSummaryFilter.type, options ); }
    
    /**
     * Wraps the event stream so its content is checked against this schema type as it is read,
     * instead of building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ObjectUsageSummaryFilter.type, null ); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ObjectUsageSummaryFilter.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
