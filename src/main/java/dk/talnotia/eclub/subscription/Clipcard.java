/*
 * Declares the persistent clipcard entity: a prepaid number of clips owned by a person, keyed by a
 * FederatedIntegerSubKey and carrying a last-modified timestamp. Its methods cover status
 * (finished, cancelled, blocked, overdue, pending activation), clip counts and their adjustment,
 * validity, ownership and links to invoice and credit lines. They also cover the main
 * subscription, the booking program and activity, and staff assignment. Return types mix Guava
 * Optional and java.util.Optional, so callers must check which one each method uses.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.gl.ar.CreditLineKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

import javax.persistence.Column;
import javax.persistence.Transient;

public interface Clipcard extends LastModifiedTimestamped, KeyedEntity<FederatedIntegerSubKey> {
    boolean getFinished();
    boolean getCancelled();
    boolean getBlocked();

    boolean isUsable();
    boolean isAdjustable();

    void cancel();

    void block();

    Integer getAssignedStaffGroup();

    void setAssignedStaffGroup(Integer assignedStaffGroup);

    void setFinishDueToExpirationDate(boolean finishDueToExpirationDate);

    /**
     * The int argument is a difference applied to the clip count, not a new total; isAdjustable is
     * the matching status query.
     */
    void adjustClips(int difference);

    Optional<SimpleDateTime> getValidUntilDateTime();

    TimeInterval getValidity();

    /**
     * @deprecated Replace with {@link #getInvoiceLineKeyUseMe()}
     */
    @Deprecated
    FederatedIntegerSubKey getInvoiceLineKey();

    /**
     * Returns java.util.Optional, unlike the Guava Optional used by the other optional getters
     * here.
     */
    java.util.Optional<InvoiceLineKey> getInvoiceLineKeyUseMe();

    Person getOwner();

    FederatedIntegerKey getOwnerPk();

    PersonKey getOwnerKey();

    void setOwner(FederatedIntegerKey personPk);

    ClipcardDTO getClipcardDTO();

    int getClipsLeft();

    int getClipsInitial();

    Subscription getMainSubscription();

    void setRecurringParticipationKey(Integer key);

    Integer getRecurringParticipationKey();

    @Column(name = "BOOKING_PROGRAM_ID")
    Integer getBookingProgramId();

    @Transient
    BookingProgramKey getBookingProgramKey();

    void setBookingProgramId(Integer bookingProgramId);

    @Column(name = "BOOKING_PROGRAM_ACTIVITY_ID")
    Integer getBookingProgramActivityId();

    @Transient
    ActivityKey getBookingProgramActivityKey();

    void setBookingProgramActivityId(Integer bookingProgramActivityId);

    ClipcardType getType();

    void setCreditLineKey(CreditLineKey creditLineKey);

    Optional<CreditLineKey> getCreditLineKey();

    boolean isFinished();

    /**
     * Sets clip counts and validity straight from raw values, with the end of validity given both
     * as a Long and as a String.
     */
    void setClipcardInfoForMigrationOnly(int clipsInitial, int clipsLeft, Long validUntil, String validUntilString,
            Long validFrom);

    String getComment();

    void setComment(String comment);

    void setMainSubscription(Subscription subscription);

    Optional<SimplePersonDTO> getAssignedStaff();

    SimpleDateTime getValidFromDateTime();

    void setValidUntil(Long validUntil);

    void setAssignedStaffKey(Optional<PersonKey> centerKeyOptional);

    Optional<PersonKey> getAssignedStaffKey();

    boolean isPendingActivation();

    void setOverdueSince(SimpleDate overdueSince);

    void switchNotOverdued();

    Optional<SimpleDateTime> getOverdueSince();

    ClipcardKey getClipcardKey();

    /**
     * canReturnClips is the check paired with returnClips, whose argument is the number of clips
     * that expired without being used.
     */
    boolean canReturnClips();

    void returnClips(int clipsExpiredButNotUsed);

    Optional<ClipcardKey> getTransferFromClipcardKey();

    ClipcardState getState();
}
