package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A typesafe class that represents due date information.
 */
public final class DueDateInfo implements Serializable {
  /** Optional due date. */
  private final Optional<DueDate> dueDate;

  /**
   * Get center dependent <code>DueDateInfo</code> for today.
   * @param center the center
   * @param dueImmediately whether a due date is set at all
   * @return center dependent <code>DueDateInfo</code> for today, or without due date if not due immediately
   */
  public static DueDateInfo of(CenterKey center, boolean dueImmediately) {
    // center is required even when dueImmediately is false and it goes unused.
    Preconditions.checkNotNull(center);
    if (dueImmediately) {
      return new DueDateInfo(Optional.of(DueDate.today(center)));
    } else {
      return new DueDateInfo(Optional.<DueDate>absent());
    }
  }

  /**
   * Get center dependent <code>DueDateInfo</code> for yesterday.
   * @param center the center
   * @param dueImmediately whether a due date is set at all
   * @return center dependent <code>DueDateInfo</code> for yesterday, or without due date if not due immediately
   */
  public static DueDateInfo ofYesterday(CenterKey center, boolean dueImmediately) {
    Preconditions.checkNotNull(center);
    if (dueImmediately) {
      return new DueDateInfo(Optional.of(DueDate.yesterday(center)));
    } else {
      return new DueDateInfo(Optional.<DueDate>absent());
    }
  }

  /**
   * Create a <code>DueDateInfo</code>
   * @param dueDate possibly <code>null</code> <code>DueDate</code> to wrap
   */
  public DueDateInfo(@Nullable DueDate dueDate) {
    // null means no due date and becomes an absent Optional.
    this.dueDate = Optional.fromNullable(dueDate);
  }

  /**
   * Create the new <code>DueDateInfo</code>
   * @param dueDate wrapped due date
   */
  @Deprecated
  public DueDateInfo(Optional<DueDate> dueDate) {
    // This overload rejects a null Optional with NullPointerException; only absent stands for "no
    // due date".
    this.dueDate = Preconditions.checkNotNull(dueDate);
  }

  public Optional<DueDate> getDueDate() {
    return this.dueDate;
  }

  /**
   * Get due date as <code>SimpleDate</code>.
   * @return <code>SimpleDate</code> or <code>null</code>
   */
  public SimpleDate getDueDateAsSimpleDateOrNull() {
    // Inverse of the nullable constructor: absent gives null.
    if (this.dueDate.isPresent())
      return this.dueDate.get().toSimpleDate();
    else
      return null;
  }
}
