/*
 * Turns one consolidated invoice line and its group into a single spreadsheet row.
 * getExtractDefinition gives the ordered column names and types, and getExtractValues gives the
 * values in the same order: person, group, then line. The two must stay aligned position by
 * position, so adding a column means adding its value at the matching place in the value list.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.address.Region;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CorporateRelationDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceVATDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PurchaserDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SimplePersonDO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ConsolidatedInvoiceLineCommonExtractableData {

  /**
   * Column keys, which are used as the names in the extract definition.
   */
  public static final String GROUP = "group";

  public static final String EMPLOYEE_REF = "employeeRef";
  public static final String MEMBER_ID = "memberId";
  public static final String LAST_NAME = "lastName";
  public static final String FIRST_NAME = "firstName";

  public static final String PRODUCT = "product";
  public static final String TRANSACTION_TYPE = "transactionType";
  public static final String AMOUNT_INCLUDING_VAT = "amountIncludingVAT";
  public static final String VAT_AMOUNT = "vatAmount";
  public static final String AMOUNT_EXCLUDING_VAT = "amountExcludingVAT";
  public static final String EFFECTIVE_REBATE_IN_PERCENTAGE = "effectiveRebateInPercentage";
  public static final String QUANTITY = "quantity";
  public static final String UNIT_PRICE_EXCLUDING_VAT = "unitPriceExcludingVAT";
  public static final String SUBSCRIPTION_PERIOD_TO_DATE = "subscriptionPeriodToDate";
  public static final String SUBSCRIPTION_PERIOD_FROM_DATE = "subscriptionPeriodFromDate";
  public static final String BOOK_DATE = "bookDate";
  public static final String CORPORATE_TYPE = "corporateType";
  public static final String FAMILY_OF_NAME = "familyOfName";
  public static final String FAMILY_OF_MEMBERID = "familyOfMemberId";
  public static final String PROVINCE = "province";

  private final ConsolidatedInvoiceLineDO line;
  private final ConsolidatedInvoiceLineGroupDO group;
  private final Locale locale;

  /**
   * Creates extractable data for a consolidated invoice line.
   *
   * @param group {@link ConsolidatedInvoiceLineGroupDO}
   * @param line {@link ConsolidatedInvoiceLineDO}
   * @param locale The locale used for picking text bundles.
   */
  public ConsolidatedInvoiceLineCommonExtractableData(ConsolidatedInvoiceLineGroupDO group,
      ConsolidatedInvoiceLineDO line, Locale locale) {
    this.group = Preconditions.checkNotNull(group);
    this.line = Preconditions.checkNotNull(line);
    this.locale = Preconditions.checkNotNull(locale);
  }

  /**
   * LinkedHashMap keeps insertion order, so the columns come out in the same order as the values
   * list. The keys must be unique across sections: a repeated key would overwrite an earlier
   * column and leave fewer columns than values.
   */
  public Map<String, ColumnType> getExtractDefinition() {
    Map<String, ColumnType> columns = Maps.newLinkedHashMap();
    columns.putAll(getExtractPersonDefinition());
    columns.putAll(getExtractGroupDefinition());
    columns.putAll(getExtractLineDefinition());
    return columns;
  }

  public List<Object> getExtractValues() {
    List<Object> values = Lists.newArrayList();
    values.addAll(getExtractPersonValues());
    values.addAll(getExtractGroupValues());
    values.addAll(getExtractLineValues());
    return values;
  }

  /**
   * Seven person columns, matching the seven values from getExtractPersonValues.
   */
  private Map<String, ColumnType> getExtractPersonDefinition() {
    Map<String, ColumnType> columns = Maps.newLinkedHashMap();
    columns.put(FIRST_NAME, ColumnType.STRING);
    columns.put(LAST_NAME, ColumnType.STRING);
    columns.put(MEMBER_ID, ColumnType.STRING);
    columns.put(EMPLOYEE_REF, ColumnType.STRING);
    columns.put(CORPORATE_TYPE, ColumnType.STRING);
    columns.put(FAMILY_OF_NAME, ColumnType.STRING);
    columns.put(FAMILY_OF_MEMBERID, ColumnType.STRING);
    return columns;
  }

  /**
   * All four purchaser values are null when there is no original purchaser. The member id column
   * holds the purchaser's login name.
   */
  private List<Object> getExtractPersonValues() {
    List<Object> values = Lists.newArrayList();

    //Consolidated Invoice Line Person details
    boolean present = line.getOriginalPurchaser().isPresent();
    PurchaserDO originalPurchaser = line.getOriginalPurchaser().orNull();
    values.add(present ? originalPurchaser.getSimplePerson().getPersonName().getFirst() : null);
    values.add(present ? originalPurchaser.getSimplePerson().getPersonName().getLast() : null);
    values.add(present ? originalPurchaser.getSimplePerson().getPersonLoginName() : null);
    values.add(present ? originalPurchaser.getSimplePerson().getEmployeeNumber().orNull() : null);

    //Family corporate relation
    boolean isCorporateRelationPresent = line.getCorporateRelation().isPresent();
    CorporateRelationDO corporateRelationDO = line.getCorporateRelation().orNull();
    if(isCorporateRelationPresent) {
      // The corporate relation type is used as a key into the general text bundle for the locale,
      // with no arguments, which gives a localized label.
      values.add(CommonBundleHandleFactory.getGeneral(locale)
          .getText(corporateRelationDO.getCorporateRelationType(), new Object[] {}));
    } else {
      values.add(null);
    }

    // The family name and member id are filled only when a corporate relation exists and it names
    // a family member; otherwise both are null.
    present = isCorporateRelationPresent && corporateRelationDO.getFamilyOf().isPresent();
    SimplePersonDO familyOf = present ?corporateRelationDO.getFamilyOf().orNull() : null;

    values.add(present ? familyOf.getPersonName().getFull() : null);
    values.add(present ? familyOf.getPersonKey().toLoginName(LoginNameType.PERSON) : null);

    return values;
  }

  /**
   * Twelve line columns; the value list below must produce them in exactly this order.
   */
  private Map<String, ColumnType> getExtractLineDefinition() {
    Map<String, ColumnType> columns = Maps.newLinkedHashMap();
    columns.put(PRODUCT, ColumnType.STRING);
    columns.put(BOOK_DATE, ColumnType.SIMPLEDATE);
    columns.put(SUBSCRIPTION_PERIOD_FROM_DATE, ColumnType.SIMPLEDATE);
    columns.put(SUBSCRIPTION_PERIOD_TO_DATE, ColumnType.SIMPLEDATE);
    columns.put(UNIT_PRICE_EXCLUDING_VAT, ColumnType.AMOUNT);
    columns.put(QUANTITY, ColumnType.INTEGER);
    columns.put(EFFECTIVE_REBATE_IN_PERCENTAGE, ColumnType.STRING);
    columns.put(AMOUNT_EXCLUDING_VAT, ColumnType.AMOUNT);
    columns.put(VAT_AMOUNT, ColumnType.AMOUNT);
    columns.put(AMOUNT_INCLUDING_VAT, ColumnType.AMOUNT);
    columns.put(TRANSACTION_TYPE, ColumnType.STRING);
    columns.put(PROVINCE, ColumnType.STRING);
    return columns;
  }

  /**
   * Subscription period and VAT each go through a helper, which keeps the value count at twelve.
   */
  private List<Object> getExtractLineValues() {
    List<Object> values = Lists.newArrayList();

    //Consolidated Invoice Line Product Line details
    values.add(line.getDescription());
    values.add(line.getBookDate().orNull());
    addSubscriptionPeriod(values);
    values.add(line.getUnitOrMonthlyPriceExVAT().orNull());
    values.add(line.getQuantity().orNull());
    values.add(line.getEffectiveRebateInPercentage().orNull());
    values.add(line.getAmountExcludingVAT());
    addVat(values);
    values.add(line.getAmountIncludingVAT());
    values.add(line.getConsolidatedInvoiceLineType().name());
    // A missing region gives an empty string, unlike the other missing line values, which are
    // null.
    if (line.getRegion().isPresent()) {
      values.add(line.getRegion().get().getName());
    } else {
      values.add("");
    }
    return values;
  }

  private List<Object> getExtractGroupValues() {
    List<Object> values = Lists.newArrayList();
    values.add(group.getDescription());
    return values;
  }

  private Map<String, ColumnType> getExtractGroupDefinition() {
    Map<String, ColumnType> columns = Maps.newLinkedHashMap();
    columns.put(GROUP, ColumnType.STRING);
    return columns;
  }

  /**
   * Sums all VAT amounts of the line and then gives the total the sign of the amount including
   * VAT. For example, VATs of 25 and -5 sum to 20, and with a line total of -120 the result is
   * -20. Taking the absolute value first means a negative sum still follows the line's sign. A
   * zero line total gives a VAT of 0, and so does a line without VATs.
   */
  private void addVat(List<Object> values) {
    BigDecimal vatAmount = BigDecimal.ZERO;
    if (!line.getVATs().isPresent()) {
      values.add(vatAmount);
      return;
    }
    for (InvoiceVATDO invoiceVAT : line.getVATs().get()) {
      vatAmount = vatAmount.add(invoiceVAT.getVatAmount());
    }
    // The VAT amount takes the sign of the line amount
    BigDecimal signum = BigDecimal.valueOf(line.getAmountIncludingVAT().signum());
    vatAmount = vatAmount.abs().multiply(signum);
    values.add(vatAmount);
  }

  /**
   * Always adds exactly two values, both null when there is no subscription period, so the columns
   * stay aligned.
   */
  private void addSubscriptionPeriod(List<Object> values) {
    SimpleDate fromDate = null;
    SimpleDate toDate = null;
    if(line.getSubscriptionPeriod().isPresent()) {
      fromDate = line.getSubscriptionPeriod().get().getFromDate();
      toDate = line.getSubscriptionPeriod().get().getToDate();
    }
    values.add(fromDate);
    values.add(toDate);
  }

}
