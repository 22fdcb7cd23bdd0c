/*
 * Immutable value that names one EFSTA cash register by three strings. getRegisterNumber joins
 * them into one text, and toString returns that same text. equals and hashCode compare the three
 * parts one by one, never the joined text, so two identities are equal only when each part matches
 * exactly.
 */
package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Identifies an EFSTA cash register: tax number plus location and till number make up the register number
 * {@code TaxID$LocationNo_TillNo}.
 */
public final class EfstaRegisterIdentity {
  private final @NonNull String taxId;

  private final @NonNull String locationNumber;

  private final @NonNull String tillNumber;

  public EfstaRegisterIdentity(@NonNull String taxId, @NonNull String locationNumber, @NonNull String tillNumber) {
    this.taxId = taxId;
    this.locationNumber = locationNumber;
    this.tillNumber = tillNumber;
  }

  public @NonNull String getTaxId() {
    return taxId;
  }

  public @NonNull String getLocationNumber() {
    return locationNumber;
  }

  public @NonNull String getTillNumber() {
    return tillNumber;
  }

  /**
   * The parts are joined without trimming or padding, so tax id "T1", location "3" and till "1"
   * give "T1$3_1".
   */
  public @NonNull String getRegisterNumber() {
    return taxId + "$" + locationNumber + "_" + tillNumber;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EfstaRegisterIdentity)) {
      return false;
    }
    EfstaRegisterIdentity that = (EfstaRegisterIdentity) other;
    return taxId.equals(that.taxId) && locationNumber.equals(that.locationNumber) && tillNumber.equals(that.tillNumber);
  }

  @Override
  public int hashCode() {
    // Mixes the same three fields in the same order that equals checks, so equal identities always
    // get equal hash codes.
    return (taxId.hashCode() * 31 + locationNumber.hashCode()) * 31 + tillNumber.hashCode();
  }

  @Override
  public String toString() {
    return getRegisterNumber();
  }
}
