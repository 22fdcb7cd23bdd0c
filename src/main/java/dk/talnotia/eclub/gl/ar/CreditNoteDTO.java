/*
 * Holds the data of an issued credit note and turns it into a template Data tree. That data covers
 * its keys, times, staff names, credit lines, persons, payer, center, and cash register and fiscal
 * details. toTemplateData builds one node per credit line and aggregates VAT across all lines. It
 * derives totals from the lines each time they are asked for, and appends cash register
 * transactions and fiscal signing when they are present. Most fields are fixed at construction.
 * The control code, copy flag, payment session, control device id, fiscal signing and transaction
 * collection can change afterwards, so they must be set before rendering. Static helpers build a
 * sample instance for template tests.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptSigningDO;
import com.dorviren.clublead.util.BigDecimals;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.cr.CashRegisterFormatter;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CreditCardRefundKey;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoDTO;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class CreditNoteDTO implements Serializable, Formattable, InvoiceCreditNoteDTO {

  private static final long serialVersionUID = 8130479185602009092L;

  private final FederatedIntegerKey creditNoteId;
  private final FederatedIntegerKey invoicePK;
  private final Long transTime;
  private final Long entryTime;
  private final EmployeeKey employeeKey;
  private final String employeeName;
  private final String comment;
  private final String headerText;
  private final String auditedByName;
  private final CreditLineDTO[] creditLines;
  private final CenterInfo center;
  private final PersonTO payer;
  private final Integer receiptId;
  /**
   * Not final: it may be given at construction and replaced later through setControlCode, or
   * assigned directly by the test factory before rendering.
   */
  private String controlCode;
  /**
   * Defaults to false and is rendered as the isCopy flag, so a copy must be marked through setCopy
   * before toTemplateData is called.
   */
  private boolean copy;

  /**
   * May be null or empty, in which case toTemplateData leaves out the transactions node;
   * addCashRegisterTransaction adds to this same collection object.
   */
  private Collection<CashRegisterTransactionTO> transactions;
  private final FederatedIntegerKey cashRegisterKey;
  private Integer paymentSessionId;

  private final FederatedIntegerSubKey arTransKey;
  private final AccountReceivableType arType;

  private final List<PersonTO> persons;

  private String controlDeviceId;

  private final String fiscalReference;

  private final ClearanceStatus clearanceStatus;

  /**
   * Not a constructor argument, so it stays null until setFiscalSigning is called; toTemplateData
   * renders it under fiscal in either case.
   */
  private FiscalReceiptSigningDO fiscalSigning;


  public CreditNoteDTO(
      FederatedIntegerKey id,
      FederatedIntegerKey invoicePK,
      Long transTime,
      Long entryTime,
      EmployeeKey employeeKey,
      String employeeName,
      String headerText,
      String comment,
      String auditedByName,
      CenterInfo center,
      CreditLineDTO[] creditLines,
      List<PersonTO> persons,
      PersonTO payer,
      Integer receiptId,
      FederatedIntegerKey cashRegisterKey,
      Integer paymentSessionId,
      Collection<CashRegisterTransactionTO> transactions,
      FederatedIntegerSubKey arTransKey,
      AccountReceivableType arType,
      String controlDeviceId,
      String controlCode,
      String fiscalReference,
      ClearanceStatus clearanceStatus
      ) {
    // Arrays, lists and collections are stored as given, not copied, so later changes made by the
    // caller show through in this object.
    this.creditNoteId = id;
    this.invoicePK = invoicePK;
    this.transTime = transTime;
    this.entryTime = entryTime;
    this.employeeKey = employeeKey;
    this.employeeName = employeeName;
    this.headerText = headerText;
    this.comment = comment;
    this.auditedByName = auditedByName;
    this.center = center;
    this.creditLines = creditLines;
    this.persons = persons;
    this.payer = payer;
    this.receiptId = receiptId;
    this.cashRegisterKey = cashRegisterKey;
    this.paymentSessionId = paymentSessionId;
    this.transactions = transactions;
    this.arTransKey = arTransKey;
    this.arType = arType;
    this.controlDeviceId = controlDeviceId;
    this.controlCode = controlCode;
    this.fiscalReference = fiscalReference;
    this.clearanceStatus = clearanceStatus;
  }

  @Override
  public Data toTemplateData() {
    Data res = new Data();
    res.addNode("isCopy", copy);
    res.addNode("isTest", Version.getVersion().isTest());
    res.addNode("creditNoteId", creditNoteId, LoginNameType.CREDIT_NOTE);
    res.addNode("invoicePK", invoicePK, LoginNameType.INVOICE);
    // The comment text is written twice, under description here and under comment below, so
    // templates may use either name.
    res.addNode("description", getComment());
    res.addNode("employeeName", employeeName);
    res.addNode("header", headerText);
    res.addNode("comment", comment);
    res.addNode("auditedByName", auditedByName);
    // transactionDate carries the full timestamp, while transactionDateOnly is a SimpleDate built
    // from the same time and the credit note's center key.
    res.addNode("transactionDate", getTransDate());
    res.addNode("transactionDateOnly", getDate());

    Data lines = new Data();
    // creditLines must be non-null; each line becomes one creditLine child of the lines node, in
    // array order.
    for (CreditLineDTO creditLineDTO : creditLines) {
      Data line = new Data();

      FederatedIntegerSubKey invoiceLineId = creditLineDTO.getInvoiceLineKey();
      line.addNode("invoiceLineId", invoiceLineId, SubLoginNameType.INVOICE_LINE);
      line.addNode("text", creditLineDTO.getText());
      line.addNode("totalAmount", creditLineDTO.getTotalAmount());
      line.addNode("totalVAT", creditLineDTO.getTotalVATAmount());

      // A vatLine node is added only when the line reports a single VAT entry, while
      // extendedVATInfo is added for every line.
      Optional<VATInfo> singleVATInfo = creditLineDTO.getSingleVATInfo();
      if (singleVATInfo.isPresent()) {
        // The cast gives the argument the static type Formattable, which decides the addNode
        // overload used; the Key cast below does the same.
        line.addNode("vatLine", (Formattable) singleVATInfo.get());
      }
      line.addNode("extendedVATInfo", creditLineDTO.getExtendedVatInfo());
      // Quantity is passed to the template as text built by string concatenation.
      line.addNode("quantity", "" + creditLineDTO.getQuantity());
      line.addNode("productId", creditLineDTO.getProductId());
      line.addNode("personKey", (Key) creditLineDTO.getPersonKey());
      line.addNode("productExternalId", creditLineDTO.getProductExternalId());
      // The group node is added only when the line has a primary product group; its key and name
      // become the id and name children.
      if (creditLineDTO.getPrimaryProductGroup() != null) {
        Data primaryProductGroupLine = new Data();
        primaryProductGroupLine.addNode("id", creditLineDTO.getPrimaryProductGroup().getKey());
        primaryProductGroupLine.addNode("name", creditLineDTO.getPrimaryProductGroup().getName());
        line.addNode("primaryProductGroup", primaryProductGroupLine);
      }
      if (creditLineDTO.getProductInfoTO() != null) {
        // Only subscription period product info is rendered; any other kind of product info adds
        // nothing to the line.
        if (creditLineDTO.getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO) {
          SubscriptionPeriodPartInfoTO infoTO = (SubscriptionPeriodPartInfoTO) creditLineDTO.getProductInfoTO();
          line.addNode("subscriptionPeriod", infoTO);
        }
      }
      lines.addNode("creditLine", line);
    }

    res.addNode("creditLines", lines);

    // VAT is aggregated over all credit lines by a calculator built on the manager instance, and
    // each returned entry becomes one vat node.
    VATInfo[] agregatedCreditVatInfos =
        new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance())
            .getAgregatedVATInfos(getCreditLines());
    res.addNodes("vat", (Formattable[]) agregatedCreditVatInfos);

    res.addNode("totalAmount", getTotalAmount());
    res.addNode("totalVAT", getVATAmount());
    // Net is derived, not stored: a total of 505.00 with VAT of 50.00 renders 455.00. Each total
    // getter sums the lines again on every call.
    res.addNode("totalNet", getTotalAmount().subtract(getVATAmount()));
    res.addNodes("person", persons);
    res.addNode("payer", payer);
    // The payer is exposed under both payer and customer.
    res.addNode("customer", payer);

    res.addNode("center", CenterAttributesProvider.expand(getCenter()));
    res.addNode("receiptId", getReceiptId());
    res.addNode("cashRegister", CashRegisterFormatter.format(getCashRegisterKey()));
    res.addNode("paymentSessionId", getPaymentSessionId());
    res.addNode("controlCode", controlCode);

    // A null or empty collection leaves the node out entirely, so templates see no transactions
    // element at all rather than an empty one.
    if (transactions != null && transactions.size() > 0) {
      res.addNode("transactions", buildTransactionsData());
    }

    res.addNode("accountTransactionKey", arTransKey, SubLoginNameType.ACCOUNT_TRANSACTION);
    res.addNode("accountType", arType);
    res.addNode("controlDeviceId", controlDeviceId);
    res.addNode("fiscal", fiscalSigning);
    return res;
  }

  /**
   * Each transaction renders its own data, and a cardRefund node is added only to transactions
   * that carry card refund info. Callers must ensure transactions is non-null.
   */
  private Data buildTransactionsData() {
    Data transactionData = new Data();
    for (CashRegisterTransactionTO transaction : transactions) {
      Data transactionNode = transaction.toTemplateData();
      if (transaction.getCardRefundInfo() != null) {
        transactionNode.addNode("cardRefund", transaction.getCardRefundInfo());
      }
      transactionData.addNode("transaction", transactionNode);
    }
    return transactionData;
  }

  @Override
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("InvoiceCallbackDTO(");
    buf.append("callbackId=");
    // creditNoteId must be non-null because toString is called on it directly, while a null
    // invoicePK prints as null; creditLines must also be non-null to read its length.
    buf.append(creditNoteId.toString());
    buf.append(", invoicePK=" + invoicePK);
    buf.append(",employeeName=");
    buf.append(employeeName);
    buf.append(",header=");
    buf.append(headerText);
    buf.append(",comment=");
    buf.append(comment);
    buf.append(", auditedByName=");
    buf.append(auditedByName);
    buf.append(", transactionDate=");
    buf.append(getTransDate());
    buf.append(", creditLines number=");
    buf.append(creditLines.length);
    buf.append(", clearanceStatus=");
    buf.append(clearanceStatus);
    buf.append(")");
    return buf.toString();
  }

  public @NonNull String getFormattedKey() {
    // Formats the credit note key as a login name of the credit note type.
    return creditNoteId.toLoginName(LoginNameType.CREDIT_NOTE);
  }

  /**
   * Get name of the employee authorizing the request.
   * 
   * @return the name of the auditing person.
   */
  public String getAuditedByName() {
    return auditedByName;
  }

  public String getComment() {
    return comment;
  }

  public String getHeaderText() {
    return headerText;
  }

  public EmployeeKey getEmployeeKey() {
    return employeeKey;
  }

  public String getEmployeeName() {
    return employeeName;
  }

  public FederatedIntegerKey getCreditNoteId() {
    return creditNoteId;
  }

  public Long getEntryTime() {
    return entryTime;
  }

  public Date getEntryDate() {
    // Unboxes entryTime as epoch milliseconds, so a null entry time throws NullPointerException.
    return new Date(entryTime.longValue());
  }

  public Long getTransTime() {
    return transTime;
  }

  public ZonedDateTime getZonedTransactionTime() {
    // Reads transTime as epoch milliseconds and places it in the center's time zone; both
    // transTime and center must be non-null.
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(transTime.longValue()),
        center.getTimeZone().toZoneId());
  }

  public Date getTransDate() {
    return new Date(transTime.longValue());
  }

  public SimpleDate getDate() {
    // Takes the center key from the credit note id, not from the center field.
    return new SimpleDate(transTime.longValue(), creditNoteId.getCenterKey());
  }

  public CreditLineDTO[] getCreditLines() {
    return creditLines;
  }

  @Override
  public InvoiceCreditNoteLineDTO[] getLines() {
    // Returns the same array as getCreditLines, not a copy.
    return creditLines;
  }

  public BigDecimal getTotalAmount() {
    // Copies the array into a list and sums each line's total; the result is recomputed on every
    // call, as is the VAT sum below.
    return BigDecimals.sum(Lists.newArrayList(creditLines), CreditLineDTO::getTotalAmount);
  }

  public BigDecimal getVATAmount() {
    return BigDecimals.sum(Lists.newArrayList(creditLines), CreditLineDTO::getTotalVATAmount);
  }

  @Override
  public BigDecimal getAmountWithoutVAT() {
    // Line totals less their VAT, the same figure toTemplateData renders under totalNet.
    return getTotalAmount().subtract(getVATAmount());
  }

  /**
   * Return center info for the center where the credit note has been issued.
   */
  public CenterInfo getCenter() {
    return center;
  }

  public static CreditNoteDTO getDefaultTestInstance() {
    CreditLineDTO[] lines = new CreditLineDTO[] {
        CreditLineDTO.getTestInstance(1, "T-shirt", new BigDecimal("55.0"), new BigDecimal("25.0")),
        CreditLineDTO.getTestInstance(3, "Gold EFT", new BigDecimal("450.0"),
            new BigDecimal("10.0")) };
    // Builds two sample lines and delegates to the overload, which supplies every other field.
    return getDefaultTestInstance(lines);
  }

  public static CreditNoteDTO getDefaultTestInstance(CreditLineDTO[] lines) {
    CashRegisterTransactionTO transactionTO = CashRegisterTransactionTO.getDefaultTestInstance();
    // The sample transaction gets card refund info so that buildTransactionsData adds a cardRefund
    // node when the instance is rendered.
    transactionTO.setCardRefundInfo(new CreditCardRefundInfoDTO(CreditCardRefundKey.from(1),
        TestDataConstants.AMOUNT, "refund-external-transaction-id", "auth-code", Boolean.TRUE,
        "xxxxxxxxxx7744", CreditCardType.VISA_CREDIT, "2712"));
    // Control device id, control code and fiscal reference are passed as null; the first two are
    // then assigned directly on the fields below.
    CreditNoteDTO dto = new CreditNoteDTO(TestDataConstants.KEY, TestDataConstants.KEY,
        TestDataConstants.END_TIME.getTime(), TestDataConstants.END_TIME.getTime(),
        TestDataConstants.EMPLOYEE_KEY, TestDataConstants.PERSON_FULL_NAME, "Sale refund",
        "Wrong sale due to busy hours", TestDataConstants.PERSON_FULL_NAME,
        TestDataConstants.CENTER, lines, Arrays.asList(PersonTO.getDefaultTestInstance()),
        PersonTO.getDefaultTestInstance(), 7834, TestDataConstants.KEY, 1977,
        Arrays.asList(transactionTO), TestDataConstants.SUB_KEY, AccountReceivableType.PAYMENT,
        null, null, null,
        ClearanceStatus.NOT_NEEDED);
    dto.controlCode = "ABFDAS123SA";
    dto.controlDeviceId = "RIHTT120850009760";
    return dto;
  }

  public static TestData[] getTestDataInstances() {
    // Offers a single default instance as template test data.
    return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
  }

  /**
   * Get concatinated string list of the person(s) who is responsible for the invoice. If more than
   * once person, then the names will be separated by a comma and a space.
   * 
   * @return string list of names separated by commas, or null if there are no persons
   */
  public String getPersonNames() {
    // Returns null rather than an empty string when no persons are attached; persons itself must
    // be non-null.
    if (persons.isEmpty()) {
      return null;
    }

    StringBuffer sb = new StringBuffer();
    boolean first = true;
    for (PersonTO person : persons) {
      String name = person.getFullName();

      if (first) {
        first = false;
      } else {
        sb.append(", ");
      }

      // Names are joined with a comma and a space, so names X and Y give "X, Y"; a null full name
      // is appended as the text null.
      sb.append(name);
    }

    return sb.toString();
  }

  /**
   * @return Person specific agreement Id for the first person in a list of attached
   *         persons/purchasers.
   */
  public FederatedIntegerSubKey getPersonInvoiceDetailsCompanyAgreementId() {
    if (persons.isEmpty()) {
      return null;
    }
    // Company details come from the first attached person only, and any other persons are ignored;
    // the three getters below follow the same rule.
    return persons.get(0).getInvoiceDetailsCompanyAgreementId();
  }

  /**
   * @return Person specific agreement name for the first person in a list of attached
   *         persons/purchasers.
   */
  public String getPersonInvoiceDetailsCompanyAgreementName() {
    if (persons.isEmpty()) {
      return null;
    }
    return persons.get(0).getInvoiceDetailsCompanyAgreementName();
  }

  /**
   * @return Company id of the company, for the first person in a list of attached
   *         persons/purchasers,
   */
  public String getPersonInvoiceDetailsCompanyId() {
    if (persons.isEmpty()) {
      return null;
    }
    return persons.get(0).getInvoiceDetailsCompanyId();
  }

  /**
   * @return Name of the company, for the first person in a list of attached persons/purchasers,
   */
  public String getPersonInvoiceDetailsCompanyName() {
    if (persons.isEmpty()) {
      return null;
    }

    return persons.get(0).getInvoiceDetailsCompanyName();
  }

  /**
   * Returns the object representation of the payer.
   */
  public final PersonTO getPayer() {
    return payer;
  }

  public List<FederatedIntegerKey> getPurcharserKeys() {
    // An empty person list gives null, not an empty list; otherwise the keys follow the order of
    // persons.
    if (persons.isEmpty()) {
      return (null);
    }

    List<FederatedIntegerKey> keys = new ArrayList<>();

    for (PersonTO person : persons) {
      keys.add(person.getPk());
    }

    return (keys);
  }

  /**
   * Return the key for the payer, or null if there is no payer.
   */
  public final FederatedIntegerKey getPayerKey() {

    if (payer == null) {
      return (null);
    } else {
      return (payer.getPk());
    }
  }


  /**
   * Return receipt id for the payment associated with the invoice.
   * 
   * @return receipt id or null
   */
  public Integer getReceiptId() {
    return this.receiptId;
  }

  public String getControlCode() {
    return controlCode;
  }

  public void setControlCode(String controlCode) {
    this.controlCode = controlCode;
  }

  public void setCopy(boolean copy) {
    this.copy = copy;
  }

  public Collection<CashRegisterTransactionTO> getCashRegisterTransactions() {
    return transactions;
  }

  public void addCashRegisterTransaction(CashRegisterTransactionTO transaction) {
    // Creates a list lazily when none was given. A collection passed to the constructor is
    // appended to directly, so it must support add; a fixed-size list from Arrays.asList throws
    // UnsupportedOperationException.
    if (transactions == null) {
      transactions = new ArrayList<>();
    }
    transactions.add(transaction);
  }

  public FederatedIntegerKey getCashRegisterKey() {
    return cashRegisterKey;
  }

  public void setPaymentSessionId(Integer paymentSessionId) {
    this.paymentSessionId = paymentSessionId;
  }

  public Integer getPaymentSessionId() {
    return paymentSessionId;
  }

  public String getControlDeviceId() {
    return controlDeviceId;
  }

  public void setControlDeviceId(String controlDeviceId) {
    this.controlDeviceId = controlDeviceId;
  }

  public @Nullable FiscalReceiptSigningDO getFiscalSigning() {
    return fiscalSigning;
  }

  public void setFiscalSigning(@Nullable FiscalReceiptSigningDO fiscalSigning) {
    // Must be set before toTemplateData is called for the signing to appear under fiscal.
    this.fiscalSigning = fiscalSigning;
  }

  public String getFiscalReference() {
    return fiscalReference;
  }

  public FederatedIntegerKey getInvoiceKey() {
    return invoicePK;
  }

  public ClearanceStatus getClearanceStatus() {
    return clearanceStatus;
  }
}
