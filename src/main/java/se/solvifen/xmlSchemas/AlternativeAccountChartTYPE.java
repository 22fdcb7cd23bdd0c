/*
 * Declares the XmlBeans binding for an alternative account chart: a Name that may be left out, a
 * FiscalYear, an optional integer Type, and a repeating list of AccountInfo entries that each hold
 * a FromAccount and a ToAccount number. Each interface fixes its schema type by resolving a handle
 * in one compiled type system. Its nested Factory casts whatever the context type loader builds or
 * parses for that type. Callers get a chart from Factory.newInstance or a parse overload, then
 * read and change it in place through the accessors.
 */
package se.solvifen.xmlSchemas;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AlternativeAccountChartTYPE extends XmlObject {
  /**
   * Resolved once, when the interface is first initialised, by looking up this handle in the named
   * compiled type system through this interface's own class loader. Every Factory method and cast
   * below relies on it, so if that lookup throws, the interface cannot initialise.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AlternativeAccountChartTYPE.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("alternativeaccountcharttypeffeatype");

  /**
   * Plain getters and setters exchange Java values. The x-prefixed variants exchange the typed XML
   * value, which keeps the schema facets and can be validated on its own.
   */
  String getName();

  XmlString xgetName();

  /**
   * XmlBeans generates isSet and unset only for content that may be absent, so check isSetName
   * before relying on getName. unsetName removes the element rather than storing an empty name.
   */
  boolean isSetName();

  void setName(String name);

  void xsetName(XmlString name);

  void unsetName();

  /**
   * FiscalYear has no isSet or unset pair, so the schema expects it. It is exchanged as a
   * Calendar, while xgetFiscalYear exposes the FiscalYearTYPE value with its restrictions.
   */
  Calendar getFiscalYear();

  FiscalYearTYPE xgetFiscalYear();

  void setFiscalYear(Calendar fiscalYear);

  void xsetFiscalYear(FiscalYearTYPE fiscalYear);

  /**
   * The optional Type element is read and written as an int, and xgetType returns the nested Type
   * value. Check isSetType first, because an absent element has no int to give.
   */
  int getType();

  AlternativeAccountChartTYPE.Type xgetType();

  boolean isSetType();

  void setType(int type);

  void xsetType(AlternativeAccountChartTYPE.Type type);

  void unsetType();

  /**
   * The list, array and indexed accessors address the same AccountInfo children, in document order
   * and counted from zero.
   */
  List<AccountInfo> getAccountInfoList();

  AccountInfo[] getAccountInfoArray();

  AccountInfo getAccountInfoArray(int i);

  int sizeOfAccountInfoArray();

  void setAccountInfoArray(AccountInfo[] accountInfoArray);

  void setAccountInfoArray(int i, AccountInfo accountInfo);

  /**
   * Creates an empty entry before the current entry at i. With three entries,
   * insertNewAccountInfo(1) makes the new one index 1, moves the old entries 1 and 2 to 2 and 3,
   * and sizeOfAccountInfoArray becomes 4.
   */
  AccountInfo insertNewAccountInfo(int i);

  /**
   * Appends, so with three entries the new one lands at index 3. The returned entry still needs
   * FromAccount and ToAccount set.
   */
  AccountInfo addNewAccountInfo();

  /**
   * Later entries shift down by one, so when removing several by index, go from the highest index
   * to the lowest.
   */
  void removeAccountInfo(int i);

  /**
   * Simple type of the Type element: an XmlInteger accessed as int, resolved by its own handle in
   * the same type system.
   */
  public interface Type extends XmlInteger {
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AlternativeAccountChartTYPE.Type.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("typea3d4elemtype");

    int getIntValue();

    void setIntValue(int value);

    int intValue();

    void set(int value);

    public static final class Factory {
      /**
       * Converts a Java value such as an Integer into a Type instance through the schema type,
       * without parsing any XML.
       */
      public static AlternativeAccountChartTYPE.Type newValue(Object obj) {
        return (AlternativeAccountChartTYPE.Type) AlternativeAccountChartTYPE.Type.type.newValue(obj);
      }

      public static AlternativeAccountChartTYPE.Type newInstance() {
        // Null options let the loader apply its defaults; the next overload passes explicit
        // options.
        return (AlternativeAccountChartTYPE.Type) XmlBeans.getContextTypeLoader().newInstance(AlternativeAccountChartTYPE.Type.type, null);
      }

      public static AlternativeAccountChartTYPE.Type newInstance(XmlOptions options) {
        return (AlternativeAccountChartTYPE.Type) XmlBeans.getContextTypeLoader().newInstance(AlternativeAccountChartTYPE.Type.type, options);
      }

      private Factory() {}
    }
  }

  /**
   * One account range of the chart. Its handle differs from BudgetTYPE.AccountInfo, so an entry of
   * one type cannot be cast to the other.
   */
  public interface AccountInfo extends XmlObject {
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AccountInfo.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("accountinfof083elemtype");

    /**
     * FromAccount and ToAccount have no isSet pair, so each entry is expected to carry both. Each
     * is an int whose typed form is AccountNumberTYPE.
     */
    int getFromAccount();

    AccountNumberTYPE xgetFromAccount();

    void setFromAccount(int fromAccount);

    void xsetFromAccount(AccountNumberTYPE fromAccount);

    int getToAccount();

    AccountNumberTYPE xgetToAccount();

    void setToAccount(int toAccount);

    void xsetToAccount(AccountNumberTYPE toAccount);

    /**
     * Offers only newInstance and no parse. Entries made here are not attached to any chart.
     */
    public static final class Factory {
      public static AlternativeAccountChartTYPE.AccountInfo newInstance() {
        return (AlternativeAccountChartTYPE.AccountInfo) XmlBeans.getContextTypeLoader().newInstance(AlternativeAccountChartTYPE.AccountInfo.type, null);
      }

      public static AlternativeAccountChartTYPE.AccountInfo newInstance(XmlOptions options) {
        return (AlternativeAccountChartTYPE.AccountInfo) XmlBeans.getContextTypeLoader().newInstance(AlternativeAccountChartTYPE.AccountInfo.type, options);
      }

      private Factory() {}
    }
  }

  /**
   * Top-level entry point: newInstance builds an empty chart, and each parse overload reads a
   * different kind of source into one.
   */
  public static final class Factory {
    public static AlternativeAccountChartTYPE newInstance() {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().newInstance(AlternativeAccountChartTYPE.type, null);
    }

    public static AlternativeAccountChartTYPE newInstance(XmlOptions options) {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().newInstance(AlternativeAccountChartTYPE.type, options);
    }

    /**
     * Throws XmlException for malformed input. Schema validity is checked separately by calling
     * validate on the result.
     */
    public static AlternativeAccountChartTYPE parse(String xmlAsString) throws XmlException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, AlternativeAccountChartTYPE.type, null);
    }

    public static AlternativeAccountChartTYPE parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, AlternativeAccountChartTYPE.type, options);
    }

    /**
     * Overloads that read a File, URL, InputStream or Reader can also fail with IOException while
     * reading.
     */
    public static AlternativeAccountChartTYPE parse(File file) throws XmlException, IOException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(file, AlternativeAccountChartTYPE.type, null);
    }

    public static AlternativeAccountChartTYPE parse(File file, XmlOptions options) throws XmlException, IOException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(file, AlternativeAccountChartTYPE.type, options);
    }

    public static AlternativeAccountChartTYPE parse(URL u) throws XmlException, IOException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(u, AlternativeAccountChartTYPE.type, null);
    }

    public static AlternativeAccountChartTYPE parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(u, AlternativeAccountChartTYPE.type, options);
    }

    public static AlternativeAccountChartTYPE parse(InputStream is) throws XmlException, IOException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(is, AlternativeAccountChartTYPE.type, null);
    }

    public static AlternativeAccountChartTYPE parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(is, AlternativeAccountChartTYPE.type, options);
    }

    public static AlternativeAccountChartTYPE parse(Reader r) throws XmlException, IOException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(r, AlternativeAccountChartTYPE.type, null);
    }

    public static AlternativeAccountChartTYPE parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(r, AlternativeAccountChartTYPE.type, options);
    }

    public static AlternativeAccountChartTYPE parse(XMLStreamReader sr) throws XmlException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(sr, AlternativeAccountChartTYPE.type, null);
    }

    public static AlternativeAccountChartTYPE parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(sr, AlternativeAccountChartTYPE.type, options);
    }

    /**
     * Reads from an existing DOM tree, so no IOException is declared.
     */
    public static AlternativeAccountChartTYPE parse(Node node) throws XmlException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(node, AlternativeAccountChartTYPE.type, null);
    }

    public static AlternativeAccountChartTYPE parse(Node node, XmlOptions options) throws XmlException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(node, AlternativeAccountChartTYPE.type, options);
    }

    /**
     * Uses the older XmlBeans streaming API, whose stream can itself raise XMLStreamException.
     */
    public static AlternativeAccountChartTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(xis, AlternativeAccountChartTYPE.type, null);
    }

    public static AlternativeAccountChartTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (AlternativeAccountChartTYPE) XmlBeans.getContextTypeLoader().parse(xis, AlternativeAccountChartTYPE.type, options);
    }

    /**
     * Returns a wrapper that checks stream events against this type as they are read. It builds no
     * chart object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AlternativeAccountChartTYPE.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AlternativeAccountChartTYPE.type, options);
    }

    /**
     * The private constructor keeps the holder class from being instantiated.
     */
    private Factory() {}
  }
}
