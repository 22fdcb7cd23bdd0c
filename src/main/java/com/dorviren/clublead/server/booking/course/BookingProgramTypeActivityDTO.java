/*
 * Immutable, serializable record of an existing link between a booking program type, an activity
 * and a global product, identified by its own link key. It carries no state and no display data,
 * and its value equality covers all four keys.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

public class BookingProgramTypeActivityDTO implements Serializable {

    private static final long serialVersionUID = -7239069038548729772L;
    /**
     * key identifies this link itself and is separate from bookingProgramTypeKey, which names the
     * program type it belongs to.
     */
    private final BookingProgramTypeActivityKey key;
    private final BookingProgramTypeKey bookingProgramTypeKey;
    private final ActivityKey activityKey;
    private final GlobalProductKey globalProductKey;

    /**
     * None of the four keys is null-checked, so any of them may be null. equals and hashCode
     * accept null through Objects.
     */
    public BookingProgramTypeActivityDTO(BookingProgramTypeActivityKey key, BookingProgramTypeKey bookingProgramTypeKey, ActivityKey activityKey, GlobalProductKey globalProductKey) {
        this.key = key;
        this.bookingProgramTypeKey = bookingProgramTypeKey;
        this.activityKey = activityKey;
        this.globalProductKey = globalProductKey;
    }

    public BookingProgramTypeActivityKey getKey() {
        return key;
    }

    public BookingProgramTypeKey getBookingProgramTypeKey() {
        return bookingProgramTypeKey;
    }

    public ActivityKey getActivityKey() {
        return activityKey;
    }

    public GlobalProductKey getGlobalProductKey() {
        return globalProductKey;
    }

    @Override
    public int hashCode() {
        // Hashes the same four keys that equals compares.
        return Objects.hash(key, bookingProgramTypeKey, activityKey, globalProductKey);
      }

      @Override
      public boolean equals(Object object) {
          if (object instanceof BookingProgramTypeActivityDTO) {
              BookingProgramTypeActivityDTO that = (BookingProgramTypeActivityDTO) object;
              // Two records for the same type, activity and product still differ when their link
              // keys differ.
              return Objects.equals(this.key, that.key)
                      && Objects.equals(this.bookingProgramTypeKey, that.bookingProgramTypeKey)
                      && Objects.equals(this.activityKey, that.activityKey)
                      && Objects.equals(this.globalProductKey, that.globalProductKey);
          }
          return false;
      }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("bookingProgramTypeKey", bookingProgramTypeKey)
                .add("activityKey", activityKey)
                .add("globalProductKey", globalProductKey)
                .toString();
    }
}
