/*
 * Binds an XML simple type whose values are the four strings listed in Enum (op_notreq, op_eq,
 * op_ne, op_isblank) to Java objects. It shares three of those strings with TypeOonOpList but is a
 * separate type with its own handle, its own Enum class and its own int codes. The static type
 * handle drives every Factory method, which hands it to an XmlBeans loader to create, convert or
 * parse an instance. The Enum table supplies the shared constant objects used by enumValue and
 * set.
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
public interface TypeOonOpListEx extends TypeBaseEnum
{
/**
 * Resolved once, when the interface initializes, from the same named type system as TypeOonOpList.
 * The handle is different, so it selects this four-value type rather than the three-value one.
 */
public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TypeOonOpListEx.class.getClassLoader(), 
            "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typeoonoplistex9995type");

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
	 * Converts a plain Java object into this type through SchemaType.newValue. The cast assumes
	 * the result is a TypeOonOpListEx, or a ClassCastException follows.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) type.newValue( obj ); }

	/**
	 * Uses the thread's context type loader but passes this interface's handle, so the instance's
	 * type does not depend on which schema that loader would find by name. Passing null options
	 * means library defaults.
	 */
	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

	public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx newInstance(XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.lang.String xmlAsString) throws XmlException {
      // The variant without options forwards null, so the two methods of each pair differ only in
      // the options passed. Text that is not well-formed XML raises XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.io.File file) throws XmlException, IOException {
      // The loader opens and reads the file itself, which is why a failed read appears here as an
      // IOException alongside XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.net.URL u) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    /**
     * The InputStream and Reader forms read from a source the caller supplies. These, like the URL
     * forms, can fail on I/O as well as on XML content.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.io.InputStream is) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.io.Reader r) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    /**
     * A StAX reader or a DOM node is already positioned or built, so only XmlException is declared
     * here.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(org.w3c.dom.Node node) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    /**
     * Takes the XmlBeans-specific XMLInputStream, whose own XMLStreamException can also propagate.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeOonOpListEx) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    /**
     * Returns a wrapping stream that validates events against this type as they are read, without
     * producing an instance of this interface.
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
     * The codes run 1 to 4 in table order, so op_eq is 2 here but 1 in TypeOonOpList. An int code
     * taken from one type means something else in the other: forInt(1) here gives op_notreq, not
     * op_eq. Converting between the two types must therefore go through the string.
     */
    static final int INT_OP_NOTREQ = 1;
    static final int INT_OP_EQ = 2;
    static final int INT_OP_NE = 3;
    static final int INT_OP_ISBLANK = 4;

    /**
     * Holds the only four Enum objects, because the constructor is private. forString, forInt and
     * the constants below all return these instances, so == works for comparison.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
        new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("op_notreq", INT_OP_NOTREQ),
        new Enum("op_eq", INT_OP_EQ),
        new Enum("op_ne", INT_OP_NE),
        new Enum("op_isblank", INT_OP_ISBLANK),
      }
    );

	private Enum(java.lang.String s, int i) {
      super(s, i); }
    
    /**
     * An exact string match; any string not among the four listed yields null rather than an
     * exception.
     */
    public static Enum forString(java.lang.String s) {
      return (Enum) table.forString(s); }
    
    /**
     * Looks up by int code within this table only; for example, forInt(4) returns op_isblank here,
     * while the same lookup in TypeOonOpList finds no constant.
     */
    public static Enum forInt(int i) {
      return (Enum) table.forInt(i); }
    
    /**
     * Java serialization calls this on a deserialized Enum. It returns the table instance with the
     * same int code, so a constant read back is the very object held in the table.
     */
    private java.lang.Object readResolve() {
      return forInt(intValue());
    }

	private final static long serialVersionUID = 1L;  }

  /**
   * Calling Enum.forString initializes Enum and builds its table before this field is set. The
   * literal must match a table entry exactly, or the field is null.
   */
  public static final Enum OP_NOTREQ = Enum.forString("op_notreq");
  
  public static final Enum OP_EQ = Enum.forString("op_eq");
  
  public static final Enum OP_NE = Enum.forString("op_ne");
  
  public static final Enum OP_ISBLANK = Enum.forString("op_isblank");
  
  /**
   * Compile-time copies of the Enum codes, usable as switch case labels. They follow this type's
   * numbering from 1 to 4, not TypeOonOpList's.
   */
  public static final int INT_OP_NOTREQ = Enum.INT_OP_NOTREQ;
  public static final int INT_OP_EQ = Enum.INT_OP_EQ;
  public static final int INT_OP_NE = Enum.INT_OP_NE;
  public static final int INT_OP_ISBLANK = Enum.INT_OP_ISBLANK;
}
