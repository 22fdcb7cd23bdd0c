/*
 * A JPA mapping with property access. Every column has a protected getCmp/setCmp pair that the
 * persistence provider uses, and the public methods turn those raw columns into domain values:
 * center and id pairs become FederatedIntegerKey, the type text becomes a
 * SubscriptionChangeLogType and the SQL date becomes a SimpleDate. The six-argument constructor
 * fills a new row and stamps its change time. The no-argument one leaves everything null for the
 * provider to fill. After creation, only cancel, setReference and setNoticeTime change a row
 * through public methods, and whether a change counts as active depends solely on its cancel time.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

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
 * Entity bean for {@link SubscriptionChange}, table SUBSCRIPTION_CHANGE: a change of a kind (TYPE, a
 * {@link SubscriptionChangeLogType} by name) to a subscription (OLD_SUBSCRIPTION_CENTER/ID) taking effect on a day
 * (EFFECT_DATE), logged at CHANGE_TIME and cancelled at CANCEL_TIME (active while none), with the subscription it led to
 * (NEW_SUBSCRIPTION_CENTER/ID, for a change of type), the previous and new keys of what changed (PREV_CHANGE_* and
 * NEW_CHANGE_*, as the employees of a sales employee change) and a reference text. Keys come from the
 * SubscriptionChangeId row of TABLE_SEQUENCES.
 */
@NamedQueries({
	// Every query orders by change time and then by id, both descending. A caller taking the first
	// result therefore gets the latest logged change, and two changes logged in the same
	// millisecond are ordered by the higher id. The positional parameters are the center, the id
	// and the stored type name.
	@NamedQuery(name = SubscriptionChangeEntity.FIND_BY_OLD_SUBSCRIPTION_AND_TYPE, query = "SELECT OBJECT(c) FROM SubscriptionChange AS c WHERE c.cmpOldSubscriptionCenter = ?1 AND c.cmpOldSubscriptionId = ?2 AND c.cmpType = ?3 ORDER BY c.cmpChangeTime DESC, c.cmpId DESC"),
	@NamedQuery(name = SubscriptionChangeEntity.FIND_ACTIVE, query = "SELECT OBJECT(c) FROM SubscriptionChange AS c WHERE c.cmpOldSubscriptionCenter = ?1 AND c.cmpOldSubscriptionId = ?2 AND c.cmpType = ?3 AND c.cmpCancelTime IS NULL ORDER BY c.cmpChangeTime DESC, c.cmpId DESC"),
	@NamedQuery(name = SubscriptionChangeEntity.FIND_BY_NEW_SUBSCRIPTION, query = "SELECT OBJECT(c) FROM SubscriptionChange AS c WHERE c.cmpNewSubscriptionCenter = ?1 AND c.cmpNewSubscriptionId = ?2 ORDER BY c.cmpChangeTime DESC, c.cmpId DESC"),
})
@Entity(name = "SubscriptionChange")
@Table(name = "SUBSCRIPTION_CHANGE")
@TableGenerator(name = "SUBSCRIPTION_CHANGE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "SubscriptionChangeId", allocationSize = 20)
public class SubscriptionChangeEntity implements SubscriptionChange {

	// The service bean runs its queries by these names, so they must match the names in the
	// annotations above.
	public static final String FIND_BY_OLD_SUBSCRIPTION_AND_TYPE = "SubscriptionChange.findByOldSubscriptionAndType";
	public static final String FIND_ACTIVE = "SubscriptionChange.findActive";
	public static final String FIND_BY_NEW_SUBSCRIPTION = "SubscriptionChange.findByNewSubscription";

	// The fields mirror the columns one to one. The mapping annotations sit on the getters, so the
	// provider reads and writes through the getCmp and setCmp methods.
	private Integer id;
	private Integer oldSubscriptionCenter;
	private Integer oldSubscriptionId;
	private Integer newSubscriptionCenter;
	private Integer newSubscriptionId;
	private Integer prevChangeCenter;
	private Integer prevChangeId;
	private Integer newChangeCenter;
	private Integer newChangeId;
	// Holds the enum constant's name. getType reads it back with valueOf, so a constant renamed in
	// SubscriptionChangeLogType no longer reads rows stored under its old name.
	private String type;
	private java.sql.Date effectDate;
	// Epoch milliseconds from ServerTimeSource, like cancelTime. This is the value the queries
	// sort on.
	private Long changeTime;
	private Long cancelTime;
	private String reference;

	// Needed by JPA. It leaves every field null, including the id, which is assigned by the table
	// generator when the row is persisted.
	public SubscriptionChangeEntity() {
	}

	/** A change logged now, of the type, to the old subscription, taking effect on the date (none when null). */
	public SubscriptionChangeEntity(SubscriptionKey oldSubscriptionKey, SubscriptionKey newSubscriptionKey, FederatedIntegerKey prevChangeKey,
			FederatedIntegerKey newChangeKey, SubscriptionChangeLogType type, SimpleDate effectDate) {
		// The old subscription key is required: a null key fails here with NullPointerException.
		setCmpOldSubscriptionCenter(oldSubscriptionKey.getCenter());
		setCmpOldSubscriptionId(oldSubscriptionKey.getId());
		// Each optional key is stored as both of its columns or not at all, which keeps the center
		// and id columns filled together.
		if (newSubscriptionKey != null) {
			setCmpNewSubscriptionCenter(newSubscriptionKey.getCenter());
			setCmpNewSubscriptionId(newSubscriptionKey.getId());
		}
		if (prevChangeKey != null) {
			setCmpPrevChangeCenter(prevChangeKey.getCenter());
			setCmpPrevChangeId(prevChangeKey.getId());
		}
		if (newChangeKey != null) {
			setCmpNewChangeCenter(newChangeKey.getCenter());
			setCmpNewChangeId(newChangeKey.getId());
		}
		// A null type fails here with NullPointerException, before the change time is stamped.
		setCmpType(type.name());
		setCmpEffectDate(effectDate == null ? null : effectDate.getDateForSQL());
		// The time is stamped when the object is built, not when it is persisted. The cancel time
		// stays null, so a new change starts out active.
		setCmpChangeTime(ServerTimeSource.getMillis());
	}

	// Ids are taken from blocks of 20 reserved at a time in the sequence row, so they can skip
	// values. Placing @Id on the getter is what makes the whole entity use property access.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SUBSCRIPTION_CHANGE_SEQ")
	@Column(name = "ID")
	protected Integer getCmpId() {
		return id;
	}

	protected void setCmpId(Integer id) {
		this.id = id;
	}

	@Column(name = "OLD_SUBSCRIPTION_CENTER")
	protected Integer getCmpOldSubscriptionCenter() {
		return oldSubscriptionCenter;
	}

	protected void setCmpOldSubscriptionCenter(Integer oldSubscriptionCenter) {
		this.oldSubscriptionCenter = oldSubscriptionCenter;
	}

	@Column(name = "OLD_SUBSCRIPTION_ID")
	protected Integer getCmpOldSubscriptionId() {
		return oldSubscriptionId;
	}

	protected void setCmpOldSubscriptionId(Integer oldSubscriptionId) {
		this.oldSubscriptionId = oldSubscriptionId;
	}

	@Column(name = "NEW_SUBSCRIPTION_CENTER")
	protected Integer getCmpNewSubscriptionCenter() {
		return newSubscriptionCenter;
	}

	protected void setCmpNewSubscriptionCenter(Integer newSubscriptionCenter) {
		this.newSubscriptionCenter = newSubscriptionCenter;
	}

	@Column(name = "NEW_SUBSCRIPTION_ID")
	protected Integer getCmpNewSubscriptionId() {
		return newSubscriptionId;
	}

	protected void setCmpNewSubscriptionId(Integer newSubscriptionId) {
		this.newSubscriptionId = newSubscriptionId;
	}

	@Column(name = "PREV_CHANGE_CENTER")
	protected Integer getCmpPrevChangeCenter() {
		return prevChangeCenter;
	}

	protected void setCmpPrevChangeCenter(Integer prevChangeCenter) {
		this.prevChangeCenter = prevChangeCenter;
	}

	@Column(name = "PREV_CHANGE_ID")
	protected Integer getCmpPrevChangeId() {
		return prevChangeId;
	}

	protected void setCmpPrevChangeId(Integer prevChangeId) {
		this.prevChangeId = prevChangeId;
	}

	@Column(name = "NEW_CHANGE_CENTER")
	protected Integer getCmpNewChangeCenter() {
		return newChangeCenter;
	}

	protected void setCmpNewChangeCenter(Integer newChangeCenter) {
		this.newChangeCenter = newChangeCenter;
	}

	@Column(name = "NEW_CHANGE_ID")
	protected Integer getCmpNewChangeId() {
		return newChangeId;
	}

	protected void setCmpNewChangeId(Integer newChangeId) {
		this.newChangeId = newChangeId;
	}

	@Column(name = "TYPE")
	protected String getCmpType() {
		return type;
	}

	protected void setCmpType(String type) {
		this.type = type;
	}

	@Column(name = "EFFECT_DATE")
	protected java.sql.Date getCmpEffectDate() {
		return effectDate;
	}

	protected void setCmpEffectDate(java.sql.Date effectDate) {
		this.effectDate = effectDate;
	}

	@Column(name = "CHANGE_TIME")
	protected Long getCmpChangeTime() {
		return changeTime;
	}

	protected void setCmpChangeTime(Long changeTime) {
		this.changeTime = changeTime;
	}

	@Column(name = "CANCEL_TIME")
	protected Long getCmpCancelTime() {
		return cancelTime;
	}

	protected void setCmpCancelTime(Long cancelTime) {
		this.cancelTime = cancelTime;
	}

	@Column(name = "REFERENCE")
	protected String getCmpReference() {
		return reference;
	}

	protected void setCmpReference(String reference) {
		this.reference = reference;
	}

	@Override
	@Transient
	public Integer getKey() {
		return getCmpId();
	}

	@Override
	@Transient
	public FederatedIntegerKey getNewChangeKey() {
		// Whether a key exists is decided by the id column alone. A row without a change id gives
		// null, whatever its center column holds.
		return getCmpNewChangeId() == null ? null : new FederatedIntegerKey(getCmpNewChangeCenter(), getCmpNewChangeId());
	}

	@Override
	@Transient
	public FederatedIntegerKey getPrevChangeKey() {
		return getCmpPrevChangeId() == null ? null : new FederatedIntegerKey(getCmpPrevChangeCenter(), getCmpPrevChangeId());
	}

	/** The kind of change. */
	@Transient
	public SubscriptionChangeLogType getType() {
		// valueOf throws IllegalArgumentException for a stored name that is not a constant, and
		// NullPointerException when TYPE is null.
		return SubscriptionChangeLogType.valueOf(getCmpType());
	}

	/** The day the change takes effect, if one was given. */
	@Transient
	public SimpleDate getEffectDate() {
		return getCmpEffectDate() == null ? null : SimpleDate.fromSQLDate(getCmpEffectDate());
	}

	/** Still in force: not cancelled. */
	@Transient
	public boolean isActive() {
		// No public method here clears the cancel time, so a cancelled change stays inactive.
		return getCmpCancelTime() == null;
	}

	@Override
	public void cancel() {
		// Calling cancel again overwrites the cancel time with the later moment, and the change
		// remains inactive.
		setCmpCancelTime(ServerTimeSource.getMillis());
	}

	@Override
	public void setReference(String subscriptionStorageKey) {
		// The value is stored exactly as given, under the reference column.
		setCmpReference(subscriptionStorageKey);
	}

	@Override
	@Transient
	public String getReference() {
		return getCmpReference();
	}

	@Override
	public void setNoticeTime(long currentTimeMillis) {
		// This overwrites the change time that every query sorts on, so it can move the change to
		// a different place in the newest-first order.
		setCmpChangeTime(currentTimeMillis);
	}
}
