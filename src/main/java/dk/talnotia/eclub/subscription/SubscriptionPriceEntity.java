/*
 * Maps SUBSCRIPTION_PRICE rows through protected getCmp and setCmp accessors, while transient
 * public methods turn the raw columns into SimpleDate, SubscriptionPriceType, FederatedIntegerKey
 * and booleans, reading a null flag as false. ejbCreate fills a new instance before the entity
 * service persists it. After that, stop, applied, setApproved and cancel change the dates and
 * marks, and determineState and getDTO read them back. overlaps is the date test the entity
 * service's interval finders run in memory on the query results.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.subscription.SubscriptionPricePrivilegeTarget;
import com.dorviren.clublead.server.subscription.SubscriptionPricePrivilegeTargetService;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.sql.Date;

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
 * A row of SUBSCRIPTION_PRICE: the price of a subscription from a day to a day (open while TO_DATE is null), binding or
 * not, of a {@link SubscriptionPriceType} (kept by name). A price made as a draft is not approved until it is; the
 * state is worked out from the cancelled, applied, pending and approved marks in that order. Prorated period sessions
 * are kept as the two session counts over the price's own days. Keys come from the SubscriptionPriceId row of
 * TABLE_SEQUENCES.
 */
@NamedQueries({
	// Both subscription and center queries order by from date, then id, so callers that take the
	// first or last match get the same row every time. Parameter 1 is the subscription's center
	// and parameter 2 its id.
	@NamedQuery(name = SubscriptionPriceEntity.FIND_BY_SUBSCRIPTION, query = "SELECT OBJECT(p) FROM SubscriptionPrice AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 ORDER BY p.cmpFromDate, p.cmpId"),
	@NamedQuery(name = SubscriptionPriceEntity.FIND_BY_CENTER, query = "SELECT OBJECT(p) FROM SubscriptionPrice AS p WHERE p.cmpSubscriptionCenter = ?1 ORDER BY p.cmpFromDate, p.cmpId"),
	@NamedQuery(name = SubscriptionPriceEntity.FIND_ALL, query = "SELECT OBJECT(p) FROM SubscriptionPrice AS p"),
})
@Entity(name = "SubscriptionPrice")
@Table(name = "SUBSCRIPTION_PRICE")
@TableGenerator(name = "SUBSCRIPTION_PRICE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "SubscriptionPriceId", allocationSize = 20)
public class SubscriptionPriceEntity implements SubscriptionPrice {

	// These are package-visible so SubscriptionPriceEntityServiceBean can name the queries when
	// creating them.
	static final String FIND_BY_SUBSCRIPTION = "SubscriptionPrice.findBySubscription";
	static final String FIND_BY_CENTER = "SubscriptionPrice.findByCenter";
	static final String FIND_ALL = "SubscriptionPrice.findAll";

	// Fields are read and written only through the Cmp accessors. Wrapper types let a column hold
	// null, and the public boolean getters read null as false.
	private Integer id;
	private Integer subscriptionCenter;
	private Integer subscriptionId;
	private Date fromDate;
	private Date toDate;
	private BigDecimal price;
	private Boolean binding;
	private String type;
	private String comment;
	private Boolean notified;
	private Boolean applied;
	private Boolean approved;
	private Boolean pending;
	private Boolean cancelled;
	// All times are epoch millis. Entry time is passed in by the creator; approval and cancel
	// times are taken from ServerTimeSource when those marks are set.
	private Long entryTime;
	private Integer employeeCenter;
	private Integer employeeId;
	private Integer campaignCodeId;
	private Long approvalId;
	private Integer approvedEmployeeCenter;
	private Integer approvedEmployeeId;
	private Long approvedTime;
	private Integer cancelledEmployeeCenter;
	private Integer cancelledEmployeeId;
	private Long cancelledTime;
	private Integer templateId;
	private Integer eventConfigId;
	private Date aggregatedChangeDate;
	// The two session counts are set together in ejbCreate. getProratedPeriodSessions reads them
	// only when both are present.
	private Integer proratedSessions;
	private Integer proratedSessionsTotal;

	// Putting @Id on a getter makes JPA use property access, so the Cmp getter and setter pairs
	// are what is mapped. This is why the public getters carry @Transient: it keeps them out of
	// the mapping.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "SUBSCRIPTION_PRICE_SEQ")
	@Column(name = "ID")
	protected Integer getCmpId() { return id; }
	// The provider calls this with the id drawn from the table generator when the entity is
	// persisted. Before that the id and getKey are null.
	protected void setCmpId(Integer id) { this.id = id; }

	@Column(name = "SUBSCRIPTION_CENTER")
	protected Integer getCmpSubscriptionCenter() { return subscriptionCenter; }
	protected void setCmpSubscriptionCenter(Integer subscriptionCenter) { this.subscriptionCenter = subscriptionCenter; }

	@Column(name = "SUBSCRIPTION_ID")
	protected Integer getCmpSubscriptionId() { return subscriptionId; }
	protected void setCmpSubscriptionId(Integer subscriptionId) { this.subscriptionId = subscriptionId; }

	@Column(name = "FROM_DATE")
	protected Date getCmpFromDate() { return fromDate; }
	protected void setCmpFromDate(Date fromDate) { this.fromDate = fromDate; }

	@Column(name = "TO_DATE")
	protected Date getCmpToDate() { return toDate; }
	protected void setCmpToDate(Date toDate) { this.toDate = toDate; }

	@Column(name = "PRICE")
	protected BigDecimal getCmpPrice() { return price; }
	protected void setCmpPrice(BigDecimal price) { this.price = price; }

	@Column(name = "BINDING")
	protected Boolean getCmpBinding() { return binding; }
	protected void setCmpBinding(Boolean binding) { this.binding = binding; }

	@Column(name = "TYPE")
	protected String getCmpType() { return type; }
	protected void setCmpType(String type) { this.type = type; }

	@Column(name = "COMMENT")
	protected String getCmpComment() { return comment; }
	protected void setCmpComment(String comment) { this.comment = comment; }

	@Column(name = "NOTIFIED")
	protected Boolean getCmpNotified() { return notified; }
	protected void setCmpNotified(Boolean notified) { this.notified = notified; }

	@Column(name = "APPLIED")
	protected Boolean getCmpApplied() { return applied; }
	protected void setCmpApplied(Boolean applied) { this.applied = applied; }

	@Column(name = "APPROVED")
	protected Boolean getCmpApproved() { return approved; }
	protected void setCmpApproved(Boolean approved) { this.approved = approved; }

	@Column(name = "PENDING")
	protected Boolean getCmpPending() { return pending; }
	protected void setCmpPending(Boolean pending) { this.pending = pending; }

	@Column(name = "CANCELLED")
	protected Boolean getCmpCancelled() { return cancelled; }
	protected void setCmpCancelled(Boolean cancelled) { this.cancelled = cancelled; }

	@Column(name = "ENTRY_TIME")
	protected Long getCmpEntryTime() { return entryTime; }
	protected void setCmpEntryTime(Long entryTime) { this.entryTime = entryTime; }

	@Column(name = "EMPLOYEE_CENTER")
	protected Integer getCmpEmployeeCenter() { return employeeCenter; }
	protected void setCmpEmployeeCenter(Integer employeeCenter) { this.employeeCenter = employeeCenter; }

	@Column(name = "EMPLOYEE_ID")
	protected Integer getCmpEmployeeId() { return employeeId; }
	protected void setCmpEmployeeId(Integer employeeId) { this.employeeId = employeeId; }

	@Column(name = "CAMPAIGN_CODE_ID")
	protected Integer getCmpCampaignCodeId() { return campaignCodeId; }
	protected void setCmpCampaignCodeId(Integer campaignCodeId) { this.campaignCodeId = campaignCodeId; }

	@Column(name = "APPROVAL_ID")
	protected Long getCmpApprovalId() { return approvalId; }
	protected void setCmpApprovalId(Long approvalId) { this.approvalId = approvalId; }

	@Column(name = "APPROVED_EMPLOYEE_CENTER")
	protected Integer getCmpApprovedEmployeeCenter() { return approvedEmployeeCenter; }
	protected void setCmpApprovedEmployeeCenter(Integer approvedEmployeeCenter) { this.approvedEmployeeCenter = approvedEmployeeCenter; }

	@Column(name = "APPROVED_EMPLOYEE_ID")
	protected Integer getCmpApprovedEmployeeId() { return approvedEmployeeId; }
	protected void setCmpApprovedEmployeeId(Integer approvedEmployeeId) { this.approvedEmployeeId = approvedEmployeeId; }

	@Column(name = "APPROVED_TIME")
	protected Long getCmpApprovedTime() { return approvedTime; }
	protected void setCmpApprovedTime(Long approvedTime) { this.approvedTime = approvedTime; }

	@Column(name = "CANCELLED_EMPLOYEE_CENTER")
	protected Integer getCmpCancelledEmployeeCenter() { return cancelledEmployeeCenter; }
	protected void setCmpCancelledEmployeeCenter(Integer cancelledEmployeeCenter) { this.cancelledEmployeeCenter = cancelledEmployeeCenter; }

	@Column(name = "CANCELLED_EMPLOYEE_ID")
	protected Integer getCmpCancelledEmployeeId() { return cancelledEmployeeId; }
	protected void setCmpCancelledEmployeeId(Integer cancelledEmployeeId) { this.cancelledEmployeeId = cancelledEmployeeId; }

	@Column(name = "CANCELLED_TIME")
	protected Long getCmpCancelledTime() { return cancelledTime; }
	protected void setCmpCancelledTime(Long cancelledTime) { this.cancelledTime = cancelledTime; }

	@Column(name = "TEMPLATE_ID")
	protected Integer getCmpTemplateId() { return templateId; }
	protected void setCmpTemplateId(Integer templateId) { this.templateId = templateId; }

	@Column(name = "EVENT_CONFIG_ID")
	protected Integer getCmpEventConfigId() { return eventConfigId; }
	protected void setCmpEventConfigId(Integer eventConfigId) { this.eventConfigId = eventConfigId; }

	@Column(name = "AGGREGATED_CHANGE_DATE")
	protected Date getCmpAggregatedChangeDate() { return aggregatedChangeDate; }
	protected void setCmpAggregatedChangeDate(Date aggregatedChangeDate) { this.aggregatedChangeDate = aggregatedChangeDate; }

	@Column(name = "PRORATED_SESSIONS")
	protected Integer getCmpProratedSessions() { return proratedSessions; }
	protected void setCmpProratedSessions(Integer proratedSessions) { this.proratedSessions = proratedSessions; }

	@Column(name = "PRORATED_SESSIONS_TOTAL")
	protected Integer getCmpProratedSessionsTotal() { return proratedSessionsTotal; }
	protected void setCmpProratedSessionsTotal(Integer proratedSessionsTotal) { this.proratedSessionsTotal = proratedSessionsTotal; }

	/**
	 * A new price of the subscription from the day to the day (null: open), entered now by the employee (may be null).
	 * A draft is not approved; any other price is.
	 */
	public void ejbCreate(FederatedIntegerKey subscriptionKey, SimpleDate from, SimpleDate to, BigDecimal amount, boolean isBinding,
			SubscriptionPriceType priceType, String text, boolean isNotified, boolean draft, long entered, FederatedIntegerKey employeeKey,
			Integer campaignCode, Optional<ProratedPeriodSessions> sessions) {
		// The subscription key must not be null; the price is stored by the key's center and id,
		// not by a reference.
		setCmpSubscriptionCenter(subscriptionKey.getCenter());
		setCmpSubscriptionId(subscriptionKey.getId());
		setCmpFromDate(sql(from));
		setCmpToDate(sql(to));
		setCmpPrice(amount);
		setCmpBinding(isBinding);
		// The type is stored by enum name, and getType reads it back with valueOf. Renaming a
		// constant makes rows stored under the old name unreadable.
		setCmpType(priceType == null ? null : priceType.name());
		setCmpComment(text);
		setCmpNotified(isNotified);
		// A draft gets approved false and so reads as DRAFT. Any other price reads as APPROVED
		// until a later mark overrides it.
		setCmpApproved(!draft);
		// The applied, pending and cancelled marks all start false, so a new row's state is only
		// ever APPROVED or DRAFT.
		setCmpApplied(Boolean.FALSE);
		setCmpPending(Boolean.FALSE);
		setCmpCancelled(Boolean.FALSE);
		// Entry time is a primitive here, so a created row always has one. getDTO still maps a
		// null column to 0.
		setCmpEntryTime(entered);
		// A null employee key leaves both employee columns null, and the DTO then has no employee.
		setCmpEmployeeCenter(employeeKey == null ? null : employeeKey.getCenter());
		setCmpEmployeeId(employeeKey == null ? null : employeeKey.getId());
		setCmpCampaignCodeId(campaignCode);
		// A null or absent sessions argument leaves both session columns null, so
		// getProratedPeriodSessions returns absent.
		if (sessions != null && sessions.isPresent()) {
			setCmpProratedSessions(sessions.get().getNumberOfSessions());
			setCmpProratedSessionsTotal(sessions.get().getTotalSessions());
		}
	}

	@Override
	@Transient
	public Integer getKey() {
		return getCmpId();
	}

	@Override
	@Transient
	public SubscriptionPriceType getType() {
		// valueOf throws IllegalArgumentException for a stored name that matches no constant.
		return getCmpType() == null ? null : SubscriptionPriceType.valueOf(getCmpType());
	}

	@Override
	@Transient
	public String getComment() {
		return getCmpComment();
	}

	@Override
	@Transient
	public FederatedIntegerKey getSubscriptionKey() {
		return new FederatedIntegerKey(getCmpSubscriptionCenter(), getCmpSubscriptionId());
	}

	@Override
	@Transient
	public Subscription getSubscription() {
		// The subscription is looked up through ServiceLookup on every call and is not kept on the
		// entity.
		return ServiceLookup.byType(SubscriptionEntityService.class).get(SubscriptionKey.of(getCmpSubscriptionCenter(), getCmpSubscriptionId()));
	}

	@Override
	@Transient
	public SimpleDate getFromDate() {
		return SimpleDate.fromSQLDate(getCmpFromDate());
	}

	@Override
	@Transient
	public SimpleDate getToDate() {
		return SimpleDate.fromSQLDate(getCmpToDate());
	}

	@Override
	@Transient
	public boolean isBinding() {
		// Boolean.TRUE.equals makes a null BINDING column read as not binding; the other is*
		// methods work the same way.
		return Boolean.TRUE.equals(getCmpBinding());
	}

	@Override
	@Transient
	public BigDecimal getPrice() {
		return getCmpPrice();
	}

	@Override
	public void setPrice(BigDecimal price) {
		setCmpPrice(price);
	}

	/** The price ends on the stop date. */
	@Override
	public void stop(SimpleDate stopDate) {
		// Only the end date moves; the applied, pending and cancelled marks stay as they were. For
		// example, a caller starting a new price on day 10 stops this one on day 9.
		setCmpToDate(sql(stopDate));
	}

	/** The price is open-ended again; the end it had is returned. */
	@Override
	public SimpleDate cancelStop() {
		// The old end is read before it is cleared, so the caller can restore it. A price that was
		// already open gives back its null end.
		SimpleDate stopDate = getToDate();
		setCmpToDate(null);
		return stopDate;
	}

	@Override
	public void notified() {
		setCmpNotified(Boolean.TRUE);
	}

	@Override
	@Transient
	public boolean isNotified() {
		return Boolean.TRUE.equals(getCmpNotified());
	}

	/** Applied: no longer pending. */
	@Override
	public void applied() {
		// Clearing pending ensures an applied price never also reads as pending, even though
		// determineState would rank it APPLIED first anyway.
		setCmpApplied(Boolean.TRUE);
		setCmpPending(Boolean.FALSE);
	}

	@Override
	@Transient
	public boolean isApplied() {
		return Boolean.TRUE.equals(getCmpApplied());
	}

	@Override
	@Transient
	public boolean isApproved() {
		return Boolean.TRUE.equals(getCmpApproved());
	}

	@Override
	public void setApproved(boolean approved) {
		setCmpApproved(approved);
	}

	@Override
	public void setApproved(boolean approved, Long approvalId, FederatedIntegerKey employeeKey) {
		// Unlike the one-argument setApproved, this also records the approval id and the approver.
		// A null employee key clears the approver columns.
		setCmpApproved(approved);
		setCmpApprovalId(approvalId);
		setCmpApprovedEmployeeCenter(employeeKey == null ? null : employeeKey.getCenter());
		setCmpApprovedEmployeeId(employeeKey == null ? null : employeeKey.getId());
		// The time is taken now, whether the flag is being set to true or false.
		setCmpApprovedTime(ServerTimeSource.getMillis());
	}

	@Override
	@Transient
	public boolean isPending() {
		return Boolean.TRUE.equals(getCmpPending());
	}

	@Override
	public void setPending(boolean pending) {
		setCmpPending(pending);
	}

	@Override
	@Transient
	public SubscriptionPriceDTO getDTO() {
		// getKey().intValue() needs a persisted row. A missing entry time becomes 0, and missing
		// employee columns become null employee DTOs.
		return new SubscriptionPriceDTO(getKey().intValue(), getPrice(), getFromDate(), getToDate(), isBinding(), getType(), getComment(),
				getCmpEntryTime() == null ? 0L : getCmpEntryTime().longValue(), employee(getCmpEmployeeCenter(), getCmpEmployeeId()),
				determineState(), employee(getCmpApprovedEmployeeCenter(), getCmpApprovedEmployeeId()),
				employee(getCmpCancelledEmployeeCenter(), getCmpCancelledEmployeeId()), getCmpApprovedTime(), getCmpCancelledTime());
	}

	/** Cancelled, else applied, else pending, else approved, else a draft. */
	@Override
	public SubscriptionPriceState determineState() {
		// The checks are ordered so that a later stage hides an earlier one: a row both applied
		// and cancelled is CANCELLED, and a row pending and approved is PENDING.
		if (isCancelled()) {
			return SubscriptionPriceState.CANCELLED;
		}
		if (isApplied()) {
			return SubscriptionPriceState.APPLIED;
		}
		if (isPending()) {
			return SubscriptionPriceState.PENDING;
		}
		return isApproved() ? SubscriptionPriceState.APPROVED : SubscriptionPriceState.DRAFT;
	}

	@Override
	@Transient
	public SubscriptionPricePrivilegeTarget getPrivilegeTarget() {
		// A new SubscriptionPricePrivilegeTargetService is created and asked to load by this
		// price's key on every call.
		return new SubscriptionPricePrivilegeTargetService().load(getKey());
	}

	@Override
	public void cancel() {
		// Cancelling records the time but no employee, so getCancelledEmployeeKey returns whatever
		// those columns already hold, which is null for a row made by ejbCreate.
		setCmpCancelled(Boolean.TRUE);
		setCmpCancelledTime(ServerTimeSource.getMillis());
	}

	@Override
	@Transient
	public boolean isCancelled() {
		return Boolean.TRUE.equals(getCmpCancelled());
	}

	/** The campaign code the price came from, null when none. */
	@Transient
	public Integer getCampaignCodeId() {
		// This is not part of SubscriptionPrice. SubscriptionPriceServiceBean reaches it only
		// after an instanceof check.
		return getCmpCampaignCodeId();
	}

	@Override
	@Transient
	public Integer getTemplateId() {
		return getCmpTemplateId();
	}

	@Override
	@Transient
	public Integer getEventConfigId() {
		return getCmpEventConfigId();
	}

	@Override
	public void setEventConfigId(Integer eventConfigId) {
		setCmpEventConfigId(eventConfigId);
	}

	@Override
	@Transient
	public FederatedIntegerKey getApprovedEmployeeKey() {
		return key(getCmpApprovedEmployeeCenter(), getCmpApprovedEmployeeId());
	}

	@Override
	@Transient
	public FederatedIntegerKey getCancelledEmployeeKey() {
		return key(getCmpCancelledEmployeeCenter(), getCmpCancelledEmployeeId());
	}

	@Override
	public void updateDates(SimpleDate fromDate, SimpleDate toDate) {
		// Both ends are replaced; a null to date makes the price open.
		setCmpFromDate(sql(fromDate));
		setCmpToDate(sql(toDate));
	}

	@Override
	@Transient
	public SimpleDate getAggregatedChangeDate() {
		return SimpleDate.fromSQLDate(getCmpAggregatedChangeDate());
	}

	@Override
	public void setAggregatedChangeDate(SimpleDate aggregatedChangeDate) {
		// The service bean sets this on drafts made by an aggregated price change, to the change's
		// day.
		setCmpAggregatedChangeDate(sql(aggregatedChangeDate));
	}

	@Override
	@Transient
	public Optional<ProratedPeriodSessions> getProratedPeriodSessions() {
		// If either count is missing, the whole prorated value is absent, even when the other
		// count is set.
		if (getCmpProratedSessions() == null || getCmpProratedSessionsTotal() == null) {
			return Optional.absent();
		}
		// The counts are read against the price's own days; for an open price the interval has no
		// end.
		return ProratedPeriodSessions.getOptional(getCmpProratedSessions(), getCmpProratedSessionsTotal(),
				new SimpleDateInterval(getFromDate(), getToDate()));
	}

	/** Whether the price is in force on some day from the first day to the last (open ends: null). */
	boolean overlaps(SimpleDate first, SimpleDate last) {
		SimpleDate from = getFromDate();
		SimpleDate to = getToDate();
		// A null from date counts as unbounded, like a null to date. For a price from day 1 to day
		// 31, asking about days 31 to 35 gives true because day 1 is not after 35 and day 31 is
		// not before 31. Asking from day 32 on gives false.
		return (last == null || from == null || !from.after(last)) && (first == null || to == null || !to.before(first));
	}

	private static Date sql(SimpleDate date) {
		// A null date passes through as null, so an open end stays a null column.
		return date == null ? null : date.getDateForSQL();
	}

	private static FederatedIntegerKey key(Integer center, Integer id) {
		// If either part of the key is missing, the result is null rather than a half-filled key.
		return center == null || id == null ? null : new FederatedIntegerKey(center, id);
	}

	private static SimpleEmployeeDTO employee(Integer center, Integer id) {
		FederatedIntegerKey employeeKey = key(center, id);
		// Each employee DTO comes from SimpleEmployeeDTOFactory on every call.
		return employeeKey == null ? null : SimpleEmployeeDTOFactory.get(employeeKey);
	}
}
