/*
 * Maps one closing report of a cash register onto CASHREGISTERREPORTS, with a persisted getter and
 * setter pair per column and transient accessors that expose them through the CashRegisterReport
 * interface. ejbCreate derives the key from the register's key and stamps the start time, the
 * report time and the opening cash. The closing cash, totals and counts stay null until their
 * setters are called. The service bean calls ejbCreate, persists the entity, then calls
 * ejbPostCreate, and it runs the named query to list a register's reports by report time.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of CASHREGISTERREPORTS: the report made when a cash register is closed. The key is the
 * register's key with a sub id. The report covers the time from STARTTIME to REPORTTIME, the
 * time the report was made (the interval the transaction DAO selects a report's entries by).
 */
@NamedQueries({
	// Matches the register's center and id on the key columns, and both time bounds are inclusive
	// milliseconds. For example, ?3 = 1000 and ?4 = 2000 take reports made at 1000 and at 2000,
	// earliest first.
	@NamedQuery(name = CashRegisterReportEntity.FIND_BY_CASH_REGISTER_AND_INTERVAL, query = "SELECT OBJECT(r) FROM CashRegisterReport AS r"
		+ " WHERE r.cmpCenter = ?1 AND r.cmpId = ?2 AND r.cmpReportTime >= ?3 AND r.cmpReportTime <= ?4"
		+ " ORDER BY r.cmpReportTime")
})
@Entity(name = "CashRegisterReport")
@Table(name = "CASHREGISTERREPORTS")
public class CashRegisterReportEntity extends FederatedIntegerSubKeyBaseEntity implements CashRegisterReport {

	// Package-private so that CashRegisterReportEntityServiceBean can name the query.
	static final String FIND_BY_CASH_REGISTER_AND_INTERVAL = "CashRegisterReport.findByCashRegisterAndInterval";

	private long startTime;
	private long reportTime;
	private Integer employeeCenter;
	private Integer employeeId;
	private BigDecimal cashInitial;
	private BigDecimal cashEnd;
	private BigDecimal creditsTotal;
	private BigDecimal salesTotal;
	private Integer creditsCount;
	private Integer salesCount;
	private String controlDeviceId;

	/**
	 * The report of the register, covering the time from cashRegisterTime until now.
	 */
	public FederatedIntegerSubKey ejbCreate(FederatedIntegerKey cashRegisterId, FederatedIntegerKey employee, BigDecimal amountInitial,
			long cashRegisterTime, String controlDeviceId) {
		// This must run first: commonCreate builds the key from cashRegisterId, so the report
		// shares the register's center and id and gets its own sub id.
		FederatedIntegerSubKey key = commonCreate(cashRegisterId);
		setCmpStartTime(cashRegisterTime);
		// The report time is the server clock at creation, and getEndTime returns it, so the
		// interval ends when the row is made. cashRegisterTime is not checked against it.
		setCmpReportTime(ServerTimeSource.getMillis());
		// A null employee leaves both employee columns null.
		setEmployee(employee);
		setCmpCashInitial(amountInitial);
		setCmpControlDeviceId(controlDeviceId);
		return key;
	}

	// Has no body. The service bean calls it after persisting, with the same arguments as
	// ejbCreate.
	public void ejbPostCreate(FederatedIntegerKey cashRegisterId, FederatedIntegerKey employee, BigDecimal amountInitial,
			long cashRegisterTime, String controlDeviceId) {
	}

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		// The sub sequence type of report keys, as opposed to CASH_REGISTER_TRANSACTION_ID for
		// transactions.
		return FederatedIntegerSubSequenceType.CASH_REGISTER_REPORT_ID;
	}

	@Column(name = "STARTTIME")
	protected long getCmpStartTime() {
		return startTime;
	}

	protected void setCmpStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Column(name = "REPORTTIME")
	protected long getCmpReportTime() {
		return reportTime;
	}

	protected void setCmpReportTime(long reportTime) {
		this.reportTime = reportTime;
	}

	@Column(name = "EMPLOYEECENTER")
	protected Integer getCmpEmployeeCenter() {
		return employeeCenter;
	}

	protected void setCmpEmployeeCenter(Integer employeeCenter) {
		this.employeeCenter = employeeCenter;
	}

	@Column(name = "EMPLOYEEID")
	protected Integer getCmpEmployeeId() {
		return employeeId;
	}

	protected void setCmpEmployeeId(Integer employeeId) {
		this.employeeId = employeeId;
	}

	@Column(name = "CASHINITIAL")
	protected BigDecimal getCmpCashInitial() {
		return cashInitial;
	}

	protected void setCmpCashInitial(BigDecimal cashInitial) {
		this.cashInitial = cashInitial;
	}

	@Column(name = "CASHEND")
	protected BigDecimal getCmpCashEnd() {
		return cashEnd;
	}

	protected void setCmpCashEnd(BigDecimal cashEnd) {
		this.cashEnd = cashEnd;
	}

	@Column(name = "CREDITSTOTAL")
	protected BigDecimal getCmpCreditsTotal() {
		return creditsTotal;
	}

	protected void setCmpCreditsTotal(BigDecimal creditsTotal) {
		this.creditsTotal = creditsTotal;
	}

	@Column(name = "SALESTOTAL")
	protected BigDecimal getCmpSalesTotal() {
		return salesTotal;
	}

	protected void setCmpSalesTotal(BigDecimal salesTotal) {
		this.salesTotal = salesTotal;
	}

	@Column(name = "CREDITSCOUNT")
	protected Integer getCmpCreditsCount() {
		return creditsCount;
	}

	protected void setCmpCreditsCount(Integer creditsCount) {
		this.creditsCount = creditsCount;
	}

	@Column(name = "SALESCOUNT")
	protected Integer getCmpSalesCount() {
		return salesCount;
	}

	protected void setCmpSalesCount(Integer salesCount) {
		this.salesCount = salesCount;
	}

	@Column(name = "CONTROLDEVICEID")
	protected String getCmpControlDeviceId() {
		return controlDeviceId;
	}

	protected void setCmpControlDeviceId(String controlDeviceId) {
		this.controlDeviceId = controlDeviceId;
	}

	@Override
	@Transient
	public FederatedIntegerKey getEmployee() {
		// Both halves must be present; a row with only one employee column set reads as having no
		// employee.
		if (getCmpEmployeeCenter() == null || getCmpEmployeeId() == null) {
			return null;
		}
		return new FederatedIntegerKey(getCmpEmployeeCenter(), getCmpEmployeeId());
	}

	@Override
	public void setEmployee(FederatedIntegerKey value) {
		// Null clears both columns together, which keeps them either both set or both null.
		setCmpEmployeeCenter(value == null ? null : value.getCenter());
		setCmpEmployeeId(value == null ? null : value.getId());
	}

	@Override
	@Transient
	public long getEndTime() {
		// The end of the report interval is the report time, as a millisecond value.
		return getCmpReportTime();
	}

	@Override
	@Transient
	public long getStartTime() {
		return getCmpStartTime();
	}

	@Override
	@Transient
	public Date getReportTime() {
		// Holds the same value as getEndTime, wrapped in a new Date on each call.
		return new Date(getCmpReportTime());
	}

	@Override
	@Transient
	public BigDecimal getCashInitial() {
		return getCmpCashInitial();
	}

	@Override
	@Transient
	public BigDecimal getCashEnd() {
		return getCmpCashEnd();
	}

	@Override
	public void setCashEnd(BigDecimal cashEnd) {
		setCmpCashEnd(cashEnd);
	}

	@Override
	@Transient
	public BigDecimal getCreditsTotal() {
		return getCmpCreditsTotal();
	}

	@Override
	public void setCreditTotals(BigDecimal bigDecimal) {
		setCmpCreditsTotal(bigDecimal);
	}

	@Override
	@Transient
	public BigDecimal getSalesTotal() {
		return getCmpSalesTotal();
	}

	@Override
	public void setSalesTotals(BigDecimal salesTotals) {
		setCmpSalesTotal(salesTotals);
	}

	@Override
	@Transient
	public Integer getCreditsCount() {
		return getCmpCreditsCount();
	}

	@Override
	public void setCreditCounts(Integer creditCounts) {
		setCmpCreditsCount(creditCounts);
	}

	@Override
	@Transient
	public Integer getSalesCount() {
		return getCmpSalesCount();
	}

	@Override
	public void setSalesCounts(Integer salesCounts) {
		setCmpSalesCount(salesCounts);
	}

	@Override
	@Transient
	public String getControlDeviceId() {
		return getCmpControlDeviceId();
	}

	@Override
	@Transient
	public FederatedIntegerSubKey getId() {
		// The report key is the entity key that ejbCreate set through commonCreate.
		return getKey();
	}
}
