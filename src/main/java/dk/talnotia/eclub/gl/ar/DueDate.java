package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * A typesafe class that represents a due date.
 */
public final class DueDate implements Serializable, Comparable<DueDate> {
  /** Wrapped due date. */
  private final SimpleDate dueDate;

  /**
   * Create a <code>DueDate</code>
   * @param dueDate the due date to wrap
   */
  public DueDate(SimpleDate dueDate) {
    // A null date fails with IllegalArgumentException, not NullPointerException, and the message
    // includes the rejected value.
    Preconditions.checkArgument(validate(dueDate), "The given dueDate [%s] must successfully validate.", dueDate);
    this.dueDate = dueDate;
  }

  /**
   * Get due date for today.
   * @param center the center
   * @return due date for today.
   */
  public static DueDate today(CenterKey center) {
    Preconditions.checkNotNull(center);
    // Today is resolved per center through SimpleDate.getToday, so the center decides which
    // calendar day is used.
    return new DueDate(SimpleDate.getToday(center.toInt()));
  }

  /**
   * Get due date for yesterday.
   * @param center the center
   * @return due date for yesterday.
   */
  public static DueDate yesterday(CenterKey center) {
    Preconditions.checkNotNull(center);
    return new DueDate(SimpleDate.getToday(center.toInt()).getPreviousDay());
  }

  /**
   * Check whether the candidate can be wrapped as a due date.
   * @param candidate the date to check
   * @return true if the candidate is not <code>null</code>
   */
  public static boolean validate(SimpleDate candidate) {
    return candidate != null;
  }

  /**
   * Give access to the wrapped <code>SimpleDate</code>.
   * @return the wrapped <code>SimpleDate</code>.
   */
  public SimpleDate toSimpleDate() {
    return this.dueDate;
  }
  
  @Override
  public int hashCode() {
    return dueDate.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    // The class is final, so instanceof keeps equals symmetric; null gives false.
    if (!(obj instanceof DueDate))
      return false;
    DueDate other = (DueDate) obj;
    return dueDate.equals(other.dueDate);
  }

  @Override
  public String toString() {
    return this.dueDate.toString();
  }

  /** {@inheritDoc} */
  @Override
  public int compareTo(DueDate other) {
    // Ordering follows SimpleDate.compareTo, so it matches equals exactly when SimpleDate's own
    // ordering does.
    return this.dueDate.compareTo(other.dueDate);
  }
}
