package com.dorviren.clublead.server.file;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An initial progress event for the basic import.
 */
public final class ExchangedFileProgressBatchStarted implements Serializable
{
	/**
	 * All three values are object types, so any of them, including the totals, may be null.
	 */
	private final String name;
	private final Integer totalRecords;
	private final BigDecimal totalAmount;

	/**
	 * @param name
	 * @param totalRecords
	 * @param totalAmount
	 */
	public ExchangedFileProgressBatchStarted(final String name, final Integer totalRecords, final BigDecimal totalAmount)
	{
		this.name = name;
		this.totalRecords = totalRecords;
		this.totalAmount = totalAmount;
	}

	/**
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @return the totalRecords
	 */
	public Integer getTotalRecords()
	{
		return totalRecords;
	}

	/**
	 * @return the totalAmount
	 */
	public BigDecimal getTotalAmount()
	{
		return totalAmount;
	}
}
