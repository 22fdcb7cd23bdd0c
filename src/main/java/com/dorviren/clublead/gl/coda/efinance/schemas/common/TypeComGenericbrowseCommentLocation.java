/*
 * Models a schema enumeration with five fixed text values, each paired with an int code from 1 to
 * 5, and lets callers read, write and parse it as typed XML objects. The static type handle ties
 * the interface to its schema definition, and every Factory method passes that handle to the
 * XmlBeans loader so that the result is created or parsed as this type. The values live in the
 * nested Enum class, whose table maps each string to one shared object and to its int code. The
 * interface-level constants are looked up from that table, so Enum must hold a matching entry for
 * every string they name.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Line at which comment is printed.
 *
 */
public interface TypeComGenericbrowseCommentLocation extends TypeBaseEnum
{
  /**
   * Schema type descriptor shared by every Factory method. The type system is loaded by name
   * through this interface's own class loader and the handle is resolved inside it, so the schema
   * type system has to be reachable from that class loader.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(TypeComGenericbrowseCommentLocation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomgenericbrowsecommentlocation1b29type");
  
  /**
   * Returns the current value typed as the library's base enum class; compare it with the
   * constants below using == or read its intValue() for a switch.
   */
  StringEnumAbstractBase enumValue();
  /**
   * Stores the given enum object as this value. Pass one of the constants below; for example,
   * BRP_COMMENT_END_EACH carries the text brp_comment_end_each and the code 4.
   */
  void set(StringEnumAbstractBase e);
  
  /**
   * Used to create an instance of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation.
   */
  public static final class Factory
  {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation newValue(Object obj) {
      // Converts an arbitrary Java object into a value of this type through the schema type itself
      // rather than the context type loader, so no XmlOptions can be supplied here.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) type.newValue( obj ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation newInstance() {
      // Creates an empty instance; the null argument is the options slot, meaning library
      // defaults.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.lang.String xmlAsString) throws XmlException {
      // Each parse overload hands its source and the shared type to the thread's context type
      // loader and casts the result. The one-argument forms pass null options, while the
      // two-argument forms pass the caller's options through unchanged.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.io.File file) throws XmlException, java.io.IOException 
    {
      // File, URL, stream and reader sources also declare IOException, because reading the source
      // itself can fail before any XML is parsed.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.net.URL u) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.io.InputStream is) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.io.Reader r) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(org.w3c.dom.Node node) throws XmlException {
      // A DOM node is already in memory, so this form declares only XmlException and no
      // IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Uses the library's own XMLInputStream API, which can additionally raise XMLStreamException
      // while events are pulled.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps the stream so that its events are checked against this schema type as they are read,
      // instead of building a parsed object.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
  
  /**
   * Each constant is found by its text in Enum's table, which is built when Enum is first used. If
   * a string here had no table entry, forString would return null and the constant would be null,
   * so the two lists must stay in step.
   */
  public final static Enum BRP_COMMENT_TOP_FIRST = TypeComGenericbrowseCommentLocation.Enum.forString("brp_comment_top_first");
  public static final Enum BRP_COMMENT_END_LAST = TypeComGenericbrowseCommentLocation.Enum.forString("brp_comment_end_last");
  public static final Enum BRP_COMMENT_TOP_EACH = TypeComGenericbrowseCommentLocation.Enum.forString("brp_comment_top_each");
  public static final Enum BRP_COMMENT_END_EACH = TypeComGenericbrowseCommentLocation.Enum.forString("brp_comment_end_each");
  public static final Enum BRP_COMMENT_NOT_PRINT = TypeComGenericbrowseCommentLocation.Enum.forString("brp_comment_not_print");
  
  /**
   * The int codes are copied from Enum's compile-time constants, so they work as case labels: a
   * value holding brp_comment_top_each gives intValue() 3 and matches INT_BRP_COMMENT_TOP_EACH.
   */
  public static final int INT_BRP_COMMENT_TOP_FIRST = TypeComGenericbrowseCommentLocation.Enum.INT_BRP_COMMENT_TOP_FIRST;
  public static final int INT_BRP_COMMENT_END_LAST = TypeComGenericbrowseCommentLocation.Enum.INT_BRP_COMMENT_END_LAST;
  public static final int INT_BRP_COMMENT_TOP_EACH = TypeComGenericbrowseCommentLocation.Enum.INT_BRP_COMMENT_TOP_EACH;
  public static final int INT_BRP_COMMENT_END_EACH = TypeComGenericbrowseCommentLocation.Enum.INT_BRP_COMMENT_END_EACH;
  public static final int INT_BRP_COMMENT_NOT_PRINT = TypeComGenericbrowseCommentLocation.Enum.INT_BRP_COMMENT_NOT_PRINT;
  
  /**
   * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_BRP_COMMENT_TOP_FIRST: ...
   * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation.Enum.forString(s); // returns the enum value for a string
   * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseCommentLocation.Enum.forInt(i); // returns the enum value for an int
   * </pre>
   * Enumeration objects are immutable singleton objects that
   * can be compared using == object equality. They have no
   * public constructor. See the constants defined within this
   * class for all the valid values.
   */
  public static final class Enum extends StringEnumAbstractBase
  {
    /**
     * Returns the enum value for a string, or null if none.
     */
    public static Enum forString(String s)
      { return (Enum)table.forString(s); }
    /**
     * Returns the enum value corresponding to an int, or null if none.
     */
    public static Enum forInt(int i)
      { return (Enum)table.forInt(i); }
    
    /**
     * Only the table below calls this constructor, so each text and code pair is backed by exactly
     * one object.
     */
    private Enum(String s, int i)
      { super(s, i); }
    
    /**
     * Codes run from 1 to 5 in the same order as the table entries. forInt(5) returns the
     * brp_comment_not_print object, and forInt(0) or forInt(6) returns null.
     */
    static final int INT_BRP_COMMENT_TOP_FIRST = 1;
    static final int INT_BRP_COMMENT_END_LAST = 2;
    static final int INT_BRP_COMMENT_TOP_EACH = 3;
    static final int INT_BRP_COMMENT_END_EACH = 4;
    static final int INT_BRP_COMMENT_NOT_PRINT = 5;
    
    /**
     * Public lookup table created once during Enum's static initialization, and both forString and
     * forInt read from it. Adding a value means adding an entry here, plus a new code above and
     * the matching outer Enum and int constants.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("brp_comment_top_first", INT_BRP_COMMENT_TOP_FIRST),
        new Enum("brp_comment_end_last", INT_BRP_COMMENT_END_LAST),
        new Enum("brp_comment_top_each", INT_BRP_COMMENT_TOP_EACH),
        new Enum("brp_comment_end_each", INT_BRP_COMMENT_END_EACH),
        new Enum("brp_comment_not_print", INT_BRP_COMMENT_NOT_PRINT),
      }
    );
    /**
     * Fixed serial version, so that values serialized by earlier runs of this class remain
     * readable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Deserialization would otherwise produce a fresh object. Swapping it for the table entry with
     * the same int code keeps == comparisons against the constants correct.
     */
    private Object readResolve() { return forInt(intValue()); } 
  }
}
