/*
 * Models a schema enumeration with three string values, "spr_source", "spr_contra" and the literal
 * string "null", as an XMLBeans value type. The nested Enum class holds one shared instance per
 * value in a table keyed by string and by int code, and the interface constants come from that
 * table, so values compare by identity. The type field ties the interface to its schema type, and
 * each Factory method passes it to XMLBeans to create, convert, parse or validate and then casts
 * the result to this interface.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeSprSourceorcontrab extends TypeBaseEnum {
  /**
   * Looked up once at interface initialisation through this interface's class loader; the handle
   * differs from the one in TypeSprSourceorcontra, so each interface is bound to its own schema
   * type.
   */
  public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(
                  TypeSprSourceorcontrab.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesprsourceorcontrabef89type");
  
  StringEnumAbstractBase enumValue();
  /**
   * Replaces the held value; pass one of the three constants below, as new Enum instances cannot
   * be built outside the class.
   */
  void set(StringEnumAbstractBase e);
  
  static final Enum SPR_SOURCE = Enum.forString("spr_source");
  static final Enum SPR_CONTRA = Enum.forString("spr_contra");
  /**
   * NULL is an ordinary enum value whose text is "null", not a Java null reference; checking a
   * value against Java null does not detect it, so compare with NULL instead.
   */
  static final Enum NULL = Enum.forString("null");
  
  static final int INT_SPR_SOURCE = Enum.INT_SPR_SOURCE;
  static final int INT_SPR_CONTRA = Enum.INT_SPR_CONTRA;
  /**
   * Int codes mirrored at interface level for switch statements; codes 1 and 2 equal those of
   * TypeSprSourceorcontra but belong to a separate Enum class.
   */
  static final int INT_NULL = Enum.INT_NULL;
  
  /**
   * Enumeration value class for sourceorcontrab.
   */
  public static final class Enum extends StringEnumAbstractBase {
    static final int INT_SPR_SOURCE = 1;
    static final int INT_SPR_CONTRA = 2;
    /**
     * Codes are numbered 1 to 3 in table order; forInt(3) returns the "null" entry and
     * forString("null") returns the same object.
     */
    static final int INT_NULL = 3;
    public static Enum forString(String s) { return (Enum)table.forString(s); }
    public static Enum forInt(int i) { return (Enum)table.forInt(i); }

    private Enum(String s, int i) { super(s, i); }
    /**
     * Built during class initialisation, before any outside lookup; a new value needs an entry
     * here plus matching INT_ and interface constants.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
            new Enum("spr_source", INT_SPR_SOURCE),
            new Enum("spr_contra", INT_SPR_CONTRA),
            new Enum("null", INT_NULL),
    });
    private static final long serialVersionUID = 1L;
    /**
     * Maps a deserialized copy back to the table's instance by its code, so identity comparison
     * survives Java serialization.
     */
    private Object readResolve() { return forInt(intValue()); }
  }
  
  /**
   * Factory for instances of this type
   */
  public static final class Factory {
    public static TypeSprSourceorcontrab newValue(Object o) {
      return (TypeSprSourceorcontrab) type.newValue(o);
    }
    public static TypeSprSourceorcontrab newInstance() {
      // Creates an empty instance through the context type loader with default options; the
      // overload below applies caller options instead.
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().newInstance(type,null);
    }
    public static TypeSprSourceorcontrab newInstance(XmlOptions options) {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().newInstance(type,options);
    }
    
    private Factory() { } // No instance
    
    /** @param xmlAsString the string value to parse */
    public static TypeSprSourceorcontrab parse(java.lang.String xmlAsString) throws XmlException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(xmlAsString,type,null);
    }
    public static TypeSprSourceorcontrab parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(xmlAsString,type,options);
    }
    
      /** @param file the file from which to load an xml document */
    public static TypeSprSourceorcontrab parse(java.io.File file) throws XmlException, IOException {
      // File, URL, InputStream and Reader forms also declare IOException, since reading the source
      // itself can fail before parsing starts.
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(file,type,null);
    }
    public static TypeSprSourceorcontrab parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(file,type,options);
    }
    
    public static TypeSprSourceorcontrab parse(java.net.URL u) throws XmlException, IOException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(u,type,null);
    }
    public static TypeSprSourceorcontrab parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(u,type,options);
    }
    
    public static TypeSprSourceorcontrab parse(java.io.InputStream is) throws XmlException, IOException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(is,type,null);
    }
    public static TypeSprSourceorcontrab parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(is,type,options);
    }
    
    public static TypeSprSourceorcontrab parse(java.io.Reader r) throws XmlException, IOException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(r,type,null);
    }
    public static TypeSprSourceorcontrab parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(r,type,options);
    }
    
    public static TypeSprSourceorcontrab parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(sr,type,null);
    }
    public static TypeSprSourceorcontrab parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(sr,type,options);
    }
    
    /**
     * DOM form: parses an existing Node against type; like the stream reader form it declares only
     * XmlException.
     */
    public static TypeSprSourceorcontrab parse(Node node) throws XmlException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(node,type,null);
    }
    public static TypeSprSourceorcontrab parse(Node node, XmlOptions options) throws XmlException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(node,type,options);
    }
    
    public static TypeSprSourceorcontrab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(xis,type,null);
    }
    public static TypeSprSourceorcontrab parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (TypeSprSourceorcontrab) XmlBeans.getContextTypeLoader().parse(xis,type,options);
    }
    
    /**
     * Returns a wrapper around xis that validates events against type as they are read, without
     * building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,type,null);
    }
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,type,options);
    }
    
  }
}
