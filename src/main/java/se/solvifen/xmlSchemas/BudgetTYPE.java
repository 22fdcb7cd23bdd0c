/*
 * Declares the XmlBeans binding for a budget: a Name and a FiscalYear, a repeating list of
 * AccountInfo entries, and optional CostCentre and CostUnit numbers. Each AccountInfo entry pairs
 * one account number with its own repeating MonthAmountTYPE amounts. Data therefore nests two
 * levels, from budget to account entry to month amount, and each level is reached by index through
 * its parent's accessors. The Factory classes create or parse instances through the context type
 * loader and cast them to these interfaces.
 */
package se.solvifen.xmlSchemas;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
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

public interface BudgetTYPE extends XmlObject {
  /**
   * Resolved once through this interface's class loader from the shared compiled type system; the
   * Factory casts below depend on it.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(BudgetTYPE.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("budgettypee391type");

  /**
   * Name and FiscalYear have no isSet or unset pair, so a budget is expected to carry both.
   */
  String getName();

  XmlString xgetName();

  void setName(String name);

  void xsetName(XmlString name);

  Calendar getFiscalYear();

  FiscalYearTYPE xgetFiscalYear();

  void setFiscalYear(Calendar fiscalYear);

  void xsetFiscalYear(FiscalYearTYPE fiscalYear);

  /**
   * Each AccountInfo groups the amounts for one account. The list, array and indexed getters
   * address the same children in document order, counted from zero.
   */
  List<AccountInfo> getAccountInfoList();

  AccountInfo[] getAccountInfoArray();

  AccountInfo getAccountInfoArray(int i);

  int sizeOfAccountInfoArray();

  void setAccountInfoArray(AccountInfo[] accountInfoArray);

  void setAccountInfoArray(int i, AccountInfo accountInfo);

  /**
   * Adds an empty entry at i and pushes the old entries from i onward up one. With two entries,
   * insertNewAccountInfo(0) leaves the new entry at 0 and the previous entries at 1 and 2.
   */
  AccountInfo insertNewAccountInfo(int i);

  AccountInfo addNewAccountInfo();

  /**
   * Later entries shift down, so remove from the highest index first when deleting several.
   */
  void removeAccountInfo(int i);

  /**
   * CostCentre is optional and carried as a BigInteger, so values beyond the int range fit. Check
   * isSetCostCentre before reading; unsetCostCentre removes the element.
   */
  BigInteger getCostCentre();

  CostCentreNumberTYPE xgetCostCentre();

  boolean isSetCostCentre();

  void setCostCentre(BigInteger costCentre);

  void xsetCostCentre(CostCentreNumberTYPE costCentre);

  void unsetCostCentre();

  /**
   * CostUnit follows the same optional pattern, with CostUnitNumberTYPE as its typed form.
   */
  BigInteger getCostUnit();

  CostUnitNumberTYPE xgetCostUnit();

  boolean isSetCostUnit();

  void setCostUnit(BigInteger costUnit);

  void xsetCostUnit(CostUnitNumberTYPE costUnit);

  void unsetCostUnit();

  /**
   * Its schema type differs from AlternativeAccountChartTYPE.AccountInfo: this entry holds one
   * Account rather than a from and to range, plus month amounts.
   */
  public interface AccountInfo extends XmlObject {
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(AccountInfo.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s12BEE5DEB11DC7CC5FB5B1C1EB6821F4").resolveHandle("accountinfo69d8elemtype");

    /**
     * Account has no isSet pair and is read as an int; xgetAccount gives the AccountNumberTYPE
     * value.
     */
    int getAccount();

    AccountNumberTYPE xgetAccount();

    void setAccount(int account);

    void xsetAccount(AccountNumberTYPE account);

    /**
     * Month amounts belong to this entry, not to the budget, so each entry's MonthAmount indexes
     * start at 0 on their own.
     */
    List<MonthAmountTYPE> getMonthAmountList();

    MonthAmountTYPE[] getMonthAmountArray();

    MonthAmountTYPE getMonthAmountArray(int i);

    int sizeOfMonthAmountArray();

    void setMonthAmountArray(MonthAmountTYPE[] monthAmountArray);

    void setMonthAmountArray(int i, MonthAmountTYPE monthAmount);

    /**
     * Inserts before the amount at i within this entry only, leaving every other entry's amounts
     * untouched.
     */
    MonthAmountTYPE insertNewMonthAmount(int i);

    /**
     * Appends after this entry's last amount: with twelve amounts, the new one gets index 12.
     */
    MonthAmountTYPE addNewMonthAmount();

    void removeMonthAmount(int i);

    public static final class Factory {
      /**
       * Offers no parse. Entries made here are not part of any budget.
       */
      public static BudgetTYPE.AccountInfo newInstance() {
        return (BudgetTYPE.AccountInfo) XmlBeans.getContextTypeLoader().newInstance(BudgetTYPE.AccountInfo.type, null);
      }

      public static BudgetTYPE.AccountInfo newInstance(XmlOptions options) {
        return (BudgetTYPE.AccountInfo) XmlBeans.getContextTypeLoader().newInstance(BudgetTYPE.AccountInfo.type, options);
      }

      private Factory() {}
    }
  }

  public static final class Factory {
    /**
     * Entry point for whole budgets: newInstance starts an empty one, and the parse overloads read
     * an existing document.
     */
    public static BudgetTYPE newInstance() {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().newInstance(BudgetTYPE.type, null);
    }

    public static BudgetTYPE newInstance(XmlOptions options) {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().newInstance(BudgetTYPE.type, options);
    }

    /**
     * XmlException signals malformed input. Schema rules such as the required Name are checked
     * only when validate is called on the result.
     */
    public static BudgetTYPE parse(String xmlAsString) throws XmlException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, BudgetTYPE.type, null);
    }

    public static BudgetTYPE parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(xmlAsString, BudgetTYPE.type, options);
    }

    /**
     * Overloads that read a File, URL, InputStream or Reader may also throw IOException.
     */
    public static BudgetTYPE parse(File file) throws XmlException, IOException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(file, BudgetTYPE.type, null);
    }

    public static BudgetTYPE parse(File file, XmlOptions options) throws XmlException, IOException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(file, BudgetTYPE.type, options);
    }

    public static BudgetTYPE parse(URL u) throws XmlException, IOException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(u, BudgetTYPE.type, null);
    }

    public static BudgetTYPE parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(u, BudgetTYPE.type, options);
    }

    public static BudgetTYPE parse(InputStream is) throws XmlException, IOException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(is, BudgetTYPE.type, null);
    }

    public static BudgetTYPE parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(is, BudgetTYPE.type, options);
    }

    public static BudgetTYPE parse(Reader r) throws XmlException, IOException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(r, BudgetTYPE.type, null);
    }

    public static BudgetTYPE parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(r, BudgetTYPE.type, options);
    }

    public static BudgetTYPE parse(XMLStreamReader sr) throws XmlException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(sr, BudgetTYPE.type, null);
    }

    public static BudgetTYPE parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(sr, BudgetTYPE.type, options);
    }

    public static BudgetTYPE parse(Node node) throws XmlException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(node, BudgetTYPE.type, null);
    }

    public static BudgetTYPE parse(Node node, XmlOptions options) throws XmlException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(node, BudgetTYPE.type, options);
    }

    /**
     * Uses the older XmlBeans XMLInputStream, which can itself raise XMLStreamException.
     */
    public static BudgetTYPE parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(xis, BudgetTYPE.type, null);
    }

    public static BudgetTYPE parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (BudgetTYPE) XmlBeans.getContextTypeLoader().parse(xis, BudgetTYPE.type, options);
    }

    /**
     * Returns a wrapper that checks events against the budget type as they are read, rather than
     * building a budget.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BudgetTYPE.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, BudgetTYPE.type, options);
    }

    /**
     * Private so the Factory holder cannot be instantiated.
     */
    private Factory() {}
  }
}
