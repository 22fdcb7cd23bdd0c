/*
 * Models a schema-defined enumeration of control kinds as an XMLBeans value type, where each
 * allowed string such as "box" or "label" is paired with a fixed integer from 1 to 17. The
 * interface exposes shared constant instances and their integer codes, while the nested Factory
 * builds or parses values against the resolved schema type. The nested Enum holds one canonical
 * object per allowed string in a lookup table, and both the interface constants and
 * Factory-produced values are read back through that table. Callers can switch on an integer code
 * or compare instances directly.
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

/**
 * Values of this type carry one of the enumerated strings and inherit the rest of their behaviour
 * from TypeBaseEnum.
 */
public interface TypeCtAsmCtrlType extends TypeBaseEnum {
   /**
    * Resolved once, when the interface is initialised, from the compiled schema type system found
    * through this interface's own class loader. Every Factory method passes this handle so that
    * parsing and validation apply this enumeration's rules.
    */
   SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(TypeCtAsmCtrlType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typectasmctrltype66a4type");

   /**
    * Returns the current value as the shared Enum instance, so it can be compared with the
    * constants below using == or turned into a code through intValue().
    */
   StringEnumAbstractBase enumValue();

   /**
    * Replaces the stored value with the string and code carried by the given enum instance.
    */
   void set(StringEnumAbstractBase value);

   /**
    * Each constant is looked up through Enum.forString, so it is the same object that the table
    * inside Enum holds rather than a new copy. Reading one of these fields forces Enum to
    * initialise, which builds the table before the lookup runs.
    */
   Enum BAL_HISTORY = TypeCtAsmCtrlType.Enum.forString("bal_history");
   Enum BAL_VALUE = TypeCtAsmCtrlType.Enum.forString("bal_value");
   Enum BANK_ADDR = TypeCtAsmCtrlType.Enum.forString("bank_addr");
   Enum BOX = TypeCtAsmCtrlType.Enum.forString("box");
   Enum BRS_LEDGER = TypeCtAsmCtrlType.Enum.forString("brs_ledger");
   Enum COMMENT = TypeCtAsmCtrlType.Enum.forString("comment");
   Enum DETAILS = TypeCtAsmCtrlType.Enum.forString("details");
   Enum DIARY = TypeCtAsmCtrlType.Enum.forString("diary");
   Enum DOCL_SUMMARY = TypeCtAsmCtrlType.Enum.forString("docl_summary");
   Enum ELEMENT = TypeCtAsmCtrlType.Enum.forString("element");
   Enum ELM_GROUP = TypeCtAsmCtrlType.Enum.forString("elm_group");
   Enum LABEL = TypeCtAsmCtrlType.Enum.forString("label");
   Enum PO_CBO = TypeCtAsmCtrlType.Enum.forString("po_cbo");
   Enum PO_DATERNG = TypeCtAsmCtrlType.Enum.forString("po_daterng");
   Enum PO_EDIT = TypeCtAsmCtrlType.Enum.forString("po_edit");
   Enum SALESINV_DRILLDOWN = TypeCtAsmCtrlType.Enum.forString("salesinv_drilldown");
   Enum PIM_DRILLDOWN = TypeCtAsmCtrlType.Enum.forString("pim_drilldown");
   /**
    * These codes repeat the ones in Enum and the integers in its table. For example,
    * forString("box").intValue() yields 4, which equals INT_BOX, so a switch on
    * enumValue().intValue() can use these names as case labels. Changing any of them means
    * changing all three places.
    */
   int INT_BAL_HISTORY = 1;
   int INT_BAL_VALUE = 2;
   int INT_BANK_ADDR = 3;
   int INT_BOX = 4;
   int INT_BRS_LEDGER = 5;
   int INT_COMMENT = 6;
   int INT_DETAILS = 7;
   int INT_DIARY = 8;
   int INT_DOCL_SUMMARY = 9;
   int INT_ELEMENT = 10;
   int INT_ELM_GROUP = 11;
   int INT_LABEL = 12;
   int INT_PO_CBO = 13;
   int INT_PO_DATERNG = 14;
   int INT_PO_EDIT = 15;
   int INT_SALESINV_DRILLDOWN = 16;
   int INT_PIM_DRILLDOWN = 17;

   /**
    * Static entry points only; the private constructor blocks instantiation.
    */
   public static final class Factory {
      /**
       * Converts an arbitrary object into a value of this type through the schema type's own
       * conversion.
       */
      public static TypeCtAsmCtrlType newValue(Object obj) {
         return (TypeCtAsmCtrlType)TypeCtAsmCtrlType.type.newValue(obj);
      }

      /**
       * Creates an empty instance through the context type loader, and passing null options means
       * the loader's defaults apply.
       */
      public static TypeCtAsmCtrlType newInstance() {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().newInstance(TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static TypeCtAsmCtrlType newInstance(XmlOptions options) {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().newInstance(TypeCtAsmCtrlType.type, options);
      }

      /**
       * Each parse overload reads the whole input as this type and casts the result. Content that
       * is not well-formed XML or does not fit the type raises XmlException, and overloads that
       * read files, URLs or streams may also raise IOException.
       */
      public static TypeCtAsmCtrlType parse(String xmlAsString) throws XmlException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static TypeCtAsmCtrlType parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(xmlAsString, TypeCtAsmCtrlType.type, options);
      }

      public static TypeCtAsmCtrlType parse(File file) throws XmlException, IOException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(file, TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static TypeCtAsmCtrlType parse(File file, XmlOptions options) throws XmlException, IOException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(file, TypeCtAsmCtrlType.type, options);
      }

      public static TypeCtAsmCtrlType parse(URL u) throws XmlException, IOException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(u, TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static TypeCtAsmCtrlType parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(u, TypeCtAsmCtrlType.type, options);
      }

      public static TypeCtAsmCtrlType parse(InputStream is) throws XmlException, IOException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(is, TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static TypeCtAsmCtrlType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(is, TypeCtAsmCtrlType.type, options);
      }

      public static TypeCtAsmCtrlType parse(Reader r) throws XmlException, IOException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(r, TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static TypeCtAsmCtrlType parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(r, TypeCtAsmCtrlType.type, options);
      }

      /**
       * The StAX reader and DOM node overloads declare only XmlException, because they start from
       * content that has already been read.
       */
      public static TypeCtAsmCtrlType parse(XMLStreamReader sr) throws XmlException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(sr, TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static TypeCtAsmCtrlType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(sr, TypeCtAsmCtrlType.type, options);
      }

      public static TypeCtAsmCtrlType parse(Node node) throws XmlException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(node, TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static TypeCtAsmCtrlType parse(Node node, XmlOptions options) throws XmlException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(node, TypeCtAsmCtrlType.type, options);
      }

      /**
       * This legacy XMLBeans stream overload may also raise XMLStreamException from the underlying
       * stream.
       */
      public static TypeCtAsmCtrlType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(xis, TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static TypeCtAsmCtrlType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (TypeCtAsmCtrlType)XmlBeans.getContextTypeLoader().parse(xis, TypeCtAsmCtrlType.type, options);
      }

      /**
       * Wraps the stream so that events are checked against this type as they are read, instead of
       * first building a full object.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtAsmCtrlType.type, (XmlOptions)null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, TypeCtAsmCtrlType.type, options);
      }

      private Factory() {
      }
   }

   /**
    * A closed set of canonical instances, where the private constructor means only the table below
    * can create one.
    */
   public static final class Enum extends StringEnumAbstractBase {
      static final int INT_BAL_HISTORY = 1;
      static final int INT_BAL_VALUE = 2;
      static final int INT_BANK_ADDR = 3;
      static final int INT_BOX = 4;
      static final int INT_BRS_LEDGER = 5;
      static final int INT_COMMENT = 6;
      static final int INT_DETAILS = 7;
      static final int INT_DIARY = 8;
      static final int INT_DOCL_SUMMARY = 9;
      static final int INT_ELEMENT = 10;
      static final int INT_ELM_GROUP = 11;
      static final int INT_LABEL = 12;
      static final int INT_PO_CBO = 13;
      static final int INT_PO_DATERNG = 14;
      static final int INT_PO_EDIT = 15;
      static final int INT_SALESINV_DRILLDOWN = 16;
      static final int INT_PIM_DRILLDOWN = 17;
      /**
       * Builds the table once, mapping each string to its code. Because every lookup returns the
       * object stored here, identity comparison between two values is reliable.
       */
      public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[]{new Enum("bal_history", 1), new Enum("bal_value", 2), new Enum("bank_addr", 3), new Enum("box", 4), new Enum("brs_ledger", 5), new Enum("comment", 6), new Enum("details", 7), new Enum("diary", 8), new Enum("docl_summary", 9), new Enum("element", 10), new Enum("elm_group", 11), new Enum("label", 12), new Enum("po_cbo", 13), new Enum("po_daterng", 14), new Enum("po_edit", 15), new Enum("salesinv_drilldown", 16), new Enum("pim_drilldown", 17)});
      private static final long serialVersionUID = 1L;

      /**
       * Looks up a canonical instance by its exact schema string, for example "po_edit" gives the
       * instance whose code is 15.
       */
      public static Enum forString(String s) {
         return (Enum)table.forString(s);
      }

      /**
       * Looks up a canonical instance by integer code, for example 17 gives the instance for
       * "pim_drilldown".
       */
      public static Enum forInt(int i) {
         return (Enum)table.forInt(i);
      }

      /**
       * The string and code are kept by StringEnumAbstractBase, which supplies toString() and
       * intValue().
       */
      private Enum(String s, int i) {
         super(s, i);
      }

      /**
       * Java serialization calls this after reading an instance and uses the returned object
       * instead. Looking it up again by code swaps the newly read copy for the table's canonical
       * object, so == comparisons against the constants still work after a round trip.
       */
      private Object readResolve() {
         return forInt(this.intValue());
      }
   }
}
