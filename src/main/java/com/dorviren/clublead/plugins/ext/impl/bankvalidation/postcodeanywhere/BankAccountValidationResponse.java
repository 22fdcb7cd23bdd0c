/*
 * Wraps the list of BankAccountValidationResult objects that BankValidationService builds for one
 * validation call.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere;

import java.util.List;

public class BankAccountValidationResponse {
  List<BankAccountValidationResult> results;

  public BankAccountValidationResponse(List<BankAccountValidationResult> results) {
    this.results = results;
  }

  /**
   * Returns the list given to the constructor without copying it. The list may be empty, but
   * BankValidationService never passes null.
   */
  public List<BankAccountValidationResult> getResults() {
    return results;
  }
}
