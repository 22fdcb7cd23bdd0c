/*
 * Maps each two-digit return reason code to a constant that carries a fixed English explanation. A
 * resource key is derived from the enum's canonical name and the constant name. getByCode turns a
 * code string back into its constant, while getCode and getMessage expose the stored values. The
 * codes are not contiguous: 04, 06, 13, 23 to 79 and 86 to 89 have no constant.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

import dk.talnotia.eclub.base.Localizable;

public enum ReturnReasonCode implements Localizable {

  /**
   * Declaration order is the order getByCode searches; because every code is unique, the order
   * does not change the result.
   */
  NSF("01", "The payee did not have sufficient money."),
  CANNOT_TRACE("02", "The account is not currently assigned"),
  PAYMENT_STOPPED("03", "The payment has been stopped at the request of the payor"),
  ACCOUNT_CLOSED("05", "Payee account closed"),
  NO_CHEQUING_PRIVILEGES("07", "Electronic debits not allowed"),
  FUNDS_NOT_CLEARED("08", "The payor/payee has deposited a cheque to their account that has not cleared"),
  CURRENCY_ACCOUNT_MISMATCH("09", "The currency of the transaction does not match the currency of the account"),
  PAYEE_DECEASED("10", "The payor/payee account is frozen because the payee/payor is deceased. "),
  ACCOUNT_FROZEN("11", "The payor/payee account has been suspended/frozen to processing any debits or credits."),
  INCORRECT_ACCOUNT_NUMBER("12", "The account number is invalid or incorrect. "),
  INCORRECT_PAYEE_NAME("14", "The payor/payee name on the transaction does not match the account holder\u00EF\u00BF\u00BDs name."),
  NO_AGREEMENT_EXISTED(
      "15",
      "The payor has requested the debit be returned as they have not signed a PAD agreement authorizing the debit. 90 day recourse, business or personal"),
  /**
   * Codes 16 to 18 and 19 to 21 form matching pairs with the same wording, except that the
   * personal variant gives a 90-day recourse and the business variant a 10-day one.
   */
  NOT_ACCORDING_TO_AGREEMENT_PERSONAL(
      "16",
      "The payor has requested the debit be returned as the debit has not been issued in accordance with the PAD agreement the customer signed. 90 day recourse"),
  AGREEMENT_REVOKED_PERSONAL(
      "17",
      "The payor has requested the debit be returned as they have cancelled the PAD agreement authorizing the debit. 90 day recourse "),
  NO_CONFIRMATION_PERSONAL(
      "18",
      "The payor has requested the debit be returned as they have did not receive pre-notification of a change to the PAD date or amount, or they did not receive written confirmation of a PAD Agreement executed by electronic means. 90 day recourse "),
  NOT_ACCORDING_TO_AGREEMENT_BUSINESS(
      "19",
      "The payor has requested the debit be returned as the debit has not been issued in accordance with the PAD agreement the customer signed. 10 day recourse"),
  AGREEMENT_REVOKED_BUSINESS(
      "20",
      "The payor has requested the debit be returned as they have cancelled the PAD agreement authorizing the debit. 10 day recourse"),
  NO_CONFIRMATION_BUSINESS(
      "21",
      "The payor has requested the debit be returned as they have did not receive pre-notification of a change to the PAD date or amount, or they did not receive written confirmation of a PAD Agreement executed by electronic means. 10 day recourse"),
  CUSTOMER_INITIATED_RETURN("22", "The payee has requested the credit be returned 90 day recourse"),
  PAYMENT_RECALLED(
      "80",
      "A recall/delete was requested while the payment was in TD\u00EF\u00BF\u00BDs Warehouse and a return was created to offset settlement"),
  /**
   * Codes 81 to 85 cover rejections for due date and for institution or account validity, with 85
   * as the catch-all for other reasons.
   */
  INVALID_DUE_DATE(
      "81",
      "The payment due date is older than 30 days on a credit payment and is older than 173 days from the due date on a debit payment"),
  INVALID_INSTITUTION_NUMBER(
      "82",
      "The financial institution number and/or the branch transit number is invalid or does not accept electronic payments."),
  INVALID_ACCOUNT_NUMBER("83", "The account number is invalid at the receiving financial institution"),
  INVALID_INSTITUTION_AND_ACCOUNT_NUMBER(
      "84",
      "The financial institution number and/or the branch transit number is invalid and the account number is invalid at the receiving financial institution"),
  OTHER(
      "85",
      "The payment has been rejected by the receiving financial institution for a reason other than codes 81-84. "),
  INSTITUTION_IN_DEFAULT("90", "The receiving financial institution has gone into default and is no longer eligible to accept transaction.");

  private final String code;
  private final String message;

  private ReturnReasonCode(String code, String message) {
    this.code = code;
    this.message = message;
  }

  @Override
  public String getResourceKeyName() {
    // For example, NSF yields the canonical class name followed by ".NSF", so renaming a constant
    // changes its key.
    return this.getClass().getCanonicalName() + "." + this.name();
  }

  public static ReturnReasonCode getByCode(String code) {
    // Matching uses exact string equality, so "1" does not find "01" and an unknown code such as
    // "04" throws IllegalArgumentException. Null also throws, because no code equals null.
    for (ReturnReasonCode m : ReturnReasonCode.values()) {
      if (m.getCode().equals(code)) {
        return m;
      }
    }
    throw new IllegalArgumentException(String.format("Code %1$1s not found", code));
  }

  public String getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
