/*
 * Declares a second decimal-valued XMLBeans type, resolved under its own handle from the same type
 * system as the types above, together with a Factory for building and parsing it. Values come from
 * a Java object, an empty instance or an XML source and become this type through the context type
 * loader, with null options in the overloads that take none.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Values read and write as decimals through XmlDecimal; this type stays distinct from TypePercent
 * even though both extend XmlDecimal, because each one resolves its own handle.
 */
public interface TypePercentage extends

XmlDecimal {
  /**
   * Resolved when the interface is first initialized; every Factory method depends on this handle.
   */
  SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(TypePercentage.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typepercentage62f5type");

  /**
   * Holds only static helpers keyed on the handle above.
   */
  public static final class Factory
  {
    /**
     * Converts a plain object directly through the schema type, skipping the loader.
     */
    public static TypePercentage newValue(java.lang.Object obj) {
      return (TypePercentage) type.newValue( obj ); }
    
    /**
     * Empty value from the context type loader with default options.
     */
    public static TypePercentage newInstance() {
      return (TypePercentage) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static TypePercentage newInstance(XmlOptions options) {
      return (TypePercentage) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /**
     * Parses XML text; input that is not well-formed raises XmlException.
     */
    public static TypePercentage parse(java.lang.String xmlAsString) throws XmlException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static TypePercentage parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /**
     * Reading from a file, URL, stream or reader can also raise IOException.
     */
    public static TypePercentage parse(java.io.File file) throws XmlException, java.io.IOException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static TypePercentage parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static TypePercentage parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static TypePercentage parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static TypePercentage parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static TypePercentage parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static TypePercentage parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static TypePercentage parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * StAX reader and DOM node overloads declare only XmlException.
     */
    public static TypePercentage parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static TypePercentage parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static TypePercentage parse(org.w3c.dom.Node node) throws XmlException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static TypePercentage parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * XMLInputStream overloads can also raise XMLStreamException.
     */
    public static TypePercentage parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static TypePercentage parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (TypePercentage) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Wraps the stream so that its events are validated against this type during reading.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * Blocks instantiation of this holder of static methods.
     */
    private Factory() { } // No instance
  }
}
