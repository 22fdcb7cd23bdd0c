/*
 * Carries what one participant needs to pass an access point, in one of three shapes: an access
 * point action with a resource and a duration, a booking to create, or a participation in an
 * existing booking. Each public constructor fills the fields of one shape, leaves the rest null
 * and passes everything to the private constructor. The tentative participation list is the only
 * field the class itself changes after construction, through renewTentativeParticipations.
 * getSingleBookingForInstallmentPlans turns the booking shapes into an installment plan booking
 * descriptor, and equals and hashCode cover all eight fields.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.booking.BookingCreateDTO;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.booking.ParticipantWithSeatDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 *
 *   Holding the information required when accessing the Access Point as a single participant.
 *
 *   It describes one of three kinds of access: a predefined access point action with a resource and a duration,
 *   a new booking to create, or a participation in an existing booking.
 *
 */
public final class SingleAccessInfoTO implements Serializable {
    /**
     *  Predefined access point action, which will be accessed.
     */
    private final FederatedIntegerKey  accessPointActionKey;

    /**
     *  Predefined resource, which will be accessed.
     */
    private final FederatedIntegerKey  resourceKey;

    /**
     *  Existing booking to participate in.
     */
    private final BookingKey           participateToBookingKey;

    /**
     *  Whether the participation in participateToBookingKey is a 'showup' participation.
     */
    private final boolean              showupParticipation;

    /**
     *  New booking to create before accessing the Access Point.
     */
    private final BookingCreateDTO     bookingCreate;

    /**
     *  Participants to register to the booking.
     *
     *  @see ParticipantWithSeatDTO
     */
    private final List<ParticipantWithSeatDTO>  participantsWithSeats;

    /**
     *  Access Point duration.
     */
    private final Long                 duration;

    /**
     *   Created participations. Only Participation Keys are included (no information about
     *   who is the participant). They can be replaced by calling renewTentativeParticipations.
     */
    private final List<ParticipationKey> tentativeParticipations;

    public SingleAccessInfoTO(final BookingCreateDTO bookingCreate, final List<ParticipationKey> tentativeParticipations) {
        // Booking-create shape: action, resource, booking key, participants and duration stay null
        // and showup is false. tentativeParticipations must not be null, or the private
        // constructor throws.
        this(null, null, null, false, bookingCreate, null, null, tentativeParticipations);
    }

    public SingleAccessInfoTO(final FederatedIntegerKey accessPointActionKey, final FederatedIntegerKey resourceKey,Long duration) {
        // Action-and-resource shape: there are no participations yet, so it starts with an empty
        // list. That list is copied, so a later renewal still works.
        this(accessPointActionKey, resourceKey, null, false, null, null, duration, Collections.<ParticipationKey>emptyList());
    }

    public SingleAccessInfoTO(final BookingKey participateToBookingKey, boolean showupParticipation, final List<ParticipantWithSeatDTO> participantsWithSeats, List<ParticipationKey> tentativeParticipations) {
        // Shape for joining an existing booking. The participant list is stored as given and is
        // not copied.
        this(null, null, participateToBookingKey, showupParticipation, null, participantsWithSeats, null, tentativeParticipations);
    }

    private SingleAccessInfoTO(final FederatedIntegerKey accessPointActionKey,
                               final FederatedIntegerKey resourceKey,
                               final BookingKey participateToBookingKey,
                               final boolean showupParticipation,
                               final BookingCreateDTO bookingCreate,
                               final List<ParticipantWithSeatDTO> participantsWithSeats,
                               final Long duration,
                               final List<ParticipationKey> tentativeParticipations) {
        this.accessPointActionKey       = accessPointActionKey;
        this.resourceKey                = resourceKey;
        this.participateToBookingKey    = participateToBookingKey;
        this.showupParticipation        = showupParticipation;
        this.bookingCreate              = bookingCreate;
        this.participantsWithSeats      = participantsWithSeats;
        this.duration                   = duration;
        // Copying into a new ArrayList lets renewTentativeParticipations clear and refill the list
        // even when the caller passed an immutable list such as Collections.emptyList(). Later
        // changes to the caller's list do not show up here. A null argument fails at once with
        // NullPointerException.
        this.tentativeParticipations    = Lists.newArrayList(Preconditions.checkNotNull(tentativeParticipations));

    }

    public FederatedIntegerKey getAccessPointActionKey() {
        return accessPointActionKey;
    }

    public FederatedIntegerKey getResourceKey() {
        return resourceKey;
    }

    public Long getDuration() {
        return duration;
    }

    public BookingKey getParticipateToBookingKey() {
        return participateToBookingKey;
    }

    public boolean isShowupParticipation() {
        return showupParticipation;
    }

    public List<ParticipantWithSeatDTO> getParticipantsWithSeats() {
        return participantsWithSeats;
    }

    public BookingCreateDTO getBookingCreate() {
        return bookingCreate;
    }

    /**
     * Returns the internal list itself, not a copy, so holders of it see later renewals.
     */
    public List<ParticipationKey>getTentativeParticipations() {
        return tentativeParticipations;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("accessPointActionKey", accessPointActionKey)
                .add("resourceKey", resourceKey)
                .add("participateToBookingKey", participateToBookingKey)
                .add("showupParticipation", showupParticipation)
                .add("bookingCreate", bookingCreate)
                .add("participantsWithSeats", participantsWithSeats)
                .add("duration", duration)
                .add("tentativeParticipations", tentativeParticipations)
                .toString();
    }

    @Override
    public int hashCode() {
        // The tentative list is part of the hash, so the hash of an instance changes whenever
        // renewTentativeParticipations changes the list's contents.
        return Objects.hash(accessPointActionKey,
                            resourceKey,
                            participateToBookingKey,
                            showupParticipation,
                            bookingCreate,
                            participantsWithSeats,
                            duration,
                            tentativeParticipations);
    }

    @Override
    public boolean equals(final Object object) {
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can make the comparison one-sided.
        if (object instanceof SingleAccessInfoTO) {
            final SingleAccessInfoTO that = (SingleAccessInfoTO) object;
            return Objects.equals(this.accessPointActionKey, that.accessPointActionKey) &&
                    Objects.equals(this.resourceKey, that.resourceKey) &&
                    Objects.equals(this.participateToBookingKey, that.participateToBookingKey) &&
                    Objects.equals(this.showupParticipation, that.showupParticipation) &&
                    Objects.equals(this.bookingCreate, that.bookingCreate) &&
                    Objects.equals(this.participantsWithSeats, that.participantsWithSeats) &&
                    Objects.equals(this.duration, that.duration) &&
                    Objects.equals(this.tentativeParticipations, that.tentativeParticipations);
        }
        return false;
    }

    public void renewTentativeParticipations(List<ParticipationKey>tentativeParticipations) {
        // Replaces the contents in place rather than the list object, which keeps the field final.
        // A null argument throws from addAll only after clear has emptied the list.
        this.tentativeParticipations.clear();
        this.tentativeParticipations.addAll(tentativeParticipations);
    }

    /**
     * Booking creation is checked before the existing-booking key. If neither is set, as in the
     * action-and-resource shape, the result is absent.
     */
    public Optional<InstallmentPlanSingleBookingDTO> getSingleBookingForInstallmentPlans() {
        if (getBookingCreate() != null) {
            // The installment date is built from the start of the new booking's time interval
            // together with the booking's center key.
            return Optional.of(new InstallmentPlanSingleBookingDTO(new SimpleDate(getBookingCreate().getTimeInterval()
                                                                                                    .getStart(),
                                                                                    getBookingCreate().getCenterKey())));
        } else if (getParticipateToBookingKey() != null) {
            // An existing booking is passed by key alone, with no date.
            return Optional.of(new InstallmentPlanSingleBookingDTO(getParticipateToBookingKey()));
        }
          else
        {
            return Optional.absent();
        }
    }
}
