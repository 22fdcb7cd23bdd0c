/*
 * Holds one invoice's data (lines, totals, payer, buyers, employees, cash register, payment,
 * fiscal and account details) and turns it into a template Data tree through toTemplateData. The
 * constructor copies the line array and derives the set of product types from the lines. Most
 * fields are fixed at construction. The copy flag, control code and device, payment session, print
 * time, reference, VAT-specification flag and fiscal signing can be set afterwards, and
 * toTemplateData reads them when it runs, so they must be set before that call to appear in the
 * output. Static factories build a two-line sample invoice for template tests.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptSigningDO;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.Prices;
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
import dk.talnotia.eclub.gl.ExtendedVatInfo;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.cr.CardPaymentInformationDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFormatter;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.gl.AmountWithVATCalculatorImpl;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * An invoice value object that is serializable and formattable into template data, and that serves
 * as the invoice side of the shared invoice/credit-note view through getLines and
 * getAmountWithoutVAT.
 */
public class InvoiceDTO implements Serializable, Formattable, InvoiceCreditNoteDTO
{
  /**
   * Keeps serialized forms compatible; changing it makes instances serialized with the old value
   * unreadable.
   */
  private static final long serialVersionUID = -3831074342127813452L;

  private final FederatedIntegerKey invoiceId;
  private final String text;
  /**
   * Not final because the test factory replaces the passed total with the sum of the line totals
   * after construction.
   */
  private       BigDecimal totalAmount;
  /**
   * Not final for the same reason: the test factory replaces it with the sum of the line VAT
   * amounts.
   */
  private       BigDecimal totalVAT;
  private final long entryTime;
  private final long transTime;
  private final SimpleEmployeeDTO employee;
  private final PersonTO payer;
  private final List<PersonTO> persons;
  /**
   * Holds a copy of the caller's array made in the constructor; getInvoiceLines and getLines hand
   * out this stored array itself.
   */
  private final InvoiceLineDTO[] invoiceLines;
  private final CenterInfo center;
  private final Integer receiptId;
  private String controlCode;
  /**
   * Defaults to false and changes only through setCopy; toTemplateData emits it as isCopy.
   */
  private boolean copy;
  private final Collection<CashRegisterTransactionTO> transactions;

  private final @Nullable FederatedIntegerKey cashRegisterKey;
  private final @Nullable CenterInfo cashRegisterCenter;
  private Integer paymentSessionId;
  private final FederatedIntegerSubKey arTransKey;
  private final AccountReceivableType arType;
  private String controlDeviceId;
  /**
   * Derived once in the constructor from the lines' product types, so repeated types collapse into
   * one entry. For example, three lines of two types give a set of two.
   */
  private Set<ProductType> productTypes;
  /**
   * Defaults to true; toTemplateData emits it as vatSpecified.
   */
  private boolean printVatSpecification = true;
  /**
   * The absent default is replaced by the value each constructor receives.
   */
  private Optional<SimpleEmployeeDTO> soldOnBehalfOfEmployee = Optional.absent();

  private Optional<AttributeValueMap> employeeAttributes = Optional.absent();

  private Optional<AttributeValueMap> soldOnBehalfOfEmployeeAttributes = Optional.absent();

  private List<CardPaymentInformationDTO> cardPaymentInformationDTOList;
  private Long printTime;
  private String invoiceReference;

  private final String fiscalReference;
  private final String arTransInfo;

  /**
   * Passed in by both constructors and only read back by getClearanceStatus; toTemplateData does
   * not emit it.
   */
  private ClearanceStatus clearanceStatus;
  /**
   * Set by no constructor, so it stays null until setFiscalSigning is called; toTemplateData emits
   * it under fiscal.
   */
  private FiscalReceiptSigningDO fiscalSigning;

  /**
   * Full constructor. It stores every value as given, except the line array, which is copied. It
   * also builds productTypes, which requires each line and its product to be non-null.
   */
  public InvoiceDTO(FederatedIntegerKey invoiceId,
                    String text,
                    BigDecimal totalAmount,
                    BigDecimal totalVAT,
                    long entryTime,
                    long transTime,
                    PersonTO payer,
                    List<PersonTO> persons,
                    InvoiceLineDTO[] invoiceLines,
                    SimpleEmployeeDTO employee,
                    Optional<AttributeValueMap> employeeAttributes,
                    CenterInfo center,
                    Integer receiptId,
                    @Nullable FederatedIntegerKey cashRegisterKey,
                    @Nullable CenterInfo cashRegisterCenter,
                    Integer paymentSessionId,
                    Collection<CashRegisterTransactionTO> transactions,
                    FederatedIntegerSubKey arTransKey,
                    AccountReceivableType arType,
                    String controlDeviceId,
                    String controlCode,
                    Optional<SimpleEmployeeDTO> soldOnBehalfOfEmployee,
                    Optional<AttributeValueMap> soldOnBehalfOfEmployeeAttributes,
                    List<CardPaymentInformationDTO> cardPaymentInformationDTOList,
                    Long printTime,
                    String invoiceReference,
                    String fiscalReference,
                    String arTransInfo,
                    ClearanceStatus clearanceStatus)
  {
    this.invoiceId    = invoiceId;
    this.text         = text;
    this.totalAmount  = totalAmount;
    this.totalVAT     = totalVAT;
    this.transTime    = transTime;
    this.entryTime    = entryTime;
    this.employeeAttributes         = employeeAttributes;
    this.soldOnBehalfOfEmployee     = soldOnBehalfOfEmployee;
    this.soldOnBehalfOfEmployeeAttributes = soldOnBehalfOfEmployeeAttributes;
    this.fiscalReference            = fiscalReference;

    // Array clone is shallow: the array is new, but the line objects are shared with the caller.
    // Later element swaps in the caller's array therefore do not reach this object.
    this.invoiceLines = invoiceLines.clone();
    this.employee = employee;
    this.center = center;
    this.payer = payer;
    this.persons = persons;
    this.receiptId = receiptId;
    this.cashRegisterKey = cashRegisterKey;
    this.cashRegisterCenter = cashRegisterCenter;
    this.paymentSessionId = paymentSessionId;
    this.transactions = transactions;

    this.arTransKey = arTransKey;
    this.arType = arType;
    this.arTransInfo = arTransInfo;

    // Iterates the caller's array, whose elements are the same objects as in the copy. A null line
    // or a line with a null product throws NullPointerException here.
    productTypes = new HashSet<>();
    for (InvoiceLineDTO invoiceLine : invoiceLines)
    {
      final InvoiceLineProductDTO product = invoiceLine.getProduct();
      productTypes.add(product.getType());
    }

    this.controlDeviceId = controlDeviceId;
    this.controlCode = controlCode;
    this.cardPaymentInformationDTOList = cardPaymentInformationDTOList;
    this.printTime = printTime;
    this.invoiceReference = invoiceReference;
    this.clearanceStatus = clearanceStatus;
  }

  /**
   * Shorter constructor that delegates with null for the card payment list, print time and invoice
   * reference. Those can be filled later through setPrintTime and setInvoiceReference, though the
   * card payment list has no setter.
   */
  public InvoiceDTO(final FederatedIntegerKey invoiceId,
                    final String text,
                    final BigDecimal totalAmount,
                    final BigDecimal totalVAT,
                    final long entryTime,
                    final long transTime,
                    final PersonTO payer,
                    final List<PersonTO> persons,
                    final InvoiceLineDTO[] lines,
                    final SimpleEmployeeDTO employee,
                    final Optional<AttributeValueMap> employeeAttributes,
                    final CenterInfo center,
                    final Integer receiptId,
                    final FederatedIntegerKey cashRegisterKey,
                    final CenterInfo cashRegisterCenter,
                    final Integer paymentSessionId,
                    final Collection<CashRegisterTransactionTO> transactions,
                    final FederatedIntegerSubKey arTransKey,
                    final AccountReceivableType arType,
                    final String controlDeviceId,
                    final String controlCode,
                    final Optional<SimpleEmployeeDTO> soldOnBehalfOfEmployee,
                    final Optional<AttributeValueMap> soldOnBehalfOfEmployeeAttributes,
                    final String fiscalReference,
                    final String arTransInfo,
                    final ClearanceStatus clearanceStatus)
  {
    this(invoiceId,
         text,
         totalAmount,
         totalVAT,
         entryTime,
         transTime,
         payer,
         persons,
         lines,
         employee,
         employeeAttributes,
         center,
         receiptId,
         cashRegisterKey,
         cashRegisterCenter,
         paymentSessionId,
         transactions,
         arTransKey,
         arType,
         controlDeviceId,
         controlCode,
         soldOnBehalfOfEmployee,
         soldOnBehalfOfEmployeeAttributes,
         null,
         null,
         null,
         fiscalReference,
         arTransInfo,
         clearanceStatus);
  }

  /**
   * Builds the template tree in a fixed order: header values, aggregated VAT, cash register
   * details, one invoiceLine node per line, then people, employees, transactions, card payments
   * and account/fiscal values. Values that are null are still passed to addNode unless a check
   * below skips them.
   */
  @Override
  public Data toTemplateData()
  {
    final Data data = new Data();
    data.addNode("isCopy", copy);
    data.addNode("isTest", Version.getVersion().isTest());
    data.addNode("invoiceId", invoiceId, LoginNameType.INVOICE);
    data.addNode("description", getText());
    data.addNode("totalAmount", getTotalAmount());
    data.addNode("totalVAT", getTotalVAT());
    // Unlike getAmountWithoutVAT, this subtraction has no null fallback, so both totals must be
    // non-null here. For example, 110.00 minus 10.00 gives a net of 100.00.
    data.addNode("totalNet", getTotalAmount().subtract(getTotalVAT()));
    // The calculator is given the manager from UniversalServiceProvider, which must be available
    // when this method runs. It combines the VAT of all lines into per-rate entries.
    final VATInfo[] agregatedVATInfos = new AmountWithVATCalculatorImpl(UniversalServiceProvider.getManagerInstance()).getAgregatedVATInfos(getInvoiceLines());
    // Casting through Object skips the compile-time check. At run time the cast succeeds only if
    // the array's element type is a Formattable subtype; otherwise it throws ClassCastException.
    data.addNodes("vat", (Formattable[]) (Object) agregatedVATInfos);
    data.addNode("transactionDate", getTransDate());
    data.addNode("receiptId", getReceiptId());
    // The cash register key may be null. Both the formatter and the detail lookup receive it as
    // is.
    data.addNode("cashRegister", CashRegisterFormatter.format(getCashRegisterKey()));
    data.addNode("cashRegisterDetails", CashRegisterInvoiceData.getCashRegisterInfo(getCashRegisterKey()));
    data.addNode("paymentSessionId", getPaymentSessionId());

    data.addNode("controlCode", controlCode);
    // Collects every line as a child named invoiceLine, so all lines share one repeated node name
    // in their original array order.
    final Data lines = new Data();
    for (final InvoiceLineDTO invoiceLineDTO : invoiceLines)
    {
      final Data line = new Data();
      final InvoiceLineProductDTO product = invoiceLineDTO.getProduct();
      line.addNode("inoviceLineId", invoiceLineDTO.getInvoiceLineKey(), SubLoginNameType.INVOICE_LINE);
      line.addNode("text", invoiceLineDTO.getText());
      line.addNode("totalAmount", invoiceLineDTO.getTotalAmount());
      line.addNode("totalVAT", invoiceLineDTO.getTotalVATAmount());
      line.addNode("totalNet", invoiceLineDTO.getNetAmount());
      line.addNode("normalPrice", invoiceLineDTO.getProductNormalPrice());
      // The single VAT line is added only when the line carries exactly what getSingleVATInfo
      // reports as present; the full tax list follows later under taxes.
      final Optional<VATInfo> singleVATInfo = invoiceLineDTO.getSingleVATInfo();
      if (singleVATInfo.isPresent())
      {
        line.addNode("vatLine", (Formattable) singleVATInfo.get());
      }
      // Concatenating with an empty string passes the quantity to the template as text rather than
      // as a number.
      line.addNode("quantity", "" + invoiceLineDTO.getQuantity());
      if (invoiceLineDTO.getSubQuantity().isPresent())
      {
        line.addNode("subQuantity", invoiceLineDTO.getSubQuantity().get());
      }
      line.addNode("productId", invoiceLineDTO.getProductId(), LoginNameType.PRODUCT);
      // Adds every VAT entry of the line as a list named taxes, with one tax child per entry.
      line.addList(invoiceLineDTO.getVATInfo(), "taxes", "tax");

      line.addNode("productGlobalId", product.getGlobalId());
      final Optional<ExtendedVatInfo> singleExtendedVATInfo = invoiceLineDTO.getSingleExtendedVATInfo();
      if (singleExtendedVATInfo.isPresent())
      {
        line.addNode("extendedVATInfo", (Formattable) singleExtendedVATInfo.get());
      }
      line.addNode("productType", product.getType());
      line.addNode("personKey", (Key) invoiceLineDTO.getPersonKey());
      line.addNode("productExternalId", product.getExternalId());
      // The product group node is added only when the product has a primary group; otherwise the
      // line has no primaryProductGroup child.
      if (product.getPrimaryProductGroup() != null)
      {
        final Data primaryProductGroupLine = new Data();
        primaryProductGroupLine.addNode("id", product.getPrimaryProductGroup().getKey());
        primaryProductGroupLine.addNode("name", product.getPrimaryProductGroup().getName());
        line.addNode("primaryProductGroup", primaryProductGroupLine);
      }
      // Only subscription period part info is emitted. Any other product info type, or none, adds
      // no subscriptionPeriod node.
      if (invoiceLineDTO.getProductInfoTO() != null && invoiceLineDTO.getProductInfoTO() instanceof SubscriptionPeriodPartInfoTO)
      {
        final SubscriptionPeriodPartInfoTO infoTO = (SubscriptionPeriodPartInfoTO) invoiceLineDTO.getProductInfoTO();
        line.addNode("subscriptionPeriod", infoTO);
      }
      //discount
      if (invoiceLineDTO.getProductNormalPrice() != null && invoiceLineDTO.getTotalAmount() != null && invoiceLineDTO.getProductNormalPrice().compareTo(Prices.ZERO) > 0 && invoiceLineDTO.getQuantity() >= 1)
      {
        // Reached only when the normal price and total are non-null, the normal price is above
        // zero and the quantity is at least 1. For example, a unit normal price of 15.00 times
        // quantity 2 gives 30.00.
        BigDecimal normalPrice = invoiceLineDTO.getProductNormalPrice().multiply(new BigDecimal(invoiceLineDTO.getQuantity()));
        // Continuing the example, 30.00 minus a charged total of 20.00 gives a rebate of 10.00. A
        // zero or negative rebate, meaning the line was sold at or above normal price, adds no
        // discount node.
        BigDecimal rebateAmount = normalPrice.subtract(invoiceLineDTO.getTotalAmount());
        if (rebateAmount.compareTo(Prices.ZERO) > 0)
        {
          // The result keeps the dividend's scale. Example: rebate 10.00 on normal 30.00 gives
          // 1000.00000 / 30.00 = 33.33333, i.e. the rebate's scale plus the three decimals of
          // 100.000.
          BigDecimal rebatePercent = rebateAmount.multiply(new BigDecimal("100.000")).divide(normalPrice, BigDecimal.ROUND_HALF_EVEN);
          final Data discount = new Data();
          discount.addNode("percent", rebatePercent);
          discount.addNode("amount", rebateAmount);
          line.addNode("discount", discount);
        }
      }
      lines.addNode("invoiceLine", line);
    }
    data.addNode("invoiceLines", lines);
    // Each buyer becomes its own person node, and the payer is emitted twice, under payer and
    // under customer.
    data.addNodes("person", persons);
    data.addNode("payer", payer);
    data.addNode("customer", payer);
    // The center is expanded with its attributes only when present; without a center the center
    // node is omitted.
    if (getCenter() != null)
    {
      data.addNode("center", CenterAttributesProvider.expand(center));
    }
    // Both getters return absent only without an employee, which this check already excludes, so
    // orNull yields real values here.
    if (employee != null)
    {
      final Data employeeNode = new Data();
      // The id is rendered with the employee login-name type, in the same way as getEmployeeId.
      employeeNode.addNode("id", getEmployeeKey().orNull(), LoginNameType.EMPLOYEE);
      employeeNode.addNode("name", getEmployeeName().orNull());
      if (employeeAttributes.isPresent())
      {
        employeeNode.addNode("extendedAttributes", (Formattable) employeeAttributes.get());
      }
      data.addNode("employee", employeeNode);
    }
    // Added only when a sold-on-behalf-of employee is present. That employee's person and name
    // must then be non-null, since the full name is read without checks.
    if (soldOnBehalfOfEmployee.isPresent())
    {
      final Data soldOnBehalfOf = new Data();
      soldOnBehalfOf.addNode("id", soldOnBehalfOfEmployee.get().getEmployeeKey().toFederatedIntegerKey(),
                             LoginNameType.EMPLOYEE);
      soldOnBehalfOf.addNode("name", soldOnBehalfOfEmployee.get().getPerson().getName().getFull());
      if (soldOnBehalfOfEmployeeAttributes.isPresent())
      {
        soldOnBehalfOf.addNode("extendedAttributes", (Formattable) soldOnBehalfOfEmployeeAttributes.get());
      }
      data.addNode("soldOnBehalfOf", soldOnBehalfOf);
    }
    // Transactions are emitted only when the collection exists and has at least one element.
    if (transactions != null && !transactions.isEmpty())
    {
      data.addNodes("transaction", transactions);
    }

    // The flag and list are added only if at least one entry is non-null. addList still receives
    // the full list, null entries included.
    if (isNotEmpty(cardPaymentInformationDTOList))
    {
      data.addNode("isCardPayment", true);
      data.addList(cardPaymentInformationDTOList, "cardPayments", "cardPayment");
    }

    // The account transaction values and the remaining fields below are always added, including
    // when they are null.
    data.addNode("accountTransactionKey", arTransKey, SubLoginNameType.ACCOUNT_TRANSACTION);
    data.addNode("accountTransactionInfo", arTransInfo);
    data.addNode("accountType", arType);
    data.addNode("controlDeviceId", controlDeviceId);
    data.addNode("vatSpecified", printVatSpecification);
    data.addNode("printTime", printTime);
    data.addNode("invoiceReference", invoiceReference);
    data.addNode("fiscal", fiscalSigning);

    return data;
  }

  /**
   * Returns true only for a non-null list with at least one non-null element. For example, an
   * empty list or a list holding only null gives false.
   */
  private boolean isNotEmpty(List<CardPaymentInformationDTO> cardPaymentInformationDTOList) {
    if (cardPaymentInformationDTOList != null) {
      List<CardPaymentInformationDTO> nonNullValues = cardPaymentInformationDTOList
        .stream()
        .filter(Objects::nonNull)
        .collect(Collectors.toList());

      return ! nonNullValues.isEmpty();
    }

    return false;
  }

  public @NonNull String getFormattedKey()
  {
    return invoiceId.toLoginName(LoginNameType.INVOICE);
  }

  public FederatedIntegerKey getInvoiceKey()
  {
    return invoiceId;
  }

  public InvoiceLineDTO[] getInvoiceLines()
  {
    return invoiceLines;
  }

  /**
   * Linear search over the lines that returns the first line whose key equals the given key, or
   * null if none match. Every line key before the match must be non-null, because equals is called
   * on it.
   */
  public InvoiceLineDTO getInvoiceLine(FederatedIntegerSubKey invoiceLineKey)
  {
    return Arrays.stream(invoiceLines).filter(line -> line.getInvoiceLineKey().equals(invoiceLineKey)).findFirst().orElse(null);
  }

  /**
   * Returns the same stored array as getInvoiceLines, typed as the shared line type through array
   * covariance.
   */
  @Override
  public InvoiceCreditNoteLineDTO[] getLines()
  {
    return invoiceLines;
  }

  public String getText()
  {
    return text;
  }

  public BigDecimal getTotalAmount()
  {
    return totalAmount;
  }

  /**
   * Null-tolerant net amount. A missing total gives zero, a missing VAT gives the total unchanged,
   * and otherwise total minus VAT, so 110.00 with 10.00 VAT gives 100.00.
   */
  @Override
  public BigDecimal getAmountWithoutVAT()
  {
    if (totalAmount == null)
    {
      return new BigDecimal(0);
    }
    if (totalVAT == null)
    {
      return totalAmount;
    }
    return totalAmount.subtract(totalVAT);
  }

  public BigDecimal getTotalVAT()
  {
    return totalVAT;
  }

  /**
   * Sums the lines' VAT amounts through the line's total-VAT function; used by the test factory to
   * replace the passed VAT total.
   */
  private BigDecimal getSumInvoiceLineVAT()
  {
    return BigDecimals.sum(Lists.newArrayList(invoiceLines), InvoiceLineDTO.funcTotalVat);
  }

  /**
   * Sums the lines' total amounts the same way; used by the test factory to replace the passed
   * total.
   */
  private BigDecimal getSumInvoiceLineTotalAmount()
  {
    return BigDecimals.sum(Lists.newArrayList(invoiceLines), InvoiceLineDTO.funcTotalAmount);
  }

  public long getEntryTime()
  {
    return entryTime;
  }

  /**
   * Builds a new Date from the stored epoch milliseconds on every call.
   */
  public Date getTransDate()
  {
    return new Date(transTime);
  }

  public long getTransTime()
  {
    return transTime;
  }

  /**
   * The date's center comes from the invoice key, not from the center field.
   */
  public SimpleDate getDate()
  {
    return new SimpleDate(transTime, invoiceId.getCenter());
  }

  /**
   * Absent only when no employee was given; otherwise the employee key converted to a federated
   * key.
   */
  public Optional<FederatedIntegerKey> getEmployeeKey()
  {
    if (employee == null)
    {
      return Optional.absent();
    }
    return Optional.of(employee.getEmployeeKey().toFederatedIntegerKey());
  }

  public Optional<String> getEmployeeName()
  {
    if (employee == null)
    {
      return Optional.absent();
    }
    return Optional.of(employee.getPerson().getName().getFull());
  }

  /**
   * Same key as getEmployeeKey, rendered with the employee login-name type.
   */
  public Optional<String> getEmployeeId()
  {
    if (employee == null)
    {
      return Optional.absent();
    }
    return Optional.of(employee.getEmployeeKey().toFederatedIntegerKey().toLoginName(LoginNameType.EMPLOYEE));
  }

  public CenterInfo getCenter()
  {
    return center;
  }

  /**
   * Interprets the transaction time in the center field's time zone, so the center must be
   * non-null here.
   */
  public ZonedDateTime getZonedTransactionTime()
  {
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(transTime), center.getTimeZone().toZoneId());
  }

  /**
   * Returns null rather than an empty string when there are no buyers. Otherwise it joins the full
   * names with a comma and space, so two buyers give "first, second". The persons list itself must
   * be non-null.
   */
  public String getPersonNames()
  {
    if (persons.isEmpty())
    {
      return null;
    }
    StringBuffer sb = new StringBuffer();
    boolean first = true;
    for (PersonTO person : persons)
    {
      String name = person.getFullName();
      if (first)
      {
        first = false;
      }
      else
      {
        sb.append(", ");
      }
      sb.append(name);
    }
    return sb.toString();
  }

  /**
   * This getter and the other payer getters below return null when there is no payer.
   */
  public FederatedIntegerKey getPayerId()
  {
    if (payer == null)
    {
      return null;
    }
    return payer.getPk();
  }

  public PersonKey getPayerPersonKey()
  {
    if (payer == null)
    {
      return null;
    }
    return payer.getPersonKey();
  }

  public String getPayerName()
  {
    if (payer != null)
    {
      return payer.getFullName();
    }
    return null;
  }

  public String getPayerExternalId()
  {
    if (payer != null)
    {
      return payer.getExternalId();
    }
    return null;
  }

  /**
   * Builds two lines with different VAT rates. The totals passed to the constructor are
   * placeholders, replaced right after by the line sums, and control values and card payments are
   * set directly on the fields.
   */
  private static InvoiceDTO getDefaultTestInstance(final PersonTO person)
  {
    InvoiceLineDTO[] lines = new InvoiceLineDTO[] { InvoiceLineDTO
        .getTestInstance("Cola", new BigDecimal("10.0"),
                         new VATRate("TEST_20", "20%", new BigDecimal("0.20"), new BigDecimal("0.20"), Optional.absent()),
                         1),
        InvoiceLineDTO.getTestInstance("T-shirt", new BigDecimal("100.0"),
                                       new VATRate("TEST_6", "6%", new BigDecimal("0.06"), new BigDecimal("0.25"), Optional.absent()),
                                       1) };

    InvoiceDTO invoiceDTO;
    invoiceDTO = new InvoiceDTO(TestDataConstants.KEY,
                                "Invoice for goods",
                                TestDataConstants.AMOUNT,
                                TestDataConstants.AMOUNT.multiply(new BigDecimal("0.20")),
                                TestDataConstants.END_TIME.getTime(),
                                TestDataConstants.END_TIME.getTime(),
                                person,
                                Arrays.asList(person),
                                lines,
                                new SimpleEmployeeDTO(TestDataConstants.KEY, new SimplePersonDTO(TestDataConstants.KEY, TestDataConstants.PERSON_NAME, null)),
                                Optional.of(AttributeValueMap.getDefaultTestInstance()),
                                TestDataConstants.CENTER,
                                847,
                                TestDataConstants.KEY,
                                TestDataConstants.CENTER,
                                2007,
                                Arrays.asList(CashRegisterTransactionTO.getDefaultTestInstance()),
                                TestDataConstants.SUB_KEY,
                                AccountReceivableType.PAYMENT,
                                null,
                                null,
                                Optional.of(new SimpleEmployeeDTO(TestDataConstants.KEY, new SimplePersonDTO(TestDataConstants.KEY, TestDataConstants.PERSON_NAME, null))),
                                Optional.of(AttributeValueMap.getDefaultTestInstance()),
                                null,
                                "ar_trans_info",
                                ClearanceStatus.NOT_NEEDED );
    // Must run after construction because it sums the stored lines. It also runs before the card
    // payments are built, so their amounts use this recalculated total.
    invoiceDTO.totalAmount = invoiceDTO.getSumInvoiceLineTotalAmount();
    invoiceDTO.totalVAT = invoiceDTO.getSumInvoiceLineVAT();
    invoiceDTO.controlCode = "12345ASXAD123";
    invoiceDTO.controlDeviceId = "RIHTT120850009760";

    List<CardPaymentInformationDTO> cpiList = new ArrayList<>();
    // Each card entry carries the recalculated invoice total as its amount, so both cards show the
    // full sum.
    cpiList.add(new CardPaymentInformationDTO(CreditCardType.VISA_CREDIT,
                                              "457755667788xxxx7744",
                                              null, null, null, null,
                                              "27365742635",
                                              null, null, null, true, null, null, null,
                                              null, invoiceDTO.totalAmount, null,
                                              null, false));
    cpiList.add(new CardPaymentInformationDTO(CreditCardType.MASTERCARD,
                                              "541355556677xxxx0022",
                                              null, null, null, null,
                                              "27365742635",
                                              null, "047483", null, true, null, null, null,
                                              null, invoiceDTO.totalAmount, null,
                                              null, false));
    invoiceDTO.cardPaymentInformationDTOList = cpiList;
    // Uses the current clock, so each generated test instance has a different print time.
    invoiceDTO.printTime = System.currentTimeMillis();
    return invoiceDTO;
  }

  /**
   * Builds the sample invoice with a buyer and payer that carry only the given key.
   */
  public static InvoiceDTO getDefaultTestInstance(final FederatedIntegerKey personKey)
  {
    return getDefaultTestInstance(new PersonTO(personKey));
  }

  public static InvoiceDTO getDefaultTestInstance()
  {
    return getDefaultTestInstance(PersonTO.getDefaultTestInstance());
  }

  /**
   * Wraps the default sample in a single labeled test data entry.
   */
  public static TestData[] getTestDataInstances()
  {
    return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
  }

  @Override
  public String toString()
  {
    // Joins the lines with a comma and space, relying on each line's own toString.
    StringBuffer lines = new StringBuffer();
    for (int i = 0;i < invoiceLines.length;i++)
    {
      if (i > 0)
      {
        lines.append(", ");
      }
      lines.append(invoiceLines[i]);
    }
    return "[InvoiceDTO: invoiceId=" + invoiceId +
           " text=" + text +
           " totalAmount=" + totalAmount +
           " totalVAT=" + totalVAT +
           " transDate=" + getTransDate() +
           " employee=" + employee +
           " payer=" + payer +
           " buyers=" + persons +
           " invoiceLines={" + lines + "}" +
           " center=" + center + "]";
  }

  /**
   * This method and the three below read company details from the first buyer only, and return
   * null when there are no buyers.
   */
  public FederatedIntegerSubKey getPersonInvoiceDetailsCompanyAgreementId()
  {
    if (persons.isEmpty())
    {
      return null;
    }
    return persons.get(0).getInvoiceDetailsCompanyAgreementId();
  }

  public String getPersonInvoiceDetailsCompanyAgreementName()
  {
    if (persons.isEmpty())
    {
      return null;
    }
    return persons.get(0).getInvoiceDetailsCompanyAgreementName();
  }

  public String getPersonInvoiceDetailsCompanyId()
  {
    if (persons.isEmpty())
    {
      return null;
    }
    return persons.get(0).getInvoiceDetailsCompanyId();
  }

  public String getPersonInvoiceDetailsCompanyName()
  {
    if (persons.isEmpty())
    {
      return null;
    }
    return persons.get(0).getInvoiceDetailsCompanyName();
  }

  /**
   * Returns null, not an empty list, when there are no buyers; otherwise one key per buyer in list
   * order.
   */
  public List<FederatedIntegerKey> getPurcharserKeys()
  {
    if (persons.isEmpty())
    {
      return null;
    }
    List<FederatedIntegerKey> keys = new ArrayList<FederatedIntegerKey>();
    for(PersonTO person : persons) {
      keys.add(person.getPk());
    }
    return keys;
  }

  public Integer getReceiptId()
  {
    return receiptId;
  }

  public void setControlCode(String controlCode)
  {
    this.controlCode = controlCode;
  }

  public void setCopy(boolean copy)
  {
    this.copy = copy;
  }

  public @Nullable FederatedIntegerKey getCashRegisterKey()
  {
    return cashRegisterKey;
  }

  public @Nullable CenterInfo getCashRegisterCenter()
  {
    return cashRegisterCenter;
  }

  public void setPaymentSessionId(Integer paymentSessionId)
  {
    this.paymentSessionId = paymentSessionId;
  }

  public Integer getPaymentSessionId()
  {
    return paymentSessionId;
  }

  public String getControlDeviceId()
  {
    return controlDeviceId;
  }

  public void setControlDeviceId(String controlDeviceId)
  {
    this.controlDeviceId = controlDeviceId;
  }

  /**
   * Returns the same value as getPayerPersonKey.
   */
  public PersonKey getPayerKey()
  {
    if (payer == null)
    {
      return null;
    }
    return payer.getPersonKey();
  }

  public Collection<CashRegisterTransactionTO> getTransactions()
  {
    return transactions;
  }

  public String getControlCode()
  {
    return controlCode;
  }

  /**
   * Returns the set built in the constructor itself, not a copy.
   */
  public Set<ProductType> getProductTypes()
  {
    return productTypes;
  }

  public boolean getPrintVatSpecification()
  {
    return printVatSpecification;
  }

  public void setPrintVatSpecification(boolean printVatSpecification)
  {
    this.printVatSpecification = printVatSpecification;
  }

  public Optional<SimpleEmployeeDTO> getSoldOnBehalfOfEmployee()
  {
    return soldOnBehalfOfEmployee;
  }

  public Long getPrintTime()
  {
    return printTime;
  }

  public void setPrintTime(Long printTime)
  {
    this.printTime = printTime;
  }

  public String getInvoiceReference()
  {
    return invoiceReference;
  }

  public void setInvoiceReference(String invoiceReference)
  {
    this.invoiceReference = invoiceReference;
  }

  public @Nullable FiscalReceiptSigningDO getFiscalSigning()
  {
    return fiscalSigning;
  }

  public void setFiscalSigning(@Nullable FiscalReceiptSigningDO fiscalSigning)
  {
    this.fiscalSigning = fiscalSigning;
  }

  /**
   * Converts the federated invoice key into an InvoiceKey on each call.
   */
  public InvoiceKey getKey()
  {
    return InvoiceKey.fromFederatedIntegerKey(getInvoiceKey());
  }

  /**
   * Callers get a read-only view, but changes made to the underlying list through the reference
   * held elsewhere still show through it.
   */
  public List<PersonTO> getPersons()
  {
    return Collections.unmodifiableList(persons);
  }

  public String getFiscalReference()
  {
    return fiscalReference;
  }

  public FederatedIntegerSubKey getArTransKey()
  {
    return arTransKey;
  }

  public String getArTransInfo()
  {
    return arTransInfo;
  }

  public ClearanceStatus getClearanceStatus()
  {
    return clearanceStatus;
  }

  /**
   * May be null, since the shorter constructor passes null and no setter exists.
   */
  public List<CardPaymentInformationDTO> getCardPaymentInformationDTOList()
  {
    return cardPaymentInformationDTOList;
  }
}
