package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.json.Esr;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * What EFSTA was asked for, reduced to the two numbers that let a reply be recognized as <em>that</em> receipt's
 * answer rather than some other one's: the place and number of the receipt, and the transaction it was signed under.
 * <p>
 * Both are qualifiers, not requirements: a value that was never sent can never refuse an answer, and a value that was
 * sent but not echoed back counts as a match. Only when both sides give a value are they compared.
 */
public final class EfstaExpectedAnswer {
  /**
   * Nothing was written down, so every answer matches.
   */
  public static final EfstaExpectedAnswer ANYTHING = new EfstaExpectedAnswer(null, null);

  /** The receipt's location, till and transaction number, separated by slashes. */
  private final @Nullable String fiscalNumber;

  /** The id of the transaction the receipt was signed under. */
  private final @Nullable String transactionId;

  private EfstaExpectedAnswer(@Nullable String fiscalNumber, @Nullable String transactionId) {
    this.fiscalNumber = fiscalNumber;
    this.transactionId = transactionId;
  }

  /**
   * @param register
   *          whose location and till number the fiscal number is built from
   * @param document
   *          the receipt EFSTA was asked about
   */
  public static @NonNull EfstaExpectedAnswer of(@NonNull EfstaRegisterIdentity register, @NonNull Esr document) {
    String transactionNumber = document.getTransactionNumber();
    // Only a known transaction number yields a fiscal number, e.g. location 3, till 1, transaction
    // 88733 gives "3/1/88733". Without it the fiscal number stays null and every answered fiscal
    // number passes.
    String fiscalNumber = transactionNumber == null ? null
        : register.getLocationNumber() + "/" + register.getTillNumber() + "/" + transactionNumber;

    return new EfstaExpectedAnswer(fiscalNumber, document.getSecurityTransactionId());
  }

  /**
   * Does the answered fiscal number name the receipt that was asked about? A missing side can never refuse the answer;
   * numeric parts are compared without leading zeros, so {@code 3/1/88733} matches {@code 03/1/88733}.
   */
  public boolean namesTheSameReceipt(@Nullable String answered) {
    return fiscalNumber == null || answered == null || sameNumber(fiscalNumber, answered);
  }

  /**
   * Did the answer speak of this receipt's transaction? A missing side can never turn an answer into a mismatch.
   */
  public boolean namesTheSameTransaction(@Nullable String answered) {
    // The transaction id is compared as a single part, so an all-digit id also matches with
    // leading zeros.
    return transactionId == null || answered == null || samePart(transactionId, answered);
  }

  private static boolean sameNumber(String wanted, String answered) {
    String[] wantedParts = wanted.split("/", -1);
    // Limit -1 keeps trailing empty parts, so "3/1/" splits into three parts and does not match
    // "3/1". Spaces around single parts are trimmed later, in samePart.
    String[] answeredParts = answered.trim().split("/", -1);
    // A different number of parts never matches, e.g. "3/88733" against "3/1/88733".
    if (wantedParts.length != answeredParts.length) {
      return false;
    }
    for (int part = 0; part < wantedParts.length; part++) {
      if (!samePart(wantedParts[part], answeredParts[part])) {
        return false;
      }
    }
    return true;
  }

  /**
   * One part of the number. Parts made of digits only are compared without their leading zeros, so {@code 03} matches
   * {@code 3}.
   */
  private static boolean samePart(String wanted, String answered) {
    String one = wanted.trim();
    String other = answered.trim();
    // Digit parts are compared as strings, not parsed, so numbers of any length compare without
    // overflow.
    return one.equals(other)
        || isDigits(one) && isDigits(other) && withoutLeadingZeros(one).equals(withoutLeadingZeros(other));
  }

  private static boolean isDigits(String value) {
    // An empty part is not counted as digits, so "" only ever matches "".
    if (value.isEmpty()) {
      return false;
    }
    for (int at = 0; at < value.length(); at++) {
      if (!Character.isDigit(value.charAt(at))) {
        return false;
      }
    }
    return true;
  }

  private static String withoutLeadingZeros(String digits) {
    int at = 0;
    // Stops before the last character, so "000" becomes "0", not empty, and "0" matches "00".
    while (at < digits.length() - 1 && digits.charAt(at) == '0') {
      at++;
    }
    return digits.substring(at);
  }

  @Override
  public String toString() {
    return "EfstaExpectedAnswer[FN=" + fiscalNumber + ", TID=" + transactionId + "]";
  }
}
