/*
 * Defines a string-valued XML schema type and a static factory for making and reading its values.
 * The interface adds nothing to XmlString except the constant type, which holds the schema type
 * looked up when the interface is first initialized. Every Factory method hands that constant to
 * XmlBeans and casts the result back to this interface, so callers get typed values without naming
 * the schema type themselves. Values come either from the schema type directly (newValue) or from
 * the thread's context type loader (newInstance, parse, newValidatingXMLInputStream). Each
 * overload without XmlOptions passes null so that XmlBeans applies its defaults.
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
public interface TypeMultitextb extends XmlString
{
  /**
   * Resolved once, at interface initialization: the type system is found by a fixed name through
   * the class loader that loaded this interface, and the fixed handle then picks this one type out
   * of it. The cast is needed because resolveHandle returns a general SchemaComponent. All Factory
   * methods below use this constant, so changing the handle changes what every one of them builds
   * and accepts.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(TypeMultitextb.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typemultitextb6c97type");
        
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
            
    /**
     * Converts a plain Java object, such as a String, into a value of this type by asking the
     * schema type itself rather than the context type loader, which is why no XmlOptions can be
     * given here.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) type.newValue( obj ); }
        
    /**
     * Creates an empty instance through the context type loader of the calling thread; the null
     * options make XmlBeans fall back to its defaults.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().newInstance( type, null );  }
    
    /**
     * Same path as newInstance(), but the caller's XmlOptions are passed through instead of null.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(String xmlAsString) throws XmlException {
      // The argument is the XML text itself, not a file name or path; text that cannot be parsed
      // is reported as XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /**
     * Options form of the string parse; each source type below comes in the same pair, one passing
     * null and one passing the caller's XmlOptions.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(String xmlAsString, XmlOptions options)  throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
      
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(File file) throws XmlException, IOException { 
      // Reading a file can fail on I/O as well as on XML content, which is why this overload and
      // the URL, InputStream and Reader ones also declare IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(File file, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * Fetches the document from the URL and parses it as this type.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(java.net.URL u) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(java.net.URL u, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * Takes raw bytes, so decoding the characters is left to the XML parser; the Reader overload
     * suits text that is already decoded.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(java.io.InputStream is) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /**
     * Takes already-decoded characters, so no encoding has to be detected from the bytes.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(java.io.Reader r) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * Reads events from a StAX reader the caller has already opened; only XmlException is declared
     * here.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(javax.xml.stream.XMLStreamReader sr) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
      
    /**
     * Builds the value from an existing DOM node instead of serialized text.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(org.w3c.dom.Node node) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(XMLInputStream xis) throws XmlException, XMLStreamException { 
      // Legacy streaming input; besides XmlException it can fail with the stream's own
      // XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException { 
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMultitextb) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
      
            
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Unlike the parse methods this returns a stream, not a value: the loader wraps xis so that
      // its events are checked against this schema type as they are read.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
      
    /** Uses the deprecated {@link XMLInputStream} API. */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      // Options form of the validating stream; the overload above passes null for default
      // settings.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
      
    private Factory() { } // No instance of this class allowed
  }
}
