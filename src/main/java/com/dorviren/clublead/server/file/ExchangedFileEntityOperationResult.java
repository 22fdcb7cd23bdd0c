/*
 * Immutable outcome built only through the two factories, which set either the amount or the error
 * and leave the other null. A result counts as errored only when its error is non-null, so errored
 * must be given a message; toString shows "Errored: <message>" or "Processed: <amount>".
 */
package com.dorviren.clublead.server.file;

import java.math.BigDecimal;

/**
 * Outcome of running a collection operation on one entity: the amount it processed, or the error
 * that made it fail.
 */
public final class ExchangedFileEntityOperationResult implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final BigDecimal amount;
	private final String error;

	private ExchangedFileEntityOperationResult(BigDecimal amount, String error)
	{
		this.amount = amount;
		this.error = error;
	}

	public static ExchangedFileEntityOperationResult processed(BigDecimal amount)
	{
		return new ExchangedFileEntityOperationResult(amount, null);
	}

	public static ExchangedFileEntityOperationResult errored(String error)
	{
		return new ExchangedFileEntityOperationResult(null, error);
	}

	public boolean isErrored()
	{
		return error != null;
	}

	public BigDecimal getAmount()
	{
		return amount;
	}

	public String getError()
	{
		return error;
	}

	@Override
	public String toString()
	{
		return isErrored() ? "Errored: " + error : "Processed: " + amount;
	}
}
