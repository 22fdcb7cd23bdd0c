/*
 * Maps a row of CLIPCARDS through the protected Cmp accessors. The public methods turn key columns
 * into typed keys and Optionals and load related entities from their homes on every call. Every
 * public change goes through the Cmp setters and then lastModifiedNow, except the booking program
 * setters. Clips left and the finished flags are kept in step: adjustClips, returnClips and
 * setFinishDueToExpirationDate recompute finished from the clips left and the expiration flag.
 * getState ranks the flags into one ClipcardState, and getClipcardDTO gives a snapshot that the
 * transfer ejbCreate reads back into a new card.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.gl.ar.CreditLineKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.federation.LastModifiedTimestampedFederatedIntegerSubKeyEntity;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.gl.ic.ClipcardTypeUtil;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.TimeSetting;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of CLIPCARDS: a clip card sold to a person as a clipcard type. Its key is the clipcard type's center and id
 * with the card's sub id. It keeps the clips it started with and has left, its validity, whether it is blocked,
 * cancelled or finished, the invoice or credit line it was sold or credited on, the subscription it was sold with,
 * the card it was transferred from, and the staff (group), recurring participation and booking program it is tied
 * to; other entities are kept as their key columns.
 */
@NamedQueries({
	// The key's center and id are the clipcard type's, so cmpCenter and cmpId filter by type. The
	// owner-and-type query takes its parameters in the order type center, owner id, type id, owner
	// center. The local query reuses parameter 1, so it returns only cards whose type center
	// equals the owner's center. The no-longer-valid query includes blocked cards that are not
	// finished or cancelled. Still-valid counts cards with no VALID_UNTIL as valid.
	@NamedQuery(name = ClipcardEntity.FIND_BY_OWNER, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpOwnerCenter = ?1 AND c.cmpOwnerId = ?2"),
	@NamedQuery(name = ClipcardEntity.FIND_BY_OWNER_NOT_ENDED, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpOwnerCenter = ?1 AND c.cmpOwnerId = ?2 AND c.cmpBlocked = false AND c.cmpCancelled = false"
		+ " AND c.cmpFinished = false"),
	@NamedQuery(name = ClipcardEntity.FIND_BY_OWNER_AND_TYPE_NOT_ENDED, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpCenter = ?1 AND c.cmpOwnerId = ?2 AND c.cmpId = ?3 AND c.cmpOwnerCenter = ?4"
		+ " AND c.cmpBlocked = false AND c.cmpCancelled = false AND c.cmpFinished = false"),
	@NamedQuery(name = ClipcardEntity.FIND_LOCAL_BY_OWNER, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpOwnerCenter = ?1 AND c.cmpOwnerId = ?2 AND c.cmpCenter = ?1"),
	@NamedQuery(name = ClipcardEntity.FIND_BY_INVOICE_LINE, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpInvoiceLineCenter = ?1 AND c.cmpInvoiceLineId = ?2 AND c.cmpInvoiceLineSubId = ?3"),
	@NamedQuery(name = ClipcardEntity.FIND_BY_INVOICE_LINE_NOT_BLOCKED, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpInvoiceLineCenter = ?1 AND c.cmpInvoiceLineId = ?2 AND c.cmpInvoiceLineSubId = ?3"
		+ " AND c.cmpBlocked = false"),
	@NamedQuery(name = ClipcardEntity.FIND_BY_CREDIT_LINE_NOT_BLOCKED, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpCreditLineCenter = ?1 AND c.cmpCreditLineId = ?2 AND c.cmpCreditLineSubId = ?3"
		+ " AND c.cmpBlocked = false"),
	@NamedQuery(name = ClipcardEntity.FIND_NO_LONGER_VALID, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpCenter = ?1 AND c.cmpValidUntil IS NOT NULL AND c.cmpValidUntil < ?2"
		+ " AND c.cmpFinished = false AND c.cmpCancelled = false"),
	@NamedQuery(name = ClipcardEntity.FIND_BY_OWNER_STILL_VALID, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpOwnerCenter = ?1 AND c.cmpOwnerId = ?2 AND (c.cmpValidUntil IS NULL OR c.cmpValidUntil >= ?3)"
		+ " AND c.cmpBlocked = false AND c.cmpCancelled = false AND c.cmpFinished = false"),
	@NamedQuery(name = ClipcardEntity.FIND_BY_RECURRING_PARTICIPATION, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpRecurringParticipationId = ?1"),
	@NamedQuery(name = ClipcardEntity.FIND_BY_RECURRING_PARTICIPATION_NOT_FINISHED, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpRecurringParticipationId = ?1 AND c.cmpFinished = false"),
	@NamedQuery(name = ClipcardEntity.FIND_BY_ASSIGNED_STAFF_NOT_ENDED, query = "SELECT OBJECT(c) FROM Clipcard AS c"
		+ " WHERE c.cmpAssignedStaffCenter = ?1 AND c.cmpAssignedStaffId = ?2 AND c.cmpBlocked = false"
		+ " AND c.cmpCancelled = false AND c.cmpFinished = false"),
	@NamedQuery(name = ClipcardEntity.FIND_ALL, query = "SELECT OBJECT(c) FROM Clipcard AS c")
})
@Entity(name = "Clipcard")
@Table(name = "CLIPCARDS")
public class ClipcardEntity extends LastModifiedTimestampedFederatedIntegerSubKeyEntity implements Clipcard {

	static final String FIND_BY_OWNER = "Clipcard.findByOwner";
	static final String FIND_BY_OWNER_NOT_ENDED = "Clipcard.findByOwnerNotEnded";
	static final String FIND_BY_OWNER_AND_TYPE_NOT_ENDED = "Clipcard.findByOwnerAndTypeNotEnded";
	static final String FIND_LOCAL_BY_OWNER = "Clipcard.findLocalByOwner";
	static final String FIND_BY_INVOICE_LINE = "Clipcard.findByInvoiceLine";
	static final String FIND_BY_INVOICE_LINE_NOT_BLOCKED = "Clipcard.findByInvoiceLineNotBlocked";
	static final String FIND_BY_CREDIT_LINE_NOT_BLOCKED = "Clipcard.findByCreditLineNotBlocked";
	static final String FIND_NO_LONGER_VALID = "Clipcard.findNoLongerValid";
	static final String FIND_BY_OWNER_STILL_VALID = "Clipcard.findByOwnerStillValid";
	static final String FIND_BY_RECURRING_PARTICIPATION = "Clipcard.findByRecurringParticipation";
	static final String FIND_BY_RECURRING_PARTICIPATION_NOT_FINISHED = "Clipcard.findByRecurringParticipationNotFinished";
	static final String FIND_BY_ASSIGNED_STAFF_NOT_ENDED = "Clipcard.findByAssignedStaffNotEnded";
	static final String FIND_ALL = "Clipcard.findAll";

	// CLIPCARDTYPE_ID repeats the key's id and is set from it in both ejbCreate methods.
	private Integer clipcardTypeId;
	private Integer ownerCenter;
	private Integer ownerId;
	private int clipsInitial;
	// Clips left are kept between 0 and the initial clips only by the usage service's checks;
	// adjustClips sets whatever sum it gets.
	private int clipsLeft;
	private Long validFrom;
	// VALID_UNTIL in milliseconds; null means the card never expires.
	private Long validUntil;
	private boolean blocked;
	private boolean cancelled;
	private Long cancellationTime;
	private boolean finished;
	// Remembers that finished was set by expiry, so adjustClips and returnClips keep the card
	// finished even when clips come back.
	private boolean finishedDueToExpirationDate;
	private Integer invoiceLineCenter;
	private Integer invoiceLineId;
	private Integer invoiceLineSubId;
	private Integer creditLineCenter;
	private Integer creditLineId;
	private Integer creditLineSubId;
	// The start of the overdue day in milliseconds. A null value means the card is not overdue,
	// and getState and getClipcardDTO rely on that.
	private Long overdueSince;
	private Integer refMainCenter;
	private Integer refMainId;
	private Integer transferFromCenter;
	private Integer transferFromId;
	private Integer transferFromSubId;
	private Integer assignedStaffGroup;
	private Integer assignedStaffCenter;
	private Integer assignedStaffId;
	private Integer recurringParticipationId;
	private Integer bookingProgramId;
	private Integer bookingProgramActivityId;
	private String comment;

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		return FederatedIntegerSubSequenceType.CLIPCARD_ID;
	}

	/**
	 * A card of the type for the person, with the type's clips, valid from now for the type's validity (no end
	 * when the type has none), assigned to the type's staff group.
	 */
	public FederatedIntegerSubKey ejbCreate(final ClipcardType clipcardType, final Person person, final InvoiceLine invoiceLine) {
		// Uses the type's clip count and the current server time as the start of validity.
		return ejbCreate(clipcardType, person, clipcardType.getClips(), ServerTimeSource.getMillis(), invoiceLine);
	}

	/**
	 * A card of the type for the person with the given clips, valid from the given time for the type's validity.
	 */
	public FederatedIntegerSubKey ejbCreate(final ClipcardType clipcardType, final Person person, final int clips,
			final long validFromTime, final InvoiceLine invoiceLine) {
		// commonCreate returns the key whose center and id are the type's. Its id is then copied
		// into CLIPCARDTYPE_ID.
		FederatedIntegerSubKey pk = commonCreate(clipcardType.getKey());
		setCmpClipcardTypeId(pk.getId());
		setOwner(person.getKey());
		setCmpClipsInitial(clips);
		setCmpClipsLeft(clips);
		setCmpValidFrom(validFromTime);
		Optional<TimeSetting> validity = clipcardType.getValidity();
		// The type's validity is applied to the start time in the card's center. A type without
		// one leaves VALID_UNTIL null, so the card never expires.
		setCmpValidUntil(validity.isPresent() ? Long.valueOf(validity.get().transform(validFromTime, pk.getCenter())) : null);
		setCmpAssignedStaffGroup(clipcardType.getAssignedStaffGroup());
		// A null invoice line, or one without a key, leaves the invoice line columns null, and
		// getInvoiceLineKeyUseMe then returns empty.
		InvoiceLineKey invoiceLineKey = invoiceLine == null ? null : invoiceLine.getKey();
		if (invoiceLineKey != null) {
			setInvoiceLine(invoiceLineKey);
		}
		lastModifiedNow();
		return pk;
	}

	/**
	 * A card for the person copied from the transferred card: its type, clips, validity, staff and main
	 * subscription, remembering the card it was transferred from.
	 */
	public FederatedIntegerSubKey ejbCreate(final ClipcardDTO clipcardDTO, final FederatedIntegerKey personPk,
			final FederatedIntegerKey recurringParticipationPk) {
		// The new card gets a fresh sub id under the same clipcard type as the transferred card.
		FederatedIntegerSubKey pk = commonCreate(clipcardDTO.getClipcardTypeKey());
		setCmpClipcardTypeId(pk.getId());
		setOwner(personPk);
		setCmpClipsInitial(clipcardDTO.getClipsInitial());
		// Clips left are copied as they stand. A card with 10 initial and 4 left gives a new card
		// with 10 initial and 4 left.
		setCmpClipsLeft(clipcardDTO.getClipsLeft());
		setCmpValidFrom(clipcardDTO.getValidFrom());
		// The snapshot only holds a last valid day, so the new end is the end of that day in the
		// new card's center. The exact time of the old card is not kept.
		setCmpValidUntil(clipcardDTO.getValidUntilDate().isPresent()
				? Long.valueOf(clipcardDTO.getValidUntilDate().get().getEndOfDay(pk.getCenter())) : null);
		// Finished is the only end flag copied. Blocked, cancelled, overdue and the
		// finished-by-expiration flag start unset on the new card.
		setCmpFinished(clipcardDTO.isFinished());
		setCmpAssignedStaffGroup(clipcardDTO.getAssignedStaffGroup());
		if (clipcardDTO.getAssignedStaffPerson() != null) {
			setAssignedStaffKey(Optional.of(clipcardDTO.getAssignedStaffPerson().getPersonKey()));
		}
		if (clipcardDTO.getMainSubscriptionKey() != null) {
			setCmpRefMainCenter(clipcardDTO.getMainSubscriptionKey().toFederatedIntegerKey().getCenter());
			setCmpRefMainId(clipcardDTO.getMainSubscriptionKey().toFederatedIntegerKey().getId());
		}
		// The snapshot's key is stored as the card this one was transferred from;
		// getTransferFromClipcardKey reads it back.
		FederatedIntegerSubKey from = clipcardDTO.getPK();
		setCmpTransferFromCenter(from.getCenter());
		setCmpTransferFromId(from.getId());
		setCmpTransferFromSubId(from.getSubId());
		// Only the id of the recurring participation key is kept; its center is not stored.
		if (recurringParticipationPk != null) {
			setCmpRecurringParticipationId(recurringParticipationPk.getId());
		}
		lastModifiedNow();
		return pk;
	}

	private void setInvoiceLine(final InvoiceLineKey key) {
		setCmpInvoiceLineCenter(key.getCenter());
		setCmpInvoiceLineId(key.getId());
		setCmpInvoiceLineSubId(key.getSubId());
	}

	@Override
	@Transient
	public boolean getFinished() {
		// getFinished and isFinished both return the same field.
		return this.finished;
	}

	@Override
	@Transient
	public boolean isFinished() {
		return this.finished;
	}

	@Override
	@Transient
	public boolean getCancelled() {
		return this.cancelled;
	}

	@Override
	@Transient
	public boolean getBlocked() {
		return this.blocked;
	}

	/**
	 * @return whether clips can be taken now: active (not cancelled, finished or blocked), started, not expired
	 *         and with clips left
	 */
	@Override
	@Transient
	public boolean isUsable() {
		// The raw times are checked as well as the state. A card past VALID_UNTIL that has not yet
		// been marked finished reads ACTIVE in getState, but is not usable.
		return getState().isActive() && !isPendingActivation() && !isExpired() && this.clipsLeft > 0;
	}

	/**
	 * @return whether clips may still be added or taken: neither cancelled nor blocked
	 */
	@Override
	@Transient
	public boolean isAdjustable() {
		// Finished, expired or overdue cards are still adjustable; only cancelled and blocked ones
		// are not.
		return !this.cancelled && !this.blocked;
	}

	@Override
	public void cancel() {
		// Cancelling changes no clips; clips left stay as they were.
		setCmpCancelled(true);
		setCmpCancellationTime(ServerTimeSource.getMillis());
		lastModifiedNow();
	}

	@Override
	public void block() {
		// Unlike cancel, blocking records no time.
		setCmpBlocked(true);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Integer getAssignedStaffGroup() {
		return this.assignedStaffGroup;
	}

	@Override
	public void setAssignedStaffGroup(final Integer assignedStaffGroup) {
		setCmpAssignedStaffGroup(assignedStaffGroup);
		lastModifiedNow();
	}

	/**
	 * Finishes the card because its last valid day has passed, or with false takes that back (the card then stays
	 * finished only when no clips are left).
	 */
	@Override
	public void setFinishDueToExpirationDate(final boolean finishDueToExpirationDate) {
		setCmpFinishedDueToExpirationDate(finishDueToExpirationDate);
		// Called with false on a card with 3 left, the card is no longer finished. With 0 left, it
		// stays finished.
		setCmpFinished(finishDueToExpirationDate || this.clipsLeft <= 0);
		lastModifiedNow();
	}

	/**
	 * Adds the difference (negative: takes clips) to the clips left; the card is finished when none are left and
	 * no longer finished when clips come back, unless it was finished by its expiration date.
	 */
	@Override
	public void adjustClips(final int difference) {
		// The clips left are stored first, because finished is recomputed from the field just
		// written. With 1 left, -1 gives 0 and the card is finished. A later +2 gives 2 and the
		// card is no longer finished unless it was finished by expiry.
		setCmpClipsLeft(this.clipsLeft + difference);
		setCmpFinished(this.clipsLeft <= 0 || this.finishedDueToExpirationDate);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<SimpleDateTime> getValidUntilDateTime() {
		// The end instant is read in the card's center.
		return this.validUntil == null ? Optional.<SimpleDateTime> absent()
				: Optional.of(new SimpleDateTime(this.validUntil.longValue(), getCmpCenter()));
	}

	/**
	 * @return from the start of validity to its end, or without end (Long.MAX_VALUE) when the card does not expire
	 */
	@Override
	@Transient
	public TimeInterval getValidity() {
		// A card with no VALID_FROM starts at 0, so its interval begins at the epoch.
		return new TimeInterval(validFromMillis(), this.validUntil == null ? Long.MAX_VALUE : this.validUntil.longValue());
	}

	@Override
	@Deprecated
	@Transient
	public FederatedIntegerSubKey getInvoiceLineKey() {
		// Returns null when any part of the invoice line key is missing.
		java.util.Optional<InvoiceLineKey> key = getInvoiceLineKeyUseMe();
		return key.isPresent() ? key.get().toFederatedIntegerSubKey() : null;
	}

	@Override
	@Transient
	public java.util.Optional<InvoiceLineKey> getInvoiceLineKeyUseMe() {
		// A key is built only when all three columns are set; a partly filled key counts as none.
		if (this.invoiceLineCenter == null || this.invoiceLineId == null || this.invoiceLineSubId == null) {
			return java.util.Optional.empty();
		}
		return java.util.Optional.of(InvoiceLineKey.from(this.invoiceLineCenter, this.invoiceLineId, this.invoiceLineSubId));
	}

	@Override
	@Transient
	public Person getOwner() {
		// The owner is loaded from the person home on every call.
		return PersonUtil.getLocalHome().get(getOwnerKey());
	}

	@Override
	@Transient
	public FederatedIntegerKey getOwnerPk() {
		return new FederatedIntegerKey(this.ownerCenter, this.ownerId);
	}

	@Override
	@Transient
	public PersonKey getOwnerKey() {
		return PersonKey.of(this.ownerCenter, this.ownerId);
	}

	@Override
	public void setOwner(final FederatedIntegerKey personPk) {
		setCmpOwnerCenter(personPk.getCenter());
		setCmpOwnerId(personPk.getId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public ClipcardDTO getClipcardDTO() {
		Optional<SimplePersonDTO> staff = getAssignedStaff();
		Optional<SimpleDateTime> until = getValidUntilDateTime();
		// Each call loads the clipcard type and its product for the name, and the assigned staff
		// person when there is one. Overdue is true when OVERDUE_SINCE is set, and the last valid
		// day is the date of VALID_UNTIL in the card's center.
		return new ClipcardDTO(getClipcardKey(), getTypePk(), getType().getProduct().getName(), this.clipsInitial,
				this.clipsLeft, validFromMillis(), until.isPresent() ? until.get().getDate() : null, this.blocked,
				this.cancelled, this.finished, this.overdueSince != null, staff.orNull(), this.assignedStaffGroup,
				mainSubscriptionKey());
	}

	@Override
	@Transient
	public int getClipsLeft() {
		return this.clipsLeft;
	}

	@Override
	@Transient
	public int getClipsInitial() {
		return this.clipsInitial;
	}

	@Override
	@Transient
	public Subscription getMainSubscription() {
		SubscriptionKey key = mainSubscriptionKey();
		// Returns null, not an error, when either main subscription column is missing.
		return key == null ? null : SubscriptionUtil.getLocalHome().get(key);
	}

	@Override
	public void setMainSubscription(final Subscription subscription) {
		// A null subscription clears both main subscription columns.
		FederatedIntegerKey key = subscription == null ? null : subscription.getSubscriptionKey().toFederatedIntegerKey();
		setCmpRefMainCenter(key == null ? null : key.getCenter());
		setCmpRefMainId(key == null ? null : key.getId());
		lastModifiedNow();
	}

	@Override
	public void setRecurringParticipationKey(final Integer key) {
		setCmpRecurringParticipationId(key);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Integer getRecurringParticipationKey() {
		return this.recurringParticipationId;
	}

	@Override
	@Column(name = "BOOKING_PROGRAM_ID")
	public Integer getBookingProgramId() {
		return this.bookingProgramId;
	}

	@Override
	public void setBookingProgramId(final Integer bookingProgramId) {
		// Unlike the other public setters, this one and the booking program activity setter write
		// the field directly and do not update the last-modified time.
		this.bookingProgramId = bookingProgramId;
	}

	@Override
	@Transient
	public BookingProgramKey getBookingProgramKey() {
		return this.bookingProgramId == null ? null : BookingProgramKey.from(this.bookingProgramId);
	}

	@Override
	@Column(name = "BOOKING_PROGRAM_ACTIVITY_ID")
	public Integer getBookingProgramActivityId() {
		return this.bookingProgramActivityId;
	}

	@Override
	public void setBookingProgramActivityId(final Integer bookingProgramActivityId) {
		this.bookingProgramActivityId = bookingProgramActivityId;
	}

	@Override
	@Transient
	public ActivityKey getBookingProgramActivityKey() {
		return this.bookingProgramActivityId == null ? null : ActivityKey.from(this.bookingProgramActivityId);
	}

	@Override
	@Transient
	public ClipcardType getType() {
		try {
			// The type is looked up by the card's own center and id. A missing type is rethrown as
			// an unchecked EJBException.
			return ClipcardTypeUtil.getLocalHome().findByPrimaryKey(getTypePk());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public void setCreditLineKey(final CreditLineKey creditLineKey) {
		// A null key clears all three credit line columns.
		setCmpCreditLineCenter(creditLineKey == null ? null : creditLineKey.getCenter());
		setCmpCreditLineId(creditLineKey == null ? null : creditLineKey.getId());
		setCmpCreditLineSubId(creditLineKey == null ? null : creditLineKey.getSubId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<CreditLineKey> getCreditLineKey() {
		// A key is built only when all three columns are set.
		if (this.creditLineCenter == null || this.creditLineId == null || this.creditLineSubId == null) {
			return Optional.absent();
		}
		return Optional.of(CreditLineKey.from(this.creditLineCenter, this.creditLineId, this.creditLineSubId));
	}

	/**
	 * Sets clips and validity as given. Without a validUntil time, a validUntilString (an ISO date, yyyy-MM-dd)
	 * gives the last valid day; without a validFrom the card is valid from now.
	 */
	@Override
	public void setClipcardInfoForMigrationOnly(final int clipsInitial, final int clipsLeft, final Long validUntil,
			final String validUntilString, final Long validFrom) {
		setCmpClipsInitial(clipsInitial);
		setCmpClipsLeft(clipsLeft);
		// An exact time wins over the string, and a blank or null string clears VALID_UNTIL, so
		// the card never expires. A string date ends at the end of that day in the card's center.
		if (validUntil != null) {
			setCmpValidUntil(validUntil);
		} else if (validUntilString != null && !validUntilString.trim().isEmpty()) {
			setCmpValidUntil(new SimpleDate(validUntilString.trim()).getEndOfDay(getCmpCenter()));
		} else {
			setCmpValidUntil(null);
		}
		// A null start of validity becomes the current server time.
		setCmpValidFrom(validFrom != null ? validFrom : Long.valueOf(ServerTimeSource.getMillis()));
		lastModifiedNow();
	}

	@Override
	@Transient
	public String getComment() {
		return this.comment;
	}

	@Override
	public void setComment(final String comment) {
		setCmpComment(comment);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<SimplePersonDTO> getAssignedStaff() {
		Optional<PersonKey> staff = getAssignedStaffKey();
		// The staff person is loaded from the person home on every call.
		return staff.isPresent() ? Optional.of(PersonUtil.getLocalHome().get(staff.get()).getSimplePersonDTO())
				: Optional.<SimplePersonDTO> absent();
	}

	@Override
	@Transient
	public SimpleDateTime getValidFromDateTime() {
		return new SimpleDateTime(validFromMillis(), getCmpCenter());
	}

	@Override
	public void setValidUntil(final Long validUntil) {
		// Takes raw milliseconds; null means the card never expires.
		setCmpValidUntil(validUntil);
		lastModifiedNow();
	}

	@Override
	public void setAssignedStaffKey(final Optional<PersonKey> centerKeyOptional) {
		// An absent key clears both staff columns.
		FederatedIntegerKey key = centerKeyOptional.isPresent() ? centerKeyOptional.get().toFederatedIntegerKey() : null;
		setCmpAssignedStaffCenter(key == null ? null : key.getCenter());
		setCmpAssignedStaffId(key == null ? null : key.getId());
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<PersonKey> getAssignedStaffKey() {
		return this.assignedStaffCenter == null || this.assignedStaffId == null ? Optional.<PersonKey> absent()
				: Optional.of(PersonKey.of(this.assignedStaffCenter, this.assignedStaffId));
	}

	/**
	 * @return whether the card's validity has not started yet
	 */
	@Override
	@Transient
	public boolean isPendingActivation() {
		// Pending while the start of validity lies in the future. A card with no VALID_FROM reads
		// as 0 and is never pending.
		return validFromMillis() > ServerTimeSource.getMillis();
	}

	/**
	 * Marks the card unpaid past its due date since the start of the given day.
	 */
	@Override
	public void setOverdueSince(final SimpleDate overdueSince) {
		// A null day clears the overdue mark, the same as switchNotOverdued.
		setCmpOverdueSince(overdueSince == null ? null : Long.valueOf(overdueSince.getStartOfDay(getCmpCenter())));
		lastModifiedNow();
	}

	@Override
	public void switchNotOverdued() {
		setCmpOverdueSince(null);
		lastModifiedNow();
	}

	@Override
	@Transient
	public Optional<SimpleDateTime> getOverdueSince() {
		return this.overdueSince == null ? Optional.<SimpleDateTime> absent()
				: Optional.of(new SimpleDateTime(this.overdueSince.longValue(), getCmpCenter()));
	}

	@Override
	@Transient
	public ClipcardKey getClipcardKey() {
		return ClipcardKey.fromFederatedIntegerSubKey(getKey());
	}

	/**
	 * @return whether clips can be given back to the card: it is neither cancelled nor blocked and has used clips
	 */
	@Override
	public boolean canReturnClips() {
		// A card with 10 initial and 10 left returns false, because it has no used clips.
		return !this.cancelled && !this.blocked && this.clipsLeft < this.clipsInitial;
	}

	/**
	 * Gives clips back to the card (as adjustClips with a positive difference).
	 */
	@Override
	public void returnClips(final int clipsExpiredButNotUsed) {
		// canReturnClips is not checked here. The card can go above its initial clips if a caller
		// skips that check.
		adjustClips(clipsExpiredButNotUsed);
	}

	@Override
	@Transient
	public Optional<ClipcardKey> getTransferFromClipcardKey() {
		// Present only when all three transfer-from columns are set; only the transfer ejbCreate
		// sets them.
		if (this.transferFromCenter == null || this.transferFromId == null || this.transferFromSubId == null) {
			return Optional.absent();
		}
		return Optional.of(ClipcardKey.fromFederatedIntegerSubKey(
				new FederatedIntegerSubKey(this.transferFromCenter, this.transferFromId, this.transferFromSubId)));
	}

	/**
	 * @return cancelled, blocked or finished in that order; else overdue when unpaid past due, pending activation
	 *         before the validity starts, and active otherwise
	 */
	@Override
	@Transient
	public ClipcardState getState() {
		// The flags are tested in a fixed order. A cancelled card that is also overdue reads
		// CANCELLED, and an overdue card whose validity has not started reads OVERDUE. Expiry is
		// not tested, so an expired card not yet marked finished reads ACTIVE.
		if (this.cancelled) {
			return ClipcardState.CANCELLED;
		}
		if (this.blocked) {
			return ClipcardState.BLOCKED;
		}
		if (this.finished) {
			return ClipcardState.FINISHED;
		}
		if (this.overdueSince != null) {
			return ClipcardState.OVERDUE;
		}
		if (isPendingActivation()) {
			return ClipcardState.PENDING_ACTIVATION;
		}
		return ClipcardState.ACTIVE;
	}

	@Transient
	private boolean isExpired() {
		// Expired only strictly after VALID_UNTIL; a null VALID_UNTIL never expires.
		return this.validUntil != null && this.validUntil.longValue() < ServerTimeSource.getMillis();
	}

	@Transient
	private long validFromMillis() {
		return this.validFrom == null ? 0L : this.validFrom.longValue();
	}

	@Transient
	private FederatedIntegerKey getTypePk() {
		// The type key is the card's own center and id.
		return new FederatedIntegerKey(getCmpCenter(), getCmpId());
	}

	@Transient
	private SubscriptionKey mainSubscriptionKey() {
		// Null when either main subscription column is missing.
		return this.refMainCenter == null || this.refMainId == null ? null : SubscriptionKey.of(this.refMainCenter, this.refMainId);
	}

	/**
	 * The clipcard type's id (the key's id) once more, as the CLIPCARDTYPES join of the table model reads it.
	 */
	@Column(name = "CLIPCARDTYPE_ID")
	protected Integer getCmpClipcardTypeId() {
		return clipcardTypeId;
	}

	protected void setCmpClipcardTypeId(Integer clipcardTypeId) {
		this.clipcardTypeId = clipcardTypeId;
	}

	@Column(name = "OWNER_CENTER")
	protected Integer getCmpOwnerCenter() {
		return ownerCenter;
	}

	protected void setCmpOwnerCenter(Integer ownerCenter) {
		this.ownerCenter = ownerCenter;
	}

	@Column(name = "OWNER_ID")
	protected Integer getCmpOwnerId() {
		return ownerId;
	}

	protected void setCmpOwnerId(Integer ownerId) {
		this.ownerId = ownerId;
	}

	@Column(name = "CLIPS_INITIAL")
	protected int getCmpClipsInitial() {
		return clipsInitial;
	}

	protected void setCmpClipsInitial(int clipsInitial) {
		this.clipsInitial = clipsInitial;
	}

	@Column(name = "CLIPS_LEFT")
	protected int getCmpClipsLeft() {
		return clipsLeft;
	}

	protected void setCmpClipsLeft(int clipsLeft) {
		this.clipsLeft = clipsLeft;
	}

	@Column(name = "VALID_FROM")
	protected Long getCmpValidFrom() {
		return validFrom;
	}

	protected void setCmpValidFrom(Long validFrom) {
		this.validFrom = validFrom;
	}

	@Column(name = "VALID_UNTIL")
	protected Long getCmpValidUntil() {
		return validUntil;
	}

	protected void setCmpValidUntil(Long validUntil) {
		this.validUntil = validUntil;
	}

	@Column(name = "BLOCKED")
	protected boolean getCmpBlocked() {
		return blocked;
	}

	protected void setCmpBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	@Column(name = "CANCELLED")
	protected boolean getCmpCancelled() {
		return cancelled;
	}

	protected void setCmpCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	@Column(name = "CANCELLATION_TIME")
	protected Long getCmpCancellationTime() {
		return cancellationTime;
	}

	protected void setCmpCancellationTime(Long cancellationTime) {
		this.cancellationTime = cancellationTime;
	}

	@Column(name = "FINISHED")
	protected boolean getCmpFinished() {
		return finished;
	}

	protected void setCmpFinished(boolean finished) {
		this.finished = finished;
	}

	// Written by setFinishDueToExpirationDate and read by adjustClips to keep an expired card
	// finished.
	@Column(name = "FINISHED_DUE_TO_EXPIRATION")
	protected boolean getCmpFinishedDueToExpirationDate() {
		return finishedDueToExpirationDate;
	}

	protected void setCmpFinishedDueToExpirationDate(boolean finishedDueToExpirationDate) {
		this.finishedDueToExpirationDate = finishedDueToExpirationDate;
	}

	@Column(name = "INVOICELINE_CENTER")
	protected Integer getCmpInvoiceLineCenter() {
		return invoiceLineCenter;
	}

	protected void setCmpInvoiceLineCenter(Integer invoiceLineCenter) {
		this.invoiceLineCenter = invoiceLineCenter;
	}

	@Column(name = "INVOICELINE_ID")
	protected Integer getCmpInvoiceLineId() {
		return invoiceLineId;
	}

	protected void setCmpInvoiceLineId(Integer invoiceLineId) {
		this.invoiceLineId = invoiceLineId;
	}

	@Column(name = "INVOICELINE_SUBID")
	protected Integer getCmpInvoiceLineSubId() {
		return invoiceLineSubId;
	}

	protected void setCmpInvoiceLineSubId(Integer invoiceLineSubId) {
		this.invoiceLineSubId = invoiceLineSubId;
	}

	@Column(name = "CREDITLINE_CENTER")
	protected Integer getCmpCreditLineCenter() {
		return creditLineCenter;
	}

	protected void setCmpCreditLineCenter(Integer creditLineCenter) {
		this.creditLineCenter = creditLineCenter;
	}

	@Column(name = "CREDITLINE_ID")
	protected Integer getCmpCreditLineId() {
		return creditLineId;
	}

	protected void setCmpCreditLineId(Integer creditLineId) {
		this.creditLineId = creditLineId;
	}

	@Column(name = "CREDITLINE_SUBID")
	protected Integer getCmpCreditLineSubId() {
		return creditLineSubId;
	}

	protected void setCmpCreditLineSubId(Integer creditLineSubId) {
		this.creditLineSubId = creditLineSubId;
	}

	@Column(name = "OVERDUE_SINCE")
	protected Long getCmpOverdueSince() {
		return overdueSince;
	}

	protected void setCmpOverdueSince(Long overdueSince) {
		this.overdueSince = overdueSince;
	}

	@Column(name = "REFMAIN_CENTER")
	protected Integer getCmpRefMainCenter() {
		return refMainCenter;
	}

	protected void setCmpRefMainCenter(Integer refMainCenter) {
		this.refMainCenter = refMainCenter;
	}

	@Column(name = "REFMAIN_ID")
	protected Integer getCmpRefMainId() {
		return refMainId;
	}

	protected void setCmpRefMainId(Integer refMainId) {
		this.refMainId = refMainId;
	}

	@Column(name = "TRANSFER_FROM_CLIPCARD_CENTER")
	protected Integer getCmpTransferFromCenter() {
		return transferFromCenter;
	}

	protected void setCmpTransferFromCenter(Integer transferFromCenter) {
		this.transferFromCenter = transferFromCenter;
	}

	@Column(name = "TRANSFER_FROM_CLIPCARD_ID")
	protected Integer getCmpTransferFromId() {
		return transferFromId;
	}

	protected void setCmpTransferFromId(Integer transferFromId) {
		this.transferFromId = transferFromId;
	}

	@Column(name = "TRANSFER_FROM_CLIPCARD_SUBID")
	protected Integer getCmpTransferFromSubId() {
		return transferFromSubId;
	}

	protected void setCmpTransferFromSubId(Integer transferFromSubId) {
		this.transferFromSubId = transferFromSubId;
	}

	@Column(name = "ASSIGNED_STAFF_GROUP")
	protected Integer getCmpAssignedStaffGroup() {
		return assignedStaffGroup;
	}

	protected void setCmpAssignedStaffGroup(Integer assignedStaffGroup) {
		this.assignedStaffGroup = assignedStaffGroup;
	}

	@Column(name = "ASSIGNED_STAFF_CENTER")
	protected Integer getCmpAssignedStaffCenter() {
		return assignedStaffCenter;
	}

	protected void setCmpAssignedStaffCenter(Integer assignedStaffCenter) {
		this.assignedStaffCenter = assignedStaffCenter;
	}

	@Column(name = "ASSIGNED_STAFF_ID")
	protected Integer getCmpAssignedStaffId() {
		return assignedStaffId;
	}

	protected void setCmpAssignedStaffId(Integer assignedStaffId) {
		this.assignedStaffId = assignedStaffId;
	}

	@Column(name = "RECURRING_PARTICIPATION_ID")
	protected Integer getCmpRecurringParticipationId() {
		return recurringParticipationId;
	}

	protected void setCmpRecurringParticipationId(Integer recurringParticipationId) {
		this.recurringParticipationId = recurringParticipationId;
	}

	@Column(name = "COMMENT")
	protected String getCmpComment() {
		return comment;
	}

	protected void setCmpComment(String comment) {
		this.comment = comment;
	}
}
