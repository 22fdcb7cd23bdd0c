/*
 * Defines a string-valued XML schema type and its static factory, built the same way as TypeName
 * and TypeMultitextb. The constant type holds the schema type resolved when this interface is
 * first initialized, and each Factory method passes it to XmlBeans and casts the result back to
 * this interface. newValue asks the schema type directly; newInstance, the parse overloads and
 * newValidatingXMLInputStream go through the calling thread's context type loader. Overloads
 * without XmlOptions pass null so that XmlBeans uses its defaults.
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
public interface TypeNameB extends XmlString
{
  /**
   * Same type-system name as the other string types here, with a different handle; that handle is
   * what makes this a distinct type for every factory method below. It is resolved once through
   * this interface's class loader, and the cast is needed because resolveHandle returns a general
   * SchemaComponent.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeNameB.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typenamebc80ctype");
        
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
            
    /**
     * Turns a Java object, such as a String, into a value of this type through the schema type
     * itself; no loader or options take part.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) type.newValue( obj ); }
        
    /**
     * Empty instance from the context type loader, with null options meaning XmlBeans defaults.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().newInstance( type, null );  }
    
    /**
     * Identical to newInstance() except that the caller's XmlOptions replace null.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(String xmlAsString) throws XmlException {
      // The argument is XML text, not a location; text that cannot be parsed raises XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /**
     * Options form of the string parse; every source below comes as the same null-or-options pair.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(String xmlAsString, XmlOptions options)  throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
      
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(File file) throws XmlException, IOException { 
      // I/O can fail before any XML is read, hence IOException on this and the URL, InputStream
      // and Reader overloads.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(File file, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * Retrieves the document from the URL and parses it as this type.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(java.net.URL u) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(java.net.URL u, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * Byte input, so the parser decides the character encoding; prefer the Reader form for decoded
     * text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(java.io.InputStream is) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /**
     * Character input that is already decoded, so no encoding has to be detected.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(java.io.Reader r) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * Consumes an already open StAX reader from the caller; only XmlException is declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(javax.xml.stream.XMLStreamReader sr) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
      
    /**
     * Takes an existing DOM node as the source rather than serialized text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(org.w3c.dom.Node node) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(XMLInputStream xis) throws XmlException, XMLStreamException { 
      // Legacy streaming input; the stream's own XMLStreamException may also be thrown.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNameB) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
      
            
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Yields a stream, not a value: the loader wraps xis so its events are validated against
      // this schema type as they pass through.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      // Options form of the validating stream; the overload above uses null for defaults.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
      
    private Factory() { } // No instance of this class allowed
  }
}
