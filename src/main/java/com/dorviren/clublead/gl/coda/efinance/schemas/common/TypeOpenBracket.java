/*
 * Binds an XML simple type built on the 16-bit short type to Java objects. Its instances are
 * XmlShort values, so the number is read and written through the XmlShort accessors. Any narrower
 * restriction lives in the schema behind the type handle, not in code here. The static type handle
 * is resolved once and passed to the XmlBeans loader by every Factory method, which creates,
 * converts or parses an instance of this interface. Unlike the enumeration types in the same
 * package, it defines no constants of its own.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlShort;

/**
 * An XML type.
 * 
 * This is an atomic type that is a restriction of org.apache.xmlbeans.XmlShort.
 */
public interface TypeOpenBracket extends XmlShort
{
/**
 * Resolved once, when the interface initializes, through this interface's class loader from the
 * named type system. Every Factory method depends on this one handle.
 */
public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeOpenBracket.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeopenbracket3fb3type");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
	/**
	 * Hands the Java object to SchemaType.newValue, which performs the conversion to this type.
	 * The cast then requires the result to be a TypeOpenBracket, or a ClassCastException follows.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) type.newValue( obj ); }

	/**
	 * Creates an instance through the current thread's context type loader, passing the handle
	 * explicitly so the instance gets this type. Null options means library defaults.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.lang.String xmlAsString) throws XmlException {
      // The lexical content must be an integer within the short range of -32768 to 32767 that
      // XmlShort allows, so a value such as 40000 does not fit this type. Text that is not
      // well-formed XML raises XmlException. The overload without options forwards null.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.io.File file) throws XmlException, IOException {
      // The loader reads the file itself, so a failed read appears as an IOException next to
      // XmlException. The options variant below differs only in the options it forwards.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    /**
     * Like the File forms, the URL overloads fetch and read the source inside the loader and may
     * throw IOException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.net.URL u) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * Reads from a stream or reader supplied by the caller. I/O errors surface as IOException and
     * bad content as XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.io.InputStream is) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.io.Reader r) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * A StAX reader supplies events that are already being read, so only XmlException is declared.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    /**
     * Parses from a DOM node that is already built, so no IOException is possible from this
     * overload.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(org.w3c.dom.Node node) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * Takes the XmlBeans-specific XMLInputStream, whose own XMLStreamException can propagate in
     * addition to XmlException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOpenBracket) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Does not build a TypeOpenBracket. It returns a wrapped stream whose events are validated
     * against this type as the caller consumes them.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    /**
     * Same as the overload above, but the given options reach the validating stream instead of
     * null.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
