/*
 * Binds an XML simple type whose values are the three strings listed in Enum (op_eq, op_ne,
 * op_isblank) to Java objects. The static type handle is resolved once from a named schema type
 * system. Every Factory method passes that handle to an XmlBeans loader, which creates, converts
 * or parses an instance. enumValue and set exchange the shared constant objects held in the Enum
 * table. Callers can test a value by identity against OP_EQ, OP_NE and OP_ISBLANK, or switch on
 * its intValue() against the INT_ codes 1 to 3.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML enumeration type.
 * 
 * The allowed values are the constants of {@link Enum}.
 */
public interface TypeOonOpList extends TypeBaseEnum
{
/**
 * Resolved when the interface is first initialized. The type system is found by name through this
 * interface's own class loader, and the handle then picks out this one type from it. Every Factory
 * method passes this single handle, so the handle must name an entry that exists in that type
 * system.
 */
public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeOonOpList.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeoonoplistf3c2type");

  /**
   * Gets the enum value
   */
  org.apache.xmlbeans.StringEnumAbstractBase enumValue();

  /**
   * Sets the enum value
   */
  void set(org.apache.xmlbeans.StringEnumAbstractBase enumValue);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory
  {
	/**
	 * Builds the value through SchemaType.newValue rather than through a loader, converting a
	 * plain Java object into this type. The cast means the result must be an instance of this
	 * interface, or a ClassCastException follows.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) type.newValue( obj ); }

	/**
	 * Creates an instance through the current thread's context type loader, with the type handle
	 * passed explicitly. Passing null options means the library defaults apply.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.lang.String xmlAsString) throws XmlException {
      // Each overload without options forwards null, so the two methods of each pair differ only
      // in the options handed to the loader. Text that is not well-formed XML raises XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.io.File file) throws XmlException, IOException {
      // The File, URL, InputStream and Reader overloads also declare IOException, because the
      // loader reads the source itself and a failed read surfaces from there.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.net.URL u) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.io.InputStream is) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.io.Reader r) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * A StAX reader or a DOM node is handed over already open or already built, so these overloads
     * declare only XmlException and no IOException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(org.w3c.dom.Node node) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * Accepts the XmlBeans-specific XMLInputStream, so a failure in that stream can surface as its
     * own XMLStreamException.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpList) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Does not build an instance. It wraps the given stream so that its events are checked against
     * type as the caller reads them.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
  
  /**
   * This is a string enumeration type.
   */
  public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
  {
    /**
     * The codes run 1 to 3 in table order. They are what intValue() returns and what forInt
     * accepts, and they carry meaning only inside this enum.
     */
    static final int INT_OP_EQ = 1;
    static final int INT_OP_NE = 2;
    static final int INT_OP_ISBLANK = 3;

    /**
     * Holds the only Enum objects, since the constructor is private. Any constant reached through
     * forString, forInt or the fields below is one of these three instances, which makes ==
     * comparison reliable.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
        new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("op_eq", INT_OP_EQ),
        new Enum("op_ne", INT_OP_NE),
        new Enum("op_isblank", INT_OP_ISBLANK),
      }
    );

	private Enum(java.lang.String s, int i) {
      super(s, i); }
    
    /**
     * Matches the lexical value exactly, so a string such as "OP_EQ" in upper case finds no entry
     * and yields null instead of a constant.
     */
    public static Enum forString(java.lang.String s) {
      return (Enum) table.forString(s); }
    
    /**
     * Maps an int code back to its constant; for example, forInt(3) returns the op_isblank entry
     * from the table.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i); }
    
    /**
     * Java serialization calls this after reading an Enum back. It replaces the fresh copy with
     * the table instance that has the same int code, so identity comparison still holds after a
     * round trip.
     */
    private java.lang.Object readResolve() {
      return forInt(intValue());
    }

	private final static long serialVersionUID = 1L;  }

  /**
   * Looking up through Enum.forString initializes Enum and its table first. The string must match
   * a table entry exactly, or the field ends up null.
   */
  public static final Enum OP_EQ = Enum.forString("op_eq");
  
  public static final Enum OP_NE = Enum.forString("op_ne");
  
  public static final Enum OP_ISBLANK = Enum.forString("op_isblank");
  
  /**
   * These are compile-time constants copied from Enum, so callers can use them as case labels when
   * switching on enumValue().intValue().
   */
  public static final int INT_OP_EQ = Enum.INT_OP_EQ;
  public static final int INT_OP_NE = Enum.INT_OP_NE;
  public static final int INT_OP_ISBLANK = Enum.INT_OP_ISBLANK;
}
