/*
 * Maps one row of REPORT_PERIODS and derives the view of it that ReportPeriod offers. ejbCreate
 * fills the row: the start date comes from the previous period's end date, and the close time is
 * the moment of creation. The hard close time stays null until markAsHardClosed or
 * setHardCloseTime. Creating, removing and hard closing a period all flush LatestReportPeriodCache
 * for its scope, so the cached latest periods are reloaded. The previous period is found by
 * scanning all periods of the scope.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * A report period of a scope (REPORT_PERIODS): it ends on its end date and starts the day after the end of the
 * scope's previous period (the first period of a scope has no start date). It is closed when created (the initial
 * close time) and may later be hard closed once.
 */
@NamedQueries({
		// Results come back in end date order; the service's latest search does not depend on that
		// order, because it compares end dates itself.
		@NamedQuery(name = ReportPeriodEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(p) FROM ReportPeriod AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 ORDER BY p.cmpEndDate"),
		@NamedQuery(name = ReportPeriodEntity.FIND_BY_SCOPE_AND_NAME, query = "SELECT OBJECT(p) FROM ReportPeriod AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmpName = ?3"),
		@NamedQuery(name = ReportPeriodEntity.FIND_BY_SCOPE_AND_END_DATE, query = "SELECT OBJECT(p) FROM ReportPeriod AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmpEndDate = ?3"),
		@NamedQuery(name = ReportPeriodEntity.FIND_ALL, query = "SELECT OBJECT(p) FROM ReportPeriod AS p"),
})
@Entity(name = "ReportPeriod")
@Table(name = "REPORT_PERIODS")
public class ReportPeriodEntity extends IntegerScopeBaseEntity implements ReportPeriod {

	// The query names are package-visible so ReportPeriodEntityServiceBean can run them by name.
	static final String FIND_BY_SCOPE = "ReportPeriod.findByScope";
	static final String FIND_BY_SCOPE_AND_NAME = "ReportPeriod.findByScopeAndName";
	static final String FIND_BY_SCOPE_AND_END_DATE = "ReportPeriod.findByScopeAndEndDate";
	static final String FIND_ALL = "ReportPeriod.findAll";

	private String name;
	private Date startDate;
	private Date endDate;
	// The close time is set when the period is created and never changed here. A null
	// hardCloseTime means the period is not hard closed.
	private long closeTime;
	private Long hardCloseTime;

	/**
	 * @param previous the scope's period before this one, or null for its first period
	 */
	public Integer ejbCreate(Scope scope, String name, SimpleDate endDate, ReportPeriod previous) {
		// Fills the row's common fields before the scope and the period fields are set.
		commonCreate();
		setScope(scope);
		setCmpName(name);
		// Example: if the previous period ends 31 March, this one starts 1 April. With no previous
		// period, the start stays null.
		setCmpStartDate(previous == null ? null : previous.getPeriodEndDate().getNextDay().getDateForSQL());
		setCmpEndDate(endDate.getDateForSQL());
		// The close time is the server's time in milliseconds at creation; getInitialCloseTime
		// reads the same value.
		setCmpCloseTime(ServerTimeSource.getMillis());
		// The flush comes after all fields are set and before the key is returned to the service,
		// which then persists the entity.
		LatestReportPeriodCache.getInstance().flushScope(scope);
		return getPk();
	}

	/**
	 * Periods are removed (only those not hard closed, see ReportPeriodFacadeBean.deletePeriod); the latest
	 * periods cached for the scope are dropped with it.
	 */
	@Override
	@PreRemove
	public void ejbRemove() {
		// Runs before removal, while getScope still returns the period's scope.
		LatestReportPeriodCache.getInstance().flushScope(getScope());
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.REPORT_PERIOD_ID;
	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "START_DATE")
	@Temporal(TemporalType.DATE)
	protected Date getCmpStartDate() {
		return startDate;
	}

	protected void setCmpStartDate(Date startDate) {
		this.startDate = startDate;
	}

	@Column(name = "END_DATE")
	@Temporal(TemporalType.DATE)
	protected Date getCmpEndDate() {
		return endDate;
	}

	protected void setCmpEndDate(Date endDate) {
		this.endDate = endDate;
	}

	@Column(name = "CLOSE_TIME")
	protected long getCmpCloseTime() {
		return closeTime;
	}

	protected void setCmpCloseTime(long closeTime) {
		this.closeTime = closeTime;
	}

	@Column(name = "HARD_CLOSE_TIME")
	protected Long getCmpHardCloseTime() {
		return hardCloseTime;
	}

	protected void setCmpHardCloseTime(Long hardCloseTime) {
		this.hardCloseTime = hardCloseTime;
	}

	/**
	 * The period of the same scope with the latest end date before this one's, or null.
	 */
	@Override
	@Transient
	public ReportPeriod getPreviousPeriod() {
		ReportPeriod previous = null;
		// Scans every period of the scope and keeps the one with the latest end date strictly
		// before this period's end date. Example: with periods ending 31 Jan, 28 Feb and 31 Mar,
		// the March period gets February. The January period gets null, and so does a period
		// sharing its end date with every other period.
		for (ReportPeriod period : ReportPeriodUtil.getLocalHome().findByScope(getCmpScopeType(), getCmpScopeId())) {
			if (period.getPeriodEndDate().before(getPeriodEndDate())
					&& (previous == null || period.getPeriodEndDate().after(previous.getPeriodEndDate()))) {
				previous = period;
			}
		}
		return previous;
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	public void setName(String name) {
		setCmpName(name);
	}

	@Override
	public void setHardCloseTime(Long hardCloseTime) {
		setCmpHardCloseTime(hardCloseTime);
		// The flush is needed because hard closing changes the answer of lookups that must be hard
		// closed. Passing null through here takes away the hard close, and that flushes too.
		LatestReportPeriodCache.getInstance().flushScope(getScope());
	}

	@Override
	@Transient
	public long getCloseTime() {
		return getCmpCloseTime();
	}

	@Override
	@Transient
	public Long getHardCloseTime() {
		return getCmpHardCloseTime();
	}

	@Override
	public void markAsHardClosed() {
		// Goes through setHardCloseTime, so the cache flush happens as well.
		setHardCloseTime(ServerTimeSource.getMillis());
	}

	@Override
	@Transient
	public boolean isHardClosed() {
		// The hard-closed state is nothing more than a non-null hard close time.
		return getCmpHardCloseTime() != null;
	}

	@Override
	@Transient
	public SimpleDate getPeriodStartDate() {
		// A null start date means the first period of its scope, and the view also gives null.
		return getCmpStartDate() == null ? null : new SimpleDate(getCmpStartDate());
	}

	@Override
	@Transient
	public SimpleDate getPeriodEndDate() {
		return new SimpleDate(getCmpEndDate());
	}

	@Override
	@Transient
	public long getInitialCloseTime() {
		return getCmpCloseTime();
	}

	@Override
	@Transient
	public ReportPeriodDTO getDTO() {
		// The DTO gets the raw hard close time, null while the period is not hard closed.
		return new ReportPeriodDTO(getPk(), getScope(), getCmpName(), getPeriodStartDate(), getPeriodEndDate(), getCmpCloseTime(),
				getCmpHardCloseTime());
	}
}
