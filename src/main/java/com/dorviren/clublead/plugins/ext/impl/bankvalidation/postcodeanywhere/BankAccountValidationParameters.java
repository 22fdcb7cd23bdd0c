/*
 * Carries the account number, sort code and licence key that BankValidationService copies into its
 * SOAP request. The fields are fixed by the constructor and have no setters.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

/**
 * The fields are package-private, so code in this package can still assign them directly.
 */
public class BankAccountValidationParameters {
  String accountNumber;

  String sortCode;

  String licenseKey;

  public BankAccountValidationParameters(String accountNumber, String sortCode, String licenseKey) {
    this.accountNumber = accountNumber;
    this.sortCode = sortCode;
    this.licenseKey = licenseKey;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public String getSortCode() {
    return sortCode;
  }

  public String getLicenseKey() {
    return licenseKey;
  }
}
