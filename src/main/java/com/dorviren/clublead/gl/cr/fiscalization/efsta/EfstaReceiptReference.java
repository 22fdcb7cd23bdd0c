package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * How a receipt refers to an original receipt at EFSTA: by location, till and transaction number, or by fiscal
 * number.
 */
public final class EfstaReceiptReference {
  private final @Nullable String locationNumber;

  private final @Nullable String tillNumber;

  private final @Nullable String transactionNumber;

  private final @Nullable String fiscalNumber;

  /**
   * The reason written to EFSTA. Free text.
   */
  private final @Nullable String reason;

  /**
   * Package-private. toReceipt never sets a fiscal number, so a reference by fiscal number can
   * only be built inside this package.
   */
  EfstaReceiptReference(
      @Nullable String locationNumber,
      @Nullable String tillNumber,
      @Nullable String transactionNumber,
      @Nullable String fiscalNumber,
      @Nullable String reason)
  {
    this.locationNumber = locationNumber;
    this.tillNumber = tillNumber;
    this.transactionNumber = transactionNumber;
    this.fiscalNumber = fiscalNumber;
    this.reason = reason;
  }

  /**
   * Reference to a booking by its location, register and transaction number.
   *
   * @param register
   *          where the booking was rung
   * @param transactionNumber
   *          transaction number of the original receipt
   * @param reason
   *          written to EFSTA, see {@link #getReason}
   */
  public static EfstaReceiptReference toReceipt(@NonNull EfstaRegisterIdentity register,
                                                @NonNull String transactionNumber,
                                                @Nullable String reason)
  {
    // The fiscal number is left null; this reference identifies the receipt by register and
    // transaction number alone.
    return new EfstaReceiptReference(register.getLocationNumber(), register.getTillNumber(),
        transactionNumber, null, reason);
  }

  public @Nullable String getLocationNumber() {
    return locationNumber;
  }

  public @Nullable String getTillNumber() {
    return tillNumber;
  }

  public @Nullable String getTransactionNumber() {
    return transactionNumber;
  }

  public @Nullable String getFiscalNumber() {
    return fiscalNumber;
  }

  public @Nullable String getReason() {
    return reason;
  }

  /**
   * True when location, till and transaction number are all given.
   */
  boolean hasRegisterReference() {
    // The fiscal number plays no part here. A reference carrying only a fiscal number is not a
    // register reference.
    return whatIsMissing() == null;
  }

  /**
   * What prevents the original receipt from being identified - in words. Null when nothing is missing.
   */
  @Nullable String whatIsMissing() {
    List<String> missing = new ArrayList<>();
    // Null, empty and whitespace-only values all count as missing.
    if (StringUtils.isBlank(locationNumber)) {
      missing.add("the location number");
    }
    if (StringUtils.isBlank(tillNumber)) {
      missing.add("the cash register number");
    }
    if (StringUtils.isBlank(transactionNumber)) {
      missing.add("the receipt number");
    }
    if (missing.isEmpty()) {
      return null;
    }
    StringBuilder said = new StringBuilder();
    for (int at = 0; at < missing.size(); at++) {
      // Lists are joined like prose. One gives "the receipt number of the original receipt", two
      // give "A and B", three give "A, B and C".
      said.append(at == 0 ? "" : at == missing.size() - 1 ? " and " : ", ").append(missing.get(at));
    }
    return said.append(" of the original receipt").toString();
  }
}
