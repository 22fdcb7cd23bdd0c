/*
 * Persists an accounting period of a center as an open flag and a start and optional end in epoch
 * milliseconds. The Date getters turn these into Date objects. close ends a period by clearing the
 * flag and recording the end. The period stores no list of accounts; getAccounts queries them by
 * this period's center and id. The named-query constants are read by
 * AccountingPeriodEntityServiceBean.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;

import java.util.Collection;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of ACCOUNTINGPERIODS: an accounting period of a center, open or closed, from STARTTIME to
 * ENDTIME (epoch milliseconds; no end while the period is open-ended). The accounts of the period
 * name it themselves and are found through the account service.
 */
@NamedQueries({
	// FIND_OPEN_PERIOD sorts newest start first, so the service's setMaxResults(1) yields the
	// latest open period. FIND_BY_START needs an exact millisecond match on the start.
	@NamedQuery(name = AccountingPeriodEntity.FIND_OPEN_PERIOD, query = "SELECT OBJECT(p) FROM AccountingPeriod AS p"
		+ " WHERE p.cmpCenter = ?1 AND p.cmpOpened = true ORDER BY p.cmpStartTime DESC"),
	@NamedQuery(name = AccountingPeriodEntity.FIND_BY_START, query = "SELECT OBJECT(p) FROM AccountingPeriod AS p"
		+ " WHERE p.cmpCenter = ?1 AND p.cmpStartTime = ?2"),
	@NamedQuery(name = AccountingPeriodEntity.FIND_ALL, query = "SELECT OBJECT(p) FROM AccountingPeriod AS p")
})
@Entity(name = "AccountingPeriod")
@Table(name = "ACCOUNTINGPERIODS")
public class AccountingPeriodEntity extends FederatedIntegerKeyBaseEntity implements AccountingPeriod {

	static final String FIND_OPEN_PERIOD = "AccountingPeriod.findOpenPeriod";
	static final String FIND_BY_START = "AccountingPeriod.findByStart";
	static final String FIND_ALL = "AccountingPeriod.findAll";

	private boolean opened;
	private long startTime;
	// A boxed Long, so that null can mean the period has no end.
	private Long endTime;

	// Sets the key through commonCreate, then the three columns. Persisting the entity is left to
	// the service bean.
	public FederatedIntegerKey ejbCreate(CenterInfo info, boolean opened, long startTime, Long endTime) {
		FederatedIntegerKey key = commonCreate(info);
		setCmpOpened(opened);
		setCmpStartTime(startTime);
		setCmpEndTime(endTime);
		return key;
	}

	public void ejbPostCreate(CenterInfo info, boolean opened, long startTime, Long endTime) {
	}

	// Names the federated sequence for accounting period keys.
	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.ACCOUNTING_PERIOD_ID;
	}

	@Column(name = "OPENED")
	protected boolean getCmpOpened() {
		return opened;
	}

	protected void setCmpOpened(boolean opened) {
		this.opened = opened;
	}

	@Column(name = "STARTTIME")
	protected long getCmpStartTime() {
		return startTime;
	}

	protected void setCmpStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Column(name = "ENDTIME")
	protected Long getCmpEndTime() {
		return endTime;
	}

	protected void setCmpEndTime(Long endTime) {
		this.endTime = endTime;
	}

	@Override
	@Transient
	public boolean isOpened() {
		return getCmpOpened();
	}

	/**
	 * Closes the period at closeTime, which becomes its end.
	 */
	@Override
	public void close(long closeTime) {
		// There is no check that the period is still open. Closing an already closed period only
		// moves its end to the new closeTime.
		setCmpOpened(false);
		setCmpEndTime(closeTime);
	}

	@Override
	@Transient
	public Date getStartTime() {
		// Returns a new Date on each call, so changing the returned object does not change the
		// stored start.
		return new Date(getCmpStartTime());
	}

	@Override
	@Transient
	public Date getEndTime() {
		// A period without an end gives null instead of a Date at epoch zero.
		return getCmpEndTime() == null ? null : new Date(getCmpEndTime());
	}

	@Override
	@Transient
	public Collection<? extends Account> getAccounts() {
		// Queries the accounts again on every call, by this period's center and id. Nothing is
		// cached in the entity.
		return AccountUtil.getLocalHome().findByAccountingPeriod(getCmpCenter(), getCmpId());
	}
}
