/*
 * Describes one fee item: charging option, amount, accounting and pricing codes, percentage,
 * description and the list of things it applies to. All values are set once through the
 * constructor and exposed by plain getters, and toString renders each field with Guava's helper.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.List;

public class EzypayCustomerPaidFeeItem {

  private final String chargingOption;
  /**
   * Not final, unlike the other fields, though within this class only the constructor ever writes
   * it.
   */
  private BigDecimal amount;
  private final String accountingCode;
  private final String pricingCode;
  private final BigDecimal percentage;
  private final String description;
  /**
   * The list passed to the constructor is stored as given and handed back as is by getAppliesTo,
   * so any change made to it by the caller or by a reader of the getter shows through in this
   * object.
   */
  private final List<String> appliesTo;

  public EzypayCustomerPaidFeeItem(final String chargingOption,
                                   final BigDecimal amount,
                                   final String accountingCode,
                                   final String pricingCode,
                                   final BigDecimal percentage,
                                   final String description,
                                   final List<String> appliesTo) {
    this.chargingOption = chargingOption;
    this.amount = amount;
    this.accountingCode = accountingCode;
    this.pricingCode = pricingCode;
    this.percentage = percentage;
    this.description = description;
    this.appliesTo = appliesTo;
  }

  public String getChargingOption() {
    return chargingOption;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public String getAccountingCode() {
    return accountingCode;
  }

  public String getPricingCode() {
    return pricingCode;
  }

  public BigDecimal getPercentage() {
    return percentage;
  }

  public String getDescription() {
    return description;
  }

  public List<String> getAppliesTo() {
    return appliesTo;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
            .add("chargingOption", chargingOption)
            .add("amount", amount)
            .add("accountingCode", accountingCode)
            .add("pricingCode", pricingCode)
            .add("percentage", percentage)
            .add("description", description)
            .add("appliesTo", appliesTo)
            .toString();
  }

}
