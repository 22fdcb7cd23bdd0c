/*
 * Read-only result of one account check. BankValidationService creates one for each result item in
 * the SOAP response and copies the fields across by position. Callers read the correctness and
 * direct-debit flags, any corrected sort code or account number, bank and branch details, and the
 * payment-scheme flags through the getters.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

public class BankAccountValidationResult {

  /**
   * The boolean fields are primitives, so a value the service did not send cannot be told apart
   * from false once it has been copied here.
   */
  protected boolean correct;
  protected boolean directDebitCapable;
  protected String statusInformation;
  /**
   * When present, this and correctedAccountNumber are the service's replacements for the submitted
   * values. Callers should prefer them over the input.
   */
  protected String correctedSortCode;
  protected String correctedAccountNumber;
  protected String iban;
  protected String bank;
  protected String bankBIC;
  protected String branch;
  protected String branchBIC;
  protected String contactAddressLine1;
  protected String contactAddressLine2;
  protected String contactPostTown;
  protected String contactPostcode;
  protected String contactPhone;
  protected String contactFax;
  protected boolean fasterPaymentsSupported;
  protected boolean chapsSupported;

  /**
   * Takes 18 positional arguments, and long runs of them are Strings. The order must match the
   * mapping in BankValidationService exactly, because a swap between neighbouring String values
   * still compiles and yields mislabelled data.
   */
  public BankAccountValidationResult(boolean correct, boolean directDebitCapable,
      String statusInformation, String correctedSortCode, String correctedAccountNumber, String iban, String bank,
      String bankBIC, String branch, String branchBIC, String contactAddressLine1, String contactAddressLine2,
      String contactPostTown, String contactPostcode, String contactPhone, String contactFax,
      boolean fasterPaymentsSupported, boolean chapsSupported) {
    // The fields are protected and have no setters, so only subclasses or same-package code can
    // change a result after it is built.
    super();
    this.correct = correct;
    this.directDebitCapable = directDebitCapable;
    this.statusInformation = statusInformation;
    this.correctedSortCode = correctedSortCode;
    this.correctedAccountNumber = correctedAccountNumber;
    this.iban = iban;
    this.bank = bank;
    this.bankBIC = bankBIC;
    this.branch = branch;
    this.branchBIC = branchBIC;
    this.contactAddressLine1 = contactAddressLine1;
    this.contactAddressLine2 = contactAddressLine2;
    this.contactPostTown = contactPostTown;
    this.contactPostcode = contactPostcode;
    this.contactPhone = contactPhone;
    this.contactFax = contactFax;
    this.fasterPaymentsSupported = fasterPaymentsSupported;
    this.chapsSupported = chapsSupported;
  }

  public boolean isCorrect() {
    return correct;
  }

  public boolean isDirectDebitCapable() {
    return directDebitCapable;
  }

  public String getStatusInformation() {
    return statusInformation;
  }

  public String getCorrectedSortCode() {
    return correctedSortCode;
  }

  public String getCorrectedAccountNumber() {
    return correctedAccountNumber;
  }

  public String getIban() {
    return iban;
  }

  public String getBank() {
    return bank;
  }

  public String getBankBIC() {
    return bankBIC;
  }

  public String getBranch() {
    return branch;
  }

  public String getBranchBIC() {
    return branchBIC;
  }

  public String getContactAddressLine1() {
    return contactAddressLine1;
  }

  public String getContactAddressLine2() {
    return contactAddressLine2;
  }

  public String getContactPostTown() {
    return contactPostTown;
  }

  public String getContactPostcode() {
    return contactPostcode;
  }

  public String getContactPhone() {
    return contactPhone;
  }

  public String getContactFax() {
    return contactFax;
  }

  public boolean isFasterPaymentsSupported() {
    return fasterPaymentsSupported;
  }

  public boolean isChapsSupported() {
    return chapsSupported;
  }

}
