package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingUsageState;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The Class StaffUsageTO.
 */
public class StaffUsageTO implements Serializable
{

    /**
     * booking which has been split using resource usages.
     * Can be used to connect multiple resource usages.
     */
    private final FederatedIntegerKey       bookingKey;

    /**
     * The system generated id of the configuration
     */
    private final int                       configurationId;

    /**
     * An instant in time is given by startTime and endTime.
     */
    private final TimeInterval              timeInterval;

    /**
     * state of the resource priceGroup usage
     */
    private final BookingUsageState                   state;

    /**
     * Is this resource priceGroup usage used by conflicting booking.
     */
    private final boolean                   conflict;



    /** Staffs many-to-1 Booking, so need to be able to distinguish. */
    private final int                       key;


    /** FK_PERSON */
    private final FederatedIntegerKey       staffKey;


    /** STAFFEXTERNALID */
    private final String                    staffExternalId;


    private final BigDecimal                salary;

    /** FK_PARENTBOOKING  */
    private final FederatedIntegerKey       parentBookingKey;


    /**
     * Activity type is stored as given and not checked.
     */
    private final ActivityType           activityType;

    /**
     * The only mutable field: it stays null until setWeight is called, and it is not set by the
     * constructor.
     */
    private Integer                         weight;

    /** Mirror of the Booking.Exclusive. */
    private final Boolean                   exclusive;


    private final boolean availableForSubstitution;
    /**
     * Null when no substitution time is known; the getter wraps it in Optional.
     */
    private final @Nullable
    SimpleDateTime availableForSubstitutionTime;

    /** link to the original booking staff **/
    private final @Nullable
    FederatedIntegerKey originalStaffKey;

    /**
     * Instantiates a new staff usage to.
     *
     * @param key the key
     * @param bookingId the booking id
     * @param configurationId the configuration id
     * @param timeInterval the time interval
     * @param state the state
     * @param conflict the conflict
     * @param exclusive the exclusive
     * @param staffKey the staff key
     * @param staffExternalId the staff external id
     * @param salary the salary
     * @param parentBookingKey the parent booking key
     * @param activityType the activity type
     * @param availableForSubstitution
     * @param availableForSubstitutionTime
     * @param originalStaffKey
     */
    public StaffUsageTO(final int key,
                        final FederatedIntegerKey bookingId,
                        final Integer configurationId,
                        final TimeInterval timeInterval,
                        final BookingUsageState state,
                        final boolean conflict,
                        final Boolean exclusive,
                        final FederatedIntegerKey staffKey,
                        final String staffExternalId,
                        final BigDecimal salary,
                        final FederatedIntegerKey parentBookingKey,
                        final ActivityType activityType,
                        final boolean availableForSubstitution,
                        final SimpleDateTime availableForSubstitutionTime,
                        final FederatedIntegerKey originalStaffKey)
    {
        this.bookingKey = bookingId;
        // configurationId arrives as Integer but is stored as int, so a null argument throws
        // NullPointerException here on unboxing.
        this.configurationId = configurationId;
        this.timeInterval = timeInterval;
        this.state = state;
        this.conflict = conflict;
        this.key = key;
        this.staffKey = staffKey;
        this.staffExternalId = staffExternalId;
        this.salary = salary;
        this.parentBookingKey = parentBookingKey;
        this.activityType = activityType;
        // Boxed Boolean kept as given, so getExclusive may return null.
        this.exclusive = exclusive;
        this.availableForSubstitution = availableForSubstitution;
        this.availableForSubstitutionTime = availableForSubstitutionTime;
        this.originalStaffKey = originalStaffKey;
    }

    /**
     * Gets the key.
     *
     * @return the key
     */
    public int getKey()
    {
        return this.key;
    }

    /**
     * Gets the staffKey.
     *
     * @return the staffKey
     */
    public FederatedIntegerKey getStaffKey()
    {
        return this.staffKey;
    }

    public PersonKey getStaffPersonKey()
    {
        // Same staff reference as getStaffKey, converted with PersonKey.orNull.
        return PersonKey.orNull(staffKey);
    }

    public String getStaffExternalId()
    {
        return this.staffExternalId;
    }

    /**
     * Gets the salary.
     *
     * @return the salary
     */
    public BigDecimal getSalary()
    {
        return this.salary;
    }

    /**
     * Gets the parentBookingKey.
     *
     * @return the parentBookingKey
     */
    public FederatedIntegerKey getParentBookingKey()
    {
        return this.parentBookingKey;
    }

    /**
     * Gets the activityType.
     *
     * @return the activityType
     */
    public ActivityType getActivityType()
    {
        return this.activityType;
    }

    /**
     * Gets the weight.
     *
     * @return the weight
     */
    public Integer getWeight()
    {
        return this.weight;
    }

    /**
     * Sets the weight.
     *
     * @param weight the new weight
     */
    public void setWeight(Integer weight)
    {
        this.weight = weight;
    }

    /**
     * Gets the exclusive.
     *
     * @return the exclusive
     */
    public Boolean getExclusive()
    {
        return this.exclusive;
    }

    public boolean isAvailableForSubstitution() {
        return availableForSubstitution;
    }

    public Optional<SimpleDateTime> getAvailableForSubstitutionTime() {
       return Optional.fromNullable(availableForSubstitutionTime);
    }

    /**
     * Gets the bookingId.
     *
     * @return the bookingId
     */
    public FederatedIntegerKey getBookingKey()
    {
        return this.bookingKey;
    }

    /**
     * Gets the configurationId.
     *
     * @return the configurationId
     */
    public int getConfigurationId()
    {
        return this.configurationId;
    }



    /**
     * Gets the timeInterval.
     *
     * @return the timeInterval
     */
    public TimeInterval getTimeInterval()
    {
        return this.timeInterval;
    }

    /**
     * Gets the state.
     *
     * @return the state
     */
    public BookingUsageState getState()
    {
        return this.state;
    }

    /**
     * Gets the conflict.
     *
     * @return the conflict
     */
    public boolean isConflict()
    {
        return this.conflict;
    }

    public CenterKey getCenterKey(){
        // The center comes from the booking key, not the staff key; a null bookingKey throws
        // NullPointerException here.
        return CenterKey.of(bookingKey.getCenter());
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                          .add("super", super.toString())
                          .add("bookingKey", bookingKey)
                          .add("configurationId", configurationId)
                          .add("timeInterval", timeInterval)
                          .add("state", state)
                          .add("conflict", conflict)
                          .add("key", key)
                          .add("staffKey", staffKey)
                          .add("staffExternalId", staffExternalId)
                          .add("salary", salary)
                          .add("parentBookingKey", parentBookingKey)
                          .add("activityType", activityType)
                          .add("weight", weight)
                          .add("exclusive", exclusive)
                          .add("availableForSubstitution", availableForSubstitution)
                          .add("availableForSubstitutionTime", availableForSubstitutionTime)
                          .add("originalStaffKey", originalStaffKey)
                          .toString();
    }

    public FederatedIntegerKey getOriginalStaff() {
        return originalStaffKey;
    }

    public StaffUsageKey getStaffUsageKey() {
        // Wraps the int key that tells apart several staff usages on one booking.
        return StaffUsageKey.from(key);
    }
}
