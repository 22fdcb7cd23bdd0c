/*
 * Persists each change to a clip card's clips left as one row, with the change stored as a signed
 * count. The constructor always starts a row as ACTIVE with its activation time equal to its time,
 * and reserve, activate and cancel move it between the PLANNED, ACTIVE and CANCELLED state names.
 * Each of these calls, like every public setter here, stamps LAST_MODIFIED through touch. Enum
 * values are kept as their names and read back with valueOf, and the employee and credit line are
 * kept as key columns that are null when absent. The card is loaded lazily from its key columns,
 * and getDTO builds a display copy from all of this.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.gl.ar.CreditLineKey;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.Timestamp;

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
 * Entity bean for {@link CardClipUsage}, table CARD_CLIP_USAGES: one change to the clips left of a clip card (CARD_CENTER,
 * CARD_ID, CARD_SUBID), signed as it changes the card (a use of two clips is -2, an adjustment adding three is 3), with
 * its time, type and state by name, the times it was activated and cancelled, what it was for (DESCRIPTION and REF, the
 * privilege usage of a privilege use), the employee who made it, the commission of a sanction and the credit line of a
 * buyout. Keys come from the CardClipUsageId row of TABLE_SEQUENCES.
 */
@NamedQueries({
	// The card queries sort by time and then by id, so two usages made in the same millisecond
	// keep the order of their generated ids. The type-and-ref query sorts descending, so its first
	// row is the latest usage.
	@NamedQuery(name = CardClipUsageEntity.FIND_BY_CARD, query = "SELECT OBJECT(u) FROM CardClipUsage AS u WHERE u.cmpCardCenter = ?1 AND u.cmpCardId = ?2 AND u.cmpCardSubId = ?3 ORDER BY u.cmpTime, u.cmpId"),
	@NamedQuery(name = CardClipUsageEntity.FIND_BY_CARD_AND_STATE, query = "SELECT OBJECT(u) FROM CardClipUsage AS u WHERE u.cmpCardCenter = ?1 AND u.cmpCardId = ?2 AND u.cmpCardSubId = ?3 AND u.cmpState = ?4 ORDER BY u.cmpTime, u.cmpId"),
	@NamedQuery(name = CardClipUsageEntity.FIND_BY_CARD_TYPE_AND_REF, query = "SELECT OBJECT(u) FROM CardClipUsage AS u WHERE u.cmpCardCenter = ?1 AND u.cmpCardId = ?2 AND u.cmpCardSubId = ?3 AND u.cmpType = ?4 AND u.cmpRef = ?5 ORDER BY u.cmpTime DESC, u.cmpId DESC"),
	@NamedQuery(name = CardClipUsageEntity.FIND_BY_CREDIT_LINE_AND_STATE, query = "SELECT OBJECT(u) FROM CardClipUsage AS u WHERE u.cmpCreditLineCenter = ?1 AND u.cmpCreditLineId = ?2 AND u.cmpCreditLineSubId = ?3 AND u.cmpState = ?4 ORDER BY u.cmpTime, u.cmpId"),
	@NamedQuery(name = CardClipUsageEntity.FIND_ALL, query = "SELECT OBJECT(u) FROM CardClipUsage AS u"),
})
@Entity(name = "CardClipUsage")
@Table(name = "CARD_CLIP_USAGES")
@TableGenerator(name = "CARD_CLIP_USAGES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "CardClipUsageId", allocationSize = 20)
public class CardClipUsageEntity implements CardClipUsage {

	// These names match the NamedQuery names above and are used with createNamedQuery. Renaming
	// one without the other fails when that query is created.
	public static final String FIND_BY_CARD = "CardClipUsage.findByCard";
	public static final String FIND_BY_CARD_AND_STATE = "CardClipUsage.findByCardAndState";
	public static final String FIND_BY_CARD_TYPE_AND_REF = "CardClipUsage.findByCardTypeAndRef";
	public static final String FIND_BY_CREDIT_LINE_AND_STATE = "CardClipUsage.findByCreditLineAndState";
	public static final String FIND_ALL = "CardClipUsage.findAll";

	// The Cmp accessors read and write these fields; the JPA mapping is on those accessors, not on
	// the fields.
	private Integer id;
	private Integer cardCenter;
	private Integer cardId;
	private Integer cardSubId;
	// TIME is the moment the usage was made, in milliseconds; the constructor also copies it into
	// the activation timestamp.
	private Long time;
	private String description;
	private String type;
	private String state;
	// Signed clip change: negative when clips are taken off the card, positive when they are given
	// to it.
	private Integer clips;
	// The meaning of REF depends on TYPE; getDTO passes it to the type's loadTarget.
	private Integer ref;
	private Long activationTimestamp;
	private Long cancellationTimestamp;
	private Integer employeeCenter;
	private Integer employeeId;
	private Integer commission;
	private Integer creditLineCenter;
	private Integer creditLineId;
	private Integer creditLineSubId;
	private Long lastModified;

	/** The card this usage was made on, once read. */
	private Clipcard card;

	public CardClipUsageEntity() {
	}

	/**
	 * An active usage of the clips (signed as they change the card) of the card at the time, for the description and
	 * reference of its type, made by the employee (none when null) and booked on the credit line (none when null).
	 */
	public CardClipUsageEntity(long time, String description, CardClipUsageTargetType type, int clips, Integer ref, Clipcard card,
			CreditLineKey creditLineKey, FederatedIntegerKey employeeKey) {
		// The card must not be null, because its key is read first. It is also kept in the field,
		// so getCard does not have to load it again.
		FederatedIntegerSubKey cardKey = card.getKey();
		this.card = card;
		setCmpCardCenter(cardKey.getCenter());
		setCmpCardId(cardKey.getId());
		setCmpCardSubId(cardKey.getSubId());
		setCmpTime(time);
		setCmpDescription(description);
		// The type must not be null, because its name is what is stored. getType later turns that
		// name back with valueOf.
		setCmpType(type.name());
		setCmpState(CardClipUsageState.ACTIVE.name());
		setCmpClips(clips);
		setCmpRef(ref);
		// A usage is active from the moment it is made, so its activation time equals its time
		// until reserve clears it or activate sets it again.
		setCmpActivationTimestamp(time);
		// A null employee key leaves both employee columns null, and getEmployeeKey then returns
		// null.
		if (employeeKey != null) {
			setCmpEmployeeCenter(employeeKey.getCenter());
			setCmpEmployeeId(employeeKey.getId());
		}
		// A null credit line key leaves all three credit line columns null, and getCreditLineKey
		// then returns absent.
		if (creditLineKey != null) {
			setCmpCreditLineCenter(creditLineKey.getCenter());
			setCmpCreditLineId(creditLineKey.getId());
			setCmpCreditLineSubId(creditLineKey.getSubId());
		}
		touch();
	}

	// Ids come from the CARD_CLIP_USAGES_SEQ table generator. With an allocation size of 20, the
	// provider reserves a block of 20 ids per update of the CardClipUsageId row, so stored ids may
	// have gaps.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "CARD_CLIP_USAGES_SEQ")
	@Column(name = "ID")
	protected Integer getCmpId() {
		return id;
	}

	protected void setCmpId(Integer id) {
		this.id = id;
	}

	@Column(name = "CARD_CENTER")
	protected Integer getCmpCardCenter() {
		return cardCenter;
	}

	protected void setCmpCardCenter(Integer cardCenter) {
		this.cardCenter = cardCenter;
	}

	@Column(name = "CARD_ID")
	protected Integer getCmpCardId() {
		return cardId;
	}

	protected void setCmpCardId(Integer cardId) {
		this.cardId = cardId;
	}

	@Column(name = "CARD_SUBID")
	protected Integer getCmpCardSubId() {
		return cardSubId;
	}

	protected void setCmpCardSubId(Integer cardSubId) {
		this.cardSubId = cardSubId;
	}

	@Column(name = "TIME")
	protected Long getCmpTime() {
		return time;
	}

	protected void setCmpTime(Long time) {
		this.time = time;
	}

	@Column(name = "DESCRIPTION")
	protected String getCmpDescription() {
		return description;
	}

	protected void setCmpDescription(String description) {
		this.description = description;
	}

	@Column(name = "TYPE")
	protected String getCmpType() {
		return type;
	}

	protected void setCmpType(String type) {
		this.type = type;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@Column(name = "CLIPS")
	protected Integer getCmpClips() {
		return clips;
	}

	protected void setCmpClips(Integer clips) {
		this.clips = clips;
	}

	@Column(name = "REF")
	protected Integer getCmpRef() {
		return ref;
	}

	protected void setCmpRef(Integer ref) {
		this.ref = ref;
	}

	@Column(name = "ACTIVATION_TIMESTAMP")
	protected Long getCmpActivationTimestamp() {
		return activationTimestamp;
	}

	protected void setCmpActivationTimestamp(Long activationTimestamp) {
		this.activationTimestamp = activationTimestamp;
	}

	@Column(name = "CANCELLATION_TIMESTAMP")
	protected Long getCmpCancellationTimestamp() {
		return cancellationTimestamp;
	}

	protected void setCmpCancellationTimestamp(Long cancellationTimestamp) {
		this.cancellationTimestamp = cancellationTimestamp;
	}

	@Column(name = "EMPLOYEE_CENTER")
	protected Integer getCmpEmployeeCenter() {
		return employeeCenter;
	}

	protected void setCmpEmployeeCenter(Integer employeeCenter) {
		this.employeeCenter = employeeCenter;
	}

	@Column(name = "EMPLOYEE_ID")
	protected Integer getCmpEmployeeId() {
		return employeeId;
	}

	protected void setCmpEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	@Column(name = "COMMISSION")
	protected Integer getCmpCommission() {
		return commission;
	}

	protected void setCmpCommission(Integer commission) {
		this.commission = commission;
	}

	@Column(name = "CREDIT_LINE_CENTER")
	protected Integer getCmpCreditLineCenter() {
		return creditLineCenter;
	}

	protected void setCmpCreditLineCenter(Integer creditLineCenter) {
		this.creditLineCenter = creditLineCenter;
	}

	@Column(name = "CREDIT_LINE_ID")
	protected Integer getCmpCreditLineId() {
		return creditLineId;
	}

	protected void setCmpCreditLineId(Integer creditLineId) {
		this.creditLineId = creditLineId;
	}

	@Column(name = "CREDIT_LINE_SUBID")
	protected Integer getCmpCreditLineSubId() {
		return creditLineSubId;
	}

	protected void setCmpCreditLineSubId(Integer creditLineSubId) {
		this.creditLineSubId = creditLineSubId;
	}

	@Column(name = "LAST_MODIFIED")
	protected Long getCmpLastModified() {
		return lastModified;
	}

	protected void setCmpLastModified(Long lastModified) {
		this.lastModified = lastModified;
	}

	@Override
	@Transient
	public Integer getKey() {
		return getCmpId();
	}

	@Override
	@Transient
	public Optional<Timestamp> getLastModified() {
		return Timestamp.optional(getCmpLastModified());
	}

	@Override
	@Transient
	public CardClipUsageState getState() {
		// valueOf throws IllegalArgumentException for a STATE that is not a CardClipUsageState
		// name, and NullPointerException for a null STATE.
		return CardClipUsageState.valueOf(getCmpState());
	}

	@Override
	@Transient
	public CardClipUsageTargetType getType() {
		// A TYPE that is not a CardClipUsageTargetType name throws in the same way when it is
		// read.
		return CardClipUsageTargetType.valueOf(getCmpType());
	}

	@Override
	@Transient
	public long getTime() {
		// A null TIME reads as 0, not as an error.
		return getCmpTime() == null ? 0 : getCmpTime().longValue();
	}

	@Override
	@Transient
	public int getClips() {
		// A null CLIPS reads as 0, so such a row changes nothing when it is summed or undone.
		return getCmpClips() == null ? 0 : getCmpClips().intValue();
	}

	/** The employee who made the usage, if one did. */
	@Transient
	public FederatedIntegerKey getEmployeeKey() {
		// Only the employee id decides whether an employee is present. The center is used as
		// stored, even if it is null.
		return getCmpEmployeeId() == null ? null : new FederatedIntegerKey(getCmpEmployeeCenter(), getCmpEmployeeId());
	}

	@Override
	@Transient
	public Optional<Integer> getClipcardUsageCommission() {
		// Absent unless setClipcardUsageCommission was called; the constructor never sets it.
		return Optional.fromNullable(getCmpCommission());
	}

	/** The commission of a sanction. */
	public void setClipcardUsageCommission(Integer commission) {
		setCmpCommission(commission);
		touch();
	}

	@Override
	@Transient
	public Optional<CreditLineKey> getCreditLineKey() {
		// Only the credit line id decides whether a credit line is present; the center and sub id
		// are used as stored.
		return getCmpCreditLineId() == null ? Optional.<CreditLineKey> absent()
				: Optional.of(CreditLineKey.from(getCmpCreditLineCenter(), getCmpCreditLineId(), getCmpCreditLineSubId()));
	}

	@Override
	@Transient
	public Clipcard getCard() {
		// The card is loaded once per entity instance and then reused.
		if (card == null) {
			try {
				card = ClipcardUtil.getLocalHome().findByPrimaryKey(new FederatedIntegerSubKey(getCmpCardCenter(), getCmpCardId(), getCmpCardSubId()));
			} catch (ObjectNotFoundException e) {
				// A usage whose card row is gone cannot be handled here, so the checked lookup
				// failure is rethrown as an unchecked EJBException.
				throw new EJBException(e);
			}
		}
		return card;
	}

	@Override
	public void updateRef(Integer usageId) {
		// Replaces the reference of an existing usage and stamps it as modified.
		setCmpRef(usageId);
		touch();
	}

	@Override
	public void cancel() {
		// Only the state and the cancellation time change here; giving the clips back to the card
		// is the caller's job.
		setCmpState(CardClipUsageState.CANCELLED.name());
		setCmpCancellationTimestamp(ServerTimeSource.getMillis());
		touch();
	}

	/** A planned usage: its clips are held on the card, the usage is not active yet. */
	@Override
	public void reserve() {
		// Clearing the activation time is what sets a planned usage apart from an active one. The
		// clips stay taken off the card.
		setCmpState(CardClipUsageState.PLANNED.name());
		setCmpActivationTimestamp(null);
		touch();
	}

	@Override
	public void activate() {
		setCmpState(CardClipUsageState.ACTIVE.name());
		// Reactivation stamps a new activation time; the usage's own time stays the moment it was
		// made.
		setCmpActivationTimestamp(ServerTimeSource.getMillis());
		touch();
	}

	/** The usage with the name of its employee and the target its type loads from its reference. */
	@Override
	@Transient
	public CardClipUsageDTO getDTO() {
		FederatedIntegerKey employeeKey = getEmployeeKey();
		// A usage not yet persisted has no id and is shown with id 0. The employee name and the
		// reference target are looked up only when the employee key or the reference is present.
		return new CardClipUsageDTO(getCmpId() == null ? 0 : getCmpId().intValue(), getTime(), employeeKey,
				employeeKey == null ? null : PersonFullNameCache.getInstance().getEmployeeName(employeeKey), getCmpDescription(), getType(), getState(),
				getClips(), getCmpRef(), getCmpRef() == null ? null : getType().loadTarget(getCmpRef()), getClipcardUsageCommission(),
				ClipcardKey.fromFederatedIntegerSubKey(new FederatedIntegerSubKey(getCmpCardCenter(), getCmpCardId(), getCmpCardSubId())));
	}

	// Stamps LAST_MODIFIED with the server time; every change here goes through it.
	private void touch() {
		setCmpLastModified(ServerTimeSource.getMillis());
	}
}
