package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedPaymentType;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The payment groups sent to EFSTA, each with the name it is sent under.
 */
public enum EfstaPaymentGroup {
  CASH("cash"),
  CHANGE("change"),
  CREDIT_CARD("creditcard"),
  DEBIT_CARD("debitcard"),
  VOUCHER("voucher"),
  /**
   * Payments on or from an account.
   */
  OPEN("open"),
  /**
   * Card payments of unknown kind.
   */
  NON_CASH("1");

  /**
   * This string is what gets sent, not name(). Renaming a constant leaves the wire unchanged,
   * while editing the string changes it.
   */
  private final String wireName;

  private EfstaPaymentGroup(String wireName) {
    this.wireName = wireName;
  }

  /**
   * The name this group is sent under.
   */
  public @NonNull String getWireName() {
    return wireName;
  }

  /**
   * The group of a payment type, or {@code null} when it belongs to none.
   */
  public static @Nullable EfstaPaymentGroup of(@NonNull FiscalizedPaymentType type) {
    // Any type not listed, including constants added to FiscalizedPaymentType later, falls to
    // default and gets no group.
    switch (type) {
      case CASH:
        return CASH;
      case CHANGE:
        return CHANGE;
      case CREDIT_CARD:
        return CREDIT_CARD;
      case DEBIT_CARD:
        return DEBIT_CARD;
      case VOUCHER:
        return VOUCHER;
      case ACCOUNT:
      // Both account directions go out as OPEN, so OPEN cannot be mapped back to a single payment
      // type.
      case ACCOUNT_WITHDRAWAL:
        return OPEN;
      case CARD_UNKNOWN:
        return NON_CASH;
      default:
        return null;
    }
  }
}
