/*
 * Binds a two-value string enumeration schema type to Java through Apache XMLBeans. The interface
 * keeps the resolved SchemaType, a shared Enum constant and an int code for each of
 * bill_remit_address_company and bill_remit_address_other, plus accessors for the value. Its
 * nested Factory hands creation, parsing and validation to the context type loader with that type.
 * Its nested Enum holds the table from which both constants are taken, so a string and its code
 * always map to the same object.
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

public interface TypeCtRemittanceAddress extends TypeBaseEnum {
   /**
    * Looked up once, at interface initialisation, from the named type system loaded through this
    * interface's class loader. All Factory methods hand this object to the loader.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtRemittanceAddress.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectremittanceaddressf33atype");
   /**
    * Taken from Enum.table by string, so each constant is the table's own instance, and values can
    * be compared with ==.
    */
   Enum BILL_REMIT_ADDRESS_COMPANY = TypeCtRemittanceAddress.Enum.forString("bill_remit_address_company");
   Enum BILL_REMIT_ADDRESS_OTHER = TypeCtRemittanceAddress.Enum.forString("bill_remit_address_other");
   /**
    * Mirrors the codes in the Enum class and its table: company is 1 and other is 2, matching the
    * order of the constants above.
    */
   int INT_BILL_REMIT_ADDRESS_COMPANY = 1;
   int INT_BILL_REMIT_ADDRESS_OTHER = 2;

   /**
    * Returns the stored value as an enum object; its intValue() is 1 or 2 for the two strings
    * above.
    */
   StringEnumAbstractBase enumValue();

   /**
    * Stores a new value; passing BILL_REMIT_ADDRESS_COMPANY or BILL_REMIT_ADDRESS_OTHER keeps it
    * to the two strings in the table.
    */
   void set(StringEnumAbstractBase value);

   /**
    * Static creators and parsers, each delegating to XMLBeans.getContextTypeLoader() with this
    * interface's type. The one-argument forms pass null options, so loader defaults are used, and
    * every result is cast to TypeCtRemittanceAddress.
    */
   public static final class Factory {
      /**
       * Creates an instance from a plain Java object via the schema type itself rather than from
       * XML input.
       */
      public static TypeCtRemittanceAddress newValue(Object obj) {
         return (TypeCtRemittanceAddress)TypeCtRemittanceAddress.type.newValue(obj);
      }

      /**
       * Creates an empty instance of this type rather than reading one from input.
       */
      public static TypeCtRemittanceAddress newInstance() {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().newInstance(TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static TypeCtRemittanceAddress newInstance(XmlOptions options) {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().newInstance(TypeCtRemittanceAddress.type, options);
      }

      public static TypeCtRemittanceAddress parse(String xmlAsString) throws XmlException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static TypeCtRemittanceAddress parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtRemittanceAddress.type, options);
      }

      public static TypeCtRemittanceAddress parse(File file) throws XmlException, IOException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(file, TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static TypeCtRemittanceAddress parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(file, TypeCtRemittanceAddress.type, options);
      }

      public static TypeCtRemittanceAddress parse(URL u) throws XmlException, IOException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(u, TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static TypeCtRemittanceAddress parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(u, TypeCtRemittanceAddress.type, options);
      }

      public static TypeCtRemittanceAddress parse(InputStream is) throws XmlException, IOException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(is, TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static TypeCtRemittanceAddress parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(is, TypeCtRemittanceAddress.type, options);
      }

      public static TypeCtRemittanceAddress parse(Reader r) throws XmlException, IOException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(r, TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static TypeCtRemittanceAddress parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(r, TypeCtRemittanceAddress.type, options);
      }

      public static TypeCtRemittanceAddress parse(XMLStreamReader sr) throws XmlException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(sr, TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static TypeCtRemittanceAddress parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(sr, TypeCtRemittanceAddress.type, options);
      }

      public static TypeCtRemittanceAddress parse(Node node) throws XmlException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(node, TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static TypeCtRemittanceAddress parse(Node node, XmlOptions options) throws XmlException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(node, TypeCtRemittanceAddress.type, options);
      }

      public static TypeCtRemittanceAddress parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(xis, TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static TypeCtRemittanceAddress parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TypeCtRemittanceAddress)XmlBeans.getContextTypeLoader().parse(xis, TypeCtRemittanceAddress.type, options);
      }

      /**
       * Returns a stream that checks the events it passes along against this type.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtRemittanceAddress.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtRemittanceAddress.type, options);
      }

      /**
       * Private so no Factory object is ever created; only the static methods are used.
       */
      private Factory() {
      }
   }

   /**
    * Only two instances exist, and both are created in the table initialiser below, since the
    * constructor is private.
    */
   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_BILL_REMIT_ADDRESS_COMPANY = 1;
      static final int INT_BILL_REMIT_ADDRESS_OTHER = 2;
      /**
       * Maps each string to its code; for example, forString("bill_remit_address_other") and
       * forInt(2) both return the second entry here.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("bill_remit_address_company", 1), new Enum("bill_remit_address_other", 2)});
      private static final long serialVersionUID = 1L;

      /**
       * Finds a constant by its string through the table, so the result is one of the two shared
       * instances.
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      /**
       * Finds a constant by its int code, which for the shown entries is 1 or 2.
       */
      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * Called by Java serialization after reading an Enum; it returns the table instance with the
       * same code, so the deserialized copy is dropped and == keeps working.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }
   }
}
