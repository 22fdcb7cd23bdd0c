/*
 * JPA entity for one booking program row in BOOKING_PROGRAMS, together with the named queries that
 * select programs by center, activity, program type, semester or product. Dates are stored as
 * java.util.Date columns and exposed as SimpleDate values. When a program type id is set, the two
 * date setters require start and stop to fall in the same week unless a backwards-compatibility
 * flag turns that check off. Because each setter checks against the date already stored, setting
 * the program type and then both dates is the order that lets the check take effect. State changes
 * pass through a transition check that accepts any first state. The activity is looked up through
 * an EJB local home on each call, and isContinuous is derived from it.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.ActivityUtil;
import com.dorviren.clublead.server.booking.course.BookingProgramState;
import com.dorviren.clublead.server.booking.course.CourseScheduleType;
import com.dorviren.clublead.server.booking.exceptions.CampSpanOverWeeksException;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Ids come from the CoursesId row of TABLE_SEQUENCES and are reserved in blocks of 200.
 */
@Entity
@Table(name = "BOOKING_PROGRAMS")
@TableGenerator(name = "COURSES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "CoursesId", allocationSize = 200)
@NamedQueries({
      // The first two queries return only PLANNED programs whose stop date is on or after the
      // given date. The product queries use distinct so that each program appears once even when
      // several joined rows lead to it, and they require the product's center to equal the
      // program's center.
      @NamedQuery(
                  name = BookingProgram.QUERY_FIND_PLANNED_BY_CENTER_ACTIVITY_AND_DATE, 
                  query = "SELECT c FROM BookingProgram c WHERE c.activityId = :activityId and c.center = :center and c.stopDate >= :stopDate and c.state = 'PLANNED'"),
      @NamedQuery(
                  name = BookingProgram.QUERY_FIND_PLANNED_BY_CENTER_PROGRAM_TYPE_AND_DATE, 
                  query = "SELECT c FROM BookingProgram c WHERE c.programTypeId = :programTypeId and c.center = :center and c.stopDate >= :stopDate and c.state = 'PLANNED'"),
      @NamedQuery(
                  name = BookingProgram.QUERY_FIND_BY_SEMESTER_ID, 
                  query = "SELECT c FROM BookingProgram c WHERE c.semesterId = ?1"),
      @NamedQuery(
                  name = BookingProgram.QUERY_FIND_BY_FULL_CAMP_PRODUCT_AND_DATE_BEFORE_STOP_DATE_AND_NOT_CANCELLED, 
                  query = "SELECT distinct c FROM Product p " +
                          "JOIN BookingProgramType t ON t.fullCampGlobalProductId = p.cmpGlobalId " +
                          "JOIN BookingProgram c ON c.programTypeId = t.id " +
                          "WHERE t.fullCampGlobalProductId = ?1 AND c.stopDate >= ?2 AND p.cmpCenter = c.center AND c.state != 'CANCELLED'"),
      @NamedQuery(
                  name = BookingProgram.QUERY_FIND_BY_ACTIVITY_PRODUCT_AND_DATE_BEFORE_STOPDATE_AND_NOT_CANCELLED,
                  query = "SELECT distinct c FROM Product p " +
                          "JOIN BookingProgramTypeActivity a ON a.productGlobalId = p.cmpGlobalId " +
                          "JOIN BookingProgramType t ON a.bookingProgramTypeId = t.id " +
                          "JOIN BookingProgram c ON c.programTypeId = t.id " +
                          "WHERE a.productGlobalId = ?1 AND c.stopDate >= ?2 AND p.cmpCenter = c.center AND c.state != 'CANCELLED'")
})
public class BookingProgram {

    // These names are what callers pass to the entity manager; the annotations above refer to the
    // same constants, so the two cannot drift apart.
    public static final String QUERY_FIND_PLANNED_BY_CENTER_ACTIVITY_AND_DATE = "findPlannedBookingProgramsByCenterAndActivityAndDate";
    public static final String QUERY_FIND_PLANNED_BY_CENTER_PROGRAM_TYPE_AND_DATE = "findByPlannedByCenterAndProgramTypeAndDate";
    public static final String QUERY_FIND_BY_SEMESTER_ID = "findBySemester";
    public static final String QUERY_FIND_BY_FULL_CAMP_PRODUCT_AND_DATE_BEFORE_STOP_DATE_AND_NOT_CANCELLED = "findByFullCampProductAndDateBeforeStopDateAndNotCancelled";
    public static final String QUERY_FIND_BY_ACTIVITY_PRODUCT_AND_DATE_BEFORE_STOPDATE_AND_NOT_CANCELLED = "findByActivityProductAndDateBeforeStopDateAndNotCancelled";

    // No-argument constructor, which JPA uses when it loads rows; it binds the process-wide flag
    // set.
    public BookingProgram() {
        this( BackwardsCompatibilityFlags.instance() );
    }

    // Not persisted. It is consulted only by validateCampInterval, so every program JPA loads uses
    // the global instance.
    @Transient
    private BackwardsCompatibilityFlags backwardsCompatibilityFlags;

    // Lets the caller choose which flag set governs the same-week date check.
    public BookingProgram( BackwardsCompatibilityFlags backwardsCompatibilityFlags ) {
        this.backwardsCompatibilityFlags = backwardsCompatibilityFlags;
    }

    // --------------------------------------------------------------------------
    // UNIQUE IDENTIFYER
    // --------------------------------------------------------------------------

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "COURSES_SEQ")
    @Column(name = "ID")
    private int id;

    // The center is stored as a plain int and wrapped in a CenterKey on read.
    @Column(name = "CENTER")
    private int center;

    // --------------------------------------------------------------------------
    // DATA
    // --------------------------------------------------------------------------

    @Column(name = "STARTDATE", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date startDate;

    // The named queries compare this column with >= to find programs that have not yet ended.
    @Column(name = "STOPDATE", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date stopDate;

    @Column(name = "NAME", nullable = false)
    private String name;

    @Column(name = "DESCRIPTION")
    private String description;

    // Stored as the enum constant's name. The queries compare it with the literals 'PLANNED' and
    // 'CANCELLED', so renaming those constants would silently change query results.
    @Column(name = "STATE", nullable = false)
    @Enumerated(EnumType.STRING)
    private BookingProgramState state;

    @Column(name = "CAPACITY")
    private Integer capacity;

    @Column(name = "WAITING_LIST_CAPACITY")
    private Integer waitingListCapacity;

    // Nullable; when it is null, getActivity returns absent and isContinuous returns false.
    @Column(name = "ACTIVITY")
    private Integer activityId;

    // Its presence alone turns on the same-week validation in both date setters.
    @Column(name = "PROGRAM_TYPE_ID")
    private Integer programTypeId;

    // The cached columns are only written through their setters; nothing in this class computes
    // them.
    @Column(name = "CACHED_PRICE")
    private BigDecimal cachedPrice;

    @Column(name = "CACHED_EARLIEST_TIME")
    private Integer cachedEarliestTime;

    @Column(name = "CACHED_LATEST_TIME")
    private Integer cachedLatestTime;

    // Filtered on by QUERY_FIND_BY_SEMESTER_ID.
    @Column(name = "SEMESTER_ID")
    private Integer semesterId;

    // --------------------------------------------------------------------------
    // ACCESSORS
    // --------------------------------------------------------------------------

    public SimpleDate getStartDate() {
        // Builds a new SimpleDate from the stored Date on each call; null stays null.
        return startDate == null ? null : SimpleDate.fromDisplay(startDate);
    }

    // Validation runs before the assignment, so a rejected date leaves the old value in place. The
    // check uses the stop date already stored, so while that is null nothing is checked.
    public void setStartDate( SimpleDate startDate ) {
        if (getProgramTypeKey().isPresent()) { //This logic is only applicable to camps
            validateCampInterval( startDate, getStopDate() );
        }
        this.startDate = startDate == null ? null : startDate.getDateForDisplay();
    }

    // Skips the check when either date is null or when the compatibility flag is set. Otherwise
    // both week values, computed with the default time zone and Locale.UK, must be equal. Equal
    // start and stop dates always pass because both week values come from identical inputs.
    private void validateCampInterval( SimpleDate startDate, SimpleDate stopDate ) {
        if ( startDate == null || stopDate == null ) {
            return;
        }

        if ( backwardsCompatibilityFlags.isSet( BackwardsCompatibilityFlag.DISABLE_CHECK_FOR_CAMP_SPAN_OVER_WEEKS ) ) {
            return;
        }

        if (!startDate.getWeek( TimeZone.getDefault(), Locale.UK ).equals( stopDate.getWeek( TimeZone.getDefault(), Locale.UK ) )) {
            throw new CampSpanOverWeeksException();
        }
    }

    public SimpleDate getStopDate() {
        return stopDate == null ? null : SimpleDate.fromDisplay(stopDate);
    }

    // Mirrors setStartDate and checks the new stop date against the start date already stored.
    public void setStopDate( SimpleDate stopDate ) {
        if (getProgramTypeKey().isPresent()) { //This logic is only applicable to camps
            validateCampInterval( getStartDate(), stopDate );
        }
        this.stopDate = stopDate == null ? null : stopDate.getDateForDisplay();
    }

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public BookingProgramState getState() {
        return state;
    }

    // The transition check throws before the assignment, so a refused change leaves the state
    // unchanged.
    public void setState( BookingProgramState state ) {
        checkLegalStateChange(state);
        this.state = state;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity( Integer capacity ) {
        this.capacity = capacity;
    }

    public Integer getWaitingListCapacity() {
        return waitingListCapacity;
    }

    public void setWaitingListCapacity( Integer waitingListCapacity ) {
        this.waitingListCapacity = waitingListCapacity;
    }

    public Optional<Integer> getActivityId() {
        return Optional.fromNullable(activityId);
    }

    // ActivityKey.from is applied only when an id is present.
    public Optional<ActivityKey> getActivityKey() {
        return getActivityId().transform( ActivityKey::from );
    }

    public void setActivityId( Integer activityId ) {
        this.activityId = activityId;
    }

    // Performs a fresh lookup on every call, with no caching. A missing row surfaces as
    // ObjectNotFoundException, which is rethrown as the unchecked EJBException. The initial null
    // is overwritten on every path that returns.
    public Optional<Activity> getActivity() {
        Optional<Activity> activity = null;
        try {
            if( activityId != null ) {
                activity = Optional.of( ActivityUtil.getLocalHome().findByPrimaryKey( activityId ) );
            } else {
                activity = Optional.absent();
            }
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        return activity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CenterKey getCenter() {
        return CenterKey.of( center );
    }

    // The key is dereferenced, so a null center throws before the field changes.
    public void setCenter( CenterKey center ) {
        this.center = center.toInt();
    }

    // --------------------------------------------------------------------------
    // META DATA
    // --------------------------------------------------------------------------

    private void checkLegalStateChange(BookingProgramState state) {

        // A null current state means this is the first assignment, so any target state is
        // accepted.
        if(getState() == null) {          // OK, at creation
            return;
        }

        // The allowed transitions are decided by BookingProgramState.isLegalStateChange; the
        // exception message includes the id and both states.
        if(!BookingProgramState.isLegalStateChange( getState(), state )) {
            throw new IllegalStateException(id + ": Changing state from " + getState() + " to " + state + " is not allowed!");
        }
    }

    @Transient
    public BookingProgramKey getKey() {
        return BookingProgramKey.from( id );
    }

    @Transient
    public boolean isActive() {
        return BookingProgramState.ACTIVE.equals(getState());
    }

    // True only when an activity exists and its type is CLASS or STAFF_BOOKING, or its course
    // schedule type is CONTINUOUS. A missing activity or a missing schedule type gives false.
    // Because it calls getActivity, it triggers a lookup and can throw EJBException.
    @Transient
    public boolean isContinuous() {
        return getActivity()
                .transform( a -> a.getActivityType() == ActivityType.CLASS ||
                                 a.getActivityType() == ActivityType.STAFF_BOOKING ||
                                 a.getCourseScheduleType().transform(st -> st == CourseScheduleType.CONTINUOUS).or( false ))
                .or( false );
    }

    // Returns java.util.Optional, while the activity accessors return Guava Optional.
    @Transient
    public java.util.Optional<BookingProgramTypeKey> getProgramTypeKey() {
        return java.util.Optional.ofNullable(programTypeId).map(BookingProgramTypeKey::from);
    }

    public void setProgramTypeId( @Nullable Integer programTypeId ) {
        this.programTypeId = programTypeId;
    }

    public BigDecimal getCachedPrice() {
        return this.cachedPrice;
    }

    public void setCachedPrice( BigDecimal cachedPrice ) {
        this.cachedPrice = cachedPrice;
    }

    public Integer getCachedEarliestTime() {
        return this.cachedEarliestTime;
    }

    public void setCachedEarliestTime( Integer cachedEarliestTime ) {
        this.cachedEarliestTime = cachedEarliestTime;
    }

    public Integer getCachedLatestTime() {
        return this.cachedLatestTime;
    }

    public void setCachedLatestTime( Integer cachedLatestTime ) {
        this.cachedLatestTime = cachedLatestTime;
    }

    // Built from the current dates, so either end may be null if that date was never set.
    public SimpleDateInterval getDateInterval() {
        return new SimpleDateInterval(getStartDate(), getStopDate());
    }

    public java.util.Optional<SemesterKey> getSemesterKey() {
        return java.util.Optional.ofNullable( this.semesterId ).map( SemesterKey::from );
    }

    // NonNull is an Eclipse null-analysis annotation and is not checked at run time.
    public void setSemesterId( @NonNull Integer semesterId ) { this.semesterId = semesterId; }

    @Override
    public String toString() {
        // Leaves out state, capacities, cached values and semester, and prints the dates as raw
        // Date values.
        return "BookingProgram{" +
               "id=" + id +
               ", center=" + center +
               ", startDate=" + startDate +
               ", stopDate=" + stopDate +
               ", name='" + name + '\'' +
               ", activityId=" + activityId +
               ", programTypeId=" + programTypeId +
               '}';
    }
}
