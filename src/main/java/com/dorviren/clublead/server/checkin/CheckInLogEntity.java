/*
 * Persists one check-in record per visit and turns it into the DTOs that the check-in and presence
 * code read. The columns are mapped on the fields, so JPA reads and writes them directly. Result,
 * origin and identity method are stored as ids and converted back on every read. Most setters
 * stamp LAST_MODIFIED with the server clock. The named queries select by person, check-in center
 * and time window, mostly ordered by check-in time.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;
import com.dorviren.clublead.server.booking.CenterPresenceType;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonIntervalType;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;
import java.util.Date;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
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

/**
 * A check-in of a person in a center (CHECKINS): times, result, origin, and whether a card was used. The person
 * columns are emptied when the entry is anonymized. The check-in result, origin, identity method and person type are
 * kept by their ids.
 */
@NamedQueries({
	// Times are epoch milliseconds compared as longs. The BETWEEN queries take a half-open window,
	// with the start included and the end excluded. The interval query matches any visit
	// overlapping ?3 to ?4. With 10:00 to 11:00, a visit from 9:30 checked out at 10:15 matches,
	// one checked out at 9:50 does not, and one still open matches if it began before 11:00. The
	// count query compares the text result column with literal ids, so null results and
	// checked-out entries are never counted. FIND_LAST returns the newest entry first.
	@NamedQuery(name = CheckInLogEntity.FIND_BY_PERSON_AND_CENTER_AFTER, query = "SELECT OBJECT(c) FROM CheckInLog AS c WHERE c.personId = ?1 AND c.personCenter = ?2 AND c.checkInCenter = ?3 AND c.checkInTime >= ?4 ORDER BY c.checkInTime"),
	@NamedQuery(name = CheckInLogEntity.FIND_BY_PERSON_AND_CENTER_BETWEEN, query = "SELECT OBJECT(c) FROM CheckInLog AS c WHERE c.personId = ?1 AND c.personCenter = ?2 AND c.checkInCenter = ?3 AND c.checkInTime >= ?4 AND c.checkInTime < ?5 ORDER BY c.checkInTime"),
	@NamedQuery(name = CheckInLogEntity.FIND_BY_CENTER_BETWEEN, query = "SELECT OBJECT(c) FROM CheckInLog AS c WHERE c.checkInCenter = ?1 AND c.checkInTime >= ?2 AND c.checkInTime < ?3 ORDER BY c.checkInTime"),
	@NamedQuery(name = CheckInLogEntity.FIND_BY_CENTER_BETWEEN_NOT_CHECKED_OUT, query = "SELECT OBJECT(c) FROM CheckInLog AS c WHERE c.checkInCenter = ?1 AND c.checkInTime >= ?2 AND c.checkInTime < ?3 AND c.checkOutTime IS NULL ORDER BY c.checkInTime"),
	@NamedQuery(name = CheckInLogEntity.FIND_BY_PERSON_IN_INTERVAL, query = "SELECT OBJECT(c) FROM CheckInLog AS c WHERE c.personId = ?1 AND c.personCenter = ?2 AND c.checkInTime < ?4 AND (c.checkOutTime IS NULL OR c.checkOutTime >= ?3) ORDER BY c.checkInTime"),
	@NamedQuery(name = CheckInLogEntity.FIND_PERSON_NOT_CHECKED_OUT, query = "SELECT OBJECT(c) FROM CheckInLog AS c WHERE c.personId = ?1 AND c.personCenter = ?2 AND c.checkInCenter = ?3 AND c.checkOutTime IS NULL ORDER BY c.checkInTime"),
	@NamedQuery(name = CheckInLogEntity.FIND_NOT_CHECKED_OUT_BEFORE, query = "SELECT OBJECT(c) FROM CheckInLog AS c WHERE c.checkInCenter = ?1 AND c.checkInTime < ?2 AND c.checkOutTime IS NULL ORDER BY c.checkInTime"),
	@NamedQuery(name = CheckInLogEntity.FIND_PERSON_NOT_CHECKED_OUT_IN_ANY_CENTER, query = "SELECT OBJECT(c) FROM CheckInLog AS c WHERE c.personId = ?1 AND c.personCenter = ?2 AND c.checkOutTime IS NULL ORDER BY c.checkInTime"),
	@NamedQuery(name = CheckInLogEntity.FIND_LAST_BY_PERSON_AND_CENTER, query = "SELECT OBJECT(c) FROM CheckInLog AS c WHERE c.personId = ?1 AND c.personCenter = ?2 AND c.checkInCenter = ?3 ORDER BY c.checkInTime DESC"),
	@NamedQuery(name = CheckInLogEntity.COUNT_CHECKED_IN_TO_CENTER, query = "SELECT COUNT(c) FROM CheckInLog AS c WHERE c.checkInCenter = ?1 AND c.checkOutTime IS NULL AND c.checkInResult IN ('0', '1')"),
	@NamedQuery(name = CheckInLogEntity.FIND_ALL, query = "SELECT OBJECT(c) FROM CheckInLog AS c"),
})
@Entity(name = "CheckInLog")
@Table(name = "CHECKINS")
@TableGenerator(name = "CHECKINS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
		valueColumnName = "VALUE", pkColumnValue = CheckInLogEntity.SEQUENCE_NAME, allocationSize = 20)
public class CheckInLogEntity implements CheckInLog
{
	// Package-private, so only code in this package can run these queries by name.
	static final String FIND_BY_PERSON_AND_CENTER_AFTER = "CheckInLog.findByPersonAndCenterAfter";
	static final String FIND_BY_PERSON_AND_CENTER_BETWEEN = "CheckInLog.findByPersonAndCenterBetween";
	static final String FIND_BY_CENTER_BETWEEN = "CheckInLog.findByCenterBetween";
	static final String FIND_BY_CENTER_BETWEEN_NOT_CHECKED_OUT = "CheckInLog.findByCenterBetweenAndNotCheckedOut";
	static final String FIND_BY_PERSON_IN_INTERVAL = "CheckInLog.findByPersonInInterval";
	static final String FIND_PERSON_NOT_CHECKED_OUT = "CheckInLog.findPersonNotCheckedOut";
	static final String FIND_NOT_CHECKED_OUT_BEFORE = "CheckInLog.findNotCheckedOutBefore";
	static final String FIND_PERSON_NOT_CHECKED_OUT_IN_ANY_CENTER = "CheckInLog.findPersonNotCheckedOutInAnyCenter";
	static final String FIND_LAST_BY_PERSON_AND_CENTER = "CheckInLog.findLastByPersonAndCenter";
	static final String COUNT_CHECKED_IN_TO_CENTER = "CheckInLog.countCheckedInToCenter";
	static final String FIND_ALL = "CheckInLog.findAll";

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "CheckInLogId";

	// Null until the entity is persisted and the generator assigns a value from the row named by
	// SEQUENCE_NAME.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "CHECKINS_SEQ")
	@Column(name = "ID")
	private Integer id;

	// Both person columns are needed to form the person key. anonymize sets both to null.
	@Column(name = "PERSON_CENTER")
	private Integer personCenter;

	@Column(name = "PERSON_ID")
	private Integer personId;

	@Column(name = "PERSON_TYPE")
	private Integer personType;

	@Column(name = "CHECKIN_CENTER", nullable = false)
	private int checkInCenter;

	@Column(name = "CHECKIN_TIME", nullable = false)
	private long checkInTime;

	// Null while the person is still checked in. The not-checked-out queries and the count test
	// exactly this.
	@Column(name = "CHECKOUT_TIME")
	private Long checkOutTime;

	/** The id of the CheckInResult, as text (the column is text in the table model). */
	@Column(name = "CHECKIN_RESULT")
	private String checkInResult;

	@Column(name = "CHECKIN_FAILED_REASON")
	private String checkInFailedReason;

	// May be null when the DTO gives none, and isCheckInWithCard returns it unchanged.
	@Column(name = "CARD_CHECKED_IN")
	private Boolean cardCheckedIn;

	@Column(name = "IDENTITY_METHOD")
	private Integer identityMethod;

	@Column(name = "ORIGIN")
	private Integer origin;

	@Column(name = "CHECKOUT_REMINDER_COUNT")
	private Integer checkOutReminderCount;

	// Already stamped in the constructor through setCheckInResult, so a new entry carries its
	// creation time.
	@Column(name = "LAST_MODIFIED")
	private Long lastModified;

	/**
	 * JPA requires a no-argument constructor.
	 */
	protected CheckInLogEntity()
	{
	}

	/**
	 * A new entry as the DTO gives it (its id is ignored: the key is allocated on persist); no check-out reminder
	 * counted yet when the DTO names none.
	 */
	CheckInLogEntity(CheckInDTO dto)
	{
		// A DTO without a person key leaves both person columns null, which makes the entry
		// anonymous.
		personCenter = dto.getPersonKey() == null ? null : dto.getPersonKey().getCenter();
		personId = dto.getPersonKey() == null ? null : dto.getPersonKey().getId();
		personType = dto.getPersonType() == null ? null : dto.getPersonType().getId();
		checkInCenter = dto.getCenter();
		checkInTime = dto.getCheckInTime();
		checkOutTime = dto.getCheckOutTime();
		cardCheckedIn = dto.isCardCheckInUsed();
		identityMethod = dto.getIdentityMethod() == null ? null : dto.getIdentityMethod().getId();
		origin = dto.getUsageOrigin() == null ? null : dto.getUsageOrigin().getId();
		checkInFailedReason = dto.getFailedReason();
		checkOutReminderCount = dto.getCheckoutReminderCount() == null ? Integer.valueOf(0) : dto.getCheckoutReminderCount();
		// Set last, through the setter, which also stamps lastModified.
		setCheckInResult(dto.getResult());
	}

	@Override
	public Integer getKey()
	{
		return id;
	}

	@Override
	public Integer getPrimaryKey()
	{
		return id;
	}

	@Override
	public CheckInDTO getCheckInData()
	{
		Person person = getPerson();
		// The person is looked up on every call. Type and name come from the current person
		// record, not from the PERSON_TYPE column, and are null for an anonymous entry.
		return new CheckInDTO(id, getPersonKey(), person == null ? null : person.getPersonType(),
				person == null ? null : person.getPersonName(), checkInTime, checkOutTime, checkInCenter, null,
				cardCheckedIn, getCheckInResult(), checkInFailedReason, getOrigin(), getIdentityMethod(), checkOutReminderCount);
	}

	@Override
	public CheckInDTO getCheckInForCheckOutMessaging()
	{
		// The same DTO as getCheckInData.
		return getCheckInData();
	}

	@Override
	public long getCheckInTime()
	{
		return checkInTime;
	}

	@Override
	public Boolean isCheckInWithCard()
	{
		return cardCheckedIn;
	}

	@Override
	public void checkedInWithCard(IdentityMethod identityMethod)
	{
		// The identity method is replaced, and becomes null when none is given.
		this.cardCheckedIn = Boolean.TRUE;
		this.identityMethod = identityMethod == null ? null : identityMethod.getId();
		setLastModifiedNow();
	}

	/** Null for an anonymous (or anonymized) entry. */
	@Override
	public Person getPerson()
	{
		FederatedIntegerKey personKey = getPersonKey();
		if (personKey == null) {
			return null;
		}
		try {
			// A key with no matching person throws EJBException rather than returning null.
			return PersonUtil.getLocalHome().findByPrimaryKey(personKey);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public FederatedIntegerKey getPersonKey()
	{
		// Center 5 with a null id gives a null key, so the entry is treated as anonymous.
		return personCenter == null || personId == null ? null : new FederatedIntegerKey(personCenter, personId);
	}

	@Override
	public void markAsCheckedOut(Date checkoutTime)
	{
		// Once this is set, the entry drops out of the not-checked-out queries and the count.
		// Calling it again overwrites the time.
		this.checkOutTime = checkoutTime.getTime();
		setLastModifiedNow();
	}

	@Override
	public boolean isCheckedOut()
	{
		return checkOutTime != null;
	}

	@Override
	public Long getCheckOutTime()
	{
		return checkOutTime;
	}

	@Override
	public CenterPresenceDTO<Integer> getPresenceDTO(PersonIntervalType presenceIntervalType)
	{
		return new CenterPresenceDTO<>(id, getPersonKey(), presenceIntervalType, CenterPresenceType.CHECKIN,
				new SimpleDate(checkInTime, checkInCenter), checkInTime, checkOutTime, null, checkInCenter, cardCheckedIn,
				getCheckInResult(), getOrigin());
	}

	@Override
	public CheckInResult getCheckInResult()
	{
		// The text is parsed back into an id, and text that is not a number throws
		// NumberFormatException.
		return checkInResult == null ? null : CheckInResult.getById(Integer.parseInt(checkInResult));
	}

	@Override
	public void setCheckInFailedReason(String failedReason)
	{
		this.checkInFailedReason = failedReason;
		setLastModifiedNow();
	}

	@Override
	public String getCheckInFailedReason()
	{
		return checkInFailedReason;
	}

	@Override
	public UsageOrigin getOrigin()
	{
		// The stored id is mapped back through UsageOrigin.getById.
		return origin == null ? null : UsageOrigin.getById(origin);
	}

	@Override
	public Long getLastModifiedTime()
	{
		return lastModified;
	}

	@Override
	public CenterKey getCheckInCenter()
	{
		return CenterKey.of(checkInCenter);
	}

	@Override
	public void setCheckinTime(long checkinTime)
	{
		this.checkInTime = checkinTime;
		setLastModifiedNow();
	}

	@Override
	public void setCheckInResult(CheckInResult result)
	{
		// The id is stored as decimal text, and null clears the result.
		this.checkInResult = result == null ? null : String.valueOf(result.getId());
		setLastModifiedNow();
	}

	@Override
	public boolean isAnonymousCheckin()
	{
		return getPersonKey() == null;
	}

	@Override
	public IdentityMethod getIdentityMethod()
	{
		return identityMethod == null ? null : IdentityMethod.get(identityMethod);
	}

	@Override
	public void anonymize()
	{
		// Only the person key columns are cleared. PERSON_TYPE and the visit data stay. Afterwards
		// getPerson returns null and isAnonymousCheckin returns true.
		personCenter = null;
		personId = null;
		setLastModifiedNow();
	}

	@Override
	public void setCheckOutReminderCount(Integer count)
	{
		// Unlike the other setters, this leaves LAST_MODIFIED unchanged.
		this.checkOutReminderCount = count;
	}

	@Override
	public Integer getCheckOutReminderCount()
	{
		return checkOutReminderCount;
	}

	@Override
	public void setPersonType(Integer id)
	{
		// Unlike the other setters, this leaves LAST_MODIFIED unchanged.
		this.personType = id;
	}

	@Override
	public Integer getPersonType()
	{
		return personType;
	}

	@Transient
	private void setLastModifiedNow()
	{
		// The wall clock of the server running this code.
		lastModified = System.currentTimeMillis();
	}
}
