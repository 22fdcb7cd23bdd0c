package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Which tags an EFSTA answer must carry, per kind of request.
 */
public final class EfstaRequiredAnswerTags {
  /**
   * The tags an answer to a signed request must carry.
   */
  public static final @NonNull Set<String> ON_A_SIGNING = Collections.unmodifiableSet(
      new LinkedHashSet<>(Arrays.asList("TID", "StartD", "FinishD", "Serial", "SignCnt", "Sign")));

  private EfstaRequiredAnswerTags() { }

  /**
   * The tags required in the answer to the given kind of request.
   */
  public static @NonNull Set<String> requiredOn(@NonNull FiscalizedReceiptRequestType type) {
    // Only chained sales, chained credits and settlements require tags. Every other type,
    // including later constants, requires none.
    switch (type) {
      case SALES_CHAINED:
      case CREDIT_CHAINED:
      case SETTLEMENT:
        // A shared unmodifiable set, so callers cannot add to it. It iterates in the order listed.
        return ON_A_SIGNING;
      default:
        return Collections.emptySet();
    }
  }
}
