/*
 * Records one run of an operation on an exchanged file. The constructor writes the whole run at
 * once, and afterwards only the result and the error log change, through setResult and
 * setErrorLog. Persisted state is held in the protected Cmp accessors, whose annotations map the
 * columns. The public transient getters rebuild the employee key, time interval and counts from
 * those columns, and getDTO combines them with a lookup of the operation for display.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A row of EXCHANGED_FILE_OPERATIONS: one run of an operation on an exchanged file, by an employee
 * from a start to an end time, with its result, counts and error log.
 */
@Entity(name = "ExchangedFileOperation")
@Table(name = "EXCHANGED_FILE_OPERATIONS")
public class ExchangedFileOperationEntity extends IntegerKeyBaseEntity implements IExchangedFileOperationEntity
{
	private ExchangedFileEntity file;
	/**
	 * The operation's string id; getDTO resolves it through the lookup together with the
	 * error-retry and continuation flags.
	 */
	private String operationId;
	/**
	 * The center and id of the employee key, stored in two nullable columns; both stay null for a
	 * run without an employee.
	 */
	private Integer employeeCenter;
	private Integer employeeId;
	private Long startTime;
	private Long endTime;
	private ExchangedFileOperationResultCode result;
	/**
	 * The counts are split over three nullable columns and rebuilt by getCounts.
	 */
	private Integer records;
	private BigDecimal amount;
	private Integer errors;
	private boolean errorRetry;
	private boolean continuation;
	/**
	 * Not set by the constructor, so it stays null until setErrorLog is called.
	 */
	private String errorLog;

	protected ExchangedFileOperationEntity()
	{
	}

	/**
	 * A run of the operation on the file, by the employee, between the times.
	 *
	 * @param continuation whether the run goes on with an earlier, unfinished run of the operation
	 */
	public ExchangedFileOperationEntity(ExchangedFileEntity file, String operationId, FederatedIntegerKey employeeKey,
			long startTime, long endTime, ExchangedFileOperationResultCode result, ExchangedFileCounts counts,
			boolean errorRetry, boolean continuation)
	{
		commonCreate();
		setCmpFile(file);
		setCmpOperationId(operationId);
		// A null key leaves both employee columns null, which getEmployeeKey turns back into null.
		if (employeeKey != null) {
			setCmpEmployeeCenter(employeeKey.getCenter());
			setCmpEmployeeId(employeeKey.getId());
		}
		setCmpStartTime(startTime);
		setCmpEndTime(endTime);
		setCmpResult(result);
		// Without counts, records, amount and errors stay null, and getCounts then builds counts
		// from those nulls rather than returning null.
		if (counts != null) {
			setCmpRecords(counts.getRecords());
			setCmpAmount(counts.getAmount());
			setCmpErrors(counts.getErrors());
		}
		setCmpErrorRetry(errorRetry);
		setCmpContinuation(continuation);
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType()
	{
		// Names the operation id sequence for the base entity.
		return IntegerSequenceType.EXCHANGED_FILE_OPERATION_ID;
	}

	@Override
	@Transient
	public FederatedIntegerKey getEmployeeKey()
	{
		// If either half is missing the key is null; for example, center 100 with no id gives
		// null.
		return employeeCenter == null || employeeId == null ? null : new FederatedIntegerKey(employeeCenter, employeeId);
	}

	@Override
	@Transient
	public TimeInterval getTimeInterval()
	{
		// The constructor always sets both times from primitive longs.
		return new TimeInterval(startTime, endTime);
	}

	@Override
	public void setResult(ExchangedFileOperationResultCode result)
	{
		// Goes through the Cmp setter, the same path the constructor uses.
		setCmpResult(result);
	}

	@Override
	@Transient
	public ExchangedFileOperationResultCode getResult()
	{
		return result;
	}

	@Override
	@Transient
	public ExchangedFileCounts getCounts()
	{
		// Built anew on each call from the three columns.
		return new ExchangedFileCounts(records, amount, errors);
	}

	@Override
	@Transient
	public String getOperationId()
	{
		return operationId;
	}

	@Override
	@Transient
	public ExchangedFilePerformedOperationDTO getDTO(ExchangedFileOperationLookup lookup)
	{
		// The person is looked up from the employee key, which is null for a run without an
		// employee; the operation is resolved from its id and both flags.
		return new ExchangedFilePerformedOperationDTO(getTimeInterval(), SimplePersonDTOFactory.getByEmployeeId(getEmployeeKey()),
				lookup.getOperation(operationId, errorRetry, continuation), result, getCounts(), errorRetry, errorLog);
	}

	@Override
	@Transient
	public String getErrorLog()
	{
		return errorLog;
	}

	@Override
	public void setErrorLog(String errorLog)
	{
		setCmpErrorLog(errorLog);
	}

	/**
	 * Fetched lazily, and every run must belong to a file.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "EXCHANGED_FILE_ID", nullable = false)
	protected ExchangedFileEntity getCmpFile()
	{
		return file;
	}

	protected void setCmpFile(ExchangedFileEntity file)
	{
		this.file = file;
	}

	@Column(name = "OPERATION_ID", nullable = false)
	protected String getCmpOperationId()
	{
		return operationId;
	}

	protected void setCmpOperationId(String operationId)
	{
		this.operationId = operationId;
	}

	@Column(name = "EMPLOYEE_CENTER")
	protected Integer getCmpEmployeeCenter()
	{
		return employeeCenter;
	}

	protected void setCmpEmployeeCenter(Integer employeeCenter)
	{
		this.employeeCenter = employeeCenter;
	}

	@Column(name = "EMPLOYEE_ID")
	protected Integer getCmpEmployeeId()
	{
		return employeeId;
	}

	protected void setCmpEmployeeId(Integer employeeId)
	{
		this.employeeId = employeeId;
	}

	@Column(name = "START_TIME", nullable = false)
	protected Long getCmpStartTime()
	{
		return startTime;
	}

	protected void setCmpStartTime(Long startTime)
	{
		this.startTime = startTime;
	}

	@Column(name = "END_TIME", nullable = false)
	protected Long getCmpEndTime()
	{
		return endTime;
	}

	protected void setCmpEndTime(Long endTime)
	{
		this.endTime = endTime;
	}

	/**
	 * Stored by constant name and nullable, unlike the start and end times.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "RESULT")
	protected ExchangedFileOperationResultCode getCmpResult()
	{
		return result;
	}

	protected void setCmpResult(ExchangedFileOperationResultCode result)
	{
		this.result = result;
	}

	@Column(name = "RECORDS")
	protected Integer getCmpRecords()
	{
		return records;
	}

	protected void setCmpRecords(Integer records)
	{
		this.records = records;
	}

	@Column(name = "AMOUNT")
	protected BigDecimal getCmpAmount()
	{
		return amount;
	}

	protected void setCmpAmount(BigDecimal amount)
	{
		this.amount = amount;
	}

	@Column(name = "ERRORS")
	protected Integer getCmpErrors()
	{
		return errors;
	}

	protected void setCmpErrors(Integer errors)
	{
		this.errors = errors;
	}

	/**
	 * Both flags are non-null columns, and the constructor always sets them.
	 */
	@Column(name = "ERROR_RETRY", nullable = false)
	protected boolean getCmpErrorRetry()
	{
		return errorRetry;
	}

	protected void setCmpErrorRetry(boolean errorRetry)
	{
		this.errorRetry = errorRetry;
	}

	@Column(name = "CONTINUATION", nullable = false)
	protected boolean getCmpContinuation()
	{
		return continuation;
	}

	protected void setCmpContinuation(boolean continuation)
	{
		this.continuation = continuation;
	}

	@Column(name = "ERROR_LOG")
	protected String getCmpErrorLog()
	{
		return errorLog;
	}

	protected void setCmpErrorLog(String errorLog)
	{
		this.errorLog = errorLog;
	}
}
