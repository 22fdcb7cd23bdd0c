/*
 * Models a schema enumeration with two string values, "spr_source" and "spr_contra", as an
 * XMLBeans value type. The nested Enum class keeps one shared instance per value in a table keyed
 * by string and by int code, and the interface constants are taken from that table, so a value can
 * be compared by identity or switched on through its int code. The type field binds the interface
 * to its schema type, and each Factory method hands that type to XMLBeans, which creates or parses
 * the object and returns it cast to this interface.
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

public interface TypeSprSourceorcontra extends TypeBaseEnum {
  /**
   * Resolved when the interface is initialised: the type system is found through this interface's
   * class loader and the handle selects this one type from it.
   */
  public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(
                  TypeSprSourceorcontra.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typesprsourceorcontra8ca9type");
  
  /**
   * Reads the current value as an enum instance; compare it with the constants below or switch on
   * its intValue().
   */
  StringEnumAbstractBase enumValue();
  void set(StringEnumAbstractBase e);
  
  /**
   * Taken from the table via forString, so these are the very objects the table returns; reading
   * them forces the Enum class and its table to initialise first.
   */
  static final Enum SPR_SOURCE = Enum.forString("spr_source");
  static final Enum SPR_CONTRA = Enum.forString("spr_contra");
  
  /**
   * Int codes repeated at interface level so callers can write case INT_SPR_CONTRA: in a switch on
   * intValue() without naming the nested class.
   */
  static final int INT_SPR_SOURCE = Enum.INT_SPR_SOURCE;
  static final int INT_SPR_CONTRA = Enum.INT_SPR_CONTRA;
  
  /**
   * Enumeration value class for sourceorcontra.
   */
  public static final class Enum extends StringEnumAbstractBase {
    /**
     * Each code must equal the second argument of its table entry; forInt(2), for example, returns
     * the "spr_contra" instance.
     */
    static final int INT_SPR_SOURCE = 1;
    static final int INT_SPR_CONTRA = 2;
    public static Enum forString(String s) { return (Enum)table.forString(s); }
    public static Enum forInt(int i) { return (Enum)table.forInt(i); }

    /**
     * Private, so the two table entries remain the only instances and identity comparison holds.
     */
    private Enum(String s, int i) { super(s, i); }
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
            new Enum("spr_source", INT_SPR_SOURCE),
            new Enum("spr_contra", INT_SPR_CONTRA),
    });
    private static final long serialVersionUID = 1L;
    /**
     * After Java deserialization, swaps the new copy for the table's instance with the same code,
     * so == keeps working.
     */
    private Object readResolve() { return forInt(intValue()); }
  }
  
  /**
   * Factory for instances of this type
   */
  public static final class Factory {
    /**
     * Converts o through the SchemaType itself, without the context type loader the other methods
     * use.
     */
    public static TypeSprSourceorcontra newValue(Object o) {
      return (TypeSprSourceorcontra) type.newValue(o);
    }
    public static TypeSprSourceorcontra newInstance() {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().newInstance(type,null);
    }
    public static TypeSprSourceorcontra newInstance(XmlOptions options) {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().newInstance(type,options);
    }
    
    private Factory() { } // No instance
    
    /** @param xmlAsString the string value to parse */
    public static TypeSprSourceorcontra parse(java.lang.String xmlAsString) throws XmlException {
      // Every parse overload follows this pattern: the context type loader reads the source
      // against type, null options mean defaults, and the result is cast to this interface.
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(xmlAsString,type,null);
    }
    public static TypeSprSourceorcontra parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(xmlAsString,type,options);
    }
    
      /** @param file the file from which to load an xml document */
    public static TypeSprSourceorcontra parse(java.io.File file) throws XmlException, IOException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(file,type,null);
    }
    public static TypeSprSourceorcontra parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(file,type,options);
    }
    
    public static TypeSprSourceorcontra parse(java.net.URL u) throws XmlException, IOException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(u,type,null);
    }
    public static TypeSprSourceorcontra parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(u,type,options);
    }
    
    public static TypeSprSourceorcontra parse(java.io.InputStream is) throws XmlException, IOException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(is,type,null);
    }
    public static TypeSprSourceorcontra parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(is,type,options);
    }
    
    public static TypeSprSourceorcontra parse(java.io.Reader r) throws XmlException, IOException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(r,type,null);
    }
    public static TypeSprSourceorcontra parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(r,type,options);
    }
    
    public static TypeSprSourceorcontra parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(sr,type,null);
    }
    public static TypeSprSourceorcontra parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(sr,type,options);
    }
    
    public static TypeSprSourceorcontra parse(Node node) throws XmlException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(node,type,null);
    }
    public static TypeSprSourceorcontra parse(Node node, XmlOptions options) throws XmlException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(node,type,options);
    }
    
    public static TypeSprSourceorcontra parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(xis,type,null);
    }
    public static TypeSprSourceorcontra parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (TypeSprSourceorcontra) XmlBeans.getContextTypeLoader().parse(xis,type,options);
    }
    
    /**
     * Wraps xis so that events read through the returned stream are validated against type,
     * instead of building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,type,null);
    }
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,type,options);
    }
    
  }
}
