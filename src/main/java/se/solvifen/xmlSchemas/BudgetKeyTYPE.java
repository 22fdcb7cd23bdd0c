/*
 * Declares the XmlBeans binding for a budget key: a Name, a FiscalYear and a repeating list of
 * MonthAmountTYPE entries. The type field fixes the schema type from the same compiled type system
 * as the other bindings. Factory builds empty keys, or parses them from strings, files, URLs,
 * streams, readers, DOM nodes and streaming readers, and casts each result to this interface. Once
 * obtained, a key is changed in place through its accessors.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BudgetKeyTYPE extends XmlObject {
  /**
   * Looks up this handle through this interface's class loader. If the lookup throws, the
   * interface fails to initialise and every Factory method becomes unusable.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(BudgetKeyTYPE.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("budgetkeytyped34etype");

  /**
   * Name has no isSet or unset methods here, unlike AlternativeAccountChartTYPE, so a budget key
   * is expected to carry a name.
   */
  String getName();

  XmlString xgetName();

  void setName(String name);

  void xsetName(XmlString name);

  /**
   * FiscalYear is exchanged as a Calendar; xgetFiscalYear returns the FiscalYearTYPE form for
   * schema-level checks.
   */
  Calendar getFiscalYear();

  FiscalYearTYPE xgetFiscalYear();

  void setFiscalYear(Calendar fiscalYear);

  void xsetFiscalYear(FiscalYearTYPE fiscalYear);

  /**
   * The list, array and indexed accessors address the same MonthAmount children, in document order
   * and counted from zero.
   */
  List<MonthAmountTYPE> getMonthAmountList();

  MonthAmountTYPE[] getMonthAmountArray();

  MonthAmountTYPE getMonthAmountArray(int i);

  int sizeOfMonthAmountArray();

  /**
   * Replaces every entry, so the count becomes the array's length: passing four entries to a key
   * that holds twelve leaves four.
   */
  void setMonthAmountArray(MonthAmountTYPE[] monthAmountArray);

  void setMonthAmountArray(int i, MonthAmountTYPE monthAmount);

  /**
   * insertNewMonthAmount(0) puts an empty entry first and moves each existing entry up one index.
   * addNewMonthAmount appends instead, at index sizeOfMonthAmountArray.
   */
  MonthAmountTYPE insertNewMonthAmount(int i);

  MonthAmountTYPE addNewMonthAmount();

  /**
   * Later entries shift down by one, so indexes read before a removal no longer match after it.
   */
  void removeMonthAmount(int i);

  public static final class Factory {
    /**
     * Creates an empty key through the context type loader; null options mean loader defaults.
     */
    public static BudgetKeyTYPE newInstance() {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().newInstance(BudgetKeyTYPE.type, null);
    }

    public static BudgetKeyTYPE newInstance(XmlOptions options) {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().newInstance(BudgetKeyTYPE.type, options);
    }

    /**
     * Throws XmlException on malformed input but does not by itself enforce the schema, such as
     * the required Name. Call validate on the result for that.
     */
    public static BudgetKeyTYPE parse(String xmlAsString) throws XmlException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, BudgetKeyTYPE.type, null);
    }

    public static BudgetKeyTYPE parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, BudgetKeyTYPE.type, options);
    }

    /**
     * Overloads that read from a source also declare IOException for read failures.
     */
    public static BudgetKeyTYPE parse(File file) throws XmlException, IOException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(file, BudgetKeyTYPE.type, null);
    }

    public static BudgetKeyTYPE parse(File file, XmlOptions options) throws XmlException, IOException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(file, BudgetKeyTYPE.type, options);
    }

    public static BudgetKeyTYPE parse(URL u) throws XmlException, IOException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(u, BudgetKeyTYPE.type, null);
    }

    public static BudgetKeyTYPE parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(u, BudgetKeyTYPE.type, options);
    }

    public static BudgetKeyTYPE parse(InputStream is) throws XmlException, IOException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(is, BudgetKeyTYPE.type, null);
    }

    public static BudgetKeyTYPE parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(is, BudgetKeyTYPE.type, options);
    }

    public static BudgetKeyTYPE parse(Reader r) throws XmlException, IOException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(r, BudgetKeyTYPE.type, null);
    }

    public static BudgetKeyTYPE parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(r, BudgetKeyTYPE.type, options);
    }

    public static BudgetKeyTYPE parse(XMLStreamReader sr) throws XmlException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(sr, BudgetKeyTYPE.type, null);
    }

    public static BudgetKeyTYPE parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(sr, BudgetKeyTYPE.type, options);
    }

    /**
     * Parses from an existing DOM node, so only XmlException is declared.
     */
    public static BudgetKeyTYPE parse(Node node) throws XmlException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(node, BudgetKeyTYPE.type, null);
    }

    public static BudgetKeyTYPE parse(Node node, XmlOptions options) throws XmlException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(node, BudgetKeyTYPE.type, options);
    }

    public static BudgetKeyTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(xis, BudgetKeyTYPE.type, null);
    }

    public static BudgetKeyTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (BudgetKeyTYPE) XmlBeans.getContextTypeLoader().parse(xis, BudgetKeyTYPE.type, options);
    }

    /**
     * Wraps an XMLInputStream so its events are checked against this type while being read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BudgetKeyTYPE.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BudgetKeyTYPE.type, options);
    }

    /**
     * Private so the Factory holder is never instantiated.
     */
    private Factory() {}
  }
}
