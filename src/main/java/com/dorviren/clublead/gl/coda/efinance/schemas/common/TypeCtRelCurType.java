/*
 * Binds a fifteen-value string enumeration schema type to Java through Apache XMLBeans. The
 * interface holds the resolved SchemaType, one shared Enum constant and one int code for each
 * allowed string, and get and set accessors for the value. The nested Factory creates or parses
 * instances of that type. The nested Enum owns the lookup table that turns strings or int codes
 * into those shared constants. Every constant field is fetched from that table, so a value's
 * string, int code and Enum object agree; for example, relcur_el3 has code 9 both here and in the
 * table.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TypeCtRelCurType extends TypeBaseEnum {
   /**
    * Resolved once, when the interface is initialised, by loading the named schema type system
    * through this interface's own class loader and looking up the handle. Every Factory method
    * passes this object to the loader, so parsing and instance creation depend on it.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtRelCurType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectrelcurtypecdadtype");
   /**
    * Each constant is looked up in Enum.table by its string, so it is the very object the table
    * holds for that string. The Enum constructor is private and only the table calls it, so ==
    * comparison between values works.
    */
   Enum RELCUR_NONE = TypeCtRelCurType.Enum.forString("relcur_none");
   Enum RELCUR_HOME = TypeCtRelCurType.Enum.forString("relcur_home");
   Enum RELCUR_DUAL = TypeCtRelCurType.Enum.forString("relcur_dual");
   Enum RELCUR_BLANK = TypeCtRelCurType.Enum.forString("relcur_blank");
   Enum RELCUR_QUANTITY = TypeCtRelCurType.Enum.forString("relcur_quantity");
   Enum RELCUR_ACCOUNT = TypeCtRelCurType.Enum.forString("relcur_account");
   Enum RELCUR_EL_1 = TypeCtRelCurType.Enum.forString("relcur_el1");
   Enum RELCUR_EL_2 = TypeCtRelCurType.Enum.forString("relcur_el2");
   Enum RELCUR_EL_3 = TypeCtRelCurType.Enum.forString("relcur_el3");
   Enum RELCUR_EL_4 = TypeCtRelCurType.Enum.forString("relcur_el4");
   Enum RELCUR_EL_5 = TypeCtRelCurType.Enum.forString("relcur_el5");
   Enum RELCUR_EL_6 = TypeCtRelCurType.Enum.forString("relcur_el6");
   Enum RELCUR_EL_7 = TypeCtRelCurType.Enum.forString("relcur_el7");
   Enum RELCUR_EL_8 = TypeCtRelCurType.Enum.forString("relcur_el8");
   Enum RELCUR_RULING = TypeCtRelCurType.Enum.forString("relcur_ruling");
   /**
    * Codes 1 to 15 follow the declaration order above and repeat the Enum class's codes. This lets
    * a switch on enumValue().intValue() use these names; for example, relcur_ruling gives 15.
    */
   int INT_RELCUR_NONE = 1;
   int INT_RELCUR_HOME = 2;
   int INT_RELCUR_DUAL = 3;
   int INT_RELCUR_BLANK = 4;
   int INT_RELCUR_QUANTITY = 5;
   int INT_RELCUR_ACCOUNT = 6;
   int INT_RELCUR_EL_1 = 7;
   int INT_RELCUR_EL_2 = 8;
   int INT_RELCUR_EL_3 = 9;
   int INT_RELCUR_EL_4 = 10;
   int INT_RELCUR_EL_5 = 11;
   int INT_RELCUR_EL_6 = 12;
   int INT_RELCUR_EL_7 = 13;
   int INT_RELCUR_EL_8 = 14;
   int INT_RELCUR_RULING = 15;

   /**
    * Reads the current value as an enum object whose intValue() matches one of the INT_ codes
    * above.
    */
   StringEnumAbstractBase enumValue();

   /**
    * Replaces the current value; pass one of the constants above to stay within the fifteen
    * strings the table defines.
    */
   void set(StringEnumAbstractBase value);

   /**
    * Static entry points that each forward to XMLBeans' context type loader with this interface's
    * type and cast the result to TypeCtRelCurType. Overloads without an options argument pass
    * null, so the loader's defaults apply.
    */
   public static final class Factory {
      /**
       * Builds an instance directly from a Java object through the schema type, rather than by
       * reading XML.
       */
      public static TypeCtRelCurType newValue(Object obj) {
         return (TypeCtRelCurType)TypeCtRelCurType.type.newValue(obj);
      }

      public static TypeCtRelCurType newInstance() {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().newInstance(TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static TypeCtRelCurType newInstance(XmlOptions options) {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().newInstance(TypeCtRelCurType.type, options);
      }

      public static TypeCtRelCurType parse(String xmlAsString) throws XmlException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static TypeCtRelCurType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtRelCurType.type, options);
      }

      public static TypeCtRelCurType parse(File file) throws XmlException, IOException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(file, TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static TypeCtRelCurType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(file, TypeCtRelCurType.type, options);
      }

      public static TypeCtRelCurType parse(URL u) throws XmlException, IOException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(u, TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static TypeCtRelCurType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(u, TypeCtRelCurType.type, options);
      }

      public static TypeCtRelCurType parse(InputStream is) throws XmlException, IOException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(is, TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static TypeCtRelCurType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(is, TypeCtRelCurType.type, options);
      }

      public static TypeCtRelCurType parse(Reader r) throws XmlException, IOException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(r, TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static TypeCtRelCurType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(r, TypeCtRelCurType.type, options);
      }

      public static TypeCtRelCurType parse(XMLStreamReader sr) throws XmlException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(sr, TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static TypeCtRelCurType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(sr, TypeCtRelCurType.type, options);
      }

      public static TypeCtRelCurType parse(Node node) throws XmlException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(node, TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static TypeCtRelCurType parse(Node node, XmlOptions options) throws XmlException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(node, TypeCtRelCurType.type, options);
      }

      public static TypeCtRelCurType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(xis, TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static TypeCtRelCurType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TypeCtRelCurType)XmlBeans.getContextTypeLoader().parse(xis, TypeCtRelCurType.type, options);
      }

      /**
       * Wraps an XMLInputStream so that events read through it are validated against this type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtRelCurType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtRelCurType.type, options);
      }

      /**
       * Private so the class is only a holder of static methods.
       */
      private Factory() {
      }
   }

   /**
    * Exactly fifteen instances exist, all created in the table initialiser below, because the
    * constructor is private.
    */
   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_RELCUR_NONE = 1;
      static final int INT_RELCUR_HOME = 2;
      static final int INT_RELCUR_DUAL = 3;
      static final int INT_RELCUR_BLANK = 4;
      static final int INT_RELCUR_QUANTITY = 5;
      static final int INT_RELCUR_ACCOUNT = 6;
      static final int INT_RELCUR_EL_1 = 7;
      static final int INT_RELCUR_EL_2 = 8;
      static final int INT_RELCUR_EL_3 = 9;
      static final int INT_RELCUR_EL_4 = 10;
      static final int INT_RELCUR_EL_5 = 11;
      static final int INT_RELCUR_EL_6 = 12;
      static final int INT_RELCUR_EL_7 = 13;
      static final int INT_RELCUR_EL_8 = 14;
      static final int INT_RELCUR_RULING = 15;
      /**
       * Pairs each string with its code, and both forString and forInt search this table. For
       * example, forString("relcur_el3") returns the entry built with 9, and forInt(9) returns
       * that same object.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("relcur_none", 1), new Enum("relcur_home", 2), new Enum("relcur_dual", 3), new Enum("relcur_blank", 4), new Enum("relcur_quantity", 5), new Enum("relcur_account", 6), new Enum("relcur_el1", 7), new Enum("relcur_el2", 8), new Enum("relcur_el3", 9), new Enum("relcur_el4", 10), new Enum("relcur_el5", 11), new Enum("relcur_el6", 12), new Enum("relcur_el7", 13), new Enum("relcur_el8", 14), new Enum("relcur_ruling", 15)});
      private static final long serialVersionUID = 1L;

      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * Java serialization calls this after reading an Enum. Swapping in the table entry with the
       * same code keeps one object per value, so == comparisons still hold after a serialize and
       * deserialize round trip.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }
   }
}
