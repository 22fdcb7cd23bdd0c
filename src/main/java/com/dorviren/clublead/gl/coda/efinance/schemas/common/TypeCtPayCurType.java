/*
 * Defines an XML schema enumeration with exactly two allowed values, "paydoccur" and "payelmcur",
 * each held as a single Enum object with an int code. The interface constants are read from
 * Enum.table by string, so they are the very instances that Enum.forString and Enum.forInt return,
 * and values can be compared with ==. The static type field finds this schema type in its type
 * system once, through this interface's class loader. Every Factory method then hands that type to
 * XmlBeans, so values created or parsed there come back as this type. Implementations expose the
 * current entry through enumValue and set.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import org.apache.xmlbeans.StringEnumAbstractBase;

/**
 * An XML type(@ctpaycurtype).
 */
public interface TypeCtPayCurType extends com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeBaseEnum {
  
  /**
   * Resolved once, when the interface is initialized: the type system is found through this
   * interface's own class loader and the handle selects this enumeration inside it. Every Factory
   * method passes this object on, so nothing can be created or parsed unless it resolves.
   */
  org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TypeCtPayCurType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").
    resolveHandle("typectpaycurtypee13etype");
    
  /**
   * Taken from Enum.table rather than built here, so PAYDOCCUR is the same object that
   * Enum.forString("paydoccur") and Enum.forInt(1) return; reading it first triggers Enum's static
   * initialization, which builds the table.
   */
  Enum PAYDOCCUR = Enum.forString("paydoccur");
  Enum PAYELMCUR = Enum.forString("payelmcur");
  
  /**
   * These codes repeat the ones inside Enum and must stay equal to them, because
   * PAYDOCCUR.intValue() is 1 and callers may switch on either set.
   */
  int INT_PAYDOCCUR = 1;
  int INT_PAYELMCUR = 2;
  
  /**
   * Gets the "enum" value.
   */
  StringEnumAbstractBase enumValue();
  
  /**
   * Sets the "enum" value.
   */
  void set(StringEnumAbstractBase e);
  
  /**
   * An immutable simple type(@ctpaycurtype).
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
        // Looks the string up in the shared table by exact match, so "payelmcur" yields the entry
        // with code 2; a string with no entry yields null, and the cast lets that null through.
        return (Enum)table.forString(s);
    }
    
    /**
     * Returns the enum type model corresponding to the int value.
     *
     * @param i the enumeration integer value.
     * @return the type model corresponding to the enumeration integer value.
     */
    public static Enum forInt(int i) {
        // Maps a code back to its table entry, so forInt(1) returns the same instance as
        // PAYDOCCUR; only codes 1 and 2 are filled in.
        return (Enum)table.forInt(i);
    }
    
    /**
     * Private, so the two objects built for table are the only instances and identity comparison
     * between them is reliable.
     */
    private Enum(java.lang.String s, int i) {
        super(s, i);
    }
    
    /**
     * Codes used to build table below; each becomes the intValue() of its entry and the key that
     * forInt and readResolve look up.
     */
    static final int INT_PAYDOCCUR = 1;
    static final int INT_PAYELMCUR = 2;
    
    /**
     * Owns every Enum instance, pairing each string with its code; forString, forInt and
     * readResolve all read from it, and the interface constants are filled from it.
     */
    public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
      new org.apache.xmlbeans.StringEnumAbstractBase.Table
    (
      new Enum[] {
        new Enum("paydoccur", INT_PAYDOCCUR),
        new Enum("payelmcur", INT_PAYELMCUR),
      }
    );
    /**
     * Kept fixed so a serialized entry stays readable by this class as long as its serial form
     * does not change.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Java serialization calls this after reading an object, and it swaps the freshly read copy
     * for the table entry with the same code, so a round trip still ends at the one canonical
     * instance.
     */
    private java.lang.Object readResolve() { return forInt(intValue()); }
  } // enum @ctpaycurtype
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  final class Factory {
    /**
     * Converts an arbitrary Java object into a value of this type through the schema type itself,
     * rather than through the context type loader used by the other methods here.
     */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType newValue(java.lang.Object obj) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) type.newValue(obj); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType newInstance() {
      // Creates an empty value of this type through the type loader for the current thread's
      // context class loader; the overload below passes caller options instead of null.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Every parse overload follows this shape: source, this schema type and either null or the
      // given options go to the context loader, and the result is cast back; malformed XML
      // surfaces as XmlException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Sources read from a file, URL, byte stream or reader can also fail with IOException while
      // the input is being read.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Parses from the StAX reader's current position; this form declares only XmlException, not
      // IOException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same pattern for the XMLBeans XMLInputStream, which can additionally throw
      // XMLStreamException.
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
    
    public static com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtPayCurType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a stream that checks events against this type as they pass through, instead of
      // building a parsed value.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
    
    /**
     * Factory keeps no state of its own; every method reads only the interface's type field.
     */
    private Factory() { } // No instance of this class allowed
  }
}
