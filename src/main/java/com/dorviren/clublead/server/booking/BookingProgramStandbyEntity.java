/*
 * Maps one standby entry to a row of BOOKING_PROGRAM_STANDBYS, storing keys as flat center and id
 * columns and building key objects again on read. The constructor copies everything from the
 * create DTO, with a creation time the caller supplies. The table generator fills in the id on
 * persist, and the named query lists a program's entries oldest first.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * An entry of the standby list of a booking program: the participant waiting, the booking the
 * participant waits for, the owner of the entry and where it was made.
 */
@Entity(name = "BookingProgramStandby")
@Table(name = "BOOKING_PROGRAM_STANDBYS")
@TableGenerator(name = "BOOKING_PROGRAM_STANDBYS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
        pkColumnValue = "BookingProgramStandbysId", allocationSize = 200)
@NamedQueries({
        // Entries created in the same millisecond are ordered by id, so the list order is stable.
        @NamedQuery(name = BookingProgramStandbyEntity.QUERY_FIND_BY_BOOKING_PROGRAM,
                query = "SELECT s FROM BookingProgramStandby s WHERE s.bookingProgramId = :bookingProgramId ORDER BY s.creationTime, s.id")
})
public class BookingProgramStandbyEntity implements BookingProgramStandby {

    static final String QUERY_FIND_BY_BOOKING_PROGRAM = "BookingProgramStandby.findByBookingProgram";

    // Null until the entity is persisted; ids are reserved from the TABLE_SEQUENCES row in blocks
    // of 200, so they need not be consecutive.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "BOOKING_PROGRAM_STANDBYS_SEQ")
    @Column(name = "ID")
    private Integer id;

    @Column(name = "BOOKING_PROGRAM_ID", nullable = false)
    private int bookingProgramId;

    @Column(name = "START_BOOKING_CENTER", nullable = false)
    private int startBookingCenter;

    @Column(name = "START_BOOKING_ID", nullable = false)
    private int startBookingId;

    @Column(name = "PARTICIPANT_CENTER", nullable = false)
    private int participantCenter;

    @Column(name = "PARTICIPANT_ID", nullable = false)
    private int participantId;

    // The two owner columns are either both null or both set, because the constructor fills them
    // from the same nullable key.
    @Column(name = "OWNER_CENTER")
    private Integer ownerCenter;

    @Column(name = "OWNER_ID")
    private Integer ownerId;

    // Holds the interface type's id, or null when the DTO gives none.
    @Column(name = "USER_INTERFACE_TYPE")
    private Integer userInterfaceType;

    @Column(name = "CREATION_TIME", nullable = false)
    private long creationTime;

    /** For JPA. */
    protected BookingProgramStandbyEntity() {
    }

    // Package-private, so only code in this package creates entries. The DTO's start booking and
    // participant keys must be non-null, while the owner and the interface type may be null.
    BookingProgramStandbyEntity(BookingProgramKey bookingProgramKey, StandByEntryCreateDTO createDTO, long creationTime) {
        this.bookingProgramId = bookingProgramKey.get();
        this.startBookingCenter = createDTO.getStartBookingKey().getCenter();
        this.startBookingId = createDTO.getStartBookingKey().getId();
        this.participantCenter = createDTO.getParticipantKey().getCenter();
        this.participantId = createDTO.getParticipantKey().getId();
        PersonKey owner = createDTO.getOwnerKey();
        this.ownerCenter = owner == null ? null : owner.getCenter();
        this.ownerId = owner == null ? null : owner.getId();
        UserInterfaceType userInterface = createDTO.getUserInterfaceType();
        this.userInterfaceType = userInterface == null ? null : userInterface.getId();
        this.creationTime = creationTime;
    }

    /** The id of the entry (an Integer). */
    @Override
    public Object getKey() {
        return this.id;
    }

    @Override
    public PersonKey getParticipantPersonKey() {
        // A new key is built on each call, so it must be compared with equals, as the service
        // does.
        return PersonKey.of(this.participantCenter, this.participantId);
    }

    @Override
    public long getCreationTime() {
        return this.creationTime;
    }

    /** The booking the participant waits for. */
    BookingKey getStartBookingKey() {
        return BookingKey.of(this.startBookingCenter, this.startBookingId);
    }
}
