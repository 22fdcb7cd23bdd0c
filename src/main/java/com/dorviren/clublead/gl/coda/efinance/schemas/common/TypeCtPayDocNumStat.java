/*
 * Defines an XML schema enumeration with five allowed values, "good", "scrapped", "void",
 * "reprinted" and "lost", each held as a single Enum object with an int code from 1 to 5. The
 * interface constants are fetched from Enum.table by their strings, so the objects they hold are
 * the same ones forString and forInt return, and == works between them. The static type field
 * locates this enumeration in its schema type system through this interface's class loader. The
 * Factory methods pass that type to XmlBeans to create, convert or parse values of it.
 * Implementations read and replace the current entry through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.StringEnumAbstractBase;

/**
 * An XML type(@ctpaydocnumstat).
 */
public interface TypeCtPayDocNumStat extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
  
  /**
   * Evaluated once, when the interface is initialized; the class loader of this interface finds
   * the type system, and the handle picks this enumeration out of it. All Factory methods depend
   * on this field being resolved.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtPayDocNumStat.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").
    resolveHandle("typectpaydocnumstat9a2etype");
    
  /**
   * Each constant here is a lookup into Enum.table, not a new object, so GOOD is identical to
   * Enum.forString("good") and Enum.forInt(1); the first such read builds the table.
   */
  Enum GOOD = Enum.forString("good");
  Enum SCRAPPED = Enum.forString("scrapped");
  Enum VOID = Enum.forString("void");
  Enum REPRINTED = Enum.forString("reprinted");
  /**
   * LOST is the last entry; adding a value means adding it to the table below as well, or
   * forString returns null and this constant would be null.
   */
  Enum LOST = Enum.forString("lost");
  
  /**
   * Mirror of the codes inside Enum; the two sets must stay equal, since VOID.intValue() is 3 and
   * code may switch on these interface constants.
   */
  int INT_GOOD = 1;
  int INT_SCRAPPED = 2;
  int INT_VOID = 3;
  int INT_REPRINTED = 4;
  int INT_LOST = 5;
  
  /**
   * Gets the "enum" value.
   */
  StringEnumAbstractBase enumValue();
  
  /**
   * Sets the "enum" value.
   */
  void set(StringEnumAbstractBase e);
  
  /**
   * An immutable simple type(@ctpaydocnumstat).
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
        // Exact-match lookup in the shared table: forString("reprinted") returns the entry with
        // code 4, while "Void" with a capital letter finds nothing and null is returned through
        // the cast.
        return (Enum)table.forString(s);
    }
    
    /**
     * Returns the enum type model corresponding to the int value.
     *
     * @param i the enumeration integer value.
     * @return the type model corresponding to the enumeration integer value.
     */
    public static Enum forInt(int i) {
        // Returns the table entry whose code is i, so forInt(5) is the same object as LOST; codes
        // 1 through 5 are the ones filled in.
        return (Enum)table.forInt(i);
    }
    
    /**
     * Private, so only the five objects created for table exist and comparing them by identity is
     * reliable.
     */
    private Enum(java.lang.String s, int i) {
        super(s, i);
    }
    
    /**
     * Codes that build the table below, running 1 to 5 in table order; each becomes the intValue()
     * of its entry.
     */
    static final int INT_GOOD = 1;
    static final int INT_SCRAPPED = 2;
    static final int INT_VOID = 3;
    static final int INT_REPRINTED = 4;
    static final int INT_LOST = 5;
    
    /**
     * The single store of Enum instances, pairing each string with its code; forString, forInt and
     * readResolve all go through it, and the interface constants are filled from it.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
      new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[] {
        new Enum("good", INT_GOOD),
        new Enum("scrapped", INT_SCRAPPED),
        new Enum("void", INT_VOID),
        new Enum("reprinted", INT_REPRINTED),
        new Enum("lost", INT_LOST),
      }
    );
    /**
     * Fixed so a serialized status entry stays readable by this class while its serial form is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    /**
     * After Java serialization reads an entry, this replaces the new copy with the table entry of
     * the same code, so a deserialized SCRAPPED is still == to the constant SCRAPPED.
     */
    private java.lang.Object readResolve() { return forInt(intValue()); }
  } // enum @ctpaydocnumstat
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  final class Factory {
    /**
     * Turns a plain Java object into a value of this type by asking the schema type directly, not
     * through the context type loader the other methods use.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat newValue(java.lang.Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) type.newValue(obj); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat newInstance() {
      // Builds an empty value of this type through the type loader tied to the current thread's
      // context class loader; the next overload passes caller options instead of null.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Every parse overload passes its source, this schema type and null or the caller's options
      // to the context loader and casts the result; XML that cannot be read as this type raises
      // XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File, URL, byte stream and reader inputs can also fail with IOException while being read,
      // so these overloads declare it.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Reads from the StAX reader's current position; because the reader is already open, only
      // XmlException is declared here.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The XMLBeans XMLInputStream overloads can additionally throw XMLStreamException from the
      // stream itself.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayDocNumStat) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps the given stream so that its events are validated against this type as they are
      // read, rather than returning a parsed value.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * With a private constructor and only static methods, Factory has no instance state; all it
     * shares is the interface's type field.
     */
    private Factory() { } // No instance of this class allowed
  }
}
