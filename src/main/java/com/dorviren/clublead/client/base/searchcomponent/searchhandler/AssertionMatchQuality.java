/*
 * A match quality fixed at creation as exact or not. It is built either from a boolean or by
 * comparing a value with a query through equals.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.matches.MatchQuality;
import com.dorviren.clublead.search.MatchAccuracy;

import java.util.Arrays;
import java.util.List;

/**
 * Represents a explicitly configured MatchQuality without other fuss.
 * AssertionMatchQuality.equals(value, query)
 */
public final class AssertionMatchQuality implements MatchQuality {
  private boolean exact;

  public static MatchQuality equals(Object value, Object query) {
    // Calls equals on value, so value must not be null.
    return new AssertionMatchQuality(value.equals(query));
  }

  public static MatchQuality isTrue(boolean arg) {
    return new AssertionMatchQuality(arg);
  }

  private AssertionMatchQuality(boolean exact) {
    this.exact = exact;
  }

  @Override
  public boolean isExact() {
    return exact;
  }

  @Override
  public MatchAccuracy getAccuracy() {
    // A new accuracy object is built on each call. It offers the two levels and reports EXACT or
    // INEXACT from the stored flag.
    return new MatchAccuracy() {
      @Override
      public List<Comparable> getLevels() {
        return Arrays.asList(Level.EXACT, Level.INEXACT);
      }

      @Override
      public Comparable getLevel() {
        return exact ? Level.EXACT : Level.INEXACT;
      }
    };
  }

  private enum Level {
    EXACT,
    INEXACT
  }


}
