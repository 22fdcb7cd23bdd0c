/*
 * An immutable record of a file's totals. Any of records, amount and errors may be null when
 * unknown; the entity builds one from its columns in getTotals and reads one back in setTotals.
 */
package com.dorviren.clublead.server.file;

import java.math.BigDecimal;

/**
 * The totals of an exchanged file: records, amount and errors (each may be unknown).
 */
public class ExchangedFileCounts implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Integer records;
	private final BigDecimal amount;
	private final Integer errors;

	public ExchangedFileCounts(Integer records, BigDecimal amount, Integer errors)
	{
		this.records = records;
		this.amount = amount;
		this.errors = errors;
	}

	public Integer getRecords()
	{
		return records;
	}

	public BigDecimal getAmount()
	{
		return amount;
	}

	public Integer getErrors()
	{
		return errors;
	}
}
