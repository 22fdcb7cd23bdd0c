package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
 *
 * @generated
 */
public interface TypeCtBrrPhase extends TypeBaseEnum
{
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtBrrPhase.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbrrphase9865type");
  
  org.apache.xmlbeans.StringEnumAbstractBase enumValue();
  void set(org.apache.xmlbeans.StringEnumAbstractBase e);
  
  static final Enum BRR_INITIALISING = Enum.forString("brr_initialising");
  static final Enum BRR_COMPARING = Enum.forString("brr_comparing");
  static final Enum BRR_WRITEOFFS = Enum.forString("brr_writeoffs");
  static final Enum BRR_FINISHED = Enum.forString("brr_finished");
  static final Enum BRR_COMMITING = Enum.forString("brr_commiting");
  
  static final int INT_BRR_INITIALISING = Enum.INT_BRR_INITIALISING;
  static final int INT_BRR_COMPARING = Enum.INT_BRR_COMPARING;
  static final int INT_BRR_WRITEOFFS = Enum.INT_BRR_WRITEOFFS;
  static final int INT_BRR_FINISHED = Enum.INT_BRR_FINISHED;
  static final int INT_BRR_COMMITING = Enum.INT_BRR_COMMITING;
  
  /**
   * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_BRR_INITIALISING
   * Enum.forString(s); // returns the enum value for a string
   * Enum.forInt(i); // returns the enum value for an int
   * </pre>
   * Enumeration objects are immutable singleton objects that
   * can be compared using == object equality. They have no
   * public constructor. See the constant declarations
   * in this interface for all the legal enum values.
   */
  public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
  {
    
    public static Enum forString(String s) { return (Enum)table.forString(s); }
    public static Enum forInt(int i) { return (Enum)table.forInt(i); }
    
    private Enum(String s, int i) { super(s, i); }
    
    static final int INT_BRR_INITIALISING = 1;
    static final int INT_BRR_COMPARING = 2;
    static final int INT_BRR_WRITEOFFS = 3;
    static final int INT_BRR_FINISHED = 4;
    static final int INT_BRR_COMMITING = 5;
    
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
      new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("brr_initialising", INT_BRR_INITIALISING),
        new Enum("brr_comparing", INT_BRR_COMPARING),
        new Enum("brr_writeoffs", INT_BRR_WRITEOFFS),
        new Enum("brr_finished", INT_BRR_FINISHED),
        new Enum("brr_commiting", INT_BRR_COMMITING),
      }
    );
    private static final long serialVersionUID = 1L;
    private java.lang.Object readResolve() { return forInt(intValue()); } 
  }
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) type.newValue( obj ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /** @param r a Reader object providing the XML document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrrPhase) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
