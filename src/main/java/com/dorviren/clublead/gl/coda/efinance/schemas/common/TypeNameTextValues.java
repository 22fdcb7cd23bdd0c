/*
 * Defines a string-valued XML schema type with a static factory for creating, parsing and
 * validating its values, matching the layout of TypeName, TypeNameB and TypeMultitextb. Its only
 * constant, type, is the schema type found when the interface is first initialized; each Factory
 * method passes it to XmlBeans and casts the result to this interface. newValue goes straight
 * through the schema type, while newInstance, the parse overloads and newValidatingXMLInputStream
 * use the context type loader of the calling thread. Overloads that take no XmlOptions pass null,
 * leaving XmlBeans on its defaults.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A simple string type.
 */
public interface TypeNameTextValues extends XmlString
{
  /**
   * Shares its type-system name with the other three string types in this package; only the handle
   * differs, and it alone decides which type every factory method below builds or checks against.
   * The lookup happens once, through this interface's class loader, and the cast is required
   * because resolveHandle returns a general SchemaComponent.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeNameTextValues.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenametextvalues1475type");
        
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
            
    /**
     * Creates a value of this type from a Java object, such as a String, via the schema type
     * itself, so no loader or options are involved.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) type.newValue( obj ); }
        
    /**
     * Empty instance from the context type loader; null options select XmlBeans defaults.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().newInstance( type, null );  }
    
    /**
     * Same as newInstance(), but with the caller's XmlOptions instead of null.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(String xmlAsString) throws XmlException {
      // The string holds the XML content itself, not a path; content that cannot be parsed gives
      // XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /**
     * Options form of the string parse; the same null-or-options pairing applies to every source
     * that follows.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(String xmlAsString, XmlOptions options)  throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
      
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(File file) throws XmlException, IOException { 
      // Because reading the source can fail before any XML is seen, this overload and the URL,
      // InputStream and Reader ones declare IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(File file, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * Loads the document from the URL, then parses it as this type.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(java.net.URL u) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(java.net.URL u, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * Raw byte input, leaving character decoding to the XML parser; the Reader form fits text that
     * is already decoded.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(java.io.InputStream is) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /**
     * Already-decoded characters, so the parser does not need to detect an encoding.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(java.io.Reader r) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * Reads from a StAX reader the caller has already opened; only XmlException is declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(javax.xml.stream.XMLStreamReader sr) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
      
    /**
     * Uses an existing DOM node instead of serialized text as the source.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(org.w3c.dom.Node node) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(XMLInputStream xis) throws XmlException, XMLStreamException { 
      // Legacy streaming input, which may also throw the stream's own XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameTextValues) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
      
            
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Returns a stream, not a value: xis is wrapped so each event is validated against this
      // schema type as it is read.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      // Options form of the validating stream; the overload above passes null for default
      // settings.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
      
    private Factory() { } // No instance of this class allowed
  }
}
