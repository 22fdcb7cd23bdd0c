/*
 * Immutable progress event reporting a number of processed records together with an amount. Unlike
 * the int count, the BigDecimal amount is not checked and may be null.
 */
package com.dorviren.clublead.server.file;

import java.io.Serializable;
import java.math.BigDecimal;

public final class ExchangedFileProgressProcessed implements Serializable
{
	private final int records;
	private final BigDecimal amount;

	/**
	 * @param records
	 * @param amount
	 */
	public ExchangedFileProgressProcessed(final int records, final BigDecimal amount)
	{
		this.records = records;
		this.amount = amount;
	}

	/**
	 * @return the records
	 */
	public int getRecords()
	{
		return records;
	}

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount()
	{
		return amount;
	}
}
