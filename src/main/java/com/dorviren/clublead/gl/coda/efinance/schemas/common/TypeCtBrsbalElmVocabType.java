package com.dorviren.clublead.gl.coda.efinance.schemas.common;

/**
 * An XML type.
 *
 * @generated
 */
public interface TypeCtBrsbalElmVocabType extends TypeBaseEnum
{
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtBrsbalElmVocabType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectbrsbalelmvocabtype5555type");
  
  org.apache.xmlbeans.StringEnumAbstractBase enumValue();
  void set(org.apache.xmlbeans.StringEnumAbstractBase e);
  
  static final Enum SHORT_NAME = Enum.forString("short_name");
  static final Enum LONG_NAME = Enum.forString("long_name");
  static final Enum STATUTORY_ACCOUNT = Enum.forString("statutory_account");
  static final Enum REPORTING_CODE_1 = Enum.forString("reporting_code_1");
  static final Enum REPORTING_CODE_2 = Enum.forString("reporting_code_2");
  static final Enum REPORTING_CODE_3 = Enum.forString("reporting_code_3");
  static final Enum ELM_STATUS = Enum.forString("elm_status");
  
  static final int INT_SHORT_NAME = Enum.INT_SHORT_NAME;
  static final int INT_LONG_NAME = Enum.INT_LONG_NAME;
  static final int INT_STATUTORY_ACCOUNT = Enum.INT_STATUTORY_ACCOUNT;
  static final int INT_REPORTING_CODE_1 = Enum.INT_REPORTING_CODE_1;
  static final int INT_REPORTING_CODE_2 = Enum.INT_REPORTING_CODE_2;
  static final int INT_REPORTING_CODE_3 = Enum.INT_REPORTING_CODE_3;
  static final int INT_ELM_STATUS = Enum.INT_ELM_STATUS;
  
  /**
   * Enumeration value class for com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType.
   * These enum values can be used as follows:
   * <pre>
   * enum.toString(); // returns the string value of the enum
   * enum.intValue(); // returns an int value, useful for switches
   * // e.g., case Enum.INT_SHORT_NAME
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
    
    static final int INT_SHORT_NAME = 1;
    static final int INT_LONG_NAME = 2;
    static final int INT_STATUTORY_ACCOUNT = 3;
    static final int INT_REPORTING_CODE_1 = 4;
    static final int INT_REPORTING_CODE_2 = 5;
    static final int INT_REPORTING_CODE_3 = 6;
    static final int INT_ELM_STATUS = 7;
    
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
      new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[]
      {
        new Enum("short_name", INT_SHORT_NAME),
        new Enum("long_name", INT_LONG_NAME),
        new Enum("statutory_account", INT_STATUTORY_ACCOUNT),
        new Enum("reporting_code_1", INT_REPORTING_CODE_1),
        new Enum("reporting_code_2", INT_REPORTING_CODE_2),
        new Enum("reporting_code_3", INT_REPORTING_CODE_3),
        new Enum("elm_status", INT_ELM_STATUS),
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
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType newValue(Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) type.newValue( obj ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType newInstance() {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    /** @param r a Reader object providing the XML document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtBrsbalElmVocabType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
