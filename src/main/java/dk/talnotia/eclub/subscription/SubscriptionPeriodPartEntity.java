/*
 * Persists one part of a subscription's billed time as a JPA entity whose center and id are those
 * of the subscription and whose sub id comes from a sub sequence. Each column has a protected Cmp
 * getter and setter pair that JPA uses, and the public getters turn those raw values into
 * SimpleDate, interval, type, state and optional prorated sessions. A part is made by ejbCreate,
 * which sets the key and then calls init to fill every column at once. cancel reads the
 * subscription's billed-until day, checks it against the part's last day, and only then changes
 * both the part and the subscription.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.subscription.SubscriptionPeriodPartKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of SUBSCRIPTIONPERIODPARTS: a part of a subscription's time sold on invoice lines (the links are kept by
 * {@link SubscriptionPeriodPartDAO}), keyed under the subscription's key by the SubscriptionPeriodPartId sub sequence and
 * numbered in the order the subscription's parts were made. Type and state are kept by id. The part remembers the day
 * the subscription was billed until before it; cancelling it puts that day back, which is refused
 * ({@link SubsequentPeriodsCancelationException}) while the subscription is billed beyond the part.
 */
@NamedQueries({
	// The query orders by first day and then by sub id, so parts that share a first day still come
	// in a fixed order; every finder in the service bean returns parts in this order.
	@NamedQuery(name = SubscriptionPeriodPartEntity.FIND_BY_SUBSCRIPTION, query = "SELECT OBJECT(p) FROM SubscriptionPeriodPart AS p WHERE p.cmpCenter = ?1 AND p.cmpId = ?2 ORDER BY p.cmpFromDate, p.cmpSubId"),
})
@Entity(name = "SubscriptionPeriodPart")
@Table(name = "SUBSCRIPTIONPERIODPARTS")
public class SubscriptionPeriodPartEntity extends FederatedIntegerSubKeyBaseEntity implements SubscriptionPeriodPart {

	// The name is package-visible so that the service bean can run the query by it.
	static final String FIND_BY_SUBSCRIPTION = "SubscriptionPeriodPart.findBySubscription";

	private Date fromDate;
	private Date toDate;
	private Date syncDate;
	// This holds the subscription's billed-until day at the moment the part was made; cancel()
	// writes it back onto the subscription.
	private Date oldBilledUntilDate;
	// Type and state are stored as raw ids; getType and getState map them back to their enums.
	private Integer type;
	private Integer state;
	private BigDecimal subscriptionPrice;
	private BigDecimal addonsPrice;
	private Integer campaignCodeId;
	// Both times are server milliseconds; cancellationTime stays null until cancel runs.
	private Long entryTime;
	private Long cancellationTime;
	private Integer periodNumber;
	// These two stay null unless prorated sessions were given, and getProratedPeriodSessions needs
	// both of them to be set.
	private Integer prorataSessions;
	private Integer prorataSessionsTotal;

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		// This tells the base entity which sub sequence to draw the sub id from.
		return FederatedIntegerSubSequenceType.SUBSCRIPTION_PERIOD_PART_ID;
	}

	@Column(name = "FROM_DATE")
	protected Date getCmpFromDate() { return fromDate; }
	protected void setCmpFromDate(Date fromDate) { this.fromDate = fromDate; }

	@Column(name = "TO_DATE")
	protected Date getCmpToDate() { return toDate; }
	protected void setCmpToDate(Date toDate) { this.toDate = toDate; }

	@Column(name = "SYNC_DATE")
	protected Date getCmpSyncDate() { return syncDate; }
	protected void setCmpSyncDate(Date syncDate) { this.syncDate = syncDate; }

	@Column(name = "OLD_BILLED_UNTIL_DATE")
	protected Date getCmpOldBilledUntilDate() { return oldBilledUntilDate; }
	protected void setCmpOldBilledUntilDate(Date oldBilledUntilDate) { this.oldBilledUntilDate = oldBilledUntilDate; }

	@Column(name = "SPP_TYPE")
	protected Integer getCmpType() { return type; }
	protected void setCmpType(Integer type) { this.type = type; }

	@Column(name = "SPP_STATE")
	protected Integer getCmpState() { return state; }
	protected void setCmpState(Integer state) { this.state = state; }

	@Column(name = "SUBSCRIPTION_PRICE")
	protected BigDecimal getCmpSubscriptionPrice() { return subscriptionPrice; }
	protected void setCmpSubscriptionPrice(BigDecimal subscriptionPrice) { this.subscriptionPrice = subscriptionPrice; }

	@Column(name = "ADDONS_PRICE")
	protected BigDecimal getCmpAddonsPrice() { return addonsPrice; }
	protected void setCmpAddonsPrice(BigDecimal addonsPrice) { this.addonsPrice = addonsPrice; }

	@Column(name = "CAMPAIGN_CODE_ID")
	protected Integer getCmpCampaignCodeId() { return campaignCodeId; }
	protected void setCmpCampaignCodeId(Integer campaignCodeId) { this.campaignCodeId = campaignCodeId; }

	@Column(name = "ENTRY_TIME")
	protected Long getCmpEntryTime() { return entryTime; }
	protected void setCmpEntryTime(Long entryTime) { this.entryTime = entryTime; }

	@Column(name = "CANCELLATION_TIME")
	protected Long getCmpCancellationTime() { return cancellationTime; }
	protected void setCmpCancellationTime(Long cancellationTime) { this.cancellationTime = cancellationTime; }

	@Column(name = "PERIOD_NUMBER")
	protected Integer getCmpPeriodNumber() { return periodNumber; }
	protected void setCmpPeriodNumber(Integer periodNumber) { this.periodNumber = periodNumber; }

	@Column(name = "PRORATA_SESSIONS")
	protected Integer getCmpProrataSessions() { return prorataSessions; }
	protected void setCmpProrataSessions(Integer prorataSessions) { this.prorataSessions = prorataSessions; }

	@Column(name = "PRORATA_SESSIONS_TOTAL")
	protected Integer getCmpProrataSessionsTotal() { return prorataSessionsTotal; }
	protected void setCmpProrataSessionsTotal(Integer prorataSessionsTotal) { this.prorataSessionsTotal = prorataSessionsTotal; }

	/**
	 * A new active part of the subscription of the type over the interval, synchronised to the sync date, numbered as
	 * given, at the prices the invoice line's period part information used (none when it has none), made now.
	 */
	public void ejbCreate(Subscription subscription, SubscriptionPeriodPartType partType, SimpleDateInterval interval, SimpleDate sync,
			SubscriptionPeriodPartInfoTO info, int number, Optional<ProratedPeriodSessions> sessions) {
		// The key is set first, from the subscription's key, so the part carries the
		// subscription's center and id, which getSubscription later uses to find it.
		commonCreate(subscription.getKey());
		// Billed-until is read before anything changes it, so the stored day is the one cancel
		// must restore.
		init(subscription.getBilledUntilDate(), partType, interval, sync, info, number, sessions);
	}

	// init takes billed-until as a plain value rather than the subscription, so it needs no
	// subscription lookup.
	void init(SimpleDate billedUntil, SubscriptionPeriodPartType partType, SimpleDateInterval interval, SimpleDate sync,
			SubscriptionPeriodPartInfoTO info, int number, Optional<ProratedPeriodSessions> sessions) {
		setCmpOldBilledUntilDate(sql(billedUntil));
		setCmpType(partType.getId());
		setCmpState(SubscriptionPeriodPartState.ACTIVE.getId());
		setCmpFromDate(sql(interval.getFromDate()));
		setCmpToDate(sql(interval.getToDate()));
		setCmpSyncDate(sql(sync));
		// Without period part info, the price, addons price and campaign columns stay null, so
		// getPrice and getAddonsPrice return null for such parts.
		if (info != null) {
			setCmpSubscriptionPrice(info.getSubscriptionPriceUsed());
			setCmpAddonsPrice(info.getAddonsPriceUsed());
			// An absent campaign code is stored as null.
			setCmpCampaignCodeId(info.getCampaignCodeId().orNull());
		}
		setCmpEntryTime(ServerTimeSource.getMillis());
		setCmpPeriodNumber(number);
		// A null Optional is treated like an absent one: both leave the session columns null.
		if (sessions != null && sessions.isPresent()) {
			setCmpProrataSessions(sessions.get().getNumberOfSessions());
			setCmpProrataSessionsTotal(sessions.get().getTotalSessions());
		}
	}

	@Override
	@Transient
	public SubscriptionPeriodPartKey getPeriodPartKey() {
		// The key is built from the three key columns: the subscription's center and id, and this
		// part's sub id.
		return new SubscriptionPeriodPartKey(getCmpCenter(), getCmpId(), getCmpSubId());
	}

	/** Refused while the subscription is billed beyond this part; else the billed-until day it had before comes back. */
	@Override
	public void cancel() throws SubsequentPeriodsCancelationException {
		Subscription subscription = getSubscription();
		// The check runs before the subscription is touched, so a refused cancel leaves both the
		// part and the subscription as they were.
		cancel(subscription.getBilledUntilDate());
		// The remembered day is passed on as stored, null included.
		subscription.setBilledUntilDate(getOldBilledUntilDate());
	}

	void cancel(SimpleDate billedUntil) throws SubsequentPeriodsCancelationException {
		// Example: a part from 1 to 31 March is refused when the subscription is billed until 30
		// April, but allowed at 31 March because after() is strict; a null billed-until never
		// blocks the cancel.
		if (billedUntil != null && billedUntil.after(getInterval().getToDate())) {
			throw new SubsequentPeriodsCancelationException(getInterval(), billedUntil);
		}
		setCmpState(SubscriptionPeriodPartState.CANCELLED.getId());
		// Nothing here checks the current state, so cancelling an already cancelled part sets the
		// state again and stamps a new cancellation time.
		setCmpCancellationTime(ServerTimeSource.getMillis());
	}

	@Override
	@Transient
	public SimpleDate getOldBilledUntilDate() {
		return SimpleDate.fromSQLDate(getCmpOldBilledUntilDate());
	}

	@Override
	@Transient
	public SimpleDateInterval getInterval() {
		// The interval is rebuilt on every call from the two date columns.
		return new SimpleDateInterval(SimpleDate.fromSQLDate(getCmpFromDate()), SimpleDate.fromSQLDate(getCmpToDate()));
	}

	@Override
	@Transient
	public SimpleDate getSyncDate() {
		return SimpleDate.fromSQLDate(getCmpSyncDate());
	}

	@Override
	@Transient
	public List<FederatedIntegerSubKey> getInvoiceLines() {
		// Every call queries the link rows through a new DAO, and the lines are not held on the
		// entity.
		return new SubscriptionPeriodPartDAO().getInvoiceLines(getKey());
	}

	@Override
	@Transient
	public SubscriptionPeriodPartType getType() {
		// intValue needs a non-null type column, which init always sets.
		return SubscriptionPeriodPartType.get(getCmpType().intValue());
	}

	@Override
	@Transient
	public Subscription getSubscription() {
		// Every call fetches the subscription again from the service, using the part's own center
		// and id.
		return ServiceLookup.byType(SubscriptionEntityService.class).get(SubscriptionKey.of(getCmpCenter(), getCmpId()));
	}

	@Override
	@Transient
	public SubscriptionPeriodPartState getState() {
		// State ids are looked up as short values, whereas type ids are looked up as ints.
		return SubscriptionPeriodPartState.get(getCmpState().shortValue());
	}

	@Transient
	boolean isActive() {
		return getState() == SubscriptionPeriodPartState.ACTIVE;
	}

	@Override
	@Transient
	public BigDecimal getPrice() {
		return getCmpSubscriptionPrice();
	}

	@Override
	@Transient
	public BigDecimal getAddonsPrice() {
		return getCmpAddonsPrice();
	}

	@Override
	@Transient
	public SubscriptionPeriodPartInfoTO getPeriodPartInfoTO() {
		FederatedIntegerKey subscriptionKey = new FederatedIntegerKey(getCmpCenter(), getCmpId());
		// This rebuilds information of the same kind the part was priced from; the subscription
		// type's key is taken from the subscription as it is now, and the campaign code is wrapped
		// as an Optional.
		return new SubscriptionPeriodPartInfoTO(getType(), getInterval(), getSyncDate(), getPrice(), getAddonsPrice(), subscriptionKey,
				getSubscription().getSubscriptionType().getKey(), Optional.fromNullable(getCmpCampaignCodeId()), getProratedPeriodSessions());
	}

	@Override
	@Transient
	public Optional<ProratedPeriodSessions> getProratedPeriodSessions() {
		// Both counts are needed; having one without the other gives absent rather than a partial
		// value.
		if (getCmpProrataSessions() == null || getCmpProrataSessionsTotal() == null) {
			return Optional.absent();
		}
		// The final result, checked against the part's interval, is left to
		// ProratedPeriodSessions.getOptional.
		return ProratedPeriodSessions.getOptional(getCmpProrataSessions(), getCmpProrataSessionsTotal(), getInterval());
	}

	// This is a null-tolerant conversion, so init can store optional dates such as billed-until as
	// null.
	private static Date sql(SimpleDate date) {
		return date == null ? null : date.getDateForSQL();
	}
}
