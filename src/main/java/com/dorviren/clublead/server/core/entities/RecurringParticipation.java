/*
 * Persistent record of one person's recurring participation in a booking program, with a start
 * time, an optional end time, a state and optional links to a subscription, an installment plan
 * and an owner. Person, subscription and owner keys are stored as separate int columns and rebuilt
 * into key objects by the getters. Conversions between SimpleDateTime and stored millis use the
 * booking program's center, so setBookingProgram must run before the SimpleDateTime setters or
 * getters. A null end time means open-ended, which the named queries treat as still running. Most
 * of those queries skip CANCELLED rows, and cancel only changes the state, so cancelled rows stay
 * in the table.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.booking.participation.RecurringParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * JPA Entity, which holds a participant's recurring participation in a booking program.
 */
@Entity
@Table(name = "RECURRING_PARTICIPATIONS")
@TableGenerator(
        name = "RECURRING_PARTICIPATIONS_SEQ",
        table = "TABLE_SEQUENCES",
        pkColumnName = "NAME",
        valueColumnName = "VALUE",
        pkColumnValue = "RecurringParticipationId"
)
@NamedQueries({
        // Returns non-cancelled rows that overlap [:starttime, :endtime], newest start first. For
        // example, a row running from 100 to 200 matches starttime 150 and endtime 300 because 200
        // > 150 and 100 <= 300, while a row ending exactly at 150 is excluded because the end
        // comparison is strict.
        @NamedQuery(
                name = RecurringParticipation.QUERY_FIND_BY_BOOKING_PROGRAM_PARTICIPANT_AND_TIME_INTERVAL,
                query = "SELECT rp FROM RecurringParticipation rp WHERE rp.participantCenter = :participantCenter and rp.participantId = :participantId and "
                        + "rp.bookingProgram.id = :bookingProgramId and rp.state <> 'CANCELLED' "
                        + "and (rp.endTime is null or rp.endTime > :starttime) "
                        + "and rp.startTime <= :endtime order by rp.startTime desc"),
        @NamedQuery(
                name = RecurringParticipation.QUERY_FIND_BY_BOOKING_PROGRAM_PARTICIPANT_AND_START_TIME,
                query = "SELECT rp FROM RecurringParticipation rp WHERE rp.participantCenter = :participantCenter and rp.participantId = :participantId and "
                        + "rp.bookingProgram.id = :bookingProgramId and rp.state <> 'CANCELLED' "
                        + "and (rp.endTime is null or rp.endTime > :starttime) "
                        + "order by rp.startTime desc"),
        @NamedQuery(
                name = RecurringParticipation.QUERY_FIND_BY_BOOKING_PROGRAM,
                query = "SELECT rp FROM RecurringParticipation rp WHERE rp.bookingProgram.id = :bookingProgramId and rp.state <> 'CANCELLED'"
                        + " order by rp.startTime asc"),
        @NamedQuery(
        name = RecurringParticipation.QUERY_FIND_BY_BOOKING_PROGRAM_AND_PARTICIPANT_INCLUDING_CANCELLED,
        query = "SELECT rp FROM RecurringParticipation rp WHERE rp.bookingProgram.id = :bookingProgramId and rp.participantCenter = :participantCenter and rp.participantId = :participantId"
                        + " order by rp.startTime asc"),
        @NamedQuery(
        name = RecurringParticipation.QUERY_FIND_BY_INSTALLMENT_PLAN,
        query = "SELECT rp FROM RecurringParticipation rp WHERE rp.installmentPlanId = :installmentPlanId"),
        @NamedQuery(
                name = RecurringParticipation.QUERY_FIND_BY_SUBSCRIPTION_AND_TIME,
                query = "SELECT rp FROM RecurringParticipation rp WHERE rp.subscriptionCenter = :subscriptionCenter and rp.subscriptionId = :subscriptionId and "
                        + "rp.state <> 'CANCELLED' and (rp.endTime is null or rp.endTime > :time) "
                        + "order by rp.startTime asc"),
        @NamedQuery(
                name = RecurringParticipation.QUERY_FIND_BY_SUBSCRIPTION_AND_TIME_INTERVAL,
                query = "SELECT rp FROM RecurringParticipation rp WHERE rp.subscriptionCenter = :subscriptionCenter and rp.subscriptionId = :subscriptionId and "
                        + "rp.state = 'ACTIVE' and (rp.endTime is null or rp.endTime > :start) and rp.startTime < :end "
                        + "order by rp.startTime asc")
})

public class RecurringParticipation {

    public static final String QUERY_FIND_BY_BOOKING_PROGRAM_PARTICIPANT_AND_TIME_INTERVAL = "QUERY_FIND_BY_BOOKING_PROGRAM_PARTICIPANT_AND_TIME_INTERVAL";
    public static final String QUERY_FIND_BY_BOOKING_PROGRAM_PARTICIPANT_AND_START_TIME = "QUERY_FIND_BY_BOOKING_PROGRAM_PARTICIPANT_AND_START_TIME";
    public static final String QUERY_FIND_BY_BOOKING_PROGRAM = "QUERY_FIND_BY_BOOKING_PROGRAM";
    public static final String QUERY_FIND_BY_BOOKING_PROGRAM_AND_PARTICIPANT_INCLUDING_CANCELLED = "QUERY_FIND_BY_BOOKING_PROGRAM_AND_PARTICIPANT_INCLUDING_CANCELLED";
    public static final String QUERY_FIND_BY_SUBSCRIPTION_AND_TIME_INTERVAL = "QUERY_FIND_BY_SUBSCRIPTION_AND_TIME_INTERVAL";
    public static final String QUERY_FIND_BY_SUBSCRIPTION_AND_TIME = "QUERY_FIND_BY_SUBSCRIPTION_AND_TIME";
    public static final String QUERY_FIND_BY_INSTALLMENT_PLAN = "QUERY_FIND_BY_INSTALLMENT_PLAN";

    // The table generator sets no allocationSize, so JPA's default of 50 applies to blocks
    // reserved from the "RecurringParticipationId" row.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "RECURRING_PARTICIPATIONS_SEQ")
    @Column(name = "ID")
    private int id;

    // Required; its center is the time reference for every SimpleDateTime conversion in this
    // entity.
    @ManyToOne
    @JoinColumn(name = "BOOKING_PROGRAM_ID", nullable = false)
    private BookingProgram bookingProgram;

    @Column(name = "PARTICIPANT_ID", nullable = false)
    private int participantId;

    @Column(name = "PARTICIPANT_CENTER", nullable = false)
    private int participantCenter;

    // Boxed but non-nullable in the table; getStartTimeLong unboxes it, so calling that before a
    // start time is set throws NullPointerException.
    @Column(name = "START_TIME", nullable = false)
    private Long startTime;

    // Null means the participation has no end; the named queries check "endTime is null" before
    // comparing it.
    @Column(name = "END_TIME", nullable = true)
    private Long endTime;

    @Column(name = "STATE", nullable = false)
    @Enumerated(EnumType.STRING)
    private RecurringParticipationState state;

    @Column(name = "SUBSCRIPTION_ID", nullable = true)
    private Integer subscriptionId;

    @Column(name = "SUBSCRIPTION_CENTER", nullable = true)
    private Integer subscriptionCenter;

    @Column(name = "INSTALLMENT_PLAN_ID", nullable = true)
    private Integer installmentPlanId;

    @Column(name = "OWNER_ID", nullable = true)
    private Integer ownerId;

    @Column(name = "OWNER_CENTER", nullable = true)
    private Integer ownerCenter;

    // Wraps the int id, which is 0 until the entity is persisted or setKey is called.
    public RecurringParticipationKey getKey() {
        return RecurringParticipationKey.from(id);
    }

    // A null key throws NullPointerException because key.get() is called on it.
    public void setKey(final RecurringParticipationKey key) {
        this.id = key.get();
    }

    public void setBookingProgram(final BookingProgram bookingProgram) {
        this.bookingProgram = bookingProgram;
    }

    public BookingProgram getBookingProgram() {
        return bookingProgram;
    }

    // Builds a new PersonKey from the two stored columns on each call.
    public PersonKey getParticipantKey() {
        return PersonKey.of(participantCenter, participantId);
    }

    /**
     * @param participantKey Cannot be null.
     */
    public void setParticipantKey(final @NonNull PersonKey participantKey) {
        Preconditions.checkNotNull(participantKey, "Cannot set a null participant for RecurringParticipation");
        this.participantCenter = participantKey.getCenterId();
        this.participantId = participantKey.getId();
    }

    /**
     * @return the participation start time as a {@link SimpleDateTime} in the center that owns the program.
     */
    public SimpleDateTime getStartTime() {
        // Interprets the stored millis in the program's center, so bookingProgram must be set or
        // this throws NullPointerException.
        return new SimpleDateTime(startTime, bookingProgram.getCenter());

    }

    public long getStartTimeLong() {
        return startTime;
    }

    /**
     * @param start a start {@link SimpleDateTime}, transformed into millis and stored in the entity. By transforming the
     *        time when setting in the entity, every use of the start time and getting it from the entity is in "club
     *        reference" as a {@link SimpleDateTime}.
     */
    public void setStartTime(final SimpleDateTime start) {
        // Calling this on a new entity before setBookingProgram throws NullPointerException,
        // because the conversion needs the program's center.
        this.startTime = start.getLong(bookingProgram.getCenter());
    }

    // Stores the millis as given, with no center conversion; they must already be in the form that
    // getLong on the program's center produces.
    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }
    /**
     * @return the participation end time as a {@link SimpleDateTime} in the center that owns the program.
     */
    public SimpleDateTime getEndTime() {
        // Returns null rather than an Optional when there is no end, unlike the setter, which
        // takes an Optional.
        if (endTime == null) {
            return null;
        }
        return new SimpleDateTime(endTime, bookingProgram.getCenter());
    }

    public Long getEndTimeLong() {
        return endTime;
    }

    /**
     * @param endOptional an end {@link SimpleDateTime}, transformed into millis and stored in the entity. By transforming
     *        the time when setting in the entity, every use of the end time and getting it from the entity is in "club
     *        reference" as a {@link SimpleDateTime}.
     */
    public void setEndTime(final Optional<SimpleDateTime> endOptional) {
        Preconditions.checkNotNull(endOptional);
        // An absent Optional clears the end time to null, and only a present value is converted,
        // so bookingProgram is needed only in that case.
        this.endTime = endOptional
                .transform(end -> end.getLong(bookingProgram.getCenter()))
                .orNull();
    }

    // A null argument clears the end time; a literal null needs a cast to pick this overload,
    // because the Optional overload also accepts null.
    public void setEndTime(final Long endTime) {
        this.endTime = endTime;
    }

    public RecurringParticipationState getState() {
        return state;
    }

    public void setState(final RecurringParticipationState state) {
        this.state = state;
    }

    public com.google.common.base.Optional<SubscriptionKey> getSubscriptionKey() {
        // Presence depends on the center column alone; otherwise the stored pair goes to
        // SubscriptionKey.fromNullableFederatedIntegerKey, which produces the returned Optional.
        if (subscriptionCenter == null) {
            return com.google.common.base.Optional.absent();
        }
        return SubscriptionKey.fromNullableFederatedIntegerKey(new FederatedIntegerKey(subscriptionCenter, subscriptionId));
    }

    public void setSubscriptionKey(final SubscriptionKey subscriptionKey) {
        // Null clears both columns together, so center and id are always set or cleared as a pair.
        if (subscriptionKey != null) {
            this.subscriptionCenter = subscriptionKey.getCenterId();
            this.subscriptionId = subscriptionKey.getId();
        } else {
            this.subscriptionCenter = null;
            this.subscriptionId = null;
        }
    }
    // Returns java.util.Optional, while the owner and subscription getters return Guava's
    // Optional; it is empty when the column is null.
    @Transient
    public java.util.Optional<InstallmentPlanKey> getInstallmentPlanKey() {
      return java.util.Optional.ofNullable(installmentPlanId)
          .map(InstallmentPlanKey::from);    
    }

    public void setInstallmentPlanKey(@Nullable final InstallmentPlanKey installmentPlanKey) {
        // A null plan key stores null, which unlinks the plan.
        this.installmentPlanId = Optional.fromNullable(installmentPlanKey)
                .transform(InstallmentPlanKey::get)
                .orNull();
    }

    public Optional<PersonKey> getOwnerKey() {
        // Presence depends on ownerCenter; when it is set, the owner key is rebuilt from
        // ownerCenter and ownerId.
        return Optional.fromNullable(ownerCenter)
                .transform(center -> PersonKey.of(center, ownerId));
    }

    // Has no null branch: a null ownerKey throws NullPointerException, so this method cannot clear
    // an owner.
    public void setOwnerKey(final PersonKey ownerKey) {
        this.ownerCenter = ownerKey.getCenterId();
        this.ownerId = ownerKey.getId();
    }

    // Only sets the state, and the row remains. Afterwards every named query except the
    // including-cancelled and installment-plan ones skips it.
    public void cancel() {
        setState(RecurringParticipationState.CANCELLED);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("bookingProgram", bookingProgram)
                .add("participantId", participantId)
                .add("participantCenter", participantCenter)
                .add("startTime", startTime)
                .add("endTime", endTime)
                .add("state", state)
                .add("subscriptionId", subscriptionId)
                .add("subscriptionCenter", subscriptionCenter)
                .add("installmentPlanId", installmentPlanId)
                .toString();
    }
}
