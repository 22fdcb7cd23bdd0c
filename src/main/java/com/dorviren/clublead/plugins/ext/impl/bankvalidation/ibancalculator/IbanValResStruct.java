/*
 * Holds one IBAN validation result as a mutable bean: the constructor fills every field in one
 * call, setters replace single fields, and toString prints them all in declaration order. Nothing
 * is checked or normalised on the way in, so any field, including balance, may be null. The two
 * array fields are stored and handed out by reference, so a caller that changes an array it passed
 * in, or one it got from a getter, changes this object too.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.ibancalculator;

import java.util.Arrays;

/**
 * There is no equals or hashCode override, so two instances holding the same values are equal only
 * when they are the same object.
 */
public class IbanValResStruct {

  private String iban;
  private String cin;
  private String result;
  private String returnCode;
  /**
   * Kept as the caller's array rather than a copy; null is accepted, and toString then prints
   * null.
   */
  private String[] checks;
  /**
   * Follows the same reference rule as checks; toString relies on each BicStruct's own toString
   * for its elements.
   */
  private BicStruct[] bicCandidates;
  private String country;
  private String bankCode;
  private String bank;
  private String bankAddress;
  private String bankUrl;
  private String branch;
  private String branchCode;
  private String inSclDirectory;
  private String sct;
  private String sdd;
  private String b2b;
  private String accountNumber;
  private String accountValidationMethod;
  private String accountValidation;
  private String lengthCheck;
  private String accountCheck;
  private String bankCodeCheck;
  private String ibanChecksumCheck;
  private String dataAge;
  private String ibanFormat;
  private String formatcomment;
  /**
   * The only scalar field that is not a String. Because it is an Integer and not an int, it can be
   * null, and toString then prints null.
   */
  private Integer balance;

  /**
   * Takes all 28 values by position, in the same order as the fields. Many neighbouring parameters
   * are Strings, so two swapped arguments still compile and only show up later as wrong values.
   */
  public IbanValResStruct(String iban, String cin, String result, String returnCode, String[] checks,
      BicStruct[] bicCandidates, String country, String bankCode, String bank, String bankAddress, String bankUrl,
      String branch, String branchCode, String inSclDirectory, String sct, String sdd, String b2b,
      String accountNumber, String accountValidationMethod, String accountValidation, String lengthCheck,
      String accountCheck, String bankCodeCheck, String ibanChecksumCheck, String dataAge, String ibanFormat,
      String formatcomment, Integer balance) {
    super();
    this.iban = iban;
    this.cin = cin;
    this.result = result;
    this.returnCode = returnCode;
    this.checks = checks;
    this.bicCandidates = bicCandidates;
    this.country = country;
    this.bankCode = bankCode;
    this.bank = bank;
    this.bankAddress = bankAddress;
    this.bankUrl = bankUrl;
    this.branch = branch;
    this.branchCode = branchCode;
    this.inSclDirectory = inSclDirectory;
    this.sct = sct;
    this.sdd = sdd;
    this.b2b = b2b;
    this.accountNumber = accountNumber;
    this.accountValidationMethod = accountValidationMethod;
    this.accountValidation = accountValidation;
    this.lengthCheck = lengthCheck;
    this.accountCheck = accountCheck;
    this.bankCodeCheck = bankCodeCheck;
    this.ibanChecksumCheck = ibanChecksumCheck;
    this.dataAge = dataAge;
    this.ibanFormat = ibanFormat;
    this.formatcomment = formatcomment;
    this.balance = balance;
  }

  public String getIban() {
    return iban;
  }

  /**
   * The accessor pair is spelled with an upper-case CIN, so JavaBeans introspection reports the
   * property as CIN rather than cin, which differs from the field name.
   */
  public String getCIN() {
    return cin;
  }

  public void setIban(String iban) {
    this.iban = iban;
  }

  public void setCIN(String cin) {
    this.cin = cin;
  }

  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public String getReturnCode() {
    return returnCode;
  }

  public void setReturnCode(String returnCode) {
    this.returnCode = returnCode;
  }

  /**
   * Returns the stored array itself, so writing into the result alters this object.
   */
  public String[] getChecks() {
    return checks;
  }

  public void setChecks(String[] checks) {
    this.checks = checks;
  }

  /**
   * Returns the stored array itself, as getChecks does, so changes to its elements show in this
   * object.
   */
  public BicStruct[] getBicCandidates() {
    return bicCandidates;
  }

  public void setBicCandidates(BicStruct[] bicCandidates) {
    this.bicCandidates = bicCandidates;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getBankCode() {
    return bankCode;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }

  public String getBank() {
    return bank;
  }

  public void setBank(String bank) {
    this.bank = bank;
  }

  public String getBankAddress() {
    return bankAddress;
  }

  public void setBankAddress(String bankAddress) {
    this.bankAddress = bankAddress;
  }

  public String getBankUrl() {
    return bankUrl;
  }

  public void setBankUrl(String bankUrl) {
    this.bankUrl = bankUrl;
  }

  public String getBranch() {
    return branch;
  }

  public void setBranch(String branch) {
    this.branch = branch;
  }

  public String getBranchCode() {
    return branchCode;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public String getInSclDirectory() {
    return inSclDirectory;
  }

  public void setInSclDirectory(String inSclDirectory) {
    this.inSclDirectory = inSclDirectory;
  }

  public String getSct() {
    return sct;
  }

  public void setSct(String sct) {
    this.sct = sct;
  }

  public String getSdd() {
    return sdd;
  }

  public void setSdd(String sdd) {
    this.sdd = sdd;
  }

  public String getB2b() {
    return b2b;
  }

  public void setB2b(String b2b) {
    this.b2b = b2b;
  }

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public String getAccountValidationMethod() {
    return accountValidationMethod;
  }

  public void setAccountValidationMethod(String accountValidationMethod) {
    this.accountValidationMethod = accountValidationMethod;
  }

  public String getAccountValidation() {
    return accountValidation;
  }

  public void setAccountValidation(String accountValidation) {
    this.accountValidation = accountValidation;
  }

  public String getLengthCheck() {
    return lengthCheck;
  }

  public void setLengthCheck(String lengthCheck) {
    this.lengthCheck = lengthCheck;
  }

  public String getAccountCheck() {
    return accountCheck;
  }

  public void setAccountCheck(String accountCheck) {
    this.accountCheck = accountCheck;
  }

  public String getBankCodeCheck() {
    return bankCodeCheck;
  }

  public void setBankCodeCheck(String bankCodeCheck) {
    this.bankCodeCheck = bankCodeCheck;
  }

  public String getIbanChecksumCheck() {
    return ibanChecksumCheck;
  }

  public void setIbanChecksumCheck(String ibanChecksumCheck) {
    this.ibanChecksumCheck = ibanChecksumCheck;
  }

  public String getDataAge() {
    return dataAge;
  }

  public void setDataAge(String dataAge) {
    this.dataAge = dataAge;
  }

  public String getIbanFormat() {
    return ibanFormat;
  }

  public void setIbanFormat(String ibanFormat) {
    this.ibanFormat = ibanFormat;
  }

  public String getFormatcomment() {
    return formatcomment;
  }

  public void setFormatcomment(String formatcomment) {
    this.formatcomment = formatcomment;
  }

  /**
   * May return null, and unboxing a null result into an int throws NullPointerException.
   */
  public Integer getBalance() {
    return balance;
  }

  public void setBalance(Integer balance) {
    this.balance = balance;
  }

  @Override
  public String toString() {
    // Builds the whole text in one StringBuilder, in constructor order. For an object with only
    // iban set to X, the output starts "IbanValResStruct [iban=X, cin=null, result=null" and ends
    // ", balance=null]".
    StringBuilder builder = new StringBuilder();
    builder.append("IbanValResStruct [iban=");
    builder.append(iban);
    builder.append(", cin=");
    builder.append(cin);
    builder.append(", result=");
    builder.append(result);
    builder.append(", returnCode=");
    builder.append(returnCode);
    builder.append(", checks=");
    // Arrays.toString lists the elements, for example [a, b], instead of the array's identity
    // hash, and gives null for a null array.
    builder.append(Arrays.toString(checks));
    builder.append(", bicCandidates=");
    builder.append(Arrays.toString(bicCandidates));
    builder.append(", country=");
    builder.append(country);
    builder.append(", bankCode=");
    builder.append(bankCode);
    builder.append(", bank=");
    builder.append(bank);
    builder.append(", bankAddress=");
    builder.append(bankAddress);
    builder.append(", bankUrl=");
    builder.append(bankUrl);
    builder.append(", branch=");
    builder.append(branch);
    builder.append(", branchCode=");
    builder.append(branchCode);
    builder.append(", inSclDirectory=");
    builder.append(inSclDirectory);
    builder.append(", sct=");
    builder.append(sct);
    builder.append(", sdd=");
    builder.append(sdd);
    builder.append(", b2b=");
    builder.append(b2b);
    builder.append(", accountNumber=");
    builder.append(accountNumber);
    builder.append(", accountValidationMethod=");
    builder.append(accountValidationMethod);
    builder.append(", accountValidation=");
    builder.append(accountValidation);
    builder.append(", lengthCheck=");
    builder.append(lengthCheck);
    builder.append(", accountCheck=");
    builder.append(accountCheck);
    builder.append(", bankCodeCheck=");
    builder.append(bankCodeCheck);
    builder.append(", ibanChecksumCheck=");
    builder.append(ibanChecksumCheck);
    builder.append(", dataAge=");
    builder.append(dataAge);
    builder.append(", ibanFormat=");
    builder.append(ibanFormat);
    builder.append(", formatcomment=");
    builder.append(formatcomment);
    builder.append(", balance=");
    // StringBuilder.append of a null Integer writes the text null instead of throwing.
    builder.append(balance);
    builder.append("]");
    return builder.toString();
  }
}
