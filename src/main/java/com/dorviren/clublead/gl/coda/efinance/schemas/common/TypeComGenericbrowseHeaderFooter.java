/*
 * Models a two-valued schema enumeration whose text values com_genericbrowse_header and
 * com_genericbrowse_footer carry the int codes 1 and 2, and provides typed creation and parsing
 * for it. A static schema type handle is resolved once, and every Factory method hands it to the
 * XmlBeans context type loader so that results come back as this interface. The nested Enum class
 * owns the lookup table that gives each value a single shared object. The outer constants are
 * fetched from that table by text and code, so both sides must name the same values.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Web browse Header or footer type flags
 *
 */
public interface TypeComGenericbrowseHeaderFooter extends TypeBaseEnum
{
  /**
   * Descriptor looked up through this interface's class loader, using a named type system and a
   * fixed handle. All Factory methods and validating streams depend on it, so the schema type
   * system must be reachable from that class loader.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(TypeComGenericbrowseHeaderFooter.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typecomgenericbrowseheaderfooterae63type");
  
  /**
   * Gives the stored value as the base enum class; it can be matched against
   * COM_GENERICBROWSE_HEADER or COM_GENERICBROWSE_FOOTER with ==.
   */
  StringEnumAbstractBase enumValue();
  /**
   * Replaces the stored value. Passing COM_GENERICBROWSE_FOOTER, for example, stores the text
   * com_genericbrowse_footer with the code 2.
   */
  void set(StringEnumAbstractBase e);
  
  /**
   * Used to create an instance of com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter.
   */
  public static final class Factory
  {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter newValue(Object obj) {
      // Builds a value from a plain Java object through the schema type directly, without an
      // XmlOptions argument.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) type.newValue( obj ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter newInstance() {
      // Returns a new empty instance created with default options, because the options argument is
      // null.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.lang.String xmlAsString) throws XmlException {
      // Every parse overload forwards its source and this type to the context type loader, then
      // casts the returned object. Variants without options pass null, and variants with options
      // forward the caller's settings.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.io.File file) throws XmlException, java.io.IOException 
    {
      // Sources read from disk, network or streams also declare IOException, since the read itself
      // can fail before parsing starts.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.net.URL u) throws XmlException, java.io.IOException 
    {
      // The URL variant leaves opening and reading the resource to the loader.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.io.InputStream is) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.io.Reader r) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException 
    {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      // A StAX reader source declares only XmlException, because no separate read step is exposed
      // here.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(org.w3c.dom.Node node) throws XmlException {
      // Parses an existing DOM node, so no IOException applies.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Takes the library's own XMLInputStream, so XMLStreamException can also surface while its
      // events are consumed.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapping stream that validates events against this type as they pass through,
      // rather than a parsed value.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
  
  /**
   * Both constants are resolved by their text through Enum's table. A string missing from the
   * table would leave its constant null, so any rename must be made in both places.
   */
  public final static Enum COM_GENERICBROWSE_HEADER = TypeComGenericbrowseHeaderFooter.Enum.forString("com_genericbrowse_header");
  public static final Enum COM_GENERICBROWSE_FOOTER = TypeComGenericbrowseHeaderFooter.Enum.forString("com_genericbrowse_footer");
  
  /**
   * Copies of Enum's compile-time codes, usable as switch labels: a footer value has intValue() 2,
   * which equals INT_COM_GENERICBROWSE_FOOTER.
   */
  public static final int INT_COM_GENERICBROWSE_HEADER = TypeComGenericbrowseHeaderFooter.Enum.INT_COM_GENERICBROWSE_HEADER;
  public static final int INT_COM_GENERICBROWSE_FOOTER = TypeComGenericbrowseHeaderFooter.Enum.INT_COM_GENERICBROWSE_FOOTER;
  
  /**
   * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_COM_GENERICBROWSE_HEADER: ...
   * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter.Enum.forString(s); // returns the enum value for a string
   * com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeComGenericbrowseHeaderFooter.Enum.forInt(i); // returns the enum value for an int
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
     * Private, so the two table entries below are the only instances ever created and identity
     * comparison stays valid.
     */
    private Enum(String s, int i)
      { super(s, i); }
    
    /**
     * Codes follow table order, 1 for header and 2 for footer. forInt(1) returns the header
     * object, and any other code such as 0 or 3 returns null.
     */
    static final int INT_COM_GENERICBROWSE_HEADER = 1;
    static final int INT_COM_GENERICBROWSE_FOOTER = 2;
    
    /**
     * Built once during Enum's static initialization and shared by forString and forInt. A new
     * value needs an entry here, a code above and matching outer constants.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("com_genericbrowse_header", INT_COM_GENERICBROWSE_HEADER),
        new Enum("com_genericbrowse_footer", INT_COM_GENERICBROWSE_FOOTER),
      }
    );
    /**
     * Serial version is held constant so that stored serialized values keep deserializing.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Maps a deserialized copy back to the table entry with the same code, so that == against
     * COM_GENERICBROWSE_HEADER or COM_GENERICBROWSE_FOOTER still holds.
     */
    private Object readResolve() { return forInt(intValue()); } 
  }
}
