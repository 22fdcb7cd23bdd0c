/*
 * Models a schema enumeration of six string values, "spreadsheet_csv", "spreadsheet_excel97",
 * "spreadsheet_odf", "spreadsheet_pdf", "spreadsheet_word2007" and "spreadsheet_text", as an
 * XMLBeans value type. The nested Enum class builds one shared instance per value in a table keyed
 * by string and by int code 1 to 6, and the interface constants are read back from that table, so
 * values can be compared by identity or switched on. The type field binds the interface to its
 * schema type, and each Factory method passes that type to XMLBeans and casts the created or
 * parsed object to this interface.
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

public interface TypeSpreadsheet extends TypeBaseEnum {
  /**
   * Resolved when the interface initialises, using this interface's class loader to find the type
   * system and a handle to pick this type; all Factory methods read it.
   */
  public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(
                  TypeSpreadsheet.class.getClassLoader(),
                  "schemaorg_apache_xmlbeans.system.s01198808EBC84957434CBBC3BBDDCA23").resolveHandle("typespreadsheetc781type");
  
  /**
   * Gives the held value as an enum instance; its intValue() matches one of the INT_ constants
   * below.
   */
  StringEnumAbstractBase enumValue();
  void set(StringEnumAbstractBase e);
  
  static final Enum SPREADSHEET_CSV = Enum.forString("spreadsheet_csv");
  /**
   * Constant names do not always spell the string exactly: SPREADSHEET_EXCEL_97 is looked up as
   * "spreadsheet_excel97", so use the constant rather than a rebuilt string.
   */
  static final Enum SPREADSHEET_EXCEL_97 = Enum.forString("spreadsheet_excel97");
  static final Enum SPREADSHEET_ODF = Enum.forString("spreadsheet_odf");
  static final Enum SPREADSHEET_PDF = Enum.forString("spreadsheet_pdf");
  static final Enum SPREADSHEET_WORD_2007 = Enum.forString("spreadsheet_word2007");
  static final Enum SPREADSHEET_TEXT = Enum.forString("spreadsheet_text");
  
  /**
   * Interface copies of the int codes, compile-time constants that callers can use as case labels
   * when switching on intValue().
   */
  static final int INT_SPREADSHEET_CSV = Enum.INT_SPREADSHEET_CSV;
  static final int INT_SPREADSHEET_EXCEL_97 = Enum.INT_SPREADSHEET_EXCEL_97;
  static final int INT_SPREADSHEET_ODF = Enum.INT_SPREADSHEET_ODF;
  static final int INT_SPREADSHEET_PDF = Enum.INT_SPREADSHEET_PDF;
  static final int INT_SPREADSHEET_WORD_2007 = Enum.INT_SPREADSHEET_WORD_2007;
  static final int INT_SPREADSHEET_TEXT = Enum.INT_SPREADSHEET_TEXT;
  
  /**
   * Enumeration value class for spreadsheet.
   */
  public static final class Enum extends StringEnumAbstractBase {
    /**
     * Codes run 1 to 6 in table order and must equal each entry's second argument; forInt(4)
     * returns the "spreadsheet_pdf" instance.
     */
    static final int INT_SPREADSHEET_CSV = 1;
    static final int INT_SPREADSHEET_EXCEL_97 = 2;
    static final int INT_SPREADSHEET_ODF = 3;
    static final int INT_SPREADSHEET_PDF = 4;
    static final int INT_SPREADSHEET_WORD_2007 = 5;
    static final int INT_SPREADSHEET_TEXT = 6;
    /**
     * Looks the string up in the table below; forString("spreadsheet_odf") returns the code 3
     * entry, and the cast holds because the table contains only Enum objects.
     */
    public static Enum forString(String s) { return (Enum)table.forString(s); }
    public static Enum forInt(int i) { return (Enum)table.forInt(i); }

    private Enum(String s, int i) { super(s, i); }
    /**
     * Filled during class initialisation, before forString or forInt can run from outside; adding
     * a value needs an entry here and matching INT_ and interface constants.
     */
    public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
            new Enum("spreadsheet_csv", INT_SPREADSHEET_CSV),
            new Enum("spreadsheet_excel97", INT_SPREADSHEET_EXCEL_97),
            new Enum("spreadsheet_odf", INT_SPREADSHEET_ODF),
            new Enum("spreadsheet_pdf", INT_SPREADSHEET_PDF),
            new Enum("spreadsheet_word2007", INT_SPREADSHEET_WORD_2007),
            new Enum("spreadsheet_text", INT_SPREADSHEET_TEXT),
    });
    private static final long serialVersionUID = 1L;
    /**
     * A deserialized value is replaced by the table's instance with the same code, so ==
     * comparisons still hold after Java serialization.
     */
    private Object readResolve() { return forInt(intValue()); }
  }
  
  /**
   * Factory for instances of this type
   */
  public static final class Factory {
    public static TypeSpreadsheet newValue(Object o) {
      // Converts o directly through the SchemaType rather than through the context type loader.
      return (TypeSpreadsheet) type.newValue(o);
    }
    public static TypeSpreadsheet newInstance() {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().newInstance(type,null);
    }
    public static TypeSpreadsheet newInstance(XmlOptions options) {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().newInstance(type,options);
    }
    
    private Factory() { } // No instance
    
    /** @param xmlAsString the string value to parse */
    public static TypeSpreadsheet parse(java.lang.String xmlAsString) throws XmlException {
      // Each parse overload reads its source against type with the context type loader, where null
      // options mean defaults, and casts the result to this interface.
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(xmlAsString,type,null);
    }
    public static TypeSpreadsheet parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(xmlAsString,type,options);
    }
    
      /** @param file the file from which to load an xml document */
    public static TypeSpreadsheet parse(java.io.File file) throws XmlException, IOException {
      // Sources that must be opened or read, such as File, URL, InputStream and Reader, also
      // declare IOException.
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(file,type,null);
    }
    public static TypeSpreadsheet parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(file,type,options);
    }
    
    public static TypeSpreadsheet parse(java.net.URL u) throws XmlException, IOException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(u,type,null);
    }
    public static TypeSpreadsheet parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(u,type,options);
    }
    
    public static TypeSpreadsheet parse(java.io.InputStream is) throws XmlException, IOException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(is,type,null);
    }
    public static TypeSpreadsheet parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(is,type,options);
    }
    
    public static TypeSpreadsheet parse(java.io.Reader r) throws XmlException, IOException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(r,type,null);
    }
    public static TypeSpreadsheet parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(r,type,options);
    }
    
    public static TypeSpreadsheet parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(sr,type,null);
    }
    public static TypeSpreadsheet parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(sr,type,options);
    }
    
    public static TypeSpreadsheet parse(Node node) throws XmlException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(node,type,null);
    }
    public static TypeSpreadsheet parse(Node node, XmlOptions options) throws XmlException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(node,type,options);
    }
    
    /**
     * Form for the XMLBeans XMLInputStream API, which adds XMLStreamException from the stream
     * itself.
     */
    public static TypeSpreadsheet parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(xis,type,null);
    }
    public static TypeSpreadsheet parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (TypeSpreadsheet) XmlBeans.getContextTypeLoader().parse(xis,type,options);
    }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      // Wraps xis so events are checked against type as they are read; no object is built, unlike
      // parse.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,type,null);
    }
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,type,options);
    }
    
  }
}
