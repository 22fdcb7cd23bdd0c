/*
 * Defines a string-valued XML schema type and its static factory, in the same shape as
 * TypeMultitextb. Its constant type holds the schema type found when the interface is first
 * initialized, and every Factory method passes that constant to XmlBeans and casts the result to
 * this interface. newValue works through the schema type itself, while newInstance, the parse
 * overloads and newValidatingXMLInputStream go through the context type loader of the calling
 * thread. Overloads without XmlOptions pass null, which leaves XmlBeans on its defaults.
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
public interface TypeName extends XmlString
{
  /**
   * The type-system name is the same one TypeMultitextb uses; only the handle differs, and it
   * alone decides which type this constant and every factory method below refer to. The lookup
   * runs once, through the class loader of this interface, and the cast is needed because
   * resolveHandle returns a general SchemaComponent.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeName.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typename43a6type");
        
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
            
    /**
     * Converts a Java object, such as a String, into a value of this type directly through the
     * schema type, so no loader or options are involved.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) type.newValue( obj ); }
        
    /**
     * Creates an empty instance via the context type loader; passing null options means default
     * XmlBeans behaviour.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().newInstance( type, null );  }
    
    /**
     * Same as newInstance(), with the caller's XmlOptions in place of null.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(String xmlAsString) throws XmlException {
      // Parses the given XML text, not a path to it; unparseable text surfaces as XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /**
     * Options form of the string parse; the same null-or-options pairing repeats for each input
     * source below.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(String xmlAsString, XmlOptions options)  throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
      
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(File file) throws XmlException, IOException { 
      // File, URL, InputStream and Reader sources declare IOException because reading them can
      // fail before any XML is seen.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(File file, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * Fetches the document from the URL, then parses it as this type.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(java.net.URL u) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(java.net.URL u, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * Raw bytes, so the XML parser works out the character encoding; use the Reader form for text
     * already decoded.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(java.io.InputStream is) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /**
     * Characters are already decoded here, so no encoding detection is needed.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(java.io.Reader r) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * Reads from an open StAX reader supplied by the caller; only XmlException is declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(javax.xml.stream.XMLStreamReader sr) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
      
    /**
     * Uses an existing DOM node as the source instead of serialized text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(org.w3c.dom.Node node) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(XMLInputStream xis) throws XmlException, XMLStreamException { 
      // Legacy streaming input, which can also fail with the stream's own XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeName) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
      
            
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Returns a stream rather than a value: xis is wrapped so its events are validated against
      // this schema type while being read.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      // Options form of the validating stream; the overload above passes null for defaults.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
      
    private Factory() { } // No instance of this class allowed
  }
}
