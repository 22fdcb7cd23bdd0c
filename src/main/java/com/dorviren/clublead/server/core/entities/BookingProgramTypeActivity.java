/*
 * Links a booking program type to an activity, and optionally to a global product, with a state,
 * in the BOOKING_PROGRAM_TYPE_ACTIVITY table. Rows are built from a create DTO or filled field by
 * field. The transient getters turn the raw integer and string columns into typed keys and an
 * enum. The named queries load all links of a program type, delete all of them, or delete those
 * whose ids are missing from a supplied list of ids still in use. Ids come from TABLE_SEQUENCES
 * under the BookingProgramTypeActivityId row.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeActivityKey;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityCreateDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityState;
import com.dorviren.clublead.server.product.GlobalProductKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

@Entity
@Table(name = "BOOKING_PROGRAM_TYPE_ACTIVITY")
@TableGenerator
(
  name = "BOOKING_PROGRAM_TYPE_ACTIVITY_SEQ",
  table = "TABLE_SEQUENCES",
  pkColumnName = "NAME",
  valueColumnName = "VALUE",
  pkColumnValue = "BookingProgramTypeActivityId",
  allocationSize = 200)
@NamedQueries(
{
    // DELETE_UNUSED keeps only the listed ids for the given type; for example, with links 5, 6 and
    // 7 and usedIds of 5 and 7, it removes 6, and links of other types are untouched. As JPQL bulk
    // deletes, these two statements skip per-entity lifecycle callbacks and do not update entities
    // already loaded.
    @NamedQuery
    (
        name = BookingProgramTypeActivity.QUERY_FIND_BY_BOOKING_PROGRAM_TYPE,
        query = "SELECT bpta FROM BookingProgramTypeActivity bpta WHERE bpta.bookingProgramTypeId = :bookingProgramTypeId"
    ),
    @NamedQuery
    ( 
      name = BookingProgramTypeActivity.DELETE_BY_BOOKING_PROGRAM_TYPE,
      query = "DELETE from BookingProgramTypeActivity bpta where bpta.bookingProgramTypeId = :bookingProgramTypeId"
    ),
    @NamedQuery
    ( 
      name = BookingProgramTypeActivity.DELETE_UNUSED,
      query = "DELETE from BookingProgramTypeActivity bpta where bpta.bookingProgramTypeId = :bookingProgramTypeId and bpta.id not in (:usedIds)"
    )
    
})
public class BookingProgramTypeActivity
{
  /** Query name for query bookingProgramTypeId */
  public static final String QUERY_FIND_BY_BOOKING_PROGRAM_TYPE = "findBookingProgramTypeActivityByBookingProgramType";
  // Delete query names are prefixed with the entity name, unlike the find query name above.
  public static final String DELETE_BY_BOOKING_PROGRAM_TYPE = "BookingProgramTypeActivity.deleteByBookingProgramType";
  public static final String DELETE_UNUSED = "BookingProgramTypeActivity.deleteUnused";
  
  @Id
  @GeneratedValue(strategy = GenerationType.TABLE, generator = "BOOKING_PROGRAM_TYPE_ACTIVITY_SEQ")
  @Column(name = "ID")
  private Integer id;
  
  @Column(name = "BOOKING_PROGRAM_TYPE_ID")
  private Integer bookingProgramTypeId;
  
  @Column(name = "ACTIVITY_ID")
  private Integer activityId;
  
  // Null when the link has no product; getGlobalProductKey maps that back to a null key.
  @Column(name = "PRODUCT_GLOBAL_ID", nullable = true)
  private String productGlobalId;
  
  // Holds the name of a BookingProgramTypeActivityState constant; getState converts it back with
  // valueOf, which throws if the stored text matches no constant.
  @Column(name = "STATE", nullable = false)
  private String state;
  
  public BookingProgramTypeActivity()
  {
  }
  
  // The product key is the only optional input. The type key, activity key and state are
  // dereferenced directly, so each must be present.
  public BookingProgramTypeActivity(BookingProgramTypeActivityCreateDTO createDTO)
  {
    this.bookingProgramTypeId = createDTO.getBookingProgramTypeKey().get();
    this.activityId = createDTO.getActivityKey().get();
    this.productGlobalId = createDTO.getGlobalProductKey() == null ? null : createDTO.getGlobalProductKey().get();
    this.state = createDTO.getState().name();
  }
  
  public Integer getId()
  {
    return id;
  }

  public void setId(Integer id)
  {
    this.id = id;
  }

  public Integer getBookingProgramTypeId()
  {
    return bookingProgramTypeId;
  }

  public void setBookingProgramTypeId(Integer bookingProgramTypeId)
  {
    this.bookingProgramTypeId = bookingProgramTypeId;
  }

  public Integer getActivityId()
  {
    return activityId;
  }

  public void setActivityId(Integer activityId)
  {
    this.activityId = activityId;
  }

  public String getGlobalProductId()
  {
    return productGlobalId;
  }

  public void setGlobalProductId(String productGlobalId)
  {
    this.productGlobalId = productGlobalId;
  }

  public BookingProgramTypeActivityState getState()
  {
    return BookingProgramTypeActivityState.valueOf(this.state);
  }

  // Returns this so a state change can be chained with further calls.
  public BookingProgramTypeActivity setState(BookingProgramTypeActivityState state)
  {
    this.state = state.name();
    return this;
  }
  
  // These key getters wrap the stored columns and are not mapped as columns themselves.
  @Transient
  public BookingProgramTypeActivityKey getKey()
  {
    return BookingProgramTypeActivityKey.from(id);
  }
  
  @Transient
  public ActivityKey getActivityKey()
  {
    return ActivityKey.from(activityId);
  }
  
  // A missing product gives null rather than an empty key.
  @Transient
  public GlobalProductKey getGlobalProductKey()
  {
    if (this.productGlobalId == null)
    {
      return null;
    }
    return GlobalProductKey.from(this.productGlobalId);
  }
}
