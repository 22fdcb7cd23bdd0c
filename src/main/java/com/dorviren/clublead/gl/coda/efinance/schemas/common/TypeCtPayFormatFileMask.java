/*
 * Defines an XML schema enumeration with eight allowed values, from "none" to "stat_today", each
 * held as a single Enum object with an int code from 1 to 8. The interface constants are read from
 * Enum.table by string, so they are the exact instances forString and forInt return, and entries
 * can be compared with ==. The static type field finds this enumeration in its schema type system
 * through this interface's class loader. The Factory methods hand that type to XmlBeans so that
 * values created, converted or parsed there are of this type. Implementations expose and replace
 * the current entry through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.StringEnumAbstractBase;

/**
 * An XML type(@ctpayformatfilemask).
 */
public interface TypeCtPayFormatFileMask extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
  
  /**
   * Resolved once, at interface initialization: the type system is located through this
   * interface's class loader, and the handle selects this enumeration within it. Each Factory
   * method relies on this field.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtPayFormatFileMask.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").
    resolveHandle("typectpayformatfilemask29abtype");
    
  /**
   * Every constant below is fetched from Enum.table rather than constructed, so NONE is the same
   * object as Enum.forString("none") and Enum.forInt(1); the first read triggers building the
   * table.
   */
  Enum NONE = Enum.forString("none");
  Enum CMPCODE = Enum.forString("cmpcode");
  Enum BANKCODE = Enum.forString("bankcode");
  Enum MEDIACODE = Enum.forString("mediacode");
  Enum PAYFORMAT = Enum.forString("payformat");
  Enum PAYMASTER = Enum.forString("paymaster");
  /**
   * The lookup string must match the table entry character for character, underscores included;
   * "vocab_payments_prop_code" resolves to the entry with code 7.
   */
  Enum VOCAB_PAYMENTS_PROP_CODE = Enum.forString("vocab_payments_prop_code");
  /**
   * STAT_TODAY closes the list with code 8; a value added here must also be added to the table, or
   * forString finds nothing and the constant is null.
   */
  Enum STAT_TODAY = Enum.forString("stat_today");
  
  /**
   * Interface copies of the codes inside Enum; they must stay equal, since PAYFORMAT.intValue() is
   * 5 and callers may switch on these.
   */
  int INT_NONE = 1;
  int INT_CMPCODE = 2;
  int INT_BANKCODE = 3;
  int INT_MEDIACODE = 4;
  int INT_PAYFORMAT = 5;
  int INT_PAYMASTER = 6;
  int INT_VOCAB_PAYMENTS_PROP_CODE = 7;
  int INT_STAT_TODAY = 8;
  
  /**
   * Gets the "enum" value.
   */
  StringEnumAbstractBase enumValue();
  
  /**
   * Sets the "enum" value.
   */
  void set(StringEnumAbstractBase e);
  
  /**
   * An immutable simple type(@ctpayformatfilemask).
   *
   * This is an Enumeration type and the constants in this interface define
   * the allowed enumeration values which are accessible through the forInt(int) and forString(String) methods.
   */
  final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
    
    /**
     * Returns the enum type model corresponding to the string value.
     *
     * @param s the enumeration string value.
     * @return the type model corresponding to the enumeration string value.
     */
    public static Enum forString(java.lang.String s) {
        // Exact, case-sensitive lookup in the shared table: forString("bankcode") gives the entry
        // with code 3, while "BANKCODE" has no entry and yields null, which the cast passes
        // through.
        return (Enum)table.forString(s);
    }
    
    /**
     * Returns the enum type model corresponding to the int value.
     *
     * @param i the enumeration integer value.
     * @return the type model corresponding to the enumeration integer value.
     */
    public static Enum forInt(int i) {
        // Returns the table entry with code i, so forInt(6) is the same instance as PAYMASTER;
        // codes 1 through 8 are filled in.
        return (Enum)table.forInt(i);
    }
    
    /**
     * Private, so the eight objects built for table are the only instances and identity comparison
     * between them is reliable.
     */
    private Enum(java.lang.String s, int i) {
        super(s, i);
    }
    
    /**
     * Codes used to build the table, numbered 1 to 8 in table order; each becomes the intValue()
     * of its entry and the key for forInt.
     */
    static final int INT_NONE = 1;
    static final int INT_CMPCODE = 2;
    static final int INT_BANKCODE = 3;
    static final int INT_MEDIACODE = 4;
    static final int INT_PAYFORMAT = 5;
    static final int INT_PAYMASTER = 6;
    static final int INT_VOCAB_PAYMENTS_PROP_CODE = 7;
    static final int INT_STAT_TODAY = 8;
    
    /**
     * Sole owner of all Enum instances, pairing every string with its code; forString, forInt and
     * readResolve consult it, and the interface constants are taken from it.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
      new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[] {
        new Enum("none", INT_NONE),
        new Enum("cmpcode", INT_CMPCODE),
        new Enum("bankcode", INT_BANKCODE),
        new Enum("mediacode", INT_MEDIACODE),
        new Enum("payformat", INT_PAYFORMAT),
        new Enum("paymaster", INT_PAYMASTER),
        new Enum("vocab_payments_prop_code", INT_VOCAB_PAYMENTS_PROP_CODE),
        new Enum("stat_today", INT_STAT_TODAY),
      }
    );
    /**
     * Held at a fixed value so a serialized entry remains readable by this class while its serial
     * form is unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * When Java serialization reads an entry back, this discards the copy and returns the table
     * entry with the same code, so a deserialized MEDIACODE is still == to the constant MEDIACODE.
     */
    private java.lang.Object readResolve() { return forInt(intValue()); }
  } // enum @ctpayformatfilemask
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  final class Factory {
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask newValue(java.lang.Object obj) {
      // Converts an arbitrary Java object into a value of this type using the schema type itself,
      // rather than the context type loader the rest of Factory uses.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) type.newValue(obj); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask newInstance() {
      // Creates an empty value of this type through the type loader for the current thread's
      // context class loader; the overload below forwards caller options in place of null.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Each parse overload sends its source, this schema type and null or the caller's options to
      // the context loader and casts what comes back; XML that cannot be read as this type raises
      // XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Inputs read from a file, URL, byte stream or reader may also fail with IOException while
      // the data is read.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Continues from the StAX reader's current position; since the reader is already open, only
      // XmlException is declared.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Overloads for the XMLBeans XMLInputStream may also throw XMLStreamException from the
      // underlying stream.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayFormatFileMask) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapper around the given stream that validates its events against this type as
      // they pass, rather than a parsed value.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * Factory holds no state; every method relies only on the interface's static type field and
     * the context type loader.
     */
    private Factory() { } // No instance of this class allowed
  }
}
